/*
 * Keeps one SptCpType enumeration value as an EMF enum operand, defaulting to DOT_SIMPLE_COPY and
 * never null. setCpType and getCpType hold the field, while eGet, eSet, eUnset and eIsSet expose
 * it reflectively under feature ID 2 and pass other IDs to SptEnumOperandImpl. getEnumeratorValue
 * returns the same value for code working with any enum operand.
 */
package com.ralvelor.s32ds.gte.sptprogram.impl;

import com.ralvelor.s32ds.gte.sptprogram.SptCpType;
import com.ralvelor.s32ds.gte.sptprogram.SptCpTypeOperand;
import com.ralvelor.s32ds.gte.sptprogram.SptProgramPackage;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.util.Enumerator;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.impl.ENotificationImpl;

/**
 * An implementation of the model object '<em><b>Spt Cp Type Operand</b></em>'.
 * <p>
 * The following features are implemented:
 * </p>
 * <ul>
 *   <li>{@link com.ralvelor.s32ds.gte.sptprogram.impl.SptCpTypeOperandImpl#getCpType <em>Cp Type</em>}</li>
 * </ul>
 */
public class SptCpTypeOperandImpl extends SptEnumOperandImpl implements SptCpTypeOperand {
	/**
	 * The default value of the '{@link #getCpType() <em>Cp Type</em>}' attribute.
	 * @see #getCpType()
	 */
	protected static final SptCpType CP_TYPE_EDEFAULT = SptCpType.DOT_SIMPLE_COPY;

	/**
	 * The cached value of the '{@link #getCpType() <em>Cp Type</em>}' attribute.
	 * @see #getCpType()
	 */
	protected SptCpType cpType = CP_TYPE_EDEFAULT;

	/**
	 * Protected constructor; the initializer has already set cpType to DOT_SIMPLE_COPY.
	 */
	protected SptCpTypeOperandImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return SptProgramPackage.Literals.SPT_CP_TYPE_OPERAND;
	}

	@Override
	public Enumerator getEnumeratorValue() {
		// Exposes cpType through the generic Enumerator contract of the enum-operand base.
		return getCpType();
	}

	@Override
	public SptCpType getCpType() {
		return cpType;
	}

	@Override
	public void setCpType(SptCpType newCpType) {
		SptCpType oldCpType = cpType;
		// Null maps to DOT_SIMPLE_COPY, so setCpType(null) after storing X leaves DOT_SIMPLE_COPY
		// and reports a change from X to it.
		cpType = newCpType == null ? CP_TYPE_EDEFAULT : newCpType;
		// The notification is only built when listeners need it, and carries the stored old and
		// new values.
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 2, oldCpType, cpType));
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case 2:
				return getCpType();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case 2:
				// A newValue of the wrong type throws ClassCastException here, with no change
				// made.
				setCpType((SptCpType)newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
			case 2:
				// Unset is a set to the default, so listeners are notified the same way.
				setCpType(CP_TYPE_EDEFAULT);
				return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case 2:
				// Identity with DOT_SIMPLE_COPY means not set, including when that default was
				// stored explicitly.
				return cpType != CP_TYPE_EDEFAULT;
		}
		return super.eIsSet(featureID);
	}

	@Override
	public String toString() {
		// A proxy returns only the base text, skipping the cpType suffix.
		if (eIsProxy()) return super.toString();

		StringBuffer result = new StringBuffer(super.toString());
		result.append(" (cpType: ");
		result.append(cpType);
		result.append(')');
		return result.toString();
	}

} //SptCpTypeOperandImpl
