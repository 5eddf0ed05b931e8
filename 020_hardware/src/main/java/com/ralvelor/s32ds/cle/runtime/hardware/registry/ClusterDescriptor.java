package com.ralvelor.s32ds.cle.runtime.hardware.registry;

import com.ralvelor.s32ds.ext.rcp.registry.EntityDescriptor;

/**
 * Marker type for clusters; DeviceRegistry stores these and finds them by id or name.
 */
public interface ClusterDescriptor extends EntityDescriptor {
    // No specific methods for ClusterDescriptor
}
