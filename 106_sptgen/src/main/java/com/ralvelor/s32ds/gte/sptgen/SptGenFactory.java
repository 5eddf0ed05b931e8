package com.ralvelor.s32ds.gte.sptgen;

import com.ralvelor.s32ds.gte.sptgen.impl.SptGenFactoryImpl;

import org.eclipse.emf.ecore.EFactory;

/**
 * @generated
 */
public interface SptGenFactory extends EFactory {

	SptGenFactory eINSTANCE = SptGenFactoryImpl.init();

	SptGen createSptGen();

	SptGenPackage getSptGenPackage();
}
