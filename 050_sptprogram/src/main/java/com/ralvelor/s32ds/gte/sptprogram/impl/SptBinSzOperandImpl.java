package com.ralvelor.s32ds.gte.sptprogram.impl;

import com.ralvelor.s32ds.gte.sptprogram.SptBinSz;
import com.ralvelor.s32ds.gte.sptprogram.SptBinSzOperand;
import com.ralvelor.s32ds.gte.sptprogram.SptProgramPackage;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.util.Enumerator;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.impl.ENotificationImpl;

/**
 * An implementation of the model object '<em><b>Spt Bin Sz Operand</b></em>'.
 * <p>
 * The following features are implemented:
 * </p>
 * <ul>
 *   <li>{@link com.ralvelor.s32ds.gte.sptprogram.impl.SptBinSzOperandImpl#getBinSz <em>Bin Sz</em>}</li>
 * </ul>
 */
public class SptBinSzOperandImpl extends SptEnumOperandImpl implements SptBinSzOperand {
	/**
	 * The default value of the '{@link #getBinSz() <em>Bin Sz</em>}' attribute.
	 * @see #getBinSz()
	 */
	protected static final SptBinSz BIN_SZ_EDEFAULT = SptBinSz.DOT_16_24BINS;

	/**
	 * The cached value of the '{@link #getBinSz() <em>Bin Sz</em>}' attribute.
	 * @see #getBinSz()
	 */
	protected SptBinSz binSz = BIN_SZ_EDEFAULT;

	protected SptBinSzOperandImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return SptProgramPackage.Literals.SPT_BIN_SZ_OPERAND;
	}

	@Override
	public Enumerator getEnumeratorValue() {
		// Returns binSz as the Enumerator used by generic enum-operand code.
		return getBinSz();
	}

	@Override
	public SptBinSz getBinSz() {
		return binSz;
	}

	@Override
	public void setBinSz(SptBinSz newBinSz) {
		SptBinSz oldBinSz = binSz;
		// Null is mapped to DOT_16_24BINS, keeping binSz non-null for getters and toString.
		binSz = newBinSz == null ? BIN_SZ_EDEFAULT : newBinSz;
		// The SET notification is created only when someone listens and is sent even when the
		// value does not change.
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 2, oldBinSz, binSz));
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			// Feature ID 2 selects binSz; other IDs are delegated to the superclass.
			case 2:
				return getBinSz();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case 2:
				setBinSz((SptBinSz)newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
			case 2:
				// Unset means assigning the default through the setter, which notifies listeners.
				setBinSz(BIN_SZ_EDEFAULT);
				return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case 2:
				// Enum constants are singletons, so != is sufficient. Setting the default
				// explicitly still reports unset.
				return binSz != BIN_SZ_EDEFAULT;
		}
		return super.eIsSet(featureID);
	}

	@Override
	public String toString() {
		// Proxies skip the attribute and print the superclass form.
		if (eIsProxy()) return super.toString();

		StringBuffer result = new StringBuffer(super.toString());
		result.append(" (binSz: ");
		result.append(binSz);
		result.append(')');
		return result.toString();
	}

} //SptBinSzOperandImpl
