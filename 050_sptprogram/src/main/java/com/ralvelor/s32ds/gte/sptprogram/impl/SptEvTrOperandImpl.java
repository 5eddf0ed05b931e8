package com.ralvelor.s32ds.gte.sptprogram.impl;

import com.ralvelor.s32ds.gte.sptprogram.SptEvTr;
import com.ralvelor.s32ds.gte.sptprogram.SptEvTrOperand;
import com.ralvelor.s32ds.gte.sptprogram.SptProgramPackage;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.util.Enumerator;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.impl.ENotificationImpl;

/**
 * An implementation of the model object '<em><b>Ev Tr Operand</b></em>'.
 * <p>
 * The following features are implemented:
 * <ul>
 *   <li>{@link com.ralvelor.s32ds.gte.sptprogram.impl.SptEvTrOperandImpl#getEvTr <em>Ev Tr</em>}</li>
 * </ul>
 * </p>
 */
public class SptEvTrOperandImpl extends SptEnumOperandImpl implements SptEvTrOperand {
	/**
	 * The default value of the '{@link #getEvTr() <em>Ev Tr</em>}' attribute.
	 * @see #getEvTr()
	 */
	protected static final SptEvTr EV_TR_EDEFAULT = SptEvTr.DOT_L0;

	/**
	 * The cached value of the '{@link #getEvTr() <em>Ev Tr</em>}' attribute.
	 * Please note that the enumeration value is stored instead of the Enumerator instance.
	 * @see #getEvTr()
	 */
	protected SptEvTr evTr = EV_TR_EDEFAULT;

	/**
	 * Protected, so only subclasses and code in this package can create instances.
	 */
	protected SptEvTrOperandImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return SptProgramPackage.Literals.SPT_EV_TR_OPERAND;
	}

	/**
	 * The literal of this enumerator becomes the operand's text in SptEnumOperandImpl.getValue.
	 */
	@Override
	public Enumerator getEnumeratorValue()
	{
		return getEvTr();
	}

	@Override
	public SptEvTr getEvTr() {
		return evTr;
	}

	/**
	 * A null argument is replaced by DOT_L0, so getEvTr never returns null.
	 */
	@Override
	public void setEvTr(SptEvTr newEvTr) {
		// Kept so the SET notification can report the replaced value.
		SptEvTr oldEvTr = evTr;
		evTr = newEvTr == null ? EV_TR_EDEFAULT : newEvTr;
		// Listeners receive feature ID 2, the same ID used by eGet, eSet, eUnset and eIsSet.
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 2, oldEvTr, evTr));
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case 2:
				return getEvTr();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@Override
	public void eSet(int featureID, Object newValue) {
		// Feature 2 is evTr; any other ID is passed to the superclass.
		switch (featureID) {
			case 2:
				setEvTr((SptEvTr)newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
			case 2:
				// Using the setter means unsetting also notifies listeners.
				setEvTr(EV_TR_EDEFAULT);
				return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case 2:
				// Identity comparison is enough because enum literals are singletons.
				return evTr != EV_TR_EDEFAULT;
		}
		return super.eIsSet(featureID);
	}

	@Override
	public String toString() {
		if (eIsProxy()) return super.toString();

		StringBuffer result = new StringBuffer(super.toString());
		result.append(" (evTr: ");
		result.append(evTr);
		result.append(')');
		return result.toString();
	}

} //SptEvTrOperandImpl
