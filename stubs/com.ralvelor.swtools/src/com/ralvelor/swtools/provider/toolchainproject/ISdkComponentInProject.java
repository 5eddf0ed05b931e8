// Stand-in for the configuration tools (com.ralvelor.swtools), written from the callers in 026_uct.
package com.ralvelor.swtools.provider.toolchainproject;

/** An SDK component found in a toolchain project. */
public interface ISdkComponentInProject {
	String getId();
}
