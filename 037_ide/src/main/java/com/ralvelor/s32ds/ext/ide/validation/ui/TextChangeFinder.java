/*
 * Entry points that run a ResourceFinderJob through the workspace with AVOID_UPDATE, which defers
 * resource change notifications while the search runs, and then reshape its result. Callers get a
 * per-file edit map, a list of files lacking the search pattern, or one flat list of edits.
 */
package com.ralvelor.s32ds.ext.ide.validation.ui;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.eclipse.core.resources.IFile;
import org.eclipse.core.resources.IResource;
import org.eclipse.core.resources.IWorkspace;
import org.eclipse.core.resources.ResourcesPlugin;
import org.eclipse.core.runtime.CoreException;
import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.core.runtime.SubMonitor;
import org.eclipse.text.edits.ReplaceEdit;

public class TextChangeFinder {


	public static	Map<IFile, List<ReplaceEdit>> findInResource(IResource project, String fileNamePatterns[], String search, String replace,
			IProgressMonitor pm) throws CoreException {
		IWorkspace workspace = ResourcesPlugin.getWorkspace();
		ResourceFinderJob runnable = new ResourceFinderJob(project, fileNamePatterns, search, replace, false);
		// The project is the scheduling rule, so the search waits for conflicting operations on
		// that resource; SubMonitor.convert also accepts a null monitor.
		workspace.run(runnable, project, IWorkspace.AVOID_UPDATE, SubMonitor.convert(pm));
		return runnable.getResultChanges();
	}

	public static List<IFile> findResourceOutofMatching(IResource project, String fileNamePatterns[], String search, String replace,
			IProgressMonitor pm) throws CoreException {
		IWorkspace workspace = ResourcesPlugin.getWorkspace();
		ResourceFinderJob runnable = new ResourceFinderJob(project, fileNamePatterns, search, replace, true);
		// A null scheduling rule means the inverted search takes no resource lock.
		workspace.run(runnable, null, IWorkspace.AVOID_UPDATE, SubMonitor.convert(pm));
		Map<IFile, List<ReplaceEdit>> resultCahnges = runnable.getResultChanges();
		List<IFile> result = new ArrayList<IFile>();
		result.addAll(resultCahnges.keySet());
		return result;
	}

	public static List<ReplaceEdit> findInOneResource(IResource project, String fileNamePatterns[], String search, String replace,
			IProgressMonitor pm) throws CoreException {
		IWorkspace workspace = ResourcesPlugin.getWorkspace();
		ResourceFinderJob runnable = new ResourceFinderJob(project, fileNamePatterns, search, replace, false);
		workspace.run(runnable, project, IWorkspace.AVOID_UPDATE, SubMonitor.convert(pm));
		Map<IFile, List<ReplaceEdit>> resultCahnges = runnable.getResultChanges();
		List<ReplaceEdit> result = new ArrayList<ReplaceEdit>();
		// Edits from all files are merged without their file, in map iteration order, so an offset
		// alone no longer tells which file it belongs to.
		for(List<ReplaceEdit> lst : resultCahnges.values()) {
			result.addAll(lst);
		}
		return result;
	}

}
