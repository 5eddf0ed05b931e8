package com.ralvelor.s32ds.cle.cdt.sdk.core.load;

import com.ralvelor.s32ds.cle.runtime.sdk.registry.SdkType;

/**
 * Loads and saves the internal SDKs of the workspace (file internalSdks.xml in the state folder of the SDK
 * core).
 */
public class InternalSdkLoader {

	public static final String FILE_NAME = "internalSdks.xml"; //$NON-NLS-1$

	private InternalSdkLoader() {
	}

	public static void loadPersistedInternalSdks() {
		SdkStore.readAndRegister(SdkStore.stateFile(FILE_NAME), SdkType.INTERNAL);
	}

	public static void updatePersistedInternalSdks() {
		SdkStore.write(SdkStore.stateFile(FILE_NAME), SdkType.INTERNAL);
	}
}
