/*
 * Holds one group folder and a map of relative paths to absolute paths that is read from and
 * written to a properties file. create loads the map, callers change it through getFiles(), and
 * store writes the current map back out.
 */
package com.ralvelor.s32ds.ext.rcp.p2.core;

import com.ralvelor.s32ds.ext.rcp.p2.internal.core.Messages;

import java.io.File;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;
import java.util.HashMap;
import java.util.Map;
import java.util.Properties;

public class LockedFiles {
	private final Map<String, String> files;
	private final File groupPath;
	
	private LockedFiles(File groupPath) {
		files = new HashMap<>();
		this.groupPath = groupPath;
	}

	public Map<String, String> getFiles() {
		return files;
	}

	public File getGroupPath() {
		return groupPath;
	}

	public void store(FileWriter fileWriter) throws IOException {
		Properties props = new Properties();
		props.putAll(files);
		props.store(fileWriter, Messages.LockedFiles_locked_files_map_info);
	}
	
	/**
	 * The reader is closed before this returns. A missing or unreadable map file raises
	 * IOException, and no partly filled object is returned.
	 */
	public static LockedFiles create(File childFile, File lockedMap) throws IOException {
		LockedFiles result = new LockedFiles(childFile);
		try (FileReader reader = new FileReader(lockedMap)) {							
			Properties props = new Properties();
			props.load(reader);
			props.forEach( (k, v) -> result.getFiles().put((String)k, (String)v));
		}
		return result;
	}
	
}
