/*
 * Links one family to one flash by their ids, as a reference descriptor.
 */
package com.ralvelor.s32ds.cle.runtime.hardware.registry;

import com.ralvelor.s32ds.ext.rcp.registry.ReferenceDescriptor;

public interface FamilyFlashDescriptor extends ReferenceDescriptor {

    String getFamilyId();
    String getFlashId();
}
