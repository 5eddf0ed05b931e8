/*
 * Combines the string operand and operand RAM address types without adding members.
 */
package com.ralvelor.s32ds.gte.sptprogram;

public interface SptOperandRamOperand extends SptStringOperand, SptOperandRamAddress {

} // SptOperandRamOperand
