package com.ralvelor.s32ds.gte.sptprogram.impl;

import com.ralvelor.s32ds.gte.sptprogram.SptPdmaSe;
import com.ralvelor.s32ds.gte.sptprogram.SptPdmaSeOperand;
import com.ralvelor.s32ds.gte.sptprogram.SptProgramPackage;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.util.Enumerator;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.impl.ENotificationImpl;

/**
 * <!-- begin-user-doc -->
 * An implementation of the model object '<em><b>Pdma Se Operand</b></em>'.
 * <!-- end-user-doc -->
 * <p>
 * The following features are implemented:
 * </p>
 * <ul>
 *   <li>{@link com.ralvelor.s32ds.gte.sptprogram.impl.SptPdmaSeOperandImpl#getPdmaSe <em>Pdma Se</em>}</li>
 * </ul>
 *
 * @generated
 */
public class SptPdmaSeOperandImpl extends SptEnumOperandImpl implements SptPdmaSeOperand
{
  /**
   * The default value of the '{@link #getPdmaSe() <em>Pdma Se</em>}' attribute.
   * <!-- begin-user-doc -->
   * <!-- end-user-doc -->
   * @see #getPdmaSe()
   * @generated
   * @ordered
   */
  protected static final SptPdmaSe PDMA_SE_EDEFAULT = SptPdmaSe.DOT_ZEROPAD;

  /**
   * The cached value of the '{@link #getPdmaSe() <em>Pdma Se</em>}' attribute.
   * <!-- begin-user-doc -->
   * <!-- end-user-doc -->
   * @see #getPdmaSe()
   * @generated
   * @ordered
   */
  protected SptPdmaSe pdmaSe = PDMA_SE_EDEFAULT;

  protected SptPdmaSeOperandImpl()
  {
    super();
  }

  @Override
  protected EClass eStaticClass()
  {
    return SptProgramPackage.Literals.SPT_PDMA_SE_OPERAND;
  }

  @Override
  public Enumerator getEnumeratorValue()
  {
    return getPdmaSe();
  }

  @Override
  public SptPdmaSe getPdmaSe()
  {
    return pdmaSe;
  }

  @Override
  public void setPdmaSe(SptPdmaSe newPdmaSe)
  {
    SptPdmaSe oldPdmaSe = pdmaSe;
    pdmaSe = newPdmaSe == null ? PDMA_SE_EDEFAULT : newPdmaSe;
    if (eNotificationRequired())
      eNotify(new ENotificationImpl(this, Notification.SET, 2, oldPdmaSe, pdmaSe));
  }

  @Override
  public Object eGet(int featureID, boolean resolve, boolean coreType)
  {
    switch (featureID)
    {
      case 2:
        return getPdmaSe();
    }
    return super.eGet(featureID, resolve, coreType);
  }

  @Override
  public void eSet(int featureID, Object newValue)
  {
    switch (featureID)
    {
      case 2:
        setPdmaSe((SptPdmaSe)newValue);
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
        setPdmaSe(PDMA_SE_EDEFAULT);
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
        return pdmaSe != PDMA_SE_EDEFAULT;
    }
    return super.eIsSet(featureID);
  }

  @Override
  public String toString()
  {
    if (eIsProxy()) return super.toString();

    StringBuffer result = new StringBuffer(super.toString());
    result.append(" (pdmaSe: ");
    result.append(pdmaSe);
    result.append(')');
    return result.toString();
  }

} //SptPdmaSeOperandImpl
