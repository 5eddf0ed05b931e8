/*
 * Collects text-search matches into per-file lists of replace edits, each substituting the same
 * fixed replacement string. The search engine calls acceptPatternMatch once per match, and
 * getFileChanges is read after the search finishes.
 */
package com.ralvelor.s32ds.ext.ide.validation.ui;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.eclipse.core.resources.IFile;
import org.eclipse.core.runtime.CoreException;
import org.eclipse.search.core.text.TextSearchMatchAccess;
import org.eclipse.search.core.text.TextSearchRequestor;
import org.eclipse.text.edits.ReplaceEdit;

public class ChangeSearchRequestor extends TextSearchRequestor {

	private Map<IFile, List<ReplaceEdit>> result = new HashMap<IFile, List<ReplaceEdit>>();
	private String replace;

	public ChangeSearchRequestor(String replace) {
		this.replace = replace;
	}

	public boolean acceptPatternMatch(TextSearchMatchAccess matchAccess) throws CoreException {
		IFile file = matchAccess.getFile();
		// A file's first match creates its list and later matches append, so edits keep the order
		// the engine reports them.
		List<ReplaceEdit> changes = result.get(file);
		if (changes == null) {
			changes = new ArrayList<ReplaceEdit>();
			result.put(file, changes);
		}
		ReplaceEdit edit = new ReplaceEdit(matchAccess.getMatchOffset(), matchAccess.getMatchLength(), replace);
		changes.add(edit);
		// Returning true lets the engine go on to further matches.
		return true;
	}

	public Map<IFile, List<ReplaceEdit>> getFileChanges() {
		// Only the map is copied; the edit lists inside are still shared with this requestor.
		Map<IFile, List<ReplaceEdit>> mapResult = new HashMap<IFile, List<ReplaceEdit>>();
		mapResult.putAll(result);
		return mapResult;
	}
}
