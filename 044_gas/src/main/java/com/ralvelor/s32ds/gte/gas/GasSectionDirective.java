package com.ralvelor.s32ds.gte.gas;

/**
 * The interface declaration of the GASSectionDirective class.
 */
public interface GasSectionDirective extends GasDirective {

	/**
	 * Gets the name of the section.
	 *
	 * @return the name of the section
	 */
	String getSectionName();

	/**
	 * Sets the name of the section.
	 *
	 * @param value the new name of the section
	 */
	void setSectionName(String value);
}
