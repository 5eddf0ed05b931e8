package com.ralvelor.s32ds.gte.sptprogram;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.eclipse.emf.common.util.Enumerator;

/**
 * A representation of the literals of the enumeration '<em><b>SptSyncAsync</b></em>', and utility
 * methods for working with them.
 */
public enum SptSyncAsync implements Enumerator {
	DOT_ASYNC(0, "dot_async", "dot_async"),

	DOT_SYNC(1, "dot_sync", "dot_sync");

	/** The '<em><b>DOT_ASYNC</b></em>' literal value. */
	public static final int DOT_ASYNC_VALUE = 0;

	/** The '<em><b>DOT_SYNC</b></em>' literal value. */
	public static final int DOT_SYNC_VALUE = 1;

	/** An array of all the '<em><b>SptSyncAsync</b></em>' enumerators. */
	private static final SptSyncAsync[] VALUES_ARRAY = new SptSyncAsync[] { DOT_ASYNC, DOT_SYNC, };

	/** A public read-only list of all the '<em><b>SptSyncAsync</b></em>' enumerators. */
	public static final List<SptSyncAsync> VALUES = Collections.unmodifiableList(Arrays.asList(VALUES_ARRAY));

	private final int value;

	private final String name;

	private final String literal;

	/**
	 * Returns the '<em><b>SptSyncAsync</b></em>' literal with the specified literal value.
	 */
	public static SptSyncAsync get(String literal) {
		for (int i = 0; i < VALUES_ARRAY.length; ++i) {
			SptSyncAsync result = VALUES_ARRAY[i];
			if (result.toString().equals(literal)) {
				return result;
			}
		}
		return null;
	}

	/**
	 * Returns the '<em><b>SptSyncAsync</b></em>' literal with the specified name.
	 */
	public static SptSyncAsync getByName(String name) {
		for (int i = 0; i < VALUES_ARRAY.length; ++i) {
			SptSyncAsync result = VALUES_ARRAY[i];
			if (result.getName().equals(name)) {
				return result;
			}
		}
		return null;
	}

	/**
	 * Returns the '<em><b>SptSyncAsync</b></em>' literal with the specified integer value.
	 */
	public static SptSyncAsync get(int value) {
		switch (value) {
		case DOT_ASYNC_VALUE:
			return DOT_ASYNC;
		case DOT_SYNC_VALUE:
			return DOT_SYNC;
		}
		return null;
	}

	private SptSyncAsync(int value, String name, String literal) {
		this.value = value;
		this.name = name;
		this.literal = literal;
	}

	public int getValue() {
		return value;
	}

	public String getName() {
		return name;
	}

	public String getLiteral() {
		return literal;
	}

	/**
	 * Returns the literal value of the enumerator, which is its string representation.
	 */
	@Override
	public String toString() {
		return literal;
	}

} // SptSyncAsync
