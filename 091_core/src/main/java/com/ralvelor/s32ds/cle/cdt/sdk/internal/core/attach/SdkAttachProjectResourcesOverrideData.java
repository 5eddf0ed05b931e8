/*
 * Stores the attach choices for conflicting project files, set through setters and read
 * afterwards. Both maps key sets of resources by SDK id, and isToOverride looks a single resource
 * up in the override map.
 */
package com.ralvelor.s32ds.cle.cdt.sdk.internal.core.attach;

import com.ralvelor.s32ds.cle.runtime.sdk.registry.resource.ResourceSdkDescriptor;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;

import org.eclipse.core.resources.IProject;

/**
 * What to do with the project files an SDK attach would replace: the conflicting files and those
 * chosen to be overridden (both by SDK id), and whether overridden files are backed up.
 */
public class SdkAttachProjectResourcesOverrideData {

	private IProject project;
	private Map<String, Set<ResourceSdkDescriptor>> conflictingFiles = new HashMap<>();
	private Map<String, Set<ResourceSdkDescriptor>> filesToOverride = new HashMap<>();
	private boolean backupFiles;

	public IProject getProject() {
		return project;
	}

	public void setProject(IProject project) {
		this.project = project;
	}

	public Map<String, Set<ResourceSdkDescriptor>> getConflictingFiles() {
		return conflictingFiles;
	}

	public void setConflictingFiles(Map<String, Set<ResourceSdkDescriptor>> conflictingFiles) {
		// Null is replaced by an empty map, so the getters never return null. A non-null map is
		// kept by reference, not copied.
		this.conflictingFiles = conflictingFiles != null ? conflictingFiles : new HashMap<>();
	}

	public Map<String, Set<ResourceSdkDescriptor>> getFilesToOverride() {
		return filesToOverride;
	}

	public void setFilesToOverride(Map<String, Set<ResourceSdkDescriptor>> filesToOverride) {
		this.filesToOverride = filesToOverride != null ? filesToOverride : new HashMap<>();
	}

	public boolean isBackupFiles() {
		return backupFiles;
	}

	public void setBackupFiles(boolean backupFiles) {
		this.backupFiles = backupFiles;
	}

	/**
	 * Returns false when the SDK id has no entry in the override map.
	 */
	public boolean isToOverride(String sdkId, ResourceSdkDescriptor resource) {
		Set<ResourceSdkDescriptor> resources = filesToOverride.get(sdkId);
		return resources != null && resources.contains(resource);
	}
}
