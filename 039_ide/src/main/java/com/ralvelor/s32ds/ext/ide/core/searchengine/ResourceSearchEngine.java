package com.ralvelor.s32ds.ext.ide.core.searchengine;

import com.ralvelor.s32ds.ext.ide.core.internal.ExtIdeCoreActivator;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Pattern;

import org.eclipse.core.resources.IFile;
import org.eclipse.core.resources.IResource;
import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.NullProgressMonitor;
import org.eclipse.core.runtime.Status;
import org.eclipse.search.core.text.TextSearchEngine;
import org.eclipse.search.core.text.TextSearchScope;
import org.eclipse.text.edits.ReplaceEdit;

/**
 * Search text (the pattern(s)) given in the search request in the IResources whose
 * names match one of the enumerated file name patterns.
 */
public class ResourceSearchEngine {

	/**
	 * Use this strings to do a full revert regex search
	 */
	private static final String REVERT_SEARCH = "(?s)\\A((?!%s).)*\\Z";

	/**
	 * Returns all the files that does not contain the "search" text.
	 * The search of this pattern is done in provided project and the return
	 * files are filtered using filesExtensions as file name patterns
	 *
	 * @param project The resource to be used when execute the search engine;
	 * @param filesExtensions The file extensions of the files to be search in
	 * @param search The text to find
	 * @param replace The pattern to be replaced
	 * @param pm The progress monitor to use
	 * @return the files found, each with its replace edits
	 */
	static Map<IFile, List<ReplaceEdit>> revertSearch(IResource project, String[] filesExtensions, String search,
			String replace, IProgressMonitor pm) {

		IResource[] roots = { project };
		// The template makes the whole file content a single match only when search occurs nowhere
		// in it. (?s) lets "." cross line breaks, \A and \Z anchor at the content ends, and the
		// negative lookahead blocks every position where search begins. search is quoted, so a name
		// such as "a+b" is taken as plain text.
		Pattern searchPattern = Pattern.compile(String.format(REVERT_SEARCH, Pattern.quote(search)), Pattern.MULTILINE);

		Map<IFile, List<ReplaceEdit>> result = searchResourceByExtensions(filesExtensions, replace, pm, roots,
				searchPattern);

		return result;
	}

	/**
	 * Returns all the files that does contain the "search" text.
	 * The search of this pattern is done in provided project and the return
	 * files are filtered using filesExtensions as file name patterns
	 *
	 * @param project The resource to be used when execute the search engine;
	 * @param filesExtensions The file extensions of the files to be search in
	 * @param search The text to find
	 * @param replace The pattern to be replaced
	 * @param pm The progress monitor to use
	 * @return the files found, each with its replace edits
	 */
	static Map<IFile, List<ReplaceEdit>> directSearch(IResource project, String[] filesExtensions, String search,
			String replace, IProgressMonitor pm) {

		IResource[] roots = { project };
		// search is quoted, so it is matched as plain text.
		Pattern searchPattern = Pattern.compile(Pattern.quote(search), Pattern.MULTILINE);

		Map<IFile, List<ReplaceEdit>> result = searchResourceByExtensions(filesExtensions, replace, pm, roots,
				searchPattern);

		return result;
	}

	private static Map<IFile, List<ReplaceEdit>> searchResourceByExtensions(String[] filesExtensions, String replace,
			IProgressMonitor pm, IResource[] roots, Pattern searchPattern) {
		Map<IFile, List<ReplaceEdit>> result = new HashMap<>();
		for (String extension : filesExtensions) {
			// A leading "*" would make the regex invalid, so "*.c" becomes ".*.c". Entries without
			// "*" are used as regexes unchanged.
			String cleanedExtensionString = extension.startsWith("*") ? new StringBuilder(".")
					.append(extension).toString() : extension;
			Pattern filePattern = Pattern.compile(cleanedExtensionString);
			// false keeps derived resources out of the search.
			TextSearchScope filesScope = TextSearchScope.newSearchScope(roots, filePattern, false);

			Map<IFile, List<ReplaceEdit>> resources = searchResourceByPattern(searchPattern, replace, filesScope, pm);

			if (resources != null) {
				// A null result means that pattern's search failed and was already logged. Its
				// files are skipped while the other patterns still count. A file matched by
				// several patterns keeps only the entry from the last one.
				result.putAll(resources);
			}
		}
		return result;
	}

	private static Map<IFile, List<ReplaceEdit>> searchResourceByPattern(Pattern searchPattern, String replace,
			TextSearchScope filesScope, IProgressMonitor pm) {
		ResourceSearchRequestor searchRequestor = new ResourceSearchRequestor(replace);

		TextSearchEngine engine = TextSearchEngine.createDefault();

		if (engine == null) {
			final IStatus status = new Status(IStatus.ERROR, ExtIdeCoreActivator.getPluginId(),
					"TextSearchEngine not accessiable");
			ExtIdeCoreActivator.getInstance().log(status);
			// null signals failure to searchResourceByExtensions. An empty map would look like "no
			// matches".
			return null;
		}

		final IStatus searchStatus = engine.search(filesScope, searchRequestor, searchPattern,
				pm != null ? pm : new NullProgressMonitor());

		if (searchStatus.isOK()) {
			return searchRequestor.getFileChanges();
		} else {
			ExtIdeCoreActivator.getInstance().log(searchStatus);
			return null;
		}
	}

}
