package com.ralvelor.s32ds.cle.cdt.sdk.action;

/**
 * How an SDK action message is shown to the user.
 */
public enum SdkActionMessageType {
	INFO, WARNING, ERROR, CONFIRM
}
