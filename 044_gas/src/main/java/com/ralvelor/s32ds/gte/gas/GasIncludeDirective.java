package com.ralvelor.s32ds.gte.gas;

/**
 * The interface declaration of the GASIncludeDirective class.
 */
public interface GasIncludeDirective extends GasDirective {

	/**
	 * Gets the name of the file.
	 *
	 * @return the name of the file
	 */
	String getFileName();

	/**
	 * Sets the name of the file.
	 *
	 * @param value the new name of the file
	 */
	void setFileName(String value);
}
