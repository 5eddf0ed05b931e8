package com.ralvelor.s32ds.cle.cdt.sdk.core.attach.checkers;

import com.ralvelor.s32ds.cle.cdt.sdk.internal.core.attach.SdkAttachProjectResourcesOverrideData;
import com.ralvelor.s32ds.cle.runtime.sdk.registry.SdkDescriptor;
import com.ralvelor.s32ds.cle.runtime.sdk.registry.resource.ResourceSdkDescriptor;

import java.util.Map;
import java.util.Set;

import org.eclipse.core.resources.IProject;
import org.eclipse.core.runtime.IStatus;

/**
 * Decides (usually by asking the user) what happens to project files an SDK attach would replace.
 */
public interface SdkAttachConflictingProjectFilesCheckHandler {

	/**
	 * @param conflictingProjectFiles by SDK id, the resources whose project file would be replaced
	 * @param overrideData to be filled with the files to override
	 * @return CANCEL to stop the attach, else OK
	 */
	IStatus checkConflictingProjectFiles(Map<String, Set<ResourceSdkDescriptor>> conflictingProjectFiles,
			SdkDescriptor sdkDescriptor, IProject project, SdkAttachProjectResourcesOverrideData overrideData);
}
