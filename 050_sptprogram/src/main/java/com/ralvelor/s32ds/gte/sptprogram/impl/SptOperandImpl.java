package com.ralvelor.s32ds.gte.sptprogram.impl;

import com.ralvelor.s32ds.gte.sptprogram.SptOperand;
import com.ralvelor.s32ds.gte.sptprogram.SptProgramPackage;

import java.lang.reflect.InvocationTargetException;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.impl.MinimalEObjectImpl;

/**
 * An implementation of the model object '<em><b>Operand</b></em>'.
 * <p>
 * The following features are implemented:
 * <ul>
 *   <li>{@link com.ralvelor.s32ds.gte.sptprogram.impl.SptOperandImpl#getName <em>Name</em>}</li>
 *   <li>{@link com.ralvelor.s32ds.gte.sptprogram.impl.SptOperandImpl#isNeedComma <em>Need Comma</em>}</li>
 * </ul>
 * </p>
 */
public abstract class SptOperandImpl extends MinimalEObjectImpl.Container implements SptOperand {
	/**
	 * The default value of the '{@link #getName() <em>Name</em>}' attribute.
	 */
	protected static final String NAME_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getName() <em>Name</em>}' attribute.
	 */
	protected String name = NAME_EDEFAULT;

	/**
	 * The default value of the '{@link #isNeedComma() <em>Need Comma</em>}' attribute.
	 */
	protected static final boolean NEED_COMMA_EDEFAULT = false;

	/**
	 * The cached value of the '{@link #isNeedComma() <em>Need Comma</em>}' attribute.
	 */
	protected boolean needComma = NEED_COMMA_EDEFAULT;

	protected SptOperandImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return SptProgramPackage.Literals.SPT_OPERAND;
	}

	@Override
	public String getName() {
		return name;
	}

	@Override
	public void setName(String newName) {
		String oldName = name;
		name = newName;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 0, oldName, name));
	}

	@Override
	public boolean isNeedComma() {
		return needComma;
	}

	@Override
	public void setNeedComma(boolean newNeedComma) {
		boolean oldNeedComma = needComma;
		needComma = newNeedComma;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 1, oldNeedComma, needComma));
	}

	/**
	 * Plain operands hold no enumerator; SptEnumOperandImpl answers true.
	 */
	@Override
	public boolean isEnum() {
		return false;
	}

	/**
	 * The text of the operand as it is written in the program; each kind of operand supplies it.
	 */
	@Override
	public abstract String getValue();

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case 0:
				return getName();
			case 1:
				return isNeedComma();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case 0:
				setName((String)newValue);
				return;
			case 1:
				setNeedComma((Boolean)newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
			case 0:
				setName(NAME_EDEFAULT);
				return;
			case 1:
				setNeedComma(NEED_COMMA_EDEFAULT);
				return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case 0:
				return NAME_EDEFAULT == null ? name != null : !NAME_EDEFAULT.equals(name);
			case 1:
				return needComma != NEED_COMMA_EDEFAULT;
		}
		return super.eIsSet(featureID);
	}

	@Override
	public Object eInvoke(int operationID, EList<?> arguments) throws InvocationTargetException {
		switch (operationID) {
			case 0:
				return isEnum();
			case 1:
				return getValue();
		}
		return super.eInvoke(operationID, arguments);
	}

	@Override
	public String toString() {
		if (eIsProxy()) return super.toString();

		StringBuffer result = new StringBuffer(super.toString());
		result.append(" (name: ");
		result.append(name);
		result.append(", needComma: ");
		result.append(needComma);
		result.append(')');
		return result.toString();
	}

} //SptOperandImpl
