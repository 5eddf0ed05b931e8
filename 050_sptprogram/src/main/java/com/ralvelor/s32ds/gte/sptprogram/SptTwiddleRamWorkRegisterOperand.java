package com.ralvelor.s32ds.gte.sptprogram;

/**
 * Program operand representing a twiddle RAM or work register address.
 */
public interface SptTwiddleRamWorkRegisterOperand extends SptStringOperand, SptTwiddleRamAddress, SptWorkRegisterAddress {
}
