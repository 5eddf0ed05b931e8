/*
 * Stores one SptTwOvs value as the only attribute this operand adds, reachable as feature ID 2
 * through getTwOvs and setTwOvs and through the reflective methods. The setter maps null to
 * DOT_NOOVS, so readers always get a constant. getEnumeratorValue supplies that constant to the
 * base class.
 */
package com.ralvelor.s32ds.gte.sptprogram.impl;

import com.ralvelor.s32ds.gte.sptprogram.SptProgramPackage;
import com.ralvelor.s32ds.gte.sptprogram.SptTwOvs;
import com.ralvelor.s32ds.gte.sptprogram.SptTwOvsOperand;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.util.Enumerator;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.impl.ENotificationImpl;

/**
 * An implementation of the model object '<em><b>SptTwOvsOperand</b></em>'.
 * <p>
 * The following features are implemented:
 * <ul>
 *   <li>{@link com.ralvelor.s32ds.gte.sptprogram.impl.SptTwOvsOperandImpl#getTwOvs <em>twOvs</em>}</li>
 * </ul>
 * </p>
 */
public class SptTwOvsOperandImpl extends SptEnumOperandImpl implements SptTwOvsOperand {
	/**
	 * The default value of the '{@link #getTwOvs() <em>twOvs</em>}' attribute.
	 */
	protected static final SptTwOvs TW_OVS_EDEFAULT = SptTwOvs.DOT_NOOVS;

	/**
	 * The cached value of the '{@link #getTwOvs() <em>twOvs</em>}' attribute.
	 */
	protected SptTwOvs twOvs = TW_OVS_EDEFAULT;

	protected SptTwOvsOperandImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return SptProgramPackage.Literals.SPT_TW_OVS_OPERAND;
	}

	@Override
	public SptTwOvs getTwOvs() {
		return twOvs;
	}

	@Override
	public void setTwOvs(SptTwOvs newTwOvs) {
		SptTwOvs oldTwOvs = twOvs;
		// Null becomes DOT_NOOVS; for example setTwOvs(null) followed by getTwOvs() returns
		// DOT_NOOVS.
		twOvs = newTwOvs == null ? TW_OVS_EDEFAULT : newTwOvs;
		// A SET notification for feature 2 is sent only when some adapter is attached.
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 2, oldTwOvs, twOvs));
	}

	/**
	 * Supplies the enumerator whose literal SptEnumOperandImpl.getValue returns.
	 */
	@Override
	public Enumerator getEnumeratorValue() {
		return getTwOvs();
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		// Only feature 2 is handled here; every other ID goes to the superclass.
		switch (featureID) {
			case 2:
				return getTwOvs();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case 2:
				setTwOvs((SptTwOvs)newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
			case 2:
				// Unset routes through the setter, so it notifies listeners just as a normal
				// assignment does.
				setTwOvs(TW_OVS_EDEFAULT);
				return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case 2:
				// DOT_NOOVS reads as unset even when it was assigned explicitly.
				return twOvs != TW_OVS_EDEFAULT;
		}
		return super.eIsSet(featureID);
	}

	@Override
	public String toString() {
		if (eIsProxy()) return super.toString();

		// The text appended after the base string has the form " (twOvs: X)".
		StringBuffer result = new StringBuffer(super.toString());
		result.append(" (twOvs: ");
		result.append(twOvs);
		result.append(')');
		return result.toString();
	}

} //SptTwOvsOperandImpl
