/*
 * Wraps one SptRstNKeep literal as an enumerated operand, reachable through typed accessors and
 * EMF's reflective eGet, eSet, eUnset and eIsSet under feature ID 2. Each reflective write or
 * reset runs through setRstNKeep, so null becomes DOT_KEEP_ORIG and listeners are notified.
 * getEnumeratorValue returns this same field, so the operand's enumerator always matches the
 * stored rstNKeep choice.
 */
package com.ralvelor.s32ds.gte.sptprogram.impl;

import com.ralvelor.s32ds.gte.sptprogram.SptProgramPackage;
import com.ralvelor.s32ds.gte.sptprogram.SptRstNKeep;
import com.ralvelor.s32ds.gte.sptprogram.SptRstNKeepOperand;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.util.Enumerator;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.impl.ENotificationImpl;

/**
 * An implementation of the model object '<em><b>SptRstNKeepOperand</b></em>'.
 * <p>
 * The following features are implemented:
 * <ul>
 *   <li>{@link com.ralvelor.s32ds.gte.sptprogram.impl.SptRstNKeepOperandImpl#getRstNKeep <em>rstNKeep</em>}</li>
 * </ul>
 * </p>
 */
public class SptRstNKeepOperandImpl extends SptEnumOperandImpl implements SptRstNKeepOperand {
	/**
	 * The default value of the '{@link #getRstNKeep() <em>rstNKeep</em>}' attribute.
	 */
	protected static final SptRstNKeep RST_N_KEEP_EDEFAULT = SptRstNKeep.DOT_KEEP_ORIG;

	/**
	 * The cached value of the '{@link #getRstNKeep() <em>rstNKeep</em>}' attribute.
	 */
	protected SptRstNKeep rstNKeep = RST_N_KEEP_EDEFAULT;

	/**
	 * Protected, so only subclasses and code in this package can instantiate it.
	 */
	protected SptRstNKeepOperandImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return SptProgramPackage.Literals.SPT_RST_N_KEEP_OPERAND;
	}

	@Override
	public SptRstNKeep getRstNKeep() {
		return rstNKeep;
	}

	@Override
	public void setRstNKeep(SptRstNKeep newRstNKeep) {
		SptRstNKeep oldRstNKeep = rstNKeep;
		// Null is mapped to DOT_KEEP_ORIG, so after the setter runs the field always holds a
		// literal.
		rstNKeep = newRstNKeep == null ? RST_N_KEEP_EDEFAULT : newRstNKeep;
		// Notifies on every call while listeners exist, even without a change; a null argument
		// appears in the event as DOT_KEEP_ORIG.
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 2, oldRstNKeep, rstNKeep));
	}

	/**
	 * Supplies the enumerator whose literal SptEnumOperandImpl.getValue returns.
	 */
	@Override
	public Enumerator getEnumeratorValue() {
		return getRstNKeep();
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			// ID 2 follows the inherited name (0) and needComma (1) from SptOperandImpl; other IDs
			// are handled by the superclass.
			case 2:
				return getRstNKeep();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case 2:
				// A value of the wrong type throws ClassCastException; null is accepted and stored
				// as DOT_KEEP_ORIG by the setter.
				setRstNKeep((SptRstNKeep)newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
			case 2:
				// Resetting calls the setter with DOT_KEEP_ORIG, so observers receive a SET
				// notification.
				setRstNKeep(RST_N_KEEP_EDEFAULT);
				return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case 2:
				// False after eUnset or setRstNKeep(null), as both leave DOT_KEEP_ORIG in the
				// field.
				return rstNKeep != RST_N_KEEP_EDEFAULT;
		}
		return super.eIsSet(featureID);
	}

	@Override
	public String toString() {
		// Proxies print just the inherited description.
		if (eIsProxy()) return super.toString();

		// Produces the parent's text followed by " (rstNKeep: ", the literal's string and ")".
		StringBuffer result = new StringBuffer(super.toString());
		result.append(" (rstNKeep: ");
		result.append(rstNKeep);
		result.append(')');
		return result.toString();
	}

} //SptRstNKeepOperandImpl
