package com.ralvelor.s32ds.gte.sptprogram.impl;

import com.ralvelor.s32ds.gte.sptprogram.SptEvtEv;
import com.ralvelor.s32ds.gte.sptprogram.SptEvtEvOperand;
import com.ralvelor.s32ds.gte.sptprogram.SptProgramPackage;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.util.Enumerator;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.impl.ENotificationImpl;

/**
 * An implementation of the model object '
 * <em><b>Evt Ev Operand</b></em>'.
 * <p>
 * The following features are implemented:
 * <ul>
 * <li>{@link com.ralvelor.s32ds.gte.sptprogram.impl.SptEvtEvOperandImpl#getEvtEv <em>
 * Evt Ev</em>}</li>
 * </ul>
 * </p>
 */
public class SptEvtEvOperandImpl extends SptEnumOperandImpl implements SptEvtEvOperand {
	/**
	 * The default value of the '{@link #getEvtEv() <em>Evt Ev</em>}' attribute.
	 * @see #getEvtEv()
	 */
	protected static final SptEvtEv EVT_EV_EDEFAULT = SptEvtEv.DOT_LSB;

	/**
	 * The cached value of the '{@link #getEvtEv() <em>Evt Ev</em>}' attribute.
	 * Please note that the enumeration value is stored instead of the Enumerator instance.
	 * @see #getEvtEv()
	 */
	protected SptEvtEv evtEv = EVT_EV_EDEFAULT;

	/**
	 * Protected, so only subclasses and code in this package can create instances.
	 */
	protected SptEvtEvOperandImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return SptProgramPackage.Literals.SPT_EVT_EV_OPERAND;
	}

	/**
	 * Supplies the enumerator whose literal SptEnumOperandImpl.getValue returns.
	 */
	@Override
	public Enumerator getEnumeratorValue() {
		return getEvtEv();
	}

	@Override
	public SptEvtEv getEvtEv() {
		return evtEv;
	}

	/**
	 * Null is stored as DOT_LSB, so the field always holds a literal.
	 */
	@Override
	public void setEvtEv(SptEvtEv newEvtEv) {
		// The old value is captured before it is overwritten, for the notification.
		SptEvtEv oldEvtEv = evtEv;
		evtEv = newEvtEv == null ? EVT_EV_EDEFAULT : newEvtEv;
		// Feature ID 2 here must match the case used in the reflective methods below.
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 2, oldEvtEv, evtEv));
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
		case 2:
			return getEvtEv();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@Override
	public void eSet(int featureID, Object newValue) {
		// A value that is not an SptEvtEv throws ClassCastException; null is mapped to the default
		// by the setter.
		switch (featureID) {
		case 2:
			setEvtEv((SptEvtEv)newValue);
			return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
		case 2:
			// Restores DOT_LSB through the setter, which notifies listeners; eIsSet then returns
			// false.
			setEvtEv(EVT_EV_EDEFAULT);
			return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
		case 2:
			return evtEv != EVT_EV_EDEFAULT;
		}
		return super.eIsSet(featureID);
	}

	@Override
	public String toString() {
		// A proxy prints only the superclass form, without the attribute.
		if (eIsProxy()) return super.toString();

		StringBuffer result = new StringBuffer(super.toString());
		result.append(" (evtEv: ");
		result.append(evtEv);
		result.append(')');
		return result.toString();
	}

} //SptEvtEvOperandImpl
