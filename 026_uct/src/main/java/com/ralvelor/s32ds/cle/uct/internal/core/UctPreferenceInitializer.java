/*
 * Registers the default value of each SDK preference in the core plug-in's preference store;
 * setDefault sets only defaults, so values a user has stored still take precedence.
 */
package com.ralvelor.s32ds.cle.uct.internal.core;

import com.ralvelor.s32ds.cle.uct.core.Activator;
import com.ralvelor.s32ds.cle.uct.core.IPreferenceConstants;
import com.ralvelor.s32ds.cle.uct.providers.ISDKManifest.COMPONENT_ADD_POLICY;
import com.ralvelor.s32ds.cle.uct.providers.ISDKManifest.COMPONENT_DELETE_POLICY;

import org.eclipse.core.runtime.preferences.AbstractPreferenceInitializer;
import org.eclipse.jface.preference.IPreferenceStore;

/**
 * Default values of the SDK preferences in {@link IPreferenceConstants}.
 */
public class UctPreferenceInitializer extends AbstractPreferenceInitializer {

	@Override
	public void initializeDefaultPreferences() {
		IPreferenceStore store = Activator.getDefault().getPreferenceStore();
		store.setDefault(IPreferenceConstants.P_PATH, "");
		store.setDefault(IPreferenceConstants.P_SDK_VERSIONS_LIST, "");
		store.setDefault(IPreferenceConstants.P_VERSIONS_LIST, "");
		store.setDefault(IPreferenceConstants.P_DISABLED_LIST, "");
		// All Boolean defaults are off except the infer, middleware and options-check flags.
		store.setDefault(IPreferenceConstants.P_ENABLE_MANIFEST_SDK_VERSIONS, false);
		store.setDefault(IPreferenceConstants.P_SDK_INFER_TOGGLE, false);
		store.setDefault(IPreferenceConstants.P_SDK_INFER, true);
		store.setDefault(IPreferenceConstants.P_SDK_COMP_DEL_POLICY_ASK, false);
		// Both component policies are stored as the string from the enum's value(), not the
		// constant itself, so code reading these keys gets text and must map it back to the enum.
		store.setDefault(IPreferenceConstants.P_SDK_COMP_DEL, COMPONENT_DELETE_POLICY.DELETE.value());
		store.setDefault(IPreferenceConstants.P_SDK_COMP_POLICY_ASK, false);
		store.setDefault(IPreferenceConstants.P_SDK_COMP_IMPORT, COMPONENT_ADD_POLICY.OVERWRITE.value());
		store.setDefault(IPreferenceConstants.KEY_DELETE_WRONG, false);
		store.setDefault(IPreferenceConstants.P_SDK_MIDDLEWARE, true);
		store.setDefault(IPreferenceConstants.P_SDK_OPTIONS_CHECK, true);
		store.setDefault(IPreferenceConstants.P_SDK_COMP_CONFIRM, false);
		// The install location defaults to the shared choice, and the separate user-location path
		// starts empty.
		store.setDefault(IPreferenceConstants.P_SDK_INSTALL_LOCATION, IPreferenceConstants.V_SDK_INSTALL_LOCATION_SHARED);
		store.setDefault(IPreferenceConstants.P_SDK_INSTALL_LOCATION_USER, "");
	}
}
