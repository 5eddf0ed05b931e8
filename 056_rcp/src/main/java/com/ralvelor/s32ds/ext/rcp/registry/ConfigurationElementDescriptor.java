package com.ralvelor.s32ds.ext.rcp.registry;

import java.util.HashMap;
import java.util.Map;

import org.eclipse.core.runtime.CoreException;
import org.eclipse.core.runtime.IConfigurationElement;

/**
 * A descriptor read from one extension element. The generic keys id, name, description, sourceId
 * and targetId are read from the attribute mapped to them by {@link #addSubstitution}, or from the
 * attribute named like the key when no mapping was added.
 */
public class ConfigurationElementDescriptor implements EntityDescriptor, ReferenceDescriptor {

	private static final String ID = "id"; //$NON-NLS-1$
	private static final String NAME = "name"; //$NON-NLS-1$
	private static final String DESCRIPTION = "description"; //$NON-NLS-1$
	private static final String SOURCE_ID = "sourceId"; //$NON-NLS-1$
	private static final String TARGET_ID = "targetId"; //$NON-NLS-1$
	private static final String CLASS = "class"; //$NON-NLS-1$

	private final IConfigurationElement element;
	private final Map<String, String> substitutions = new HashMap<>();

	public ConfigurationElementDescriptor(IConfigurationElement element) {
		this.element = element;
	}

	/**
	 * Maps a generic key (id, name, description, sourceId, targetId) to the attribute that holds it.
	 */
	protected void addSubstitution(String genericKey, String attributeName) {
		substitutions.put(genericKey, attributeName);
	}

	/**
	 * @return the raw attribute value, or "" when the element does not have it
	 */
	public String getAttribute(String name) {
		String value = element.getAttribute(name);
		return value == null ? "" : value; //$NON-NLS-1$
	}

	private String getSubstituted(String genericKey) {
		return getAttribute(substitutions.getOrDefault(genericKey, genericKey));
	}

	@Override
	public String getId() {
		return getSubstituted(ID);
	}

	@Override
	public String getName() {
		return getSubstituted(NAME);
	}

	@Override
	public String getDescription() {
		return getSubstituted(DESCRIPTION);
	}

	@Override
	public String getSourceId() {
		return getSubstituted(SOURCE_ID);
	}

	@Override
	public String getTargetId() {
		return getSubstituted(TARGET_ID);
	}

	/**
	 * Creates the class named by the "class" attribute of the element.
	 */
	public Object createExecutableExtension() throws CoreException {
		return element.createExecutableExtension(CLASS);
	}
}
