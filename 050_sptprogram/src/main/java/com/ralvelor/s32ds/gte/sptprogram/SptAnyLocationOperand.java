/*
 * Marker type joining a string operand with three address roles, and declaring no members of its
 * own.
 */
package com.ralvelor.s32ds.gte.sptprogram;

public interface SptAnyLocationOperand extends SptStringOperand, SptWorkRegisterAddress, SptTwiddleRamAddress,
		SptOperandRamAddress {
}
