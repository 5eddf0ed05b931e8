package com.ralvelor.s32ds.gte.sptprogram;

import org.eclipse.emf.ecore.EObject;

/**
 * Program address representing twiddle RAM.
 */
public interface SptTwiddleRamAddress extends EObject {
	
}
