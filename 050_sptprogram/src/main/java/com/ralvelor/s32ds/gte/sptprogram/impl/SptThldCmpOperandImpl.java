/*
 * Stores one SptThldCmp value as the only attribute this operand adds, reachable as feature ID 2
 * through getThldCmp and setThldCmp and through the reflective methods. Any feature ID other than
 * 2 is passed to the superclass unchanged. A null value is replaced by DOT_NO_THLD_CMP, and the
 * stored constant reaches the base class through getEnumeratorValue.
 */
package com.ralvelor.s32ds.gte.sptprogram.impl;

import com.ralvelor.s32ds.gte.sptprogram.SptProgramPackage;
import com.ralvelor.s32ds.gte.sptprogram.SptThldCmp;
import com.ralvelor.s32ds.gte.sptprogram.SptThldCmpOperand;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.util.Enumerator;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.impl.ENotificationImpl;

/**
 * An implementation of the model object '<em><b>SptThldCmpOperand</b></em>'.
 * <p>
 * The following features are implemented:
 * <ul>
 *   <li>{@link com.ralvelor.s32ds.gte.sptprogram.impl.SptThldCmpOperandImpl#getThldCmp <em>thldCmp</em>}</li>
 * </ul>
 * </p>
 */
public class SptThldCmpOperandImpl extends SptEnumOperandImpl implements SptThldCmpOperand {
	/**
	 * The default value of the '{@link #getThldCmp() <em>thldCmp</em>}' attribute.
	 */
	protected static final SptThldCmp THLD_CMP_EDEFAULT = SptThldCmp.DOT_NO_THLD_CMP;

	/**
	 * The cached value of the '{@link #getThldCmp() <em>thldCmp</em>}' attribute.
	 */
	protected SptThldCmp thldCmp = THLD_CMP_EDEFAULT;

	protected SptThldCmpOperandImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return SptProgramPackage.Literals.SPT_THLD_CMP_OPERAND;
	}

	@Override
	public SptThldCmp getThldCmp() {
		return thldCmp;
	}

	@Override
	public void setThldCmp(SptThldCmp newThldCmp) {
		SptThldCmp oldThldCmp = thldCmp;
		// Null falls back to DOT_NO_THLD_CMP, so every later reader, including toString, sees a
		// non-null constant.
		thldCmp = newThldCmp == null ? THLD_CMP_EDEFAULT : newThldCmp;
		// Listeners receive a SET notification for feature 2 with the previous and new constants.
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 2, oldThldCmp, thldCmp));
	}

	/**
	 * Supplies the enumerator whose literal SptEnumOperandImpl.getValue returns.
	 */
	@Override
	public Enumerator getEnumeratorValue() {
		// Hands the current constant to the base class, which takes its literal from it.
		return getThldCmp();
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case 2:
				return getThldCmp();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case 2:
				setThldCmp((SptThldCmp)newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
			case 2:
				// Unsetting writes the default through the setter, so listeners are also notified
				// of the reset.
				setThldCmp(THLD_CMP_EDEFAULT);
				return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case 2:
				// Returns false whenever the field holds DOT_NO_THLD_CMP, whether it was never set
				// or was set to that value.
				return thldCmp != THLD_CMP_EDEFAULT;
		}
		return super.eIsSet(featureID);
	}

	@Override
	public String toString() {
		// A proxy has no loaded state to show, so only the base text is returned.
		if (eIsProxy()) return super.toString();

		StringBuffer result = new StringBuffer(super.toString());
		result.append(" (thldCmp: ");
		result.append(thldCmp);
		result.append(')');
		return result.toString();
	}

} //SptThldCmpOperandImpl
