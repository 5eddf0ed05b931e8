package com.ralvelor.s32ds.mdt.ide.c.defines;

import java.util.Map;

import org.eclipse.emf.ecore.EObject;

/**
 * The C defines (constants) that a model root makes visible to its expressions.
 *
 * @param <T> type of the model root
 */
public interface MdtCDefineRegistry<T extends EObject> {

	/**
	 * @param container model root
	 * @return the defines of the root in declaration order: name to C expression
	 */
	Map<String, String> getDefines(T container);
}
