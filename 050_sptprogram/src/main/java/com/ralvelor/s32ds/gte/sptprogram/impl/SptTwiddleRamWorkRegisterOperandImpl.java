/*
 * Adds no state to the string operand; the only override makes instances report the
 * SPT_TWIDDLE_RAM_WORK_REGISTER_OPERAND model class.
 */
package com.ralvelor.s32ds.gte.sptprogram.impl;

import com.ralvelor.s32ds.gte.sptprogram.SptProgramPackage;
import com.ralvelor.s32ds.gte.sptprogram.SptTwiddleRamWorkRegisterOperand;

import org.eclipse.emf.ecore.EClass;

/**
 * An implementation of the model object '<em><b>SptTwiddleRamWorkRegisterOperand</b></em>'.
 */
public class SptTwiddleRamWorkRegisterOperandImpl extends SptStringOperandImpl implements SptTwiddleRamWorkRegisterOperand {
	protected SptTwiddleRamWorkRegisterOperandImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		// This class identity distinguishes the operand from other string operands during
		// reflective access.
		return SptProgramPackage.Literals.SPT_TWIDDLE_RAM_WORK_REGISTER_OPERAND;
	}

} //SptTwiddleRamWorkRegisterOperandImpl
