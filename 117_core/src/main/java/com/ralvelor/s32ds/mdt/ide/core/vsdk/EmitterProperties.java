package com.ralvelor.s32ds.mdt.ide.core.vsdk;

import java.io.IOException;
import java.io.InputStream;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.Properties;

import org.eclipse.core.runtime.CoreException;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.Status;

/**
 * The settings of one emitter read from the vision SDK properties file: the keys
 * {@code <name>.script} (the emitter script) and {@code <name>.basedir} (its working directory).
 * Relative paths are taken from the folder of the properties file; a missing base directory is
 * that folder.
 */
public class EmitterProperties {
	private static final String SCRIPT = ".script"; //$NON-NLS-1$
	private static final String BASEDIR = ".basedir"; //$NON-NLS-1$

	private final String scriptLocation;
	private final String baseDir;

	/**
	 * @param name               emitter name
	 * @param propertiesFilePath the vision SDK properties file
	 * @throws CoreException when the file cannot be read or names no script for the emitter
	 */
	public EmitterProperties(String name, String propertiesFilePath) throws CoreException {
		Path file = Paths.get(propertiesFilePath);
		Properties properties = new Properties();
		try (InputStream in = Files.newInputStream(file)) {
			properties.load(in);
		} catch (IOException e) {
			throw new CoreException(new Status(IStatus.ERROR, MdtVsdkHelper.BUNDLE_ID,
					"Cannot read the vision SDK properties file " + propertiesFilePath, e)); //$NON-NLS-1$
		}
		String script = properties.getProperty(name + SCRIPT);
		if (script == null || script.isBlank()) {
			throw new CoreException(new Status(IStatus.ERROR, MdtVsdkHelper.BUNDLE_ID,
					"No script is set for emitter " + name + " in " + propertiesFilePath)); //$NON-NLS-1$ //$NON-NLS-2$
		}
		Path folder = file.toAbsolutePath().getParent();
		scriptLocation = folder.resolve(script.trim()).toString();
		String dir = properties.getProperty(name + BASEDIR);
		baseDir = dir == null || dir.isBlank() ? folder.toString() : folder.resolve(dir.trim()).toString();
	}

	public String getScriptLocation() {
		return scriptLocation;
	}

	public String getBaseDir() {
		return baseDir;
	}
}
