/*
 * Wraps a single SptModuloVal literal as an enumerated operand and offers it through typed
 * accessors and EMF's reflective eGet, eSet, eUnset and eIsSet using feature ID 2. Every
 * reflective write or reset ends in setModuloVal, which swaps null for the default and notifies
 * listeners. getEnumeratorValue reads the same value, so whatever is stored here is what the
 * operand presents as its enumerator.
 */
package com.ralvelor.s32ds.gte.sptprogram.impl;

import com.ralvelor.s32ds.gte.sptprogram.SptModuloVal;
import com.ralvelor.s32ds.gte.sptprogram.SptModuloValOperand;
import com.ralvelor.s32ds.gte.sptprogram.SptProgramPackage;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.util.Enumerator;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.impl.ENotificationImpl;

/**
 * An implementation of the model object '<em><b>SptModuloValOperand</b></em>'.
 * <p>
 * The following features are implemented:
 * <ul>
 *   <li>{@link com.ralvelor.s32ds.gte.sptprogram.impl.SptModuloValOperandImpl#getModuloVal <em>moduloVal</em>}</li>
 * </ul>
 * </p>
 */
public class SptModuloValOperandImpl extends SptEnumOperandImpl implements SptModuloValOperand {
	/**
	 * The default value of the '{@link #getModuloVal() <em>moduloVal</em>}' attribute.
	 */
	protected static final SptModuloVal MODULO_VAL_EDEFAULT = SptModuloVal.DOT_MOD0;

	/**
	 * The cached value of the '{@link #getModuloVal() <em>moduloVal</em>}' attribute.
	 */
	protected SptModuloVal moduloVal = MODULO_VAL_EDEFAULT;

	/**
	 * Protected constructor; only subclasses and classes in this package can instantiate it.
	 */
	protected SptModuloValOperandImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return SptProgramPackage.Literals.SPT_MODULO_VAL_OPERAND;
	}

	@Override
	public SptModuloVal getModuloVal() {
		return moduloVal;
	}

	@Override
	public void setModuloVal(SptModuloVal newModuloVal) {
		SptModuloVal oldModuloVal = moduloVal;
		// Null becomes DOT_MOD0, so the setter keeps the field non-null and eIsSet can compare by
		// identity.
		moduloVal = newModuloVal == null ? MODULO_VAL_EDEFAULT : newModuloVal;
		// A SET event goes out on each call while listeners are attached, including calls that
		// store the same literal again; a null argument is reported as DOT_MOD0.
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 2, oldModuloVal, moduloVal));
	}

	/**
	 * Supplies the enumerator whose literal SptEnumOperandImpl.getValue returns.
	 */
	@Override
	public Enumerator getEnumeratorValue() {
		return getModuloVal();
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			// ID 2 comes after the inherited name (0) and needComma (1) of SptOperandImpl; unknown
			// IDs fall through to the superclass.
			case 2:
				return getModuloVal();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case 2:
				// A non-SptModuloVal value throws ClassCastException here; null is accepted and
				// mapped to the default by the setter.
				setModuloVal((SptModuloVal)newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
			case 2:
				// Resetting uses the setter, so the event type is SET and the value reported is
				// DOT_MOD0.
				setModuloVal(MODULO_VAL_EDEFAULT);
				return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case 2:
				// Reports false both after eUnset and after setting null, since both store
				// DOT_MOD0.
				return moduloVal != MODULO_VAL_EDEFAULT;
		}
		return super.eIsSet(featureID);
	}

	@Override
	public String toString() {
		// Proxies skip the attribute and print only the inherited text.
		if (eIsProxy()) return super.toString();

		// The parent's description is extended with " (moduloVal: ", the stored literal's string
		// and a closing ")".
		StringBuffer result = new StringBuffer(super.toString());
		result.append(" (moduloVal: ");
		result.append(moduloVal);
		result.append(')');
		return result.toString();
	}

} //SptModuloValOperandImpl
