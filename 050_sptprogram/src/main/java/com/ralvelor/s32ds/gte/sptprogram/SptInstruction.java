package com.ralvelor.s32ds.gte.sptprogram;

import com.ralvelor.s32ds.gte.gas.GasInstruction;

import org.eclipse.emf.common.util.EList;

/**
 * A representation of the model object '<em><b>SptInstruction</b></em>'.
 */
public interface SptInstruction extends GasInstruction {
	/** The '<em><b>getOperands</b></em>' operation. */
	EList<SptOperand> getOperands();
} // SptInstruction
