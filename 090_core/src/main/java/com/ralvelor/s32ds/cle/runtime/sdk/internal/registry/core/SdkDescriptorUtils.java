package com.ralvelor.s32ds.cle.runtime.sdk.internal.registry.core;

import org.w3c.dom.Element;

/**
 * Makes SDK ids: the name and version joined by an underscore, so one name may be registered in
 * several versions.
 */
public class SdkDescriptorUtils {

	public static final String NAME_ATTRIBUTE = "name"; //$NON-NLS-1$
	public static final String VERSION_ATTRIBUTE = "version"; //$NON-NLS-1$

	private SdkDescriptorUtils() {
	}

	public static String makeId(String name, String version) {
		return (name == null ? "" : name.trim()) + "_" + (version == null ? "" : version.trim()); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
	}

	/**
	 * @param sdkElement an SDK element with name and version attributes
	 */
	public static String makeId(Element sdkElement) {
		return makeId(sdkElement.getAttribute(NAME_ATTRIBUTE), sdkElement.getAttribute(VERSION_ATTRIBUTE));
	}
}
