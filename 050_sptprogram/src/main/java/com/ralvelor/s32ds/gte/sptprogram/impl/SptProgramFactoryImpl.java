/*
 * Builds the objects of an EMF model of a program made of instructions and operands, and turns
 * enumeration values to and from text. The static init returns the factory registered in the
 * global package registry, and builds a new instance only when none is registered or the lookup
 * throws. The generic create, createFromString and convertToString methods dispatch on a
 * classifier ID to the typed methods below, so every case must stay in step with the IDs the
 * package assigns. Typed create methods preset a default operand name or string value. The loop
 * and wait builders also attach child operands obtained from the shared
 * SptProgramFactory.eINSTANCE.
 */
package com.ralvelor.s32ds.gte.sptprogram.impl;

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
import com.ralvelor.s32ds.gte.sptprogram.SptORAM;
import com.ralvelor.s32ds.gte.sptprogram.SptOpPack;
import com.ralvelor.s32ds.gte.sptprogram.SptOpPackOperand;
import com.ralvelor.s32ds.gte.sptprogram.SptOpSq1;
import com.ralvelor.s32ds.gte.sptprogram.SptOpSq1Operand;
import com.ralvelor.s32ds.gte.sptprogram.SptOpSq2s1;
import com.ralvelor.s32ds.gte.sptprogram.SptOpSq2s1Operand;
import com.ralvelor.s32ds.gte.sptprogram.SptOpSq2s3;
import com.ralvelor.s32ds.gte.sptprogram.SptOpSq2s3Operand;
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
import com.ralvelor.s32ds.gte.sptprogram.SptSyncAsync;
import com.ralvelor.s32ds.gte.sptprogram.SptSyncAsyncOperand;
import com.ralvelor.s32ds.gte.sptprogram.SptSyncInstruction;
import com.ralvelor.s32ds.gte.sptprogram.SptTRAM;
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
import com.ralvelor.s32ds.gte.sptprogram.SptTwiddleRamOperand;
import com.ralvelor.s32ds.gte.sptprogram.SptTwiddleRamWorkRegisterOperand;
import com.ralvelor.s32ds.gte.sptprogram.SptWR;
import com.ralvelor.s32ds.gte.sptprogram.SptWaitInstruction;
import com.ralvelor.s32ds.gte.sptprogram.SptWatchdogMode;
import com.ralvelor.s32ds.gte.sptprogram.SptWatchdogModeOperand;
import com.ralvelor.s32ds.gte.sptprogram.SptWin;
import com.ralvelor.s32ds.gte.sptprogram.SptWinOperand;
import com.ralvelor.s32ds.gte.sptprogram.SptWinType;
import com.ralvelor.s32ds.gte.sptprogram.SptWinTypeOperand;
import com.ralvelor.s32ds.gte.sptprogram.SptWorkRegisterOperand;

import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EDataType;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.impl.EFactoryImpl;
import org.eclipse.emf.ecore.plugin.EcorePlugin;

/**
 * <!-- begin-user-doc --> An implementation of the model <b>Factory</b>. <!--
 * end-user-doc -->
 */
public class SptProgramFactoryImpl extends EFactoryImpl implements
		SptProgramFactory {
	/**
	 * Creates the default factory implementation. <!-- begin-user-doc --> <!--
	 * end-user-doc -->
	 * 
	 */
	public static SptProgramFactory init() {
		// The try covers both the registry lookup and the cast. Any exception from either is
		// caught, so init still returns a usable factory instead of propagating the error.
		try {
			// The registry maps the package namespace URI to the factory registered for it. If the
			// registered factory is not an SptProgramFactory, the cast throws ClassCastException,
			// which lands in the catch below.
			SptProgramFactory theSptProgramFactory = (SptProgramFactory) EPackage.Registry.INSTANCE
					.getEFactory("http://s32ds.ralvelor.com/gte/sptprogram/1.0.0");
			// A registered factory always takes priority, so callers of init get that shared
			// instance whenever the registry holds one.
			if (theSptProgramFactory != null) {
				return theSptProgramFactory;
			}
		} catch (Exception exception) {
			// The failure is only logged through EcorePlugin. Control then falls through to build
			// a fresh factory, so a broken registration degrades to an unregistered instance
			// rather than an error.
			EcorePlugin.INSTANCE.log(exception);
		}
		// Reached when nothing is registered or the lookup failed. This new instance is not put
		// into the registry here, so each later init call repeats the lookup and, failing again,
		// builds yet another instance.
		return new SptProgramFactoryImpl();
	}

	/**
	 * Creates an instance of the factory. <!-- begin-user-doc --> <!--
	 * end-user-doc -->
	 * 
	 */
	public SptProgramFactoryImpl() {
		// All setup is left to EFactoryImpl. The package link that getSptProgramPackage reads is
		// not set by this constructor.
		super();
	}

	/**
	 * Builds a model object for a class given only as an EClass, so generic EMF code can
	 * instantiate any concrete instruction or operand without knowing its Java type. The result
	 * carries the same defaults as a direct call to the typed method, because every case delegates
	 * to that method.
	 */
	public EObject create(EClass eClass) {
		// Dispatch is by getClassifierID() alone, not by name. For example, an EClass whose ID is
		// 4 yields the result of createSptWaitInstruction, with its ev_tr and wait_ev children
		// already attached.
		switch (eClass.getClassifierID()) {
		case 1:
			return createSptLoopInstruction();
		case 2:
			return createSptStopInstruction();
		case 3:
			return createSptSyncInstruction();
		case 4:
			return createSptWaitInstruction();
		// IDs 5 and 6 have no case here, nor do 0 and 57. Classes with those IDs reach the default
		// branch and cannot be created through this method.
		case 7:
			return createSptAdptvOperand();
		case 8:
			return createSptAdptvShftOperand();
		case 9:
			return createSptBinSzOperand();
		case 10:
			return createSptBitsOffsetOperand();
		case 11:
			return createSptCpTypeOperand();
		case 12:
			return createSptCycExtnOperand();
		case 13:
			return createSptDataPackingOperand();
		case 14:
			return createSptDatSzOperand();
		case 15:
			return createSptEvLvlOperand();
		case 16:
			return createSptEvResetOperand();
		case 17:
			return createSptEvTrOperand();
		case 18:
			return createSptEvtEvOperand();
		case 19:
			return createSptFft16Operand();
		case 20:
			return createSptFftRndOperand();
		case 21:
			return createSptHistModeOperand();
		case 22:
			return createSptImReOperand();
		case 23:
			return createSptInDattypOperand();
		case 24:
			return createSptInPackOperand();
		case 25:
			return createSptInTagOperand();
		case 26:
			return createSptIpPackOperand();
		case 27:
			return createSptJumpSelOperand();
		case 28:
			return createSptMaxsnSelOperand();
		case 29:
			return createSptMcaModOperand();
		case 30:
			return createSptModuloValOperand();
		case 31:
			return createSptMultModeOperand();
		case 32:
			return createSptOpPackOperand();
		case 33:
			return createSptOpSq1Operand();
		case 34:
			return createSptOpSq2s1Operand();
		case 35:
			return createSptOpSq2s3Operand();
		case 36:
			return createSptPackEnOperand();
		case 37:
			return createSptPdmaSeOperand();
		case 38:
			return createSptPreProcOperand();
		case 39:
			return createSptQuadExtOperand();
		case 40:
			return createSptRealFftOperand();
		case 41:
			return createSptReImCoeffOperand();
		case 42:
			return createSptRepeatOperand();
		case 43:
			return createSptRstAccCopyOperand();
		case 44:
			return createSptRstAccVmtOperand();
		case 45:
			return createSptRstNKeepOperand();
		case 46:
			return createSptShiftOperand();
		case 47:
			return createSptShiftValOperand();
		case 48:
			return createSptSyncAsyncOperand();
		case 49:
			return createSptTagOperand();
		case 50:
			return createSptTagNBitfldOperand();
		case 51:
			return createSptThldCmpOperand();
		case 52:
			return createSptTransTypeOperand();
		case 53:
			return createSptTwOvsOperand();
		case 54:
			return createSptWatchdogModeOperand();
		case 55:
			return createSptWinOperand();
		case 56:
			return createSptWinTypeOperand();
		// The numbering resumes at 58 after the gap at 57 and ends at 67. Any higher ID, including
		// the data type IDs 71 to 120, falls to the default.
		case 58:
			return createSptAnyLocationOperand();
		case 59:
			return createSptConstantOperand();
		case 60:
			return createSptIdentifierOperand();
		case 61:
			return createSptImmediateValueOperand();
		case 62:
			return createSptOperandRamOperand();
		case 63:
			return createSptOperandRamWorkRegisterOperand();
		case 64:
			return createSptTwiddleOperandRamOperand();
		case 65:
			return createSptTwiddleRamOperand();
		case 66:
			return createSptTwiddleRamWorkRegisterOperand();
		case 67:
			return createSptWorkRegisterOperand();
		// An unknown ID ends in IllegalArgumentException naming the class, rather than a null
		// result. A class added to the package without a matching case here fails the same way.
		default:
			throw new IllegalArgumentException("The class '"
					+ eClass.getName() + "' is not a valid classifier");
		}
	}

	/**
	 * Parses text into an enumeration value for the data type with the given classifier ID. The
	 * fifty IDs from 71 to 120 each route to their own FromString method, listed in the same order
	 * as in convertToString.
	 */
	public Object createFromString(EDataType eDataType, String initialValue) {
		switch (eDataType.getClassifierID()) {
		// For example, ID 71 sends the text to createSptAdptvFromString. That method throws when
		// SptAdptv has no enumerator for the text, so a bad value never comes back as null.
		case 71:
			return createSptAdptvFromString(eDataType, initialValue);
		case 72:
			return createSptAdptvShftFromString(eDataType, initialValue);
		case 73:
			return createSptBinSzFromString(eDataType, initialValue);
		case 74:
			return createSptBitsOffsetFromString(eDataType, initialValue);
		case 75:
			return createSptCpTypeFromString(eDataType, initialValue);
		case 76:
			return createSptCycExtnFromString(eDataType, initialValue);
		case 77:
			return createSptDataPackingFromString(eDataType, initialValue);
		case 78:
			return createSptDatSzFromString(eDataType, initialValue);
		case 79:
			return createSptEvLvlFromString(eDataType, initialValue);
		case 80:
			return createSptEvResetFromString(eDataType, initialValue);
		case 81:
			return createSptEvTrFromString(eDataType, initialValue);
		case 82:
			return createSptEvtEvFromString(eDataType, initialValue);
		case 83:
			return createSptFft16FromString(eDataType, initialValue);
		case 84:
			return createSptFftRndFromString(eDataType, initialValue);
		case 85:
			return createSptHistModeFromString(eDataType, initialValue);
		case 86:
			return createSptImReFromString(eDataType, initialValue);
		case 87:
			return createSptInDattypFromString(eDataType, initialValue);
		case 88:
			return createSptInPackFromString(eDataType, initialValue);
		case 89:
			return createSptInTagFromString(eDataType, initialValue);
		case 90:
			return createSptIpPackFromString(eDataType, initialValue);
		case 91:
			return createSptJumpSelFromString(eDataType, initialValue);
		case 92:
			return createSptMaxsnSelFromString(eDataType, initialValue);
		case 93:
			return createSptMcaModFromString(eDataType, initialValue);
		case 94:
			return createSptModuloValFromString(eDataType, initialValue);
		case 95:
			return createSptMultModeFromString(eDataType, initialValue);
		case 96:
			return createSptOpPackFromString(eDataType, initialValue);
		case 97:
			return createSptOpSq1FromString(eDataType, initialValue);
		case 98:
			return createSptOpSq2s1FromString(eDataType, initialValue);
		case 99:
			return createSptOpSq2s3FromString(eDataType, initialValue);
		case 100:
			return createSptPackEnFromString(eDataType, initialValue);
		case 101:
			return createSptPdmaSeFromString(eDataType, initialValue);
		case 102:
			return createSptPreProcFromString(eDataType, initialValue);
		case 103:
			return createSptQuadExtFromString(eDataType, initialValue);
		case 104:
			return createSptRealFftFromString(eDataType, initialValue);
		case 105:
			return createSptReImCoeffFromString(eDataType, initialValue);
		case 106:
			return createSptRepeatFromString(eDataType, initialValue);
		case 107:
			return createSptRstAccCopyFromString(eDataType, initialValue);
		case 108:
			return createSptRstAccVmtFromString(eDataType, initialValue);
		case 109:
			return createSptRstNKeepFromString(eDataType, initialValue);
		case 110:
			return createSptShiftFromString(eDataType, initialValue);
		case 111:
			return createSptShiftValFromString(eDataType, initialValue);
		case 112:
			return createSptSyncAsyncFromString(eDataType, initialValue);
		case 113:
			return createSptTagFromString(eDataType, initialValue);
		case 114:
			return createSptTagNBitfldFromString(eDataType, initialValue);
		case 115:
			return createSptThldCmpFromString(eDataType, initialValue);
		case 116:
			return createSptTransTypeFromString(eDataType, initialValue);
		case 117:
			return createSptTwOvsFromString(eDataType, initialValue);
		case 118:
			return createSptWatchdogModeFromString(eDataType, initialValue);
		case 119:
			return createSptWinFromString(eDataType, initialValue);
		case 120:
			return createSptWinTypeFromString(eDataType, initialValue);
		// Any ID outside 71 to 120 is rejected here, including every class ID that create accepts.
		default:
			throw new IllegalArgumentException("The datatype '"
					+ eDataType.getName() + "' is not a valid classifier");
		}
	}

	/**
	 * Turns a value back into text for the data type with the given classifier ID. It covers
	 * exactly the IDs that createFromString accepts, 71 to 120, so the two switches must gain or
	 * lose cases together.
	 */
	public String convertToString(EDataType eDataType, Object instanceValue) {
		switch (eDataType.getClassifierID()) {
		// Every typed convert method below does the same two steps: pass null through, otherwise
		// call toString. The case chosen only matters if one of those methods is changed.
		case 71:
			return convertSptAdptvToString(eDataType, instanceValue);
		case 72:
			return convertSptAdptvShftToString(eDataType, instanceValue);
		case 73:
			return convertSptBinSzToString(eDataType, instanceValue);
		case 74:
			return convertSptBitsOffsetToString(eDataType, instanceValue);
		case 75:
			return convertSptCpTypeToString(eDataType, instanceValue);
		case 76:
			return convertSptCycExtnToString(eDataType, instanceValue);
		case 77:
			return convertSptDataPackingToString(eDataType, instanceValue);
		case 78:
			return convertSptDatSzToString(eDataType, instanceValue);
		case 79:
			return convertSptEvLvlToString(eDataType, instanceValue);
		case 80:
			return convertSptEvResetToString(eDataType, instanceValue);
		case 81:
			return convertSptEvTrToString(eDataType, instanceValue);
		case 82:
			return convertSptEvtEvToString(eDataType, instanceValue);
		case 83:
			return convertSptFft16ToString(eDataType, instanceValue);
		case 84:
			return convertSptFftRndToString(eDataType, instanceValue);
		case 85:
			return convertSptHistModeToString(eDataType, instanceValue);
		case 86:
			return convertSptImReToString(eDataType, instanceValue);
		case 87:
			return convertSptInDattypToString(eDataType, instanceValue);
		case 88:
			return convertSptInPackToString(eDataType, instanceValue);
		case 89:
			return convertSptInTagToString(eDataType, instanceValue);
		case 90:
			return convertSptIpPackToString(eDataType, instanceValue);
		case 91:
			return convertSptJumpSelToString(eDataType, instanceValue);
		case 92:
			return convertSptMaxsnSelToString(eDataType, instanceValue);
		case 93:
			return convertSptMcaModToString(eDataType, instanceValue);
		case 94:
			return convertSptModuloValToString(eDataType, instanceValue);
		case 95:
			return convertSptMultModeToString(eDataType, instanceValue);
		case 96:
			return convertSptOpPackToString(eDataType, instanceValue);
		case 97:
			return convertSptOpSq1ToString(eDataType, instanceValue);
		case 98:
			return convertSptOpSq2s1ToString(eDataType, instanceValue);
		case 99:
			return convertSptOpSq2s3ToString(eDataType, instanceValue);
		case 100:
			return convertSptPackEnToString(eDataType, instanceValue);
		case 101:
			return convertSptPdmaSeToString(eDataType, instanceValue);
		case 102:
			return convertSptPreProcToString(eDataType, instanceValue);
		case 103:
			return convertSptQuadExtToString(eDataType, instanceValue);
		case 104:
			return convertSptRealFftToString(eDataType, instanceValue);
		case 105:
			return convertSptReImCoeffToString(eDataType, instanceValue);
		case 106:
			return convertSptRepeatToString(eDataType, instanceValue);
		case 107:
			return convertSptRstAccCopyToString(eDataType, instanceValue);
		case 108:
			return convertSptRstAccVmtToString(eDataType, instanceValue);
		case 109:
			return convertSptRstNKeepToString(eDataType, instanceValue);
		case 110:
			return convertSptShiftToString(eDataType, instanceValue);
		case 111:
			return convertSptShiftValToString(eDataType, instanceValue);
		case 112:
			return convertSptSyncAsyncToString(eDataType, instanceValue);
		case 113:
			return convertSptTagToString(eDataType, instanceValue);
		case 114:
			return convertSptTagNBitfldToString(eDataType, instanceValue);
		case 115:
			return convertSptThldCmpToString(eDataType, instanceValue);
		case 116:
			return convertSptTransTypeToString(eDataType, instanceValue);
		case 117:
			return convertSptTwOvsToString(eDataType, instanceValue);
		case 118:
			return convertSptWatchdogModeToString(eDataType, instanceValue);
		case 119:
			return convertSptWinToString(eDataType, instanceValue);
		case 120:
			return convertSptWinTypeToString(eDataType, instanceValue);
		// As in createFromString, an ID without a case throws instead of returning null or a
		// default string.
		default:
			throw new IllegalArgumentException("The datatype '"
					+ eDataType.getName() + "' is not a valid classifier");
		}
	}

	/**
	 * Builds a loop instruction named loop that already holds an immediate-value operand named
	 * lp_cnt for its count. A loop obtained here or through create therefore never starts without
	 * that child.
	 */
	@Override
	public SptLoopInstruction createSptLoopInstruction() {
		SptLoopInstructionImpl sptLoopInstruction = new SptLoopInstructionImpl();
		sptLoopInstruction.setName("loop");
		// The child comes from the shared SptProgramFactory.eINSTANCE, not from this object. An
		// override of createSptImmediateValueOperand on a subclass instance of this factory is
		// therefore not what runs here.
		SptProgramFactory fact = SptProgramFactory.eINSTANCE;
		SptImmediateValueOperand immediateValueOperand = fact
				.createSptImmediateValueOperand();
		// createSptImmediateValueOperand sets no name, so the name lp_cnt has to be given to the
		// child here.
		immediateValueOperand.setName("lp_cnt");
		// A fresh operand is created on each call, so no two loops share one count operand.
		sptLoopInstruction.setLpCnt(immediateValueOperand);
		return sptLoopInstruction;
	}

	/**
	 * Stop takes no child operands here. Only its name, stop, is set.
	 */
	@Override
	public SptStopInstruction createSptStopInstruction() {
		SptStopInstructionImpl sptStopInstruction = new SptStopInstructionImpl();
		sptStopInstruction.setName("stop");
		return sptStopInstruction;
	}

	/**
	 * Like stop, sync gets only its name, sync, and no child operands.
	 */
	@Override
	public SptSyncInstruction createSptSyncInstruction() {
		SptSyncInstructionImpl sptSyncInstruction = new SptSyncInstructionImpl();
		sptSyncInstruction.setName("sync");
		return sptSyncInstruction;
	}

	/**
	 * Builds a wait instruction named wait with two children: an SptEvTrOperand and a constant
	 * operand.
	 */
	@Override
	public SptWaitInstruction createSptWaitInstruction() {
		SptWaitInstructionImpl sptWaitInstruction = new SptWaitInstructionImpl();
		sptWaitInstruction.setName("wait");
		SptProgramFactory fact = SptProgramFactory.eINSTANCE;
		// createSptEvTrOperand already names this child ev_tr, so no name is set here.
		SptEvTrOperand evTrOperand = fact.createSptEvTrOperand();
		sptWaitInstruction.setEvTr(evTrOperand);
		// createSptConstantOperand leaves the name unset. The child is therefore named wait_ev
		// before it is attached.
		SptConstantOperand constantOperand = fact.createSptConstantOperand();
		constantOperand.setName("wait_ev");
		sptWaitInstruction.setWaitEv(constantOperand);
		return sptWaitInstruction;
	}

	/**
	 * Returns a new operand named adptv. No enumeration value is chosen, so the value stays at
	 * whatever SptAdptvOperandImpl starts with.
	 */
	@Override
	public SptAdptvOperand createSptAdptvOperand() {
		SptAdptvOperandImpl sptAdptvOperand = new SptAdptvOperandImpl();
		sptAdptvOperand.setName("adptv");
		return sptAdptvOperand;
	}

	/**
	 * Returns a new operand named adptv_shft, with no value set.
	 */
	@Override
	public SptAdptvShftOperand createSptAdptvShftOperand() {
		SptAdptvShftOperandImpl sptAdptvShftOperand = new SptAdptvShftOperandImpl();
		sptAdptvShftOperand.setName("adptv_shft");
		return sptAdptvShftOperand;
	}

	/**
	 * Returns a new operand named bin_sz, with no value set.
	 */
	@Override
	public SptBinSzOperand createSptBinSzOperand() {
		SptBinSzOperandImpl sptBinSzOperand = new SptBinSzOperandImpl();
		sptBinSzOperand.setName("bin_sz");
		return sptBinSzOperand;
	}

	/**
	 * Unlike the operands around it, this one gets no name here, so its name stays as
	 * SptBitsOffsetOperandImpl leaves it.
	 */
	@Override
	public SptBitsOffsetOperand createSptBitsOffsetOperand() {
		SptBitsOffsetOperandImpl sptBitsOffsetOperand = new SptBitsOffsetOperandImpl();
		return sptBitsOffsetOperand;
	}

	/**
	 * Returns a new operand named cp_type, with no value set.
	 */
	@Override
	public SptCpTypeOperand createSptCpTypeOperand() {
		SptCpTypeOperandImpl sptCpTypeOperand = new SptCpTypeOperandImpl();
		sptCpTypeOperand.setName("cp_type");
		return sptCpTypeOperand;
	}

	/**
	 * Returns a new operand named cyc_extn, with no value set.
	 */
	@Override
	public SptCycExtnOperand createSptCycExtnOperand() {
		SptCycExtnOperandImpl sptCycExtnOperand = new SptCycExtnOperandImpl();
		sptCycExtnOperand.setName("cyc_extn");
		return sptCycExtnOperand;
	}

	/**
	 * Returns a new operand named data_packing, with no value set.
	 */
	@Override
	public SptDataPackingOperand createSptDataPackingOperand() {
		SptDataPackingOperandImpl sptDataPackingOperand = new SptDataPackingOperandImpl();
		sptDataPackingOperand.setName("data_packing");
		return sptDataPackingOperand;
	}

	/**
	 * Returns a new operand named dat_sz, with no value set.
	 */
	@Override
	public SptDatSzOperand createSptDatSzOperand() {
		SptDatSzOperandImpl sptDatSzOperand = new SptDatSzOperandImpl();
		sptDatSzOperand.setName("dat_sz");
		return sptDatSzOperand;
	}

	/**
	 * Seeds the operand's text with the toString of a fresh SptWR from SptWR.createFirst(). The
	 * operand holds only that string, not the SptWR object, and no name is set.
	 */
	@Override
	public SptAnyLocationOperand createSptAnyLocationOperand() {
		SptAnyLocationOperandImpl sptAnyLocationOperand = new SptAnyLocationOperandImpl();
		SptWR sptWRstringValue = com.ralvelor.s32ds.gte.sptprogram.SptWR
				.createFirst();
		// Only the string form is stored. The SptWR object is not kept by the operand once this
		// method returns.
		sptAnyLocationOperand.setStringValue(sptWRstringValue.toString());
		return sptAnyLocationOperand;
	}

	/**
	 * Returns a bare constant operand with no name or value. Callers name it themselves, as
	 * createSptWaitInstruction does with wait_ev.
	 */
	@Override
	public SptConstantOperand createSptConstantOperand() {
		SptConstantOperandImpl sptConstantOperand = new SptConstantOperandImpl();
		return sptConstantOperand;
	}

	/**
	 * Like the constant operand, an identifier operand gets no name or value here.
	 */
	@Override
	public SptIdentifierOperand createSptIdentifierOperand() {
		SptIdentifierOperandImpl sptIdentifierOperand = new SptIdentifierOperandImpl();
		return sptIdentifierOperand;
	}

	/**
	 * Returns a new operand named modulo_val, with no value set.
	 */
	@Override
	public SptModuloValOperand createSptModuloValOperand() {
		SptModuloValOperandImpl sptModuloValOperand = new SptModuloValOperandImpl();
		sptModuloValOperand.setName("modulo_val");
		return sptModuloValOperand;
	}

	/**
	 * Returns a new operand named mult_mode, with no value set.
	 */
	@Override
	public SptMultModeOperand createSptMultModeOperand() {
		SptMultModeOperandImpl sptMultModeOperand = new SptMultModeOperandImpl();
		sptMultModeOperand.setName("mult_mode");
		return sptMultModeOperand;
	}

	/**
	 * Returns a new operand named op_pack, with no value set.
	 */
	@Override
	public SptOpPackOperand createSptOpPackOperand() {
		SptOpPackOperandImpl sptOpPackOperand = new SptOpPackOperandImpl();
		sptOpPackOperand.setName("op_pack");
		return sptOpPackOperand;
	}

	/**
	 * Returns a new operand named op_sq1, with no value set.
	 */
	@Override
	public SptOpSq1Operand createSptOpSq1Operand() {
		SptOpSq1OperandImpl sptOpSq1Operand = new SptOpSq1OperandImpl();
		sptOpSq1Operand.setName("op_sq1");
		return sptOpSq1Operand;
	}

	/**
	 * Returns a new operand named op_sq2s1, with no value set.
	 */
	@Override
	public SptOpSq2s1Operand createSptOpSq2s1Operand() {
		SptOpSq2s1OperandImpl sptOpSq2s1Operand = new SptOpSq2s1OperandImpl();
		sptOpSq2s1Operand.setName("op_sq2s1");
		return sptOpSq2s1Operand;
	}

	/**
	 * Returns a new operand named op_sq2s3, with no value set.
	 */
	@Override
	public SptOpSq2s3Operand createSptOpSq2s3Operand() {
		SptOpSq2s3OperandImpl sptOpSq2s3Operand = new SptOpSq2s3OperandImpl();
		sptOpSq2s3Operand.setName("op_sq2s3");
		return sptOpSq2s3Operand;
	}

	/**
	 * Returns a new operand named pack_en, with no value set.
	 */
	@Override
	public SptPackEnOperand createSptPackEnOperand() {
		SptPackEnOperandImpl sptPackEnOperand = new SptPackEnOperandImpl();
		sptPackEnOperand.setName("pack_en");
		return sptPackEnOperand;
	}

	/**
	 * The name given here is the short se, not a form of the class name as most other operands
	 * get.
	 */
	@Override
	public SptPdmaSeOperand createSptPdmaSeOperand() {
		SptPdmaSeOperandImpl sptPdmaSeOperand = new SptPdmaSeOperandImpl();
		sptPdmaSeOperand.setName("se");
		return sptPdmaSeOperand;
	}

	/**
	 * Returns a new operand named pre_proc, with no value set.
	 */
	@Override
	public SptPreProcOperand createSptPreProcOperand() {
		SptPreProcOperandImpl sptPreProcOperand = new SptPreProcOperandImpl();
		sptPreProcOperand.setName("pre_proc");
		return sptPreProcOperand;
	}

	/**
	 * Returns a new operand named quad_ext, with no value set.
	 */
	@Override
	public SptQuadExtOperand createSptQuadExtOperand() {
		SptQuadExtOperandImpl sptQuadExtOperand = new SptQuadExtOperandImpl();
		sptQuadExtOperand.setName("quad_ext");
		return sptQuadExtOperand;
	}

	/**
	 * Returns a new operand named real_fft, with no value set.
	 */
	@Override
	public SptRealFftOperand createSptRealFftOperand() {
		SptRealFftOperandImpl sptRealFftOperand = new SptRealFftOperandImpl();
		sptRealFftOperand.setName("real_fft");
		return sptRealFftOperand;
	}

	/**
	 * Returns a new operand named re_im_coeff, with no value set.
	 */
	@Override
	public SptReImCoeffOperand createSptReImCoeffOperand() {
		SptReImCoeffOperandImpl sptReImCoeffOperand = new SptReImCoeffOperandImpl();
		sptReImCoeffOperand.setName("re_im_coeff");
		return sptReImCoeffOperand;
	}

	/**
	 * Returns a new operand named repeat, with no value set.
	 */
	@Override
	public SptRepeatOperand createSptRepeatOperand() {
		SptRepeatOperandImpl sptRepeatOperand = new SptRepeatOperandImpl();
		sptRepeatOperand.setName("repeat");
		return sptRepeatOperand;
	}

	/**
	 * Named rst_acc, the same name that createSptRstAccVmtOperand gives. The name alone therefore
	 * does not tell these two operand types apart; their classes do.
	 */
	@Override
	public SptRstAccCopyOperand createSptRstAccCopyOperand() {
		SptRstAccCopyOperandImpl sptRstAccCopyOperand = new SptRstAccCopyOperandImpl();
		sptRstAccCopyOperand.setName("rst_acc");
		return sptRstAccCopyOperand;
	}

	/**
	 * Shares the name rst_acc with the operand from createSptRstAccCopyOperand. Code that needs to
	 * tell them apart has to check the type.
	 */
	@Override
	public SptRstAccVmtOperand createSptRstAccVmtOperand() {
		SptRstAccVmtOperandImpl sptRstAccVmtOperand = new SptRstAccVmtOperandImpl();
		sptRstAccVmtOperand.setName("rst_acc");
		return sptRstAccVmtOperand;
	}

	/**
	 * Returns a new operand named rst_n_keep, with no value set.
	 */
	@Override
	public SptRstNKeepOperand createSptRstNKeepOperand() {
		SptRstNKeepOperandImpl sptRstNKeepOperand = new SptRstNKeepOperandImpl();
		sptRstNKeepOperand.setName("rst_n_keep");
		return sptRstNKeepOperand;
	}

	/**
	 * Returns a new operand named shift, with no value set.
	 */
	@Override
	public SptShiftOperand createSptShiftOperand() {
		SptShiftOperandImpl sptShiftOperand = new SptShiftOperandImpl();
		sptShiftOperand.setName("shift");
		return sptShiftOperand;
	}

	/**
	 * The name is shft_val, spelled differently from the class name SptShiftValOperand.
	 */
	@Override
	public SptShiftValOperand createSptShiftValOperand() {
		SptShiftValOperandImpl sptShiftValOperand = new SptShiftValOperandImpl();
		sptShiftValOperand.setName("shft_val");
		return sptShiftValOperand;
	}

	/**
	 * Returns a new operand named sync_async, with no value set.
	 */
	@Override
	public SptSyncAsyncOperand createSptSyncAsyncOperand() {
		SptSyncAsyncOperandImpl sptSyncAsyncOperand = new SptSyncAsyncOperandImpl();
		sptSyncAsyncOperand.setName("sync_async");
		return sptSyncAsyncOperand;
	}

	/**
	 * Returns a new operand named tag, with no value set.
	 */
	@Override
	public SptTagOperand createSptTagOperand() {
		SptTagOperandImpl sptTagOperand = new SptTagOperandImpl();
		sptTagOperand.setName("tag");
		return sptTagOperand;
	}

	/**
	 * Returns a new operand named tag_n_bitfld, with no value set.
	 */
	@Override
	public SptTagNBitfldOperand createSptTagNBitfldOperand() {
		SptTagNBitfldOperandImpl sptTagNBitfldOperand = new SptTagNBitfldOperandImpl();
		sptTagNBitfldOperand.setName("tag_n_bitfld");
		return sptTagNBitfldOperand;
	}

	/**
	 * Returns a new operand named thld_cmp, with no value set.
	 */
	@Override
	public SptThldCmpOperand createSptThldCmpOperand() {
		SptThldCmpOperandImpl sptThldCmpOperand = new SptThldCmpOperandImpl();
		sptThldCmpOperand.setName("thld_cmp");
		return sptThldCmpOperand;
	}

	/**
	 * Returns a new operand named trans_type, with no value set.
	 */
	@Override
	public SptTransTypeOperand createSptTransTypeOperand() {
		SptTransTypeOperandImpl sptTransTypeOperand = new SptTransTypeOperandImpl();
		sptTransTypeOperand.setName("trans_type");
		return sptTransTypeOperand;
	}

	/**
	 * Returns a new operand named tw_ovs, with no value set.
	 */
	@Override
	public SptTwOvsOperand createSptTwOvsOperand() {
		SptTwOvsOperandImpl sptTwOvsOperand = new SptTwOvsOperandImpl();
		sptTwOvsOperand.setName("tw_ovs");
		return sptTwOvsOperand;
	}

	/**
	 * Named just mode, not a form of the watchdog class name.
	 */
	@Override
	public SptWatchdogModeOperand createSptWatchdogModeOperand() {
		SptWatchdogModeOperandImpl sptWatchdogModeOperand = new SptWatchdogModeOperandImpl();
		sptWatchdogModeOperand.setName("mode");
		return sptWatchdogModeOperand;
	}

	/**
	 * Returns a new operand named win, with no value set.
	 */
	@Override
	public SptWinOperand createSptWinOperand() {
		SptWinOperandImpl sptWinOperand = new SptWinOperandImpl();
		sptWinOperand.setName("win");
		return sptWinOperand;
	}

	/**
	 * Returns a new operand named win_type, with no value set.
	 */
	@Override
	public SptWinTypeOperand createSptWinTypeOperand() {
		SptWinTypeOperandImpl sptWinTypeOperand = new SptWinTypeOperandImpl();
		sptWinTypeOperand.setName("win_type");
		return sptWinTypeOperand;
	}

	/**
	 * Set up the same way as createSptAnyLocationOperand: the operand's text is seeded with the
	 * toString of SptWR.createFirst(), and no name is set.
	 */
	@Override
	public SptWorkRegisterOperand createSptWorkRegisterOperand() {
		SptWorkRegisterOperandImpl sptWorkRegisterOperand = new SptWorkRegisterOperandImpl();
		SptWR sptWRstringValue = com.ralvelor.s32ds.gte.sptprogram.SptWR
				.createFirst();
		sptWorkRegisterOperand.setStringValue(sptWRstringValue.toString());
		return sptWorkRegisterOperand;
	}

	/**
	 * Resolves the text through SptAdptv.get, which yields null when no enumerator matches.
	 */
	public SptAdptv createSptAdptvFromString(EDataType eDataType,
			String initialValue) {
		SptAdptv result = SptAdptv.get(initialValue);
		// The null case becomes IllegalArgumentException, so callers never get null back. The
		// message carries both the rejected text and eDataType's name, e.g. The value 'x' is not a
		// valid enumerator of followed by that name in quotes.
		if (result == null)
			throw new IllegalArgumentException("The value '" + initialValue
					+ "' is not a valid enumerator of '" + eDataType.getName()
					+ "'");
		return result;
	}

	/**
	 * Null is passed through as null, and any other value is written with toString. The value is
	 * not checked to be an SptAdptv, so any object is accepted.
	 */
	public String convertSptAdptvToString(EDataType eDataType,
			Object instanceValue) {
		return instanceValue == null ? null : instanceValue.toString();
	}

	/**
	 * Same lookup-then-throw pattern as createSptAdptvFromString, here against SptAdptvShft.get.
	 */
	public SptAdptvShft createSptAdptvShftFromString(EDataType eDataType,
			String initialValue) {
		SptAdptvShft result = SptAdptvShft.get(initialValue);
		if (result == null)
			throw new IllegalArgumentException("The value '" + initialValue
					+ "' is not a valid enumerator of '" + eDataType.getName()
					+ "'");
		return result;
	}

	/**
	 * Null in gives null out, and anything else gives its toString.
	 */
	public String convertSptAdptvShftToString(EDataType eDataType,
			Object instanceValue) {
		return instanceValue == null ? null : instanceValue.toString();
	}

	/**
	 * Resolves the text through SptBinSz.get, throwing instead of returning null on no match.
	 */
	public SptBinSz createSptBinSzFromString(EDataType eDataType,
			String initialValue) {
		SptBinSz result = SptBinSz.get(initialValue);
		if (result == null)
			throw new IllegalArgumentException("The value '" + initialValue
					+ "' is not a valid enumerator of '" + eDataType.getName()
					+ "'");
		return result;
	}

	public String convertSptBinSzToString(EDataType eDataType,
			Object instanceValue) {
		return instanceValue == null ? null : instanceValue.toString();
	}

	/**
	 * Resolves the text through SptBitsOffset.get. An unknown text throws, even though the
	 * matching operand gets no default name.
	 */
	public SptBitsOffset createSptBitsOffsetFromString(EDataType eDataType,
			String initialValue) {
		SptBitsOffset result = SptBitsOffset.get(initialValue);
		if (result == null)
			throw new IllegalArgumentException("The value '" + initialValue
					+ "' is not a valid enumerator of '" + eDataType.getName()
					+ "'");
		return result;
	}

	public String convertSptBitsOffsetToString(EDataType eDataType,
			Object instanceValue) {
		return instanceValue == null ? null : instanceValue.toString();
	}

	/**
	 * Resolves the text through SptCpType.get, throwing when no enumerator matches.
	 */
	public SptCpType createSptCpTypeFromString(EDataType eDataType,
			String initialValue) {
		SptCpType result = SptCpType.get(initialValue);
		if (result == null)
			throw new IllegalArgumentException("The value '" + initialValue
					+ "' is not a valid enumerator of '" + eDataType.getName()
					+ "'");
		return result;
	}

	public String convertSptCpTypeToString(EDataType eDataType,
			Object instanceValue) {
		return instanceValue == null ? null : instanceValue.toString();
	}

	/**
	 * Resolves the text through SptCycExtn.get, throwing when no enumerator matches.
	 */
	public SptCycExtn createSptCycExtnFromString(EDataType eDataType,
			String initialValue) {
		SptCycExtn result = SptCycExtn.get(initialValue);
		if (result == null)
			throw new IllegalArgumentException("The value '" + initialValue
					+ "' is not a valid enumerator of '" + eDataType.getName()
					+ "'");
		return result;
	}

	public String convertSptCycExtnToString(EDataType eDataType,
			Object instanceValue) {
		return instanceValue == null ? null : instanceValue.toString();
	}

	/**
	 * Resolves the text through SptEvLvl.get. A null lookup result becomes
	 * IllegalArgumentException.
	 */
	public SptEvLvl createSptEvLvlFromString(EDataType eDataType,
			String initialValue) {
		SptEvLvl result = SptEvLvl.get(initialValue);
		if (result == null)
			throw new IllegalArgumentException("The value '" + initialValue
					+ "' is not a valid enumerator of '" + eDataType.getName()
					+ "'");
		return result;
	}

	public String convertSptEvLvlToString(EDataType eDataType,
			Object instanceValue) {
		return instanceValue == null ? null : instanceValue.toString();
	}

	/**
	 * Resolves the text through SptEvReset.get, throwing when no enumerator matches.
	 */
	public SptEvReset createSptEvResetFromString(EDataType eDataType,
			String initialValue) {
		SptEvReset result = SptEvReset.get(initialValue);
		if (result == null)
			throw new IllegalArgumentException("The value '" + initialValue
					+ "' is not a valid enumerator of '" + eDataType.getName()
					+ "'");
		return result;
	}

	public String convertSptEvResetToString(EDataType eDataType,
			Object instanceValue) {
		return instanceValue == null ? null : instanceValue.toString();
	}

	/**
	 * Resolves the text through SptEvTr.get, throwing when no enumerator matches.
	 */
	public SptEvTr createSptEvTrFromString(EDataType eDataType,
			String initialValue) {
		SptEvTr result = SptEvTr.get(initialValue);
		if (result == null)
			throw new IllegalArgumentException("The value '" + initialValue
					+ "' is not a valid enumerator of '" + eDataType.getName()
					+ "'");
		return result;
	}

	public String convertSptEvTrToString(EDataType eDataType,
			Object instanceValue) {
		return instanceValue == null ? null : instanceValue.toString();
	}

	/**
	 * Resolves the text through SptEvtEv.get, throwing when no enumerator matches.
	 */
	public SptEvtEv createSptEvtEvFromString(EDataType eDataType,
			String initialValue) {
		SptEvtEv result = SptEvtEv.get(initialValue);
		if (result == null)
			throw new IllegalArgumentException("The value '" + initialValue
					+ "' is not a valid enumerator of '" + eDataType.getName()
					+ "'");
		return result;
	}

	public String convertSptEvtEvToString(EDataType eDataType,
			Object instanceValue) {
		return instanceValue == null ? null : instanceValue.toString();
	}

	/**
	 * Resolves the text through SptFft16.get, throwing when no enumerator matches.
	 */
	public SptFft16 createSptFft16FromString(EDataType eDataType,
			String initialValue) {
		SptFft16 result = SptFft16.get(initialValue);
		if (result == null)
			throw new IllegalArgumentException("The value '" + initialValue
					+ "' is not a valid enumerator of '" + eDataType.getName()
					+ "'");
		return result;
	}

	public String convertSptFft16ToString(EDataType eDataType,
			Object instanceValue) {
		return instanceValue == null ? null : instanceValue.toString();
	}

	/**
	 * Resolves the text through SptFftRnd.get, throwing when no enumerator matches.
	 */
	public SptFftRnd createSptFftRndFromString(EDataType eDataType,
			String initialValue) {
		SptFftRnd result = SptFftRnd.get(initialValue);
		if (result == null)
			throw new IllegalArgumentException("The value '" + initialValue
					+ "' is not a valid enumerator of '" + eDataType.getName()
					+ "'");
		return result;
	}

	public String convertSptFftRndToString(EDataType eDataType,
			Object instanceValue) {
		return instanceValue == null ? null : instanceValue.toString();
	}

	/**
	 * Resolves the text through SptHistMode.get, throwing when no enumerator matches.
	 */
	public SptHistMode createSptHistModeFromString(EDataType eDataType,
			String initialValue) {
		SptHistMode result = SptHistMode.get(initialValue);
		if (result == null)
			throw new IllegalArgumentException("The value '" + initialValue
					+ "' is not a valid enumerator of '" + eDataType.getName()
					+ "'");
		return result;
	}

	public String convertSptHistModeToString(EDataType eDataType,
			Object instanceValue) {
		return instanceValue == null ? null : instanceValue.toString();
	}

	/**
	 * Resolves the text through SptImRe.get, throwing when no enumerator matches.
	 */
	public SptImRe createSptImReFromString(EDataType eDataType,
			String initialValue) {
		SptImRe result = SptImRe.get(initialValue);
		if (result == null)
			throw new IllegalArgumentException("The value '" + initialValue
					+ "' is not a valid enumerator of '" + eDataType.getName()
					+ "'");
		return result;
	}

	public String convertSptImReToString(EDataType eDataType,
			Object instanceValue) {
		return instanceValue == null ? null : instanceValue.toString();
	}

	/**
	 * Resolves the text through SptInDattyp.get, throwing when no enumerator matches.
	 */
	public SptInDattyp createSptInDattypFromString(EDataType eDataType,
			String initialValue) {
		SptInDattyp result = SptInDattyp.get(initialValue);
		if (result == null)
			throw new IllegalArgumentException("The value '" + initialValue
					+ "' is not a valid enumerator of '" + eDataType.getName()
					+ "'");
		return result;
	}

	public String convertSptInDattypToString(EDataType eDataType,
			Object instanceValue) {
		return instanceValue == null ? null : instanceValue.toString();
	}

	/**
	 * Resolves the text through SptInPack.get, throwing when no enumerator matches.
	 */
	public SptInPack createSptInPackFromString(EDataType eDataType,
			String initialValue) {
		SptInPack result = SptInPack.get(initialValue);
		if (result == null)
			throw new IllegalArgumentException("The value '" + initialValue
					+ "' is not a valid enumerator of '" + eDataType.getName()
					+ "'");
		return result;
	}

	public String convertSptInPackToString(EDataType eDataType,
			Object instanceValue) {
		return instanceValue == null ? null : instanceValue.toString();
	}

	/**
	 * Resolves the text through SptInTag.get, throwing when no enumerator matches.
	 */
	public SptInTag createSptInTagFromString(EDataType eDataType,
			String initialValue) {
		SptInTag result = SptInTag.get(initialValue);
		if (result == null)
			throw new IllegalArgumentException("The value '" + initialValue
					+ "' is not a valid enumerator of '" + eDataType.getName()
					+ "'");
		return result;
	}

	public String convertSptInTagToString(EDataType eDataType,
			Object instanceValue) {
		return instanceValue == null ? null : instanceValue.toString();
	}

	/**
	 * Resolves the text through SptIpPack.get, throwing when no enumerator matches.
	 */
	public SptIpPack createSptIpPackFromString(EDataType eDataType,
			String initialValue) {
		SptIpPack result = SptIpPack.get(initialValue);
		if (result == null)
			throw new IllegalArgumentException("The value '" + initialValue
					+ "' is not a valid enumerator of '" + eDataType.getName()
					+ "'");
		return result;
	}

	public String convertSptIpPackToString(EDataType eDataType,
			Object instanceValue) {
		return instanceValue == null ? null : instanceValue.toString();
	}

	/**
	 * Resolves the text through SptJumpSel.get, throwing when no enumerator matches.
	 */
	public SptJumpSel createSptJumpSelFromString(EDataType eDataType,
			String initialValue) {
		SptJumpSel result = SptJumpSel.get(initialValue);
		if (result == null)
			throw new IllegalArgumentException("The value '" + initialValue
					+ "' is not a valid enumerator of '" + eDataType.getName()
					+ "'");
		return result;
	}

	public String convertSptJumpSelToString(EDataType eDataType,
			Object instanceValue) {
		return instanceValue == null ? null : instanceValue.toString();
	}

	/**
	 * Resolves the text through SptMaxsnSel.get, throwing when no enumerator matches.
	 */
	public SptMaxsnSel createSptMaxsnSelFromString(EDataType eDataType,
			String initialValue) {
		SptMaxsnSel result = SptMaxsnSel.get(initialValue);
		if (result == null)
			throw new IllegalArgumentException("The value '" + initialValue
					+ "' is not a valid enumerator of '" + eDataType.getName()
					+ "'");
		return result;
	}

	public String convertSptMaxsnSelToString(EDataType eDataType,
			Object instanceValue) {
		return instanceValue == null ? null : instanceValue.toString();
	}

	/**
	 * Resolves the text through SptMcaMod.get, throwing when no enumerator matches.
	 */
	public SptMcaMod createSptMcaModFromString(EDataType eDataType,
			String initialValue) {
		SptMcaMod result = SptMcaMod.get(initialValue);
		if (result == null)
			throw new IllegalArgumentException("The value '" + initialValue
					+ "' is not a valid enumerator of '" + eDataType.getName()
					+ "'");
		return result;
	}

	/**
	 * Like the other convert methods, this does no type check; it relies on the caller passing a
	 * value of the data type chosen by the switch.
	 */
	public String convertSptMcaModToString(EDataType eDataType,
			Object instanceValue) {
		return instanceValue == null ? null : instanceValue.toString();
	}

	/**
	 * Returns a new operand named ev_lvl, with no value set.
	 */
	@Override
	public SptEvLvlOperand createSptEvLvlOperand() {
		SptEvLvlOperandImpl sptEvLvlOperand = new SptEvLvlOperandImpl();
		sptEvLvlOperand.setName("ev_lvl");
		return sptEvLvlOperand;
	}

	/**
	 * Returns a new operand named ev_reset, with no value set.
	 */
	@Override
	public SptEvResetOperand createSptEvResetOperand() {
		SptEvResetOperandImpl sptEvResetOperand = new SptEvResetOperandImpl();
		sptEvResetOperand.setName("ev_reset");
		return sptEvResetOperand;
	}

	/**
	 * Names the operand ev_tr. createSptWaitInstruction relies on this default and does not rename
	 * the child.
	 */
	@Override
	public SptEvTrOperand createSptEvTrOperand() {
		SptEvTrOperandImpl sptEvTrOperand = new SptEvTrOperandImpl();
		sptEvTrOperand.setName("ev_tr");
		return sptEvTrOperand;
	}

	/**
	 * Returns a new operand named evt_ev, with no value set.
	 */
	@Override
	public SptEvtEvOperand createSptEvtEvOperand() {
		SptEvtEvOperandImpl sptEvtEvOperand = new SptEvtEvOperandImpl();
		sptEvtEvOperand.setName("evt_ev");
		return sptEvtEvOperand;
	}

	/**
	 * Returns a new operand named fft16, with no value set.
	 */
	@Override
	public SptFft16Operand createSptFft16Operand() {
		SptFft16OperandImpl sptFft16Operand = new SptFft16OperandImpl();
		sptFft16Operand.setName("fft16");
		return sptFft16Operand;
	}

	/**
	 * Returns a new operand named fft_rnd, with no value set.
	 */
	@Override
	public SptFftRndOperand createSptFftRndOperand() {
		SptFftRndOperandImpl sptFftRndOperand = new SptFftRndOperandImpl();
		sptFftRndOperand.setName("fft_rnd");
		return sptFftRndOperand;
	}

	/**
	 * Returns a new operand named hist_mode, with no value set.
	 */
	@Override
	public SptHistModeOperand createSptHistModeOperand() {
		SptHistModeOperandImpl sptHistModeOperand = new SptHistModeOperandImpl();
		sptHistModeOperand.setName("hist_mode");
		return sptHistModeOperand;
	}

	/**
	 * Returns a new operand named im_re, with no value set.
	 */
	@Override
	public SptImReOperand createSptImReOperand() {
		SptImReOperandImpl sptImReOperand = new SptImReOperandImpl();
		sptImReOperand.setName("im_re");
		return sptImReOperand;
	}

	/**
	 * Returns a new operand named in_dattyp, with no value set.
	 */
	@Override
	public SptInDattypOperand createSptInDattypOperand() {
		SptInDattypOperandImpl sptInDattypOperand = new SptInDattypOperandImpl();
		sptInDattypOperand.setName("in_dattyp");
		return sptInDattypOperand;
	}

	/**
	 * Returns a new operand named in_pack, with no value set.
	 */
	@Override
	public SptInPackOperand createSptInPackOperand() {
		SptInPackOperandImpl sptInPackOperand = new SptInPackOperandImpl();
		sptInPackOperand.setName("in_pack");
		return sptInPackOperand;
	}

	/**
	 * Returns a new operand named in_tag, with no value set.
	 */
	@Override
	public SptInTagOperand createSptInTagOperand() {
		SptInTagOperandImpl sptInTagOperand = new SptInTagOperandImpl();
		sptInTagOperand.setName("in_tag");
		return sptInTagOperand;
	}

	/**
	 * Returns a new operand named ip_pack, with no value set.
	 */
	@Override
	public SptIpPackOperand createSptIpPackOperand() {
		SptIpPackOperandImpl sptIpPackOperand = new SptIpPackOperandImpl();
		sptIpPackOperand.setName("ip_pack");
		return sptIpPackOperand;
	}

	/**
	 * No name is set here. createSptLoopInstruction names its copy lp_cnt itself, and any other
	 * caller must do the same if a name is needed.
	 */
	@Override
	public SptImmediateValueOperand createSptImmediateValueOperand() {
		SptImmediateValueOperandImpl sptImmediateValueOperand = new SptImmediateValueOperandImpl();
		return sptImmediateValueOperand;
	}

	/**
	 * The name is the short sel rather than a form of the class name.
	 */
	@Override
	public SptJumpSelOperand createSptJumpSelOperand() {
		SptJumpSelOperandImpl sptJumpSelOperand = new SptJumpSelOperandImpl();
		sptJumpSelOperand.setName("sel");
		return sptJumpSelOperand;
	}

	/**
	 * Returns a new operand named maxsn_sel, with no value set.
	 */
	@Override
	public SptMaxsnSelOperand createSptMaxsnSelOperand() {
		SptMaxsnSelOperandImpl sptMaxsnSelOperand = new SptMaxsnSelOperandImpl();
		sptMaxsnSelOperand.setName("maxsn_sel");
		return sptMaxsnSelOperand;
	}

	/**
	 * Returns a new operand named mca_mod, with no value set.
	 */
	@Override
	public SptMcaModOperand createSptMcaModOperand() {
		SptMcaModOperandImpl sptMcaModOperand = new SptMcaModOperandImpl();
		sptMcaModOperand.setName("mca_mod");
		return sptMcaModOperand;
	}

	/**
	 * Seeds the operand's text with the toString of SptORAM.createFirst(), sets no name, and keeps
	 * no reference to the SptORAM object.
	 */
	@Override
	public SptOperandRamOperand createSptOperandRamOperand() {
		SptOperandRamOperandImpl sptOperandRamOperand = new SptOperandRamOperandImpl();
		SptORAM sptORAMstringValue = com.ralvelor.s32ds.gte.sptprogram.SptORAM
				.createFirst();
		sptOperandRamOperand.setStringValue(sptORAMstringValue.toString());
		return sptOperandRamOperand;
	}

	/**
	 * Seeded exactly like createSptOperandRamOperand, from SptORAM.createFirst(), even though the
	 * class name also mentions a work register.
	 */
	@Override
	public SptOperandRamWorkRegisterOperand createSptOperandRamWorkRegisterOperand() {
		SptOperandRamWorkRegisterOperandImpl sptOperandRamWorkRegisterOperand = new SptOperandRamWorkRegisterOperandImpl();
		SptORAM sptORAMstringValue = com.ralvelor.s32ds.gte.sptprogram.SptORAM
				.createFirst();
		sptOperandRamWorkRegisterOperand.setStringValue(sptORAMstringValue
				.toString());
		return sptOperandRamWorkRegisterOperand;
	}

	/**
	 * Seeds the text from SptTRAM.createFirst() rather than SptORAM, although the class name
	 * mentions the operand RAM as well.
	 */
	@Override
	public SptTwiddleOperandRamOperand createSptTwiddleOperandRamOperand() {
		SptTwiddleOperandRamOperandImpl sptTwiddleOperandRamOperand = new SptTwiddleOperandRamOperandImpl();
		SptTRAM sptTRAMstringValue = com.ralvelor.s32ds.gte.sptprogram.SptTRAM
				.createFirst();
		sptTwiddleOperandRamOperand.setStringValue(sptTRAMstringValue
				.toString());
		return sptTwiddleOperandRamOperand;
	}

	/**
	 * Seeds the operand's text with the toString of SptTRAM.createFirst(), and sets no name.
	 */
	@Override
	public SptTwiddleRamOperand createSptTwiddleRamOperand() {
		SptTwiddleRamOperandImpl sptTwiddleRamOperand = new SptTwiddleRamOperandImpl();
		SptTRAM sptTRAMstringValue = com.ralvelor.s32ds.gte.sptprogram.SptTRAM
				.createFirst();
		sptTwiddleRamOperand.setStringValue(sptTRAMstringValue.toString());
		return sptTwiddleRamOperand;
	}

	/**
	 * Also seeded from SptTRAM.createFirst(). The text comes out the same as for the other two
	 * SptTRAM-based operands, as long as createFirst returns equal values each time.
	 */
	@Override
	public SptTwiddleRamWorkRegisterOperand createSptTwiddleRamWorkRegisterOperand() {
		SptTwiddleRamWorkRegisterOperandImpl sptTwiddleRamWorkRegisterOperand = new SptTwiddleRamWorkRegisterOperandImpl();
		SptTRAM sptTRAMstringValue = com.ralvelor.s32ds.gte.sptprogram.SptTRAM
				.createFirst();
		sptTwiddleRamWorkRegisterOperand.setStringValue(sptTRAMstringValue
				.toString());
		return sptTwiddleRamWorkRegisterOperand;
	}

	/**
	 * Resolves the text through SptModuloVal.get, throwing when no enumerator matches.
	 */
	public SptModuloVal createSptModuloValFromString(EDataType eDataType,
			String initialValue) {
		SptModuloVal result = SptModuloVal.get(initialValue);
		if (result == null)
			throw new IllegalArgumentException("The value '" + initialValue
					+ "' is not a valid enumerator of '" + eDataType.getName()
					+ "'");
		return result;
	}

	public String convertSptModuloValToString(EDataType eDataType,
			Object instanceValue) {
		return instanceValue == null ? null : instanceValue.toString();
	}

	/**
	 * Resolves the text through SptMultMode.get, throwing when no enumerator matches.
	 */
	public SptMultMode createSptMultModeFromString(EDataType eDataType,
			String initialValue) {
		SptMultMode result = SptMultMode.get(initialValue);
		if (result == null)
			throw new IllegalArgumentException("The value '" + initialValue
					+ "' is not a valid enumerator of '" + eDataType.getName()
					+ "'");
		return result;
	}

	public String convertSptMultModeToString(EDataType eDataType,
			Object instanceValue) {
		return instanceValue == null ? null : instanceValue.toString();
	}

	/**
	 * Resolves the text through SptOpPack.get, throwing when no enumerator matches.
	 */
	public SptOpPack createSptOpPackFromString(EDataType eDataType,
			String initialValue) {
		SptOpPack result = SptOpPack.get(initialValue);
		if (result == null)
			throw new IllegalArgumentException("The value '" + initialValue
					+ "' is not a valid enumerator of '" + eDataType.getName()
					+ "'");
		return result;
	}

	public String convertSptOpPackToString(EDataType eDataType,
			Object instanceValue) {
		return instanceValue == null ? null : instanceValue.toString();
	}

	/**
	 * Resolves the text through SptOpSq1.get, throwing when no enumerator matches.
	 */
	public SptOpSq1 createSptOpSq1FromString(EDataType eDataType,
			String initialValue) {
		SptOpSq1 result = SptOpSq1.get(initialValue);
		if (result == null)
			throw new IllegalArgumentException("The value '" + initialValue
					+ "' is not a valid enumerator of '" + eDataType.getName()
					+ "'");
		return result;
	}

	public String convertSptOpSq1ToString(EDataType eDataType,
			Object instanceValue) {
		return instanceValue == null ? null : instanceValue.toString();
	}

	/**
	 * Resolves the text through SptOpSq2s1.get, throwing when no enumerator matches.
	 */
	public SptOpSq2s1 createSptOpSq2s1FromString(EDataType eDataType,
			String initialValue) {
		SptOpSq2s1 result = SptOpSq2s1.get(initialValue);
		if (result == null)
			throw new IllegalArgumentException("The value '" + initialValue
					+ "' is not a valid enumerator of '" + eDataType.getName()
					+ "'");
		return result;
	}

	public String convertSptOpSq2s1ToString(EDataType eDataType,
			Object instanceValue) {
		return instanceValue == null ? null : instanceValue.toString();
	}

	/**
	 * Resolves the text through SptOpSq2s3.get, throwing when no enumerator matches.
	 */
	public SptOpSq2s3 createSptOpSq2s3FromString(EDataType eDataType,
			String initialValue) {
		SptOpSq2s3 result = SptOpSq2s3.get(initialValue);
		if (result == null)
			throw new IllegalArgumentException("The value '" + initialValue
					+ "' is not a valid enumerator of '" + eDataType.getName()
					+ "'");
		return result;
	}

	public String convertSptOpSq2s3ToString(EDataType eDataType,
			Object instanceValue) {
		return instanceValue == null ? null : instanceValue.toString();
	}

	/**
	 * Resolves the text through SptPackEn.get, throwing when no enumerator matches.
	 */
	public SptPackEn createSptPackEnFromString(EDataType eDataType,
			String initialValue) {
		SptPackEn result = SptPackEn.get(initialValue);
		if (result == null)
			throw new IllegalArgumentException("The value '" + initialValue
					+ "' is not a valid enumerator of '" + eDataType.getName()
					+ "'");
		return result;
	}

	public String convertSptPackEnToString(EDataType eDataType,
			Object instanceValue) {
		return instanceValue == null ? null : instanceValue.toString();
	}

	/**
	 * Resolves the text through SptPdmaSe.get, throwing when no enumerator matches.
	 */
	public SptPdmaSe createSptPdmaSeFromString(EDataType eDataType,
			String initialValue) {
		SptPdmaSe result = SptPdmaSe.get(initialValue);
		if (result == null)
			throw new IllegalArgumentException("The value '" + initialValue
					+ "' is not a valid enumerator of '" + eDataType.getName()
					+ "'");
		return result;
	}

	public String convertSptPdmaSeToString(EDataType eDataType,
			Object instanceValue) {
		return instanceValue == null ? null : instanceValue.toString();
	}

	/**
	 * Resolves the text through SptPreProc.get, throwing when no enumerator matches.
	 */
	public SptPreProc createSptPreProcFromString(EDataType eDataType,
			String initialValue) {
		SptPreProc result = SptPreProc.get(initialValue);
		if (result == null)
			throw new IllegalArgumentException("The value '" + initialValue
					+ "' is not a valid enumerator of '" + eDataType.getName()
					+ "'");
		return result;
	}

	public String convertSptPreProcToString(EDataType eDataType,
			Object instanceValue) {
		return instanceValue == null ? null : instanceValue.toString();
	}

	/**
	 * Resolves the text through SptQuadExt.get, throwing when no enumerator matches.
	 */
	public SptQuadExt createSptQuadExtFromString(EDataType eDataType,
			String initialValue) {
		SptQuadExt result = SptQuadExt.get(initialValue);
		if (result == null)
			throw new IllegalArgumentException("The value '" + initialValue
					+ "' is not a valid enumerator of '" + eDataType.getName()
					+ "'");
		return result;
	}

	public String convertSptQuadExtToString(EDataType eDataType,
			Object instanceValue) {
		return instanceValue == null ? null : instanceValue.toString();
	}

	/**
	 * Resolves the text through SptRealFft.get, throwing when no enumerator matches.
	 */
	public SptRealFft createSptRealFftFromString(EDataType eDataType,
			String initialValue) {
		SptRealFft result = SptRealFft.get(initialValue);
		if (result == null)
			throw new IllegalArgumentException("The value '" + initialValue
					+ "' is not a valid enumerator of '" + eDataType.getName()
					+ "'");
		return result;
	}

	public String convertSptRealFftToString(EDataType eDataType,
			Object instanceValue) {
		return instanceValue == null ? null : instanceValue.toString();
	}

	/**
	 * Resolves the text through SptReImCoeff.get, throwing when no enumerator matches.
	 */
	public SptReImCoeff createSptReImCoeffFromString(EDataType eDataType,
			String initialValue) {
		SptReImCoeff result = SptReImCoeff.get(initialValue);
		if (result == null)
			throw new IllegalArgumentException("The value '" + initialValue
					+ "' is not a valid enumerator of '" + eDataType.getName()
					+ "'");
		return result;
	}

	public String convertSptReImCoeffToString(EDataType eDataType,
			Object instanceValue) {
		return instanceValue == null ? null : instanceValue.toString();
	}

	/**
	 * Resolves the text through SptRepeat.get, throwing when no enumerator matches.
	 */
	public SptRepeat createSptRepeatFromString(EDataType eDataType,
			String initialValue) {
		SptRepeat result = SptRepeat.get(initialValue);
		if (result == null)
			throw new IllegalArgumentException("The value '" + initialValue
					+ "' is not a valid enumerator of '" + eDataType.getName()
					+ "'");
		return result;
	}

	public String convertSptRepeatToString(EDataType eDataType,
			Object instanceValue) {
		return instanceValue == null ? null : instanceValue.toString();
	}

	/**
	 * Resolves the text through SptRstAccCopy.get. Its operand shares the name rst_acc with the
	 * RstAccVmt operand, but the two data types parse separately.
	 */
	public SptRstAccCopy createSptRstAccCopyFromString(EDataType eDataType,
			String initialValue) {
		SptRstAccCopy result = SptRstAccCopy.get(initialValue);
		if (result == null)
			throw new IllegalArgumentException("The value '" + initialValue
					+ "' is not a valid enumerator of '" + eDataType.getName()
					+ "'");
		return result;
	}

	public String convertSptRstAccCopyToString(EDataType eDataType,
			Object instanceValue) {
		return instanceValue == null ? null : instanceValue.toString();
	}

	/**
	 * Resolves the text through SptRstAccVmt.get, a separate lookup from SptRstAccCopy even though
	 * both operands are named rst_acc.
	 */
	public SptRstAccVmt createSptRstAccVmtFromString(EDataType eDataType,
			String initialValue) {
		SptRstAccVmt result = SptRstAccVmt.get(initialValue);
		if (result == null)
			throw new IllegalArgumentException("The value '" + initialValue
					+ "' is not a valid enumerator of '" + eDataType.getName()
					+ "'");
		return result;
	}

	public String convertSptRstAccVmtToString(EDataType eDataType,
			Object instanceValue) {
		return instanceValue == null ? null : instanceValue.toString();
	}

	/**
	 * Resolves the text through SptRstNKeep.get, throwing when no enumerator matches.
	 */
	public SptRstNKeep createSptRstNKeepFromString(EDataType eDataType,
			String initialValue) {
		SptRstNKeep result = SptRstNKeep.get(initialValue);
		if (result == null)
			throw new IllegalArgumentException("The value '" + initialValue
					+ "' is not a valid enumerator of '" + eDataType.getName()
					+ "'");
		return result;
	}

	public String convertSptRstNKeepToString(EDataType eDataType,
			Object instanceValue) {
		return instanceValue == null ? null : instanceValue.toString();
	}

	/**
	 * Resolves the text through SptShift.get, throwing when no enumerator matches.
	 */
	public SptShift createSptShiftFromString(EDataType eDataType,
			String initialValue) {
		SptShift result = SptShift.get(initialValue);
		if (result == null)
			throw new IllegalArgumentException("The value '" + initialValue
					+ "' is not a valid enumerator of '" + eDataType.getName()
					+ "'");
		return result;
	}

	public String convertSptShiftToString(EDataType eDataType,
			Object instanceValue) {
		return instanceValue == null ? null : instanceValue.toString();
	}

	/**
	 * Resolves the text through SptShiftVal.get, throwing when no enumerator matches.
	 */
	public SptShiftVal createSptShiftValFromString(EDataType eDataType,
			String initialValue) {
		SptShiftVal result = SptShiftVal.get(initialValue);
		if (result == null)
			throw new IllegalArgumentException("The value '" + initialValue
					+ "' is not a valid enumerator of '" + eDataType.getName()
					+ "'");
		return result;
	}

	public String convertSptShiftValToString(EDataType eDataType,
			Object instanceValue) {
		return instanceValue == null ? null : instanceValue.toString();
	}

	/**
	 * Resolves the text through SptSyncAsync.get, throwing when no enumerator matches.
	 */
	public SptSyncAsync createSptSyncAsyncFromString(EDataType eDataType,
			String initialValue) {
		SptSyncAsync result = SptSyncAsync.get(initialValue);
		if (result == null)
			throw new IllegalArgumentException("The value '" + initialValue
					+ "' is not a valid enumerator of '" + eDataType.getName()
					+ "'");
		return result;
	}

	public String convertSptSyncAsyncToString(EDataType eDataType,
			Object instanceValue) {
		return instanceValue == null ? null : instanceValue.toString();
	}

	/**
	 * Resolves the text through SptTag.get, throwing when no enumerator matches.
	 */
	public SptTag createSptTagFromString(EDataType eDataType,
			String initialValue) {
		SptTag result = SptTag.get(initialValue);
		if (result == null)
			throw new IllegalArgumentException("The value '" + initialValue
					+ "' is not a valid enumerator of '" + eDataType.getName()
					+ "'");
		return result;
	}

	public String convertSptTagToString(EDataType eDataType,
			Object instanceValue) {
		return instanceValue == null ? null : instanceValue.toString();
	}

	/**
	 * Resolves the text through SptTagNBitfld.get, throwing when no enumerator matches.
	 */
	public SptTagNBitfld createSptTagNBitfldFromString(EDataType eDataType,
			String initialValue) {
		SptTagNBitfld result = SptTagNBitfld.get(initialValue);
		if (result == null)
			throw new IllegalArgumentException("The value '" + initialValue
					+ "' is not a valid enumerator of '" + eDataType.getName()
					+ "'");
		return result;
	}

	public String convertSptTagNBitfldToString(EDataType eDataType,
			Object instanceValue) {
		return instanceValue == null ? null : instanceValue.toString();
	}

	/**
	 * Resolves the text through SptThldCmp.get, throwing when no enumerator matches.
	 */
	public SptThldCmp createSptThldCmpFromString(EDataType eDataType,
			String initialValue) {
		SptThldCmp result = SptThldCmp.get(initialValue);
		if (result == null)
			throw new IllegalArgumentException("The value '" + initialValue
					+ "' is not a valid enumerator of '" + eDataType.getName()
					+ "'");
		return result;
	}

	public String convertSptThldCmpToString(EDataType eDataType,
			Object instanceValue) {
		return instanceValue == null ? null : instanceValue.toString();
	}

	/**
	 * Resolves the text through SptTransType.get, throwing when no enumerator matches.
	 */
	public SptTransType createSptTransTypeFromString(EDataType eDataType,
			String initialValue) {
		SptTransType result = SptTransType.get(initialValue);
		if (result == null)
			throw new IllegalArgumentException("The value '" + initialValue
					+ "' is not a valid enumerator of '" + eDataType.getName()
					+ "'");
		return result;
	}

	public String convertSptTransTypeToString(EDataType eDataType,
			Object instanceValue) {
		return instanceValue == null ? null : instanceValue.toString();
	}

	/**
	 * Resolves the text through SptTwOvs.get, throwing when no enumerator matches.
	 */
	public SptTwOvs createSptTwOvsFromString(EDataType eDataType,
			String initialValue) {
		SptTwOvs result = SptTwOvs.get(initialValue);
		if (result == null)
			throw new IllegalArgumentException("The value '" + initialValue
					+ "' is not a valid enumerator of '" + eDataType.getName()
					+ "'");
		return result;
	}

	public String convertSptTwOvsToString(EDataType eDataType,
			Object instanceValue) {
		return instanceValue == null ? null : instanceValue.toString();
	}

	/**
	 * Resolves the text through SptWatchdogMode.get, throwing when no enumerator matches.
	 */
	public SptWatchdogMode createSptWatchdogModeFromString(EDataType eDataType,
			String initialValue) {
		SptWatchdogMode result = SptWatchdogMode.get(initialValue);
		if (result == null)
			throw new IllegalArgumentException("The value '" + initialValue
					+ "' is not a valid enumerator of '" + eDataType.getName()
					+ "'");
		return result;
	}

	public String convertSptWatchdogModeToString(EDataType eDataType,
			Object instanceValue) {
		return instanceValue == null ? null : instanceValue.toString();
	}

	/**
	 * Resolves the text through SptWin.get, throwing when no enumerator matches.
	 */
	public SptWin createSptWinFromString(EDataType eDataType, String initialValue) {
		SptWin result = SptWin.get(initialValue);
		if (result == null)
			throw new IllegalArgumentException("The value '" + initialValue
					+ "' is not a valid enumerator of '" + eDataType.getName()
					+ "'");
		return result;
	}

	public String convertSptWinToString(EDataType eDataType,
			Object instanceValue) {
		return instanceValue == null ? null : instanceValue.toString();
	}

	/**
	 * Resolves the text through SptWinType.get, throwing when no enumerator matches.
	 */
	public SptWinType createSptWinTypeFromString(EDataType eDataType,
			String initialValue) {
		SptWinType result = SptWinType.get(initialValue);
		if (result == null)
			throw new IllegalArgumentException("The value '" + initialValue
					+ "' is not a valid enumerator of '" + eDataType.getName()
					+ "'");
		return result;
	}

	public String convertSptWinTypeToString(EDataType eDataType,
			Object instanceValue) {
		return instanceValue == null ? null : instanceValue.toString();
	}

	/**
	 * Resolves the text through SptDataPacking.get; it is reached from createFromString by ID 77.
	 */
	public SptDataPacking createSptDataPackingFromString(EDataType eDataType,
			String initialValue) {
		SptDataPacking result = SptDataPacking.get(initialValue);
		if (result == null)
			throw new IllegalArgumentException("The value '" + initialValue
					+ "' is not a valid enumerator of '" + eDataType.getName()
					+ "'");
		return result;
	}

	public String convertSptDataPackingToString(EDataType eDataType,
			Object instanceValue) {
		return instanceValue == null ? null : instanceValue.toString();
	}

	/**
	 * Resolves the text through SptDatSz.get; it is reached from createFromString by ID 78, the
	 * last data type listed in this file.
	 */
	public SptDatSz createSptDatSzFromString(EDataType eDataType,
			String initialValue) {
		SptDatSz result = SptDatSz.get(initialValue);
		if (result == null)
			throw new IllegalArgumentException("The value '" + initialValue
					+ "' is not a valid enumerator of '" + eDataType.getName()
					+ "'");
		return result;
	}

	/**
	 * Null in gives null out, as in every other convert method here.
	 */
	public String convertSptDatSzToString(EDataType eDataType,
			Object instanceValue) {
		return instanceValue == null ? null : instanceValue.toString();
	}

	/**
	 * Returns the package that EFactoryImpl holds for this factory, cast to SptProgramPackage.
	 */
	@Override
	public SptProgramPackage getSptProgramPackage() {
		// The cast assumes the factory's package is an SptProgramPackage. The package link is set
		// outside this class, not by the constructor or by init.
		return (SptProgramPackage) getEPackage();
	}

	/**
	 * @deprecated
	 */
	@Deprecated
	public static SptProgramPackage getPackage() {
		// Reads the static SptProgramPackage.eINSTANCE directly rather than this factory's own
		// package link, so it works without any factory instance.
		return SptProgramPackage.eINSTANCE;
	}

} //SptProgramFactoryImpl
