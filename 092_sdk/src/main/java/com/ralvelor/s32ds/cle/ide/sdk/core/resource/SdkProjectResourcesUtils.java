package com.ralvelor.s32ds.cle.ide.sdk.core.resource;

import com.ralvelor.s32ds.cle.runtime.sdk.registry.SdkDescriptor;
import com.ralvelor.s32ds.cle.runtime.sdk.registry.core.environment.EnvironmentSdkCore;
import com.ralvelor.s32ds.cle.runtime.sdk.registry.resource.ResourceSdkDescriptor;

import java.io.File;

import org.eclipse.core.resources.IContainer;
import org.eclipse.core.resources.IProject;
import org.eclipse.core.resources.IResource;
import org.eclipse.core.runtime.CoreException;
import org.eclipse.core.runtime.IPath;
import org.eclipse.core.variables.VariablesPlugin;

/**
 * Where SDK resources land in a project: under the SDK's target folder (its name when no target
 * folder name is set), below the origin SDK's folder for a referenced module SDK, then the
 * resource's project path and its (renamed) file or folder name.
 */
public class SdkProjectResourcesUtils {

	private SdkProjectResourcesUtils() {
	}

	/**
	 * @return the project folder that holds the SDK's resources
	 */
	public static IPath getSdkProjectFolder(SdkDescriptor sdk, SdkDescriptor originSdk) {
		IPath folder = IPath.fromPortableString(folderName(sdk));
		return originSdk != null ? IPath.fromPortableString(folderName(originSdk)).append(folder) : folder;
	}

	private static String folderName(SdkDescriptor sdk) {
		String name = sdk.getTargetFolderName();
		return name == null || name.trim().isEmpty() ? sdk.getName() : name.trim();
	}

	/**
	 * @return the file-system location of the resource: its path with variables substituted, taken
	 *         relative to the SDK location unless absolute
	 */
	public static File resolveSourceFile(ResourceSdkDescriptor resource, SdkDescriptor sdk) {
		String path = resource.getPath();
		try {
			path = VariablesPlugin.getDefault().getStringVariableManager().performStringSubstitution(path, false);
		} catch (CoreException e) {
			// the path is used as written
		}
		File file = new File(path);
		if (!file.isAbsolute()) {
			IPath base = EnvironmentSdkCore.getResolvedSdkPath(sdk.getId());
			file = base != null ? new File(base.toFile(), path) : file;
		}
		return file;
	}

	public static IResource getTargetResource(ResourceSdkDescriptor resource, SdkDescriptor sdk, IProject project) {
		return getTargetResource(resource, sdk, project, null);
	}

	/**
	 * @param originSdk the module SDK that refers to sdk, or null
	 * @return the project file or folder the resource maps to (it may not exist), or null when the
	 *         project or SDK is missing
	 */
	public static IResource getTargetResource(ResourceSdkDescriptor resource, SdkDescriptor sdk, IProject project,
			SdkDescriptor originSdk) {
		if (resource == null || sdk == null || project == null) {
			return null;
		}
		IPath target = getSdkProjectFolder(sdk, originSdk);
		String projectPath = resource.getCopyToProjectPath();
		if (projectPath != null && !projectPath.trim().isEmpty()) {
			target = target.append(projectPath.trim());
		}
		String renameTo = resource.getRenameTo();
		String name = renameTo != null && !renameTo.isEmpty() ? renameTo : resolveSourceFile(resource, sdk).getName();
		if (name.isEmpty()) {
			return null;
		}
		target = target.append(name);
		IContainer root = project;
		return resource.getKind().isFolderKind() ? root.getFolder(target) : root.getFile(target);
	}
}
