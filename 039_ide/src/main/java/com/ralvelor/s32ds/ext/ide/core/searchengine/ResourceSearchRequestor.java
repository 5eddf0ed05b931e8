/*
 * Collects the matches that the text search engine reports and turns each one into a replace edit,
 * grouped by file. The engine calls acceptPatternMatch once per match during a search, and
 * getFileChanges reads the result afterwards. Every edit uses the one replace string given at
 * construction.
 */
package com.ralvelor.s32ds.ext.ide.core.searchengine;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.eclipse.core.resources.IFile;
import org.eclipse.core.runtime.CoreException;
import org.eclipse.search.core.text.TextSearchMatchAccess;
import org.eclipse.search.core.text.TextSearchRequestor;
import org.eclipse.text.edits.ReplaceEdit;

/**
 * Collects search result.
 */
public class ResourceSearchRequestor extends TextSearchRequestor {

	/**
	 * the replace string to use
	 */
	private String replace;

	/**
	 * Edits for each matched file, in the order the engine reported them. A file is added only
	 * when its first match arrives.
	 */
	private Map<IFile, List<ReplaceEdit>> result = new HashMap<IFile, List<ReplaceEdit>>();

	/**
	 * Creates a requestor that turns each match into a replace edit
	 *
	 * @param replace the replace string to use
	 */
	public ResourceSearchRequestor(String replace) {
		this.replace = replace;
	}

	@Override
	public boolean acceptPatternMatch(TextSearchMatchAccess matchAccess) throws CoreException {
		IFile file = matchAccess.getFile();
		List<ReplaceEdit> changes = result.get(file);
		if (changes == null) {
			changes = new ArrayList<ReplaceEdit>();
			result.put(file, changes);
		}
		ReplaceEdit edit = new ReplaceEdit(matchAccess.getMatchOffset(), matchAccess.getMatchLength(), replace);
		changes.add(edit);
		// Returning true tells the engine to keep going and report further matches.
		return true;
	}

	public Map<IFile, List<ReplaceEdit>> getFileChanges() {
		// This is a new map, but its lists are the same list objects held here.
		Map<IFile, List<ReplaceEdit>> mapResult = new HashMap<IFile, List<ReplaceEdit>>();
		mapResult.putAll(result);
		return mapResult;
	}

}
