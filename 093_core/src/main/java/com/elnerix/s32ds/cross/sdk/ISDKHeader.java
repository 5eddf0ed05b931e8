package com.elnerix.s32ds.cross.sdk;

import com.elnerix.s32ds.cross.sdk.internal.IEnvironment;

/**
 * The header of an SDK: its location variable.
 */
public interface ISDKHeader {

	IEnvironment getEnv();
}
