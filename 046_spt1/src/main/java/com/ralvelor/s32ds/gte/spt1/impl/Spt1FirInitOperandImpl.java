/*
 * Operand whose value is one Spt1FirInit enumerator, handed to SptEnumOperandImpl through
 * getEnumeratorValue; it adds feature ID 2 and sends every other ID to the superclass.
 */
package com.ralvelor.s32ds.gte.spt1.impl;

import com.ralvelor.s32ds.gte.spt1.Spt1FirInit;
import com.ralvelor.s32ds.gte.spt1.Spt1FirInitOperand;
import com.ralvelor.s32ds.gte.spt1.Spt1Package;
import com.ralvelor.s32ds.gte.sptprogram.impl.SptEnumOperandImpl;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.util.Enumerator;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.impl.ENotificationImpl;

/**
 * An implementation of the model object '<em><b>Spt1FirInitOperand</b></em>'.
 * <p>
 * The following features are implemented:
 * <ul>
 *   <li>{@link com.ralvelor.s32ds.gte.spt1.impl.Spt1FirInitOperandImpl#getFirInit <em>firInit</em>}</li>
 * </ul>
 * </p>
 */
public class Spt1FirInitOperandImpl extends SptEnumOperandImpl implements Spt1FirInitOperand {
	/**
	 * The default value of the '{@link #getFirInit() <em>firInit</em>}' attribute.
	 */
	protected static final Spt1FirInit FIR_INIT_EDEFAULT = Spt1FirInit.DOT_NOINIT;

	/**
	 * The cached value of the '{@link #getFirInit() <em>firInit</em>}' attribute.
	 */
	protected Spt1FirInit firInit = FIR_INIT_EDEFAULT;

	protected Spt1FirInitOperandImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return Spt1Package.Literals.SPT1_FIR_INIT_OPERAND;
	}

	@Override
	public Spt1FirInit getFirInit() {
		return firInit;
	}

	@Override
	public void setFirInit(Spt1FirInit newFirInit) {
		Spt1FirInit oldFirInit = firInit;
		// Null is never stored: passing null writes DOT_NOINIT, and the notification carries the
		// value actually stored.
		firInit = newFirInit == null ? FIR_INIT_EDEFAULT : newFirInit;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 2, oldFirInit, firInit));
	}

	/**
	 * Supplies the enumerator whose literal SptEnumOperandImpl.getValue returns.
	 */
	@Override
	public Enumerator getEnumeratorValue() {
		return getFirInit();
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case 2:
				// Never null, because the setter maps null to the default.
				return getFirInit();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case 2:
				setFirInit((Spt1FirInit)newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
			case 2:
				setFirInit(FIR_INIT_EDEFAULT);
				return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case 2:
				// Compares identity with the default, so explicitly setting DOT_NOINIT reads as
				// unset, the same as never setting it; eUnset restores that default.
				return firInit != FIR_INIT_EDEFAULT;
		}
		return super.eIsSet(featureID);
	}

	@Override
	public String toString() {
		// A proxy prints only the superclass form; otherwise the stored enumerator is appended
		// after the superclass text.
		if (eIsProxy()) return super.toString();

		StringBuffer result = new StringBuffer(super.toString());
		result.append(" (firInit: ");
		result.append(firInit);
		result.append(')');
		return result.toString();
	}

} //Spt1FirInitOperandImpl
