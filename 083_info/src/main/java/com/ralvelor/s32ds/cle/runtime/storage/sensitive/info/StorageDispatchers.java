/*
 * Provides a lazily created StorageDispatcher. It keeps each owner's settings as encrypted entries
 * in a child node under one root node of the default Eclipse secure preferences. Read and write
 * failures are logged, not thrown.
 */
package com.ralvelor.s32ds.cle.runtime.storage.sensitive.info;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

import org.eclipse.core.runtime.ILog;
import org.eclipse.core.runtime.Status;
import org.eclipse.equinox.security.storage.EncodingUtils;
import org.eclipse.equinox.security.storage.ISecurePreferences;
import org.eclipse.equinox.security.storage.SecurePreferencesFactory;
import org.eclipse.equinox.security.storage.StorageException;

/**
 * Gives the storage dispatcher, which keeps protected settings in Eclipse secure storage under
 * the node com.ralvelor.s32ds.cle.runtime.storage.sensitive.info/&lt;encoded name&gt;.
 */
public final class StorageDispatchers {

	private static final String ROOT_NODE = "com.ralvelor.s32ds.cle.runtime.storage.sensitive.info"; //$NON-NLS-1$

	private static StorageDispatcher dispatcher;

	private StorageDispatchers() {
	}

	/**
	 * @return the dispatcher, or null when secure storage is not available
	 */
	public static synchronized StorageDispatcher getStorageDispatcher() {
		// If secure storage is unavailable, nothing is cached and the next call tries again.
		if (dispatcher == null) {
			ISecurePreferences root = SecurePreferencesFactory.getDefault();
			if (root != null) {
				dispatcher = new SecureStorageDispatcher(root.node(ROOT_NODE));
			}
		}
		return dispatcher;
	}

	private static final class SecureStorageDispatcher implements StorageDispatcher {
		private final ISecurePreferences node;

		SecureStorageDispatcher(ISecurePreferences node) {
			this.node = node;
		}

		private static String key(String name) {
			// Encoding the slashes keeps a name such as a/b one child node rather than a nested
			// path.
			return EncodingUtils.encodeSlashes(name);
		}

		@Override
		public Map<String, String> getProtectedSettings(String name) {
			// Checked first because node() would create the node, so an unknown name yields null
			// rather than an empty map.
			if (!node.nodeExists(key(name))) {
				return null;
			}
			ISecurePreferences settingsNode = node.node(key(name));
			Map<String, String> settings = new HashMap<>();
			try {
				for (String k : settingsNode.keys()) {
					// A failure on any key discards the values read so far, and the method returns
					// null.
					settings.put(k, settingsNode.get(k, "")); //$NON-NLS-1$
				}
			} catch (StorageException e) {
				ILog.of(StorageDispatchers.class).log(Status.error(e.getMessage(), e));
				return null;
			}
			return settings;
		}

		@Override
		public void storeProtectedSettings(String name, Map<String, String> settings) {
			ISecurePreferences settingsNode = node.node(key(name));
			try {
				for (Map.Entry<String, String> e : settings.entrySet()) {
					// The true flag stores the value encrypted. Keys absent from the map keep
					// their old values.
					settingsNode.put(e.getKey(), e.getValue(), true);
				}
				// Flush saves the changes to the persistent store. An error there is logged and
				// the method returns normally.
				settingsNode.flush();
			} catch (StorageException | IOException e) {
				ILog.of(StorageDispatchers.class).log(Status.error(e.getMessage(), e));
			}
		}
	}
}
