// Stand-in for the configuration tools (com.ralvelor.swtools), written from the callers in 026_uct.
package com.ralvelor.swtools.utils.scripting;

import com.ralvelor.swtools.utils.scripting.api.IProfileProvider;

import java.util.Map;

import javax.script.Bindings;
import javax.script.CompiledScript;
import javax.script.ScriptException;

/**
 * Runs a compiled generator script. The script sees {@code profile} (the profile of the running
 * thread), {@code scriptFiles} (the script file provider) and {@code preferences}.
 */
public class CodeGenerator {
	private final IProfileProvider profileProvider;
	private final ScriptFileProvider filesProvider;
	private final Map<String, String> preferences;

	public CodeGenerator(IProfileProvider profileProvider, ScriptFileProvider filesProvider,
			Map<String, String> preferences) {
		this.profileProvider = profileProvider;
		this.filesProvider = filesProvider;
		this.preferences = preferences;
	}

	public ScriptResult generate(CompiledScript script) {
		ScriptResult result = new ScriptResult();
		Bindings bindings = script.getEngine().createBindings();
		bindings.put("profile", profileProvider.getProfile(Thread.currentThread()));
		bindings.put("scriptFiles", filesProvider);
		bindings.put("preferences", preferences);
		try {
			script.eval(bindings);
		} catch (ScriptException | RuntimeException e) {
			result.addError(String.valueOf(e.getMessage()));
		}
		return result;
	}
}
