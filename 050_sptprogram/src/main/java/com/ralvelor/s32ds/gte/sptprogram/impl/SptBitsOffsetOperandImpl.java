/*
 * Wraps one SptBitsOffset enumeration value in an EMF enum operand whose default is DOT_BITS_05
 * and which never holds null. The typed accessors own the field; the reflective eGet, eSet, eUnset
 * and eIsSet map feature ID 2 onto them and delegate every other ID to SptEnumOperandImpl, so both
 * access paths see the same state. getEnumeratorValue returns the value in its generic Enumerator
 * form.
 */
package com.ralvelor.s32ds.gte.sptprogram.impl;

import com.ralvelor.s32ds.gte.sptprogram.SptBitsOffset;
import com.ralvelor.s32ds.gte.sptprogram.SptBitsOffsetOperand;
import com.ralvelor.s32ds.gte.sptprogram.SptProgramPackage;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.util.Enumerator;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.impl.ENotificationImpl;

/**
 * An implementation of the model object '<em><b>Spt Bits Offset Operand</b></em>'.
 * <p>
 * The following features are implemented:
 * </p>
 * <ul>
 *   <li>{@link com.ralvelor.s32ds.gte.sptprogram.impl.SptBitsOffsetOperandImpl#getBitsOffset <em>Bits Offset</em>}</li>
 * </ul>
 */
public class SptBitsOffsetOperandImpl extends SptEnumOperandImpl implements SptBitsOffsetOperand {
	/**
	 * The default value of the '{@link #getBitsOffset() <em>Bits Offset</em>}' attribute.
	 * @see #getBitsOffset()
	 */
	protected static final SptBitsOffset BITS_OFFSET_EDEFAULT = SptBitsOffset.DOT_BITS_05;

	/**
	 * The cached value of the '{@link #getBitsOffset() <em>Bits Offset</em>}' attribute.
	 * @see #getBitsOffset()
	 */
	protected SptBitsOffset bitsOffset = BITS_OFFSET_EDEFAULT;

	/**
	 * Protected, so construction happens from subclasses or this package; bitsOffset starts at
	 * DOT_BITS_05.
	 */
	protected SptBitsOffsetOperandImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return SptProgramPackage.Literals.SPT_BITS_OFFSET_OPERAND;
	}

	@Override
	public Enumerator getEnumeratorValue() {
		// Supplies the generic enum-operand view of bitsOffset.
		return getBitsOffset();
	}

	@Override
	public SptBitsOffset getBitsOffset() {
		return bitsOffset;
	}

	@Override
	public void setBitsOffset(SptBitsOffset newBitsOffset) {
		SptBitsOffset oldBitsOffset = bitsOffset;
		// A null argument stores DOT_BITS_05 instead; for example, with DOT_BITS_05 already
		// stored, setBitsOffset(null) leaves the field unchanged but still notifies when listeners
		// exist.
		bitsOffset = newBitsOffset == null ? BITS_OFFSET_EDEFAULT : newBitsOffset;
		// Notification is created only if required, and reports the value held before and after
		// this call.
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 2, oldBitsOffset, bitsOffset));
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case 2:
				return getBitsOffset();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case 2:
				// The cast throws ClassCastException for a non-SptBitsOffset value, leaving
				// bitsOffset untouched.
				setBitsOffset((SptBitsOffset)newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
			case 2:
				// Going through the setter keeps unset and set consistent in what listeners
				// receive.
				setBitsOffset(BITS_OFFSET_EDEFAULT);
				return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case 2:
				// Enum constants are unique, so identity comparison with the default decides
				// whether the feature counts as set.
				return bitsOffset != BITS_OFFSET_EDEFAULT;
		}
		return super.eIsSet(featureID);
	}

	@Override
	public String toString() {
		// For a proxy only the base text is returned, with no bitsOffset suffix.
		if (eIsProxy()) return super.toString();

		// Output has the form of the base text followed by " (bitsOffset: " and the enum's string
		// form, then ")".
		StringBuffer result = new StringBuffer(super.toString());
		result.append(" (bitsOffset: ");
		result.append(bitsOffset);
		result.append(')');
		return result.toString();
	}

} //SptBitsOffsetOperandImpl
