package com.ralvelor.s32ds.gte.sptprogram;

/**
 * A representation of the model object '<em><b>Spt Win Type Operand</b></em>'.
 *
 * <p>
 * The following features are supported:
 * </p>
 * <ul>
 *   <li>{@link com.ralvelor.s32ds.gte.sptprogram.SptWinTypeOperand#getWinType <em>Win Type</em>}</li>
 * </ul>
 */
public interface SptWinTypeOperand extends SptEnumOperand {
	/**
	 * Returns the value of the '<em><b>Win Type</b></em>' attribute.
	 * The literals are from the enumeration {@link com.ralvelor.s32ds.gte.sptprogram.SptWinType}.
	 * @return the value of the '<em>Win Type</em>' attribute.
	 * @see com.ralvelor.s32ds.gte.sptprogram.SptWinType
	 * @see #setWinType(SptWinType)
	 */
	SptWinType getWinType();

	/**
	 * Sets the value of the '{@link com.ralvelor.s32ds.gte.sptprogram.SptWinTypeOperand#getWinType <em>Win Type</em>}' attribute.
	 * @param value the new value of the '<em>Win Type</em>' attribute.
	 * @see com.ralvelor.s32ds.gte.sptprogram.SptWinType
	 * @see #getWinType()
	 */
	void setWinType(SptWinType value);

} // SptWinTypeOperand
