/*
 * Tree control over an SDK's linker files, built on the shared resource control with the linker
 * file matcher, the "L" viewer suffix and the linker resource group.
 */
package com.ralvelor.s32ds.cle.cdt.sdk.internal.ui.edit.model.control;

import com.ralvelor.s32ds.cle.cdt.sdk.internal.ui.edit.model.ToolChainHolder;
import com.ralvelor.s32ds.cle.cdt.sdk.internal.ui.edit.model.resource.ExtendedPath;
import com.ralvelor.s32ds.cle.cdt.sdk.internal.ui.edit.model.resource.SdkFileResource;
import com.ralvelor.s32ds.cle.cdt.sdk.internal.ui.edit.model.resource.SdkResource;
import com.ralvelor.s32ds.cle.runtime.sdk.registry.core.resource.ResourceSdkCore;
import com.ralvelor.s32ds.cle.runtime.sdk.registry.resource.ResourceSdkGroup;
import com.ralvelor.s32ds.cle.runtime.sdk.registry.resource.ResourceSdkKind;

import java.util.Map;

import org.eclipse.swt.widgets.Composite;

public class LinkerFilesControl extends AbstractSdkResourceControl {

	static final String VIEWER_SUFFIX = "L";

	public LinkerFilesControl(Composite parent, boolean isEdiatable, Map<String, ToolChainHolder> toolChainHolders) {
		super(parent, ResourceSdkCore.linkerFilesMatcher, isEdiatable, false, VIEWER_SUFFIX, toolChainHolders);
		resourceType = ResourceSdkGroup.LINKER_RESOURCES;
	}

	@Override
	protected SdkResource getResource(ExtendedPath path) {
		return new SdkFileResource(ResourceSdkKind.LINKER_FILE, path);
	}
}
