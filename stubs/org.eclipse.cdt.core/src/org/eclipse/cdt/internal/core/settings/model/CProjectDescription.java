// Stands in for CDT's project description implementation: written from the project's callers,
// not from CDT.
package org.eclipse.cdt.internal.core.settings.model;

import java.util.ArrayList;
import java.util.List;

import org.eclipse.cdt.core.CCorePlugin;
import org.eclipse.cdt.core.settings.model.ICConfigurationDescription;
import org.eclipse.cdt.core.settings.model.ICProjectDescription;
import org.eclipse.cdt.core.settings.model.ICStorageElement;
import org.eclipse.core.resources.IProject;
import org.eclipse.core.runtime.CoreException;
import org.w3c.dom.Document;
import org.w3c.dom.Element;

/**
 * A project's description held as the document of its .cproject file: project storage modules
 * and configurations are elements of it.
 */
public final class CProjectDescription implements ICProjectDescription {
	static final String ROOT = "cproject"; //$NON-NLS-1$
	static final String STORAGE_MODULE = "storageModule"; //$NON-NLS-1$
	static final String MODULE_ID = "moduleId"; //$NON-NLS-1$
	static final String CONFIGURATION = "configuration"; //$NON-NLS-1$

	private final IProject project;
	private final Document document;
	private final List<CConfigurationDescription> configurations = new ArrayList<>();

	CProjectDescription(IProject project, Document document) {
		this.project = project;
		this.document = document;
		for (Element e : CStorageElement.elements(document.getDocumentElement(), CONFIGURATION))
			configurations.add(new CConfigurationDescription(this, e));
	}

	Document getDocument() {
		return document;
	}

	@Override
	public IProject getProject() {
		return project;
	}

	@Override
	public ICConfigurationDescription[] getConfigurations() {
		return configurations.toArray(new ICConfigurationDescription[0]);
	}

	/** The active configuration (root attribute activeConfiguration), else the first. */
	public ICConfigurationDescription getActiveConfiguration() {
		String active = getAttribute("activeConfiguration"); //$NON-NLS-1$
		for (CConfigurationDescription c : configurations) {
			if (c.getId().equals(active))
				return c;
		}
		return configurations.isEmpty() ? null : configurations.get(0);
	}

	public void setActiveConfiguration(ICConfigurationDescription cfg) {
		setAttribute("activeConfiguration", cfg == null ? null : cfg.getId()); //$NON-NLS-1$
	}

	/** Adds a configuration with the given id and name. */
	public CConfigurationDescription createConfiguration(String id, String name) {
		Element e = document.createElement(CONFIGURATION);
		e.setAttribute("id", id); //$NON-NLS-1$
		e.setAttribute("name", name); //$NON-NLS-1$
		document.getDocumentElement().appendChild(e);
		CConfigurationDescription cfg = new CConfigurationDescription(this, e);
		configurations.add(cfg);
		return cfg;
	}

	@Override
	public ICStorageElement getStorage(String id, boolean create) throws CoreException {
		Element module = module(document.getDocumentElement(), id, create);
		return module == null ? null : new CStorageElement(module);
	}

	static Element module(Element parent, String id, boolean create) {
		for (Element e : CStorageElement.elements(parent, STORAGE_MODULE)) {
			if (id.equals(e.getAttribute(MODULE_ID)))
				return e;
		}
		if (!create)
			return null;
		Element e = parent.getOwnerDocument().createElement(STORAGE_MODULE);
		e.setAttribute(MODULE_ID, id);
		parent.appendChild(e);
		return e;
	}

	@Override
	public void setConfigurationRelations(int status) {
		setAttribute("configurationRelations", String.valueOf(status)); //$NON-NLS-1$
	}

	public int getConfigurationRelations() {
		String value = getAttribute("configurationRelations"); //$NON-NLS-1$
		return value == null ? 1 : Integer.parseInt(value);
	}

	/** An attribute of the description's root element, or null. */
	public String getAttribute(String name) {
		Element root = document.getDocumentElement();
		return root.hasAttribute(name) ? root.getAttribute(name) : null;
	}

	public void setAttribute(String name, String value) {
		Element root = document.getDocumentElement();
		if (value == null)
			root.removeAttribute(name);
		else
			root.setAttribute(name, value);
	}

	/** Brings the document up to date with the configurations' entries and build data. */
	void prepareForSave() {
		for (CConfigurationDescription c : configurations)
			c.prepareForSave();
	}

	@Override
	public String toString() {
		return "CProjectDescription[" + project.getName() + "]"; //$NON-NLS-1$ //$NON-NLS-2$
	}

	static String pluginId() {
		return CCorePlugin.PLUGIN_ID;
	}
}
