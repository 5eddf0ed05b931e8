package com.ralvelor.s32ds.gte.gas;

/**
 * The interface declaration of the GASLabel class.
 */
public interface GasLabel extends GasStatement {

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
