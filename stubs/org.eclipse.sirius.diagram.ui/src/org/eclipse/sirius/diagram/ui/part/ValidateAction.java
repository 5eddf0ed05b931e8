// Stands in for Sirius's ValidateAction: written from the project's callers, not from Sirius.
package org.eclipse.sirius.diagram.ui.part;

import org.eclipse.core.resources.IFile;
import org.eclipse.core.resources.IMarker;
import org.eclipse.core.resources.IResource;
import org.eclipse.core.resources.ResourcesPlugin;
import org.eclipse.core.runtime.CoreException;
import org.eclipse.core.runtime.IPath;
import org.eclipse.core.runtime.ILog;
import org.eclipse.emf.common.util.Diagnostic;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EValidator;
import org.eclipse.emf.ecore.util.Diagnostician;
import org.eclipse.emf.ecore.util.EcoreUtil;
import org.eclipse.gmf.runtime.notation.Diagram;

/** Validates the model a diagram shows and marks the problems on the model's file. */
public class ValidateAction {

	public static void runValidation(Diagram diagram) {
		EObject element = diagram == null ? null : diagram.getElement();
		if (element == null || element.eResource() == null || !element.eResource().getURI().isPlatformResource()) {
			return;
		}
		IFile file = ResourcesPlugin.getWorkspace().getRoot()
				.getFile(IPath.fromOSString(element.eResource().getURI().toPlatformString(true)));
		Diagnostic diagnostic = Diagnostician.INSTANCE.validate(element);
		try {
			// Markers on the model file alone (depth zero) are cleared first, so each run replaces
			// the previous problems instead of adding to them.
			file.deleteMarkers(EValidator.MARKER, true, IResource.DEPTH_ZERO);
			for (Diagnostic child : diagnostic.getChildren()) {
				IMarker marker = file.createMarker(EValidator.MARKER);
				marker.setAttribute(IMarker.MESSAGE, child.getMessage());
				marker.setAttribute(IMarker.SEVERITY, child.getSeverity() >= Diagnostic.ERROR ? IMarker.SEVERITY_ERROR
						: child.getSeverity() >= Diagnostic.WARNING ? IMarker.SEVERITY_WARNING : IMarker.SEVERITY_INFO);
				if (!child.getData().isEmpty() && child.getData().get(0) instanceof EObject) {
					marker.setAttribute(EValidator.URI_ATTRIBUTE, EcoreUtil.getURI((EObject) child.getData().get(0)).toString());
				}
			}
		} catch (CoreException e) {
			ILog.of(ValidateAction.class).log(e.getStatus());
		}
	}
}
