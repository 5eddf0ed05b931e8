package com.ralvelor.s32ds.cdt.svd.model;

import com.ralvelor.s32ds.cdt.svd.parser.model.AccessType;

/**
 * An element with an access kind and a bit width (registers and fields).
 */
public interface SvdAccesible {

	AccessType getAccessType();

	int getBitLength();
}
