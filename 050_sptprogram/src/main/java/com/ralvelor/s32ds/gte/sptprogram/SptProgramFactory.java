package com.ralvelor.s32ds.gte.sptprogram;

import com.ralvelor.s32ds.gte.sptprogram.impl.SptProgramFactoryImpl;

import org.eclipse.emf.ecore.EFactory;

public interface SptProgramFactory extends EFactory {
	/**
	 * The singleton instance of the factory. <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @generated
	 */
	SptProgramFactory eINSTANCE = SptProgramFactoryImpl.init();

	/**
	 * Returns a new object of class '<em>Instruction Loop</em>'. <!-- begin-user-doc --> <!--
	 * end-user-doc -->
	 * 
	 * @return a new object of class '<em>Instruction Loop</em>'.
	 * @generated
	 */
	SptLoopInstruction createSptLoopInstruction();

	/**
	 * Returns a new object of class '<em>Instruction Stop</em>'. <!-- begin-user-doc --> <!--
	 * end-user-doc -->
	 * 
	 * @return a new object of class '<em>Instruction Stop</em>'.
	 * @generated
	 */
	SptStopInstruction createSptStopInstruction();

	/**
	 * Returns a new object of class '<em>Instruction Sync</em>'. <!-- begin-user-doc --> <!--
	 * end-user-doc -->
	 * 
	 * @return a new object of class '<em>Instruction Sync</em>'.
	 * @generated
	 */
	SptSyncInstruction createSptSyncInstruction();

	/**
	 * Returns a new object of class '<em>Instruction Wait</em>'. <!-- begin-user-doc --> <!--
	 * end-user-doc -->
	 * 
	 * @return a new object of class '<em>Instruction Wait</em>'.
	 * @generated
	 */
	SptWaitInstruction createSptWaitInstruction();

	/**
	 * Returns a new object of class '<em>Adptv Operand</em>'. <!-- begin-user-doc --> <!--
	 * end-user-doc -->
	 * 
	 * @return a new object of class '<em>Adptv Operand</em>'.
	 * @generated
	 */
	SptAdptvOperand createSptAdptvOperand();

	/**
	 * Returns a new object of class '<em>Adptv Shft Operand</em>'. <!-- begin-user-doc --> <!--
	 * end-user-doc -->
	 * 
	 * @return a new object of class '<em>Adptv Shft Operand</em>'.
	 * @generated
	 */
	SptAdptvShftOperand createSptAdptvShftOperand();

	/**
	 * Returns a new object of class '<em>Bin Sz Operand</em>'. <!-- begin-user-doc --> <!--
	 * end-user-doc -->
	 * 
	 * @return a new object of class '<em>Bin Sz Operand</em>'.
	 * @generated
	 */
	SptBinSzOperand createSptBinSzOperand();

	/**
	 * Returns a new object of class '<em>Bits Offset Operand</em>'. <!-- begin-user-doc --> <!--
	 * end-user-doc -->
	 * 
	 * @return a new object of class '<em>Bits Offset Operand</em>'.
	 * @generated
	 */
	SptBitsOffsetOperand createSptBitsOffsetOperand();

	/**
	 * Returns a new object of class '<em>Cp Type Operand</em>'. <!-- begin-user-doc --> <!--
	 * end-user-doc -->
	 * 
	 * @return a new object of class '<em>Cp Type Operand</em>'.
	 * @generated
	 */
	SptCpTypeOperand createSptCpTypeOperand();

	/**
	 * Returns a new object of class '<em>Cyc Extn Operand</em>'. <!-- begin-user-doc --> <!--
	 * end-user-doc -->
	 * 
	 * @return a new object of class '<em>Cyc Extn Operand</em>'.
	 * @generated
	 */
	SptCycExtnOperand createSptCycExtnOperand();

	/**
	 * Returns a new object of class '<em>Data Packing Operand</em>'. <!-- begin-user-doc --> <!--
	 * end-user-doc -->
	 * 
	 * @return a new object of class '<em>Data Packing Operand</em>'.
	 * @generated
	 */
	SptDataPackingOperand createSptDataPackingOperand();

	/**
	 * Returns a new object of class '<em>Dat Sz Operand</em>'. <!-- begin-user-doc --> <!--
	 * end-user-doc -->
	 * 
	 * @return a new object of class '<em>Dat Sz Operand</em>'.
	 * @generated
	 */
	SptDatSzOperand createSptDatSzOperand();

	/**
	 * Returns a new object of class '<em>Any Location Operand</em>'. <!-- begin-user-doc --> <!--
	 * end-user-doc -->
	 * 
	 * @return a new object of class '<em>Any Location Operand</em>'.
	 * @generated
	 */
	SptAnyLocationOperand createSptAnyLocationOperand();

	/**
	 * Returns a new object of class '<em>Constant Operand</em>'. <!-- begin-user-doc --> <!--
	 * end-user-doc -->
	 * 
	 * @return a new object of class '<em>Constant Operand</em>'.
	 * @generated
	 */
	SptConstantOperand createSptConstantOperand();

	/**
	 * Returns a new object of class '<em>Identifier Operand</em>'. <!-- begin-user-doc --> <!--
	 * end-user-doc -->
	 * 
	 * @return a new object of class '<em>Identifier Operand</em>'.
	 * @generated
	 */
	SptIdentifierOperand createSptIdentifierOperand();

	/**
	 * Returns a new object of class '<em>Modulo Val Operand</em>'. <!-- begin-user-doc --> <!--
	 * end-user-doc -->
	 * 
	 * @return a new object of class '<em>Modulo Val Operand</em>'.
	 * @generated
	 */
	SptModuloValOperand createSptModuloValOperand();

	/**
	 * Returns a new object of class '<em>Mult Mode Operand</em>'. <!-- begin-user-doc --> <!--
	 * end-user-doc -->
	 * 
	 * @return a new object of class '<em>Mult Mode Operand</em>'.
	 * @generated
	 */
	SptMultModeOperand createSptMultModeOperand();

	/**
	 * Returns a new object of class '<em>Op Pack Operand</em>'. <!-- begin-user-doc --> <!--
	 * end-user-doc -->
	 * 
	 * @return a new object of class '<em>Op Pack Operand</em>'.
	 * @generated
	 */
	SptOpPackOperand createSptOpPackOperand();

	/**
	 * Returns a new object of class '<em>Op Sq1 Operand</em>'. <!-- begin-user-doc --> <!--
	 * end-user-doc -->
	 * 
	 * @return a new object of class '<em>Op Sq1 Operand</em>'.
	 * @generated
	 */
	SptOpSq1Operand createSptOpSq1Operand();

	/**
	 * Returns a new object of class '<em>Op Sq2s1 Operand</em>'. <!-- begin-user-doc --> <!--
	 * end-user-doc -->
	 * 
	 * @return a new object of class '<em>Op Sq2s1 Operand</em>'.
	 * @generated
	 */
	SptOpSq2s1Operand createSptOpSq2s1Operand();

	/**
	 * Returns a new object of class '<em>Op Sq2s3 Operand</em>'. <!-- begin-user-doc --> <!--
	 * end-user-doc -->
	 * 
	 * @return a new object of class '<em>Op Sq2s3 Operand</em>'.
	 * @generated
	 */
	SptOpSq2s3Operand createSptOpSq2s3Operand();

	/**
	 * Returns a new object of class '<em>Pack En Operand</em>'. <!-- begin-user-doc --> <!--
	 * end-user-doc -->
	 * 
	 * @return a new object of class '<em>Pack En Operand</em>'.
	 * @generated
	 */
	SptPackEnOperand createSptPackEnOperand();

	/**
	 * Returns a new object of class '<em>Pdma Se Operand</em>'. <!-- begin-user-doc --> <!--
	 * end-user-doc -->
	 * 
	 * @return a new object of class '<em>Pdma Se Operand</em>'.
	 * @generated
	 */
	SptPdmaSeOperand createSptPdmaSeOperand();

	/**
	 * Returns a new object of class '<em>Pre Proc Operand</em>'. <!-- begin-user-doc --> <!--
	 * end-user-doc -->
	 * 
	 * @return a new object of class '<em>Pre Proc Operand</em>'.
	 * @generated
	 */
	SptPreProcOperand createSptPreProcOperand();

	/**
	 * Returns a new object of class '<em>Quad Ext Operand</em>'. <!-- begin-user-doc --> <!--
	 * end-user-doc -->
	 * 
	 * @return a new object of class '<em>Quad Ext Operand</em>'.
	 * @generated
	 */
	SptQuadExtOperand createSptQuadExtOperand();

	/**
	 * Returns a new object of class '<em>Real Fft Operand</em>'. <!-- begin-user-doc --> <!--
	 * end-user-doc -->
	 * 
	 * @return a new object of class '<em>Real Fft Operand</em>'.
	 * @generated
	 */
	SptRealFftOperand createSptRealFftOperand();

	/**
	 * Returns a new object of class '<em>Re Im Coeff Operand</em>'. <!-- begin-user-doc --> <!--
	 * end-user-doc -->
	 * 
	 * @return a new object of class '<em>Re Im Coeff Operand</em>'.
	 * @generated
	 */
	SptReImCoeffOperand createSptReImCoeffOperand();

	/**
	 * Returns a new object of class '<em>Repeat Operand</em>'. <!-- begin-user-doc --> <!--
	 * end-user-doc -->
	 * 
	 * @return a new object of class '<em>Repeat Operand</em>'.
	 * @generated
	 */
	SptRepeatOperand createSptRepeatOperand();

	/**
	 * Returns a new object of class '<em>Rst Acc Copy Operand</em>'. <!-- begin-user-doc --> <!--
	 * end-user-doc -->
	 * 
	 * @return a new object of class '<em>Rst Acc Copy Operand</em>'.
	 * @generated
	 */
	SptRstAccCopyOperand createSptRstAccCopyOperand();

	/**
	 * Returns a new object of class '<em>Rst Acc Vmt Operand</em>'. <!-- begin-user-doc --> <!--
	 * end-user-doc -->
	 * 
	 * @return a new object of class '<em>Rst Acc Vmt Operand</em>'.
	 * @generated
	 */
	SptRstAccVmtOperand createSptRstAccVmtOperand();

	/**
	 * Returns a new object of class '<em>Rst NKeep Operand</em>'. <!-- begin-user-doc --> <!--
	 * end-user-doc -->
	 * 
	 * @return a new object of class '<em>Rst NKeep Operand</em>'.
	 * @generated
	 */
	SptRstNKeepOperand createSptRstNKeepOperand();

	/**
	 * Returns a new object of class '<em>Shift Operand</em>'. <!-- begin-user-doc --> <!--
	 * end-user-doc -->
	 * 
	 * @return a new object of class '<em>Shift Operand</em>'.
	 * @generated
	 */
	SptShiftOperand createSptShiftOperand();

	/**
	 * Returns a new object of class '<em>Shift Val Operand</em>'. <!-- begin-user-doc --> <!--
	 * end-user-doc -->
	 * 
	 * @return a new object of class '<em>Shift Val Operand</em>'.
	 * @generated
	 */
	SptShiftValOperand createSptShiftValOperand();

	/**
	 * Returns a new object of class '<em>Sync Async Operand</em>'. <!-- begin-user-doc --> <!--
	 * end-user-doc -->
	 * 
	 * @return a new object of class '<em>Sync Async Operand</em>'.
	 * @generated
	 */
	SptSyncAsyncOperand createSptSyncAsyncOperand();

	/**
	 * Returns a new object of class '<em>Tag Operand</em>'. <!-- begin-user-doc --> <!--
	 * end-user-doc -->
	 * 
	 * @return a new object of class '<em>Tag Operand</em>'.
	 * @generated
	 */
	SptTagOperand createSptTagOperand();

	/**
	 * Returns a new object of class '<em>Tag NBitfld Operand</em>'. <!-- begin-user-doc --> <!--
	 * end-user-doc -->
	 * 
	 * @return a new object of class '<em>Tag NBitfld Operand</em>'.
	 * @generated
	 */
	SptTagNBitfldOperand createSptTagNBitfldOperand();

	/**
	 * Returns a new object of class '<em>Thld Cmp Operand</em>'. <!-- begin-user-doc --> <!--
	 * end-user-doc -->
	 * 
	 * @return a new object of class '<em>Thld Cmp Operand</em>'.
	 * @generated
	 */
	SptThldCmpOperand createSptThldCmpOperand();

	/**
	 * Returns a new object of class '<em>Trans Type Operand</em>'. <!-- begin-user-doc --> <!--
	 * end-user-doc -->
	 * 
	 * @return a new object of class '<em>Trans Type Operand</em>'.
	 * @generated
	 */
	SptTransTypeOperand createSptTransTypeOperand();

	/**
	 * Returns a new object of class '<em>Tw Ovs Operand</em>'. <!-- begin-user-doc --> <!--
	 * end-user-doc -->
	 * 
	 * @return a new object of class '<em>Tw Ovs Operand</em>'.
	 * @generated
	 */
	SptTwOvsOperand createSptTwOvsOperand();

	/**
	 * Returns a new object of class '<em>Watchdog Mode Operand</em>'. <!-- begin-user-doc --> <!--
	 * end-user-doc -->
	 * 
	 * @return a new object of class '<em>Watchdog Mode Operand</em>'.
	 * @generated
	 */
	SptWatchdogModeOperand createSptWatchdogModeOperand();

	/**
	 * Returns a new object of class '<em>Win Operand</em>'. <!-- begin-user-doc --> <!--
	 * end-user-doc -->
	 * 
	 * @return a new object of class '<em>Win Operand</em>'.
	 * @generated
	 */
	SptWinOperand createSptWinOperand();

	/**
	 * Returns a new object of class '<em>Win Type Operand</em>'. <!-- begin-user-doc --> <!--
	 * end-user-doc -->
	 * 
	 * @return a new object of class '<em>Win Type Operand</em>'.
	 * @generated
	 */
	SptWinTypeOperand createSptWinTypeOperand();

	/**
	 * Returns a new object of class '<em>Work Register Operand</em>'. <!-- begin-user-doc --> <!--
	 * end-user-doc -->
	 * 
	 * @return a new object of class '<em>Work Register Operand</em>'.
	 * @generated
	 */
	SptWorkRegisterOperand createSptWorkRegisterOperand();

	/**
	 * Returns a new object of class '<em>Ev Lvl Operand</em>'. <!-- begin-user-doc --> <!--
	 * end-user-doc -->
	 * 
	 * @return a new object of class '<em>Ev Lvl Operand</em>'.
	 * @generated
	 */
	SptEvLvlOperand createSptEvLvlOperand();

	/**
	 * Returns a new object of class '<em>Ev Reset Operand</em>'. <!-- begin-user-doc --> <!--
	 * end-user-doc -->
	 * 
	 * @return a new object of class '<em>Ev Reset Operand</em>'.
	 * @generated
	 */
	SptEvResetOperand createSptEvResetOperand();

	/**
	 * Returns a new object of class '<em>Ev Tr Operand</em>'. <!-- begin-user-doc --> <!--
	 * end-user-doc -->
	 * 
	 * @return a new object of class '<em>Ev Tr Operand</em>'.
	 * @generated
	 */
	SptEvTrOperand createSptEvTrOperand();

	/**
	 * Returns a new object of class '<em>Evt Ev Operand</em>'. <!-- begin-user-doc --> <!--
	 * end-user-doc -->
	 * 
	 * @return a new object of class '<em>Evt Ev Operand</em>'.
	 * @generated
	 */
	SptEvtEvOperand createSptEvtEvOperand();

	/**
	 * Returns a new object of class '<em>Fft16 Operand</em>'. <!-- begin-user-doc --> <!--
	 * end-user-doc -->
	 * 
	 * @return a new object of class '<em>Fft16 Operand</em>'.
	 * @generated
	 */
	SptFft16Operand createSptFft16Operand();

	/**
	 * Returns a new object of class '<em>Fft Rnd Operand</em>'. <!-- begin-user-doc --> <!--
	 * end-user-doc -->
	 * 
	 * @return a new object of class '<em>Fft Rnd Operand</em>'.
	 * @generated
	 */
	SptFftRndOperand createSptFftRndOperand();

	/**
	 * Returns a new object of class '<em>Hist Mode Operand</em>'. <!-- begin-user-doc --> <!--
	 * end-user-doc -->
	 * 
	 * @return a new object of class '<em>Hist Mode Operand</em>'.
	 * @generated
	 */
	SptHistModeOperand createSptHistModeOperand();

	/**
	 * Returns a new object of class '<em>Im Re Operand</em>'. <!-- begin-user-doc --> <!--
	 * end-user-doc -->
	 * 
	 * @return a new object of class '<em>Im Re Operand</em>'.
	 * @generated
	 */
	SptImReOperand createSptImReOperand();

	/**
	 * Returns a new object of class '<em>In Dattyp Operand</em>'. <!-- begin-user-doc --> <!--
	 * end-user-doc -->
	 * 
	 * @return a new object of class '<em>In Dattyp Operand</em>'.
	 * @generated
	 */
	SptInDattypOperand createSptInDattypOperand();

	/**
	 * Returns a new object of class '<em>In Pack Operand</em>'. <!-- begin-user-doc --> <!--
	 * end-user-doc -->
	 * 
	 * @return a new object of class '<em>In Pack Operand</em>'.
	 * @generated
	 */
	SptInPackOperand createSptInPackOperand();

	/**
	 * Returns a new object of class '<em>In Tag Operand</em>'. <!-- begin-user-doc --> <!--
	 * end-user-doc -->
	 * 
	 * @return a new object of class '<em>In Tag Operand</em>'.
	 * @generated
	 */
	SptInTagOperand createSptInTagOperand();

	/**
	 * Returns a new object of class '<em>Ip Pack Operand</em>'. <!-- begin-user-doc --> <!--
	 * end-user-doc -->
	 * 
	 * @return a new object of class '<em>Ip Pack Operand</em>'.
	 * @generated
	 */
	SptIpPackOperand createSptIpPackOperand();

	/**
	 * Returns a new object of class '<em>Immediate Value Operand</em>'. <!-- begin-user-doc --> <!--
	 * end-user-doc -->
	 * 
	 * @return a new object of class '<em>Immediate Value Operand</em>'.
	 * @generated
	 */
	SptImmediateValueOperand createSptImmediateValueOperand();

	/**
	 * Returns a new object of class '<em>Jump Sel Operand</em>'. <!-- begin-user-doc --> <!--
	 * end-user-doc -->
	 * 
	 * @return a new object of class '<em>Jump Sel Operand</em>'.
	 * @generated
	 */
	SptJumpSelOperand createSptJumpSelOperand();

	/**
	 * Returns a new object of class '<em>Maxsn Sel Operand</em>'. <!-- begin-user-doc --> <!--
	 * end-user-doc -->
	 * 
	 * @return a new object of class '<em>Maxsn Sel Operand</em>'.
	 * @generated
	 */
	SptMaxsnSelOperand createSptMaxsnSelOperand();

	/**
	 * Returns a new object of class '<em>Mca Mod Operand</em>'. <!-- begin-user-doc --> <!--
	 * end-user-doc -->
	 * 
	 * @return a new object of class '<em>Mca Mod Operand</em>'.
	 * @generated
	 */
	SptMcaModOperand createSptMcaModOperand();

	/**
	 * Returns a new object of class '<em>RAM Operand Operand</em>'. <!-- begin-user-doc --> <!--
	 * end-user-doc -->
	 * 
	 * @return a new object of class '<em>RAM Operand Operand</em>'.
	 * @generated
	 */
	SptOperandRamOperand createSptOperandRamOperand();

	/**
	 * Returns a new object of class '<em>RAM Operand Work Register Operand</em>'. <!--
	 * begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @return a new object of class '<em>RAM Operand Work Register Operand</em>'.
	 * @generated
	 */
	SptOperandRamWorkRegisterOperand createSptOperandRamWorkRegisterOperand();

	/**
	 * Returns a new object of class '<em>Twiddle Operand RAM Operand Operand</em>'. <!--
	 * begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @return a new object of class '<em>Twiddle Operand RAM Operand Operand</em>'.
	 * @generated
	 */
	SptTwiddleOperandRamOperand createSptTwiddleOperandRamOperand();

	/**
	 * Returns a new object of class '<em>Twiddle RAM Operand</em>'. <!-- begin-user-doc --> <!--
	 * end-user-doc -->
	 * 
	 * @return a new object of class '<em>Twiddle RAM Operand</em>'.
	 * @generated
	 */
	SptTwiddleRamOperand createSptTwiddleRamOperand();

	/**
	 * Returns a new object of class '<em>Twiddle RAM Work Register Operand</em>'. <!--
	 * begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @return a new object of class '<em>Twiddle RAM Work Register Operand</em>'.
	 * @generated
	 */
	SptTwiddleRamWorkRegisterOperand createSptTwiddleRamWorkRegisterOperand();

	/**
	 * Returns the package supported by this factory. <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @return the package supported by this factory.
	 * @generated
	 */
	SptProgramPackage getSptProgramPackage();

} // SptProgramFactory
