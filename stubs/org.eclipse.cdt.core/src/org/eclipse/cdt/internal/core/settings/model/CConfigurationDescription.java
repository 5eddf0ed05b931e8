// Stands in for CDT's configuration description implementation: written from the project's
// callers, not from CDT.
package org.eclipse.cdt.internal.core.settings.model;

import java.util.ArrayList;
import java.util.List;

import org.eclipse.cdt.core.settings.model.CIncludePathEntry;
import org.eclipse.cdt.core.settings.model.CSourceEntry;
import org.eclipse.cdt.core.settings.model.ICConfigurationDescription;
import org.eclipse.cdt.core.settings.model.ICFolderDescription;
import org.eclipse.cdt.core.settings.model.ICLanguageSetting;
import org.eclipse.cdt.core.settings.model.ICLanguageSettingEntry;
import org.eclipse.cdt.core.settings.model.ICProjectDescription;
import org.eclipse.cdt.core.settings.model.ICSettingEntry;
import org.eclipse.cdt.core.settings.model.ICSourceEntry;
import org.eclipse.cdt.core.settings.model.ICStorageElement;
import org.eclipse.cdt.core.settings.model.extension.CConfigurationData;
import org.eclipse.core.runtime.IPath;
import org.w3c.dom.Element;

/**
 * A configuration: its source entries, the include entries of its root folder and the build data
 * kept in its build storage module.
 */
public final class CConfigurationDescription extends CConfigurationData
		implements ICConfigurationDescription, ICFolderDescription, ICLanguageSetting {
	/** The storage module that holds a configuration's managed-build data. */
	public static final String BUILD_MODULE = "org.eclipse.cdt.managedbuilder.core"; //$NON-NLS-1$
	static final String LANGUAGE_ID = "org.eclipse.cdt.core.languageSettings"; //$NON-NLS-1$

	private final CProjectDescription project;
	private final Element element;
	private final List<ICSourceEntry> sourceEntries = new ArrayList<>();
	private final List<ICLanguageSettingEntry> includeEntries = new ArrayList<>();
	private IConfigurationBuildData buildData;

	CConfigurationDescription(CProjectDescription project, Element element) {
		this.project = project;
		this.element = element;
		for (Element e : CStorageElement.elements(element, "sourceEntry")) { //$NON-NLS-1$
			List<IPath> excluded = new ArrayList<>();
			String excluding = e.getAttribute("excluding"); //$NON-NLS-1$
			for (String s : excluding.split("\\|")) //$NON-NLS-1$
				if (!s.isEmpty())
					excluded.add(IPath.fromPortableString(s));
			sourceEntries.add(new CSourceEntry(e.getAttribute("name"), excluded.toArray(new IPath[0]), //$NON-NLS-1$
					flags(e)));
		}
		if (CStorageElement.elements(element, "sourceEntry").isEmpty()) //$NON-NLS-1$
			sourceEntries.add(new CSourceEntry(project.getProject().getFullPath().toString(), null, 0));
		for (Element e : CStorageElement.elements(element, "includeEntry")) //$NON-NLS-1$
			includeEntries.add(new CIncludePathEntry(e.getAttribute("value"), flags(e))); //$NON-NLS-1$
	}

	private static int flags(Element e) {
		String f = e.getAttribute("flags"); //$NON-NLS-1$
		return f.isEmpty() ? 0 : Integer.parseInt(f);
	}

	@Override
	public String getId() {
		return element.getAttribute("id"); //$NON-NLS-1$
	}

	@Override
	public String getName() {
		return element.getAttribute("name"); //$NON-NLS-1$
	}

	@Override
	public ICProjectDescription getProjectDescription() {
		return project;
	}

	@Override
	public ICSourceEntry[] getSourceEntries() {
		return sourceEntries.toArray(new ICSourceEntry[0]);
	}

	@Override
	public void setSourceEntries(ICSourceEntry[] entries) {
		sourceEntries.clear();
		if (entries != null)
			sourceEntries.addAll(List.of(entries));
	}

	@Override
	public ICFolderDescription getRootFolderDescription() {
		return this;
	}

	@Override
	public CConfigurationData getConfigurationData() {
		return this;
	}

	@Override
	public ICLanguageSetting[] getLanguageSettings() {
		return new ICLanguageSetting[] { this };
	}

	@Override
	public ICLanguageSettingEntry[] getSettingEntries(int kind) {
		if ((kind & ICSettingEntry.INCLUDE_PATH) == 0)
			return new ICLanguageSettingEntry[0];
		return includeEntries.toArray(new ICLanguageSettingEntry[0]);
	}

	@Override
	public void setSettingEntries(int kind, ICLanguageSettingEntry[] entries) {
		if (kind != ICSettingEntry.INCLUDE_PATH)
			throw new IllegalArgumentException("only include path entries are kept"); //$NON-NLS-1$
		includeEntries.clear();
		if (entries != null)
			includeEntries.addAll(List.of(entries));
	}

	/** The configuration-level storage module of that id, created on demand. */
	public ICStorageElement getStorage(String id, boolean create) {
		Element module = CProjectDescription.module(element, id, create);
		return module == null ? null : new CStorageElement(module);
	}

	/** The stored build module element, or null when there is none. */
	public Element getBuildModule() {
		return CProjectDescription.module(element, BUILD_MODULE, false);
	}

	public IConfigurationBuildData getBuildData() {
		return buildData;
	}

	public void setBuildData(IConfigurationBuildData buildData) {
		this.buildData = buildData;
	}

	void prepareForSave() {
		for (Element e : CStorageElement.elements(element, "sourceEntry")) //$NON-NLS-1$
			element.removeChild(e);
		for (Element e : CStorageElement.elements(element, "includeEntry")) //$NON-NLS-1$
			element.removeChild(e);
		Element first = element.getFirstChild() instanceof Element ? (Element) element.getFirstChild() : null;
		for (ICSourceEntry entry : sourceEntries) {
			Element e = element.getOwnerDocument().createElement("sourceEntry"); //$NON-NLS-1$
			e.setAttribute("name", entry.getName()); //$NON-NLS-1$
			e.setAttribute("flags", String.valueOf(entry.getFlags())); //$NON-NLS-1$
			StringBuilder excluding = new StringBuilder();
			for (IPath p : entry.getExclusionPatterns())
				excluding.append(excluding.length() == 0 ? "" : "|").append(p.toPortableString()); //$NON-NLS-1$ //$NON-NLS-2$
			e.setAttribute("excluding", excluding.toString()); //$NON-NLS-1$
			element.insertBefore(e, first);
		}
		for (ICLanguageSettingEntry entry : includeEntries) {
			Element e = element.getOwnerDocument().createElement("includeEntry"); //$NON-NLS-1$
			e.setAttribute("value", entry.getValue()); //$NON-NLS-1$
			e.setAttribute("flags", String.valueOf(entry.getFlags())); //$NON-NLS-1$
			element.insertBefore(e, first);
		}
		if (buildData != null) {
			Element old = getBuildModule();
			if (old != null)
				element.removeChild(old);
			buildData.store(CProjectDescription.module(element, BUILD_MODULE, true));
		}
	}

	@Override
	public String toString() {
		return getName();
	}
}
