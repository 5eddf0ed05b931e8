package com.ralvelor.s32ds.gte.sptprogram.impl;

import com.ralvelor.s32ds.gte.sptprogram.SptPackEn;
import com.ralvelor.s32ds.gte.sptprogram.SptPackEnOperand;
import com.ralvelor.s32ds.gte.sptprogram.SptProgramPackage;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.util.Enumerator;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.impl.ENotificationImpl;

/**
 * <!-- begin-user-doc -->
 * An implementation of the model object '<em><b>Pack En Operand</b></em>'.
 * <!-- end-user-doc -->
 * <p>
 * The following features are implemented:
 * </p>
 * <ul>
 *   <li>{@link com.ralvelor.s32ds.gte.sptprogram.impl.SptPackEnOperandImpl#getPackEn <em>Pack En</em>}</li>
 * </ul>
 *
 * @generated
 */
public class SptPackEnOperandImpl extends SptEnumOperandImpl implements SptPackEnOperand
{
  /**
   * The default value of the '{@link #getPackEn() <em>Pack En</em>}' attribute.
   * <!-- begin-user-doc -->
   * <!-- end-user-doc -->
   * @see #getPackEn()
   * @generated
   * @ordered
   */
  protected static final SptPackEn PACK_EN_EDEFAULT = SptPackEn.DOT_NO_PACK_REAL;

  /**
   * The cached value of the '{@link #getPackEn() <em>Pack En</em>}' attribute.
   * <!-- begin-user-doc -->
   * <!-- end-user-doc -->
   * @see #getPackEn()
   * @generated
   * @ordered
   */
  protected SptPackEn packEn = PACK_EN_EDEFAULT;

  protected SptPackEnOperandImpl()
  {
    super();
  }

  @Override
  protected EClass eStaticClass()
  {
    return SptProgramPackage.Literals.SPT_PACK_EN_OPERAND;
  }

  @Override
  public Enumerator getEnumeratorValue()
  {
    return getPackEn();
  }

  @Override
  public SptPackEn getPackEn()
  {
    return packEn;
  }

  @Override
  public void setPackEn(SptPackEn newPackEn)
  {
    SptPackEn oldPackEn = packEn;
    packEn = newPackEn == null ? PACK_EN_EDEFAULT : newPackEn;
    if (eNotificationRequired())
      eNotify(new ENotificationImpl(this, Notification.SET, 2, oldPackEn, packEn));
  }

  @Override
  public Object eGet(int featureID, boolean resolve, boolean coreType)
  {
    switch (featureID)
    {
      case 2:
        return getPackEn();
    }
    return super.eGet(featureID, resolve, coreType);
  }

  @Override
  public void eSet(int featureID, Object newValue)
  {
    switch (featureID)
    {
      case 2:
        setPackEn((SptPackEn)newValue);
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
        setPackEn(PACK_EN_EDEFAULT);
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
        return packEn != PACK_EN_EDEFAULT;
    }
    return super.eIsSet(featureID);
  }

  @Override
  public String toString()
  {
    if (eIsProxy()) return super.toString();

    StringBuffer result = new StringBuffer(super.toString());
    result.append(" (packEn: ");
    result.append(packEn);
    result.append(')');
    return result.toString();
  }

} //SptPackEnOperandImpl
