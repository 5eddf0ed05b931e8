/*
 * Finds, for an SDK and for each module SDK it references, the resources whose mapped project file
 * is missing or is not the SDK's own file. Results are grouped by the id of the SDK that owns each
 * resource. Both public queries pass a predicate to one shared walk. That walk resolves each
 * resource to its project target, skips resources with no target, and records those that pass the
 * predicate. Module SDKs are resolved with the top SDK passed as origin.
 */
package com.ralvelor.s32ds.cle.cdt.sdk.core.checkers.files;

import com.ralvelor.s32ds.cle.cdt.sdk.core.module.SdkModulesHelper;
import com.ralvelor.s32ds.cle.ide.sdk.core.resource.SdkProjectResourcesUtils;
import com.ralvelor.s32ds.cle.runtime.sdk.registry.SdkDescriptor;
import com.ralvelor.s32ds.cle.runtime.sdk.registry.core.resource.ResourceSdkDescriptors;
import com.ralvelor.s32ds.cle.runtime.sdk.registry.resource.ResourceSdkDescriptor;

import java.io.File;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;
import java.util.function.BiPredicate;

import org.eclipse.core.resources.IProject;
import org.eclipse.core.resources.IResource;
import org.eclipse.core.runtime.IPath;

/**
 * Compares the resources of an SDK (and of its module SDKs) with the project files they map to.
 */
public abstract class AbstractSdkProjectFilesChecker {

	/**
	 * The project that subclasses check against; the static queries take their own project
	 * argument instead.
	 */
	protected final IProject project;

	protected AbstractSdkProjectFilesChecker(IProject project) {
		this.project = project;
	}

	/**
	 * @return by SDK id, the file resources whose project file exists but is not that SDK file
	 */
	public static Map<String, Set<ResourceSdkDescriptor>> getConflictingFiles(SdkDescriptor sdk, IProject project) {
		return collect(sdk, project, (resource, target) -> {
			// Folders never count as conflicts, and a target that does not exist belongs to the
			// missing-files query, not this one.
			if (resource.getKind().isFolderKind() || !target.exists()) {
				return false;
			}
			IPath location = target.getLocation();
			File source = SdkProjectResourcesUtils.resolveSourceFile(resource, sdk);
			// A target with no file-system location counts as conflicting; otherwise absolute
			// paths are compared, so a project file stored elsewhere differs from the SDK source
			// file even when its content is the same.
			return location == null || !location.toFile().getAbsoluteFile().equals(source.getAbsoluteFile());
		});
	}

	/**
	 * @return by SDK id, the resources whose project file or folder does not exist
	 */
	public static Map<String, Set<ResourceSdkDescriptor>> getMissingFiles(SdkDescriptor sdk, IProject project) {
		return collect(sdk, project, (resource, target) -> !target.exists());
	}

	private static Map<String, Set<ResourceSdkDescriptor>> collect(SdkDescriptor sdk, IProject project,
			BiPredicate<ResourceSdkDescriptor, IResource> test) {
		// Insertion order puts the top SDK's entry before the modules', in the order the helper
		// returns them.
		Map<String, Set<ResourceSdkDescriptor>> result = new LinkedHashMap<>();
		// A null origin marks the top SDK itself; modules get the top SDK as origin.
		collect(sdk, null, project, test, result);
		SdkModulesHelper.getRefModulesSdksDescriptors(sdk.getId()).forEach(module -> collect(module, sdk, project, test, result));
		return result;
	}

	private static void collect(SdkDescriptor sdk, SdkDescriptor originSdk, IProject project,
			BiPredicate<ResourceSdkDescriptor, IResource> test, Map<String, Set<ResourceSdkDescriptor>> result) {
		for (ResourceSdkDescriptor resource : ResourceSdkDescriptors.getResourceSdkDescriptorsBySdkId(sdk.getId())) {
			IResource target = SdkProjectResourcesUtils.getTargetResource(resource, sdk, project, originSdk);
			if (target != null && test.test(resource, target)) {
				// A key appears only once its SDK has a match, so an empty map means nothing was
				// found.
				result.computeIfAbsent(sdk.getId(), id -> new HashSet<>()).add(resource);
			}
		}
	}
}
