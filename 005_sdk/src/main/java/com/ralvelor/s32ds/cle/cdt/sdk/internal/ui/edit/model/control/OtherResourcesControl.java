/*
 * Tree control for SDK resources that are not sources, headers or linker files. It uses the
 * general resource matcher, the "O" viewer suffix and the unspecified resource group, and turns
 * each chosen path into a folder or file resource of the RESOURCE kinds.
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

public class OtherResourcesControl extends AbstractSdkResourceControl {

	static final String VIEWER_SUFFIX = "O";

	public OtherResourcesControl(Composite parent, boolean isEdiatable, Map<String, ToolChainHolder> toolChainHolders) {
		super(parent, ResourceSdkCore.resourceFilesMatcher, isEdiatable, false, VIEWER_SUFFIX, toolChainHolders);
		resourceType = ResourceSdkGroup.UNSPECIFIED_RESOURCES;
	}

	@Override
	protected SdkResource getResource(ExtendedPath path) {
		return path.toFile().isDirectory()
				? new SdkFolderResource(ResourceSdkKind.RESOURCE_FOLDER, path, ResourceSdkCore.resourceFilesMatcher)
				: new SdkFileResource(ResourceSdkKind.RESOURCE_FILE, path);
	}

}
