package com.ralvelor.s32ds.gte.sptprogram.impl;

import com.ralvelor.s32ds.gte.sptprogram.SptCycExtn;
import com.ralvelor.s32ds.gte.sptprogram.SptCycExtnOperand;
import com.ralvelor.s32ds.gte.sptprogram.SptProgramPackage;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.util.Enumerator;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.impl.ENotificationImpl;

/**
 * An implementation of the model object '
 * <em><b>Cyc Extn Operand</b></em>'.
 * <p>
 * The following features are implemented:
 * <ul>
 * <li>{@link com.ralvelor.s32ds.gte.sptprogram.impl.SptCycExtnOperandImpl#getCycExtn
 * <em>Cyc Extn</em>}</li>
 * </ul>
 * </p>
 */
public class SptCycExtnOperandImpl extends SptEnumOperandImpl implements SptCycExtnOperand {
	/**
	 * The default value of the '{@link #getCycExtn() <em>Cyc Extn</em>}' attribute.
	 * @see #getCycExtn()
	 */
	protected static final SptCycExtn CYC_EXTN_EDEFAULT = SptCycExtn.DOT_NO_CYC_EXT;

	/**
	 * The cached value of the '{@link #getCycExtn() <em>Cyc Extn</em>}' attribute.
	 * Please note that the enumeration value is stored instead of the Enumerator instance.
	 * @see #getCycExtn()
	 */
	protected SptCycExtn cycExtn = CYC_EXTN_EDEFAULT;

	/**
	 * Protected, so only subclasses and code in this package can create instances.
	 */
	protected SptCycExtnOperandImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return SptProgramPackage.Literals.SPT_CYC_EXTN_OPERAND;
	}

	/**
	 * Feeds SptEnumOperandImpl.getValue, which returns this value's literal.
	 */
	@Override
	public Enumerator getEnumeratorValue() {
		return getCycExtn();
	}

	@Override
	public SptCycExtn getCycExtn() {
		return cycExtn;
	}

	/**
	 * A null argument falls back to DOT_NO_CYC_EXT, so the field and getCycExtn are never null.
	 */
	@Override
	public void setCycExtn(SptCycExtn newCycExtn) {
		// The old value is kept before assignment so the SET notification carries both old and new
		// values.
		SptCycExtn oldCycExtn = cycExtn;
		cycExtn = newCycExtn == null? CYC_EXTN_EDEFAULT : newCycExtn;
		// Feature ID 2 here must match the case used in eGet, eSet, eUnset and eIsSet.
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 2, oldCycExtn, cycExtn));
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case 2:
				return getCycExtn();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case 2:
				// A value that is not an SptCycExtn throws ClassCastException; null is turned into
				// the default by the setter.
				setCycExtn((SptCycExtn)newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
			case 2:
				setCycExtn(CYC_EXTN_EDEFAULT);
				return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case 2:
				// Identity comparison is enough because enum literals are singletons; after eUnset
				// this is false.
				return cycExtn != CYC_EXTN_EDEFAULT;
		}
		return super.eIsSet(featureID);
	}

	@Override
	public String toString() {
		if (eIsProxy()) return super.toString();

		StringBuffer result = new StringBuffer(super.toString());
		result.append(" (cycExtn: ");
		result.append(cycExtn);
		result.append(')');
		return result.toString();
	}

} //SptCycExtnOperandImpl
