/*
 * Holds one set instruction as an EMF model object. It carries three string attributes, two
 * boolean flags, three owned operand slots, a link to its statement container, and
 * predecessor/successor links to neighbouring statements. Each setter stores the value and, when
 * listeners are attached, emits a notification tagged with a feature ID from 0 to 10. The
 * reflective eGet, eSet, eUnset and eIsSet switches route those same IDs to the typed accessors.
 * Reference setters follow a fixed order: detach the old other end, attach the new one, store
 * through the basicSet method, then dispatch the collected notification chain once.
 */
package com.ralvelor.s32ds.gte.spt1.impl;

import com.ralvelor.s32ds.gte.gas.GasPackage;
import com.ralvelor.s32ds.gte.gas.GasStatement;
import com.ralvelor.s32ds.gte.gas.GasStatementContainer;
import com.ralvelor.s32ds.gte.spt1.Spt1Package;
import com.ralvelor.s32ds.gte.spt1.Spt1SetInstruction;
import com.ralvelor.s32ds.gte.sptprogram.SptAnyLocationOperand;
import com.ralvelor.s32ds.gte.sptprogram.SptConstantOperand;
import com.ralvelor.s32ds.gte.sptprogram.SptOperand;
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
 * An implementation of the model object '<em><b>Spt1SetInstruction</b></em>'.
 * <p>
 * The following features are implemented:
 * <ul>
 *   <li>{@link com.ralvelor.s32ds.gte.spt1.impl.Spt1SetInstructionImpl#getName <em>name</em>}</li>
 *   <li>{@link com.ralvelor.s32ds.gte.spt1.impl.Spt1SetInstructionImpl#getLabel <em>label</em>}</li>
 *   <li>{@link com.ralvelor.s32ds.gte.spt1.impl.Spt1SetInstructionImpl#getComment <em>comment</em>}</li>
 *   <li>{@link com.ralvelor.s32ds.gte.spt1.impl.Spt1SetInstructionImpl#getContainer <em>container</em>}</li>
 *   <li>{@link com.ralvelor.s32ds.gte.spt1.impl.Spt1SetInstructionImpl#getPredecessor <em>predecessor</em>}</li>
 *   <li>{@link com.ralvelor.s32ds.gte.spt1.impl.Spt1SetInstructionImpl#getSuccessor <em>successor</em>}</li>
 *   <li>{@link com.ralvelor.s32ds.gte.spt1.impl.Spt1SetInstructionImpl#isImmed <em>immed</em>}</li>
 *   <li>{@link com.ralvelor.s32ds.gte.spt1.impl.Spt1SetInstructionImpl#isInd <em>ind</em>}</li>
 *   <li>{@link com.ralvelor.s32ds.gte.spt1.impl.Spt1SetInstructionImpl#getSrcAdd <em>srcAdd</em>}</li>
 *   <li>{@link com.ralvelor.s32ds.gte.spt1.impl.Spt1SetInstructionImpl#getImmDat <em>immDat</em>}</li>
 *   <li>{@link com.ralvelor.s32ds.gte.spt1.impl.Spt1SetInstructionImpl#getDestAdd <em>destAdd</em>}</li>
 * </ul>
 * </p>
 */
public class Spt1SetInstructionImpl extends MinimalEObjectImpl.Container implements Spt1SetInstruction {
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
	 * The default value of the '{@link #isInd() <em>ind</em>}' attribute.
	 */
	protected static final boolean IND_EDEFAULT = false;

	/**
	 * The cached value of the '{@link #isInd() <em>ind</em>}' attribute.
	 */
	protected boolean ind = IND_EDEFAULT;

	/**
	 * The cached value of the '{@link #getSrcAdd() <em>srcAdd</em>}' containment reference.
	 */
	protected SptWorkRegisterOperand srcAdd;

	/**
	 * The cached value of the '{@link #getImmDat() <em>immDat</em>}' containment reference.
	 */
	protected SptConstantOperand immDat;

	/**
	 * The cached value of the '{@link #getDestAdd() <em>destAdd</em>}' containment reference.
	 */
	protected SptAnyLocationOperand destAdd;

	/**
	 * Leaves every feature at its field default: null strings, false flags, and no container,
	 * neighbour or operand references.
	 */
	protected Spt1SetInstructionImpl() {
		super();
	}

	/**
	 * Supplies the metaclass that EMF's reflective machinery uses to look up this object's
	 * features and operations by ID.
	 */
	@Override
	protected EClass eStaticClass() {
		return Spt1Package.Literals.SPT1_SET_INSTRUCTION;
	}

	@Override
	public String getName() {
		return name;
	}

	/**
	 * The notification carries feature ID 0 and fires whenever listeners need it, even when the
	 * new name equals the old one; the other attribute setters behave the same with their own IDs.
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
		// Returns null both when there is no container and when the internal container holds this
		// object under some feature other than 3, so only statement-list membership counts.
		if (eContainerFeatureID() != 3) return null;
		return (GasStatementContainer)eInternalContainer();
	}

	/**
	 * Records the new container under feature 3 without touching the container's statement list;
	 * the caller must already have updated that side and must dispatch the returned chain.
	 */
	public NotificationChain basicSetContainer(GasStatementContainer newContainer, NotificationChain msgs) {
		msgs = eBasicSetContainer((InternalEObject)newContainer, 3, msgs);
		return msgs;
	}

	@Override
	public void setContainer(GasStatementContainer newContainer) {
		// Acts when the container object changes, or when the same object currently holds this one
		// under a different feature and the new value is non-null. Otherwise the value is
		// unchanged, so it only emits a touch notification with equal old and new values.
		if (newContainer != eInternalContainer() || (eContainerFeatureID() != 3 && newContainer != null)) {
			// Refuses to place this instruction inside one of its own descendants, which would
			// create a containment cycle.
			if (EcoreUtil.isAncestor(this, newContainer))
				throw new IllegalArgumentException("Recursive containment not allowed for " + toString());
			NotificationChain msgs = null;
			// Leaves the old container first, so the object is never listed in two statement lists
			// at once.
			if (eInternalContainer() != null)
				msgs = eBasicRemoveFromContainer(msgs);
			// Asks the new container to add this object to its statements list, passing the same
			// chain so every notification goes out together.
			if (newContainer != null)
				msgs = ((InternalEObject)newContainer).eInverseAdd(this, GasPackage.GAS_STATEMENT_CONTAINER__STATEMENTS, GasStatementContainer.class, msgs);
			// Stores the container reference only after both containers' lists have been updated;
			// the single dispatch follows.
			msgs = basicSetContainer(newContainer, msgs);
			if (msgs != null) msgs.dispatch();
		}
		else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 3, newContainer, newContainer));
	}

	/**
	 * A stored proxy is resolved on first read and the resolved object replaces it in the field. A
	 * RESOLVE notification goes out only if resolution produced a different object.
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
	 * Returns the stored value without proxy resolution, so it may be an unresolved proxy; eGet
	 * uses it when resolve is false.
	 */
	public GasStatement basicGetPredecessor() {
		return predecessor;
	}

	/**
	 * Assigns the field only and appends a SET notification to the chain, or starts the chain when
	 * none was passed. The other end is left to the caller.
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
	 * The link is two-way: this object's predecessor is matched by that statement's successor. The
	 * old predecessor is told to drop its successor, and the new one is told to take this object
	 * as successor.
	 */
	@Override
	public void setPredecessor(GasStatement newPredecessor) {
		if (newPredecessor != predecessor) {
			NotificationChain msgs = null;
			if (predecessor != null)
				msgs = ((InternalEObject)predecessor).eInverseRemove(this, GasPackage.GAS_STATEMENT__SUCCESSOR, GasStatement.class, msgs);
			// If the new predecessor is also of this class, its eInverseAdd case 5 first detaches
			// its previous successor. For example, with A followed by B, calling
			// C.setPredecessor(A) clears B's predecessor before A points at C.
			if (newPredecessor != null)
				msgs = ((InternalEObject)newPredecessor).eInverseAdd(this, GasPackage.GAS_STATEMENT__SUCCESSOR, GasStatement.class, msgs);
			msgs = basicSetPredecessor(newPredecessor, msgs);
			if (msgs != null) msgs.dispatch();
		}
		else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 4, newPredecessor, newPredecessor));
	}

	/**
	 * Resolves a proxy successor exactly as getPredecessor does, reporting RESOLVE under feature
	 * ID 5.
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

	public GasStatement basicGetSuccessor() {
		return successor;
	}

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
	 * Mirrors setPredecessor with the roles swapped: old and new successors have their predecessor
	 * feature updated to match.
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
	 * Feature ID 6; like the other attribute setters, it notifies even when the flag keeps its
	 * value.
	 */
	@Override
	public void setImmed(boolean newImmed) {
		boolean oldImmed = immed;
		immed = newImmed;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 6, oldImmed, immed));
	}

	@Override
	public boolean isInd() {
		return ind;
	}

	@Override
	public void setInd(boolean newInd) {
		boolean oldInd = ind;
		ind = newInd;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 7, oldInd, ind));
	}

	@Override
	public SptWorkRegisterOperand getSrcAdd() {
		return srcAdd;
	}

	/**
	 * Swaps the owned operand field and queues a notification under feature 8; the operand's own
	 * container pointer is handled by setSrcAdd or by the operand's inverse calls.
	 */
	public NotificationChain basicSetSrcAdd(SptWorkRegisterOperand newSrcAdd, NotificationChain msgs) {
		SptWorkRegisterOperand oldSrcAdd = srcAdd;
		srcAdd = newSrcAdd;
		if (eNotificationRequired()) {
			ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, 8, oldSrcAdd, newSrcAdd);
			if (msgs == null) msgs = notification; else msgs.add(notification);
		}
		return msgs;
	}

	@Override
	public void setSrcAdd(SptWorkRegisterOperand newSrcAdd) {
		if (newSrcAdd != srcAdd) {
			NotificationChain msgs = null;
			// EOPPOSITE_FEATURE_BASE minus the feature ID is EMF's way of naming a containment
			// with no declared opposite. The old operand is released from feature 8 of this object
			// and the new one is attached there.
			if (srcAdd != null)
				msgs = ((InternalEObject)srcAdd).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - 8, null, msgs);
			if (newSrcAdd != null)
				msgs = ((InternalEObject)newSrcAdd).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - 8, null, msgs);
			msgs = basicSetSrcAdd(newSrcAdd, msgs);
			if (msgs != null) msgs.dispatch();
		}
		else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 8, newSrcAdd, newSrcAdd));
	}

	@Override
	public SptConstantOperand getImmDat() {
		return immDat;
	}

	public NotificationChain basicSetImmDat(SptConstantOperand newImmDat, NotificationChain msgs) {
		SptConstantOperand oldImmDat = immDat;
		immDat = newImmDat;
		if (eNotificationRequired()) {
			ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, 9, oldImmDat, newImmDat);
			if (msgs == null) msgs = notification; else msgs.add(notification);
		}
		return msgs;
	}

	/**
	 * Same detach, attach, store and dispatch sequence as setSrcAdd, for the constant operand
	 * under feature 9.
	 */
	@Override
	public void setImmDat(SptConstantOperand newImmDat) {
		if (newImmDat != immDat) {
			NotificationChain msgs = null;
			if (immDat != null)
				msgs = ((InternalEObject)immDat).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - 9, null, msgs);
			if (newImmDat != null)
				msgs = ((InternalEObject)newImmDat).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - 9, null, msgs);
			msgs = basicSetImmDat(newImmDat, msgs);
			if (msgs != null) msgs.dispatch();
		}
		else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 9, newImmDat, newImmDat));
	}

	@Override
	public SptAnyLocationOperand getDestAdd() {
		return destAdd;
	}

	public NotificationChain basicSetDestAdd(SptAnyLocationOperand newDestAdd, NotificationChain msgs) {
		SptAnyLocationOperand oldDestAdd = destAdd;
		destAdd = newDestAdd;
		if (eNotificationRequired()) {
			ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, 10, oldDestAdd, newDestAdd);
			if (msgs == null) msgs = notification; else msgs.add(notification);
		}
		return msgs;
	}

	/**
	 * Same sequence again for the destination operand under feature 10.
	 */
	@Override
	public void setDestAdd(SptAnyLocationOperand newDestAdd) {
		if (newDestAdd != destAdd) {
			NotificationChain msgs = null;
			if (destAdd != null)
				msgs = ((InternalEObject)destAdd).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - 10, null, msgs);
			if (newDestAdd != null)
				msgs = ((InternalEObject)newDestAdd).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - 10, null, msgs);
			msgs = basicSetDestAdd(newDestAdd, msgs);
			if (msgs != null) msgs.dispatch();
		}
		else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 10, newDestAdd, newDestAdd));
	}

	/**
	 * Returns the operands this instruction holds, in the order of its features. Operands that
	 * are not set are left out.
	 */
	@Override
	public EList<SptOperand> getOperands() {
		// Builds a new list on each call, so adding to or removing from the result does not change
		// the instruction. With only immDat and destAdd set, the result is [immDat, destAdd]; with
		// none set, it is empty.
		EList<SptOperand> operands = new BasicEList<SptOperand>();
		if (srcAdd != null) {
			operands.add(srcAdd);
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
	 * Called by the other end of a two-way link after that end has already updated itself, so each
	 * case only clears this object's previous partner and stores the new one.
	 */
	@Override
	public NotificationChain eInverseAdd(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
		switch (featureID) {
			case 3:
				// A container arriving through feature 3 first removes this object from any
				// container it is already in.
				if (eInternalContainer() != null)
					msgs = eBasicRemoveFromContainer(msgs);
				return basicSetContainer((GasStatementContainer)otherEnd, msgs);
			case 4:
				// Tells the current predecessor to forget its successor before the new one is
				// stored, keeping both ends consistent.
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
	 * The other end has already dropped this object, so each case just nulls the matching field
	 * and queues its notification. Cases 8 to 10 clear an owned operand slot when that operand is
	 * moved away.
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
				return basicSetSrcAdd(null, msgs);
			case 9:
				return basicSetImmDat(null, msgs);
			case 10:
				return basicSetDestAdd(null, msgs);
		}
		return super.eInverseRemove(otherEnd, featureID, msgs);
	}

	/**
	 * Lets EMF detach this object correctly: when held in a statement list (feature 3), the
	 * container removes it from that list.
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
	 * Maps feature IDs to the typed getters; IDs outside 0 to 10 go to the superclass.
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
				// With resolve false, the raw field is returned so reflective callers can see
				// unresolved proxies.
				if (resolve) return getPredecessor();
				return basicGetPredecessor();
			case 5:
				if (resolve) return getSuccessor();
				return basicGetSuccessor();
			case 6:
				return isImmed();
			case 7:
				return isInd();
			case 8:
				return getSrcAdd();
			case 9:
				return getImmDat();
			case 10:
				return getDestAdd();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	/**
	 * Values are cast to the feature's type, so a value of the wrong type throws
	 * ClassCastException.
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
				// The Boolean is unboxed, so a null value for features 6 and 7 fails with
				// NullPointerException.
				setImmed((Boolean)newValue);
				return;
			case 7:
				setInd((Boolean)newValue);
				return;
			case 8:
				setSrcAdd((SptWorkRegisterOperand)newValue);
				return;
			case 9:
				setImmDat((SptConstantOperand)newValue);
				return;
			case 10:
				setDestAdd((SptAnyLocationOperand)newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	/**
	 * Restores each default through the normal setters. For references this means null, so
	 * unsetting a link also detaches its other end and unsetting an operand releases it.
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
				setInd(IND_EDEFAULT);
				return;
			case 8:
				setSrcAdd((SptWorkRegisterOperand)null);
				return;
			case 9:
				setImmDat((SptConstantOperand)null);
				return;
			case 10:
				setDestAdd((SptAnyLocationOperand)null);
				return;
		}
		super.eUnset(featureID);
	}

	/**
	 * Reports whether a feature differs from its default, which EMF uses, for example, to decide
	 * what to serialize.
	 */
	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case 0:
				// The default is null, so any non-null name counts as set, including an empty
				// string.
				return NAME_EDEFAULT == null ? name != null : !NAME_EDEFAULT.equals(name);
			case 1:
				return LABEL_EDEFAULT == null ? label != null : !LABEL_EDEFAULT.equals(label);
			case 2:
				return COMMENT_EDEFAULT == null ? comment != null : !COMMENT_EDEFAULT.equals(comment);
			case 3:
				// Goes through getContainer, so being held under a different container feature
				// counts as not set.
				return getContainer() != null;
			case 4:
				return predecessor != null;
			case 5:
				return successor != null;
			case 6:
				// With a default of false, the flag counts as set only when true.
				return immed != IMMED_EDEFAULT;
			case 7:
				return ind != IND_EDEFAULT;
			case 8:
				return srcAdd != null;
			case 9:
				return immDat != null;
			case 10:
				return destAdd != null;
		}
		return super.eIsSet(featureID);
	}

	/**
	 * Operation ID 0 is getOperands; any other ID is passed to the superclass.
	 */
	@Override
	public Object eInvoke(int operationID, EList<?> arguments) throws InvocationTargetException {
		switch (operationID) {
			case 0:
				return getOperands();
		}
		return super.eInvoke(operationID, arguments);
	}

	@Override
	public String toString() {
		// Proxies print only the base form, since their attribute fields are not loaded.
		if (eIsProxy()) return super.toString();

		// Lists only the attributes, never the references or operands. For example, the suffix
		// might be " (name: null, label: L1, comment: null, immed: true, ind: false)".
		StringBuffer result = new StringBuffer(super.toString());
		result.append(" (name: ");
		result.append(name);
		result.append(", label: ");
		result.append(label);
		result.append(", comment: ");
		result.append(comment);
		result.append(", immed: ");
		result.append(immed);
		result.append(", ind: ");
		result.append(ind);
		result.append(')');
		return result.toString();
	}

} //Spt1SetInstructionImpl
