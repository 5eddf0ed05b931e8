package com.ralvelor.s32ds.ext.ide.resources;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.eclipse.core.resources.ICommand;
import org.eclipse.core.resources.IProject;
import org.eclipse.core.resources.IProjectDescription;
import org.eclipse.core.runtime.CoreException;
import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.core.runtime.SubMonitor;

/**
 * Adds builders to and removes them from the build specification of projects.
 */
public final class BuildCommands {

	/** What {@link BuildCommands#toggleBuilder} does with the builder. */
	public enum TOGGLE_MODE {
		/** Adds the builder where it is missing. */
		ENABLE,
		/** Removes the builder where it is present. */
		DISABLE,
		/** Removes the builder where it is present and adds it where it is missing. */
		TOGGLE
	}

	private BuildCommands() {
	}

	/**
	 * Adds or removes the builder on each open project, as the mode says. Closed projects are left
	 * alone.
	 */
	public static void toggleBuilder(List<IProject> projects, String builderId, TOGGLE_MODE mode,
			IProgressMonitor monitor) throws CoreException {
		SubMonitor subMonitor = SubMonitor.convert(monitor, projects.size());
		for (IProject project : projects) {
			if (!project.isOpen()) {
				subMonitor.worked(1);
				continue;
			}
			IProjectDescription description = project.getDescription();
			List<ICommand> commands = new ArrayList<>(Arrays.asList(description.getBuildSpec()));
			boolean present = commands.removeIf(command -> builderId.equals(command.getBuilderName()));
			boolean enable = mode == TOGGLE_MODE.ENABLE || (mode == TOGGLE_MODE.TOGGLE && !present);
			if (enable) {
				ICommand command = description.newCommand();
				command.setBuilderName(builderId);
				commands.add(command);
			}
			if (enable || present) {
				description.setBuildSpec(commands.toArray(new ICommand[0]));
				project.setDescription(description, subMonitor.split(1));
			} else {
				subMonitor.worked(1);
			}
		}
	}
}
