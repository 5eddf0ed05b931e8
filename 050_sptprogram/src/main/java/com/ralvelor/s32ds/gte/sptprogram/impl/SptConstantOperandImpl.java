/*
 * Marks a string operand as a constant: it adds no state of its own and only reports
 * SPT_CONSTANT_OPERAND as its EClass, so all value handling comes from SptStringOperandImpl.
 */
package com.ralvelor.s32ds.gte.sptprogram.impl;

import com.ralvelor.s32ds.gte.sptprogram.SptConstantOperand;
import com.ralvelor.s32ds.gte.sptprogram.SptProgramPackage;

import org.eclipse.emf.ecore.EClass;

/**
 * An implementation of the model object '<em><b>Spt Constant Operand</b></em>'.
 */
public class SptConstantOperandImpl extends SptStringOperandImpl implements SptConstantOperand {
	protected SptConstantOperandImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return SptProgramPackage.Literals.SPT_CONSTANT_OPERAND;
	}

} //SptConstantOperandImpl
