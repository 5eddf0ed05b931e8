package com.ralvelor.s32ds.cle.cdt.sdk.core.load;

import com.ralvelor.s32ds.cle.runtime.sdk.registry.SdkType;

/**
 * Loads and saves the imported SDKs of the workspace (file importedSdks.xml in the state folder of the SDK
 * core).
 */
public class ImportedSdkLoader {

	public static final String FILE_NAME = "importedSdks.xml"; //$NON-NLS-1$

	private ImportedSdkLoader() {
	}

	public static void loadPersistedImportedSdks() {
		SdkStore.readAndRegister(SdkStore.stateFile(FILE_NAME), SdkType.IMPORTED);
	}

	public static void updatePersistedImportedSdks() {
		SdkStore.write(SdkStore.stateFile(FILE_NAME), SdkType.IMPORTED);
	}
}
