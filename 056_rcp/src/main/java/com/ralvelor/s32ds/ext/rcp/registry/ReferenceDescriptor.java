package com.ralvelor.s32ds.ext.rcp.registry;

/**
 * A registered link from one entity (source) to another (target), known by their ids.
 */
public interface ReferenceDescriptor {

	String getSourceId();

	String getTargetId();
}
