package com.ralvelor.s32ds.cle.cdt.sdk.core.load;

import com.ralvelor.s32ds.cle.runtime.sdk.registry.SdkType;

/**
 * Loads and saves the workspace SDKs of the workspace (file workspaceSdks.xml in the state folder of the SDK
 * core).
 */
public class WorkspaceSdkLoader {

	public static final String FILE_NAME = "workspaceSdks.xml"; //$NON-NLS-1$

	private WorkspaceSdkLoader() {
	}

	public static void loadPersistedWorkspaceSdks() {
		SdkStore.readAndRegister(SdkStore.stateFile(FILE_NAME), SdkType.WORKSPACE);
	}

	public static void updatePersistedWorkspaceSdks() {
		SdkStore.write(SdkStore.stateFile(FILE_NAME), SdkType.WORKSPACE);
	}
}
