/*
 * Stores one SptTagNBitfld value as the only attribute this operand adds, reachable as feature ID
 * 2 through the typed accessors and through the reflective eGet, eSet, eUnset and eIsSet methods.
 * A null value is never stored, because the setter swaps it for the default DOT_PACKED_BITFLD. The
 * base operand class reads the value back through getEnumeratorValue.
 */
package com.ralvelor.s32ds.gte.sptprogram.impl;

import com.ralvelor.s32ds.gte.sptprogram.SptProgramPackage;
import com.ralvelor.s32ds.gte.sptprogram.SptTagNBitfld;
import com.ralvelor.s32ds.gte.sptprogram.SptTagNBitfldOperand;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.util.Enumerator;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.impl.ENotificationImpl;

/**
 * An implementation of the model object '<em><b>SptTagNBitfldOperand</b></em>'.
 * <p>
 * The following features are implemented:
 * <ul>
 *   <li>{@link com.ralvelor.s32ds.gte.sptprogram.impl.SptTagNBitfldOperandImpl#getTagNBitfld <em>tagNBitfld</em>}</li>
 * </ul>
 * </p>
 */
public class SptTagNBitfldOperandImpl extends SptEnumOperandImpl implements SptTagNBitfldOperand {
	/**
	 * The default value of the '{@link #getTagNBitfld() <em>tagNBitfld</em>}' attribute.
	 */
	protected static final SptTagNBitfld TAG_N_BITFLD_EDEFAULT = SptTagNBitfld.DOT_PACKED_BITFLD;

	/**
	 * The cached value of the '{@link #getTagNBitfld() <em>tagNBitfld</em>}' attribute.
	 */
	protected SptTagNBitfld tagNBitfld = TAG_N_BITFLD_EDEFAULT;

	/**
	 * Protected, so only subclasses and code in this package can create instances directly.
	 */
	protected SptTagNBitfldOperandImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return SptProgramPackage.Literals.SPT_TAG_N_BITFLD_OPERAND;
	}

	@Override
	public SptTagNBitfld getTagNBitfld() {
		return tagNBitfld;
	}

	@Override
	public void setTagNBitfld(SptTagNBitfld newTagNBitfld) {
		SptTagNBitfld oldTagNBitfld = tagNBitfld;
		// Null is mapped to the default, so the field is never null; for example
		// setTagNBitfld(null) leaves DOT_PACKED_BITFLD, and eIsSet(2) then returns false.
		tagNBitfld = newTagNBitfld == null ? TAG_N_BITFLD_EDEFAULT : newTagNBitfld;
		// The SET notification carrying the old and new values is built only when an adapter is
		// listening.
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 2, oldTagNBitfld, tagNBitfld));
	}

	/**
	 * Supplies the enumerator whose literal SptEnumOperandImpl.getValue returns.
	 */
	@Override
	public Enumerator getEnumeratorValue() {
		return getTagNBitfld();
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case 2:
				return getTagNBitfld();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case 2:
				setTagNBitfld((SptTagNBitfld)newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
			case 2:
				setTagNBitfld(TAG_N_BITFLD_EDEFAULT);
				return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case 2:
				// Identity comparison is enough because enum constants are singletons; a value
				// equal to the default counts as unset even when it was set explicitly.
				return tagNBitfld != TAG_N_BITFLD_EDEFAULT;
		}
		return super.eIsSet(featureID);
	}

	@Override
	public String toString() {
		if (eIsProxy()) return super.toString();

		StringBuffer result = new StringBuffer(super.toString());
		result.append(" (tagNBitfld: ");
		result.append(tagNBitfld);
		result.append(')');
		return result.toString();
	}

} //SptTagNBitfldOperandImpl
