/*
 * Defines a workspace path variable from a raw value. The value first has string variables
 * substituted, is then turned into a URI and resolved against existing path variables, and only a
 * non-empty result is stored under the given name. Every failure is logged through the activator
 * rather than thrown: null inputs, a missing manager, an unresolvable value or a CoreException.
 * Callers get no return value or exception to tell success from failure.
 */
package com.ralvelor.s32ds.cle.ide.software.manager.internal.registry.core.variables.handlers;

import com.ralvelor.s32ds.cle.ide.software.manager.internal.registry.core.Messages;
import com.ralvelor.s32ds.cle.ide.software.manager.internal.registry.core.SoftwareManagerActivator;
import com.ralvelor.s32ds.cle.ide.software.manager.registry.core.SoftwareManagerMessages;

import java.net.URI;

import org.eclipse.core.filesystem.URIUtil;
import org.eclipse.core.resources.IPathVariableManager;
import org.eclipse.core.resources.ResourcesPlugin;
import org.eclipse.core.runtime.CoreException;
import org.eclipse.core.variables.IStringVariableManager;
import org.eclipse.core.variables.VariablesPlugin;

public class LinkedResourcesVariableHandler {

	/**
	 * Shared plugin singleton, used here only to log errors.
	 */
	private SoftwareManagerActivator activator = SoftwareManagerActivator.getInstance();

	
	/**
	 * A null name or value is logged and the method returns without touching any path variable.
	 */
	public void process(String variableName, String variableValue) {
		if (variableName == null) {
			activator.logError(Messages.LinkedResourcesVariableHandler_NameIsNull);
			return;
		}
		if (variableValue == null) {
			activator.logError(Messages.LinkedResourcesVariableHandler_ValueIsNull);
			return; 
		}

		IPathVariableManager manager = ResourcesPlugin.getWorkspace().getPathVariableManager();
		if (manager == null) {
			activator.logError(Messages.LinkedResourcesVariableHandler_PathManagerIsNull);
			return;
		}

		IStringVariableManager stringVariableManager = VariablesPlugin.getDefault().getStringVariableManager();
		if (stringVariableManager == null) {
			activator.logError(Messages.LinkedResourcesVariableHandler_StringVariableManagerIsNull);
			return;
		}

		try {
			// Expands string-variable references in the raw value; an undefined reference makes
			// this throw CoreException, which ends in the catch below.
			String value = stringVariableManager.performStringSubstitution(variableValue);
			URI uri = URIUtil.toURI(value);
			// Resolves path-variable references in the URI against the workspace's current path
			// variables, so the stored value holds no further references.
			URI finalResolvedURI = manager.resolveURI(uri);
			// A null or empty resolved URI counts as unresolvable and is logged without an
			// exception.
			if (finalResolvedURI != null && !finalResolvedURI.toString().isEmpty()) {
				manager.setURIValue(variableName, finalResolvedURI);
			} else {
				handleError(variableName);
			}
		} catch (CoreException e) {
			handleError(variableName, e);
		}
	}

	private void handleError(String variableName) {
		handleError(variableName, null);
	}

	/**
	 * With a null throwable the message is logged alone, without a stack trace.
	 */
	private void handleError(String variableName, Throwable e) {
		if (e != null) {
			activator.logError(SoftwareManagerMessages.bind(Messages.LinkedResourcesVariableHandler_CannotResolveVariable, variableName),
					e);
		} else {
			activator.logError(SoftwareManagerMessages.bind(Messages.LinkedResourcesVariableHandler_CannotResolveVariable, variableName));
		}
	}
}
