package com.ralvelor.s32ds.cle.ide.sdk;

/**
 * Ties a project-local SDK to the project that owns it.
 */
public class ProjectSdkDescriptor {

	private final String sdkId;
	private final String projectName;

	public ProjectSdkDescriptor(String sdkId, String projectName) {
		this.sdkId = sdkId;
		this.projectName = projectName;
	}

	public String getSdkId() {
		return sdkId;
	}

	public String getProjectName() {
		return projectName;
	}
}
