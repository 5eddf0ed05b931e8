/*
 * Holds one SptAdptv enumeration value as an EMF operand, defaulting to DOT_NOADPTV and never
 * storing null. The typed getAdptv and setAdptv keep the value, while the reflective eGet, eSet,
 * eUnset and eIsSet route feature ID 2 to them and hand every other ID to SptEnumOperandImpl.
 * getEnumeratorValue exposes the same value through the generic enum-operand contract.
 */
package com.ralvelor.s32ds.gte.sptprogram.impl;

import com.ralvelor.s32ds.gte.sptprogram.SptAdptv;
import com.ralvelor.s32ds.gte.sptprogram.SptAdptvOperand;
import com.ralvelor.s32ds.gte.sptprogram.SptProgramPackage;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.util.Enumerator;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.impl.ENotificationImpl;

/**
 * An implementation of the model object '<em><b>Spt Adptv Operand</b></em>'.
 * <p>
 * The following features are implemented:
 * </p>
 * <ul>
 *   <li>{@link com.ralvelor.s32ds.gte.sptprogram.impl.SptAdptvOperandImpl#getAdptv <em>Adptv</em>}</li>
 * </ul>
 */
public class SptAdptvOperandImpl extends SptEnumOperandImpl implements SptAdptvOperand {
	/**
	 * The default value of the '{@link #getAdptv() <em>Adptv</em>}' attribute.
	 * @see #getAdptv()
	 */
	protected static final SptAdptv ADPTV_EDEFAULT = SptAdptv.DOT_NOADPTV;

	/**
	 * The cached value of the '{@link #getAdptv() <em>Adptv</em>}' attribute.
	 * @see #getAdptv()
	 */
	protected SptAdptv adptv = ADPTV_EDEFAULT;

	/**
	 * Protected, so only subclasses and package code create instances; the field initializer has
	 * already set adptv to the default.
	 */
	protected SptAdptvOperandImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return SptProgramPackage.Literals.SPT_ADPTV_OPERAND;
	}

	@Override
	public Enumerator getEnumeratorValue() {
		return getAdptv();
	}

	@Override
	public SptAdptv getAdptv() {
		return adptv;
	}

	@Override
	public void setAdptv(SptAdptv newAdptv) {
		SptAdptv oldAdptv = adptv;
		// Null becomes the default, so getAdptv never returns null; for example setAdptv(null)
		// over a stored X stores DOT_NOADPTV and reports X to DOT_NOADPTV.
		adptv = newAdptv == null ? ADPTV_EDEFAULT : newAdptv;
		// The notification is built only when listeners exist, and carries the stored old and new
		// values, not the raw argument.
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 2, oldAdptv, adptv));
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case 2:
				return getAdptv();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case 2:
				// A value that is not an SptAdptv throws ClassCastException here, before any state
				// changes.
				setAdptv((SptAdptv)newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
			case 2:
				// Resetting through the setter makes listeners see the change back to the default.
				setAdptv(ADPTV_EDEFAULT);
				return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case 2:
				// Identity comparison is enough because enum constants are singletons; an explicit
				// set to DOT_NOADPTV also reads as unset.
				return adptv != ADPTV_EDEFAULT;
		}
		return super.eIsSet(featureID);
	}

	@Override
	public String toString() {
		// A proxy prints only the base form, without the attribute.
		if (eIsProxy()) return super.toString();

		StringBuffer result = new StringBuffer(super.toString());
		result.append(" (adptv: ");
		result.append(adptv);
		result.append(')');
		return result.toString();
	}

} //SptAdptvOperandImpl
