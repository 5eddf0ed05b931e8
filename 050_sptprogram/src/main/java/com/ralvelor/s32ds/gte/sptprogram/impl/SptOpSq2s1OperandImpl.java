package com.ralvelor.s32ds.gte.sptprogram.impl;

import com.ralvelor.s32ds.gte.sptprogram.SptOpSq2s1;
import com.ralvelor.s32ds.gte.sptprogram.SptOpSq2s1Operand;
import com.ralvelor.s32ds.gte.sptprogram.SptProgramPackage;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.util.Enumerator;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.impl.ENotificationImpl;

/**
 * <!-- begin-user-doc -->
 * An implementation of the model object '<em><b>Op Sq2s1 Operand</b></em>'.
 * <!-- end-user-doc -->
 * <p>
 * The following features are implemented:
 * </p>
 * <ul>
 *   <li>{@link com.ralvelor.s32ds.gte.sptprogram.impl.SptOpSq2s1OperandImpl#getOpSq2s1 <em>Op Sq2s1</em>}</li>
 * </ul>
 *
 * @generated
 */
public class SptOpSq2s1OperandImpl extends SptEnumOperandImpl implements SptOpSq2s1Operand
{
  /**
   * The default value of the '{@link #getOpSq2s1() <em>Op Sq2s1</em>}' attribute.
   * <!-- begin-user-doc -->
   * <!-- end-user-doc -->
   * @see #getOpSq2s1()
   * @generated
   * @ordered
   */
  protected static final SptOpSq2s1 OP_SQ2S1_EDEFAULT = SptOpSq2s1.DOT_NO_SQ2S1;

  /**
   * The cached value of the '{@link #getOpSq2s1() <em>Op Sq2s1</em>}' attribute.
   * <!-- begin-user-doc -->
   * <!-- end-user-doc -->
   * @see #getOpSq2s1()
   * @generated
   * @ordered
   */
  protected SptOpSq2s1 opSq2s1 = OP_SQ2S1_EDEFAULT;

  protected SptOpSq2s1OperandImpl()
  {
    super();
  }

  @Override
  protected EClass eStaticClass()
  {
    return SptProgramPackage.Literals.SPT_OP_SQ2S1_OPERAND;
  }

  @Override
  public Enumerator getEnumeratorValue()
  {
    return getOpSq2s1();
  }

  @Override
  public SptOpSq2s1 getOpSq2s1()
  {
    return opSq2s1;
  }

  @Override
  public void setOpSq2s1(SptOpSq2s1 newOpSq2s1)
  {
    SptOpSq2s1 oldOpSq2s1 = opSq2s1;
    opSq2s1 = newOpSq2s1 == null ? OP_SQ2S1_EDEFAULT : newOpSq2s1;
    if (eNotificationRequired())
      eNotify(new ENotificationImpl(this, Notification.SET, 2, oldOpSq2s1, opSq2s1));
  }

  @Override
  public Object eGet(int featureID, boolean resolve, boolean coreType)
  {
    switch (featureID)
    {
      case 2:
        return getOpSq2s1();
    }
    return super.eGet(featureID, resolve, coreType);
  }

  @Override
  public void eSet(int featureID, Object newValue)
  {
    switch (featureID)
    {
      case 2:
        setOpSq2s1((SptOpSq2s1)newValue);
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
        setOpSq2s1(OP_SQ2S1_EDEFAULT);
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
        return opSq2s1 != OP_SQ2S1_EDEFAULT;
    }
    return super.eIsSet(featureID);
  }

  @Override
  public String toString()
  {
    if (eIsProxy()) return super.toString();

    StringBuffer result = new StringBuffer(super.toString());
    result.append(" (opSq2s1: ");
    result.append(opSq2s1);
    result.append(')');
    return result.toString();
  }

} //SptOpSq2s1OperandImpl
