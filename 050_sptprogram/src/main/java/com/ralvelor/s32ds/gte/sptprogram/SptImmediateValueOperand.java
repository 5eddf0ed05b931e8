package com.ralvelor.s32ds.gte.sptprogram;


/**
 * A representation of the model object '<em><b>SptImmediateValueOperand</b></em>'.
 */
public interface SptImmediateValueOperand extends SptStringOperand {
} // SptImmediateValueOperand
