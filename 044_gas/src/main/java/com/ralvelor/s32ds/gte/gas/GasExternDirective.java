package com.ralvelor.s32ds.gte.gas;

/**
 * The interface declaration of the GASExternDirective class.
 */
public interface GasExternDirective extends GasDirective {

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
