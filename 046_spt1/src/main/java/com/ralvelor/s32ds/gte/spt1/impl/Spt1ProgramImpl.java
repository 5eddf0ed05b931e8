/*
 * Holds a program as an EMF model object: an ordered list of statements it owns, plus three
 * optional text attributes, name, label and comment. Statements added to the list get their
 * container end pointed back here through the list's inverse handling. eInverseAdd and
 * eInverseRemove let a statement join or leave the list from its own side without calling back.
 * The reflective eGet, eSet, eUnset and eIsSet map feature numbers 0 to 3 onto the typed
 * accessors, and every setter sends a SET notification only when listeners are attached.
 */
package com.ralvelor.s32ds.gte.spt1.impl;

import com.ralvelor.s32ds.gte.gas.GasPackage;
import com.ralvelor.s32ds.gte.gas.GasStatement;
import com.ralvelor.s32ds.gte.spt1.Spt1Package;
import com.ralvelor.s32ds.gte.spt1.Spt1Program;

import java.util.Collection;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.impl.MinimalEObjectImpl;
import org.eclipse.emf.ecore.util.EObjectContainmentWithInverseEList;
import org.eclipse.emf.ecore.util.InternalEList;

/**
 * An implementation of the model object '<em><b>Spt1Program</b></em>'.
 * <p>
 * The following features are implemented:
 * <ul>
 *   <li>{@link com.ralvelor.s32ds.gte.spt1.impl.Spt1ProgramImpl#getStatements <em>statements</em>}</li>
 *   <li>{@link com.ralvelor.s32ds.gte.spt1.impl.Spt1ProgramImpl#getName <em>name</em>}</li>
 *   <li>{@link com.ralvelor.s32ds.gte.spt1.impl.Spt1ProgramImpl#getLabel <em>label</em>}</li>
 *   <li>{@link com.ralvelor.s32ds.gte.spt1.impl.Spt1ProgramImpl#getComment <em>comment</em>}</li>
 * </ul>
 * </p>
 */
public class Spt1ProgramImpl extends MinimalEObjectImpl.Container implements Spt1Program {
	/**
	 * The cached value of the '{@link #getStatements() <em>statements</em>}' containment reference list.
	 */
	protected EList<GasStatement> statements;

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
	 * The constructor is protected, so only this package and subclasses can create the object
	 * directly. All three attributes start at their null defaults, and the statements list stays
	 * null until it is first read.
	 */
	protected Spt1ProgramImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		// Ties this object to its metaclass, which EMF uses to map a feature number such as 0 to
		// the statements reference.
		return Spt1Package.Literals.SPT1_PROGRAM;
	}

	@Override
	public EList<GasStatement> getStatements() {
		// The list is created on first access, so a program that is never read has no list object;
		// eIsSet reads the field directly and treats a null list and an empty list alike. Feature
		// number 0 together with GAS_STATEMENT__CONTAINER makes every added statement's container
		// end point back to this program.
		if (statements == null) {
			statements = new EObjectContainmentWithInverseEList<GasStatement>(GasStatement.class, this, 0, GasPackage.GAS_STATEMENT__CONTAINER);
		}
		return statements;
	}

	@Override
	public String getName() {
		return name;
	}

	@Override
	public void setName(String newName) {
		String oldName = name;
		name = newName;
		// The notification carries feature 1 with the old and new values and is sent even when
		// nothing changed, for example setting "a" over "a".
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 1, oldName, name));
	}

	@Override
	public String getLabel() {
		return label;
	}

	@Override
	public void setLabel(String newLabel) {
		String oldLabel = label;
		label = newLabel;
		// Same pattern as setName, with feature number 2.
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 2, oldLabel, label));
	}

	@Override
	public String getComment() {
		return comment;
	}

	@Override
	public void setComment(String newComment) {
		String oldComment = comment;
		comment = newComment;
		// Same pattern as setName, with feature number 3.
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 3, oldComment, comment));
	}

	@SuppressWarnings("unchecked")
	@Override
	public NotificationChain eInverseAdd(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
		// A statement reaches this when it sets its container to this program. basicAdd inserts it
		// without calling back into the statement, which would otherwise recurse into this method
		// again.
		switch (featureID) {
			case 0:
				return ((InternalEList<InternalEObject>)(InternalEList<?>)getStatements()).basicAdd(otherEnd, msgs);
		}
		return super.eInverseAdd(otherEnd, featureID, msgs);
	}

	@Override
	public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
		// This mirrors eInverseAdd: basicRemove drops the statement without notifying its
		// container end a second time.
		switch (featureID) {
			case 0:
				return ((InternalEList<?>)getStatements()).basicRemove(otherEnd, msgs);
		}
		return super.eInverseRemove(otherEnd, featureID, msgs);
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case 0:
				return getStatements();
			case 1:
				return getName();
			case 2:
				return getLabel();
			case 3:
				return getComment();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@SuppressWarnings("unchecked")
	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case 0:
				// Replacing the list clears it first and then adds all new elements. A value that
				// is not a collection therefore fails with ClassCastException only after the list
				// has already been emptied.
				getStatements().clear();
				getStatements().addAll((Collection<? extends GasStatement>)newValue);
				return;
			case 1:
				setName((String)newValue);
				return;
			case 2:
				setLabel((String)newValue);
				return;
			case 3:
				setComment((String)newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
			case 0:
				// Unsetting empties the list but keeps the list object, so eIsSet afterwards
				// returns false through its isEmpty check.
				getStatements().clear();
				return;
			case 1:
				setName(NAME_EDEFAULT);
				return;
			case 2:
				setLabel(LABEL_EDEFAULT);
				return;
			case 3:
				setComment(COMMENT_EDEFAULT);
				return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case 0:
				return statements != null && !statements.isEmpty();
			case 1:
				// With a null default, "set" simply means non-null; the equals branch would only
				// run for a non-null default.
				return NAME_EDEFAULT == null ? name != null : !NAME_EDEFAULT.equals(name);
			case 2:
				return LABEL_EDEFAULT == null ? label != null : !LABEL_EDEFAULT.equals(label);
			case 3:
				return COMMENT_EDEFAULT == null ? comment != null : !COMMENT_EDEFAULT.equals(comment);
		}
		return super.eIsSet(featureID);
	}

	@Override
	public String toString() {
		// A proxy prints only the inherited form, without attribute values.
		if (eIsProxy()) return super.toString();

		// This produces text like "...Spt1ProgramImpl@1a2b (name: main, label: null, comment:
		// null)". Statements are not included.
		StringBuffer result = new StringBuffer(super.toString());
		result.append(" (name: ");
		result.append(name);
		result.append(", label: ");
		result.append(label);
		result.append(", comment: ");
		result.append(comment);
		result.append(')');
		return result.toString();
	}

} //Spt1ProgramImpl
