/*
 * Constant operand adding nothing beyond the string operand contract it extends.
 */
package com.ralvelor.s32ds.gte.sptprogram;

public interface SptConstantOperand extends SptStringOperand {
}
