// Stands in for CDT's CDataUtil: written from the project's callers, not from CDT.
package org.eclipse.cdt.core.settings.model.util;

import java.util.Collection;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;
import java.util.regex.Pattern;

import org.eclipse.cdt.core.settings.model.CIncludePathEntry;
import org.eclipse.cdt.core.settings.model.CSourceEntry;
import org.eclipse.cdt.core.settings.model.ICSourceEntry;
import org.eclipse.core.runtime.IPath;

/** Helpers on setting entries. */
public final class CDataUtil {
	private CDataUtil() {
	}

	public static CIncludePathEntry createCIncludePathEntry(String value, int flags) {
		return new CIncludePathEntry(value, flags);
	}

	/**
	 * A copy of the entry with the given paths added to its exclusion patterns. With
	 * removePrefix, paths that start with the entry's folder are made relative to it first.
	 */
	public static ICSourceEntry addExcludePaths(ICSourceEntry entry, Collection<IPath> paths, boolean removePrefix) {
		IPath base = projectRelative(entry.getFullPath());
		Set<IPath> patterns = new LinkedHashSet<>(List.of(entry.getExclusionPatterns()));
		for (IPath path : paths) {
			IPath p = path;
			if (removePrefix) {
				IPath rel = projectRelative(path);
				if (base.segmentCount() == 0 || base.isPrefixOf(rel))
					p = rel.removeFirstSegments(base.segmentCount());
			}
			patterns.add(p.makeRelative());
		}
		return new CSourceEntry(entry.getName(), patterns.toArray(new IPath[0]), entry.getFlags());
	}

	/**
	 * Whether a project-relative path lies outside every source entry, or is matched by an
	 * exclusion pattern of the closest source entry that holds it.
	 */
	public static boolean isExcluded(IPath path, ICSourceEntry[] entries) {
		if (entries == null)
			return false;
		IPath rel = path.makeRelative();
		ICSourceEntry best = null;
		int bestLen = -1;
		for (ICSourceEntry entry : entries) {
			IPath base = projectRelative(entry.getFullPath());
			if (base.isPrefixOf(rel) && base.segmentCount() > bestLen) {
				best = entry;
				bestLen = base.segmentCount();
			}
		}
		if (best == null)
			return true;
		IPath inEntry = rel.removeFirstSegments(bestLen);
		for (IPath pattern : best.getExclusionPatterns()) {
			if (matches(pattern, inEntry))
				return true;
		}
		return false;
	}

	/** Source-entry paths are project-relative; a full path "/project/x" gives "x". */
	static IPath projectRelative(IPath path) {
		if (path == null)
			return IPath.EMPTY;
		if (path.isAbsolute())
			return path.removeFirstSegments(1).makeRelative();
		return path;
	}

	/** A pattern matches the path itself or anything below it; '*' and '?' are wildcards. */
	private static boolean matches(IPath pattern, IPath path) {
		String p = pattern.makeRelative().toPortableString();
		String s = path.toPortableString();
		if (p.indexOf('*') < 0 && p.indexOf('?') < 0)
			return s.equals(p) || s.startsWith(p.endsWith("/") ? p : p + "/"); //$NON-NLS-1$ //$NON-NLS-2$
		StringBuilder regex = new StringBuilder();
		for (int i = 0; i < p.length(); i++) {
			char c = p.charAt(i);
			if (c == '*') {
				if (i + 1 < p.length() && p.charAt(i + 1) == '*') {
					regex.append(".*"); //$NON-NLS-1$
					i++;
				} else
					regex.append("[^/]*"); //$NON-NLS-1$
			} else if (c == '?')
				regex.append("[^/]"); //$NON-NLS-1$
			else
				regex.append(Pattern.quote(String.valueOf(c)));
		}
		regex.append("(/.*)?"); //$NON-NLS-1$
		return s.matches(regex.toString());
	}
}
