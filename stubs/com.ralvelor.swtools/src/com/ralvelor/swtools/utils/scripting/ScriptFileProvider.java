// Stand-in for the configuration tools (com.ralvelor.swtools), written from the callers in 026_uct.
package com.ralvelor.swtools.utils.scripting;

import java.io.File;

/** Finds script files in a list of folders, first folder first. */
public class ScriptFileProvider {
	private final String[] folders;

	public ScriptFileProvider(String[] folders) {
		this.folders = folders;
	}

	public File findScriptFile(String name) {
		for (String folder : folders) {
			File file = new File(folder, name);
			if (file.isFile()) {
				return file;
			}
		}
		return null;
	}
}
