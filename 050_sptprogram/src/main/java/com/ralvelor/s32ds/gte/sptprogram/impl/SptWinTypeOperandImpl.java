/*
 * Stores one SptWinType choice for an enum operand. The typed accessors and the reflective methods
 * read and write the same field for feature ID 2, and other IDs go to SptEnumOperandImpl. Every
 * write passes through setWinType. That method maps null to DOT_NO_WIN and raises a SET
 * notification, so eSet, eUnset and direct calls behave alike toward listeners.
 */
package com.ralvelor.s32ds.gte.sptprogram.impl;

import com.ralvelor.s32ds.gte.sptprogram.SptProgramPackage;
import com.ralvelor.s32ds.gte.sptprogram.SptWinType;
import com.ralvelor.s32ds.gte.sptprogram.SptWinTypeOperand;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.util.Enumerator;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.impl.ENotificationImpl;

/**
 * An implementation of the model object '<em><b>SptWinTypeOperand</b></em>'.
 * <p>
 * The following features are implemented:
 * <ul>
 *   <li>{@link com.ralvelor.s32ds.gte.sptprogram.impl.SptWinTypeOperandImpl#getWinType <em>winType</em>}</li>
 * </ul>
 * </p>
 */
public class SptWinTypeOperandImpl extends SptEnumOperandImpl implements SptWinTypeOperand {
	/**
	 * The default value of the '{@link #getWinType() <em>winType</em>}' attribute.
	 */
	protected static final SptWinType WIN_TYPE_EDEFAULT = SptWinType.DOT_NO_WIN;

	/**
	 * The cached value of the '{@link #getWinType() <em>winType</em>}' attribute.
	 */
	protected SptWinType winType = WIN_TYPE_EDEFAULT;

	protected SptWinTypeOperandImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return SptProgramPackage.Literals.SPT_WIN_TYPE_OPERAND;
	}

	@Override
	public SptWinType getWinType() {
		return winType;
	}

	@Override
	public void setWinType(SptWinType newWinType) {
		SptWinType oldWinType = winType;
		// Null is replaced by DOT_NO_WIN. For example, setWinType(null) followed by getWinType()
		// returns DOT_NO_WIN, not null.
		winType = newWinType == null ? WIN_TYPE_EDEFAULT : newWinType;
		// The notification's old value is read before the assignment, which is why the old value
		// is captured first.
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 2, oldWinType, winType));
	}

	/**
	 * Supplies the enumerator whose literal SptEnumOperandImpl.getValue returns.
	 */
	@Override
	public Enumerator getEnumeratorValue() {
		return getWinType();
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case 2:
				return getWinType();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case 2:
				// A wrongly typed value fails at this cast before the field is touched, so winType
				// keeps its previous value.
				setWinType((SptWinType)newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
			case 2:
				setWinType(WIN_TYPE_EDEFAULT);
				return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case 2:
				// True only when winType differs from DOT_NO_WIN, so a value explicitly set to the
				// default reads as unset.
				return winType != WIN_TYPE_EDEFAULT;
		}
		return super.eIsSet(featureID);
	}

	@Override
	public String toString() {
		if (eIsProxy()) return super.toString();

		StringBuffer result = new StringBuffer(super.toString());
		// The superclass text is followed by " (winType: ", the enum's string form and ")".
		result.append(" (winType: ");
		result.append(winType);
		result.append(')');
		return result.toString();
	}

} //SptWinTypeOperandImpl
