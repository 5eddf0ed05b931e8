package com.ralvelor.s32ds.gte.sptprogram.impl;

import com.ralvelor.s32ds.gte.sptprogram.SptDataPacking;
import com.ralvelor.s32ds.gte.sptprogram.SptDataPackingOperand;
import com.ralvelor.s32ds.gte.sptprogram.SptProgramPackage;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.util.Enumerator;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.impl.ENotificationImpl;

/**
 * An implementation of the model object '
 * <em><b>Data Packing Operand</b></em>'.
 * <p>
 * The following features are implemented:
 * <ul>
 * <li>{@link com.ralvelor.s32ds.gte.sptprogram.impl.SptDataPackingOperandImpl#getDataPacking
 * <em>Data Packing</em>}</li>
 * </ul>
 * </p>
 */
public class SptDataPackingOperandImpl extends SptEnumOperandImpl implements SptDataPackingOperand {
	/**
	 * The default value of the '{@link #getDataPacking() <em>Data Packing</em>}' attribute.
	 * @see #getDataPacking()
	 */
	protected static final SptDataPacking DATA_PACKING_EDEFAULT = SptDataPacking.DOT_16CMPLX;

	/**
	 * The cached value of the '{@link #getDataPacking() <em>Data Packing</em>}' attribute.
	 * Please note that the enumeration value is stored instead of the Enumerator instance.
	 * @see #getDataPacking()
	 */
	protected SptDataPacking dataPacking = DATA_PACKING_EDEFAULT;

	/**
	 * Protected, so only subclasses and code in this package can create instances.
	 */
	protected SptDataPackingOperandImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return SptProgramPackage.Literals.SPT_DATA_PACKING_OPERAND;
	}

	/**
	 * The literal of this enumerator becomes the operand's text in SptEnumOperandImpl.getValue.
	 */
	@Override
	public Enumerator getEnumeratorValue() {
		return getDataPacking();
	}

	@Override
	public SptDataPacking getDataPacking() {
		return dataPacking;
	}

	/**
	 * Passing null stores DOT_16CMPLX instead, so the field always holds a literal.
	 */
	@Override
	public void setDataPacking(SptDataPacking newDataPacking) {
		// Read before the field changes so the notification can report the replaced value.
		SptDataPacking oldDataPacking = dataPacking;
		dataPacking = newDataPacking == null ? DATA_PACKING_EDEFAULT : newDataPacking;
		// Notifications are built only when listeners exist; feature ID 2 must match the switch
		// cases below.
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 2, oldDataPacking, dataPacking));
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
		case 2:
			return getDataPacking();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@Override
	public void eSet(int featureID, Object newValue) {
		// A non-SptDataPacking value throws ClassCastException; null is mapped to the default by
		// the setter.
		switch (featureID) {
		case 2:
			setDataPacking((SptDataPacking)newValue);
			return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
		case 2:
			setDataPacking(DATA_PACKING_EDEFAULT);
			return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
		case 2:
			// Reports true only for a value other than DOT_16CMPLX; setting the default explicitly
			// looks the same as unset.
			return dataPacking != DATA_PACKING_EDEFAULT;
		}
		return super.eIsSet(featureID);
	}

	@Override
	public String toString() {
		// A proxy prints only the superclass form, without the attribute.
		if (eIsProxy()) return super.toString();

		StringBuffer result = new StringBuffer(super.toString());
		result.append(" (dataPacking: ");
		result.append(dataPacking);
		result.append(')');
		return result.toString();
	}

} //SptDataPackingOperandImpl
