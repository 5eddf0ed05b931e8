package com.ralvelor.s32ds.ext.ide.core.refactoring;

import com.ralvelor.s32ds.ext.ide.core.internal.ExtIdeCoreActivator;
import com.ralvelor.s32ds.ext.ide.internal.validation.core.Messages;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.eclipse.core.resources.IFile;
import org.eclipse.core.runtime.CoreException;
import org.eclipse.core.runtime.IPath;
import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.Status;

/**
 * Utilities classes for refactoring participants providers.
 * 
 * <p>
 * This class is not intended to be subclassed or implemented by clients.
 * </p>
 * 
 * 
 */
public class RenameUtils {

	/**
	 * Regular expression to match project name.
	 */
	static final String PROJECT_NAME_REGEX = "( .*[ \\/.\"_\\\\])|" //$NON-NLS-1$
			+ "(:.*[}\\/._\\\\])|" //$NON-NLS-1$
			+ "(\\/.*[}\\/.\"_])|" //$NON-NLS-1$
			+ "(>.*[<.\\/_\\\\])|" //$NON-NLS-1$
			+ "(\".*[ \\/.\"_\\\\])|" //$NON-NLS-1$
			+ "(\\\\.*[}\\/.\"_\\\\])"; //$NON-NLS-1$

	/**
	 * Rename all project occurrences into the file name.
	 * 
	 * <p>
	 * shifting(two pointers) technique is used here
	 * </p>
	 * 
	 * @param name    file name
	 * @param search  search name (old project name)
	 * @param replace replace name (new project name)
	 * @return file name with correct project names
	 */
	public static String renameProjectOccurencesInFileName(String name, String search, String replace) {
		StringBuilder newName = new StringBuilder();
		int leftSearchBoundary = 0;

		// using shifting technique
		while (leftSearchBoundary < name.length()) {
			// search must be non-empty; each round the boundary advances by search.length().
			int index = name.indexOf(search, leftSearchBoundary);
			if (index == -1) {
				// final part of the name is kept and name is returned
				newName.append(name.substring(leftSearchBoundary));
				break;
			}

			// The index refers to the unpadded name; isProjectName pads by one character, so its
			// window covers the character before and after the match. Example: "Blinky_main.c"
			// with search "Blinky" tests " Blinky_" and is renamed; "MyBlinky.c" tests "yBlinky."
			// and is kept.
			if (isProjectName(name, search, index)) {
				// replace old project name substring with the new project name
				newName.append(name.substring(leftSearchBoundary, index)).append(replace);
			} else {
				// part of the name is kept and left boundary is shifted
				newName.append(name.substring(leftSearchBoundary, index + search.length()));
			}

			// shift left search boundary
			leftSearchBoundary = index + search.length();
		}

		return newName.toString();
	}

	/**
	 * 
	 * Searches the line for an occurrence of the old project name.
	 * 
	 * @param line                    line to be searched
	 * @param oldName                 old project name to be searched for
	 * @param indexOfOldNameInLine
	 * @return true if old name was found inside a maximum length characters
	 *         substring of line starting at index, false otherwise
	 */
	public static boolean isProjectName(String line, String oldName, int indexOfOldNameInLine) {
		// pad the line so the old name always has a neighbor symbol on each side
		line = " " + line + " "; //$NON-NLS-1$ //$NON-NLS-2$

		// The window is one neighbour, the name, then one neighbour, using the padded line. An
		// index past the end of the line cannot form a window and yields false.
		String oldNameWithNeighborSymbols = ""; //$NON-NLS-1$
		try {
			oldNameWithNeighborSymbols = line.substring(indexOfOldNameInLine,
					indexOfOldNameInLine + oldName.length() + 2);
		} catch (final IndexOutOfBoundsException ex) {
			ExtIdeCoreActivator.getInstance().logWarning(Messages.RenameUtils_cannot_determine_is_project_name, ex);
			return false;
		}

		// project name regex
		Pattern pattern = Pattern.compile(PROJECT_NAME_REGEX);

		// verify if it is a project name
		Matcher matcher = pattern.matcher(oldNameWithNeighborSymbols);

		// find, not matches, so a match anywhere inside the window is enough.
		if (matcher.find()) {
			return true;
		}

		return false;
	}

	/**
	 * Rename a project file.
	 * 
	 * @param file
	 * @param search   old project name
	 * @param replace  new project name
	 * @param monitor
	 * @return Action-completed status
	 */
	public static IStatus renameFile(IFile file, String search, String replace, IProgressMonitor monitor) {

		// Null arguments give CANCEL_STATUS rather than an error status.
		if (file == null || search == null || replace == null) {
			// there is no file to be refactored
			return Status.CANCEL_STATUS;
		}

		// Equal names return OK without touching the file.
		if (search.equals(replace)) {
			// old name is equal to new name - there is no needed for refactor
			return Status.OK_STATUS;
		}

		// A missing file is not an error; nothing is done and OK is returned.
		if (file.exists()) {
			String oldName = file.getName();
			String newName = renameProjectOccurencesInFileName(oldName, search, replace);

			if (!newName.equals(oldName)) {
				// need file rename
				IPath path = file.getFullPath().removeLastSegments(1).append(newName);

				try {
					// force is false, so the move fails if the file is out of sync with disk; the
					// error is returned as a status, not thrown.
					file.move(path, false, monitor);
				} catch (final CoreException e) {
					return e.getStatus();
				}
			}

		}

		return Status.OK_STATUS;
	}
}
