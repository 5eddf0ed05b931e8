/*
 * Shows a grid of three integer fields bound to port keys in the instance-scope preferences of the
 * collateral server bundle. When OK is pressed, the field values are saved first, and then the
 * stored preferred port is compared with the port held in CollateralServerSettings. Only a change
 * of the preferred port restarts the server.
 */
package com.ralvelor.s32ds.rcp.collateral.server.preferences;

import com.ralvelor.s32ds.rcp.collateral.server.core.CollateralServerActivator;
import com.ralvelor.s32ds.rcp.collateral.server.core.CollateralServerSettings;
import com.ralvelor.s32ds.rcp.collateral.server.core.CollateralServerStarterJob;

import org.eclipse.core.runtime.preferences.InstanceScope;
import org.eclipse.jface.preference.FieldEditorPreferencePage;
import org.eclipse.jface.preference.IntegerFieldEditor;
import org.eclipse.ui.IWorkbench;
import org.eclipse.ui.IWorkbenchPreferencePage;
import org.eclipse.ui.preferences.ScopedPreferenceStore;

/**
 * The collateral server port: the preferred port and the range searched when it is busy. A
 * changed preferred port restarts the server on it.
 */
public class CollateralServerPreferencePage extends FieldEditorPreferencePage implements IWorkbenchPreferencePage {

	private static final int MAX_PORT = 65535;

	public CollateralServerPreferencePage() {
		super(GRID);
		setPreferenceStore(new ScopedPreferenceStore(InstanceScope.INSTANCE, CollateralServerActivator.BUNDLE_ID));
		setDescription("Port of the local server that serves the collateral pages."); //$NON-NLS-1$
	}

	@Override
	public void init(IWorkbench workbench) {
	}

	@Override
	protected void createFieldEditors() {
		addPortField(CollateralServerPreferenceConstants.PREF_CS_PORT_DEF, "Preferred port:"); //$NON-NLS-1$
		addPortField(CollateralServerPreferenceConstants.PREF_CS_PORT_MIN, "First port tried when busy:"); //$NON-NLS-1$
		addPortField(CollateralServerPreferenceConstants.PREF_CS_PORT_MAX, "Last port tried when busy:"); //$NON-NLS-1$
	}

	private void addPortField(String key, String label) {
		IntegerFieldEditor editor = new IntegerFieldEditor(key, label, getFieldEditorParent());
		// Accepts 1 to 65535, the full TCP port range except 0.
		editor.setValidRange(1, MAX_PORT);
		addField(editor);
	}

	@Override
	public boolean performOk() {
		// Saves the editors first, so the getInt below reads the newly entered value.
		boolean ok = super.performOk();
		// Example: the server is on 8080 and the user enters 8081, so it restarts. Entering 8080
		// again, or editing only the range fields, does nothing.
		if (getPreferenceStore().getInt(CollateralServerPreferenceConstants.PREF_CS_PORT_DEF) != CollateralServerSettings.port) {
			CollateralServerSettings.port = CollateralServerSettings.PORT_NOT_DEF;
			CollateralServerStarterJob.INSTANCE.restartServer();
		}
		return ok;
	}
}
