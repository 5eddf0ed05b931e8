package com.ralvelor.s32ds.gte.sptprogram.impl;

import com.ralvelor.s32ds.gte.sptprogram.SptAnyLocationOperand;
import com.ralvelor.s32ds.gte.sptprogram.SptProgramPackage;

import org.eclipse.emf.ecore.EClass;

/**
 * An implementation of the model object '<em><b>Spt Any Location Operand</b></em>'.
 */
public class SptAnyLocationOperandImpl extends SptStringOperandImpl implements SptAnyLocationOperand {
	protected SptAnyLocationOperandImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		// Adds no attributes; this EClass alone distinguishes it from a plain
		// SptStringOperandImpl.
		return SptProgramPackage.Literals.SPT_ANY_LOCATION_OPERAND;
	}

} //SptAnyLocationOperandImpl
