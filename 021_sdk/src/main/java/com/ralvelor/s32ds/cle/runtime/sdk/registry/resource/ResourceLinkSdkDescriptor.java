package com.ralvelor.s32ds.cle.runtime.sdk.registry.resource;

/**
 * Descriptor for linking resources - does not provide any more information.
 * <p>
 * The SDK actions that can be applied to the project in a linked way:
 * <ul>
 *   <li>{@link ResourceSdkAction#LINK_HEADER_FOLDER}, {@link ResourceSdkAction#LINK_HEADER_FOLDERS}
 *   <li>{@link ResourceSdkAction#LINK_HEADER_FILE}, {@link ResourceSdkAction#LINK_HEADER_FILES}
 *   <li>{@link ResourceSdkAction#LINK_SOURCE_FOLDER}, {@link ResourceSdkAction#LINK_SOURCE_FOLDERS}
 *   <li>{@link ResourceSdkAction#LINK_SOURCE_FILE}, {@link ResourceSdkAction#LINK_SOURCE_FILES}
 *   ...
 * </ul>
 *
 */
public interface ResourceLinkSdkDescriptor extends ResourceActionSdkDescriptor {

} // interface
