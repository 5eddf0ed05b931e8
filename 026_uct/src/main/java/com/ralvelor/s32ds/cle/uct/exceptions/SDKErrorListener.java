/*
 * Abstract ISDKListener that adds no members; subclasses implement handle.
 */
package com.ralvelor.s32ds.cle.uct.exceptions;

public abstract class SDKErrorListener implements ISDKListener {

}
