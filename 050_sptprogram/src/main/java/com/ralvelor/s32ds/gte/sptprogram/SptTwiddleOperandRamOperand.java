package com.ralvelor.s32ds.gte.sptprogram;

/**
 * Program operand representing a twiddle RAM or operand RAM address.
 */
public interface SptTwiddleOperandRamOperand extends SptStringOperand, SptTwiddleRamAddress, SptOperandRamAddress {
	
}
