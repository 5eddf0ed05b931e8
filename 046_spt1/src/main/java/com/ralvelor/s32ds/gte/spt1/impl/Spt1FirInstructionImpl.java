/*
 * Models one instruction statement with the same text, container and neighbour links as other
 * statements, a boolean ind flag, and eleven owned operand slots from inDattyp to shftVal. Setters
 * for links and slots update the opposite ends through eInverseRemove and eInverseAdd, queue all
 * notifications in one NotificationChain and dispatch it once at the end. Feature IDs 0 to 5 cover
 * the shared statement features, 6 is ind and 7 to 17 are the operand slots; the reflective
 * switches and every notification depend on this numbering matching the EClass from eStaticClass.
 */
package com.ralvelor.s32ds.gte.spt1.impl;

import com.ralvelor.s32ds.gte.gas.GasPackage;
import com.ralvelor.s32ds.gte.gas.GasStatement;
import com.ralvelor.s32ds.gte.gas.GasStatementContainer;
import com.ralvelor.s32ds.gte.spt1.Spt1FirInitOperand;
import com.ralvelor.s32ds.gte.spt1.Spt1FirInstruction;
import com.ralvelor.s32ds.gte.spt1.Spt1Package;
import com.ralvelor.s32ds.gte.sptprogram.SptConstantOperand;
import com.ralvelor.s32ds.gte.sptprogram.SptInDattypOperand;
import com.ralvelor.s32ds.gte.sptprogram.SptOperand;
import com.ralvelor.s32ds.gte.sptprogram.SptOperandRamOperand;
import com.ralvelor.s32ds.gte.sptprogram.SptShiftValOperand;
import com.ralvelor.s32ds.gte.sptprogram.SptTwiddleRamOperand;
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
 * An implementation of the model object '<em><b>Spt1FirInstruction</b></em>'.
 * <p>
 * The following features are implemented:
 * <ul>
 *   <li>{@link com.ralvelor.s32ds.gte.spt1.impl.Spt1FirInstructionImpl#getName <em>name</em>}</li>
 *   <li>{@link com.ralvelor.s32ds.gte.spt1.impl.Spt1FirInstructionImpl#getLabel <em>label</em>}</li>
 *   <li>{@link com.ralvelor.s32ds.gte.spt1.impl.Spt1FirInstructionImpl#getComment <em>comment</em>}</li>
 *   <li>{@link com.ralvelor.s32ds.gte.spt1.impl.Spt1FirInstructionImpl#getContainer <em>container</em>}</li>
 *   <li>{@link com.ralvelor.s32ds.gte.spt1.impl.Spt1FirInstructionImpl#getPredecessor <em>predecessor</em>}</li>
 *   <li>{@link com.ralvelor.s32ds.gte.spt1.impl.Spt1FirInstructionImpl#getSuccessor <em>successor</em>}</li>
 *   <li>{@link com.ralvelor.s32ds.gte.spt1.impl.Spt1FirInstructionImpl#isInd <em>ind</em>}</li>
 *   <li>{@link com.ralvelor.s32ds.gte.spt1.impl.Spt1FirInstructionImpl#getInDattyp <em>inDattyp</em>}</li>
 *   <li>{@link com.ralvelor.s32ds.gte.spt1.impl.Spt1FirInstructionImpl#getInit <em>init</em>}</li>
 *   <li>{@link com.ralvelor.s32ds.gte.spt1.impl.Spt1FirInstructionImpl#getNoOfTaps <em>noOfTaps</em>}</li>
 *   <li>{@link com.ralvelor.s32ds.gte.spt1.impl.Spt1FirInstructionImpl#getVecSz <em>vecSz</em>}</li>
 *   <li>{@link com.ralvelor.s32ds.gte.spt1.impl.Spt1FirInstructionImpl#getSrcAddOp <em>srcAddOp</em>}</li>
 *   <li>{@link com.ralvelor.s32ds.gte.spt1.impl.Spt1FirInstructionImpl#getSrcAddWr <em>srcAddWr</em>}</li>
 *   <li>{@link com.ralvelor.s32ds.gte.spt1.impl.Spt1FirInstructionImpl#getDestAdd <em>destAdd</em>}</li>
 *   <li>{@link com.ralvelor.s32ds.gte.spt1.impl.Spt1FirInstructionImpl#getTapCoefAdd <em>tapCoefAdd</em>}</li>
 *   <li>{@link com.ralvelor.s32ds.gte.spt1.impl.Spt1FirInstructionImpl#getSrcAddInc <em>srcAddInc</em>}</li>
 *   <li>{@link com.ralvelor.s32ds.gte.spt1.impl.Spt1FirInstructionImpl#getDestAddInc <em>destAddInc</em>}</li>
 *   <li>{@link com.ralvelor.s32ds.gte.spt1.impl.Spt1FirInstructionImpl#getShftVal <em>shftVal</em>}</li>
 * </ul>
 * </p>
 */
public class Spt1FirInstructionImpl extends MinimalEObjectImpl.Container implements Spt1FirInstruction {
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
	 * The default value of the '{@link #isInd() <em>ind</em>}' attribute.
	 */
	protected static final boolean IND_EDEFAULT = false;

	/**
	 * The cached value of the '{@link #isInd() <em>ind</em>}' attribute.
	 */
	protected boolean ind = IND_EDEFAULT;

	/**
	 * The cached value of the '{@link #getInDattyp() <em>inDattyp</em>}' containment reference.
	 */
	protected SptInDattypOperand inDattyp;

	/**
	 * The cached value of the '{@link #getInit() <em>init</em>}' containment reference.
	 */
	protected Spt1FirInitOperand init;

	/**
	 * The cached value of the '{@link #getNoOfTaps() <em>noOfTaps</em>}' containment reference.
	 */
	protected SptConstantOperand noOfTaps;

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
	 * The cached value of the '{@link #getTapCoefAdd() <em>tapCoefAdd</em>}' containment reference.
	 */
	protected SptTwiddleRamOperand tapCoefAdd;

	/**
	 * The cached value of the '{@link #getSrcAddInc() <em>srcAddInc</em>}' containment reference.
	 */
	protected SptConstantOperand srcAddInc;

	/**
	 * The cached value of the '{@link #getDestAddInc() <em>destAddInc</em>}' containment reference.
	 */
	protected SptConstantOperand destAddInc;

	/**
	 * The cached value of the '{@link #getShftVal() <em>shftVal</em>}' containment reference.
	 */
	protected SptShiftValOperand shftVal;

	/**
	 * Protected, so only code in this package and subclasses can instantiate it directly; ind
	 * starts false and every other field null.
	 */
	protected Spt1FirInstructionImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		// Supplies the EClass against which feature IDs 0 to 17 and operation ID 0 are numbered.
		return Spt1Package.Literals.SPT1_FIR_INSTRUCTION;
	}

	@Override
	public String getName() {
		return name;
	}

	@Override
	public void setName(String newName) {
		// Stores any value including null and notifies even when the string is unchanged; label
		// and comment below follow the same pattern with IDs 1 and 2.
		String oldName = name;
		name = newName;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 0, oldName, name));
	}

	@Override
	public String getLabel() {
		return label;
	}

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

	@Override
	public void setComment(String newComment) {
		String oldComment = comment;
		comment = newComment;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 2, oldComment, comment));
	}

	@Override
	public GasStatementContainer getContainer() {
		// Reports a container only when the parent holds this object through feature 3, its
		// statements; a parent using any other feature yields null.
		if (eContainerFeatureID() != 3) return null;
		return (GasStatementContainer)eInternalContainer();
	}

	public NotificationChain basicSetContainer(GasStatementContainer newContainer, NotificationChain msgs) {
		// Records only this side of the ownership; the caller is responsible for the container's
		// statements list.
		msgs = eBasicSetContainer((InternalEObject)newContainer, 3, msgs);
		return msgs;
	}

	@Override
	public void setContainer(GasStatementContainer newContainer) {
		// Moves the object when the target container differs or when the current parent holds it
		// under another feature; repeating the same container only sends a touch notification.
		if (newContainer != eInternalContainer() || (eContainerFeatureID() != 3 && newContainer != null)) {
			// Stops a move that would put this object inside its own subtree; it throws before any
			// link has changed.
			if (EcoreUtil.isAncestor(this, newContainer))
				throw new IllegalArgumentException("Recursive containment not allowed for " + toString());
			NotificationChain msgs = null;
			// The old parent gives the object up first, so it is never listed by two containers.
			if (eInternalContainer() != null)
				msgs = eBasicRemoveFromContainer(msgs);
			if (newContainer != null)
				msgs = ((InternalEObject)newContainer).eInverseAdd(this, GasPackage.GAS_STATEMENT_CONTAINER__STATEMENTS, GasStatementContainer.class, msgs);
			msgs = basicSetContainer(newContainer, msgs);
			// All queued notifications are fired together once both sides are consistent.
			if (msgs != null) msgs.dispatch();
		}
		else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 3, newContainer, newContainer));
	}

	@Override
	public GasStatement getPredecessor() {
		// On first access a proxy is resolved and the resolved object replaces it in the field;
		// only a change of object triggers the RESOLVE notification, so an unresolvable proxy is
		// simply returned again.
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
	 * Gives the stored value without proxy resolution, used by eGet when resolve is false.
	 */
	public GasStatement basicGetPredecessor() {
		return predecessor;
	}

	/**
	 * Changes this side alone and chains a SET notification for ID 4; if msgs is null the new
	 * notification becomes the chain.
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

	@Override
	public void setPredecessor(GasStatement newPredecessor) {
		// Example: a.setPredecessor(b) while p is a's predecessor makes p drop a as successor,
		// makes b take a as successor, then stores b here and dispatches once; setting p again
		// only sends a touch notification.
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

	@Override
	public GasStatement getSuccessor() {
		// Lazily resolves the successor proxy, as getPredecessor does, under ID 5.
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

	public GasStatement basicGetSuccessor() {
		return successor;
	}

	/**
	 * Updates only the successor field and chains its notification; the opposite end is handled by
	 * the caller.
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

	@Override
	public void setSuccessor(GasStatement newSuccessor) {
		// Keeps both statements pointing at each other: the old successor forgets this object as
		// predecessor, the new one records it, and then this side changes.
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

	@Override
	public boolean isInd() {
		return ind;
	}

	@Override
	public void setInd(boolean newInd) {
		// The boolean is boxed into the notification, so listeners receive Boolean old and new
		// values under ID 6; the same value again still notifies.
		boolean oldInd = ind;
		ind = newInd;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 6, oldInd, ind));
	}

	@Override
	public SptInDattypOperand getInDattyp() {
		return inDattyp;
	}

	/**
	 * Swaps the inDattyp field and queues a SET notification for ID 7 without attaching or
	 * detaching any operand object.
	 */
	public NotificationChain basicSetInDattyp(SptInDattypOperand newInDattyp, NotificationChain msgs) {
		SptInDattypOperand oldInDattyp = inDattyp;
		inDattyp = newInDattyp;
		if (eNotificationRequired()) {
			ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, 7, oldInDattyp, newInDattyp);
			if (msgs == null) msgs = notification; else msgs.add(notification);
		}
		return msgs;
	}

	@Override
	public void setInDattyp(SptInDattypOperand newInDattyp) {
		// A new operand is attached as a child of this instruction after the old one is detached.
		// The slot has no declared opposite, so the child is addressed by the negative ID
		// EOPPOSITE_FEATURE_BASE - 7 with a null class; in EMF attaching also takes the new
		// operand out of its previous container.
		if (newInDattyp != inDattyp) {
			NotificationChain msgs = null;
			if (inDattyp != null)
				msgs = ((InternalEObject)inDattyp).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - 7, null, msgs);
			if (newInDattyp != null)
				msgs = ((InternalEObject)newInDattyp).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - 7, null, msgs);
			msgs = basicSetInDattyp(newInDattyp, msgs);
			if (msgs != null) msgs.dispatch();
		}
		else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 7, newInDattyp, newInDattyp));
	}

	@Override
	public Spt1FirInitOperand getInit() {
		return init;
	}

	public NotificationChain basicSetInit(Spt1FirInitOperand newInit, NotificationChain msgs) {
		Spt1FirInitOperand oldInit = init;
		init = newInit;
		if (eNotificationRequired()) {
			ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, 8, oldInit, newInit);
			if (msgs == null) msgs = notification; else msgs.add(notification);
		}
		return msgs;
	}

	@Override
	public void setInit(Spt1FirInitOperand newInit) {
		// Same replace sequence for the init slot, ID 8; null empties the slot after detaching the
		// current operand.
		if (newInit != init) {
			NotificationChain msgs = null;
			if (init != null)
				msgs = ((InternalEObject)init).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - 8, null, msgs);
			if (newInit != null)
				msgs = ((InternalEObject)newInit).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - 8, null, msgs);
			msgs = basicSetInit(newInit, msgs);
			if (msgs != null) msgs.dispatch();
		}
		else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 8, newInit, newInit));
	}

	@Override
	public SptConstantOperand getNoOfTaps() {
		return noOfTaps;
	}

	public NotificationChain basicSetNoOfTaps(SptConstantOperand newNoOfTaps, NotificationChain msgs) {
		SptConstantOperand oldNoOfTaps = noOfTaps;
		noOfTaps = newNoOfTaps;
		if (eNotificationRequired()) {
			ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, 9, oldNoOfTaps, newNoOfTaps);
			if (msgs == null) msgs = notification; else msgs.add(notification);
		}
		return msgs;
	}

	@Override
	public void setNoOfTaps(SptConstantOperand newNoOfTaps) {
		// Slot noOfTaps, ID 9: the old operand is detached, the new one attached, then the field
		// changes and one dispatch follows.
		if (newNoOfTaps != noOfTaps) {
			NotificationChain msgs = null;
			if (noOfTaps != null)
				msgs = ((InternalEObject)noOfTaps).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - 9, null, msgs);
			if (newNoOfTaps != null)
				msgs = ((InternalEObject)newNoOfTaps).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - 9, null, msgs);
			msgs = basicSetNoOfTaps(newNoOfTaps, msgs);
			if (msgs != null) msgs.dispatch();
		}
		else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 9, newNoOfTaps, newNoOfTaps));
	}

	@Override
	public SptConstantOperand getVecSz() {
		return vecSz;
	}

	public NotificationChain basicSetVecSz(SptConstantOperand newVecSz, NotificationChain msgs) {
		SptConstantOperand oldVecSz = vecSz;
		vecSz = newVecSz;
		if (eNotificationRequired()) {
			ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, 10, oldVecSz, newVecSz);
			if (msgs == null) msgs = notification; else msgs.add(notification);
		}
		return msgs;
	}

	@Override
	public void setVecSz(SptConstantOperand newVecSz) {
		// Slot vecSz uses ID 10 and the same sequence; it shares the SptConstantOperand type with
		// noOfTaps, srcAddInc and destAddInc, and since an EMF object has one containing feature,
		// moving an operand into this slot takes it out of any of those.
		if (newVecSz != vecSz) {
			NotificationChain msgs = null;
			if (vecSz != null)
				msgs = ((InternalEObject)vecSz).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - 10, null, msgs);
			if (newVecSz != null)
				msgs = ((InternalEObject)newVecSz).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - 10, null, msgs);
			msgs = basicSetVecSz(newVecSz, msgs);
			if (msgs != null) msgs.dispatch();
		}
		else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 10, newVecSz, newVecSz));
	}

	@Override
	public SptOperandRamOperand getSrcAddOp() {
		return srcAddOp;
	}

	public NotificationChain basicSetSrcAddOp(SptOperandRamOperand newSrcAddOp, NotificationChain msgs) {
		SptOperandRamOperand oldSrcAddOp = srcAddOp;
		srcAddOp = newSrcAddOp;
		if (eNotificationRequired()) {
			ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, 11, oldSrcAddOp, newSrcAddOp);
			if (msgs == null) msgs = notification; else msgs.add(notification);
		}
		return msgs;
	}

	@Override
	public void setSrcAddOp(SptOperandRamOperand newSrcAddOp) {
		// Slot srcAddOp, ID 11; srcAddWr at ID 12 is a separate slot and the two can be filled at
		// the same time.
		if (newSrcAddOp != srcAddOp) {
			NotificationChain msgs = null;
			if (srcAddOp != null)
				msgs = ((InternalEObject)srcAddOp).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - 11, null, msgs);
			if (newSrcAddOp != null)
				msgs = ((InternalEObject)newSrcAddOp).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - 11, null, msgs);
			msgs = basicSetSrcAddOp(newSrcAddOp, msgs);
			if (msgs != null) msgs.dispatch();
		}
		else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 11, newSrcAddOp, newSrcAddOp));
	}

	@Override
	public SptWorkRegisterOperand getSrcAddWr() {
		return srcAddWr;
	}

	public NotificationChain basicSetSrcAddWr(SptWorkRegisterOperand newSrcAddWr, NotificationChain msgs) {
		SptWorkRegisterOperand oldSrcAddWr = srcAddWr;
		srcAddWr = newSrcAddWr;
		if (eNotificationRequired()) {
			ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, 12, oldSrcAddWr, newSrcAddWr);
			if (msgs == null) msgs = notification; else msgs.add(notification);
		}
		return msgs;
	}

	@Override
	public void setSrcAddWr(SptWorkRegisterOperand newSrcAddWr) {
		// Slot srcAddWr, ID 12, following the same detach, attach, store and dispatch order.
		if (newSrcAddWr != srcAddWr) {
			NotificationChain msgs = null;
			if (srcAddWr != null)
				msgs = ((InternalEObject)srcAddWr).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - 12, null, msgs);
			if (newSrcAddWr != null)
				msgs = ((InternalEObject)newSrcAddWr).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - 12, null, msgs);
			msgs = basicSetSrcAddWr(newSrcAddWr, msgs);
			if (msgs != null) msgs.dispatch();
		}
		else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 12, newSrcAddWr, newSrcAddWr));
	}

	@Override
	public SptOperandRamOperand getDestAdd() {
		return destAdd;
	}

	public NotificationChain basicSetDestAdd(SptOperandRamOperand newDestAdd, NotificationChain msgs) {
		SptOperandRamOperand oldDestAdd = destAdd;
		destAdd = newDestAdd;
		if (eNotificationRequired()) {
			ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, 13, oldDestAdd, newDestAdd);
			if (msgs == null) msgs = notification; else msgs.add(notification);
		}
		return msgs;
	}

	@Override
	public void setDestAdd(SptOperandRamOperand newDestAdd) {
		// Slot destAdd, ID 13, with the same SptOperandRamOperand type as srcAddOp.
		if (newDestAdd != destAdd) {
			NotificationChain msgs = null;
			if (destAdd != null)
				msgs = ((InternalEObject)destAdd).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - 13, null, msgs);
			if (newDestAdd != null)
				msgs = ((InternalEObject)newDestAdd).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - 13, null, msgs);
			msgs = basicSetDestAdd(newDestAdd, msgs);
			if (msgs != null) msgs.dispatch();
		}
		else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 13, newDestAdd, newDestAdd));
	}

	@Override
	public SptTwiddleRamOperand getTapCoefAdd() {
		return tapCoefAdd;
	}

	public NotificationChain basicSetTapCoefAdd(SptTwiddleRamOperand newTapCoefAdd, NotificationChain msgs) {
		SptTwiddleRamOperand oldTapCoefAdd = tapCoefAdd;
		tapCoefAdd = newTapCoefAdd;
		if (eNotificationRequired()) {
			ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, 14, oldTapCoefAdd, newTapCoefAdd);
			if (msgs == null) msgs = notification; else msgs.add(notification);
		}
		return msgs;
	}

	@Override
	public void setTapCoefAdd(SptTwiddleRamOperand newTapCoefAdd) {
		// Slot tapCoefAdd, ID 14; passing the current operand again sends only a touch
		// notification.
		if (newTapCoefAdd != tapCoefAdd) {
			NotificationChain msgs = null;
			if (tapCoefAdd != null)
				msgs = ((InternalEObject)tapCoefAdd).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - 14, null, msgs);
			if (newTapCoefAdd != null)
				msgs = ((InternalEObject)newTapCoefAdd).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - 14, null, msgs);
			msgs = basicSetTapCoefAdd(newTapCoefAdd, msgs);
			if (msgs != null) msgs.dispatch();
		}
		else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 14, newTapCoefAdd, newTapCoefAdd));
	}

	@Override
	public SptConstantOperand getSrcAddInc() {
		return srcAddInc;
	}

	public NotificationChain basicSetSrcAddInc(SptConstantOperand newSrcAddInc, NotificationChain msgs) {
		SptConstantOperand oldSrcAddInc = srcAddInc;
		srcAddInc = newSrcAddInc;
		if (eNotificationRequired()) {
			ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, 15, oldSrcAddInc, newSrcAddInc);
			if (msgs == null) msgs = notification; else msgs.add(notification);
		}
		return msgs;
	}

	@Override
	public void setSrcAddInc(SptConstantOperand newSrcAddInc) {
		// Slot srcAddInc, ID 15; like every slot setter it checks identity, not equality, so a
		// different but equal operand still replaces the old one.
		if (newSrcAddInc != srcAddInc) {
			NotificationChain msgs = null;
			if (srcAddInc != null)
				msgs = ((InternalEObject)srcAddInc).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - 15, null, msgs);
			if (newSrcAddInc != null)
				msgs = ((InternalEObject)newSrcAddInc).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - 15, null, msgs);
			msgs = basicSetSrcAddInc(newSrcAddInc, msgs);
			if (msgs != null) msgs.dispatch();
		}
		else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 15, newSrcAddInc, newSrcAddInc));
	}

	@Override
	public SptConstantOperand getDestAddInc() {
		return destAddInc;
	}

	public NotificationChain basicSetDestAddInc(SptConstantOperand newDestAddInc, NotificationChain msgs) {
		SptConstantOperand oldDestAddInc = destAddInc;
		destAddInc = newDestAddInc;
		if (eNotificationRequired()) {
			ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, 16, oldDestAddInc, newDestAddInc);
			if (msgs == null) msgs = notification; else msgs.add(notification);
		}
		return msgs;
	}

	@Override
	public void setDestAddInc(SptConstantOperand newDestAddInc) {
		// Slot destAddInc, ID 16, handled like srcAddInc.
		if (newDestAddInc != destAddInc) {
			NotificationChain msgs = null;
			if (destAddInc != null)
				msgs = ((InternalEObject)destAddInc).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - 16, null, msgs);
			if (newDestAddInc != null)
				msgs = ((InternalEObject)newDestAddInc).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - 16, null, msgs);
			msgs = basicSetDestAddInc(newDestAddInc, msgs);
			if (msgs != null) msgs.dispatch();
		}
		else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 16, newDestAddInc, newDestAddInc));
	}

	@Override
	public SptShiftValOperand getShftVal() {
		return shftVal;
	}

	public NotificationChain basicSetShftVal(SptShiftValOperand newShftVal, NotificationChain msgs) {
		SptShiftValOperand oldShftVal = shftVal;
		shftVal = newShftVal;
		if (eNotificationRequired()) {
			ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, 17, oldShftVal, newShftVal);
			if (msgs == null) msgs = notification; else msgs.add(notification);
		}
		return msgs;
	}

	@Override
	public void setShftVal(SptShiftValOperand newShftVal) {
		// Slot shftVal, ID 17, the last feature of this class and the last entry getOperands can
		// return.
		if (newShftVal != shftVal) {
			NotificationChain msgs = null;
			if (shftVal != null)
				msgs = ((InternalEObject)shftVal).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - 17, null, msgs);
			if (newShftVal != null)
				msgs = ((InternalEObject)newShftVal).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - 17, null, msgs);
			msgs = basicSetShftVal(newShftVal, msgs);
			if (msgs != null) msgs.dispatch();
		}
		else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 17, newShftVal, newShftVal));
	}

	/**
	 * Returns the operands this instruction holds, in the order of its features. Operands that
	 * are not set are left out.
	 */
	@Override
	public EList<SptOperand> getOperands() {
		// A new list on every call, filled in feature-ID order. Example: with only inDattyp,
		// noOfTaps and destAdd set, the result is those three in that order, size 3; with all
		// slots empty it is an empty list, not null.
		EList<SptOperand> operands = new BasicEList<SptOperand>();
		if (inDattyp != null) {
			operands.add(inDattyp);
		}
		if (init != null) {
			operands.add(init);
		}
		if (noOfTaps != null) {
			operands.add(noOfTaps);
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
		if (tapCoefAdd != null) {
			operands.add(tapCoefAdd);
		}
		if (srcAddInc != null) {
			operands.add(srcAddInc);
		}
		if (destAddInc != null) {
			operands.add(destAddInc);
		}
		if (shftVal != null) {
			operands.add(shftVal);
		}
		return operands;
	}

	@Override
	public NotificationChain eInverseAdd(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
		// Runs when the opposite object links itself to this one, so it updates this side only;
		// IDs outside 3 to 5 go to the superclass.
		switch (featureID) {
			case 3:
				// Leaves the present parent first, as an object has one container.
				if (eInternalContainer() != null)
					msgs = eBasicRemoveFromContainer(msgs);
				return basicSetContainer((GasStatementContainer)otherEnd, msgs);
			case 4:
				// The previous predecessor must forget this object as its successor before
				// otherEnd is stored.
				if (predecessor != null)
					msgs = ((InternalEObject)predecessor).eInverseRemove(this, GasPackage.GAS_STATEMENT__SUCCESSOR, GasStatement.class, msgs);
				return basicSetPredecessor((GasStatement)otherEnd, msgs);
			case 5:
				// Likewise the previous successor gives up this object as predecessor.
				if (successor != null)
					msgs = ((InternalEObject)successor).eInverseRemove(this, GasPackage.GAS_STATEMENT__PREDECESSOR, GasStatement.class, msgs);
				return basicSetSuccessor((GasStatement)otherEnd, msgs);
		}
		return super.eInverseAdd(otherEnd, featureID, msgs);
	}

	@Override
	public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
		// Only this side is cleared, since the caller has already updated its own; there is no
		// case 6 because ind is a plain attribute with no opposite end.
		switch (featureID) {
			case 3:
				return basicSetContainer(null, msgs);
			case 4:
				return basicSetPredecessor(null, msgs);
			case 5:
				return basicSetSuccessor(null, msgs);
			case 7:
				return basicSetInDattyp(null, msgs);
			case 8:
				return basicSetInit(null, msgs);
			case 9:
				return basicSetNoOfTaps(null, msgs);
			case 10:
				return basicSetVecSz(null, msgs);
			case 11:
				return basicSetSrcAddOp(null, msgs);
			case 12:
				return basicSetSrcAddWr(null, msgs);
			case 13:
				return basicSetDestAdd(null, msgs);
			case 14:
				return basicSetTapCoefAdd(null, msgs);
			case 15:
				return basicSetSrcAddInc(null, msgs);
			case 16:
				return basicSetDestAddInc(null, msgs);
			case 17:
				return basicSetShftVal(null, msgs);
		}
		return super.eInverseRemove(otherEnd, featureID, msgs);
	}

	@Override
	public NotificationChain eBasicRemoveFromContainerFeature(NotificationChain msgs) {
		switch (eContainerFeatureID()) {
			case 3:
				// Asks the container to drop this object from its statements feature; other
				// container features are left to the superclass.
				return eInternalContainer().eInverseRemove(this, GasPackage.GAS_STATEMENT_CONTAINER__STATEMENTS, GasStatementContainer.class, msgs);
		}
		return super.eBasicRemoveFromContainerFeature(msgs);
	}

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
				// With resolve false the stored value is returned unresolved and no RESOLVE
				// notification is emitted.
				if (resolve) return getPredecessor();
				return basicGetPredecessor();
			case 5:
				if (resolve) return getSuccessor();
				return basicGetSuccessor();
			case 6:
				// The boolean comes back boxed as a Boolean.
				return isInd();
			case 7:
				return getInDattyp();
			case 8:
				return getInit();
			case 9:
				return getNoOfTaps();
			case 10:
				return getVecSz();
			case 11:
				return getSrcAddOp();
			case 12:
				return getSrcAddWr();
			case 13:
				return getDestAdd();
			case 14:
				return getTapCoefAdd();
			case 15:
				return getSrcAddInc();
			case 16:
				return getDestAddInc();
			case 17:
				return getShftVal();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case 0:
				// Each case casts newValue to the feature's type, so a wrong type throws
				// ClassCastException; IDs outside 0 to 17 go to the superclass.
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
				// The value is unboxed from Boolean, so it must not be null here; eUnset restores
				// false.
				setInd((Boolean)newValue);
				return;
			case 7:
				setInDattyp((SptInDattypOperand)newValue);
				return;
			case 8:
				setInit((Spt1FirInitOperand)newValue);
				return;
			case 9:
				setNoOfTaps((SptConstantOperand)newValue);
				return;
			case 10:
				setVecSz((SptConstantOperand)newValue);
				return;
			case 11:
				setSrcAddOp((SptOperandRamOperand)newValue);
				return;
			case 12:
				setSrcAddWr((SptWorkRegisterOperand)newValue);
				return;
			case 13:
				setDestAdd((SptOperandRamOperand)newValue);
				return;
			case 14:
				setTapCoefAdd((SptTwiddleRamOperand)newValue);
				return;
			case 15:
				setSrcAddInc((SptConstantOperand)newValue);
				return;
			case 16:
				setDestAddInc((SptConstantOperand)newValue);
				return;
			case 17:
				setShftVal((SptShiftValOperand)newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID) {
		// Unset goes through the public setters, so clearing a link or operand slot also updates
		// the opposite side and notifies listeners; ind returns to false.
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
				setInd(IND_EDEFAULT);
				return;
			case 7:
				setInDattyp((SptInDattypOperand)null);
				return;
			case 8:
				setInit((Spt1FirInitOperand)null);
				return;
			case 9:
				setNoOfTaps((SptConstantOperand)null);
				return;
			case 10:
				setVecSz((SptConstantOperand)null);
				return;
			case 11:
				setSrcAddOp((SptOperandRamOperand)null);
				return;
			case 12:
				setSrcAddWr((SptWorkRegisterOperand)null);
				return;
			case 13:
				setDestAdd((SptOperandRamOperand)null);
				return;
			case 14:
				setTapCoefAdd((SptTwiddleRamOperand)null);
				return;
			case 15:
				setSrcAddInc((SptConstantOperand)null);
				return;
			case 16:
				setDestAddInc((SptConstantOperand)null);
				return;
			case 17:
				setShftVal((SptShiftValOperand)null);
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
				return LABEL_EDEFAULT == null ? label != null : !LABEL_EDEFAULT.equals(label);
			case 2:
				return COMMENT_EDEFAULT == null ? comment != null : !COMMENT_EDEFAULT.equals(comment);
			case 3:
				// Uses getContainer, so only a parent holding this object as a statement counts.
				return getContainer() != null;
			case 4:
				// Checks the field as stored, without resolving a proxy.
				return predecessor != null;
			case 5:
				return successor != null;
			case 6:
				// ind counts as set only when it is true, since its default is false.
				return ind != IND_EDEFAULT;
			case 7:
				return inDattyp != null;
			case 8:
				return init != null;
			case 9:
				return noOfTaps != null;
			case 10:
				return vecSz != null;
			case 11:
				return srcAddOp != null;
			case 12:
				return srcAddWr != null;
			case 13:
				return destAdd != null;
			case 14:
				return tapCoefAdd != null;
			case 15:
				return srcAddInc != null;
			case 16:
				return destAddInc != null;
			case 17:
				return shftVal != null;
		}
		return super.eIsSet(featureID);
	}

	@Override
	public Object eInvoke(int operationID, EList<?> arguments) throws InvocationTargetException {
		// Operation 0 is getOperands; the argument list is not used.
		switch (operationID) {
			case 0:
				return getOperands();
		}
		return super.eInvoke(operationID, arguments);
	}

	@Override
	public String toString() {
		// Proxies print only the superclass text, without attribute values.
		if (eIsProxy()) return super.toString();

		// Appends the three strings and ind but no links or operands; for name "fir1", ind true
		// and the rest null the suffix is " (name: fir1, label: null, comment: null, ind: true)".
		StringBuffer result = new StringBuffer(super.toString());
		result.append(" (name: ");
		result.append(name);
		result.append(", label: ");
		result.append(label);
		result.append(", comment: ");
		result.append(comment);
		result.append(", ind: ");
		result.append(ind);
		result.append(')');
		return result.toString();
	}

} //Spt1FirInstructionImpl
