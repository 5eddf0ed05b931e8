/*
 * Holds one window instruction as an EMF model object: three text attributes, its place in a
 * statement container, links to the statements before and after it, a window option and a flag,
 * and fourteen optional operands it owns. Each typed setter keeps the opposite end of its link in
 * step and gathers all change notifications into one chain, which it dispatches at the end. The
 * reflective eGet, eSet, eUnset and eIsSet route feature numbers 0 to 21 onto those same methods.
 * eInverseAdd and eInverseRemove are entered when another object changes a link from its side.
 * getOperands, which eInvoke also exposes as operation 0, lists the operands that are set.
 */
package com.ralvelor.s32ds.gte.spt1.impl;

import com.ralvelor.s32ds.gte.gas.GasPackage;
import com.ralvelor.s32ds.gte.gas.GasStatement;
import com.ralvelor.s32ds.gte.gas.GasStatementContainer;
import com.ralvelor.s32ds.gte.spt1.Spt1Package;
import com.ralvelor.s32ds.gte.spt1.Spt1WinInstruction;
import com.ralvelor.s32ds.gte.spt1.Spt1WinOption;
import com.ralvelor.s32ds.gte.sptprogram.SptConstantOperand;
import com.ralvelor.s32ds.gte.sptprogram.SptInDattypOperand;
import com.ralvelor.s32ds.gte.sptprogram.SptMcaModOperand;
import com.ralvelor.s32ds.gte.sptprogram.SptMultModeOperand;
import com.ralvelor.s32ds.gte.sptprogram.SptOperand;
import com.ralvelor.s32ds.gte.sptprogram.SptOperandRamOperand;
import com.ralvelor.s32ds.gte.sptprogram.SptShiftValOperand;
import com.ralvelor.s32ds.gte.sptprogram.SptTwiddleRamWorkRegisterOperand;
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
 * An implementation of the model object '<em><b>Spt1WinInstruction</b></em>'.
 * <p>
 * The following features are implemented:
 * <ul>
 *   <li>{@link com.ralvelor.s32ds.gte.spt1.impl.Spt1WinInstructionImpl#getName <em>name</em>}</li>
 *   <li>{@link com.ralvelor.s32ds.gte.spt1.impl.Spt1WinInstructionImpl#getLabel <em>label</em>}</li>
 *   <li>{@link com.ralvelor.s32ds.gte.spt1.impl.Spt1WinInstructionImpl#getComment <em>comment</em>}</li>
 *   <li>{@link com.ralvelor.s32ds.gte.spt1.impl.Spt1WinInstructionImpl#getContainer <em>container</em>}</li>
 *   <li>{@link com.ralvelor.s32ds.gte.spt1.impl.Spt1WinInstructionImpl#getPredecessor <em>predecessor</em>}</li>
 *   <li>{@link com.ralvelor.s32ds.gte.spt1.impl.Spt1WinInstructionImpl#getSuccessor <em>successor</em>}</li>
 *   <li>{@link com.ralvelor.s32ds.gte.spt1.impl.Spt1WinInstructionImpl#getWinOption <em>winOption</em>}</li>
 *   <li>{@link com.ralvelor.s32ds.gte.spt1.impl.Spt1WinInstructionImpl#isInd <em>ind</em>}</li>
 *   <li>{@link com.ralvelor.s32ds.gte.spt1.impl.Spt1WinInstructionImpl#getInDattyp <em>inDattyp</em>}</li>
 *   <li>{@link com.ralvelor.s32ds.gte.spt1.impl.Spt1WinInstructionImpl#getMultMode <em>multMode</em>}</li>
 *   <li>{@link com.ralvelor.s32ds.gte.spt1.impl.Spt1WinInstructionImpl#getVecSz <em>vecSz</em>}</li>
 *   <li>{@link com.ralvelor.s32ds.gte.spt1.impl.Spt1WinInstructionImpl#getSrcAddOp <em>srcAddOp</em>}</li>
 *   <li>{@link com.ralvelor.s32ds.gte.spt1.impl.Spt1WinInstructionImpl#getSrcAddWr <em>srcAddWr</em>}</li>
 *   <li>{@link com.ralvelor.s32ds.gte.spt1.impl.Spt1WinInstructionImpl#getDestAdd <em>destAdd</em>}</li>
 *   <li>{@link com.ralvelor.s32ds.gte.spt1.impl.Spt1WinInstructionImpl#getMultCoefAdd <em>multCoefAdd</em>}</li>
 *   <li>{@link com.ralvelor.s32ds.gte.spt1.impl.Spt1WinInstructionImpl#getCcIm <em>ccIm</em>}</li>
 *   <li>{@link com.ralvelor.s32ds.gte.spt1.impl.Spt1WinInstructionImpl#getCcRe <em>ccRe</em>}</li>
 *   <li>{@link com.ralvelor.s32ds.gte.spt1.impl.Spt1WinInstructionImpl#getSrcAddInc <em>srcAddInc</em>}</li>
 *   <li>{@link com.ralvelor.s32ds.gte.spt1.impl.Spt1WinInstructionImpl#getDestAddInc <em>destAddInc</em>}</li>
 *   <li>{@link com.ralvelor.s32ds.gte.spt1.impl.Spt1WinInstructionImpl#getMcaMod <em>mcaMod</em>}</li>
 *   <li>{@link com.ralvelor.s32ds.gte.spt1.impl.Spt1WinInstructionImpl#getMcaInc <em>mcaInc</em>}</li>
 *   <li>{@link com.ralvelor.s32ds.gte.spt1.impl.Spt1WinInstructionImpl#getShiftVal <em>shiftVal</em>}</li>
 * </ul>
 * </p>
 */
public class Spt1WinInstructionImpl extends MinimalEObjectImpl.Container implements Spt1WinInstruction {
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
	 * The default value of the '{@link #getWinOption() <em>winOption</em>}' attribute.
	 */
	protected static final Spt1WinOption WIN_OPTION_EDEFAULT = Spt1WinOption.MULT_NONE;

	/**
	 * The cached value of the '{@link #getWinOption() <em>winOption</em>}' attribute.
	 */
	protected Spt1WinOption winOption = WIN_OPTION_EDEFAULT;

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
	 * The cached value of the '{@link #getMultMode() <em>multMode</em>}' containment reference.
	 */
	protected SptMultModeOperand multMode;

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
	 * The cached value of the '{@link #getMultCoefAdd() <em>multCoefAdd</em>}' containment reference.
	 */
	protected SptTwiddleRamWorkRegisterOperand multCoefAdd;

	/**
	 * The cached value of the '{@link #getCcIm() <em>ccIm</em>}' containment reference.
	 */
	protected SptConstantOperand ccIm;

	/**
	 * The cached value of the '{@link #getCcRe() <em>ccRe</em>}' containment reference.
	 */
	protected SptConstantOperand ccRe;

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
	 * The cached value of the '{@link #getShiftVal() <em>shiftVal</em>}' containment reference.
	 */
	protected SptShiftValOperand shiftVal;

	/**
	 * The constructor is protected, so it can only be called from this package or a subclass.
	 * Every field starts at its declared default: null text, no links, the default window option,
	 * a false flag and no operands.
	 */
	protected Spt1WinInstructionImpl() {
		super();
	}

	/**
	 * The base object uses this class descriptor to turn feature numbers into features, so the
	 * numbers used in every switch below must match its feature order.
	 */
	@Override
	protected EClass eStaticClass() {
		// This returns the shared literal from the package rather than building a descriptor, so
		// every instance reports the same EClass.
		return Spt1Package.Literals.SPT1_WIN_INSTRUCTION;
	}

	@Override
	public String getName() {
		return name;
	}

	@Override
	public void setName(String newName) {
		// The old value is captured before the write so that the notification can carry both the
		// old and the new value; setting the same string again still sends a SET event.
		String oldName = name;
		name = newName;
		// The notification is built only when adapters are listening, which keeps plain writes
		// with no observers free of allocation.
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 0, oldName, name));
	}

	@Override
	public String getLabel() {
		return label;
	}

	@Override
	public void setLabel(String newLabel) {
		// This has the same shape as setName, but for feature 1. A null label is stored as given,
		// and eIsSet then reports the label as unset.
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
		// Feature 2 follows the same pattern. No equality check is made, so observers are told
		// even when the comment text does not change.
		String oldComment = comment;
		comment = newComment;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 2, oldComment, comment));
	}

	@Override
	public GasStatementContainer getContainer() {
		// The container is not kept in a field. It is read from the base object's internal
		// container, but only when that container holds this object through feature 3. If the
		// object sits in some other parent feature, this returns null.
		if (eContainerFeatureID() != 3) return null;
		return (GasStatementContainer)eInternalContainer();
	}

	/**
	 * This records the parent and feature 3 in the base object without touching the parent's
	 * statement list. Callers must already have updated, or be updating, the other side.
	 */
	public NotificationChain basicSetContainer(GasStatementContainer newContainer, NotificationChain msgs) {
		// Any notification about the container change is appended to msgs, so the caller
		// dispatches it together with the other events in the chain.
		msgs = eBasicSetContainer((InternalEObject)newContainer, 3, msgs);
		return msgs;
	}

	@Override
	public void setContainer(GasStatementContainer newContainer) {
		// A real move happens when the parent object changes, or when the same non-null parent is
		// given but this object is currently held under another feature. Passing the current
		// parent again under feature 3 falls through to a touch notification.
		if (newContainer != eInternalContainer() || (eContainerFeatureID() != 3 && newContainer != null)) {
			// This stops a statement from being placed inside one of its own descendants. Such a
			// loop would make the containment tree cyclic.
			if (EcoreUtil.isAncestor(this, newContainer))
				throw new IllegalArgumentException("Recursive containment not allowed for " + toString());
			NotificationChain msgs = null;
			// The object is first detached from its old parent, which removes it from that
			// parent's list, so it is never in two lists at once.
			if (eInternalContainer() != null)
				msgs = eBasicRemoveFromContainer(msgs);
			// The new parent adds this statement to its statements list from its own side. The
			// inverse call then comes back here as feature 3.
			if (newContainer != null)
				msgs = ((InternalEObject)newContainer).eInverseAdd(this, GasPackage.GAS_STATEMENT_CONTAINER__STATEMENTS, GasStatementContainer.class, msgs);
			// The parent's list has already been updated, so only this object's record of its
			// container is set. Calling setContainer here would recurse.
			msgs = basicSetContainer(newContainer, msgs);
			// All remove, add and set events are fired together only after both ends agree, so
			// listeners never see a half-moved statement.
			if (msgs != null) msgs.dispatch();
		}
		else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 3, newContainer, newContainer));
	}

	@Override
	public GasStatement getPredecessor() {
		// A proxy stands in for a statement that has not been loaded yet. Reading the reference
		// resolves it, and the resolved object replaces the proxy in the field.
		if (predecessor != null && predecessor.eIsProxy()) {
			InternalEObject oldPredecessor = (InternalEObject)predecessor;
			predecessor = (GasStatement)eResolveProxy(oldPredecessor);
			// A RESOLVE event is sent only if resolution actually gave a different object. A proxy
			// that cannot be resolved comes back unchanged and stays cached.
			if (predecessor != oldPredecessor) {
				if (eNotificationRequired())
					eNotify(new ENotificationImpl(this, Notification.RESOLVE, 4, oldPredecessor, predecessor));
			}
		}
		return predecessor;
	}

	/**
	 * This returns the raw field, which may still be a proxy. eGet uses it when the caller asks
	 * for no resolution.
	 */
	public GasStatement basicGetPredecessor() {
		return predecessor;
	}

	/**
	 * This only writes the field and queues a SET event. The opposite end is left alone, so it
	 * serves both setPredecessor and the inverse calls from other statements.
	 */
	public NotificationChain basicSetPredecessor(GasStatement newPredecessor, NotificationChain msgs) {
		GasStatement oldPredecessor = predecessor;
		predecessor = newPredecessor;
		if (eNotificationRequired()) {
			ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, 4, oldPredecessor, newPredecessor);
			// When no chain exists yet, this notification becomes the head of the chain. Otherwise
			// it is appended, and the caller dispatches everything at once.
			if (msgs == null) msgs = notification; else msgs.add(notification);
		}
		return msgs;
	}

	@Override
	public void setPredecessor(GasStatement newPredecessor) {
		// Predecessor and successor are two ends of one link. If A's predecessor is B, then B's
		// successor must be A. This setter keeps both ends in step.
		if (newPredecessor != predecessor) {
			NotificationChain msgs = null;
			// The old predecessor is told to drop its successor link to this statement, so it does
			// not keep pointing here after the change.
			if (predecessor != null)
				msgs = ((InternalEObject)predecessor).eInverseRemove(this, GasPackage.GAS_STATEMENT__SUCCESSOR, GasStatement.class, msgs);
			// The new predecessor records this statement as its successor. Its own inverse
			// handling then drops whatever successor it had before.
			if (newPredecessor != null)
				msgs = ((InternalEObject)newPredecessor).eInverseAdd(this, GasPackage.GAS_STATEMENT__SUCCESSOR, GasStatement.class, msgs);
			// The field is written last, after both neighbours have been updated, and the three
			// events go out in one dispatch.
			msgs = basicSetPredecessor(newPredecessor, msgs);
			if (msgs != null) msgs.dispatch();
		}
		else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 4, newPredecessor, newPredecessor));
	}

	@Override
	public GasStatement getSuccessor() {
		// Successor resolution works like predecessor resolution, with feature 5 in the RESOLVE
		// event.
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
	 * Like basicGetPredecessor, this gives the stored reference without resolving proxies.
	 */
	public GasStatement basicGetSuccessor() {
		return successor;
	}

	/**
	 * This writes the successor without informing the other statement. It is the target of
	 * eInverseAdd and eInverseRemove for feature 5.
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
		// This mirrors setPredecessor. The old successor loses its predecessor link to this
		// statement and the new successor gains one, keeping the chain of statements consistent in
		// both directions.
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
	public Spt1WinOption getWinOption() {
		return winOption;
	}

	@Override
	public void setWinOption(Spt1WinOption newWinOption) {
		Spt1WinOption oldWinOption = winOption;
		// Null is never stored. It is replaced by the default option, so getWinOption always
		// returns a value, and unsetting and setting null have the same effect.
		winOption = newWinOption == null ? WIN_OPTION_EDEFAULT : newWinOption;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 6, oldWinOption, winOption));
	}

	@Override
	public boolean isInd() {
		return ind;
	}

	@Override
	public void setInd(boolean newInd) {
		// The boolean is auto-boxed into the notification, so listeners receive Boolean objects
		// for both the old and the new value.
		boolean oldInd = ind;
		ind = newInd;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 7, oldInd, ind));
	}

	@Override
	public SptInDattypOperand getInDattyp() {
		return inDattyp;
	}

	/**
	 * Operands are contained, not shared. This swaps the field and queues a SET event, but it does
	 * not change the operand's record of its container.
	 */
	public NotificationChain basicSetInDattyp(SptInDattypOperand newInDattyp, NotificationChain msgs) {
		SptInDattypOperand oldInDattyp = inDattyp;
		inDattyp = newInDattyp;
		if (eNotificationRequired()) {
			ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, 8, oldInDattyp, newInDattyp);
			if (msgs == null) msgs = notification; else msgs.add(notification);
		}
		return msgs;
	}

	@Override
	public void setInDattyp(SptInDattypOperand newInDattyp) {
		// Assigning an operand moves it under this instruction. The old operand is detached and
		// the new one is attached before the field is written.
		if (newInDattyp != inDattyp) {
			NotificationChain msgs = null;
			if (inDattyp != null)
				msgs = ((InternalEObject)inDattyp).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - 8, null, msgs);
			if (newInDattyp != null)
				msgs = ((InternalEObject)newInDattyp).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - 8, null, msgs);
			msgs = basicSetInDattyp(newInDattyp, msgs);
			// Nothing is dispatched if no listener asked for notifications, because then the chain
			// stays null.
			if (msgs != null) msgs.dispatch();
		}
		else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 8, newInDattyp, newInDattyp));
	}

	@Override
	public SptMultModeOperand getMultMode() {
		return multMode;
	}

	public NotificationChain basicSetMultMode(SptMultModeOperand newMultMode, NotificationChain msgs) {
		SptMultModeOperand oldMultMode = multMode;
		multMode = newMultMode;
		if (eNotificationRequired()) {
			ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, 9, oldMultMode, newMultMode);
			if (msgs == null) msgs = notification; else msgs.add(notification);
		}
		return msgs;
	}

	@Override
	public void setMultMode(SptMultModeOperand newMultMode) {
		// setMultMode follows the same sequence as setInDattyp, with feature 9. Giving the current
		// operand again only sends a touch event.
		if (newMultMode != multMode) {
			NotificationChain msgs = null;
			if (multMode != null)
				msgs = ((InternalEObject)multMode).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - 9, null, msgs);
			if (newMultMode != null)
				msgs = ((InternalEObject)newMultMode).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - 9, null, msgs);
			msgs = basicSetMultMode(newMultMode, msgs);
			if (msgs != null) msgs.dispatch();
		}
		else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 9, newMultMode, newMultMode));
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
		// The vector size operand is feature 10. Setting null detaches the old operand, which
		// leaves it with no container.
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
		// The source operand-RAM address uses feature 11. The destination address, feature 13, has
		// the same operand type, but each field owns its own operand object.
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
		// The source work-register operand, feature 12, is a separate field from srcAddOp. Both
		// can be set at once, and getOperands then lists both.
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
		// The destination address is feature 13. If the operand object already held in srcAddOp is
		// moved here, it leaves srcAddOp through eInverseRemove case 11.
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
	public SptTwiddleRamWorkRegisterOperand getMultCoefAdd() {
		return multCoefAdd;
	}

	public NotificationChain basicSetMultCoefAdd(SptTwiddleRamWorkRegisterOperand newMultCoefAdd, NotificationChain msgs) {
		SptTwiddleRamWorkRegisterOperand oldMultCoefAdd = multCoefAdd;
		multCoefAdd = newMultCoefAdd;
		if (eNotificationRequired()) {
			ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, 14, oldMultCoefAdd, newMultCoefAdd);
			if (msgs == null) msgs = notification; else msgs.add(notification);
		}
		return msgs;
	}

	@Override
	public void setMultCoefAdd(SptTwiddleRamWorkRegisterOperand newMultCoefAdd) {
		// The coefficient address operand is feature 14. It is contained in the same way as the
		// others, and its opposite index is EOPPOSITE_FEATURE_BASE - 14.
		if (newMultCoefAdd != multCoefAdd) {
			NotificationChain msgs = null;
			if (multCoefAdd != null)
				msgs = ((InternalEObject)multCoefAdd).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - 14, null, msgs);
			if (newMultCoefAdd != null)
				msgs = ((InternalEObject)newMultCoefAdd).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - 14, null, msgs);
			msgs = basicSetMultCoefAdd(newMultCoefAdd, msgs);
			if (msgs != null) msgs.dispatch();
		}
		else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 14, newMultCoefAdd, newMultCoefAdd));
	}

	@Override
	public SptConstantOperand getCcIm() {
		return ccIm;
	}

	public NotificationChain basicSetCcIm(SptConstantOperand newCcIm, NotificationChain msgs) {
		SptConstantOperand oldCcIm = ccIm;
		ccIm = newCcIm;
		if (eNotificationRequired()) {
			ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, 15, oldCcIm, newCcIm);
			if (msgs == null) msgs = notification; else msgs.add(notification);
		}
		return msgs;
	}

	@Override
	public void setCcIm(SptConstantOperand newCcIm) {
		// ccIm and ccRe, features 15 and 16, both hold SptConstantOperand objects. Each field owns
		// a distinct object, and the pair is set by two separate calls.
		if (newCcIm != ccIm) {
			NotificationChain msgs = null;
			if (ccIm != null)
				msgs = ((InternalEObject)ccIm).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - 15, null, msgs);
			if (newCcIm != null)
				msgs = ((InternalEObject)newCcIm).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - 15, null, msgs);
			msgs = basicSetCcIm(newCcIm, msgs);
			if (msgs != null) msgs.dispatch();
		}
		else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 15, newCcIm, newCcIm));
	}

	@Override
	public SptConstantOperand getCcRe() {
		return ccRe;
	}

	public NotificationChain basicSetCcRe(SptConstantOperand newCcRe, NotificationChain msgs) {
		SptConstantOperand oldCcRe = ccRe;
		ccRe = newCcRe;
		if (eNotificationRequired()) {
			ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, 16, oldCcRe, newCcRe);
			if (msgs == null) msgs = notification; else msgs.add(notification);
		}
		return msgs;
	}

	@Override
	public void setCcRe(SptConstantOperand newCcRe) {
		if (newCcRe != ccRe) {
			NotificationChain msgs = null;
			if (ccRe != null)
				msgs = ((InternalEObject)ccRe).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - 16, null, msgs);
			if (newCcRe != null)
				msgs = ((InternalEObject)newCcRe).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - 16, null, msgs);
			msgs = basicSetCcRe(newCcRe, msgs);
			if (msgs != null) msgs.dispatch();
		}
		else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 16, newCcRe, newCcRe));
	}

	@Override
	public SptConstantOperand getSrcAddInc() {
		return srcAddInc;
	}

	public NotificationChain basicSetSrcAddInc(SptConstantOperand newSrcAddInc, NotificationChain msgs) {
		SptConstantOperand oldSrcAddInc = srcAddInc;
		srcAddInc = newSrcAddInc;
		if (eNotificationRequired()) {
			ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, 17, oldSrcAddInc, newSrcAddInc);
			if (msgs == null) msgs = notification; else msgs.add(notification);
		}
		return msgs;
	}

	@Override
	public void setSrcAddInc(SptConstantOperand newSrcAddInc) {
		// The source increment uses feature 17. Each setter dispatches its own chain, so setting
		// several operands produces one batch of events per call.
		if (newSrcAddInc != srcAddInc) {
			NotificationChain msgs = null;
			if (srcAddInc != null)
				msgs = ((InternalEObject)srcAddInc).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - 17, null, msgs);
			if (newSrcAddInc != null)
				msgs = ((InternalEObject)newSrcAddInc).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - 17, null, msgs);
			msgs = basicSetSrcAddInc(newSrcAddInc, msgs);
			if (msgs != null) msgs.dispatch();
		}
		else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 17, newSrcAddInc, newSrcAddInc));
	}

	@Override
	public SptConstantOperand getDestAddInc() {
		return destAddInc;
	}

	public NotificationChain basicSetDestAddInc(SptConstantOperand newDestAddInc, NotificationChain msgs) {
		SptConstantOperand oldDestAddInc = destAddInc;
		destAddInc = newDestAddInc;
		if (eNotificationRequired()) {
			ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, 18, oldDestAddInc, newDestAddInc);
			if (msgs == null) msgs = notification; else msgs.add(notification);
		}
		return msgs;
	}

	@Override
	public void setDestAddInc(SptConstantOperand newDestAddInc) {
		// The destination increment is feature 18, with the same detach, attach and then write
		// order as the other operand setters.
		if (newDestAddInc != destAddInc) {
			NotificationChain msgs = null;
			if (destAddInc != null)
				msgs = ((InternalEObject)destAddInc).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - 18, null, msgs);
			if (newDestAddInc != null)
				msgs = ((InternalEObject)newDestAddInc).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - 18, null, msgs);
			msgs = basicSetDestAddInc(newDestAddInc, msgs);
			if (msgs != null) msgs.dispatch();
		}
		else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 18, newDestAddInc, newDestAddInc));
	}

	@Override
	public SptMcaModOperand getMcaMod() {
		return mcaMod;
	}

	public NotificationChain basicSetMcaMod(SptMcaModOperand newMcaMod, NotificationChain msgs) {
		SptMcaModOperand oldMcaMod = mcaMod;
		mcaMod = newMcaMod;
		if (eNotificationRequired()) {
			ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, 19, oldMcaMod, newMcaMod);
			if (msgs == null) msgs = notification; else msgs.add(notification);
		}
		return msgs;
	}

	@Override
	public void setMcaMod(SptMcaModOperand newMcaMod) {
		// The mcaMod operand is feature 19. Its partner increment, mcaInc, is feature 20 and is
		// set separately below.
		if (newMcaMod != mcaMod) {
			NotificationChain msgs = null;
			if (mcaMod != null)
				msgs = ((InternalEObject)mcaMod).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - 19, null, msgs);
			if (newMcaMod != null)
				msgs = ((InternalEObject)newMcaMod).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - 19, null, msgs);
			msgs = basicSetMcaMod(newMcaMod, msgs);
			if (msgs != null) msgs.dispatch();
		}
		else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 19, newMcaMod, newMcaMod));
	}

	@Override
	public SptConstantOperand getMcaInc() {
		return mcaInc;
	}

	public NotificationChain basicSetMcaInc(SptConstantOperand newMcaInc, NotificationChain msgs) {
		SptConstantOperand oldMcaInc = mcaInc;
		mcaInc = newMcaInc;
		if (eNotificationRequired()) {
			ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, 20, oldMcaInc, newMcaInc);
			if (msgs == null) msgs = notification; else msgs.add(notification);
		}
		return msgs;
	}

	@Override
	public void setMcaInc(SptConstantOperand newMcaInc) {
		if (newMcaInc != mcaInc) {
			NotificationChain msgs = null;
			if (mcaInc != null)
				msgs = ((InternalEObject)mcaInc).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - 20, null, msgs);
			if (newMcaInc != null)
				msgs = ((InternalEObject)newMcaInc).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - 20, null, msgs);
			msgs = basicSetMcaInc(newMcaInc, msgs);
			if (msgs != null) msgs.dispatch();
		}
		else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 20, newMcaInc, newMcaInc));
	}

	@Override
	public SptShiftValOperand getShiftVal() {
		return shiftVal;
	}

	public NotificationChain basicSetShiftVal(SptShiftValOperand newShiftVal, NotificationChain msgs) {
		SptShiftValOperand oldShiftVal = shiftVal;
		shiftVal = newShiftVal;
		if (eNotificationRequired()) {
			ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, 21, oldShiftVal, newShiftVal);
			if (msgs == null) msgs = notification; else msgs.add(notification);
		}
		return msgs;
	}

	@Override
	public void setShiftVal(SptShiftValOperand newShiftVal) {
		// shiftVal is the last operand, feature 21, and is also the last entry added by
		// getOperands.
		if (newShiftVal != shiftVal) {
			NotificationChain msgs = null;
			if (shiftVal != null)
				msgs = ((InternalEObject)shiftVal).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - 21, null, msgs);
			if (newShiftVal != null)
				msgs = ((InternalEObject)newShiftVal).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - 21, null, msgs);
			msgs = basicSetShiftVal(newShiftVal, msgs);
			if (msgs != null) msgs.dispatch();
		}
		else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 21, newShiftVal, newShiftVal));
	}

	/**
	 * Returns the operands this instruction holds, in the order of its features. Operands that
	 * are not set are left out.
	 */
	@Override
	public EList<SptOperand> getOperands() {
		// Each call builds a new list. Adding to or removing from the returned list does not
		// change which operands the instruction holds, but the elements are the live operand
		// objects.
		EList<SptOperand> operands = new BasicEList<SptOperand>();
		// The order is fixed by the sequence of these checks, not by the order of assignment. For
		// example, with only shiftVal and vecSz set, the result is [vecSz, shiftVal].
		if (inDattyp != null) {
			operands.add(inDattyp);
		}
		if (multMode != null) {
			operands.add(multMode);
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
		if (multCoefAdd != null) {
			operands.add(multCoefAdd);
		}
		if (ccIm != null) {
			operands.add(ccIm);
		}
		if (ccRe != null) {
			operands.add(ccRe);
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
		if (shiftVal != null) {
			operands.add(shiftVal);
		}
		return operands;
	}

	@Override
	public NotificationChain eInverseAdd(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
		// This is called when another object sets a link to this statement from its side. Only
		// features 3, 4 and 5 have such opposites, and any other feature goes to the base class.
		switch (featureID) {
			case 3:
				// A statement can have only one parent, so it leaves the old parent before the new
				// one is recorded. The new parent has already added it to its own list.
				if (eInternalContainer() != null)
					msgs = eBasicRemoveFromContainer(msgs);
				return basicSetContainer((GasStatementContainer)otherEnd, msgs);
			case 4:
				// The previous predecessor still lists this statement as its successor. That link
				// is cut before otherEnd is stored, so the old neighbour does not point here
				// afterwards.
				if (predecessor != null)
					msgs = ((InternalEObject)predecessor).eInverseRemove(this, GasPackage.GAS_STATEMENT__SUCCESSOR, GasStatement.class, msgs);
				return basicSetPredecessor((GasStatement)otherEnd, msgs);
			case 5:
				// In the same way, the old successor's predecessor link is removed before the new
				// successor is recorded.
				if (successor != null)
					msgs = ((InternalEObject)successor).eInverseRemove(this, GasPackage.GAS_STATEMENT__PREDECESSOR, GasStatement.class, msgs);
				return basicSetSuccessor((GasStatement)otherEnd, msgs);
		}
		return super.eInverseAdd(otherEnd, featureID, msgs);
	}

	@Override
	public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
		// This runs when the other end breaks a link. It only clears the field here, because the
		// caller is already handling its own side.
		switch (featureID) {
			case 3:
				return basicSetContainer(null, msgs);
			case 4:
				return basicSetPredecessor(null, msgs);
			case 5:
				return basicSetSuccessor(null, msgs);
			// Cases 8 to 21 are reached when an owned operand is taken away, for example by moving
			// it into another instruction. The field is then cleared so the instruction no longer
			// reports that operand.
			case 8:
				return basicSetInDattyp(null, msgs);
			case 9:
				return basicSetMultMode(null, msgs);
			case 10:
				return basicSetVecSz(null, msgs);
			case 11:
				return basicSetSrcAddOp(null, msgs);
			case 12:
				return basicSetSrcAddWr(null, msgs);
			case 13:
				return basicSetDestAdd(null, msgs);
			case 14:
				return basicSetMultCoefAdd(null, msgs);
			case 15:
				return basicSetCcIm(null, msgs);
			case 16:
				return basicSetCcRe(null, msgs);
			case 17:
				return basicSetSrcAddInc(null, msgs);
			case 18:
				return basicSetDestAddInc(null, msgs);
			case 19:
				return basicSetMcaMod(null, msgs);
			case 20:
				return basicSetMcaInc(null, msgs);
			case 21:
				return basicSetShiftVal(null, msgs);
		}
		return super.eInverseRemove(otherEnd, featureID, msgs);
	}

	@Override
	public NotificationChain eBasicRemoveFromContainerFeature(NotificationChain msgs) {
		// When this statement leaves its parent, the parent must drop it from its statements list.
		// This case does that for feature 3, and any other container feature goes to the base
		// class.
		switch (eContainerFeatureID()) {
			case 3:
				return eInternalContainer().eInverseRemove(this, GasPackage.GAS_STATEMENT_CONTAINER__STATEMENTS, GasStatementContainer.class, msgs);
		}
		return super.eBasicRemoveFromContainerFeature(msgs);
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		// The feature numbers here match those in eSet, eUnset and eIsSet. Changing one switch
		// without the others would mix up the features.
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
				// With resolve set to false, the raw link is returned and a proxy is left in
				// place. With true, the getter resolves and caches the target.
				if (resolve) return getPredecessor();
				return basicGetPredecessor();
			case 5:
				if (resolve) return getSuccessor();
				return basicGetSuccessor();
			case 6:
				return getWinOption();
			case 7:
				// The primitive flag is returned boxed as a Boolean, because eGet returns Object.
				return isInd();
			case 8:
				return getInDattyp();
			case 9:
				return getMultMode();
			case 10:
				return getVecSz();
			case 11:
				return getSrcAddOp();
			case 12:
				return getSrcAddWr();
			case 13:
				return getDestAdd();
			case 14:
				return getMultCoefAdd();
			case 15:
				return getCcIm();
			case 16:
				return getCcRe();
			case 17:
				return getSrcAddInc();
			case 18:
				return getDestAddInc();
			case 19:
				return getMcaMod();
			case 20:
				return getMcaInc();
			case 21:
				return getShiftVal();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@Override
	public void eSet(int featureID, Object newValue) {
		// Each case casts newValue to the feature's type and then calls the typed setter, so
		// reflective writes keep the same opposite-end handling and notifications. A value of the
		// wrong type throws ClassCastException.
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
				setWinOption((Spt1WinOption)newValue);
				return;
			case 7:
				// The value is unboxed to boolean, so passing null for feature 7 throws a
				// NullPointerException instead of restoring the default.
				setInd((Boolean)newValue);
				return;
			case 8:
				setInDattyp((SptInDattypOperand)newValue);
				return;
			case 9:
				setMultMode((SptMultModeOperand)newValue);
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
				setMultCoefAdd((SptTwiddleRamWorkRegisterOperand)newValue);
				return;
			case 15:
				setCcIm((SptConstantOperand)newValue);
				return;
			case 16:
				setCcRe((SptConstantOperand)newValue);
				return;
			case 17:
				setSrcAddInc((SptConstantOperand)newValue);
				return;
			case 18:
				setDestAddInc((SptConstantOperand)newValue);
				return;
			case 19:
				setMcaMod((SptMcaModOperand)newValue);
				return;
			case 20:
				setMcaInc((SptConstantOperand)newValue);
				return;
			case 21:
				setShiftVal((SptShiftValOperand)newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID) {
		// Unsetting means writing the default through the normal setter. Reference and operand
		// features are set to null, which also detaches them from their other ends.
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
				// Unsetting the container removes this statement from its parent's statements list
				// as well as clearing the parent here.
				setContainer((GasStatementContainer)null);
				return;
			case 4:
				setPredecessor((GasStatement)null);
				return;
			case 5:
				setSuccessor((GasStatement)null);
				return;
			case 6:
				// This matches setWinOption(null), which also stores the default option.
				setWinOption(WIN_OPTION_EDEFAULT);
				return;
			case 7:
				setInd(IND_EDEFAULT);
				return;
			case 8:
				setInDattyp((SptInDattypOperand)null);
				return;
			case 9:
				setMultMode((SptMultModeOperand)null);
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
				setMultCoefAdd((SptTwiddleRamWorkRegisterOperand)null);
				return;
			case 15:
				setCcIm((SptConstantOperand)null);
				return;
			case 16:
				setCcRe((SptConstantOperand)null);
				return;
			case 17:
				setSrcAddInc((SptConstantOperand)null);
				return;
			case 18:
				setDestAddInc((SptConstantOperand)null);
				return;
			case 19:
				setMcaMod((SptMcaModOperand)null);
				return;
			case 20:
				setMcaInc((SptConstantOperand)null);
				return;
			case 21:
				setShiftVal((SptShiftValOperand)null);
				return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID) {
		// A feature counts as set when its value differs from its default. Serialisation and
		// reflective copies typically consult this to skip default values.
		switch (featureID) {
			case 0:
				// The default is null, so the first branch applies and any non-null name,
				// including an empty string, counts as set.
				return NAME_EDEFAULT == null ? name != null : !NAME_EDEFAULT.equals(name);
			case 1:
				return LABEL_EDEFAULT == null ? label != null : !LABEL_EDEFAULT.equals(label);
			case 2:
				return COMMENT_EDEFAULT == null ? comment != null : !COMMENT_EDEFAULT.equals(comment);
			case 3:
				// The container has no field, so its presence is checked through getContainer().
				// That returns null when the object is held under any feature other than 3.
				return getContainer() != null;
			case 4:
				// The raw field is tested without resolving proxies, so an unresolved link still
				// counts as set.
				return predecessor != null;
			case 5:
				return successor != null;
			case 6:
				// This compares identity with the default enum value. Explicitly setting the
				// default option therefore reports the feature as unset, just as setting null
				// does.
				return winOption != WIN_OPTION_EDEFAULT;
			case 7:
				return ind != IND_EDEFAULT;
			case 8:
				// Each operand feature is set exactly when its field is non-null. The same test
				// decides whether getOperands includes it.
				return inDattyp != null;
			case 9:
				return multMode != null;
			case 10:
				return vecSz != null;
			case 11:
				return srcAddOp != null;
			case 12:
				return srcAddWr != null;
			case 13:
				return destAdd != null;
			case 14:
				return multCoefAdd != null;
			case 15:
				return ccIm != null;
			case 16:
				return ccRe != null;
			case 17:
				return srcAddInc != null;
			case 18:
				return destAddInc != null;
			case 19:
				return mcaMod != null;
			case 20:
				return mcaInc != null;
			case 21:
				return shiftVal != null;
		}
		return super.eIsSet(featureID);
	}

	@Override
	public Object eInvoke(int operationID, EList<?> arguments) throws InvocationTargetException {
		// Operation 0 is the only one handled here, and it returns the same new list as
		// getOperands. Other operation numbers go to the base class.
		switch (operationID) {
			case 0:
				return getOperands();
		}
		return super.eInvoke(operationID, arguments);
	}

	@Override
	public String toString() {
		// For an unresolved proxy, the fields have not been loaded, so only the base description,
		// which includes the proxy URI, is shown.
		if (eIsProxy()) return super.toString();

		// Only the five attribute values are appended after the base text. The container, the
		// neighbour links and the operands are left out, so printing never walks into linked
		// objects.
		StringBuffer result = new StringBuffer(super.toString());
		result.append(" (name: ");
		result.append(name);
		result.append(", label: ");
		result.append(label);
		result.append(", comment: ");
		result.append(comment);
		result.append(", winOption: ");
		result.append(winOption);
		result.append(", ind: ");
		result.append(ind);
		result.append(')');
		return result.toString();
	}

} //Spt1WinInstructionImpl
