/*
 * Operand type that adds no state or behaviour to SptStringOperandImpl. It only reports its own
 * EClass, SPT_WORK_REGISTER_OPERAND, so the model and reflective code treat it as a separate type.
 */
package com.ralvelor.s32ds.gte.sptprogram.impl;

import com.ralvelor.s32ds.gte.sptprogram.SptProgramPackage;
import com.ralvelor.s32ds.gte.sptprogram.SptWorkRegisterOperand;

import org.eclipse.emf.ecore.EClass;

/**
 * An implementation of the model object '<em><b>SptWorkRegisterOperand</b></em>'.
 */
public class SptWorkRegisterOperandImpl extends SptStringOperandImpl implements SptWorkRegisterOperand {
	protected SptWorkRegisterOperandImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return SptProgramPackage.Literals.SPT_WORK_REGISTER_OPERAND;
	}

} //SptWorkRegisterOperandImpl
