/*
 * Holds the general context and one project context for a generation run, both fixed by start. It
 * works out which project contexts to generate each time it is asked.
 */
package com.elnerix.s32ds.cross.wizard.backend;

import com.elnerix.s32ds.cross.core.model.context.CProjectContext;
import com.elnerix.s32ds.cross.core.model.context.GeneralContext;
import com.elnerix.s32ds.cross.core.model.context.ProjectContext;

import java.util.ArrayList;
import java.util.List;

/**
 * What one project generation works on: the wizard's general context and the project contexts to
 * generate (the active ones of the processor, else the given one).
 */
public class ProjectGenerationContext {

	private final GeneralContext generalContext;
	private final ProjectContext projectContext;

	private ProjectGenerationContext(GeneralContext generalContext, ProjectContext projectContext) {
		this.generalContext = generalContext;
		this.projectContext = projectContext;
	}

	public static ProjectGenerationContext start(GeneralContext generalContext, ProjectContext projectContext) {
		return new ProjectGenerationContext(generalContext, projectContext);
	}

	public GeneralContext getGeneralContext() {
		return generalContext;
	}

	public ProjectContext getProjectContext() {
		return projectContext;
	}

	/**
	 * Builds a new list on each call: the active project contexts of the current processor in
	 * their order, else the given context alone, else an empty list. For example, A active and B
	 * inactive give [A], and no active context with P given gives [P].
	 */
	public List<ProjectContext> getProjectContextsToGenerate() {
		List<ProjectContext> contexts = new ArrayList<>();
		if (generalContext.getCurrentProcessorContext() != null) {
			for (CProjectContext context : generalContext.getCurrentProcessorContext().getProjectContexts()) {
				if (context.isActive()) {
					contexts.add(context);
				}
			}
		}
		if (contexts.isEmpty() && projectContext != null) {
			contexts.add(projectContext);
		}
		return contexts;
	}
}
