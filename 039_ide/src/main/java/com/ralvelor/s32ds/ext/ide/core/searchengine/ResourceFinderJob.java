package com.ralvelor.s32ds.ext.ide.core.searchengine;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.eclipse.core.resources.IFile;
import org.eclipse.core.resources.IResource;
import org.eclipse.core.runtime.CoreException;
import org.eclipse.core.runtime.ICoreRunnable;
import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.text.edits.ReplaceEdit;

/**
 * Implementation that find changes in list of specified resources and return them like replace edit set.
 */
public class ResourceFinderJob implements ICoreRunnable {

	/**
	 * Find file changes in the provided resource
	 */
	private Map<IFile, List<ReplaceEdit>> result = new HashMap<IFile, List<ReplaceEdit>>();

	/**
	 * The resource to be used when execute the search engine;
	 */
	private IResource project;

	/**
	 * Each entry is a file name regex matched by the search scope. An entry starting with "*"
	 * first gets a "." prefixed to it.
	 */
	private String[] fileNamePatterns;

	/**
	 * The pattern to find
	 */
	private String search;

	/**
	 * The replace
	 */
	private String replace;

	/**
	 * true if search for not search pattern
	 * in this case se returns the list of files
	 * that do not match "search"
	 */
	private boolean invertSearch;

	public ResourceFinderJob(IResource project, String[] fileNamePatterns, String search, String replace,
			boolean invertSearch) {
		this.fileNamePatterns = fileNamePatterns;
		// Nothing is searched here. Until run executes, getResultChanges returns an empty map.
		this.project = project;
		this.search = search;
		this.replace = replace;
		this.invertSearch = invertSearch;
	}

	@Override
	public void run(IProgressMonitor monitor) throws CoreException {
		// The inverted search reports files in which search never occurs. The direct search
		// reports every occurrence of search.
		if (!invertSearch) {
			result = ResourceSearchEngine.directSearch(project, fileNamePatterns, search, replace, monitor);
		} else {
			result = ResourceSearchEngine.revertSearch(project, fileNamePatterns, search, replace, monitor);
		}

	}

	/**
	 * The map is copied, but the edit lists inside it are shared with the result of the search.
	 */
	public Map<IFile, List<ReplaceEdit>> getResultChanges() {
		Map<IFile, List<ReplaceEdit>> mapResult = new HashMap<IFile, List<ReplaceEdit>>();
		mapResult.putAll(result);
		return mapResult;
	}
}
