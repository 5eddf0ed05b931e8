package com.ralvelor.s32ds.ext.ide.core.refactoring;

import com.ralvelor.s32ds.ext.ide.core.internal.ExtIdeCoreActivator;
import com.ralvelor.s32ds.ext.ide.internal.validation.core.Messages;
import com.ralvelor.s32ds.ext.ide.utils.OSFamily;

import java.io.File;
import java.io.IOException;
import java.lang.reflect.InvocationTargetException;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.apache.commons.lang3.StringUtils;
import org.eclipse.core.resources.IProject;
import org.eclipse.core.resources.IProjectDescription;
import org.eclipse.core.resources.IResource;
import org.eclipse.core.resources.ResourcesPlugin;
import org.eclipse.core.runtime.CoreException;
import org.eclipse.core.runtime.IPath;
import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.core.runtime.Path;
import org.eclipse.core.runtime.SubMonitor;

/**
 * Operation for solutions or executables rename/import process
 * 
 * 
 */
public class RefactorOperation {

	/**
	 * empty String
	 */
	private static final String EMPTY = ""; //$NON-NLS-1$

	/**
	 * list of the participants that correspond to this operation
	 */
	protected List<RefactoringParticipant> participants;

	/**
	 * refactor context of this operation
	 */
	protected RefactorContext ctx;

	/**
	 * source importer of the project
	 */
	protected ISourceImporter sourceImporter;

	/**
	 * Creates a this object
	 * 
	 * @param participants   list of participants corresponding to this operation
	 * @param sourceImporter importer to be used
	 * @param ctx            refactor context
	 */
	public RefactorOperation(List<RefactoringParticipant> participants, ISourceImporter sourceImporter,
			RefactorContext ctx) {
		this.participants = participants;
		this.sourceImporter = sourceImporter;
		this.ctx = ctx;
	}

	/**
	 * Performs the refactoring process.For each old project name from the map, the
	 * project is imported, participants are invoked and the project is refreshed.
	 * 
	 * @param monitor
	 * @return list of perfomed projects
	 */
	public List<IProject> perform(IProgressMonitor monitor) {
		// The three units are shared by all projects, one split per step.
		final SubMonitor subMonitor = SubMonitor.convert(monitor, 3);
		List<IProject> projectsPerfomed = new ArrayList<>();

		if (ctx != null) {
			// A failure on one project is logged and the loop continues, so the returned list
			// holds only projects that were created and refreshed.
			for (IProjectDescription iter : ctx.getProjectDescriptions()) {
				try {
					// 1) create the new projects and import the contents
					IProject newProject = performOnProject(iter, subMonitor.split(1));
					// Picks up files the importer wrote to disk before the description is read
					// again for the reference cleanup.
					newProject.refreshLocal(IResource.DEPTH_INFINITE, subMonitor.split(1));
					projectsPerfomed.add(newProject);

					// 2) clear the project references of the newly created project
					updateProjectReferences(newProject, subMonitor.split(1));
				} catch (final InvocationTargetException | CoreException | InterruptedException ex) {
					ExtIdeCoreActivator.getInstance().logError(Messages.RefactorOperation_unexpected_error_during_rename, ex);
				}
			}
		} else {
			return projectsPerfomed;
		}
		return projectsPerfomed;
	}

	/**
	 * Removes all project references of the new project
	 * 
	 * @param newProject
	 * @param monitor
	 * @throws CoreException
	 */
	private static void updateProjectReferences(IProject newProject, IProgressMonitor monitor) throws CoreException {
		// References copied from the old project would point at the old projects, so all of them
		// are dropped; the description is written only when there is something to clear.
		IProject[] referencingProjects = newProject.getReferencedProjects();
		if (referencingProjects.length > 0) {
			IProjectDescription description = newProject.getDescription();
			description.setReferencedProjects(new IProject[0]);
			newProject.setDescription(description, monitor);
		}
	}

	/**
	 * Creating new name, new path, importing project, unhiding project, invoking
	 * participants for this project
	 * 
	 * @param project
	 * @param monitor
	 * @return target project
	 * @throws CoreException
	 * @throws InvocationTargetException
	 * @throws InterruptedException
	 */
	protected IProject performOnProject(IProjectDescription project, IProgressMonitor monitor) throws CoreException,
			InvocationTargetException, InterruptedException {
		// On Windows a hidden .project file is made visible before its data is used.
		unHide(project);
		//	a path is computed
		IPath newPath = calcNewPath(project);
		// The key is always present, since the name map is built from these same descriptions; a
		// name not starting with the set name maps to itself.
		String newProjectName = ctx.getNameMap().get(project.getName());
		//	the new project name is computed, based on the new name for the solution of the old project
		//	the project is created in the new computed path, with the computed name
		IProject tgtProject = createProjectWithNewName(newProjectName, project, newPath.toString(), monitor);

		// resources from old project are imported in the new one
		if (sourceImporter != null) {
			// Content is read from the old project's location on disk; without an importer only
			// the description is created.
			// A description without a location refers to the default location under the workspace root.
			IPath srcLocation = project.getLocation() != null ? project.getLocation()
					: ResourcesPlugin.getWorkspace().getRoot().getLocation().append(project.getName());
			sourceImporter.doImport(tgtProject, srcLocation.toFile(), monitor);
		}
		// The new project's .project file is made visible too.
		unHide(tgtProject.getDescription());

		// special refactoring participants are executed for this project
		IProject srcProject = toProject(project.getName());
		// The source handle is looked up by the old name and is passed even if that project is not
		// in the workspace.
		invokeParticipants(tgtProject, srcProject, monitor);

		return tgtProject;
	}

	/**
	 * Creates a project(inside the workspace) based on the old project's properties
	 * and the new project name
	 * 
	 * @param newProjectName
	 * @param originalProject
	 * @param path
	 * @param monitor
	 * @return the created project
	 * @throws CoreException
	 */
	private static IProject createProjectWithNewName(String newProjectName, IProjectDescription originalProject,
			String path, IProgressMonitor monitor) throws CoreException {

		// create throws CoreException if a project of this name already exists in the workspace.
		IProject tgtProject = toProject(newProjectName);
		IProjectDescription targetProjectDecsr = newProjectDescription(originalProject, newProjectName, path);
		tgtProject.create(targetProjectDecsr, monitor);
		// BACKGROUND_REFRESH returns before contents are refreshed; perform refreshes explicitly
		// afterwards.
		tgtProject.open(IResource.BACKGROUND_REFRESH, monitor);

		return tgtProject;
	}

	/**
	 * calculate the new path for the project
	 * 
	 * @param project
	 * @return the new path of the project, relative to the workspace root
	 */
	protected IPath calcNewPath(IProjectDescription project) {

		String userProjectName = ctx.getUserProjectName();
		ProjectSet projectsSet = ctx.getProjectsSet();
		// Unlike the name map, this replaces the first occurrence of the set name anywhere in the
		// name, not only a leading one.
		String name = userProjectName.equals(projectsSet.getName()) ? project.getName() : project.getName()
				.replaceFirst(Pattern.quote(projectsSet.getName()), Matcher.quoteReplacement(userProjectName));
		int appearanceCount = 0;
		IPath[] projectsPaths = projectsSet.getProjectPaths();
		String prefix = EMPTY;

		try {
			// calculate the prefix needed for the new path(usually <new folder>/path)
			String projPaths0 = projectsPaths[0].toString();
			String workspaceRootLoc = ResourcesPlugin.getWorkspace().getRoot().getLocation().toString();
			int projSubstrIdx = workspaceRootLoc.length();
			String projectsSetName = projectsSet.getName();

			// If the set name occurs more than once in the path, the projects sit in a folder
			// named after the set. Example: workspace /ws, path /ws/Blinky/Blinky_lib, new name
			// "Led": "Blinky" appears twice, so the new path is "Led/Led_lib".
			if (projPaths0.contains(workspaceRootLoc)) {
				// the projects initially are located in the workspace
				appearanceCount = StringUtils.countMatches(projPaths0.substring(projSubstrIdx),
						projectsSet.getName());
			} else {
				// the projects initially are located elsewhere than the workspace
				appearanceCount = StringUtils.countMatches(
						projPaths0.substring(projPaths0.indexOf(projectsSetName)), projectsSet.getName());
			}

			prefix = appearanceCount > 1 ? new StringBuilder(userProjectName).append('/').toString() : EMPTY;
		} catch (Exception ex) {
			ExtIdeCoreActivator.getInstance().logError(Messages.CalculatePath_unexpected_error_during_import, ex);
		}

		return Path.fromOSString(new StringBuilder(prefix).append(name).toString());
	}

	/**
	 * Creates a new projects description based on a old one and the new project
	 * name and path.
	 * 
	 * @param src
	 * @param name
	 * @param path
	 * @return the description of the project
	 */
	protected static IProjectDescription newProjectDescription(IProjectDescription src, String name, String path) {
		IProjectDescription dst = ResourcesPlugin.getWorkspace().newProjectDescription(name);
		// The relative path is appended to the workspace root location, so new projects are always
		// placed under the workspace root.
		dst.setLocation(ResourcesPlugin.getWorkspace().getRoot().getLocation().append(path));
		// Only build spec, comment and natures carry over from the old description.
		dst.setBuildSpec(src.getBuildSpec());
		dst.setComment(src.getComment());
		dst.setNatureIds(src.getNatureIds());
		return dst;
	}

	/**
	 * All the participants that are corresponding to this operation are executed.
	 * 
	 * @param target  the new project
	 * @param source  the old project
	 * @param monitor
	 */
	protected void invokeParticipants(IProject target, IProject source, IProgressMonitor monitor) {
		String oldNamePart = ctx.getProjectsSet().getName();
		String newNamePart = ctx.getUserProjectName();
		// Participants run in list order; their returned status is ignored, so one failing does
		// not stop the rest.
		for (RefactoringParticipant iter : participants) {
			iter.apply(target, source, oldNamePart, newNamePart, monitor);
		}
	}

	/**
	 * Does a 'hidden' check and an unHide, if is needed
	 * 
	 * @param project
	 */
	protected static void unHide(IProjectDescription project) {
		// The "dos:hidden" attribute exists only on Windows; elsewhere this does nothing.
		if (OSFamily.WINDOWS.isCurrent()) {
			final File f = new File(new File(project.getLocationURI()), IProjectDescription.DESCRIPTION_FILE_NAME);
			if (f.isHidden()) {
				// unset hidden attribute
				try {
					Files.setAttribute(f.toPath(), "dos:hidden", Boolean.FALSE); //$NON-NLS-1$
				} catch (IOException ex) {
					// Failure is only logged and the operation continues.
					ExtIdeCoreActivator.getInstance().logWarning(Messages.RefactorOperation_cannot_unset_hidden_attribute, ex);
				}
			}
		}
	}

	/**
	 * Gets project from workspace
	 * 
	 * @param name
	 * @return the project from the workspace
	 */
	protected static IProject toProject(String name) {
		return ResourcesPlugin.getWorkspace().getRoot().getProject(name);
	}
}
