package com.ralvelor.s32ds.cdt.svd.model;

import java.math.BigInteger;

/**
 * An element with a target address; ordered by address.
 */
public interface SvdAdressable extends Comparable<SvdAdressable> {

	BigInteger getAddress();

	@Override
	default int compareTo(SvdAdressable other) {
		return getAddress().compareTo(other.getAddress());
	}
}
