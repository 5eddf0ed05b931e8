package com.ralvelor.s32ds.cle.runtime.sdk.registry.resource;

/**
 * Descriptor for a binary SDK file.
 *
 */
public interface BinaryResourceSdkDescriptor extends ResourceSdkDescriptor {

    // Check prefix usage
    boolean hasPrefix();

} // interface
