/*
 * Holds a single SptWatchdogMode value as an operand, reached either through the typed getter and
 * setter or through the reflective eGet, eSet, eUnset and eIsSet methods. Those four methods
 * handle feature ID 2 themselves and pass every other ID to SptEnumOperandImpl. eSet and eUnset
 * both go through setWatchdogMode, so typed and reflective writes replace null and notify in the
 * same way. getEnumeratorValue hands the same field to the superclass.
 */
package com.ralvelor.s32ds.gte.sptprogram.impl;

import com.ralvelor.s32ds.gte.sptprogram.SptProgramPackage;
import com.ralvelor.s32ds.gte.sptprogram.SptWatchdogMode;
import com.ralvelor.s32ds.gte.sptprogram.SptWatchdogModeOperand;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.util.Enumerator;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.impl.ENotificationImpl;

/**
 * An implementation of the model object '<em><b>SptWatchdogModeOperand</b></em>'.
 * <p>
 * The following features are implemented:
 * <ul>
 *   <li>{@link com.ralvelor.s32ds.gte.sptprogram.impl.SptWatchdogModeOperandImpl#getWatchdogMode <em>watchdogMode</em>}</li>
 * </ul>
 * </p>
 */
public class SptWatchdogModeOperandImpl extends SptEnumOperandImpl implements SptWatchdogModeOperand {
	/**
	 * The default value of the '{@link #getWatchdogMode() <em>watchdogMode</em>}' attribute.
	 */
	protected static final SptWatchdogMode WATCHDOG_MODE_EDEFAULT = SptWatchdogMode.DOT_START;

	/**
	 * The cached value of the '{@link #getWatchdogMode() <em>watchdogMode</em>}' attribute.
	 */
	protected SptWatchdogMode watchdogMode = WATCHDOG_MODE_EDEFAULT;

	protected SptWatchdogModeOperandImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return SptProgramPackage.Literals.SPT_WATCHDOG_MODE_OPERAND;
	}

	@Override
	public SptWatchdogMode getWatchdogMode() {
		return watchdogMode;
	}

	@Override
	public void setWatchdogMode(SptWatchdogMode newWatchdogMode) {
		SptWatchdogMode oldWatchdogMode = watchdogMode;
		// A null argument becomes DOT_START, so a set never leaves the field null and
		// getEnumeratorValue has an enumerator to return.
		watchdogMode = newWatchdogMode == null ? WATCHDOG_MODE_EDEFAULT : newWatchdogMode;
		// The event is sent even when the value did not change. Its old and new values come from
		// before and after the null replacement, so setting null over a non-default mode reports
		// that mode and then DOT_START.
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 2, oldWatchdogMode, watchdogMode));
	}

	/**
	 * Supplies the enumerator whose literal SptEnumOperandImpl.getValue returns.
	 */
	@Override
	public Enumerator getEnumeratorValue() {
		return getWatchdogMode();
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			// Feature 2 is the only ID this class answers for; the resolve and coreType flags make
			// no difference to it.
			case 2:
				return getWatchdogMode();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case 2:
				setWatchdogMode((SptWatchdogMode)newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
			case 2:
				// Unsetting writes the default through the setter, so listeners get an ordinary
				// SET event rather than an UNSET one.
				setWatchdogMode(WATCHDOG_MODE_EDEFAULT);
				return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case 2:
				// Enum constants are compared by identity, so a mode set explicitly to DOT_START
				// reads as not set, the same as after eUnset.
				return watchdogMode != WATCHDOG_MODE_EDEFAULT;
		}
		return super.eIsSet(featureID);
	}

	@Override
	public String toString() {
		// A proxy shows only the superclass text and does not read watchdogMode.
		if (eIsProxy()) return super.toString();

		StringBuffer result = new StringBuffer(super.toString());
		result.append(" (watchdogMode: ");
		result.append(watchdogMode);
		result.append(')');
		return result.toString();
	}

} //SptWatchdogModeOperandImpl
