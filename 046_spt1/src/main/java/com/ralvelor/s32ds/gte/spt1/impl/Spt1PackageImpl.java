/*
 * Builds, registers and freezes the Ecore metamodel for an spt1 program: one program class, ten
 * instruction classes, one enum-operand class and four enums, each class tied by supertype to a
 * class of the gas or sptprogram package. The static init() takes the single instance through
 * createPackageContents, which makes empty classes, enums and features by numeric id, then through
 * initializePackageContents, which sets supertypes, feature types, names, bounds, containment,
 * enum literals and annotations; init() then registers a validator and puts the package in the
 * global registry under its namespace URI. Feature getters read each class's feature list by
 * position, so the order in which createPackageContents adds features fixes every index that the
 * getters and initializePackageContents rely on. The EClass and EEnum fields stay null until
 * createPackageContents runs, and one static flag plus two per-instance flags keep each stage from
 * running twice.
 */
package com.ralvelor.s32ds.gte.spt1.impl;

import com.ralvelor.s32ds.gte.gas.GasPackage;
import com.ralvelor.s32ds.gte.spt1.Spt1AddInstruction;
import com.ralvelor.s32ds.gte.spt1.Spt1CopyInstruction;
import com.ralvelor.s32ds.gte.spt1.Spt1EvtInstruction;
import com.ralvelor.s32ds.gte.spt1.Spt1Factory;
import com.ralvelor.s32ds.gte.spt1.Spt1FirInit;
import com.ralvelor.s32ds.gte.spt1.Spt1FirInitOperand;
import com.ralvelor.s32ds.gte.spt1.Spt1FirInstruction;
import com.ralvelor.s32ds.gte.spt1.Spt1GetInstruction;
import com.ralvelor.s32ds.gte.spt1.Spt1Package;
import com.ralvelor.s32ds.gte.spt1.Spt1PdmaInstruction;
import com.ralvelor.s32ds.gte.spt1.Spt1Program;
import com.ralvelor.s32ds.gte.spt1.Spt1Rdx2Instruction;
import com.ralvelor.s32ds.gte.spt1.Spt1Rdx2Option;
import com.ralvelor.s32ds.gte.spt1.Spt1Rdx4Instruction;
import com.ralvelor.s32ds.gte.spt1.Spt1Rdx4Option;
import com.ralvelor.s32ds.gte.spt1.Spt1SetInstruction;
import com.ralvelor.s32ds.gte.spt1.Spt1WinInstruction;
import com.ralvelor.s32ds.gte.spt1.Spt1WinOption;
import com.ralvelor.s32ds.gte.sptprogram.SptProgramPackage;
import com.ralvelor.s32ds.gte.sptprogram.util.SptProgramValidator;

import org.eclipse.emf.ecore.EAttribute;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EEnum;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.EReference;
import org.eclipse.emf.ecore.EValidator;
import org.eclipse.emf.ecore.impl.EPackageImpl;

/**
 * An implementation of the model <b>Package</b>.
 */
public class Spt1PackageImpl extends EPackageImpl implements Spt1Package {
	/**
	 * Class created with id 0; no features are created for it here and it only receives the
	 * GasProgram supertype from the gas package in initializePackageContents, so every feature it
	 * has comes from that supertype.
	 */
	private EClass spt1ProgramEClass = null;

	/**
	 * Class id 1 with seven features: one boolean attribute at list position 0 and six references
	 * at positions 1 to 6, which are the indices its getters read.
	 */
	private EClass spt1AddInstructionEClass = null;

	/**
	 * Class id 2 with thirteen features: one boolean attribute first, then twelve operand
	 * references.
	 */
	private EClass spt1CopyInstructionEClass = null;

	/**
	 * Class id 3, the only instruction class with no attribute of its own; it has just two
	 * required references.
	 */
	private EClass spt1EvtInstructionEClass = null;

	/**
	 * Class id 4 with twelve features; its init reference is typed by the operand class of this
	 * same package rather than by a class from sptprogram.
	 */
	private EClass spt1FirInstructionEClass = null;

	/**
	 * Class id 5 with four features: an optional boolean attribute followed by three required
	 * references.
	 */
	private EClass spt1GetInstructionEClass = null;

	/**
	 * Class id 6 with two boolean attributes at positions 0 and 1, so its three references start
	 * at position 2.
	 */
	private EClass spt1SetInstructionEClass = null;

	/**
	 * Class id 7 with thirteen features; every one after the optional boolean at position 0 is a
	 * required reference except none, all twelve references having lower bound 1.
	 */
	private EClass spt1PdmaInstructionEClass = null;

	/**
	 * Class id 9, the largest here at twenty-five features: an enum attribute typed by
	 * Spt1Rdx4Option, a boolean attribute, then twenty-three references.
	 */
	private EClass spt1Rdx4InstructionEClass = null;

	/**
	 * Class id 10 with sixteen features; its enum attribute is typed by Spt1WinOption, and its
	 * references come in a different order from those of the Rdx4 class.
	 */
	private EClass spt1WinInstructionEClass = null;

	/**
	 * Class id 11; besides the program class it is the only class that is not an instruction,
	 * taking the sptprogram enum-operand class as supertype and holding a single enum attribute.
	 */
	private EClass spt1FirInitOperandEClass = null;

	/**
	 * Enum id 12 with two literals; it is the type of the operand class's firInit attribute.
	 */
	private EEnum spt1FirInitEEnum = null;

	/**
	 * Class id 8, created after the Pdma class and before Rdx4 even though its field is declared
	 * down here; it has eighteen features.
	 */
	private EClass spt1Rdx2InstructionEClass = null;

	/**
	 * Enum id 13 with two literals; it types the rdx2Option attribute, whose default literal is
	 * "none".
	 */
	private EEnum spt1Rdx2OptionEEnum = null;

	/**
	 * Enum id 14 with three literals; it types the rdx4Option attribute.
	 */
	private EEnum spt1Rdx4OptionEEnum = null;

	/**
	 * Enum id 15 with two literals; it types the winOption attribute.
	 */
	private EEnum spt1WinOptionEEnum = null;

	/**
	 * Creates an instance of the model <b>Package</b>.
	 * <p>Note: the correct way to create the package is via the static
	 * factory method {@link #init init()}, which also performs
	 * initialization of the package, or returns the registered package,
	 * if one already exists.
	 * @see #init()
	 */
	private Spt1PackageImpl() {
		// Hands the namespace URI and the factory singleton to the superclass; the same URI string
		// is repeated in init(), setNsURI and createResource, and every copy must stay identical
		// for the registry lookups in init() to find this package.
		super("http://s32ds.ralvelor.com/gte/spt1/1.0.0", Spt1Factory.eINSTANCE);
	}

	/**
	 * Static, so it holds for every caller once set, while isCreated and isInitialized further
	 * down belong to the instance.
	 */
	private static boolean isInited = false;

	/**
	 * Creates, registers, and initializes the <b>Package</b> for this model, and for any others upon which it depends.
	 * @see #createPackageContents()
	 * @see #initializePackageContents()
	 */
	public static Spt1Package init() {
		// Once the flag is set, later calls skip every step and return whatever the global
		// registry holds under the URI; after a completed first call that is the instance put
		// there at the end of this method.
		if (isInited) return (Spt1Package)EPackage.Registry.INSTANCE.getEPackage("http://s32ds.ralvelor.com/gte/spt1/1.0.0");

		// Obtain or create and register package
		Spt1PackageImpl theSpt1Package = (Spt1PackageImpl)(EPackage.Registry.INSTANCE.get("http://s32ds.ralvelor.com/gte/spt1/1.0.0") instanceof Spt1PackageImpl ? EPackage.Registry.INSTANCE.get("http://s32ds.ralvelor.com/gte/spt1/1.0.0") : new Spt1PackageImpl());

		// Set before the dependency and content steps below, so a nested call to init() made while
		// they run returns at the first line instead of building and registering a second
		// instance.
		isInited = true;

		// Initialize simple dependencies
		SptProgramPackage.eINSTANCE.eClass();

		// Create package meta-data objects
		theSpt1Package.createPackageContents();

		// Initialize created meta-data
		theSpt1Package.initializePackageContents();
		// Register the validator of the common instructions, so that their checks run on spt1 objects
		EValidator.Registry.INSTANCE.put(theSpt1Package, new EValidator.Descriptor() {
			// Called when a validator is requested for this package; it returns the shared
			// sptprogram validator rather than one specific to spt1, and since it sits behind a
			// descriptor, SptProgramValidator.INSTANCE is read at request time, not at
			// registration.
			public EValidator getEValidator() {
				return SptProgramValidator.INSTANCE;
			}
		});

		// Mark meta-data to indicate it can't be changed
		theSpt1Package.freeze();

		// Update the registry and return the package
		EPackage.Registry.INSTANCE.put("http://s32ds.ralvelor.com/gte/spt1/1.0.0", theSpt1Package);
		// Returns the concrete instance under the interface type; by now its contents exist, the
		// validator is registered, and the package is frozen and registered under its URI.
		return theSpt1Package;
	}


	public EClass getSpt1Program() {
		// Returns null if createPackageContents has not yet run; the feature getters below
		// dereference these same fields and would throw NullPointerException in that state.
		return spt1ProgramEClass;
	}


	/**
	 * Class getters return the stored field directly, while each feature getter indexes the
	 * class's feature list anew on every call.
	 */
	public EClass getSpt1AddInstruction() {
		return spt1AddInstructionEClass;
	}

	public EAttribute getSpt1AddInstruction_Immed() {
		// Position 0 in the feature list, although createPackageContents created this attribute
		// with feature id 6: getEStructuralFeatures() is indexed by creation order within the
		// class, not by the id passed in, so id 6 maps to get(0), id 7 to get(1), and so on up to
		// id 12 at get(6).
		return (EAttribute)spt1AddInstructionEClass.getEStructuralFeatures().get(0);
	}

	public EReference getSpt1AddInstruction_Shift() {
		// The cast to EReference holds because position 1 was made by createEReference; if
		// creation order changed so that an attribute landed here, this cast would throw
		// ClassCastException.
		return (EReference)spt1AddInstructionEClass.getEStructuralFeatures().get(1);
	}

	public EReference getSpt1AddInstruction_ModuloVal() {
		return (EReference)spt1AddInstructionEClass.getEStructuralFeatures().get(2);
	}

	public EReference getSpt1AddInstruction_SrcAdd() {
		return (EReference)spt1AddInstructionEClass.getEStructuralFeatures().get(3);
	}

	public EReference getSpt1AddInstruction_Src2Add() {
		return (EReference)spt1AddInstructionEClass.getEStructuralFeatures().get(4);
	}

	public EReference getSpt1AddInstruction_ImmDat() {
		return (EReference)spt1AddInstructionEClass.getEStructuralFeatures().get(5);
	}

	public EReference getSpt1AddInstruction_DestAdd() {
		return (EReference)spt1AddInstructionEClass.getEStructuralFeatures().get(6);
	}


	public EClass getSpt1CopyInstruction() {
		return spt1CopyInstructionEClass;
	}

	public EAttribute getSpt1CopyInstruction_Ind() {
		// Copy's single attribute sits at position 0, created with id 6; its twelve references
		// fill positions 1 to 12, created with ids 7 to 18.
		return (EAttribute)spt1CopyInstructionEClass.getEStructuralFeatures().get(0);
	}

	public EReference getSpt1CopyInstruction_InDattyp() {
		return (EReference)spt1CopyInstructionEClass.getEStructuralFeatures().get(1);
	}

	public EReference getSpt1CopyInstruction_CpType() {
		return (EReference)spt1CopyInstructionEClass.getEStructuralFeatures().get(2);
	}

	public EReference getSpt1CopyInstruction_RstNKeep() {
		return (EReference)spt1CopyInstructionEClass.getEStructuralFeatures().get(3);
	}

	public EReference getSpt1CopyInstruction_VecSz() {
		return (EReference)spt1CopyInstructionEClass.getEStructuralFeatures().get(4);
	}

	public EReference getSpt1CopyInstruction_SrcAddOp() {
		return (EReference)spt1CopyInstructionEClass.getEStructuralFeatures().get(5);
	}

	public EReference getSpt1CopyInstruction_SrcAddWr() {
		return (EReference)spt1CopyInstructionEClass.getEStructuralFeatures().get(6);
	}

	public EReference getSpt1CopyInstruction_DestAdd() {
		return (EReference)spt1CopyInstructionEClass.getEStructuralFeatures().get(7);
	}

	public EReference getSpt1CopyInstruction_SrcAddInc() {
		return (EReference)spt1CopyInstructionEClass.getEStructuralFeatures().get(8);
	}

	public EReference getSpt1CopyInstruction_DestAddInc() {
		return (EReference)spt1CopyInstructionEClass.getEStructuralFeatures().get(9);
	}

	public EReference getSpt1CopyInstruction_BlkSrcInc() {
		return (EReference)spt1CopyInstructionEClass.getEStructuralFeatures().get(10);
	}

	public EReference getSpt1CopyInstruction_BlkDestInc() {
		return (EReference)spt1CopyInstructionEClass.getEStructuralFeatures().get(11);
	}

	public EReference getSpt1CopyInstruction_Mask() {
		// Last of Copy's thirteen features; position 12 is the reference created with id 18.
		return (EReference)spt1CopyInstructionEClass.getEStructuralFeatures().get(12);
	}


	public EClass getSpt1EvtInstruction() {
		return spt1EvtInstructionEClass;
	}

	public EReference getSpt1EvtInstruction_EvLvl() {
		// Both Evt features are references, so unlike the other instruction classes its position 0
		// is cast to EReference.
		return (EReference)spt1EvtInstructionEClass.getEStructuralFeatures().get(0);
	}

	public EReference getSpt1EvtInstruction_EvtEv() {
		return (EReference)spt1EvtInstructionEClass.getEStructuralFeatures().get(1);
	}


	public EClass getSpt1FirInstruction() {
		return spt1FirInstructionEClass;
	}

	public EAttribute getSpt1FirInstruction_Ind() {
		// Fir's boolean attribute at position 0 is followed by eleven references at positions 1 to
		// 11, created with ids 7 to 17.
		return (EAttribute)spt1FirInstructionEClass.getEStructuralFeatures().get(0);
	}

	public EReference getSpt1FirInstruction_InDattyp() {
		return (EReference)spt1FirInstructionEClass.getEStructuralFeatures().get(1);
	}

	public EReference getSpt1FirInstruction_Init() {
		// The feature initializePackageContents types with Spt1FirInitOperand, the one reference
		// whose target class is defined in this package rather than in sptprogram.
		return (EReference)spt1FirInstructionEClass.getEStructuralFeatures().get(2);
	}

	public EReference getSpt1FirInstruction_NoOfTaps() {
		return (EReference)spt1FirInstructionEClass.getEStructuralFeatures().get(3);
	}

	public EReference getSpt1FirInstruction_VecSz() {
		return (EReference)spt1FirInstructionEClass.getEStructuralFeatures().get(4);
	}

	public EReference getSpt1FirInstruction_SrcAddOp() {
		return (EReference)spt1FirInstructionEClass.getEStructuralFeatures().get(5);
	}

	public EReference getSpt1FirInstruction_SrcAddWr() {
		return (EReference)spt1FirInstructionEClass.getEStructuralFeatures().get(6);
	}

	public EReference getSpt1FirInstruction_DestAdd() {
		return (EReference)spt1FirInstructionEClass.getEStructuralFeatures().get(7);
	}

	public EReference getSpt1FirInstruction_TapCoefAdd() {
		return (EReference)spt1FirInstructionEClass.getEStructuralFeatures().get(8);
	}

	public EReference getSpt1FirInstruction_SrcAddInc() {
		return (EReference)spt1FirInstructionEClass.getEStructuralFeatures().get(9);
	}

	public EReference getSpt1FirInstruction_DestAddInc() {
		return (EReference)spt1FirInstructionEClass.getEStructuralFeatures().get(10);
	}

	public EReference getSpt1FirInstruction_ShftVal() {
		// Position 11, last of the twelve Fir features, created with id 17; it is the only Fir
		// reference with lower bound 0.
		return (EReference)spt1FirInstructionEClass.getEStructuralFeatures().get(11);
	}


	public EClass getSpt1GetInstruction() {
		return spt1GetInstructionEClass;
	}

	public EAttribute getSpt1GetInstruction_Ind() {
		// Get has one attribute and three references, at positions 0 to 3 for ids 6 to 9.
		return (EAttribute)spt1GetInstructionEClass.getEStructuralFeatures().get(0);
	}

	public EReference getSpt1GetInstruction_SrcAdd() {
		return (EReference)spt1GetInstructionEClass.getEStructuralFeatures().get(1);
	}

	public EReference getSpt1GetInstruction_SrcAddWr() {
		return (EReference)spt1GetInstructionEClass.getEStructuralFeatures().get(2);
	}

	public EReference getSpt1GetInstruction_DestAdd() {
		return (EReference)spt1GetInstructionEClass.getEStructuralFeatures().get(3);
	}


	public EClass getSpt1SetInstruction() {
		return spt1SetInstructionEClass;
	}

	public EAttribute getSpt1SetInstruction_Immed() {
		// Set is the one class whose two leading attributes are both booleans without a default
		// literal; Immed is position 0 and Ind position 1, ahead of the references at 2 to 4.
		return (EAttribute)spt1SetInstructionEClass.getEStructuralFeatures().get(0);
	}

	public EAttribute getSpt1SetInstruction_Ind() {
		return (EAttribute)spt1SetInstructionEClass.getEStructuralFeatures().get(1);
	}

	public EReference getSpt1SetInstruction_SrcAdd() {
		return (EReference)spt1SetInstructionEClass.getEStructuralFeatures().get(2);
	}

	public EReference getSpt1SetInstruction_ImmDat() {
		return (EReference)spt1SetInstructionEClass.getEStructuralFeatures().get(3);
	}

	public EReference getSpt1SetInstruction_DestAdd() {
		return (EReference)spt1SetInstructionEClass.getEStructuralFeatures().get(4);
	}


	public EClass getSpt1PdmaInstruction() {
		return spt1PdmaInstructionEClass;
	}

	public EAttribute getSpt1PdmaInstruction_Ind() {
		// Position 0 of Pdma's thirteen features; the references that follow occupy positions 1 to
		// 12, created with ids 7 to 18.
		return (EAttribute)spt1PdmaInstructionEClass.getEStructuralFeatures().get(0);
	}

	public EReference getSpt1PdmaInstruction_Se() {
		return (EReference)spt1PdmaInstructionEClass.getEStructuralFeatures().get(1);
	}

	public EReference getSpt1PdmaInstruction_DataPacking() {
		return (EReference)spt1PdmaInstructionEClass.getEStructuralFeatures().get(2);
	}

	public EReference getSpt1PdmaInstruction_TransType() {
		return (EReference)spt1PdmaInstructionEClass.getEStructuralFeatures().get(3);
	}

	public EReference getSpt1PdmaInstruction_SyncAsync() {
		return (EReference)spt1PdmaInstructionEClass.getEStructuralFeatures().get(4);
	}

	public EReference getSpt1PdmaInstruction_VectorLen() {
		return (EReference)spt1PdmaInstructionEClass.getEStructuralFeatures().get(5);
	}

	public EReference getSpt1PdmaInstruction_SysramMemStartAddr() {
		return (EReference)spt1PdmaInstructionEClass.getEStructuralFeatures().get(6);
	}

	public EReference getSpt1PdmaInstruction_OpramMemStartAddr() {
		return (EReference)spt1PdmaInstructionEClass.getEStructuralFeatures().get(7);
	}

	public EReference getSpt1PdmaInstruction_SysramOffsetWrNum() {
		return (EReference)spt1PdmaInstructionEClass.getEStructuralFeatures().get(8);
	}

	public EReference getSpt1PdmaInstruction_OpramSkipAddr() {
		return (EReference)spt1PdmaInstructionEClass.getEStructuralFeatures().get(9);
	}

	public EReference getSpt1PdmaInstruction_OpramContinuousAddr() {
		return (EReference)spt1PdmaInstructionEClass.getEStructuralFeatures().get(10);
	}

	public EReference getSpt1PdmaInstruction_SysramSkipAddr() {
		return (EReference)spt1PdmaInstructionEClass.getEStructuralFeatures().get(11);
	}

	public EReference getSpt1PdmaInstruction_SysramContinuousAddr() {
		return (EReference)spt1PdmaInstructionEClass.getEStructuralFeatures().get(12);
	}


	public EClass getSpt1Rdx4Instruction() {
		return spt1Rdx4InstructionEClass;
	}

	public EAttribute getSpt1Rdx4Instruction_Rdx4Option() {
		// Position 0 holds the enum-typed attribute and position 1 the boolean, so both Rdx4
		// attributes come before all twenty-three references.
		return (EAttribute)spt1Rdx4InstructionEClass.getEStructuralFeatures().get(0);
	}

	public EAttribute getSpt1Rdx4Instruction_Ind() {
		return (EAttribute)spt1Rdx4InstructionEClass.getEStructuralFeatures().get(1);
	}

	public EReference getSpt1Rdx4Instruction_MultMode() {
		return (EReference)spt1Rdx4InstructionEClass.getEStructuralFeatures().get(2);
	}

	public EReference getSpt1Rdx4Instruction_InDattyp() {
		return (EReference)spt1Rdx4InstructionEClass.getEStructuralFeatures().get(3);
	}

	public EReference getSpt1Rdx4Instruction_Fft16() {
		return (EReference)spt1Rdx4InstructionEClass.getEStructuralFeatures().get(4);
	}

	public EReference getSpt1Rdx4Instruction_Win() {
		return (EReference)spt1Rdx4InstructionEClass.getEStructuralFeatures().get(5);
	}

	public EReference getSpt1Rdx4Instruction_QuadExt() {
		return (EReference)spt1Rdx4InstructionEClass.getEStructuralFeatures().get(6);
	}

	public EReference getSpt1Rdx4Instruction_TwOvs() {
		return (EReference)spt1Rdx4InstructionEClass.getEStructuralFeatures().get(7);
	}

	public EReference getSpt1Rdx4Instruction_FftRnd() {
		return (EReference)spt1Rdx4InstructionEClass.getEStructuralFeatures().get(8);
	}

	public EReference getSpt1Rdx4Instruction_Adptv() {
		return (EReference)spt1Rdx4InstructionEClass.getEStructuralFeatures().get(9);
	}

	public EReference getSpt1Rdx4Instruction_AdptvShft() {
		return (EReference)spt1Rdx4InstructionEClass.getEStructuralFeatures().get(10);
	}

	public EReference getSpt1Rdx4Instruction_AdptvOfst() {
		return (EReference)spt1Rdx4InstructionEClass.getEStructuralFeatures().get(11);
	}

	public EReference getSpt1Rdx4Instruction_AdptvWr() {
		return (EReference)spt1Rdx4InstructionEClass.getEStructuralFeatures().get(12);
	}

	public EReference getSpt1Rdx4Instruction_VecSz() {
		return (EReference)spt1Rdx4InstructionEClass.getEStructuralFeatures().get(13);
	}

	public EReference getSpt1Rdx4Instruction_SrcAddOp() {
		return (EReference)spt1Rdx4InstructionEClass.getEStructuralFeatures().get(14);
	}

	public EReference getSpt1Rdx4Instruction_SrcAddWr() {
		return (EReference)spt1Rdx4InstructionEClass.getEStructuralFeatures().get(15);
	}

	public EReference getSpt1Rdx4Instruction_DestAdd() {
		return (EReference)spt1Rdx4InstructionEClass.getEStructuralFeatures().get(16);
	}

	public EReference getSpt1Rdx4Instruction_MultCoefAdd() {
		// Index 19, not 17: these getters are not listed in feature order. Positions 17 and 18 are
		// the features initializePackageContents sets up as ccIm and ccRe, ahead of multCoefAdd,
		// so each index follows creation order, not the order of these methods.
		return (EReference)spt1Rdx4InstructionEClass.getEStructuralFeatures().get(19);
	}

	public EReference getSpt1Rdx4Instruction_SrcAddInc() {
		return (EReference)spt1Rdx4InstructionEClass.getEStructuralFeatures().get(20);
	}

	public EReference getSpt1Rdx4Instruction_DestAddInc() {
		return (EReference)spt1Rdx4InstructionEClass.getEStructuralFeatures().get(21);
	}

	public EReference getSpt1Rdx4Instruction_ShftVal() {
		// Position 24 is the last of Rdx4's twenty-five features, which createPackageContents
		// creates with ids 6 to 30.
		return (EReference)spt1Rdx4InstructionEClass.getEStructuralFeatures().get(24);
	}

	public EReference getSpt1Rdx4Instruction_CcIm() {
		// Position 17 lies between DestAdd at 16 and MultCoefAdd at 19; adding or moving an Rdx4
		// feature means renumbering every getter from the changed position on, wherever that
		// getter sits in this file.
		return (EReference)spt1Rdx4InstructionEClass.getEStructuralFeatures().get(17);
	}

	public EReference getSpt1Rdx4Instruction_CcRe() {
		return (EReference)spt1Rdx4InstructionEClass.getEStructuralFeatures().get(18);
	}

	public EReference getSpt1Rdx4Instruction_McaMod() {
		// Positions 22 and 23 hold mcaMod and mcaInc; of the two only mcaMod has lower bound 0.
		return (EReference)spt1Rdx4InstructionEClass.getEStructuralFeatures().get(22);
	}

	public EReference getSpt1Rdx4Instruction_McaInc() {
		return (EReference)spt1Rdx4InstructionEClass.getEStructuralFeatures().get(23);
	}


	public EClass getSpt1WinInstruction() {
		return spt1WinInstructionEClass;
	}

	public EAttribute getSpt1WinInstruction_WinOption() {
		// Win keeps its enum attribute at 0 and its boolean at 1 like Rdx4, but puts MultCoefAdd
		// at 8 before CcIm and CcRe at 9 and 10, the reverse of Rdx4, where they sit at 19 versus
		// 17 and 18.
		return (EAttribute)spt1WinInstructionEClass.getEStructuralFeatures().get(0);
	}

	public EAttribute getSpt1WinInstruction_Ind() {
		return (EAttribute)spt1WinInstructionEClass.getEStructuralFeatures().get(1);
	}

	public EReference getSpt1WinInstruction_InDattyp() {
		return (EReference)spt1WinInstructionEClass.getEStructuralFeatures().get(2);
	}

	public EReference getSpt1WinInstruction_MultMode() {
		return (EReference)spt1WinInstructionEClass.getEStructuralFeatures().get(3);
	}

	public EReference getSpt1WinInstruction_VecSz() {
		return (EReference)spt1WinInstructionEClass.getEStructuralFeatures().get(4);
	}

	public EReference getSpt1WinInstruction_SrcAddOp() {
		return (EReference)spt1WinInstructionEClass.getEStructuralFeatures().get(5);
	}

	public EReference getSpt1WinInstruction_SrcAddWr() {
		return (EReference)spt1WinInstructionEClass.getEStructuralFeatures().get(6);
	}

	public EReference getSpt1WinInstruction_DestAdd() {
		return (EReference)spt1WinInstructionEClass.getEStructuralFeatures().get(7);
	}

	public EReference getSpt1WinInstruction_MultCoefAdd() {
		return (EReference)spt1WinInstructionEClass.getEStructuralFeatures().get(8);
	}

	public EReference getSpt1WinInstruction_CcIm() {
		return (EReference)spt1WinInstructionEClass.getEStructuralFeatures().get(9);
	}

	public EReference getSpt1WinInstruction_CcRe() {
		return (EReference)spt1WinInstructionEClass.getEStructuralFeatures().get(10);
	}

	public EReference getSpt1WinInstruction_SrcAddInc() {
		return (EReference)spt1WinInstructionEClass.getEStructuralFeatures().get(11);
	}

	public EReference getSpt1WinInstruction_DestAddInc() {
		return (EReference)spt1WinInstructionEClass.getEStructuralFeatures().get(12);
	}

	public EReference getSpt1WinInstruction_McaMod() {
		return (EReference)spt1WinInstructionEClass.getEStructuralFeatures().get(13);
	}

	public EReference getSpt1WinInstruction_McaInc() {
		return (EReference)spt1WinInstructionEClass.getEStructuralFeatures().get(14);
	}

	public EReference getSpt1WinInstruction_ShiftVal() {
		// Position 15 of Win's sixteen features; initializePackageContents names it shiftVal,
		// while the SptShiftValOperand references of Fir, Rdx2 and Rdx4 are named shftVal, so a
		// lookup by feature name must use the spelling of the class in hand.
		return (EReference)spt1WinInstructionEClass.getEStructuralFeatures().get(15);
	}


	public EClass getSpt1FirInitOperand() {
		return spt1FirInitOperandEClass;
	}

	public EAttribute getSpt1FirInitOperand_FirInit() {
		// The operand class has one attribute of its own, created with id 2 but read at position
		// 0; ids 0 and 1 are not created for this class here.
		return (EAttribute)spt1FirInitOperandEClass.getEStructuralFeatures().get(0);
	}


	public EEnum getSpt1FirInit() {
		// Types the firInit attribute; its two literals are added near the end of
		// initializePackageContents.
		return spt1FirInitEEnum;
	}

	public EClass getSpt1Rdx2Instruction() {
		// Rdx2 is created with class id 8, before Rdx4 and Win, though its getters come after the
		// operand class in this file.
		return spt1Rdx2InstructionEClass;
	}

	public EAttribute getSpt1Rdx2Instruction_Rdx2Option() {
		// Rdx2 has two attributes, the enum at 0 and the boolean at 1, then sixteen references at
		// positions 2 to 17, created with ids 8 to 23.
		return (EAttribute)spt1Rdx2InstructionEClass.getEStructuralFeatures().get(0);
	}

	public EAttribute getSpt1Rdx2Instruction_Ind() {
		return (EAttribute)spt1Rdx2InstructionEClass.getEStructuralFeatures().get(1);
	}

	public EReference getSpt1Rdx2Instruction_InDattyp() {
		return (EReference)spt1Rdx2InstructionEClass.getEStructuralFeatures().get(2);
	}

	public EReference getSpt1Rdx2Instruction_RealFft() {
		return (EReference)spt1Rdx2InstructionEClass.getEStructuralFeatures().get(3);
	}

	public EReference getSpt1Rdx2Instruction_QuadExt() {
		return (EReference)spt1Rdx2InstructionEClass.getEStructuralFeatures().get(4);
	}

	public EReference getSpt1Rdx2Instruction_TwOvs() {
		return (EReference)spt1Rdx2InstructionEClass.getEStructuralFeatures().get(5);
	}

	public EReference getSpt1Rdx2Instruction_AdptvShft() {
		return (EReference)spt1Rdx2InstructionEClass.getEStructuralFeatures().get(6);
	}

	public EReference getSpt1Rdx2Instruction_AdptvOfst() {
		return (EReference)spt1Rdx2InstructionEClass.getEStructuralFeatures().get(7);
	}

	public EReference getSpt1Rdx2Instruction_AdptvWr() {
		return (EReference)spt1Rdx2InstructionEClass.getEStructuralFeatures().get(8);
	}

	public EReference getSpt1Rdx2Instruction_FftRnd() {
		return (EReference)spt1Rdx2InstructionEClass.getEStructuralFeatures().get(9);
	}

	public EReference getSpt1Rdx2Instruction_VecSz() {
		return (EReference)spt1Rdx2InstructionEClass.getEStructuralFeatures().get(10);
	}

	public EReference getSpt1Rdx2Instruction_SrcAddOp() {
		return (EReference)spt1Rdx2InstructionEClass.getEStructuralFeatures().get(11);
	}

	public EReference getSpt1Rdx2Instruction_SrcAddWr() {
		return (EReference)spt1Rdx2InstructionEClass.getEStructuralFeatures().get(12);
	}

	public EReference getSpt1Rdx2Instruction_DestAdd() {
		return (EReference)spt1Rdx2InstructionEClass.getEStructuralFeatures().get(13);
	}

	public EReference getSpt1Rdx2Instruction_MultCoefAdd() {
		return (EReference)spt1Rdx2InstructionEClass.getEStructuralFeatures().get(14);
	}

	public EReference getSpt1Rdx2Instruction_SrcAddInc() {
		return (EReference)spt1Rdx2InstructionEClass.getEStructuralFeatures().get(15);
	}

	public EReference getSpt1Rdx2Instruction_DestAddInc() {
		return (EReference)spt1Rdx2InstructionEClass.getEStructuralFeatures().get(16);
	}

	public EReference getSpt1Rdx2Instruction_ShftVal() {
		// Last Rdx2 feature, and the only one of its sixteen references with lower bound 0.
		return (EReference)spt1Rdx2InstructionEClass.getEStructuralFeatures().get(17);
	}


	public EEnum getSpt1Rdx2Option() {
		// Each of the three enum getters returns the object made in createPackageContents, so like
		// the class getters they give null before it runs.
		return spt1Rdx2OptionEEnum;
	}

	public EEnum getSpt1Rdx4Option() {
		return spt1Rdx4OptionEEnum;
	}

	public EEnum getSpt1WinOption() {
		return spt1WinOptionEEnum;
	}

	public Spt1Factory getSpt1Factory() {
		// Casts the factory the superclass holds; the constructor passed Spt1Factory.eINSTANCE,
		// which is what this cast expects.
		return (Spt1Factory)getEFactoryInstance();
	}

	/**
	 * Guards createPackageContents per instance; it is set to true before any object is created,
	 * so a repeated or nested call returns at once.
	 */
	private boolean isCreated = false;

	/**
	 * Creates the meta-model objects for the package.  This method is
	 * guarded to have no effect on any invocation but its first.
	 */
	public void createPackageContents() {
		if (isCreated) return;
		// Because the flag is set first, a second call returns even if the first one stopped
		// partway, leaving any fields not reached still null.
		isCreated = true;

		// Create classes and their features
		spt1ProgramEClass = createEClass(0);

		// Classes take ids 0 to 11 and enums 12 to 15 in one shared sequence, passed to
		// createEClass and createEEnum.
		spt1AddInstructionEClass = createEClass(1);
		// Feature ids for each instruction class start at 6 and rise by one; each feature's list
		// position is its creation order, which the getters read, so inserting a line here shifts
		// the index of every later feature of the same class.
		createEAttribute(spt1AddInstructionEClass, 6);
		createEReference(spt1AddInstructionEClass, 7);
		createEReference(spt1AddInstructionEClass, 8);
		createEReference(spt1AddInstructionEClass, 9);
		createEReference(spt1AddInstructionEClass, 10);
		createEReference(spt1AddInstructionEClass, 11);
		createEReference(spt1AddInstructionEClass, 12);

		// Copy: one attribute with id 6, then references 7 to 18, giving positions 0 to 12.
		spt1CopyInstructionEClass = createEClass(2);
		createEAttribute(spt1CopyInstructionEClass, 6);
		createEReference(spt1CopyInstructionEClass, 7);
		createEReference(spt1CopyInstructionEClass, 8);
		createEReference(spt1CopyInstructionEClass, 9);
		createEReference(spt1CopyInstructionEClass, 10);
		createEReference(spt1CopyInstructionEClass, 11);
		createEReference(spt1CopyInstructionEClass, 12);
		createEReference(spt1CopyInstructionEClass, 13);
		createEReference(spt1CopyInstructionEClass, 14);
		createEReference(spt1CopyInstructionEClass, 15);
		createEReference(spt1CopyInstructionEClass, 16);
		createEReference(spt1CopyInstructionEClass, 17);
		createEReference(spt1CopyInstructionEClass, 18);

		// Evt: two references only, ids 6 and 7.
		spt1EvtInstructionEClass = createEClass(3);
		createEReference(spt1EvtInstructionEClass, 6);
		createEReference(spt1EvtInstructionEClass, 7);

		// Fir: attribute id 6, then references 7 to 17; id 8, at position 2, becomes the reference
		// typed by this package's operand class.
		spt1FirInstructionEClass = createEClass(4);
		createEAttribute(spt1FirInstructionEClass, 6);
		createEReference(spt1FirInstructionEClass, 7);
		createEReference(spt1FirInstructionEClass, 8);
		createEReference(spt1FirInstructionEClass, 9);
		createEReference(spt1FirInstructionEClass, 10);
		createEReference(spt1FirInstructionEClass, 11);
		createEReference(spt1FirInstructionEClass, 12);
		createEReference(spt1FirInstructionEClass, 13);
		createEReference(spt1FirInstructionEClass, 14);
		createEReference(spt1FirInstructionEClass, 15);
		createEReference(spt1FirInstructionEClass, 16);
		createEReference(spt1FirInstructionEClass, 17);

		// Get: attribute id 6, references 7 to 9.
		spt1GetInstructionEClass = createEClass(5);
		createEAttribute(spt1GetInstructionEClass, 6);
		createEReference(spt1GetInstructionEClass, 7);
		createEReference(spt1GetInstructionEClass, 8);
		createEReference(spt1GetInstructionEClass, 9);

		// Set makes two attributes, ids 6 and 7, before its references; Rdx2, Rdx4 and Win follow
		// the same pattern.
		spt1SetInstructionEClass = createEClass(6);
		createEAttribute(spt1SetInstructionEClass, 6);
		createEAttribute(spt1SetInstructionEClass, 7);
		createEReference(spt1SetInstructionEClass, 8);
		createEReference(spt1SetInstructionEClass, 9);
		createEReference(spt1SetInstructionEClass, 10);

		// Pdma: attribute id 6, references 7 to 18.
		spt1PdmaInstructionEClass = createEClass(7);
		createEAttribute(spt1PdmaInstructionEClass, 6);
		createEReference(spt1PdmaInstructionEClass, 7);
		createEReference(spt1PdmaInstructionEClass, 8);
		createEReference(spt1PdmaInstructionEClass, 9);
		createEReference(spt1PdmaInstructionEClass, 10);
		createEReference(spt1PdmaInstructionEClass, 11);
		createEReference(spt1PdmaInstructionEClass, 12);
		createEReference(spt1PdmaInstructionEClass, 13);
		createEReference(spt1PdmaInstructionEClass, 14);
		createEReference(spt1PdmaInstructionEClass, 15);
		createEReference(spt1PdmaInstructionEClass, 16);
		createEReference(spt1PdmaInstructionEClass, 17);
		createEReference(spt1PdmaInstructionEClass, 18);

		// Rdx2 gets class id 8 and is built before Rdx4 (9) and Win (10); attributes 6 and 7,
		// references 8 to 23.
		spt1Rdx2InstructionEClass = createEClass(8);
		createEAttribute(spt1Rdx2InstructionEClass, 6);
		createEAttribute(spt1Rdx2InstructionEClass, 7);
		createEReference(spt1Rdx2InstructionEClass, 8);
		createEReference(spt1Rdx2InstructionEClass, 9);
		createEReference(spt1Rdx2InstructionEClass, 10);
		createEReference(spt1Rdx2InstructionEClass, 11);
		createEReference(spt1Rdx2InstructionEClass, 12);
		createEReference(spt1Rdx2InstructionEClass, 13);
		createEReference(spt1Rdx2InstructionEClass, 14);
		createEReference(spt1Rdx2InstructionEClass, 15);
		createEReference(spt1Rdx2InstructionEClass, 16);
		createEReference(spt1Rdx2InstructionEClass, 17);
		createEReference(spt1Rdx2InstructionEClass, 18);
		createEReference(spt1Rdx2InstructionEClass, 19);
		createEReference(spt1Rdx2InstructionEClass, 20);
		createEReference(spt1Rdx2InstructionEClass, 21);
		createEReference(spt1Rdx2InstructionEClass, 22);
		createEReference(spt1Rdx2InstructionEClass, 23);

		// Rdx4: attributes 6 and 7, references 8 to 30, twenty-five features in all; the reference
		// made with id 23 lands at position 17, the one set up as ccIm.
		spt1Rdx4InstructionEClass = createEClass(9);
		createEAttribute(spt1Rdx4InstructionEClass, 6);
		createEAttribute(spt1Rdx4InstructionEClass, 7);
		createEReference(spt1Rdx4InstructionEClass, 8);
		createEReference(spt1Rdx4InstructionEClass, 9);
		createEReference(spt1Rdx4InstructionEClass, 10);
		createEReference(spt1Rdx4InstructionEClass, 11);
		createEReference(spt1Rdx4InstructionEClass, 12);
		createEReference(spt1Rdx4InstructionEClass, 13);
		createEReference(spt1Rdx4InstructionEClass, 14);
		createEReference(spt1Rdx4InstructionEClass, 15);
		createEReference(spt1Rdx4InstructionEClass, 16);
		createEReference(spt1Rdx4InstructionEClass, 17);
		createEReference(spt1Rdx4InstructionEClass, 18);
		createEReference(spt1Rdx4InstructionEClass, 19);
		createEReference(spt1Rdx4InstructionEClass, 20);
		createEReference(spt1Rdx4InstructionEClass, 21);
		createEReference(spt1Rdx4InstructionEClass, 22);
		createEReference(spt1Rdx4InstructionEClass, 23);
		createEReference(spt1Rdx4InstructionEClass, 24);
		createEReference(spt1Rdx4InstructionEClass, 25);
		createEReference(spt1Rdx4InstructionEClass, 26);
		createEReference(spt1Rdx4InstructionEClass, 27);
		createEReference(spt1Rdx4InstructionEClass, 28);
		createEReference(spt1Rdx4InstructionEClass, 29);
		createEReference(spt1Rdx4InstructionEClass, 30);

		// Win: attributes 6 and 7, references 8 to 21, positions 0 to 15.
		spt1WinInstructionEClass = createEClass(10);
		createEAttribute(spt1WinInstructionEClass, 6);
		createEAttribute(spt1WinInstructionEClass, 7);
		createEReference(spt1WinInstructionEClass, 8);
		createEReference(spt1WinInstructionEClass, 9);
		createEReference(spt1WinInstructionEClass, 10);
		createEReference(spt1WinInstructionEClass, 11);
		createEReference(spt1WinInstructionEClass, 12);
		createEReference(spt1WinInstructionEClass, 13);
		createEReference(spt1WinInstructionEClass, 14);
		createEReference(spt1WinInstructionEClass, 15);
		createEReference(spt1WinInstructionEClass, 16);
		createEReference(spt1WinInstructionEClass, 17);
		createEReference(spt1WinInstructionEClass, 18);
		createEReference(spt1WinInstructionEClass, 19);
		createEReference(spt1WinInstructionEClass, 20);
		createEReference(spt1WinInstructionEClass, 21);

		// Class id 11 comes after every instruction class.
		spt1FirInitOperandEClass = createEClass(11);
		// Its single attribute gets id 2, not the 6 used as the starting id for each instruction
		// class.
		createEAttribute(spt1FirInitOperandEClass, 2);

		// Create enums
		spt1FirInitEEnum = createEEnum(12);
		// Enum ids continue from 12; none has literals yet, as those are added in
		// initializePackageContents.
		spt1Rdx2OptionEEnum = createEEnum(13);
		spt1Rdx4OptionEEnum = createEEnum(14);
		spt1WinOptionEEnum = createEEnum(15);
	}

	/**
	 * Per-instance guard for initializePackageContents, set before any work just as isCreated is.
	 */
	private boolean isInitialized = false;

	/**
	 * Complete the initialization of the package and its meta-model.  This
	 * method is guarded to have no effect on any invocation but its first.
	 */
	public void initializePackageContents() {
		// Requires createPackageContents to have run first, since every feature getter used below
		// reads the lists it built; init() calls the two in that order.
		if (isInitialized) return;
		isInitialized = true;

		// Initialize package
		setName("spt1");
		// Name, prefix and namespace URI; the URI repeats the constructor's and is the key init()
		// uses with the registry and createResource uses at the end.
		setNsPrefix("com.ralvelor.s32ds.spt");
		setNsURI("http://s32ds.ralvelor.com/gte/spt1/1.0.0");

		// Obtain other dependent packages
		GasPackage theGasPackage = (GasPackage)EPackage.Registry.INSTANCE.getEPackage("http://s32ds.ralvelor.com/gte/gas/1.0.0");
		// The gas package is obtained only through the global registry, while init() forced
		// sptprogram to load by touching its eINSTANCE; both casts assume the registry returns
		// packages of these interface types.
		SptProgramPackage theSptProgramPackage = (SptProgramPackage)EPackage.Registry.INSTANCE.getEPackage("http://s32ds.ralvelor.com/gte/sptprogram/1.0.0");

		// Add supertypes to classes
		spt1ProgramEClass.getESuperTypes().add(theGasPackage.getGasProgram());
		// Supertypes are attached only now, after every class exists, so any class may point at
		// another regardless of the order they were created in; the program class takes GasProgram
		// and each instruction class takes SptInstruction.
		spt1AddInstructionEClass.getESuperTypes().add(theSptProgramPackage.getSptInstruction());
		spt1CopyInstructionEClass.getESuperTypes().add(theSptProgramPackage.getSptInstruction());
		spt1EvtInstructionEClass.getESuperTypes().add(theSptProgramPackage.getSptInstruction());
		spt1FirInstructionEClass.getESuperTypes().add(theSptProgramPackage.getSptInstruction());
		spt1GetInstructionEClass.getESuperTypes().add(theSptProgramPackage.getSptInstruction());
		spt1SetInstructionEClass.getESuperTypes().add(theSptProgramPackage.getSptInstruction());
		spt1PdmaInstructionEClass.getESuperTypes().add(theSptProgramPackage.getSptInstruction());
		spt1Rdx2InstructionEClass.getESuperTypes().add(theSptProgramPackage.getSptInstruction());
		spt1Rdx4InstructionEClass.getESuperTypes().add(theSptProgramPackage.getSptInstruction());
		spt1WinInstructionEClass.getESuperTypes().add(theSptProgramPackage.getSptInstruction());
		// The operand class extends SptEnumOperand rather than SptInstruction, so under Ecore
		// subtyping it fits wherever that enum-operand type is expected.
		spt1FirInitOperandEClass.getESuperTypes().add(theSptProgramPackage.getSptEnumOperand());

		// Initialize classes and features; add operations and parameters
		initEClass(spt1ProgramEClass, Spt1Program.class, "Spt1Program", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);

		// Each initEClass call binds an EClass to its Java interface and name; all twelve classes
		// are marked neither abstract nor interface.
		initEClass(spt1AddInstructionEClass, Spt1AddInstruction.class, "Spt1AddInstruction", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		// After the type come the name, the default literal (null, so none), the bounds (0..1,
		// optional), the owning Java class and flags; this boolean is optional, unlike the ind
		// attributes of Copy, Fir, Rdx2, Rdx4 and Win, which are 1..1 with default "false".
		initEAttribute(getSpt1AddInstruction_Immed(), ecorePackage.getEBoolean(), "immed", null, 0, 1, Spt1AddInstruction.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		// For references the argument after the type is the opposite, null here so the link runs
		// one way only; IS_COMPOSITE makes the instruction contain its operand, so an operand
		// object has one owning instruction and assigning it to another removes it from the first.
		// Shift and immed are Add's only optional features.
		initEReference(getSpt1AddInstruction_Shift(), theSptProgramPackage.getSptShiftOperand(), null, "shift", null, 0, 1, Spt1AddInstruction.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		// Lower bound 1 marks moduloVal as required in the metamodel, as it does for the four
		// other Add references below.
		initEReference(getSpt1AddInstruction_ModuloVal(), theSptProgramPackage.getSptModuloValOperand(), null, "moduloVal", null, 1, 1, Spt1AddInstruction.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEReference(getSpt1AddInstruction_SrcAdd(), theSptProgramPackage.getSptAnyLocationOperand(), null, "srcAdd", null, 1, 1, Spt1AddInstruction.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		// src2Add only accepts the work-register operand type, while srcAdd and destAdd accept the
		// any-location operand type.
		initEReference(getSpt1AddInstruction_Src2Add(), theSptProgramPackage.getSptWorkRegisterOperand(), null, "src2Add", null, 1, 1, Spt1AddInstruction.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		// Add's immDat is typed SptImmediateValueOperand, whereas Set's immDat further down is
		// typed SptConstantOperand; the two features share a name but not a type.
		initEReference(getSpt1AddInstruction_ImmDat(), theSptProgramPackage.getSptImmediateValueOperand(), null, "immDat", null, 1, 1, Spt1AddInstruction.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEReference(getSpt1AddInstruction_DestAdd(), theSptProgramPackage.getSptAnyLocationOperand(), null, "destAdd", null, 1, 1, Spt1AddInstruction.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEClass(spt1CopyInstructionEClass, Spt1CopyInstruction.class, "Spt1CopyInstruction", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		// First default literal in the file: "false" for a 1..1 boolean, which Ecore converts into
		// the attribute's default value.
		initEAttribute(getSpt1CopyInstruction_Ind(), ecorePackage.getEBoolean(), "ind", "false", 1, 1, Spt1CopyInstruction.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEReference(getSpt1CopyInstruction_InDattyp(), theSptProgramPackage.getSptInDattypOperand(), null, "inDattyp", null, 1, 1, Spt1CopyInstruction.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		// cpType also receives a SuppressLiterals annotation in createGTEAnnotations, attached to
		// this same feature object through its getter.
		initEReference(getSpt1CopyInstruction_CpType(), theSptProgramPackage.getSptCpTypeOperand(), null, "cpType", null, 1, 1, Spt1CopyInstruction.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEReference(getSpt1CopyInstruction_RstNKeep(), theSptProgramPackage.getSptRstNKeepOperand(), null, "rstNKeep", null, 1, 1, Spt1CopyInstruction.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		// Copy's six SptConstantOperand references (vecSz, srcAddInc, destAddInc, blkSrcInc,
		// blkDestInc, mask) share one type, so only their name and position tell them apart.
		initEReference(getSpt1CopyInstruction_VecSz(), theSptProgramPackage.getSptConstantOperand(), null, "vecSz", null, 1, 1, Spt1CopyInstruction.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		// Source and destination both use SptOperandRamOperand, while srcAddWr is a separate
		// work-register operand.
		initEReference(getSpt1CopyInstruction_SrcAddOp(), theSptProgramPackage.getSptOperandRamOperand(), null, "srcAddOp", null, 1, 1, Spt1CopyInstruction.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEReference(getSpt1CopyInstruction_SrcAddWr(), theSptProgramPackage.getSptWorkRegisterOperand(), null, "srcAddWr", null, 1, 1, Spt1CopyInstruction.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEReference(getSpt1CopyInstruction_DestAdd(), theSptProgramPackage.getSptOperandRamOperand(), null, "destAdd", null, 1, 1, Spt1CopyInstruction.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEReference(getSpt1CopyInstruction_SrcAddInc(), theSptProgramPackage.getSptConstantOperand(), null, "srcAddInc", null, 1, 1, Spt1CopyInstruction.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEReference(getSpt1CopyInstruction_DestAddInc(), theSptProgramPackage.getSptConstantOperand(), null, "destAddInc", null, 1, 1, Spt1CopyInstruction.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEReference(getSpt1CopyInstruction_BlkSrcInc(), theSptProgramPackage.getSptConstantOperand(), null, "blkSrcInc", null, 1, 1, Spt1CopyInstruction.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEReference(getSpt1CopyInstruction_BlkDestInc(), theSptProgramPackage.getSptConstantOperand(), null, "blkDestInc", null, 1, 1, Spt1CopyInstruction.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEReference(getSpt1CopyInstruction_Mask(), theSptProgramPackage.getSptConstantOperand(), null, "mask", null, 1, 1, Spt1CopyInstruction.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEClass(spt1EvtInstructionEClass, Spt1EvtInstruction.class, "Spt1EvtInstruction", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		initEReference(getSpt1EvtInstruction_EvLvl(), theSptProgramPackage.getSptEvLvlOperand(), null, "evLvl", null, 1, 1, Spt1EvtInstruction.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEReference(getSpt1EvtInstruction_EvtEv(), theSptProgramPackage.getSptConstantOperand(), null, "evtEv", null, 1, 1, Spt1EvtInstruction.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEClass(spt1FirInstructionEClass, Spt1FirInstruction.class, "Spt1FirInstruction", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		initEAttribute(getSpt1FirInstruction_Ind(), ecorePackage.getEBoolean(), "ind", "false", 1, 1, Spt1FirInstruction.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEReference(getSpt1FirInstruction_InDattyp(), theSptProgramPackage.getSptInDattypOperand(), null, "inDattyp", null, 1, 1, Spt1FirInstruction.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		// this.getSpt1FirInitOperand() can be used here because that class was created in
		// createPackageContents; its own attribute is only set up near the end of this method, and
		// a reference may name a class whose features are not yet initialized.
		initEReference(getSpt1FirInstruction_Init(), this.getSpt1FirInitOperand(), null, "init", null, 1, 1, Spt1FirInstruction.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEReference(getSpt1FirInstruction_NoOfTaps(), theSptProgramPackage.getSptConstantOperand(), null, "noOfTaps", null, 1, 1, Spt1FirInstruction.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEReference(getSpt1FirInstruction_VecSz(), theSptProgramPackage.getSptConstantOperand(), null, "vecSz", null, 1, 1, Spt1FirInstruction.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEReference(getSpt1FirInstruction_SrcAddOp(), theSptProgramPackage.getSptOperandRamOperand(), null, "srcAddOp", null, 1, 1, Spt1FirInstruction.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEReference(getSpt1FirInstruction_SrcAddWr(), theSptProgramPackage.getSptWorkRegisterOperand(), null, "srcAddWr", null, 1, 1, Spt1FirInstruction.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEReference(getSpt1FirInstruction_DestAdd(), theSptProgramPackage.getSptOperandRamOperand(), null, "destAdd", null, 1, 1, Spt1FirInstruction.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		// tapCoefAdd is typed SptTwiddleRamOperand, while Rdx2, Rdx4 and Win type their
		// multCoefAdd as SptTwiddleRamWorkRegisterOperand.
		initEReference(getSpt1FirInstruction_TapCoefAdd(), theSptProgramPackage.getSptTwiddleRamOperand(), null, "tapCoefAdd", null, 1, 1, Spt1FirInstruction.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEReference(getSpt1FirInstruction_SrcAddInc(), theSptProgramPackage.getSptConstantOperand(), null, "srcAddInc", null, 1, 1, Spt1FirInstruction.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEReference(getSpt1FirInstruction_DestAddInc(), theSptProgramPackage.getSptConstantOperand(), null, "destAddInc", null, 1, 1, Spt1FirInstruction.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEReference(getSpt1FirInstruction_ShftVal(), theSptProgramPackage.getSptShiftValOperand(), null, "shftVal", null, 0, 1, Spt1FirInstruction.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEClass(spt1GetInstructionEClass, Spt1GetInstruction.class, "Spt1GetInstruction", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		// Get, Set and Pdma declare ind as 0..1 with no default literal, unlike the 1..1 "false"
		// form used by Copy, Fir, Rdx2, Rdx4 and Win.
		initEAttribute(getSpt1GetInstruction_Ind(), ecorePackage.getEBoolean(), "ind", null, 0, 1, Spt1GetInstruction.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		// Get reads from SptTwiddleOperandRamOperand and writes to a work-register operand; its
		// destAdd is the only one in the file typed as a work register.
		initEReference(getSpt1GetInstruction_SrcAdd(), theSptProgramPackage.getSptTwiddleOperandRamOperand(), null, "srcAdd", null, 1, 1, Spt1GetInstruction.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEReference(getSpt1GetInstruction_SrcAddWr(), theSptProgramPackage.getSptWorkRegisterOperand(), null, "srcAddWr", null, 1, 1, Spt1GetInstruction.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEReference(getSpt1GetInstruction_DestAdd(), theSptProgramPackage.getSptWorkRegisterOperand(), null, "destAdd", null, 1, 1, Spt1GetInstruction.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEClass(spt1SetInstructionEClass, Spt1SetInstruction.class, "Spt1SetInstruction", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		initEAttribute(getSpt1SetInstruction_Immed(), ecorePackage.getEBoolean(), "immed", null, 0, 1, Spt1SetInstruction.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getSpt1SetInstruction_Ind(), ecorePackage.getEBoolean(), "ind", null, 0, 1, Spt1SetInstruction.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEReference(getSpt1SetInstruction_SrcAdd(), theSptProgramPackage.getSptWorkRegisterOperand(), null, "srcAdd", null, 1, 1, Spt1SetInstruction.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		// SptConstantOperand here, not the immediate-value type that Add uses for its immDat.
		initEReference(getSpt1SetInstruction_ImmDat(), theSptProgramPackage.getSptConstantOperand(), null, "immDat", null, 1, 1, Spt1SetInstruction.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEReference(getSpt1SetInstruction_DestAdd(), theSptProgramPackage.getSptAnyLocationOperand(), null, "destAdd", null, 1, 1, Spt1SetInstruction.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEClass(spt1PdmaInstructionEClass, Spt1PdmaInstruction.class, "Spt1PdmaInstruction", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		initEAttribute(getSpt1PdmaInstruction_Ind(), ecorePackage.getEBoolean(), "ind", null, 0, 1, Spt1PdmaInstruction.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEReference(getSpt1PdmaInstruction_Se(), theSptProgramPackage.getSptPdmaSeOperand(), null, "se", null, 1, 1, Spt1PdmaInstruction.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		// dataPacking gets the longest SuppressLiterals list in createGTEAnnotations, fourteen
		// names.
		initEReference(getSpt1PdmaInstruction_DataPacking(), theSptProgramPackage.getSptDataPackingOperand(), null, "dataPacking", null, 1, 1, Spt1PdmaInstruction.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEReference(getSpt1PdmaInstruction_TransType(), theSptProgramPackage.getSptTransTypeOperand(), null, "transType", null, 1, 1, Spt1PdmaInstruction.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEReference(getSpt1PdmaInstruction_SyncAsync(), theSptProgramPackage.getSptSyncAsyncOperand(), null, "syncAsync", null, 1, 1, Spt1PdmaInstruction.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		// Of Pdma's twelve references, vectorLen and five address features are SptConstantOperand;
		// only opramMemStartAddr and sysramOffsetWrNum use the RAM and work-register operand
		// types.
		initEReference(getSpt1PdmaInstruction_VectorLen(), theSptProgramPackage.getSptConstantOperand(), null, "vectorLen", null, 1, 1, Spt1PdmaInstruction.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEReference(getSpt1PdmaInstruction_SysramMemStartAddr(), theSptProgramPackage.getSptConstantOperand(), null, "sysramMemStartAddr", null, 1, 1, Spt1PdmaInstruction.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEReference(getSpt1PdmaInstruction_OpramMemStartAddr(), theSptProgramPackage.getSptTwiddleOperandRamOperand(), null, "opramMemStartAddr", null, 1, 1, Spt1PdmaInstruction.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEReference(getSpt1PdmaInstruction_SysramOffsetWrNum(), theSptProgramPackage.getSptWorkRegisterOperand(), null, "sysramOffsetWrNum", null, 1, 1, Spt1PdmaInstruction.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEReference(getSpt1PdmaInstruction_OpramSkipAddr(), theSptProgramPackage.getSptConstantOperand(), null, "opramSkipAddr", null, 1, 1, Spt1PdmaInstruction.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEReference(getSpt1PdmaInstruction_OpramContinuousAddr(), theSptProgramPackage.getSptConstantOperand(), null, "opramContinuousAddr", null, 1, 1, Spt1PdmaInstruction.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEReference(getSpt1PdmaInstruction_SysramSkipAddr(), theSptProgramPackage.getSptConstantOperand(), null, "sysramSkipAddr", null, 1, 1, Spt1PdmaInstruction.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEReference(getSpt1PdmaInstruction_SysramContinuousAddr(), theSptProgramPackage.getSptConstantOperand(), null, "sysramContinuousAddr", null, 1, 1, Spt1PdmaInstruction.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEClass(spt1Rdx2InstructionEClass, Spt1Rdx2Instruction.class, "Spt1Rdx2Instruction", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		// The default literal "none" has to match a literal of Spt1Rdx2Option added at the end of
		// this method; the enum object already exists, so it can serve as a type before its
		// literals are added.
		initEAttribute(getSpt1Rdx2Instruction_Rdx2Option(), this.getSpt1Rdx2Option(), "rdx2Option", "none", 1, 1, Spt1Rdx2Instruction.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getSpt1Rdx2Instruction_Ind(), ecorePackage.getEBoolean(), "ind", "false", 1, 1, Spt1Rdx2Instruction.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEReference(getSpt1Rdx2Instruction_InDattyp(), theSptProgramPackage.getSptInDattypOperand(), null, "inDattyp", null, 1, 1, Spt1Rdx2Instruction.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEReference(getSpt1Rdx2Instruction_RealFft(), theSptProgramPackage.getSptRealFftOperand(), null, "realFft", null, 1, 1, Spt1Rdx2Instruction.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEReference(getSpt1Rdx2Instruction_QuadExt(), theSptProgramPackage.getSptQuadExtOperand(), null, "quadExt", null, 1, 1, Spt1Rdx2Instruction.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEReference(getSpt1Rdx2Instruction_TwOvs(), theSptProgramPackage.getSptTwOvsOperand(), null, "twOvs", null, 1, 1, Spt1Rdx2Instruction.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		// Rdx2 has adptvShft, adptvOfst and adptvWr but no adptv reference; Rdx4 below has all
		// four.
		initEReference(getSpt1Rdx2Instruction_AdptvShft(), theSptProgramPackage.getSptAdptvShftOperand(), null, "adptvShft", null, 1, 1, Spt1Rdx2Instruction.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEReference(getSpt1Rdx2Instruction_AdptvOfst(), theSptProgramPackage.getSptBitsOffsetOperand(), null, "adptvOfst", null, 1, 1, Spt1Rdx2Instruction.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEReference(getSpt1Rdx2Instruction_AdptvWr(), theSptProgramPackage.getSptWorkRegisterOperand(), null, "adptvWr", null, 1, 1, Spt1Rdx2Instruction.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEReference(getSpt1Rdx2Instruction_FftRnd(), theSptProgramPackage.getSptFftRndOperand(), null, "fftRnd", null, 1, 1, Spt1Rdx2Instruction.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEReference(getSpt1Rdx2Instruction_VecSz(), theSptProgramPackage.getSptConstantOperand(), null, "vecSz", null, 1, 1, Spt1Rdx2Instruction.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEReference(getSpt1Rdx2Instruction_SrcAddOp(), theSptProgramPackage.getSptOperandRamOperand(), null, "srcAddOp", null, 1, 1, Spt1Rdx2Instruction.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEReference(getSpt1Rdx2Instruction_SrcAddWr(), theSptProgramPackage.getSptWorkRegisterOperand(), null, "srcAddWr", null, 1, 1, Spt1Rdx2Instruction.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEReference(getSpt1Rdx2Instruction_DestAdd(), theSptProgramPackage.getSptOperandRamOperand(), null, "destAdd", null, 1, 1, Spt1Rdx2Instruction.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		// multCoefAdd is typed by the twiddle-RAM-or-work-register operand, the same type Rdx4 and
		// Win use for their feature of that name.
		initEReference(getSpt1Rdx2Instruction_MultCoefAdd(), theSptProgramPackage.getSptTwiddleRamWorkRegisterOperand(), null, "multCoefAdd", null, 1, 1, Spt1Rdx2Instruction.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEReference(getSpt1Rdx2Instruction_SrcAddInc(), theSptProgramPackage.getSptConstantOperand(), null, "srcAddInc", null, 1, 1, Spt1Rdx2Instruction.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEReference(getSpt1Rdx2Instruction_DestAddInc(), theSptProgramPackage.getSptConstantOperand(), null, "destAddInc", null, 1, 1, Spt1Rdx2Instruction.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEReference(getSpt1Rdx2Instruction_ShftVal(), theSptProgramPackage.getSptShiftValOperand(), null, "shftVal", null, 0, 1, Spt1Rdx2Instruction.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEClass(spt1Rdx4InstructionEClass, Spt1Rdx4Instruction.class, "Spt1Rdx4Instruction", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		// "mult_none" is the default literal both here and for Win's winOption, though the two
		// attributes are typed by different enums.
		initEAttribute(getSpt1Rdx4Instruction_Rdx4Option(), this.getSpt1Rdx4Option(), "rdx4Option", "mult_none", 1, 1, Spt1Rdx4Instruction.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getSpt1Rdx4Instruction_Ind(), ecorePackage.getEBoolean(), "ind", "false", 1, 1, Spt1Rdx4Instruction.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		// multMode is required (1..1) here but optional (0..1) on Win, and inDattyp differs
		// between the two classes in the same way.
		initEReference(getSpt1Rdx4Instruction_MultMode(), theSptProgramPackage.getSptMultModeOperand(), null, "multMode", null, 1, 1, Spt1Rdx4Instruction.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEReference(getSpt1Rdx4Instruction_InDattyp(), theSptProgramPackage.getSptInDattypOperand(), null, "inDattyp", null, 1, 1, Spt1Rdx4Instruction.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEReference(getSpt1Rdx4Instruction_Fft16(), theSptProgramPackage.getSptFft16Operand(), null, "fft16", null, 1, 1, Spt1Rdx4Instruction.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEReference(getSpt1Rdx4Instruction_Win(), theSptProgramPackage.getSptWinOperand(), null, "win", null, 1, 1, Spt1Rdx4Instruction.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEReference(getSpt1Rdx4Instruction_QuadExt(), theSptProgramPackage.getSptQuadExtOperand(), null, "quadExt", null, 1, 1, Spt1Rdx4Instruction.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEReference(getSpt1Rdx4Instruction_TwOvs(), theSptProgramPackage.getSptTwOvsOperand(), null, "twOvs", null, 1, 1, Spt1Rdx4Instruction.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEReference(getSpt1Rdx4Instruction_FftRnd(), theSptProgramPackage.getSptFftRndOperand(), null, "fftRnd", null, 1, 1, Spt1Rdx4Instruction.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEReference(getSpt1Rdx4Instruction_Adptv(), theSptProgramPackage.getSptAdptvOperand(), null, "adptv", null, 1, 1, Spt1Rdx4Instruction.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEReference(getSpt1Rdx4Instruction_AdptvShft(), theSptProgramPackage.getSptAdptvShftOperand(), null, "adptvShft", null, 1, 1, Spt1Rdx4Instruction.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEReference(getSpt1Rdx4Instruction_AdptvOfst(), theSptProgramPackage.getSptBitsOffsetOperand(), null, "adptvOfst", null, 1, 1, Spt1Rdx4Instruction.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEReference(getSpt1Rdx4Instruction_AdptvWr(), theSptProgramPackage.getSptWorkRegisterOperand(), null, "adptvWr", null, 1, 1, Spt1Rdx4Instruction.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEReference(getSpt1Rdx4Instruction_VecSz(), theSptProgramPackage.getSptConstantOperand(), null, "vecSz", null, 1, 1, Spt1Rdx4Instruction.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEReference(getSpt1Rdx4Instruction_SrcAddOp(), theSptProgramPackage.getSptOperandRamOperand(), null, "srcAddOp", null, 1, 1, Spt1Rdx4Instruction.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEReference(getSpt1Rdx4Instruction_SrcAddWr(), theSptProgramPackage.getSptWorkRegisterOperand(), null, "srcAddWr", null, 1, 1, Spt1Rdx4Instruction.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEReference(getSpt1Rdx4Instruction_DestAdd(), theSptProgramPackage.getSptOperandRamOperand(), null, "destAdd", null, 1, 1, Spt1Rdx4Instruction.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		// ccIm and ccRe are set up before multCoefAdd, matching positions 17, 18 and 19 read by
		// their getters.
		initEReference(getSpt1Rdx4Instruction_CcIm(), theSptProgramPackage.getSptConstantOperand(), null, "ccIm", null, 1, 1, Spt1Rdx4Instruction.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEReference(getSpt1Rdx4Instruction_CcRe(), theSptProgramPackage.getSptConstantOperand(), null, "ccRe", null, 1, 1, Spt1Rdx4Instruction.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEReference(getSpt1Rdx4Instruction_MultCoefAdd(), theSptProgramPackage.getSptTwiddleRamWorkRegisterOperand(), null, "multCoefAdd", null, 1, 1, Spt1Rdx4Instruction.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEReference(getSpt1Rdx4Instruction_SrcAddInc(), theSptProgramPackage.getSptConstantOperand(), null, "srcAddInc", null, 1, 1, Spt1Rdx4Instruction.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEReference(getSpt1Rdx4Instruction_DestAddInc(), theSptProgramPackage.getSptConstantOperand(), null, "destAddInc", null, 1, 1, Spt1Rdx4Instruction.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		// mcaMod and shftVal are the two Rdx4 references with lower bound 0; mcaInc, right after,
		// is required.
		initEReference(getSpt1Rdx4Instruction_McaMod(), theSptProgramPackage.getSptMcaModOperand(), null, "mcaMod", null, 0, 1, Spt1Rdx4Instruction.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEReference(getSpt1Rdx4Instruction_McaInc(), theSptProgramPackage.getSptConstantOperand(), null, "mcaInc", null, 1, 1, Spt1Rdx4Instruction.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEReference(getSpt1Rdx4Instruction_ShftVal(), theSptProgramPackage.getSptShiftValOperand(), null, "shftVal", null, 0, 1, Spt1Rdx4Instruction.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEClass(spt1WinInstructionEClass, Spt1WinInstruction.class, "Spt1WinInstruction", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		// Win's enum attribute defaults to "mult_none", which has to match one of the two
		// Spt1WinOption literals added below.
		initEAttribute(getSpt1WinInstruction_WinOption(), this.getSpt1WinOption(), "winOption", "mult_none", 1, 1, Spt1WinInstruction.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getSpt1WinInstruction_Ind(), ecorePackage.getEBoolean(), "ind", "false", 1, 1, Spt1WinInstruction.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		// inDattyp and multMode are the two references that Win leaves optional while Rdx4
		// requires them.
		initEReference(getSpt1WinInstruction_InDattyp(), theSptProgramPackage.getSptInDattypOperand(), null, "inDattyp", null, 0, 1, Spt1WinInstruction.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEReference(getSpt1WinInstruction_MultMode(), theSptProgramPackage.getSptMultModeOperand(), null, "multMode", null, 0, 1, Spt1WinInstruction.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEReference(getSpt1WinInstruction_VecSz(), theSptProgramPackage.getSptConstantOperand(), null, "vecSz", null, 1, 1, Spt1WinInstruction.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEReference(getSpt1WinInstruction_SrcAddOp(), theSptProgramPackage.getSptOperandRamOperand(), null, "srcAddOp", null, 1, 1, Spt1WinInstruction.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEReference(getSpt1WinInstruction_SrcAddWr(), theSptProgramPackage.getSptWorkRegisterOperand(), null, "srcAddWr", null, 1, 1, Spt1WinInstruction.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEReference(getSpt1WinInstruction_DestAdd(), theSptProgramPackage.getSptOperandRamOperand(), null, "destAdd", null, 1, 1, Spt1WinInstruction.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEReference(getSpt1WinInstruction_MultCoefAdd(), theSptProgramPackage.getSptTwiddleRamWorkRegisterOperand(), null, "multCoefAdd", null, 1, 1, Spt1WinInstruction.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEReference(getSpt1WinInstruction_CcIm(), theSptProgramPackage.getSptConstantOperand(), null, "ccIm", null, 1, 1, Spt1WinInstruction.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEReference(getSpt1WinInstruction_CcRe(), theSptProgramPackage.getSptConstantOperand(), null, "ccRe", null, 1, 1, Spt1WinInstruction.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEReference(getSpt1WinInstruction_SrcAddInc(), theSptProgramPackage.getSptConstantOperand(), null, "srcAddInc", null, 1, 1, Spt1WinInstruction.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEReference(getSpt1WinInstruction_DestAddInc(), theSptProgramPackage.getSptConstantOperand(), null, "destAddInc", null, 1, 1, Spt1WinInstruction.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEReference(getSpt1WinInstruction_McaMod(), theSptProgramPackage.getSptMcaModOperand(), null, "mcaMod", null, 0, 1, Spt1WinInstruction.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEReference(getSpt1WinInstruction_McaInc(), theSptProgramPackage.getSptConstantOperand(), null, "mcaInc", null, 1, 1, Spt1WinInstruction.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEReference(getSpt1WinInstruction_ShiftVal(), theSptProgramPackage.getSptShiftValOperand(), null, "shiftVal", null, 0, 1, Spt1WinInstruction.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEClass(spt1FirInitOperandEClass, Spt1FirInitOperand.class, "Spt1FirInitOperand", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		// The default literal "dot_noinit" has to match one of the two Spt1FirInit literals added
		// just below.
		initEAttribute(getSpt1FirInitOperand_FirInit(), this.getSpt1FirInit(), "firInit", "dot_noinit", 1, 1, Spt1FirInitOperand.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		// Initialize enums and add enum literals
		initEEnum(spt1FirInitEEnum, Spt1FirInit.class, "Spt1FirInit");
		// Literals are added in the order listed here, and each Java enum constant supplies its
		// own name, literal and value.
		addEEnumLiteral(spt1FirInitEEnum, Spt1FirInit.DOT_NOINIT);
		addEEnumLiteral(spt1FirInitEEnum, Spt1FirInit.DOT_INIT);

		initEEnum(spt1Rdx2OptionEEnum, Spt1Rdx2Option.class, "Spt1Rdx2Option");
		// Spt1Rdx2Option gets two literals, and the rdx2Option default "none" has to resolve
		// against them.
		addEEnumLiteral(spt1Rdx2OptionEEnum, Spt1Rdx2Option.NONE);
		addEEnumLiteral(spt1Rdx2OptionEEnum, Spt1Rdx2Option.ADPTV);

		initEEnum(spt1Rdx4OptionEEnum, Spt1Rdx4Option.class, "Spt1Rdx4Option");
		// Rdx4 gets three literals, while Spt1WinOption below gets only the first two of the same
		// constant names.
		addEEnumLiteral(spt1Rdx4OptionEEnum, Spt1Rdx4Option.MULT_NONE);
		addEEnumLiteral(spt1Rdx4OptionEEnum, Spt1Rdx4Option.MULT_SELECTED);
		addEEnumLiteral(spt1Rdx4OptionEEnum, Spt1Rdx4Option.ADPTV);

		initEEnum(spt1WinOptionEEnum, Spt1WinOption.class, "Spt1WinOption");
		addEEnumLiteral(spt1WinOptionEEnum, Spt1WinOption.MULT_NONE);
		addEEnumLiteral(spt1WinOptionEEnum, Spt1WinOption.MULT_SELECTED);

		// Create resource
		createResource("http://s32ds.ralvelor.com/gte/spt1/1.0.0");

		// Create GTE annotations
		createGTEAnnotations();
	}

	/**
	 * Initializes the annotations for <b>GTE</b>.
	 */
	protected void createGTEAnnotations() {
		// Every annotation below uses this one source string, and EModelElement.getEAnnotation
		// looks annotations up by source, so a reader has to use exactly this string.
		String source = "http://s32ds.ralvelor.com/gte/1.0.0/GTE";
		// Each call attaches to one reference feature a single detail whose key is
		// SuppressLiterals and whose value is a space-separated list of literal names; here cpType
		// lists four names.
		addAnnotation
		  (getSpt1CopyInstruction_CpType(),
		   source,
		   new String[] {
			 "SuppressLiterals", "dot_threshold_ge dot_threshold_lt dot_copy_fwd dot_copy_bck"
		   });
		// The name dot_log2 is listed for the inDattyp feature of Fir, Rdx2, Rdx4 and Win, but
		// Copy's inDattyp gets no annotation.
		addAnnotation
		  (getSpt1FirInstruction_InDattyp(),
		   source,
		   new String[] {
			 "SuppressLiterals", "dot_log2"
		   });
		// Fourteen names, the longest list here, all on Pdma's dataPacking feature.
		addAnnotation
		  (getSpt1PdmaInstruction_DataPacking(),
		   source,
		   new String[] {
			 "SuppressLiterals", "dot_cp4 dot_cp6 dot_cp8 dot_cp16 dot_cp4d dot_abs dot_idx dot_idxsum dot_cp4fmta dot_cp4dfmta dot_cp4fmtb dot_cp4dfmtb dot_cp8fmtb dot_cp16fmtb"
		   });
		addAnnotation
		  (getSpt1Rdx2Instruction_InDattyp(),
		   source,
		   new String[] {
			 "SuppressLiterals", "dot_log2"
		   });
		// Rdx2's twOvs lists one name, dot_ovs512, while Rdx4's twOvs further down lists both
		// dot_ovs256 and dot_ovs512.
		addAnnotation
		  (getSpt1Rdx2Instruction_TwOvs(),
		   source,
		   new String[] {
			 "SuppressLiterals", "dot_ovs512"
		   });
		// fftRnd is annotated only on Rdx2; Rdx4's fftRnd feature gets no annotation.
		addAnnotation
		  (getSpt1Rdx2Instruction_FftRnd(),
		   source,
		   new String[] {
			 "SuppressLiterals", "dot_round0 dot_round1"
		   });
		// Rdx4 and Win annotate their multMode features with the same two names.
		addAnnotation
		  (getSpt1Rdx4Instruction_MultMode(),
		   source,
		   new String[] {
			 "SuppressLiterals", "dot_immed dot_none"
		   });
		addAnnotation
		  (getSpt1Rdx4Instruction_InDattyp(),
		   source,
		   new String[] {
			 "SuppressLiterals", "dot_log2"
		   });
		addAnnotation
		  (getSpt1Rdx4Instruction_TwOvs(),
		   source,
		   new String[] {
			 "SuppressLiterals", "dot_ovs256 dot_ovs512"
		   });
		addAnnotation
		  (getSpt1WinInstruction_InDattyp(),
		   source,
		   new String[] {
			 "SuppressLiterals", "dot_log2"
		   });
		addAnnotation
		  (getSpt1WinInstruction_MultMode(),
		   source,
		   new String[] {
			 "SuppressLiterals", "dot_immed dot_none"
		   });
	}

} //Spt1PackageImpl
