// Stand-in for the configuration tools (com.ralvelor.swtools), written from the callers in 026_uct.
package com.ralvelor.swtools.utils.resources;

import java.io.File;

public final class DataDirectoryUtils {
	/** System property naming the tools' data directory. */
	public static final String DATA_DIR_PROPERTY = "com.ralvelor.swtools.dataDir";

	private DataDirectoryUtils() {
	}

	/** The data directory: the system property, else {@code <user home>/.swtools/data}. */
	public static String getDataDir() {
		String dir = System.getProperty(DATA_DIR_PROPERTY);
		if (dir == null || dir.isEmpty()) {
			dir = System.getProperty("user.home") + File.separator + ".swtools" + File.separator + "data";
		}
		return dir;
	}
}
