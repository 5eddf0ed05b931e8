// Part of the CDT managed-build stand-in (common base of its build objects); written from the
// project's callers, not from CDT.
package org.eclipse.cdt.managedbuilder.internal.core;

import java.util.Random;

import org.eclipse.cdt.managedbuilder.core.IBuildObject;
import org.eclipse.core.runtime.CoreException;
import org.eclipse.core.runtime.IConfigurationElement;

/**
 * A build object either defined by a buildDefinitions element (extension) or a project's copy
 * (instance) whose attributes come from its super-class.
 */
public abstract class BuildObject implements IBuildObject {
	private static final Random RANDOM = new Random();

	protected final String id;
	protected String name;
	/** The defining element, null for a project's copy. */
	protected final IConfigurationElement element;

	protected BuildObject(IConfigurationElement element) {
		this.element = element;
		this.id = element.getAttribute("id"); //$NON-NLS-1$
		this.name = element.getAttribute("name"); //$NON-NLS-1$
	}

	protected BuildObject(String id, String name) {
		this.element = null;
		this.id = id;
		this.name = name;
	}

	/** A new id for a project's copy of the object with that id. */
	static String newId(String baseId) {
		return baseId + "." + (RANDOM.nextInt(Integer.MAX_VALUE - 1) + 1); //$NON-NLS-1$
	}

	public boolean isExtensionElement() {
		return element != null;
	}

	protected abstract BuildObject superObject();

	@Override
	public String getId() {
		return id;
	}

	@Override
	public String getName() {
		if (name != null)
			return name;
		BuildObject sup = superObject();
		return sup != null ? sup.getName() : null;
	}

	@Override
	public String getBaseId() {
		if (isExtensionElement() || id == null)
			return id;
		return id.replaceFirst("\\.\\d+$", ""); //$NON-NLS-1$ //$NON-NLS-2$
	}

	/** The attribute of this object's element, else of its super-classes; null when none has it. */
	protected String attribute(String attr) {
		for (BuildObject o = this; o != null; o = o.superObject()) {
			if (o.element != null && o.element.getAttribute(attr) != null)
				return o.element.getAttribute(attr);
		}
		return null;
	}

	/** An instance of the class named by the attribute on this object or its super-classes. */
	protected Object executable(String attr) {
		for (BuildObject o = this; o != null; o = o.superObject()) {
			if (o.element != null && o.element.getAttribute(attr) != null) {
				try {
					return o.element.createExecutableExtension(attr);
				} catch (CoreException e) {
					ManagedBuildModel.log(e);
					return null;
				}
			}
		}
		return null;
	}

	/** Whether this object is the given one or derives from it. */
	public boolean derivesFrom(String otherId) {
		for (BuildObject o = this; o != null; o = o.superObject()) {
			if (o.id != null && o.id.equals(otherId))
				return true;
		}
		return false;
	}

	public boolean derivesFrom(BuildObject other) {
		for (BuildObject o = this; o != null; o = o.superObject()) {
			if (o == other)
				return true;
		}
		return other != null && derivesFrom(other.id);
	}

	@Override
	public String toString() {
		return getName() == null ? id : getName();
	}
}
