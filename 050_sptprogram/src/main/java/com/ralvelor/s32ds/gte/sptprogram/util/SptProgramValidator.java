package com.ralvelor.s32ds.gte.sptprogram.util;

import com.ralvelor.s32ds.gte.gas.GasIncludeDirective;
import com.ralvelor.s32ds.gte.gas.GasStatement;
import com.ralvelor.s32ds.gte.gas.util.GasValidator;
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
import com.ralvelor.s32ds.gte.sptprogram.SptProgramPackage;
import com.ralvelor.s32ds.gte.sptprogram.SptProgramPlugin;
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

import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.eclipse.emf.common.util.Diagnostic;
import org.eclipse.emf.common.util.DiagnosticChain;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.common.util.ResourceLocator;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.util.EObjectValidator;

/**
 * <!-- begin-user-doc -->
 * The <b>Validator</b> for the model.
 * <!-- end-user-doc -->
 * @see com.ralvelor.s32ds.gte.sptprogram.SptProgramPackage
 * @generated
 */
public class SptProgramValidator extends EObjectValidator {
	/**
	 * The cached validator instance.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public static final SptProgramValidator INSTANCE = new SptProgramValidator();

	/**
	 * A constant for the {@link org.eclipse.emf.common.util.Diagnostic#getSource() source} of diagnostic {@link org.eclipse.emf.common.util.Diagnostic#getCode() codes} from this package.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see org.eclipse.emf.common.util.Diagnostic#getSource()
	 * @see org.eclipse.emf.common.util.Diagnostic#getCode()
	 * @generated
	 */
	public static final String DIAGNOSTIC_SOURCE = "com.ralvelor.s32ds.gte.sptprogram"; //$NON-NLS-1$

	/**
	 * A constant with a fixed name that can be used as the base value for additional hand written constants.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	private static final int GENERATED_DIAGNOSTIC_CODE_COUNT = 0;

	/**
	 * A constant with a fixed name that can be used as the base value for additional hand written constants in a derived class.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	protected static final int DIAGNOSTIC_CODE_COUNT = GENERATED_DIAGNOSTIC_CODE_COUNT;

	/** GAS validator */
	protected GasValidator gasValidator = GasValidator.INSTANCE;

	/**
	 * Creates an instance of the switch.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public SptProgramValidator() {
		super();
	}

	/**
	 * Returns the package of this validator switch.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	protected EPackage getEPackage() {
	  return SptProgramPackage.eINSTANCE;
	}

	/**
	 * Calls <code>validateXXX</code> for the corresponding classifier of the model.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	protected boolean validate(int classifierID, Object value, DiagnosticChain diagnostics, Map<Object, Object> context) {
		switch (classifierID) {
			case 0:
				return validateSptInstruction((SptInstruction)value, diagnostics, context);
			case 1:
				return validateSptLoopInstruction((SptLoopInstruction)value, diagnostics, context);
			case 2:
				return validateSptStopInstruction((SptStopInstruction)value, diagnostics, context);
			case 3:
				return validateSptSyncInstruction((SptSyncInstruction)value, diagnostics, context);
			case 4:
				return validateSptWaitInstruction((SptWaitInstruction)value, diagnostics, context);
			case 5:
				return validateSptOperand((SptOperand)value, diagnostics, context);
			case 6:
				return validateSptEnumOperand((SptEnumOperand)value, diagnostics, context);
			case 7:
				return validateSptAdptvOperand((SptAdptvOperand)value, diagnostics, context);
			case 8:
				return validateSptAdptvShftOperand((SptAdptvShftOperand)value, diagnostics, context);
			case 9:
				return validateSptBinSzOperand((SptBinSzOperand)value, diagnostics, context);
			case 10:
				return validateSptBitsOffsetOperand((SptBitsOffsetOperand)value, diagnostics, context);
			case 11:
				return validateSptCpTypeOperand((SptCpTypeOperand)value, diagnostics, context);
			case 12:
				return validateSptCycExtnOperand((SptCycExtnOperand)value, diagnostics, context);
			case 13:
				return validateSptDataPackingOperand((SptDataPackingOperand)value, diagnostics, context);
			case 14:
				return validateSptDatSzOperand((SptDatSzOperand)value, diagnostics, context);
			case 15:
				return validateSptEvLvlOperand((SptEvLvlOperand)value, diagnostics, context);
			case 16:
				return validateSptEvResetOperand((SptEvResetOperand)value, diagnostics, context);
			case 17:
				return validateSptEvTrOperand((SptEvTrOperand)value, diagnostics, context);
			case 18:
				return validateSptEvtEvOperand((SptEvtEvOperand)value, diagnostics, context);
			case 19:
				return validateSptFft16Operand((SptFft16Operand)value, diagnostics, context);
			case 20:
				return validateSptFftRndOperand((SptFftRndOperand)value, diagnostics, context);
			case 21:
				return validateSptHistModeOperand((SptHistModeOperand)value, diagnostics, context);
			case 22:
				return validateSptImReOperand((SptImReOperand)value, diagnostics, context);
			case 23:
				return validateSptInDattypOperand((SptInDattypOperand)value, diagnostics, context);
			case 24:
				return validateSptInPackOperand((SptInPackOperand)value, diagnostics, context);
			case 25:
				return validateSptInTagOperand((SptInTagOperand)value, diagnostics, context);
			case 26:
				return validateSptIpPackOperand((SptIpPackOperand)value, diagnostics, context);
			case 27:
				return validateSptJumpSelOperand((SptJumpSelOperand)value, diagnostics, context);
			case 28:
				return validateSptMaxsnSelOperand((SptMaxsnSelOperand)value, diagnostics, context);
			case 29:
				return validateSptMcaModOperand((SptMcaModOperand)value, diagnostics, context);
			case 30:
				return validateSptModuloValOperand((SptModuloValOperand)value, diagnostics, context);
			case 31:
				return validateSptMultModeOperand((SptMultModeOperand)value, diagnostics, context);
			case 32:
				return validateSptOpPackOperand((SptOpPackOperand)value, diagnostics, context);
			case 33:
				return validateSptOpSq1Operand((SptOpSq1Operand)value, diagnostics, context);
			case 34:
				return validateSptOpSq2s1Operand((SptOpSq2s1Operand)value, diagnostics, context);
			case 35:
				return validateSptOpSq2s3Operand((SptOpSq2s3Operand)value, diagnostics, context);
			case 36:
				return validateSptPackEnOperand((SptPackEnOperand)value, diagnostics, context);
			case 37:
				return validateSptPdmaSeOperand((SptPdmaSeOperand)value, diagnostics, context);
			case 38:
				return validateSptPreProcOperand((SptPreProcOperand)value, diagnostics, context);
			case 39:
				return validateSptQuadExtOperand((SptQuadExtOperand)value, diagnostics, context);
			case 40:
				return validateSptRealFftOperand((SptRealFftOperand)value, diagnostics, context);
			case 41:
				return validateSptReImCoeffOperand((SptReImCoeffOperand)value, diagnostics, context);
			case 42:
				return validateSptRepeatOperand((SptRepeatOperand)value, diagnostics, context);
			case 43:
				return validateSptRstAccCopyOperand((SptRstAccCopyOperand)value, diagnostics, context);
			case 44:
				return validateSptRstAccVmtOperand((SptRstAccVmtOperand)value, diagnostics, context);
			case 45:
				return validateSptRstNKeepOperand((SptRstNKeepOperand)value, diagnostics, context);
			case 46:
				return validateSptShiftOperand((SptShiftOperand)value, diagnostics, context);
			case 47:
				return validateSptShiftValOperand((SptShiftValOperand)value, diagnostics, context);
			case 48:
				return validateSptSyncAsyncOperand((SptSyncAsyncOperand)value, diagnostics, context);
			case 49:
				return validateSptTagOperand((SptTagOperand)value, diagnostics, context);
			case 50:
				return validateSptTagNBitfldOperand((SptTagNBitfldOperand)value, diagnostics, context);
			case 51:
				return validateSptThldCmpOperand((SptThldCmpOperand)value, diagnostics, context);
			case 52:
				return validateSptTransTypeOperand((SptTransTypeOperand)value, diagnostics, context);
			case 53:
				return validateSptTwOvsOperand((SptTwOvsOperand)value, diagnostics, context);
			case 54:
				return validateSptWatchdogModeOperand((SptWatchdogModeOperand)value, diagnostics, context);
			case 55:
				return validateSptWinOperand((SptWinOperand)value, diagnostics, context);
			case 56:
				return validateSptWinTypeOperand((SptWinTypeOperand)value, diagnostics, context);
			case 57:
				return validateSptStringOperand((SptStringOperand)value, diagnostics, context);
			case 58:
				return validateSptAnyLocationOperand((SptAnyLocationOperand)value, diagnostics, context);
			case 59:
				return validateSptConstantOperand((SptConstantOperand)value, diagnostics, context);
			case 60:
				return validateSptIdentifierOperand((SptIdentifierOperand)value, diagnostics, context);
			case 61:
				return validateSptImmediateValueOperand((SptImmediateValueOperand)value, diagnostics, context);
			case 62:
				return validateSptOperandRamOperand((SptOperandRamOperand)value, diagnostics, context);
			case 63:
				return validateSptOperandRamWorkRegisterOperand((SptOperandRamWorkRegisterOperand)value, diagnostics, context);
			case 64:
				return validateSptTwiddleOperandRamOperand((SptTwiddleOperandRamOperand)value, diagnostics, context);
			case 65:
				return validateSptTwiddleRamOperand((SptTwiddleRamOperand)value, diagnostics, context);
			case 66:
				return validateSptTwiddleRamWorkRegisterOperand((SptTwiddleRamWorkRegisterOperand)value, diagnostics, context);
			case 67:
				return validateSptWorkRegisterOperand((SptWorkRegisterOperand)value, diagnostics, context);
			case 68:
				return validateSptOperandRamAddress((SptOperandRamAddress)value, diagnostics, context);
			case 69:
				return validateSptTwiddleRamAddress((SptTwiddleRamAddress)value, diagnostics, context);
			case 70:
				return validateSptWorkRegisterAddress((SptWorkRegisterAddress)value, diagnostics, context);
			case 71:
				return validateSptAdptv((SptAdptv)value, diagnostics, context);
			case 72:
				return validateSptAdptvShft((SptAdptvShft)value, diagnostics, context);
			case 73:
				return validateSptBinSz((SptBinSz)value, diagnostics, context);
			case 74:
				return validateSptBitsOffset((SptBitsOffset)value, diagnostics, context);
			case 75:
				return validateSptCpType((SptCpType)value, diagnostics, context);
			case 76:
				return validateSptCycExtn((SptCycExtn)value, diagnostics, context);
			case 77:
				return validateSptDataPacking((SptDataPacking)value, diagnostics, context);
			case 78:
				return validateSptDatSz((SptDatSz)value, diagnostics, context);
			case 79:
				return validateSptEvLvl((SptEvLvl)value, diagnostics, context);
			case 80:
				return validateSptEvReset((SptEvReset)value, diagnostics, context);
			case 81:
				return validateSptEvTr((SptEvTr)value, diagnostics, context);
			case 82:
				return validateSptEvtEv((SptEvtEv)value, diagnostics, context);
			case 83:
				return validateSptFft16((SptFft16)value, diagnostics, context);
			case 84:
				return validateSptFftRnd((SptFftRnd)value, diagnostics, context);
			case 85:
				return validateSptHistMode((SptHistMode)value, diagnostics, context);
			case 86:
				return validateSptImRe((SptImRe)value, diagnostics, context);
			case 87:
				return validateSptInDattyp((SptInDattyp)value, diagnostics, context);
			case 88:
				return validateSptInPack((SptInPack)value, diagnostics, context);
			case 89:
				return validateSptInTag((SptInTag)value, diagnostics, context);
			case 90:
				return validateSptIpPack((SptIpPack)value, diagnostics, context);
			case 91:
				return validateSptJumpSel((SptJumpSel)value, diagnostics, context);
			case 92:
				return validateSptMaxsnSel((SptMaxsnSel)value, diagnostics, context);
			case 93:
				return validateSptMcaMod((SptMcaMod)value, diagnostics, context);
			case 94:
				return validateSptModuloVal((SptModuloVal)value, diagnostics, context);
			case 95:
				return validateSptMultMode((SptMultMode)value, diagnostics, context);
			case 96:
				return validateSptOpPack((SptOpPack)value, diagnostics, context);
			case 97:
				return validateSptOpSq1((SptOpSq1)value, diagnostics, context);
			case 98:
				return validateSptOpSq2s1((SptOpSq2s1)value, diagnostics, context);
			case 99:
				return validateSptOpSq2s3((SptOpSq2s3)value, diagnostics, context);
			case 100:
				return validateSptPackEn((SptPackEn)value, diagnostics, context);
			case 101:
				return validateSptPdmaSe((SptPdmaSe)value, diagnostics, context);
			case 102:
				return validateSptPreProc((SptPreProc)value, diagnostics, context);
			case 103:
				return validateSptQuadExt((SptQuadExt)value, diagnostics, context);
			case 104:
				return validateSptRealFft((SptRealFft)value, diagnostics, context);
			case 105:
				return validateSptReImCoeff((SptReImCoeff)value, diagnostics, context);
			case 106:
				return validateSptRepeat((SptRepeat)value, diagnostics, context);
			case 107:
				return validateSptRstAccCopy((SptRstAccCopy)value, diagnostics, context);
			case 108:
				return validateSptRstAccVmt((SptRstAccVmt)value, diagnostics, context);
			case 109:
				return validateSptRstNKeep((SptRstNKeep)value, diagnostics, context);
			case 110:
				return validateSptShift((SptShift)value, diagnostics, context);
			case 111:
				return validateSptShiftVal((SptShiftVal)value, diagnostics, context);
			case 112:
				return validateSptSyncAsync((SptSyncAsync)value, diagnostics, context);
			case 113:
				return validateSptTag((SptTag)value, diagnostics, context);
			case 114:
				return validateSptTagNBitfld((SptTagNBitfld)value, diagnostics, context);
			case 115:
				return validateSptThldCmp((SptThldCmp)value, diagnostics, context);
			case 116:
				return validateSptTransType((SptTransType)value, diagnostics, context);
			case 117:
				return validateSptTwOvs((SptTwOvs)value, diagnostics, context);
			case 118:
				return validateSptWatchdogMode((SptWatchdogMode)value, diagnostics, context);
			case 119:
				return validateSptWin((SptWin)value, diagnostics, context);
			case 120:
				return validateSptWinType((SptWinType)value, diagnostics, context);
			default:
				return true;
		}
	}

	/**
	 * Returns whether 'Spt Instruction' is valid.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public boolean validateSptInstruction(SptInstruction sptInstruction, DiagnosticChain diagnostics, Map<Object, Object> context) {
		if (!validate_NoCircularContainment(sptInstruction, diagnostics, context)) return false;
		boolean result = validate_EveryMultiplicityConforms(sptInstruction, diagnostics, context);
		if (result || diagnostics != null) result &= validate_EveryDataValueConforms(sptInstruction, diagnostics, context);
		if (result || diagnostics != null) result &= validate_EveryReferenceIsContained(sptInstruction, diagnostics, context);
		if (result || diagnostics != null) result &= validate_EveryBidirectionalReferenceIsPaired(sptInstruction, diagnostics, context);
		if (result || diagnostics != null) result &= validate_EveryProxyResolves(sptInstruction, diagnostics, context);
		if (result || diagnostics != null) result &= validate_UniqueID(sptInstruction, diagnostics, context);
		if (result || diagnostics != null) result &= validate_EveryKeyUnique(sptInstruction, diagnostics, context);
		if (result || diagnostics != null) result &= validate_EveryMapEntryUnique(sptInstruction, diagnostics, context);
		if (result || diagnostics != null) result &= gasValidator.validateGasStatement_NoContainerChange(sptInstruction, diagnostics, context);
		if (result || diagnostics != null) result &= gasValidator.validateGasStatement_NoCircularFlow(sptInstruction, diagnostics, context);
		if (result || diagnostics != null) result &= gasValidator.validateGasStatement_HasPredecessor(sptInstruction, diagnostics, context);
		if (result || diagnostics != null) result &= gasValidator.validateGasStatement_CheckComment(sptInstruction, diagnostics, context);
		if (result || diagnostics != null) result &= validateSptInstruction_check_include(sptInstruction, diagnostics, context);
		if (result || diagnostics != null) result &= validateSptInstruction_labelsShouldBeUnique(sptInstruction, diagnostics, context);
		return result;
	}

	/**
	 * Validates the check_include constraint of '<em>Spt Instruction</em>'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 */
	public boolean validateSptInstruction_check_include(SptInstruction sptInstruction, DiagnosticChain diagnostics, Map<Object, Object> context) {
		boolean failed = false;
		boolean anyFailed = false;

		EObject obj = sptInstruction;
		GasStatement predecessor = null;
		String includeFileName = null;
		List<String> includes = Arrays.asList("tram.inc", "oram.inc", "wr.inc");

		// find operands
		EList<SptOperand> operands = sptInstruction.getOperands();

		for (SptOperand sptOperand : operands) {
			includeFileName = null;
			failed = false;
			// get operand's value
			if (sptOperand instanceof SptWorkRegisterOperand || sptOperand instanceof SptAnyLocationOperand
					|| sptOperand instanceof SptTwiddleRamAddress || sptOperand instanceof SptOperandRamOperand) {

				String value = sptOperand.getValue();
				if (value == null)
					value = "";

				String operandValue = value.toLowerCase();

				// the first two letters of the include name form the operand prefix, e.g. "wr_"
				for (String include : includes) {
					if (operandValue.startsWith(include.substring(0, 2) + "_")) {
						includeFileName = include;
						break;
					}
				}

				if (includeFileName != null) {
					// need to check the includes
					failed = true;
					if (obj instanceof GasStatement) {
						predecessor = ((GasStatement) obj).getPredecessor();
						failed = missedInclude(predecessor, includeFileName);
					}

					if (failed) {
						EObject container = ((GasStatement) obj).getContainer();

						while (container != null) {
							if (container instanceof GasStatement) {
								predecessor = (GasStatement) container;

								failed = missedInclude(predecessor, includeFileName);
								if (!failed) {
									break;
								}
							}
							container = container.eContainer();
						}
					}

				}

				if (failed) {
					anyFailed = true;
					String label = String.format("(%s) %s", sptInstruction.getLabel(), sptOperand.getName());
					if (diagnostics != null)
						diagnostics.add(
								createDiagnostic(
										Diagnostic.WARNING, DIAGNOSTIC_SOURCE,
										0,
										"_UI_GenericConstraint_diagnostic", //$NON-NLS-1$
										new Object[] { "include " + includeFileName + " should be available", label },
										new Object[] { sptOperand },
										context));
				}
			}
		}
		return !anyFailed;
	}

	/**
	 * Validates the labelsShouldBeUnique constraint of '<em>Spt Instruction</em>'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 */
	public boolean validateSptInstruction_labelsShouldBeUnique(SptInstruction sptInstruction, DiagnosticChain diagnostics, Map<Object, Object> context) {
		if (sptInstruction.getContainer() == null)
			return true;
		List<GasStatement> gasStatementLabelList = sptInstruction.getContainer().getStatements();  
		Set<String> gasStatementLabeltSet = new HashSet<>();  
		boolean hasDuplicates = false;
		
		for (GasStatement gs : gasStatementLabelList) {
			if (gs.getLabel() != null && !gasStatementLabeltSet.add(gs.getLabel()) && gs.getLabel().equals(sptInstruction.getLabel()))
				hasDuplicates = true;
		} 
		
		if (!hasDuplicates)
			return true;
		
		if (diagnostics != null)
			diagnostics.add
				(createDiagnostic
					(Diagnostic.ERROR,
					 DIAGNOSTIC_SOURCE,
					 0,
					 "_UI_GenericConstraint_diagnostic",
					 new Object[] { "Element's label is not unique", getObjectLabel(sptInstruction, context) },
					 new Object[] { sptInstruction },
					 context));
		return false;
	}

	/**
	 * Check for missed include
	 * Walk up to previos or first include directive starting from supplied statement
	 * @param statement
	 * @param includeFileName
	 * @return true, if the includeFileName is not found
	 */
	public boolean missedInclude(GasStatement statement, String includeFileName) {
		GasStatement current = statement;
		do {
			if (current == null) {
				// nothing till the beginning
				return true;
			}

			if (current instanceof GasIncludeDirective) {
				String fname = ((GasIncludeDirective) current).getFileName();
				if (includeFileName.equalsIgnoreCase(fname)) {
					// founded
					return false;
				}
			}

			current = current.getPredecessor();
		} while (current != null && !current.equals(statement));

		// nothing found
		return true;
	}

	/**
	 * Returns whether 'Spt Loop Instruction' is valid.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public boolean validateSptLoopInstruction(SptLoopInstruction sptLoopInstruction, DiagnosticChain diagnostics, Map<Object, Object> context) {
		if (!validate_NoCircularContainment(sptLoopInstruction, diagnostics, context)) return false;
		boolean result = validate_EveryMultiplicityConforms(sptLoopInstruction, diagnostics, context);
		if (result || diagnostics != null) result &= validate_EveryDataValueConforms(sptLoopInstruction, diagnostics, context);
		if (result || diagnostics != null) result &= validate_EveryReferenceIsContained(sptLoopInstruction, diagnostics, context);
		if (result || diagnostics != null) result &= validate_EveryBidirectionalReferenceIsPaired(sptLoopInstruction, diagnostics, context);
		if (result || diagnostics != null) result &= validate_EveryProxyResolves(sptLoopInstruction, diagnostics, context);
		if (result || diagnostics != null) result &= validate_UniqueID(sptLoopInstruction, diagnostics, context);
		if (result || diagnostics != null) result &= validate_EveryKeyUnique(sptLoopInstruction, diagnostics, context);
		if (result || diagnostics != null) result &= validate_EveryMapEntryUnique(sptLoopInstruction, diagnostics, context);
		if (result || diagnostics != null) result &= gasValidator.validateGasStatement_NoContainerChange(sptLoopInstruction, diagnostics, context);
		if (result || diagnostics != null) result &= gasValidator.validateGasStatement_NoCircularFlow(sptLoopInstruction, diagnostics, context);
		if (result || diagnostics != null) result &= gasValidator.validateGasStatement_HasPredecessor(sptLoopInstruction, diagnostics, context);
		if (result || diagnostics != null) result &= gasValidator.validateGasStatement_CheckComment(sptLoopInstruction, diagnostics, context);
		if (result || diagnostics != null) result &= validateSptInstruction_check_include(sptLoopInstruction, diagnostics, context);
		if (result || diagnostics != null) result &= validateSptInstruction_labelsShouldBeUnique(sptLoopInstruction, diagnostics, context);
		return result;
	}

	/**
	 * Returns whether 'Spt Stop Instruction' is valid.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public boolean validateSptStopInstruction(SptStopInstruction sptStopInstruction, DiagnosticChain diagnostics, Map<Object, Object> context) {
		if (!validate_NoCircularContainment(sptStopInstruction, diagnostics, context)) return false;
		boolean result = validate_EveryMultiplicityConforms(sptStopInstruction, diagnostics, context);
		if (result || diagnostics != null) result &= validate_EveryDataValueConforms(sptStopInstruction, diagnostics, context);
		if (result || diagnostics != null) result &= validate_EveryReferenceIsContained(sptStopInstruction, diagnostics, context);
		if (result || diagnostics != null) result &= validate_EveryBidirectionalReferenceIsPaired(sptStopInstruction, diagnostics, context);
		if (result || diagnostics != null) result &= validate_EveryProxyResolves(sptStopInstruction, diagnostics, context);
		if (result || diagnostics != null) result &= validate_UniqueID(sptStopInstruction, diagnostics, context);
		if (result || diagnostics != null) result &= validate_EveryKeyUnique(sptStopInstruction, diagnostics, context);
		if (result || diagnostics != null) result &= validate_EveryMapEntryUnique(sptStopInstruction, diagnostics, context);
		if (result || diagnostics != null) result &= gasValidator.validateGasStatement_NoContainerChange(sptStopInstruction, diagnostics, context);
		if (result || diagnostics != null) result &= gasValidator.validateGasStatement_NoCircularFlow(sptStopInstruction, diagnostics, context);
		if (result || diagnostics != null) result &= gasValidator.validateGasStatement_HasPredecessor(sptStopInstruction, diagnostics, context);
		if (result || diagnostics != null) result &= gasValidator.validateGasStatement_CheckComment(sptStopInstruction, diagnostics, context);
		if (result || diagnostics != null) result &= validateSptInstruction_check_include(sptStopInstruction, diagnostics, context);
		if (result || diagnostics != null) result &= validateSptInstruction_labelsShouldBeUnique(sptStopInstruction, diagnostics, context);
		return result;
	}

	/**
	 * Returns whether 'Spt Sync Instruction' is valid.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public boolean validateSptSyncInstruction(SptSyncInstruction sptSyncInstruction, DiagnosticChain diagnostics, Map<Object, Object> context) {
		if (!validate_NoCircularContainment(sptSyncInstruction, diagnostics, context)) return false;
		boolean result = validate_EveryMultiplicityConforms(sptSyncInstruction, diagnostics, context);
		if (result || diagnostics != null) result &= validate_EveryDataValueConforms(sptSyncInstruction, diagnostics, context);
		if (result || diagnostics != null) result &= validate_EveryReferenceIsContained(sptSyncInstruction, diagnostics, context);
		if (result || diagnostics != null) result &= validate_EveryBidirectionalReferenceIsPaired(sptSyncInstruction, diagnostics, context);
		if (result || diagnostics != null) result &= validate_EveryProxyResolves(sptSyncInstruction, diagnostics, context);
		if (result || diagnostics != null) result &= validate_UniqueID(sptSyncInstruction, diagnostics, context);
		if (result || diagnostics != null) result &= validate_EveryKeyUnique(sptSyncInstruction, diagnostics, context);
		if (result || diagnostics != null) result &= validate_EveryMapEntryUnique(sptSyncInstruction, diagnostics, context);
		if (result || diagnostics != null) result &= gasValidator.validateGasStatement_NoContainerChange(sptSyncInstruction, diagnostics, context);
		if (result || diagnostics != null) result &= gasValidator.validateGasStatement_NoCircularFlow(sptSyncInstruction, diagnostics, context);
		if (result || diagnostics != null) result &= gasValidator.validateGasStatement_HasPredecessor(sptSyncInstruction, diagnostics, context);
		if (result || diagnostics != null) result &= gasValidator.validateGasStatement_CheckComment(sptSyncInstruction, diagnostics, context);
		if (result || diagnostics != null) result &= validateSptInstruction_check_include(sptSyncInstruction, diagnostics, context);
		if (result || diagnostics != null) result &= validateSptInstruction_labelsShouldBeUnique(sptSyncInstruction, diagnostics, context);
		return result;
	}

	/**
	 * Returns whether 'Spt Wait Instruction' is valid.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public boolean validateSptWaitInstruction(SptWaitInstruction sptWaitInstruction, DiagnosticChain diagnostics, Map<Object, Object> context) {
		if (!validate_NoCircularContainment(sptWaitInstruction, diagnostics, context)) return false;
		boolean result = validate_EveryMultiplicityConforms(sptWaitInstruction, diagnostics, context);
		if (result || diagnostics != null) result &= validate_EveryDataValueConforms(sptWaitInstruction, diagnostics, context);
		if (result || diagnostics != null) result &= validate_EveryReferenceIsContained(sptWaitInstruction, diagnostics, context);
		if (result || diagnostics != null) result &= validate_EveryBidirectionalReferenceIsPaired(sptWaitInstruction, diagnostics, context);
		if (result || diagnostics != null) result &= validate_EveryProxyResolves(sptWaitInstruction, diagnostics, context);
		if (result || diagnostics != null) result &= validate_UniqueID(sptWaitInstruction, diagnostics, context);
		if (result || diagnostics != null) result &= validate_EveryKeyUnique(sptWaitInstruction, diagnostics, context);
		if (result || diagnostics != null) result &= validate_EveryMapEntryUnique(sptWaitInstruction, diagnostics, context);
		if (result || diagnostics != null) result &= gasValidator.validateGasStatement_NoContainerChange(sptWaitInstruction, diagnostics, context);
		if (result || diagnostics != null) result &= gasValidator.validateGasStatement_NoCircularFlow(sptWaitInstruction, diagnostics, context);
		if (result || diagnostics != null) result &= gasValidator.validateGasStatement_HasPredecessor(sptWaitInstruction, diagnostics, context);
		if (result || diagnostics != null) result &= gasValidator.validateGasStatement_CheckComment(sptWaitInstruction, diagnostics, context);
		if (result || diagnostics != null) result &= validateSptInstruction_check_include(sptWaitInstruction, diagnostics, context);
		if (result || diagnostics != null) result &= validateSptInstruction_labelsShouldBeUnique(sptWaitInstruction, diagnostics, context);
		return result;
	}

	/**
	 * Returns whether 'Spt Operand' is valid.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public boolean validateSptOperand(SptOperand sptOperand, DiagnosticChain diagnostics, Map<Object, Object> context) {
		return validate_EveryDefaultConstraint(sptOperand, diagnostics, context);
	}

	/**
	 * Returns whether 'Spt Enum Operand' is valid.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public boolean validateSptEnumOperand(SptEnumOperand sptEnumOperand, DiagnosticChain diagnostics, Map<Object, Object> context) {
		return validate_EveryDefaultConstraint(sptEnumOperand, diagnostics, context);
	}

	/**
	 * Returns whether 'Spt Adptv Operand' is valid.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public boolean validateSptAdptvOperand(SptAdptvOperand sptAdptvOperand, DiagnosticChain diagnostics, Map<Object, Object> context) {
		return validate_EveryDefaultConstraint(sptAdptvOperand, diagnostics, context);
	}

	/**
	 * Returns whether 'Spt Adptv Shft Operand' is valid.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public boolean validateSptAdptvShftOperand(SptAdptvShftOperand sptAdptvShftOperand, DiagnosticChain diagnostics, Map<Object, Object> context) {
		return validate_EveryDefaultConstraint(sptAdptvShftOperand, diagnostics, context);
	}

	/**
	 * Returns whether 'Spt Bin Sz Operand' is valid.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public boolean validateSptBinSzOperand(SptBinSzOperand sptBinSzOperand, DiagnosticChain diagnostics, Map<Object, Object> context) {
		return validate_EveryDefaultConstraint(sptBinSzOperand, diagnostics, context);
	}

	/**
	 * Returns whether 'Spt Bits Offset Operand' is valid.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public boolean validateSptBitsOffsetOperand(SptBitsOffsetOperand sptBitsOffsetOperand, DiagnosticChain diagnostics, Map<Object, Object> context) {
		return validate_EveryDefaultConstraint(sptBitsOffsetOperand, diagnostics, context);
	}

	/**
	 * Returns whether 'Spt Cp Type Operand' is valid.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public boolean validateSptCpTypeOperand(SptCpTypeOperand sptCpTypeOperand, DiagnosticChain diagnostics, Map<Object, Object> context) {
		return validate_EveryDefaultConstraint(sptCpTypeOperand, diagnostics, context);
	}

	/**
	 * Returns whether 'Spt Cyc Extn Operand' is valid.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public boolean validateSptCycExtnOperand(SptCycExtnOperand sptCycExtnOperand, DiagnosticChain diagnostics, Map<Object, Object> context) {
		return validate_EveryDefaultConstraint(sptCycExtnOperand, diagnostics, context);
	}

	/**
	 * Returns whether 'Spt Data Packing Operand' is valid.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public boolean validateSptDataPackingOperand(SptDataPackingOperand sptDataPackingOperand, DiagnosticChain diagnostics, Map<Object, Object> context) {
		return validate_EveryDefaultConstraint(sptDataPackingOperand, diagnostics, context);
	}

	/**
	 * Returns whether 'Spt Dat Sz Operand' is valid.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public boolean validateSptDatSzOperand(SptDatSzOperand sptDatSzOperand, DiagnosticChain diagnostics, Map<Object, Object> context) {
		return validate_EveryDefaultConstraint(sptDatSzOperand, diagnostics, context);
	}

	/**
	 * Returns whether 'Spt Ev Lvl Operand' is valid.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public boolean validateSptEvLvlOperand(SptEvLvlOperand sptEvLvlOperand, DiagnosticChain diagnostics, Map<Object, Object> context) {
		return validate_EveryDefaultConstraint(sptEvLvlOperand, diagnostics, context);
	}

	/**
	 * Returns whether 'Spt Ev Reset Operand' is valid.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public boolean validateSptEvResetOperand(SptEvResetOperand sptEvResetOperand, DiagnosticChain diagnostics, Map<Object, Object> context) {
		return validate_EveryDefaultConstraint(sptEvResetOperand, diagnostics, context);
	}

	/**
	 * Returns whether 'Spt Ev Tr Operand' is valid.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public boolean validateSptEvTrOperand(SptEvTrOperand sptEvTrOperand, DiagnosticChain diagnostics, Map<Object, Object> context) {
		return validate_EveryDefaultConstraint(sptEvTrOperand, diagnostics, context);
	}

	/**
	 * Returns whether 'Spt Evt Ev Operand' is valid.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public boolean validateSptEvtEvOperand(SptEvtEvOperand sptEvtEvOperand, DiagnosticChain diagnostics, Map<Object, Object> context) {
		return validate_EveryDefaultConstraint(sptEvtEvOperand, diagnostics, context);
	}

	/**
	 * Returns whether 'Spt Fft16 Operand' is valid.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public boolean validateSptFft16Operand(SptFft16Operand sptFft16Operand, DiagnosticChain diagnostics, Map<Object, Object> context) {
		return validate_EveryDefaultConstraint(sptFft16Operand, diagnostics, context);
	}

	/**
	 * Returns whether 'Spt Fft Rnd Operand' is valid.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public boolean validateSptFftRndOperand(SptFftRndOperand sptFftRndOperand, DiagnosticChain diagnostics, Map<Object, Object> context) {
		return validate_EveryDefaultConstraint(sptFftRndOperand, diagnostics, context);
	}

	/**
	 * Returns whether 'Spt Hist Mode Operand' is valid.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public boolean validateSptHistModeOperand(SptHistModeOperand sptHistModeOperand, DiagnosticChain diagnostics, Map<Object, Object> context) {
		return validate_EveryDefaultConstraint(sptHistModeOperand, diagnostics, context);
	}

	/**
	 * Returns whether 'Spt Im Re Operand' is valid.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public boolean validateSptImReOperand(SptImReOperand sptImReOperand, DiagnosticChain diagnostics, Map<Object, Object> context) {
		return validate_EveryDefaultConstraint(sptImReOperand, diagnostics, context);
	}

	/**
	 * Returns whether 'Spt In Dattyp Operand' is valid.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public boolean validateSptInDattypOperand(SptInDattypOperand sptInDattypOperand, DiagnosticChain diagnostics, Map<Object, Object> context) {
		return validate_EveryDefaultConstraint(sptInDattypOperand, diagnostics, context);
	}

	/**
	 * Returns whether 'Spt In Pack Operand' is valid.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public boolean validateSptInPackOperand(SptInPackOperand sptInPackOperand, DiagnosticChain diagnostics, Map<Object, Object> context) {
		return validate_EveryDefaultConstraint(sptInPackOperand, diagnostics, context);
	}

	/**
	 * Returns whether 'Spt In Tag Operand' is valid.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public boolean validateSptInTagOperand(SptInTagOperand sptInTagOperand, DiagnosticChain diagnostics, Map<Object, Object> context) {
		return validate_EveryDefaultConstraint(sptInTagOperand, diagnostics, context);
	}

	/**
	 * Returns whether 'Spt Ip Pack Operand' is valid.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public boolean validateSptIpPackOperand(SptIpPackOperand sptIpPackOperand, DiagnosticChain diagnostics, Map<Object, Object> context) {
		return validate_EveryDefaultConstraint(sptIpPackOperand, diagnostics, context);
	}

	/**
	 * Returns whether 'Spt Jump Sel Operand' is valid.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public boolean validateSptJumpSelOperand(SptJumpSelOperand sptJumpSelOperand, DiagnosticChain diagnostics, Map<Object, Object> context) {
		return validate_EveryDefaultConstraint(sptJumpSelOperand, diagnostics, context);
	}

	/**
	 * Returns whether 'Spt Maxsn Sel Operand' is valid.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public boolean validateSptMaxsnSelOperand(SptMaxsnSelOperand sptMaxsnSelOperand, DiagnosticChain diagnostics, Map<Object, Object> context) {
		return validate_EveryDefaultConstraint(sptMaxsnSelOperand, diagnostics, context);
	}

	/**
	 * Returns whether 'Spt Mca Mod Operand' is valid.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public boolean validateSptMcaModOperand(SptMcaModOperand sptMcaModOperand, DiagnosticChain diagnostics, Map<Object, Object> context) {
		return validate_EveryDefaultConstraint(sptMcaModOperand, diagnostics, context);
	}

	/**
	 * Returns whether 'Spt Modulo Val Operand' is valid.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public boolean validateSptModuloValOperand(SptModuloValOperand sptModuloValOperand, DiagnosticChain diagnostics, Map<Object, Object> context) {
		return validate_EveryDefaultConstraint(sptModuloValOperand, diagnostics, context);
	}

	/**
	 * Returns whether 'Spt Mult Mode Operand' is valid.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public boolean validateSptMultModeOperand(SptMultModeOperand sptMultModeOperand, DiagnosticChain diagnostics, Map<Object, Object> context) {
		return validate_EveryDefaultConstraint(sptMultModeOperand, diagnostics, context);
	}

	/**
	 * Returns whether 'Spt Op Pack Operand' is valid.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public boolean validateSptOpPackOperand(SptOpPackOperand sptOpPackOperand, DiagnosticChain diagnostics, Map<Object, Object> context) {
		return validate_EveryDefaultConstraint(sptOpPackOperand, diagnostics, context);
	}

	/**
	 * Returns whether 'Spt Op Sq1 Operand' is valid.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public boolean validateSptOpSq1Operand(SptOpSq1Operand sptOpSq1Operand, DiagnosticChain diagnostics, Map<Object, Object> context) {
		return validate_EveryDefaultConstraint(sptOpSq1Operand, diagnostics, context);
	}

	/**
	 * Returns whether 'Spt Op Sq2s1 Operand' is valid.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public boolean validateSptOpSq2s1Operand(SptOpSq2s1Operand sptOpSq2s1Operand, DiagnosticChain diagnostics, Map<Object, Object> context) {
		return validate_EveryDefaultConstraint(sptOpSq2s1Operand, diagnostics, context);
	}

	/**
	 * Returns whether 'Spt Op Sq2s3 Operand' is valid.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public boolean validateSptOpSq2s3Operand(SptOpSq2s3Operand sptOpSq2s3Operand, DiagnosticChain diagnostics, Map<Object, Object> context) {
		return validate_EveryDefaultConstraint(sptOpSq2s3Operand, diagnostics, context);
	}

	/**
	 * Returns whether 'Spt Pack En Operand' is valid.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public boolean validateSptPackEnOperand(SptPackEnOperand sptPackEnOperand, DiagnosticChain diagnostics, Map<Object, Object> context) {
		return validate_EveryDefaultConstraint(sptPackEnOperand, diagnostics, context);
	}

	/**
	 * Returns whether 'Spt Pdma Se Operand' is valid.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public boolean validateSptPdmaSeOperand(SptPdmaSeOperand sptPdmaSeOperand, DiagnosticChain diagnostics, Map<Object, Object> context) {
		return validate_EveryDefaultConstraint(sptPdmaSeOperand, diagnostics, context);
	}

	/**
	 * Returns whether 'Spt Pre Proc Operand' is valid.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public boolean validateSptPreProcOperand(SptPreProcOperand sptPreProcOperand, DiagnosticChain diagnostics, Map<Object, Object> context) {
		return validate_EveryDefaultConstraint(sptPreProcOperand, diagnostics, context);
	}

	/**
	 * Returns whether 'Spt Quad Ext Operand' is valid.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public boolean validateSptQuadExtOperand(SptQuadExtOperand sptQuadExtOperand, DiagnosticChain diagnostics, Map<Object, Object> context) {
		return validate_EveryDefaultConstraint(sptQuadExtOperand, diagnostics, context);
	}

	/**
	 * Returns whether 'Spt Real Fft Operand' is valid.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public boolean validateSptRealFftOperand(SptRealFftOperand sptRealFftOperand, DiagnosticChain diagnostics, Map<Object, Object> context) {
		return validate_EveryDefaultConstraint(sptRealFftOperand, diagnostics, context);
	}

	/**
	 * Returns whether 'Spt Re Im Coeff Operand' is valid.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public boolean validateSptReImCoeffOperand(SptReImCoeffOperand sptReImCoeffOperand, DiagnosticChain diagnostics, Map<Object, Object> context) {
		return validate_EveryDefaultConstraint(sptReImCoeffOperand, diagnostics, context);
	}

	/**
	 * Returns whether 'Spt Repeat Operand' is valid.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public boolean validateSptRepeatOperand(SptRepeatOperand sptRepeatOperand, DiagnosticChain diagnostics, Map<Object, Object> context) {
		return validate_EveryDefaultConstraint(sptRepeatOperand, diagnostics, context);
	}

	/**
	 * Returns whether 'Spt Rst Acc Copy Operand' is valid.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public boolean validateSptRstAccCopyOperand(SptRstAccCopyOperand sptRstAccCopyOperand, DiagnosticChain diagnostics, Map<Object, Object> context) {
		return validate_EveryDefaultConstraint(sptRstAccCopyOperand, diagnostics, context);
	}

	/**
	 * Returns whether 'Spt Rst Acc Vmt Operand' is valid.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public boolean validateSptRstAccVmtOperand(SptRstAccVmtOperand sptRstAccVmtOperand, DiagnosticChain diagnostics, Map<Object, Object> context) {
		return validate_EveryDefaultConstraint(sptRstAccVmtOperand, diagnostics, context);
	}

	/**
	 * Returns whether 'Spt Rst NKeep Operand' is valid.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public boolean validateSptRstNKeepOperand(SptRstNKeepOperand sptRstNKeepOperand, DiagnosticChain diagnostics, Map<Object, Object> context) {
		return validate_EveryDefaultConstraint(sptRstNKeepOperand, diagnostics, context);
	}

	/**
	 * Returns whether 'Spt Shift Operand' is valid.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public boolean validateSptShiftOperand(SptShiftOperand sptShiftOperand, DiagnosticChain diagnostics, Map<Object, Object> context) {
		return validate_EveryDefaultConstraint(sptShiftOperand, diagnostics, context);
	}

	/**
	 * Returns whether 'Spt Shift Val Operand' is valid.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public boolean validateSptShiftValOperand(SptShiftValOperand sptShiftValOperand, DiagnosticChain diagnostics, Map<Object, Object> context) {
		return validate_EveryDefaultConstraint(sptShiftValOperand, diagnostics, context);
	}

	/**
	 * Returns whether 'Spt Sync Async Operand' is valid.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public boolean validateSptSyncAsyncOperand(SptSyncAsyncOperand sptSyncAsyncOperand, DiagnosticChain diagnostics, Map<Object, Object> context) {
		return validate_EveryDefaultConstraint(sptSyncAsyncOperand, diagnostics, context);
	}

	/**
	 * Returns whether 'Spt Tag Operand' is valid.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public boolean validateSptTagOperand(SptTagOperand sptTagOperand, DiagnosticChain diagnostics, Map<Object, Object> context) {
		return validate_EveryDefaultConstraint(sptTagOperand, diagnostics, context);
	}

	/**
	 * Returns whether 'Spt Tag NBitfld Operand' is valid.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public boolean validateSptTagNBitfldOperand(SptTagNBitfldOperand sptTagNBitfldOperand, DiagnosticChain diagnostics, Map<Object, Object> context) {
		return validate_EveryDefaultConstraint(sptTagNBitfldOperand, diagnostics, context);
	}

	/**
	 * Returns whether 'Spt Thld Cmp Operand' is valid.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public boolean validateSptThldCmpOperand(SptThldCmpOperand sptThldCmpOperand, DiagnosticChain diagnostics, Map<Object, Object> context) {
		return validate_EveryDefaultConstraint(sptThldCmpOperand, diagnostics, context);
	}

	/**
	 * Returns whether 'Spt Trans Type Operand' is valid.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public boolean validateSptTransTypeOperand(SptTransTypeOperand sptTransTypeOperand, DiagnosticChain diagnostics, Map<Object, Object> context) {
		return validate_EveryDefaultConstraint(sptTransTypeOperand, diagnostics, context);
	}

	/**
	 * Returns whether 'Spt Tw Ovs Operand' is valid.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public boolean validateSptTwOvsOperand(SptTwOvsOperand sptTwOvsOperand, DiagnosticChain diagnostics, Map<Object, Object> context) {
		return validate_EveryDefaultConstraint(sptTwOvsOperand, diagnostics, context);
	}

	/**
	 * Returns whether 'Spt Watchdog Mode Operand' is valid.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public boolean validateSptWatchdogModeOperand(SptWatchdogModeOperand sptWatchdogModeOperand, DiagnosticChain diagnostics, Map<Object, Object> context) {
		return validate_EveryDefaultConstraint(sptWatchdogModeOperand, diagnostics, context);
	}

	/**
	 * Returns whether 'Spt Win Operand' is valid.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public boolean validateSptWinOperand(SptWinOperand sptWinOperand, DiagnosticChain diagnostics, Map<Object, Object> context) {
		return validate_EveryDefaultConstraint(sptWinOperand, diagnostics, context);
	}

	/**
	 * Returns whether 'Spt Win Type Operand' is valid.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public boolean validateSptWinTypeOperand(SptWinTypeOperand sptWinTypeOperand, DiagnosticChain diagnostics, Map<Object, Object> context) {
		return validate_EveryDefaultConstraint(sptWinTypeOperand, diagnostics, context);
	}

	/**
	 * Returns whether 'Spt String Operand' is valid.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public boolean validateSptStringOperand(SptStringOperand sptStringOperand, DiagnosticChain diagnostics, Map<Object, Object> context) {
		return validate_EveryDefaultConstraint(sptStringOperand, diagnostics, context);
	}

	/**
	 * Returns whether 'Spt Any Location Operand' is valid.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public boolean validateSptAnyLocationOperand(SptAnyLocationOperand sptAnyLocationOperand, DiagnosticChain diagnostics, Map<Object, Object> context) {
		return validate_EveryDefaultConstraint(sptAnyLocationOperand, diagnostics, context);
	}

	/**
	 * Returns whether 'Spt Constant Operand' is valid.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public boolean validateSptConstantOperand(SptConstantOperand sptConstantOperand, DiagnosticChain diagnostics, Map<Object, Object> context) {
		return validate_EveryDefaultConstraint(sptConstantOperand, diagnostics, context);
	}

	/**
	 * Returns whether 'Spt Identifier Operand' is valid.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public boolean validateSptIdentifierOperand(SptIdentifierOperand sptIdentifierOperand, DiagnosticChain diagnostics, Map<Object, Object> context) {
		return validate_EveryDefaultConstraint(sptIdentifierOperand, diagnostics, context);
	}

	/**
	 * Returns whether 'Spt Immediate Value Operand' is valid.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public boolean validateSptImmediateValueOperand(SptImmediateValueOperand sptImmediateValueOperand, DiagnosticChain diagnostics, Map<Object, Object> context) {
		return validate_EveryDefaultConstraint(sptImmediateValueOperand, diagnostics, context);
	}

	/**
	 * Returns whether 'Spt Operand Ram Operand' is valid.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public boolean validateSptOperandRamOperand(SptOperandRamOperand sptOperandRamOperand, DiagnosticChain diagnostics, Map<Object, Object> context) {
		return validate_EveryDefaultConstraint(sptOperandRamOperand, diagnostics, context);
	}

	/**
	 * Returns whether 'Spt Operand Ram Work Register Operand' is valid.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public boolean validateSptOperandRamWorkRegisterOperand(SptOperandRamWorkRegisterOperand sptOperandRamWorkRegisterOperand, DiagnosticChain diagnostics, Map<Object, Object> context) {
		return validate_EveryDefaultConstraint(sptOperandRamWorkRegisterOperand, diagnostics, context);
	}

	/**
	 * Returns whether 'Spt Twiddle Operand Ram Operand' is valid.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public boolean validateSptTwiddleOperandRamOperand(SptTwiddleOperandRamOperand sptTwiddleOperandRamOperand, DiagnosticChain diagnostics, Map<Object, Object> context) {
		return validate_EveryDefaultConstraint(sptTwiddleOperandRamOperand, diagnostics, context);
	}

	/**
	 * Returns whether 'Spt Twiddle Ram Operand' is valid.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public boolean validateSptTwiddleRamOperand(SptTwiddleRamOperand sptTwiddleRamOperand, DiagnosticChain diagnostics, Map<Object, Object> context) {
		return validate_EveryDefaultConstraint(sptTwiddleRamOperand, diagnostics, context);
	}

	/**
	 * Returns whether 'Spt Twiddle Ram Work Register Operand' is valid.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public boolean validateSptTwiddleRamWorkRegisterOperand(SptTwiddleRamWorkRegisterOperand sptTwiddleRamWorkRegisterOperand, DiagnosticChain diagnostics, Map<Object, Object> context) {
		return validate_EveryDefaultConstraint(sptTwiddleRamWorkRegisterOperand, diagnostics, context);
	}

	/**
	 * Returns whether 'Spt Work Register Operand' is valid.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public boolean validateSptWorkRegisterOperand(SptWorkRegisterOperand sptWorkRegisterOperand, DiagnosticChain diagnostics, Map<Object, Object> context) {
		return validate_EveryDefaultConstraint(sptWorkRegisterOperand, diagnostics, context);
	}

	/**
	 * Returns whether 'Spt Operand Ram Address' is valid.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public boolean validateSptOperandRamAddress(SptOperandRamAddress sptOperandRamAddress, DiagnosticChain diagnostics, Map<Object, Object> context) {
		return validate_EveryDefaultConstraint(sptOperandRamAddress, diagnostics, context);
	}

	/**
	 * Returns whether 'Spt Twiddle Ram Address' is valid.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public boolean validateSptTwiddleRamAddress(SptTwiddleRamAddress sptTwiddleRamAddress, DiagnosticChain diagnostics, Map<Object, Object> context) {
		return validate_EveryDefaultConstraint(sptTwiddleRamAddress, diagnostics, context);
	}

	/**
	 * Returns whether 'Spt Work Register Address' is valid.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public boolean validateSptWorkRegisterAddress(SptWorkRegisterAddress sptWorkRegisterAddress, DiagnosticChain diagnostics, Map<Object, Object> context) {
		return validate_EveryDefaultConstraint(sptWorkRegisterAddress, diagnostics, context);
	}

	/**
	 * Returns whether 'Spt Adptv' is valid.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public boolean validateSptAdptv(SptAdptv sptAdptv, DiagnosticChain diagnostics, Map<Object, Object> context) {
		return true;
	}

	/**
	 * Returns whether 'Spt Adptv Shft' is valid.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public boolean validateSptAdptvShft(SptAdptvShft sptAdptvShft, DiagnosticChain diagnostics, Map<Object, Object> context) {
		return true;
	}

	/**
	 * Returns whether 'Spt Bin Sz' is valid.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public boolean validateSptBinSz(SptBinSz sptBinSz, DiagnosticChain diagnostics, Map<Object, Object> context) {
		return true;
	}

	/**
	 * Returns whether 'Spt Bits Offset' is valid.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public boolean validateSptBitsOffset(SptBitsOffset sptBitsOffset, DiagnosticChain diagnostics, Map<Object, Object> context) {
		return true;
	}

	/**
	 * Returns whether 'Spt Cp Type' is valid.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public boolean validateSptCpType(SptCpType sptCpType, DiagnosticChain diagnostics, Map<Object, Object> context) {
		return true;
	}

	/**
	 * Returns whether 'Spt Cyc Extn' is valid.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public boolean validateSptCycExtn(SptCycExtn sptCycExtn, DiagnosticChain diagnostics, Map<Object, Object> context) {
		return true;
	}

	/**
	 * Returns whether 'Spt Data Packing' is valid.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public boolean validateSptDataPacking(SptDataPacking sptDataPacking, DiagnosticChain diagnostics, Map<Object, Object> context) {
		return true;
	}

	/**
	 * Returns whether 'Spt Dat Sz' is valid.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public boolean validateSptDatSz(SptDatSz sptDatSz, DiagnosticChain diagnostics, Map<Object, Object> context) {
		return true;
	}

	/**
	 * Returns whether 'Spt Ev Lvl' is valid.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public boolean validateSptEvLvl(SptEvLvl sptEvLvl, DiagnosticChain diagnostics, Map<Object, Object> context) {
		return true;
	}

	/**
	 * Returns whether 'Spt Ev Reset' is valid.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public boolean validateSptEvReset(SptEvReset sptEvReset, DiagnosticChain diagnostics, Map<Object, Object> context) {
		return true;
	}

	/**
	 * Returns whether 'Spt Ev Tr' is valid.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public boolean validateSptEvTr(SptEvTr sptEvTr, DiagnosticChain diagnostics, Map<Object, Object> context) {
		return true;
	}

	/**
	 * Returns whether 'Spt Evt Ev' is valid.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public boolean validateSptEvtEv(SptEvtEv sptEvtEv, DiagnosticChain diagnostics, Map<Object, Object> context) {
		return true;
	}

	/**
	 * Returns whether 'Spt Fft16' is valid.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public boolean validateSptFft16(SptFft16 sptFft16, DiagnosticChain diagnostics, Map<Object, Object> context) {
		return true;
	}

	/**
	 * Returns whether 'Spt Fft Rnd' is valid.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public boolean validateSptFftRnd(SptFftRnd sptFftRnd, DiagnosticChain diagnostics, Map<Object, Object> context) {
		return true;
	}

	/**
	 * Returns whether 'Spt Hist Mode' is valid.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public boolean validateSptHistMode(SptHistMode sptHistMode, DiagnosticChain diagnostics, Map<Object, Object> context) {
		return true;
	}

	/**
	 * Returns whether 'Spt Im Re' is valid.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public boolean validateSptImRe(SptImRe sptImRe, DiagnosticChain diagnostics, Map<Object, Object> context) {
		return true;
	}

	/**
	 * Returns whether 'Spt In Dattyp' is valid.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public boolean validateSptInDattyp(SptInDattyp sptInDattyp, DiagnosticChain diagnostics, Map<Object, Object> context) {
		return true;
	}

	/**
	 * Returns whether 'Spt In Pack' is valid.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public boolean validateSptInPack(SptInPack sptInPack, DiagnosticChain diagnostics, Map<Object, Object> context) {
		return true;
	}

	/**
	 * Returns whether 'Spt In Tag' is valid.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public boolean validateSptInTag(SptInTag sptInTag, DiagnosticChain diagnostics, Map<Object, Object> context) {
		return true;
	}

	/**
	 * Returns whether 'Spt Ip Pack' is valid.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public boolean validateSptIpPack(SptIpPack sptIpPack, DiagnosticChain diagnostics, Map<Object, Object> context) {
		return true;
	}

	/**
	 * Returns whether 'Spt Jump Sel' is valid.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public boolean validateSptJumpSel(SptJumpSel sptJumpSel, DiagnosticChain diagnostics, Map<Object, Object> context) {
		return true;
	}

	/**
	 * Returns whether 'Spt Maxsn Sel' is valid.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public boolean validateSptMaxsnSel(SptMaxsnSel sptMaxsnSel, DiagnosticChain diagnostics, Map<Object, Object> context) {
		return true;
	}

	/**
	 * Returns whether 'Spt Mca Mod' is valid.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public boolean validateSptMcaMod(SptMcaMod sptMcaMod, DiagnosticChain diagnostics, Map<Object, Object> context) {
		return true;
	}

	/**
	 * Returns whether 'Spt Modulo Val' is valid.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public boolean validateSptModuloVal(SptModuloVal sptModuloVal, DiagnosticChain diagnostics, Map<Object, Object> context) {
		return true;
	}

	/**
	 * Returns whether 'Spt Mult Mode' is valid.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public boolean validateSptMultMode(SptMultMode sptMultMode, DiagnosticChain diagnostics, Map<Object, Object> context) {
		return true;
	}

	/**
	 * Returns whether 'Spt Op Pack' is valid.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public boolean validateSptOpPack(SptOpPack sptOpPack, DiagnosticChain diagnostics, Map<Object, Object> context) {
		return true;
	}

	/**
	 * Returns whether 'Spt Op Sq1' is valid.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public boolean validateSptOpSq1(SptOpSq1 sptOpSq1, DiagnosticChain diagnostics, Map<Object, Object> context) {
		return true;
	}

	/**
	 * Returns whether 'Spt Op Sq2s1' is valid.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public boolean validateSptOpSq2s1(SptOpSq2s1 sptOpSq2s1, DiagnosticChain diagnostics, Map<Object, Object> context) {
		return true;
	}

	/**
	 * Returns whether 'Spt Op Sq2s3' is valid.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public boolean validateSptOpSq2s3(SptOpSq2s3 sptOpSq2s3, DiagnosticChain diagnostics, Map<Object, Object> context) {
		return true;
	}

	/**
	 * Returns whether 'Spt Pack En' is valid.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public boolean validateSptPackEn(SptPackEn sptPackEn, DiagnosticChain diagnostics, Map<Object, Object> context) {
		return true;
	}

	/**
	 * Returns whether 'Spt Pdma Se' is valid.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public boolean validateSptPdmaSe(SptPdmaSe sptPdmaSe, DiagnosticChain diagnostics, Map<Object, Object> context) {
		return true;
	}

	/**
	 * Returns whether 'Spt Pre Proc' is valid.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public boolean validateSptPreProc(SptPreProc sptPreProc, DiagnosticChain diagnostics, Map<Object, Object> context) {
		return true;
	}

	/**
	 * Returns whether 'Spt Quad Ext' is valid.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public boolean validateSptQuadExt(SptQuadExt sptQuadExt, DiagnosticChain diagnostics, Map<Object, Object> context) {
		return true;
	}

	/**
	 * Returns whether 'Spt Real Fft' is valid.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public boolean validateSptRealFft(SptRealFft sptRealFft, DiagnosticChain diagnostics, Map<Object, Object> context) {
		return true;
	}

	/**
	 * Returns whether 'Spt Re Im Coeff' is valid.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public boolean validateSptReImCoeff(SptReImCoeff sptReImCoeff, DiagnosticChain diagnostics, Map<Object, Object> context) {
		return true;
	}

	/**
	 * Returns whether 'Spt Repeat' is valid.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public boolean validateSptRepeat(SptRepeat sptRepeat, DiagnosticChain diagnostics, Map<Object, Object> context) {
		return true;
	}

	/**
	 * Returns whether 'Spt Rst Acc Copy' is valid.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public boolean validateSptRstAccCopy(SptRstAccCopy sptRstAccCopy, DiagnosticChain diagnostics, Map<Object, Object> context) {
		return true;
	}

	/**
	 * Returns whether 'Spt Rst Acc Vmt' is valid.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public boolean validateSptRstAccVmt(SptRstAccVmt sptRstAccVmt, DiagnosticChain diagnostics, Map<Object, Object> context) {
		return true;
	}

	/**
	 * Returns whether 'Spt Rst NKeep' is valid.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public boolean validateSptRstNKeep(SptRstNKeep sptRstNKeep, DiagnosticChain diagnostics, Map<Object, Object> context) {
		return true;
	}

	/**
	 * Returns whether 'Spt Shift' is valid.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public boolean validateSptShift(SptShift sptShift, DiagnosticChain diagnostics, Map<Object, Object> context) {
		return true;
	}

	/**
	 * Returns whether 'Spt Shift Val' is valid.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public boolean validateSptShiftVal(SptShiftVal sptShiftVal, DiagnosticChain diagnostics, Map<Object, Object> context) {
		return true;
	}

	/**
	 * Returns whether 'Spt Sync Async' is valid.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public boolean validateSptSyncAsync(SptSyncAsync sptSyncAsync, DiagnosticChain diagnostics, Map<Object, Object> context) {
		return true;
	}

	/**
	 * Returns whether 'Spt Tag' is valid.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public boolean validateSptTag(SptTag sptTag, DiagnosticChain diagnostics, Map<Object, Object> context) {
		return true;
	}

	/**
	 * Returns whether 'Spt Tag NBitfld' is valid.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public boolean validateSptTagNBitfld(SptTagNBitfld sptTagNBitfld, DiagnosticChain diagnostics, Map<Object, Object> context) {
		return true;
	}

	/**
	 * Returns whether 'Spt Thld Cmp' is valid.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public boolean validateSptThldCmp(SptThldCmp sptThldCmp, DiagnosticChain diagnostics, Map<Object, Object> context) {
		return true;
	}

	/**
	 * Returns whether 'Spt Trans Type' is valid.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public boolean validateSptTransType(SptTransType sptTransType, DiagnosticChain diagnostics, Map<Object, Object> context) {
		return true;
	}

	/**
	 * Returns whether 'Spt Tw Ovs' is valid.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public boolean validateSptTwOvs(SptTwOvs sptTwOvs, DiagnosticChain diagnostics, Map<Object, Object> context) {
		return true;
	}

	/**
	 * Returns whether 'Spt Watchdog Mode' is valid.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public boolean validateSptWatchdogMode(SptWatchdogMode sptWatchdogMode, DiagnosticChain diagnostics, Map<Object, Object> context) {
		return true;
	}

	/**
	 * Returns whether 'Spt Win' is valid.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public boolean validateSptWin(SptWin sptWin, DiagnosticChain diagnostics, Map<Object, Object> context) {
		return true;
	}

	/**
	 * Returns whether 'Spt Win Type' is valid.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public boolean validateSptWinType(SptWinType sptWinType, DiagnosticChain diagnostics, Map<Object, Object> context) {
		return true;
	}

	/**
	 * Returns the resource locator that will be used to fetch messages for this validator's diagnostics.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	public ResourceLocator getResourceLocator() {
		return SptProgramPlugin.INSTANCE;
	}

}
