/*
 * Stores one SptMaxsnSel literal as an enumerated operand and exposes it both through typed
 * accessors and through EMF's reflective eGet, eSet, eUnset and eIsSet under feature ID 2.
 * Reflective writes and resets both funnel into setMaxsnSel, so its null-to-default rule and
 * change notification apply to them as well. The same field feeds getEnumeratorValue, so the
 * operand's text changes whenever the selection does.
 */
package com.ralvelor.s32ds.gte.sptprogram.impl;

import com.ralvelor.s32ds.gte.sptprogram.SptMaxsnSel;
import com.ralvelor.s32ds.gte.sptprogram.SptMaxsnSelOperand;
import com.ralvelor.s32ds.gte.sptprogram.SptProgramPackage;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.util.Enumerator;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.impl.ENotificationImpl;

/**
 * An implementation of the model object '<em><b>SptMaxsnSelOperand</b></em>'.
 * <p>
 * The following features are implemented:
 * <ul>
 *   <li>{@link com.ralvelor.s32ds.gte.sptprogram.impl.SptMaxsnSelOperandImpl#getMaxsnSel <em>maxsnSel</em>}</li>
 * </ul>
 * </p>
 */
public class SptMaxsnSelOperandImpl extends SptEnumOperandImpl implements SptMaxsnSelOperand {
	/**
	 * The default value of the '{@link #getMaxsnSel() <em>maxsnSel</em>}' attribute.
	 */
	protected static final SptMaxsnSel MAXSN_SEL_EDEFAULT = SptMaxsnSel.DOT_NO_MAXSN;

	/**
	 * The cached value of the '{@link #getMaxsnSel() <em>maxsnSel</em>}' attribute.
	 */
	protected SptMaxsnSel maxsnSel = MAXSN_SEL_EDEFAULT;

	/**
	 * Protected, so only subclasses and code in this package can create instances.
	 */
	protected SptMaxsnSelOperandImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return SptProgramPackage.Literals.SPT_MAXSN_SEL_OPERAND;
	}

	@Override
	public SptMaxsnSel getMaxsnSel() {
		return maxsnSel;
	}

	@Override
	public void setMaxsnSel(SptMaxsnSel newMaxsnSel) {
		SptMaxsnSel oldMaxsnSel = maxsnSel;
		// A null argument is stored as DOT_NO_MAXSN, so the setter never leaves the field null and
		// getEnumeratorValue always has a literal to hand over.
		maxsnSel = newMaxsnSel == null ? MAXSN_SEL_EDEFAULT : newMaxsnSel;
		// Listeners hear about every call, even when the value is unchanged; passing null reports
		// DOT_NO_MAXSN as the new value, not null.
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 2, oldMaxsnSel, maxsnSel));
	}

	/**
	 * Supplies the enumerator whose literal SptEnumOperandImpl.getValue returns.
	 */
	@Override
	public Enumerator getEnumeratorValue() {
		return getMaxsnSel();
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			// ID 2 follows the inherited IDs 0 for name and 1 for needComma in SptOperandImpl; any
			// other ID goes up the superclass chain.
			case 2:
				return getMaxsnSel();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case 2:
				// The cast throws ClassCastException for a value of another type; null passes the
				// cast and the setter turns it into the default.
				setMaxsnSel((SptMaxsnSel)newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
			case 2:
				// The reset goes through the setter, so listeners receive a SET notification
				// rather than an UNSET one.
				setMaxsnSel(MAXSN_SEL_EDEFAULT);
				return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case 2:
				// Because null is stored as the default, this answers false after eUnset or
				// setMaxsnSel(null), and true once a different literal has been set.
				return maxsnSel != MAXSN_SEL_EDEFAULT;
		}
		return super.eIsSet(featureID);
	}

	@Override
	public String toString() {
		// A proxy prints only the inherited form, without the attribute.
		if (eIsProxy()) return super.toString();

		// Extends the parent's text, so the result is that text followed by " (maxsnSel: ", the
		// literal's string form and ")".
		StringBuffer result = new StringBuffer(super.toString());
		result.append(" (maxsnSel: ");
		result.append(maxsnSel);
		result.append(')');
		return result.toString();
	}

} //SptMaxsnSelOperandImpl
