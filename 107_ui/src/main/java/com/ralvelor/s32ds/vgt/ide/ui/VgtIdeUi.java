package com.ralvelor.s32ds.vgt.ide.ui;

import org.eclipse.core.resources.IResource;
import org.eclipse.core.runtime.preferences.InstanceScope;
import org.eclipse.jface.preference.IPreferenceStore;
import org.eclipse.swt.widgets.Display;
import org.eclipse.ui.IWorkbenchPage;
import org.eclipse.ui.preferences.ScopedPreferenceStore;
import org.eclipse.ui.wizards.newresource.BasicNewResourceWizard;

/**
 * Entry point of the design tools UI: its preferences and resource reveal.
 */
public class VgtIdeUi {

	public static final String PLUGIN_ID = "com.ralvelor.s32ds.vgt.ide.ui"; //$NON-NLS-1$

	/** Preference: "always" shows the result of a generation, "never" does not. */
	public static final String SHOW_GENERATION_RESULT = "show_generation_result"; //$NON-NLS-1$

	private static IPreferenceStore preferenceStore;

	private VgtIdeUi() {
	}

	public static synchronized IPreferenceStore getPreferenceStore() {
		if (preferenceStore == null) {
			preferenceStore = new ScopedPreferenceStore(InstanceScope.INSTANCE, PLUGIN_ID);
			preferenceStore.setDefault(SHOW_GENERATION_RESULT, "always"); //$NON-NLS-1$
		}
		return preferenceStore;
	}

	/**
	 * Selects and reveals the resource in the views of the page's window; may be called from any
	 * thread.
	 */
	public static void selectAndReveal(final IResource resource, final IWorkbenchPage page) {
		if (resource == null || page == null) {
			return;
		}
		Display.getDefault().asyncExec(new Runnable() {
			@Override
			public void run() {
				if (page.getWorkbenchWindow().getShell() != null) {
					BasicNewResourceWizard.selectAndReveal(resource, page.getWorkbenchWindow());
				}
			}
		});
	}
}
