/*
 * Represents one copy instruction as a model object with change notification: three text
 * attributes, a boolean flag, up to twelve owned operands, an owning statement container, and
 * links to a preceding and a following statement. Each reference setter first updates the opposite
 * end of its relationship (the container's statement list, the neighbour's successor or
 * predecessor link, or the operand's own container), then stores the value through a matching
 * basicSet method, and finally dispatches all gathered notifications together. The reflective
 * methods eGet, eSet, eUnset and eIsSet map feature IDs 0 to 18 onto these accessors. eInverseAdd
 * and eInverseRemove are the entry points that the other ends call back into. getOperands builds a
 * fresh list of whichever operands are set, in a fixed order.
 */
package com.ralvelor.s32ds.gte.spt1.impl;

import com.ralvelor.s32ds.gte.gas.GasPackage;
import com.ralvelor.s32ds.gte.gas.GasStatement;
import com.ralvelor.s32ds.gte.gas.GasStatementContainer;
import com.ralvelor.s32ds.gte.spt1.Spt1CopyInstruction;
import com.ralvelor.s32ds.gte.spt1.Spt1Package;
import com.ralvelor.s32ds.gte.sptprogram.SptConstantOperand;
import com.ralvelor.s32ds.gte.sptprogram.SptCpTypeOperand;
import com.ralvelor.s32ds.gte.sptprogram.SptInDattypOperand;
import com.ralvelor.s32ds.gte.sptprogram.SptOperand;
import com.ralvelor.s32ds.gte.sptprogram.SptOperandRamOperand;
import com.ralvelor.s32ds.gte.sptprogram.SptRstNKeepOperand;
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
 * An implementation of the model object '<em><b>Spt1CopyInstruction</b></em>'.
 * <p>
 * The following features are implemented:
 * <ul>
 *   <li>{@link com.ralvelor.s32ds.gte.spt1.impl.Spt1CopyInstructionImpl#getName <em>name</em>}</li>
 *   <li>{@link com.ralvelor.s32ds.gte.spt1.impl.Spt1CopyInstructionImpl#getLabel <em>label</em>}</li>
 *   <li>{@link com.ralvelor.s32ds.gte.spt1.impl.Spt1CopyInstructionImpl#getComment <em>comment</em>}</li>
 *   <li>{@link com.ralvelor.s32ds.gte.spt1.impl.Spt1CopyInstructionImpl#getContainer <em>container</em>}</li>
 *   <li>{@link com.ralvelor.s32ds.gte.spt1.impl.Spt1CopyInstructionImpl#getPredecessor <em>predecessor</em>}</li>
 *   <li>{@link com.ralvelor.s32ds.gte.spt1.impl.Spt1CopyInstructionImpl#getSuccessor <em>successor</em>}</li>
 *   <li>{@link com.ralvelor.s32ds.gte.spt1.impl.Spt1CopyInstructionImpl#isInd <em>ind</em>}</li>
 *   <li>{@link com.ralvelor.s32ds.gte.spt1.impl.Spt1CopyInstructionImpl#getInDattyp <em>inDattyp</em>}</li>
 *   <li>{@link com.ralvelor.s32ds.gte.spt1.impl.Spt1CopyInstructionImpl#getCpType <em>cpType</em>}</li>
 *   <li>{@link com.ralvelor.s32ds.gte.spt1.impl.Spt1CopyInstructionImpl#getRstNKeep <em>rstNKeep</em>}</li>
 *   <li>{@link com.ralvelor.s32ds.gte.spt1.impl.Spt1CopyInstructionImpl#getVecSz <em>vecSz</em>}</li>
 *   <li>{@link com.ralvelor.s32ds.gte.spt1.impl.Spt1CopyInstructionImpl#getSrcAddOp <em>srcAddOp</em>}</li>
 *   <li>{@link com.ralvelor.s32ds.gte.spt1.impl.Spt1CopyInstructionImpl#getSrcAddWr <em>srcAddWr</em>}</li>
 *   <li>{@link com.ralvelor.s32ds.gte.spt1.impl.Spt1CopyInstructionImpl#getDestAdd <em>destAdd</em>}</li>
 *   <li>{@link com.ralvelor.s32ds.gte.spt1.impl.Spt1CopyInstructionImpl#getSrcAddInc <em>srcAddInc</em>}</li>
 *   <li>{@link com.ralvelor.s32ds.gte.spt1.impl.Spt1CopyInstructionImpl#getDestAddInc <em>destAddInc</em>}</li>
 *   <li>{@link com.ralvelor.s32ds.gte.spt1.impl.Spt1CopyInstructionImpl#getBlkSrcInc <em>blkSrcInc</em>}</li>
 *   <li>{@link com.ralvelor.s32ds.gte.spt1.impl.Spt1CopyInstructionImpl#getBlkDestInc <em>blkDestInc</em>}</li>
 *   <li>{@link com.ralvelor.s32ds.gte.spt1.impl.Spt1CopyInstructionImpl#getMask <em>mask</em>}</li>
 * </ul>
 * </p>
 */
public class Spt1CopyInstructionImpl extends MinimalEObjectImpl.Container implements Spt1CopyInstruction {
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
	 * The cached value of the '{@link #getCpType() <em>cpType</em>}' containment reference.
	 */
	protected SptCpTypeOperand cpType;

	/**
	 * The cached value of the '{@link #getRstNKeep() <em>rstNKeep</em>}' containment reference.
	 */
	protected SptRstNKeepOperand rstNKeep;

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
	 * The cached value of the '{@link #getSrcAddInc() <em>srcAddInc</em>}' containment reference.
	 */
	protected SptConstantOperand srcAddInc;

	/**
	 * The cached value of the '{@link #getDestAddInc() <em>destAddInc</em>}' containment reference.
	 */
	protected SptConstantOperand destAddInc;

	/**
	 * The cached value of the '{@link #getBlkSrcInc() <em>blkSrcInc</em>}' containment reference.
	 */
	protected SptConstantOperand blkSrcInc;

	/**
	 * The cached value of the '{@link #getBlkDestInc() <em>blkDestInc</em>}' containment reference.
	 */
	protected SptConstantOperand blkDestInc;

	/**
	 * The cached value of the '{@link #getMask() <em>mask</em>}' containment reference.
	 */
	protected SptConstantOperand mask;

	/**
	 * Every field starts at its default: null strings, ind false, and no container, neighbours or
	 * operands.
	 */
	protected Spt1CopyInstructionImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		// The integer feature IDs used throughout this class (0 to 18, with operation 0) are
		// resolved against this metaclass, so the numbering in every switch must stay in step with
		// it.
		return Spt1Package.Literals.SPT1_COPY_INSTRUCTION;
	}

	@Override
	public String getName() {
		return name;
	}

	@Override
	public void setName(String newName) {
		// The old value is captured before overwriting so the notification can carry both values.
		// The notification is built only when eNotificationRequired reports listeners, and 0 is
		// the feature ID of name.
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
		// Same pattern as setName, using feature ID 1.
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
		// Same pattern as setName, using feature ID 2.
		String oldComment = comment;
		comment = newComment;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 2, oldComment, comment));
	}

	@Override
	public GasStatementContainer getContainer() {
		// The owner is held generically by the base class; it counts as this statement's container
		// only while it was attached through feature 3. An object held under any other container
		// feature gives null here.
		if (eContainerFeatureID() != 3) return null;
		return (GasStatementContainer)eInternalContainer();
	}

	public NotificationChain basicSetContainer(GasStatementContainer newContainer, NotificationChain msgs) {
		// Changes only this side of the containment and appends any notification to msgs. The
		// container's statements list is not touched, so callers must update that end themselves,
		// as setContainer and eInverseAdd do.
		msgs = eBasicSetContainer((InternalEObject)newContainer, 3, msgs);
		return msgs;
	}

	@Override
	public void setContainer(GasStatementContainer newContainer) {
		// Real work is needed when the owner object changes, or when it is the same non-null
		// object but was reached through a feature other than 3. Calling this again with the
		// current container takes the else branch, which only fires a SET notification whose old
		// and new values are equal.
		if (newContainer != eInternalContainer() || (eContainerFeatureID() != 3 && newContainer != null)) {
			// isAncestor is true when newContainer is this object or lies anywhere inside it, so
			// accepting it would form a cycle. Null never matches here.
			if (EcoreUtil.isAncestor(this, newContainer))
				throw new IllegalArgumentException("Recursive containment not allowed for " + toString());
			NotificationChain msgs = null;
			// Leaving the old container first makes it drop this from its statements list before
			// the new owner is recorded.
			if (eInternalContainer() != null)
				msgs = eBasicRemoveFromContainer(msgs);
			if (newContainer != null)
				msgs = ((InternalEObject)newContainer).eInverseAdd(this, GasPackage.GAS_STATEMENT_CONTAINER__STATEMENTS, GasStatementContainer.class, msgs);
			msgs = basicSetContainer(newContainer, msgs);
			// All notifications from the removal, the add and the local change are sent in one
			// batch, after both ends agree.
			if (msgs != null) msgs.dispatch();
		}
		else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 3, newContainer, newContainer));
	}

	@Override
	public GasStatement getPredecessor() {
		// A proxy is replaced lazily on first read and the resolved object is cached in the field.
		// If eResolveProxy cannot resolve it, it returns the proxy itself, the fields stay equal
		// and no RESOLVE notification (feature 4) is sent.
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
	 * Returns the field as stored, possibly an unresolved proxy. eGet uses this when it is called
	 * with resolve false.
	 */
	public GasStatement basicGetPredecessor() {
		return predecessor;
	}

	/**
	 * Sets only this end of the predecessor link. When msgs is null, the new notification itself
	 * becomes the chain that later notifications are added to.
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
		// Keeps the two-way link consistent. For example, with A before B, calling
		// B.setPredecessor(C) first makes A drop its successor link to B, then has C record B as
		// its successor, and only then stores C here. For an instance of this class, C's
		// eInverseAdd case 5 also detaches whatever successor C had before.
		if (newPredecessor != predecessor) {
			NotificationChain msgs = null;
			if (predecessor != null)
				msgs = ((InternalEObject)predecessor).eInverseRemove(this, GasPackage.GAS_STATEMENT__SUCCESSOR, GasStatement.class, msgs);
			if (newPredecessor != null)
				msgs = ((InternalEObject)newPredecessor).eInverseAdd(this, GasPackage.GAS_STATEMENT__SUCCESSOR, GasStatement.class, msgs);
			msgs = basicSetPredecessor(newPredecessor, msgs);
			// Dispatch happens once, after both neighbours and this object are updated; if nothing
			// needed notifying, msgs stays null.
			if (msgs != null) msgs.dispatch();
		}
		else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 4, newPredecessor, newPredecessor));
	}

	@Override
	public GasStatement getSuccessor() {
		// Mirrors getPredecessor for the successor link, sending RESOLVE with feature ID 5.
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
	 * Unresolved read of the successor field, used by eGet when resolve is false.
	 */
	public GasStatement basicGetSuccessor() {
		return successor;
	}

	/**
	 * Mirrors basicSetPredecessor for feature ID 5, changing only this end.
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
		// Mirror image of setPredecessor: the old successor loses its predecessor link to this,
		// the new successor gains it, and then the field is stored.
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
		// Same notification pattern as the string setters, using feature ID 6.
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
	 * Stores the operand without touching the operand's own container pointer; setInDattyp and
	 * eInverseRemove handle that side.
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
		// The operand containments declare no opposite feature, so the operand is told its
		// container feature as EOPPOSITE_FEATURE_BASE minus this feature's ID (7). The old operand
		// is released and the new one is adopted. If the new one was held elsewhere, the standard
		// inverse add first removes it from there, which calls that owner's eInverseRemove.
		// Passing null just releases the current operand.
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
	public SptCpTypeOperand getCpType() {
		return cpType;
	}

	/**
	 * Same as basicSetInDattyp, for feature ID 8.
	 */
	public NotificationChain basicSetCpType(SptCpTypeOperand newCpType, NotificationChain msgs) {
		SptCpTypeOperand oldCpType = cpType;
		cpType = newCpType;
		if (eNotificationRequired()) {
			ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, 8, oldCpType, newCpType);
			if (msgs == null) msgs = notification; else msgs.add(notification);
		}
		return msgs;
	}

	@Override
	public void setCpType(SptCpTypeOperand newCpType) {
		// Same owning pattern as setInDattyp, with container feature EOPPOSITE_FEATURE_BASE minus
		// 8.
		if (newCpType != cpType) {
			NotificationChain msgs = null;
			if (cpType != null)
				msgs = ((InternalEObject)cpType).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - 8, null, msgs);
			if (newCpType != null)
				msgs = ((InternalEObject)newCpType).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - 8, null, msgs);
			msgs = basicSetCpType(newCpType, msgs);
			if (msgs != null) msgs.dispatch();
		}
		else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 8, newCpType, newCpType));
	}

	@Override
	public SptRstNKeepOperand getRstNKeep() {
		return rstNKeep;
	}

	/**
	 * Sets the field and queues a SET for feature ID 9 only; ownership is left to the caller.
	 */
	public NotificationChain basicSetRstNKeep(SptRstNKeepOperand newRstNKeep, NotificationChain msgs) {
		SptRstNKeepOperand oldRstNKeep = rstNKeep;
		rstNKeep = newRstNKeep;
		if (eNotificationRequired()) {
			ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, 9, oldRstNKeep, newRstNKeep);
			if (msgs == null) msgs = notification; else msgs.add(notification);
		}
		return msgs;
	}

	@Override
	public void setRstNKeep(SptRstNKeepOperand newRstNKeep) {
		// Same owning pattern as setInDattyp, using feature ID 9.
		if (newRstNKeep != rstNKeep) {
			NotificationChain msgs = null;
			if (rstNKeep != null)
				msgs = ((InternalEObject)rstNKeep).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - 9, null, msgs);
			if (newRstNKeep != null)
				msgs = ((InternalEObject)newRstNKeep).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - 9, null, msgs);
			msgs = basicSetRstNKeep(newRstNKeep, msgs);
			if (msgs != null) msgs.dispatch();
		}
		else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 9, newRstNKeep, newRstNKeep));
	}

	@Override
	public SptConstantOperand getVecSz() {
		return vecSz;
	}

	/**
	 * Same as the other operand basicSet methods, for feature ID 10.
	 */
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
		// vecSz shares type SptConstantOperand with five other features. Assigning here an operand
		// this instruction already holds as, say, mask moves it: its removal from feature 18 calls
		// eInverseRemove case 18, which leaves mask null.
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

	/**
	 * Records the source operand for feature ID 11, without updating the operand's container.
	 */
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
		// srcAddOp and destAdd share one type. Calling setDestAdd with the object now held in
		// srcAddOp moves it, and eInverseRemove case 11 then clears srcAddOp, so one operand is
		// never held by two features.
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

	/**
	 * Sets only this end of feature 12 and queues its SET notification.
	 */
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
		// Same owning pattern as setInDattyp for feature 12. This is the only work-register
		// operand feature here, so it can't collide with another feature of this instruction.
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

	/**
	 * Records the destination operand for feature ID 13, leaving the operand's own container to
	 * the caller.
	 */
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
		// Same owning pattern as setSrcAddOp, with container feature EOPPOSITE_FEATURE_BASE minus
		// 13.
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
	public SptConstantOperand getSrcAddInc() {
		return srcAddInc;
	}

	/**
	 * Feature ID 14; like the other operand basicSet methods it never calls the operand.
	 */
	public NotificationChain basicSetSrcAddInc(SptConstantOperand newSrcAddInc, NotificationChain msgs) {
		SptConstantOperand oldSrcAddInc = srcAddInc;
		srcAddInc = newSrcAddInc;
		if (eNotificationRequired()) {
			ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, 14, oldSrcAddInc, newSrcAddInc);
			if (msgs == null) msgs = notification; else msgs.add(notification);
		}
		return msgs;
	}

	@Override
	public void setSrcAddInc(SptConstantOperand newSrcAddInc) {
		// Same owning pattern as setVecSz, using feature ID 14.
		if (newSrcAddInc != srcAddInc) {
			NotificationChain msgs = null;
			if (srcAddInc != null)
				msgs = ((InternalEObject)srcAddInc).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - 14, null, msgs);
			if (newSrcAddInc != null)
				msgs = ((InternalEObject)newSrcAddInc).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - 14, null, msgs);
			msgs = basicSetSrcAddInc(newSrcAddInc, msgs);
			if (msgs != null) msgs.dispatch();
		}
		else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 14, newSrcAddInc, newSrcAddInc));
	}

	@Override
	public SptConstantOperand getDestAddInc() {
		return destAddInc;
	}

	/**
	 * Feature ID 15, changing only this end.
	 */
	public NotificationChain basicSetDestAddInc(SptConstantOperand newDestAddInc, NotificationChain msgs) {
		SptConstantOperand oldDestAddInc = destAddInc;
		destAddInc = newDestAddInc;
		if (eNotificationRequired()) {
			ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, 15, oldDestAddInc, newDestAddInc);
			if (msgs == null) msgs = notification; else msgs.add(notification);
		}
		return msgs;
	}

	@Override
	public void setDestAddInc(SptConstantOperand newDestAddInc) {
		// Same owning pattern as setVecSz, using feature ID 15.
		if (newDestAddInc != destAddInc) {
			NotificationChain msgs = null;
			if (destAddInc != null)
				msgs = ((InternalEObject)destAddInc).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - 15, null, msgs);
			if (newDestAddInc != null)
				msgs = ((InternalEObject)newDestAddInc).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - 15, null, msgs);
			msgs = basicSetDestAddInc(newDestAddInc, msgs);
			if (msgs != null) msgs.dispatch();
		}
		else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 15, newDestAddInc, newDestAddInc));
	}

	@Override
	public SptConstantOperand getBlkSrcInc() {
		return blkSrcInc;
	}

	/**
	 * Feature ID 16, changing only this end.
	 */
	public NotificationChain basicSetBlkSrcInc(SptConstantOperand newBlkSrcInc, NotificationChain msgs) {
		SptConstantOperand oldBlkSrcInc = blkSrcInc;
		blkSrcInc = newBlkSrcInc;
		if (eNotificationRequired()) {
			ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, 16, oldBlkSrcInc, newBlkSrcInc);
			if (msgs == null) msgs = notification; else msgs.add(notification);
		}
		return msgs;
	}

	@Override
	public void setBlkSrcInc(SptConstantOperand newBlkSrcInc) {
		// Same owning pattern as setVecSz, using feature ID 16.
		if (newBlkSrcInc != blkSrcInc) {
			NotificationChain msgs = null;
			if (blkSrcInc != null)
				msgs = ((InternalEObject)blkSrcInc).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - 16, null, msgs);
			if (newBlkSrcInc != null)
				msgs = ((InternalEObject)newBlkSrcInc).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - 16, null, msgs);
			msgs = basicSetBlkSrcInc(newBlkSrcInc, msgs);
			if (msgs != null) msgs.dispatch();
		}
		else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 16, newBlkSrcInc, newBlkSrcInc));
	}

	@Override
	public SptConstantOperand getBlkDestInc() {
		return blkDestInc;
	}

	/**
	 * Feature ID 17, changing only this end.
	 */
	public NotificationChain basicSetBlkDestInc(SptConstantOperand newBlkDestInc, NotificationChain msgs) {
		SptConstantOperand oldBlkDestInc = blkDestInc;
		blkDestInc = newBlkDestInc;
		if (eNotificationRequired()) {
			ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, 17, oldBlkDestInc, newBlkDestInc);
			if (msgs == null) msgs = notification; else msgs.add(notification);
		}
		return msgs;
	}

	@Override
	public void setBlkDestInc(SptConstantOperand newBlkDestInc) {
		// Same owning pattern as setVecSz, using feature ID 17.
		if (newBlkDestInc != blkDestInc) {
			NotificationChain msgs = null;
			if (blkDestInc != null)
				msgs = ((InternalEObject)blkDestInc).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - 17, null, msgs);
			if (newBlkDestInc != null)
				msgs = ((InternalEObject)newBlkDestInc).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - 17, null, msgs);
			msgs = basicSetBlkDestInc(newBlkDestInc, msgs);
			if (msgs != null) msgs.dispatch();
		}
		else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 17, newBlkDestInc, newBlkDestInc));
	}

	@Override
	public SptConstantOperand getMask() {
		return mask;
	}

	/**
	 * Feature ID 18, changing only this end.
	 */
	public NotificationChain basicSetMask(SptConstantOperand newMask, NotificationChain msgs) {
		SptConstantOperand oldMask = mask;
		mask = newMask;
		if (eNotificationRequired()) {
			ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, 18, oldMask, newMask);
			if (msgs == null) msgs = notification; else msgs.add(notification);
		}
		return msgs;
	}

	@Override
	public void setMask(SptConstantOperand newMask) {
		// Same owning pattern as setVecSz, using feature ID 18.
		if (newMask != mask) {
			NotificationChain msgs = null;
			if (mask != null)
				msgs = ((InternalEObject)mask).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - 18, null, msgs);
			if (newMask != null)
				msgs = ((InternalEObject)newMask).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - 18, null, msgs);
			msgs = basicSetMask(newMask, msgs);
			if (msgs != null) msgs.dispatch();
		}
		else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 18, newMask, newMask));
	}

	/**
	 * Returns the operands this instruction holds, in the order of its features. Operands that
	 * are not set are left out.
	 */
	@Override
	public EList<SptOperand> getOperands() {
		// A new plain list is built on each call, so adding to or removing from it changes neither
		// the instruction nor any operand's container. For example, with only cpType and mask set,
		// the result is [cpType, mask], and with no operands set it is empty.
		EList<SptOperand> operands = new BasicEList<SptOperand>();
		if (inDattyp != null) {
			operands.add(inDattyp);
		}
		if (cpType != null) {
			operands.add(cpType);
		}
		if (rstNKeep != null) {
			operands.add(rstNKeep);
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
		if (srcAddInc != null) {
			operands.add(srcAddInc);
		}
		if (destAddInc != null) {
			operands.add(destAddInc);
		}
		if (blkSrcInc != null) {
			operands.add(blkSrcInc);
		}
		if (blkDestInc != null) {
			operands.add(blkDestInc);
		}
		if (mask != null) {
			operands.add(mask);
		}
		return operands;
	}

	@Override
	public NotificationChain eInverseAdd(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
		// Reached when the other end starts a link to this object. Case 3: a container is taking
		// this into its statements, so any previous owner is left first. Cases 4 and 5: otherEnd
		// becomes the predecessor or successor, and the neighbour previously linked in that role
		// is told to drop its link to this, so no stale neighbour keeps pointing here.
		switch (featureID) {
			case 3:
				if (eInternalContainer() != null)
					msgs = eBasicRemoveFromContainer(msgs);
				return basicSetContainer((GasStatementContainer)otherEnd, msgs);
			case 4:
				if (predecessor != null)
					msgs = ((InternalEObject)predecessor).eInverseRemove(this, GasPackage.GAS_STATEMENT__SUCCESSOR, GasStatement.class, msgs);
				return basicSetPredecessor((GasStatement)otherEnd, msgs);
			case 5:
				if (successor != null)
					msgs = ((InternalEObject)successor).eInverseRemove(this, GasPackage.GAS_STATEMENT__PREDECESSOR, GasStatement.class, msgs);
				return basicSetSuccessor((GasStatement)otherEnd, msgs);
		}
		// Other IDs, including the negative container IDs that operands use, go to the base class.
		return super.eInverseAdd(otherEnd, featureID, msgs);
	}

	@Override
	public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
		// Clears only this side of a link that the other end is breaking. Cases 7 to 18 are
		// reached when an owned operand leaves for another feature or owner, so the slot it held
		// becomes null.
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
				return basicSetCpType(null, msgs);
			case 9:
				return basicSetRstNKeep(null, msgs);
			case 10:
				return basicSetVecSz(null, msgs);
			case 11:
				return basicSetSrcAddOp(null, msgs);
			case 12:
				return basicSetSrcAddWr(null, msgs);
			case 13:
				return basicSetDestAdd(null, msgs);
			case 14:
				return basicSetSrcAddInc(null, msgs);
			case 15:
				return basicSetDestAddInc(null, msgs);
			case 16:
				return basicSetBlkSrcInc(null, msgs);
			case 17:
				return basicSetBlkDestInc(null, msgs);
			case 18:
				return basicSetMask(null, msgs);
		}
		return super.eInverseRemove(otherEnd, featureID, msgs);
	}

	@Override
	public NotificationChain eBasicRemoveFromContainerFeature(NotificationChain msgs) {
		// When this statement sits in a container through feature 3, the container itself is asked
		// to drop it from its statements list. Any other container feature is handled by the base
		// class.
		switch (eContainerFeatureID()) {
			case 3:
				return eInternalContainer().eInverseRemove(this, GasPackage.GAS_STATEMENT_CONTAINER__STATEMENTS, GasStatementContainer.class, msgs);
		}
		return super.eBasicRemoveFromContainerFeature(msgs);
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		// Reflective read by feature ID. Only predecessor and successor honour the resolve flag;
		// the operand containments are returned as stored. coreType is not used here, and ind
		// comes back as a boxed Boolean.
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
				return isInd();
			case 7:
				return getInDattyp();
			case 8:
				return getCpType();
			case 9:
				return getRstNKeep();
			case 10:
				return getVecSz();
			case 11:
				return getSrcAddOp();
			case 12:
				return getSrcAddWr();
			case 13:
				return getDestAdd();
			case 14:
				return getSrcAddInc();
			case 15:
				return getDestAddInc();
			case 16:
				return getBlkSrcInc();
			case 17:
				return getBlkDestInc();
			case 18:
				return getMask();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@Override
	public void eSet(int featureID, Object newValue) {
		// Each value is cast to the feature's type, so a value of the wrong type throws
		// ClassCastException, and a null for ind fails when it is unboxed. Because the typed
		// setters are used, opposite ends are kept in step just as with direct calls.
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
				setInd((Boolean)newValue);
				return;
			case 7:
				setInDattyp((SptInDattypOperand)newValue);
				return;
			case 8:
				setCpType((SptCpTypeOperand)newValue);
				return;
			case 9:
				setRstNKeep((SptRstNKeepOperand)newValue);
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
				setSrcAddInc((SptConstantOperand)newValue);
				return;
			case 15:
				setDestAddInc((SptConstantOperand)newValue);
				return;
			case 16:
				setBlkSrcInc((SptConstantOperand)newValue);
				return;
			case 17:
				setBlkDestInc((SptConstantOperand)newValue);
				return;
			case 18:
				setMask((SptConstantOperand)newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID) {
		// Restores defaults through the same setters, so unsetting a neighbour, the container or
		// an operand also breaks the link at the other end.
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
				setCpType((SptCpTypeOperand)null);
				return;
			case 9:
				setRstNKeep((SptRstNKeepOperand)null);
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
				setSrcAddInc((SptConstantOperand)null);
				return;
			case 15:
				setDestAddInc((SptConstantOperand)null);
				return;
			case 16:
				setBlkSrcInc((SptConstantOperand)null);
				return;
			case 17:
				setBlkDestInc((SptConstantOperand)null);
				return;
			case 18:
				setMask((SptConstantOperand)null);
				return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID) {
		// The string defaults are null, so each string test reduces to a non-null check. The
		// container is tested through getContainer, so an owner reached through another feature
		// counts as unset. The predecessor and successor tests read the fields directly, so an
		// unresolved proxy still counts as set.
		switch (featureID) {
			case 0:
				return NAME_EDEFAULT == null ? name != null : !NAME_EDEFAULT.equals(name);
			case 1:
				return LABEL_EDEFAULT == null ? label != null : !LABEL_EDEFAULT.equals(label);
			case 2:
				return COMMENT_EDEFAULT == null ? comment != null : !COMMENT_EDEFAULT.equals(comment);
			case 3:
				return getContainer() != null;
			case 4:
				return predecessor != null;
			case 5:
				return successor != null;
			case 6:
				return ind != IND_EDEFAULT;
			case 7:
				return inDattyp != null;
			case 8:
				return cpType != null;
			case 9:
				return rstNKeep != null;
			case 10:
				return vecSz != null;
			case 11:
				return srcAddOp != null;
			case 12:
				return srcAddWr != null;
			case 13:
				return destAdd != null;
			case 14:
				return srcAddInc != null;
			case 15:
				return destAddInc != null;
			case 16:
				return blkSrcInc != null;
			case 17:
				return blkDestInc != null;
			case 18:
				return mask != null;
		}
		return super.eIsSet(featureID);
	}

	@Override
	public Object eInvoke(int operationID, EList<?> arguments) throws InvocationTargetException {
		// Operation 0 is getOperands; other IDs go to the base class.
		switch (operationID) {
			case 0:
				return getOperands();
		}
		return super.eInvoke(operationID, arguments);
	}

	@Override
	public String toString() {
		// A proxy prints only the base form, without reading any attribute.
		if (eIsProxy()) return super.toString();

		// Only the four attributes are appended, never the container, neighbours or operands, so
		// printing does not walk into linked statements. With name "copy1" and everything else at
		// default, the base text is followed by (name: copy1, label: null, comment: null, ind:
		// false).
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

} //Spt1CopyInstructionImpl
