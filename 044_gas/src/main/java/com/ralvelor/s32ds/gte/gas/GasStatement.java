package com.ralvelor.s32ds.gte.gas;

import org.eclipse.emf.ecore.EObject;

/**
 * The interface declaration of the GASStatement class.
 */
public interface GasStatement extends EObject {

	/**
	 * Gets the statement name.
	 *
	 * @return the statement name
	 */
	String getName();

	/**
	 * Sets the statement name.
	 *
	 * @param value the new GAS statement name
	 */
	void setName(String value);

	/**
	 * Gets the statement label.
	 *
	 * @return the statement label
	 */
	String getLabel();

	/**
	 * Sets the statement label.
	 *
	 * @param label the new GAS statement label
	 */
	void setLabel(String label);

	/**
	 * Gets the statement comment. 
	 *
	 * @return the statement comment
	 */
	String getComment();

	/**
	 * Sets the statement comment. 
	 *
	 * @param comment the new GAS statement comment
	 */
	void setComment(String comment);

	/**
	 * Gets the container.
	 *
	 * @return the container
	 */
	GasStatementContainer getContainer();

	/**
	 * Sets the container.
	 *
	 * @param value the new container
	 */
	void setContainer(GasStatementContainer value);

	/**
	 * Gets the predecessor.
	 *
	 * @return the predecessor
	 */
	GasStatement getPredecessor();

	/**
	 * Sets the predecessor.
	 *
	 * @param value the new predecessor
	 */
	void setPredecessor(GasStatement value);

	/**
	 * Gets the successor.
	 *
	 * @return the successor
	 */
	GasStatement getSuccessor();

	/**
	 * Sets the successor.
	 *
	 * @param value the new successor
	 */
	void setSuccessor(GasStatement value);
}
