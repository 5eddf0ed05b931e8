package com.ralvelor.s32ds.gte.sptprogram.impl;

import com.ralvelor.s32ds.gte.sptprogram.SptFft16;
import com.ralvelor.s32ds.gte.sptprogram.SptFft16Operand;
import com.ralvelor.s32ds.gte.sptprogram.SptProgramPackage;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.util.Enumerator;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.impl.ENotificationImpl;

/**
 * An implementation of the model object '
 * <em><b>Fft16 Operand</b></em>'.
 * <p>
 * The following features are implemented:
 * <ul>
 * <li>{@link com.ralvelor.s32ds.gte.sptprogram.impl.SptFft16OperandImpl#getFft16 <em>
 * Fft16</em>}</li>
 * </ul>
 * </p>
 */
public class SptFft16OperandImpl extends SptEnumOperandImpl implements SptFft16Operand {
	/**
	 * The default value of the '{@link #getFft16() <em>Fft16</em>}' attribute.
	 * @see #getFft16()
	 */
	protected static final SptFft16 FFT16_EDEFAULT = SptFft16.DOT_NOFFT16;

	/**
	 * The cached value of the '{@link #getFft16() <em>Fft16</em>}' attribute.
	 * Please note that the enumeration value is stored instead of the Enumerator instance.
	 * @see #getFft16()
	 */
	protected SptFft16 fft16 = FFT16_EDEFAULT;

	/**
	 * Protected, so only subclasses and code in this package can create instances.
	 */
	protected SptFft16OperandImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return SptProgramPackage.Literals.SPT_FFT16_OPERAND;
	}

	/**
	 * The literal of this enumerator becomes the operand's text in SptEnumOperandImpl.getValue.
	 */
	@Override
	public Enumerator getEnumeratorValue() {
		return getFft16();
	}

	@Override
	public SptFft16 getFft16() {
		return fft16;
	}

	/**
	 * Passing null stores DOT_NOFFT16, so getFft16 never returns null.
	 */
	@Override
	public void setFft16(SptFft16 newFft16) {
		// Read before assignment so listeners see the previous value.
		SptFft16 oldFft16 = fft16;
		fft16 = newFft16 == null ? FFT16_EDEFAULT : newFft16;
		// Notifications are built only when listeners exist; feature ID 2 must match the switch
		// cases.
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 2, oldFft16, fft16));
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
		case 2:
			return getFft16();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@Override
	public void eSet(int featureID, Object newValue) {
		// Only feature 2 is handled here; a value of the wrong type throws ClassCastException.
		switch (featureID) {
		case 2:
			setFft16((SptFft16)newValue);
			return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
		case 2:
			// Unsetting goes through the setter, so it is reported like any other change.
			setFft16(FFT16_EDEFAULT);
			return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
		case 2:
			// True only for a value other than DOT_NOFFT16; identity comparison is enough because
			// enum literals are singletons.
			return fft16 != FFT16_EDEFAULT;
		}
		return super.eIsSet(featureID);
	}

	@Override
	public String toString() {
		if (eIsProxy()) return super.toString();

		StringBuffer result = new StringBuffer(super.toString());
		result.append(" (fft16: ");
		result.append(fft16);
		result.append(')');
		return result.toString();
	}

} //SptFft16OperandImpl
