package com.ralvelor.s32ds.gte.gas;

/**
 * The interface declaration of the GASGlobalDirective class.
 */
public interface GasGlobalDirective extends GasDirective {

	/**
	 * Gets the symbol.
	 *
	 * @return the symbol
	 */
	String getSymbol();

	/**
	 * Sets the symbol.
	 *
	 * @param value the new symbol
	 */
	void setSymbol(String value);
}
