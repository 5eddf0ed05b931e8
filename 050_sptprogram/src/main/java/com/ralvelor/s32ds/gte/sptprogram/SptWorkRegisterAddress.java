package com.ralvelor.s32ds.gte.sptprogram;

import org.eclipse.emf.ecore.EObject;

/**
 * A representation of the model object '<em><b>Spt Work Register Address</b></em>'.
 */
public interface SptWorkRegisterAddress extends EObject {
} // SptWorkRegisterAddress
