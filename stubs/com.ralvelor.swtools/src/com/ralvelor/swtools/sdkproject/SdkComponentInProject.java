// Stand-in for the configuration tools (com.ralvelor.swtools), written from the callers in 026_uct.
package com.ralvelor.swtools.sdkproject;

import com.ralvelor.swtools.provider.toolchainproject.ISdkComponentInProject;

public class SdkComponentInProject implements ISdkComponentInProject {
	private final String id;

	public SdkComponentInProject(String id) {
		this.id = id;
	}

	@Override
	public String getId() {
		return id;
	}
}
