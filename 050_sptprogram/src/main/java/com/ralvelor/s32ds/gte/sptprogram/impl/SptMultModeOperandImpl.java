package com.ralvelor.s32ds.gte.sptprogram.impl;

import com.ralvelor.s32ds.gte.sptprogram.SptMultMode;
import com.ralvelor.s32ds.gte.sptprogram.SptMultModeOperand;
import com.ralvelor.s32ds.gte.sptprogram.SptProgramPackage;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.util.Enumerator;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.impl.ENotificationImpl;

/**
 * <!-- begin-user-doc -->
 * An implementation of the model object '<em><b>Mult Mode Operand</b></em>'.
 * <!-- end-user-doc -->
 * <p>
 * The following features are implemented:
 * </p>
 * <ul>
 *   <li>{@link com.ralvelor.s32ds.gte.sptprogram.impl.SptMultModeOperandImpl#getMultMode <em>Mult Mode</em>}</li>
 * </ul>
 *
 * @generated
 */
public class SptMultModeOperandImpl extends SptEnumOperandImpl implements SptMultModeOperand
{
  /**
   * The default value of the '{@link #getMultMode() <em>Mult Mode</em>}' attribute.
   * <!-- begin-user-doc -->
   * <!-- end-user-doc -->
   * @see #getMultMode()
   * @generated
   * @ordered
   */
  protected static final SptMultMode MULT_MODE_EDEFAULT = SptMultMode.DOT_IMMED;

  /**
   * The cached value of the '{@link #getMultMode() <em>Mult Mode</em>}' attribute.
   * <!-- begin-user-doc -->
   * <!-- end-user-doc -->
   * @see #getMultMode()
   * @generated
   * @ordered
   */
  protected SptMultMode multMode = MULT_MODE_EDEFAULT;

  protected SptMultModeOperandImpl()
  {
    super();
  }

  @Override
  protected EClass eStaticClass()
  {
    return SptProgramPackage.Literals.SPT_MULT_MODE_OPERAND;
  }

  @Override
  public Enumerator getEnumeratorValue()
  {
    return getMultMode();
  }

  @Override
  public SptMultMode getMultMode()
  {
    return multMode;
  }

  @Override
  public void setMultMode(SptMultMode newMultMode)
  {
    SptMultMode oldMultMode = multMode;
    multMode = newMultMode == null ? MULT_MODE_EDEFAULT : newMultMode;
    if (eNotificationRequired())
      eNotify(new ENotificationImpl(this, Notification.SET, 2, oldMultMode, multMode));
  }

  @Override
  public Object eGet(int featureID, boolean resolve, boolean coreType)
  {
    switch (featureID)
    {
      case 2:
        return getMultMode();
    }
    return super.eGet(featureID, resolve, coreType);
  }

  @Override
  public void eSet(int featureID, Object newValue)
  {
    switch (featureID)
    {
      case 2:
        setMultMode((SptMultMode)newValue);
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
        setMultMode(MULT_MODE_EDEFAULT);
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
        return multMode != MULT_MODE_EDEFAULT;
    }
    return super.eIsSet(featureID);
  }

  @Override
  public String toString()
  {
    if (eIsProxy()) return super.toString();

    StringBuffer result = new StringBuffer(super.toString());
    result.append(" (multMode: ");
    result.append(multMode);
    result.append(')');
    return result.toString();
  }

} //SptMultModeOperandImpl
