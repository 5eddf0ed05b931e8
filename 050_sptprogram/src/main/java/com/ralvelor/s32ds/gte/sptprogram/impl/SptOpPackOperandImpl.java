package com.ralvelor.s32ds.gte.sptprogram.impl;

import com.ralvelor.s32ds.gte.sptprogram.SptOpPack;
import com.ralvelor.s32ds.gte.sptprogram.SptOpPackOperand;
import com.ralvelor.s32ds.gte.sptprogram.SptProgramPackage;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.util.Enumerator;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.impl.ENotificationImpl;

/**
 * <!-- begin-user-doc -->
 * An implementation of the model object '<em><b>Op Pack Operand</b></em>'.
 * <!-- end-user-doc -->
 * <p>
 * The following features are implemented:
 * </p>
 * <ul>
 *   <li>{@link com.ralvelor.s32ds.gte.sptprogram.impl.SptOpPackOperandImpl#getOpPack <em>Op Pack</em>}</li>
 * </ul>
 *
 * @generated
 */
public class SptOpPackOperandImpl extends SptEnumOperandImpl implements SptOpPackOperand
{
  /**
   * The default value of the '{@link #getOpPack() <em>Op Pack</em>}' attribute.
   * <!-- begin-user-doc -->
   * <!-- end-user-doc -->
   * @see #getOpPack()
   * @generated
   * @ordered
   */
  protected static final SptOpPack OP_PACK_EDEFAULT = SptOpPack.DOT_OP_OFF;

  /**
   * The cached value of the '{@link #getOpPack() <em>Op Pack</em>}' attribute.
   * <!-- begin-user-doc -->
   * <!-- end-user-doc -->
   * @see #getOpPack()
   * @generated
   * @ordered
   */
  protected SptOpPack opPack = OP_PACK_EDEFAULT;

  protected SptOpPackOperandImpl()
  {
    super();
  }

  @Override
  protected EClass eStaticClass()
  {
    return SptProgramPackage.Literals.SPT_OP_PACK_OPERAND;
  }

  @Override
  public Enumerator getEnumeratorValue()
  {
    return getOpPack();
  }

  @Override
  public SptOpPack getOpPack()
  {
    return opPack;
  }

  @Override
  public void setOpPack(SptOpPack newOpPack)
  {
    SptOpPack oldOpPack = opPack;
    opPack = newOpPack == null ? OP_PACK_EDEFAULT : newOpPack;
    if (eNotificationRequired())
      eNotify(new ENotificationImpl(this, Notification.SET, 2, oldOpPack, opPack));
  }

  @Override
  public Object eGet(int featureID, boolean resolve, boolean coreType)
  {
    switch (featureID)
    {
      case 2:
        return getOpPack();
    }
    return super.eGet(featureID, resolve, coreType);
  }

  @Override
  public void eSet(int featureID, Object newValue)
  {
    switch (featureID)
    {
      case 2:
        setOpPack((SptOpPack)newValue);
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
        setOpPack(OP_PACK_EDEFAULT);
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
        return opPack != OP_PACK_EDEFAULT;
    }
    return super.eIsSet(featureID);
  }

  @Override
  public String toString()
  {
    if (eIsProxy()) return super.toString();

    StringBuffer result = new StringBuffer(super.toString());
    result.append(" (opPack: ");
    result.append(opPack);
    result.append(')');
    return result.toString();
  }

} //SptOpPackOperandImpl
