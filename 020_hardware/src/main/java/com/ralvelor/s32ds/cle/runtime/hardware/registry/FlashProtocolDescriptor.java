/*
 * Links one flash to one protocol by their ids, as a reference descriptor.
 */
package com.ralvelor.s32ds.cle.runtime.hardware.registry;

import com.ralvelor.s32ds.ext.rcp.registry.ReferenceDescriptor;

public interface FlashProtocolDescriptor extends ReferenceDescriptor {

  String getFlashId();
  String getProtocolId();
}
