package com.elnerix.s32ds.cross.sdk.internal;

/**
 * The location variable of an SDK.
 */
public interface IEnvironment {

	String getName();

	/**
	 * @return the resolved SDK location, or null
	 */
	String getValue();

	/**
	 * @return true when the location exists
	 */
	boolean exists();
}
