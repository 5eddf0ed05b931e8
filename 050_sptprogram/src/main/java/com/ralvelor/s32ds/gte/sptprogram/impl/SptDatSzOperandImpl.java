package com.ralvelor.s32ds.gte.sptprogram.impl;

import com.ralvelor.s32ds.gte.sptprogram.SptDatSz;
import com.ralvelor.s32ds.gte.sptprogram.SptDatSzOperand;
import com.ralvelor.s32ds.gte.sptprogram.SptProgramPackage;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.util.Enumerator;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.impl.ENotificationImpl;

/**
 * An implementation of the model object '
 * <em><b>Dat Sz Operand</b></em>'.
 * <p>
 * The following features are implemented:
 * <ul>
 * <li>{@link com.ralvelor.s32ds.gte.sptprogram.impl.SptDatSzOperandImpl#getDatSz <em>
 * Dat Sz</em>}</li>
 * </ul>
 * </p>
 */
public class SptDatSzOperandImpl extends SptEnumOperandImpl implements SptDatSzOperand {
	/**
	 * The default value of the '{@link #getDatSz() <em>Dat Sz</em>}' attribute.
	 * @see #getDatSz()
	 */
	protected static final SptDatSz DAT_SZ_EDEFAULT = SptDatSz.DOT_16BITS;

	/**
	 * The cached value of the '{@link #getDatSz() <em>Dat Sz</em>}' attribute.
	 * Please note that the enumeration value is stored instead of the Enumerator instance.
	 * @see #getDatSz()
	 */
	protected SptDatSz datSz = DAT_SZ_EDEFAULT;

	/**
	 * Protected, so only subclasses and code in this package can create instances.
	 */
	protected SptDatSzOperandImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return SptProgramPackage.Literals.SPT_DAT_SZ_OPERAND;
	}

	/**
	 * Supplies the enumerator whose literal SptEnumOperandImpl.getValue returns.
	 */
	@Override
	public Enumerator getEnumeratorValue() {
		return getDatSz();
	}

	@Override
	public SptDatSz getDatSz() {
		return datSz;
	}

	/**
	 * Null is replaced by DOT_16BITS, so getDatSz never returns null.
	 */
	@Override
	public void setDatSz(SptDatSz newDatSz) {
		// Captured before the assignment so listeners receive the previous value.
		SptDatSz oldDatSz = datSz;
		datSz = newDatSz == null ? DAT_SZ_EDEFAULT : newDatSz;
		// Notifies under feature ID 2, the same ID handled by the reflective methods below.
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 2, oldDatSz, datSz));
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
		case 2:
			return getDatSz();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@Override
	public void eSet(int featureID, Object newValue) {
		// Only feature 2 is handled here; every other ID is passed to the superclass.
		switch (featureID) {
		case 2:
			setDatSz((SptDatSz)newValue);
			return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
		case 2:
			// Unsetting goes through the setter, so listeners are notified and eIsSet then reports
			// false.
			setDatSz(DAT_SZ_EDEFAULT);
			return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
		case 2:
			return datSz != DAT_SZ_EDEFAULT;
		}
		return super.eIsSet(featureID);
	}

	@Override
	public String toString() {
		// A proxy prints only the superclass form, without the attribute.
		if (eIsProxy()) return super.toString();

		StringBuffer result = new StringBuffer(super.toString());
		result.append(" (datSz: ");
		result.append(datSz);
		result.append(')');
		return result.toString();
	}

} //SptDatSzOperandImpl
