package com.ralvelor.s32ds.cle.runtime.sdk.registry.resource;

/**
 * Descriptor for copy file/folder actions that need also the destination path.
 *
 */
public interface ResourceCopySdkDescriptor extends ResourceActionSdkDescriptor {

    /** Get the 'To Project' destination folder <b>relative path</b>. */
    String getToPath();

} // interface
