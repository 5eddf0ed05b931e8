package com.ralvelor.s32ds.cle.cdt.sdk.core.attach.checkers;

import com.ralvelor.s32ds.cle.runtime.sdk.registry.resource.ResourceSdkDescriptor;

import java.util.Map;
import java.util.Set;

import org.eclipse.core.resources.IProject;

/**
 * Decides (usually by asking the user) whether missing project files of attached SDKs are put back.
 */
public interface SdkAttachMissingProjectFilesCheckHandler {

	boolean isRestoreMissingProjectFiles(Map<String, Set<ResourceSdkDescriptor>> missingProjectFiles, IProject project);
}
