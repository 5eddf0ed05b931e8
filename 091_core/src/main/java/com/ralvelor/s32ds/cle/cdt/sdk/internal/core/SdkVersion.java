/*
 * Parses and orders SDK version strings. createVersion checks the trimmed text against
 * VERSION_PATTERN before the private constructor splits it into leading integer parts and a
 * qualifier, and compareTo, equals and hashCode all work on that split. Missing number parts count
 * as zero, so "1.0" equals "1", and hashCode drops trailing zeros to match that equality.
 */
package com.ralvelor.s32ds.cle.cdt.sdk.internal.core;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Pattern;

/**
 * An SDK version: dot-separated numbers with an optional trailing qualifier ("1.0.2", "4.4.RTM").
 * It prints as written; versions compare number by number, then by qualifier.
 */
public final class SdkVersion implements Comparable<SdkVersion> {

	public static final Pattern VERSION_PATTERN = Pattern.compile("\\d+(\\.\\d+)*(\\.[A-Za-z0-9_\\-]+)?"); //$NON-NLS-1$

	private final String text;
	private final List<Integer> numbers = new ArrayList<>();
	private final String qualifier;

	private SdkVersion(String text) {
		this.text = text;
		String q = ""; //$NON-NLS-1$
		for (String part : text.split("\\.")) { //$NON-NLS-1$
			// An all-digit last segment counts as a number, so "1.2.3" has no qualifier. A part
			// beyond int range makes Integer.valueOf throw NumberFormatException.
			if (q.isEmpty() && part.chars().allMatch(Character::isDigit)) {
				numbers.add(Integer.valueOf(part));
			} else {
				q = q.isEmpty() ? part : q + "." + part; //$NON-NLS-1$
			}
		}
		qualifier = q;
	}

	/**
	 * @throws IllegalArgumentException when the text is no version
	 */
	public static SdkVersion createVersion(String version) {
		if (version == null || !VERSION_PATTERN.matcher(version.trim()).matches()) {
			throw new IllegalArgumentException("Invalid SDK version: " + version); //$NON-NLS-1$
		}
		return new SdkVersion(version.trim());
	}

	public static boolean isValid(String version) {
		return version != null && VERSION_PATTERN.matcher(version.trim()).matches();
	}

	@Override
	public int compareTo(SdkVersion other) {
		// The shorter list is padded with zeros. "1.2" against "1.2.0.RTM" compares [1,2,0] with
		// [1,2,0]; all parts are equal, so the qualifiers decide, and "" sorts before "RTM",
		// giving a negative result.
		int size = Math.max(numbers.size(), other.numbers.size());
		for (int i = 0; i < size; i++) {
			int a = i < numbers.size() ? numbers.get(i) : 0;
			int b = i < other.numbers.size() ? other.numbers.get(i) : 0;
			if (a != b) {
				return Integer.compare(a, b);
			}
		}
		return qualifier.compareTo(other.qualifier);
	}

	@Override
	public boolean equals(Object obj) {
		return obj instanceof SdkVersion && compareTo((SdkVersion) obj) == 0;
	}

	@Override
	public int hashCode() {
		int end = numbers.size();
		// Trailing zeros are stripped so that "1.0" and "1", which compareTo treats as equal, get
		// the same hash.
		while (end > 0 && numbers.get(end - 1) == 0) {
			end--;
		}
		return 31 * numbers.subList(0, end).hashCode() + qualifier.hashCode();
	}

	@Override
	public String toString() {
		return text;
	}
}
