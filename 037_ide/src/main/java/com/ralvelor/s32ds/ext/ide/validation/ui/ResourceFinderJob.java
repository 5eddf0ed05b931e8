/*
 * Runs one text search over a resource as a workspace runnable and keeps the result, which the
 * caller reads afterwards through getResultChanges, so run must finish first. In normal mode it
 * stores the per-file replace edits. In inverted mode it stores only the files that lack the
 * search pattern.
 */
package com.ralvelor.s32ds.ext.ide.validation.ui;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.eclipse.core.resources.IFile;
import org.eclipse.core.resources.IResource;
import org.eclipse.core.runtime.CoreException;
import org.eclipse.core.runtime.ICoreRunnable;
import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.text.edits.ReplaceEdit;

public class ResourceFinderJob implements ICoreRunnable {

	private Map<IFile, List<ReplaceEdit>> result = new HashMap<IFile, List<ReplaceEdit>>();
	private IResource project;
	private String[] fileNamePatterns;
	private String search;
	private String replace;
	/**
	 * When true, run keeps only which files matched, so the replace text produces no stored edits.
	 */
	private boolean invertSearch;

	public ResourceFinderJob(IResource project,  String[] fileNamePatterns, String search, String replace, boolean invertSearch) {
		this.fileNamePatterns = fileNamePatterns;
		this.project = project;
		this.search = search;
		this.replace = replace;
		this.invertSearch = invertSearch;
	}

	public void run(IProgressMonitor monitor) throws CoreException {

		if (invertSearch) {
			List<IFile> found = ResourceTextSearchEngine.findResourceOutOfTextChanges(project, fileNamePatterns, search,
					replace, monitor);
			for (IFile f : found) {
				// Each file found gets an empty edit list, so callers of the inverted mode use
				// only the key set.
				result.put(f, new ArrayList<ReplaceEdit>());
			}
			return;
		}

		// Replaces the initial empty map; a failed or unavailable search still yields an empty map
		// from the engine.
		result = ResourceTextSearchEngine.findResourceTextChanges(project, fileNamePatterns, search, replace, monitor);

	}

	public Map<IFile, List<ReplaceEdit>> getResultChanges() {
		Map<IFile, List<ReplaceEdit>> mapResult = new HashMap<IFile, List<ReplaceEdit>>();
		mapResult.putAll(result);
		return mapResult;
	}

}
