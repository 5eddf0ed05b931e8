package com.ralvelor.s32ds.gte.sptprogram.impl;

import com.ralvelor.s32ds.gte.sptprogram.SptOpSq1;
import com.ralvelor.s32ds.gte.sptprogram.SptOpSq1Operand;
import com.ralvelor.s32ds.gte.sptprogram.SptProgramPackage;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.util.Enumerator;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.impl.ENotificationImpl;

/**
 * <!-- begin-user-doc -->
 * An implementation of the model object '<em><b>Op Sq1 Operand</b></em>'.
 * <!-- end-user-doc -->
 * <p>
 * The following features are implemented:
 * </p>
 * <ul>
 *   <li>{@link com.ralvelor.s32ds.gte.sptprogram.impl.SptOpSq1OperandImpl#getOpSq1 <em>Op Sq1</em>}</li>
 * </ul>
 *
 * @generated
 */
public class SptOpSq1OperandImpl extends SptEnumOperandImpl implements SptOpSq1Operand
{
  /**
   * The default value of the '{@link #getOpSq1() <em>Op Sq1</em>}' attribute.
   * <!-- begin-user-doc -->
   * <!-- end-user-doc -->
   * @see #getOpSq1()
   * @generated
   * @ordered
   */
  protected static final SptOpSq1 OP_SQ1_EDEFAULT = SptOpSq1.DOT_NO_SQ1;

  /**
   * The cached value of the '{@link #getOpSq1() <em>Op Sq1</em>}' attribute.
   * <!-- begin-user-doc -->
   * <!-- end-user-doc -->
   * @see #getOpSq1()
   * @generated
   * @ordered
   */
  protected SptOpSq1 opSq1 = OP_SQ1_EDEFAULT;

  protected SptOpSq1OperandImpl()
  {
    super();
  }

  @Override
  protected EClass eStaticClass()
  {
    return SptProgramPackage.Literals.SPT_OP_SQ1_OPERAND;
  }

  @Override
  public Enumerator getEnumeratorValue()
  {
    return getOpSq1();
  }

  @Override
  public SptOpSq1 getOpSq1()
  {
    return opSq1;
  }

  @Override
  public void setOpSq1(SptOpSq1 newOpSq1)
  {
    SptOpSq1 oldOpSq1 = opSq1;
    opSq1 = newOpSq1 == null ? OP_SQ1_EDEFAULT : newOpSq1;
    if (eNotificationRequired())
      eNotify(new ENotificationImpl(this, Notification.SET, 2, oldOpSq1, opSq1));
  }

  @Override
  public Object eGet(int featureID, boolean resolve, boolean coreType)
  {
    switch (featureID)
    {
      case 2:
        return getOpSq1();
    }
    return super.eGet(featureID, resolve, coreType);
  }

  @Override
  public void eSet(int featureID, Object newValue)
  {
    switch (featureID)
    {
      case 2:
        setOpSq1((SptOpSq1)newValue);
        return;
    }
    super.eSet(featureID, newValue);
  }

  @Override
  public void eUnset(int featureID)
  {
    switch (featureID)
    {
      case 2:
        setOpSq1(OP_SQ1_EDEFAULT);
        return;
    }
    super.eUnset(featureID);
  }

  @Override
  public boolean eIsSet(int featureID)
  {
    switch (featureID)
    {
      case 2:
        return opSq1 != OP_SQ1_EDEFAULT;
    }
    return super.eIsSet(featureID);
  }

  @Override
  public String toString()
  {
    if (eIsProxy()) return super.toString();

    StringBuffer result = new StringBuffer(super.toString());
    result.append(" (opSq1: ");
    result.append(opSq1);
    result.append(')');
    return result.toString();
  }

} //SptOpSq1OperandImpl
