package com.ralvelor.s32ds.cle.cdt.sdk.core.load;

import com.ralvelor.s32ds.cle.ide.sdk.ProjectSdkDescriptor;
import com.ralvelor.s32ds.cle.ide.sdk.core.ProjectSdkDescriptors;
import com.ralvelor.s32ds.cle.runtime.sdk.registry.SdkType;

import java.io.File;

import org.eclipse.core.resources.IProject;
import org.eclipse.core.resources.IResource;
import org.eclipse.core.runtime.CoreException;

/**
 * Loads and saves the project-local SDKs of a project, kept in the project's .settings/sdks.xml.
 */
public class ProjectLocalSdkLoader {

	public static final String FILE_PATH = ".settings/sdks.xml"; //$NON-NLS-1$

	private ProjectLocalSdkLoader() {
	}

	private static File file(IProject project) {
		return project.getLocation().append(FILE_PATH).toFile();
	}

	public static void loadPersistedProjectLocalSdks(IProject project) {
		if (project == null || !project.isAccessible() || project.getLocation() == null) {
			return;
		}
		SdkStore.readAndRegister(file(project), SdkType.PROJECT_LOCAL).forEach(parsed -> ProjectSdkDescriptors
				.addProjectSdkDescriptor(new ProjectSdkDescriptor(parsed.getSdk().getId(), project.getName())));
	}

	/**
	 * Saves the project-local SDKs owned by the project.
	 */
	public static void updatePersistedProjectLocalSdks(IProject project) {
		if (project == null || !project.isAccessible() || project.getLocation() == null) {
			return;
		}
		SdkStore.write(file(project), SdkStore.registered(sdk -> {
			ProjectSdkDescriptor owner = ProjectSdkDescriptors.getProjectSdkDescriptorBySdkId(sdk.getId());
			return SdkType.PROJECT_LOCAL == sdk.getType() && owner != null && owner.getProjectName().equals(project.getName());
		}));
		try {
			project.getFolder(".settings").refreshLocal(IResource.DEPTH_ONE, null); //$NON-NLS-1$
		} catch (CoreException e) {
			// the file is written; the workspace sees it on the next refresh
		}
	}
}
