/*
 * Holds one SptReImCoeff literal as an enumerated operand and publishes it through typed accessors
 * and EMF's reflective eGet, eSet, eUnset and eIsSet at feature ID 2. All reflective writes,
 * resets included, go through setReImCoeff, so a null is always replaced by DOT_COEF_CMPLX and
 * listeners are notified. getEnumeratorValue reads the same field, so the operand's enumerator is
 * whatever coefficient mode is stored.
 */
package com.ralvelor.s32ds.gte.sptprogram.impl;

import com.ralvelor.s32ds.gte.sptprogram.SptProgramPackage;
import com.ralvelor.s32ds.gte.sptprogram.SptReImCoeff;
import com.ralvelor.s32ds.gte.sptprogram.SptReImCoeffOperand;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.util.Enumerator;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.impl.ENotificationImpl;

/**
 * An implementation of the model object '<em><b>SptReImCoeffOperand</b></em>'.
 * <p>
 * The following features are implemented:
 * <ul>
 *   <li>{@link com.ralvelor.s32ds.gte.sptprogram.impl.SptReImCoeffOperandImpl#getReImCoeff <em>reImCoeff</em>}</li>
 * </ul>
 * </p>
 */
public class SptReImCoeffOperandImpl extends SptEnumOperandImpl implements SptReImCoeffOperand {
	/**
	 * The default value of the '{@link #getReImCoeff() <em>reImCoeff</em>}' attribute.
	 */
	protected static final SptReImCoeff RE_IM_COEFF_EDEFAULT = SptReImCoeff.DOT_COEF_CMPLX;

	/**
	 * The cached value of the '{@link #getReImCoeff() <em>reImCoeff</em>}' attribute.
	 */
	protected SptReImCoeff reImCoeff = RE_IM_COEFF_EDEFAULT;

	/**
	 * Protected, so only subclasses and code in this package can construct it.
	 */
	protected SptReImCoeffOperandImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return SptProgramPackage.Literals.SPT_RE_IM_COEFF_OPERAND;
	}

	@Override
	public SptReImCoeff getReImCoeff() {
		return reImCoeff;
	}

	@Override
	public void setReImCoeff(SptReImCoeff newReImCoeff) {
		SptReImCoeff oldReImCoeff = reImCoeff;
		// A null argument yields DOT_COEF_CMPLX, so after any setter call the field holds a
		// literal, never null.
		reImCoeff = newReImCoeff == null ? RE_IM_COEFF_EDEFAULT : newReImCoeff;
		// Fires for each call while listeners exist, even when the literal does not change; a null
		// argument appears as DOT_COEF_CMPLX in the event.
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 2, oldReImCoeff, reImCoeff));
	}

	/**
	 * Supplies the enumerator whose literal SptEnumOperandImpl.getValue returns.
	 */
	@Override
	public Enumerator getEnumeratorValue() {
		return getReImCoeff();
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			// ID 2 is the first one after SptOperandImpl's 0 (name) and 1 (needComma); other IDs
			// are delegated upward.
			case 2:
				return getReImCoeff();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case 2:
				// A value that is not an SptReImCoeff throws ClassCastException; null is passed to
				// the setter, which substitutes the default.
				setReImCoeff((SptReImCoeff)newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
			case 2:
				// Resetting sets DOT_COEF_CMPLX through the setter, which produces a SET rather
				// than an UNSET notification.
				setReImCoeff(RE_IM_COEFF_EDEFAULT);
				return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case 2:
				// False after eUnset or setReImCoeff(null), since both leave DOT_COEF_CMPLX
				// stored.
				return reImCoeff != RE_IM_COEFF_EDEFAULT;
		}
		return super.eIsSet(featureID);
	}

	@Override
	public String toString() {
		// A proxy prints just the inherited text.
		if (eIsProxy()) return super.toString();

		// Appends " (reImCoeff: ", the literal's string and ")" to the parent's output.
		StringBuffer result = new StringBuffer(super.toString());
		result.append(" (reImCoeff: ");
		result.append(reImCoeff);
		result.append(')');
		return result.toString();
	}

} //SptReImCoeffOperandImpl
