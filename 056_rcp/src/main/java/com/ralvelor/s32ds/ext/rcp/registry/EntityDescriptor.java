package com.ralvelor.s32ds.ext.rcp.registry;

/**
 * A registered entity, known by its id.
 */
public interface EntityDescriptor {

	String getId();

	String getName();

	String getDescription();
}
