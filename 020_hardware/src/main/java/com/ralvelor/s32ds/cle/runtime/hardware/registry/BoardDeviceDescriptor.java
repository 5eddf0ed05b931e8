/*
 * Links one board to one device by their ids, as a reference descriptor.
 */
package com.ralvelor.s32ds.cle.runtime.hardware.registry;

import com.ralvelor.s32ds.ext.rcp.registry.ReferenceDescriptor;

public interface BoardDeviceDescriptor extends ReferenceDescriptor {

  String getBoardId();
  String getDeviceId();
}
