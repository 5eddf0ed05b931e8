/*
 * Holds one radix-4 instruction of a statement list as an EMF model object: three text attributes,
 * a place in a GasStatementContainer, a two-way predecessor/successor chain with other statements,
 * an option enum, a flag and 23 optional operand objects that it owns. Each setter follows the
 * same order: detach the old value's other side, attach the new one, store the field, then send
 * every queued notification at once. The reflective methods eGet, eSet, eUnset, eIsSet and
 * eInverseAdd/eInverseRemove map numeric feature IDs 0 to 30 onto those typed accessors, so the
 * IDs in every switch must agree with one another and with the notifications. getOperands gathers
 * whichever operands are present into a fresh list.
 */
package com.ralvelor.s32ds.gte.spt1.impl;

import com.ralvelor.s32ds.gte.gas.GasPackage;
import com.ralvelor.s32ds.gte.gas.GasStatement;
import com.ralvelor.s32ds.gte.gas.GasStatementContainer;
import com.ralvelor.s32ds.gte.spt1.Spt1Package;
import com.ralvelor.s32ds.gte.spt1.Spt1Rdx4Instruction;
import com.ralvelor.s32ds.gte.spt1.Spt1Rdx4Option;
import com.ralvelor.s32ds.gte.sptprogram.SptAdptvOperand;
import com.ralvelor.s32ds.gte.sptprogram.SptAdptvShftOperand;
import com.ralvelor.s32ds.gte.sptprogram.SptBitsOffsetOperand;
import com.ralvelor.s32ds.gte.sptprogram.SptConstantOperand;
import com.ralvelor.s32ds.gte.sptprogram.SptFft16Operand;
import com.ralvelor.s32ds.gte.sptprogram.SptFftRndOperand;
import com.ralvelor.s32ds.gte.sptprogram.SptInDattypOperand;
import com.ralvelor.s32ds.gte.sptprogram.SptMcaModOperand;
import com.ralvelor.s32ds.gte.sptprogram.SptMultModeOperand;
import com.ralvelor.s32ds.gte.sptprogram.SptOperand;
import com.ralvelor.s32ds.gte.sptprogram.SptOperandRamOperand;
import com.ralvelor.s32ds.gte.sptprogram.SptQuadExtOperand;
import com.ralvelor.s32ds.gte.sptprogram.SptShiftValOperand;
import com.ralvelor.s32ds.gte.sptprogram.SptTwOvsOperand;
import com.ralvelor.s32ds.gte.sptprogram.SptTwiddleRamWorkRegisterOperand;
import com.ralvelor.s32ds.gte.sptprogram.SptWinOperand;
import com.ralvelor.s32ds.gte.sptprogram.SptWorkRegisterOperand;

import java.lang.reflect.InvocationTargetException;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.common.util.BasicEList;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.impl.MinimalEObjectImpl;
import org.eclipse.emf.ecore.util.EcoreUtil;

/**
 * An implementation of the model object '<em><b>Spt1Rdx4Instruction</b></em>'.
 * <p>
 * The following features are implemented:
 * <ul>
 *   <li>{@link com.ralvelor.s32ds.gte.spt1.impl.Spt1Rdx4InstructionImpl#getName <em>name</em>}</li>
 *   <li>{@link com.ralvelor.s32ds.gte.spt1.impl.Spt1Rdx4InstructionImpl#getLabel <em>label</em>}</li>
 *   <li>{@link com.ralvelor.s32ds.gte.spt1.impl.Spt1Rdx4InstructionImpl#getComment <em>comment</em>}</li>
 *   <li>{@link com.ralvelor.s32ds.gte.spt1.impl.Spt1Rdx4InstructionImpl#getContainer <em>container</em>}</li>
 *   <li>{@link com.ralvelor.s32ds.gte.spt1.impl.Spt1Rdx4InstructionImpl#getPredecessor <em>predecessor</em>}</li>
 *   <li>{@link com.ralvelor.s32ds.gte.spt1.impl.Spt1Rdx4InstructionImpl#getSuccessor <em>successor</em>}</li>
 *   <li>{@link com.ralvelor.s32ds.gte.spt1.impl.Spt1Rdx4InstructionImpl#getRdx4Option <em>rdx4Option</em>}</li>
 *   <li>{@link com.ralvelor.s32ds.gte.spt1.impl.Spt1Rdx4InstructionImpl#isInd <em>ind</em>}</li>
 *   <li>{@link com.ralvelor.s32ds.gte.spt1.impl.Spt1Rdx4InstructionImpl#getMultMode <em>multMode</em>}</li>
 *   <li>{@link com.ralvelor.s32ds.gte.spt1.impl.Spt1Rdx4InstructionImpl#getInDattyp <em>inDattyp</em>}</li>
 *   <li>{@link com.ralvelor.s32ds.gte.spt1.impl.Spt1Rdx4InstructionImpl#getFft16 <em>fft16</em>}</li>
 *   <li>{@link com.ralvelor.s32ds.gte.spt1.impl.Spt1Rdx4InstructionImpl#getWin <em>win</em>}</li>
 *   <li>{@link com.ralvelor.s32ds.gte.spt1.impl.Spt1Rdx4InstructionImpl#getQuadExt <em>quadExt</em>}</li>
 *   <li>{@link com.ralvelor.s32ds.gte.spt1.impl.Spt1Rdx4InstructionImpl#getTwOvs <em>twOvs</em>}</li>
 *   <li>{@link com.ralvelor.s32ds.gte.spt1.impl.Spt1Rdx4InstructionImpl#getFftRnd <em>fftRnd</em>}</li>
 *   <li>{@link com.ralvelor.s32ds.gte.spt1.impl.Spt1Rdx4InstructionImpl#getAdptv <em>adptv</em>}</li>
 *   <li>{@link com.ralvelor.s32ds.gte.spt1.impl.Spt1Rdx4InstructionImpl#getAdptvShft <em>adptvShft</em>}</li>
 *   <li>{@link com.ralvelor.s32ds.gte.spt1.impl.Spt1Rdx4InstructionImpl#getAdptvOfst <em>adptvOfst</em>}</li>
 *   <li>{@link com.ralvelor.s32ds.gte.spt1.impl.Spt1Rdx4InstructionImpl#getAdptvWr <em>adptvWr</em>}</li>
 *   <li>{@link com.ralvelor.s32ds.gte.spt1.impl.Spt1Rdx4InstructionImpl#getVecSz <em>vecSz</em>}</li>
 *   <li>{@link com.ralvelor.s32ds.gte.spt1.impl.Spt1Rdx4InstructionImpl#getSrcAddOp <em>srcAddOp</em>}</li>
 *   <li>{@link com.ralvelor.s32ds.gte.spt1.impl.Spt1Rdx4InstructionImpl#getSrcAddWr <em>srcAddWr</em>}</li>
 *   <li>{@link com.ralvelor.s32ds.gte.spt1.impl.Spt1Rdx4InstructionImpl#getDestAdd <em>destAdd</em>}</li>
 *   <li>{@link com.ralvelor.s32ds.gte.spt1.impl.Spt1Rdx4InstructionImpl#getCcIm <em>ccIm</em>}</li>
 *   <li>{@link com.ralvelor.s32ds.gte.spt1.impl.Spt1Rdx4InstructionImpl#getCcRe <em>ccRe</em>}</li>
 *   <li>{@link com.ralvelor.s32ds.gte.spt1.impl.Spt1Rdx4InstructionImpl#getMultCoefAdd <em>multCoefAdd</em>}</li>
 *   <li>{@link com.ralvelor.s32ds.gte.spt1.impl.Spt1Rdx4InstructionImpl#getSrcAddInc <em>srcAddInc</em>}</li>
 *   <li>{@link com.ralvelor.s32ds.gte.spt1.impl.Spt1Rdx4InstructionImpl#getDestAddInc <em>destAddInc</em>}</li>
 *   <li>{@link com.ralvelor.s32ds.gte.spt1.impl.Spt1Rdx4InstructionImpl#getMcaMod <em>mcaMod</em>}</li>
 *   <li>{@link com.ralvelor.s32ds.gte.spt1.impl.Spt1Rdx4InstructionImpl#getMcaInc <em>mcaInc</em>}</li>
 *   <li>{@link com.ralvelor.s32ds.gte.spt1.impl.Spt1Rdx4InstructionImpl#getShftVal <em>shftVal</em>}</li>
 * </ul>
 * </p>
 */
public class Spt1Rdx4InstructionImpl extends MinimalEObjectImpl.Container implements Spt1Rdx4Instruction {
	/**
	 * The default value of the '{@link #getName() <em>name</em>}' attribute.
	 */
	protected static final String NAME_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getName() <em>name</em>}' attribute.
	 */
	protected String name = NAME_EDEFAULT;

	/**
	 * The default value of the '{@link #getLabel() <em>label</em>}' attribute.
	 */
	protected static final String LABEL_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getLabel() <em>label</em>}' attribute.
	 */
	protected String label = LABEL_EDEFAULT;

	/**
	 * The default value of the '{@link #getComment() <em>comment</em>}' attribute.
	 */
	protected static final String COMMENT_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getComment() <em>comment</em>}' attribute.
	 */
	protected String comment = COMMENT_EDEFAULT;

	/**
	 * The cached value of the '{@link #getPredecessor() <em>predecessor</em>}' reference.
	 */
	protected GasStatement predecessor;

	/**
	 * The cached value of the '{@link #getSuccessor() <em>successor</em>}' reference.
	 */
	protected GasStatement successor;

	/**
	 * The default value of the '{@link #getRdx4Option() <em>rdx4Option</em>}' attribute.
	 */
	protected static final Spt1Rdx4Option RDX4_OPTION_EDEFAULT = Spt1Rdx4Option.MULT_NONE;

	/**
	 * The cached value of the '{@link #getRdx4Option() <em>rdx4Option</em>}' attribute.
	 */
	protected Spt1Rdx4Option rdx4Option = RDX4_OPTION_EDEFAULT;

	/**
	 * The default value of the '{@link #isInd() <em>ind</em>}' attribute.
	 */
	protected static final boolean IND_EDEFAULT = false;

	/**
	 * The cached value of the '{@link #isInd() <em>ind</em>}' attribute.
	 */
	protected boolean ind = IND_EDEFAULT;

	/**
	 * The cached value of the '{@link #getMultMode() <em>multMode</em>}' containment reference.
	 */
	protected SptMultModeOperand multMode;

	/**
	 * The cached value of the '{@link #getInDattyp() <em>inDattyp</em>}' containment reference.
	 */
	protected SptInDattypOperand inDattyp;

	/**
	 * The cached value of the '{@link #getFft16() <em>fft16</em>}' containment reference.
	 */
	protected SptFft16Operand fft16;

	/**
	 * The cached value of the '{@link #getWin() <em>win</em>}' containment reference.
	 */
	protected SptWinOperand win;

	/**
	 * The cached value of the '{@link #getQuadExt() <em>quadExt</em>}' containment reference.
	 */
	protected SptQuadExtOperand quadExt;

	/**
	 * The cached value of the '{@link #getTwOvs() <em>twOvs</em>}' containment reference.
	 */
	protected SptTwOvsOperand twOvs;

	/**
	 * The cached value of the '{@link #getFftRnd() <em>fftRnd</em>}' containment reference.
	 */
	protected SptFftRndOperand fftRnd;

	/**
	 * The cached value of the '{@link #getAdptv() <em>adptv</em>}' containment reference.
	 */
	protected SptAdptvOperand adptv;

	/**
	 * The cached value of the '{@link #getAdptvShft() <em>adptvShft</em>}' containment reference.
	 */
	protected SptAdptvShftOperand adptvShft;

	/**
	 * The cached value of the '{@link #getAdptvOfst() <em>adptvOfst</em>}' containment reference.
	 */
	protected SptBitsOffsetOperand adptvOfst;

	/**
	 * The cached value of the '{@link #getAdptvWr() <em>adptvWr</em>}' containment reference.
	 */
	protected SptWorkRegisterOperand adptvWr;

	/**
	 * The cached value of the '{@link #getVecSz() <em>vecSz</em>}' containment reference.
	 */
	protected SptConstantOperand vecSz;

	/**
	 * The cached value of the '{@link #getSrcAddOp() <em>srcAddOp</em>}' containment reference.
	 */
	protected SptOperandRamOperand srcAddOp;

	/**
	 * The cached value of the '{@link #getSrcAddWr() <em>srcAddWr</em>}' containment reference.
	 */
	protected SptWorkRegisterOperand srcAddWr;

	/**
	 * The cached value of the '{@link #getDestAdd() <em>destAdd</em>}' containment reference.
	 */
	protected SptOperandRamOperand destAdd;

	/**
	 * The cached value of the '{@link #getCcIm() <em>ccIm</em>}' containment reference.
	 */
	protected SptConstantOperand ccIm;

	/**
	 * The cached value of the '{@link #getCcRe() <em>ccRe</em>}' containment reference.
	 */
	protected SptConstantOperand ccRe;

	/**
	 * The cached value of the '{@link #getMultCoefAdd() <em>multCoefAdd</em>}' containment reference.
	 */
	protected SptTwiddleRamWorkRegisterOperand multCoefAdd;

	/**
	 * The cached value of the '{@link #getSrcAddInc() <em>srcAddInc</em>}' containment reference.
	 */
	protected SptConstantOperand srcAddInc;

	/**
	 * The cached value of the '{@link #getDestAddInc() <em>destAddInc</em>}' containment reference.
	 */
	protected SptConstantOperand destAddInc;

	/**
	 * The cached value of the '{@link #getMcaMod() <em>mcaMod</em>}' containment reference.
	 */
	protected SptMcaModOperand mcaMod;

	/**
	 * The cached value of the '{@link #getMcaInc() <em>mcaInc</em>}' containment reference.
	 */
	protected SptConstantOperand mcaInc;

	/**
	 * The cached value of the '{@link #getShftVal() <em>shftVal</em>}' containment reference.
	 */
	protected SptShiftValOperand shftVal;

	/**
	 * All fields start at their declared defaults: name, label and comment null, rdx4Option
	 * MULT_NONE, ind false, and every reference and operand null, so a new instance has no
	 * container, no neighbours and an empty getOperands result.
	 */
	protected Spt1Rdx4InstructionImpl() {
		super();
	}

	/**
	 * The numeric feature IDs used in every switch and notification below (0 name through 30
	 * shftVal, operation 0 getOperands) must match the feature order of the metaclass returned
	 * here, or reflective access will reach the wrong field.
	 */
	@Override
	protected EClass eStaticClass() {
		return Spt1Package.Literals.SPT1_RDX4_INSTRUCTION;
	}

	@Override
	public String getName() {
		return name;
	}

	/**
	 * Attribute setter for feature 0: keeps the old value so the notification carries both values,
	 * and notifies whenever listeners want it, even if the new value equals the old one. No other
	 * object is updated because a plain string has no opposite end.
	 */
	@Override
	public void setName(String newName) {
		String oldName = name;
		name = newName;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 0, oldName, name));
	}

	@Override
	public String getLabel() {
		return label;
	}

	/**
	 * Same pattern as setName but for feature 1, so a listener tells the two apart only by the
	 * feature ID in the notification.
	 */
	@Override
	public void setLabel(String newLabel) {
		String oldLabel = label;
		label = newLabel;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 1, oldLabel, label));
	}

	@Override
	public String getComment() {
		return comment;
	}

	/**
	 * Same pattern for feature 2; any string, including null, is stored as given, and null is also
	 * the default that eIsSet compares against.
	 */
	@Override
	public void setComment(String newComment) {
		String oldComment = comment;
		comment = newComment;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 2, oldComment, comment));
	}

	/**
	 * The container is not a field of this class; the base class stores it together with the
	 * feature it was reached through. If this object sits under some other object by a different
	 * containment feature, the container feature ID is not 3 and the result is null even though
	 * eInternalContainer is not null.
	 */
	@Override
	public GasStatementContainer getContainer() {
		if (eContainerFeatureID() != 3) return null;
		return (GasStatementContainer)eInternalContainer();
	}

	/**
	 * Only records the new container under feature 3 in the base class and queues the notification
	 * on the chain; it does not touch the container's statements list, so callers must update that
	 * side themselves, as setContainer and eInverseAdd do.
	 */
	public NotificationChain basicSetContainer(GasStatementContainer newContainer, NotificationChain msgs) {
		msgs = eBasicSetContainer((InternalEObject)newContainer, 3, msgs);
		return msgs;
	}

	/**
	 * Moves this instruction into newContainer's statements list, or out of any container for
	 * null, keeping both sides consistent and sending all notifications together at the end.
	 */
	@Override
	public void setContainer(GasStatementContainer newContainer) {
		// Work is needed when the container object changes, or when it is the same object but this
		// instruction is held through a different feature; for example, already in container C by
		// some other feature, setContainer(C) still re-links it under feature 3. Otherwise only a
		// touch notification with equal old and new values goes out.
		if (newContainer != eInternalContainer() || (eContainerFeatureID() != 3 && newContainer != null)) {
			// Refuses a container that is this instruction itself or lies anywhere inside it,
			// since accepting it would make the containment tree a cycle.
			if (EcoreUtil.isAncestor(this, newContainer))
				throw new IllegalArgumentException("Recursive containment not allowed for " + toString());
			NotificationChain msgs = null;
			// Leaving the old container first removes this instruction from that container's list;
			// doing it after the add would briefly leave it listed under two parents.
			if (eInternalContainer() != null)
				msgs = eBasicRemoveFromContainer(msgs);
			// Asks the new container to add this instruction to its statements list from its own
			// side; the call passes the chain along so its notifications join ours.
			if (newContainer != null)
				msgs = ((InternalEObject)newContainer).eInverseAdd(this, GasPackage.GAS_STATEMENT_CONTAINER__STATEMENTS, GasStatementContainer.class, msgs);
			// The local link is stored last, after both containers have been updated, and the
			// whole chain is dispatched once so listeners never observe a half-moved object.
			msgs = basicSetContainer(newContainer, msgs);
			if (msgs != null) msgs.dispatch();
		}
		else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 3, newContainer, newContainer));
	}

	/**
	 * A cached predecessor may be a proxy that points at an object in another resource; this
	 * getter swaps the proxy for the resolved object in the field and sends a RESOLVE notification
	 * (feature 4) only when resolution actually produced a different object. If resolution fails
	 * the proxy stays cached and is returned.
	 */
	@Override
	public GasStatement getPredecessor() {
		if (predecessor != null && predecessor.eIsProxy()) {
			InternalEObject oldPredecessor = (InternalEObject)predecessor;
			predecessor = (GasStatement)eResolveProxy(oldPredecessor);
			if (predecessor != oldPredecessor) {
				if (eNotificationRequired())
					eNotify(new ENotificationImpl(this, Notification.RESOLVE, 4, oldPredecessor, predecessor));
			}
		}
		return predecessor;
	}

	/**
	 * Returns the cached predecessor without resolving, so it may return a proxy; eGet uses it
	 * when called with resolve set to false.
	 */
	public GasStatement basicGetPredecessor() {
		return predecessor;
	}

	/**
	 * Stores the predecessor without touching the other statement and adds a SET notification for
	 * feature 4 to the chain, creating the chain if none was passed in. Callers handle the
	 * opposite side and dispatch.
	 */
	public NotificationChain basicSetPredecessor(GasStatement newPredecessor, NotificationChain msgs) {
		GasStatement oldPredecessor = predecessor;
		predecessor = newPredecessor;
		if (eNotificationRequired()) {
			ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, 4, oldPredecessor, newPredecessor);
			if (msgs == null) msgs = notification; else msgs.add(notification);
		}
		return msgs;
	}

	/**
	 * Predecessor and successor are two ends of one link: making B the predecessor of this
	 * instruction asks B to take this as its successor, and the old predecessor is first asked to
	 * drop this as its successor. Example: A.pred is P, call A.setPredecessor(B): P's successor is
	 * cleared, B's successor becomes A, then A.pred is set to B.
	 */
	@Override
	public void setPredecessor(GasStatement newPredecessor) {
		// Identity comparison, not equals; passing the current predecessor again skips all inverse
		// work and sends only a touch notification.
		if (newPredecessor != predecessor) {
			NotificationChain msgs = null;
			if (predecessor != null)
				msgs = ((InternalEObject)predecessor).eInverseRemove(this, GasPackage.GAS_STATEMENT__SUCCESSOR, GasStatement.class, msgs);
			if (newPredecessor != null)
				msgs = ((InternalEObject)newPredecessor).eInverseAdd(this, GasPackage.GAS_STATEMENT__SUCCESSOR, GasStatement.class, msgs);
			msgs = basicSetPredecessor(newPredecessor, msgs);
			if (msgs != null) msgs.dispatch();
		}
		else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 4, newPredecessor, newPredecessor));
	}

	/**
	 * Mirror of getPredecessor for feature 5: resolves a proxied successor in place and reports
	 * RESOLVE only when the resolved object differs from the proxy.
	 */
	@Override
	public GasStatement getSuccessor() {
		if (successor != null && successor.eIsProxy()) {
			InternalEObject oldSuccessor = (InternalEObject)successor;
			successor = (GasStatement)eResolveProxy(oldSuccessor);
			if (successor != oldSuccessor) {
				if (eNotificationRequired())
					eNotify(new ENotificationImpl(this, Notification.RESOLVE, 5, oldSuccessor, successor));
			}
		}
		return successor;
	}

	/**
	 * Unresolved read of the successor, possibly a proxy; used by eGet when resolve is false.
	 */
	public GasStatement basicGetSuccessor() {
		return successor;
	}

	/**
	 * Stores the successor and queues a SET notification for feature 5 without informing the other
	 * statement.
	 */
	public NotificationChain basicSetSuccessor(GasStatement newSuccessor, NotificationChain msgs) {
		GasStatement oldSuccessor = successor;
		successor = newSuccessor;
		if (eNotificationRequired()) {
			ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, 5, oldSuccessor, newSuccessor);
			if (msgs == null) msgs = notification; else msgs.add(notification);
		}
		return msgs;
	}

	/**
	 * Keeps the successor link two-way: the old successor is asked to clear its predecessor, the
	 * new one to set its predecessor to this instruction, then the field is stored and the chain
	 * dispatched. With null, only the old successor is detached.
	 */
	@Override
	public void setSuccessor(GasStatement newSuccessor) {
		if (newSuccessor != successor) {
			NotificationChain msgs = null;
			if (successor != null)
				msgs = ((InternalEObject)successor).eInverseRemove(this, GasPackage.GAS_STATEMENT__PREDECESSOR, GasStatement.class, msgs);
			if (newSuccessor != null)
				msgs = ((InternalEObject)newSuccessor).eInverseAdd(this, GasPackage.GAS_STATEMENT__PREDECESSOR, GasStatement.class, msgs);
			msgs = basicSetSuccessor(newSuccessor, msgs);
			if (msgs != null) msgs.dispatch();
		}
		else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 5, newSuccessor, newSuccessor));
	}

	/**
	 * Never returns null, because the setter replaces null with the default.
	 */
	@Override
	public Spt1Rdx4Option getRdx4Option() {
		return rdx4Option;
	}

	@Override
	public void setRdx4Option(Spt1Rdx4Option newRdx4Option) {
		Spt1Rdx4Option oldRdx4Option = rdx4Option;
		// A null argument stores MULT_NONE instead, so setRdx4Option(null) and eUnset(6) end in
		// the same state, and eIsSet(6) then reports false.
		rdx4Option = newRdx4Option == null ? RDX4_OPTION_EDEFAULT : newRdx4Option;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 6, oldRdx4Option, rdx4Option));
	}

	@Override
	public boolean isInd() {
		return ind;
	}

	/**
	 * Primitive flag for feature 7; the notification carries old and new booleans, and eIsSet
	 * reports true only while the flag is true, because the default is false.
	 */
	@Override
	public void setInd(boolean newInd) {
		boolean oldInd = ind;
		ind = newInd;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 7, oldInd, ind));
	}

	/**
	 * Returns the owned multMode operand or null; the operand is held by containment, so it
	 * belongs to at most one container at a time.
	 */
	@Override
	public SptMultModeOperand getMultMode() {
		return multMode;
	}

	/**
	 * Stores the operand for feature 8 and queues the notification, without changing the operand's
	 * own container pointer; setMultMode and eInverseRemove rely on this to avoid repeating the
	 * inverse step.
	 */
	public NotificationChain basicSetMultMode(SptMultModeOperand newMultMode, NotificationChain msgs) {
		SptMultModeOperand oldMultMode = multMode;
		multMode = newMultMode;
		if (eNotificationRequired()) {
			ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, 8, oldMultMode, newMultMode);
			if (msgs == null) msgs = notification; else msgs.add(notification);
		}
		return msgs;
	}

	/**
	 * Containment without an opposite reference: the old operand is told it no longer lives here
	 * and the new one is told it now does. EOPPOSITE_FEATURE_BASE minus 8 is the library's way of
	 * naming this instruction's own feature 8 as the containing slot, since the operand class has
	 * no opposite feature to name; the null class argument follows from that. If the new operand
	 * sat in another container, the add step first removes it there.
	 */
	@Override
	public void setMultMode(SptMultModeOperand newMultMode) {
		// Identity check: re-setting the same operand object does no ownership work and sends only
		// a touch notification.
		if (newMultMode != multMode) {
			NotificationChain msgs = null;
			if (multMode != null)
				msgs = ((InternalEObject)multMode).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - 8, null, msgs);
			if (newMultMode != null)
				msgs = ((InternalEObject)newMultMode).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - 8, null, msgs);
			msgs = basicSetMultMode(newMultMode, msgs);
			// One dispatch after the field update delivers the removal, the addition and this
			// object's SET notification in that order.
			if (msgs != null) msgs.dispatch();
		}
		else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 8, newMultMode, newMultMode));
	}

	/**
	 * Owned inDattyp operand for feature 9, or null when absent; second in getOperands order.
	 */
	@Override
	public SptInDattypOperand getInDattyp() {
		return inDattyp;
	}

	/**
	 * Field store plus queued SET notification for feature 9; no container bookkeeping here.
	 */
	public NotificationChain basicSetInDattyp(SptInDattypOperand newInDattyp, NotificationChain msgs) {
		SptInDattypOperand oldInDattyp = inDattyp;
		inDattyp = newInDattyp;
		if (eNotificationRequired()) {
			ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, 9, oldInDattyp, newInDattyp);
			if (msgs == null) msgs = notification; else msgs.add(notification);
		}
		return msgs;
	}

	/**
	 * Same ownership handover as setMultMode, using EOPPOSITE_FEATURE_BASE minus 9 so the operand
	 * records slot 9 of this instruction as its container feature.
	 */
	@Override
	public void setInDattyp(SptInDattypOperand newInDattyp) {
		if (newInDattyp != inDattyp) {
			NotificationChain msgs = null;
			if (inDattyp != null)
				msgs = ((InternalEObject)inDattyp).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - 9, null, msgs);
			if (newInDattyp != null)
				msgs = ((InternalEObject)newInDattyp).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - 9, null, msgs);
			msgs = basicSetInDattyp(newInDattyp, msgs);
			if (msgs != null) msgs.dispatch();
		}
		else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 9, newInDattyp, newInDattyp));
	}

	/**
	 * Owned fft16 operand, feature 10, third in getOperands when present.
	 */
	@Override
	public SptFft16Operand getFft16() {
		return fft16;
	}

	/**
	 * Stores fft16 and queues the feature-10 notification; callers do the container bookkeeping
	 * and the dispatch.
	 */
	public NotificationChain basicSetFft16(SptFft16Operand newFft16, NotificationChain msgs) {
		SptFft16Operand oldFft16 = fft16;
		fft16 = newFft16;
		if (eNotificationRequired()) {
			ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, 10, oldFft16, newFft16);
			if (msgs == null) msgs = notification; else msgs.add(notification);
		}
		return msgs;
	}

	/**
	 * Detaches the previous fft16 operand, attaches the new one under slot 10, stores it and
	 * dispatches; passing null just detaches.
	 */
	@Override
	public void setFft16(SptFft16Operand newFft16) {
		if (newFft16 != fft16) {
			NotificationChain msgs = null;
			if (fft16 != null)
				msgs = ((InternalEObject)fft16).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - 10, null, msgs);
			if (newFft16 != null)
				msgs = ((InternalEObject)newFft16).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - 10, null, msgs);
			msgs = basicSetFft16(newFft16, msgs);
			if (msgs != null) msgs.dispatch();
		}
		else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 10, newFft16, newFft16));
	}

	/**
	 * Owned win operand, feature 11.
	 */
	@Override
	public SptWinOperand getWin() {
		return win;
	}

	/**
	 * Field store and queued notification for feature 11.
	 */
	public NotificationChain basicSetWin(SptWinOperand newWin, NotificationChain msgs) {
		SptWinOperand oldWin = win;
		win = newWin;
		if (eNotificationRequired()) {
			ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, 11, oldWin, newWin);
			if (msgs == null) msgs = notification; else msgs.add(notification);
		}
		return msgs;
	}

	/**
	 * Ownership handover for slot 11; an operand moved here from another instruction is removed
	 * from that instruction by the add step before this field is set.
	 */
	@Override
	public void setWin(SptWinOperand newWin) {
		if (newWin != win) {
			NotificationChain msgs = null;
			if (win != null)
				msgs = ((InternalEObject)win).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - 11, null, msgs);
			if (newWin != null)
				msgs = ((InternalEObject)newWin).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - 11, null, msgs);
			msgs = basicSetWin(newWin, msgs);
			if (msgs != null) msgs.dispatch();
		}
		else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 11, newWin, newWin));
	}

	/**
	 * Owned quadExt operand, feature 12.
	 */
	@Override
	public SptQuadExtOperand getQuadExt() {
		return quadExt;
	}

	/**
	 * Field store and queued notification for feature 12, used directly by eInverseRemove with
	 * null when the operand leaves.
	 */
	public NotificationChain basicSetQuadExt(SptQuadExtOperand newQuadExt, NotificationChain msgs) {
		SptQuadExtOperand oldQuadExt = quadExt;
		quadExt = newQuadExt;
		if (eNotificationRequired()) {
			ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, 12, oldQuadExt, newQuadExt);
			if (msgs == null) msgs = notification; else msgs.add(notification);
		}
		return msgs;
	}

	/**
	 * Ownership handover for slot 12 followed by a single dispatch.
	 */
	@Override
	public void setQuadExt(SptQuadExtOperand newQuadExt) {
		if (newQuadExt != quadExt) {
			NotificationChain msgs = null;
			if (quadExt != null)
				msgs = ((InternalEObject)quadExt).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - 12, null, msgs);
			if (newQuadExt != null)
				msgs = ((InternalEObject)newQuadExt).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - 12, null, msgs);
			msgs = basicSetQuadExt(newQuadExt, msgs);
			if (msgs != null) msgs.dispatch();
		}
		else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 12, newQuadExt, newQuadExt));
	}

	/**
	 * Owned twOvs operand, feature 13.
	 */
	@Override
	public SptTwOvsOperand getTwOvs() {
		return twOvs;
	}

	/**
	 * Field store and queued notification for feature 13.
	 */
	public NotificationChain basicSetTwOvs(SptTwOvsOperand newTwOvs, NotificationChain msgs) {
		SptTwOvsOperand oldTwOvs = twOvs;
		twOvs = newTwOvs;
		if (eNotificationRequired()) {
			ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, 13, oldTwOvs, newTwOvs);
			if (msgs == null) msgs = notification; else msgs.add(notification);
		}
		return msgs;
	}

	/**
	 * Ownership handover for slot 13; a same-object call only produces a touch notification.
	 */
	@Override
	public void setTwOvs(SptTwOvsOperand newTwOvs) {
		if (newTwOvs != twOvs) {
			NotificationChain msgs = null;
			if (twOvs != null)
				msgs = ((InternalEObject)twOvs).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - 13, null, msgs);
			if (newTwOvs != null)
				msgs = ((InternalEObject)newTwOvs).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - 13, null, msgs);
			msgs = basicSetTwOvs(newTwOvs, msgs);
			if (msgs != null) msgs.dispatch();
		}
		else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 13, newTwOvs, newTwOvs));
	}

	/**
	 * Owned fftRnd operand, feature 14.
	 */
	@Override
	public SptFftRndOperand getFftRnd() {
		return fftRnd;
	}

	/**
	 * Field store and queued notification for feature 14.
	 */
	public NotificationChain basicSetFftRnd(SptFftRndOperand newFftRnd, NotificationChain msgs) {
		SptFftRndOperand oldFftRnd = fftRnd;
		fftRnd = newFftRnd;
		if (eNotificationRequired()) {
			ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, 14, oldFftRnd, newFftRnd);
			if (msgs == null) msgs = notification; else msgs.add(notification);
		}
		return msgs;
	}

	/**
	 * Ownership handover for slot 14, with inverse removal on the old operand before inverse
	 * addition on the new one.
	 */
	@Override
	public void setFftRnd(SptFftRndOperand newFftRnd) {
		if (newFftRnd != fftRnd) {
			NotificationChain msgs = null;
			if (fftRnd != null)
				msgs = ((InternalEObject)fftRnd).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - 14, null, msgs);
			if (newFftRnd != null)
				msgs = ((InternalEObject)newFftRnd).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - 14, null, msgs);
			msgs = basicSetFftRnd(newFftRnd, msgs);
			if (msgs != null) msgs.dispatch();
		}
		else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 14, newFftRnd, newFftRnd));
	}

	/**
	 * Owned adptv operand, feature 15, eighth in getOperands order.
	 */
	@Override
	public SptAdptvOperand getAdptv() {
		return adptv;
	}

	/**
	 * Field store and queued notification for feature 15.
	 */
	public NotificationChain basicSetAdptv(SptAdptvOperand newAdptv, NotificationChain msgs) {
		SptAdptvOperand oldAdptv = adptv;
		adptv = newAdptv;
		if (eNotificationRequired()) {
			ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, 15, oldAdptv, newAdptv);
			if (msgs == null) msgs = notification; else msgs.add(notification);
		}
		return msgs;
	}

	/**
	 * Ownership handover for slot 15.
	 */
	@Override
	public void setAdptv(SptAdptvOperand newAdptv) {
		if (newAdptv != adptv) {
			NotificationChain msgs = null;
			if (adptv != null)
				msgs = ((InternalEObject)adptv).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - 15, null, msgs);
			if (newAdptv != null)
				msgs = ((InternalEObject)newAdptv).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - 15, null, msgs);
			msgs = basicSetAdptv(newAdptv, msgs);
			if (msgs != null) msgs.dispatch();
		}
		else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 15, newAdptv, newAdptv));
	}

	/**
	 * Owned adptvShft operand, feature 16.
	 */
	@Override
	public SptAdptvShftOperand getAdptvShft() {
		return adptvShft;
	}

	/**
	 * Field store and queued notification for feature 16.
	 */
	public NotificationChain basicSetAdptvShft(SptAdptvShftOperand newAdptvShft, NotificationChain msgs) {
		SptAdptvShftOperand oldAdptvShft = adptvShft;
		adptvShft = newAdptvShft;
		if (eNotificationRequired()) {
			ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, 16, oldAdptvShft, newAdptvShft);
			if (msgs == null) msgs = notification; else msgs.add(notification);
		}
		return msgs;
	}

	/**
	 * Ownership handover for slot 16.
	 */
	@Override
	public void setAdptvShft(SptAdptvShftOperand newAdptvShft) {
		if (newAdptvShft != adptvShft) {
			NotificationChain msgs = null;
			if (adptvShft != null)
				msgs = ((InternalEObject)adptvShft).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - 16, null, msgs);
			if (newAdptvShft != null)
				msgs = ((InternalEObject)newAdptvShft).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - 16, null, msgs);
			msgs = basicSetAdptvShft(newAdptvShft, msgs);
			if (msgs != null) msgs.dispatch();
		}
		else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 16, newAdptvShft, newAdptvShft));
	}

	/**
	 * Owned adptvOfst operand of type SptBitsOffsetOperand, feature 17.
	 */
	@Override
	public SptBitsOffsetOperand getAdptvOfst() {
		return adptvOfst;
	}

	/**
	 * Field store and queued notification for feature 17.
	 */
	public NotificationChain basicSetAdptvOfst(SptBitsOffsetOperand newAdptvOfst, NotificationChain msgs) {
		SptBitsOffsetOperand oldAdptvOfst = adptvOfst;
		adptvOfst = newAdptvOfst;
		if (eNotificationRequired()) {
			ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, 17, oldAdptvOfst, newAdptvOfst);
			if (msgs == null) msgs = notification; else msgs.add(notification);
		}
		return msgs;
	}

	/**
	 * Ownership handover for slot 17.
	 */
	@Override
	public void setAdptvOfst(SptBitsOffsetOperand newAdptvOfst) {
		if (newAdptvOfst != adptvOfst) {
			NotificationChain msgs = null;
			if (adptvOfst != null)
				msgs = ((InternalEObject)adptvOfst).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - 17, null, msgs);
			if (newAdptvOfst != null)
				msgs = ((InternalEObject)newAdptvOfst).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - 17, null, msgs);
			msgs = basicSetAdptvOfst(newAdptvOfst, msgs);
			if (msgs != null) msgs.dispatch();
		}
		else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 17, newAdptvOfst, newAdptvOfst));
	}

	/**
	 * Owned adptvWr work-register operand, feature 18; srcAddWr uses the same operand type but a
	 * separate slot, so one operand object cannot fill both at once.
	 */
	@Override
	public SptWorkRegisterOperand getAdptvWr() {
		return adptvWr;
	}

	/**
	 * Field store and queued notification for feature 18.
	 */
	public NotificationChain basicSetAdptvWr(SptWorkRegisterOperand newAdptvWr, NotificationChain msgs) {
		SptWorkRegisterOperand oldAdptvWr = adptvWr;
		adptvWr = newAdptvWr;
		if (eNotificationRequired()) {
			ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, 18, oldAdptvWr, newAdptvWr);
			if (msgs == null) msgs = notification; else msgs.add(notification);
		}
		return msgs;
	}

	/**
	 * Ownership handover for slot 18; assigning an operand currently held as srcAddWr moves it
	 * here, and the add step clears slot 21 through eInverseRemove.
	 */
	@Override
	public void setAdptvWr(SptWorkRegisterOperand newAdptvWr) {
		if (newAdptvWr != adptvWr) {
			NotificationChain msgs = null;
			if (adptvWr != null)
				msgs = ((InternalEObject)adptvWr).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - 18, null, msgs);
			if (newAdptvWr != null)
				msgs = ((InternalEObject)newAdptvWr).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - 18, null, msgs);
			msgs = basicSetAdptvWr(newAdptvWr, msgs);
			if (msgs != null) msgs.dispatch();
		}
		else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 18, newAdptvWr, newAdptvWr));
	}

	/**
	 * Owned vecSz constant operand, feature 19; ccIm, ccRe, srcAddInc, destAddInc and mcaInc share
	 * this type in their own slots.
	 */
	@Override
	public SptConstantOperand getVecSz() {
		return vecSz;
	}

	/**
	 * Field store and queued notification for feature 19.
	 */
	public NotificationChain basicSetVecSz(SptConstantOperand newVecSz, NotificationChain msgs) {
		SptConstantOperand oldVecSz = vecSz;
		vecSz = newVecSz;
		if (eNotificationRequired()) {
			ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, 19, oldVecSz, newVecSz);
			if (msgs == null) msgs = notification; else msgs.add(notification);
		}
		return msgs;
	}

	/**
	 * Ownership handover for slot 19; moving one constant operand from another slot of this
	 * instruction clears that slot first.
	 */
	@Override
	public void setVecSz(SptConstantOperand newVecSz) {
		if (newVecSz != vecSz) {
			NotificationChain msgs = null;
			if (vecSz != null)
				msgs = ((InternalEObject)vecSz).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - 19, null, msgs);
			if (newVecSz != null)
				msgs = ((InternalEObject)newVecSz).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - 19, null, msgs);
			msgs = basicSetVecSz(newVecSz, msgs);
			if (msgs != null) msgs.dispatch();
		}
		else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 19, newVecSz, newVecSz));
	}

	/**
	 * Owned srcAddOp operand-RAM operand, feature 20; destAdd shares the type in slot 22.
	 */
	@Override
	public SptOperandRamOperand getSrcAddOp() {
		return srcAddOp;
	}

	/**
	 * Field store and queued notification for feature 20.
	 */
	public NotificationChain basicSetSrcAddOp(SptOperandRamOperand newSrcAddOp, NotificationChain msgs) {
		SptOperandRamOperand oldSrcAddOp = srcAddOp;
		srcAddOp = newSrcAddOp;
		if (eNotificationRequired()) {
			ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, 20, oldSrcAddOp, newSrcAddOp);
			if (msgs == null) msgs = notification; else msgs.add(notification);
		}
		return msgs;
	}

	/**
	 * Ownership handover for slot 20.
	 */
	@Override
	public void setSrcAddOp(SptOperandRamOperand newSrcAddOp) {
		if (newSrcAddOp != srcAddOp) {
			NotificationChain msgs = null;
			if (srcAddOp != null)
				msgs = ((InternalEObject)srcAddOp).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - 20, null, msgs);
			if (newSrcAddOp != null)
				msgs = ((InternalEObject)newSrcAddOp).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - 20, null, msgs);
			msgs = basicSetSrcAddOp(newSrcAddOp, msgs);
			if (msgs != null) msgs.dispatch();
		}
		else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 20, newSrcAddOp, newSrcAddOp));
	}

	/**
	 * Owned srcAddWr work-register operand, feature 21.
	 */
	@Override
	public SptWorkRegisterOperand getSrcAddWr() {
		return srcAddWr;
	}

	/**
	 * Field store and queued notification for feature 21.
	 */
	public NotificationChain basicSetSrcAddWr(SptWorkRegisterOperand newSrcAddWr, NotificationChain msgs) {
		SptWorkRegisterOperand oldSrcAddWr = srcAddWr;
		srcAddWr = newSrcAddWr;
		if (eNotificationRequired()) {
			ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, 21, oldSrcAddWr, newSrcAddWr);
			if (msgs == null) msgs = notification; else msgs.add(notification);
		}
		return msgs;
	}

	/**
	 * Ownership handover for slot 21.
	 */
	@Override
	public void setSrcAddWr(SptWorkRegisterOperand newSrcAddWr) {
		if (newSrcAddWr != srcAddWr) {
			NotificationChain msgs = null;
			if (srcAddWr != null)
				msgs = ((InternalEObject)srcAddWr).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - 21, null, msgs);
			if (newSrcAddWr != null)
				msgs = ((InternalEObject)newSrcAddWr).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - 21, null, msgs);
			msgs = basicSetSrcAddWr(newSrcAddWr, msgs);
			if (msgs != null) msgs.dispatch();
		}
		else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 21, newSrcAddWr, newSrcAddWr));
	}

	/**
	 * Owned destAdd operand, feature 22.
	 */
	@Override
	public SptOperandRamOperand getDestAdd() {
		return destAdd;
	}

	/**
	 * Field store and queued notification for feature 22.
	 */
	public NotificationChain basicSetDestAdd(SptOperandRamOperand newDestAdd, NotificationChain msgs) {
		SptOperandRamOperand oldDestAdd = destAdd;
		destAdd = newDestAdd;
		if (eNotificationRequired()) {
			ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, 22, oldDestAdd, newDestAdd);
			if (msgs == null) msgs = notification; else msgs.add(notification);
		}
		return msgs;
	}

	/**
	 * Ownership handover for slot 22.
	 */
	@Override
	public void setDestAdd(SptOperandRamOperand newDestAdd) {
		if (newDestAdd != destAdd) {
			NotificationChain msgs = null;
			if (destAdd != null)
				msgs = ((InternalEObject)destAdd).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - 22, null, msgs);
			if (newDestAdd != null)
				msgs = ((InternalEObject)newDestAdd).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - 22, null, msgs);
			msgs = basicSetDestAdd(newDestAdd, msgs);
			if (msgs != null) msgs.dispatch();
		}
		else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 22, newDestAdd, newDestAdd));
	}

	/**
	 * Owned ccIm constant operand, feature 23; in getOperands it comes before ccRe, matching
	 * feature order rather than name order.
	 */
	@Override
	public SptConstantOperand getCcIm() {
		return ccIm;
	}

	/**
	 * Field store and queued notification for feature 23.
	 */
	public NotificationChain basicSetCcIm(SptConstantOperand newCcIm, NotificationChain msgs) {
		SptConstantOperand oldCcIm = ccIm;
		ccIm = newCcIm;
		if (eNotificationRequired()) {
			ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, 23, oldCcIm, newCcIm);
			if (msgs == null) msgs = notification; else msgs.add(notification);
		}
		return msgs;
	}

	/**
	 * Ownership handover for slot 23.
	 */
	@Override
	public void setCcIm(SptConstantOperand newCcIm) {
		if (newCcIm != ccIm) {
			NotificationChain msgs = null;
			if (ccIm != null)
				msgs = ((InternalEObject)ccIm).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - 23, null, msgs);
			if (newCcIm != null)
				msgs = ((InternalEObject)newCcIm).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - 23, null, msgs);
			msgs = basicSetCcIm(newCcIm, msgs);
			if (msgs != null) msgs.dispatch();
		}
		else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 23, newCcIm, newCcIm));
	}

	/**
	 * Owned ccRe constant operand, feature 24.
	 */
	@Override
	public SptConstantOperand getCcRe() {
		return ccRe;
	}

	/**
	 * Field store and queued notification for feature 24.
	 */
	public NotificationChain basicSetCcRe(SptConstantOperand newCcRe, NotificationChain msgs) {
		SptConstantOperand oldCcRe = ccRe;
		ccRe = newCcRe;
		if (eNotificationRequired()) {
			ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, 24, oldCcRe, newCcRe);
			if (msgs == null) msgs = notification; else msgs.add(notification);
		}
		return msgs;
	}

	/**
	 * Ownership handover for slot 24.
	 */
	@Override
	public void setCcRe(SptConstantOperand newCcRe) {
		if (newCcRe != ccRe) {
			NotificationChain msgs = null;
			if (ccRe != null)
				msgs = ((InternalEObject)ccRe).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - 24, null, msgs);
			if (newCcRe != null)
				msgs = ((InternalEObject)newCcRe).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - 24, null, msgs);
			msgs = basicSetCcRe(newCcRe, msgs);
			if (msgs != null) msgs.dispatch();
		}
		else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 24, newCcRe, newCcRe));
	}

	/**
	 * Owned multCoefAdd operand, feature 25, the only slot typed SptTwiddleRamWorkRegisterOperand.
	 */
	@Override
	public SptTwiddleRamWorkRegisterOperand getMultCoefAdd() {
		return multCoefAdd;
	}

	/**
	 * Field store and queued notification for feature 25.
	 */
	public NotificationChain basicSetMultCoefAdd(SptTwiddleRamWorkRegisterOperand newMultCoefAdd, NotificationChain msgs) {
		SptTwiddleRamWorkRegisterOperand oldMultCoefAdd = multCoefAdd;
		multCoefAdd = newMultCoefAdd;
		if (eNotificationRequired()) {
			ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, 25, oldMultCoefAdd, newMultCoefAdd);
			if (msgs == null) msgs = notification; else msgs.add(notification);
		}
		return msgs;
	}

	/**
	 * Ownership handover for slot 25.
	 */
	@Override
	public void setMultCoefAdd(SptTwiddleRamWorkRegisterOperand newMultCoefAdd) {
		if (newMultCoefAdd != multCoefAdd) {
			NotificationChain msgs = null;
			if (multCoefAdd != null)
				msgs = ((InternalEObject)multCoefAdd).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - 25, null, msgs);
			if (newMultCoefAdd != null)
				msgs = ((InternalEObject)newMultCoefAdd).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - 25, null, msgs);
			msgs = basicSetMultCoefAdd(newMultCoefAdd, msgs);
			if (msgs != null) msgs.dispatch();
		}
		else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 25, newMultCoefAdd, newMultCoefAdd));
	}

	/**
	 * Owned srcAddInc constant operand, feature 26.
	 */
	@Override
	public SptConstantOperand getSrcAddInc() {
		return srcAddInc;
	}

	/**
	 * Field store and queued notification for feature 26.
	 */
	public NotificationChain basicSetSrcAddInc(SptConstantOperand newSrcAddInc, NotificationChain msgs) {
		SptConstantOperand oldSrcAddInc = srcAddInc;
		srcAddInc = newSrcAddInc;
		if (eNotificationRequired()) {
			ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, 26, oldSrcAddInc, newSrcAddInc);
			if (msgs == null) msgs = notification; else msgs.add(notification);
		}
		return msgs;
	}

	/**
	 * Ownership handover for slot 26.
	 */
	@Override
	public void setSrcAddInc(SptConstantOperand newSrcAddInc) {
		if (newSrcAddInc != srcAddInc) {
			NotificationChain msgs = null;
			if (srcAddInc != null)
				msgs = ((InternalEObject)srcAddInc).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - 26, null, msgs);
			if (newSrcAddInc != null)
				msgs = ((InternalEObject)newSrcAddInc).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - 26, null, msgs);
			msgs = basicSetSrcAddInc(newSrcAddInc, msgs);
			if (msgs != null) msgs.dispatch();
		}
		else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 26, newSrcAddInc, newSrcAddInc));
	}

	/**
	 * Owned destAddInc constant operand, feature 27.
	 */
	@Override
	public SptConstantOperand getDestAddInc() {
		return destAddInc;
	}

	/**
	 * Field store and queued notification for feature 27.
	 */
	public NotificationChain basicSetDestAddInc(SptConstantOperand newDestAddInc, NotificationChain msgs) {
		SptConstantOperand oldDestAddInc = destAddInc;
		destAddInc = newDestAddInc;
		if (eNotificationRequired()) {
			ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, 27, oldDestAddInc, newDestAddInc);
			if (msgs == null) msgs = notification; else msgs.add(notification);
		}
		return msgs;
	}

	/**
	 * Ownership handover for slot 27.
	 */
	@Override
	public void setDestAddInc(SptConstantOperand newDestAddInc) {
		if (newDestAddInc != destAddInc) {
			NotificationChain msgs = null;
			if (destAddInc != null)
				msgs = ((InternalEObject)destAddInc).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - 27, null, msgs);
			if (newDestAddInc != null)
				msgs = ((InternalEObject)newDestAddInc).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - 27, null, msgs);
			msgs = basicSetDestAddInc(newDestAddInc, msgs);
			if (msgs != null) msgs.dispatch();
		}
		else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 27, newDestAddInc, newDestAddInc));
	}

	/**
	 * Owned mcaMod operand, feature 28.
	 */
	@Override
	public SptMcaModOperand getMcaMod() {
		return mcaMod;
	}

	/**
	 * Field store and queued notification for feature 28.
	 */
	public NotificationChain basicSetMcaMod(SptMcaModOperand newMcaMod, NotificationChain msgs) {
		SptMcaModOperand oldMcaMod = mcaMod;
		mcaMod = newMcaMod;
		if (eNotificationRequired()) {
			ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, 28, oldMcaMod, newMcaMod);
			if (msgs == null) msgs = notification; else msgs.add(notification);
		}
		return msgs;
	}

	/**
	 * Ownership handover for slot 28.
	 */
	@Override
	public void setMcaMod(SptMcaModOperand newMcaMod) {
		if (newMcaMod != mcaMod) {
			NotificationChain msgs = null;
			if (mcaMod != null)
				msgs = ((InternalEObject)mcaMod).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - 28, null, msgs);
			if (newMcaMod != null)
				msgs = ((InternalEObject)newMcaMod).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - 28, null, msgs);
			msgs = basicSetMcaMod(newMcaMod, msgs);
			if (msgs != null) msgs.dispatch();
		}
		else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 28, newMcaMod, newMcaMod));
	}

	/**
	 * Owned mcaInc constant operand, feature 29.
	 */
	@Override
	public SptConstantOperand getMcaInc() {
		return mcaInc;
	}

	/**
	 * Field store and queued notification for feature 29.
	 */
	public NotificationChain basicSetMcaInc(SptConstantOperand newMcaInc, NotificationChain msgs) {
		SptConstantOperand oldMcaInc = mcaInc;
		mcaInc = newMcaInc;
		if (eNotificationRequired()) {
			ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, 29, oldMcaInc, newMcaInc);
			if (msgs == null) msgs = notification; else msgs.add(notification);
		}
		return msgs;
	}

	/**
	 * Ownership handover for slot 29.
	 */
	@Override
	public void setMcaInc(SptConstantOperand newMcaInc) {
		if (newMcaInc != mcaInc) {
			NotificationChain msgs = null;
			if (mcaInc != null)
				msgs = ((InternalEObject)mcaInc).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - 29, null, msgs);
			if (newMcaInc != null)
				msgs = ((InternalEObject)newMcaInc).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - 29, null, msgs);
			msgs = basicSetMcaInc(newMcaInc, msgs);
			if (msgs != null) msgs.dispatch();
		}
		else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 29, newMcaInc, newMcaInc));
	}

	/**
	 * Owned shftVal operand, feature 30, the last feature and the last entry getOperands can add.
	 */
	@Override
	public SptShiftValOperand getShftVal() {
		return shftVal;
	}

	/**
	 * Field store and queued notification for feature 30.
	 */
	public NotificationChain basicSetShftVal(SptShiftValOperand newShftVal, NotificationChain msgs) {
		SptShiftValOperand oldShftVal = shftVal;
		shftVal = newShftVal;
		if (eNotificationRequired()) {
			ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, 30, oldShftVal, newShftVal);
			if (msgs == null) msgs = notification; else msgs.add(notification);
		}
		return msgs;
	}

	/**
	 * Ownership handover for slot 30, ending with one dispatch of the queued notifications.
	 */
	@Override
	public void setShftVal(SptShiftValOperand newShftVal) {
		if (newShftVal != shftVal) {
			NotificationChain msgs = null;
			if (shftVal != null)
				msgs = ((InternalEObject)shftVal).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - 30, null, msgs);
			if (newShftVal != null)
				msgs = ((InternalEObject)newShftVal).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - 30, null, msgs);
			msgs = basicSetShftVal(newShftVal, msgs);
			if (msgs != null) msgs.dispatch();
		}
		else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 30, newShftVal, newShftVal));
	}

	/**
	 * Returns the operands this instruction holds, in the order of its features. Operands that
	 * are not set are left out.
	 */
	@Override
	public EList<SptOperand> getOperands() {
		// A new list is built on every call, so adding to or removing from it changes nothing in
		// the instruction, and setting an operand afterwards is not reflected in a list already
		// returned. Example: with only vecSz and destAdd set the result is [vecSz, destAdd]; with
		// none set it is empty.
		EList<SptOperand> operands = new BasicEList<SptOperand>();
		if (multMode != null) {
			operands.add(multMode);
		}
		if (inDattyp != null) {
			operands.add(inDattyp);
		}
		if (fft16 != null) {
			operands.add(fft16);
		}
		if (win != null) {
			operands.add(win);
		}
		if (quadExt != null) {
			operands.add(quadExt);
		}
		if (twOvs != null) {
			operands.add(twOvs);
		}
		if (fftRnd != null) {
			operands.add(fftRnd);
		}
		if (adptv != null) {
			operands.add(adptv);
		}
		if (adptvShft != null) {
			operands.add(adptvShft);
		}
		if (adptvOfst != null) {
			operands.add(adptvOfst);
		}
		if (adptvWr != null) {
			operands.add(adptvWr);
		}
		if (vecSz != null) {
			operands.add(vecSz);
		}
		if (srcAddOp != null) {
			operands.add(srcAddOp);
		}
		if (srcAddWr != null) {
			operands.add(srcAddWr);
		}
		if (destAdd != null) {
			operands.add(destAdd);
		}
		if (ccIm != null) {
			operands.add(ccIm);
		}
		if (ccRe != null) {
			operands.add(ccRe);
		}
		if (multCoefAdd != null) {
			operands.add(multCoefAdd);
		}
		if (srcAddInc != null) {
			operands.add(srcAddInc);
		}
		if (destAddInc != null) {
			operands.add(destAddInc);
		}
		if (mcaMod != null) {
			operands.add(mcaMod);
		}
		if (mcaInc != null) {
			operands.add(mcaInc);
		}
		if (shftVal != null) {
			operands.add(shftVal);
		}
		return operands;
	}

	/**
	 * Called by the other end of a two-way link after it has added this object on its side; only
	 * this side needs updating here. Feature 3 comes from a container adding this instruction to
	 * its statements; 4 and 5 come from a neighbour statement naming this one as its successor or
	 * predecessor. IDs outside 3, 4 and 5 go to the base class.
	 */
	@Override
	public NotificationChain eInverseAdd(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
		switch (featureID) {
			case 3:
				// Before taking the new container, this instruction leaves its current one, so a
				// statement dropped into another container's list is removed from the old list.
				if (eInternalContainer() != null)
					msgs = eBasicRemoveFromContainer(msgs);
				return basicSetContainer((GasStatementContainer)otherEnd, msgs);
			case 4:
				// The old predecessor is told to drop this instruction as its successor before the
				// new one is stored, so each statement keeps one neighbour per direction.
				if (predecessor != null)
					msgs = ((InternalEObject)predecessor).eInverseRemove(this, GasPackage.GAS_STATEMENT__SUCCESSOR, GasStatement.class, msgs);
				return basicSetPredecessor((GasStatement)otherEnd, msgs);
			case 5:
				// Same for the successor side: the old successor loses its predecessor link first.
				if (successor != null)
					msgs = ((InternalEObject)successor).eInverseRemove(this, GasPackage.GAS_STATEMENT__PREDECESSOR, GasStatement.class, msgs);
				return basicSetSuccessor((GasStatement)otherEnd, msgs);
		}
		return super.eInverseAdd(otherEnd, featureID, msgs);
	}

	/**
	 * Called when the other end has already broken a link, so each case only clears the local
	 * field through its basicSet method and never calls back, avoiding endless mutual removal.
	 * Cases 8 to 30 run when an owned operand is taken out of its slot from elsewhere, for example
	 * moved into another instruction.
	 */
	@Override
	public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
		switch (featureID) {
			case 3:
				return basicSetContainer(null, msgs);
			case 4:
				return basicSetPredecessor(null, msgs);
			case 5:
				return basicSetSuccessor(null, msgs);
			case 8:
				return basicSetMultMode(null, msgs);
			case 9:
				return basicSetInDattyp(null, msgs);
			case 10:
				return basicSetFft16(null, msgs);
			case 11:
				return basicSetWin(null, msgs);
			case 12:
				return basicSetQuadExt(null, msgs);
			case 13:
				return basicSetTwOvs(null, msgs);
			case 14:
				return basicSetFftRnd(null, msgs);
			case 15:
				return basicSetAdptv(null, msgs);
			case 16:
				return basicSetAdptvShft(null, msgs);
			case 17:
				return basicSetAdptvOfst(null, msgs);
			case 18:
				return basicSetAdptvWr(null, msgs);
			case 19:
				return basicSetVecSz(null, msgs);
			case 20:
				return basicSetSrcAddOp(null, msgs);
			case 21:
				return basicSetSrcAddWr(null, msgs);
			case 22:
				return basicSetDestAdd(null, msgs);
			case 23:
				return basicSetCcIm(null, msgs);
			case 24:
				return basicSetCcRe(null, msgs);
			case 25:
				return basicSetMultCoefAdd(null, msgs);
			case 26:
				return basicSetSrcAddInc(null, msgs);
			case 27:
				return basicSetDestAddInc(null, msgs);
			case 28:
				return basicSetMcaMod(null, msgs);
			case 29:
				return basicSetMcaInc(null, msgs);
			case 30:
				return basicSetShftVal(null, msgs);
		}
		return super.eInverseRemove(otherEnd, featureID, msgs);
	}

	/**
	 * When this instruction leaves a container it held through feature 3, the container is asked
	 * to remove it from its statements list; any other container feature is handled by the base
	 * class.
	 */
	@Override
	public NotificationChain eBasicRemoveFromContainerFeature(NotificationChain msgs) {
		switch (eContainerFeatureID()) {
			case 3:
				return eInternalContainer().eInverseRemove(this, GasPackage.GAS_STATEMENT_CONTAINER__STATEMENTS, GasStatementContainer.class, msgs);
		}
		return super.eBasicRemoveFromContainerFeature(msgs);
	}

	/**
	 * Reflective read by feature ID. Only predecessor and successor honour the resolve flag: with
	 * it false the raw cached value, possibly a proxy, comes back. Container and operands go
	 * through their getters; the ind flag is returned boxed as a Boolean.
	 */
	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case 0:
				return getName();
			case 1:
				return getLabel();
			case 2:
				return getComment();
			case 3:
				return getContainer();
			case 4:
				if (resolve) return getPredecessor();
				return basicGetPredecessor();
			case 5:
				if (resolve) return getSuccessor();
				return basicGetSuccessor();
			case 6:
				return getRdx4Option();
			case 7:
				return isInd();
			case 8:
				return getMultMode();
			case 9:
				return getInDattyp();
			case 10:
				return getFft16();
			case 11:
				return getWin();
			case 12:
				return getQuadExt();
			case 13:
				return getTwOvs();
			case 14:
				return getFftRnd();
			case 15:
				return getAdptv();
			case 16:
				return getAdptvShft();
			case 17:
				return getAdptvOfst();
			case 18:
				return getAdptvWr();
			case 19:
				return getVecSz();
			case 20:
				return getSrcAddOp();
			case 21:
				return getSrcAddWr();
			case 22:
				return getDestAdd();
			case 23:
				return getCcIm();
			case 24:
				return getCcRe();
			case 25:
				return getMultCoefAdd();
			case 26:
				return getSrcAddInc();
			case 27:
				return getDestAddInc();
			case 28:
				return getMcaMod();
			case 29:
				return getMcaInc();
			case 30:
				return getShftVal();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	/**
	 * Reflective write by feature ID; each cast expects the feature's exact type, so a wrong value
	 * type fails with ClassCastException before anything changes. All cases go through the public
	 * setters, so two-way links, ownership and notifications behave exactly as with direct calls.
	 */
	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case 0:
				setName((String)newValue);
				return;
			case 1:
				setLabel((String)newValue);
				return;
			case 2:
				setComment((String)newValue);
				return;
			case 3:
				setContainer((GasStatementContainer)newValue);
				return;
			case 4:
				setPredecessor((GasStatement)newValue);
				return;
			case 5:
				setSuccessor((GasStatement)newValue);
				return;
			case 6:
				setRdx4Option((Spt1Rdx4Option)newValue);
				return;
			case 7:
				// The value is cast to Boolean and unboxed for the primitive setter.
				setInd((Boolean)newValue);
				return;
			case 8:
				setMultMode((SptMultModeOperand)newValue);
				return;
			case 9:
				setInDattyp((SptInDattypOperand)newValue);
				return;
			case 10:
				setFft16((SptFft16Operand)newValue);
				return;
			case 11:
				setWin((SptWinOperand)newValue);
				return;
			case 12:
				setQuadExt((SptQuadExtOperand)newValue);
				return;
			case 13:
				setTwOvs((SptTwOvsOperand)newValue);
				return;
			case 14:
				setFftRnd((SptFftRndOperand)newValue);
				return;
			case 15:
				setAdptv((SptAdptvOperand)newValue);
				return;
			case 16:
				setAdptvShft((SptAdptvShftOperand)newValue);
				return;
			case 17:
				setAdptvOfst((SptBitsOffsetOperand)newValue);
				return;
			case 18:
				setAdptvWr((SptWorkRegisterOperand)newValue);
				return;
			case 19:
				setVecSz((SptConstantOperand)newValue);
				return;
			case 20:
				setSrcAddOp((SptOperandRamOperand)newValue);
				return;
			case 21:
				setSrcAddWr((SptWorkRegisterOperand)newValue);
				return;
			case 22:
				setDestAdd((SptOperandRamOperand)newValue);
				return;
			case 23:
				setCcIm((SptConstantOperand)newValue);
				return;
			case 24:
				setCcRe((SptConstantOperand)newValue);
				return;
			case 25:
				setMultCoefAdd((SptTwiddleRamWorkRegisterOperand)newValue);
				return;
			case 26:
				setSrcAddInc((SptConstantOperand)newValue);
				return;
			case 27:
				setDestAddInc((SptConstantOperand)newValue);
				return;
			case 28:
				setMcaMod((SptMcaModOperand)newValue);
				return;
			case 29:
				setMcaInc((SptConstantOperand)newValue);
				return;
			case 30:
				setShftVal((SptShiftValOperand)newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	/**
	 * Restores each feature to its default through the normal setter: null for strings, references
	 * and operands, MULT_NONE for the option and false for ind. Unsetting an operand detaches it
	 * from this instruction, and unsetting predecessor or successor also clears the neighbour's
	 * opposite link.
	 */
	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
			case 0:
				setName(NAME_EDEFAULT);
				return;
			case 1:
				setLabel(LABEL_EDEFAULT);
				return;
			case 2:
				setComment(COMMENT_EDEFAULT);
				return;
			case 3:
				setContainer((GasStatementContainer)null);
				return;
			case 4:
				setPredecessor((GasStatement)null);
				return;
			case 5:
				setSuccessor((GasStatement)null);
				return;
			case 6:
				setRdx4Option(RDX4_OPTION_EDEFAULT);
				return;
			case 7:
				setInd(IND_EDEFAULT);
				return;
			case 8:
				setMultMode((SptMultModeOperand)null);
				return;
			case 9:
				setInDattyp((SptInDattypOperand)null);
				return;
			case 10:
				setFft16((SptFft16Operand)null);
				return;
			case 11:
				setWin((SptWinOperand)null);
				return;
			case 12:
				setQuadExt((SptQuadExtOperand)null);
				return;
			case 13:
				setTwOvs((SptTwOvsOperand)null);
				return;
			case 14:
				setFftRnd((SptFftRndOperand)null);
				return;
			case 15:
				setAdptv((SptAdptvOperand)null);
				return;
			case 16:
				setAdptvShft((SptAdptvShftOperand)null);
				return;
			case 17:
				setAdptvOfst((SptBitsOffsetOperand)null);
				return;
			case 18:
				setAdptvWr((SptWorkRegisterOperand)null);
				return;
			case 19:
				setVecSz((SptConstantOperand)null);
				return;
			case 20:
				setSrcAddOp((SptOperandRamOperand)null);
				return;
			case 21:
				setSrcAddWr((SptWorkRegisterOperand)null);
				return;
			case 22:
				setDestAdd((SptOperandRamOperand)null);
				return;
			case 23:
				setCcIm((SptConstantOperand)null);
				return;
			case 24:
				setCcRe((SptConstantOperand)null);
				return;
			case 25:
				setMultCoefAdd((SptTwiddleRamWorkRegisterOperand)null);
				return;
			case 26:
				setSrcAddInc((SptConstantOperand)null);
				return;
			case 27:
				setDestAddInc((SptConstantOperand)null);
				return;
			case 28:
				setMcaMod((SptMcaModOperand)null);
				return;
			case 29:
				setMcaInc((SptConstantOperand)null);
				return;
			case 30:
				setShftVal((SptShiftValOperand)null);
				return;
		}
		super.eUnset(featureID);
	}

	/**
	 * Reports whether a feature differs from its default. For the three strings the default is
	 * null, so any non-null value counts as set. Container is checked via getContainer, which also
	 * requires feature 3, and references are compared to null without resolving proxies. Example:
	 * after setInd(true) case 7 is true; after setRdx4Option(null) case 6 is false.
	 */
	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case 0:
				return NAME_EDEFAULT == null ? name != null : !NAME_EDEFAULT.equals(name);
			case 1:
				return LABEL_EDEFAULT == null ? label != null : !LABEL_EDEFAULT.equals(label);
			case 2:
				return COMMENT_EDEFAULT == null ? comment != null : !COMMENT_EDEFAULT.equals(comment);
			case 3:
				// Uses getContainer rather than a field, so an instruction held by some other
				// containment feature reports false here.
				return getContainer() != null;
			case 4:
				return predecessor != null;
			case 5:
				return successor != null;
			case 6:
				return rdx4Option != RDX4_OPTION_EDEFAULT;
			case 7:
				return ind != IND_EDEFAULT;
			case 8:
				return multMode != null;
			case 9:
				return inDattyp != null;
			case 10:
				return fft16 != null;
			case 11:
				return win != null;
			case 12:
				return quadExt != null;
			case 13:
				return twOvs != null;
			case 14:
				return fftRnd != null;
			case 15:
				return adptv != null;
			case 16:
				return adptvShft != null;
			case 17:
				return adptvOfst != null;
			case 18:
				return adptvWr != null;
			case 19:
				return vecSz != null;
			case 20:
				return srcAddOp != null;
			case 21:
				return srcAddWr != null;
			case 22:
				return destAdd != null;
			case 23:
				return ccIm != null;
			case 24:
				return ccRe != null;
			case 25:
				return multCoefAdd != null;
			case 26:
				return srcAddInc != null;
			case 27:
				return destAddInc != null;
			case 28:
				return mcaMod != null;
			case 29:
				return mcaInc != null;
			case 30:
				return shftVal != null;
		}
		return super.eIsSet(featureID);
	}

	/**
	 * Reflective operation call: operation 0 is getOperands and ignores the argument list; other
	 * IDs go to the base class.
	 */
	@Override
	public Object eInvoke(int operationID, EList<?> arguments) throws InvocationTargetException {
		switch (operationID) {
			case 0:
				return getOperands();
		}
		return super.eInvoke(operationID, arguments);
	}

	/**
	 * A proxy prints only the base description, since its attribute values have not been loaded.
	 * Otherwise the five attribute values follow in a parenthesised list, for example " (name:
	 * null, label: null, comment: null, rdx4Option: …, ind: false)" for a fresh instance;
	 * references and operands are left out.
	 */
	@Override
	public String toString() {
		if (eIsProxy()) return super.toString();

		StringBuffer result = new StringBuffer(super.toString());
		result.append(" (name: ");
		result.append(name);
		result.append(", label: ");
		result.append(label);
		result.append(", comment: ");
		result.append(comment);
		result.append(", rdx4Option: ");
		result.append(rdx4Option);
		result.append(", ind: ");
		result.append(ind);
		result.append(')');
		return result.toString();
	}

} //Spt1Rdx4InstructionImpl
