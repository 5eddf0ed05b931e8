package com.ralvelor.s32ds.ext.ide.core.refactoring;

import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.function.Function;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import org.eclipse.core.resources.IProject;
import org.eclipse.core.resources.IProjectDescription;
import org.eclipse.core.resources.ResourcesPlugin;

/**
 * Container class holding all the data needed for renaming or importing
 * projects.
 * 
 *
 */
public class RefactorContext {

	/**
	 * new name for the solution, executable or library, the one that gives a name
	 * to all projects
	 */
	private String userProjectName;

	/**
	 * initial solution or executable, along with all the related projects: for a
	 * solution, all projects from this solution; for an executable, the one before
	 * the split and all the libraries that it needs
	 */
	private ProjectSet projectsSet;

	/**
	 * map from old projects names to the new corresponding names each project name
	 * starts with a regular expression that corresponds to its initial name; this
	 * map is used during refactoring to see what each project will become
	 */
	private Map<String, String> nameMap;

	/**
	 * Creates the nameMap
	 * 
	 * @param userProjectName name for the solution, executable or library, the one
	 *                        that gives a name to all projects
	 * @param projects        solution or executable, along with all the projects
	 *                        related to it
	 */
	public RefactorContext(String userProjectName, ProjectSet projects) {
		this.userProjectName = userProjectName;
		this.projectsSet = projects;

		// Every project name, plus the set name itself, maps to that name with a leading set name
		// replaced by the new name. With set "Blinky" and new name "Led": "Blinky_lib" becomes
		// "Led_lib", "Blinky" becomes "Led", and "MyBlinky" is unchanged because the pattern is
		// anchored at the start. distinct is required since toMap throws on duplicate keys, e.g.
		// when a description carries the set name.
		this.nameMap = Collections.unmodifiableMap(Stream
				.concat(projects.getProjects().map(IProjectDescription::getName), Stream.of(projects.getName()))
				.distinct()
				.collect(Collectors.toMap(String::toString,
						replaceAllQuoted(
								new StringBuilder("^").append(Pattern.quote(projects.getName())).toString(),
								userProjectName))));
	}

	/**
	 * @return the name for the solution, executable or library, the one that gives
	 *         a name to all projects
	 */
	public String getUserProjectName() {
		return userProjectName;
	}

	/**
	 * @return the solution or executable, along with all the projects related to it
	 */
	public ProjectSet getProjectsSet() {
		return projectsSet;
	}

	/**
	 * @return the map from old projects names to the new corresponding names
	 */
	public Map<String, String> getNameMap() {
		return nameMap;
	}

	/**
	 * Creates a function that replaces all regular expressions(from the old
	 * project's name) with the new name
	 * 
	 * @param regex       regular expression
	 * @param replacement
	 * @return the replacing function
	 */
	private static Function<String, String> replaceAllQuoted(String regex, String replacement) {
		// quoteReplacement keeps '$' and '\' in the new name literal instead of being read as
		// group references.
		return str -> str.replaceAll(regex, Matcher.quoteReplacement(replacement));
	}

	/**
	 * @return the list of projects from the previously received projects
	 *         descriptions set
	 */
	public List<IProject> getProjects() {
		// Handles are built from names only; the projects need not exist in the workspace.
		return projectsSet.getProjects()
				.map(descr -> ResourcesPlugin.getWorkspace().getRoot().getProject(descr.getName()))
				.collect(Collectors.toList());
	}

	/**
	 * @return the list of the projects descriptions set
	 */
	public List<IProjectDescription> getProjectDescriptions() {
		return projectsSet.getProjects().collect(Collectors.toList());
	}
}
