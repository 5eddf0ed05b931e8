/*
 * Decides whether a named process is running from a given install folder by running an OS command
 * and scanning its output. The Linux path lists processes through a shell, then resolves each
 * match's executable through /proc. The Windows path asks wmic for the executable paths of
 * processes with that name. Both return true at the first path that starts with the folder.
 */
package com.ralvelor.s32ds.ext.rcp.p2.core;

import com.ralvelor.s32ds.ext.rcp.p2.internal.core.Messages;

import java.io.BufferedReader;
import java.io.File;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.Arrays;

import org.eclipse.core.runtime.Platform;
import org.eclipse.osgi.util.NLS;

/**
 * Utility class that can be used to find processes.
 *
 */
public class ProcessCheckRunner {

	private static final String SPACE_SPLITTER = " ";
	private static final String SLASH_SPLITTER = "/";

	/**
	 * Main just for internal testing.
	 * @param args arguments
	 */
    public static void main(String[] args) {
		try {
			System.out.format("CCS %s running%n", isProcessRunning("ccs", "") ? "is" : "is not");//$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
		} catch (IOException err) {
			err.printStackTrace();
		}
    }
	
	/**
	 * Checks whether the given process is running from the given installation folder.
	 * @param process process
	 * @param installFolder installFolder
	 * @return running state
	 * @throws IOException in case of exception
	 */
	public static boolean getProcessRunning(String process, String installFolder) throws IOException {
		return isProcessRunning(process, installFolder);
	
	}
	
	@SuppressWarnings("nls")
    private static boolean isProcessRunning(String processName, String installFolder) throws IOException {
		// Any OS value other than linux takes the Windows branch.
		if (Platform.getOS().equals("linux")) {
			return isLinuxProcessRunning(processName, installFolder);
		} else {
			return isWindowsProcessRunning(processName, installFolder);
		}
    }

	private static boolean isLinuxProcessRunning(String processName, String installFolder) throws IOException {
		String line;
		// the process name is passed as a positional argument so the shell does not interpret it
		Process p = Runtime.getRuntime().exec(new String[] { "/bin/sh", "-c", "ps -e | grep -- \"$1\"", "sh", processName });
		p.getOutputStream().close();
		try(BufferedReader input = new BufferedReader(new InputStreamReader(p.getInputStream()))) {
			while ((line = input.readLine()) != null) {
				// Splitting on single spaces leaves empty tokens where ps pads its columns, so the
				// command is the last token and the PID is the first non-empty one. For example, "
				// 1234 ?  00:00:01 ccs" gives PID 1234 and name ccs.
				String[] tokens = line.split(SPACE_SPLITTER);
				if (tokens.length == 0) {
					continue;
				}
				String procPath = tokens[tokens.length - 1];
				String[] pathSegs = procPath.split(SLASH_SPLITTER);
				if (pathSegs.length == 0) {
					continue;
				}
				String processNameFromPath = pathSegs[pathSegs.length - 1]; 
				// Only the last path segment is compared, ignoring case, so /opt/x/CCS matches
				// ccs.
				if (processNameFromPath.equalsIgnoreCase(processName)) {
					// check the path
					String pid = Arrays.stream(tokens).filter(token -> !token.isEmpty()).findFirst().orElse("");
					if (pid.isEmpty()) {
						continue;
					}
					// readlink -f yields the resolved executable path, and any line starting with
					// installFolder counts as a match. With the empty folder that main passes, any
					// running process of that name matches.
					Process readLink = Runtime.getRuntime().exec(new StringBuilder("readlink -f /proc/").append(pid).append("/exe").toString());
					readLink.getOutputStream().close();
					try (BufferedReader br = new BufferedReader(new InputStreamReader(readLink.getInputStream()))) {
						while ((line = br.readLine()) != null) {
							if (line.startsWith(installFolder)) {
								return true;
							}
						}
					}
				}
			}
		}
		return false;
	}

	private static boolean isWindowsProcessRunning(String processName, String installFolder) throws IOException {
		String winProcessName = processName;
		// The suffix check ignores case, so "ccs" becomes "ccs.exe", while "CCS.EXE" is kept as it
		// is.
		if (!processName.toLowerCase().endsWith(".exe")) {
			winProcessName = winProcessName + ".exe";
		}
		// A folder that does not exist means nothing can run from it, so the result is false. An
		// existing path that is not a directory is rejected with an exception.
		File f = new File(installFolder).getCanonicalFile();
		if (!f.exists()) {
			return false;
		}
		if (!f.isDirectory()) {
			throw new IOException(NLS.bind(Messages.ProcessCheckRunner_invalid_installation_folder_argument, installFolder));	
		}
	
		String installFolderPath = f.getAbsolutePath();
		// The prefix test uses the canonical absolute folder path with startsWith, so the letter
		// case must match exactly.
		Process p = Runtime.getRuntime().exec("wmic process where name='" + winProcessName + "' get ExecutablePath"); //$NON-NLS-1$ //$NON-NLS-2$
		p.getOutputStream().close();
		try(BufferedReader input = new BufferedReader(new InputStreamReader(p.getInputStream()))) {
			String line;
			while ((line = input.readLine()) != null) {
				if (line.startsWith(installFolderPath)) {
					return true;
				}
			}
		}
		return false;
	}
}
