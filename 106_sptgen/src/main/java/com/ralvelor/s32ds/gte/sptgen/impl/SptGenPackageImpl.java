package com.ralvelor.s32ds.gte.sptgen.impl;

import com.ralvelor.s32ds.gte.sptgen.SptGen;
import com.ralvelor.s32ds.gte.sptgen.SptGenFactory;
import com.ralvelor.s32ds.gte.sptgen.SptGenPackage;

import org.eclipse.emf.ecore.EAttribute;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.impl.EPackageImpl;

/**
 * @generated
 */
public class SptGenPackageImpl extends EPackageImpl implements SptGenPackage {

	private EClass sptGenEClass = null;

	private static boolean isInited = false;

	private boolean isCreated = false;

	private boolean isInitialized = false;

	private SptGenPackageImpl() {
		super(eNS_URI, SptGenFactory.eINSTANCE);
	}

	public static SptGenPackage init() {
		if (isInited) return (SptGenPackage) EPackage.Registry.INSTANCE.getEPackage(SptGenPackage.eNS_URI);

		Object registeredSptGenPackage = EPackage.Registry.INSTANCE.get(eNS_URI);
		SptGenPackageImpl theSptGenPackage = registeredSptGenPackage instanceof SptGenPackageImpl
				? (SptGenPackageImpl) registeredSptGenPackage : new SptGenPackageImpl();

		isInited = true;

		theSptGenPackage.createPackageContents();
		theSptGenPackage.initializePackageContents();
		theSptGenPackage.freeze();

		EPackage.Registry.INSTANCE.put(SptGenPackage.eNS_URI, theSptGenPackage);
		return theSptGenPackage;
	}

	@Override
	public EClass getSptGen() {
		return sptGenEClass;
	}

	@Override
	public EAttribute getSptGen_ProjectDirectory() {
		return (EAttribute) sptGenEClass.getEStructuralFeatures().get(0);
	}

	@Override
	public EAttribute getSptGen_SourceFolder() {
		return (EAttribute) sptGenEClass.getEStructuralFeatures().get(1);
	}

	@Override
	public SptGenFactory getSptGenFactory() {
		return (SptGenFactory) getEFactoryInstance();
	}

	public void createPackageContents() {
		if (isCreated) return;
		isCreated = true;

		sptGenEClass = createEClass(SPT_GEN);
		createEAttribute(sptGenEClass, SPT_GEN__PROJECT_DIRECTORY);
		createEAttribute(sptGenEClass, SPT_GEN__SOURCE_FOLDER);
	}

	public void initializePackageContents() {
		if (isInitialized) return;
		isInitialized = true;

		setName(eNAME);
		setNsPrefix(eNS_PREFIX);
		setNsURI(eNS_URI);

		initEClass(sptGenEClass, SptGen.class, "SptGen", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		initEAttribute(getSptGen_ProjectDirectory(), ecorePackage.getEString(), "projectDirectory", null, 0, 1, SptGen.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getSptGen_SourceFolder(), ecorePackage.getEString(), "sourceFolder", null, 0, 1, SptGen.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		createResource(eNS_URI);
	}
}
