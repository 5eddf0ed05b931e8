/*
 * Reference descriptor that points at one SDK through its id.
 */
package com.ralvelor.s32ds.cle.runtime.sdk.registry;

import com.ralvelor.s32ds.ext.rcp.registry.ReferenceDescriptor;

public interface SdkReferenceDescriptor extends ReferenceDescriptor {
  String getSdkId();
}
