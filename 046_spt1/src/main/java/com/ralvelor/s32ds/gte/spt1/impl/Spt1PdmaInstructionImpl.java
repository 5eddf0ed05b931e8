/*
 * Holds one PDMA instruction as a node in an EMF model: three string attributes, a boolean ind
 * flag, links into a statement container and to neighbouring statements, and twelve owned operand
 * objects. The typed setters keep both ends of each link consistent. They unlink the old value,
 * link the new one, write the local field through a basicSet method, and then dispatch the
 * collected notifications in one batch. The reflective methods eGet, eSet, eUnset, eIsSet and
 * eInvoke map integer feature IDs 0 to 18 and operation ID 0 onto those typed accessors.
 * eInverseAdd, eInverseRemove and eBasicRemoveFromContainerFeature are the callbacks that the
 * other ends of those links use to update this side. getOperands gathers whichever operands are
 * currently set into a new list.
 */
package com.ralvelor.s32ds.gte.spt1.impl;

import com.ralvelor.s32ds.gte.gas.GasPackage;
import com.ralvelor.s32ds.gte.gas.GasStatement;
import com.ralvelor.s32ds.gte.gas.GasStatementContainer;
import com.ralvelor.s32ds.gte.spt1.Spt1Package;
import com.ralvelor.s32ds.gte.spt1.Spt1PdmaInstruction;
import com.ralvelor.s32ds.gte.sptprogram.SptConstantOperand;
import com.ralvelor.s32ds.gte.sptprogram.SptDataPackingOperand;
import com.ralvelor.s32ds.gte.sptprogram.SptOperand;
import com.ralvelor.s32ds.gte.sptprogram.SptPdmaSeOperand;
import com.ralvelor.s32ds.gte.sptprogram.SptSyncAsyncOperand;
import com.ralvelor.s32ds.gte.sptprogram.SptTransTypeOperand;
import com.ralvelor.s32ds.gte.sptprogram.SptTwiddleOperandRamOperand;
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
 * An implementation of the model object '<em><b>Spt1PdmaInstruction</b></em>'.
 * <p>
 * The following features are implemented:
 * <ul>
 *   <li>{@link com.ralvelor.s32ds.gte.spt1.impl.Spt1PdmaInstructionImpl#getName <em>name</em>}</li>
 *   <li>{@link com.ralvelor.s32ds.gte.spt1.impl.Spt1PdmaInstructionImpl#getLabel <em>label</em>}</li>
 *   <li>{@link com.ralvelor.s32ds.gte.spt1.impl.Spt1PdmaInstructionImpl#getComment <em>comment</em>}</li>
 *   <li>{@link com.ralvelor.s32ds.gte.spt1.impl.Spt1PdmaInstructionImpl#getContainer <em>container</em>}</li>
 *   <li>{@link com.ralvelor.s32ds.gte.spt1.impl.Spt1PdmaInstructionImpl#getPredecessor <em>predecessor</em>}</li>
 *   <li>{@link com.ralvelor.s32ds.gte.spt1.impl.Spt1PdmaInstructionImpl#getSuccessor <em>successor</em>}</li>
 *   <li>{@link com.ralvelor.s32ds.gte.spt1.impl.Spt1PdmaInstructionImpl#isInd <em>ind</em>}</li>
 *   <li>{@link com.ralvelor.s32ds.gte.spt1.impl.Spt1PdmaInstructionImpl#getSe <em>se</em>}</li>
 *   <li>{@link com.ralvelor.s32ds.gte.spt1.impl.Spt1PdmaInstructionImpl#getDataPacking <em>dataPacking</em>}</li>
 *   <li>{@link com.ralvelor.s32ds.gte.spt1.impl.Spt1PdmaInstructionImpl#getTransType <em>transType</em>}</li>
 *   <li>{@link com.ralvelor.s32ds.gte.spt1.impl.Spt1PdmaInstructionImpl#getSyncAsync <em>syncAsync</em>}</li>
 *   <li>{@link com.ralvelor.s32ds.gte.spt1.impl.Spt1PdmaInstructionImpl#getVectorLen <em>vectorLen</em>}</li>
 *   <li>{@link com.ralvelor.s32ds.gte.spt1.impl.Spt1PdmaInstructionImpl#getSysramMemStartAddr <em>sysramMemStartAddr</em>}</li>
 *   <li>{@link com.ralvelor.s32ds.gte.spt1.impl.Spt1PdmaInstructionImpl#getOpramMemStartAddr <em>opramMemStartAddr</em>}</li>
 *   <li>{@link com.ralvelor.s32ds.gte.spt1.impl.Spt1PdmaInstructionImpl#getSysramOffsetWrNum <em>sysramOffsetWrNum</em>}</li>
 *   <li>{@link com.ralvelor.s32ds.gte.spt1.impl.Spt1PdmaInstructionImpl#getOpramSkipAddr <em>opramSkipAddr</em>}</li>
 *   <li>{@link com.ralvelor.s32ds.gte.spt1.impl.Spt1PdmaInstructionImpl#getOpramContinuousAddr <em>opramContinuousAddr</em>}</li>
 *   <li>{@link com.ralvelor.s32ds.gte.spt1.impl.Spt1PdmaInstructionImpl#getSysramSkipAddr <em>sysramSkipAddr</em>}</li>
 *   <li>{@link com.ralvelor.s32ds.gte.spt1.impl.Spt1PdmaInstructionImpl#getSysramContinuousAddr <em>sysramContinuousAddr</em>}</li>
 * </ul>
 * </p>
 */
public class Spt1PdmaInstructionImpl extends MinimalEObjectImpl.Container implements Spt1PdmaInstruction {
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
	 * The cached value of the '{@link #getSe() <em>se</em>}' containment reference.
	 */
	protected SptPdmaSeOperand se;

	/**
	 * The cached value of the '{@link #getDataPacking() <em>dataPacking</em>}' containment reference.
	 */
	protected SptDataPackingOperand dataPacking;

	/**
	 * The cached value of the '{@link #getTransType() <em>transType</em>}' containment reference.
	 */
	protected SptTransTypeOperand transType;

	/**
	 * The cached value of the '{@link #getSyncAsync() <em>syncAsync</em>}' containment reference.
	 */
	protected SptSyncAsyncOperand syncAsync;

	/**
	 * The cached value of the '{@link #getVectorLen() <em>vectorLen</em>}' containment reference.
	 */
	protected SptConstantOperand vectorLen;

	/**
	 * The cached value of the '{@link #getSysramMemStartAddr() <em>sysramMemStartAddr</em>}' containment reference.
	 */
	protected SptConstantOperand sysramMemStartAddr;

	/**
	 * The cached value of the '{@link #getOpramMemStartAddr() <em>opramMemStartAddr</em>}' containment reference.
	 */
	protected SptTwiddleOperandRamOperand opramMemStartAddr;

	/**
	 * The cached value of the '{@link #getSysramOffsetWrNum() <em>sysramOffsetWrNum</em>}' containment reference.
	 */
	protected SptWorkRegisterOperand sysramOffsetWrNum;

	/**
	 * The cached value of the '{@link #getOpramSkipAddr() <em>opramSkipAddr</em>}' containment reference.
	 */
	protected SptConstantOperand opramSkipAddr;

	/**
	 * The cached value of the '{@link #getOpramContinuousAddr() <em>opramContinuousAddr</em>}' containment reference.
	 */
	protected SptConstantOperand opramContinuousAddr;

	/**
	 * The cached value of the '{@link #getSysramSkipAddr() <em>sysramSkipAddr</em>}' containment reference.
	 */
	protected SptConstantOperand sysramSkipAddr;

	/**
	 * The cached value of the '{@link #getSysramContinuousAddr() <em>sysramContinuousAddr</em>}' containment reference.
	 */
	protected SptConstantOperand sysramContinuousAddr;

	/**
	 * The constructor is protected, so only subclasses and code in the same package can call it; a
	 * new instance starts with null strings, null references and ind false.
	 */
	protected Spt1PdmaInstructionImpl() {
		super();
	}

	/**
	 * Returns the model class literal from the package, so the reflective EMF machinery gets this
	 * object's class without a run-time lookup.
	 */
	@Override
	protected EClass eStaticClass() {
		return Spt1Package.Literals.SPT1_PDMA_INSTRUCTION;
	}

	@Override
	public String getName() {
		return name;
	}

	/**
	 * There is no equality check, so a SET notification for feature 0 carrying old and new values
	 * goes out on every call, but only while some adapter is listening.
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
	 * Follows the same pattern as setName, but for feature 1: it writes the field first and then
	 * notifies listeners, if any, with old and new values.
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
	 * Follows the same pattern for feature 2; passing the current comment again still sends a
	 * notification with equal old and new values.
	 */
	@Override
	public void setComment(String newComment) {
		String oldComment = comment;
		comment = newComment;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 2, oldComment, comment));
	}

	/**
	 * The container is not stored in a field; it is the EMF internal container, and it counts only
	 * when this object was attached through feature 3, so being held by any other containing
	 * feature yields null.
	 */
	@Override
	public GasStatementContainer getContainer() {
		if (eContainerFeatureID() != 3) return null;
		return (GasStatementContainer)eInternalContainer();
	}

	/**
	 * Records newContainer as the internal container under feature 3 and appends any notification
	 * to msgs, without touching the container's statements list; setContainer and eInverseAdd call
	 * it once the other end is already handled.
	 */
	public NotificationChain basicSetContainer(GasStatementContainer newContainer, NotificationChain msgs) {
		msgs = eBasicSetContainer((InternalEObject)newContainer, 3, msgs);
		return msgs;
	}

	/**
	 * Moves this statement into newContainer's statements list, or out of any container when
	 * newContainer is null, keeping the list and the back link in step.
	 */
	@Override
	public void setContainer(GasStatementContainer newContainer) {
		// Relinking runs when the container object changes, or when the same object holds this
		// under another feature; setting the same container again under feature 3 only sends a
		// touch notification.
		if (newContainer != eInternalContainer() || (eContainerFeatureID() != 3 && newContainer != null)) {
			// isAncestor(this, newContainer) is true when newContainer already lies inside this
			// object, so attaching would make a containment cycle; the exception comes before
			// anything has changed.
			if (EcoreUtil.isAncestor(this, newContainer))
				throw new IllegalArgumentException("Recursive containment not allowed for " + toString());
			NotificationChain msgs = null;
			// The old container must first drop this from its own contents, otherwise the
			// statement would appear in two containers at once.
			if (eInternalContainer() != null)
				msgs = eBasicRemoveFromContainer(msgs);
			// The new container adds this to its statements feature from its side, and
			// basicSetContainer then records the back link here, so both ends agree before anyone
			// is notified.
			if (newContainer != null)
				msgs = ((InternalEObject)newContainer).eInverseAdd(this, GasPackage.GAS_STATEMENT_CONTAINER__STATEMENTS, GasStatementContainer.class, msgs);
			msgs = basicSetContainer(newContainer, msgs);
			// Dispatching once at the end means listeners see the removal, the addition and the
			// container change only after the whole move is complete.
			if (msgs != null) msgs.dispatch();
		}
		else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 3, newContainer, newContainer));
	}

	/**
	 * If the stored predecessor is an unresolved proxy, eResolveProxy resolves it and the result
	 * replaces the field, so later calls skip resolution; a RESOLVE notification goes out only
	 * when a different object came back.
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
	 * Returns the field exactly as stored, proxy or not; eGet uses it when asked not to resolve.
	 */
	public GasStatement basicGetPredecessor() {
		return predecessor;
	}

	/**
	 * Writes only this side of the predecessor/successor pair and queues a SET for feature 4; the
	 * other statement's successor field is left to the caller.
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
	 * Keeps the pair consistent: when this.predecessor is p, p's successor should be this. For
	 * example, when moving from a to b, a is told to drop its successor, b is told to take this as
	 * successor, then the field becomes b and every notification is dispatched together.
	 */
	@Override
	public void setPredecessor(GasStatement newPredecessor) {
		// The comparison is by identity, so passing the current predecessor skips all relinking
		// and only sends a SET whose old and new values are equal.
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
	 * Mirrors getPredecessor for feature 5: it lazily resolves a proxy successor, stores the
	 * resolved object and sends RESOLVE only when the object changed.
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
	 * Returns the raw successor field with no proxy resolution.
	 */
	public GasStatement basicGetSuccessor() {
		return successor;
	}

	/**
	 * Writes only the local successor field and queues a SET for feature 5; the neighbour's
	 * predecessor link is the caller's job.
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
	 * Mirror image of setPredecessor: the old successor loses its predecessor link to this, and
	 * the new successor gains one, before the field is written.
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
	 * Returns the primitive flag; its default is false, and eIsSet reports it as set only when it
	 * is true.
	 */
	@Override
	public boolean isInd() {
		return ind;
	}

	/**
	 * Always notifies when listeners exist, even if the flag keeps its value, because there is no
	 * comparison before the write.
	 */
	@Override
	public void setInd(boolean newInd) {
		boolean oldInd = ind;
		ind = newInd;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 6, oldInd, ind));
	}

	/**
	 * Returns the owned operand directly; unlike predecessor and successor, containment values
	 * here are not proxy-resolved.
	 */
	@Override
	public SptPdmaSeOperand getSe() {
		return se;
	}

	/**
	 * Writes the field and queues a SET for feature 7 without telling the operand; setSe uses it
	 * after the operand's container link is handled, and eInverseRemove uses it when the operand
	 * leaves.
	 */
	public NotificationChain basicSetSe(SptPdmaSeOperand newSe, NotificationChain msgs) {
		SptPdmaSeOperand oldSe = se;
		se = newSe;
		if (eNotificationRequired()) {
			ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, 7, oldSe, newSe);
			if (msgs == null) msgs = notification; else msgs.add(notification);
		}
		return msgs;
	}

	/**
	 * The old operand is detached before the new one is attached. EOPPOSITE_FEATURE_BASE - 7 is
	 * how EMF encodes a containment with no declared opposite, so the operand stores this object
	 * as its container under that negative ID. If the new operand sits in another owner, EMF first
	 * removes it there. When it later moves away, EMF maps the ID back to 7 and calls
	 * eInverseRemove here.
	 */
	@Override
	public void setSe(SptPdmaSeOperand newSe) {
		if (newSe != se) {
			NotificationChain msgs = null;
			if (se != null)
				msgs = ((InternalEObject)se).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - 7, null, msgs);
			if (newSe != null)
				msgs = ((InternalEObject)newSe).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - 7, null, msgs);
			msgs = basicSetSe(newSe, msgs);
			if (msgs != null) msgs.dispatch();
		}
		else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 7, newSe, newSe));
	}

	/**
	 * Returns the owned data packing operand, or null when none is attached.
	 */
	@Override
	public SptDataPackingOperand getDataPacking() {
		return dataPacking;
	}

	/**
	 * Plain field write for feature 8 plus a queued notification; the operand is not told.
	 */
	public NotificationChain basicSetDataPacking(SptDataPackingOperand newDataPacking, NotificationChain msgs) {
		SptDataPackingOperand oldDataPacking = dataPacking;
		dataPacking = newDataPacking;
		if (eNotificationRequired()) {
			ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, 8, oldDataPacking, newDataPacking);
			if (msgs == null) msgs = notification; else msgs.add(notification);
		}
		return msgs;
	}

	/**
	 * Uses the same detach-then-attach sequence, with feature 8 encoded as EOPPOSITE_FEATURE_BASE
	 * - 8, so the operand knows which field to clear when it leaves.
	 */
	@Override
	public void setDataPacking(SptDataPackingOperand newDataPacking) {
		if (newDataPacking != dataPacking) {
			NotificationChain msgs = null;
			if (dataPacking != null)
				msgs = ((InternalEObject)dataPacking).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - 8, null, msgs);
			if (newDataPacking != null)
				msgs = ((InternalEObject)newDataPacking).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - 8, null, msgs);
			msgs = basicSetDataPacking(newDataPacking, msgs);
			if (msgs != null) msgs.dispatch();
		}
		else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 8, newDataPacking, newDataPacking));
	}

	@Override
	public SptTransTypeOperand getTransType() {
		return transType;
	}

	/**
	 * Plain field write for feature 9, collecting its notification into msgs so the caller can
	 * dispatch everything at once.
	 */
	public NotificationChain basicSetTransType(SptTransTypeOperand newTransType, NotificationChain msgs) {
		SptTransTypeOperand oldTransType = transType;
		transType = newTransType;
		if (eNotificationRequired()) {
			ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, 9, oldTransType, newTransType);
			if (msgs == null) msgs = notification; else msgs.add(notification);
		}
		return msgs;
	}

	/**
	 * Owns the trans type operand; the old one loses this as its container before the new one
	 * gains it under the negative form of 9.
	 */
	@Override
	public void setTransType(SptTransTypeOperand newTransType) {
		if (newTransType != transType) {
			NotificationChain msgs = null;
			if (transType != null)
				msgs = ((InternalEObject)transType).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - 9, null, msgs);
			if (newTransType != null)
				msgs = ((InternalEObject)newTransType).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - 9, null, msgs);
			msgs = basicSetTransType(newTransType, msgs);
			if (msgs != null) msgs.dispatch();
		}
		else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 9, newTransType, newTransType));
	}

	@Override
	public SptSyncAsyncOperand getSyncAsync() {
		return syncAsync;
	}

	/**
	 * Plain field write for feature 10; it leaves the operand's container link alone.
	 */
	public NotificationChain basicSetSyncAsync(SptSyncAsyncOperand newSyncAsync, NotificationChain msgs) {
		SptSyncAsyncOperand oldSyncAsync = syncAsync;
		syncAsync = newSyncAsync;
		if (eNotificationRequired()) {
			ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, 10, oldSyncAsync, newSyncAsync);
			if (msgs == null) msgs = notification; else msgs.add(notification);
		}
		return msgs;
	}

	/**
	 * Attaches and detaches the sync/async operand with ID EOPPOSITE_FEATURE_BASE - 10; passing
	 * null only detaches the current operand and clears the field.
	 */
	@Override
	public void setSyncAsync(SptSyncAsyncOperand newSyncAsync) {
		if (newSyncAsync != syncAsync) {
			NotificationChain msgs = null;
			if (syncAsync != null)
				msgs = ((InternalEObject)syncAsync).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - 10, null, msgs);
			if (newSyncAsync != null)
				msgs = ((InternalEObject)newSyncAsync).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - 10, null, msgs);
			msgs = basicSetSyncAsync(newSyncAsync, msgs);
			if (msgs != null) msgs.dispatch();
		}
		else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 10, newSyncAsync, newSyncAsync));
	}

	@Override
	public SptConstantOperand getVectorLen() {
		return vectorLen;
	}

	/**
	 * Plain field write for feature 11; the operand is not told.
	 */
	public NotificationChain basicSetVectorLen(SptConstantOperand newVectorLen, NotificationChain msgs) {
		SptConstantOperand oldVectorLen = vectorLen;
		vectorLen = newVectorLen;
		if (eNotificationRequired()) {
			ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, 11, oldVectorLen, newVectorLen);
			if (msgs == null) msgs = notification; else msgs.add(notification);
		}
		return msgs;
	}

	/**
	 * Several fields share the SptConstantOperand type, but one operand object can fill only one
	 * of them. For example, if x is in vectorLen and is then passed to setSysramSkipAddr,
	 * attaching x under 17 first removes it from feature 11, so vectorLen becomes null.
	 */
	@Override
	public void setVectorLen(SptConstantOperand newVectorLen) {
		if (newVectorLen != vectorLen) {
			NotificationChain msgs = null;
			if (vectorLen != null)
				msgs = ((InternalEObject)vectorLen).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - 11, null, msgs);
			if (newVectorLen != null)
				msgs = ((InternalEObject)newVectorLen).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - 11, null, msgs);
			msgs = basicSetVectorLen(newVectorLen, msgs);
			if (msgs != null) msgs.dispatch();
		}
		else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 11, newVectorLen, newVectorLen));
	}

	@Override
	public SptConstantOperand getSysramMemStartAddr() {
		return sysramMemStartAddr;
	}

	/**
	 * Plain field write for feature 12 with a queued notification.
	 */
	public NotificationChain basicSetSysramMemStartAddr(SptConstantOperand newSysramMemStartAddr, NotificationChain msgs) {
		SptConstantOperand oldSysramMemStartAddr = sysramMemStartAddr;
		sysramMemStartAddr = newSysramMemStartAddr;
		if (eNotificationRequired()) {
			ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, 12, oldSysramMemStartAddr, newSysramMemStartAddr);
			if (msgs == null) msgs = notification; else msgs.add(notification);
		}
		return msgs;
	}

	/**
	 * Attaches the start address constant under EOPPOSITE_FEATURE_BASE - 12, after releasing any
	 * constant previously held there.
	 */
	@Override
	public void setSysramMemStartAddr(SptConstantOperand newSysramMemStartAddr) {
		if (newSysramMemStartAddr != sysramMemStartAddr) {
			NotificationChain msgs = null;
			if (sysramMemStartAddr != null)
				msgs = ((InternalEObject)sysramMemStartAddr).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - 12, null, msgs);
			if (newSysramMemStartAddr != null)
				msgs = ((InternalEObject)newSysramMemStartAddr).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - 12, null, msgs);
			msgs = basicSetSysramMemStartAddr(newSysramMemStartAddr, msgs);
			if (msgs != null) msgs.dispatch();
		}
		else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 12, newSysramMemStartAddr, newSysramMemStartAddr));
	}

	@Override
	public SptTwiddleOperandRamOperand getOpramMemStartAddr() {
		return opramMemStartAddr;
	}

	/**
	 * Plain field write for feature 13; its type differs from the neighbouring constant fields, so
	 * only that operand type can be held here.
	 */
	public NotificationChain basicSetOpramMemStartAddr(SptTwiddleOperandRamOperand newOpramMemStartAddr, NotificationChain msgs) {
		SptTwiddleOperandRamOperand oldOpramMemStartAddr = opramMemStartAddr;
		opramMemStartAddr = newOpramMemStartAddr;
		if (eNotificationRequired()) {
			ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, 13, oldOpramMemStartAddr, newOpramMemStartAddr);
			if (msgs == null) msgs = notification; else msgs.add(notification);
		}
		return msgs;
	}

	/**
	 * Uses the same containment bookkeeping for feature 13, and dispatches the notifications once
	 * at the end.
	 */
	@Override
	public void setOpramMemStartAddr(SptTwiddleOperandRamOperand newOpramMemStartAddr) {
		if (newOpramMemStartAddr != opramMemStartAddr) {
			NotificationChain msgs = null;
			if (opramMemStartAddr != null)
				msgs = ((InternalEObject)opramMemStartAddr).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - 13, null, msgs);
			if (newOpramMemStartAddr != null)
				msgs = ((InternalEObject)newOpramMemStartAddr).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - 13, null, msgs);
			msgs = basicSetOpramMemStartAddr(newOpramMemStartAddr, msgs);
			if (msgs != null) msgs.dispatch();
		}
		else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 13, newOpramMemStartAddr, newOpramMemStartAddr));
	}

	@Override
	public SptWorkRegisterOperand getSysramOffsetWrNum() {
		return sysramOffsetWrNum;
	}

	/**
	 * Plain field write for feature 14, the only field of the work register operand type.
	 */
	public NotificationChain basicSetSysramOffsetWrNum(SptWorkRegisterOperand newSysramOffsetWrNum, NotificationChain msgs) {
		SptWorkRegisterOperand oldSysramOffsetWrNum = sysramOffsetWrNum;
		sysramOffsetWrNum = newSysramOffsetWrNum;
		if (eNotificationRequired()) {
			ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, 14, oldSysramOffsetWrNum, newSysramOffsetWrNum);
			if (msgs == null) msgs = notification; else msgs.add(notification);
		}
		return msgs;
	}

	/**
	 * Uses the same containment sequence for feature 14; setting the same object again only
	 * notifies with equal old and new values.
	 */
	@Override
	public void setSysramOffsetWrNum(SptWorkRegisterOperand newSysramOffsetWrNum) {
		if (newSysramOffsetWrNum != sysramOffsetWrNum) {
			NotificationChain msgs = null;
			if (sysramOffsetWrNum != null)
				msgs = ((InternalEObject)sysramOffsetWrNum).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - 14, null, msgs);
			if (newSysramOffsetWrNum != null)
				msgs = ((InternalEObject)newSysramOffsetWrNum).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - 14, null, msgs);
			msgs = basicSetSysramOffsetWrNum(newSysramOffsetWrNum, msgs);
			if (msgs != null) msgs.dispatch();
		}
		else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 14, newSysramOffsetWrNum, newSysramOffsetWrNum));
	}

	@Override
	public SptConstantOperand getOpramSkipAddr() {
		return opramSkipAddr;
	}

	/**
	 * Plain field write for feature 15 with a queued notification.
	 */
	public NotificationChain basicSetOpramSkipAddr(SptConstantOperand newOpramSkipAddr, NotificationChain msgs) {
		SptConstantOperand oldOpramSkipAddr = opramSkipAddr;
		opramSkipAddr = newOpramSkipAddr;
		if (eNotificationRequired()) {
			ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, 15, oldOpramSkipAddr, newOpramSkipAddr);
			if (msgs == null) msgs = notification; else msgs.add(notification);
		}
		return msgs;
	}

	/**
	 * Attaches the operand under EOPPOSITE_FEATURE_BASE - 15; as with vectorLen, a constant taken
	 * from another field here is removed from that field.
	 */
	@Override
	public void setOpramSkipAddr(SptConstantOperand newOpramSkipAddr) {
		if (newOpramSkipAddr != opramSkipAddr) {
			NotificationChain msgs = null;
			if (opramSkipAddr != null)
				msgs = ((InternalEObject)opramSkipAddr).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - 15, null, msgs);
			if (newOpramSkipAddr != null)
				msgs = ((InternalEObject)newOpramSkipAddr).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - 15, null, msgs);
			msgs = basicSetOpramSkipAddr(newOpramSkipAddr, msgs);
			if (msgs != null) msgs.dispatch();
		}
		else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 15, newOpramSkipAddr, newOpramSkipAddr));
	}

	@Override
	public SptConstantOperand getOpramContinuousAddr() {
		return opramContinuousAddr;
	}

	/**
	 * Plain field write for feature 16; the operand is not told.
	 */
	public NotificationChain basicSetOpramContinuousAddr(SptConstantOperand newOpramContinuousAddr, NotificationChain msgs) {
		SptConstantOperand oldOpramContinuousAddr = opramContinuousAddr;
		opramContinuousAddr = newOpramContinuousAddr;
		if (eNotificationRequired()) {
			ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, 16, oldOpramContinuousAddr, newOpramContinuousAddr);
			if (msgs == null) msgs = notification; else msgs.add(notification);
		}
		return msgs;
	}

	/**
	 * Uses the same detach-then-attach sequence, with feature 16.
	 */
	@Override
	public void setOpramContinuousAddr(SptConstantOperand newOpramContinuousAddr) {
		if (newOpramContinuousAddr != opramContinuousAddr) {
			NotificationChain msgs = null;
			if (opramContinuousAddr != null)
				msgs = ((InternalEObject)opramContinuousAddr).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - 16, null, msgs);
			if (newOpramContinuousAddr != null)
				msgs = ((InternalEObject)newOpramContinuousAddr).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - 16, null, msgs);
			msgs = basicSetOpramContinuousAddr(newOpramContinuousAddr, msgs);
			if (msgs != null) msgs.dispatch();
		}
		else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 16, newOpramContinuousAddr, newOpramContinuousAddr));
	}

	@Override
	public SptConstantOperand getSysramSkipAddr() {
		return sysramSkipAddr;
	}

	/**
	 * Plain field write for feature 17 with a queued notification.
	 */
	public NotificationChain basicSetSysramSkipAddr(SptConstantOperand newSysramSkipAddr, NotificationChain msgs) {
		SptConstantOperand oldSysramSkipAddr = sysramSkipAddr;
		sysramSkipAddr = newSysramSkipAddr;
		if (eNotificationRequired()) {
			ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, 17, oldSysramSkipAddr, newSysramSkipAddr);
			if (msgs == null) msgs = notification; else msgs.add(notification);
		}
		return msgs;
	}

	/**
	 * Uses the same containment sequence for feature 17, and the same rule that a shared constant
	 * operand leaves its previous field.
	 */
	@Override
	public void setSysramSkipAddr(SptConstantOperand newSysramSkipAddr) {
		if (newSysramSkipAddr != sysramSkipAddr) {
			NotificationChain msgs = null;
			if (sysramSkipAddr != null)
				msgs = ((InternalEObject)sysramSkipAddr).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - 17, null, msgs);
			if (newSysramSkipAddr != null)
				msgs = ((InternalEObject)newSysramSkipAddr).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - 17, null, msgs);
			msgs = basicSetSysramSkipAddr(newSysramSkipAddr, msgs);
			if (msgs != null) msgs.dispatch();
		}
		else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 17, newSysramSkipAddr, newSysramSkipAddr));
	}

	@Override
	public SptConstantOperand getSysramContinuousAddr() {
		return sysramContinuousAddr;
	}

	/**
	 * Plain field write for feature 18; feature 18 is the last one this class handles.
	 */
	public NotificationChain basicSetSysramContinuousAddr(SptConstantOperand newSysramContinuousAddr, NotificationChain msgs) {
		SptConstantOperand oldSysramContinuousAddr = sysramContinuousAddr;
		sysramContinuousAddr = newSysramContinuousAddr;
		if (eNotificationRequired()) {
			ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, 18, oldSysramContinuousAddr, newSysramContinuousAddr);
			if (msgs == null) msgs = notification; else msgs.add(notification);
		}
		return msgs;
	}

	/**
	 * Uses the same containment sequence for feature 18, the last operand in the order that
	 * getOperands builds.
	 */
	@Override
	public void setSysramContinuousAddr(SptConstantOperand newSysramContinuousAddr) {
		if (newSysramContinuousAddr != sysramContinuousAddr) {
			NotificationChain msgs = null;
			if (sysramContinuousAddr != null)
				msgs = ((InternalEObject)sysramContinuousAddr).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - 18, null, msgs);
			if (newSysramContinuousAddr != null)
				msgs = ((InternalEObject)newSysramContinuousAddr).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - 18, null, msgs);
			msgs = basicSetSysramContinuousAddr(newSysramContinuousAddr, msgs);
			if (msgs != null) msgs.dispatch();
		}
		else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 18, newSysramContinuousAddr, newSysramContinuousAddr));
	}

	/**
	 * Returns the operands this instruction holds, in the order of its features. Operands that
	 * are not set are left out.
	 */
	@Override
	public EList<SptOperand> getOperands() {
		// A new BasicEList is built on every call, so edits to the returned list do not change the
		// instruction. For example, with only se and vectorLen set, the result is [se, vectorLen],
		// and with none set it is an empty list rather than null. The name, label, comment, ind
		// and the statement links are never included.
		EList<SptOperand> operands = new BasicEList<SptOperand>();
		if (se != null) {
			operands.add(se);
		}
		if (dataPacking != null) {
			operands.add(dataPacking);
		}
		if (transType != null) {
			operands.add(transType);
		}
		if (syncAsync != null) {
			operands.add(syncAsync);
		}
		if (vectorLen != null) {
			operands.add(vectorLen);
		}
		if (sysramMemStartAddr != null) {
			operands.add(sysramMemStartAddr);
		}
		if (opramMemStartAddr != null) {
			operands.add(opramMemStartAddr);
		}
		if (sysramOffsetWrNum != null) {
			operands.add(sysramOffsetWrNum);
		}
		if (opramSkipAddr != null) {
			operands.add(opramSkipAddr);
		}
		if (opramContinuousAddr != null) {
			operands.add(opramContinuousAddr);
		}
		if (sysramSkipAddr != null) {
			operands.add(sysramSkipAddr);
		}
		if (sysramContinuousAddr != null) {
			operands.add(sysramContinuousAddr);
		}
		return operands;
	}

	/**
	 * Called by the other end of a bidirectional link so that this side matches. Feature 3 arrives
	 * when a container adds this to its statements, and features 4 and 5 arrive when a statement
	 * links itself as successor or predecessor of this. All other IDs, including the negative
	 * containment IDs, go to the base class.
	 */
	@Override
	public NotificationChain eInverseAdd(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
		switch (featureID) {
			case 3:
				// A statement can belong to only one container, so the previous container is told
				// to drop it before the new one is recorded.
				if (eInternalContainer() != null)
					msgs = eBasicRemoveFromContainer(msgs);
				return basicSetContainer((GasStatementContainer)otherEnd, msgs);
			case 4:
				// Before otherEnd becomes the predecessor, the old predecessor's successor link to
				// this is removed, so it no longer points here.
				if (predecessor != null)
					msgs = ((InternalEObject)predecessor).eInverseRemove(this, GasPackage.GAS_STATEMENT__SUCCESSOR, GasStatement.class, msgs);
				return basicSetPredecessor((GasStatement)otherEnd, msgs);
			case 5:
				// The same applies in reverse for the successor: the previous successor's
				// predecessor link is cleared before otherEnd is stored.
				if (successor != null)
					msgs = ((InternalEObject)successor).eInverseRemove(this, GasPackage.GAS_STATEMENT__PREDECESSOR, GasStatement.class, msgs);
				return basicSetSuccessor((GasStatement)otherEnd, msgs);
		}
		return super.eInverseAdd(otherEnd, featureID, msgs);
	}

	@Override
	public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
		// Clears only this side when the other end removes its link. Features 7 to 18 arrive when
		// an owned operand is taken away, with EMF mapping its negative container ID back to these
		// values. Feature 6 and features 0 to 2 are attributes and have no inverse.
		switch (featureID) {
			case 3:
				return basicSetContainer(null, msgs);
			case 4:
				return basicSetPredecessor(null, msgs);
			case 5:
				return basicSetSuccessor(null, msgs);
			case 7:
				return basicSetSe(null, msgs);
			case 8:
				return basicSetDataPacking(null, msgs);
			case 9:
				return basicSetTransType(null, msgs);
			case 10:
				return basicSetSyncAsync(null, msgs);
			case 11:
				return basicSetVectorLen(null, msgs);
			case 12:
				return basicSetSysramMemStartAddr(null, msgs);
			case 13:
				return basicSetOpramMemStartAddr(null, msgs);
			case 14:
				return basicSetSysramOffsetWrNum(null, msgs);
			case 15:
				return basicSetOpramSkipAddr(null, msgs);
			case 16:
				return basicSetOpramContinuousAddr(null, msgs);
			case 17:
				return basicSetSysramSkipAddr(null, msgs);
			case 18:
				return basicSetSysramContinuousAddr(null, msgs);
		}
		return super.eInverseRemove(otherEnd, featureID, msgs);
	}

	@Override
	public NotificationChain eBasicRemoveFromContainerFeature(NotificationChain msgs) {
		// When this statement leaves a container it joined through feature 3, the container is
		// asked to remove it from its statements list; any other container feature goes to the
		// base class.
		switch (eContainerFeatureID()) {
			case 3:
				return eInternalContainer().eInverseRemove(this, GasPackage.GAS_STATEMENT_CONTAINER__STATEMENTS, GasStatementContainer.class, msgs);
		}
		return super.eBasicRemoveFromContainerFeature(msgs);
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		// Reflective read by feature ID. When resolve is false, features 4 and 5 return the stored
		// value, which may be a proxy; feature 6 comes back boxed as a Boolean, and coreType is
		// not used here.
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
				return getSe();
			case 8:
				return getDataPacking();
			case 9:
				return getTransType();
			case 10:
				return getSyncAsync();
			case 11:
				return getVectorLen();
			case 12:
				return getSysramMemStartAddr();
			case 13:
				return getOpramMemStartAddr();
			case 14:
				return getSysramOffsetWrNum();
			case 15:
				return getOpramSkipAddr();
			case 16:
				return getOpramContinuousAddr();
			case 17:
				return getSysramSkipAddr();
			case 18:
				return getSysramContinuousAddr();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@Override
	public void eSet(int featureID, Object newValue) {
		// Each value is cast to the feature's type, so a wrong type throws ClassCastException. The
		// call goes through the public setters, so reflective writes get the same link and
		// containment bookkeeping as direct calls.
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
				// The cast to Boolean is unboxed to call setInd.
				setInd((Boolean)newValue);
				return;
			case 7:
				setSe((SptPdmaSeOperand)newValue);
				return;
			case 8:
				setDataPacking((SptDataPackingOperand)newValue);
				return;
			case 9:
				setTransType((SptTransTypeOperand)newValue);
				return;
			case 10:
				setSyncAsync((SptSyncAsyncOperand)newValue);
				return;
			case 11:
				setVectorLen((SptConstantOperand)newValue);
				return;
			case 12:
				setSysramMemStartAddr((SptConstantOperand)newValue);
				return;
			case 13:
				setOpramMemStartAddr((SptTwiddleOperandRamOperand)newValue);
				return;
			case 14:
				setSysramOffsetWrNum((SptWorkRegisterOperand)newValue);
				return;
			case 15:
				setOpramSkipAddr((SptConstantOperand)newValue);
				return;
			case 16:
				setOpramContinuousAddr((SptConstantOperand)newValue);
				return;
			case 17:
				setSysramSkipAddr((SptConstantOperand)newValue);
				return;
			case 18:
				setSysramContinuousAddr((SptConstantOperand)newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID) {
		// Resets each feature through its setter. Unsetting an operand feature therefore detaches
		// the operand, unsetting 3 removes this from its container's list, and unsetting 4 or 5
		// clears the neighbour's matching link.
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
				setSe((SptPdmaSeOperand)null);
				return;
			case 8:
				setDataPacking((SptDataPackingOperand)null);
				return;
			case 9:
				setTransType((SptTransTypeOperand)null);
				return;
			case 10:
				setSyncAsync((SptSyncAsyncOperand)null);
				return;
			case 11:
				setVectorLen((SptConstantOperand)null);
				return;
			case 12:
				setSysramMemStartAddr((SptConstantOperand)null);
				return;
			case 13:
				setOpramMemStartAddr((SptTwiddleOperandRamOperand)null);
				return;
			case 14:
				setSysramOffsetWrNum((SptWorkRegisterOperand)null);
				return;
			case 15:
				setOpramSkipAddr((SptConstantOperand)null);
				return;
			case 16:
				setOpramContinuousAddr((SptConstantOperand)null);
				return;
			case 17:
				setSysramSkipAddr((SptConstantOperand)null);
				return;
			case 18:
				setSysramContinuousAddr((SptConstantOperand)null);
				return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID) {
		// The three strings count as set when they differ from their null defaults, and ind counts
		// as set only when true. Feature 3 has no field, so it asks getContainer. Reference
		// features compare the raw field with null without resolving proxies.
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
				return se != null;
			case 8:
				return dataPacking != null;
			case 9:
				return transType != null;
			case 10:
				return syncAsync != null;
			case 11:
				return vectorLen != null;
			case 12:
				return sysramMemStartAddr != null;
			case 13:
				return opramMemStartAddr != null;
			case 14:
				return sysramOffsetWrNum != null;
			case 15:
				return opramSkipAddr != null;
			case 16:
				return opramContinuousAddr != null;
			case 17:
				return sysramSkipAddr != null;
			case 18:
				return sysramContinuousAddr != null;
		}
		return super.eIsSet(featureID);
	}

	@Override
	public Object eInvoke(int operationID, EList<?> arguments) throws InvocationTargetException {
		// Operation 0 is the reflective route to getOperands, and the arguments list is ignored;
		// any other ID goes to the base class.
		switch (operationID) {
			case 0:
				return getOperands();
		}
		return super.eInvoke(operationID, arguments);
	}

	@Override
	public String toString() {
		// A proxy prints only the base form. Otherwise the four attribute values are appended, for
		// example " (name: n, label: null, comment: null, ind: true)"; references and operands
		// never appear.
		if (eIsProxy()) return super.toString();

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

} //Spt1PdmaInstructionImpl
