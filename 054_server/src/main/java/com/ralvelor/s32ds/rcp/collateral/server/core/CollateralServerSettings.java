/*
 * Supplies the server's host and context paths, plus two derived values. One is the absolute path
 * of the "content" folder inside the HTML generator bundle's folder, which is checked again on
 * every call. The other is a local port chosen from instance preferences on first use and then
 * cached in the static port field.
 */
package com.ralvelor.s32ds.rcp.collateral.server.core;

import com.ralvelor.s32ds.ext.rcp.runtime.Log;
import com.ralvelor.s32ds.rcp.collateral.generator.html.HtmlGeneratorActivator;
import com.ralvelor.s32ds.rcp.collateral.server.preferences.CollateralServerPreferenceConstants;

import java.io.File;
import java.io.IOException;
import java.net.DatagramSocket;
import java.net.ServerSocket;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;

import org.eclipse.core.runtime.CoreException;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.Platform;
import org.eclipse.core.runtime.Status;
import org.eclipse.osgi.util.NLS;
import org.osgi.service.prefs.Preferences;

public class CollateralServerSettings {
	/** Host. */
	public static final String SERVER_HOST = "localhost";
	public static final String SERVER_JOB_MESSAGE = "Starting Jetty Server";
	public static final String SERVER_RESOURCE_CONTEXT_PATH = "/res";

	/** Content path. */
	public static final String SERVER_CONTENT_PATH = "content";

	public static final int PORT_NOT_DEF = -1;
	/**
	 * Holds PORT_NOT_DEF until getPort first runs. If findFreePort returns -1, the field stays at
	 * the sentinel and the next getPort call searches again.
	 */
	public static int port = PORT_NOT_DEF;

	/**
	 * Gets content path.
	 *
	 * @return String where content path is stored
	 */
	public static String getContentPath() {
		// Any failure is logged and an unchecked exception is thrown, so callers never receive an
		// empty path.
		try {

			Path contentPath = createContentPath();
			validateContentPath(contentPath);
			return contentPath.toAbsolutePath().toString();
		} catch (CoreException e) {
			Log.log(e.getStatus());
		} catch (IOException e) {
			// A CoreException already carries a status and is logged unchanged, while an
			// IOException is wrapped in an ERROR status that keeps its message and cause.
			IStatus status = new Status(IStatus.ERROR, CollateralServerActivator.BUNDLE_ID, e.getMessage(), e);
			Log.log(status);
		}
		throw new IllegalStateException(NLS.bind(Messages.NoAccessRightsToTheResource, null));
	}

	public static int getPort() {
		if (port == PORT_NOT_DEF)
			port = findFreePort();
		return port;
	}

	private static Path createContentPath() throws IOException {
		File bundleFolder = HtmlGeneratorActivator.getBundleFolder();
		// The second element starts with a separator, yet Paths.get still joins it as a child, so
		// a bundle folder X yields X/content.
		Path contentPath = Paths
				.get(bundleFolder.getAbsolutePath(), new StringBuilder(File.separator).append(SERVER_CONTENT_PATH).toString());
		return contentPath;
	}

	private static void validateContentPath(Path path) throws CoreException {
		// A plain file named content, or a folder the process cannot read, fails here just like a
		// missing folder.
		if (!Files.isDirectory(path) || !Files.isReadable(path)) {
			IStatus status = new Status(IStatus.ERROR, CollateralServerActivator.BUNDLE_ID,
					NLS.bind(Messages.NoAccessRightsToTheResource, null));
			throw new CoreException(status);
		}
	}

	/**
	 * Find free port int.
	 *
	 * @return the int port number
	 */
	public static int findFreePort() {
		Preferences pref = Platform.getPreferencesService().getRootNode().node("instance")
				.node(CollateralServerActivator.BUNDLE_ID);
		// All three values come from this bundle's instance-scope preference node and fall back to
		// the constants' defaults when a key is unset.
		final int defPort = pref.getInt(CollateralServerPreferenceConstants.PREF_CS_PORT_DEF, CollateralServerPreferenceConstants.PREF_CS_PORT_DEF_DEF);
		final int minPort = pref.getInt(CollateralServerPreferenceConstants.PREF_CS_PORT_MIN, CollateralServerPreferenceConstants.PREF_CS_PORT_MIN_DEF);
		final int maxPort = pref.getInt(CollateralServerPreferenceConstants.PREF_CS_PORT_MAX, CollateralServerPreferenceConstants.PREF_CS_PORT_MAX_DEF);

		if (portIsFree(defPort))
			return defPort;

		// The default port is tried before the range. For example, with the default busy, min 8080
		// and max 8082, the ports 8080, 8081 and 8082 are tried in order and the first free one is
		// returned. If min exceeds max, the loop never runs and -1 follows the warning.
		for (int i = minPort; i <= maxPort; i++) {
			if (portIsFree(i)) {
				return i;
			}
		}
		IStatus status = new Status(IStatus.WARNING, CollateralServerActivator.BUNDLE_ID,
				NLS.bind(Messages.CouldntFindAnyFreePortBetween, minPort, maxPort));
		Log.log(status);
		return -1;
	}

	private static boolean portIsFree(final int port) {
		ServerSocket serverSocket = null;
		DatagramSocket datagramSocket = null;

		try {
			// A port counts as free only when both a TCP server socket and a UDP socket can bind
			// it. Each busy port adds an INFO log entry.
			serverSocket = new ServerSocket(port);
			serverSocket.setReuseAddress(true);

			datagramSocket = new DatagramSocket(port);
			datagramSocket.setReuseAddress(true);
			return true;
		} catch (IOException e) {
			IStatus status = new Status(IStatus.INFO, CollateralServerActivator.BUNDLE_ID,
					NLS.bind(Messages.PortIsBusy, port));
			Log.log(status);
			return false;
		} finally {
			// Both probe sockets are closed before the result is returned, so the port is unbound
			// again when Jetty binds it later. A failed close is only logged and does not change
			// the result.
			if (datagramSocket != null)
				datagramSocket.close();

			if (serverSocket != null) {
				try {
					serverSocket.close();
				} catch (IOException e) {
					IStatus status = new Status(IStatus.ERROR, CollateralServerActivator.BUNDLE_ID,
							NLS.bind(Messages.CanNotCloseSocketConnection, null));
					Log.log(status);
				}
			}
		}
	}
}
