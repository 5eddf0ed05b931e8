package com.ralvelor.s32ds.gte.sptprogram.impl;

import com.ralvelor.s32ds.gte.sptprogram.SptEvReset;
import com.ralvelor.s32ds.gte.sptprogram.SptEvResetOperand;
import com.ralvelor.s32ds.gte.sptprogram.SptProgramPackage;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.util.Enumerator;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.impl.ENotificationImpl;

/**
 * An implementation of the model object '<em><b>Ev Reset Operand</b></em>'.
 * <p>
 * The following features are implemented:
 * <ul>
 *   <li>{@link com.ralvelor.s32ds.gte.sptprogram.impl.SptEvResetOperandImpl#getEvReset <em>Ev Reset</em>}</li>
 * </ul>
 * </p>
 */
public class SptEvResetOperandImpl extends SptEnumOperandImpl implements SptEvResetOperand {
	/**
	 * The default value of the '{@link #getEvReset() <em>Ev Reset</em>}' attribute.
	 * @see #getEvReset()
	 */
	protected static final SptEvReset EV_RESET_EDEFAULT = SptEvReset.DOT_EV0;

	/**
	 * The cached value of the '{@link #getEvReset() <em>Ev Reset</em>}' attribute.
	 * Please note that the enumeration value is stored instead of the Enumerator instance.
	 * @see #getEvReset()
	 */
	protected SptEvReset evReset = EV_RESET_EDEFAULT;

	/**
	 * Protected, so only subclasses and code in this package can create instances.
	 */
	protected SptEvResetOperandImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return SptProgramPackage.Literals.SPT_EV_RESET_OPERAND;
	}

	/**
	 * Feeds SptEnumOperandImpl.getValue, which returns this value's literal.
	 */
	@Override
	public Enumerator getEnumeratorValue()
	{
		return getEvReset();
	}

	@Override
	public SptEvReset getEvReset() {
		return evReset;
	}

	/**
	 * Null falls back to DOT_EV0, keeping the field non-null for getValue and toString.
	 */
	@Override
	public void setEvReset(SptEvReset newEvReset) {
		// Read before the assignment so the notification holds both the old and the new value.
		SptEvReset oldEvReset = evReset;
		evReset = newEvReset == null ? EV_RESET_EDEFAULT : newEvReset;
		// Feature ID 2 must stay in step with the switch cases in the reflective methods.
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 2, oldEvReset, evReset));
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case 2:
				return getEvReset();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case 2:
				// A value that is not an SptEvReset throws ClassCastException; null becomes the
				// default.
				setEvReset((SptEvReset)newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
			case 2:
				setEvReset(EV_RESET_EDEFAULT);
				return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case 2:
				// Returns false whenever the value equals DOT_EV0, whether it was set explicitly
				// or never set.
				return evReset != EV_RESET_EDEFAULT;
		}
		return super.eIsSet(featureID);
	}

	@Override
	public String toString() {
		// A proxy prints only the superclass form, without the attribute.
		if (eIsProxy()) return super.toString();

		StringBuffer result = new StringBuffer(super.toString());
		result.append(" (evReset: ");
		result.append(evReset);
		result.append(')');
		return result.toString();
	}

} //SptEvResetOperandImpl
