/*
 * Stores one SptRealFft literal as an enumerated operand and exposes it through
 * getRealFft/setRealFft and through EMF's reflective feature switch under ID 2. Reflective set and
 * unset both go through setRealFft, so null is replaced by DOT_NOSPLIT and listeners are told in
 * every case. getEnumeratorValue returns the same field, so the operand's enumerator always
 * matches the stored choice.
 */
package com.ralvelor.s32ds.gte.sptprogram.impl;

import com.ralvelor.s32ds.gte.sptprogram.SptProgramPackage;
import com.ralvelor.s32ds.gte.sptprogram.SptRealFft;
import com.ralvelor.s32ds.gte.sptprogram.SptRealFftOperand;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.util.Enumerator;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.impl.ENotificationImpl;

/**
 * An implementation of the model object '<em><b>SptRealFftOperand</b></em>'.
 * <p>
 * The following features are implemented:
 * <ul>
 *   <li>{@link com.ralvelor.s32ds.gte.sptprogram.impl.SptRealFftOperandImpl#getRealFft <em>realFft</em>}</li>
 * </ul>
 * </p>
 */
public class SptRealFftOperandImpl extends SptEnumOperandImpl implements SptRealFftOperand {
	/**
	 * The default value of the '{@link #getRealFft() <em>realFft</em>}' attribute.
	 */
	protected static final SptRealFft REAL_FFT_EDEFAULT = SptRealFft.DOT_NOSPLIT;

	/**
	 * The cached value of the '{@link #getRealFft() <em>realFft</em>}' attribute.
	 */
	protected SptRealFft realFft = REAL_FFT_EDEFAULT;

	/**
	 * Protected, so instances come only from subclasses or this package.
	 */
	protected SptRealFftOperandImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return SptProgramPackage.Literals.SPT_REAL_FFT_OPERAND;
	}

	@Override
	public SptRealFft getRealFft() {
		return realFft;
	}

	@Override
	public void setRealFft(SptRealFft newRealFft) {
		SptRealFft oldRealFft = realFft;
		// Null is normalised to DOT_NOSPLIT, so the setter never stores null.
		realFft = newRealFft == null ? REAL_FFT_EDEFAULT : newRealFft;
		// An event is sent on every call while listeners are attached, including calls that keep
		// the same value.
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 2, oldRealFft, realFft));
	}

	/**
	 * Supplies the enumerator whose literal SptEnumOperandImpl.getValue returns.
	 */
	@Override
	public Enumerator getEnumeratorValue() {
		return getRealFft();
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			// ID 2 sits after the inherited name (0) and needComma (1) from SptOperandImpl; other
			// IDs go to the superclass.
			case 2:
				return getRealFft();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case 2:
				// Wrong types fail here with ClassCastException; null passes and is turned into
				// DOT_NOSPLIT by the setter.
				setRealFft((SptRealFft)newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
			case 2:
				// Unsetting is a set to DOT_NOSPLIT, so listeners see Notification.SET carrying
				// that value.
				setRealFft(REAL_FFT_EDEFAULT);
				return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case 2:
				// Since null and unset both store DOT_NOSPLIT, either one makes this return false.
				return realFft != REAL_FFT_EDEFAULT;
		}
		return super.eIsSet(featureID);
	}

	@Override
	public String toString() {
		// Proxies return only the inherited description.
		if (eIsProxy()) return super.toString();

		// Example output: the parent's text, then " (realFft: ", the literal's string and ")".
		StringBuffer result = new StringBuffer(super.toString());
		result.append(" (realFft: ");
		result.append(realFft);
		result.append(')');
		return result.toString();
	}

} //SptRealFftOperandImpl
