package com.ralvelor.s32ds.ext.ide.examples.core;

import java.util.function.Function;
import java.util.regex.Matcher;

import org.eclipse.core.resources.IProject;
import org.eclipse.core.resources.ResourcesPlugin;
import org.eclipse.core.runtime.IPath;
import org.eclipse.core.runtime.Path;

/**
 * Example utility class
 *
 */
public class ValidationExampleUtil {

	/*
	 * Prevents instantiation
	 */
	private ValidationExampleUtil() {
	}

	/**
	 * Method to compose the full path of example with current example version.
	 *
	 * @param path        example path
	 * @param greatestVer text to be replaced in the last path segment
	 * @param currentVer  replacement text, also used as the leading path segment
	 * @return example path composed with current version
	 *
	 */
	public static IPath calculateExamplePath(final IPath path, final String greatestVer, final String currentVer) {
		IPath pathExample = path;
		// Only the last segment survives, with every occurrence of greatestVer replaced. For
		// example, "1.0/x/proj_1.0" with "1.0" → "2.0" becomes "2.0/proj_2.0". Shorter paths
		// become just currentVer.
		if (path.segments().length >= 2) {
			String lastSegment = path.lastSegment().replace(greatestVer, currentVer);
			StringBuilder pathToProject = new StringBuilder(String.valueOf(currentVer));
			pathToProject.append('/').append(lastSegment);
			pathExample = new Path(pathToProject.toString());
		} else {
			pathExample = new Path(currentVer);
		}
		return pathExample;
	}

	/**
	 * @param regex       pattern to replace
	 * @param replacement literal replacement text
	 * @return function replacing every match of the regex by the literal replacement
	 */
	public static Function<String, String> replaceAllQuoted(String regex, String replacement) {
		return str -> str.replaceAll(regex, Matcher.quoteReplacement(replacement));
	}

	/**
	 * @param name project name
	 * @return the workspace project handle with this name
	 */
	public static IProject toProject(String name) {
		return ResourcesPlugin.getWorkspace().getRoot().getProject(name);
	}
}
