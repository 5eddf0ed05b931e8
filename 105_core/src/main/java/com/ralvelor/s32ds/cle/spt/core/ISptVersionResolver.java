package com.ralvelor.s32ds.cle.spt.core;

/**
 * Tells the SPT version of a selected object; contributed to the sptVersionResolvers extension
 * point.
 */
public interface ISptVersionResolver {

	/**
	 * @return the SPT version of the object, or null when this resolver does not know it.
	 */
	String resolve(Object selected);
}
