package com.ralvelor.s32ds.cle.cdt.sdk.core.attach.checkers;

import com.ralvelor.s32ds.cle.cdt.sdk.core.checkers.files.AbstractSdkProjectFilesChecker;
import com.ralvelor.s32ds.cle.cdt.sdk.internal.core.attach.SdkAttachProjectResourcesOverrideData;
import com.ralvelor.s32ds.cle.runtime.sdk.registry.SdkDescriptor;
import com.ralvelor.s32ds.cle.runtime.sdk.registry.resource.ResourceSdkDescriptor;

import java.util.Map;
import java.util.Set;

import org.eclipse.core.resources.IProject;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.Status;

/**
 * Before an attach: finds the project files the SDK would replace and lets the handler decide.
 */
public class SdkAttachConflictingProjectFilesChecker extends AbstractSdkProjectFilesChecker {

	private final SdkAttachConflictingProjectFilesCheckHandler handler;

	public SdkAttachConflictingProjectFilesChecker(SdkAttachConflictingProjectFilesCheckHandler handler, IProject project) {
		super(project);
		this.handler = handler;
	}

	/**
	 * @return OK when nothing conflicts or the handler lets the attach go on
	 */
	public IStatus checkConflictingProjectFiles(SdkDescriptor sdk, SdkAttachProjectResourcesOverrideData overrideData) {
		overrideData.setProject(project);
		Map<String, Set<ResourceSdkDescriptor>> conflicts = getConflictingFiles(sdk, project);
		if (conflicts.isEmpty()) {
			return Status.OK_STATUS;
		}
		overrideData.setConflictingFiles(conflicts);
		return handler != null ? handler.checkConflictingProjectFiles(conflicts, sdk, project, overrideData) : Status.OK_STATUS;
	}
}
