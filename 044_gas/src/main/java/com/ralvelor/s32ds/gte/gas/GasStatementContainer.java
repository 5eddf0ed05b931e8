package com.ralvelor.s32ds.gte.gas;

import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EObject;

/**
 * The interface declaration of the GASStatementContainer class.
 */
public interface GasStatementContainer extends EObject {

	/**
	 * Gets the GAS statements.
	 *
	 * @return the statements
	 */
	EList<GasStatement> getStatements();
}
