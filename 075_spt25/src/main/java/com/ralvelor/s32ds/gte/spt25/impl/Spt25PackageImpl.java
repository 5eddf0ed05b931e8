package com.ralvelor.s32ds.gte.spt25.impl;

import com.ralvelor.s32ds.gte.spt25.Spt25Factory;
import com.ralvelor.s32ds.gte.spt25.Spt25LoopInstruction;
import com.ralvelor.s32ds.gte.spt25.Spt25Package;
import com.ralvelor.s32ds.gte.sptprogram.SptProgramPackage;
import com.ralvelor.s32ds.gte.sptprogram.util.SptProgramValidator;

import org.eclipse.emf.ecore.EAttribute;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.EReference;
import org.eclipse.emf.ecore.EValidator;
import org.eclipse.emf.ecore.impl.EPackageImpl;

/**
 * An implementation of the model <b>Package</b> of the SPT 2.5 instructions that differ from the
 * common ones: the loop instruction with its register form.
 */
public class Spt25PackageImpl extends EPackageImpl implements Spt25Package {
	private EClass spt25LoopInstructionEClass = null;

	private Spt25PackageImpl() {
		super("http://s32ds.ralvelor.com/gte/spt25/1.0.0", Spt25Factory.eINSTANCE);
	}

	private static boolean isInited = false;

	/**
	 * Creates, registers, and initializes the <b>Package</b> for this model, and for any others upon which it depends.
	 */
	public static Spt25Package init() {
		if (isInited) return (Spt25Package)EPackage.Registry.INSTANCE.getEPackage("http://s32ds.ralvelor.com/gte/spt25/1.0.0");

		// Obtain or create and register package
		Spt25PackageImpl theSpt25Package = (Spt25PackageImpl)(EPackage.Registry.INSTANCE.get("http://s32ds.ralvelor.com/gte/spt25/1.0.0") instanceof Spt25PackageImpl ? EPackage.Registry.INSTANCE.get("http://s32ds.ralvelor.com/gte/spt25/1.0.0") : new Spt25PackageImpl());

		isInited = true;

		// Initialize simple dependencies
		SptProgramPackage.eINSTANCE.eClass();

		// Create package meta-data objects
		theSpt25Package.createPackageContents();

		// Initialize created meta-data
		theSpt25Package.initializePackageContents();

		// Register the validator of the common instructions, so that their checks run on spt25 objects
		EValidator.Registry.INSTANCE.put(theSpt25Package, new EValidator.Descriptor() {
			public EValidator getEValidator() {
				return SptProgramValidator.INSTANCE;
			}
		});

		// Mark meta-data to indicate it can't be changed
		theSpt25Package.freeze();

		// Update the registry and return the package
		EPackage.Registry.INSTANCE.put("http://s32ds.ralvelor.com/gte/spt25/1.0.0", theSpt25Package);
		return theSpt25Package;
	}

	public EClass getSpt25LoopInstruction() {
		return spt25LoopInstructionEClass;
	}

	public EAttribute getSpt25LoopInstruction_Reg() {
		return (EAttribute)spt25LoopInstructionEClass.getEStructuralFeatures().get(0);
	}

	public EReference getSpt25LoopInstruction_LpCntWr() {
		return (EReference)spt25LoopInstructionEClass.getEStructuralFeatures().get(1);
	}

	public Spt25Factory getSpt25Factory() {
		return (Spt25Factory)getEFactoryInstance();
	}

	private boolean isCreated = false;

	/**
	 * Creates the meta-model objects for the package.  This method is
	 * guarded to have no affect on any invocation but its first.
	 */
	public void createPackageContents() {
		if (isCreated) return;
		isCreated = true;

		// Create classes and their features. IDs 0 to 7 are the features inherited from
		// SptLoopInstruction (six statement features, statements and lpCnt).
		spt25LoopInstructionEClass = createEClass(0);
		createEAttribute(spt25LoopInstructionEClass, 8);
		createEReference(spt25LoopInstructionEClass, 9);
	}

	private boolean isInitialized = false;

	/**
	 * Complete the initialization of the package and its meta-model.  This
	 * method is guarded to have no affect on any invocation but its first.
	 */
	public void initializePackageContents() {
		if (isInitialized) return;
		isInitialized = true;

		// Initialize package
		setName("spt25");
		setNsPrefix("com.ralvelor.s32ds.spt25");
		setNsURI("http://s32ds.ralvelor.com/gte/spt25/1.0.0");

		// Obtain other dependent packages
		SptProgramPackage theSptProgramPackage = (SptProgramPackage)EPackage.Registry.INSTANCE.getEPackage("http://s32ds.ralvelor.com/gte/sptprogram/1.0.0");

		// Add supertypes to classes
		spt25LoopInstructionEClass.getESuperTypes().add(theSptProgramPackage.getSptLoopInstruction());

		// Initialize classes and features; add operations and parameters
		initEClass(spt25LoopInstructionEClass, Spt25LoopInstruction.class, "Spt25LoopInstruction", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		initEAttribute(getSpt25LoopInstruction_Reg(), ecorePackage.getEBoolean(), "reg", "false", 1, 1, Spt25LoopInstruction.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEReference(getSpt25LoopInstruction_LpCntWr(), theSptProgramPackage.getSptWorkRegisterOperand(), null, "lpCntWr", null, 0, 1, Spt25LoopInstruction.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		// Create resource
		createResource("http://s32ds.ralvelor.com/gte/spt25/1.0.0");
	}

} //Spt25PackageImpl
