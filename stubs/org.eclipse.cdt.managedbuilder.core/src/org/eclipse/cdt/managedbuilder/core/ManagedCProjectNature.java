// Stands in for CDT's ManagedCProjectNature: written from the project's callers, not from CDT.
package org.eclipse.cdt.managedbuilder.core;

import java.util.ArrayList;
import java.util.List;

import org.eclipse.core.resources.ICommand;
import org.eclipse.core.resources.IProject;
import org.eclipse.core.resources.IProjectDescription;
import org.eclipse.core.resources.IProjectNature;
import org.eclipse.core.resources.IWorkspace;
import org.eclipse.core.resources.IncrementalProjectBuilder;
import org.eclipse.core.resources.ResourcesPlugin;
import org.eclipse.core.runtime.CoreException;
import org.eclipse.core.runtime.IProgressMonitor;

/** The managed build nature: puts the managed builder into the project's build spec, off for auto-builds. */
public class ManagedCProjectNature implements IProjectNature {
	public static final String MNG_NATURE_ID = "org.eclipse.cdt.managedbuilder.core.managedBuildNature"; //$NON-NLS-1$
	public static final String BUILDER_ID = "org.eclipse.cdt.managedbuilder.core.genmakebuilder"; //$NON-NLS-1$

	private IProject project;

	/**
	 * Adds the nature (and so the builder) to the project when it lacks it. The description is read
	 * and written under the project's rule, so a second caller cannot write back an older description
	 * without the builder.
	 */
	public static void addManagedNature(IProject project, IProgressMonitor monitor) throws CoreException {
		ResourcesPlugin.getWorkspace().run(m -> {
			if (project.hasNature(MNG_NATURE_ID))
				return;
			IProjectDescription description = project.getDescription();
			List<String> natures = new ArrayList<>(List.of(description.getNatureIds()));
			natures.add(MNG_NATURE_ID);
			description.setNatureIds(natures.toArray(new String[0]));
			project.setDescription(description, m);
		}, project, IWorkspace.AVOID_UPDATE, monitor);
	}

	@Override
	public void configure() throws CoreException {
		IProjectDescription description = project.getDescription();
		for (ICommand command : description.getBuildSpec()) {
			if (BUILDER_ID.equals(command.getBuilderName()))
				return;
		}
		List<ICommand> commands = new ArrayList<>(List.of(description.getBuildSpec()));
		ICommand command = description.newCommand();
		command.setBuilderName(BUILDER_ID);
		// Built on request (Build Project), not on every change.
		command.setBuilding(IncrementalProjectBuilder.AUTO_BUILD, false);
		commands.add(0, command);
		description.setBuildSpec(commands.toArray(new ICommand[0]));
		project.setDescription(description, null);
	}

	@Override
	public void deconfigure() throws CoreException {
	}

	@Override
	public IProject getProject() {
		return project;
	}

	@Override
	public void setProject(IProject project) {
		this.project = project;
	}
}
