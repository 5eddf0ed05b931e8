package com.ralvelor.s32ds.ext.ide.core.updater.service.impl;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.List;

import org.eclipse.core.resources.IFile;
import org.eclipse.core.resources.IProject;
import org.eclipse.core.resources.ResourcesPlugin;
import org.eclipse.core.runtime.CoreException;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.Status;

/**
 * @brief S32DS project updater utility class
 *
 */
public class ProjectUpdaterServiceUtil {

	public final static String BUNDLE_ID = "com.ralvelor.s32ds.ext.core.updater.service";

	
	private static final String CC_NATURE = "org.eclipse.cdt.core.ccnature";
	private static final String C_NATURE = "org.eclipse.cdt.core.cnature";

	
	/***
	 * Method for parsing cProject file
	 * and recording the lines to change.
	 * @param project - IProject affected by search
	 * @param cprojectFile - name of potentially changed file in eclipse project
	 * @param search - the substring to search
	 * @param replace - the replacement for search substring after hit
	 * @return the object which encapsulates the changes
	 */
	public static ProjectUpdaterServiceObject searchUpdateObject(IProject project, String cprojectFile, String search, String replace) {
		ProjectUpdaterServiceObject updateTcObject = new ProjectUpdaterServiceObject();
		
		// resolve the target file in the project
		IFile file = project.getFile(cprojectFile);
		
		Path path = Paths.get(file.getLocation().toOSString());
		
		List<String> fileContent = null;
		try {
			// The path is recorded before reading, so it is set even when the read fails.
			updateTcObject.setCprojectPath(path);
			// Copied into an ArrayList so set() below can change lines in place; set keeps the
			// size, so the loop keeps iterating.
			fileContent = new ArrayList<>(Files.readAllLines(path, StandardCharsets.UTF_8));
			int lineIndex = 0;
			for (String line : fileContent) {
				if (line.contains(search)) {
					// replace matches search literally, the same way contains above does.
					String correctedLine = line.replace(search, replace);
					// replace target part with the replacement string
					fileContent.set(lineIndex, correctedLine);
					updateTcObject.addToMapLines(lineIndex, correctedLine);
				}
				lineIndex++;
			}
			
			// in case there is something to change
			if (updateTcObject.isContainsChanges()) {
				updateTcObject.setResultCProjectLines(fileContent);
			}
			
		} catch (IOException e) {
			
			// A read error is logged and the object comes back without changes, so the caller
			// writes nothing.
			ResourcesPlugin.getPlugin().getLog().log(
					new Status(Status.ERROR, BUNDLE_ID,
							e.getMessage(), e));
		}	
		return updateTcObject;
	}
	
	//apply changes recorded in updateObject
	/**
	 * Method for changing content of .cproject file
	 * using replace strings stored in updateObject object
	 * @param updateObj - the object which encapsulates the changes
	 * @return status of the write operation
	 */
	public static IStatus applyUpdateObject(ProjectUpdaterServiceObject updateObj) {
		try {
			if (updateObj.isContainsChanges()) {
				// Each line is written back followed by the platform line separator, whatever
				// separators the file had before.
				Files.write(updateObj.getCprojectPath(), updateObj.getResultCProjectLines(), StandardCharsets.UTF_8);
			}
		} catch (IOException e) {
			return new Status(Status.ERROR, BUNDLE_ID,
					e.getMessage(), e);
		}
		
		return Status.OK_STATUS;
	}
	
	/**
	 * Method to check if the project is C/C++ according to S32DS definition
	 * (has C or CC Nature)
	 * @param iProject current eclipse project
	 * @return Boolean if is/is not C/C++ project
	 */
	public static boolean isCCPPNatureProject(IProject iProject) {
		// True when the project has the C nature, the C++ nature or both.
		return !(!hasCNature(iProject) && !hasCCNature(iProject));
	}
	
	 /**
     * Answers if the current project is a C Nature project.
     */
    private static boolean hasCNature(IProject project) {
        try {
            // A closed project counts as lacking the nature; a CoreException is logged and also
            // yields false.
            if (project.isOpen() && project.hasNature(C_NATURE))
                return true;
        } catch (CoreException e) {
            ResourcesPlugin.getPlugin().getLog().log(e.getStatus());
        }
        return false;
    }

    /** Answers if the current project is a C++ Nature project */
    private static boolean hasCCNature(IProject project) {
        try {
            if (project.isOpen() && project.hasNature(CC_NATURE))
                return true;
        } catch (CoreException e) {
        	ResourcesPlugin.getPlugin().getLog().log(e.getStatus());
        }
        return false;
    }
}
