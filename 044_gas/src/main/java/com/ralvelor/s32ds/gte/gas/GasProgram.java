package com.ralvelor.s32ds.gte.gas;

/**
 * The interface declaration of the GASProgram class.
 */
public interface GasProgram extends GasStatementContainer {

	/**
	 * Gets the program name.
	 *
	 * @return the program name
	 */
	String getName();

	/**
	 * Sets the program name.
	 *
	 * @param value the new program name
	 */
	void setName(String value);

	/**
	 * Gets the label.
	 *
	 * @return the label
	 */
	String getLabel();

	/**
	 * Sets the label.
	 *
	 * @param label the new label
	 */
	void setLabel(String label);

	/**
	 * Gets the comment.
	 *
	 * @return the comment
	 */
	String getComment();

	/**
	 * Sets the comment.
	 *
	 * @param comment the new comment
	 */
	void setComment(String comment);
}
