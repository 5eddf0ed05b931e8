/*
 * Holds the state for copying a set of related projects under a name chosen by the user, and
 * performs that copy for each project. The constructor fixes a map from every old project name,
 * and the set's own name, to its new name. calcNewPath decides where each new project lives on
 * disk. performProjectOperation then creates and opens the new project and imports the old
 * project's files into it. Next it lets each rename participant rewrite references, and finally it
 * renames the group name stored in the wizard preferences.
 */
package com.ralvelor.s32ds.ext.ide.ui.refactoring;

import com.ralvelor.s32ds.ext.ide.core.refactoring.IRenameParticipant;
import com.ralvelor.s32ds.ext.ide.core.refactoring.ProjectSet;
import com.ralvelor.s32ds.ext.ide.internal.ui.UiActivator;
import com.ralvelor.s32ds.ext.ide.utils.OSFamily;

import java.io.File;
import java.io.IOException;
import java.lang.reflect.InvocationTargetException;
import java.nio.file.Files;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.function.Function;
import java.util.regex.Matcher;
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
import org.eclipse.ui.dialogs.IOverwriteQuery;
import org.eclipse.ui.wizards.datatransfer.FileSystemStructureProvider;
import org.eclipse.ui.wizards.datatransfer.ImportOperation;
import org.osgi.service.prefs.BackingStoreException;

public class RenameOperationContext {
	private static final String PREF_WIZARD = "com.elnerix.s32ds.cross.wizard"; //$NON-NLS-1$
	private static final String GROUP_NAME = "groupName"; //$NON-NLS-1$
	public static final String EMPTY = ""; //$NON-NLS-1$
	private final String userProjectName;
	private final ProjectSet projectsSet;
	private final Map<String, String> nameMap;
	private List<IRenameParticipant> lstParticipants;

	public RenameOperationContext(String userProjectName, ProjectSet projects, List<IRenameParticipant> lstParticipants) {
		this.userProjectName = userProjectName;
		this.projectsSet = projects;
		// Replaces a leading occurrence of the set name with the user name: with set blinky,
		// projects blinky_core0 and blinky_core1 and user name led, this maps blinky to led and
		// blinky_core0 to led_core0; distinct keeps toMap from failing when a project shares the
		// set name.
		this.nameMap = Collections.unmodifiableMap(Stream.concat(projects.getProjects().map(IProjectDescription::getName), Stream.of(projects.getName())).distinct()
				.collect(Collectors.toMap(String::toString, replaceAllQuoted("^"+Pattern.quote(projects.getName()), userProjectName)))); //$NON-NLS-1$
		this.lstParticipants = lstParticipants;
	}

	public IProject performProjectOperation(IProjectDescription project,IProgressMonitor monitor) throws CoreException, InvocationTargetException, InterruptedException, BackingStoreException {
		unHide(project);
		IPath newPath = calcNewPath(project);
		String newProjectName = nameMap.get(project.getName());
		IProject tgtProject = toProject(newProjectName);
		IProjectDescription targetProjectDecsr = newProjectDescription(project, newProjectName, newPath.toString());
		// The target must exist and be open before the import can write into it; participants run
		// after the import so the copied launch files are already in the target.
		tgtProject.create(targetProjectDecsr, monitor);
		tgtProject.open(IResource.BACKGROUND_REFRESH, monitor);
		importSource(tgtProject, project.getLocation().toFile(), monitor);
		unHide(tgtProject.getDescription());
		IProject srcProject = toProject(project.getName());
		invokeParticipants(tgtProject, srcProject, monitor);
		updateProjectPreferences(tgtProject);
		return tgtProject;
	}

	public IPath calcNewPath(IProjectDescription project) {
		// Unlike nameMap, this replaces the first occurrence anywhere in the name, not only at its
		// start. With more than one project the results share a folder named after the user name,
		// so blinky_core0 becomes led/led_core0, while a lone project blinky becomes just led.
		String name = userProjectName.equals(projectsSet.getName()) ? project.getName()
				: project.getName().replaceFirst(Pattern.quote(projectsSet.getName()), Matcher.quoteReplacement(userProjectName));
		String prefix = (projectsSet.getProjects().count() > 1) ? userProjectName + '/' : EMPTY;
		return Path.fromOSString(prefix + name);
	}

	private void updateProjectPreferences(IProject newProject) throws BackingStoreException {
		IEclipsePreferences prefs = new ProjectScope(newProject).getNode(PREF_WIZARD);
		// The stored group name goes through nameMap; an empty or unknown value is written back
		// unchanged, and flush persists the node.
		prefs.put(GROUP_NAME, getName(prefs.get(GROUP_NAME, EMPTY)));
		prefs.flush();
	}

	private static IProjectDescription newProjectDescription(IProjectDescription src, String name, String path) {
		IProjectDescription dst = ResourcesPlugin.getWorkspace().newProjectDescription(name);
		// The relative path from calcNewPath is resolved against the workspace root location.
		dst.setLocation(ResourcesPlugin.getWorkspace().getRoot().getLocation().append(path));
		dst.setBuildSpec(src.getBuildSpec());
		dst.setComment(src.getComment());
		dst.setDynamicReferences(src.getDynamicReferences());
		dst.setNatureIds(src.getNatureIds());
		dst.setReferencedProjects(src.getReferencedProjects());
		return dst;
	}

	private void invokeParticipants(IProject target, IProject source, IProgressMonitor monitor) {
		String oldNamePart = projectsSet.getName();
		String newNamePart = userProjectName;

		for (IRenameParticipant participant : lstParticipants) {
			// Each participant gets the set's name part and the user name as search and replace
			// text, not the full project names.
			participant.renameProject(target, source, oldNamePart, newNamePart, monitor);
		}
	}

	private String getName(String key) {
		return nameMap.getOrDefault(key, key);
	}

	private static void importSource(IProject project, File importSource, IProgressMonitor monitor) throws InvocationTargetException, InterruptedException, CoreException {
		IOverwriteQuery owRenameQuery = new  IOverwriteQuery() {
			@Override
			public String queryOverwrite(String pathString) {
				// Answering YES to every query lets existing target files be overwritten without
				// prompting.
				return YES;
			}
		};
		// The source's .project is left out: the new project keeps its own, which carries the new name.
		List<?> children = FileSystemStructureProvider.INSTANCE.getChildren(importSource);
		children.removeIf(child -> IProjectDescription.DESCRIPTION_FILE_NAME.equals(((File) child).getName()));
		ImportOperation impOperation = new ImportOperation(project.getFullPath(), importSource, FileSystemStructureProvider.INSTANCE, owRenameQuery, children);
		impOperation.setOverwriteResources(true);
		// Without container structure the source folder's contents land directly in the project
		// root, not under a copy of the source path.
		impOperation.setCreateContainerStructure(false);
		impOperation.run(monitor);
		IStatus result = impOperation.getStatus();
		if(!result.isOK()) {
			throw new CoreException(result);
		}
	}

	private static void unHide(IProjectDescription project) {
		// Only acts on Windows; a failure is logged as a warning and the rename carries on.
		if (OSFamily.WINDOWS.isCurrent()) {
			File f = new File(new File(project.getLocationURI()), ".project"); //$NON-NLS-1$
			if (f.isHidden()) {
				try {
					Files.setAttribute(f.toPath(), "dos:hidden", false); //$NON-NLS-1$
				} catch (IOException e) {
					UiActivator.getInstance().logWarning("Cannot unset hidden attribute", e); //$NON-NLS-1$
				}
			}
		}
	}

	private static IProject toProject(String name) {
		return ResourcesPlugin.getWorkspace().getRoot().getProject(name);
	}

	private static Function<String, String> replaceAllQuoted(String regex, String replecement) {
		// quoteReplacement keeps $ or \ in the user name from being read as group references.
		return text -> text.replaceAll(regex, Matcher.quoteReplacement(replecement));
	}
	
	public ProjectSet getProjectsSet() {
		return projectsSet;
	}
}
