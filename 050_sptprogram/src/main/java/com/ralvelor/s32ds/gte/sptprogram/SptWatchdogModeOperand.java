package com.ralvelor.s32ds.gte.sptprogram;

/**
 * A representation of the model object '<em><b>Spt Watchdog Mode Operand</b></em>'.
 *
 * <p>
 * The following features are supported:
 * </p>
 * <ul>
 *   <li>{@link com.ralvelor.s32ds.gte.sptprogram.SptWatchdogModeOperand#getWatchdogMode <em>Watchdog Mode</em>}</li>
 * </ul>
 */
public interface SptWatchdogModeOperand extends SptEnumOperand {
	/**
	 * Returns the value of the '<em><b>Watchdog Mode</b></em>' attribute.
	 * The literals are from the enumeration {@link com.ralvelor.s32ds.gte.sptprogram.SptWatchdogMode}.
	 * @return the value of the '<em>Watchdog Mode</em>' attribute.
	 * @see com.ralvelor.s32ds.gte.sptprogram.SptWatchdogMode
	 * @see #setWatchdogMode(SptWatchdogMode)
	 */
	SptWatchdogMode getWatchdogMode();

	/**
	 * Sets the value of the '{@link com.ralvelor.s32ds.gte.sptprogram.SptWatchdogModeOperand#getWatchdogMode <em>Watchdog Mode</em>}' attribute.
	 * @param value the new value of the '<em>Watchdog Mode</em>' attribute.
	 * @see com.ralvelor.s32ds.gte.sptprogram.SptWatchdogMode
	 * @see #getWatchdogMode()
	 */
	void setWatchdogMode(SptWatchdogMode value);

} // SptWatchdogModeOperand
