/*
 * Goes through each SDK recorded as attached to the project and collects its project files that no
 * longer exist. It asks the handler whether to restore them, and on yes reattaches that SDK, which
 * puts the files back.
 */
package com.ralvelor.s32ds.cle.cdt.sdk.core.attach.checkers;

import com.ralvelor.s32ds.cle.cdt.sdk.core.attach.SdkAttachDataHolder;
import com.ralvelor.s32ds.cle.cdt.sdk.core.attach.SdkAttachProcessor;
import com.ralvelor.s32ds.cle.cdt.sdk.core.checkers.files.AbstractSdkProjectFilesChecker;
import com.ralvelor.s32ds.cle.runtime.sdk.registry.SdkDescriptor;
import com.ralvelor.s32ds.cle.runtime.sdk.registry.core.SdkDescriptors;
import com.ralvelor.s32ds.cle.runtime.sdk.registry.resource.ResourceSdkDescriptor;

import java.util.Map;
import java.util.Set;

import org.eclipse.core.resources.IProject;

/**
 * Finds project files of the attached SDKs that were deleted and, when the handler agrees, attaches
 * those SDKs again to put them back.
 */
public class SdkAttachMissingProjectFilesChecker extends AbstractSdkProjectFilesChecker {

	private final SdkAttachMissingProjectFilesCheckHandler handler;

	public SdkAttachMissingProjectFilesChecker(IProject project, SdkAttachMissingProjectFilesCheckHandler handler) {
		super(project);
		this.handler = handler;
	}

	public void checkSdksAttachedToProject() {
		// An inaccessible project, closed or nonexistent, has no files to check, so nothing is
		// done.
		if (project == null || !project.isAccessible()) {
			return;
		}
		for (String sdkId : SdkAttachDataHolder.getProjectAttachData(project).keySet()) {
			SdkDescriptor sdk = SdkDescriptors.getSdkDescriptor(sdkId);
			// Attach data may name an SDK that is no longer registered; it is skipped, since there
			// is no descriptor to check or reattach.
			if (sdk == null) {
				continue;
			}
			Map<String, Set<ResourceSdkDescriptor>> missing = getMissingFiles(sdk, project);
			// The handler is asked only when files are missing; a null handler means no restore.
			if (!missing.isEmpty() && handler != null && handler.isRestoreMissingProjectFiles(missing, project)) {
				SdkAttachProcessor.reAttachSdkToProject(sdk, project);
			}
		}
	}
}
