package com.ralvelor.s32ds.cle.spt.core;

import org.eclipse.core.resources.IProject;
import org.eclipse.core.resources.IResource;
import org.eclipse.core.resources.ProjectScope;
import org.eclipse.core.runtime.Adapters;

/**
 * Resolves its version for objects of projects designed for its core: the project's design (the
 * project setting written by the new-project wizard) starts with the core id and "_", e.g.
 * "spt1_design" for core "SPT1".
 */
public abstract class ASptVersionResolver implements ISptVersionResolver {

	/** Project settings node and key holding the design a project was created for. */
	public static final String DESIGN_NODE = "com.ralvelor.s32ds.vgt.ide.ui"; //$NON-NLS-1$
	public static final String DESIGN_KEY = "design"; //$NON-NLS-1$

	private final String version;
	private final String coreId;

	protected ASptVersionResolver(String version, String coreId) {
		this.version = version;
		this.coreId = coreId;
	}

	@Override
	public String resolve(Object selected) {
		IResource resource = Adapters.adapt(selected, IResource.class);
		if (resource == null) {
			return null;
		}
		IProject project = resource.getProject();
		if (project == null || !project.isAccessible()) {
			return null;
		}
		String design = new ProjectScope(project).getNode(DESIGN_NODE).get(DESIGN_KEY, ""); //$NON-NLS-1$
		return design.toUpperCase().startsWith(coreId.toUpperCase() + "_") ? version : null; //$NON-NLS-1$
	}
}
