/*
 * Helpers for refactoring commands that find the selected resource, build a ProjectSet for the
 * project or group of projects it sits in, and check that set. findSelectedResource tries direct
 * resources, then adapters, then resource mappings. findProjectSet accepts only resources located
 * under the workspace root directory. It tries a one-level project lookup or a scan of the parent
 * folder first, and if that gives an empty set it tries a two-level lookup that reads sibling
 * project description files from disk. validateProjectSet then rejects empty sets and name/folder
 * mismatches.
 */
package com.ralvelor.s32ds.ext.ide.ui.util;

import com.ralvelor.s32ds.ext.ide.core.refactoring.ProjectSet;
import com.ralvelor.s32ds.ext.ide.internal.ui.Messages;
import com.ralvelor.s32ds.ext.ide.internal.ui.UiActivator;
import com.ralvelor.s32ds.ext.rcp.jse.utils.FuncUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import org.eclipse.core.commands.ExecutionEvent;
import org.eclipse.core.resources.IProject;
import org.eclipse.core.resources.IProjectDescription;
import org.eclipse.core.resources.IResource;
import org.eclipse.core.resources.IWorkspace;
import org.eclipse.core.resources.ResourcesPlugin;
import org.eclipse.core.resources.mapping.ResourceMapping;
import org.eclipse.core.resources.mapping.ResourceMappingContext;
import org.eclipse.core.resources.mapping.ResourceTraversal;
import org.eclipse.core.runtime.CoreException;
import org.eclipse.core.runtime.IAdaptable;
import org.eclipse.core.runtime.IPath;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.NullProgressMonitor;
import org.eclipse.core.runtime.Path;
import org.eclipse.core.runtime.Platform;
import org.eclipse.core.runtime.Status;
import org.eclipse.jface.viewers.IStructuredSelection;
import org.eclipse.osgi.util.NLS;
import org.eclipse.ui.handlers.HandlerUtil;

public class RefactoringUtils {
	private RefactoringUtils() {
	}

	public static IResource findSelectedResource(ExecutionEvent event) {
		Object currentSelection = HandlerUtil.getCurrentSelection(event);
		if (!(currentSelection instanceof IStructuredSelection)) {
			return null;
		}
		IStructuredSelection selection = (IStructuredSelection) currentSelection;
		// Fallback order: the first element that already is an IResource, else the first IResource
		// an IAdaptable gives, else the first resource of any traversal of an element adapted to
		// ResourceMapping. Traversal arrays that come back null are dropped.
		IResource res = stream(selection, IResource.class).findAny()
				.orElse(stream(selection, IAdaptable.class).map(adaptable -> adaptable.getAdapter(IResource.class))
						.filter(IResource.class::isInstance).map(IResource.class::cast).findAny().orElse(adapt(selection, ResourceMapping.class)
								.map(FuncUtils.loggingFunction(RefactoringUtils::getTraversals, null))
								.filter(Objects::nonNull).flatMap(traversals -> Stream.of(traversals))
								.map(ResourceTraversal::getResources).flatMap(resources -> Stream.of(resources)).findAny()
								.orElse(null)));
		return res;
	}

	/**
	 * Returns null when the resource lies outside the workspace directory: with root /home/u/ws (3
	 * segments), /home/u/ws/proj matches 3 and is accepted, while /opt/proj matches 0 and gives
	 * null. It can also return null from the fallback below.
	 */
	public static ProjectSet findProjectSet(IResource resource) throws CoreException {
		ProjectSet projects = null;
		IPath wsLocation = ResourcesPlugin.getWorkspace().getRoot().getLocation();
		int segWorkspace =  wsLocation.segmentCount();
		int matchingSymb  = wsLocation.matchingFirstSegments(resource.getLocation());
		if (segWorkspace == matchingSymb) {
			projects = getProjects(resource);
			// The fallback runs when the parent-folder scan found no accessible workspace
			// projects.
			if (projects.isEmpty()) {
				projects = getProjectsWithGraphs(resource);
			}		
		}
		return projects;
	}
	
	public static IStatus validateProjectSet(ProjectSet projects) {
		if (projects == null || projects.isEmpty()) {
			// Null and empty sets both give the selection-is-empty error.
			return UiActivator.getInstance().createError(Messages.refactoringErrorSelectionIsEmpty);
		}
		for (IProjectDescription project : projects.getProjects().collect(Collectors.toList())) {
			// Compares the last folder of each description's location with its project name: a
			// project app stored in .../apps/app2 yields an error naming app and app2, and the
			// first mismatch stops the check.
			String projectFolder = new Path(project.getLocationURI().getPath()).lastSegment();
			if(!project.getName().equals(projectFolder)) {
				return UiActivator.getInstance().createError(NLS.bind(Messages.refactoringErrorNonConsistent, project.getName(), projectFolder));
			}
		}
		return Status.OK_STATUS;
	}

	/**
	 * Keeps only elements that already are instances of clazz, with no adaptation.
	 */
	private static <T> Stream<T> stream(IStructuredSelection selection, Class<T> clazz) {
		return selection.toList().stream()
				.filter(clazz::isInstance)
				;
	}

	/**
	 * Unlike stream, asks the platform adapter manager for each element; the isInstance filter
	 * also drops null results.
	 */
	private static <T> Stream<T> adapt(IStructuredSelection selection, Class<T> clazz) {
		return selection.toList().stream().map(o -> Platform.getAdapterManager().getAdapter(o, clazz))
				.filter(clazz::isInstance);
	}

	private static ResourceTraversal[] getTraversals(ResourceMapping mapping) throws CoreException {
		return mapping.getTraversals(ResourceMappingContext.LOCAL_CONTEXT, new NullProgressMonitor());
	}

	/**
	 * The path relative to the workspace root picks the shape. /ws/proj has one segment and is
	 * taken as the project of that name. Anything deeper, such as /ws/group/sub, scans the parent
	 * folder /ws/group.
	 */
	private static ProjectSet getProjects(IResource resource) throws CoreException {
		IPath path = resource.getLocation()
				.makeRelativeTo(ResourcesPlugin.getWorkspace().getRoot().getLocation());
		if (path.segmentCount() == 1) {
			IProject project = ResourcesPlugin.getWorkspace().getRoot().getProject(resource.getName());
			IProjectDescription pd = project.getDescription();
			// A project in the default location has a description with no location, so the
			// location is set explicitly; validateProjectSet reads it.
			pd.setLocation(project.getLocation());
			return new ProjectSet(pd);
		} else {//e.g. subsystem folder.
			File fileParent = resource.getLocation().toFile().getParentFile();
			path =  new Path(fileParent.getAbsolutePath());
			List<IProjectDescription> listProjectDescr = new ArrayList<>();
			// Plain files and folders that don't name an accessible workspace project are skipped,
			// so the resulting set can be empty.
			for (File folder : fileParent.listFiles()) {
				IProject project = ResourcesPlugin.getWorkspace().getRoot().getProject(folder.getName());
				if (project.isAccessible()) {
					listProjectDescr.add(project.getDescription());
				}
			}
			// The set is named after the parent folder, with an empty second string and the parent
			// folder's path.
			return new ProjectSet(fileParent.getName(), "", path, listProjectDescr);
		}
	}
	
	/**
	 * Only a resource exactly two levels below the root qualifies, e.g. /ws/group/proj. Its name
	 * fills both name fields, and its siblings are loaded from disk, even ones not in the
	 * workspace. Other depths give null.
	 */
	private static ProjectSet getProjectsWithGraphs(IResource resource) {
		IPath location = ResourcesPlugin.getWorkspace().getRoot().getLocation();
		IPath resLocation = resource.getLocation();
		File resParent = resLocation.toFile().getParentFile();
		if (resLocation.makeRelativeTo(location).segmentCount() == 2) {
			IProject project = ResourcesPlugin.getWorkspace().getRoot().getProject(resource.getName());
			return new ProjectSet(project.getName(), project.getName(), resLocation,
					collectSiblingProjects(resParent).collect(Collectors.toList()));
		}
		return null;
	}

	private static Stream<IProjectDescription> collectSiblingProjects(File parent) {
		IWorkspace ws = ResourcesPlugin.getWorkspace();
		// Reads the description file of each subdirectory straight from disk, skipping missing or
		// zero-length files. Entries for which the loading function gives null are filtered out.
		return Stream.of(parent.listFiles(File::isDirectory))
				.map(file -> new File(file, IProjectDescription.DESCRIPTION_FILE_NAME))
				.filter(file -> file.isFile() && file.length() > 0)
				.map(File::toString)
				.map(Path::new)
				.map(FuncUtils.loggingFunction(ws::loadProjectDescription, null)).filter(Objects::nonNull);
	}
}
