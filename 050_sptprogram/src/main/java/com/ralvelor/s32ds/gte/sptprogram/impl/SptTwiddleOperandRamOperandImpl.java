/*
 * Adds no state to the string operand; the only override makes instances report the
 * SPT_TWIDDLE_OPERAND_RAM_OPERAND class.
 */
package com.ralvelor.s32ds.gte.sptprogram.impl;

import com.ralvelor.s32ds.gte.sptprogram.SptProgramPackage;
import com.ralvelor.s32ds.gte.sptprogram.SptTwiddleOperandRamOperand;

import org.eclipse.emf.ecore.EClass;

/**
 * An implementation of the model object '<em><b>SptTwiddleOperandRamOperand</b></em>'.
 */
public class SptTwiddleOperandRamOperandImpl extends SptStringOperandImpl implements SptTwiddleOperandRamOperand {
	protected SptTwiddleOperandRamOperandImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		// This class identity is what model code uses to tell this operand apart from other string
		// operands.
		return SptProgramPackage.Literals.SPT_TWIDDLE_OPERAND_RAM_OPERAND;
	}

} //SptTwiddleOperandRamOperandImpl
