/*
 * Connects manifest file handling to the workspace and the plug-in preferences. It reports a
 * missing manifest as a marker on the workspace root and logs substitution errors. It also exposes
 * the manifest locations given at construction, and reads and writes one stored checksum string
 * under the configuration-scope preference key storedSoftwareFilesMD5.
 */
package com.ralvelor.s32ds.cle.ide.software.manager.internal.registry.core.implementation;

import com.ralvelor.s32ds.cle.ide.software.manager.internal.marker.SoftwareManifestMarker;
import com.ralvelor.s32ds.cle.ide.software.manager.internal.registry.core.SoftwareManagerActivator;
import com.ralvelor.s32ds.cle.ide.software.manager.registry.core.SoftwareManagerMessages;
import com.ralvelor.s32ds.cle.runtime.software.manager.SoftwareManifestFilesManager;

import java.util.Set;

import org.eclipse.core.resources.IWorkspaceRoot;
import org.osgi.service.prefs.Preferences;

public class SoftwareManifestFilesManagerImplementation implements SoftwareManifestFilesManager {
	private IWorkspaceRoot workspaceRoot;
	private final Set<String> softwareDescriptorsLocations;

	public SoftwareManifestFilesManagerImplementation(IWorkspaceRoot workspaceRoot, Set<String> softwareDescriptorsLocations) {
		this.workspaceRoot = workspaceRoot;
		// The set is kept by reference, so getCurrentFilesLocation returns the caller's own set
		// and reflects any later changes to it.
		this.softwareDescriptorsLocations = softwareDescriptorsLocations;
	}

	public void fileNotExistsErrorHandling(String missingFile) {
		// The marker carries the path itself and a message bound with that path; a null path
		// throws on toString.
		SoftwareManifestMarker.createMarker(workspaceRoot, missingFile,
				SoftwareManagerMessages.bind(SoftwareManagerMessages.SoftwareManagerJob_SoftwareManifestNotFoundByPath, missingFile.toString()));
	}

	public Set<String> getCurrentFilesLocation() {
		return softwareDescriptorsLocations;
	}

	public String getMD5Properties() {
		// Returns an empty string when nothing has been stored yet.
		return SoftwareManagerActivator.getInstance().getConfigurationScopePreferences().get("storedSoftwareFilesMD5", "");
	}

	public void storeMD5SumPropirties(String prefsString) {
		Preferences configurationScopePreferences = SoftwareManagerActivator.getInstance().getConfigurationScopePreferences();
		// Overwrites any earlier value, and savePreferences is called immediately after so the
		// change is saved.
		configurationScopePreferences.put("storedSoftwareFilesMD5", prefsString);
		SoftwareManagerActivator.getInstance().savePreferences();
	}

	public void stringSubstitutionErrorHandling(String errorMessage) {
		SoftwareManagerActivator.getInstance().logError(errorMessage);
	}
}
