/*
 * Models an operand that carries one SptShift literal. setShift stores the literal, replacing null
 * with DOT_SHIFT, and raises a SET notification on feature 2 when listeners are attached. The
 * reflective eGet, eSet, eUnset and eIsSet handle feature 2 here and pass every other feature ID
 * up to SptEnumOperandImpl.
 */
package com.ralvelor.s32ds.gte.sptprogram.impl;

import com.ralvelor.s32ds.gte.sptprogram.SptProgramPackage;
import com.ralvelor.s32ds.gte.sptprogram.SptShift;
import com.ralvelor.s32ds.gte.sptprogram.SptShiftOperand;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.util.Enumerator;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.impl.ENotificationImpl;

/**
 * An implementation of the model object '<em><b>SptShiftOperand</b></em>'.
 * <p>
 * The following features are implemented:
 * <ul>
 *   <li>{@link com.ralvelor.s32ds.gte.sptprogram.impl.SptShiftOperandImpl#getShift <em>shift</em>}</li>
 * </ul>
 * </p>
 */
public class SptShiftOperandImpl extends SptEnumOperandImpl implements SptShiftOperand {
	/**
	 * The default value of the '{@link #getShift() <em>shift</em>}' attribute.
	 */
	protected static final SptShift SHIFT_EDEFAULT = SptShift.DOT_SHIFT;

	/**
	 * The cached value of the '{@link #getShift() <em>shift</em>}' attribute.
	 */
	protected SptShift shift = SHIFT_EDEFAULT;

	protected SptShiftOperandImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return SptProgramPackage.Literals.SPT_SHIFT_OPERAND;
	}

	@Override
	public SptShift getShift() {
		return shift;
	}

	@Override
	public void setShift(SptShift newShift) {
		SptShift oldShift = shift;
		// Null is never stored. After setShift(null) the field holds DOT_SHIFT, so getShift and
		// getEnumeratorValue never return null, and the notification reports DOT_SHIFT as the new
		// value.
		shift = newShift == null ? SHIFT_EDEFAULT : newShift;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 2, oldShift, shift));
	}

	/**
	 * Supplies the enumerator whose literal SptEnumOperandImpl.getValue returns.
	 */
	@Override
	public Enumerator getEnumeratorValue() {
		return getShift();
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case 2:
				return getShift();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case 2:
				setShift((SptShift)newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
			case 2:
				// Unsetting stores the default through setShift, so listeners receive a SET
				// notification, not an UNSET one.
				setShift(SHIFT_EDEFAULT);
				return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case 2:
				// Enum literals are singletons, so an identity check is enough. Because null is
				// mapped to the default, the attribute counts as set only when it holds a literal
				// other than DOT_SHIFT.
				return shift != SHIFT_EDEFAULT;
		}
		return super.eIsSet(featureID);
	}

	@Override
	public String toString() {
		// An unresolved proxy carries no loaded attribute data, so only the base text is printed
		// for it.
		if (eIsProxy()) return super.toString();

		StringBuffer result = new StringBuffer(super.toString());
		result.append(" (shift: ");
		result.append(shift);
		result.append(')');
		return result.toString();
	}

} //SptShiftOperandImpl
