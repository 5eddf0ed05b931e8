package com.ralvelor.s32ds.gte.sptprogram.impl;

import com.ralvelor.s32ds.gte.sptprogram.SptPreProc;
import com.ralvelor.s32ds.gte.sptprogram.SptPreProcOperand;
import com.ralvelor.s32ds.gte.sptprogram.SptProgramPackage;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.util.Enumerator;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.impl.ENotificationImpl;

/**
 * <!-- begin-user-doc -->
 * An implementation of the model object '<em><b>Pre Proc Operand</b></em>'.
 * <!-- end-user-doc -->
 * <p>
 * The following features are implemented:
 * </p>
 * <ul>
 *   <li>{@link com.ralvelor.s32ds.gte.sptprogram.impl.SptPreProcOperandImpl#getPreProc <em>Pre Proc</em>}</li>
 * </ul>
 *
 * @generated
 */
public class SptPreProcOperandImpl extends SptEnumOperandImpl implements SptPreProcOperand 
{
  /**
   * The default value of the '{@link #getPreProc() <em>Pre Proc</em>}' attribute.
   * <!-- begin-user-doc -->
   * <!-- end-user-doc -->
   * @see #getPreProc()
   * @generated
   * @ordered
   */
  protected static final SptPreProc PRE_PROC_EDEFAULT = SptPreProc.DOT_NO_PRE;

  /**
   * The cached value of the '{@link #getPreProc() <em>Pre Proc</em>}' attribute.
   * <!-- begin-user-doc -->
   * <!-- end-user-doc -->
   * @see #getPreProc()
   * @generated
   * @ordered
   */
  protected SptPreProc preProc = PRE_PROC_EDEFAULT;

  protected SptPreProcOperandImpl() {
    super();
  }

  @Override
  protected EClass eStaticClass() {
    return SptProgramPackage.Literals.SPT_PRE_PROC_OPERAND;
  }

  @Override
  public Enumerator getEnumeratorValue() {
    return getPreProc();
  }

  @Override
  public SptPreProc getPreProc() {
    return preProc;
  }

  @Override
  public void setPreProc(SptPreProc newPreProc) {
    SptPreProc oldPreProc = preProc;
    preProc = newPreProc == null ? PRE_PROC_EDEFAULT : newPreProc;
    if (eNotificationRequired())
      eNotify(new ENotificationImpl(this, Notification.SET, 2, oldPreProc, preProc));
  }

  @Override
  public Object eGet(int featureID, boolean resolve, boolean coreType) {
    switch (featureID) {
      case 2:
        return getPreProc();
    }
    return super.eGet(featureID, resolve, coreType);
  }

  @Override
  public void eSet(int featureID, Object newValue) {
    switch (featureID) {
      case 2:
        setPreProc((SptPreProc)newValue);
        return;
    }
    super.eSet(featureID, newValue);
  }

  @Override
  public void eUnset(int featureID) {
    switch (featureID) {
      case 2:
        setPreProc(PRE_PROC_EDEFAULT);
        return;
    }
    super.eUnset(featureID);
  }

  @Override
  public boolean eIsSet(int featureID) {
    switch (featureID) {
      case 2:
        return preProc != PRE_PROC_EDEFAULT;
    }
    return super.eIsSet(featureID);
  }

  @Override
  public String toString() {
    if (eIsProxy()) return super.toString();

    StringBuffer result = new StringBuffer(super.toString());
    result.append(" (preProc: ");
    result.append(preProc);
    result.append(')');
    return result.toString();
  }

} //SptPreProcOperandImpl
