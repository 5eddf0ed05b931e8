package com.ralvelor.s32ds.cle.spt.model;

import java.util.List;

/**
 * The instructions of one SPT version, in holders (directives, instructions).
 */
public interface ISptDefinition {

	/** @return the SPT version, or null for the empty definition of an unknown version. */
	String getVersion();

	List<ISptInstructionsHolder> getHolders();
}
