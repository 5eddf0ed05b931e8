// Stands in for CDT's UserVarSupplier (workspace user variables): written from the project's
// callers, not from CDT.
package org.eclipse.cdt.internal.core.cdtvariables;

import org.eclipse.cdt.core.CCorePlugin;
import org.eclipse.cdt.core.cdtvariables.IStorableCdtVariables;
import org.eclipse.core.runtime.CoreException;
import org.eclipse.core.runtime.Status;
import org.eclipse.core.runtime.preferences.IEclipsePreferences;
import org.eclipse.core.runtime.preferences.InstanceScope;
import org.osgi.service.prefs.BackingStoreException;

/**
 * The workspace user variables, kept in the core plug-in's instance preferences, one
 * "name TAB type TAB value" line each.
 */
public final class UserVarSupplier {
	private static final String KEY = "workspaceVariables"; //$NON-NLS-1$
	private static final UserVarSupplier INSTANCE = new UserVarSupplier();

	private StorableCdtVariables variables;

	public static UserVarSupplier getInstance() {
		return INSTANCE;
	}

	private synchronized StorableCdtVariables load() {
		if (variables == null) {
			variables = new StorableCdtVariables();
			String stored = prefs().get(KEY, ""); //$NON-NLS-1$
			for (String line : stored.split("\n")) { //$NON-NLS-1$
				String[] parts = line.split("\t", 3); //$NON-NLS-1$
				if (parts.length == 3)
					variables.createMacro(parts[0], Integer.parseInt(parts[1]), parts[2]);
			}
		}
		return variables;
	}

	public synchronized IStorableCdtVariables getWorkspaceVariablesCopy() {
		return new StorableCdtVariables(load());
	}

	public synchronized void setWorkspaceVariables(IStorableCdtVariables vars) throws CoreException {
		if (!(vars instanceof StorableCdtVariables))
			throw new CoreException(Status.error("Not a workspace variable set: " + vars)); //$NON-NLS-1$
		variables = new StorableCdtVariables((StorableCdtVariables) vars);
	}

	public synchronized void storeWorkspaceVariables(boolean force) {
		StringBuilder text = new StringBuilder();
		load().variables.forEach((name, v) -> text.append(name).append('\t').append(v[0]).append('\t')
				.append(v[1].replace('\n', ' ')).append('\n'));
		IEclipsePreferences prefs = prefs();
		prefs.put(KEY, text.toString());
		try {
			prefs.flush();
		} catch (BackingStoreException e) {
			CCorePlugin.log(e);
		}
	}

	/** The value of a workspace variable, or null. */
	public synchronized String getValue(String name) {
		return load().getValue(name);
	}

	private static IEclipsePreferences prefs() {
		return InstanceScope.INSTANCE.getNode(CCorePlugin.PLUGIN_ID);
	}
}
