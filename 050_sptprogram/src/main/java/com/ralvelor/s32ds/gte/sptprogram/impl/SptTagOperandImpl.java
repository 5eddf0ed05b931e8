/*
 * Stores one SptTag value as the only attribute this operand adds, exposed as feature ID 2 both
 * through getTag and setTag and through the reflective methods. The setter swaps null for
 * DOT_NOTAG, so the field always holds a constant, and getEnumeratorValue passes that constant to
 * the base class.
 */
package com.ralvelor.s32ds.gte.sptprogram.impl;

import com.ralvelor.s32ds.gte.sptprogram.SptProgramPackage;
import com.ralvelor.s32ds.gte.sptprogram.SptTag;
import com.ralvelor.s32ds.gte.sptprogram.SptTagOperand;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.util.Enumerator;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.impl.ENotificationImpl;

/**
 * An implementation of the model object '<em><b>SptTagOperand</b></em>'.
 * <p>
 * The following features are implemented:
 * <ul>
 *   <li>{@link com.ralvelor.s32ds.gte.sptprogram.impl.SptTagOperandImpl#getTag <em>tag</em>}</li>
 * </ul>
 * </p>
 */
public class SptTagOperandImpl extends SptEnumOperandImpl implements SptTagOperand {
	/**
	 * The default value of the '{@link #getTag() <em>tag</em>}' attribute.
	 */
	protected static final SptTag TAG_EDEFAULT = SptTag.DOT_NOTAG;

	/**
	 * The cached value of the '{@link #getTag() <em>tag</em>}' attribute.
	 */
	protected SptTag tag = TAG_EDEFAULT;

	protected SptTagOperandImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return SptProgramPackage.Literals.SPT_TAG_OPERAND;
	}

	@Override
	public SptTag getTag() {
		return tag;
	}

	@Override
	public void setTag(SptTag newTag) {
		SptTag oldTag = tag;
		// A null argument becomes DOT_NOTAG rather than being stored; setTag(null) therefore
		// behaves exactly like eUnset(2).
		tag = newTag == null ? TAG_EDEFAULT : newTag;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 2, oldTag, tag));
	}

	/**
	 * Supplies the enumerator whose literal SptEnumOperandImpl.getValue returns.
	 */
	@Override
	public Enumerator getEnumeratorValue() {
		// Goes through getTag so that an override of the getter also changes what the base class
		// reads.
		return getTag();
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case 2:
				return getTag();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case 2:
				setTag((SptTag)newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
			case 2:
				setTag(TAG_EDEFAULT);
				return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case 2:
				// The tag counts as set only when it differs from DOT_NOTAG, so explicitly
				// assigning DOT_NOTAG reads back as unset.
				return tag != TAG_EDEFAULT;
		}
		return super.eIsSet(featureID);
	}

	@Override
	public String toString() {
		if (eIsProxy()) return super.toString();

		// A non-proxy operand prints as the base text followed by " (tag: X)", where X is the
		// literal's own toString.
		StringBuffer result = new StringBuffer(super.toString());
		result.append(" (tag: ");
		result.append(tag);
		result.append(')');
		return result.toString();
	}

} //SptTagOperandImpl
