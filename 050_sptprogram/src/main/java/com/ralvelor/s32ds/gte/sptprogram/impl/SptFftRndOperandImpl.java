package com.ralvelor.s32ds.gte.sptprogram.impl;

import com.ralvelor.s32ds.gte.sptprogram.SptFftRnd;
import com.ralvelor.s32ds.gte.sptprogram.SptFftRndOperand;
import com.ralvelor.s32ds.gte.sptprogram.SptProgramPackage;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.util.Enumerator;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.impl.ENotificationImpl;

/**
 * <!-- begin-user-doc -->
 * An implementation of the model object '<em><b>Fft Rnd Operand</b></em>'.
 * <!-- end-user-doc -->
 * <p>
 * The following features are implemented:
 * <ul>
 *   <li>{@link com.ralvelor.s32ds.gte.sptprogram.impl.SptFftRndOperandImpl#getFftRnd <em>Fft Rnd</em>}</li>
 * </ul>
 *
 * @generated
 */
public class SptFftRndOperandImpl extends SptEnumOperandImpl implements SptFftRndOperand {
	/**
	 * The default value of the '{@link #getFftRnd() <em>Fft Rnd</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getFftRnd()
	 * @generated
	 * @ordered
	 */
	protected static final SptFftRnd FFT_RND_EDEFAULT = SptFftRnd.DOT_ROUND0;

	/**
	 * The cached value of the '{@link #getFftRnd() <em>Fft Rnd</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getFftRnd()
	 * @generated
	 * @ordered
	 */
	protected SptFftRnd fftRnd = FFT_RND_EDEFAULT;

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	protected SptFftRndOperandImpl() {
		super();
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	protected EClass eStaticClass() {
		return SptProgramPackage.Literals.SPT_FFT_RND_OPERAND;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	public Enumerator getEnumeratorValue() {
		return getFftRnd();
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	public SptFftRnd getFftRnd() {
		return fftRnd;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	public void setFftRnd(SptFftRnd newFftRnd) {
		SptFftRnd oldFftRnd = fftRnd;
		fftRnd = newFftRnd == null ? FFT_RND_EDEFAULT : newFftRnd;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 2, oldFftRnd, fftRnd));
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case 2:
				return getFftRnd();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case 2:
				setFftRnd((SptFftRnd)newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
			case 2:
				setFftRnd(FFT_RND_EDEFAULT);
				return;
		}
		super.eUnset(featureID);
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case 2:
				return fftRnd != FFT_RND_EDEFAULT;
		}
		return super.eIsSet(featureID);
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	public String toString() {
		if (eIsProxy()) return super.toString();

		StringBuffer result = new StringBuffer(super.toString());
		result.append(" (fftRnd: ");
		result.append(fftRnd);
		result.append(')');
		return result.toString();
	}

} //SptFftRndOperandImpl
