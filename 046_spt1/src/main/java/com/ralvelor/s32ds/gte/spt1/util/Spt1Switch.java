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

import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.util.Switch;

/**
 * The <b>Switch</b> for the model's inheritance hierarchy. It supports the call
 * {@link #doSwitch(EObject) doSwitch(object)} to invoke the <code>caseXXX</code> method for each
 * class of the model, starting with the actual class of the object and proceeding up the
 * inheritance hierarchy until a non-null result is returned, which is the result of the switch.
 * @see com.ralvelor.s32ds.gte.spt1.Spt1Package
 */
public class Spt1Switch<T> extends Switch<T> {
	/** The cached model package. */
	protected static Spt1Package modelPackage;

	public Spt1Switch() {
		if (modelPackage == null) {
			modelPackage = Spt1Package.eINSTANCE;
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
			case Spt1Package.SPT1_PROGRAM: {
				Spt1Program spt1Program = (Spt1Program)theEObject;
				T result = caseSpt1Program(spt1Program);
				if (result == null) result = caseGasProgram(spt1Program);
				if (result == null) result = caseGasStatementContainer(spt1Program);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case Spt1Package.SPT1_ADD_INSTRUCTION: {
				Spt1AddInstruction spt1AddInstruction = (Spt1AddInstruction)theEObject;
				T result = caseSpt1AddInstruction(spt1AddInstruction);
				if (result == null) result = caseSptInstruction(spt1AddInstruction);
				if (result == null) result = caseGasInstruction(spt1AddInstruction);
				if (result == null) result = caseGasStatement(spt1AddInstruction);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case Spt1Package.SPT1_COPY_INSTRUCTION: {
				Spt1CopyInstruction spt1CopyInstruction = (Spt1CopyInstruction)theEObject;
				T result = caseSpt1CopyInstruction(spt1CopyInstruction);
				if (result == null) result = caseSptInstruction(spt1CopyInstruction);
				if (result == null) result = caseGasInstruction(spt1CopyInstruction);
				if (result == null) result = caseGasStatement(spt1CopyInstruction);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case Spt1Package.SPT1_EVT_INSTRUCTION: {
				Spt1EvtInstruction spt1EvtInstruction = (Spt1EvtInstruction)theEObject;
				T result = caseSpt1EvtInstruction(spt1EvtInstruction);
				if (result == null) result = caseSptInstruction(spt1EvtInstruction);
				if (result == null) result = caseGasInstruction(spt1EvtInstruction);
				if (result == null) result = caseGasStatement(spt1EvtInstruction);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case Spt1Package.SPT1_FIR_INSTRUCTION: {
				Spt1FirInstruction spt1FirInstruction = (Spt1FirInstruction)theEObject;
				T result = caseSpt1FirInstruction(spt1FirInstruction);
				if (result == null) result = caseSptInstruction(spt1FirInstruction);
				if (result == null) result = caseGasInstruction(spt1FirInstruction);
				if (result == null) result = caseGasStatement(spt1FirInstruction);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case Spt1Package.SPT1_GET_INSTRUCTION: {
				Spt1GetInstruction spt1GetInstruction = (Spt1GetInstruction)theEObject;
				T result = caseSpt1GetInstruction(spt1GetInstruction);
				if (result == null) result = caseSptInstruction(spt1GetInstruction);
				if (result == null) result = caseGasInstruction(spt1GetInstruction);
				if (result == null) result = caseGasStatement(spt1GetInstruction);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case Spt1Package.SPT1_SET_INSTRUCTION: {
				Spt1SetInstruction spt1SetInstruction = (Spt1SetInstruction)theEObject;
				T result = caseSpt1SetInstruction(spt1SetInstruction);
				if (result == null) result = caseSptInstruction(spt1SetInstruction);
				if (result == null) result = caseGasInstruction(spt1SetInstruction);
				if (result == null) result = caseGasStatement(spt1SetInstruction);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case Spt1Package.SPT1_PDMA_INSTRUCTION: {
				Spt1PdmaInstruction spt1PdmaInstruction = (Spt1PdmaInstruction)theEObject;
				T result = caseSpt1PdmaInstruction(spt1PdmaInstruction);
				if (result == null) result = caseSptInstruction(spt1PdmaInstruction);
				if (result == null) result = caseGasInstruction(spt1PdmaInstruction);
				if (result == null) result = caseGasStatement(spt1PdmaInstruction);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case Spt1Package.SPT1_RDX2_INSTRUCTION: {
				Spt1Rdx2Instruction spt1Rdx2Instruction = (Spt1Rdx2Instruction)theEObject;
				T result = caseSpt1Rdx2Instruction(spt1Rdx2Instruction);
				if (result == null) result = caseSptInstruction(spt1Rdx2Instruction);
				if (result == null) result = caseGasInstruction(spt1Rdx2Instruction);
				if (result == null) result = caseGasStatement(spt1Rdx2Instruction);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case Spt1Package.SPT1_RDX4_INSTRUCTION: {
				Spt1Rdx4Instruction spt1Rdx4Instruction = (Spt1Rdx4Instruction)theEObject;
				T result = caseSpt1Rdx4Instruction(spt1Rdx4Instruction);
				if (result == null) result = caseSptInstruction(spt1Rdx4Instruction);
				if (result == null) result = caseGasInstruction(spt1Rdx4Instruction);
				if (result == null) result = caseGasStatement(spt1Rdx4Instruction);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case Spt1Package.SPT1_WIN_INSTRUCTION: {
				Spt1WinInstruction spt1WinInstruction = (Spt1WinInstruction)theEObject;
				T result = caseSpt1WinInstruction(spt1WinInstruction);
				if (result == null) result = caseSptInstruction(spt1WinInstruction);
				if (result == null) result = caseGasInstruction(spt1WinInstruction);
				if (result == null) result = caseGasStatement(spt1WinInstruction);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case Spt1Package.SPT1_FIR_INIT_OPERAND: {
				Spt1FirInitOperand spt1FirInitOperand = (Spt1FirInitOperand)theEObject;
				T result = caseSpt1FirInitOperand(spt1FirInitOperand);
				if (result == null) result = caseSptEnumOperand(spt1FirInitOperand);
				if (result == null) result = caseSptOperand(spt1FirInitOperand);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			default: return defaultCase(theEObject);
		}
	}

	/** Returns the result of interpreting the object as an instance of '<em>Spt1Program</em>'. */
	public T caseSpt1Program(Spt1Program object) {
		return null;
	}

	/** Returns the result of interpreting the object as an instance of '<em>Spt1AddInstruction</em>'. */
	public T caseSpt1AddInstruction(Spt1AddInstruction object) {
		return null;
	}

	/** Returns the result of interpreting the object as an instance of '<em>Spt1CopyInstruction</em>'. */
	public T caseSpt1CopyInstruction(Spt1CopyInstruction object) {
		return null;
	}

	/** Returns the result of interpreting the object as an instance of '<em>Spt1EvtInstruction</em>'. */
	public T caseSpt1EvtInstruction(Spt1EvtInstruction object) {
		return null;
	}

	/** Returns the result of interpreting the object as an instance of '<em>Spt1FirInstruction</em>'. */
	public T caseSpt1FirInstruction(Spt1FirInstruction object) {
		return null;
	}

	/** Returns the result of interpreting the object as an instance of '<em>Spt1GetInstruction</em>'. */
	public T caseSpt1GetInstruction(Spt1GetInstruction object) {
		return null;
	}

	/** Returns the result of interpreting the object as an instance of '<em>Spt1SetInstruction</em>'. */
	public T caseSpt1SetInstruction(Spt1SetInstruction object) {
		return null;
	}

	/** Returns the result of interpreting the object as an instance of '<em>Spt1PdmaInstruction</em>'. */
	public T caseSpt1PdmaInstruction(Spt1PdmaInstruction object) {
		return null;
	}

	/** Returns the result of interpreting the object as an instance of '<em>Spt1Rdx2Instruction</em>'. */
	public T caseSpt1Rdx2Instruction(Spt1Rdx2Instruction object) {
		return null;
	}

	/** Returns the result of interpreting the object as an instance of '<em>Spt1Rdx4Instruction</em>'. */
	public T caseSpt1Rdx4Instruction(Spt1Rdx4Instruction object) {
		return null;
	}

	/** Returns the result of interpreting the object as an instance of '<em>Spt1WinInstruction</em>'. */
	public T caseSpt1WinInstruction(Spt1WinInstruction object) {
		return null;
	}

	/** Returns the result of interpreting the object as an instance of '<em>Spt1FirInitOperand</em>'. */
	public T caseSpt1FirInitOperand(Spt1FirInitOperand object) {
		return null;
	}

	/** Returns the result of interpreting the object as an instance of '<em>GasProgram</em>'. */
	public T caseGasProgram(GasProgram object) {
		return null;
	}

	/** Returns the result of interpreting the object as an instance of '<em>GasStatementContainer</em>'. */
	public T caseGasStatementContainer(GasStatementContainer object) {
		return null;
	}

	/** Returns the result of interpreting the object as an instance of '<em>SptInstruction</em>'. */
	public T caseSptInstruction(SptInstruction object) {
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

	/** Returns the result of interpreting the object as an instance of '<em>SptEnumOperand</em>'. */
	public T caseSptEnumOperand(SptEnumOperand object) {
		return null;
	}

	/** Returns the result of interpreting the object as an instance of '<em>SptOperand</em>'. */
	public T caseSptOperand(SptOperand object) {
		return null;
	}

	/** Returns the result of interpreting the object as an instance of '<em>EObject</em>'. */
	@Override
	public T defaultCase(EObject object) {
		return null;
	}

} //Spt1Switch
