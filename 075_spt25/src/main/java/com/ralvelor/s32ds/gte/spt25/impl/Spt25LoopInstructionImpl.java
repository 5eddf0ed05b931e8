/*
 * Implements the SPT 2.5 loop instruction as an EMF object that adds a boolean reg flag and a
 * contained work-register loop count to the inherited loop. Feature ids 8 (reg) and 9 (lpCntWr)
 * follow the eight inherited ones and match Spt25Package, and the eGet, eSet, eUnset and eIsSet
 * switches and the notifications all use these numbers, so they must change together.
 */
package com.ralvelor.s32ds.gte.spt25.impl;

import com.ralvelor.s32ds.gte.spt25.Spt25LoopInstruction;
import com.ralvelor.s32ds.gte.spt25.Spt25Package;
import com.ralvelor.s32ds.gte.sptprogram.SptOperand;
import com.ralvelor.s32ds.gte.sptprogram.SptWorkRegisterOperand;
import com.ralvelor.s32ds.gte.sptprogram.impl.SptLoopInstructionImpl;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;

/**
 * An implementation of the model object '<em><b>Spt25LoopInstruction</b></em>'.
 * <p>
 * The following features are implemented:
 * <ul>
 *   <li>{@link com.ralvelor.s32ds.gte.spt25.impl.Spt25LoopInstructionImpl#isReg <em>reg</em>}</li>
 *   <li>{@link com.ralvelor.s32ds.gte.spt25.impl.Spt25LoopInstructionImpl#getLpCntWr <em>lpCntWr</em>}</li>
 * </ul>
 * </p>
 */
public class Spt25LoopInstructionImpl extends SptLoopInstructionImpl implements Spt25LoopInstruction {
	/**
	 * The default value of the '{@link #isReg() <em>reg</em>}' attribute.
	 */
	protected static final boolean REG_EDEFAULT = false;

	/**
	 * The cached value of the '{@link #isReg() <em>reg</em>}' attribute.
	 */
	protected boolean reg = REG_EDEFAULT;

	/**
	 * The cached value of the '{@link #getLpCntWr() <em>lpCntWr</em>}' containment reference.
	 */
	protected SptWorkRegisterOperand lpCntWr;

	/**
	 * Protected: instances come from Spt25FactoryImpl.createSpt25LoopInstruction, which also names
	 * the loop and fills lpCnt.
	 */
	protected Spt25LoopInstructionImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		// Binds the object to the registered metaclass, which gives feature ids 8 and 9 their
		// meaning.
		return Spt25Package.Literals.SPT25_LOOP_INSTRUCTION;
	}

	@Override
	public boolean isReg() {
		return reg;
	}

	@Override
	public void setReg(boolean newReg) {
		boolean oldReg = reg;
		reg = newReg;
		// The field changes even when nobody listens; listeners get the old and new flag under
		// feature id 8.
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 8, oldReg, reg));
	}

	@Override
	public SptWorkRegisterOperand getLpCntWr() {
		return lpCntWr;
	}

	/**
	 * Only stores the field and queues a SET notification on msgs. It does not touch the operand's
	 * container link, so callers do the inverse add and remove themselves, as setLpCntWr does.
	 */
	public NotificationChain basicSetLpCntWr(SptWorkRegisterOperand newLpCntWr, NotificationChain msgs) {
		SptWorkRegisterOperand oldLpCntWr = lpCntWr;
		lpCntWr = newLpCntWr;
		if (eNotificationRequired()) {
			ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, 9, oldLpCntWr, newLpCntWr);
			if (msgs == null) msgs = notification; else msgs.add(notification);
		}
		return msgs;
	}

	@Override
	public void setLpCntWr(SptWorkRegisterOperand newLpCntWr) {
		// A different operand is handled in order: the old one is detached from this container,
		// the new one is attached, and then all gathered notifications are dispatched at once.
		// Setting the same object again skips all of that and only sends a SET whose old and new
		// values are equal.
		if (newLpCntWr != lpCntWr) {
			NotificationChain msgs = null;
			if (lpCntWr != null)
				msgs = ((InternalEObject)lpCntWr).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - 9, null, msgs);
			if (newLpCntWr != null)
				msgs = ((InternalEObject)newLpCntWr).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - 9, null, msgs);
			msgs = basicSetLpCntWr(newLpCntWr, msgs);
			if (msgs != null) msgs.dispatch();
		}
		else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 9, newLpCntWr, newLpCntWr));
	}

	/**
	 * Returns the operands this instruction holds, in the order of its features. Operands that
	 * are not set are left out.
	 */
	@Override
	public EList<SptOperand> getOperands() {
		// The result is the inherited operands followed by the work-register operand, or just the
		// inherited ones while lpCntWr is null.
		EList<SptOperand> operands = super.getOperands();
		if (lpCntWr != null) {
			operands.add(lpCntWr);
		}
		return operands;
	}

	@Override
	public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
		switch (featureID) {
			// Reached when the contained operand is moved to another container, with 9 recovered
			// from the negative id passed to eInverseAdd. The field is cleared without another
			// inverse call.
			case 9:
				return basicSetLpCntWr(null, msgs);
		}
		return super.eInverseRemove(otherEnd, featureID, msgs);
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case 8:
				return isReg();
			case 9:
				return getLpCntWr();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case 8:
				setReg((Boolean)newValue);
				return;
			case 9:
				setLpCntWr((SptWorkRegisterOperand)newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
			case 8:
				setReg(REG_EDEFAULT);
				return;
			case 9:
				setLpCntWr((SptWorkRegisterOperand)null);
				return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case 8:
				// Only true counts as set, since false is the default.
				return reg != REG_EDEFAULT;
			case 9:
				return lpCntWr != null;
		}
		return super.eIsSet(featureID);
	}

	@Override
	public String toString() {
		if (eIsProxy()) return super.toString();

		// Only reg is appended; the lpCntWr operand is not printed.
		StringBuffer result = new StringBuffer(super.toString());
		result.append(" (reg: ");
		result.append(reg);
		result.append(')');
		return result.toString();
	}

} //Spt25LoopInstructionImpl
