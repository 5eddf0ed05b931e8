package com.ralvelor.s32ds.gte.sptprogram;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.eclipse.emf.common.util.Enumerator;

/**
 * A representation of the literals of the enumeration '<em><b>Spt Watchdog Mode</b></em>',
 * and utility methods for working with them.
 */
public enum SptWatchdogMode implements Enumerator {

	/**
	 * The '<em><b>Start</b></em>' literal object.
	 * @see #DOT_START_VALUE
	 */
	DOT_START(0, "dot_start", "dot_start"), /**
	 * The '<em><b>Stop</b></em>' literal object.
	 * @see #DOT_STOP_VALUE
	 */
	DOT_STOP(1, "dot_stop", "dot_stop"), /**
	 * The '<em><b>Reset</b></em>' literal object.
	 * @see #DOT_RESET_VALUE
	 */
	DOT_RESET(2, "dot_reset", "dot_reset"), /**
	 * The '<em><b>Event</b></em>' literal object.
	 * @see #DOT_EVENT_VALUE
	 */
	DOT_EVENT(3, "dot_event", "dot_event");

	/**
	 * The '<em><b>Start</b></em>' literal value.
	 * @see #DOT_START
	 */
	public static final int DOT_START_VALUE = 0;

	/**
	 * The '<em><b>Stop</b></em>' literal value.
	 * @see #DOT_STOP
	 */
	public static final int DOT_STOP_VALUE = 1;

	/**
	 * The '<em><b>Reset</b></em>' literal value.
	 * @see #DOT_RESET
	 */
	public static final int DOT_RESET_VALUE = 2;

	/**
	 * The '<em><b>Event</b></em>' literal value.
	 * @see #DOT_EVENT
	 */
	public static final int DOT_EVENT_VALUE = 3;

	/**
	 * An array of all the '<em><b>Spt Watchdog Mode</b></em>' enumerators.
	 */
	private static final SptWatchdogMode[] VALUES_ARRAY =
		new SptWatchdogMode[] {
			DOT_START,
			DOT_STOP,
			DOT_RESET,
			DOT_EVENT,
		};

	/**
	 * A public read-only list of all the '<em><b>Spt Watchdog Mode</b></em>' enumerators.
	 */
	public static final List<SptWatchdogMode> VALUES = Collections.unmodifiableList(Arrays.asList(VALUES_ARRAY));

	/**
	 * Returns the '<em><b>Spt Watchdog Mode</b></em>' literal with the specified literal value.
	 */
	public static SptWatchdogMode get(String literal) {
		// Matches against toString(), which returns the literal rather than the name. A null
		// argument never equals a literal, so it falls through to null.
		for (int i = 0; i < VALUES_ARRAY.length; ++i) {
			SptWatchdogMode result = VALUES_ARRAY[i];
			if (result.toString().equals(literal)) {
				return result;
			}
		}
		// An unknown or null literal yields null, not an exception, so callers must check the
		// result.
		return null;
	}

	/**
	 * Returns the '<em><b>Spt Watchdog Mode</b></em>' literal with the specified name.
	 */
	public static SptWatchdogMode getByName(String name) {
		// Compares getName(). Every name here equals its literal, so this and get(String)
		// currently return the same constant.
		for (int i = 0; i < VALUES_ARRAY.length; ++i) {
			SptWatchdogMode result = VALUES_ARRAY[i];
			if (result.getName().equals(name)) {
				return result;
			}
		}
		return null;
	}

	/**
	 * Returns the '<em><b>Spt Watchdog Mode</b></em>' literal with the specified integer value.
	 */
	public static SptWatchdogMode get(int value) {
		// Case labels need these _VALUE constants to be compile-time ints. Each must stay equal to
		// the int passed to its constructor, or get(int) and getValue() stop round-tripping.
		switch (value) {
			case DOT_START_VALUE: return DOT_START;
			case DOT_STOP_VALUE: return DOT_STOP;
			case DOT_RESET_VALUE: return DOT_RESET;
			case DOT_EVENT_VALUE: return DOT_EVENT;
		}
		// Any value outside 0 to 3 returns null.
		return null;
	}

	/**
	 * The integer value of the '<em><b>Spt Watchdog Mode</b></em>' literal.
	 */
	private final int value;

	/**
	 * The name of the '<em><b>Spt Watchdog Mode</b></em>' literal.
	 */
	private final String name;

	/**
	 * The literal value of the '<em><b>Spt Watchdog Mode</b></em>' literal.
	 */
	private final String literal;

	/**
	 * Only this class can construct instances.
	 */
	private SptWatchdogMode(int value, String name, String literal) {
		this.value = value;
		this.name = name;
		this.literal = literal;
	}

	/**
	 * Returns the integer value of the '<em><b>Spt Watchdog Mode</b></em>' literal.
	 */
	public int getValue() {
	  return value;
	}

	/**
	 * Returns the name of the '<em><b>Spt Watchdog Mode</b></em>' literal.
	 */
	public String getName() {
	  return name;
	}

	/**
	 * Returns the literal value of the '<em><b>Spt Watchdog Mode</b></em>' literal.
	 */
	@Override
	public String getLiteral() {
	  return literal;
	}

	/**
	 * Returns the literal value of the enumerator, which is its string representation.
	 */
	@Override
	public String toString() {
		// get(String) depends on this returning the literal; changing it changes which strings
		// that lookup accepts.
		return literal;
	}
	
} //SptWatchdogMode
