/*
 * Carries one SptQuadExt literal as an enumerated operand, available through getQuadExt/setQuadExt
 * and through EMF's reflective access under feature ID 2. eSet and eUnset route through
 * setQuadExt, so null handling and change events are the same whichever way the value is written.
 * getEnumeratorValue returns the field, so the operand's enumerator follows the current quadExt
 * choice.
 */
package com.ralvelor.s32ds.gte.sptprogram.impl;

import com.ralvelor.s32ds.gte.sptprogram.SptProgramPackage;
import com.ralvelor.s32ds.gte.sptprogram.SptQuadExt;
import com.ralvelor.s32ds.gte.sptprogram.SptQuadExtOperand;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.util.Enumerator;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.impl.ENotificationImpl;

/**
 * An implementation of the model object '<em><b>SptQuadExtOperand</b></em>'.
 * <p>
 * The following features are implemented:
 * <ul>
 *   <li>{@link com.ralvelor.s32ds.gte.sptprogram.impl.SptQuadExtOperandImpl#getQuadExt <em>quadExt</em>}</li>
 * </ul>
 * </p>
 */
public class SptQuadExtOperandImpl extends SptEnumOperandImpl implements SptQuadExtOperand {
	/**
	 * The default value of the '{@link #getQuadExt() <em>quadExt</em>}' attribute.
	 */
	protected static final SptQuadExt QUAD_EXT_EDEFAULT = SptQuadExt.DOT_NOQEXT;

	/**
	 * The cached value of the '{@link #getQuadExt() <em>quadExt</em>}' attribute.
	 */
	protected SptQuadExt quadExt = QUAD_EXT_EDEFAULT;

	/**
	 * Protected, so new instances come only from subclasses or this package.
	 */
	protected SptQuadExtOperandImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return SptProgramPackage.Literals.SPT_QUAD_EXT_OPERAND;
	}

	@Override
	public SptQuadExt getQuadExt() {
		return quadExt;
	}

	@Override
	public void setQuadExt(SptQuadExt newQuadExt) {
		SptQuadExt oldQuadExt = quadExt;
		// Null is stored as DOT_NOQEXT, so the setter never leaves quadExt without a literal.
		quadExt = newQuadExt == null ? QUAD_EXT_EDEFAULT : newQuadExt;
		// Observers are notified on every call, even when the stored value is unchanged.
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 2, oldQuadExt, quadExt));
	}

	/**
	 * Supplies the enumerator whose literal SptEnumOperandImpl.getValue returns.
	 */
	@Override
	public Enumerator getEnumeratorValue() {
		return getQuadExt();
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			// Feature 2 follows SptOperandImpl's name (0) and needComma (1); anything else is
			// handled by the superclass chain.
			case 2:
				return getQuadExt();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case 2:
				// Values of another type cause ClassCastException; null slips through the cast and
				// is turned into DOT_NOQEXT by the setter.
				setQuadExt((SptQuadExt)newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
			case 2:
				// The unset is a plain set to DOT_NOQEXT, so listeners receive a SET notification.
				setQuadExt(QUAD_EXT_EDEFAULT);
				return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case 2:
				// Both eUnset and setQuadExt(null) leave DOT_NOQEXT in place, so this is false
				// after either.
				return quadExt != QUAD_EXT_EDEFAULT;
		}
		return super.eIsSet(featureID);
	}

	@Override
	public String toString() {
		// A proxy gets only the inherited description, without quadExt.
		if (eIsProxy()) return super.toString();

		// Produces the parent's text followed by " (quadExt: ", the literal's string and ")".
		StringBuffer result = new StringBuffer(super.toString());
		result.append(" (quadExt: ");
		result.append(quadExt);
		result.append(')');
		return result.toString();
	}

} //SptQuadExtOperandImpl
