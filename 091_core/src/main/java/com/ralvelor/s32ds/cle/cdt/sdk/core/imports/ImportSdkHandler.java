package com.ralvelor.s32ds.cle.cdt.sdk.core.imports;

import com.ralvelor.s32ds.cle.runtime.sdk.registry.SdkDescriptor;

import java.io.File;
import java.util.Map;

/**
 * Asks the user what to do when an imported SDK cannot be taken as it is.
 */
public interface ImportSdkHandler {

	/**
	 * @param parameters the SDK attributes (name, version, basePath)
	 * @return the new attributes, or null to skip the SDK
	 */
	Map<String, String> handleRename(Map<String, String> parameters, String errorMessage);

	/**
	 * @return the new attributes of the SDK, or null to skip it
	 */
	Map<String, String> requestRename(SdkDescriptor sdkDescriptor, String errorMessage);

	/**
	 * @return the new SDK location, or null to keep the default one
	 */
	String handleChangeSourceLocation(Map<String, String> parameters, File defaultLocation);

	void setImportOrigin(boolean isImportFromArchive);
}
