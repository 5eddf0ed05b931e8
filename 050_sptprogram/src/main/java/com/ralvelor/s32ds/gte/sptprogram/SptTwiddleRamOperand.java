package com.ralvelor.s32ds.gte.sptprogram;

/**
 * Program operand representing a twiddle RAM address.
 */
public interface SptTwiddleRamOperand extends SptStringOperand, SptTwiddleRamAddress {
	
}
