package com.ralvelor.s32ds.gte.sptprogram.impl;

import com.ralvelor.s32ds.gte.sptprogram.SptOpSq2s3;
import com.ralvelor.s32ds.gte.sptprogram.SptOpSq2s3Operand;
import com.ralvelor.s32ds.gte.sptprogram.SptProgramPackage;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.util.Enumerator;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.impl.ENotificationImpl;

/**
 * <!-- begin-user-doc -->
 * An implementation of the model object '<em><b>Op Sq2s3 Operand</b></em>'.
 * <!-- end-user-doc -->
 * <p>
 * The following features are implemented:
 * </p>
 * <ul>
 *   <li>{@link com.ralvelor.s32ds.gte.sptprogram.impl.SptOpSq2s3OperandImpl#getOpSq2s3 <em>Op Sq2s3</em>}</li>
 * </ul>
 *
 * @generated
 */
public class SptOpSq2s3OperandImpl extends SptEnumOperandImpl implements SptOpSq2s3Operand
{
  /**
   * The default value of the '{@link #getOpSq2s3() <em>Op Sq2s3</em>}' attribute.
   * <!-- begin-user-doc -->
   * <!-- end-user-doc -->
   * @see #getOpSq2s3()
   * @generated
   * @ordered
   */
  protected static final SptOpSq2s3 OP_SQ2S3_EDEFAULT = SptOpSq2s3.DOT_NO_SQ2S3;

  /**
   * The cached value of the '{@link #getOpSq2s3() <em>Op Sq2s3</em>}' attribute.
   * <!-- begin-user-doc -->
   * <!-- end-user-doc -->
   * @see #getOpSq2s3()
   * @generated
   * @ordered
   */
  protected SptOpSq2s3 opSq2s3 = OP_SQ2S3_EDEFAULT;

  protected SptOpSq2s3OperandImpl()
  {
    super();
  }

  @Override
  protected EClass eStaticClass()
  {
    return SptProgramPackage.Literals.SPT_OP_SQ2S3_OPERAND;
  }

  @Override
  public Enumerator getEnumeratorValue()
  {
    return getOpSq2s3();
  }

  @Override
  public SptOpSq2s3 getOpSq2s3()
  {
    return opSq2s3;
  }

  @Override
  public void setOpSq2s3(SptOpSq2s3 newOpSq2s3)
  {
    SptOpSq2s3 oldOpSq2s3 = opSq2s3;
    opSq2s3 = newOpSq2s3 == null ? OP_SQ2S3_EDEFAULT : newOpSq2s3;
    if (eNotificationRequired())
      eNotify(new ENotificationImpl(this, Notification.SET, 2, oldOpSq2s3, opSq2s3));
  }

  @Override
  public Object eGet(int featureID, boolean resolve, boolean coreType)
  {
    switch (featureID)
    {
      case 2:
        return getOpSq2s3();
    }
    return super.eGet(featureID, resolve, coreType);
  }

  @Override
  public void eSet(int featureID, Object newValue)
  {
    switch (featureID)
    {
      case 2:
        setOpSq2s3((SptOpSq2s3)newValue);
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
        setOpSq2s3(OP_SQ2S3_EDEFAULT);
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
        return opSq2s3 != OP_SQ2S3_EDEFAULT;
    }
    return super.eIsSet(featureID);
  }

  @Override
  public String toString()
  {
    if (eIsProxy()) return super.toString();

    StringBuffer result = new StringBuffer(super.toString());
    result.append(" (opSq2s3: ");
    result.append(opSq2s3);
    result.append(')');
    return result.toString();
  }

} //SptOpSq2s3OperandImpl
