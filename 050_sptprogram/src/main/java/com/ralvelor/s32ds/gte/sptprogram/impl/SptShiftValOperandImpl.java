/*
 * Models an operand that carries one SptShiftVal literal, with DOT_NOSFT as the default.
 * setShiftVal stores the literal, substituting the default for null, and fires a SET notification
 * on feature 2 only when adapters are listening. The reflective accessors serve feature 2 from
 * this field and pass all other feature IDs to SptEnumOperandImpl, which reaches the value through
 * getEnumeratorValue.
 */
package com.ralvelor.s32ds.gte.sptprogram.impl;

import com.ralvelor.s32ds.gte.sptprogram.SptProgramPackage;
import com.ralvelor.s32ds.gte.sptprogram.SptShiftVal;
import com.ralvelor.s32ds.gte.sptprogram.SptShiftValOperand;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.util.Enumerator;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.impl.ENotificationImpl;

/**
 * An implementation of the model object '<em><b>SptShiftValOperand</b></em>'.
 * <p>
 * The following features are implemented:
 * <ul>
 *   <li>{@link com.ralvelor.s32ds.gte.sptprogram.impl.SptShiftValOperandImpl#getShiftVal <em>shiftVal</em>}</li>
 * </ul>
 * </p>
 */
public class SptShiftValOperandImpl extends SptEnumOperandImpl implements SptShiftValOperand {
	/**
	 * The default value of the '{@link #getShiftVal() <em>shiftVal</em>}' attribute.
	 */
	protected static final SptShiftVal SHIFT_VAL_EDEFAULT = SptShiftVal.DOT_NOSFT;

	/**
	 * The cached value of the '{@link #getShiftVal() <em>shiftVal</em>}' attribute.
	 */
	protected SptShiftVal shiftVal = SHIFT_VAL_EDEFAULT;

	protected SptShiftValOperandImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return SptProgramPackage.Literals.SPT_SHIFT_VAL_OPERAND;
	}

	@Override
	public SptShiftVal getShiftVal() {
		return shiftVal;
	}

	@Override
	public void setShiftVal(SptShiftVal newShiftVal) {
		SptShiftVal oldShiftVal = shiftVal;
		// A null argument falls back to DOT_NOSFT, so the field and getEnumeratorValue never yield
		// null. The old value is captured first so that the notification can report both sides of
		// the change.
		shiftVal = newShiftVal == null ? SHIFT_VAL_EDEFAULT : newShiftVal;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 2, oldShiftVal, shiftVal));
	}

	/**
	 * Supplies the enumerator whose literal SptEnumOperandImpl.getValue returns.
	 */
	@Override
	public Enumerator getEnumeratorValue() {
		return getShiftVal();
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case 2:
				return getShiftVal();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case 2:
				setShiftVal((SptShiftVal)newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
			case 2:
				// Reset goes through the setter, so an unset is observed by listeners as an
				// ordinary SET back to DOT_NOSFT.
				setShiftVal(SHIFT_VAL_EDEFAULT);
				return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case 2:
				// Literal identity is enough for enums. Since null can never be stored, eIsSet is
				// false exactly when the field holds DOT_NOSFT, for example right after
				// construction or after eUnset.
				return shiftVal != SHIFT_VAL_EDEFAULT;
		}
		return super.eIsSet(featureID);
	}

	@Override
	public String toString() {
		// Proxies are printed with the base text only, because their attribute fields were never
		// filled from a resource.
		if (eIsProxy()) return super.toString();

		StringBuffer result = new StringBuffer(super.toString());
		result.append(" (shiftVal: ");
		result.append(shiftVal);
		result.append(')');
		return result.toString();
	}

} //SptShiftValOperandImpl
