/*
 * Wraps one SptWin value as an enum operand. The typed accessors and the reflective switch on
 * feature ID 2 share the field, and every other feature ID falls through to SptEnumOperandImpl.
 * Writes, including eUnset, go through setWin, which swaps null for DOT_NOWIN and notifies
 * listeners when any are attached.
 */
package com.ralvelor.s32ds.gte.sptprogram.impl;

import com.ralvelor.s32ds.gte.sptprogram.SptProgramPackage;
import com.ralvelor.s32ds.gte.sptprogram.SptWin;
import com.ralvelor.s32ds.gte.sptprogram.SptWinOperand;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.util.Enumerator;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.impl.ENotificationImpl;

/**
 * An implementation of the model object '<em><b>SptWinOperand</b></em>'.
 * <p>
 * The following features are implemented:
 * <ul>
 *   <li>{@link com.ralvelor.s32ds.gte.sptprogram.impl.SptWinOperandImpl#getWin <em>win</em>}</li>
 * </ul>
 * </p>
 */
public class SptWinOperandImpl extends SptEnumOperandImpl implements SptWinOperand {
	/**
	 * The default value of the '{@link #getWin() <em>win</em>}' attribute.
	 */
	protected static final SptWin WIN_EDEFAULT = SptWin.DOT_NOWIN;

	/**
	 * The cached value of the '{@link #getWin() <em>win</em>}' attribute.
	 */
	protected SptWin win = WIN_EDEFAULT;

	protected SptWinOperandImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return SptProgramPackage.Literals.SPT_WIN_OPERAND;
	}

	@Override
	public SptWin getWin() {
		return win;
	}

	@Override
	public void setWin(SptWin newWin) {
		SptWin oldWin = win;
		// After this line win is never null: passing null gives DOT_NOWIN.
		win = newWin == null ? WIN_EDEFAULT : newWin;
		// The event fires even if the new value equals the old one.
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 2, oldWin, win));
	}

	/**
	 * Supplies the enumerator whose literal SptEnumOperandImpl.getValue returns.
	 */
	@Override
	public Enumerator getEnumeratorValue() {
		return getWin();
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case 2:
				return getWin();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case 2:
				// The cast throws ClassCastException for a value that is not an SptWin. A null
				// value passes the cast and ends up as DOT_NOWIN.
				setWin((SptWin)newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
			case 2:
				setWin(WIN_EDEFAULT);
				return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case 2:
				// An explicit DOT_NOWIN cannot be told apart from an unset value, so this returns
				// false for both.
				return win != WIN_EDEFAULT;
		}
		return super.eIsSet(featureID);
	}

	@Override
	public String toString() {
		// For a proxy the win value is left out of the text.
		if (eIsProxy()) return super.toString();

		StringBuffer result = new StringBuffer(super.toString());
		result.append(" (win: ");
		result.append(win);
		result.append(')');
		return result.toString();
	}

} //SptWinOperandImpl
