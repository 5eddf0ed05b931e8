/*
 * Keeps one SptMcaMod literal as an enumerated operand, readable and writable through
 * getMcaMod/setMcaMod and through EMF's reflective feature switch under ID 2. eSet and eUnset both
 * delegate to setMcaMod, so each write path gets the same null handling and notification.
 * getEnumeratorValue returns this field, tying the operand's printed value to the current mode.
 */
package com.ralvelor.s32ds.gte.sptprogram.impl;

import com.ralvelor.s32ds.gte.sptprogram.SptMcaMod;
import com.ralvelor.s32ds.gte.sptprogram.SptMcaModOperand;
import com.ralvelor.s32ds.gte.sptprogram.SptProgramPackage;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.util.Enumerator;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.impl.ENotificationImpl;

/**
 * An implementation of the model object '<em><b>SptMcaModOperand</b></em>'.
 * <p>
 * The following features are implemented:
 * <ul>
 *   <li>{@link com.ralvelor.s32ds.gte.sptprogram.impl.SptMcaModOperandImpl#getMcaMod <em>mcaMod</em>}</li>
 * </ul>
 * </p>
 */
public class SptMcaModOperandImpl extends SptEnumOperandImpl implements SptMcaModOperand {
	/**
	 * The default value of the '{@link #getMcaMod() <em>mcaMod</em>}' attribute.
	 */
	protected static final SptMcaMod MCA_MOD_EDEFAULT = SptMcaMod.DOT_MOD0;

	/**
	 * The cached value of the '{@link #getMcaMod() <em>mcaMod</em>}' attribute.
	 */
	protected SptMcaMod mcaMod = MCA_MOD_EDEFAULT;

	/**
	 * Protected, so construction is limited to subclasses and this package.
	 */
	protected SptMcaModOperandImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return SptProgramPackage.Literals.SPT_MCA_MOD_OPERAND;
	}

	@Override
	public SptMcaMod getMcaMod() {
		return mcaMod;
	}

	@Override
	public void setMcaMod(SptMcaMod newMcaMod) {
		SptMcaMod oldMcaMod = mcaMod;
		// Null is replaced by DOT_MOD0, so the setter always leaves a real literal in the field.
		mcaMod = newMcaMod == null ? MCA_MOD_EDEFAULT : newMcaMod;
		// The notification is sent whenever listeners exist, even if old and new are the same
		// literal.
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 2, oldMcaMod, mcaMod));
	}

	/**
	 * Supplies the enumerator whose literal SptEnumOperandImpl.getValue returns.
	 */
	@Override
	public Enumerator getEnumeratorValue() {
		return getMcaMod();
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			// Feature 2 is the first ID after the two inherited from SptOperandImpl (0 name, 1
			// needComma); other IDs are passed upward.
			case 2:
				return getMcaMod();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case 2:
				// A wrongly typed value fails the cast with ClassCastException; a null value
				// reaches the setter and becomes DOT_MOD0.
				setMcaMod((SptMcaMod)newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
			case 2:
				// Unsetting is just a set to DOT_MOD0, so observers see Notification.SET.
				setMcaMod(MCA_MOD_EDEFAULT);
				return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case 2:
				// With null mapped to the default, setMcaMod(null) and eUnset both make this
				// false.
				return mcaMod != MCA_MOD_EDEFAULT;
		}
		return super.eIsSet(featureID);
	}

	@Override
	public String toString() {
		// For an unresolved proxy only the inherited description is returned.
		if (eIsProxy()) return super.toString();

		// Example: the parent's text followed by " (mcaMod: ", the literal's string and ")".
		StringBuffer result = new StringBuffer(super.toString());
		result.append(" (mcaMod: ");
		result.append(mcaMod);
		result.append(')');
		return result.toString();
	}

} //SptMcaModOperandImpl
