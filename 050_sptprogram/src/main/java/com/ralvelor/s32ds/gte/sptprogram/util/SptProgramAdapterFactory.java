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

import org.eclipse.emf.common.notify.Adapter;
import org.eclipse.emf.common.notify.Notifier;
import org.eclipse.emf.common.notify.impl.AdapterFactoryImpl;
import org.eclipse.emf.ecore.EObject;

/**
 * The <b>Adapter Factory</b> for the model. It provides an adapter <code>createXXX</code>
 * method for each class of the model.
 * @see com.ralvelor.s32ds.gte.sptprogram.SptProgramPackage
 */
public class SptProgramAdapterFactory extends AdapterFactoryImpl {
	/** The cached model package. */
	protected static SptProgramPackage modelPackage;

	public SptProgramAdapterFactory() {
		if (modelPackage == null) {
			modelPackage = SptProgramPackage.eINSTANCE;
		}
	}

	/**
	 * Returns whether this factory is applicable for the type of the object: the model's package
	 * or an instance object of the model.
	 */
	@Override
	public boolean isFactoryForType(Object object) {
		if (object == modelPackage) {
			return true;
		}
		if (object instanceof EObject) {
			return ((EObject)object).eClass().getEPackage() == modelPackage;
		}
		return false;
	}

	/** The switch that delegates to the <code>createXXX</code> methods. */
	protected SptProgramSwitch<Adapter> modelSwitch = new SptProgramSwitch<Adapter>() {
		@Override
		public Adapter caseSptInstruction(SptInstruction object) {
			return createSptInstructionAdapter();
		}
		@Override
		public Adapter caseSptLoopInstruction(SptLoopInstruction object) {
			return createSptLoopInstructionAdapter();
		}
		@Override
		public Adapter caseSptStopInstruction(SptStopInstruction object) {
			return createSptStopInstructionAdapter();
		}
		@Override
		public Adapter caseSptSyncInstruction(SptSyncInstruction object) {
			return createSptSyncInstructionAdapter();
		}
		@Override
		public Adapter caseSptWaitInstruction(SptWaitInstruction object) {
			return createSptWaitInstructionAdapter();
		}
		@Override
		public Adapter caseSptOperand(SptOperand object) {
			return createSptOperandAdapter();
		}
		@Override
		public Adapter caseSptEnumOperand(SptEnumOperand object) {
			return createSptEnumOperandAdapter();
		}
		@Override
		public Adapter caseSptAdptvOperand(SptAdptvOperand object) {
			return createSptAdptvOperandAdapter();
		}
		@Override
		public Adapter caseSptAdptvShftOperand(SptAdptvShftOperand object) {
			return createSptAdptvShftOperandAdapter();
		}
		@Override
		public Adapter caseSptBinSzOperand(SptBinSzOperand object) {
			return createSptBinSzOperandAdapter();
		}
		@Override
		public Adapter caseSptBitsOffsetOperand(SptBitsOffsetOperand object) {
			return createSptBitsOffsetOperandAdapter();
		}
		@Override
		public Adapter caseSptCpTypeOperand(SptCpTypeOperand object) {
			return createSptCpTypeOperandAdapter();
		}
		@Override
		public Adapter caseSptCycExtnOperand(SptCycExtnOperand object) {
			return createSptCycExtnOperandAdapter();
		}
		@Override
		public Adapter caseSptDataPackingOperand(SptDataPackingOperand object) {
			return createSptDataPackingOperandAdapter();
		}
		@Override
		public Adapter caseSptDatSzOperand(SptDatSzOperand object) {
			return createSptDatSzOperandAdapter();
		}
		@Override
		public Adapter caseSptEvLvlOperand(SptEvLvlOperand object) {
			return createSptEvLvlOperandAdapter();
		}
		@Override
		public Adapter caseSptEvResetOperand(SptEvResetOperand object) {
			return createSptEvResetOperandAdapter();
		}
		@Override
		public Adapter caseSptEvTrOperand(SptEvTrOperand object) {
			return createSptEvTrOperandAdapter();
		}
		@Override
		public Adapter caseSptEvtEvOperand(SptEvtEvOperand object) {
			return createSptEvtEvOperandAdapter();
		}
		@Override
		public Adapter caseSptFft16Operand(SptFft16Operand object) {
			return createSptFft16OperandAdapter();
		}
		@Override
		public Adapter caseSptFftRndOperand(SptFftRndOperand object) {
			return createSptFftRndOperandAdapter();
		}
		@Override
		public Adapter caseSptHistModeOperand(SptHistModeOperand object) {
			return createSptHistModeOperandAdapter();
		}
		@Override
		public Adapter caseSptImReOperand(SptImReOperand object) {
			return createSptImReOperandAdapter();
		}
		@Override
		public Adapter caseSptInDattypOperand(SptInDattypOperand object) {
			return createSptInDattypOperandAdapter();
		}
		@Override
		public Adapter caseSptInPackOperand(SptInPackOperand object) {
			return createSptInPackOperandAdapter();
		}
		@Override
		public Adapter caseSptInTagOperand(SptInTagOperand object) {
			return createSptInTagOperandAdapter();
		}
		@Override
		public Adapter caseSptIpPackOperand(SptIpPackOperand object) {
			return createSptIpPackOperandAdapter();
		}
		@Override
		public Adapter caseSptJumpSelOperand(SptJumpSelOperand object) {
			return createSptJumpSelOperandAdapter();
		}
		@Override
		public Adapter caseSptMaxsnSelOperand(SptMaxsnSelOperand object) {
			return createSptMaxsnSelOperandAdapter();
		}
		@Override
		public Adapter caseSptMcaModOperand(SptMcaModOperand object) {
			return createSptMcaModOperandAdapter();
		}
		@Override
		public Adapter caseSptModuloValOperand(SptModuloValOperand object) {
			return createSptModuloValOperandAdapter();
		}
		@Override
		public Adapter caseSptMultModeOperand(SptMultModeOperand object) {
			return createSptMultModeOperandAdapter();
		}
		@Override
		public Adapter caseSptOpPackOperand(SptOpPackOperand object) {
			return createSptOpPackOperandAdapter();
		}
		@Override
		public Adapter caseSptOpSq1Operand(SptOpSq1Operand object) {
			return createSptOpSq1OperandAdapter();
		}
		@Override
		public Adapter caseSptOpSq2s1Operand(SptOpSq2s1Operand object) {
			return createSptOpSq2s1OperandAdapter();
		}
		@Override
		public Adapter caseSptOpSq2s3Operand(SptOpSq2s3Operand object) {
			return createSptOpSq2s3OperandAdapter();
		}
		@Override
		public Adapter caseSptPackEnOperand(SptPackEnOperand object) {
			return createSptPackEnOperandAdapter();
		}
		@Override
		public Adapter caseSptPdmaSeOperand(SptPdmaSeOperand object) {
			return createSptPdmaSeOperandAdapter();
		}
		@Override
		public Adapter caseSptPreProcOperand(SptPreProcOperand object) {
			return createSptPreProcOperandAdapter();
		}
		@Override
		public Adapter caseSptQuadExtOperand(SptQuadExtOperand object) {
			return createSptQuadExtOperandAdapter();
		}
		@Override
		public Adapter caseSptRealFftOperand(SptRealFftOperand object) {
			return createSptRealFftOperandAdapter();
		}
		@Override
		public Adapter caseSptReImCoeffOperand(SptReImCoeffOperand object) {
			return createSptReImCoeffOperandAdapter();
		}
		@Override
		public Adapter caseSptRepeatOperand(SptRepeatOperand object) {
			return createSptRepeatOperandAdapter();
		}
		@Override
		public Adapter caseSptRstAccCopyOperand(SptRstAccCopyOperand object) {
			return createSptRstAccCopyOperandAdapter();
		}
		@Override
		public Adapter caseSptRstAccVmtOperand(SptRstAccVmtOperand object) {
			return createSptRstAccVmtOperandAdapter();
		}
		@Override
		public Adapter caseSptRstNKeepOperand(SptRstNKeepOperand object) {
			return createSptRstNKeepOperandAdapter();
		}
		@Override
		public Adapter caseSptShiftOperand(SptShiftOperand object) {
			return createSptShiftOperandAdapter();
		}
		@Override
		public Adapter caseSptShiftValOperand(SptShiftValOperand object) {
			return createSptShiftValOperandAdapter();
		}
		@Override
		public Adapter caseSptSyncAsyncOperand(SptSyncAsyncOperand object) {
			return createSptSyncAsyncOperandAdapter();
		}
		@Override
		public Adapter caseSptTagOperand(SptTagOperand object) {
			return createSptTagOperandAdapter();
		}
		@Override
		public Adapter caseSptTagNBitfldOperand(SptTagNBitfldOperand object) {
			return createSptTagNBitfldOperandAdapter();
		}
		@Override
		public Adapter caseSptThldCmpOperand(SptThldCmpOperand object) {
			return createSptThldCmpOperandAdapter();
		}
		@Override
		public Adapter caseSptTransTypeOperand(SptTransTypeOperand object) {
			return createSptTransTypeOperandAdapter();
		}
		@Override
		public Adapter caseSptTwOvsOperand(SptTwOvsOperand object) {
			return createSptTwOvsOperandAdapter();
		}
		@Override
		public Adapter caseSptWatchdogModeOperand(SptWatchdogModeOperand object) {
			return createSptWatchdogModeOperandAdapter();
		}
		@Override
		public Adapter caseSptWinOperand(SptWinOperand object) {
			return createSptWinOperandAdapter();
		}
		@Override
		public Adapter caseSptWinTypeOperand(SptWinTypeOperand object) {
			return createSptWinTypeOperandAdapter();
		}
		@Override
		public Adapter caseSptStringOperand(SptStringOperand object) {
			return createSptStringOperandAdapter();
		}
		@Override
		public Adapter caseSptAnyLocationOperand(SptAnyLocationOperand object) {
			return createSptAnyLocationOperandAdapter();
		}
		@Override
		public Adapter caseSptConstantOperand(SptConstantOperand object) {
			return createSptConstantOperandAdapter();
		}
		@Override
		public Adapter caseSptIdentifierOperand(SptIdentifierOperand object) {
			return createSptIdentifierOperandAdapter();
		}
		@Override
		public Adapter caseSptImmediateValueOperand(SptImmediateValueOperand object) {
			return createSptImmediateValueOperandAdapter();
		}
		@Override
		public Adapter caseSptOperandRamOperand(SptOperandRamOperand object) {
			return createSptOperandRamOperandAdapter();
		}
		@Override
		public Adapter caseSptOperandRamWorkRegisterOperand(SptOperandRamWorkRegisterOperand object) {
			return createSptOperandRamWorkRegisterOperandAdapter();
		}
		@Override
		public Adapter caseSptTwiddleOperandRamOperand(SptTwiddleOperandRamOperand object) {
			return createSptTwiddleOperandRamOperandAdapter();
		}
		@Override
		public Adapter caseSptTwiddleRamOperand(SptTwiddleRamOperand object) {
			return createSptTwiddleRamOperandAdapter();
		}
		@Override
		public Adapter caseSptTwiddleRamWorkRegisterOperand(SptTwiddleRamWorkRegisterOperand object) {
			return createSptTwiddleRamWorkRegisterOperandAdapter();
		}
		@Override
		public Adapter caseSptWorkRegisterOperand(SptWorkRegisterOperand object) {
			return createSptWorkRegisterOperandAdapter();
		}
		@Override
		public Adapter caseSptOperandRamAddress(SptOperandRamAddress object) {
			return createSptOperandRamAddressAdapter();
		}
		@Override
		public Adapter caseSptTwiddleRamAddress(SptTwiddleRamAddress object) {
			return createSptTwiddleRamAddressAdapter();
		}
		@Override
		public Adapter caseSptWorkRegisterAddress(SptWorkRegisterAddress object) {
			return createSptWorkRegisterAddressAdapter();
		}
		@Override
		public Adapter caseGasInstruction(GasInstruction object) {
			return createGasInstructionAdapter();
		}
		@Override
		public Adapter caseGasStatement(GasStatement object) {
			return createGasStatementAdapter();
		}
		@Override
		public Adapter caseGasStatementContainer(GasStatementContainer object) {
			return createGasStatementContainerAdapter();
		}
		@Override
		public Adapter defaultCase(EObject object) {
			return createEObjectAdapter();
		}
	};

	/** Creates an adapter for the <code>target</code>. */
	@Override
	public Adapter createAdapter(Notifier target) {
		return modelSwitch.doSwitch((EObject)target);
	}

	/** Creates a new adapter for an object of class '{@link com.ralvelor.s32ds.gte.sptprogram.SptInstruction <em>SptInstruction</em>}'. */
	public Adapter createSptInstructionAdapter() {
		return null;
	}

	/** Creates a new adapter for an object of class '{@link com.ralvelor.s32ds.gte.sptprogram.SptLoopInstruction <em>SptLoopInstruction</em>}'. */
	public Adapter createSptLoopInstructionAdapter() {
		return null;
	}

	/** Creates a new adapter for an object of class '{@link com.ralvelor.s32ds.gte.sptprogram.SptStopInstruction <em>SptStopInstruction</em>}'. */
	public Adapter createSptStopInstructionAdapter() {
		return null;
	}

	/** Creates a new adapter for an object of class '{@link com.ralvelor.s32ds.gte.sptprogram.SptSyncInstruction <em>SptSyncInstruction</em>}'. */
	public Adapter createSptSyncInstructionAdapter() {
		return null;
	}

	/** Creates a new adapter for an object of class '{@link com.ralvelor.s32ds.gte.sptprogram.SptWaitInstruction <em>SptWaitInstruction</em>}'. */
	public Adapter createSptWaitInstructionAdapter() {
		return null;
	}

	/** Creates a new adapter for an object of class '{@link com.ralvelor.s32ds.gte.sptprogram.SptOperand <em>SptOperand</em>}'. */
	public Adapter createSptOperandAdapter() {
		return null;
	}

	/** Creates a new adapter for an object of class '{@link com.ralvelor.s32ds.gte.sptprogram.SptEnumOperand <em>SptEnumOperand</em>}'. */
	public Adapter createSptEnumOperandAdapter() {
		return null;
	}

	/** Creates a new adapter for an object of class '{@link com.ralvelor.s32ds.gte.sptprogram.SptAdptvOperand <em>SptAdptvOperand</em>}'. */
	public Adapter createSptAdptvOperandAdapter() {
		return null;
	}

	/** Creates a new adapter for an object of class '{@link com.ralvelor.s32ds.gte.sptprogram.SptAdptvShftOperand <em>SptAdptvShftOperand</em>}'. */
	public Adapter createSptAdptvShftOperandAdapter() {
		return null;
	}

	/** Creates a new adapter for an object of class '{@link com.ralvelor.s32ds.gte.sptprogram.SptBinSzOperand <em>SptBinSzOperand</em>}'. */
	public Adapter createSptBinSzOperandAdapter() {
		return null;
	}

	/** Creates a new adapter for an object of class '{@link com.ralvelor.s32ds.gte.sptprogram.SptBitsOffsetOperand <em>SptBitsOffsetOperand</em>}'. */
	public Adapter createSptBitsOffsetOperandAdapter() {
		return null;
	}

	/** Creates a new adapter for an object of class '{@link com.ralvelor.s32ds.gte.sptprogram.SptCpTypeOperand <em>SptCpTypeOperand</em>}'. */
	public Adapter createSptCpTypeOperandAdapter() {
		return null;
	}

	/** Creates a new adapter for an object of class '{@link com.ralvelor.s32ds.gte.sptprogram.SptCycExtnOperand <em>SptCycExtnOperand</em>}'. */
	public Adapter createSptCycExtnOperandAdapter() {
		return null;
	}

	/** Creates a new adapter for an object of class '{@link com.ralvelor.s32ds.gte.sptprogram.SptDataPackingOperand <em>SptDataPackingOperand</em>}'. */
	public Adapter createSptDataPackingOperandAdapter() {
		return null;
	}

	/** Creates a new adapter for an object of class '{@link com.ralvelor.s32ds.gte.sptprogram.SptDatSzOperand <em>SptDatSzOperand</em>}'. */
	public Adapter createSptDatSzOperandAdapter() {
		return null;
	}

	/** Creates a new adapter for an object of class '{@link com.ralvelor.s32ds.gte.sptprogram.SptEvLvlOperand <em>SptEvLvlOperand</em>}'. */
	public Adapter createSptEvLvlOperandAdapter() {
		return null;
	}

	/** Creates a new adapter for an object of class '{@link com.ralvelor.s32ds.gte.sptprogram.SptEvResetOperand <em>SptEvResetOperand</em>}'. */
	public Adapter createSptEvResetOperandAdapter() {
		return null;
	}

	/** Creates a new adapter for an object of class '{@link com.ralvelor.s32ds.gte.sptprogram.SptEvTrOperand <em>SptEvTrOperand</em>}'. */
	public Adapter createSptEvTrOperandAdapter() {
		return null;
	}

	/** Creates a new adapter for an object of class '{@link com.ralvelor.s32ds.gte.sptprogram.SptEvtEvOperand <em>SptEvtEvOperand</em>}'. */
	public Adapter createSptEvtEvOperandAdapter() {
		return null;
	}

	/** Creates a new adapter for an object of class '{@link com.ralvelor.s32ds.gte.sptprogram.SptFft16Operand <em>SptFft16Operand</em>}'. */
	public Adapter createSptFft16OperandAdapter() {
		return null;
	}

	/** Creates a new adapter for an object of class '{@link com.ralvelor.s32ds.gte.sptprogram.SptFftRndOperand <em>SptFftRndOperand</em>}'. */
	public Adapter createSptFftRndOperandAdapter() {
		return null;
	}

	/** Creates a new adapter for an object of class '{@link com.ralvelor.s32ds.gte.sptprogram.SptHistModeOperand <em>SptHistModeOperand</em>}'. */
	public Adapter createSptHistModeOperandAdapter() {
		return null;
	}

	/** Creates a new adapter for an object of class '{@link com.ralvelor.s32ds.gte.sptprogram.SptImReOperand <em>SptImReOperand</em>}'. */
	public Adapter createSptImReOperandAdapter() {
		return null;
	}

	/** Creates a new adapter for an object of class '{@link com.ralvelor.s32ds.gte.sptprogram.SptInDattypOperand <em>SptInDattypOperand</em>}'. */
	public Adapter createSptInDattypOperandAdapter() {
		return null;
	}

	/** Creates a new adapter for an object of class '{@link com.ralvelor.s32ds.gte.sptprogram.SptInPackOperand <em>SptInPackOperand</em>}'. */
	public Adapter createSptInPackOperandAdapter() {
		return null;
	}

	/** Creates a new adapter for an object of class '{@link com.ralvelor.s32ds.gte.sptprogram.SptInTagOperand <em>SptInTagOperand</em>}'. */
	public Adapter createSptInTagOperandAdapter() {
		return null;
	}

	/** Creates a new adapter for an object of class '{@link com.ralvelor.s32ds.gte.sptprogram.SptIpPackOperand <em>SptIpPackOperand</em>}'. */
	public Adapter createSptIpPackOperandAdapter() {
		return null;
	}

	/** Creates a new adapter for an object of class '{@link com.ralvelor.s32ds.gte.sptprogram.SptJumpSelOperand <em>SptJumpSelOperand</em>}'. */
	public Adapter createSptJumpSelOperandAdapter() {
		return null;
	}

	/** Creates a new adapter for an object of class '{@link com.ralvelor.s32ds.gte.sptprogram.SptMaxsnSelOperand <em>SptMaxsnSelOperand</em>}'. */
	public Adapter createSptMaxsnSelOperandAdapter() {
		return null;
	}

	/** Creates a new adapter for an object of class '{@link com.ralvelor.s32ds.gte.sptprogram.SptMcaModOperand <em>SptMcaModOperand</em>}'. */
	public Adapter createSptMcaModOperandAdapter() {
		return null;
	}

	/** Creates a new adapter for an object of class '{@link com.ralvelor.s32ds.gte.sptprogram.SptModuloValOperand <em>SptModuloValOperand</em>}'. */
	public Adapter createSptModuloValOperandAdapter() {
		return null;
	}

	/** Creates a new adapter for an object of class '{@link com.ralvelor.s32ds.gte.sptprogram.SptMultModeOperand <em>SptMultModeOperand</em>}'. */
	public Adapter createSptMultModeOperandAdapter() {
		return null;
	}

	/** Creates a new adapter for an object of class '{@link com.ralvelor.s32ds.gte.sptprogram.SptOpPackOperand <em>SptOpPackOperand</em>}'. */
	public Adapter createSptOpPackOperandAdapter() {
		return null;
	}

	/** Creates a new adapter for an object of class '{@link com.ralvelor.s32ds.gte.sptprogram.SptOpSq1Operand <em>SptOpSq1Operand</em>}'. */
	public Adapter createSptOpSq1OperandAdapter() {
		return null;
	}

	/** Creates a new adapter for an object of class '{@link com.ralvelor.s32ds.gte.sptprogram.SptOpSq2s1Operand <em>SptOpSq2s1Operand</em>}'. */
	public Adapter createSptOpSq2s1OperandAdapter() {
		return null;
	}

	/** Creates a new adapter for an object of class '{@link com.ralvelor.s32ds.gte.sptprogram.SptOpSq2s3Operand <em>SptOpSq2s3Operand</em>}'. */
	public Adapter createSptOpSq2s3OperandAdapter() {
		return null;
	}

	/** Creates a new adapter for an object of class '{@link com.ralvelor.s32ds.gte.sptprogram.SptPackEnOperand <em>SptPackEnOperand</em>}'. */
	public Adapter createSptPackEnOperandAdapter() {
		return null;
	}

	/** Creates a new adapter for an object of class '{@link com.ralvelor.s32ds.gte.sptprogram.SptPdmaSeOperand <em>SptPdmaSeOperand</em>}'. */
	public Adapter createSptPdmaSeOperandAdapter() {
		return null;
	}

	/** Creates a new adapter for an object of class '{@link com.ralvelor.s32ds.gte.sptprogram.SptPreProcOperand <em>SptPreProcOperand</em>}'. */
	public Adapter createSptPreProcOperandAdapter() {
		return null;
	}

	/** Creates a new adapter for an object of class '{@link com.ralvelor.s32ds.gte.sptprogram.SptQuadExtOperand <em>SptQuadExtOperand</em>}'. */
	public Adapter createSptQuadExtOperandAdapter() {
		return null;
	}

	/** Creates a new adapter for an object of class '{@link com.ralvelor.s32ds.gte.sptprogram.SptRealFftOperand <em>SptRealFftOperand</em>}'. */
	public Adapter createSptRealFftOperandAdapter() {
		return null;
	}

	/** Creates a new adapter for an object of class '{@link com.ralvelor.s32ds.gte.sptprogram.SptReImCoeffOperand <em>SptReImCoeffOperand</em>}'. */
	public Adapter createSptReImCoeffOperandAdapter() {
		return null;
	}

	/** Creates a new adapter for an object of class '{@link com.ralvelor.s32ds.gte.sptprogram.SptRepeatOperand <em>SptRepeatOperand</em>}'. */
	public Adapter createSptRepeatOperandAdapter() {
		return null;
	}

	/** Creates a new adapter for an object of class '{@link com.ralvelor.s32ds.gte.sptprogram.SptRstAccCopyOperand <em>SptRstAccCopyOperand</em>}'. */
	public Adapter createSptRstAccCopyOperandAdapter() {
		return null;
	}

	/** Creates a new adapter for an object of class '{@link com.ralvelor.s32ds.gte.sptprogram.SptRstAccVmtOperand <em>SptRstAccVmtOperand</em>}'. */
	public Adapter createSptRstAccVmtOperandAdapter() {
		return null;
	}

	/** Creates a new adapter for an object of class '{@link com.ralvelor.s32ds.gte.sptprogram.SptRstNKeepOperand <em>SptRstNKeepOperand</em>}'. */
	public Adapter createSptRstNKeepOperandAdapter() {
		return null;
	}

	/** Creates a new adapter for an object of class '{@link com.ralvelor.s32ds.gte.sptprogram.SptShiftOperand <em>SptShiftOperand</em>}'. */
	public Adapter createSptShiftOperandAdapter() {
		return null;
	}

	/** Creates a new adapter for an object of class '{@link com.ralvelor.s32ds.gte.sptprogram.SptShiftValOperand <em>SptShiftValOperand</em>}'. */
	public Adapter createSptShiftValOperandAdapter() {
		return null;
	}

	/** Creates a new adapter for an object of class '{@link com.ralvelor.s32ds.gte.sptprogram.SptSyncAsyncOperand <em>SptSyncAsyncOperand</em>}'. */
	public Adapter createSptSyncAsyncOperandAdapter() {
		return null;
	}

	/** Creates a new adapter for an object of class '{@link com.ralvelor.s32ds.gte.sptprogram.SptTagOperand <em>SptTagOperand</em>}'. */
	public Adapter createSptTagOperandAdapter() {
		return null;
	}

	/** Creates a new adapter for an object of class '{@link com.ralvelor.s32ds.gte.sptprogram.SptTagNBitfldOperand <em>SptTagNBitfldOperand</em>}'. */
	public Adapter createSptTagNBitfldOperandAdapter() {
		return null;
	}

	/** Creates a new adapter for an object of class '{@link com.ralvelor.s32ds.gte.sptprogram.SptThldCmpOperand <em>SptThldCmpOperand</em>}'. */
	public Adapter createSptThldCmpOperandAdapter() {
		return null;
	}

	/** Creates a new adapter for an object of class '{@link com.ralvelor.s32ds.gte.sptprogram.SptTransTypeOperand <em>SptTransTypeOperand</em>}'. */
	public Adapter createSptTransTypeOperandAdapter() {
		return null;
	}

	/** Creates a new adapter for an object of class '{@link com.ralvelor.s32ds.gte.sptprogram.SptTwOvsOperand <em>SptTwOvsOperand</em>}'. */
	public Adapter createSptTwOvsOperandAdapter() {
		return null;
	}

	/** Creates a new adapter for an object of class '{@link com.ralvelor.s32ds.gte.sptprogram.SptWatchdogModeOperand <em>SptWatchdogModeOperand</em>}'. */
	public Adapter createSptWatchdogModeOperandAdapter() {
		return null;
	}

	/** Creates a new adapter for an object of class '{@link com.ralvelor.s32ds.gte.sptprogram.SptWinOperand <em>SptWinOperand</em>}'. */
	public Adapter createSptWinOperandAdapter() {
		return null;
	}

	/** Creates a new adapter for an object of class '{@link com.ralvelor.s32ds.gte.sptprogram.SptWinTypeOperand <em>SptWinTypeOperand</em>}'. */
	public Adapter createSptWinTypeOperandAdapter() {
		return null;
	}

	/** Creates a new adapter for an object of class '{@link com.ralvelor.s32ds.gte.sptprogram.SptStringOperand <em>SptStringOperand</em>}'. */
	public Adapter createSptStringOperandAdapter() {
		return null;
	}

	/** Creates a new adapter for an object of class '{@link com.ralvelor.s32ds.gte.sptprogram.SptAnyLocationOperand <em>SptAnyLocationOperand</em>}'. */
	public Adapter createSptAnyLocationOperandAdapter() {
		return null;
	}

	/** Creates a new adapter for an object of class '{@link com.ralvelor.s32ds.gte.sptprogram.SptConstantOperand <em>SptConstantOperand</em>}'. */
	public Adapter createSptConstantOperandAdapter() {
		return null;
	}

	/** Creates a new adapter for an object of class '{@link com.ralvelor.s32ds.gte.sptprogram.SptIdentifierOperand <em>SptIdentifierOperand</em>}'. */
	public Adapter createSptIdentifierOperandAdapter() {
		return null;
	}

	/** Creates a new adapter for an object of class '{@link com.ralvelor.s32ds.gte.sptprogram.SptImmediateValueOperand <em>SptImmediateValueOperand</em>}'. */
	public Adapter createSptImmediateValueOperandAdapter() {
		return null;
	}

	/** Creates a new adapter for an object of class '{@link com.ralvelor.s32ds.gte.sptprogram.SptOperandRamOperand <em>SptOperandRamOperand</em>}'. */
	public Adapter createSptOperandRamOperandAdapter() {
		return null;
	}

	/** Creates a new adapter for an object of class '{@link com.ralvelor.s32ds.gte.sptprogram.SptOperandRamWorkRegisterOperand <em>SptOperandRamWorkRegisterOperand</em>}'. */
	public Adapter createSptOperandRamWorkRegisterOperandAdapter() {
		return null;
	}

	/** Creates a new adapter for an object of class '{@link com.ralvelor.s32ds.gte.sptprogram.SptTwiddleOperandRamOperand <em>SptTwiddleOperandRamOperand</em>}'. */
	public Adapter createSptTwiddleOperandRamOperandAdapter() {
		return null;
	}

	/** Creates a new adapter for an object of class '{@link com.ralvelor.s32ds.gte.sptprogram.SptTwiddleRamOperand <em>SptTwiddleRamOperand</em>}'. */
	public Adapter createSptTwiddleRamOperandAdapter() {
		return null;
	}

	/** Creates a new adapter for an object of class '{@link com.ralvelor.s32ds.gte.sptprogram.SptTwiddleRamWorkRegisterOperand <em>SptTwiddleRamWorkRegisterOperand</em>}'. */
	public Adapter createSptTwiddleRamWorkRegisterOperandAdapter() {
		return null;
	}

	/** Creates a new adapter for an object of class '{@link com.ralvelor.s32ds.gte.sptprogram.SptWorkRegisterOperand <em>SptWorkRegisterOperand</em>}'. */
	public Adapter createSptWorkRegisterOperandAdapter() {
		return null;
	}

	/** Creates a new adapter for an object of class '{@link com.ralvelor.s32ds.gte.sptprogram.SptOperandRamAddress <em>SptOperandRamAddress</em>}'. */
	public Adapter createSptOperandRamAddressAdapter() {
		return null;
	}

	/** Creates a new adapter for an object of class '{@link com.ralvelor.s32ds.gte.sptprogram.SptTwiddleRamAddress <em>SptTwiddleRamAddress</em>}'. */
	public Adapter createSptTwiddleRamAddressAdapter() {
		return null;
	}

	/** Creates a new adapter for an object of class '{@link com.ralvelor.s32ds.gte.sptprogram.SptWorkRegisterAddress <em>SptWorkRegisterAddress</em>}'. */
	public Adapter createSptWorkRegisterAddressAdapter() {
		return null;
	}

	/** Creates a new adapter for an object of class '{@link com.ralvelor.s32ds.gte.gas.GasInstruction <em>GasInstruction</em>}'. */
	public Adapter createGasInstructionAdapter() {
		return null;
	}

	/** Creates a new adapter for an object of class '{@link com.ralvelor.s32ds.gte.gas.GasStatement <em>GasStatement</em>}'. */
	public Adapter createGasStatementAdapter() {
		return null;
	}

	/** Creates a new adapter for an object of class '{@link com.ralvelor.s32ds.gte.gas.GasStatementContainer <em>GasStatementContainer</em>}'. */
	public Adapter createGasStatementContainerAdapter() {
		return null;
	}

	/** Creates a new adapter for the default case. */
	public Adapter createEObjectAdapter() {
		return null;
	}

} //SptProgramAdapterFactory
