/*
 * Builds and registers the Ecore metadata for a model of programs made of statements, labels,
 * directives and instructions. The static init() reuses or constructs the single package object,
 * then runs createPackageContents() to make the ten classes and their features. It then runs
 * initializePackageContents() to set names, types, bounds, supertypes and opposite references,
 * registers GasValidator for the package, freezes it and stores it in the global package registry
 * under its namespace URI. The feature getters read from the classes built in the first step by
 * position, so creation must come before initialization and before any getter is used.
 */
package com.ralvelor.s32ds.gte.gas.impl;

import com.ralvelor.s32ds.gte.gas.GasDirective;
import com.ralvelor.s32ds.gte.gas.GasExternDirective;
import com.ralvelor.s32ds.gte.gas.GasFactory;
import com.ralvelor.s32ds.gte.gas.GasGlobalDirective;
import com.ralvelor.s32ds.gte.gas.GasIncludeDirective;
import com.ralvelor.s32ds.gte.gas.GasInstruction;
import com.ralvelor.s32ds.gte.gas.GasLabel;
import com.ralvelor.s32ds.gte.gas.GasPackage;
import com.ralvelor.s32ds.gte.gas.GasProgram;
import com.ralvelor.s32ds.gte.gas.GasSectionDirective;
import com.ralvelor.s32ds.gte.gas.GasStatement;
import com.ralvelor.s32ds.gte.gas.GasStatementContainer;
import com.ralvelor.s32ds.gte.gas.util.GasValidator;

import org.eclipse.emf.ecore.EAttribute;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.EReference;
import org.eclipse.emf.ecore.EValidator;
import org.eclipse.emf.ecore.impl.EPackageImpl;

/**
 * An implementation of the model <b>Package</b>.
 */
public class GasPackageImpl extends EPackageImpl implements GasPackage
{
	/**
	 * Each EClass field stays null until createPackageContents() assigns it; the class getters
	 * below return these fields directly and the feature getters dereference them, so using either
	 * earlier yields null or a NullPointerException.
	 */
	private EClass gasProgramEClass = null;

	private EClass gasStatementEClass = null;

	private EClass gasStatementContainerEClass = null;

	private EClass gasLabelEClass = null;

	private EClass gasDirectiveEClass = null;

	private EClass gasExternDirectiveEClass = null;

	private EClass gasGlobalDirectiveEClass = null;

	private EClass gasIncludeDirectiveEClass = null;

	private EClass gasSectionDirectiveEClass = null;

	private EClass gasInstructionEClass = null;

	/**
	 * Creates an instance of the model <b>Package</b>.
	 * <p>Note: the correct way to create the package is via the static
	 * factory method {@link #init init()}, which also performs
	 * initialization of the package, or returns the registered package,
	 * if one already exists.
	 * @see #init()
	 */
	private GasPackageImpl()
	{
		// The namespace URI passed here is the same string init() uses to look up and store the
		// package in EPackage.Registry, and initializePackageContents() sets it again.
		super("http://s32ds.ralvelor.com/gte/gas/1.0.0", GasFactory.eINSTANCE);
	}

	/**
	 * Static, so it is shared by all callers: once init() has run, later calls skip construction
	 * and return whatever the registry holds for the namespace URI.
	 */
	private static boolean isInited = false;

	/**
	 * Creates, registers, and initializes the <b>Package</b> for this model,
	 * or returns the registered package if this was already done.
	 * @see #createPackageContents()
	 * @see #initializePackageContents()
	 */
	public static GasPackage init()
	{
		// On repeat calls the package comes from the registry rather than from a field, so the
		// result is whatever object is registered under the URI at that moment.
		if (isInited) return (GasPackage) EPackage.Registry.INSTANCE.getEPackage("http://s32ds.ralvelor.com/gte/gas/1.0.0");

		// Obtain or create and register package
		GasPackageImpl theGasPackage = (GasPackageImpl) (EPackage.Registry.INSTANCE.get("http://s32ds.ralvelor.com/gte/gas/1.0.0") instanceof GasPackageImpl ? EPackage.Registry.INSTANCE
				.get("http://s32ds.ralvelor.com/gte/gas/1.0.0") : new GasPackageImpl());

		// The flag is set before the contents are built, so if any later step throws, the next
		// call takes the registry branch above instead of retrying construction.
		isInited = true;

		//  Create package meta-data objects
		theGasPackage.createPackageContents();

		// Initialize created meta-data
		theGasPackage.initializePackageContents();
		
		// Register Validator
		EValidator.Registry.INSTANCE.put(theGasPackage, new EValidator.Descriptor()
		{		
			// The descriptor hands out GasValidator.INSTANCE only when the EValidator registry
			// asks for it, not at registration time.
			public EValidator getEValidator()
			{
				return GasValidator.INSTANCE;
			}
		});
		
		// Mark meta-data to indicate it can't be changed
		theGasPackage.freeze();

		// Update the registry and return the package
		EPackage.Registry.INSTANCE.put("http://s32ds.ralvelor.com/gte/gas/1.0.0", theGasPackage);
		// By this point the package is frozen and registered under its namespace URI, which is the
		// entry the isInited branch reads on later calls.
		return theGasPackage;
	}

	public EClass getGasProgram()
	{
		return gasProgramEClass;
	}

	public EAttribute getGasProgram_Name()
	{
		// Feature positions follow the order of the create calls for this class in
		// createPackageContents(): name 0, label 1, comment 2; reordering those calls would make
		// these getters return the wrong feature.
		return (EAttribute) gasProgramEClass.getEStructuralFeatures().get(0);
	}

	public EAttribute getGasProgram_Label()
	{
		return (EAttribute) gasProgramEClass.getEStructuralFeatures().get(1);
	}

	public EAttribute getGasProgram_Comment()
	{
		return (EAttribute) gasProgramEClass.getEStructuralFeatures().get(2);
	}

	public EClass getGasStatement()
	{
		return gasStatementEClass;
	}

	public EAttribute getGasStatement_Name()
	{
		return (EAttribute) gasStatementEClass.getEStructuralFeatures().get(0);
	}

	public EAttribute getGasStatement_Label()
	{
		return (EAttribute) gasStatementEClass.getEStructuralFeatures().get(1);
	}

	public EAttribute getGasStatement_Comment()
	{
		return (EAttribute) gasStatementEClass.getEStructuralFeatures().get(2);
	}

	public EReference getGasStatement_Container()
	{
		// getEStructuralFeatures() lists only the class's own features, here the three attributes
		// first and then the references, so container, predecessor and successor sit at 3, 4 and
		// 5.
		return (EReference) gasStatementEClass.getEStructuralFeatures().get(3);
	}

	public EReference getGasStatement_Predecessor()
	{
		return (EReference) gasStatementEClass.getEStructuralFeatures().get(4);
	}

	public EReference getGasStatement_Successor()
	{
		return (EReference) gasStatementEClass.getEStructuralFeatures().get(5);
	}

	public EClass getGasStatementContainer()
	{
		return gasStatementContainerEClass;
	}

	public EReference getGasStatementContainer_Statements()
	{
		return (EReference) gasStatementContainerEClass.getEStructuralFeatures().get(0);
	}

	public EClass getGasLabel()
	{
		return gasLabelEClass;
	}

	public EAttribute getGasLabel_Symbol()
	{
		// Index 0 holds even though GasLabel inherits six features from GasStatement, because
		// inherited features are not in this local list; the directive getters below rely on the
		// same rule.
		return (EAttribute) gasLabelEClass.getEStructuralFeatures().get(0);
	}

	public EClass getGasDirective()
	{
		return gasDirectiveEClass;
	}

	public EClass getGasExternDirective()
	{
		return gasExternDirectiveEClass;
	}

	public EAttribute getGasExternDirective_Symbol()
	{
		return (EAttribute) gasExternDirectiveEClass.getEStructuralFeatures().get(0);
	}

	public EClass getGasGlobalDirective()
	{
		return gasGlobalDirectiveEClass;
	}

	public EAttribute getGasGlobalDirective_Symbol()
	{
		return (EAttribute) gasGlobalDirectiveEClass.getEStructuralFeatures().get(0);
	}

	public EClass getGasIncludeDirective()
	{
		return gasIncludeDirectiveEClass;
	}

	public EAttribute getGasIncludeDirective_FileName()
	{
		return (EAttribute) gasIncludeDirectiveEClass.getEStructuralFeatures().get(0);
	}

	public EClass getGasSectionDirective()
	{
		return gasSectionDirectiveEClass;
	}

	public EAttribute getGasSectionDirective_SectionName()
	{
		return (EAttribute) gasSectionDirectiveEClass.getEStructuralFeatures().get(0);
	}

	public EClass getGasInstruction()
	{
		return gasInstructionEClass;
	}
	
	public GasFactory getGasFactory()
	{
		// Returns the factory handed to the super constructor, cast back to the model's own
		// factory interface.
		return (GasFactory) getEFactoryInstance();
	}

	/**
	 * Per-object guard, unlike the static isInited, so it only matters if the same package object
	 * is asked to build its contents twice.
	 */
	private boolean isCreated = false;

	/**
	 * Creates the meta-model objects for the package.  This method is
	 * guarded to have no affect on any invocation but its first.
	 */
	public void createPackageContents()
	{
		if (isCreated) return;
		isCreated = true;

		// Create classes and their features
		gasProgramEClass = createEClass(0);
		// The number given with each feature is its feature ID counted across inherited features:
		// GasStatementContainer's statements reference is 0, so GasProgram's own name, label and
		// comment take 1, 2 and 3.
		createEAttribute(gasProgramEClass, 1);
		createEAttribute(gasProgramEClass, 2);
		createEAttribute(gasProgramEClass, 3);

		// The createEClass argument is the class ID; the ten classes take 0 through 9 in the order
		// they are created here.
		gasStatementEClass = createEClass(1);
		createEAttribute(gasStatementEClass, 0);
		createEAttribute(gasStatementEClass, 1);
		createEAttribute(gasStatementEClass, 2);
		createEReference(gasStatementEClass, 3);
		createEReference(gasStatementEClass, 4);
		createEReference(gasStatementEClass, 5);

		gasStatementContainerEClass = createEClass(2);
		createEReference(gasStatementContainerEClass, 0);
		
		gasLabelEClass = createEClass(3);
		// GasStatement owns feature IDs 0 to 5, so the first own feature of each subclass here is
		// 6; GasDirective adds none, which is why the directive subclasses also start at 6.
		createEAttribute(gasLabelEClass, 6);
		
		// GasDirective declares no features; initializePackageContents() uses it as the supertype
		// of the four directive classes.
		gasDirectiveEClass = createEClass(4);
		
		gasExternDirectiveEClass = createEClass(5);
		createEAttribute(gasExternDirectiveEClass, 6);
		
		gasGlobalDirectiveEClass = createEClass(6);
		createEAttribute(gasGlobalDirectiveEClass, 6);
		
		gasIncludeDirectiveEClass = createEClass(7);
		createEAttribute(gasIncludeDirectiveEClass, 6);

		gasSectionDirectiveEClass = createEClass(8);
		createEAttribute(gasSectionDirectiveEClass, 6);

		// GasInstruction likewise declares no features and only inherits those of GasStatement.
		gasInstructionEClass = createEClass(9);
	}

	private boolean isInitialized = false;

	/**
	 * Complete the initialization of the package and its meta-model.  This
	 * method is guarded to have no affect on any invocation but its first.
	 */
	public void initializePackageContents()
	{
		// Must run after createPackageContents(), because every step below reads the EClass fields
		// and the index-based getters that method fills.
		if (isInitialized) return;
		isInitialized = true;

		// Initialize package
		setName("gas");
		setNsPrefix("com.ralvelor.s32ds.gte");
		setNsURI("http://s32ds.ralvelor.com/gte/gas/1.0.0");

		// Add supertypes to classes
		gasProgramEClass.getESuperTypes().add(this.getGasStatementContainer());
		// Supertypes form two trees: GasProgram under GasStatementContainer, and labels,
		// directives and instructions under GasStatement, with the four named directives under
		// GasDirective; GasStatement and GasStatementContainer get no supertype.
		gasLabelEClass.getESuperTypes().add(this.getGasStatement());
		gasDirectiveEClass.getESuperTypes().add(this.getGasStatement());
		gasExternDirectiveEClass.getESuperTypes().add(this.getGasDirective());
		gasGlobalDirectiveEClass.getESuperTypes().add(this.getGasDirective());
		gasIncludeDirectiveEClass.getESuperTypes().add(this.getGasDirective());
		gasSectionDirectiveEClass.getESuperTypes().add(this.getGasDirective());
		gasInstructionEClass.getESuperTypes().add(this.getGasStatement());

		// Initialize classes and features; add operations and parameters
		initEClass(gasProgramEClass, GasProgram.class, "GasProgram", IS_ABSTRACT, IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		// Bounds 1..1 make name a required single string, while label and comment below are
		// optional at 0..1; the same required bound is used for symbol, fileName and sectionName
		// further down.
		initEAttribute(getGasProgram_Name(), ecorePackage.getEString(), "name", null, 1, 1, GasProgram.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getGasProgram_Label(), ecorePackage.getEString(), "label", null, 0, 1, GasProgram.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getGasProgram_Comment(), ecorePackage.getEString(), "comment", null, 0, 1, GasProgram.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		
		initEClass(gasStatementEClass, GasStatement.class, "GasStatement", IS_ABSTRACT, IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		initEAttribute(getGasStatement_Name(), ecorePackage.getEString(), "name", null, 1, 1, GasStatement.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getGasStatement_Label(), ecorePackage.getEString(), "label", null, 0, 1, GasStatement.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getGasStatement_Comment(), ecorePackage.getEString(), "comment", null, 0, 1, GasStatement.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		// container and statements name each other as opposites, so EMF keeps both ends in step:
		// adding a statement to a container's list sets its container, and setting the container
		// adds it to the list. This end does not resolve proxies.
		initEReference(getGasStatement_Container(), this.getGasStatementContainer(), this.getGasStatementContainer_Statements(), "container", null, 0, 1, GasStatement.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		// predecessor and successor are opposites on the same class, linking statements into a
		// chain that EMF updates from either end; unlike container, both resolve proxies.
		initEReference(getGasStatement_Predecessor(), this.getGasStatement(), this.getGasStatement_Successor(), "predecessor", null, 0, 1, GasStatement.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE, IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEReference(getGasStatement_Successor(), this.getGasStatement(), this.getGasStatement_Predecessor(), "successor", null, 0, 1, GasStatement.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE, IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		
		initEClass(gasStatementContainerEClass, GasStatementContainer.class, "GasStatementContainer", IS_ABSTRACT, IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		// Upper bound -1 means unbounded; the reference is composite, so a container owns its
		// statements and each statement belongs to at most one container.
		initEReference(getGasStatementContainer_Statements(), this.getGasStatement(), this.getGasStatement_Container(), "statements", null, 0, -1, GasStatementContainer.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		
		// GasLabel and the four directive subclasses are the only classes marked neither abstract
		// nor interface; the other five, GasProgram included, carry both flags.
		initEClass(gasLabelEClass, GasLabel.class, "GasLabel", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		initEAttribute(getGasLabel_Symbol(), ecorePackage.getEString(), "symbol", null, 1, 1, GasLabel.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		
		initEClass(gasDirectiveEClass, GasDirective.class, "GasDirective", IS_ABSTRACT, IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		
		initEClass(gasExternDirectiveEClass, GasExternDirective.class, "GasExternDirective", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		initEAttribute(getGasExternDirective_Symbol(), ecorePackage.getEString(), "symbol", null, 1, 1, GasExternDirective.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEClass(gasGlobalDirectiveEClass, GasGlobalDirective.class, "GasGlobalDirective", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		initEAttribute(getGasGlobalDirective_Symbol(), ecorePackage.getEString(), "symbol", null, 1, 1, GasGlobalDirective.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		
		initEClass(gasIncludeDirectiveEClass, GasIncludeDirective.class, "GasIncludeDirective", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		initEAttribute(getGasIncludeDirective_FileName(), ecorePackage.getEString(), "fileName", null, 1, 1, GasIncludeDirective.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		
		initEClass(gasSectionDirectiveEClass, GasSectionDirective.class, "GasSectionDirective", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		initEAttribute(getGasSectionDirective_SectionName(), ecorePackage.getEString(), "sectionName", null, 1, 1, GasSectionDirective.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEClass(gasInstructionEClass, GasInstruction.class, "GasInstruction", IS_ABSTRACT, IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);

		// Create resource
		createResource("http://s32ds.ralvelor.com/gte/gas/1.0.0");

		// Create annotations
		// http://www.eclipse.org/emf/2002/Ecore
		createEcoreAnnotations();
	}

	/**
	 * Initializes the annotations for <b>http://www.eclipse.org/emf/2002/Ecore</b>.
	 */
	protected void createEcoreAnnotations()
	{
		// This source key is Ecore's own annotation namespace, in which a constraints entry lists
		// the class's constraint names separated by spaces.
		String source = "http://www.eclipse.org/emf/2002/Ecore";	
		// GasStatement gets four named constraints; its subclasses carry no annotation of their
		// own here.
		addAnnotation
		  (gasStatementEClass, 
		   source, 
		   new String[] 
		   {
			 "constraints", "NoContainerChange NoCircularFlow HasPredecessor CheckComment"
		   });	
		// GasStatementContainer gets a single constraint, containerHasStatements; GasProgram, its
		// subclass, has no separate entry.
		addAnnotation
		  (gasStatementContainerEClass, 
		   source, 
		   new String[] 
		   {
			 "constraints", "containerHasStatements"
		   });
	}

} //GasPackageImpl
