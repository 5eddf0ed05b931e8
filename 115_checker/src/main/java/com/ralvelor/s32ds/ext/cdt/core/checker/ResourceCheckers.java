package com.ralvelor.s32ds.ext.cdt.core.checker;

import java.util.ArrayList;
import java.util.List;

import org.eclipse.core.resources.IResource;
import org.eclipse.core.runtime.CoreException;
import org.eclipse.core.runtime.IConfigurationElement;
import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.MultiStatus;
import org.eclipse.core.runtime.Platform;
import org.eclipse.core.runtime.Status;

/**
 * Facade of the contributed {@link IResourceChecker}s.
 */
public final class ResourceCheckers {
	public static final String BUNDLE_ID = "com.ralvelor.s32ds.ext.cdt.core.checker"; //$NON-NLS-1$
	private static final String PT_CHECKERS = "checkers"; //$NON-NLS-1$
	private static final String ATTR_CLASS = "class"; //$NON-NLS-1$

	private ResourceCheckers() {
	}

	/**
	 * @return a new instance of every contributed checker; a checker that cannot be created is
	 *         logged and left out
	 */
	public static List<IResourceChecker> getCheckers() {
		List<IResourceChecker> checkers = new ArrayList<>();
		for (IConfigurationElement element : Platform.getExtensionRegistry().getConfigurationElementsFor(BUNDLE_ID,
				PT_CHECKERS)) {
			try {
				checkers.add((IResourceChecker) element.createExecutableExtension(ATTR_CLASS));
			} catch (CoreException e) {
				Platform.getLog(ResourceCheckers.class).log(e.getStatus());
			}
		}
		return checkers;
	}

	/**
	 * Runs every contributed checker on the resource.
	 * 
	 * @return the statuses of all checkers
	 */
	public static IStatus check(IResource resource, IProgressMonitor monitor) {
		MultiStatus result = new MultiStatus(BUNDLE_ID, IStatus.OK, "", null); //$NON-NLS-1$
		for (IResourceChecker checker : getCheckers()) {
			try {
				result.add(checker.check(resource, monitor));
			} catch (RuntimeException e) {
				result.add(new Status(IStatus.ERROR, BUNDLE_ID, e.getMessage(), e));
			}
		}
		return result;
	}
}
