package com.ralvelor.s32ds.ext.rcp.runtime;

import java.util.ArrayList;
import java.util.List;

import org.eclipse.core.runtime.CoreException;
import org.eclipse.core.runtime.IConfigurationElement;
import org.eclipse.core.runtime.IExtension;
import org.eclipse.core.runtime.IExtensionPoint;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.Platform;
import org.eclipse.core.runtime.Status;

/**
 * Reads contributions to extension points and creates the classes they name.
 */
public final class Extensions {

	private Extensions() {
	}

	/**
	 * Returns the top-level elements of the given name contributed to the extension point
	 * {@code namespace.pointSimpleId} that carry every one of the required attributes. An unknown
	 * extension point gives an empty list.
	 */
	public static List<IConfigurationElement> getConfigrationElements(String namespace, String pointSimpleId,
			String elementName, String... requiredAttributes) {
		List<IConfigurationElement> result = new ArrayList<>();
		IExtensionPoint point = Platform.getExtensionRegistry().getExtensionPoint(namespace, pointSimpleId);
		if (point == null) {
			return result;
		}
		for (IExtension extension : point.getExtensions()) {
			for (IConfigurationElement element : extension.getConfigurationElements()) {
				if (elementName.equals(element.getName()) && hasAttributes(element, requiredAttributes)) {
					result.add(element);
				}
			}
		}
		return result;
	}

	private static boolean hasAttributes(IConfigurationElement element, String[] attributes) {
		for (String attribute : attributes) {
			if (element.getAttribute(attribute) == null) {
				return false;
			}
		}
		return true;
	}

	/**
	 * Creates the class named by {@code classAttribute} of every element {@code elementName} of the
	 * extension point. Elements whose class cannot be created or is no {@code clazz} are logged and
	 * left out.
	 */
	public static <T> List<T> createSimpleExecutableExtensions(String namespace, String pointSimpleId,
			String elementName, String classAttribute, Class<T> clazz) {
		List<T> result = new ArrayList<>();
		for (IConfigurationElement element : getConfigrationElements(namespace, pointSimpleId, elementName,
				classAttribute)) {
			T extension = createExecutableExtension(element, classAttribute, clazz);
			if (extension != null) {
				result.add(extension);
			}
		}
		return result;
	}

	/**
	 * Creates the class named by the attribute. Returns null (and logs) when it cannot be created or
	 * is no {@code clazz}.
	 */
	public static <T> T createExecutableExtension(IConfigurationElement element, String attribute,
			Class<T> clazz) {
		Object extension = safeCreateExecutableExtension(element, attribute);
		if (extension == null) {
			return null;
		}
		if (!clazz.isInstance(extension)) {
			Log.log(new Status(IStatus.ERROR, element.getContributor().getName(),
					extension.getClass().getName() + " is not a " + clazz.getName())); //$NON-NLS-1$
			return null;
		}
		return clazz.cast(extension);
	}

	/**
	 * Creates the class named by the attribute; a failure is logged and gives null.
	 */
	public static Object safeCreateExecutableExtension(IConfigurationElement element, String attribute) {
		try {
			return element.createExecutableExtension(attribute);
		} catch (CoreException e) {
			Log.log(e.getStatus());
		} catch (RuntimeException | LinkageError e) {
			Log.log(e.getMessage(), e);
		}
		return null;
	}
}
