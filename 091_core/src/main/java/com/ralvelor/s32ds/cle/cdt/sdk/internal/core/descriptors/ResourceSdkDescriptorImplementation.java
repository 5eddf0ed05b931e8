/*
 * Describes one SDK resource in one of two shapes, chosen by kind. Plain resources use path, copy,
 * copyToProjectPath and renameTo, while action kinds use fromPath, toPath and mask, which are set
 * together through setAction. getSourceId, getPath and getCopyToProjectPath switch on
 * kind.isAction() to return the field of the matching shape. convertToXml writes only that shape's
 * attributes plus the shared ones, leaving out flags at their defaults and empty strings.
 */
package com.ralvelor.s32ds.cle.cdt.sdk.internal.core.descriptors;

import com.ralvelor.s32ds.cle.runtime.sdk.registry.resource.BinaryResourceSdkDescriptor;
import com.ralvelor.s32ds.cle.runtime.sdk.registry.resource.ResourceCopySdkDescriptor;
import com.ralvelor.s32ds.cle.runtime.sdk.registry.resource.ResourceLinkSdkDescriptor;
import com.ralvelor.s32ds.cle.runtime.sdk.registry.resource.ResourceSdkKind;

import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.Set;

import org.w3c.dom.Document;
import org.w3c.dom.Element;

/**
 * One resource of an SDK (file or folder, plain or copy/link action), written as an element named
 * by its kind.
 */
public class ResourceSdkDescriptorImplementation extends AbstractSdkReference
		implements BinaryResourceSdkDescriptor, ResourceCopySdkDescriptor, ResourceLinkSdkDescriptor {

	private final ResourceSdkKind kind;
	private final String path;
	/**
	 * Unlike the string fields below it, this has no "" default and may stay null.
	 */
	private String toolChainId;
	private boolean copy;
	private String renameTo = ""; //$NON-NLS-1$
	private String copyToProjectPath = ""; //$NON-NLS-1$
	private boolean toOpen;
	private String langId = ""; //$NON-NLS-1$
	private Set<String> configurations = new LinkedHashSet<>();
	private String conditionRef = ""; //$NON-NLS-1$
	private String fromPath = ""; //$NON-NLS-1$
	private String toPath = ""; //$NON-NLS-1$
	private String mask = ""; //$NON-NLS-1$
	/**
	 * Defaults to true, so only a false value is written to XML.
	 */
	private boolean prefix = true;

	public ResourceSdkDescriptorImplementation(String sdkId, ResourceSdkKind kind, String path) {
		super(sdkId);
		this.kind = kind;
		this.path = path;
	}

	@Override
	public String getSourceId() {
		// For action kinds the source id is fromPath, which stays "" until setAction is called.
		return kind.isAction() ? fromPath : path;
	}

	@Override
	public String getPath() {
		return kind.isAction() ? fromPath : path;
	}

	@Override
	public String getToolChainId() {
		return toolChainId;
	}

	public void setToolChainId(String toolChainId) {
		this.toolChainId = toolChainId;
	}

	@Override
	public ResourceSdkKind getKind() {
		return kind;
	}

	@Override
	public boolean isCopy() {
		return copy;
	}

	public void setCopy(boolean copy) {
		this.copy = copy;
	}

	@Override
	public String getRenameTo() {
		return renameTo;
	}

	public void setRenameTo(String renameTo) {
		this.renameTo = renameTo == null ? "" : renameTo; //$NON-NLS-1$
	}

	@Override
	public String getCopyToProjectPath() {
		// An action's target is toPath, so setCopyToProjectPath does not change what action kinds
		// report here.
		return kind.isAction() ? toPath : copyToProjectPath;
	}

	public void setCopyToProjectPath(String copyToProjectPath) {
		this.copyToProjectPath = copyToProjectPath == null ? "" : copyToProjectPath; //$NON-NLS-1$
	}

	@Override
	public boolean isToOpen() {
		return toOpen;
	}

	public void setToOpen(boolean toOpen) {
		this.toOpen = toOpen;
	}

	@Override
	public String getLangId() {
		return langId;
	}

	public void setLangId(String langId) {
		this.langId = langId == null ? "" : langId; //$NON-NLS-1$
	}

	@Override
	public Set<String> getConfigurations() {
		// Returns a read-only view over the current set. A later setConfigurations swaps in a new
		// set, and a view taken earlier keeps showing the old one.
		return Collections.unmodifiableSet(configurations);
	}

	public void setConfigurations(Set<String> configurations) {
		// Copies the given set, keeping its iteration order for the comma-joined XML attribute. A
		// null argument throws NullPointerException.
		this.configurations = new LinkedHashSet<>(configurations);
	}

	@Override
	public String getConditionRef() {
		return conditionRef;
	}

	public void setConditionRef(String conditionRef) {
		this.conditionRef = conditionRef == null ? "" : conditionRef; //$NON-NLS-1$
	}

	@Override
	public String getFromPath() {
		return fromPath;
	}

	@Override
	public String getToPath() {
		return toPath;
	}

	@Override
	public String getMask() {
		return mask;
	}

	public void setAction(String fromPath, String toPath, String mask) {
		this.fromPath = fromPath == null ? "" : fromPath; //$NON-NLS-1$
		this.toPath = toPath == null ? "" : toPath; //$NON-NLS-1$
		this.mask = mask == null ? "" : mask; //$NON-NLS-1$
	}

	@Override
	public boolean hasPrefix() {
		return prefix;
	}

	public void setPrefix(boolean prefix) {
		this.prefix = prefix;
	}

	@Override
	public Element convertToXml(Document doc, Element elem) {
		Element resource = doc.createElement(kind.getXmlElementName());
		// fromPath is always written for actions and path for plain resources, even when empty.
		// The other string attributes go through set and are dropped when empty or null.
		if (kind.isAction()) {
			resource.setAttribute("fromPath", fromPath); //$NON-NLS-1$
			SdkDescriptorImplementation.set(resource, "toPath", toPath); //$NON-NLS-1$
			SdkDescriptorImplementation.set(resource, "mask", mask); //$NON-NLS-1$
		} else {
			resource.setAttribute("path", path); //$NON-NLS-1$
			// copy, toOpen and prefix are written only when they differ from their defaults of
			// false, false and true.
			if (copy) {
				resource.setAttribute("copy", "true"); //$NON-NLS-1$ //$NON-NLS-2$
			}
			SdkDescriptorImplementation.set(resource, "copyToProjectPath", copyToProjectPath); //$NON-NLS-1$
			SdkDescriptorImplementation.set(resource, "renameTo", renameTo); //$NON-NLS-1$
		}
		if (toOpen) {
			resource.setAttribute("toOpen", "true"); //$NON-NLS-1$ //$NON-NLS-2$
		}
		if (!prefix) {
			resource.setAttribute("prefix", "false"); //$NON-NLS-1$ //$NON-NLS-2$
		}
		SdkDescriptorImplementation.set(resource, "langId", langId); //$NON-NLS-1$
		// Configurations are joined in insertion order, so {Debug, Release} gives "Debug,Release".
		// An empty set gives "", and the attribute is omitted.
		SdkDescriptorImplementation.set(resource, "configurations", String.join(",", configurations)); //$NON-NLS-1$ //$NON-NLS-2$
		SdkDescriptorImplementation.set(resource, "conditionRef", conditionRef); //$NON-NLS-1$
		elem.appendChild(resource);
		return resource;
	}
}
