/*
 * Runs a ResourceFinderJob inside a workspace operation and reshapes its per-file edit map for
 * callers. findInResource and findInOneResource run a direct search for the text.
 * findResourceOutofMatching runs an inverted search, which yields the files that lack the text.
 * Each call builds its own job, so calls share no state.
 */
package com.ralvelor.s32ds.ext.ide.core.searchengine;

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

/**
 * Search text (the pattern(s)) given in the search request in the IResources given and if found
 * return a set of ReplaceEdit(s) with replace text as its new text.
 *
 */
public class TextChangeFinder {

	public static Map<IFile, List<ReplaceEdit>> findInResource(IResource project, String[] fileNamePatterns,
			String search, String replace, IProgressMonitor pm) throws CoreException {

		IWorkspace workspace = ResourcesPlugin.getWorkspace();

		ResourceFinderJob runnable = new ResourceFinderJob(project, fileNamePatterns, search, replace, false);

		// The project is the scheduling rule, and AVOID_UPDATE holds back resource change
		// notifications until the run ends. The result is read only after run returns.
		workspace.run(runnable, project, IWorkspace.AVOID_UPDATE, SubMonitor.convert(pm));

		return runnable.getResultChanges();
	}


	public static List<IFile> findResourceOutofMatching(IResource project, String[] fileNamePatterns, String search,
			String replace, IProgressMonitor pm) throws CoreException {
		IWorkspace workspace = ResourcesPlugin.getWorkspace();

		ResourceFinderJob runnable = new ResourceFinderJob(project, fileNamePatterns, search, replace, true);

		// Unlike the two direct searches, this one passes no scheduling rule.
		workspace.run(runnable, null, IWorkspace.AVOID_UPDATE, SubMonitor.convert(pm));

		Map<IFile, List<ReplaceEdit>> resultCahnges = runnable.getResultChanges();
		List<IFile> result = new ArrayList<>();
		// Only the file keys are kept. The inverted pattern matches a file's whole content, so its
		// edits would replace the entire file.
		result.addAll(resultCahnges.keySet());
		return result;
	}

	public static List<ReplaceEdit> findInOneResource(IResource project, String[] fileNamePatterns, String search,
			String replace, IProgressMonitor pm) throws CoreException {

		IWorkspace workspace = ResourcesPlugin.getWorkspace();

		ResourceFinderJob runnable = new ResourceFinderJob(project, fileNamePatterns, search, replace, false);
		workspace.run(runnable, project, IWorkspace.AVOID_UPDATE, SubMonitor.convert(pm));

		Map<IFile, List<ReplaceEdit>> resultCahnges = runnable.getResultChanges();
		List<ReplaceEdit> result = new ArrayList<>();
		// Edits from all files go into one list, and the list does not record which file each edit
		// came from.
		for (List<ReplaceEdit> lst : resultCahnges.values()) {
			result.addAll(lst);
		}
		return result;
	}
}
