package com.ralvelor.s32ds.gte.sptprogram.impl;

import com.ralvelor.s32ds.gte.gas.GasPackage;
import com.ralvelor.s32ds.gte.sptprogram.SptAdptv;
import com.ralvelor.s32ds.gte.sptprogram.SptAdptvOperand;
import com.ralvelor.s32ds.gte.sptprogram.SptAdptvShft;
import com.ralvelor.s32ds.gte.sptprogram.SptAdptvShftOperand;
import com.ralvelor.s32ds.gte.sptprogram.SptAnyLocationOperand;
import com.ralvelor.s32ds.gte.sptprogram.SptBinSz;
import com.ralvelor.s32ds.gte.sptprogram.SptBinSzOperand;
import com.ralvelor.s32ds.gte.sptprogram.SptBitsOffset;
import com.ralvelor.s32ds.gte.sptprogram.SptBitsOffsetOperand;
import com.ralvelor.s32ds.gte.sptprogram.SptConstantOperand;
import com.ralvelor.s32ds.gte.sptprogram.SptCpType;
import com.ralvelor.s32ds.gte.sptprogram.SptCpTypeOperand;
import com.ralvelor.s32ds.gte.sptprogram.SptCycExtn;
import com.ralvelor.s32ds.gte.sptprogram.SptCycExtnOperand;
import com.ralvelor.s32ds.gte.sptprogram.SptDatSz;
import com.ralvelor.s32ds.gte.sptprogram.SptDatSzOperand;
import com.ralvelor.s32ds.gte.sptprogram.SptDataPacking;
import com.ralvelor.s32ds.gte.sptprogram.SptDataPackingOperand;
import com.ralvelor.s32ds.gte.sptprogram.SptEnumOperand;
import com.ralvelor.s32ds.gte.sptprogram.SptEvLvl;
import com.ralvelor.s32ds.gte.sptprogram.SptEvLvlOperand;
import com.ralvelor.s32ds.gte.sptprogram.SptEvReset;
import com.ralvelor.s32ds.gte.sptprogram.SptEvResetOperand;
import com.ralvelor.s32ds.gte.sptprogram.SptEvTr;
import com.ralvelor.s32ds.gte.sptprogram.SptEvTrOperand;
import com.ralvelor.s32ds.gte.sptprogram.SptEvtEv;
import com.ralvelor.s32ds.gte.sptprogram.SptEvtEvOperand;
import com.ralvelor.s32ds.gte.sptprogram.SptFft16;
import com.ralvelor.s32ds.gte.sptprogram.SptFft16Operand;
import com.ralvelor.s32ds.gte.sptprogram.SptFftRnd;
import com.ralvelor.s32ds.gte.sptprogram.SptFftRndOperand;
import com.ralvelor.s32ds.gte.sptprogram.SptHistMode;
import com.ralvelor.s32ds.gte.sptprogram.SptHistModeOperand;
import com.ralvelor.s32ds.gte.sptprogram.SptIdentifierOperand;
import com.ralvelor.s32ds.gte.sptprogram.SptImRe;
import com.ralvelor.s32ds.gte.sptprogram.SptImReOperand;
import com.ralvelor.s32ds.gte.sptprogram.SptImmediateValueOperand;
import com.ralvelor.s32ds.gte.sptprogram.SptInDattyp;
import com.ralvelor.s32ds.gte.sptprogram.SptInDattypOperand;
import com.ralvelor.s32ds.gte.sptprogram.SptInPack;
import com.ralvelor.s32ds.gte.sptprogram.SptInPackOperand;
import com.ralvelor.s32ds.gte.sptprogram.SptInTag;
import com.ralvelor.s32ds.gte.sptprogram.SptInTagOperand;
import com.ralvelor.s32ds.gte.sptprogram.SptInstruction;
import com.ralvelor.s32ds.gte.sptprogram.SptIpPack;
import com.ralvelor.s32ds.gte.sptprogram.SptIpPackOperand;
import com.ralvelor.s32ds.gte.sptprogram.SptJumpSel;
import com.ralvelor.s32ds.gte.sptprogram.SptJumpSelOperand;
import com.ralvelor.s32ds.gte.sptprogram.SptLoopInstruction;
import com.ralvelor.s32ds.gte.sptprogram.SptMaxsnSel;
import com.ralvelor.s32ds.gte.sptprogram.SptMaxsnSelOperand;
import com.ralvelor.s32ds.gte.sptprogram.SptMcaMod;
import com.ralvelor.s32ds.gte.sptprogram.SptMcaModOperand;
import com.ralvelor.s32ds.gte.sptprogram.SptModuloVal;
import com.ralvelor.s32ds.gte.sptprogram.SptModuloValOperand;
import com.ralvelor.s32ds.gte.sptprogram.SptMultMode;
import com.ralvelor.s32ds.gte.sptprogram.SptMultModeOperand;
import com.ralvelor.s32ds.gte.sptprogram.SptOpPack;
import com.ralvelor.s32ds.gte.sptprogram.SptOpPackOperand;
import com.ralvelor.s32ds.gte.sptprogram.SptOpSq1;
import com.ralvelor.s32ds.gte.sptprogram.SptOpSq1Operand;
import com.ralvelor.s32ds.gte.sptprogram.SptOpSq2s1;
import com.ralvelor.s32ds.gte.sptprogram.SptOpSq2s1Operand;
import com.ralvelor.s32ds.gte.sptprogram.SptOpSq2s3;
import com.ralvelor.s32ds.gte.sptprogram.SptOpSq2s3Operand;
import com.ralvelor.s32ds.gte.sptprogram.SptOperand;
import com.ralvelor.s32ds.gte.sptprogram.SptOperandRamAddress;
import com.ralvelor.s32ds.gte.sptprogram.SptOperandRamOperand;
import com.ralvelor.s32ds.gte.sptprogram.SptOperandRamWorkRegisterOperand;
import com.ralvelor.s32ds.gte.sptprogram.SptPackEn;
import com.ralvelor.s32ds.gte.sptprogram.SptPackEnOperand;
import com.ralvelor.s32ds.gte.sptprogram.SptPdmaSe;
import com.ralvelor.s32ds.gte.sptprogram.SptPdmaSeOperand;
import com.ralvelor.s32ds.gte.sptprogram.SptPreProc;
import com.ralvelor.s32ds.gte.sptprogram.SptPreProcOperand;
import com.ralvelor.s32ds.gte.sptprogram.SptProgramFactory;
import com.ralvelor.s32ds.gte.sptprogram.SptProgramPackage;
import com.ralvelor.s32ds.gte.sptprogram.SptQuadExt;
import com.ralvelor.s32ds.gte.sptprogram.SptQuadExtOperand;
import com.ralvelor.s32ds.gte.sptprogram.SptReImCoeff;
import com.ralvelor.s32ds.gte.sptprogram.SptReImCoeffOperand;
import com.ralvelor.s32ds.gte.sptprogram.SptRealFft;
import com.ralvelor.s32ds.gte.sptprogram.SptRealFftOperand;
import com.ralvelor.s32ds.gte.sptprogram.SptRepeat;
import com.ralvelor.s32ds.gte.sptprogram.SptRepeatOperand;
import com.ralvelor.s32ds.gte.sptprogram.SptRstAccCopy;
import com.ralvelor.s32ds.gte.sptprogram.SptRstAccCopyOperand;
import com.ralvelor.s32ds.gte.sptprogram.SptRstAccVmt;
import com.ralvelor.s32ds.gte.sptprogram.SptRstAccVmtOperand;
import com.ralvelor.s32ds.gte.sptprogram.SptRstNKeep;
import com.ralvelor.s32ds.gte.sptprogram.SptRstNKeepOperand;
import com.ralvelor.s32ds.gte.sptprogram.SptShift;
import com.ralvelor.s32ds.gte.sptprogram.SptShiftOperand;
import com.ralvelor.s32ds.gte.sptprogram.SptShiftVal;
import com.ralvelor.s32ds.gte.sptprogram.SptShiftValOperand;
import com.ralvelor.s32ds.gte.sptprogram.SptStopInstruction;
import com.ralvelor.s32ds.gte.sptprogram.SptStringOperand;
import com.ralvelor.s32ds.gte.sptprogram.SptSyncAsync;
import com.ralvelor.s32ds.gte.sptprogram.SptSyncAsyncOperand;
import com.ralvelor.s32ds.gte.sptprogram.SptSyncInstruction;
import com.ralvelor.s32ds.gte.sptprogram.SptTag;
import com.ralvelor.s32ds.gte.sptprogram.SptTagNBitfld;
import com.ralvelor.s32ds.gte.sptprogram.SptTagNBitfldOperand;
import com.ralvelor.s32ds.gte.sptprogram.SptTagOperand;
import com.ralvelor.s32ds.gte.sptprogram.SptThldCmp;
import com.ralvelor.s32ds.gte.sptprogram.SptThldCmpOperand;
import com.ralvelor.s32ds.gte.sptprogram.SptTransType;
import com.ralvelor.s32ds.gte.sptprogram.SptTransTypeOperand;
import com.ralvelor.s32ds.gte.sptprogram.SptTwOvs;
import com.ralvelor.s32ds.gte.sptprogram.SptTwOvsOperand;
import com.ralvelor.s32ds.gte.sptprogram.SptTwiddleOperandRamOperand;
import com.ralvelor.s32ds.gte.sptprogram.SptTwiddleRamAddress;
import com.ralvelor.s32ds.gte.sptprogram.SptTwiddleRamOperand;
import com.ralvelor.s32ds.gte.sptprogram.SptTwiddleRamWorkRegisterOperand;
import com.ralvelor.s32ds.gte.sptprogram.SptWaitInstruction;
import com.ralvelor.s32ds.gte.sptprogram.SptWatchdogMode;
import com.ralvelor.s32ds.gte.sptprogram.SptWatchdogModeOperand;
import com.ralvelor.s32ds.gte.sptprogram.SptWin;
import com.ralvelor.s32ds.gte.sptprogram.SptWinOperand;
import com.ralvelor.s32ds.gte.sptprogram.SptWinType;
import com.ralvelor.s32ds.gte.sptprogram.SptWinTypeOperand;
import com.ralvelor.s32ds.gte.sptprogram.SptWorkRegisterAddress;
import com.ralvelor.s32ds.gte.sptprogram.SptWorkRegisterOperand;
import com.ralvelor.s32ds.gte.sptprogram.util.SptProgramValidator;

import org.eclipse.emf.ecore.EAttribute;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EEnum;
import org.eclipse.emf.ecore.EOperation;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.EReference;
import org.eclipse.emf.ecore.EValidator;
import org.eclipse.emf.ecore.impl.EPackageImpl;

/**
 * <!-- begin-user-doc -->
 * An implementation of the model <b>Package</b>.
 * <!-- end-user-doc -->
 * @generated
 */
public class SptProgramPackageImpl extends EPackageImpl implements SptProgramPackage {
	private EClass sptInstructionEClass = null;

	private EClass sptLoopInstructionEClass = null;

	private EClass sptStopInstructionEClass = null;

	private EClass sptSyncInstructionEClass = null;

	private EClass sptWaitInstructionEClass = null;

	private EClass sptOperandEClass = null;

	private EClass sptEnumOperandEClass = null;

	private EClass sptAdptvOperandEClass = null;

	private EClass sptAdptvShftOperandEClass = null;

	private EClass sptBinSzOperandEClass = null;

	private EClass sptBitsOffsetOperandEClass = null;

	private EClass sptCpTypeOperandEClass = null;

	private EClass sptCycExtnOperandEClass = null;

	private EClass sptDataPackingOperandEClass = null;

	private EClass sptDatSzOperandEClass = null;

	private EClass sptStringOperandEClass = null;

	private EClass sptAnyLocationOperandEClass = null;

	private EClass sptConstantOperandEClass = null;

	private EClass sptIdentifierOperandEClass = null;

	private EClass sptModuloValOperandEClass = null;

	private EClass sptMultModeOperandEClass = null;

	private EClass sptOpPackOperandEClass = null;

	private EClass sptOpSq1OperandEClass = null;

	private EClass sptOpSq2s1OperandEClass = null;

	private EClass sptOpSq2s3OperandEClass = null;

	private EClass sptPackEnOperandEClass = null;

	private EClass sptPdmaSeOperandEClass = null;

	private EClass sptPreProcOperandEClass = null;

	private EClass sptQuadExtOperandEClass = null;

	private EClass sptRealFftOperandEClass = null;

	private EClass sptReImCoeffOperandEClass = null;

	private EClass sptRepeatOperandEClass = null;

	private EClass sptRstAccCopyOperandEClass = null;

	private EClass sptRstAccVmtOperandEClass = null;

	private EClass sptRstNKeepOperandEClass = null;

	private EClass sptShiftOperandEClass = null;

	private EClass sptShiftValOperandEClass = null;

	private EClass sptSyncAsyncOperandEClass = null;

	private EClass sptTagOperandEClass = null;

	private EClass sptTagNBitfldOperandEClass = null;

	private EClass sptThldCmpOperandEClass = null;

	private EClass sptTransTypeOperandEClass = null;

	private EClass sptTwOvsOperandEClass = null;

	private EClass sptWatchdogModeOperandEClass = null;

	private EClass sptWinOperandEClass = null;

	private EClass sptWinTypeOperandEClass = null;

	private EClass sptOperandRamAddressEClass = null;

	private EClass sptTwiddleRamAddressEClass = null;

	private EClass sptWorkRegisterOperandEClass = null;

	private EClass sptWorkRegisterAddressEClass = null;

	private EEnum sptAdptvEEnum = null;

	private EEnum sptAdptvShftEEnum = null;

	private EEnum sptBinSzEEnum = null;

	private EEnum sptBitsOffsetEEnum = null;

	private EEnum sptCpTypeEEnum = null;

	private EEnum sptCycExtnEEnum = null;

	private EEnum sptEvLvlEEnum = null;

	private EEnum sptEvResetEEnum = null;

	private EEnum sptEvTrEEnum = null;

	private EEnum sptEvtEvEEnum = null;

	private EEnum sptFft16EEnum = null;

	private EEnum sptFftRndEEnum = null;

	private EEnum sptHistModeEEnum = null;

	private EEnum sptImReEEnum = null;

	private EEnum sptInDattypEEnum = null;

	private EEnum sptInPackEEnum = null;

	private EEnum sptInTagEEnum = null;

	private EEnum sptIpPackEEnum = null;

	private EEnum sptJumpSelEEnum = null;

	private EEnum sptMaxsnSelEEnum = null;

	private EEnum sptMcaModEEnum = null;

	private EClass sptEvLvlOperandEClass = null;

	private EClass sptEvResetOperandEClass = null;

	private EClass sptEvTrOperandEClass = null;

	private EClass sptEvtEvOperandEClass = null;

	private EClass sptFft16OperandEClass = null;

	private EClass sptFftRndOperandEClass = null;

	private EClass sptHistModeOperandEClass = null;

	private EClass sptImReOperandEClass = null;

	private EClass sptInDattypOperandEClass = null;

	private EClass sptInPackOperandEClass = null;

	private EClass sptInTagOperandEClass = null;

	private EClass sptIpPackOperandEClass = null;

	private EClass sptImmediateValueOperandEClass = null;

	private EClass sptJumpSelOperandEClass = null;

	private EClass sptMaxsnSelOperandEClass = null;

	private EClass sptMcaModOperandEClass = null;

	private EClass sptOperandRamOperandEClass = null;

	private EClass sptOperandRamWorkRegisterOperandEClass = null;

	private EClass sptTwiddleOperandRamOperandEClass = null;

	private EClass sptTwiddleRamOperandEClass = null;

	private EClass sptTwiddleRamWorkRegisterOperandEClass = null;

	private EEnum sptModuloValEEnum = null;

	private EEnum sptMultModeEEnum = null;

	private EEnum sptOpPackEEnum = null;

	private EEnum sptOpSq1EEnum = null;

	private EEnum sptOpSq2s1EEnum = null;

	private EEnum sptOpSq2s3EEnum = null;

	private EEnum sptPackEnEEnum = null;

	private EEnum sptPdmaSeEEnum = null;

	private EEnum sptPreProcEEnum = null;

	private EEnum sptQuadExtEEnum = null;

	private EEnum sptRealFftEEnum = null;

	private EEnum sptReImCoeffEEnum = null;

	private EEnum sptRepeatEEnum = null;

	private EEnum sptRstAccCopyEEnum = null;

	private EEnum sptRstAccVmtEEnum = null;

	private EEnum sptRstNKeepEEnum = null;

	private EEnum sptShiftEEnum = null;

	private EEnum sptShiftValEEnum = null;

	private EEnum sptSyncAsyncEEnum = null;

	private EEnum sptTagEEnum = null;

	private EEnum sptTagNBitfldEEnum = null;

	private EEnum sptThldCmpEEnum = null;

	private EEnum sptTransTypeEEnum = null;

	private EEnum sptTwOvsEEnum = null;

	private EEnum sptWatchdogModeEEnum = null;

	private EEnum sptWinEEnum = null;

	private EEnum sptWinTypeEEnum = null;

	private EEnum sptDataPackingEEnum = null;

	private EEnum sptDatSzEEnum = null;

	/**
	 * Creates an instance of the model <b>Package</b>.
	 * <p>Note: the correct way to create the package is via the static
	 * factory method {@link #init init()}, which also performs
	 * initialization of the package, or returns the registered package,
	 * if one already exists.
	 * @see #init()
	 * @generated
	 */
	private SptProgramPackageImpl() {
		super("http://s32ds.ralvelor.com/gte/sptprogram/1.0.0", SptProgramFactory.eINSTANCE);
	}

	private static boolean isInited = false;

	/**
	 * Creates, registers, and initializes the <b>Package</b> for this model, and for any others upon which it depends.
	 * @see #createPackageContents()
	 * @see #initializePackageContents()
	 * @generated
	 */
	public static SptProgramPackage init() {
		if (isInited) return (SptProgramPackage)EPackage.Registry.INSTANCE.getEPackage("http://s32ds.ralvelor.com/gte/sptprogram/1.0.0");

		// Obtain or create and register package
		SptProgramPackageImpl theSptProgramPackage = (SptProgramPackageImpl)(EPackage.Registry.INSTANCE.get("http://s32ds.ralvelor.com/gte/sptprogram/1.0.0") instanceof SptProgramPackageImpl ? EPackage.Registry.INSTANCE.get("http://s32ds.ralvelor.com/gte/sptprogram/1.0.0") : new SptProgramPackageImpl());

		isInited = true;

		// Initialize simple dependencies
		GasPackage.eINSTANCE.eClass();

		// Create package meta-data objects
		theSptProgramPackage.createPackageContents();

		// Initialize created meta-data
		theSptProgramPackage.initializePackageContents();

		// Register package validator
		EValidator.Registry.INSTANCE.put
			(theSptProgramPackage, 
			 new EValidator.Descriptor() {
				 public EValidator getEValidator() {
					 return SptProgramValidator.INSTANCE;
				 }
			 });

		// Mark meta-data to indicate it can't be changed
		theSptProgramPackage.freeze();

		// Update the registry and return the package
		EPackage.Registry.INSTANCE.put("http://s32ds.ralvelor.com/gte/sptprogram/1.0.0", theSptProgramPackage);
		return theSptProgramPackage;
	}

	public EClass getSptInstruction() {
		return sptInstructionEClass;
	}

	public EOperation getSptInstruction__GetOperands() {
		return sptInstructionEClass.getEOperations().get(0);
	}

	public EClass getSptLoopInstruction() {
		return sptLoopInstructionEClass;
	}

	public EReference getSptLoopInstruction_LpCnt() {
		return (EReference)sptLoopInstructionEClass.getEStructuralFeatures().get(0);
	}

	public EClass getSptStopInstruction() {
		return sptStopInstructionEClass;
	}

	public EClass getSptSyncInstruction() {
		return sptSyncInstructionEClass;
	}

	public EClass getSptWaitInstruction() {
		return sptWaitInstructionEClass;
	}

	public EReference getSptWaitInstruction_EvTr() {
		return (EReference)sptWaitInstructionEClass.getEStructuralFeatures().get(0);
	}

	public EReference getSptWaitInstruction_WaitEv() {
		return (EReference)sptWaitInstructionEClass.getEStructuralFeatures().get(1);
	}

	public EClass getSptOperand() {
		return sptOperandEClass;
	}

	public EAttribute getSptOperand_Name() {
		return (EAttribute)sptOperandEClass.getEStructuralFeatures().get(0);
	}

	public EAttribute getSptOperand_NeedComma() {
		return (EAttribute)sptOperandEClass.getEStructuralFeatures().get(1);
	}

	public EOperation getSptOperand__IsEnum() {
		return sptOperandEClass.getEOperations().get(0);
	}

	public EOperation getSptOperand__GetValue() {
		return sptOperandEClass.getEOperations().get(1);
	}

	public EClass getSptEnumOperand() {
		return sptEnumOperandEClass;
	}

	public EOperation getSptEnumOperand__GetEnumeratorValue() {
		return sptEnumOperandEClass.getEOperations().get(0);
	}

	public EClass getSptAdptvOperand() {
		return sptAdptvOperandEClass;
	}

	public EAttribute getSptAdptvOperand_Adptv() {
		return (EAttribute)sptAdptvOperandEClass.getEStructuralFeatures().get(0);
	}

	public EClass getSptAdptvShftOperand() {
		return sptAdptvShftOperandEClass;
	}

	public EAttribute getSptAdptvShftOperand_AdptvShft() {
		return (EAttribute)sptAdptvShftOperandEClass.getEStructuralFeatures().get(0);
	}

	public EClass getSptBinSzOperand() {
		return sptBinSzOperandEClass;
	}

	public EAttribute getSptBinSzOperand_BinSz() {
		return (EAttribute)sptBinSzOperandEClass.getEStructuralFeatures().get(0);
	}

	public EClass getSptBitsOffsetOperand() {
		return sptBitsOffsetOperandEClass;
	}

	public EAttribute getSptBitsOffsetOperand_BitsOffset() {
		return (EAttribute)sptBitsOffsetOperandEClass.getEStructuralFeatures().get(0);
	}

	public EClass getSptCpTypeOperand() {
		return sptCpTypeOperandEClass;
	}

	public EAttribute getSptCpTypeOperand_CpType() {
		return (EAttribute)sptCpTypeOperandEClass.getEStructuralFeatures().get(0);
	}

	public EClass getSptCycExtnOperand() {
		return sptCycExtnOperandEClass;
	}

	public EAttribute getSptCycExtnOperand_CycExtn() {
		return (EAttribute)sptCycExtnOperandEClass.getEStructuralFeatures().get(0);
	}

	public EClass getSptDataPackingOperand() {
		return sptDataPackingOperandEClass;
	}

	public EAttribute getSptDataPackingOperand_DataPacking() {
		return (EAttribute)sptDataPackingOperandEClass.getEStructuralFeatures().get(0);
	}

	public EClass getSptDatSzOperand() {
		return sptDatSzOperandEClass;
	}

	public EAttribute getSptDatSzOperand_DatSz() {
		return (EAttribute)sptDatSzOperandEClass.getEStructuralFeatures().get(0);
	}

	public EClass getSptStringOperand() {
		return sptStringOperandEClass;
	}

	public EAttribute getSptStringOperand_StringValue() {
		return (EAttribute)sptStringOperandEClass.getEStructuralFeatures().get(0);
	}

	public EClass getSptAnyLocationOperand() {
		return sptAnyLocationOperandEClass;
	}

	public EClass getSptConstantOperand() {
		return sptConstantOperandEClass;
	}

	public EClass getSptIdentifierOperand() {
		return sptIdentifierOperandEClass;
	}

	public EClass getSptModuloValOperand() {
		return sptModuloValOperandEClass;
	}

	public EAttribute getSptModuloValOperand_ModuloVal() {
		return (EAttribute)sptModuloValOperandEClass.getEStructuralFeatures().get(0);
	}

	public EClass getSptMultModeOperand() {
		return sptMultModeOperandEClass;
	}

	public EAttribute getSptMultModeOperand_MultMode() {
		return (EAttribute)sptMultModeOperandEClass.getEStructuralFeatures().get(0);
	}

	public EClass getSptOpPackOperand() {
		return sptOpPackOperandEClass;
	}

	public EAttribute getSptOpPackOperand_OpPack() {
		return (EAttribute)sptOpPackOperandEClass.getEStructuralFeatures().get(0);
	}

	public EClass getSptOpSq1Operand() {
		return sptOpSq1OperandEClass;
	}

	public EAttribute getSptOpSq1Operand_OpSq1() {
		return (EAttribute)sptOpSq1OperandEClass.getEStructuralFeatures().get(0);
	}

	public EClass getSptOpSq2s1Operand() {
		return sptOpSq2s1OperandEClass;
	}

	public EAttribute getSptOpSq2s1Operand_OpSq2s1() {
		return (EAttribute)sptOpSq2s1OperandEClass.getEStructuralFeatures().get(0);
	}

	public EClass getSptOpSq2s3Operand() {
		return sptOpSq2s3OperandEClass;
	}

	public EAttribute getSptOpSq2s3Operand_OpSq2s3() {
		return (EAttribute)sptOpSq2s3OperandEClass.getEStructuralFeatures().get(0);
	}

	public EClass getSptPackEnOperand() {
		return sptPackEnOperandEClass;
	}

	public EAttribute getSptPackEnOperand_PackEn() {
		return (EAttribute)sptPackEnOperandEClass.getEStructuralFeatures().get(0);
	}

	public EClass getSptPdmaSeOperand() {
		return sptPdmaSeOperandEClass;
	}

	public EAttribute getSptPdmaSeOperand_PdmaSe() {
		return (EAttribute)sptPdmaSeOperandEClass.getEStructuralFeatures().get(0);
	}

	public EClass getSptPreProcOperand() {
		return sptPreProcOperandEClass;
	}

	public EAttribute getSptPreProcOperand_PreProc() {
		return (EAttribute)sptPreProcOperandEClass.getEStructuralFeatures().get(0);
	}

	public EClass getSptQuadExtOperand() {
		return sptQuadExtOperandEClass;
	}

	public EAttribute getSptQuadExtOperand_QuadExt() {
		return (EAttribute)sptQuadExtOperandEClass.getEStructuralFeatures().get(0);
	}

	public EClass getSptRealFftOperand() {
		return sptRealFftOperandEClass;
	}

	public EAttribute getSptRealFftOperand_RealFft() {
		return (EAttribute)sptRealFftOperandEClass.getEStructuralFeatures().get(0);
	}

	public EClass getSptReImCoeffOperand() {
		return sptReImCoeffOperandEClass;
	}

	public EAttribute getSptReImCoeffOperand_ReImCoeff() {
		return (EAttribute)sptReImCoeffOperandEClass.getEStructuralFeatures().get(0);
	}

	public EClass getSptRepeatOperand() {
		return sptRepeatOperandEClass;
	}

	public EAttribute getSptRepeatOperand_Repeat() {
		return (EAttribute)sptRepeatOperandEClass.getEStructuralFeatures().get(0);
	}

	public EClass getSptRstAccCopyOperand() {
		return sptRstAccCopyOperandEClass;
	}

	public EAttribute getSptRstAccCopyOperand_RstAccCopy() {
		return (EAttribute)sptRstAccCopyOperandEClass.getEStructuralFeatures().get(0);
	}

	public EClass getSptRstAccVmtOperand() {
		return sptRstAccVmtOperandEClass;
	}

	public EAttribute getSptRstAccVmtOperand_RstAccVmt() {
		return (EAttribute)sptRstAccVmtOperandEClass.getEStructuralFeatures().get(0);
	}

	public EClass getSptRstNKeepOperand() {
		return sptRstNKeepOperandEClass;
	}

	public EAttribute getSptRstNKeepOperand_RstNKeep() {
		return (EAttribute)sptRstNKeepOperandEClass.getEStructuralFeatures().get(0);
	}

	public EClass getSptShiftOperand() {
		return sptShiftOperandEClass;
	}

	public EAttribute getSptShiftOperand_Shift() {
		return (EAttribute)sptShiftOperandEClass.getEStructuralFeatures().get(0);
	}

	public EClass getSptShiftValOperand() {
		return sptShiftValOperandEClass;
	}

	public EAttribute getSptShiftValOperand_ShiftVal() {
		return (EAttribute)sptShiftValOperandEClass.getEStructuralFeatures().get(0);
	}

	public EClass getSptSyncAsyncOperand() {
		return sptSyncAsyncOperandEClass;
	}

	public EAttribute getSptSyncAsyncOperand_SyncAsync() {
		return (EAttribute)sptSyncAsyncOperandEClass.getEStructuralFeatures().get(0);
	}

	public EClass getSptTagOperand() {
		return sptTagOperandEClass;
	}

	public EAttribute getSptTagOperand_Tag() {
		return (EAttribute)sptTagOperandEClass.getEStructuralFeatures().get(0);
	}

	public EClass getSptTagNBitfldOperand() {
		return sptTagNBitfldOperandEClass;
	}

	public EAttribute getSptTagNBitfldOperand_TagNBitfld() {
		return (EAttribute)sptTagNBitfldOperandEClass.getEStructuralFeatures().get(0);
	}

	public EClass getSptThldCmpOperand() {
		return sptThldCmpOperandEClass;
	}

	public EAttribute getSptThldCmpOperand_ThldCmp() {
		return (EAttribute)sptThldCmpOperandEClass.getEStructuralFeatures().get(0);
	}

	public EClass getSptTransTypeOperand() {
		return sptTransTypeOperandEClass;
	}

	public EAttribute getSptTransTypeOperand_TransType() {
		return (EAttribute)sptTransTypeOperandEClass.getEStructuralFeatures().get(0);
	}

	public EClass getSptTwOvsOperand() {
		return sptTwOvsOperandEClass;
	}

	public EAttribute getSptTwOvsOperand_TwOvs() {
		return (EAttribute)sptTwOvsOperandEClass.getEStructuralFeatures().get(0);
	}

	public EClass getSptWatchdogModeOperand() {
		return sptWatchdogModeOperandEClass;
	}

	public EAttribute getSptWatchdogModeOperand_WatchdogMode() {
		return (EAttribute)sptWatchdogModeOperandEClass.getEStructuralFeatures().get(0);
	}

	public EClass getSptWinOperand() {
		return sptWinOperandEClass;
	}

	public EAttribute getSptWinOperand_Win() {
		return (EAttribute)sptWinOperandEClass.getEStructuralFeatures().get(0);
	}

	public EClass getSptWinTypeOperand() {
		return sptWinTypeOperandEClass;
	}

	public EAttribute getSptWinTypeOperand_WinType() {
		return (EAttribute)sptWinTypeOperandEClass.getEStructuralFeatures().get(0);
	}

	public EClass getSptWorkRegisterOperand() {
		return sptWorkRegisterOperandEClass;
	}

	public EClass getSptOperandRamAddress() {
		return sptOperandRamAddressEClass;
	}

	public EClass getSptTwiddleRamAddress() {
		return sptTwiddleRamAddressEClass;
	}

	public EClass getSptWorkRegisterAddress() {
		return sptWorkRegisterAddressEClass;
	}

	public EEnum getSptAdptv() {
		return sptAdptvEEnum;
	}

	public EEnum getSptAdptvShft() {
		return sptAdptvShftEEnum;
	}

	public EEnum getSptBinSz() {
		return sptBinSzEEnum;
	}

	public EEnum getSptBitsOffset() {
		return sptBitsOffsetEEnum;
	}

	public EEnum getSptCpType() {
		return sptCpTypeEEnum;
	}

	public EEnum getSptCycExtn() {
		return sptCycExtnEEnum;
	}

	public EEnum getSptEvLvl() {
		return sptEvLvlEEnum;
	}

	public EEnum getSptEvReset() {
		return sptEvResetEEnum;
	}

	public EEnum getSptEvTr() {
		return sptEvTrEEnum;
	}

	public EEnum getSptEvtEv() {
		return sptEvtEvEEnum;
	}

	public EEnum getSptFft16() {
		return sptFft16EEnum;
	}

	public EEnum getSptFftRnd() {
		return sptFftRndEEnum;
	}

	public EEnum getSptHistMode() {
		return sptHistModeEEnum;
	}

	public EEnum getSptImRe() {
		return sptImReEEnum;
	}

	public EEnum getSptInDattyp() {
		return sptInDattypEEnum;
	}

	public EEnum getSptInPack() {
		return sptInPackEEnum;
	}

	public EEnum getSptInTag() {
		return sptInTagEEnum;
	}

	public EEnum getSptIpPack() {
		return sptIpPackEEnum;
	}

	public EEnum getSptJumpSel() {
		return sptJumpSelEEnum;
	}

	public EEnum getSptMaxsnSel() {
		return sptMaxsnSelEEnum;
	}

	public EEnum getSptMcaMod() {
		return sptMcaModEEnum;
	}

	public EClass getSptEvLvlOperand() {
		return sptEvLvlOperandEClass;
	}

	public EAttribute getSptEvLvlOperand_EvLvl() {
		return (EAttribute)sptEvLvlOperandEClass.getEStructuralFeatures().get(0);
	}

	public EClass getSptEvResetOperand() {
		return sptEvResetOperandEClass;
	}

	public EAttribute getSptEvResetOperand_EvReset() {
		return (EAttribute)sptEvResetOperandEClass.getEStructuralFeatures().get(0);
	}

	public EClass getSptEvTrOperand() {
		return sptEvTrOperandEClass;
	}

	public EAttribute getSptEvTrOperand_EvTr() {
		return (EAttribute)sptEvTrOperandEClass.getEStructuralFeatures().get(0);
	}

	public EClass getSptEvtEvOperand() {
		return sptEvtEvOperandEClass;
	}

	public EAttribute getSptEvtEvOperand_EvtEv() {
		return (EAttribute)sptEvtEvOperandEClass.getEStructuralFeatures().get(0);
	}

	public EClass getSptFft16Operand() {
		return sptFft16OperandEClass;
	}

	public EAttribute getSptFft16Operand_Fft16() {
		return (EAttribute)sptFft16OperandEClass.getEStructuralFeatures().get(0);
	}

	public EClass getSptFftRndOperand() {
		return sptFftRndOperandEClass;
	}

	public EAttribute getSptFftRndOperand_FftRnd() {
		return (EAttribute)sptFftRndOperandEClass.getEStructuralFeatures().get(0);
	}

	public EClass getSptHistModeOperand() {
		return sptHistModeOperandEClass;
	}

	public EAttribute getSptHistModeOperand_HistMode() {
		return (EAttribute)sptHistModeOperandEClass.getEStructuralFeatures().get(0);
	}

	public EClass getSptImReOperand() {
		return sptImReOperandEClass;
	}

	public EAttribute getSptImReOperand_ImRe() {
		return (EAttribute)sptImReOperandEClass.getEStructuralFeatures().get(0);
	}

	public EClass getSptInDattypOperand() {
		return sptInDattypOperandEClass;
	}

	public EAttribute getSptInDattypOperand_InDattyp() {
		return (EAttribute)sptInDattypOperandEClass.getEStructuralFeatures().get(0);
	}

	public EClass getSptInPackOperand() {
		return sptInPackOperandEClass;
	}

	public EAttribute getSptInPackOperand_InPack() {
		return (EAttribute)sptInPackOperandEClass.getEStructuralFeatures().get(0);
	}

	public EClass getSptInTagOperand() {
		return sptInTagOperandEClass;
	}

	public EAttribute getSptInTagOperand_InTag() {
		return (EAttribute)sptInTagOperandEClass.getEStructuralFeatures().get(0);
	}

	public EClass getSptIpPackOperand() {
		return sptIpPackOperandEClass;
	}

	public EAttribute getSptIpPackOperand_IpPack() {
		return (EAttribute)sptIpPackOperandEClass.getEStructuralFeatures().get(0);
	}

	public EClass getSptImmediateValueOperand() {
		return sptImmediateValueOperandEClass;
	}

	public EClass getSptJumpSelOperand() {
		return sptJumpSelOperandEClass;
	}

	public EAttribute getSptJumpSelOperand_JumpSel() {
		return (EAttribute)sptJumpSelOperandEClass.getEStructuralFeatures().get(0);
	}

	public EClass getSptMaxsnSelOperand() {
		return sptMaxsnSelOperandEClass;
	}

	public EAttribute getSptMaxsnSelOperand_MaxsnSel() {
		return (EAttribute)sptMaxsnSelOperandEClass.getEStructuralFeatures().get(0);
	}

	public EClass getSptMcaModOperand() {
		return sptMcaModOperandEClass;
	}

	public EAttribute getSptMcaModOperand_McaMod() {
		return (EAttribute)sptMcaModOperandEClass.getEStructuralFeatures().get(0);
	}

	public EClass getSptOperandRamOperand() {
		return sptOperandRamOperandEClass;
	}

	public EClass getSptOperandRamWorkRegisterOperand() {
		return sptOperandRamWorkRegisterOperandEClass;
	}

	public EClass getSptTwiddleOperandRamOperand() {
		return sptTwiddleOperandRamOperandEClass;
	}

	public EClass getSptTwiddleRamOperand() {
		return sptTwiddleRamOperandEClass;
	}

	public EClass getSptTwiddleRamWorkRegisterOperand() {
		return sptTwiddleRamWorkRegisterOperandEClass;
	}

	public EEnum getSptModuloVal() {
		return sptModuloValEEnum;
	}

	public EEnum getSptMultMode() {
		return sptMultModeEEnum;
	}

	public EEnum getSptOpPack() {
		return sptOpPackEEnum;
	}

	public EEnum getSptOpSq1() {
		return sptOpSq1EEnum;
	}

	public EEnum getSptOpSq2s1() {
		return sptOpSq2s1EEnum;
	}

	public EEnum getSptOpSq2s3() {
		return sptOpSq2s3EEnum;
	}

	public EEnum getSptPackEn() {
		return sptPackEnEEnum;
	}

	public EEnum getSptPdmaSe() {
		return sptPdmaSeEEnum;
	}

	public EEnum getSptPreProc() {
		return sptPreProcEEnum;
	}

	public EEnum getSptQuadExt() {
		return sptQuadExtEEnum;
	}

	public EEnum getSptRealFft() {
		return sptRealFftEEnum;
	}

	public EEnum getSptReImCoeff() {
		return sptReImCoeffEEnum;
	}

	public EEnum getSptRepeat() {
		return sptRepeatEEnum;
	}

	public EEnum getSptRstAccCopy() {
		return sptRstAccCopyEEnum;
	}

	public EEnum getSptRstAccVmt() {
		return sptRstAccVmtEEnum;
	}

	public EEnum getSptRstNKeep() {
		return sptRstNKeepEEnum;
	}

	public EEnum getSptShift() {
		return sptShiftEEnum;
	}

	public EEnum getSptShiftVal() {
		return sptShiftValEEnum;
	}

	public EEnum getSptSyncAsync() {
		return sptSyncAsyncEEnum;
	}

	public EEnum getSptTag() {
		return sptTagEEnum;
	}

	public EEnum getSptTagNBitfld() {
		return sptTagNBitfldEEnum;
	}

	public EEnum getSptThldCmp() {
		return sptThldCmpEEnum;
	}

	public EEnum getSptTransType() {
		return sptTransTypeEEnum;
	}

	public EEnum getSptTwOvs() {
		return sptTwOvsEEnum;
	}

	public EEnum getSptWatchdogMode() {
		return sptWatchdogModeEEnum;
	}

	public EEnum getSptWin() {
		return sptWinEEnum;
	}

	public EEnum getSptWinType() {
		return sptWinTypeEEnum;
	}

	public EEnum getSptDataPacking() {
		return sptDataPackingEEnum;
	}

	public EEnum getSptDatSz() {
		return sptDatSzEEnum;
	}

	public SptProgramFactory getSptProgramFactory() {
		return (SptProgramFactory)getEFactoryInstance();
	}

	private boolean isCreated = false;

	/**
	 * Creates the meta-model objects for the package.  This method is
	 * guarded to have no affect on any invocation but its first.
	 * @generated
	 */
	public void createPackageContents() {
		if (isCreated) return;
		isCreated = true;

		// Create classes and their features
		sptInstructionEClass = createEClass(0);
		createEOperation(sptInstructionEClass, 0);

		sptLoopInstructionEClass = createEClass(1);
		createEReference(sptLoopInstructionEClass, 7);

		sptStopInstructionEClass = createEClass(2);

		sptSyncInstructionEClass = createEClass(3);

		sptWaitInstructionEClass = createEClass(4);
		createEReference(sptWaitInstructionEClass, 6);
		createEReference(sptWaitInstructionEClass, 7);

		sptOperandEClass = createEClass(5);
		createEAttribute(sptOperandEClass, 0);
		createEAttribute(sptOperandEClass, 1);
		createEOperation(sptOperandEClass, 0);
		createEOperation(sptOperandEClass, 1);

		sptEnumOperandEClass = createEClass(6);
		createEOperation(sptEnumOperandEClass, 2);

		sptAdptvOperandEClass = createEClass(7);
		createEAttribute(sptAdptvOperandEClass, 2);

		sptAdptvShftOperandEClass = createEClass(8);
		createEAttribute(sptAdptvShftOperandEClass, 2);

		sptBinSzOperandEClass = createEClass(9);
		createEAttribute(sptBinSzOperandEClass, 2);

		sptBitsOffsetOperandEClass = createEClass(10);
		createEAttribute(sptBitsOffsetOperandEClass, 2);

		sptCpTypeOperandEClass = createEClass(11);
		createEAttribute(sptCpTypeOperandEClass, 2);

		sptCycExtnOperandEClass = createEClass(12);
		createEAttribute(sptCycExtnOperandEClass, 2);

		sptDataPackingOperandEClass = createEClass(13);
		createEAttribute(sptDataPackingOperandEClass, 2);

		sptDatSzOperandEClass = createEClass(14);
		createEAttribute(sptDatSzOperandEClass, 2);

		sptEvLvlOperandEClass = createEClass(15);
		createEAttribute(sptEvLvlOperandEClass, 2);

		sptEvResetOperandEClass = createEClass(16);
		createEAttribute(sptEvResetOperandEClass, 2);

		sptEvTrOperandEClass = createEClass(17);
		createEAttribute(sptEvTrOperandEClass, 2);

		sptEvtEvOperandEClass = createEClass(18);
		createEAttribute(sptEvtEvOperandEClass, 2);

		sptFft16OperandEClass = createEClass(19);
		createEAttribute(sptFft16OperandEClass, 2);

		sptFftRndOperandEClass = createEClass(20);
		createEAttribute(sptFftRndOperandEClass, 2);

		sptHistModeOperandEClass = createEClass(21);
		createEAttribute(sptHistModeOperandEClass, 2);

		sptImReOperandEClass = createEClass(22);
		createEAttribute(sptImReOperandEClass, 2);

		sptInDattypOperandEClass = createEClass(23);
		createEAttribute(sptInDattypOperandEClass, 2);

		sptInPackOperandEClass = createEClass(24);
		createEAttribute(sptInPackOperandEClass, 2);

		sptInTagOperandEClass = createEClass(25);
		createEAttribute(sptInTagOperandEClass, 2);

		sptIpPackOperandEClass = createEClass(26);
		createEAttribute(sptIpPackOperandEClass, 2);

		sptJumpSelOperandEClass = createEClass(27);
		createEAttribute(sptJumpSelOperandEClass, 2);

		sptMaxsnSelOperandEClass = createEClass(28);
		createEAttribute(sptMaxsnSelOperandEClass, 2);

		sptMcaModOperandEClass = createEClass(29);
		createEAttribute(sptMcaModOperandEClass, 2);

		sptModuloValOperandEClass = createEClass(30);
		createEAttribute(sptModuloValOperandEClass, 2);

		sptMultModeOperandEClass = createEClass(31);
		createEAttribute(sptMultModeOperandEClass, 2);

		sptOpPackOperandEClass = createEClass(32);
		createEAttribute(sptOpPackOperandEClass, 2);

		sptOpSq1OperandEClass = createEClass(33);
		createEAttribute(sptOpSq1OperandEClass, 2);

		sptOpSq2s1OperandEClass = createEClass(34);
		createEAttribute(sptOpSq2s1OperandEClass, 2);

		sptOpSq2s3OperandEClass = createEClass(35);
		createEAttribute(sptOpSq2s3OperandEClass, 2);

		sptPackEnOperandEClass = createEClass(36);
		createEAttribute(sptPackEnOperandEClass, 2);

		sptPdmaSeOperandEClass = createEClass(37);
		createEAttribute(sptPdmaSeOperandEClass, 2);

		sptPreProcOperandEClass = createEClass(38);
		createEAttribute(sptPreProcOperandEClass, 2);

		sptQuadExtOperandEClass = createEClass(39);
		createEAttribute(sptQuadExtOperandEClass, 2);

		sptRealFftOperandEClass = createEClass(40);
		createEAttribute(sptRealFftOperandEClass, 2);

		sptReImCoeffOperandEClass = createEClass(41);
		createEAttribute(sptReImCoeffOperandEClass, 2);

		sptRepeatOperandEClass = createEClass(42);
		createEAttribute(sptRepeatOperandEClass, 2);

		sptRstAccCopyOperandEClass = createEClass(43);
		createEAttribute(sptRstAccCopyOperandEClass, 2);

		sptRstAccVmtOperandEClass = createEClass(44);
		createEAttribute(sptRstAccVmtOperandEClass, 2);

		sptRstNKeepOperandEClass = createEClass(45);
		createEAttribute(sptRstNKeepOperandEClass, 2);

		sptShiftOperandEClass = createEClass(46);
		createEAttribute(sptShiftOperandEClass, 2);

		sptShiftValOperandEClass = createEClass(47);
		createEAttribute(sptShiftValOperandEClass, 2);

		sptSyncAsyncOperandEClass = createEClass(48);
		createEAttribute(sptSyncAsyncOperandEClass, 2);

		sptTagOperandEClass = createEClass(49);
		createEAttribute(sptTagOperandEClass, 2);

		sptTagNBitfldOperandEClass = createEClass(50);
		createEAttribute(sptTagNBitfldOperandEClass, 2);

		sptThldCmpOperandEClass = createEClass(51);
		createEAttribute(sptThldCmpOperandEClass, 2);

		sptTransTypeOperandEClass = createEClass(52);
		createEAttribute(sptTransTypeOperandEClass, 2);

		sptTwOvsOperandEClass = createEClass(53);
		createEAttribute(sptTwOvsOperandEClass, 2);

		sptWatchdogModeOperandEClass = createEClass(54);
		createEAttribute(sptWatchdogModeOperandEClass, 2);

		sptWinOperandEClass = createEClass(55);
		createEAttribute(sptWinOperandEClass, 2);

		sptWinTypeOperandEClass = createEClass(56);
		createEAttribute(sptWinTypeOperandEClass, 2);

		sptStringOperandEClass = createEClass(57);
		createEAttribute(sptStringOperandEClass, 2);

		sptAnyLocationOperandEClass = createEClass(58);

		sptConstantOperandEClass = createEClass(59);

		sptIdentifierOperandEClass = createEClass(60);

		sptImmediateValueOperandEClass = createEClass(61);

		sptOperandRamOperandEClass = createEClass(62);

		sptOperandRamWorkRegisterOperandEClass = createEClass(63);

		sptTwiddleOperandRamOperandEClass = createEClass(64);

		sptTwiddleRamOperandEClass = createEClass(65);

		sptTwiddleRamWorkRegisterOperandEClass = createEClass(66);

		sptWorkRegisterOperandEClass = createEClass(67);

		sptOperandRamAddressEClass = createEClass(68);

		sptTwiddleRamAddressEClass = createEClass(69);

		sptWorkRegisterAddressEClass = createEClass(70);

		// Create enums
		sptAdptvEEnum = createEEnum(71);
		sptAdptvShftEEnum = createEEnum(72);
		sptBinSzEEnum = createEEnum(73);
		sptBitsOffsetEEnum = createEEnum(74);
		sptCpTypeEEnum = createEEnum(75);
		sptCycExtnEEnum = createEEnum(76);
		sptDataPackingEEnum = createEEnum(77);
		sptDatSzEEnum = createEEnum(78);
		sptEvLvlEEnum = createEEnum(79);
		sptEvResetEEnum = createEEnum(80);
		sptEvTrEEnum = createEEnum(81);
		sptEvtEvEEnum = createEEnum(82);
		sptFft16EEnum = createEEnum(83);
		sptFftRndEEnum = createEEnum(84);
		sptHistModeEEnum = createEEnum(85);
		sptImReEEnum = createEEnum(86);
		sptInDattypEEnum = createEEnum(87);
		sptInPackEEnum = createEEnum(88);
		sptInTagEEnum = createEEnum(89);
		sptIpPackEEnum = createEEnum(90);
		sptJumpSelEEnum = createEEnum(91);
		sptMaxsnSelEEnum = createEEnum(92);
		sptMcaModEEnum = createEEnum(93);
		sptModuloValEEnum = createEEnum(94);
		sptMultModeEEnum = createEEnum(95);
		sptOpPackEEnum = createEEnum(96);
		sptOpSq1EEnum = createEEnum(97);
		sptOpSq2s1EEnum = createEEnum(98);
		sptOpSq2s3EEnum = createEEnum(99);
		sptPackEnEEnum = createEEnum(100);
		sptPdmaSeEEnum = createEEnum(101);
		sptPreProcEEnum = createEEnum(102);
		sptQuadExtEEnum = createEEnum(103);
		sptRealFftEEnum = createEEnum(104);
		sptReImCoeffEEnum = createEEnum(105);
		sptRepeatEEnum = createEEnum(106);
		sptRstAccCopyEEnum = createEEnum(107);
		sptRstAccVmtEEnum = createEEnum(108);
		sptRstNKeepEEnum = createEEnum(109);
		sptShiftEEnum = createEEnum(110);
		sptShiftValEEnum = createEEnum(111);
		sptSyncAsyncEEnum = createEEnum(112);
		sptTagEEnum = createEEnum(113);
		sptTagNBitfldEEnum = createEEnum(114);
		sptThldCmpEEnum = createEEnum(115);
		sptTransTypeEEnum = createEEnum(116);
		sptTwOvsEEnum = createEEnum(117);
		sptWatchdogModeEEnum = createEEnum(118);
		sptWinEEnum = createEEnum(119);
		sptWinTypeEEnum = createEEnum(120);
	}

	private boolean isInitialized = false;

	/**
	 * Complete the initialization of the package and its meta-model.  This
	 * method is guarded to have no affect on any invocation but its first.
	 * @generated
	 */
	public void initializePackageContents() {
		if (isInitialized) return;
		isInitialized = true;

		// Initialize package
		setName("sptprogram");
		setNsPrefix("com.ralvelor.s32ds.spt");
		setNsURI("http://s32ds.ralvelor.com/gte/sptprogram/1.0.0");

		// Obtain other dependent packages
		GasPackage theGasPackage = (GasPackage)EPackage.Registry.INSTANCE.getEPackage("http://s32ds.ralvelor.com/gte/gas/1.0.0");

		// Add supertypes to classes
		sptInstructionEClass.getESuperTypes().add(theGasPackage.getGasInstruction());
		sptLoopInstructionEClass.getESuperTypes().add(this.getSptInstruction());
		sptLoopInstructionEClass.getESuperTypes().add(theGasPackage.getGasStatementContainer());
		sptStopInstructionEClass.getESuperTypes().add(this.getSptInstruction());
		sptSyncInstructionEClass.getESuperTypes().add(this.getSptInstruction());
		sptWaitInstructionEClass.getESuperTypes().add(this.getSptInstruction());
		sptEnumOperandEClass.getESuperTypes().add(this.getSptOperand());
		sptAdptvOperandEClass.getESuperTypes().add(this.getSptEnumOperand());
		sptAdptvShftOperandEClass.getESuperTypes().add(this.getSptEnumOperand());
		sptBinSzOperandEClass.getESuperTypes().add(this.getSptEnumOperand());
		sptBitsOffsetOperandEClass.getESuperTypes().add(this.getSptEnumOperand());
		sptCpTypeOperandEClass.getESuperTypes().add(this.getSptEnumOperand());
		sptCycExtnOperandEClass.getESuperTypes().add(this.getSptEnumOperand());
		sptDataPackingOperandEClass.getESuperTypes().add(this.getSptEnumOperand());
		sptDatSzOperandEClass.getESuperTypes().add(this.getSptEnumOperand());
		sptEvLvlOperandEClass.getESuperTypes().add(this.getSptEnumOperand());
		sptEvResetOperandEClass.getESuperTypes().add(this.getSptEnumOperand());
		sptEvTrOperandEClass.getESuperTypes().add(this.getSptEnumOperand());
		sptEvtEvOperandEClass.getESuperTypes().add(this.getSptEnumOperand());
		sptFft16OperandEClass.getESuperTypes().add(this.getSptEnumOperand());
		sptFftRndOperandEClass.getESuperTypes().add(this.getSptEnumOperand());
		sptHistModeOperandEClass.getESuperTypes().add(this.getSptEnumOperand());
		sptImReOperandEClass.getESuperTypes().add(this.getSptEnumOperand());
		sptInDattypOperandEClass.getESuperTypes().add(this.getSptEnumOperand());
		sptInPackOperandEClass.getESuperTypes().add(this.getSptEnumOperand());
		sptInTagOperandEClass.getESuperTypes().add(this.getSptEnumOperand());
		sptIpPackOperandEClass.getESuperTypes().add(this.getSptEnumOperand());
		sptJumpSelOperandEClass.getESuperTypes().add(this.getSptEnumOperand());
		sptMaxsnSelOperandEClass.getESuperTypes().add(this.getSptEnumOperand());
		sptMcaModOperandEClass.getESuperTypes().add(this.getSptEnumOperand());
		sptModuloValOperandEClass.getESuperTypes().add(this.getSptEnumOperand());
		sptMultModeOperandEClass.getESuperTypes().add(this.getSptEnumOperand());
		sptOpPackOperandEClass.getESuperTypes().add(this.getSptEnumOperand());
		sptOpSq1OperandEClass.getESuperTypes().add(this.getSptEnumOperand());
		sptOpSq2s1OperandEClass.getESuperTypes().add(this.getSptEnumOperand());
		sptOpSq2s3OperandEClass.getESuperTypes().add(this.getSptEnumOperand());
		sptPackEnOperandEClass.getESuperTypes().add(this.getSptEnumOperand());
		sptPdmaSeOperandEClass.getESuperTypes().add(this.getSptEnumOperand());
		sptPreProcOperandEClass.getESuperTypes().add(this.getSptEnumOperand());
		sptQuadExtOperandEClass.getESuperTypes().add(this.getSptEnumOperand());
		sptRealFftOperandEClass.getESuperTypes().add(this.getSptEnumOperand());
		sptReImCoeffOperandEClass.getESuperTypes().add(this.getSptEnumOperand());
		sptRepeatOperandEClass.getESuperTypes().add(this.getSptEnumOperand());
		sptRstAccCopyOperandEClass.getESuperTypes().add(this.getSptEnumOperand());
		sptRstAccVmtOperandEClass.getESuperTypes().add(this.getSptEnumOperand());
		sptRstNKeepOperandEClass.getESuperTypes().add(this.getSptEnumOperand());
		sptShiftOperandEClass.getESuperTypes().add(this.getSptEnumOperand());
		sptShiftValOperandEClass.getESuperTypes().add(this.getSptEnumOperand());
		sptSyncAsyncOperandEClass.getESuperTypes().add(this.getSptEnumOperand());
		sptTagOperandEClass.getESuperTypes().add(this.getSptEnumOperand());
		sptTagNBitfldOperandEClass.getESuperTypes().add(this.getSptEnumOperand());
		sptThldCmpOperandEClass.getESuperTypes().add(this.getSptEnumOperand());
		sptTransTypeOperandEClass.getESuperTypes().add(this.getSptEnumOperand());
		sptTwOvsOperandEClass.getESuperTypes().add(this.getSptEnumOperand());
		sptWatchdogModeOperandEClass.getESuperTypes().add(this.getSptEnumOperand());
		sptWinOperandEClass.getESuperTypes().add(this.getSptEnumOperand());
		sptWinTypeOperandEClass.getESuperTypes().add(this.getSptEnumOperand());
		sptStringOperandEClass.getESuperTypes().add(this.getSptOperand());
		sptAnyLocationOperandEClass.getESuperTypes().add(this.getSptStringOperand());
		sptAnyLocationOperandEClass.getESuperTypes().add(this.getSptWorkRegisterAddress());
		sptAnyLocationOperandEClass.getESuperTypes().add(this.getSptTwiddleRamAddress());
		sptAnyLocationOperandEClass.getESuperTypes().add(this.getSptOperandRamAddress());
		sptConstantOperandEClass.getESuperTypes().add(this.getSptStringOperand());
		sptIdentifierOperandEClass.getESuperTypes().add(this.getSptStringOperand());
		sptImmediateValueOperandEClass.getESuperTypes().add(this.getSptStringOperand());
		sptOperandRamOperandEClass.getESuperTypes().add(this.getSptStringOperand());
		sptOperandRamOperandEClass.getESuperTypes().add(this.getSptOperandRamAddress());
		sptOperandRamWorkRegisterOperandEClass.getESuperTypes().add(this.getSptStringOperand());
		sptOperandRamWorkRegisterOperandEClass.getESuperTypes().add(this.getSptOperandRamAddress());
		sptOperandRamWorkRegisterOperandEClass.getESuperTypes().add(this.getSptWorkRegisterAddress());
		sptTwiddleOperandRamOperandEClass.getESuperTypes().add(this.getSptStringOperand());
		sptTwiddleOperandRamOperandEClass.getESuperTypes().add(this.getSptTwiddleRamAddress());
		sptTwiddleOperandRamOperandEClass.getESuperTypes().add(this.getSptOperandRamAddress());
		sptTwiddleRamOperandEClass.getESuperTypes().add(this.getSptStringOperand());
		sptTwiddleRamOperandEClass.getESuperTypes().add(this.getSptTwiddleRamAddress());
		sptTwiddleRamWorkRegisterOperandEClass.getESuperTypes().add(this.getSptStringOperand());
		sptTwiddleRamWorkRegisterOperandEClass.getESuperTypes().add(this.getSptTwiddleRamAddress());
		sptTwiddleRamWorkRegisterOperandEClass.getESuperTypes().add(this.getSptWorkRegisterAddress());
		sptWorkRegisterOperandEClass.getESuperTypes().add(this.getSptStringOperand());
		sptWorkRegisterOperandEClass.getESuperTypes().add(this.getSptWorkRegisterAddress());

		// Initialize classes, features, and operations; add parameters
		initEClass(sptInstructionEClass, SptInstruction.class, "SptInstruction", IS_ABSTRACT, IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		initEOperation(getSptInstruction__GetOperands(), this.getSptOperand(), "getOperands", 0, -1, IS_UNIQUE, IS_ORDERED);

		initEClass(sptLoopInstructionEClass, SptLoopInstruction.class, "SptLoopInstruction", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		initEReference(getSptLoopInstruction_LpCnt(), this.getSptImmediateValueOperand(), null, "lpCnt", null, 1, 1, SptLoopInstruction.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEClass(sptStopInstructionEClass, SptStopInstruction.class, "SptStopInstruction", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);

		initEClass(sptSyncInstructionEClass, SptSyncInstruction.class, "SptSyncInstruction", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);

		initEClass(sptWaitInstructionEClass, SptWaitInstruction.class, "SptWaitInstruction", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		initEReference(getSptWaitInstruction_EvTr(), this.getSptEvTrOperand(), null, "evTr", null, 1, 1, SptWaitInstruction.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEReference(getSptWaitInstruction_WaitEv(), this.getSptConstantOperand(), null, "waitEv", null, 1, 1, SptWaitInstruction.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEClass(sptOperandEClass, SptOperand.class, "SptOperand", IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		initEAttribute(getSptOperand_Name(), ecorePackage.getEString(), "name", null, 0, 1, SptOperand.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getSptOperand_NeedComma(), ecorePackage.getEBoolean(), "needComma", null, 0, 1, SptOperand.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEOperation(getSptOperand__IsEnum(), ecorePackage.getEBoolean(), "isEnum", 1, 1, IS_UNIQUE, IS_ORDERED);

		initEOperation(getSptOperand__GetValue(), ecorePackage.getEString(), "getValue", 1, 1, IS_UNIQUE, IS_ORDERED);

		initEClass(sptEnumOperandEClass, SptEnumOperand.class, "SptEnumOperand", IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);

		initEOperation(getSptEnumOperand__GetEnumeratorValue(), ecorePackage.getEEnumerator(), "getEnumeratorValue", 1, 1, IS_UNIQUE, IS_ORDERED);

		initEClass(sptAdptvOperandEClass, SptAdptvOperand.class, "SptAdptvOperand", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		initEAttribute(getSptAdptvOperand_Adptv(), this.getSptAdptv(), "adptv", "dot_noadptv", 1, 1, SptAdptvOperand.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEClass(sptAdptvShftOperandEClass, SptAdptvShftOperand.class, "SptAdptvShftOperand", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		initEAttribute(getSptAdptvShftOperand_AdptvShft(), this.getSptAdptvShft(), "adptvShft", "dot_15down", 1, 1, SptAdptvShftOperand.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEClass(sptBinSzOperandEClass, SptBinSzOperand.class, "SptBinSzOperand", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		initEAttribute(getSptBinSzOperand_BinSz(), this.getSptBinSz(), "binSz", "dot_16_24bins", 1, 1, SptBinSzOperand.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEClass(sptBitsOffsetOperandEClass, SptBitsOffsetOperand.class, "SptBitsOffsetOperand", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		initEAttribute(getSptBitsOffsetOperand_BitsOffset(), this.getSptBitsOffset(), "bitsOffset", "dot_bits_0_5", 1, 1, SptBitsOffsetOperand.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEClass(sptCpTypeOperandEClass, SptCpTypeOperand.class, "SptCpTypeOperand", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		initEAttribute(getSptCpTypeOperand_CpType(), this.getSptCpType(), "cpType", "dot_simple_copy", 1, 1, SptCpTypeOperand.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEClass(sptCycExtnOperandEClass, SptCycExtnOperand.class, "SptCycExtnOperand", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		initEAttribute(getSptCycExtnOperand_CycExtn(), this.getSptCycExtn(), "cycExtn", "dot_no_cyc_ext", 1, 1, SptCycExtnOperand.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEClass(sptDataPackingOperandEClass, SptDataPackingOperand.class, "SptDataPackingOperand", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		initEAttribute(getSptDataPackingOperand_DataPacking(), this.getSptDataPacking(), "dataPacking", "dot_16cmplx", 1, 1, SptDataPackingOperand.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEClass(sptDatSzOperandEClass, SptDatSzOperand.class, "SptDatSzOperand", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		initEAttribute(getSptDatSzOperand_DatSz(), this.getSptDatSz(), "datSz", "dot_16bits", 1, 1, SptDatSzOperand.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEClass(sptEvLvlOperandEClass, SptEvLvlOperand.class, "SptEvLvlOperand", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		initEAttribute(getSptEvLvlOperand_EvLvl(), this.getSptEvLvl(), "evLvl", "dot_low", 1, 1, SptEvLvlOperand.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEClass(sptEvResetOperandEClass, SptEvResetOperand.class, "SptEvResetOperand", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		initEAttribute(getSptEvResetOperand_EvReset(), this.getSptEvReset(), "evReset", "dot_ev0", 1, 1, SptEvResetOperand.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEClass(sptEvTrOperandEClass, SptEvTrOperand.class, "SptEvTrOperand", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		initEAttribute(getSptEvTrOperand_EvTr(), this.getSptEvTr(), "evTr", "dot_l0", 1, 1, SptEvTrOperand.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEClass(sptEvtEvOperandEClass, SptEvtEvOperand.class, "SptEvtEvOperand", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		initEAttribute(getSptEvtEvOperand_EvtEv(), this.getSptEvtEv(), "evtEv", "dot_lsb", 1, 1, SptEvtEvOperand.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEClass(sptFft16OperandEClass, SptFft16Operand.class, "SptFft16Operand", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		initEAttribute(getSptFft16Operand_Fft16(), this.getSptFft16(), "fft16", "dot_nofft16", 1, 1, SptFft16Operand.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEClass(sptFftRndOperandEClass, SptFftRndOperand.class, "SptFftRndOperand", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		initEAttribute(getSptFftRndOperand_FftRnd(), this.getSptFftRnd(), "fftRnd", "dot_round0", 1, 1, SptFftRndOperand.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEClass(sptHistModeOperandEClass, SptHistModeOperand.class, "SptHistModeOperand", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		initEAttribute(getSptHistModeOperand_HistMode(), this.getSptHistMode(), "histMode", "dot_read_store", 1, 1, SptHistModeOperand.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEClass(sptImReOperandEClass, SptImReOperand.class, "SptImReOperand", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		initEAttribute(getSptImReOperand_ImRe(), this.getSptImRe(), "imRe", "dot_im", 1, 1, SptImReOperand.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEClass(sptInDattypOperandEClass, SptInDattypOperand.class, "SptInDattypOperand", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		initEAttribute(getSptInDattypOperand_InDattyp(), this.getSptInDattyp(), "inDattyp", "dot_real", 1, 1, SptInDattypOperand.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEClass(sptInPackOperandEClass, SptInPackOperand.class, "SptInPackOperand", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		initEAttribute(getSptInPackOperand_InPack(), this.getSptInPack(), "inPack", "dot_in_24real", 1, 1, SptInPackOperand.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEClass(sptInTagOperandEClass, SptInTagOperand.class, "SptInTagOperand", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		initEAttribute(getSptInTagOperand_InTag(), this.getSptInTag(), "inTag", "dot_no_tag_in", 1, 1, SptInTagOperand.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEClass(sptIpPackOperandEClass, SptIpPackOperand.class, "SptIpPackOperand", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		initEAttribute(getSptIpPackOperand_IpPack(), this.getSptIpPack(), "ipPack", "dot_in_24real", 1, 1, SptIpPackOperand.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEClass(sptJumpSelOperandEClass, SptJumpSelOperand.class, "SptJumpSelOperand", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		initEAttribute(getSptJumpSelOperand_JumpSel(), this.getSptJumpSel(), "jumpSel", "dot_bit0", 1, 1, SptJumpSelOperand.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEClass(sptMaxsnSelOperandEClass, SptMaxsnSelOperand.class, "SptMaxsnSelOperand", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		initEAttribute(getSptMaxsnSelOperand_MaxsnSel(), this.getSptMaxsnSel(), "maxsnSel", "dot_no_maxsn", 1, 1, SptMaxsnSelOperand.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEClass(sptMcaModOperandEClass, SptMcaModOperand.class, "SptMcaModOperand", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		initEAttribute(getSptMcaModOperand_McaMod(), this.getSptMcaMod(), "mcaMod", "dot_mod0", 1, 1, SptMcaModOperand.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEClass(sptModuloValOperandEClass, SptModuloValOperand.class, "SptModuloValOperand", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		initEAttribute(getSptModuloValOperand_ModuloVal(), this.getSptModuloVal(), "moduloVal", "dot_mod0", 1, 1, SptModuloValOperand.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEClass(sptMultModeOperandEClass, SptMultModeOperand.class, "SptMultModeOperand", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		initEAttribute(getSptMultModeOperand_MultMode(), this.getSptMultMode(), "multMode", "dot_immed", 1, 1, SptMultModeOperand.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEClass(sptOpPackOperandEClass, SptOpPackOperand.class, "SptOpPackOperand", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		initEAttribute(getSptOpPackOperand_OpPack(), this.getSptOpPack(), "opPack", "dot_op_off", 1, 1, SptOpPackOperand.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEClass(sptOpSq1OperandEClass, SptOpSq1Operand.class, "SptOpSq1Operand", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		initEAttribute(getSptOpSq1Operand_OpSq1(), this.getSptOpSq1(), "opSq1", "dot_no_sq1", 1, 1, SptOpSq1Operand.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEClass(sptOpSq2s1OperandEClass, SptOpSq2s1Operand.class, "SptOpSq2s1Operand", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		initEAttribute(getSptOpSq2s1Operand_OpSq2s1(), this.getSptOpSq2s1(), "opSq2s1", "dot_no_sq2s1", 1, 1, SptOpSq2s1Operand.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEClass(sptOpSq2s3OperandEClass, SptOpSq2s3Operand.class, "SptOpSq2s3Operand", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		initEAttribute(getSptOpSq2s3Operand_OpSq2s3(), this.getSptOpSq2s3(), "opSq2s3", "dot_no_sq2s3", 1, 1, SptOpSq2s3Operand.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEClass(sptPackEnOperandEClass, SptPackEnOperand.class, "SptPackEnOperand", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		initEAttribute(getSptPackEnOperand_PackEn(), this.getSptPackEn(), "packEn", "dot_no_pack_real", 1, 1, SptPackEnOperand.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEClass(sptPdmaSeOperandEClass, SptPdmaSeOperand.class, "SptPdmaSeOperand", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		initEAttribute(getSptPdmaSeOperand_PdmaSe(), this.getSptPdmaSe(), "pdmaSe", "dot_zeropad", 1, 1, SptPdmaSeOperand.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEClass(sptPreProcOperandEClass, SptPreProcOperand.class, "SptPreProcOperand", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		initEAttribute(getSptPreProcOperand_PreProc(), this.getSptPreProc(), "preProc", "dot_no_pre", 1, 1, SptPreProcOperand.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEClass(sptQuadExtOperandEClass, SptQuadExtOperand.class, "SptQuadExtOperand", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		initEAttribute(getSptQuadExtOperand_QuadExt(), this.getSptQuadExt(), "quadExt", "dot_noqext", 1, 1, SptQuadExtOperand.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEClass(sptRealFftOperandEClass, SptRealFftOperand.class, "SptRealFftOperand", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		initEAttribute(getSptRealFftOperand_RealFft(), this.getSptRealFft(), "realFft", "dot_nosplit", 1, 1, SptRealFftOperand.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEClass(sptReImCoeffOperandEClass, SptReImCoeffOperand.class, "SptReImCoeffOperand", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		initEAttribute(getSptReImCoeffOperand_ReImCoeff(), this.getSptReImCoeff(), "reImCoeff", "dot_coef_cmplx", 1, 1, SptReImCoeffOperand.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEClass(sptRepeatOperandEClass, SptRepeatOperand.class, "SptRepeatOperand", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		initEAttribute(getSptRepeatOperand_Repeat(), this.getSptRepeat(), "repeat", "dot_no_repeat", 1, 1, SptRepeatOperand.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEClass(sptRstAccCopyOperandEClass, SptRstAccCopyOperand.class, "SptRstAccCopyOperand", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		initEAttribute(getSptRstAccCopyOperand_RstAccCopy(), this.getSptRstAccCopy(), "rstAccCopy", "dot_no_rst", 1, 1, SptRstAccCopyOperand.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEClass(sptRstAccVmtOperandEClass, SptRstAccVmtOperand.class, "SptRstAccVmtOperand", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		initEAttribute(getSptRstAccVmtOperand_RstAccVmt(), this.getSptRstAccVmt(), "rstAccVmt", "dot_no_rst", 1, 1, SptRstAccVmtOperand.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEClass(sptRstNKeepOperandEClass, SptRstNKeepOperand.class, "SptRstNKeepOperand", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		initEAttribute(getSptRstNKeepOperand_RstNKeep(), this.getSptRstNKeep(), "rstNKeep", "dot_keep_orig", 1, 1, SptRstNKeepOperand.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEClass(sptShiftOperandEClass, SptShiftOperand.class, "SptShiftOperand", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		initEAttribute(getSptShiftOperand_Shift(), this.getSptShift(), "shift", "dot_shift", 1, 1, SptShiftOperand.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEClass(sptShiftValOperandEClass, SptShiftValOperand.class, "SptShiftValOperand", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		initEAttribute(getSptShiftValOperand_ShiftVal(), this.getSptShiftVal(), "shiftVal", "dot_nosft", 1, 1, SptShiftValOperand.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEClass(sptSyncAsyncOperandEClass, SptSyncAsyncOperand.class, "SptSyncAsyncOperand", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		initEAttribute(getSptSyncAsyncOperand_SyncAsync(), this.getSptSyncAsync(), "syncAsync", "dot_async", 1, 1, SptSyncAsyncOperand.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEClass(sptTagOperandEClass, SptTagOperand.class, "SptTagOperand", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		initEAttribute(getSptTagOperand_Tag(), this.getSptTag(), "tag", "dot_notag", 1, 1, SptTagOperand.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEClass(sptTagNBitfldOperandEClass, SptTagNBitfldOperand.class, "SptTagNBitfldOperand", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		initEAttribute(getSptTagNBitfldOperand_TagNBitfld(), this.getSptTagNBitfld(), "tagNBitfld", "dot_packed_bitfld", 1, 1, SptTagNBitfldOperand.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEClass(sptThldCmpOperandEClass, SptThldCmpOperand.class, "SptThldCmpOperand", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		initEAttribute(getSptThldCmpOperand_ThldCmp(), this.getSptThldCmp(), "thldCmp", "dot_no_thld_cmp", 1, 1, SptThldCmpOperand.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEClass(sptTransTypeOperandEClass, SptTransTypeOperand.class, "SptTransTypeOperand", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		initEAttribute(getSptTransTypeOperand_TransType(), this.getSptTransType(), "transType", "dot_sysram2opram", 1, 1, SptTransTypeOperand.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEClass(sptTwOvsOperandEClass, SptTwOvsOperand.class, "SptTwOvsOperand", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		initEAttribute(getSptTwOvsOperand_TwOvs(), this.getSptTwOvs(), "twOvs", "dot_noovs", 1, 1, SptTwOvsOperand.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEClass(sptWatchdogModeOperandEClass, SptWatchdogModeOperand.class, "SptWatchdogModeOperand", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		initEAttribute(getSptWatchdogModeOperand_WatchdogMode(), this.getSptWatchdogMode(), "watchdogMode", "dot_start", 1, 1, SptWatchdogModeOperand.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEClass(sptWinOperandEClass, SptWinOperand.class, "SptWinOperand", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		initEAttribute(getSptWinOperand_Win(), this.getSptWin(), "win", "dot_nowin", 1, 1, SptWinOperand.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEClass(sptWinTypeOperandEClass, SptWinTypeOperand.class, "SptWinTypeOperand", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		initEAttribute(getSptWinTypeOperand_WinType(), this.getSptWinType(), "winType", "dot_no_win", 1, 1, SptWinTypeOperand.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEClass(sptStringOperandEClass, SptStringOperand.class, "SptStringOperand", IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		initEAttribute(getSptStringOperand_StringValue(), ecorePackage.getEString(), "stringValue", "0", 1, 1, SptStringOperand.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEClass(sptAnyLocationOperandEClass, SptAnyLocationOperand.class, "SptAnyLocationOperand", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);

		initEClass(sptConstantOperandEClass, SptConstantOperand.class, "SptConstantOperand", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);

		initEClass(sptIdentifierOperandEClass, SptIdentifierOperand.class, "SptIdentifierOperand", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);

		initEClass(sptImmediateValueOperandEClass, SptImmediateValueOperand.class, "SptImmediateValueOperand", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);

		initEClass(sptOperandRamOperandEClass, SptOperandRamOperand.class, "SptOperandRamOperand", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);

		initEClass(sptOperandRamWorkRegisterOperandEClass, SptOperandRamWorkRegisterOperand.class, "SptOperandRamWorkRegisterOperand", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);

		initEClass(sptTwiddleOperandRamOperandEClass, SptTwiddleOperandRamOperand.class, "SptTwiddleOperandRamOperand", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);

		initEClass(sptTwiddleRamOperandEClass, SptTwiddleRamOperand.class, "SptTwiddleRamOperand", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);

		initEClass(sptTwiddleRamWorkRegisterOperandEClass, SptTwiddleRamWorkRegisterOperand.class, "SptTwiddleRamWorkRegisterOperand", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);

		initEClass(sptWorkRegisterOperandEClass, SptWorkRegisterOperand.class, "SptWorkRegisterOperand", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);

		initEClass(sptOperandRamAddressEClass, SptOperandRamAddress.class, "SptOperandRamAddress", IS_ABSTRACT, IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);

		initEClass(sptTwiddleRamAddressEClass, SptTwiddleRamAddress.class, "SptTwiddleRamAddress", IS_ABSTRACT, IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);

		initEClass(sptWorkRegisterAddressEClass, SptWorkRegisterAddress.class, "SptWorkRegisterAddress", IS_ABSTRACT, IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);

		// Initialize enums and add enum literals
		initEEnum(sptAdptvEEnum, SptAdptv.class, "SptAdptv");
		addEEnumLiteral(sptAdptvEEnum, SptAdptv.DOT_NOADPTV);
		addEEnumLiteral(sptAdptvEEnum, SptAdptv.DOT_ADPTV);

		initEEnum(sptAdptvShftEEnum, SptAdptvShft.class, "SptAdptvShft");
		addEEnumLiteral(sptAdptvShftEEnum, SptAdptvShft.DOT_15DOWN);
		addEEnumLiteral(sptAdptvShftEEnum, SptAdptvShft.DOT_23DOWN);

		initEEnum(sptBinSzEEnum, SptBinSz.class, "SptBinSz");
		addEEnumLiteral(sptBinSzEEnum, SptBinSz.DOT_16_24BINS);
		addEEnumLiteral(sptBinSzEEnum, SptBinSz.DOT_32BINS);
		addEEnumLiteral(sptBinSzEEnum, SptBinSz.DOT_64BINS);

		initEEnum(sptBitsOffsetEEnum, SptBitsOffset.class, "SptBitsOffset");
		addEEnumLiteral(sptBitsOffsetEEnum, SptBitsOffset.DOT_BITS_05);
		addEEnumLiteral(sptBitsOffsetEEnum, SptBitsOffset.DOT_BITS_611);
		addEEnumLiteral(sptBitsOffsetEEnum, SptBitsOffset.DOT_BITS_12_17);
		addEEnumLiteral(sptBitsOffsetEEnum, SptBitsOffset.DOT_BITS_18_23);
		addEEnumLiteral(sptBitsOffsetEEnum, SptBitsOffset.DOT_BITS_24_29);
		addEEnumLiteral(sptBitsOffsetEEnum, SptBitsOffset.DOT_BITS_30_35);
		addEEnumLiteral(sptBitsOffsetEEnum, SptBitsOffset.DOT_BITS_36_41);
		addEEnumLiteral(sptBitsOffsetEEnum, SptBitsOffset.DOT_BITS_42_47);

		initEEnum(sptCpTypeEEnum, SptCpType.class, "SptCpType");
		addEEnumLiteral(sptCpTypeEEnum, SptCpType.DOT_SIMPLE_COPY);
		addEEnumLiteral(sptCpTypeEEnum, SptCpType.DOT_THRESHOLD_GE);
		addEEnumLiteral(sptCpTypeEEnum, SptCpType.DOT_THRESHOLD_LT);
		addEEnumLiteral(sptCpTypeEEnum, SptCpType.DOT_TRANSPOSE_COPY);
		addEEnumLiteral(sptCpTypeEEnum, SptCpType.DOT_COPY_REAL_PACK);
		addEEnumLiteral(sptCpTypeEEnum, SptCpType.DOT_COPY_IMAG_PACK);
		addEEnumLiteral(sptCpTypeEEnum, SptCpType.DOT_COPY_UNPACK);
		addEEnumLiteral(sptCpTypeEEnum, SptCpType.DOT_PARTIAL_COPY_REAL);
		addEEnumLiteral(sptCpTypeEEnum, SptCpType.DOT_PARTIAL_COPY_IMAG);
		addEEnumLiteral(sptCpTypeEEnum, SptCpType.DOT_PARTIAL_COPY_R2I);
		addEEnumLiteral(sptCpTypeEEnum, SptCpType.DOT_PARTIAL_COPY_I2R);
		addEEnumLiteral(sptCpTypeEEnum, SptCpType.DOT_COPY_CLEAR);
		addEEnumLiteral(sptCpTypeEEnum, SptCpType.DOT_COPY_SHIFT);
		addEEnumLiteral(sptCpTypeEEnum, SptCpType.DOT_COPY_FWD);
		addEEnumLiteral(sptCpTypeEEnum, SptCpType.DOT_COPY_BCK);

		initEEnum(sptCycExtnEEnum, SptCycExtn.class, "SptCycExtn");
		addEEnumLiteral(sptCycExtnEEnum, SptCycExtn.DOT_NO_CYC_EXT);
		addEEnumLiteral(sptCycExtnEEnum, SptCycExtn.DOT_CYC_EXT);

		initEEnum(sptDataPackingEEnum, SptDataPacking.class, "SptDataPacking");
		addEEnumLiteral(sptDataPackingEEnum, SptDataPacking.DOT_16CMPLX);
		addEEnumLiteral(sptDataPackingEEnum, SptDataPacking.DOT_24CMPLX);
		addEEnumLiteral(sptDataPackingEEnum, SptDataPacking.DOT_24REAL);
		addEEnumLiteral(sptDataPackingEEnum, SptDataPacking.DOT_16REAL);
		addEEnumLiteral(sptDataPackingEEnum, SptDataPacking.DOT_48BIN);
		addEEnumLiteral(sptDataPackingEEnum, SptDataPacking.DOT_16SWAP);
		addEEnumLiteral(sptDataPackingEEnum, SptDataPacking.DOT_16CLUBBING);
		addEEnumLiteral(sptDataPackingEEnum, SptDataPacking.DOT_CP4);
		addEEnumLiteral(sptDataPackingEEnum, SptDataPacking.DOT_CP6);
		addEEnumLiteral(sptDataPackingEEnum, SptDataPacking.DOT_CP8);
		addEEnumLiteral(sptDataPackingEEnum, SptDataPacking.DOT_CP16);
		addEEnumLiteral(sptDataPackingEEnum, SptDataPacking.DOT_CP4D);
		addEEnumLiteral(sptDataPackingEEnum, SptDataPacking.DOT_ABS);
		addEEnumLiteral(sptDataPackingEEnum, SptDataPacking.DOT_IDX);
		addEEnumLiteral(sptDataPackingEEnum, SptDataPacking.DOT_IDXSUM);
		addEEnumLiteral(sptDataPackingEEnum, SptDataPacking.DOT_CP4FMTA);
		addEEnumLiteral(sptDataPackingEEnum, SptDataPacking.DOT_CP4DFMTA);
		addEEnumLiteral(sptDataPackingEEnum, SptDataPacking.DOT_CP4FMTB);
		addEEnumLiteral(sptDataPackingEEnum, SptDataPacking.DOT_CP4DFMTB);
		addEEnumLiteral(sptDataPackingEEnum, SptDataPacking.DOT_CP8FMTB);
		addEEnumLiteral(sptDataPackingEEnum, SptDataPacking.DOT_CP16FMTB);

		initEEnum(sptDatSzEEnum, SptDatSz.class, "SptDatSz");
		addEEnumLiteral(sptDatSzEEnum, SptDatSz.DOT_16BITS);
		addEEnumLiteral(sptDatSzEEnum, SptDatSz.DOT_24BITS);

		initEEnum(sptEvLvlEEnum, SptEvLvl.class, "SptEvLvl");
		addEEnumLiteral(sptEvLvlEEnum, SptEvLvl.DOT_LOW);
		addEEnumLiteral(sptEvLvlEEnum, SptEvLvl.DOT_HIGH);

		initEEnum(sptEvResetEEnum, SptEvReset.class, "SptEvReset");
		addEEnumLiteral(sptEvResetEEnum, SptEvReset.DOT_EV0);
		addEEnumLiteral(sptEvResetEEnum, SptEvReset.DOT_EV1);
		addEEnumLiteral(sptEvResetEEnum, SptEvReset.DOT_EV2);
		addEEnumLiteral(sptEvResetEEnum, SptEvReset.DOT_EV3);
		addEEnumLiteral(sptEvResetEEnum, SptEvReset.DOT_HSYNC);
		addEEnumLiteral(sptEvResetEEnum, SptEvReset.DOT_VSYNC);

		initEEnum(sptEvTrEEnum, SptEvTr.class, "SptEvTr");
		addEEnumLiteral(sptEvTrEEnum, SptEvTr.DOT_L0);
		addEEnumLiteral(sptEvTrEEnum, SptEvTr.DOT_L1);
		addEEnumLiteral(sptEvTrEEnum, SptEvTr.DOT_POS);
		addEEnumLiteral(sptEvTrEEnum, SptEvTr.DOT_NEG);

		initEEnum(sptEvtEvEEnum, SptEvtEv.class, "SptEvtEv");
		addEEnumLiteral(sptEvtEvEEnum, SptEvtEv.DOT_LSB);
		addEEnumLiteral(sptEvtEvEEnum, SptEvtEv.DOT_BIT1);
		addEEnumLiteral(sptEvtEvEEnum, SptEvtEv.DOT_BIT2);
		addEEnumLiteral(sptEvtEvEEnum, SptEvtEv.DOT_BIT3);
		addEEnumLiteral(sptEvtEvEEnum, SptEvtEv.DOT_BIT4);
		addEEnumLiteral(sptEvtEvEEnum, SptEvtEv.DOT_BIT5);
		addEEnumLiteral(sptEvtEvEEnum, SptEvtEv.DOT_BIT6);
		addEEnumLiteral(sptEvtEvEEnum, SptEvtEv.DOT_MSB);

		initEEnum(sptFft16EEnum, SptFft16.class, "SptFft16");
		addEEnumLiteral(sptFft16EEnum, SptFft16.DOT_NOFFT16);
		addEEnumLiteral(sptFft16EEnum, SptFft16.DOT_FFT16);

		initEEnum(sptFftRndEEnum, SptFftRnd.class, "SptFftRnd");
		addEEnumLiteral(sptFftRndEEnum, SptFftRnd.DOT_ROUND0);
		addEEnumLiteral(sptFftRndEEnum, SptFftRnd.DOT_ROUND1);
		addEEnumLiteral(sptFftRndEEnum, SptFftRnd.DOT_ROUND2);
		addEEnumLiteral(sptFftRndEEnum, SptFftRnd.DOT_ROUND3);
		addEEnumLiteral(sptFftRndEEnum, SptFftRnd.DOT_ROUND4);
		addEEnumLiteral(sptFftRndEEnum, SptFftRnd.DOT_ROUND5);

		initEEnum(sptHistModeEEnum, SptHistMode.class, "SptHistMode");
		addEEnumLiteral(sptHistModeEEnum, SptHistMode.DOT_READ_STORE);
		addEEnumLiteral(sptHistModeEEnum, SptHistMode.DOT_READ);
		addEEnumLiteral(sptHistModeEEnum, SptHistMode.DOT_ACC);
		addEEnumLiteral(sptHistModeEEnum, SptHistMode.DOT_STORE);

		initEEnum(sptImReEEnum, SptImRe.class, "SptImRe");
		addEEnumLiteral(sptImReEEnum, SptImRe.DOT_IM);
		addEEnumLiteral(sptImReEEnum, SptImRe.DOT_RE);

		initEEnum(sptInDattypEEnum, SptInDattyp.class, "SptInDattyp");
		addEEnumLiteral(sptInDattypEEnum, SptInDattyp.DOT_REAL);
		addEEnumLiteral(sptInDattypEEnum, SptInDattyp.DOT_CMPLX);
		addEEnumLiteral(sptInDattypEEnum, SptInDattyp.DOT_LOG2);

		initEEnum(sptInPackEEnum, SptInPack.class, "SptInPack");
		addEEnumLiteral(sptInPackEEnum, SptInPack.DOT_IN_24REAL);
		addEEnumLiteral(sptInPackEEnum, SptInPack.DOT_IN_24IM);
		addEEnumLiteral(sptInPackEEnum, SptInPack.DOT_IN_48PACKED);

		initEEnum(sptInTagEEnum, SptInTag.class, "SptInTag");
		addEEnumLiteral(sptInTagEEnum, SptInTag.DOT_NO_TAG_IN);
		addEEnumLiteral(sptInTagEEnum, SptInTag.DOT_TAG_IN);

		initEEnum(sptIpPackEEnum, SptIpPack.class, "SptIpPack");
		addEEnumLiteral(sptIpPackEEnum, SptIpPack.DOT_IN_24REAL);
		addEEnumLiteral(sptIpPackEEnum, SptIpPack.DOT_IN_24IM);
		addEEnumLiteral(sptIpPackEEnum, SptIpPack.DOT_IN_48);

		initEEnum(sptJumpSelEEnum, SptJumpSel.class, "SptJumpSel");
		addEEnumLiteral(sptJumpSelEEnum, SptJumpSel.DOT_BIT0);
		addEEnumLiteral(sptJumpSelEEnum, SptJumpSel.DOT_BIT1);
		addEEnumLiteral(sptJumpSelEEnum, SptJumpSel.DOT_BIT2);
		addEEnumLiteral(sptJumpSelEEnum, SptJumpSel.DOT_BIT3);
		addEEnumLiteral(sptJumpSelEEnum, SptJumpSel.DOT_BIT4);
		addEEnumLiteral(sptJumpSelEEnum, SptJumpSel.DOT_BIT5);
		addEEnumLiteral(sptJumpSelEEnum, SptJumpSel.DOT_BIT6);
		addEEnumLiteral(sptJumpSelEEnum, SptJumpSel.DOT_BIT7);
		addEEnumLiteral(sptJumpSelEEnum, SptJumpSel.DOT_BIT8);
		addEEnumLiteral(sptJumpSelEEnum, SptJumpSel.DOT_BIT9);

		initEEnum(sptMaxsnSelEEnum, SptMaxsnSel.class, "SptMaxsnSel");
		addEEnumLiteral(sptMaxsnSelEEnum, SptMaxsnSel.DOT_NO_MAXSN);
		addEEnumLiteral(sptMaxsnSelEEnum, SptMaxsnSel.DOT_MAXSN_16);
		addEEnumLiteral(sptMaxsnSelEEnum, SptMaxsnSel.DOT_MAXSN_8);
		addEEnumLiteral(sptMaxsnSelEEnum, SptMaxsnSel.DOT_MAXSN_4);

		initEEnum(sptMcaModEEnum, SptMcaMod.class, "SptMcaMod");
		addEEnumLiteral(sptMcaModEEnum, SptMcaMod.DOT_MOD0);
		addEEnumLiteral(sptMcaModEEnum, SptMcaMod.DOT_MOD2);
		addEEnumLiteral(sptMcaModEEnum, SptMcaMod.DOT_MOD4);
		addEEnumLiteral(sptMcaModEEnum, SptMcaMod.DOT_MOD8);
		addEEnumLiteral(sptMcaModEEnum, SptMcaMod.DOT_MOD16);
		addEEnumLiteral(sptMcaModEEnum, SptMcaMod.DOT_MOD32);
		addEEnumLiteral(sptMcaModEEnum, SptMcaMod.DOT_MOD64);
		addEEnumLiteral(sptMcaModEEnum, SptMcaMod.DOT_MOD128);
		addEEnumLiteral(sptMcaModEEnum, SptMcaMod.DOT_MOD256);
		addEEnumLiteral(sptMcaModEEnum, SptMcaMod.DOT_MOD512);

		initEEnum(sptModuloValEEnum, SptModuloVal.class, "SptModuloVal");
		addEEnumLiteral(sptModuloValEEnum, SptModuloVal.DOT_MOD0);
		addEEnumLiteral(sptModuloValEEnum, SptModuloVal.DOT_MOD1);
		addEEnumLiteral(sptModuloValEEnum, SptModuloVal.DOT_MOD2);
		addEEnumLiteral(sptModuloValEEnum, SptModuloVal.DOT_MOD3);
		addEEnumLiteral(sptModuloValEEnum, SptModuloVal.DOT_MOD4);
		addEEnumLiteral(sptModuloValEEnum, SptModuloVal.DOT_MOD5);
		addEEnumLiteral(sptModuloValEEnum, SptModuloVal.DOT_MOD6);
		addEEnumLiteral(sptModuloValEEnum, SptModuloVal.DOT_MOD7);
		addEEnumLiteral(sptModuloValEEnum, SptModuloVal.DOT_MOD8);
		addEEnumLiteral(sptModuloValEEnum, SptModuloVal.DOT_MOD9);
		addEEnumLiteral(sptModuloValEEnum, SptModuloVal.DOT_MOD10);
		addEEnumLiteral(sptModuloValEEnum, SptModuloVal.DOT_MOD11);
		addEEnumLiteral(sptModuloValEEnum, SptModuloVal.DOT_MOD12);
		addEEnumLiteral(sptModuloValEEnum, SptModuloVal.DOT_MOD13);
		addEEnumLiteral(sptModuloValEEnum, SptModuloVal.DOT_MOD14);
		addEEnumLiteral(sptModuloValEEnum, SptModuloVal.DOT_MOD15);
		addEEnumLiteral(sptModuloValEEnum, SptModuloVal.DOT_MOD16);
		addEEnumLiteral(sptModuloValEEnum, SptModuloVal.DOT_MOD17);
		addEEnumLiteral(sptModuloValEEnum, SptModuloVal.DOT_MOD18);
		addEEnumLiteral(sptModuloValEEnum, SptModuloVal.DOT_MOD19);
		addEEnumLiteral(sptModuloValEEnum, SptModuloVal.DOT_MOD20);
		addEEnumLiteral(sptModuloValEEnum, SptModuloVal.DOT_MOD21);
		addEEnumLiteral(sptModuloValEEnum, SptModuloVal.DOT_MOD22);
		addEEnumLiteral(sptModuloValEEnum, SptModuloVal.DOT_MOD23);
		addEEnumLiteral(sptModuloValEEnum, SptModuloVal.DOT_MOD24);

		initEEnum(sptMultModeEEnum, SptMultMode.class, "SptMultMode");
		addEEnumLiteral(sptMultModeEEnum, SptMultMode.DOT_NONE);
		addEEnumLiteral(sptMultModeEEnum, SptMultMode.DOT_IMMED);
		addEEnumLiteral(sptMultModeEEnum, SptMultMode.DOT_CONST);
		addEEnumLiteral(sptMultModeEEnum, SptMultMode.DOT_CADDR);

		initEEnum(sptOpPackEEnum, SptOpPack.class, "SptOpPack");
		addEEnumLiteral(sptOpPackEEnum, SptOpPack.DOT_OP_OFF);
		addEEnumLiteral(sptOpPackEEnum, SptOpPack.DOT_OP_ON);

		initEEnum(sptOpSq1EEnum, SptOpSq1.class, "SptOpSq1");
		addEEnumLiteral(sptOpSq1EEnum, SptOpSq1.DOT_NO_SQ1);
		addEEnumLiteral(sptOpSq1EEnum, SptOpSq1.DOT_SQ1);

		initEEnum(sptOpSq2s1EEnum, SptOpSq2s1.class, "SptOpSq2s1");
		addEEnumLiteral(sptOpSq2s1EEnum, SptOpSq2s1.DOT_NO_SQ2S1);
		addEEnumLiteral(sptOpSq2s1EEnum, SptOpSq2s1.DOT_ABS_SQ2S1);
		addEEnumLiteral(sptOpSq2s1EEnum, SptOpSq2s1.DOT_MAG_SQ2S1);
		addEEnumLiteral(sptOpSq2s1EEnum, SptOpSq2s1.DOT_CONJ_SQ2S1);

		initEEnum(sptOpSq2s3EEnum, SptOpSq2s3.class, "SptOpSq2s3");
		addEEnumLiteral(sptOpSq2s3EEnum, SptOpSq2s3.DOT_NO_SQ2S3);
		addEEnumLiteral(sptOpSq2s3EEnum, SptOpSq2s3.DOT_SUM_SQ2S3);

		initEEnum(sptPackEnEEnum, SptPackEn.class, "SptPackEn");
		addEEnumLiteral(sptPackEnEEnum, SptPackEn.DOT_NO_PACK_REAL);
		addEEnumLiteral(sptPackEnEEnum, SptPackEn.DOT_NO_PACK_IM);
		addEEnumLiteral(sptPackEnEEnum, SptPackEn.DOT_PACK);

		initEEnum(sptPdmaSeEEnum, SptPdmaSe.class, "SptPdmaSe");
		addEEnumLiteral(sptPdmaSeEEnum, SptPdmaSe.DOT_ZEROPAD);
		addEEnumLiteral(sptPdmaSeEEnum, SptPdmaSe.DOT_SIGNEXT);

		initEEnum(sptPreProcEEnum, SptPreProc.class, "SptPreProc");
		addEEnumLiteral(sptPreProcEEnum, SptPreProc.DOT_NO_PRE);
		addEEnumLiteral(sptPreProcEEnum, SptPreProc.DOT_ABS_ABS_PROC);
		addEEnumLiteral(sptPreProcEEnum, SptPreProc.DOT_ABS_MAG_PROC);

		initEEnum(sptQuadExtEEnum, SptQuadExt.class, "SptQuadExt");
		addEEnumLiteral(sptQuadExtEEnum, SptQuadExt.DOT_NOQEXT);
		addEEnumLiteral(sptQuadExtEEnum, SptQuadExt.DOT_QEXT);

		initEEnum(sptRealFftEEnum, SptRealFft.class, "SptRealFft");
		addEEnumLiteral(sptRealFftEEnum, SptRealFft.DOT_NOSPLIT);
		addEEnumLiteral(sptRealFftEEnum, SptRealFft.DOT_OPSPLIT);

		initEEnum(sptReImCoeffEEnum, SptReImCoeff.class, "SptReImCoeff");
		addEEnumLiteral(sptReImCoeffEEnum, SptReImCoeff.DOT_COEF_CMPLX);
		addEEnumLiteral(sptReImCoeffEEnum, SptReImCoeff.DOT_COEF_IM);
		addEEnumLiteral(sptReImCoeffEEnum, SptReImCoeff.DOT_COEF_RE);

		initEEnum(sptRepeatEEnum, SptRepeat.class, "SptRepeat");
		addEEnumLiteral(sptRepeatEEnum, SptRepeat.DOT_NO_REPEAT);
		addEEnumLiteral(sptRepeatEEnum, SptRepeat.DOT_FFT8);
		addEEnumLiteral(sptRepeatEEnum, SptRepeat.DOT_FFT16);
		addEEnumLiteral(sptRepeatEEnum, SptRepeat.DOT_FFT32);

		initEEnum(sptRstAccCopyEEnum, SptRstAccCopy.class, "SptRstAccCopy");
		addEEnumLiteral(sptRstAccCopyEEnum, SptRstAccCopy.DOT_NO_RST);
		addEEnumLiteral(sptRstAccCopyEEnum, SptRstAccCopy.DOT_RST_WR);

		initEEnum(sptRstAccVmtEEnum, SptRstAccVmt.class, "SptRstAccVmt");
		addEEnumLiteral(sptRstAccVmtEEnum, SptRstAccVmt.DOT_NO_RST);
		addEEnumLiteral(sptRstAccVmtEEnum, SptRstAccVmt.DOT_RST_SUM);

		initEEnum(sptRstNKeepEEnum, SptRstNKeep.class, "SptRstNKeep");
		addEEnumLiteral(sptRstNKeepEEnum, SptRstNKeep.DOT_KEEP_ORIG);
		addEEnumLiteral(sptRstNKeepEEnum, SptRstNKeep.DOT_RESET_VALUES);

		initEEnum(sptShiftEEnum, SptShift.class, "SptShift");
		addEEnumLiteral(sptShiftEEnum, SptShift.DOT_SHIFT);
		addEEnumLiteral(sptShiftEEnum, SptShift.DOT_NOSHIFT);

		initEEnum(sptShiftValEEnum, SptShiftVal.class, "SptShiftVal");
		addEEnumLiteral(sptShiftValEEnum, SptShiftVal.DOT_NOSFT);
		addEEnumLiteral(sptShiftValEEnum, SptShiftVal.DOT_SHIFT1);
		addEEnumLiteral(sptShiftValEEnum, SptShiftVal.DOT_SHIFT2);
		addEEnumLiteral(sptShiftValEEnum, SptShiftVal.DOT_SHIFT3);
		addEEnumLiteral(sptShiftValEEnum, SptShiftVal.DOT_SHIFT4);
		addEEnumLiteral(sptShiftValEEnum, SptShiftVal.DOT_SHIFT8);

		initEEnum(sptSyncAsyncEEnum, SptSyncAsync.class, "SptSyncAsync");
		addEEnumLiteral(sptSyncAsyncEEnum, SptSyncAsync.DOT_ASYNC);
		addEEnumLiteral(sptSyncAsyncEEnum, SptSyncAsync.DOT_SYNC);

		initEEnum(sptTagEEnum, SptTag.class, "SptTag");
		addEEnumLiteral(sptTagEEnum, SptTag.DOT_NOTAG);
		addEEnumLiteral(sptTagEEnum, SptTag.DOT_TAG);

		initEEnum(sptTagNBitfldEEnum, SptTagNBitfld.class, "SptTagNBitfld");
		addEEnumLiteral(sptTagNBitfldEEnum, SptTagNBitfld.DOT_PACKED_BITFLD);
		addEEnumLiteral(sptTagNBitfldEEnum, SptTagNBitfld.DOT_TAGGED_VECT);

		initEEnum(sptThldCmpEEnum, SptThldCmp.class, "SptThldCmp");
		addEEnumLiteral(sptThldCmpEEnum, SptThldCmp.DOT_NO_THLD_CMP);
		addEEnumLiteral(sptThldCmpEEnum, SptThldCmp.DOT_THLD_CMP);

		initEEnum(sptTransTypeEEnum, SptTransType.class, "SptTransType");
		addEEnumLiteral(sptTransTypeEEnum, SptTransType.DOT_SYSRAM2OPRAM);
		addEEnumLiteral(sptTransTypeEEnum, SptTransType.DOT_OPRAM2SYSRAM);

		initEEnum(sptTwOvsEEnum, SptTwOvs.class, "SptTwOvs");
		addEEnumLiteral(sptTwOvsEEnum, SptTwOvs.DOT_NOOVS);
		addEEnumLiteral(sptTwOvsEEnum, SptTwOvs.DOT_OVS2);
		addEEnumLiteral(sptTwOvsEEnum, SptTwOvs.DOT_OVS4);
		addEEnumLiteral(sptTwOvsEEnum, SptTwOvs.DOT_OVS8);
		addEEnumLiteral(sptTwOvsEEnum, SptTwOvs.DOT_OVS16);
		addEEnumLiteral(sptTwOvsEEnum, SptTwOvs.DOT_OVS32);
		addEEnumLiteral(sptTwOvsEEnum, SptTwOvs.DOT_OVS64);
		addEEnumLiteral(sptTwOvsEEnum, SptTwOvs.DOT_OVS128);
		addEEnumLiteral(sptTwOvsEEnum, SptTwOvs.DOT_OVS256);
		addEEnumLiteral(sptTwOvsEEnum, SptTwOvs.DOT_OVS512);

		initEEnum(sptWatchdogModeEEnum, SptWatchdogMode.class, "SptWatchdogMode");
		addEEnumLiteral(sptWatchdogModeEEnum, SptWatchdogMode.DOT_START);
		addEEnumLiteral(sptWatchdogModeEEnum, SptWatchdogMode.DOT_STOP);
		addEEnumLiteral(sptWatchdogModeEEnum, SptWatchdogMode.DOT_RESET);
		addEEnumLiteral(sptWatchdogModeEEnum, SptWatchdogMode.DOT_EVENT);

		initEEnum(sptWinEEnum, SptWin.class, "SptWin");
		addEEnumLiteral(sptWinEEnum, SptWin.DOT_NOWIN);
		addEEnumLiteral(sptWinEEnum, SptWin.DOT_WIN);

		initEEnum(sptWinTypeEEnum, SptWinType.class, "SptWinType");
		addEEnumLiteral(sptWinTypeEEnum, SptWinType.DOT_NO_WIN);
		addEEnumLiteral(sptWinTypeEEnum, SptWinType.DOT_CMPLX_WIN);
		addEEnumLiteral(sptWinTypeEEnum, SptWinType.DOT_REAL_WIN_IM_TRAM);
		addEEnumLiteral(sptWinTypeEEnum, SptWinType.DOT_REAL_WIN_REAL_TRAM);

		// Create resource
		createResource("http://s32ds.ralvelor.com/gte/sptprogram/1.0.0");

		// Create annotations
		// http://www.eclipse.org/emf/2002/Ecore
		createEcoreAnnotations();
	}

	/**
	 * Initializes the annotations for <b>http://www.eclipse.org/emf/2002/Ecore</b>.
	 * @generated
	 */
	protected void createEcoreAnnotations() {
		String source = "http://www.eclipse.org/emf/2002/Ecore";		
		addAnnotation
		  (sptInstructionEClass, 
		   source, 
		   new String[] {
			 "constraints", "check_include labelsShouldBeUnique"
		   });	
	}

} //SptProgramPackageImpl
