/*
 * Pairs a key word with a store flag; both are set only by the constructor and read through
 * getters.
 */
package com.ralvelor.s32ds.debug.ide.core;

public class S32DebuggerSecureData {

	private String keyWord;
	private boolean storeData;

	public S32DebuggerSecureData(String keyWord, boolean storeData) {
		this.keyWord = keyWord;
		this.storeData = storeData;
	}

	public String getKeyWord() {
		return keyWord;
	}

	public boolean storeData() {
		return storeData;
	}
}
