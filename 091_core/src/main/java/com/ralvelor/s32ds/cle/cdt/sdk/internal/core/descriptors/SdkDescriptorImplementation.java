/*
 * Holds the header data of one SDK and writes it as an sdk element. Name and version are fixed at
 * construction and combined once into the id through SdkDescriptorUtils.makeId. Every other field
 * is set afterwards through setters, most of which turn null into "" so that convertToXml, via the
 * shared set helper, leaves empty values out. The set helper is package-private and is also used
 * by the other descriptor classes here to drop optional attributes.
 */
package com.ralvelor.s32ds.cle.cdt.sdk.internal.core.descriptors;

import com.ralvelor.s32ds.cle.runtime.sdk.internal.registry.core.SdkDescriptorUtils;
import com.ralvelor.s32ds.cle.runtime.sdk.registry.SdkDescriptor;
import com.ralvelor.s32ds.cle.runtime.sdk.registry.SdkType;

import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.Set;

import org.w3c.dom.Document;
import org.w3c.dom.Element;

/**
 * One SDK header as read from its descriptor element; {@link #convertToXml} writes the attributes
 * that {@code SdkDescriptorParser} reads.
 */
public class SdkDescriptorImplementation implements SdkDescriptor {

	public static final String SDK_ELEMENT = "sdk"; //$NON-NLS-1$

	private final String name;
	private final String version;
	private final String id;
	private String description = ""; //$NON-NLS-1$
	/**
	 * Not normalised like the other strings: it stays null until setBasePath is called, and set
	 * skips null just as it skips "".
	 */
	private String basePath;
	private String externalId = ""; //$NON-NLS-1$
	private String targetFolderName = ""; //$NON-NLS-1$
	private String targetProjectTemplate = ""; //$NON-NLS-1$
	private String descriptorPath = ""; //$NON-NLS-1$
	/**
	 * Written to XML only when true; false leaves no attribute.
	 */
	private boolean loadedByUser;
	/**
	 * Kept as a LinkedHashSet so the tags keep their insertion order when joined with commas for
	 * XML.
	 */
	private Set<String> tags = new LinkedHashSet<>();
	private String langs = ""; //$NON-NLS-1$
	private String platformTarget = ""; //$NON-NLS-1$
	private String platformHost = ""; //$NON-NLS-1$
	private String projectName = ""; //$NON-NLS-1$
	private String toolChains = ""; //$NON-NLS-1$
	/**
	 * Not final: setType may change it after construction. It may also be null, in which case no
	 * type attribute is written.
	 */
	private SdkType type;

	public SdkDescriptorImplementation(String name, String version, SdkType type) {
		this.name = name;
		this.version = version;
		// Computed once here; name and version are final, so the id always matches them.
		this.id = SdkDescriptorUtils.makeId(name, version);
		this.type = type;
	}

	@Override
	public String getId() {
		return id;
	}

	@Override
	public String getName() {
		return name;
	}

	@Override
	public String getDescription() {
		return description;
	}

	public void setDescription(String description) {
		this.description = description == null ? "" : description; //$NON-NLS-1$
	}

	@Override
	public String getVersion() {
		return version;
	}

	@Override
	public String getBasePath() {
		return basePath;
	}

	public void setBasePath(String basePath) {
		this.basePath = basePath;
	}

	@Override
	public String getExternalId() {
		return externalId;
	}

	public void setExternalId(String externalId) {
		this.externalId = externalId == null ? "" : externalId; //$NON-NLS-1$
	}

	@Override
	public String getTargetFolderName() {
		return targetFolderName;
	}

	public void setTargetFolderName(String targetFolderName) {
		this.targetFolderName = targetFolderName == null ? "" : targetFolderName; //$NON-NLS-1$
	}

	@Override
	public String getTargetProjectTemplate() {
		return targetProjectTemplate;
	}

	public void setTargetProjectTemplate(String targetProjectTemplate) {
		this.targetProjectTemplate = targetProjectTemplate == null ? "" : targetProjectTemplate; //$NON-NLS-1$
	}

	@Override
	public String getDescriptorPath() {
		return descriptorPath;
	}

	public void setDescriptorPath(String descriptorPath) {
		this.descriptorPath = descriptorPath == null ? "" : descriptorPath; //$NON-NLS-1$
	}

	@Override
	public boolean isLoadedByUser() {
		return loadedByUser;
	}

	public void setLoadedByUser(boolean loadedByUser) {
		this.loadedByUser = loadedByUser;
	}

	@Override
	public Set<String> getTags() {
		// Returns a read-only view over the current set. After setTags replaces the set, a view
		// taken earlier still reflects the old one.
		return Collections.unmodifiableSet(tags);
	}

	public void setTags(Set<String> tags) {
		// Copies the argument, so later changes to the caller's set do not reach this descriptor.
		// A null argument throws NullPointerException.
		this.tags = new LinkedHashSet<>(tags);
	}

	@Override
	public String getLangs() {
		return langs;
	}

	public void setLangs(String langs) {
		this.langs = langs == null ? "" : langs; //$NON-NLS-1$
	}

	@Override
	public String getPlatformTarget() {
		return platformTarget;
	}

	public void setPlatformTarget(String platformTarget) {
		this.platformTarget = platformTarget == null ? "" : platformTarget; //$NON-NLS-1$
	}

	@Override
	public String getPlatformHost() {
		return platformHost;
	}

	public void setPlatformHost(String platformHost) {
		this.platformHost = platformHost == null ? "" : platformHost; //$NON-NLS-1$
	}

	/**
	 * @return the project a project-local SDK belongs to, "" for the other types
	 */
	public String getProjectName() {
		return projectName;
	}

	public void setProjectName(String projectName) {
		this.projectName = projectName == null ? "" : projectName; //$NON-NLS-1$
	}

	/**
	 * @return the comma-separated tool chain ids of the SDK root (the "toolchains" attribute)
	 */
	public String getToolChains() {
		return toolChains;
	}

	public void setToolChains(String toolChains) {
		this.toolChains = toolChains == null ? "" : toolChains; //$NON-NLS-1$
	}

	@Override
	public SdkType getType() {
		return type;
	}

	public void setType(SdkType type) {
		this.type = type;
	}

	@Override
	public Element convertToXml(Document document, Element packageElement) {
		// Name and version are always set, while the following attributes go through set and
		// appear only when non-empty. For example, tags {"a","b"} are written as "a,b", and no
		// tags give "", so the attribute is omitted.
		Element sdk = document.createElement(SDK_ELEMENT);
		sdk.setAttribute("name", name); //$NON-NLS-1$
		sdk.setAttribute("version", version); //$NON-NLS-1$
		set(sdk, "description", description); //$NON-NLS-1$
		set(sdk, "basePath", basePath); //$NON-NLS-1$
		set(sdk, "externalId", externalId); //$NON-NLS-1$
		set(sdk, "targetFolderName", targetFolderName); //$NON-NLS-1$
		set(sdk, "targetProjectTemplate", targetProjectTemplate); //$NON-NLS-1$
		set(sdk, "descriptorPath", descriptorPath); //$NON-NLS-1$
		set(sdk, "tags", String.join(",", tags)); //$NON-NLS-1$ //$NON-NLS-2$
		set(sdk, "langs", langs); //$NON-NLS-1$
		set(sdk, "platformTarget", platformTarget); //$NON-NLS-1$
		set(sdk, "platformHost", platformHost); //$NON-NLS-1$
		set(sdk, "projectName", projectName); //$NON-NLS-1$
		set(sdk, "toolchains", toolChains); //$NON-NLS-1$
		if (loadedByUser) {
			sdk.setAttribute("loadedByUser", "true"); //$NON-NLS-1$ //$NON-NLS-2$
		}
		if (type != null) {
			// Writes the enum constant's name() rather than its toString.
			sdk.setAttribute("type", type.name()); //$NON-NLS-1$
		}
		// With a null parent the element is built but not attached, and it is still returned for
		// the caller to place.
		if (packageElement != null) {
			packageElement.appendChild(sdk);
		}
		return sdk;
	}

	static void set(Element element, String attribute, String value) {
		// Null and "" are both skipped, so an attribute appears only when it has content. The
		// descriptor classes in this package rely on this to drop unset optional values.
		if (value != null && !value.isEmpty()) {
			element.setAttribute(attribute, value);
		}
	}

	@Override
	public String toString() {
		// Name and version are joined by one space, so name "Kit" and version "1.0" give "Kit
		// 1.0".
		return name + " " + version; //$NON-NLS-1$
	}
}
