/*
 * Base for enum-valued operands, which expose their value through the EMF Enumerator interface for
 * generic handling.
 */
package com.ralvelor.s32ds.gte.sptprogram;

import org.eclipse.emf.common.util.Enumerator;

public interface SptEnumOperand extends SptOperand {
	Enumerator getEnumeratorValue();
} // SptEnumOperand
