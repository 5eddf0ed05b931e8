package com.ralvelor.s32ds.gte.sptgen.impl;

import com.ralvelor.s32ds.gte.sptgen.SptGen;
import com.ralvelor.s32ds.gte.sptgen.SptGenPackage;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.impl.MinimalEObjectImpl;

/**
 * @generated
 */
public class SptGenImpl extends MinimalEObjectImpl.Container implements SptGen {

	protected static final String PROJECT_DIRECTORY_EDEFAULT = null;

	protected String projectDirectory = PROJECT_DIRECTORY_EDEFAULT;

	protected static final String SOURCE_FOLDER_EDEFAULT = null;

	protected String sourceFolder = SOURCE_FOLDER_EDEFAULT;

	protected SptGenImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return SptGenPackage.Literals.SPT_GEN;
	}

	@Override
	public String getProjectDirectory() {
		return projectDirectory;
	}

	@Override
	public void setProjectDirectory(String newProjectDirectory) {
		String oldProjectDirectory = projectDirectory;
		projectDirectory = newProjectDirectory;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, SptGenPackage.SPT_GEN__PROJECT_DIRECTORY, oldProjectDirectory, projectDirectory));
	}

	@Override
	public String getSourceFolder() {
		return sourceFolder;
	}

	@Override
	public void setSourceFolder(String newSourceFolder) {
		String oldSourceFolder = sourceFolder;
		sourceFolder = newSourceFolder;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, SptGenPackage.SPT_GEN__SOURCE_FOLDER, oldSourceFolder, sourceFolder));
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case SptGenPackage.SPT_GEN__PROJECT_DIRECTORY:
				return getProjectDirectory();
			case SptGenPackage.SPT_GEN__SOURCE_FOLDER:
				return getSourceFolder();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case SptGenPackage.SPT_GEN__PROJECT_DIRECTORY:
				setProjectDirectory((String) newValue);
				return;
			case SptGenPackage.SPT_GEN__SOURCE_FOLDER:
				setSourceFolder((String) newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
			case SptGenPackage.SPT_GEN__PROJECT_DIRECTORY:
				setProjectDirectory(PROJECT_DIRECTORY_EDEFAULT);
				return;
			case SptGenPackage.SPT_GEN__SOURCE_FOLDER:
				setSourceFolder(SOURCE_FOLDER_EDEFAULT);
				return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case SptGenPackage.SPT_GEN__PROJECT_DIRECTORY:
				return PROJECT_DIRECTORY_EDEFAULT == null ? projectDirectory != null : !PROJECT_DIRECTORY_EDEFAULT.equals(projectDirectory);
			case SptGenPackage.SPT_GEN__SOURCE_FOLDER:
				return SOURCE_FOLDER_EDEFAULT == null ? sourceFolder != null : !SOURCE_FOLDER_EDEFAULT.equals(sourceFolder);
		}
		return super.eIsSet(featureID);
	}

	@Override
	public String toString() {
		if (eIsProxy()) return super.toString();

		StringBuilder result = new StringBuilder(super.toString());
		result.append(" (projectDirectory: ");
		result.append(projectDirectory);
		result.append(", sourceFolder: ");
		result.append(sourceFolder);
		result.append(')');
		return result.toString();
	}
}
