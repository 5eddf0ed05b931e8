package com.ralvelor.s32ds.gte.sptprogram.impl;

import com.ralvelor.s32ds.gte.sptprogram.SptEvLvl;
import com.ralvelor.s32ds.gte.sptprogram.SptEvLvlOperand;
import com.ralvelor.s32ds.gte.sptprogram.SptProgramPackage;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.util.Enumerator;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.impl.ENotificationImpl;

/**
 * An implementation of the model object '<em><b>Ev Lvl Operand</b></em>'.
 * <p>
 * The following features are implemented:
 * <ul>
 *   <li>{@link com.ralvelor.s32ds.gte.sptprogram.impl.SptEvLvlOperandImpl#getEvLvl <em>Ev Lvl</em>}</li>
 * </ul>
 * </p>
 */
public class SptEvLvlOperandImpl extends SptEnumOperandImpl implements SptEvLvlOperand {
	/**
	 * The default value of the '{@link #getEvLvl() <em>Ev Lvl</em>}' attribute.
	 * @see #getEvLvl()
	 */
	protected static final SptEvLvl EV_LVL_EDEFAULT = SptEvLvl.DOT_LOW;

	/**
	 * The cached value of the '{@link #getEvLvl() <em>Ev Lvl</em>}' attribute.
	 * Please note that the enumeration value is stored instead of the Enumerator instance.
	 * @see #getEvLvl()
	 */
	protected SptEvLvl evLvl = EV_LVL_EDEFAULT;

	/**
	 * Protected, so only subclasses and code in this package can create instances.
	 */
	protected SptEvLvlOperandImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return SptProgramPackage.Literals.SPT_EV_LVL_OPERAND;
	}

	/**
	 * Supplies the enumerator whose literal SptEnumOperandImpl.getValue returns.
	 */
	@Override
	public Enumerator getEnumeratorValue()
	{
		return getEvLvl();
	}

	@Override
	public SptEvLvl getEvLvl() {
		return evLvl;
	}

	/**
	 * A null argument is stored as DOT_LOW, so getEvLvl never yields null.
	 */
	@Override
	public void setEvLvl(SptEvLvl newEvLvl) {
		// The previous value is kept so the SET notification describes the change.
		SptEvLvl oldEvLvl = evLvl;
		evLvl = newEvLvl == null ? EV_LVL_EDEFAULT : newEvLvl;
		// Feature ID 2 here must match the case used in eGet, eSet, eUnset and eIsSet.
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 2, oldEvLvl, evLvl));
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case 2:
				return getEvLvl();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@Override
	public void eSet(int featureID, Object newValue) {
		// Only feature 2 is handled here; a value of the wrong type throws ClassCastException.
		switch (featureID) {
			case 2:
				setEvLvl((SptEvLvl)newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
			case 2:
				// Goes through the setter so listeners are notified and eIsSet afterwards returns
				// false.
				setEvLvl(EV_LVL_EDEFAULT);
				return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case 2:
				// Identity comparison is enough because enum literals are singletons.
				return evLvl != EV_LVL_EDEFAULT;
		}
		return super.eIsSet(featureID);
	}

	@Override
	public String toString() {
		if (eIsProxy()) return super.toString();

		StringBuffer result = new StringBuffer(super.toString());
		result.append(" (evLvl: ");
		result.append(evLvl);
		result.append(')');
		return result.toString();
	}

} //SptEvLvlOperandImpl
