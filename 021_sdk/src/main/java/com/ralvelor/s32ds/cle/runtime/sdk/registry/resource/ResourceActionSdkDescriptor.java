package com.ralvelor.s32ds.cle.runtime.sdk.registry.resource;

/**
 * Descriptors for file/folder actions that need the original path from the SDK.
 *
 */
public interface ResourceActionSdkDescriptor extends ResourceSdkDescriptor {

    /** Get the 'From SDK' source folder path. */
    String getFromPath();

    /** Get the mask for the files from the 'from' folder. */
    String getMask();

} // interface
