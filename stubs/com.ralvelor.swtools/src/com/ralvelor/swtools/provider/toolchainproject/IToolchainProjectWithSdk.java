// Stand-in for the configuration tools (com.ralvelor.swtools), written from the callers in 026_uct.
package com.ralvelor.swtools.provider.toolchainproject;

import com.ralvelor.swtools.provider.configuration.ISharedConfiguration;

/** A toolchain project that uses an SDK, as the tools see it. */
public interface IToolchainProjectWithSdk {
	String getProcessor();

	String getPartNumber();

	String getCoreId();

	ISdkComponentInProject getSdkComponent(String componentId);

	/** Runs the tools' toolchain settings generator on the project. */
	void updateProjectSettings(ISharedConfiguration sharedConfig);

	boolean addComponent(String compId);
}
