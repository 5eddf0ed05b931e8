package com.ralvelor.s32ds.cle.runtime.hardware.registry;

import com.ralvelor.s32ds.ext.rcp.registry.EntityDescriptor;

/**
 * Marker type so boards are registered and looked up apart from other entities.
 */
public interface BoardDescriptor extends EntityDescriptor {
    // No specific methods for BoardDescriptor
}
