// Stand-in for the configuration tools (com.ralvelor.swtools), written from the callers in 026_uct.
package com.ralvelor.swtools.utils.scripting;

import java.io.File;
import java.io.IOException;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.script.Compilable;
import javax.script.CompiledScript;
import javax.script.ScriptEngine;
import javax.script.ScriptException;

import org.openjdk.nashorn.api.scripting.NashornScriptEngineFactory;

/** Compiles JavaScript files with the Nashorn engine. */
public final class JavaScriptHelper {
	private static final Logger LOGGER = Logger.getLogger(JavaScriptHelper.class.getName());

	private JavaScriptHelper() {
	}

	public static ScriptEngine newEngine() {
		return new NashornScriptEngineFactory().getScriptEngine(JavaScriptHelper.class.getClassLoader());
	}

	/** The compiled script, or null when the file cannot be read or does not compile. */
	public static CompiledScript compile(File file) {
		try (Reader reader = Files.newBufferedReader(file.toPath(), StandardCharsets.UTF_8)) {
			return ((Compilable) newEngine()).compile(reader);
		} catch (IOException | ScriptException e) {
			LOGGER.log(Level.WARNING, file + ": " + e.getMessage(), e);
			return null;
		}
	}
}
