/*
 * Creates a renamed copy of one project description from a project set. The copy gets a new
 * location, is created and opened, receives the source files, is passed to the rename
 * participants, and has its stored group name rewritten. nameMap is built once in the constructor
 * from the set's project names plus the set name, and serves both for naming each new project and
 * for mapping the group-name preference. Each call to performProjectOperation handles one
 * description and reads only state fixed at construction.
 */
package com.ralvelor.s32ds.ext.ide.ui.utils;

import com.ralvelor.s32ds.ext.ide.core.refactoring.IRenameParticipant;
import com.ralvelor.s32ds.ext.ide.examples.core.ProjectSet;
import com.ralvelor.s32ds.ext.ide.examples.core.ValidationExampleUtil;
import com.ralvelor.s32ds.ext.ide.examples.ui.internal.ExIdtUiExamplesActivator;
import com.ralvelor.s32ds.ext.ide.utils.OSFamily;

import java.io.File;
import java.io.IOException;
import java.lang.reflect.InvocationTargetException;
import java.nio.file.Files;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.regex.Pattern;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import org.eclipse.core.resources.IProject;
import org.eclipse.core.resources.IProjectDescription;
import org.eclipse.core.resources.ProjectScope;
import org.eclipse.core.resources.ResourcesPlugin;
import org.eclipse.core.runtime.CoreException;
import org.eclipse.core.runtime.IPath;
import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.Path;
import org.eclipse.core.runtime.preferences.IEclipsePreferences;
import org.eclipse.ui.dialogs.IOverwriteQuery;
import org.eclipse.ui.wizards.datatransfer.FileSystemStructureProvider;
import org.eclipse.ui.wizards.datatransfer.ImportOperation;
import org.osgi.service.prefs.BackingStoreException;

public class RenameOperationContext {
	private static final String PREF_WIZARD = "com.elnerix.s32ds.cross.wizard";
	private static final String GROUP_NAME = "groupName";

	public static final String EMPTY = "";

	private final String userProjectName;
	private final ProjectSet projectsGroup;
	private final Map<String, String> nameMap;

	private List<IRenameParticipant> lstParticipants;

	public RenameOperationContext(String userProjectName, ProjectSet projects,
			List<IRenameParticipant> lstParticipants) {
		this.userProjectName = userProjectName;
		this.projectsGroup = projects;

		// Keys are the original names; each value runs the key through
		// ValidationExampleUtil.replaceAllQuoted with a literal pattern anchored to the start of
		// the set name. distinct is needed because Collectors.toMap throws on a duplicate key, for
		// example when a project has the same name as its set.
		this.nameMap = Collections.unmodifiableMap(//
				Stream.concat(projects.getProjects().map(IProjectDescription::getName), Stream.of(projects.getName()))//
						.distinct().collect(Collectors.toMap(//
								String::toString, //
								ValidationExampleUtil.replaceAllQuoted(
										'^' + Pattern.quote(projects.getName()), userProjectName))));

		this.lstParticipants = lstParticipants;
	}

	/**
	 * @param project
	 * @param monitor
	 * @throws CoreException
	 * @throws InvocationTargetException
	 * @throws InterruptedException
	 * @throws BackingStoreException
	 */
	public IProject performProjectOperation(IProjectDescription project, IProgressMonitor monitor)
			throws CoreException, InvocationTargetException, InterruptedException, BackingStoreException {

		// the project description file may be hidden under some Windows OS
		unHide(project);

		IPath newPath;

		// If the user kept the set's name, the folder path stays set name, slash, project name.
		if (userProjectName.equals(projectsGroup.getName())) {
			newPath = new Path(projectsGroup.getName() + '/' + project.getName());

		} else {
			String previusProjectName = project.getName();
			// String.replace swaps every occurrence: set "Blinky", project "Blinky_M4", user "Led"
			// gives the path "Led/Led_M4".
			String currentProjectName = previusProjectName.replace(projectsGroup.getName(), userProjectName);
			newPath = new Path(userProjectName + '/' + currentProjectName);
		}
		// Create new project
		String newProjectName = nameMap.get(project.getName());
		IProject newProject = ValidationExampleUtil.toProject(newProjectName);
		IProjectDescription newProjectDecsr = copy(project, newProjectName, newPath.toString());

		newProject.create(newProjectDecsr, monitor);
		newProject.open(128, monitor);

		// Files are read from the original project's location on disk into the newly opened
		// project.
		importSource(newProject, project.getLocation().toFile(), monitor);

		// The imported files may carry the hidden attribute again, so the new project's .project
		// file is checked as well.
		unHide(newProject.getDescription());

		// Participants run after the import so that the copied files are there to be edited.
		invokeParticipants(newProject, monitor);

		updateProjectPreferences(newProject);

		return newProject;
	}

	private void updateProjectPreferences(IProject newProject) throws BackingStoreException {
		// The node lives in the new project's scope, so it holds whatever preference values the
		// import brought in.
		IEclipsePreferences prefs = new ProjectScope(newProject).getNode(PREF_WIZARD);
		// A stored group name is mapped through nameMap; a value not in the map is kept unchanged.
		prefs.put(GROUP_NAME, getName(prefs.get(GROUP_NAME, EMPTY)));
		// A BackingStoreException reaches performProjectOperation's caller, after the project has
		// already been created and imported.
		prefs.flush(); // may throw exception.
	}

	/**
	 * Builds a fresh description under the new name, located at the workspace root plus the given
	 * relative path. The build spec, comment, natures and both kinds of project references are
	 * copied from the source.
	 */
	private static IProjectDescription copy(IProjectDescription src, String name, String path) {
		IProjectDescription dst = ResourcesPlugin.getWorkspace().newProjectDescription(name);
		dst.setLocation(ResourcesPlugin.getWorkspace().getRoot().getLocation().append(path));
		dst.setBuildSpec(src.getBuildSpec());
		dst.setComment(src.getComment());
		dst.setDynamicReferences(src.getDynamicReferences());
		dst.setNatureIds(src.getNatureIds());
		dst.setReferencedProjects(src.getReferencedProjects());
		return dst;
	}

	/**
	 * Definition of this method.
	 *
	 * <pre>
	 * This method iterate on all participants and invoke renameProject.
	 * </pre>
	 *
	 * @param resource
	 * @param monitor progress monitor
	 */
	private void invokeParticipants(IProject resource, IProgressMonitor monitor) {
		// Each participant gets the set name and the user's name as the text to replace, with the
		// new project passed as both the old and the new resource.
		String oldNamePart = projectsGroup.getName();
		String newNamePart = userProjectName;
		for (IRenameParticipant iter : lstParticipants) {
			iter.renameProject(resource, resource, oldNamePart, newNamePart, monitor);
		}
	}

	/**
	 * Any name that is not a key in nameMap is returned as is.
	 */
	private String getName(String key) {
		return nameMap.getOrDefault(key, key);
	}

	/**
	 * @param project
	 * @param importSource
	 * @param monitor
	 * @throws InvocationTargetException
	 * @throws InterruptedException
	 * @throws CoreException
	 */
	private static void importSource(IProject project, File importSource, IProgressMonitor monitor)
			throws InvocationTargetException, InterruptedException, CoreException {
		// Every overwrite question is answered with yes, so the import never stops to ask.
		IOverwriteQuery owRenameQuery = new OverwriteQueryImpl();
		// Only the children of the source folder are imported. Without container structure, they
		// land directly under the project root. The source's .project is left out: the new project
		// keeps its own, which carries the new name.
		List<?> children = FileSystemStructureProvider.INSTANCE.getChildren(importSource);
		// Each child is a File because FileSystemStructureProvider lists file system entries.
		children.removeIf(child -> IProjectDescription.DESCRIPTION_FILE_NAME.equals(((File) child).getName()));
		ImportOperation impOperation = new ImportOperation(project.getFullPath(), importSource,
				FileSystemStructureProvider.INSTANCE, owRenameQuery, children);

		// Files that already exist in the new project are replaced by the source copies.
		impOperation.setOverwriteResources(true);
		impOperation.setCreateContainerStructure(false);

		impOperation.run(monitor);

		IStatus result = impOperation.getStatus();

		// A failed import becomes a CoreException, which ends performProjectOperation before the
		// participants and preference update run.
		if (!result.isOK()) {
			throw new CoreException(result);
		}
	}

	/**
	 * Clears the hidden attribute of the project's .project file on Windows.
	 *
	 * @param project
	 */
	private static void unHide(IProjectDescription project) {

		// Only Windows is checked; on other systems the method does nothing.
		if (OSFamily.WINDOWS.isCurrent()) {
			File f = new File(new File(project.getLocationURI()), ".project");
			if (f.isHidden()) {
				try {
					Files.setAttribute(f.toPath(), "dos:hidden", false);
				} catch (IOException e) {
					// A failure to clear the attribute is only reported at info level, and the
					// operation goes on.
					ExIdtUiExamplesActivator.info("UNSET HIDDEN ERROR: " + e);
				}

			}
		}

	}

}
