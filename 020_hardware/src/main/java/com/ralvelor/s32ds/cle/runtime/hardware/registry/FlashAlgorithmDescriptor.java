/*
 * Acts as both entity and reference, tying a flash id and a device id to a path.
 */
package com.ralvelor.s32ds.cle.runtime.hardware.registry;

import com.ralvelor.s32ds.ext.rcp.registry.EntityDescriptor;
import com.ralvelor.s32ds.ext.rcp.registry.ReferenceDescriptor;

public interface FlashAlgorithmDescriptor extends ReferenceDescriptor, EntityDescriptor {

    String getFlashId();
    String getDeviceId();
    String getPath();
}
