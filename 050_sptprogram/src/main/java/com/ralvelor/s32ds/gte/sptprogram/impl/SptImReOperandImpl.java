package com.ralvelor.s32ds.gte.sptprogram.impl;

import com.ralvelor.s32ds.gte.sptprogram.SptImRe;
import com.ralvelor.s32ds.gte.sptprogram.SptImReOperand;
import com.ralvelor.s32ds.gte.sptprogram.SptProgramPackage;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.util.Enumerator;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.impl.ENotificationImpl;

/**
 * <!-- begin-user-doc -->
 * An implementation of the model object '<em><b>Im Re Operand</b></em>'.
 * <!-- end-user-doc -->
 * <p>
 * The following features are implemented:
 * <ul>
 *   <li>{@link com.ralvelor.s32ds.gte.sptprogram.impl.SptImReOperandImpl#getImRe <em>Im Re</em>}</li>
 * </ul>
 *
 * @generated
 */
public class SptImReOperandImpl extends SptEnumOperandImpl implements SptImReOperand {
	/**
	 * The default value of the '{@link #getImRe() <em>Im Re</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getImRe()
	 * @generated
	 * @ordered
	 */
	protected static final SptImRe IM_RE_EDEFAULT = SptImRe.DOT_IM;

	/**
	 * The cached value of the '{@link #getImRe() <em>Im Re</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getImRe()
	 * @generated
	 * @ordered
	 */
	protected SptImRe imRe = IM_RE_EDEFAULT;

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	protected SptImReOperandImpl() {
		super();
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	protected EClass eStaticClass() {
		return SptProgramPackage.Literals.SPT_IM_RE_OPERAND;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	public Enumerator getEnumeratorValue() {
		return getImRe();
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	public SptImRe getImRe() {
		return imRe;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	public void setImRe(SptImRe newImRe) {
		SptImRe oldImRe = imRe;
		imRe = newImRe == null ? IM_RE_EDEFAULT : newImRe;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 2, oldImRe, imRe));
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
				return getImRe();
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
				setImRe((SptImRe)newValue);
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
				setImRe(IM_RE_EDEFAULT);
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
				return imRe != IM_RE_EDEFAULT;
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
		result.append(" (imRe: ");
		result.append(imRe);
		result.append(')');
		return result.toString();
	}

} //SptImReOperandImpl
