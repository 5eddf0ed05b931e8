package com.ralvelor.s32ds.ext.ide.resources;

import com.ralvelor.s32ds.ext.ide.internal.resources.ResourcesMessages;
import com.ralvelor.s32ds.ext.rcp.databinding.validation.CIdentifierValidator;

import java.io.File;
import java.io.FileFilter;

import org.eclipse.core.databinding.validation.IValidator;
import org.eclipse.core.resources.IProject;
import org.eclipse.core.resources.IResource;
import org.eclipse.core.resources.IWorkspace;
import org.eclipse.core.resources.ResourcesPlugin;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.Status;
import org.eclipse.osgi.util.NLS;

/**
 * Class which provides validation to the resource name:
 * <ul>
 * <li>check if it contains invalid characters</li>
 * <li>check if an entry already exists with the same name</li>
 * <li>check C identifier type</li>
 * </ul>
 *
 */
public class ProjectNameValidator implements IValidator {

	private static ProjectNameValidator INSTANCE;
	
	private ProjectNameValidator(){
		
	}
	
	/**
	 * @return the singleton instance for this validator.
	 */
	public static ProjectNameValidator getInstance(){
		if(INSTANCE == null){
			INSTANCE = new ProjectNameValidator();
		}
		
		return INSTANCE;
	}
	
	
	/* (non-Javadoc)
	 * @see org.eclipse.core.databinding.validation.IValidator#validate(java.lang.Object)
	 */
	@Override
	public IStatus validate(Object value) {
		// Checks run from cheapest to costliest, and the first failing status is returned, so the
		// workspace and filesystem are only examined for names that already pass the syntax and C
		// identifier checks.
		IStatus status = ResourceNameValidator.project().validate(value);
		
		if(status.isOK()){
			status = CIdentifierValidator.INSTANCE.validate((String) value);

			if(status.isOK()){
				status = checkUniqueProjectInWorkspace(value);
			}
		}

		return status;
	}
	
	
	
	
	
    /**
     * Checks that the resource name does not clash with any existing storage, either through
     * a resource in the project model or in the filesystem.
     */
    private IStatus checkUniqueProjectInWorkspace(Object value) {
    	
    	// Any value that is not a String, including null, is rejected with the invalid-name error.
    	if(!(value instanceof String)){
    		return new Status(IStatus.ERROR, "com.ralvelor.s32ds.ext.ide.resources", ResourcesMessages.ResourceNameValidator_e_name_invalid);
    	}
    	
    	String projectName = (String) value;
    	
        IWorkspace workspace= ResourcesPlugin.getWorkspace();

        IStatus nameStatus= workspace.validateName(projectName, IResource.PROJECT);
        if (!nameStatus.isOK()) {
            return nameStatus;
        }
        
        IResource handle= workspace.getRoot().getProject(projectName);
        // An exact, case-sensitive match with an existing project is rejected.
        if (handle.exists()) {
            return new Status(IStatus.ERROR, "com.ralvelor.s32ds.ext.ide.resources",
            		ResourcesMessages.ProjectNameValidator_e_name_not_equal);
        }
        
		// Check also for similar projects (same names with e.g. case changed)
		IProject[] projects = workspace.getRoot().getProjects();
		for (IProject project : projects) {
			// A name that differs only in case, such as "Demo" against "demo", is rejected, and
			// the message names the existing project's spelling.
			if (projectName.equalsIgnoreCase(project.getName())) {
				String msg = NLS.bind(ResourcesMessages.ProjectNameValidator_e_name_is_similar,
						project.getName());
				return new Status(IStatus.ERROR, "com.ralvelor.s32ds.ext.ide.resources",
						msg);
			}
		}
		
		// Check whether a directory with this name already exists at the
		// workspace location: "/my_workspace/MYMODULE"
		File[] entries;
		File file = new File(workspace.getRoot().getLocationURI());
		entries = file.listFiles(new FileFilter() {

			@Override
			public boolean accept(File pathname) {
				// Case is ignored here too, so a folder or file named "MYMODULE" blocks the name
				// "MyModule" even if no project uses it.
				return projectName.equalsIgnoreCase(pathname.getName());
			}
		});
		
		if (entries.length != 0) {
			// Only the first match is reported, and it is described as a directory or a file.
			File directory = entries[0];
			String type;
			if (directory.isDirectory()) {
				type = ResourcesMessages.ProjectNameValidator_directory;
			} else {
				type = ResourcesMessages.ProjectNameValidator_file;
			}
			String msg = NLS.bind(
					ResourcesMessages.ProjectNameValidator_e_name_already_exists,
					new String[] { type, directory.getName() });
			return new Status(IStatus.ERROR, "com.ralvelor.s32ds.ext.ide.resources", msg);
		}
        
        return Status.OK_STATUS;
    }
	

}
