/*
 * Models one add instruction as an EMF object. It holds three string attributes (name, label,
 * comment), a boolean immed flag, and a container link into a GasStatementContainer's statements.
 * It also holds predecessor and successor links that pair up with the matching links of other
 * GasStatements, plus six contained operands. Each reference setter first detaches the old other
 * end, then attaches the new one, then stores the field through a basicSet method, collecting
 * every notification into one chain that is dispatched at the end. The feature numbers 0 to 12 are
 * used everywhere: in notifications, in the eInverseAdd and eInverseRemove switches and in the
 * reflective eGet, eSet, eUnset and eIsSet switches. They must stay in step with each other.
 */
package com.ralvelor.s32ds.gte.spt1.impl;

import com.ralvelor.s32ds.gte.gas.GasPackage;
import com.ralvelor.s32ds.gte.gas.GasStatement;
import com.ralvelor.s32ds.gte.gas.GasStatementContainer;
import com.ralvelor.s32ds.gte.spt1.Spt1AddInstruction;
import com.ralvelor.s32ds.gte.spt1.Spt1Package;
import com.ralvelor.s32ds.gte.sptprogram.SptAnyLocationOperand;
import com.ralvelor.s32ds.gte.sptprogram.SptImmediateValueOperand;
import com.ralvelor.s32ds.gte.sptprogram.SptModuloValOperand;
import com.ralvelor.s32ds.gte.sptprogram.SptOperand;
import com.ralvelor.s32ds.gte.sptprogram.SptShiftOperand;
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
 * An implementation of the model object '<em><b>Spt1AddInstruction</b></em>'.
 * <p>
 * The following features are implemented:
 * <ul>
 *   <li>{@link com.ralvelor.s32ds.gte.spt1.impl.Spt1AddInstructionImpl#getName <em>name</em>}</li>
 *   <li>{@link com.ralvelor.s32ds.gte.spt1.impl.Spt1AddInstructionImpl#getLabel <em>label</em>}</li>
 *   <li>{@link com.ralvelor.s32ds.gte.spt1.impl.Spt1AddInstructionImpl#getComment <em>comment</em>}</li>
 *   <li>{@link com.ralvelor.s32ds.gte.spt1.impl.Spt1AddInstructionImpl#getContainer <em>container</em>}</li>
 *   <li>{@link com.ralvelor.s32ds.gte.spt1.impl.Spt1AddInstructionImpl#getPredecessor <em>predecessor</em>}</li>
 *   <li>{@link com.ralvelor.s32ds.gte.spt1.impl.Spt1AddInstructionImpl#getSuccessor <em>successor</em>}</li>
 *   <li>{@link com.ralvelor.s32ds.gte.spt1.impl.Spt1AddInstructionImpl#isImmed <em>immed</em>}</li>
 *   <li>{@link com.ralvelor.s32ds.gte.spt1.impl.Spt1AddInstructionImpl#getShift <em>shift</em>}</li>
 *   <li>{@link com.ralvelor.s32ds.gte.spt1.impl.Spt1AddInstructionImpl#getModuloVal <em>moduloVal</em>}</li>
 *   <li>{@link com.ralvelor.s32ds.gte.spt1.impl.Spt1AddInstructionImpl#getSrcAdd <em>srcAdd</em>}</li>
 *   <li>{@link com.ralvelor.s32ds.gte.spt1.impl.Spt1AddInstructionImpl#getSrc2Add <em>src2Add</em>}</li>
 *   <li>{@link com.ralvelor.s32ds.gte.spt1.impl.Spt1AddInstructionImpl#getImmDat <em>immDat</em>}</li>
 *   <li>{@link com.ralvelor.s32ds.gte.spt1.impl.Spt1AddInstructionImpl#getDestAdd <em>destAdd</em>}</li>
 * </ul>
 * </p>
 */
public class Spt1AddInstructionImpl extends MinimalEObjectImpl.Container implements Spt1AddInstruction {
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
	 * The default value of the '{@link #isImmed() <em>immed</em>}' attribute.
	 */
	protected static final boolean IMMED_EDEFAULT = false;

	/**
	 * The cached value of the '{@link #isImmed() <em>immed</em>}' attribute.
	 */
	protected boolean immed = IMMED_EDEFAULT;

	/**
	 * The cached value of the '{@link #getShift() <em>shift</em>}' containment reference.
	 */
	protected SptShiftOperand shift;

	/**
	 * The cached value of the '{@link #getModuloVal() <em>moduloVal</em>}' containment reference.
	 */
	protected SptModuloValOperand moduloVal;

	/**
	 * The cached value of the '{@link #getSrcAdd() <em>srcAdd</em>}' containment reference.
	 */
	protected SptAnyLocationOperand srcAdd;

	/**
	 * The cached value of the '{@link #getSrc2Add() <em>src2Add</em>}' containment reference.
	 */
	protected SptWorkRegisterOperand src2Add;

	/**
	 * The cached value of the '{@link #getImmDat() <em>immDat</em>}' containment reference.
	 */
	protected SptImmediateValueOperand immDat;

	/**
	 * The cached value of the '{@link #getDestAdd() <em>destAdd</em>}' containment reference.
	 */
	protected SptAnyLocationOperand destAdd;

	/**
	 * The constructor is protected, so instances come from this package or from subclasses. A new
	 * instruction starts with null strings, immed false, no container, no links and no operands.
	 */
	protected Spt1AddInstructionImpl() {
		super();
	}

	/**
	 * Supplies the metaclass that EMF's reflective machinery uses to map the numeric feature IDs
	 * below to named features.
	 */
	@Override
	protected EClass eStaticClass() {
		return Spt1Package.Literals.SPT1_ADD_INSTRUCTION;
	}

	@Override
	public String getName() {
		return name;
	}

	/**
	 * Keeps the old value before assigning so the notification can carry both values. The
	 * notification is only built when listeners exist, and it is sent even when the new name
	 * equals the old one. Feature number 0.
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
	 * Same pattern as setName, for feature number 1.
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
	 * Same pattern as setName, for feature number 2.
	 */
	@Override
	public void setComment(String newComment) {
		String oldComment = comment;
		comment = newComment;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 2, oldComment, comment));
	}

	/**
	 * Returns the container only when this object is held through feature 3. If some other feature
	 * holds it, the result is null even though eInternalContainer() is not null.
	 */
	@Override
	public GasStatementContainer getContainer() {
		if (eContainerFeatureID() != 3) return null;
		return (GasStatementContainer)eInternalContainer();
	}

	/**
	 * Updates only this side of the container link. Callers must already have updated the
	 * container's statements list, or must do so in the same chain.
	 */
	public NotificationChain basicSetContainer(GasStatementContainer newContainer, NotificationChain msgs) {
		msgs = eBasicSetContainer((InternalEObject)newContainer, 3, msgs);
		return msgs;
	}

	/**
	 * Acts when the container really changes, or when it is the same object but holds this through
	 * another feature. Example: the current container is null and the argument is null, so only a
	 * touch notification is sent. The ancestor check stops this instruction from being placed
	 * inside its own subtree. The order is: leave the old container, join the new container's
	 * statements list, store the link, then dispatch once.
	 */
	@Override
	public void setContainer(GasStatementContainer newContainer) {
		if (newContainer != eInternalContainer() || (eContainerFeatureID() != 3 && newContainer != null)) {
			if (EcoreUtil.isAncestor(this, newContainer))
				throw new IllegalArgumentException("Recursive containment not allowed for " + toString());
			NotificationChain msgs = null;
			if (eInternalContainer() != null)
				msgs = eBasicRemoveFromContainer(msgs);
			if (newContainer != null)
				msgs = ((InternalEObject)newContainer).eInverseAdd(this, GasPackage.GAS_STATEMENT_CONTAINER__STATEMENTS, GasStatementContainer.class, msgs);
			msgs = basicSetContainer(newContainer, msgs);
			if (msgs != null) msgs.dispatch();
		}
		else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 3, newContainer, newContainer));
	}

	/**
	 * Resolves a proxy lazily on first read and replaces the cached field with the resolved
	 * object. A RESOLVE notification is sent only if resolution produced a different object.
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
	 * Returns the raw field without resolving a proxy. eGet uses it when resolve is false.
	 */
	public GasStatement basicGetPredecessor() {
		return predecessor;
	}

	/**
	 * Does not fire the notification. It returns it inside the chain instead: if msgs is null, the
	 * notification itself becomes the chain. The caller must dispatch the chain.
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
	 * Predecessor pairs with the other statement's successor. Example: A.setPredecessor(B) while
	 * A's predecessor is C. First C drops its successor A, then B takes A as successor. If B is of
	 * this class, its eInverseAdd case 5 also detaches B's previous successor. Only then is A's
	 * field set, and all events go out together.
	 */
	@Override
	public void setPredecessor(GasStatement newPredecessor) {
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
	 * Mirrors getPredecessor for feature 5, resolving a proxy on read.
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
	 * Unresolved read, used by eGet when resolve is false.
	 */
	public GasStatement basicGetSuccessor() {
		return successor;
	}

	/**
	 * Mirrors basicSetPredecessor: the notification is added to the chain for the caller to
	 * dispatch.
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
	 * Successor pairs with the other statement's predecessor. The old successor drops this as
	 * predecessor before the new successor takes it, and the field is set last.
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

	@Override
	public boolean isImmed() {
		return immed;
	}

	/**
	 * The boolean values are boxed into the notification. A notification is sent even if the flag
	 * does not change.
	 */
	@Override
	public void setImmed(boolean newImmed) {
		boolean oldImmed = immed;
		immed = newImmed;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 6, oldImmed, immed));
	}

	@Override
	public SptShiftOperand getShift() {
		return shift;
	}

	/**
	 * Stores the shift operand and queues its notification without touching the operand's own
	 * container link.
	 */
	public NotificationChain basicSetShift(SptShiftOperand newShift, NotificationChain msgs) {
		SptShiftOperand oldShift = shift;
		shift = newShift;
		if (eNotificationRequired()) {
			ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, 7, oldShift, newShift);
			if (msgs == null) msgs = notification; else msgs.add(notification);
		}
		return msgs;
	}

	/**
	 * Containment: EOPPOSITE_FEATURE_BASE - 7 tells the operand it is held through this object's
	 * feature 7, with no opposite feature. The old operand is released from this container. Adding
	 * the new operand takes it out of whatever container held it before.
	 */
	@Override
	public void setShift(SptShiftOperand newShift) {
		if (newShift != shift) {
			NotificationChain msgs = null;
			if (shift != null)
				msgs = ((InternalEObject)shift).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - 7, null, msgs);
			if (newShift != null)
				msgs = ((InternalEObject)newShift).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - 7, null, msgs);
			msgs = basicSetShift(newShift, msgs);
			if (msgs != null) msgs.dispatch();
		}
		else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 7, newShift, newShift));
	}

	@Override
	public SptModuloValOperand getModuloVal() {
		return moduloVal;
	}

	/**
	 * Same chained-notification pattern as basicSetShift, for feature 8.
	 */
	public NotificationChain basicSetModuloVal(SptModuloValOperand newModuloVal, NotificationChain msgs) {
		SptModuloValOperand oldModuloVal = moduloVal;
		moduloVal = newModuloVal;
		if (eNotificationRequired()) {
			ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, 8, oldModuloVal, newModuloVal);
			if (msgs == null) msgs = notification; else msgs.add(notification);
		}
		return msgs;
	}

	/**
	 * Containment setter for feature 8, with the same release-then-adopt order as setShift.
	 */
	@Override
	public void setModuloVal(SptModuloValOperand newModuloVal) {
		if (newModuloVal != moduloVal) {
			NotificationChain msgs = null;
			if (moduloVal != null)
				msgs = ((InternalEObject)moduloVal).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - 8, null, msgs);
			if (newModuloVal != null)
				msgs = ((InternalEObject)newModuloVal).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - 8, null, msgs);
			msgs = basicSetModuloVal(newModuloVal, msgs);
			if (msgs != null) msgs.dispatch();
		}
		else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 8, newModuloVal, newModuloVal));
	}

	@Override
	public SptAnyLocationOperand getSrcAdd() {
		return srcAdd;
	}

	/**
	 * Stores the first source operand, feature 9, and queues its notification.
	 */
	public NotificationChain basicSetSrcAdd(SptAnyLocationOperand newSrcAdd, NotificationChain msgs) {
		SptAnyLocationOperand oldSrcAdd = srcAdd;
		srcAdd = newSrcAdd;
		if (eNotificationRequired()) {
			ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, 9, oldSrcAdd, newSrcAdd);
			if (msgs == null) msgs = notification; else msgs.add(notification);
		}
		return msgs;
	}

	/**
	 * Containment setter for feature 9. The operand type is shared with destAdd, so the same
	 * object can be moved between the two fields.
	 */
	@Override
	public void setSrcAdd(SptAnyLocationOperand newSrcAdd) {
		if (newSrcAdd != srcAdd) {
			NotificationChain msgs = null;
			if (srcAdd != null)
				msgs = ((InternalEObject)srcAdd).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - 9, null, msgs);
			if (newSrcAdd != null)
				msgs = ((InternalEObject)newSrcAdd).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - 9, null, msgs);
			msgs = basicSetSrcAdd(newSrcAdd, msgs);
			if (msgs != null) msgs.dispatch();
		}
		else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 9, newSrcAdd, newSrcAdd));
	}

	@Override
	public SptWorkRegisterOperand getSrc2Add() {
		return src2Add;
	}

	/**
	 * Stores the second source operand, feature 10, a work register operand, and queues its
	 * notification.
	 */
	public NotificationChain basicSetSrc2Add(SptWorkRegisterOperand newSrc2Add, NotificationChain msgs) {
		SptWorkRegisterOperand oldSrc2Add = src2Add;
		src2Add = newSrc2Add;
		if (eNotificationRequired()) {
			ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, 10, oldSrc2Add, newSrc2Add);
			if (msgs == null) msgs = notification; else msgs.add(notification);
		}
		return msgs;
	}

	/**
	 * Containment setter for feature 10, same pattern as setShift.
	 */
	@Override
	public void setSrc2Add(SptWorkRegisterOperand newSrc2Add) {
		if (newSrc2Add != src2Add) {
			NotificationChain msgs = null;
			if (src2Add != null)
				msgs = ((InternalEObject)src2Add).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - 10, null, msgs);
			if (newSrc2Add != null)
				msgs = ((InternalEObject)newSrc2Add).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - 10, null, msgs);
			msgs = basicSetSrc2Add(newSrc2Add, msgs);
			if (msgs != null) msgs.dispatch();
		}
		else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 10, newSrc2Add, newSrc2Add));
	}

	@Override
	public SptImmediateValueOperand getImmDat() {
		return immDat;
	}

	/**
	 * Stores the immediate operand, feature 11, and queues its notification. Nothing here ties it
	 * to the immed flag.
	 */
	public NotificationChain basicSetImmDat(SptImmediateValueOperand newImmDat, NotificationChain msgs) {
		SptImmediateValueOperand oldImmDat = immDat;
		immDat = newImmDat;
		if (eNotificationRequired()) {
			ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, 11, oldImmDat, newImmDat);
			if (msgs == null) msgs = notification; else msgs.add(notification);
		}
		return msgs;
	}

	/**
	 * Containment setter for feature 11. Setting an immediate operand does not change immed; each
	 * is set on its own.
	 */
	@Override
	public void setImmDat(SptImmediateValueOperand newImmDat) {
		if (newImmDat != immDat) {
			NotificationChain msgs = null;
			if (immDat != null)
				msgs = ((InternalEObject)immDat).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - 11, null, msgs);
			if (newImmDat != null)
				msgs = ((InternalEObject)newImmDat).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - 11, null, msgs);
			msgs = basicSetImmDat(newImmDat, msgs);
			if (msgs != null) msgs.dispatch();
		}
		else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 11, newImmDat, newImmDat));
	}

	@Override
	public SptAnyLocationOperand getDestAdd() {
		return destAdd;
	}

	/**
	 * Stores the destination operand, feature 12, and queues its notification.
	 */
	public NotificationChain basicSetDestAdd(SptAnyLocationOperand newDestAdd, NotificationChain msgs) {
		SptAnyLocationOperand oldDestAdd = destAdd;
		destAdd = newDestAdd;
		if (eNotificationRequired()) {
			ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, 12, oldDestAdd, newDestAdd);
			if (msgs == null) msgs = notification; else msgs.add(notification);
		}
		return msgs;
	}

	/**
	 * Because containment is single-owner, passing the object currently in srcAdd moves it. Its
	 * eInverseAdd removes it from this container through feature 9, which calls eInverseRemove
	 * case 9 and clears srcAdd. Only then is destAdd set.
	 */
	@Override
	public void setDestAdd(SptAnyLocationOperand newDestAdd) {
		if (newDestAdd != destAdd) {
			NotificationChain msgs = null;
			if (destAdd != null)
				msgs = ((InternalEObject)destAdd).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - 12, null, msgs);
			if (newDestAdd != null)
				msgs = ((InternalEObject)newDestAdd).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - 12, null, msgs);
			msgs = basicSetDestAdd(newDestAdd, msgs);
			if (msgs != null) msgs.dispatch();
		}
		else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 12, newDestAdd, newDestAdd));
	}

	/**
	 * Returns the operands this instruction holds, in the order of its features. Operands that
	 * are not set are left out.
	 */
	@Override
	public EList<SptOperand> getOperands() {
		// Builds a fresh list on every call, so changing the returned list never changes the
		// instruction. Example: with only srcAdd and destAdd set, the result is [srcAdd, destAdd].
		EList<SptOperand> operands = new BasicEList<SptOperand>();
		if (shift != null) {
			operands.add(shift);
		}
		if (moduloVal != null) {
			operands.add(moduloVal);
		}
		if (srcAdd != null) {
			operands.add(srcAdd);
		}
		if (src2Add != null) {
			operands.add(src2Add);
		}
		if (immDat != null) {
			operands.add(immDat);
		}
		if (destAdd != null) {
			operands.add(destAdd);
		}
		return operands;
	}

	/**
	 * Called by the other end when it links to this object. Each case first drops this object's
	 * existing partner so that a link is never held twice, then stores the new one through
	 * basicSet. Operand features are not handled here, because operands are added from this side.
	 * Unknown IDs go to the superclass.
	 */
	@Override
	public NotificationChain eInverseAdd(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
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
		return super.eInverseAdd(otherEnd, featureID, msgs);
	}

	/**
	 * The other end has already detached itself, so each case only clears the field here without
	 * calling back, which would otherwise recurse. Cases 7 to 12 run when a contained operand
	 * moves to another container.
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
			case 7:
				return basicSetShift(null, msgs);
			case 8:
				return basicSetModuloVal(null, msgs);
			case 9:
				return basicSetSrcAdd(null, msgs);
			case 10:
				return basicSetSrc2Add(null, msgs);
			case 11:
				return basicSetImmDat(null, msgs);
			case 12:
				return basicSetDestAdd(null, msgs);
		}
		return super.eInverseRemove(otherEnd, featureID, msgs);
	}

	/**
	 * When this object leaves a container that holds it through feature 3, the container is asked
	 * to remove it from its statements list, keeping both sides consistent.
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
	 * The resolve flag matters only for the predecessor and successor cases. Container and
	 * operands are returned directly, and coreType is not used here.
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
				return isImmed();
			case 7:
				return getShift();
			case 8:
				return getModuloVal();
			case 9:
				return getSrcAdd();
			case 10:
				return getSrc2Add();
			case 11:
				return getImmDat();
			case 12:
				return getDestAdd();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	/**
	 * Casts the generic value to the feature's type and goes through the public setter, so
	 * reflective writes keep the same inverse links and notifications. Case 6 expects a Boolean
	 * that is unboxed.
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
				setImmed((Boolean)newValue);
				return;
			case 7:
				setShift((SptShiftOperand)newValue);
				return;
			case 8:
				setModuloVal((SptModuloValOperand)newValue);
				return;
			case 9:
				setSrcAdd((SptAnyLocationOperand)newValue);
				return;
			case 10:
				setSrc2Add((SptWorkRegisterOperand)newValue);
				return;
			case 11:
				setImmDat((SptImmediateValueOperand)newValue);
				return;
			case 12:
				setDestAdd((SptAnyLocationOperand)newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	/**
	 * Resets through the setters rather than the fields, so clearing a reference also detaches its
	 * other end and sends notifications.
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
				setImmed(IMMED_EDEFAULT);
				return;
			case 7:
				setShift((SptShiftOperand)null);
				return;
			case 8:
				setModuloVal((SptModuloValOperand)null);
				return;
			case 9:
				setSrcAdd((SptAnyLocationOperand)null);
				return;
			case 10:
				setSrc2Add((SptWorkRegisterOperand)null);
				return;
			case 11:
				setImmDat((SptImmediateValueOperand)null);
				return;
			case 12:
				setDestAdd((SptAnyLocationOperand)null);
				return;
		}
		super.eUnset(featureID);
	}

	/**
	 * The strings count as set when they differ from their default. Written as a ternary, the test
	 * stays correct if a default ever becomes non-null. The container case uses getContainer, so a
	 * container held through another feature reads as unset.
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
				return getContainer() != null;
			case 4:
				return predecessor != null;
			case 5:
				return successor != null;
			case 6:
				return immed != IMMED_EDEFAULT;
			case 7:
				return shift != null;
			case 8:
				return moduloVal != null;
			case 9:
				return srcAdd != null;
			case 10:
				return src2Add != null;
			case 11:
				return immDat != null;
			case 12:
				return destAdd != null;
		}
		return super.eIsSet(featureID);
	}

	/**
	 * Operation 0 is getOperands, and its arguments are ignored. Any other operation ID is passed
	 * to the superclass.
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
	 * A proxy shows only the base text. Otherwise only the attributes follow, for example " (name:
	 * null, label: loop, comment: null, immed: true)". References and operands are not printed.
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
		result.append(", immed: ");
		result.append(immed);
		result.append(')');
		return result.toString();
	}

} //Spt1AddInstructionImpl
