/*
 * Stores one SptRstAccVmt literal as an enumerated operand and exposes it through
 * getRstAccVmt/setRstAccVmt and through EMF's reflective accessors under feature ID 2. eSet and
 * eUnset delegate to setRstAccVmt, so null is always swapped for DOT_NO_RST and each write
 * notifies listeners. getEnumeratorValue reads the same field, keeping the operand's enumerator in
 * step with the stored value.
 */
package com.ralvelor.s32ds.gte.sptprogram.impl;

import com.ralvelor.s32ds.gte.sptprogram.SptProgramPackage;
import com.ralvelor.s32ds.gte.sptprogram.SptRstAccVmt;
import com.ralvelor.s32ds.gte.sptprogram.SptRstAccVmtOperand;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.util.Enumerator;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.impl.ENotificationImpl;

/**
 * An implementation of the model object '<em><b>SptRstAccVmtOperand</b></em>'.
 * <p>
 * The following features are implemented:
 * <ul>
 *   <li>{@link com.ralvelor.s32ds.gte.sptprogram.impl.SptRstAccVmtOperandImpl#getRstAccVmt <em>rstAccVmt</em>}</li>
 * </ul>
 * </p>
 */
public class SptRstAccVmtOperandImpl extends SptEnumOperandImpl implements SptRstAccVmtOperand {
	/**
	 * The default value of the '{@link #getRstAccVmt() <em>rstAccVmt</em>}' attribute.
	 */
	protected static final SptRstAccVmt RST_ACC_VMT_EDEFAULT = SptRstAccVmt.DOT_NO_RST;

	/**
	 * The cached value of the '{@link #getRstAccVmt() <em>rstAccVmt</em>}' attribute.
	 */
	protected SptRstAccVmt rstAccVmt = RST_ACC_VMT_EDEFAULT;

	/**
	 * Protected, so construction is limited to subclasses and this package.
	 */
	protected SptRstAccVmtOperandImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return SptProgramPackage.Literals.SPT_RST_ACC_VMT_OPERAND;
	}

	@Override
	public SptRstAccVmt getRstAccVmt() {
		return rstAccVmt;
	}

	@Override
	public void setRstAccVmt(SptRstAccVmt newRstAccVmt) {
		SptRstAccVmt oldRstAccVmt = rstAccVmt;
		// A null argument is stored as DOT_NO_RST, so the setter never leaves the field empty.
		rstAccVmt = newRstAccVmt == null ? RST_ACC_VMT_EDEFAULT : newRstAccVmt;
		// The event is sent on every call while listeners are attached, including calls that store
		// the same literal again.
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 2, oldRstAccVmt, rstAccVmt));
	}

	/**
	 * Supplies the enumerator whose literal SptEnumOperandImpl.getValue returns.
	 */
	@Override
	public Enumerator getEnumeratorValue() {
		return getRstAccVmt();
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			// Feature 2 comes after SptOperandImpl's name (0) and needComma (1); unmatched IDs go
			// up the superclass chain.
			case 2:
				return getRstAccVmt();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case 2:
				// A non-SptRstAccVmt value throws ClassCastException; null passes the cast and the
				// setter replaces it with DOT_NO_RST.
				setRstAccVmt((SptRstAccVmt)newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
			case 2:
				// The unset goes through the setter, so listeners see Notification.SET with
				// DOT_NO_RST rather than an UNSET event.
				setRstAccVmt(RST_ACC_VMT_EDEFAULT);
				return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case 2:
				// Reports false after eUnset or setRstAccVmt(null), since both leave DOT_NO_RST;
				// true once another literal is set.
				return rstAccVmt != RST_ACC_VMT_EDEFAULT;
		}
		return super.eIsSet(featureID);
	}

	@Override
	public String toString() {
		// A proxy prints only the inherited text.
		if (eIsProxy()) return super.toString();

		// The parent's description is extended with " (rstAccVmt: ", the literal's string and ")".
		StringBuffer result = new StringBuffer(super.toString());
		result.append(" (rstAccVmt: ");
		result.append(rstAccVmt);
		result.append(')');
		return result.toString();
	}

} //SptRstAccVmtOperandImpl
