/*
 * Models an operand that carries one SptSyncAsync literal, defaulting to DOT_ASYNC. setSyncAsync
 * stores the literal, replacing null with the default, and notifies listeners on feature 2. The
 * reflective methods answer feature 2 from this field and forward other feature IDs to
 * SptEnumOperandImpl, which gets the literal through getEnumeratorValue.
 */
package com.ralvelor.s32ds.gte.sptprogram.impl;

import com.ralvelor.s32ds.gte.sptprogram.SptProgramPackage;
import com.ralvelor.s32ds.gte.sptprogram.SptSyncAsync;
import com.ralvelor.s32ds.gte.sptprogram.SptSyncAsyncOperand;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.util.Enumerator;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.impl.ENotificationImpl;

/**
 * An implementation of the model object '<em><b>SptSyncAsyncOperand</b></em>'.
 * <p>
 * The following features are implemented:
 * <ul>
 *   <li>{@link com.ralvelor.s32ds.gte.sptprogram.impl.SptSyncAsyncOperandImpl#getSyncAsync <em>syncAsync</em>}</li>
 * </ul>
 * </p>
 */
public class SptSyncAsyncOperandImpl extends SptEnumOperandImpl implements SptSyncAsyncOperand {
	/**
	 * The default value of the '{@link #getSyncAsync() <em>syncAsync</em>}' attribute.
	 */
	protected static final SptSyncAsync SYNC_ASYNC_EDEFAULT = SptSyncAsync.DOT_ASYNC;

	/**
	 * The cached value of the '{@link #getSyncAsync() <em>syncAsync</em>}' attribute.
	 */
	protected SptSyncAsync syncAsync = SYNC_ASYNC_EDEFAULT;

	protected SptSyncAsyncOperandImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return SptProgramPackage.Literals.SPT_SYNC_ASYNC_OPERAND;
	}

	@Override
	public SptSyncAsync getSyncAsync() {
		return syncAsync;
	}

	@Override
	public void setSyncAsync(SptSyncAsync newSyncAsync) {
		SptSyncAsync oldSyncAsync = syncAsync;
		// Null is turned into DOT_ASYNC before being stored, so readers never see null. For
		// example, setSyncAsync(null) after DOT_ASYNC was set leaves the value unchanged but still
		// raises a SET notification with equal old and new values.
		syncAsync = newSyncAsync == null ? SYNC_ASYNC_EDEFAULT : newSyncAsync;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 2, oldSyncAsync, syncAsync));
	}

	/**
	 * Supplies the enumerator whose literal SptEnumOperandImpl.getValue returns.
	 */
	@Override
	public Enumerator getEnumeratorValue() {
		return getSyncAsync();
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case 2:
				return getSyncAsync();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case 2:
				setSyncAsync((SptSyncAsync)newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
			case 2:
				// eUnset writes the default through the setter, so listeners receive SET, not
				// UNSET.
				setSyncAsync(SYNC_ASYNC_EDEFAULT);
				return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case 2:
				// Enum literals are compared by identity. With null excluded by the setter, the
				// feature is reported as set exactly when it holds something other than DOT_ASYNC.
				return syncAsync != SYNC_ASYNC_EDEFAULT;
		}
		return super.eIsSet(featureID);
	}

	@Override
	public String toString() {
		// A proxy has no loaded attribute values, so only the base description is printed.
		if (eIsProxy()) return super.toString();

		StringBuffer result = new StringBuffer(super.toString());
		result.append(" (syncAsync: ");
		result.append(syncAsync);
		result.append(')');
		return result.toString();
	}

} //SptSyncAsyncOperandImpl
