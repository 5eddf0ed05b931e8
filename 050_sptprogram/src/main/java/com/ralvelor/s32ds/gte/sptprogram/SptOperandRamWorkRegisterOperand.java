/*
 * Joins the string operand, operand RAM address and work register address types without adding
 * members.
 */
package com.ralvelor.s32ds.gte.sptprogram;

public interface SptOperandRamWorkRegisterOperand extends SptStringOperand, SptOperandRamAddress, SptWorkRegisterAddress {

} // SptOperandRamWorkRegisterOperand
