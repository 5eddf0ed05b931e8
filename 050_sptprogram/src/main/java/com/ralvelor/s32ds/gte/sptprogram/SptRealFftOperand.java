package com.ralvelor.s32ds.gte.sptprogram;

/**
 * Program operand of {@link SptRealFft Spt Real Fft} type.
 */
public interface SptRealFftOperand extends SptEnumOperand {
	/**
	 * Gets Spt Real Fft.
	 * @return Spt Real Fft.
	 */
	SptRealFft getRealFft();
	
	/**
	 * Sets Spt Real Fft.
	 * @param value Spt Real Fft to be set.
	 */
	void setRealFft(SptRealFft value);
}
