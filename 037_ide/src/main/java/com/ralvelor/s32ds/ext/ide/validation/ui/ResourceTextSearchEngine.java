/*
 * Wraps the platform text search engine to scan the files under one resource, filtered by file
 * name patterns, with a regular expression. One method returns the replace edits for every match.
 * The other wraps the pattern so that it matches only files lacking it, and returns just those
 * files. Both return an empty result when no engine is available or the search status is not OK.
 */
package com.ralvelor.s32ds.ext.ide.validation.ui;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.regex.Pattern;

import org.eclipse.core.resources.IFile;
import org.eclipse.core.resources.IResource;
import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.search.core.text.TextSearchEngine;
import org.eclipse.search.ui.text.FileTextSearchScope;
import org.eclipse.text.edits.ReplaceEdit;

public class ResourceTextSearchEngine {

	// Matches a whole file content that contains no occurrence of the given pattern
	private final static String REVERT_SEARCH = "(?s)\\A((?!%s).)*\\Z";

	static List<IFile> findResourceOutOfTextChanges(IResource project, String[] fileNamePatterns, String search,
			String replace, IProgressMonitor pm) {

		List<IFile> result = new ArrayList<IFile>();

		// false excludes derived resources from the scope.
		FileTextSearchScope scope = FileTextSearchScope.newSearchScope(new IResource[] { project }, fileNamePatterns,
				false);

		// The search text is inserted as regex, not escaped; for search "foo" the pattern is
		// "(?s)\A((?!foo).)*\Z", which matches a file with no "foo" once from start to end, so
		// that file becomes a key.
		String searchRequestNotMaching = String.format(REVERT_SEARCH, search);

		Pattern pattern = Pattern.compile(searchRequestNotMaching, Pattern.MULTILINE);

		ChangeSearchRequestor searchRequestor = new ChangeSearchRequestor(replace);
		TextSearchEngine engine = TextSearchEngine.create();
		if (engine != null) {
			IStatus status = engine.search(scope, searchRequestor, pattern, pm);
			if (status.isOK()) {
				Set<IFile> keySet = searchRequestor.getFileChanges().keySet();
				result.addAll(keySet);
			}
		}
		return result;
	}

	static Map<IFile, List<ReplaceEdit>> findResourceTextChanges(IResource project, String[] fileNamePatterns,
			String search, String replace, IProgressMonitor pm) {
		Map<IFile, List<ReplaceEdit>> result = new HashMap<IFile, List<ReplaceEdit>>();

		IResource[] roots = new IResource[] { project };

		FileTextSearchScope scope = FileTextSearchScope.newSearchScope(roots, fileNamePatterns, false);

		// MULTILINE makes ^ and $ also match at line breaks inside a file.
		Pattern pattern = Pattern.compile(search, Pattern.MULTILINE);

		ChangeSearchRequestor searchRequestor = new ChangeSearchRequestor(replace);
		TextSearchEngine engine = TextSearchEngine.create();
		if (engine != null) {
			IStatus status = engine.search(scope, searchRequestor, pattern, pm);
			if (status.isOK()) {
				// Results are taken only on an OK status, so a partial search returns nothing.
				result = searchRequestor.getFileChanges();

			}
		}

		return result;
	}

}
