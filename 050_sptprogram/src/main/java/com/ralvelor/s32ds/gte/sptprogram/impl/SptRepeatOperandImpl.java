/*
 * Keeps a single SptRepeat literal as an enumerated operand, readable and writable through typed
 * accessors and EMF's reflective eGet, eSet, eUnset and eIsSet with feature ID 2. eSet and eUnset
 * both call setRepeat, so each write replaces null with DOT_NO_REPEAT and notifies listeners.
 * getEnumeratorValue hands out the same field, so the operand's enumerator reflects the current
 * repeat setting.
 */
package com.ralvelor.s32ds.gte.sptprogram.impl;

import com.ralvelor.s32ds.gte.sptprogram.SptProgramPackage;
import com.ralvelor.s32ds.gte.sptprogram.SptRepeat;
import com.ralvelor.s32ds.gte.sptprogram.SptRepeatOperand;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.util.Enumerator;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.impl.ENotificationImpl;

/**
 * An implementation of the model object '<em><b>SptRepeatOperand</b></em>'.
 * <p>
 * The following features are implemented:
 * <ul>
 *   <li>{@link com.ralvelor.s32ds.gte.sptprogram.impl.SptRepeatOperandImpl#getRepeat <em>repeat</em>}</li>
 * </ul>
 * </p>
 */
public class SptRepeatOperandImpl extends SptEnumOperandImpl implements SptRepeatOperand {
	/**
	 * The default value of the '{@link #getRepeat() <em>repeat</em>}' attribute.
	 */
	protected static final SptRepeat REPEAT_EDEFAULT = SptRepeat.DOT_NO_REPEAT;

	/**
	 * The cached value of the '{@link #getRepeat() <em>repeat</em>}' attribute.
	 */
	protected SptRepeat repeat = REPEAT_EDEFAULT;

	/**
	 * Protected, so only subclasses and this package can instantiate it.
	 */
	protected SptRepeatOperandImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return SptProgramPackage.Literals.SPT_REPEAT_OPERAND;
	}

	@Override
	public SptRepeat getRepeat() {
		return repeat;
	}

	@Override
	public void setRepeat(SptRepeat newRepeat) {
		SptRepeat oldRepeat = repeat;
		// Null is stored as DOT_NO_REPEAT, so the setter always leaves a literal behind.
		repeat = newRepeat == null ? REPEAT_EDEFAULT : newRepeat;
		// Notifies on each call while listeners exist, even when the value is unchanged; null
		// shows up as DOT_NO_REPEAT.
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 2, oldRepeat, repeat));
	}

	/**
	 * Supplies the enumerator whose literal SptEnumOperandImpl.getValue returns.
	 */
	@Override
	public Enumerator getEnumeratorValue() {
		return getRepeat();
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			// Feature 2 follows SptOperandImpl's name (0) and needComma (1); other IDs are
			// delegated up the chain.
			case 2:
				return getRepeat();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case 2:
				// A value of another type throws ClassCastException; null reaches the setter and
				// becomes DOT_NO_REPEAT.
				setRepeat((SptRepeat)newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
			case 2:
				// The reset is a set through the setter, so observers get SET, not UNSET.
				setRepeat(REPEAT_EDEFAULT);
				return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case 2:
				// Returns false after eUnset or setRepeat(null), because both store DOT_NO_REPEAT.
				return repeat != REPEAT_EDEFAULT;
		}
		return super.eIsSet(featureID);
	}

	@Override
	public String toString() {
		// A proxy prints only the inherited text.
		if (eIsProxy()) return super.toString();

		// The parent's text gains " (repeat: ", the literal's string and ")".
		StringBuffer result = new StringBuffer(super.toString());
		result.append(" (repeat: ");
		result.append(repeat);
		result.append(')');
		return result.toString();
	}

} //SptRepeatOperandImpl
