/*
 * Keeps one process-wide map from SDK id to the record of the project that owns that project-local
 * SDK. Adding a record under an id already present replaces the earlier record. The concurrent map
 * lets different threads add, look up and remove records.
 */
package com.ralvelor.s32ds.cle.ide.sdk.core;

import com.ralvelor.s32ds.cle.ide.sdk.ProjectSdkDescriptor;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.stream.Collectors;

/**
 * The owner projects of the registered project-local SDKs, by SDK id.
 */
public class ProjectSdkDescriptors {

	private static final Map<String, ProjectSdkDescriptor> DESCRIPTORS = new ConcurrentHashMap<>();

	private ProjectSdkDescriptors() {
	}

	/**
	 * @return the owner record of the project-local SDK, or null
	 */
	public static ProjectSdkDescriptor getProjectSdkDescriptorBySdkId(String sdkId) {
		// A null id returns null here, because ConcurrentHashMap rejects null keys with
		// NullPointerException.
		return sdkId == null ? null : DESCRIPTORS.get(sdkId);
	}

	public static List<ProjectSdkDescriptor> getProjectSdkDescriptorsByProjectName(String projectName) {
		return DESCRIPTORS.values().stream().filter(d -> d.getProjectName().equals(projectName))
				.collect(Collectors.toCollection(ArrayList::new));
	}

	public static void addProjectSdkDescriptor(ProjectSdkDescriptor descriptor) {
		DESCRIPTORS.put(descriptor.getSdkId(), descriptor);
	}

	public static void removeProjectSdkDescriptorBySdkId(String sdkId) {
		if (sdkId != null) {
			DESCRIPTORS.remove(sdkId);
		}
	}
}
