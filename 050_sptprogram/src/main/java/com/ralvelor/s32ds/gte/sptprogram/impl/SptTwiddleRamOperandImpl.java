/*
 * Adds no state to the string operand; the only override makes instances report the
 * SPT_TWIDDLE_RAM_OPERAND model class.
 */
package com.ralvelor.s32ds.gte.sptprogram.impl;

import com.ralvelor.s32ds.gte.sptprogram.SptProgramPackage;
import com.ralvelor.s32ds.gte.sptprogram.SptTwiddleRamOperand;

import org.eclipse.emf.ecore.EClass;

/**
 * An implementation of the model object '<em><b>SptTwiddleRamOperand</b></em>'.
 */
public class SptTwiddleRamOperandImpl extends SptStringOperandImpl implements SptTwiddleRamOperand {
	protected SptTwiddleRamOperandImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		// Reflective access and type checks see this class and not the base string operand's
		// class.
		return SptProgramPackage.Literals.SPT_TWIDDLE_RAM_OPERAND;
	}

} //SptTwiddleRamOperandImpl
