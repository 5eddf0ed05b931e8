package com.ralvelor.s32ds.gte.gas.util;

import com.ralvelor.s32ds.gte.gas.GasDirective;
import com.ralvelor.s32ds.gte.gas.GasExternDirective;
import com.ralvelor.s32ds.gte.gas.GasGlobalDirective;
import com.ralvelor.s32ds.gte.gas.GasIncludeDirective;
import com.ralvelor.s32ds.gte.gas.GasInstruction;
import com.ralvelor.s32ds.gte.gas.GasLabel;
import com.ralvelor.s32ds.gte.gas.GasPackage;
import com.ralvelor.s32ds.gte.gas.GasProgram;
import com.ralvelor.s32ds.gte.gas.GasSectionDirective;
import com.ralvelor.s32ds.gte.gas.GasStatement;
import com.ralvelor.s32ds.gte.gas.GasStatementContainer;

import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.util.Switch;

/**
 * The <b>Switch</b> for the model's inheritance hierarchy. It supports the call
 * {@link #doSwitch(EObject) doSwitch(object)} to invoke the <code>caseXXX</code> method for each
 * class of the model, starting with the actual class of the object and proceeding up the
 * inheritance hierarchy until a non-null result is returned, which is the result of the switch.
 * @see com.ralvelor.s32ds.gte.gas.GasPackage
 */
public class GasSwitch<T> extends Switch<T> {
	/** The cached model package. */
	protected static GasPackage modelPackage;

	public GasSwitch() {
		if (modelPackage == null) {
			modelPackage = GasPackage.eINSTANCE;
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
			case GasPackage.GAS_PROGRAM: {
				GasProgram gasProgram = (GasProgram)theEObject;
				T result = caseGasProgram(gasProgram);
				if (result == null) result = caseGasStatementContainer(gasProgram);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case GasPackage.GAS_STATEMENT: {
				GasStatement gasStatement = (GasStatement)theEObject;
				T result = caseGasStatement(gasStatement);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case GasPackage.GAS_STATEMENT_CONTAINER: {
				GasStatementContainer gasStatementContainer = (GasStatementContainer)theEObject;
				T result = caseGasStatementContainer(gasStatementContainer);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case GasPackage.GAS_LABEL: {
				GasLabel gasLabel = (GasLabel)theEObject;
				T result = caseGasLabel(gasLabel);
				if (result == null) result = caseGasStatement(gasLabel);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case GasPackage.GAS_DIRECTIVE: {
				GasDirective gasDirective = (GasDirective)theEObject;
				T result = caseGasDirective(gasDirective);
				if (result == null) result = caseGasStatement(gasDirective);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case GasPackage.GAS_EXTERN_DIRECTIVE: {
				GasExternDirective gasExternDirective = (GasExternDirective)theEObject;
				T result = caseGasExternDirective(gasExternDirective);
				if (result == null) result = caseGasDirective(gasExternDirective);
				if (result == null) result = caseGasStatement(gasExternDirective);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case GasPackage.GAS_GLOBAL_DIRECTIVE: {
				GasGlobalDirective gasGlobalDirective = (GasGlobalDirective)theEObject;
				T result = caseGasGlobalDirective(gasGlobalDirective);
				if (result == null) result = caseGasDirective(gasGlobalDirective);
				if (result == null) result = caseGasStatement(gasGlobalDirective);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case GasPackage.GAS_INCLUDE_DIRECTIVE: {
				GasIncludeDirective gasIncludeDirective = (GasIncludeDirective)theEObject;
				T result = caseGasIncludeDirective(gasIncludeDirective);
				if (result == null) result = caseGasDirective(gasIncludeDirective);
				if (result == null) result = caseGasStatement(gasIncludeDirective);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case GasPackage.GAS_SECTION_DIRECTIVE: {
				GasSectionDirective gasSectionDirective = (GasSectionDirective)theEObject;
				T result = caseGasSectionDirective(gasSectionDirective);
				if (result == null) result = caseGasDirective(gasSectionDirective);
				if (result == null) result = caseGasStatement(gasSectionDirective);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case GasPackage.GAS_INSTRUCTION: {
				GasInstruction gasInstruction = (GasInstruction)theEObject;
				T result = caseGasInstruction(gasInstruction);
				if (result == null) result = caseGasStatement(gasInstruction);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			default: return defaultCase(theEObject);
		}
	}

	/** Returns the result of interpreting the object as an instance of '<em>GasProgram</em>'. */
	public T caseGasProgram(GasProgram object) {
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

	/** Returns the result of interpreting the object as an instance of '<em>GasLabel</em>'. */
	public T caseGasLabel(GasLabel object) {
		return null;
	}

	/** Returns the result of interpreting the object as an instance of '<em>GasDirective</em>'. */
	public T caseGasDirective(GasDirective object) {
		return null;
	}

	/** Returns the result of interpreting the object as an instance of '<em>GasExternDirective</em>'. */
	public T caseGasExternDirective(GasExternDirective object) {
		return null;
	}

	/** Returns the result of interpreting the object as an instance of '<em>GasGlobalDirective</em>'. */
	public T caseGasGlobalDirective(GasGlobalDirective object) {
		return null;
	}

	/** Returns the result of interpreting the object as an instance of '<em>GasIncludeDirective</em>'. */
	public T caseGasIncludeDirective(GasIncludeDirective object) {
		return null;
	}

	/** Returns the result of interpreting the object as an instance of '<em>GasSectionDirective</em>'. */
	public T caseGasSectionDirective(GasSectionDirective object) {
		return null;
	}

	/** Returns the result of interpreting the object as an instance of '<em>GasInstruction</em>'. */
	public T caseGasInstruction(GasInstruction object) {
		return null;
	}

	/** Returns the result of interpreting the object as an instance of '<em>EObject</em>'. */
	@Override
	public T defaultCase(EObject object) {
		return null;
	}

} //GasSwitch
