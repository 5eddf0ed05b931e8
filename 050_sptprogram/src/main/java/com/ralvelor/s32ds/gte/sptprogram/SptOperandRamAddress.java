/*
 * Empty marker on model objects, grouping them under the operand RAM address type.
 */
package com.ralvelor.s32ds.gte.sptprogram;

import org.eclipse.emf.ecore.EObject;

public interface SptOperandRamAddress extends EObject {

} // SptOperandRamAddress
