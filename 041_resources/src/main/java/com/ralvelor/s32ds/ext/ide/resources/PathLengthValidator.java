package com.ralvelor.s32ds.ext.ide.resources;

import com.ralvelor.s32ds.ext.ide.internal.resources.ResourcesMessages;

import java.io.File;
import java.nio.file.Paths;

import org.eclipse.core.databinding.validation.IValidator;
import org.eclipse.core.resources.ResourcesPlugin;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.Platform;
import org.eclipse.core.runtime.Status;
import org.eclipse.osgi.util.NLS;

/**
 * Given a path for a project, assess if we can store it its files contents
 *<p>
 * This means the length of the full path  (eg. /home/user/workspace/project 
 *	or  C:\Users\<user>\workspace\project) + the longest path while importing the project (~50chars)
 *<p>
 * In Windows the maximum is 255, I will let it pass if not longer than 240
 *<p>
 * In Linux the maximum name is 255.
 **/
public class PathLengthValidator implements IValidator {

	private PathLengthValidator() {}
	
	/**
	 * The OS is read once, when the class loads.
	 */
	private static final boolean IS_WIN = Platform.getOS().equals(Platform.OS_WIN32);
	private static final int MAX_PATH_WIN = 240;
	private static final int MAX_NAME_LINUX = 255;
	private static final int MAX_INT_DEPTH = 50;
	
	
	private static final PathLengthValidator INSTANCE = new PathLengthValidator();
	
	public static PathLengthValidator getInstance() {
		return INSTANCE;
	}

	@Override
	public IStatus validate(Object value) {
		if(!(value instanceof String)) {
			return new Status(IStatus.ERROR, "com.ralvelor.s32ds.ext.ide.resources", ResourcesMessages.ResourceNameValidator_e_name_invalid);
		}
		
		String strValue = (String) value;

		// Absolute input is split into a parent directory and a last segment. Anything else is
		// taken as a bare project name under the workspace root.
		if(Paths.get(strValue).isAbsolute()) {
			return checkLength(strValue);
		} else {
			return checkLengthForProjectName(strValue);
		}

	}

	
	private IStatus checkLength(String projectPath) {

		// Get Project path without project name
		int indexProj = Math.max(projectPath.lastIndexOf(File.separator), projectPath.lastIndexOf('/')) + 1;
		// Drops the separator itself. For "/home/u/ws/proj", indexProj is 11, so wsPath is
		// "/home/u/ws" and the name is "proj".
		String wsPath = projectPath.substring(0, indexProj-1);
		
		// Get Project name
		String projectName = projectPath.substring(indexProj);
		
		return validatePath(projectName, wsPath);
	}
	
	private IStatus checkLengthForProjectName(String projectName) {
		
		// Get workspace path
		String wsPath =  ResourcesPlugin.getWorkspace().getRoot().getLocation().toOSString();
		
		return validatePath(projectName, wsPath);
	}
	
	
	private IStatus validatePath(String projectName, String wsPath) {

		
		if (IS_WIN) {
			// The name counts twice: once as the project directory and once for a name-sized entry
			// inside it. For a 30-character workspace and an 80-character name, 30+80+1+50+80 =
			// 241, which exceeds 240.
			int pathLength = wsPath.length() + projectName.length() // ws + proj name
					+ 1 + MAX_INT_DEPTH // separator + internal depth
					+ projectName.length(); // Name length within the project
			if(pathLength > MAX_PATH_WIN) {
				// The excess is halved because each name character counts twice. For an even
				// workspace length, one is added, so an excess of 1 with length 30 reports 1.
				return new Status(IStatus.ERROR, "com.ralvelor.s32ds.ext.ide.resources", NLS.bind(ResourcesMessages.ProjectNameLong_win,
								wsPath.length() % 2 == 0 ? (pathLength - MAX_PATH_WIN) / 2 + 1
													: (pathLength - MAX_PATH_WIN) / 2));
			}
		} else {
			// Outside Windows only the name length is checked, not the workspace path or the
			// total.
			if (projectName.length() > MAX_NAME_LINUX) {
				return new Status(IStatus.ERROR, "com.ralvelor.s32ds.ext.ide.resources", ResourcesMessages.ProjectNameLong_Linux);
			}
		}
		return Status.OK_STATUS;
	}

}
