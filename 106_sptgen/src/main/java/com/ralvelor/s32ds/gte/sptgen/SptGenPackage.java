package com.ralvelor.s32ds.gte.sptgen;

import com.ralvelor.s32ds.gte.sptgen.impl.SptGenPackageImpl;

import org.eclipse.emf.ecore.EAttribute;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EPackage;

/**
 * @model kind="package"
 * @generated
 */
public interface SptGenPackage extends EPackage {

	String eNAME = "sptgen";

	String eNS_URI = "http://s32ds.ralvelor.com/gte/sptgen/1.0.0";

	String eNS_PREFIX = "com.ralvelor.s32ds.gte";

	SptGenPackage eINSTANCE = SptGenPackageImpl.init();

	int SPT_GEN = 0;

	int SPT_GEN__PROJECT_DIRECTORY = 0;

	int SPT_GEN__SOURCE_FOLDER = 1;

	int SPT_GEN_FEATURE_COUNT = 2;

	int SPT_GEN_OPERATION_COUNT = 0;

	EClass getSptGen();

	EAttribute getSptGen_ProjectDirectory();

	EAttribute getSptGen_SourceFolder();

	SptGenFactory getSptGenFactory();

	interface Literals {

		EClass SPT_GEN = eINSTANCE.getSptGen();

		EAttribute SPT_GEN__PROJECT_DIRECTORY = eINSTANCE.getSptGen_ProjectDirectory();

		EAttribute SPT_GEN__SOURCE_FOLDER = eINSTANCE.getSptGen_SourceFolder();
	}
}
