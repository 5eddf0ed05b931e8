package com.ralvelor.s32ds.cle.cdt.sdk.internal.ui.edit.model.resource;

import com.ralvelor.s32ds.cle.runtime.sdk.registry.core.resource.ResourceSdkDescriptors;
import com.ralvelor.s32ds.cle.runtime.sdk.registry.resource.ResourceSdkAction;
import com.ralvelor.s32ds.cle.runtime.sdk.registry.resource.ResourceSdkDescriptor;
import com.ralvelor.s32ds.cle.runtime.sdk.registry.resource.ResourceSdkKind;

import java.io.File;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.Objects;
import java.util.Set;
import java.util.stream.Collectors;

import org.w3c.dom.Element;

/**
 * Holds the info about a resource included in an SDK.
 */
public class SdkResource {

	protected ExtendedPath path;
	private String langId;
	private Set<String> relatedConfigurations;
	protected ResourceSdkKind type;

	protected SdkResource(ResourceSdkKind type, ExtendedPath path) {
		this.type = type;
		this.path = Objects.requireNonNull(path);
		this.langId = null;
	}

	protected SdkResource(ResourceSdkKind type, ExtendedPath path, String langId) {
		this(type, path);
		this.langId = langId;
	}

	protected SdkResource(ResourceSdkKind type, ExtendedPath path, String langId, Set<String> relatedConfigurations) {
		this(type, path, langId);
		this.relatedConfigurations = relatedConfigurations;
	}

	/**
	 * @param element containing info about the file/folder included in the SDK
	 * @param sdkBasePath of the SDK.
	 */
	protected SdkResource(Element element, String sdkBasePath) {
		this.type = ResourceSdkKind.of(element.getNodeName());
		this.path = initResourcePath(element, sdkBasePath);
		// DOM getAttribute returns "" for a missing attribute, so langId is never null when built
		// from an element.
		this.langId = element.getAttribute("langId");
		this.relatedConfigurations = initRelatedConfigurations(element);
	}

	public ResourceSdkKind getType() {
		return type;
	}

	public ExtendedPath getPath() {
		return path;
	}

	public String getLangId() {
		return langId != null ? langId : "";
	}

	public Set<String> getRelatedConfigurations() {
		return relatedConfigurations != null ? relatedConfigurations : Collections.emptySet();
	}

	public boolean isDirectory() {
		// This checks the file system on every call, unlike the flag stored in the path.
		return path.toFile().isDirectory();
	}

	@Override
	public String toString() {
		return new StringBuilder(path.toString()).append(" langId=").append(getLangId()).toString();
	}

	/**
	 * Finds and returns the resource SDK descriptor object matching this resource path.
	 * @param sdkId SDK id of the resource
	 * @return the resource SDK descriptor object for this path and null if it could not be found.
	 */
	public ResourceSdkDescriptor getResourceSdkDescriptor(String sdkId) {
		Collection<ResourceSdkDescriptor> sdkResources = ResourceSdkDescriptors
				.getResourceSdkDescriptorsBySdkId(sdkId);
		if ( sdkResources != null ) {
			// The OS-form path must equal the descriptor path exactly, and the first match wins.
			return sdkResources.stream().filter(resource -> path.toOSString().equals(resource.getPath())).findFirst()
					.orElse(null);
		}
		return null;
	}

	/**
	 * Initializes the ExtendedPath received as String by the path specified in the file for this particular resource.
	 * @param element containing the resource definition.
	 * @param sdkBasePath of the SDK.
	 * @return The Extended path the resource description.
	 */
	private static ExtendedPath initResourcePath(Element element, String sdkBasePath) {
		String elementName = element.getNodeName();
		ResourceSdkKind kind = ResourceSdkKind.of(elementName);
		if ( ResourceSdkKind.UNRECOGNIZED_RESOURCE == kind ) {
			// An unrecognized element gets an empty path, and all its attributes are ignored.
			return ExtendedPath.fromOSString("", false);
		}

		boolean isCopy = false;
		String resourceProjectPath = "";
		String renameTo = "";
		// Only "true" (in any case) gives true. A missing or other value gives false.
		boolean isToOpen = Boolean.parseBoolean(element.getAttribute("toOpen"));
		String resourceSourcePath;

		if ( kind.isAction() ) {
			resourceSourcePath = element.getAttribute("fromPath");
			// We are processing an action
			if ( ResourceSdkAction.of(elementName).isCopyAction() ) {
				isCopy = true;
				resourceProjectPath = element.getAttribute("toPath");
			}

		} else { // We are processing a resource
			resourceSourcePath = element.getAttribute("path");
			isCopy = Boolean.parseBoolean(element.getAttribute("copy"));
			resourceProjectPath = element.getAttribute("copyToProjectPath");
			renameTo = element.getAttribute("renameTo");
		}

		String fullPath = resourceSourcePath;
		// A null base leaves the source path as it is. The prefix test is a plain string match.
		if ( sdkBasePath != null ) {
			// Backslashes are converted only in the joined form. For example, base "C:\sdk" with
			// "inc\a.h" gives "C:/sdk/inc/a.h".
			fullPath = resourceSourcePath.startsWith(sdkBasePath) ? resourceSourcePath :
				String.format("%s/%s", sdkBasePath, resourceSourcePath).replace('\\', '/');
		}
		// Read from disk once, at construction. A folder created later is still treated as a file.
		boolean isDirectory = new File(fullPath).isDirectory();
		return ExtendedPath.fromOSString(fullPath, isCopy, resourceProjectPath, renameTo, isToOpen, isDirectory);
	}

	/**
	 * @param element containing the resource
	 * @return the configurations related to this resource, never null.
	 */
	private static Set<String> initRelatedConfigurations(Element element) {
		// A missing attribute splits to [""], which the filter drops, giving an empty set. " a,
		// ,b" gives {a, b}.
		return Arrays.stream(element.getAttribute("configurations").split(","))
				.map(String::trim)
				.filter(config -> !config.isEmpty())
				.collect(Collectors.toSet());
	}
}
