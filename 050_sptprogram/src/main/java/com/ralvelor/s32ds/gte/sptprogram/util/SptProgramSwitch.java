package com.ralvelor.s32ds.gte.sptprogram.util;

import com.ralvelor.s32ds.gte.gas.GasInstruction;
import com.ralvelor.s32ds.gte.gas.GasStatement;
import com.ralvelor.s32ds.gte.gas.GasStatementContainer;
import com.ralvelor.s32ds.gte.sptprogram.SptAdptvOperand;
import com.ralvelor.s32ds.gte.sptprogram.SptAdptvShftOperand;
import com.ralvelor.s32ds.gte.sptprogram.SptAnyLocationOperand;
import com.ralvelor.s32ds.gte.sptprogram.SptBinSzOperand;
import com.ralvelor.s32ds.gte.sptprogram.SptBitsOffsetOperand;
import com.ralvelor.s32ds.gte.sptprogram.SptConstantOperand;
import com.ralvelor.s32ds.gte.sptprogram.SptCpTypeOperand;
import com.ralvelor.s32ds.gte.sptprogram.SptCycExtnOperand;
import com.ralvelor.s32ds.gte.sptprogram.SptDatSzOperand;
import com.ralvelor.s32ds.gte.sptprogram.SptDataPackingOperand;
import com.ralvelor.s32ds.gte.sptprogram.SptEnumOperand;
import com.ralvelor.s32ds.gte.sptprogram.SptEvLvlOperand;
import com.ralvelor.s32ds.gte.sptprogram.SptEvResetOperand;
import com.ralvelor.s32ds.gte.sptprogram.SptEvTrOperand;
import com.ralvelor.s32ds.gte.sptprogram.SptEvtEvOperand;
import com.ralvelor.s32ds.gte.sptprogram.SptFft16Operand;
import com.ralvelor.s32ds.gte.sptprogram.SptFftRndOperand;
import com.ralvelor.s32ds.gte.sptprogram.SptHistModeOperand;
import com.ralvelor.s32ds.gte.sptprogram.SptIdentifierOperand;
import com.ralvelor.s32ds.gte.sptprogram.SptImReOperand;
import com.ralvelor.s32ds.gte.sptprogram.SptImmediateValueOperand;
import com.ralvelor.s32ds.gte.sptprogram.SptInDattypOperand;
import com.ralvelor.s32ds.gte.sptprogram.SptInPackOperand;
import com.ralvelor.s32ds.gte.sptprogram.SptInTagOperand;
import com.ralvelor.s32ds.gte.sptprogram.SptInstruction;
import com.ralvelor.s32ds.gte.sptprogram.SptIpPackOperand;
import com.ralvelor.s32ds.gte.sptprogram.SptJumpSelOperand;
import com.ralvelor.s32ds.gte.sptprogram.SptLoopInstruction;
import com.ralvelor.s32ds.gte.sptprogram.SptMaxsnSelOperand;
import com.ralvelor.s32ds.gte.sptprogram.SptMcaModOperand;
import com.ralvelor.s32ds.gte.sptprogram.SptModuloValOperand;
import com.ralvelor.s32ds.gte.sptprogram.SptMultModeOperand;
import com.ralvelor.s32ds.gte.sptprogram.SptOpPackOperand;
import com.ralvelor.s32ds.gte.sptprogram.SptOpSq1Operand;
import com.ralvelor.s32ds.gte.sptprogram.SptOpSq2s1Operand;
import com.ralvelor.s32ds.gte.sptprogram.SptOpSq2s3Operand;
import com.ralvelor.s32ds.gte.sptprogram.SptOperand;
import com.ralvelor.s32ds.gte.sptprogram.SptOperandRamAddress;
import com.ralvelor.s32ds.gte.sptprogram.SptOperandRamOperand;
import com.ralvelor.s32ds.gte.sptprogram.SptOperandRamWorkRegisterOperand;
import com.ralvelor.s32ds.gte.sptprogram.SptPackEnOperand;
import com.ralvelor.s32ds.gte.sptprogram.SptPdmaSeOperand;
import com.ralvelor.s32ds.gte.sptprogram.SptPreProcOperand;
import com.ralvelor.s32ds.gte.sptprogram.SptProgramPackage;
import com.ralvelor.s32ds.gte.sptprogram.SptQuadExtOperand;
import com.ralvelor.s32ds.gte.sptprogram.SptReImCoeffOperand;
import com.ralvelor.s32ds.gte.sptprogram.SptRealFftOperand;
import com.ralvelor.s32ds.gte.sptprogram.SptRepeatOperand;
import com.ralvelor.s32ds.gte.sptprogram.SptRstAccCopyOperand;
import com.ralvelor.s32ds.gte.sptprogram.SptRstAccVmtOperand;
import com.ralvelor.s32ds.gte.sptprogram.SptRstNKeepOperand;
import com.ralvelor.s32ds.gte.sptprogram.SptShiftOperand;
import com.ralvelor.s32ds.gte.sptprogram.SptShiftValOperand;
import com.ralvelor.s32ds.gte.sptprogram.SptStopInstruction;
import com.ralvelor.s32ds.gte.sptprogram.SptStringOperand;
import com.ralvelor.s32ds.gte.sptprogram.SptSyncAsyncOperand;
import com.ralvelor.s32ds.gte.sptprogram.SptSyncInstruction;
import com.ralvelor.s32ds.gte.sptprogram.SptTagNBitfldOperand;
import com.ralvelor.s32ds.gte.sptprogram.SptTagOperand;
import com.ralvelor.s32ds.gte.sptprogram.SptThldCmpOperand;
import com.ralvelor.s32ds.gte.sptprogram.SptTransTypeOperand;
import com.ralvelor.s32ds.gte.sptprogram.SptTwOvsOperand;
import com.ralvelor.s32ds.gte.sptprogram.SptTwiddleOperandRamOperand;
import com.ralvelor.s32ds.gte.sptprogram.SptTwiddleRamAddress;
import com.ralvelor.s32ds.gte.sptprogram.SptTwiddleRamOperand;
import com.ralvelor.s32ds.gte.sptprogram.SptTwiddleRamWorkRegisterOperand;
import com.ralvelor.s32ds.gte.sptprogram.SptWaitInstruction;
import com.ralvelor.s32ds.gte.sptprogram.SptWatchdogModeOperand;
import com.ralvelor.s32ds.gte.sptprogram.SptWinOperand;
import com.ralvelor.s32ds.gte.sptprogram.SptWinTypeOperand;
import com.ralvelor.s32ds.gte.sptprogram.SptWorkRegisterAddress;
import com.ralvelor.s32ds.gte.sptprogram.SptWorkRegisterOperand;

import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.util.Switch;

/**
 * The <b>Switch</b> for the model's inheritance hierarchy. It supports the call
 * {@link #doSwitch(EObject) doSwitch(object)} to invoke the <code>caseXXX</code> method for each
 * class of the model, starting with the actual class of the object and proceeding up the
 * inheritance hierarchy until a non-null result is returned, which is the result of the switch.
 * @see com.ralvelor.s32ds.gte.sptprogram.SptProgramPackage
 */
public class SptProgramSwitch<T> extends Switch<T> {
	/** The cached model package. */
	protected static SptProgramPackage modelPackage;

	public SptProgramSwitch() {
		if (modelPackage == null) {
			modelPackage = SptProgramPackage.eINSTANCE;
		}
	}

	/** Checks whether this is a switch for the given package. */
	@Override
	protected boolean isSwitchFor(EPackage ePackage) {
		return ePackage == modelPackage;
	}

	/** Calls <code>caseXXX</code> for each class of the model until one returns a non null result; it yields that result. */
	@Override
	protected T doSwitch(int classifierID, EObject theEObject) {
		switch (classifierID) {
			case SptProgramPackage.SPT_INSTRUCTION: {
				SptInstruction sptInstruction = (SptInstruction)theEObject;
				T result = caseSptInstruction(sptInstruction);
				if (result == null) result = caseGasInstruction(sptInstruction);
				if (result == null) result = caseGasStatement(sptInstruction);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case SptProgramPackage.SPT_LOOP_INSTRUCTION: {
				SptLoopInstruction sptLoopInstruction = (SptLoopInstruction)theEObject;
				T result = caseSptLoopInstruction(sptLoopInstruction);
				if (result == null) result = caseSptInstruction(sptLoopInstruction);
				if (result == null) result = caseGasStatementContainer(sptLoopInstruction);
				if (result == null) result = caseGasInstruction(sptLoopInstruction);
				if (result == null) result = caseGasStatement(sptLoopInstruction);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case SptProgramPackage.SPT_STOP_INSTRUCTION: {
				SptStopInstruction sptStopInstruction = (SptStopInstruction)theEObject;
				T result = caseSptStopInstruction(sptStopInstruction);
				if (result == null) result = caseSptInstruction(sptStopInstruction);
				if (result == null) result = caseGasInstruction(sptStopInstruction);
				if (result == null) result = caseGasStatement(sptStopInstruction);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case SptProgramPackage.SPT_SYNC_INSTRUCTION: {
				SptSyncInstruction sptSyncInstruction = (SptSyncInstruction)theEObject;
				T result = caseSptSyncInstruction(sptSyncInstruction);
				if (result == null) result = caseSptInstruction(sptSyncInstruction);
				if (result == null) result = caseGasInstruction(sptSyncInstruction);
				if (result == null) result = caseGasStatement(sptSyncInstruction);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case SptProgramPackage.SPT_WAIT_INSTRUCTION: {
				SptWaitInstruction sptWaitInstruction = (SptWaitInstruction)theEObject;
				T result = caseSptWaitInstruction(sptWaitInstruction);
				if (result == null) result = caseSptInstruction(sptWaitInstruction);
				if (result == null) result = caseGasInstruction(sptWaitInstruction);
				if (result == null) result = caseGasStatement(sptWaitInstruction);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case SptProgramPackage.SPT_OPERAND: {
				SptOperand sptOperand = (SptOperand)theEObject;
				T result = caseSptOperand(sptOperand);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case SptProgramPackage.SPT_ENUM_OPERAND: {
				SptEnumOperand sptEnumOperand = (SptEnumOperand)theEObject;
				T result = caseSptEnumOperand(sptEnumOperand);
				if (result == null) result = caseSptOperand(sptEnumOperand);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case SptProgramPackage.SPT_ADPTV_OPERAND: {
				SptAdptvOperand sptAdptvOperand = (SptAdptvOperand)theEObject;
				T result = caseSptAdptvOperand(sptAdptvOperand);
				if (result == null) result = caseSptEnumOperand(sptAdptvOperand);
				if (result == null) result = caseSptOperand(sptAdptvOperand);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case SptProgramPackage.SPT_ADPTV_SHFT_OPERAND: {
				SptAdptvShftOperand sptAdptvShftOperand = (SptAdptvShftOperand)theEObject;
				T result = caseSptAdptvShftOperand(sptAdptvShftOperand);
				if (result == null) result = caseSptEnumOperand(sptAdptvShftOperand);
				if (result == null) result = caseSptOperand(sptAdptvShftOperand);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case SptProgramPackage.SPT_BIN_SZ_OPERAND: {
				SptBinSzOperand sptBinSzOperand = (SptBinSzOperand)theEObject;
				T result = caseSptBinSzOperand(sptBinSzOperand);
				if (result == null) result = caseSptEnumOperand(sptBinSzOperand);
				if (result == null) result = caseSptOperand(sptBinSzOperand);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case SptProgramPackage.SPT_BITS_OFFSET_OPERAND: {
				SptBitsOffsetOperand sptBitsOffsetOperand = (SptBitsOffsetOperand)theEObject;
				T result = caseSptBitsOffsetOperand(sptBitsOffsetOperand);
				if (result == null) result = caseSptEnumOperand(sptBitsOffsetOperand);
				if (result == null) result = caseSptOperand(sptBitsOffsetOperand);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case SptProgramPackage.SPT_CP_TYPE_OPERAND: {
				SptCpTypeOperand sptCpTypeOperand = (SptCpTypeOperand)theEObject;
				T result = caseSptCpTypeOperand(sptCpTypeOperand);
				if (result == null) result = caseSptEnumOperand(sptCpTypeOperand);
				if (result == null) result = caseSptOperand(sptCpTypeOperand);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case SptProgramPackage.SPT_CYC_EXTN_OPERAND: {
				SptCycExtnOperand sptCycExtnOperand = (SptCycExtnOperand)theEObject;
				T result = caseSptCycExtnOperand(sptCycExtnOperand);
				if (result == null) result = caseSptEnumOperand(sptCycExtnOperand);
				if (result == null) result = caseSptOperand(sptCycExtnOperand);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case SptProgramPackage.SPT_DATA_PACKING_OPERAND: {
				SptDataPackingOperand sptDataPackingOperand = (SptDataPackingOperand)theEObject;
				T result = caseSptDataPackingOperand(sptDataPackingOperand);
				if (result == null) result = caseSptEnumOperand(sptDataPackingOperand);
				if (result == null) result = caseSptOperand(sptDataPackingOperand);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case SptProgramPackage.SPT_DAT_SZ_OPERAND: {
				SptDatSzOperand sptDatSzOperand = (SptDatSzOperand)theEObject;
				T result = caseSptDatSzOperand(sptDatSzOperand);
				if (result == null) result = caseSptEnumOperand(sptDatSzOperand);
				if (result == null) result = caseSptOperand(sptDatSzOperand);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case SptProgramPackage.SPT_EV_LVL_OPERAND: {
				SptEvLvlOperand sptEvLvlOperand = (SptEvLvlOperand)theEObject;
				T result = caseSptEvLvlOperand(sptEvLvlOperand);
				if (result == null) result = caseSptEnumOperand(sptEvLvlOperand);
				if (result == null) result = caseSptOperand(sptEvLvlOperand);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case SptProgramPackage.SPT_EV_RESET_OPERAND: {
				SptEvResetOperand sptEvResetOperand = (SptEvResetOperand)theEObject;
				T result = caseSptEvResetOperand(sptEvResetOperand);
				if (result == null) result = caseSptEnumOperand(sptEvResetOperand);
				if (result == null) result = caseSptOperand(sptEvResetOperand);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case SptProgramPackage.SPT_EV_TR_OPERAND: {
				SptEvTrOperand sptEvTrOperand = (SptEvTrOperand)theEObject;
				T result = caseSptEvTrOperand(sptEvTrOperand);
				if (result == null) result = caseSptEnumOperand(sptEvTrOperand);
				if (result == null) result = caseSptOperand(sptEvTrOperand);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case SptProgramPackage.SPT_EVT_EV_OPERAND: {
				SptEvtEvOperand sptEvtEvOperand = (SptEvtEvOperand)theEObject;
				T result = caseSptEvtEvOperand(sptEvtEvOperand);
				if (result == null) result = caseSptEnumOperand(sptEvtEvOperand);
				if (result == null) result = caseSptOperand(sptEvtEvOperand);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case SptProgramPackage.SPT_FFT16_OPERAND: {
				SptFft16Operand sptFft16Operand = (SptFft16Operand)theEObject;
				T result = caseSptFft16Operand(sptFft16Operand);
				if (result == null) result = caseSptEnumOperand(sptFft16Operand);
				if (result == null) result = caseSptOperand(sptFft16Operand);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case SptProgramPackage.SPT_FFT_RND_OPERAND: {
				SptFftRndOperand sptFftRndOperand = (SptFftRndOperand)theEObject;
				T result = caseSptFftRndOperand(sptFftRndOperand);
				if (result == null) result = caseSptEnumOperand(sptFftRndOperand);
				if (result == null) result = caseSptOperand(sptFftRndOperand);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case SptProgramPackage.SPT_HIST_MODE_OPERAND: {
				SptHistModeOperand sptHistModeOperand = (SptHistModeOperand)theEObject;
				T result = caseSptHistModeOperand(sptHistModeOperand);
				if (result == null) result = caseSptEnumOperand(sptHistModeOperand);
				if (result == null) result = caseSptOperand(sptHistModeOperand);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case SptProgramPackage.SPT_IM_RE_OPERAND: {
				SptImReOperand sptImReOperand = (SptImReOperand)theEObject;
				T result = caseSptImReOperand(sptImReOperand);
				if (result == null) result = caseSptEnumOperand(sptImReOperand);
				if (result == null) result = caseSptOperand(sptImReOperand);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case SptProgramPackage.SPT_IN_DATTYP_OPERAND: {
				SptInDattypOperand sptInDattypOperand = (SptInDattypOperand)theEObject;
				T result = caseSptInDattypOperand(sptInDattypOperand);
				if (result == null) result = caseSptEnumOperand(sptInDattypOperand);
				if (result == null) result = caseSptOperand(sptInDattypOperand);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case SptProgramPackage.SPT_IN_PACK_OPERAND: {
				SptInPackOperand sptInPackOperand = (SptInPackOperand)theEObject;
				T result = caseSptInPackOperand(sptInPackOperand);
				if (result == null) result = caseSptEnumOperand(sptInPackOperand);
				if (result == null) result = caseSptOperand(sptInPackOperand);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case SptProgramPackage.SPT_IN_TAG_OPERAND: {
				SptInTagOperand sptInTagOperand = (SptInTagOperand)theEObject;
				T result = caseSptInTagOperand(sptInTagOperand);
				if (result == null) result = caseSptEnumOperand(sptInTagOperand);
				if (result == null) result = caseSptOperand(sptInTagOperand);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case SptProgramPackage.SPT_IP_PACK_OPERAND: {
				SptIpPackOperand sptIpPackOperand = (SptIpPackOperand)theEObject;
				T result = caseSptIpPackOperand(sptIpPackOperand);
				if (result == null) result = caseSptEnumOperand(sptIpPackOperand);
				if (result == null) result = caseSptOperand(sptIpPackOperand);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case SptProgramPackage.SPT_JUMP_SEL_OPERAND: {
				SptJumpSelOperand sptJumpSelOperand = (SptJumpSelOperand)theEObject;
				T result = caseSptJumpSelOperand(sptJumpSelOperand);
				if (result == null) result = caseSptEnumOperand(sptJumpSelOperand);
				if (result == null) result = caseSptOperand(sptJumpSelOperand);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case SptProgramPackage.SPT_MAXSN_SEL_OPERAND: {
				SptMaxsnSelOperand sptMaxsnSelOperand = (SptMaxsnSelOperand)theEObject;
				T result = caseSptMaxsnSelOperand(sptMaxsnSelOperand);
				if (result == null) result = caseSptEnumOperand(sptMaxsnSelOperand);
				if (result == null) result = caseSptOperand(sptMaxsnSelOperand);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case SptProgramPackage.SPT_MCA_MOD_OPERAND: {
				SptMcaModOperand sptMcaModOperand = (SptMcaModOperand)theEObject;
				T result = caseSptMcaModOperand(sptMcaModOperand);
				if (result == null) result = caseSptEnumOperand(sptMcaModOperand);
				if (result == null) result = caseSptOperand(sptMcaModOperand);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case SptProgramPackage.SPT_MODULO_VAL_OPERAND: {
				SptModuloValOperand sptModuloValOperand = (SptModuloValOperand)theEObject;
				T result = caseSptModuloValOperand(sptModuloValOperand);
				if (result == null) result = caseSptEnumOperand(sptModuloValOperand);
				if (result == null) result = caseSptOperand(sptModuloValOperand);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case SptProgramPackage.SPT_MULT_MODE_OPERAND: {
				SptMultModeOperand sptMultModeOperand = (SptMultModeOperand)theEObject;
				T result = caseSptMultModeOperand(sptMultModeOperand);
				if (result == null) result = caseSptEnumOperand(sptMultModeOperand);
				if (result == null) result = caseSptOperand(sptMultModeOperand);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case SptProgramPackage.SPT_OP_PACK_OPERAND: {
				SptOpPackOperand sptOpPackOperand = (SptOpPackOperand)theEObject;
				T result = caseSptOpPackOperand(sptOpPackOperand);
				if (result == null) result = caseSptEnumOperand(sptOpPackOperand);
				if (result == null) result = caseSptOperand(sptOpPackOperand);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case SptProgramPackage.SPT_OP_SQ1_OPERAND: {
				SptOpSq1Operand sptOpSq1Operand = (SptOpSq1Operand)theEObject;
				T result = caseSptOpSq1Operand(sptOpSq1Operand);
				if (result == null) result = caseSptEnumOperand(sptOpSq1Operand);
				if (result == null) result = caseSptOperand(sptOpSq1Operand);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case SptProgramPackage.SPT_OP_SQ2S1_OPERAND: {
				SptOpSq2s1Operand sptOpSq2s1Operand = (SptOpSq2s1Operand)theEObject;
				T result = caseSptOpSq2s1Operand(sptOpSq2s1Operand);
				if (result == null) result = caseSptEnumOperand(sptOpSq2s1Operand);
				if (result == null) result = caseSptOperand(sptOpSq2s1Operand);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case SptProgramPackage.SPT_OP_SQ2S3_OPERAND: {
				SptOpSq2s3Operand sptOpSq2s3Operand = (SptOpSq2s3Operand)theEObject;
				T result = caseSptOpSq2s3Operand(sptOpSq2s3Operand);
				if (result == null) result = caseSptEnumOperand(sptOpSq2s3Operand);
				if (result == null) result = caseSptOperand(sptOpSq2s3Operand);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case SptProgramPackage.SPT_PACK_EN_OPERAND: {
				SptPackEnOperand sptPackEnOperand = (SptPackEnOperand)theEObject;
				T result = caseSptPackEnOperand(sptPackEnOperand);
				if (result == null) result = caseSptEnumOperand(sptPackEnOperand);
				if (result == null) result = caseSptOperand(sptPackEnOperand);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case SptProgramPackage.SPT_PDMA_SE_OPERAND: {
				SptPdmaSeOperand sptPdmaSeOperand = (SptPdmaSeOperand)theEObject;
				T result = caseSptPdmaSeOperand(sptPdmaSeOperand);
				if (result == null) result = caseSptEnumOperand(sptPdmaSeOperand);
				if (result == null) result = caseSptOperand(sptPdmaSeOperand);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case SptProgramPackage.SPT_PRE_PROC_OPERAND: {
				SptPreProcOperand sptPreProcOperand = (SptPreProcOperand)theEObject;
				T result = caseSptPreProcOperand(sptPreProcOperand);
				if (result == null) result = caseSptEnumOperand(sptPreProcOperand);
				if (result == null) result = caseSptOperand(sptPreProcOperand);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case SptProgramPackage.SPT_QUAD_EXT_OPERAND: {
				SptQuadExtOperand sptQuadExtOperand = (SptQuadExtOperand)theEObject;
				T result = caseSptQuadExtOperand(sptQuadExtOperand);
				if (result == null) result = caseSptEnumOperand(sptQuadExtOperand);
				if (result == null) result = caseSptOperand(sptQuadExtOperand);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case SptProgramPackage.SPT_REAL_FFT_OPERAND: {
				SptRealFftOperand sptRealFftOperand = (SptRealFftOperand)theEObject;
				T result = caseSptRealFftOperand(sptRealFftOperand);
				if (result == null) result = caseSptEnumOperand(sptRealFftOperand);
				if (result == null) result = caseSptOperand(sptRealFftOperand);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case SptProgramPackage.SPT_RE_IM_COEFF_OPERAND: {
				SptReImCoeffOperand sptReImCoeffOperand = (SptReImCoeffOperand)theEObject;
				T result = caseSptReImCoeffOperand(sptReImCoeffOperand);
				if (result == null) result = caseSptEnumOperand(sptReImCoeffOperand);
				if (result == null) result = caseSptOperand(sptReImCoeffOperand);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case SptProgramPackage.SPT_REPEAT_OPERAND: {
				SptRepeatOperand sptRepeatOperand = (SptRepeatOperand)theEObject;
				T result = caseSptRepeatOperand(sptRepeatOperand);
				if (result == null) result = caseSptEnumOperand(sptRepeatOperand);
				if (result == null) result = caseSptOperand(sptRepeatOperand);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case SptProgramPackage.SPT_RST_ACC_COPY_OPERAND: {
				SptRstAccCopyOperand sptRstAccCopyOperand = (SptRstAccCopyOperand)theEObject;
				T result = caseSptRstAccCopyOperand(sptRstAccCopyOperand);
				if (result == null) result = caseSptEnumOperand(sptRstAccCopyOperand);
				if (result == null) result = caseSptOperand(sptRstAccCopyOperand);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case SptProgramPackage.SPT_RST_ACC_VMT_OPERAND: {
				SptRstAccVmtOperand sptRstAccVmtOperand = (SptRstAccVmtOperand)theEObject;
				T result = caseSptRstAccVmtOperand(sptRstAccVmtOperand);
				if (result == null) result = caseSptEnumOperand(sptRstAccVmtOperand);
				if (result == null) result = caseSptOperand(sptRstAccVmtOperand);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case SptProgramPackage.SPT_RST_N_KEEP_OPERAND: {
				SptRstNKeepOperand sptRstNKeepOperand = (SptRstNKeepOperand)theEObject;
				T result = caseSptRstNKeepOperand(sptRstNKeepOperand);
				if (result == null) result = caseSptEnumOperand(sptRstNKeepOperand);
				if (result == null) result = caseSptOperand(sptRstNKeepOperand);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case SptProgramPackage.SPT_SHIFT_OPERAND: {
				SptShiftOperand sptShiftOperand = (SptShiftOperand)theEObject;
				T result = caseSptShiftOperand(sptShiftOperand);
				if (result == null) result = caseSptEnumOperand(sptShiftOperand);
				if (result == null) result = caseSptOperand(sptShiftOperand);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case SptProgramPackage.SPT_SHIFT_VAL_OPERAND: {
				SptShiftValOperand sptShiftValOperand = (SptShiftValOperand)theEObject;
				T result = caseSptShiftValOperand(sptShiftValOperand);
				if (result == null) result = caseSptEnumOperand(sptShiftValOperand);
				if (result == null) result = caseSptOperand(sptShiftValOperand);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case SptProgramPackage.SPT_SYNC_ASYNC_OPERAND: {
				SptSyncAsyncOperand sptSyncAsyncOperand = (SptSyncAsyncOperand)theEObject;
				T result = caseSptSyncAsyncOperand(sptSyncAsyncOperand);
				if (result == null) result = caseSptEnumOperand(sptSyncAsyncOperand);
				if (result == null) result = caseSptOperand(sptSyncAsyncOperand);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case SptProgramPackage.SPT_TAG_OPERAND: {
				SptTagOperand sptTagOperand = (SptTagOperand)theEObject;
				T result = caseSptTagOperand(sptTagOperand);
				if (result == null) result = caseSptEnumOperand(sptTagOperand);
				if (result == null) result = caseSptOperand(sptTagOperand);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case SptProgramPackage.SPT_TAG_N_BITFLD_OPERAND: {
				SptTagNBitfldOperand sptTagNBitfldOperand = (SptTagNBitfldOperand)theEObject;
				T result = caseSptTagNBitfldOperand(sptTagNBitfldOperand);
				if (result == null) result = caseSptEnumOperand(sptTagNBitfldOperand);
				if (result == null) result = caseSptOperand(sptTagNBitfldOperand);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case SptProgramPackage.SPT_THLD_CMP_OPERAND: {
				SptThldCmpOperand sptThldCmpOperand = (SptThldCmpOperand)theEObject;
				T result = caseSptThldCmpOperand(sptThldCmpOperand);
				if (result == null) result = caseSptEnumOperand(sptThldCmpOperand);
				if (result == null) result = caseSptOperand(sptThldCmpOperand);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case SptProgramPackage.SPT_TRANS_TYPE_OPERAND: {
				SptTransTypeOperand sptTransTypeOperand = (SptTransTypeOperand)theEObject;
				T result = caseSptTransTypeOperand(sptTransTypeOperand);
				if (result == null) result = caseSptEnumOperand(sptTransTypeOperand);
				if (result == null) result = caseSptOperand(sptTransTypeOperand);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case SptProgramPackage.SPT_TW_OVS_OPERAND: {
				SptTwOvsOperand sptTwOvsOperand = (SptTwOvsOperand)theEObject;
				T result = caseSptTwOvsOperand(sptTwOvsOperand);
				if (result == null) result = caseSptEnumOperand(sptTwOvsOperand);
				if (result == null) result = caseSptOperand(sptTwOvsOperand);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case SptProgramPackage.SPT_WATCHDOG_MODE_OPERAND: {
				SptWatchdogModeOperand sptWatchdogModeOperand = (SptWatchdogModeOperand)theEObject;
				T result = caseSptWatchdogModeOperand(sptWatchdogModeOperand);
				if (result == null) result = caseSptEnumOperand(sptWatchdogModeOperand);
				if (result == null) result = caseSptOperand(sptWatchdogModeOperand);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case SptProgramPackage.SPT_WIN_OPERAND: {
				SptWinOperand sptWinOperand = (SptWinOperand)theEObject;
				T result = caseSptWinOperand(sptWinOperand);
				if (result == null) result = caseSptEnumOperand(sptWinOperand);
				if (result == null) result = caseSptOperand(sptWinOperand);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case SptProgramPackage.SPT_WIN_TYPE_OPERAND: {
				SptWinTypeOperand sptWinTypeOperand = (SptWinTypeOperand)theEObject;
				T result = caseSptWinTypeOperand(sptWinTypeOperand);
				if (result == null) result = caseSptEnumOperand(sptWinTypeOperand);
				if (result == null) result = caseSptOperand(sptWinTypeOperand);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case SptProgramPackage.SPT_STRING_OPERAND: {
				SptStringOperand sptStringOperand = (SptStringOperand)theEObject;
				T result = caseSptStringOperand(sptStringOperand);
				if (result == null) result = caseSptOperand(sptStringOperand);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case SptProgramPackage.SPT_ANY_LOCATION_OPERAND: {
				SptAnyLocationOperand sptAnyLocationOperand = (SptAnyLocationOperand)theEObject;
				T result = caseSptAnyLocationOperand(sptAnyLocationOperand);
				if (result == null) result = caseSptStringOperand(sptAnyLocationOperand);
				if (result == null) result = caseSptWorkRegisterAddress(sptAnyLocationOperand);
				if (result == null) result = caseSptTwiddleRamAddress(sptAnyLocationOperand);
				if (result == null) result = caseSptOperandRamAddress(sptAnyLocationOperand);
				if (result == null) result = caseSptOperand(sptAnyLocationOperand);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case SptProgramPackage.SPT_CONSTANT_OPERAND: {
				SptConstantOperand sptConstantOperand = (SptConstantOperand)theEObject;
				T result = caseSptConstantOperand(sptConstantOperand);
				if (result == null) result = caseSptStringOperand(sptConstantOperand);
				if (result == null) result = caseSptOperand(sptConstantOperand);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case SptProgramPackage.SPT_IDENTIFIER_OPERAND: {
				SptIdentifierOperand sptIdentifierOperand = (SptIdentifierOperand)theEObject;
				T result = caseSptIdentifierOperand(sptIdentifierOperand);
				if (result == null) result = caseSptStringOperand(sptIdentifierOperand);
				if (result == null) result = caseSptOperand(sptIdentifierOperand);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case SptProgramPackage.SPT_IMMEDIATE_VALUE_OPERAND: {
				SptImmediateValueOperand sptImmediateValueOperand = (SptImmediateValueOperand)theEObject;
				T result = caseSptImmediateValueOperand(sptImmediateValueOperand);
				if (result == null) result = caseSptStringOperand(sptImmediateValueOperand);
				if (result == null) result = caseSptOperand(sptImmediateValueOperand);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case SptProgramPackage.SPT_OPERAND_RAM_OPERAND: {
				SptOperandRamOperand sptOperandRamOperand = (SptOperandRamOperand)theEObject;
				T result = caseSptOperandRamOperand(sptOperandRamOperand);
				if (result == null) result = caseSptStringOperand(sptOperandRamOperand);
				if (result == null) result = caseSptOperandRamAddress(sptOperandRamOperand);
				if (result == null) result = caseSptOperand(sptOperandRamOperand);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case SptProgramPackage.SPT_OPERAND_RAM_WORK_REGISTER_OPERAND: {
				SptOperandRamWorkRegisterOperand sptOperandRamWorkRegisterOperand = (SptOperandRamWorkRegisterOperand)theEObject;
				T result = caseSptOperandRamWorkRegisterOperand(sptOperandRamWorkRegisterOperand);
				if (result == null) result = caseSptStringOperand(sptOperandRamWorkRegisterOperand);
				if (result == null) result = caseSptOperandRamAddress(sptOperandRamWorkRegisterOperand);
				if (result == null) result = caseSptWorkRegisterAddress(sptOperandRamWorkRegisterOperand);
				if (result == null) result = caseSptOperand(sptOperandRamWorkRegisterOperand);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case SptProgramPackage.SPT_TWIDDLE_OPERAND_RAM_OPERAND: {
				SptTwiddleOperandRamOperand sptTwiddleOperandRamOperand = (SptTwiddleOperandRamOperand)theEObject;
				T result = caseSptTwiddleOperandRamOperand(sptTwiddleOperandRamOperand);
				if (result == null) result = caseSptStringOperand(sptTwiddleOperandRamOperand);
				if (result == null) result = caseSptTwiddleRamAddress(sptTwiddleOperandRamOperand);
				if (result == null) result = caseSptOperandRamAddress(sptTwiddleOperandRamOperand);
				if (result == null) result = caseSptOperand(sptTwiddleOperandRamOperand);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case SptProgramPackage.SPT_TWIDDLE_RAM_OPERAND: {
				SptTwiddleRamOperand sptTwiddleRamOperand = (SptTwiddleRamOperand)theEObject;
				T result = caseSptTwiddleRamOperand(sptTwiddleRamOperand);
				if (result == null) result = caseSptStringOperand(sptTwiddleRamOperand);
				if (result == null) result = caseSptTwiddleRamAddress(sptTwiddleRamOperand);
				if (result == null) result = caseSptOperand(sptTwiddleRamOperand);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case SptProgramPackage.SPT_TWIDDLE_RAM_WORK_REGISTER_OPERAND: {
				SptTwiddleRamWorkRegisterOperand sptTwiddleRamWorkRegisterOperand = (SptTwiddleRamWorkRegisterOperand)theEObject;
				T result = caseSptTwiddleRamWorkRegisterOperand(sptTwiddleRamWorkRegisterOperand);
				if (result == null) result = caseSptStringOperand(sptTwiddleRamWorkRegisterOperand);
				if (result == null) result = caseSptTwiddleRamAddress(sptTwiddleRamWorkRegisterOperand);
				if (result == null) result = caseSptWorkRegisterAddress(sptTwiddleRamWorkRegisterOperand);
				if (result == null) result = caseSptOperand(sptTwiddleRamWorkRegisterOperand);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case SptProgramPackage.SPT_WORK_REGISTER_OPERAND: {
				SptWorkRegisterOperand sptWorkRegisterOperand = (SptWorkRegisterOperand)theEObject;
				T result = caseSptWorkRegisterOperand(sptWorkRegisterOperand);
				if (result == null) result = caseSptStringOperand(sptWorkRegisterOperand);
				if (result == null) result = caseSptWorkRegisterAddress(sptWorkRegisterOperand);
				if (result == null) result = caseSptOperand(sptWorkRegisterOperand);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case SptProgramPackage.SPT_OPERAND_RAM_ADDRESS: {
				SptOperandRamAddress sptOperandRamAddress = (SptOperandRamAddress)theEObject;
				T result = caseSptOperandRamAddress(sptOperandRamAddress);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case SptProgramPackage.SPT_TWIDDLE_RAM_ADDRESS: {
				SptTwiddleRamAddress sptTwiddleRamAddress = (SptTwiddleRamAddress)theEObject;
				T result = caseSptTwiddleRamAddress(sptTwiddleRamAddress);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case SptProgramPackage.SPT_WORK_REGISTER_ADDRESS: {
				SptWorkRegisterAddress sptWorkRegisterAddress = (SptWorkRegisterAddress)theEObject;
				T result = caseSptWorkRegisterAddress(sptWorkRegisterAddress);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			default: return defaultCase(theEObject);
		}
	}

	/** Returns the result of interpreting the object as an instance of '<em>SptInstruction</em>'. */
	public T caseSptInstruction(SptInstruction object) {
		return null;
	}

	/** Returns the result of interpreting the object as an instance of '<em>SptLoopInstruction</em>'. */
	public T caseSptLoopInstruction(SptLoopInstruction object) {
		return null;
	}

	/** Returns the result of interpreting the object as an instance of '<em>SptStopInstruction</em>'. */
	public T caseSptStopInstruction(SptStopInstruction object) {
		return null;
	}

	/** Returns the result of interpreting the object as an instance of '<em>SptSyncInstruction</em>'. */
	public T caseSptSyncInstruction(SptSyncInstruction object) {
		return null;
	}

	/** Returns the result of interpreting the object as an instance of '<em>SptWaitInstruction</em>'. */
	public T caseSptWaitInstruction(SptWaitInstruction object) {
		return null;
	}

	/** Returns the result of interpreting the object as an instance of '<em>SptOperand</em>'. */
	public T caseSptOperand(SptOperand object) {
		return null;
	}

	/** Returns the result of interpreting the object as an instance of '<em>SptEnumOperand</em>'. */
	public T caseSptEnumOperand(SptEnumOperand object) {
		return null;
	}

	/** Returns the result of interpreting the object as an instance of '<em>SptAdptvOperand</em>'. */
	public T caseSptAdptvOperand(SptAdptvOperand object) {
		return null;
	}

	/** Returns the result of interpreting the object as an instance of '<em>SptAdptvShftOperand</em>'. */
	public T caseSptAdptvShftOperand(SptAdptvShftOperand object) {
		return null;
	}

	/** Returns the result of interpreting the object as an instance of '<em>SptBinSzOperand</em>'. */
	public T caseSptBinSzOperand(SptBinSzOperand object) {
		return null;
	}

	/** Returns the result of interpreting the object as an instance of '<em>SptBitsOffsetOperand</em>'. */
	public T caseSptBitsOffsetOperand(SptBitsOffsetOperand object) {
		return null;
	}

	/** Returns the result of interpreting the object as an instance of '<em>SptCpTypeOperand</em>'. */
	public T caseSptCpTypeOperand(SptCpTypeOperand object) {
		return null;
	}

	/** Returns the result of interpreting the object as an instance of '<em>SptCycExtnOperand</em>'. */
	public T caseSptCycExtnOperand(SptCycExtnOperand object) {
		return null;
	}

	/** Returns the result of interpreting the object as an instance of '<em>SptDataPackingOperand</em>'. */
	public T caseSptDataPackingOperand(SptDataPackingOperand object) {
		return null;
	}

	/** Returns the result of interpreting the object as an instance of '<em>SptDatSzOperand</em>'. */
	public T caseSptDatSzOperand(SptDatSzOperand object) {
		return null;
	}

	/** Returns the result of interpreting the object as an instance of '<em>SptEvLvlOperand</em>'. */
	public T caseSptEvLvlOperand(SptEvLvlOperand object) {
		return null;
	}

	/** Returns the result of interpreting the object as an instance of '<em>SptEvResetOperand</em>'. */
	public T caseSptEvResetOperand(SptEvResetOperand object) {
		return null;
	}

	/** Returns the result of interpreting the object as an instance of '<em>SptEvTrOperand</em>'. */
	public T caseSptEvTrOperand(SptEvTrOperand object) {
		return null;
	}

	/** Returns the result of interpreting the object as an instance of '<em>SptEvtEvOperand</em>'. */
	public T caseSptEvtEvOperand(SptEvtEvOperand object) {
		return null;
	}

	/** Returns the result of interpreting the object as an instance of '<em>SptFft16Operand</em>'. */
	public T caseSptFft16Operand(SptFft16Operand object) {
		return null;
	}

	/** Returns the result of interpreting the object as an instance of '<em>SptFftRndOperand</em>'. */
	public T caseSptFftRndOperand(SptFftRndOperand object) {
		return null;
	}

	/** Returns the result of interpreting the object as an instance of '<em>SptHistModeOperand</em>'. */
	public T caseSptHistModeOperand(SptHistModeOperand object) {
		return null;
	}

	/** Returns the result of interpreting the object as an instance of '<em>SptImReOperand</em>'. */
	public T caseSptImReOperand(SptImReOperand object) {
		return null;
	}

	/** Returns the result of interpreting the object as an instance of '<em>SptInDattypOperand</em>'. */
	public T caseSptInDattypOperand(SptInDattypOperand object) {
		return null;
	}

	/** Returns the result of interpreting the object as an instance of '<em>SptInPackOperand</em>'. */
	public T caseSptInPackOperand(SptInPackOperand object) {
		return null;
	}

	/** Returns the result of interpreting the object as an instance of '<em>SptInTagOperand</em>'. */
	public T caseSptInTagOperand(SptInTagOperand object) {
		return null;
	}

	/** Returns the result of interpreting the object as an instance of '<em>SptIpPackOperand</em>'. */
	public T caseSptIpPackOperand(SptIpPackOperand object) {
		return null;
	}

	/** Returns the result of interpreting the object as an instance of '<em>SptJumpSelOperand</em>'. */
	public T caseSptJumpSelOperand(SptJumpSelOperand object) {
		return null;
	}

	/** Returns the result of interpreting the object as an instance of '<em>SptMaxsnSelOperand</em>'. */
	public T caseSptMaxsnSelOperand(SptMaxsnSelOperand object) {
		return null;
	}

	/** Returns the result of interpreting the object as an instance of '<em>SptMcaModOperand</em>'. */
	public T caseSptMcaModOperand(SptMcaModOperand object) {
		return null;
	}

	/** Returns the result of interpreting the object as an instance of '<em>SptModuloValOperand</em>'. */
	public T caseSptModuloValOperand(SptModuloValOperand object) {
		return null;
	}

	/** Returns the result of interpreting the object as an instance of '<em>SptMultModeOperand</em>'. */
	public T caseSptMultModeOperand(SptMultModeOperand object) {
		return null;
	}

	/** Returns the result of interpreting the object as an instance of '<em>SptOpPackOperand</em>'. */
	public T caseSptOpPackOperand(SptOpPackOperand object) {
		return null;
	}

	/** Returns the result of interpreting the object as an instance of '<em>SptOpSq1Operand</em>'. */
	public T caseSptOpSq1Operand(SptOpSq1Operand object) {
		return null;
	}

	/** Returns the result of interpreting the object as an instance of '<em>SptOpSq2s1Operand</em>'. */
	public T caseSptOpSq2s1Operand(SptOpSq2s1Operand object) {
		return null;
	}

	/** Returns the result of interpreting the object as an instance of '<em>SptOpSq2s3Operand</em>'. */
	public T caseSptOpSq2s3Operand(SptOpSq2s3Operand object) {
		return null;
	}

	/** Returns the result of interpreting the object as an instance of '<em>SptPackEnOperand</em>'. */
	public T caseSptPackEnOperand(SptPackEnOperand object) {
		return null;
	}

	/** Returns the result of interpreting the object as an instance of '<em>SptPdmaSeOperand</em>'. */
	public T caseSptPdmaSeOperand(SptPdmaSeOperand object) {
		return null;
	}

	/** Returns the result of interpreting the object as an instance of '<em>SptPreProcOperand</em>'. */
	public T caseSptPreProcOperand(SptPreProcOperand object) {
		return null;
	}

	/** Returns the result of interpreting the object as an instance of '<em>SptQuadExtOperand</em>'. */
	public T caseSptQuadExtOperand(SptQuadExtOperand object) {
		return null;
	}

	/** Returns the result of interpreting the object as an instance of '<em>SptRealFftOperand</em>'. */
	public T caseSptRealFftOperand(SptRealFftOperand object) {
		return null;
	}

	/** Returns the result of interpreting the object as an instance of '<em>SptReImCoeffOperand</em>'. */
	public T caseSptReImCoeffOperand(SptReImCoeffOperand object) {
		return null;
	}

	/** Returns the result of interpreting the object as an instance of '<em>SptRepeatOperand</em>'. */
	public T caseSptRepeatOperand(SptRepeatOperand object) {
		return null;
	}

	/** Returns the result of interpreting the object as an instance of '<em>SptRstAccCopyOperand</em>'. */
	public T caseSptRstAccCopyOperand(SptRstAccCopyOperand object) {
		return null;
	}

	/** Returns the result of interpreting the object as an instance of '<em>SptRstAccVmtOperand</em>'. */
	public T caseSptRstAccVmtOperand(SptRstAccVmtOperand object) {
		return null;
	}

	/** Returns the result of interpreting the object as an instance of '<em>SptRstNKeepOperand</em>'. */
	public T caseSptRstNKeepOperand(SptRstNKeepOperand object) {
		return null;
	}

	/** Returns the result of interpreting the object as an instance of '<em>SptShiftOperand</em>'. */
	public T caseSptShiftOperand(SptShiftOperand object) {
		return null;
	}

	/** Returns the result of interpreting the object as an instance of '<em>SptShiftValOperand</em>'. */
	public T caseSptShiftValOperand(SptShiftValOperand object) {
		return null;
	}

	/** Returns the result of interpreting the object as an instance of '<em>SptSyncAsyncOperand</em>'. */
	public T caseSptSyncAsyncOperand(SptSyncAsyncOperand object) {
		return null;
	}

	/** Returns the result of interpreting the object as an instance of '<em>SptTagOperand</em>'. */
	public T caseSptTagOperand(SptTagOperand object) {
		return null;
	}

	/** Returns the result of interpreting the object as an instance of '<em>SptTagNBitfldOperand</em>'. */
	public T caseSptTagNBitfldOperand(SptTagNBitfldOperand object) {
		return null;
	}

	/** Returns the result of interpreting the object as an instance of '<em>SptThldCmpOperand</em>'. */
	public T caseSptThldCmpOperand(SptThldCmpOperand object) {
		return null;
	}

	/** Returns the result of interpreting the object as an instance of '<em>SptTransTypeOperand</em>'. */
	public T caseSptTransTypeOperand(SptTransTypeOperand object) {
		return null;
	}

	/** Returns the result of interpreting the object as an instance of '<em>SptTwOvsOperand</em>'. */
	public T caseSptTwOvsOperand(SptTwOvsOperand object) {
		return null;
	}

	/** Returns the result of interpreting the object as an instance of '<em>SptWatchdogModeOperand</em>'. */
	public T caseSptWatchdogModeOperand(SptWatchdogModeOperand object) {
		return null;
	}

	/** Returns the result of interpreting the object as an instance of '<em>SptWinOperand</em>'. */
	public T caseSptWinOperand(SptWinOperand object) {
		return null;
	}

	/** Returns the result of interpreting the object as an instance of '<em>SptWinTypeOperand</em>'. */
	public T caseSptWinTypeOperand(SptWinTypeOperand object) {
		return null;
	}

	/** Returns the result of interpreting the object as an instance of '<em>SptStringOperand</em>'. */
	public T caseSptStringOperand(SptStringOperand object) {
		return null;
	}

	/** Returns the result of interpreting the object as an instance of '<em>SptAnyLocationOperand</em>'. */
	public T caseSptAnyLocationOperand(SptAnyLocationOperand object) {
		return null;
	}

	/** Returns the result of interpreting the object as an instance of '<em>SptConstantOperand</em>'. */
	public T caseSptConstantOperand(SptConstantOperand object) {
		return null;
	}

	/** Returns the result of interpreting the object as an instance of '<em>SptIdentifierOperand</em>'. */
	public T caseSptIdentifierOperand(SptIdentifierOperand object) {
		return null;
	}

	/** Returns the result of interpreting the object as an instance of '<em>SptImmediateValueOperand</em>'. */
	public T caseSptImmediateValueOperand(SptImmediateValueOperand object) {
		return null;
	}

	/** Returns the result of interpreting the object as an instance of '<em>SptOperandRamOperand</em>'. */
	public T caseSptOperandRamOperand(SptOperandRamOperand object) {
		return null;
	}

	/** Returns the result of interpreting the object as an instance of '<em>SptOperandRamWorkRegisterOperand</em>'. */
	public T caseSptOperandRamWorkRegisterOperand(SptOperandRamWorkRegisterOperand object) {
		return null;
	}

	/** Returns the result of interpreting the object as an instance of '<em>SptTwiddleOperandRamOperand</em>'. */
	public T caseSptTwiddleOperandRamOperand(SptTwiddleOperandRamOperand object) {
		return null;
	}

	/** Returns the result of interpreting the object as an instance of '<em>SptTwiddleRamOperand</em>'. */
	public T caseSptTwiddleRamOperand(SptTwiddleRamOperand object) {
		return null;
	}

	/** Returns the result of interpreting the object as an instance of '<em>SptTwiddleRamWorkRegisterOperand</em>'. */
	public T caseSptTwiddleRamWorkRegisterOperand(SptTwiddleRamWorkRegisterOperand object) {
		return null;
	}

	/** Returns the result of interpreting the object as an instance of '<em>SptWorkRegisterOperand</em>'. */
	public T caseSptWorkRegisterOperand(SptWorkRegisterOperand object) {
		return null;
	}

	/** Returns the result of interpreting the object as an instance of '<em>SptOperandRamAddress</em>'. */
	public T caseSptOperandRamAddress(SptOperandRamAddress object) {
		return null;
	}

	/** Returns the result of interpreting the object as an instance of '<em>SptTwiddleRamAddress</em>'. */
	public T caseSptTwiddleRamAddress(SptTwiddleRamAddress object) {
		return null;
	}

	/** Returns the result of interpreting the object as an instance of '<em>SptWorkRegisterAddress</em>'. */
	public T caseSptWorkRegisterAddress(SptWorkRegisterAddress object) {
		return null;
	}

	/** Returns the result of interpreting the object as an instance of '<em>GasInstruction</em>'. */
	public T caseGasInstruction(GasInstruction object) {
		return null;
	}

	/** Returns the result of interpreting the object as an instance of '<em>GasStatement</em>'. */
	public T caseGasStatement(GasStatement object) {
		return null;
	}

	/** Returns the result of interpreting the object as an instance of '<em>GasStatementContainer</em>'. */
	public T caseGasStatementContainer(GasStatementContainer object) {
		return null;
	}

	/** Returns the result of interpreting the object as an instance of '<em>EObject</em>'. */
	@Override
	public T defaultCase(EObject object) {
		return null;
	}

} //SptProgramSwitch
