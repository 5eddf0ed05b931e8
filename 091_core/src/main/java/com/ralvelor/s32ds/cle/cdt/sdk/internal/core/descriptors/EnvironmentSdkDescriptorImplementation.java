/*
 * Holds one SDK environment variable and writes it as an env child element carrying name, value
 * and isSystem. The variable name serves as the source id, and the description is always empty.
 */
package com.ralvelor.s32ds.cle.cdt.sdk.internal.core.descriptors;

import com.ralvelor.s32ds.cle.runtime.sdk.registry.environment.EnvironmentSdkDescriptor;

import org.w3c.dom.Document;
import org.w3c.dom.Element;

/**
 * The environment (location) variable of an SDK: written as the sdk element's env child.
 */
public class EnvironmentSdkDescriptorImplementation extends AbstractSdkReference implements EnvironmentSdkDescriptor {

	private final String name;
	private final String value;
	private final boolean system;

	public EnvironmentSdkDescriptorImplementation(String sdkId, String name, String value, boolean system) {
		super(sdkId);
		this.name = name;
		this.value = value;
		this.system = system;
	}

	@Override
	public String getSourceId() {
		return name;
	}

	@Override
	public String getName() {
		return name;
	}

	@Override
	public String getValue() {
		return value;
	}

	@Override
	public String getDescription() {
		return ""; //$NON-NLS-1$
	}

	@Override
	public boolean isSystem() {
		return system;
	}

	@Override
	public Element convertToXml(Document document, Element environmentVariablesElement) {
		Element env = document.createElement("env"); //$NON-NLS-1$
		env.setAttribute("name", name); //$NON-NLS-1$
		// Unlike the optional attributes written elsewhere through set, value is written even when
		// empty, with null turned into "". The env element therefore always carries all three
		// attributes.
		env.setAttribute("value", value == null ? "" : value); //$NON-NLS-1$ //$NON-NLS-2$
		env.setAttribute("isSystem", Boolean.toString(system)); //$NON-NLS-1$
		environmentVariablesElement.appendChild(env);
		return env;
	}
}
