package com.ralvelor.s32ds.gte.spt1.util;

import com.ralvelor.s32ds.gte.gas.GasInstruction;
import com.ralvelor.s32ds.gte.gas.GasProgram;
import com.ralvelor.s32ds.gte.gas.GasStatement;
import com.ralvelor.s32ds.gte.gas.GasStatementContainer;
import com.ralvelor.s32ds.gte.spt1.Spt1AddInstruction;
import com.ralvelor.s32ds.gte.spt1.Spt1CopyInstruction;
import com.ralvelor.s32ds.gte.spt1.Spt1EvtInstruction;
import com.ralvelor.s32ds.gte.spt1.Spt1FirInitOperand;
import com.ralvelor.s32ds.gte.spt1.Spt1FirInstruction;
import com.ralvelor.s32ds.gte.spt1.Spt1GetInstruction;
import com.ralvelor.s32ds.gte.spt1.Spt1Package;
import com.ralvelor.s32ds.gte.spt1.Spt1PdmaInstruction;
import com.ralvelor.s32ds.gte.spt1.Spt1Program;
import com.ralvelor.s32ds.gte.spt1.Spt1Rdx2Instruction;
import com.ralvelor.s32ds.gte.spt1.Spt1Rdx4Instruction;
import com.ralvelor.s32ds.gte.spt1.Spt1SetInstruction;
import com.ralvelor.s32ds.gte.spt1.Spt1WinInstruction;
import com.ralvelor.s32ds.gte.sptprogram.SptEnumOperand;
import com.ralvelor.s32ds.gte.sptprogram.SptInstruction;
import com.ralvelor.s32ds.gte.sptprogram.SptOperand;

import org.eclipse.emf.common.notify.Adapter;
import org.eclipse.emf.common.notify.Notifier;
import org.eclipse.emf.common.notify.impl.AdapterFactoryImpl;
import org.eclipse.emf.ecore.EObject;

/**
 * The <b>Adapter Factory</b> for the model. It provides an adapter <code>createXXX</code>
 * method for each class of the model.
 * @see com.ralvelor.s32ds.gte.spt1.Spt1Package
 */
public class Spt1AdapterFactory extends AdapterFactoryImpl {
	/** The cached model package. */
	protected static Spt1Package modelPackage;

	public Spt1AdapterFactory() {
		if (modelPackage == null) {
			modelPackage = Spt1Package.eINSTANCE;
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
	protected Spt1Switch<Adapter> modelSwitch = new Spt1Switch<Adapter>() {
		@Override
		public Adapter caseSpt1Program(Spt1Program object) {
			return createSpt1ProgramAdapter();
		}
		@Override
		public Adapter caseSpt1AddInstruction(Spt1AddInstruction object) {
			return createSpt1AddInstructionAdapter();
		}
		@Override
		public Adapter caseSpt1CopyInstruction(Spt1CopyInstruction object) {
			return createSpt1CopyInstructionAdapter();
		}
		@Override
		public Adapter caseSpt1EvtInstruction(Spt1EvtInstruction object) {
			return createSpt1EvtInstructionAdapter();
		}
		@Override
		public Adapter caseSpt1FirInstruction(Spt1FirInstruction object) {
			return createSpt1FirInstructionAdapter();
		}
		@Override
		public Adapter caseSpt1GetInstruction(Spt1GetInstruction object) {
			return createSpt1GetInstructionAdapter();
		}
		@Override
		public Adapter caseSpt1SetInstruction(Spt1SetInstruction object) {
			return createSpt1SetInstructionAdapter();
		}
		@Override
		public Adapter caseSpt1PdmaInstruction(Spt1PdmaInstruction object) {
			return createSpt1PdmaInstructionAdapter();
		}
		@Override
		public Adapter caseSpt1Rdx2Instruction(Spt1Rdx2Instruction object) {
			return createSpt1Rdx2InstructionAdapter();
		}
		@Override
		public Adapter caseSpt1Rdx4Instruction(Spt1Rdx4Instruction object) {
			return createSpt1Rdx4InstructionAdapter();
		}
		@Override
		public Adapter caseSpt1WinInstruction(Spt1WinInstruction object) {
			return createSpt1WinInstructionAdapter();
		}
		@Override
		public Adapter caseSpt1FirInitOperand(Spt1FirInitOperand object) {
			return createSpt1FirInitOperandAdapter();
		}
		@Override
		public Adapter caseGasProgram(GasProgram object) {
			return createGasProgramAdapter();
		}
		@Override
		public Adapter caseGasStatementContainer(GasStatementContainer object) {
			return createGasStatementContainerAdapter();
		}
		@Override
		public Adapter caseSptInstruction(SptInstruction object) {
			return createSptInstructionAdapter();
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
		public Adapter caseSptEnumOperand(SptEnumOperand object) {
			return createSptEnumOperandAdapter();
		}
		@Override
		public Adapter caseSptOperand(SptOperand object) {
			return createSptOperandAdapter();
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

	/** Creates a new adapter for an object of class '{@link com.ralvelor.s32ds.gte.spt1.Spt1Program <em>Spt1Program</em>}'. */
	public Adapter createSpt1ProgramAdapter() {
		return null;
	}

	/** Creates a new adapter for an object of class '{@link com.ralvelor.s32ds.gte.spt1.Spt1AddInstruction <em>Spt1AddInstruction</em>}'. */
	public Adapter createSpt1AddInstructionAdapter() {
		return null;
	}

	/** Creates a new adapter for an object of class '{@link com.ralvelor.s32ds.gte.spt1.Spt1CopyInstruction <em>Spt1CopyInstruction</em>}'. */
	public Adapter createSpt1CopyInstructionAdapter() {
		return null;
	}

	/** Creates a new adapter for an object of class '{@link com.ralvelor.s32ds.gte.spt1.Spt1EvtInstruction <em>Spt1EvtInstruction</em>}'. */
	public Adapter createSpt1EvtInstructionAdapter() {
		return null;
	}

	/** Creates a new adapter for an object of class '{@link com.ralvelor.s32ds.gte.spt1.Spt1FirInstruction <em>Spt1FirInstruction</em>}'. */
	public Adapter createSpt1FirInstructionAdapter() {
		return null;
	}

	/** Creates a new adapter for an object of class '{@link com.ralvelor.s32ds.gte.spt1.Spt1GetInstruction <em>Spt1GetInstruction</em>}'. */
	public Adapter createSpt1GetInstructionAdapter() {
		return null;
	}

	/** Creates a new adapter for an object of class '{@link com.ralvelor.s32ds.gte.spt1.Spt1SetInstruction <em>Spt1SetInstruction</em>}'. */
	public Adapter createSpt1SetInstructionAdapter() {
		return null;
	}

	/** Creates a new adapter for an object of class '{@link com.ralvelor.s32ds.gte.spt1.Spt1PdmaInstruction <em>Spt1PdmaInstruction</em>}'. */
	public Adapter createSpt1PdmaInstructionAdapter() {
		return null;
	}

	/** Creates a new adapter for an object of class '{@link com.ralvelor.s32ds.gte.spt1.Spt1Rdx2Instruction <em>Spt1Rdx2Instruction</em>}'. */
	public Adapter createSpt1Rdx2InstructionAdapter() {
		return null;
	}

	/** Creates a new adapter for an object of class '{@link com.ralvelor.s32ds.gte.spt1.Spt1Rdx4Instruction <em>Spt1Rdx4Instruction</em>}'. */
	public Adapter createSpt1Rdx4InstructionAdapter() {
		return null;
	}

	/** Creates a new adapter for an object of class '{@link com.ralvelor.s32ds.gte.spt1.Spt1WinInstruction <em>Spt1WinInstruction</em>}'. */
	public Adapter createSpt1WinInstructionAdapter() {
		return null;
	}

	/** Creates a new adapter for an object of class '{@link com.ralvelor.s32ds.gte.spt1.Spt1FirInitOperand <em>Spt1FirInitOperand</em>}'. */
	public Adapter createSpt1FirInitOperandAdapter() {
		return null;
	}

	/** Creates a new adapter for an object of class '{@link com.ralvelor.s32ds.gte.gas.GasProgram <em>GasProgram</em>}'. */
	public Adapter createGasProgramAdapter() {
		return null;
	}

	/** Creates a new adapter for an object of class '{@link com.ralvelor.s32ds.gte.gas.GasStatementContainer <em>GasStatementContainer</em>}'. */
	public Adapter createGasStatementContainerAdapter() {
		return null;
	}

	/** Creates a new adapter for an object of class '{@link com.ralvelor.s32ds.gte.sptprogram.SptInstruction <em>SptInstruction</em>}'. */
	public Adapter createSptInstructionAdapter() {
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

	/** Creates a new adapter for an object of class '{@link com.ralvelor.s32ds.gte.sptprogram.SptEnumOperand <em>SptEnumOperand</em>}'. */
	public Adapter createSptEnumOperandAdapter() {
		return null;
	}

	/** Creates a new adapter for an object of class '{@link com.ralvelor.s32ds.gte.sptprogram.SptOperand <em>SptOperand</em>}'. */
	public Adapter createSptOperandAdapter() {
		return null;
	}

	/** Creates a new adapter for the default case. */
	public Adapter createEObjectAdapter() {
		return null;
	}

} //Spt1AdapterFactory
