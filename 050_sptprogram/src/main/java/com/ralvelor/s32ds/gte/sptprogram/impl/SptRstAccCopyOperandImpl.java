/*
 * Holds one SptRstAccCopy literal as an enumerated operand, with typed accessors and EMF's
 * reflective eGet, eSet, eUnset and eIsSet bound to feature ID 2. Reflective writes and resets end
 * in setRstAccCopy, which maps null to DOT_NO_RST and sends a change notification.
 * getEnumeratorValue returns the stored literal, so the operand's enumerator is always the current
 * rstAccCopy value.
 */
package com.ralvelor.s32ds.gte.sptprogram.impl;

import com.ralvelor.s32ds.gte.sptprogram.SptProgramPackage;
import com.ralvelor.s32ds.gte.sptprogram.SptRstAccCopy;
import com.ralvelor.s32ds.gte.sptprogram.SptRstAccCopyOperand;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.util.Enumerator;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.impl.ENotificationImpl;

/**
 * An implementation of the model object '<em><b>SptRstAccCopyOperand</b></em>'.
 * <p>
 * The following features are implemented:
 * <ul>
 *   <li>{@link com.ralvelor.s32ds.gte.sptprogram.impl.SptRstAccCopyOperandImpl#getRstAccCopy <em>rstAccCopy</em>}</li>
 * </ul>
 * </p>
 */
public class SptRstAccCopyOperandImpl extends SptEnumOperandImpl implements SptRstAccCopyOperand {
	/**
	 * The default value of the '{@link #getRstAccCopy() <em>rstAccCopy</em>}' attribute.
	 */
	protected static final SptRstAccCopy RST_ACC_COPY_EDEFAULT = SptRstAccCopy.DOT_NO_RST;

	/**
	 * The cached value of the '{@link #getRstAccCopy() <em>rstAccCopy</em>}' attribute.
	 */
	protected SptRstAccCopy rstAccCopy = RST_ACC_COPY_EDEFAULT;

	/**
	 * Protected, so only subclasses and code in this package can create it.
	 */
	protected SptRstAccCopyOperandImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return SptProgramPackage.Literals.SPT_RST_ACC_COPY_OPERAND;
	}

	@Override
	public SptRstAccCopy getRstAccCopy() {
		return rstAccCopy;
	}

	@Override
	public void setRstAccCopy(SptRstAccCopy newRstAccCopy) {
		SptRstAccCopy oldRstAccCopy = rstAccCopy;
		// Null becomes DOT_NO_RST, so the setter keeps the field non-null and eIsSet's identity
		// check stays meaningful.
		rstAccCopy = newRstAccCopy == null ? RST_ACC_COPY_EDEFAULT : newRstAccCopy;
		// Listeners are notified on every call, even if the literal stays the same; passing null
		// reports DOT_NO_RST as the new value.
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 2, oldRstAccCopy, rstAccCopy));
	}

	/**
	 * Supplies the enumerator whose literal SptEnumOperandImpl.getValue returns.
	 */
	@Override
	public Enumerator getEnumeratorValue() {
		return getRstAccCopy();
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			// ID 2 follows the inherited name (0) and needComma (1) IDs of SptOperandImpl; any
			// other ID is passed to the superclass.
			case 2:
				return getRstAccCopy();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case 2:
				// An object of another type raises ClassCastException; null gets through and the
				// setter stores DOT_NO_RST.
				setRstAccCopy((SptRstAccCopy)newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
			case 2:
				// Resetting is done with the setter, so the event is a SET carrying DOT_NO_RST.
				setRstAccCopy(RST_ACC_COPY_EDEFAULT);
				return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case 2:
				// Both eUnset and setRstAccCopy(null) store DOT_NO_RST, so either makes this
				// false; a different literal makes it true.
				return rstAccCopy != RST_ACC_COPY_EDEFAULT;
		}
		return super.eIsSet(featureID);
	}

	@Override
	public String toString() {
		// Proxies show only the inherited description, without the attribute.
		if (eIsProxy()) return super.toString();

		// Result: the parent's text followed by " (rstAccCopy: ", the literal's string and ")".
		StringBuffer result = new StringBuffer(super.toString());
		result.append(" (rstAccCopy: ");
		result.append(rstAccCopy);
		result.append(')');
		return result.toString();
	}

} //SptRstAccCopyOperandImpl
