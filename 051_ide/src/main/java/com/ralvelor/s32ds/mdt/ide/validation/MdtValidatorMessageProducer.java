package com.ralvelor.s32ds.mdt.ide.validation;

import org.eclipse.emf.ecore.EObject;

/**
 * @param <K> Key type in duplicates map
 * @param <O> Type of object associated to key in duplicates map
 */
@FunctionalInterface
public interface MdtValidatorMessageProducer<K, O extends EObject> {

	/**
	 * Construct a message to report for particular PIT object
	 *
	 * @param key	key associated to object
	 * @param obj	object to create message for
	 * @return message to report
	 */
	String getMessage(K key, O obj);
}
