// Stand-in for the configuration tools (com.ralvelor.swtools), written from the callers in 026_uct.
package com.ralvelor.swtools.utils.scripting;

import java.util.ArrayList;
import java.util.List;

/** Outcome of running a generator script: the errors it raised. */
public class ScriptResult {
	private final List<String> errors = new ArrayList<>();

	public void addError(String error) {
		errors.add(error);
	}

	public List<String> getErrors() {
		return errors;
	}

	public boolean containsAnyError() {
		return !errors.isEmpty();
	}
}
