/*
 * Callback contract with a single handle method that receives the event source.
 */
package com.ralvelor.s32ds.cle.uct.exceptions;

public interface ISDKListener {
	public void handle(Object source);
}
