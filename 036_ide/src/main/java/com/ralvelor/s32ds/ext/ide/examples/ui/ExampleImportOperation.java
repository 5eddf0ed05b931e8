/*
 * Copies each project of an example set into the workspace under a new name. The constructor fixes
 * a map from each source project name, and the set name, to its renamed form. execute then walks
 * the set's projects; for each, importProject creates and opens a new project, copies the source
 * files in, runs the rename participants and rewrites the group name preference. A failure in one
 * project is logged and the next still runs.
 */
package com.ralvelor.s32ds.ext.ide.examples.ui;

import com.ralvelor.s32ds.ext.ide.core.refactoring.IRenameRefactoring;
import com.ralvelor.s32ds.ext.ide.core.refactoring.RenameRefactorService;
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
import org.eclipse.core.resources.IResource;
import org.eclipse.core.resources.ProjectScope;
import org.eclipse.core.resources.ResourcesPlugin;
import org.eclipse.core.runtime.CoreException;
import org.eclipse.core.runtime.IPath;
import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.Path;
import org.eclipse.core.runtime.preferences.IEclipsePreferences;
import org.eclipse.ui.actions.WorkspaceModifyOperation;
import org.eclipse.ui.wizards.datatransfer.FileSystemStructureProvider;
import org.eclipse.ui.wizards.datatransfer.ImportOperation;
import org.osgi.service.prefs.BackingStoreException;

public class ExampleImportOperation extends WorkspaceModifyOperation {

	/**
	 * Default for a project with no stored group name.
	 */
	public static final String EMPTY = "";

	private final String name;
	private final ProjectSet projects;
	private final Map<String, String> nameMap;

	public ExampleImportOperation(String name, ProjectSet projects) {
		this.name = name;
		this.projects = projects;
		// distinct() keeps toMap from throwing on a duplicate key when a project shares the set's
		// name; each value comes from the function ValidationExampleUtil.replaceAllQuoted builds
		// from the new name and a start-anchored, literally quoted set name.
		this.nameMap = Collections.unmodifiableMap(Stream
				.concat(projects.getProjects().map(IProjectDescription::getName), Stream.of(projects.getName()))
				.distinct().collect(Collectors.toMap(
						String::toString, ValidationExampleUtil.replaceAllQuoted(new StringBuilder("^")
								.append(Pattern.quote(projects.getName())).toString(), name))));
	}

	@Override
	public void execute(IProgressMonitor monitor) {
		try {

			// The catch sits inside the loop, so a failed import or refresh skips only that
			// project.
			for (IProjectDescription projectDescription : projects.getProjects().collect(Collectors.toList())) {
				try {
					IProject newProject = importProject(projectDescription, monitor);
					refreshProject(newProject);
				} catch (InvocationTargetException | CoreException | InterruptedException | BackingStoreException e) {
					ExIdtUiExamplesActivator.log(e);
				}
			}
		} finally {
			// done is reached even when an unchecked exception leaves the loop.
			monitor.done();
		}
	}

	private IProject importProject(IProjectDescription project, IProgressMonitor monitor)
			throws CoreException, InvocationTargetException, InterruptedException, BackingStoreException {

		unHide(project);

		IPath path;
		// When the new name differs, every literal occurrence of the set name in the project name
		// is replaced, e.g. set "demo", new name "mine", project "demo_app" gives the folder
		// "mine/mine_app".
		if (name.equals(projects.getName())) {
			path = new Path(new StringBuilder(projects.getName()).append('/').append(project.getName()).toString());
		} else {
			String nameProject = project.getName();
			String newProjectName = nameProject.replace(projects.getName(), name);
			path = new Path(new StringBuilder(name).append('/').append(newProjectName).toString());
		}

		// The project name comes from nameMap, not from the folder computation above.
		String newProjectName = nameMap.get(project.getName());
		IProject newProject = ValidationExampleUtil.toProject(newProjectName);

		IProjectDescription newProjectDecsr = copy(project, newProjectName, path.toString());

		// The project is opened before the import, since files cannot be added to a closed
		// project.
		newProject.create(newProjectDecsr, null);
		newProject.open(IResource.BACKGROUND_REFRESH, null);

		importSource(newProject, project.getLocation().toFile());

		// Runs again on the new location.
		unHide(newProject.getDescription());

		renameParticipants(newProject, monitor);

		// update Project details
		IEclipsePreferences prefs = new ProjectScope(newProject).getNode("com.elnerix.s32ds.cross.wizard");
		// A stored group name matching a key of nameMap is swapped for its mapped form; flush may
		// throw BackingStoreException, which execute logs.
		prefs.put("groupName", getName(prefs.get("groupName", EMPTY)));
		prefs.flush();

		return newProject;
	}

	private void refreshProject(IProject project) {
		try {
			project.refreshLocal(IResource.DEPTH_INFINITE, null);
		} catch (CoreException e) {
			ExIdtUiExamplesActivator.log(e);
		}
	}

	/**
	 * The location is the workspace root location plus the relative path; build spec, comment,
	 * natures and both kinds of references are carried over.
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
	 * Each registered participant gets the same old set name and new name, in the order the
	 * service lists them.
	 */
	private void renameParticipants(IProject resource, IProgressMonitor monitor) {
		List<IRenameRefactoring> lstRefactorParticipants = RenameRefactorService.getRefactoringParticipants();

		String oldNamePart = projects.getName();
		String newNamePart = name;

		for (IRenameRefactoring participant : lstRefactorParticipants) {
			participant.renameRefactorResources(resource, oldNamePart, newNamePart, monitor);
		}

	}

	/**
	 * A key not in nameMap, including the empty default, is returned unchanged.
	 */
	private String getName(String key) {
		return nameMap.getOrDefault(key, key);
	}

	private static void importSource(IProject project, File importSource)
			throws InvocationTargetException, InterruptedException, CoreException {
		// The query answers "YES", so existing files are overwritten without a prompt. Because no
		// container structure is created, the source's children land directly in the project root.
		// The import runs inside the initializer, and a status that is not OK becomes a
		// CoreException. The source's .project is left out: the new project keeps its own, which
		// carries the new name.
		List<?> children = FileSystemStructureProvider.INSTANCE.getChildren(importSource);
		children.removeIf(child -> IProjectDescription.DESCRIPTION_FILE_NAME.equals(((File) child).getName()));
		IStatus result = new ImportOperation(project.getFullPath(), importSource,
				FileSystemStructureProvider.INSTANCE, (path) -> "YES", children) { //$NON-NLS-1$
			{
				setOverwriteResources(true);
				setCreateContainerStructure(false);
				run(null);
			}
		}.getStatus();

		if (!result.isOK()) {
			throw new CoreException(result);
		}
	}

	/**
	 * Acts only on Windows; an IOException while clearing the DOS hidden attribute is logged as
	 * info and not rethrown.
	 */
	private static void unHide(IProjectDescription project) {
		if (OSFamily.WINDOWS.isCurrent()) {
			File f = new File(new File(project.getLocationURI()), ".project");
			if (f.isHidden()) {
				try {
					Files.setAttribute(f.toPath(), "dos:hidden", false);
				} catch (IOException e) {
					ExIdtUiExamplesActivator.info("UNSET HIDDEN ERROR: " + e);
				}
			}
		}
	}

}
