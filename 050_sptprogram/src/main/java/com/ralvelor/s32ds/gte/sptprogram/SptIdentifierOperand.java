package com.ralvelor.s32ds.gte.sptprogram;


/**
 * A representation of the model object '<em><b>SptIdentifierOperand</b></em>'.
 */
public interface SptIdentifierOperand extends SptStringOperand {
} // SptIdentifierOperand
