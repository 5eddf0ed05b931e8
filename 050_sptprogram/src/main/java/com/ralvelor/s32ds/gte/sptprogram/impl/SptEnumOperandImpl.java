/*
 * Gives operands whose value is an enumeration literal a shared string form. Each subclass
 * supplies getEnumeratorValue, and getValue returns that enumerator's literal, or null when the
 * subclass yields no enumerator. isEnum reports true, and reflective invocation routes operation 2
 * to getEnumeratorValue.
 */
package com.ralvelor.s32ds.gte.sptprogram.impl;

import com.ralvelor.s32ds.gte.sptprogram.SptEnumOperand;
import com.ralvelor.s32ds.gte.sptprogram.SptProgramPackage;

import java.lang.reflect.InvocationTargetException;

import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.common.util.Enumerator;
import org.eclipse.emf.ecore.EClass;

/**
 * An implementation of the model object '
 * <em><b>Enum Operand</b></em>'.
 */
public abstract class SptEnumOperandImpl extends SptOperandImpl implements SptEnumOperand {
	protected SptEnumOperandImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return SptProgramPackage.Literals.SPT_ENUM_OPERAND;
	}

	@Override
	public abstract Enumerator getEnumeratorValue();

	@Override
	public String getValue() {
		Enumerator enumeratorValue = getEnumeratorValue();
		if (enumeratorValue != null) {
			return enumeratorValue.getLiteral();
		}
		return null;
	}

	@Override
	public boolean isEnum() {
		return true;
	}


	@Override
	public Object eInvoke(int operationID, EList<?> arguments) throws InvocationTargetException {
		switch (operationID) {
		// Only operation ID 2 is handled here; every other ID is passed to SptOperandImpl.eInvoke.
		case 2:
			return getEnumeratorValue();
		}
		return super.eInvoke(operationID, arguments);
	}

} //SptEnumOperandImpl
