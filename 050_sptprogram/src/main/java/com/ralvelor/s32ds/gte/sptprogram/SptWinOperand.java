package com.ralvelor.s32ds.gte.sptprogram;

/**
 * A representation of the model object '<em><b>Spt Win Operand</b></em>'.
 *
 * <p>
 * The following features are supported:
 * </p>
 * <ul>
 *   <li>{@link com.ralvelor.s32ds.gte.sptprogram.SptWinOperand#getWin <em>Win</em>}</li>
 * </ul>
 */
public interface SptWinOperand extends SptEnumOperand {
	/**
	 * Returns the value of the '<em><b>Win</b></em>' attribute.
	 * The literals are from the enumeration {@link com.ralvelor.s32ds.gte.sptprogram.SptWin}.
	 * @return the value of the '<em>Win</em>' attribute.
	 * @see com.ralvelor.s32ds.gte.sptprogram.SptWin
	 * @see #setWin(SptWin)
	 */
	SptWin getWin();

	/**
	 * Sets the value of the '{@link com.ralvelor.s32ds.gte.sptprogram.SptWinOperand#getWin <em>Win</em>}' attribute.
	 * @param value the new value of the '<em>Win</em>' attribute.
	 * @see com.ralvelor.s32ds.gte.sptprogram.SptWin
	 * @see #getWin()
	 */
	void setWin(SptWin value);

} // SptWinOperand
