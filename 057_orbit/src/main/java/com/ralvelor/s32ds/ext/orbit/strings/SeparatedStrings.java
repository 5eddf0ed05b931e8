package com.ralvelor.s32ds.ext.orbit.strings;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.regex.Pattern;

/**
 * Turns a list of strings into one string with a separator between the items, and back.
 */
public class SeparatedStrings {

	/** Items separated by commas, e.g. "a,b,c". */
	public static final SeparatedStrings COMMA_SEPARATED = new SeparatedStrings(","); //$NON-NLS-1$

	private final String separator;

	public SeparatedStrings(String separator) {
		this.separator = separator;
	}

	/**
	 * Joins the items with the separator.
	 */
	public String toString(List<String> list) {
		return String.join(separator, list);
	}

	/**
	 * Splits the text at each separator. A null or empty text gives an empty list.
	 */
	public List<String> asList(String text) {
		if (text == null || text.isEmpty()) {
			return new ArrayList<>();
		}
		return new ArrayList<>(Arrays.asList(text.split(Pattern.quote(separator), -1)));
	}

	/**
	 * Same as {@link #asList(String)} as an array.
	 */
	public String[] asArray(String text) {
		return asList(text).toArray(new String[0]);
	}
}
