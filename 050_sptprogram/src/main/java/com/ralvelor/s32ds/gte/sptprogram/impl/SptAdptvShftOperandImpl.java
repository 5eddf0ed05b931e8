/*
 * Stores one SptAdptvShft enumeration value for an EMF enum operand, starting at DOT_15DOWN and
 * replacing null with that default. Callers use getAdptvShft and setAdptvShft directly, or reach
 * the same pair reflectively through eGet, eSet, eUnset and eIsSet with feature ID 2; other IDs
 * fall through to SptEnumOperandImpl. getEnumeratorValue returns the value as a plain Enumerator
 * for code that handles any enum operand.
 */
package com.ralvelor.s32ds.gte.sptprogram.impl;

import com.ralvelor.s32ds.gte.sptprogram.SptAdptvShft;
import com.ralvelor.s32ds.gte.sptprogram.SptAdptvShftOperand;
import com.ralvelor.s32ds.gte.sptprogram.SptProgramPackage;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.util.Enumerator;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.impl.ENotificationImpl;

/**
 * An implementation of the model object '<em><b>Spt Adptv Shft Operand</b></em>'.
 * <p>
 * The following features are implemented:
 * </p>
 * <ul>
 *   <li>{@link com.ralvelor.s32ds.gte.sptprogram.impl.SptAdptvShftOperandImpl#getAdptvShft <em>Adptv Shft</em>}</li>
 * </ul>
 */
public class SptAdptvShftOperandImpl extends SptEnumOperandImpl implements SptAdptvShftOperand {
	/**
	 * The default value of the '{@link #getAdptvShft() <em>Adptv Shft</em>}' attribute.
	 * @see #getAdptvShft()
	 */
	protected static final SptAdptvShft ADPTV_SHFT_EDEFAULT = SptAdptvShft.DOT_15DOWN;

	/**
	 * The cached value of the '{@link #getAdptvShft() <em>Adptv Shft</em>}' attribute.
	 * @see #getAdptvShft()
	 */
	protected SptAdptvShft adptvShft = ADPTV_SHFT_EDEFAULT;

	/**
	 * Protected constructor; adptvShft already holds DOT_15DOWN from its initializer when this
	 * runs.
	 */
	protected SptAdptvShftOperandImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return SptProgramPackage.Literals.SPT_ADPTV_SHFT_OPERAND;
	}

	@Override
	public Enumerator getEnumeratorValue() {
		// Lets generic enum-operand code read the value without knowing the SptAdptvShft type.
		return getAdptvShft();
	}

	@Override
	public SptAdptvShft getAdptvShft() {
		return adptvShft;
	}

	@Override
	public void setAdptvShft(SptAdptvShft newAdptvShft) {
		SptAdptvShft oldAdptvShft = adptvShft;
		// Because null maps to DOT_15DOWN, the field is never null and eIsSet never has to handle
		// null.
		adptvShft = newAdptvShft == null ? ADPTV_SHFT_EDEFAULT : newAdptvShft;
		// Skips building the notification when nothing listens; when sent, it reports a SET on
		// feature 2 with the old and new stored values.
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 2, oldAdptvShft, adptvShft));
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case 2:
				return getAdptvShft();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case 2:
				// The cast rejects a wrong type with ClassCastException before the setter runs.
				setAdptvShft((SptAdptvShft)newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
			case 2:
				// Unset reuses the setter, so it notifies like any other assignment.
				setAdptvShft(ADPTV_SHFT_EDEFAULT);
				return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case 2:
				// Only a value other than DOT_15DOWN counts as set, so storing the default by hand
				// is indistinguishable from never setting it.
				return adptvShft != ADPTV_SHFT_EDEFAULT;
		}
		return super.eIsSet(featureID);
	}

	@Override
	public String toString() {
		// Proxies skip the attribute suffix.
		if (eIsProxy()) return super.toString();

		StringBuffer result = new StringBuffer(super.toString());
		result.append(" (adptvShft: ");
		result.append(adptvShft);
		result.append(')');
		return result.toString();
	}

} //SptAdptvShftOperandImpl
