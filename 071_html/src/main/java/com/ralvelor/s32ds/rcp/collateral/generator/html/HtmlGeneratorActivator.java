package com.ralvelor.s32ds.rcp.collateral.generator.html;

import java.io.File;
import java.io.IOException;

import org.eclipse.core.runtime.FileLocator;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.Plugin;
import org.eclipse.core.runtime.Status;
import org.osgi.framework.BundleContext;

/**
 * The activator of the bundle that holds the collateral HTML templates and static files (folder
 * "content").
 */
public class HtmlGeneratorActivator extends Plugin {

	public static final String BUNDLE_ID = "com.ralvelor.s32ds.rcp.collateral.generator.html"; //$NON-NLS-1$

	private static final String CONTENT = "content/"; //$NON-NLS-1$

	private static HtmlGeneratorActivator instance;

	@Override
	public void start(BundleContext context) throws Exception {
		super.start(context);
		instance = this;
	}

	@Override
	public void stop(BundleContext context) throws Exception {
		instance = null;
		super.stop(context);
	}

	public static HtmlGeneratorActivator getDefault() {
		return instance;
	}

	/**
	 * Returns a file-system folder holding this bundle's "content" folder. A bundle installed as a
	 * folder is returned as it is; from a jar the content folder is extracted first.
	 *
	 * @return the folder, or null if it cannot be made available
	 */
	public static File getBundleFolder() {
		try {
			File content = new File(FileLocator.toFileURL(instance.getBundle().getEntry(CONTENT)).getPath());
			return content.getParentFile();
		} catch (IOException e) {
			instance.getLog().log(new Status(IStatus.ERROR, BUNDLE_ID, e.getMessage(), e));
			return null;
		}
	}
}
