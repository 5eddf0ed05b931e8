package com.ralvelor.s32ds.mdt.ide.c.defines;

import org.eclipse.emf.ecore.EObject;

/**
 * Gives the define registry that applies to a model root.
 *
 * @param <T> type of the model root
 */
public interface MdtCDefineRegistryManager<T extends EObject> {

	/**
	 * @param container model root
	 * @return the registry of defines for this root
	 */
	MdtCDefineRegistry<T> getDefineRegistry(T container);
}
