/*
 * Stores one SptTransType value as the only attribute this operand adds, exposed as feature ID 2
 * through getTransType and setTransType and through the reflective methods. The default is
 * DOT_SYSRAM2OPRAM, which also replaces any null passed to the setter. getEnumeratorValue lets the
 * base class take its literal from the stored constant.
 */
package com.ralvelor.s32ds.gte.sptprogram.impl;

import com.ralvelor.s32ds.gte.sptprogram.SptProgramPackage;
import com.ralvelor.s32ds.gte.sptprogram.SptTransType;
import com.ralvelor.s32ds.gte.sptprogram.SptTransTypeOperand;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.util.Enumerator;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.impl.ENotificationImpl;

/**
 * An implementation of the model object '<em><b>SptTransTypeOperand</b></em>'.
 * <p>
 * The following features are implemented:
 * <ul>
 *   <li>{@link com.ralvelor.s32ds.gte.sptprogram.impl.SptTransTypeOperandImpl#getTransType <em>transType</em>}</li>
 * </ul>
 * </p>
 */
public class SptTransTypeOperandImpl extends SptEnumOperandImpl implements SptTransTypeOperand {
	/**
	 * The default value of the '{@link #getTransType() <em>transType</em>}' attribute.
	 */
	protected static final SptTransType TRANS_TYPE_EDEFAULT = SptTransType.DOT_SYSRAM2OPRAM;

	/**
	 * The cached value of the '{@link #getTransType() <em>transType</em>}' attribute.
	 */
	protected SptTransType transType = TRANS_TYPE_EDEFAULT;

	protected SptTransTypeOperandImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return SptProgramPackage.Literals.SPT_TRANS_TYPE_OPERAND;
	}

	@Override
	public SptTransType getTransType() {
		return transType;
	}

	@Override
	public void setTransType(SptTransType newTransType) {
		SptTransType oldTransType = transType;
		// A null argument stores DOT_SYSRAM2OPRAM instead, so the field is never null and
		// eIsSet(2) becomes false.
		transType = newTransType == null ? TRANS_TYPE_EDEFAULT : newTransType;
		// The old value is captured before the write so that the notification can report both the
		// old and the new values.
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 2, oldTransType, transType));
	}

	/**
	 * Supplies the enumerator whose literal SptEnumOperandImpl.getValue returns.
	 */
	@Override
	public Enumerator getEnumeratorValue() {
		return getTransType();
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case 2:
				return getTransType();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case 2:
				// The cast fails with ClassCastException if the reflective caller passes a value
				// of another type.
				setTransType((SptTransType)newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
			case 2:
				// Restores DOT_SYSRAM2OPRAM through the setter, so a notification still fires when
				// listeners exist.
				setTransType(TRANS_TYPE_EDEFAULT);
				return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case 2:
				// Identity comparison against the default constant decides whether the value
				// counts as set.
				return transType != TRANS_TYPE_EDEFAULT;
		}
		return super.eIsSet(featureID);
	}

	@Override
	public String toString() {
		if (eIsProxy()) return super.toString();

		// For example, a non-proxy operand holding the default prints its base text followed by "
		// (transType: " plus that literal's toString and ")".
		StringBuffer result = new StringBuffer(super.toString());
		result.append(" (transType: ");
		result.append(transType);
		result.append(')');
		return result.toString();
	}

} //SptTransTypeOperandImpl
