package com.elnerix.s32ds.cross.core.model.context;

/**
 * The context of one project to be generated.
 */
public abstract class ProjectContext extends AbstractContext {

	public abstract String getProjectName();
}
