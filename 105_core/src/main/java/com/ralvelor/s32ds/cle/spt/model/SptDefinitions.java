/*
 * Keeps the bundled definitions by version and caches definitions read from tools locations by
 * file path. getDefinition prefers the location file when its version matches, then the bundled
 * definition, then an empty one.
 */
package com.ralvelor.s32ds.cle.spt.model;

import com.ralvelor.s32ds.cle.spt.core.SptDefinitionParser;

import java.io.File;
import java.io.FileInputStream;
import java.io.InputStream;
import java.util.HashMap;
import java.util.Map;

import org.eclipse.core.runtime.CoreException;
import org.eclipse.core.runtime.ILog;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.Status;
import org.eclipse.core.variables.VariablesPlugin;

/**
 * The known instruction definitions by SPT version.
 */
public class SptDefinitions {

	private final Map<String, ISptDefinition> definitions = new HashMap<String, ISptDefinition>();
	private final Map<String, ISptDefinition> locationDefinitions = new HashMap<String, ISptDefinition>();

	public void addDefinition(ISptDefinition definition) {
		// A later definition with the same version replaces the earlier one.
		definitions.put(definition.getVersion(), definition);
	}

	/**
	 * The definition of the version: the one the tools location holds (its file
	 * SptDefinitionParser.FILE_NAME) for that version, else the bundled one. An unknown version
	 * gives an empty definition without version.
	 */
	public ISptDefinition getDefinition(String version, String location) {
		File file = locationFile(location);
		if (file != null) {
			ISptDefinition definition = locationDefinitions.get(file.getPath());
			if (definition == null) {
				try (InputStream in = new FileInputStream(file)) {
					definition = SptDefinitionParser.parse(in);
					locationDefinitions.put(file.getPath(), definition);
				} catch (Exception e) {
					ILog.of(SptDefinitions.class).log(new Status(IStatus.WARNING, SptDefinitionParser.PLUGIN_ID,
							"Cannot read instruction definitions from " + file.getPath(), e)); //$NON-NLS-1$
					// A file that fails to parse is cached as an empty, versionless definition, so
					// it is not reread or logged again. Successful reads are also kept for the
					// life of this object, so later edits to the file are not seen.
					definition = new SptDefinition(null);
					locationDefinitions.put(file.getPath(), definition);
				}
			}
			// A location file for another version is passed over in favour of the bundled
			// definition; for example, a file of version 2 asked for version 1 falls through.
			if (definition != null && definition.getVersion() != null && definition.getVersion().equals(version)) {
				return definition;
			}
		}
		ISptDefinition definition = version == null ? null : definitions.get(version);
		return definition != null ? definition : new SptDefinition(null);
	}

	private static File locationFile(String location) {
		if (location == null || location.isEmpty()) {
			return null;
		}
		try {
			String path = VariablesPlugin.getDefault().getStringVariableManager().performStringSubstitution(location, false);
			File file = new File(path, SptDefinitionParser.FILE_NAME);
			return file.isFile() ? file : null;
		} catch (CoreException | RuntimeException e) {
			return null;
		}
	}
}
