/*
 * Builds error statuses, looks up containers, and decides whether an EMF model may be opened by
 * comparing its version with the current version of its semantic package delegate.
 */
package com.ralvelor.s32ds.ext.emf.ecore;

import com.ralvelor.s32ds.ext.emf.ecore.semantic.SemanticElements;
import com.ralvelor.s32ds.ext.emf.ecore.semantic.SemanticPackageDelegate;
import com.ralvelor.s32ds.ext.emf.ecore.semantic.versions.Messages;
import com.ralvelor.s32ds.ext.emf.internal.ecore.EmfEcoreActivator;
import com.ralvelor.s32ds.ext.rcp.statushandlers.RcpStatusHandlers;

import org.eclipse.core.runtime.CoreException;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.Status;
import org.eclipse.emf.ecore.EObject;
import org.osgi.framework.Version;

public class EmfEcore {

	/**
	 * Handler ID used to ask for confirmation before conversion; the status it returns decides
	 * whether conversion runs.
	 */
	public static final String CONFIRMATION_STATUS = "com.ralvelor.s32ds.ext.emf.ecore.semantic.confirmModelConversionHandler";

	public static IStatus createError(String message, Throwable exception) {
		return new Status(IStatus.ERROR, "com.ralvelor.s32ds.ext.emf.ecore", message, exception);
	}

	public static EObject getEContainer(Object o) {
		if (o instanceof EObject) {
			EObject eObj = (EObject)o;
			return eObj.eContainer();
		}

		return null;
	}

	/**
	 * Returns true only for a model at the current version, one whose version validates, or one
	 * the confirmation handler approved that then converted without error; failures go to the
	 * default status handler.
	 */
	public static boolean canLoadModel(EObject object) throws CoreException {
		SemanticPackageDelegate delegate = SemanticElements.resolveSemanticPackageDelegate(object);
		if (delegate == null) {
			return false;
		}

		Version currentVersion = delegate.getCurrentVersion();
		Version modelVersion = delegate.getModelVersion(object);
		if (currentVersion.equals(modelVersion)) {
			return true;
		}

		// A model newer than the current version is refused without offering conversion.
		if (currentVersion.compareTo(modelVersion) < 0) {
			RcpStatusHandlers.handleStatus("com.ralvelor.s32ds.ext.rcp.statushandlers.defaultHandler", EmfEcoreActivator.getInstance().createError(Messages.loadedModelVersionIsNewer), object);
			return false;
		}

		IStatus versionValidationStatus = delegate.validateVersion(object);
		if (versionValidationStatus.isOK()) {
			return true;
		}

		// Only a status that is neither OK nor an error, such as a warning, reaches the
		// confirmation step.
		if (versionValidationStatus.getSeverity() == IStatus.ERROR) {
			RcpStatusHandlers.handleStatus("com.ralvelor.s32ds.ext.rcp.statushandlers.defaultHandler", versionValidationStatus, object);
			return false;
		}

		// The handler's result is cast to IStatus; a non-OK answer leaves the model unconverted
		// and returns false.
		IStatus status = (IStatus)RcpStatusHandlers.handleStatus(CONFIRMATION_STATUS, EmfEcoreActivator.getInstance().createWarning(versionValidationStatus.getMessage()), object);
		if (status.isOK()) {
			IStatus convertResult = delegate.convertModel(object);
			if (!convertResult.isOK()) {
				RcpStatusHandlers.handleStatus("com.ralvelor.s32ds.ext.rcp.statushandlers.defaultHandler", convertResult, object);
				return false;
			}
			return true;
		}

		return false;
	}
}
