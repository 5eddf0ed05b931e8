package com.elnerix.s32ds.cross.sdk.internal;

import com.elnerix.s32ds.cross.sdk.ISDK;
import com.ralvelor.s32ds.cle.cdt.sdk.core.attach.SdkAttachDataHolder;
import com.ralvelor.s32ds.cle.runtime.sdk.registry.core.SdkDescriptors;

import java.util.List;
import java.util.Objects;
import java.util.stream.Collectors;

import org.eclipse.core.resources.IProject;

/**
 * The SDKs attached to a project.
 */
public class SDKAttach {

	private SDKAttach() {
	}

	/**
	 * @return the registered SDKs attached to any build configuration of the project
	 */
	public static List<ISDK> getAttached(IProject project) {
		return SdkAttachDataHolder.getProjectAttachData(project).keySet().stream().map(SdkDescriptors::getSdkDescriptor)
				.filter(Objects::nonNull).map(SDK::new).collect(Collectors.toList());
	}
}
