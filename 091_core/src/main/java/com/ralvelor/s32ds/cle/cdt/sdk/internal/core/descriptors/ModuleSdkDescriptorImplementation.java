/*
 * Describes one module of an SDK that points at another SDK by moduleSdkId. It writes the module
 * as a module element inside a shared modules child of the parent, so all modules written to one
 * parent end up under one modules element.
 */
package com.ralvelor.s32ds.cle.cdt.sdk.internal.core.descriptors;

import com.ralvelor.s32ds.cle.runtime.sdk.registry.module.ModuleSdkDescriptor;

import org.w3c.dom.Document;
import org.w3c.dom.Element;

/**
 * A module of an SDK: a reference to another (module) SDK, written inside the modules element.
 */
public class ModuleSdkDescriptorImplementation extends AbstractSdkReference implements ModuleSdkDescriptor {

	private final String moduleId;
	private final String name;
	private final String description;
	private final String moduleSdkId;

	public ModuleSdkDescriptorImplementation(String sdkId, String moduleId, String name, String description,
			String moduleSdkId) {
		super(sdkId);
		this.moduleId = moduleId;
		this.name = name == null ? "" : name; //$NON-NLS-1$
		this.description = description == null ? "" : description; //$NON-NLS-1$
		this.moduleSdkId = moduleSdkId;
	}

	@Override
	public String getSourceId() {
		return moduleId;
	}

	@Override
	public String getModuleId() {
		return moduleId;
	}

	@Override
	public String getName() {
		return name;
	}

	@Override
	public String getDescription() {
		return description;
	}

	@Override
	public String getModuleSdkId() {
		return moduleSdkId;
	}

	@Override
	public Element convertToXml(Document xmlDocument, Element parentElement) {
		Element modules = null;
		// The scan does not stop at the first match. If the parent already has several modules
		// children, the last one receives the new module.
		for (org.w3c.dom.Node n = parentElement.getFirstChild(); n != null; n = n.getNextSibling()) {
			if (n instanceof Element && "modules".equals(n.getNodeName())) { //$NON-NLS-1$
				modules = (Element) n;
			}
		}
		// The modules element is created only on the first call for a given parent; later calls
		// find it and reuse it.
		if (modules == null) {
			modules = xmlDocument.createElement("modules"); //$NON-NLS-1$
			parentElement.appendChild(modules);
		}
		Element module = xmlDocument.createElement("module"); //$NON-NLS-1$
		module.setAttribute("id", moduleId); //$NON-NLS-1$
		// Name and description were normalised to "" in the constructor, so empty values are left
		// out. The id and sdkId attributes are always written.
		SdkDescriptorImplementation.set(module, "name", name); //$NON-NLS-1$
		SdkDescriptorImplementation.set(module, "description", description); //$NON-NLS-1$
		module.setAttribute("sdkId", moduleSdkId); //$NON-NLS-1$
		modules.appendChild(module);
		return module;
	}
}
