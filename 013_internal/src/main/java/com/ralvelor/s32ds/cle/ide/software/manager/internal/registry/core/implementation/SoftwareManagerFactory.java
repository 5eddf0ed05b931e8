/*
 * Static entry point that builds the package-private model objects (components, required
 * components, categories, variables and package descriptors) and fills descriptors through their
 * concrete add methods. The add helpers act only when the given descriptor is this package's
 * SoftwareManagerPackageDescriptorImplementation, and silently do nothing for null or any other
 * implementation. processVariableByType sends a name/value pair to a shared linked-resources
 * handler when the type asks for it, and registers the pair with the Eclipse string variable
 * manager. A failed registration becomes a marker on the workspace root plus a logged error.
 */
package com.ralvelor.s32ds.cle.ide.software.manager.internal.registry.core.implementation;

import com.ralvelor.s32ds.cle.ide.software.manager.internal.marker.SoftwareManifestMarker;
import com.ralvelor.s32ds.cle.ide.software.manager.internal.registry.core.SoftwareManagerActivator;
import com.ralvelor.s32ds.cle.ide.software.manager.internal.registry.core.variables.handlers.LinkedResourcesVariableHandler;
import com.ralvelor.s32ds.cle.ide.software.manager.registry.core.SoftwareManagerMessages;
import com.ralvelor.s32ds.cle.runtime.software.manager.SoftwareManagerCategory;
import com.ralvelor.s32ds.cle.runtime.software.manager.SoftwareManagerComponent;
import com.ralvelor.s32ds.cle.runtime.software.manager.SoftwareManagerPackageDescriptor;
import com.ralvelor.s32ds.cle.runtime.software.manager.SoftwareManagerRequiredComponent;
import com.ralvelor.s32ds.cle.runtime.software.manager.SoftwareManagerVariable;

import org.eclipse.core.resources.IWorkspace;
import org.eclipse.core.resources.ResourcesPlugin;
import org.eclipse.core.runtime.CoreException;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.variables.IStringVariableManager;
import org.eclipse.core.variables.IValueVariable;
import org.eclipse.core.variables.VariablesPlugin;

public class SoftwareManagerFactory {
	/**
	 * A single handler instance is shared by every call, since the class has only static methods.
	 */
	private static LinkedResourcesVariableHandler handler = new LinkedResourcesVariableHandler();

	private SoftwareManagerFactory() {
	}

	public static SoftwareManagerComponent createComponent(String type, String id, String version, String name, String manifest, String category) {
		return new SoftwareManagerComponentImplementation(type, id, version, name, manifest, category);
	}

	public static SoftwareManagerRequiredComponent createSoftwareManagerRequiredComponent(String type, String id, String version, String name) {
		return new SoftwareManagerRequiredComponentImplementation(type, id, version, name);
	}

	public static SoftwareManagerCategory createCategory(String id, String name, String parentId) {
		return new SoftwareManagerCategoryImplementation(id, name, parentId);
	}

	/**
	 * A null descriptor is ignored because instanceof is false for null, and a null component is
	 * dropped by addComponent itself.
	 */
	public static void addComponentToSwPackageDescriptor(SoftwareManagerPackageDescriptor swPackageDescriptor, SoftwareManagerComponent component) {
		if (swPackageDescriptor instanceof SoftwareManagerPackageDescriptorImplementation) {
			SoftwareManagerPackageDescriptorImplementation descriptorImplementation = (SoftwareManagerPackageDescriptorImplementation) swPackageDescriptor;
			descriptorImplementation.addComponent(component);
		}
	}

	public static void addRequiredComponentToSwPackageDescriptor(SoftwareManagerPackageDescriptor swPackageDescriptor,
			SoftwareManagerRequiredComponent requiredComponent) {
		if (swPackageDescriptor != null && swPackageDescriptor instanceof SoftwareManagerPackageDescriptorImplementation) {
			SoftwareManagerPackageDescriptorImplementation descriptorImplementation = (SoftwareManagerPackageDescriptorImplementation) swPackageDescriptor;
			descriptorImplementation.addRequiredComponent(requiredComponent);
		}
	}

	public static void addVariablesEntryToSwPackageDescriptor(SoftwareManagerPackageDescriptor swPackageDescriptor,
			SoftwareManagerVariable softwareManagerVariable) {
		if (swPackageDescriptor != null && swPackageDescriptor instanceof SoftwareManagerPackageDescriptorImplementation) {
			SoftwareManagerPackageDescriptorImplementation descriptorImplementation = (SoftwareManagerPackageDescriptorImplementation) swPackageDescriptor;
			descriptorImplementation.addSoftwareManagerVariable(softwareManagerVariable);
		}
	}

	public static void addCategoryToSwPackageDescriptor(SoftwareManagerPackageDescriptor swPackageDescriptor,
			SoftwareManagerCategory softwareManagerCategory) {
		if (swPackageDescriptor != null && swPackageDescriptor instanceof SoftwareManagerPackageDescriptorImplementation) {
			SoftwareManagerPackageDescriptorImplementation descriptorImplementation = (SoftwareManagerPackageDescriptorImplementation) swPackageDescriptor;
			descriptorImplementation.addCategory(softwareManagerCategory);
		}
	}

	public static SoftwareManagerPackageDescriptor createSwPackageDescriptor(String id, String name, String version) {
		return new SoftwareManagerPackageDescriptorImplementation(id, name, version);
	}

	public static SoftwareManagerVariable createSoftwareManagerVariable(String name, String value, String type) {
		return new SoftwareManagerVariableImplementation(name, value, type);
	}

	/**
	 * For type "linked.resources" the pair goes to the handler first. Then, like every other type
	 * including null, it is registered as a value variable, because the last call is not in an
	 * else branch.
	 */
	public static void processVariableByType(String name, String value, String type) {
		if (type != null && "linked.resources".equals(type)) {
			processLinkedResourcesVariable(name, value);
		}

		processUnknownVariable(name, value);
	}

	private static void processLinkedResourcesVariable(String name, String value) {
		handler.process(name, value);
	}

	/**
	 * Creates a read-only value variable whose description is a fixed message, then registers it
	 * on its own in a one-element array.
	 */
	private static void processUnknownVariable(String name, String value) {
		IStringVariableManager stringVariableManager = VariablesPlugin.getDefault().getStringVariableManager();

		IValueVariable newValueVariable = stringVariableManager.newValueVariable(name, SoftwareManagerMessages.SoftwareManagerJobChangeListener_VariableNameDescriptor,
				true, value);
		try {
			IValueVariable[] iValueVariable = { newValueVariable };
			// addVariables throws CoreException when registration fails, for instance when a
			// variable with this name is already registered.
			stringVariableManager.addVariables(iValueVariable);
		} catch (CoreException e) {
			IWorkspace workspace = ResourcesPlugin.getWorkspace();
			IStatus errorStatus = e.getStatus();
			IStatus[] statuses = errorStatus.getChildren();
			// Uses the first child status's message when there are children, otherwise the
			// top-level message, so only one message is reported even if several children exist.
			String message = statuses.length > 0 ? statuses[0].getMessage() : errorStatus.getMessage();

			// The same message goes both to a marker on the workspace root and to the plug-in's
			// error log.
			SoftwareManifestMarker.createMarker(workspace.getRoot(), message);
			SoftwareManagerActivator.getInstance().logError(message);
		}

	}
}
