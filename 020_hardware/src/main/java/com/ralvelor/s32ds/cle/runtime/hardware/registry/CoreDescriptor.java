/*
 * Describes a core, adding nothing to the shared entity descriptor contract.
 */
package com.ralvelor.s32ds.cle.runtime.hardware.registry;

import com.ralvelor.s32ds.ext.rcp.registry.EntityDescriptor;

public interface CoreDescriptor extends EntityDescriptor {}
