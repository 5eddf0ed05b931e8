/*
 * Tree control over an SDK's source files, built on the shared resource control with the source
 * file matcher, the "S" viewer suffix and the source resource group. Each chosen path becomes a
 * source folder or source file resource.
 */
package com.ralvelor.s32ds.cle.cdt.sdk.internal.ui.edit.model.control;

import com.ralvelor.s32ds.cle.cdt.sdk.internal.ui.edit.model.ToolChainHolder;
import com.ralvelor.s32ds.cle.cdt.sdk.internal.ui.edit.model.resource.ExtendedPath;
import com.ralvelor.s32ds.cle.cdt.sdk.internal.ui.edit.model.resource.SdkFileResource;
import com.ralvelor.s32ds.cle.cdt.sdk.internal.ui.edit.model.resource.SdkFolderResource;
import com.ralvelor.s32ds.cle.cdt.sdk.internal.ui.edit.model.resource.SdkResource;
import com.ralvelor.s32ds.cle.runtime.sdk.registry.core.resource.ResourceSdkCore;
import com.ralvelor.s32ds.cle.runtime.sdk.registry.resource.ResourceSdkGroup;
import com.ralvelor.s32ds.cle.runtime.sdk.registry.resource.ResourceSdkKind;

import java.util.Map;

import org.eclipse.swt.widgets.Composite;

public class SourceResourcesControl extends AbstractSdkResourceControl {

	static final String VIEWER_SUFFIX = "S";

	public SourceResourcesControl(Composite parent, boolean isEdiatable,
			Map<String, ToolChainHolder> toolChainHolders) {
		super(parent, ResourceSdkCore.sourceFilesMatcher, isEdiatable, false, VIEWER_SUFFIX, toolChainHolders);
		resourceType = ResourceSdkGroup.SOURCE_RESOURCES;
	}

	@Override
	protected SdkResource getResource(ExtendedPath path) {
		return path.toFile().isDirectory()
				? new SdkFolderResource(ResourceSdkKind.SOURCE_FOLDER, path, ResourceSdkCore.sourceFilesMatcher)
				: new SdkFileResource(ResourceSdkKind.SOURCE_FILE, path);
	}

}
