/*
 * Checks a model of assembler source for structural and content rules on top of the EMF object
 * validator. A classifier ID picks one per-type method, which first runs the framework's generic
 * checks and then the hand-written constraints for statements and statement containers. Statements
 * are linked by successor and predecessor references inside a container, and the constraints
 * require that a chain stays in one container, never loops back to its start, starts at a
 * statement whose chain reaches every statement of the container, and that comments contain no
 * '#'. Each check returns false on failure and adds a diagnostic only when a chain is given;
 * without a chain, the per-type methods stop at the first failure. Message texts are looked up
 * through the plugin's resource locator by the key each diagnostic names.
 */
package com.ralvelor.s32ds.gte.gas.util;

import com.ralvelor.s32ds.gte.gas.GasDirective;
import com.ralvelor.s32ds.gte.gas.GasExternDirective;
import com.ralvelor.s32ds.gte.gas.GasGlobalDirective;
import com.ralvelor.s32ds.gte.gas.GasIncludeDirective;
import com.ralvelor.s32ds.gte.gas.GasInstruction;
import com.ralvelor.s32ds.gte.gas.GasLabel;
import com.ralvelor.s32ds.gte.gas.GasPackage;
import com.ralvelor.s32ds.gte.gas.GasPlugin;
import com.ralvelor.s32ds.gte.gas.GasProgram;
import com.ralvelor.s32ds.gte.gas.GasSectionDirective;
import com.ralvelor.s32ds.gte.gas.GasStatement;
import com.ralvelor.s32ds.gte.gas.GasStatementContainer;

import java.util.Map;

import org.eclipse.emf.common.util.BasicEList;
import org.eclipse.emf.common.util.Diagnostic;
import org.eclipse.emf.common.util.DiagnosticChain;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.common.util.ResourceLocator;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.util.EObjectValidator;

/**
 * The <b>Validator</b> for the model.
 * @see com.ralvelor.s32ds.gte.gas.GasPackage
 */
public class GasValidator extends EObjectValidator {
	/**
	 * The shared validator instance.
	 */
	public static final GasValidator INSTANCE = new GasValidator();

	/**
	 * A constant for the {@link org.eclipse.emf.common.util.Diagnostic#getSource() source} of diagnostics from this package.
	 */
	public static final String DIAGNOSTIC_SOURCE = "com.ralvelor.s32ds.gte.gas";


	/**
	 * The number of diagnostic codes defined by this validator.
	 */
	private static final int GENERATED_DIAGNOSTIC_CODE_COUNT = 0;

	/**
	 * A constant with a fixed name that can be used as the base value for additional hand written constants.
	 */
	protected static final int DIAGNOSTIC_CODE_COUNT = GENERATED_DIAGNOSTIC_CODE_COUNT;

	/**
	 * Ties the validator to the model package whose classifier IDs the framework passes to the
	 * switch below, so it must return the same package those case numbers come from.
	 */
	protected EPackage getEPackage() {
		return GasPackage.eINSTANCE;
	}

	/**
	 * Dispatches validation on the classifier ID of the value.
	 */
	@Override
	protected boolean validate(int classifierID, Object value, DiagnosticChain diagnostics, Map<Object, Object> context) {
		// Each case number is treated as a classifier ID of that package, and the value is cast to
		// the matching type, so the numbers must stay in step with the package's IDs; a mismatch
		// would run the wrong checks or fail on the cast.
		switch (classifierID) {
			case 0:
				return validateGasProgram((GasProgram)value, diagnostics, context);
			case 1:
				return validateGasStatement((GasStatement)value, diagnostics, context);
			case 2:
				return validateGasStatementContainer((GasStatementContainer)value, diagnostics, context);
			case 3:
				return validateGasLabel((GasLabel)value, diagnostics, context);
			case 4:
				return validateGasDirective((GasDirective)value, diagnostics, context);
			case 5:
				return validateGasExternDirective((GasExternDirective)value, diagnostics, context);
			case 6:
				return validateGasGlobalDirective((GasGlobalDirective)value, diagnostics, context);
			case 7:
				return validateGasIncludeDirective((GasIncludeDirective)value, diagnostics, context);
			case 8:
				return validateGasSectionDirective((GasSectionDirective)value, diagnostics, context);
			case 9:
				return validateGasInstruction((GasInstruction)value, diagnostics, context);
			// Any ID outside 0 to 9 is reported valid without running a single check.
			default:
				return true;
		}
	}

	/**
	 * Validates the constraints of '<em>Gas Program</em>'.
	 */
	public boolean validateGasProgram(GasProgram gasProgram, DiagnosticChain diagnostics, Map<Object, Object> context) {
		// A containment cycle returns false at once, whether or not a diagnostic chain is given,
		// so none of the later checks run on such an object.
		if (!validate_NoCircularContainment(gasProgram, diagnostics, context)) return false;
		// The result starts from the multiplicity check, and each later line runs only while the
		// result is still true or a chain is present. With a null chain the first failure skips
		// the rest; with a chain every check runs and adds its own diagnostic. Example: if the
		// data value check fails and diagnostics is null, the reference, proxy, ID, key and map
		// entry checks are skipped and false is returned.
		boolean result = validate_EveryMultiplicityConforms(gasProgram, diagnostics, context);
		if (result || diagnostics != null) result &= validate_EveryDataValueConforms(gasProgram, diagnostics, context);
		if (result || diagnostics != null) result &= validate_EveryReferenceIsContained(gasProgram, diagnostics, context);
		if (result || diagnostics != null) result &= validate_EveryBidirectionalReferenceIsPaired(gasProgram, diagnostics, context);
		if (result || diagnostics != null) result &= validate_EveryProxyResolves(gasProgram, diagnostics, context);
		if (result || diagnostics != null) result &= validate_UniqueID(gasProgram, diagnostics, context);
		if (result || diagnostics != null) result &= validate_EveryKeyUnique(gasProgram, diagnostics, context);
		if (result || diagnostics != null) result &= validate_EveryMapEntryUnique(gasProgram, diagnostics, context);
		// A program is passed here as a statement container, so a program with no statements gets
		// the empty-container warning and a false result.
		if (result || diagnostics != null) result &= validateGasStatementContainer_containerHasStatements(gasProgram, diagnostics, context);
		return result;
	}

	/**
	 * Validates the constraints of '<em>Gas Statement</em>'.
	 */
	public boolean validateGasStatement(GasStatement gasStatement, DiagnosticChain diagnostics, Map<Object, Object> context) {
		// Same guard and generic sequence as for a program, followed by the four statement
		// constraints instead of the container check.
		if (!validate_NoCircularContainment(gasStatement, diagnostics, context)) return false;
		boolean result = validate_EveryMultiplicityConforms(gasStatement, diagnostics, context);
		if (result || diagnostics != null) result &= validate_EveryDataValueConforms(gasStatement, diagnostics, context);
		if (result || diagnostics != null) result &= validate_EveryReferenceIsContained(gasStatement, diagnostics, context);
		if (result || diagnostics != null) result &= validate_EveryBidirectionalReferenceIsPaired(gasStatement, diagnostics, context);
		if (result || diagnostics != null) result &= validate_EveryProxyResolves(gasStatement, diagnostics, context);
		if (result || diagnostics != null) result &= validate_UniqueID(gasStatement, diagnostics, context);
		if (result || diagnostics != null) result &= validate_EveryKeyUnique(gasStatement, diagnostics, context);
		if (result || diagnostics != null) result &= validate_EveryMapEntryUnique(gasStatement, diagnostics, context);
		// The statement constraints run after the generic ones and in this order; with a null
		// chain, a failed container check hides a later loop, predecessor or comment problem, so
		// the order decides which fault a caller learns of.
		if (result || diagnostics != null) result &= validateGasStatement_NoContainerChange(gasStatement, diagnostics, context);
		if (result || diagnostics != null) result &= validateGasStatement_NoCircularFlow(gasStatement, diagnostics, context);
		if (result || diagnostics != null) result &= validateGasStatement_HasPredecessor(gasStatement, diagnostics, context);
		if (result || diagnostics != null) result &= validateGasStatement_CheckComment(gasStatement, diagnostics, context);
		return result;
	}

	/**
	 * Validates the NoContainerChange constraint of '<em>Gas Statement</em>'.
	 */
	public boolean validateGasStatement_NoContainerChange(GasStatement statement, DiagnosticChain diagnostics, Map<Object, Object> context) {
		// Fails only when a successor exists, the statement has a container, and that container
		// does not equal the successor's; a statement with no successor or no container passes.
		// Example: A in container X with successor B in container Y fails, while A and B both in X
		// pass.
		boolean failed = false;
		GasStatement successor = statement.getSuccessor();
		if (successor != null) {
			GasStatementContainer statementContainer = statement.getContainer();
			if (statementContainer != null) {
				GasStatementContainer successorContainer = successor.getContainer();
				if (!statementContainer.equals(successorContainer)) {
					failed = true;
				}
			}
		}
		// Without a chain only the diagnostic is skipped; false is still returned.
		if (failed) {
			if (diagnostics != null) {
				// Reported as an error, unlike the predecessor, comment and empty-container
				// checks, which give warnings. The message gets the constraint name and the labels
				// of both the statement and its successor; since this validator defines no
				// diagnostic codes of its own, every diagnostic here uses code 0.
				diagnostics.add
					(createDiagnostic
						(Diagnostic.ERROR,
						 DIAGNOSTIC_SOURCE,
						 0,
						 "_UI_GasStatement_NoContainerChange_diagnostic",
						 new Object[] { "NoContainerChange", getObjectLabel(statement, context), getObjectLabel(successor, context) },
						 new Object[] { statement },
						 context));
			}
			return false;
		}
		return true;
	}

	/**
	 * Validates the NoCircularFlow constraint of '<em>Gas Statement</em>'.
	 */
	public boolean validateGasStatement_NoCircularFlow(GasStatement statement, DiagnosticChain diagnostics, Map<Object, Object> context) {
		boolean failed = false;
		// Follows successor links from the statement until a null ends the chain, and fails if the
		// walk returns to the starting statement. Example: A -> B -> A fails for A, and also for B
		// when B is validated, while A -> B -> C -> null passes.
		GasStatement successor = statement.getSuccessor();
		while (successor != null) {
			if (successor.equals(statement)) {
				failed = true;
				// Leaving at the first return to the start reports the statement once.
				break;
			}
			successor = successor.getSuccessor();
		}
		if (failed) {
			if (diagnostics != null) {
				// Also an error, with only the constraint name and the statement's label as
				// message arguments.
				diagnostics.add
					(createDiagnostic
						(Diagnostic.ERROR,
						 DIAGNOSTIC_SOURCE,
						 0,
						 "_UI_GasStatement_NoCircularFlow_diagnostic",
						 new Object[] { "NoCircularFlow", getObjectLabel(statement, context) },
						 new Object[] { statement },
						 context));
			}
			return false;
		}
		return true;
	}

	/**
	 * Validates the HasPredecessor constraint of '<em>Gas Statement</em>'.
	 * A statement without predecessor is accepted only if its successor chain covers
	 * every statement of its container.
	 */
	public boolean validateGasStatement_HasPredecessor(GasStatement statement, DiagnosticChain diagnostics, Map<Object, Object> context) {
		// A statement that has a predecessor always passes; only one without a predecessor is
		// examined further.
		GasStatement predecessor = statement.getPredecessor();
		boolean failed = (predecessor == null);
		if (failed) {
			GasStatementContainer container = statement.getContainer();
			// With no container there is no statement list to compare against, so a statement
			// lacking both a predecessor and a container stays failed and gets the warning.
			if (container != null) {
				EList<GasStatement> statements = container.getStatements();
				// Removing from a copy leaves the container's own statement list unchanged.
				EList<GasStatement> list = new BasicEList<GasStatement>(statements);
				GasStatement successor = statement;
				// Removes the head and then each successor in turn, so whatever remains is a
				// statement this chain never reaches. Example: statements [A, B, C] with A -> B ->
				// C and A as head: all three are removed and A passes; if B also had no
				// predecessor and B -> C, checking B removes B and C, leaves [A] and warns.
				while (successor != null) {
					// Removes one matching element and leaves the list as it is when the successor
					// is not in it, such as one from another container; that case is covered by
					// NoContainerChange.
					list.remove(successor);
					successor = successor.getSuccessor();
				}
				// An empty remainder means this head starts a chain through the whole container,
				// which clears the failure.
				if (list.isEmpty()) {
					failed = false;
				}
			}
		}
		// A warning, yet the method still returns false, so the per-type method's result turns
		// false as well.
		if (failed) {
			if (diagnostics != null) {
				diagnostics.add
					(createDiagnostic
						(Diagnostic.WARNING,
						 DIAGNOSTIC_SOURCE,
						 0,
						 "_UI_GasStatement_HasPredecessor_diagnostic",
						 new Object[] { "HasPredecessor", getObjectLabel(statement, context) },
						 new Object[] { statement },
						 context));
			}
			return false;
		}
		return true;
	}

	/**
	 * Validates the CheckComment constraint of '<em>Gas Statement</em>'.
	 */
	public boolean validateGasStatement_CheckComment(GasStatement gasStatement, DiagnosticChain diagnostics, Map<Object, Object> context) {
		boolean failed = false;
		// A null comment passes; any comment containing a '#' character fails, wherever it
		// appears. Example: a comment "load base # old" fails, while "load base" passes.
		if (gasStatement.getComment() != null) {
			if (gasStatement.getComment().contains("#")) {
				failed = true;
			}
		}
		if (failed) {
			// A warning only, but false is returned as for the error checks.
			if (diagnostics != null) {
				diagnostics.add
					(createDiagnostic
						(Diagnostic.WARNING,
						 DIAGNOSTIC_SOURCE,
						 0,
						 "_UI_GasStatement_CheckComment_diagnostic",
						 new Object[] { "CheckComment", getObjectLabel(gasStatement, context) },
						 new Object[] { gasStatement },
						 context));
			}
			return false;
		}
		return true;
	}

	/**
	 * Validates the constraints of '<em>Gas Statement Container</em>'.
	 */
	public boolean validateGasStatementContainer(GasStatementContainer gasStatementContainer, DiagnosticChain diagnostics, Map<Object, Object> context) {
		// Same guard and generic sequence as for a program, ending with the empty-container check;
		// no statement constraint runs on a plain container.
		if (!validate_NoCircularContainment(gasStatementContainer, diagnostics, context)) return false;
		boolean result = validate_EveryMultiplicityConforms(gasStatementContainer, diagnostics, context);
		if (result || diagnostics != null) result &= validate_EveryDataValueConforms(gasStatementContainer, diagnostics, context);
		if (result || diagnostics != null) result &= validate_EveryReferenceIsContained(gasStatementContainer, diagnostics, context);
		if (result || diagnostics != null) result &= validate_EveryBidirectionalReferenceIsPaired(gasStatementContainer, diagnostics, context);
		if (result || diagnostics != null) result &= validate_EveryProxyResolves(gasStatementContainer, diagnostics, context);
		if (result || diagnostics != null) result &= validate_UniqueID(gasStatementContainer, diagnostics, context);
		if (result || diagnostics != null) result &= validate_EveryKeyUnique(gasStatementContainer, diagnostics, context);
		if (result || diagnostics != null) result &= validate_EveryMapEntryUnique(gasStatementContainer, diagnostics, context);
		if (result || diagnostics != null) result &= validateGasStatementContainer_containerHasStatements(gasStatementContainer, diagnostics, context);
		return result;
	}

	/**
	 * Validates the containerHasStatements constraint of '<em>Gas Statement Container</em>'.
	 */
	public boolean validateGasStatementContainer_containerHasStatements(GasStatementContainer gasStatementContainer, DiagnosticChain diagnostics, Map<Object, Object> context) {
		// Fails only for a container holding no statements; one statement is enough to pass,
		// whatever that statement's own state.
		if (gasStatementContainer.getStatements().isEmpty()) {
			if (diagnostics != null) {
				// Uses the generic constraint message key, with the constraint text passed as the
				// first argument, instead of a key of its own like the statement checks.
				diagnostics.add
					(createDiagnostic
						(Diagnostic.WARNING,
						 DIAGNOSTIC_SOURCE,
						 0,
						 "_UI_GenericConstraint_diagnostic",
						 new Object[] { "Statement container should not be empty", getObjectLabel(gasStatementContainer, context) },
						 new Object[] { gasStatementContainer },
						 context));
			}
			return false;
		}
		return true;
	}

	/**
	 * Validates the constraints of '<em>Gas Label</em>'.
	 */
	public boolean validateGasLabel(GasLabel gasLabel, DiagnosticChain diagnostics, Map<Object, Object> context) {
		// A label is passed wherever a GasStatement is expected, so it receives every statement
		// constraint; the sequence is identical to validateGasStatement and a change to one must
		// be copied to the other.
		if (!validate_NoCircularContainment(gasLabel, diagnostics, context)) return false;
		boolean result = validate_EveryMultiplicityConforms(gasLabel, diagnostics, context);
		if (result || diagnostics != null) result &= validate_EveryDataValueConforms(gasLabel, diagnostics, context);
		if (result || diagnostics != null) result &= validate_EveryReferenceIsContained(gasLabel, diagnostics, context);
		if (result || diagnostics != null) result &= validate_EveryBidirectionalReferenceIsPaired(gasLabel, diagnostics, context);
		if (result || diagnostics != null) result &= validate_EveryProxyResolves(gasLabel, diagnostics, context);
		if (result || diagnostics != null) result &= validate_UniqueID(gasLabel, diagnostics, context);
		if (result || diagnostics != null) result &= validate_EveryKeyUnique(gasLabel, diagnostics, context);
		if (result || diagnostics != null) result &= validate_EveryMapEntryUnique(gasLabel, diagnostics, context);
		if (result || diagnostics != null) result &= validateGasStatement_NoContainerChange(gasLabel, diagnostics, context);
		if (result || diagnostics != null) result &= validateGasStatement_NoCircularFlow(gasLabel, diagnostics, context);
		if (result || diagnostics != null) result &= validateGasStatement_HasPredecessor(gasLabel, diagnostics, context);
		if (result || diagnostics != null) result &= validateGasStatement_CheckComment(gasLabel, diagnostics, context);
		return result;
	}

	/**
	 * Validates the constraints of '<em>Gas Directive</em>'.
	 */
	public boolean validateGasDirective(GasDirective gasDirective, DiagnosticChain diagnostics, Map<Object, Object> context) {
		// Directives add no constraints of their own; this runs exactly the statement sequence.
		if (!validate_NoCircularContainment(gasDirective, diagnostics, context)) return false;
		boolean result = validate_EveryMultiplicityConforms(gasDirective, diagnostics, context);
		if (result || diagnostics != null) result &= validate_EveryDataValueConforms(gasDirective, diagnostics, context);
		if (result || diagnostics != null) result &= validate_EveryReferenceIsContained(gasDirective, diagnostics, context);
		if (result || diagnostics != null) result &= validate_EveryBidirectionalReferenceIsPaired(gasDirective, diagnostics, context);
		if (result || diagnostics != null) result &= validate_EveryProxyResolves(gasDirective, diagnostics, context);
		if (result || diagnostics != null) result &= validate_UniqueID(gasDirective, diagnostics, context);
		if (result || diagnostics != null) result &= validate_EveryKeyUnique(gasDirective, diagnostics, context);
		if (result || diagnostics != null) result &= validate_EveryMapEntryUnique(gasDirective, diagnostics, context);
		if (result || diagnostics != null) result &= validateGasStatement_NoContainerChange(gasDirective, diagnostics, context);
		if (result || diagnostics != null) result &= validateGasStatement_NoCircularFlow(gasDirective, diagnostics, context);
		if (result || diagnostics != null) result &= validateGasStatement_HasPredecessor(gasDirective, diagnostics, context);
		if (result || diagnostics != null) result &= validateGasStatement_CheckComment(gasDirective, diagnostics, context);
		return result;
	}

	/**
	 * Validates the constraints of '<em>Gas Extern Directive</em>'.
	 */
	public boolean validateGasExternDirective(GasExternDirective gasExternDirective, DiagnosticChain diagnostics, Map<Object, Object> context) {
		// Extern directives are checked exactly like any statement, with no extra constraint.
		if (!validate_NoCircularContainment(gasExternDirective, diagnostics, context)) return false;
		boolean result = validate_EveryMultiplicityConforms(gasExternDirective, diagnostics, context);
		if (result || diagnostics != null) result &= validate_EveryDataValueConforms(gasExternDirective, diagnostics, context);
		if (result || diagnostics != null) result &= validate_EveryReferenceIsContained(gasExternDirective, diagnostics, context);
		if (result || diagnostics != null) result &= validate_EveryBidirectionalReferenceIsPaired(gasExternDirective, diagnostics, context);
		if (result || diagnostics != null) result &= validate_EveryProxyResolves(gasExternDirective, diagnostics, context);
		if (result || diagnostics != null) result &= validate_UniqueID(gasExternDirective, diagnostics, context);
		if (result || diagnostics != null) result &= validate_EveryKeyUnique(gasExternDirective, diagnostics, context);
		if (result || diagnostics != null) result &= validate_EveryMapEntryUnique(gasExternDirective, diagnostics, context);
		if (result || diagnostics != null) result &= validateGasStatement_NoContainerChange(gasExternDirective, diagnostics, context);
		if (result || diagnostics != null) result &= validateGasStatement_NoCircularFlow(gasExternDirective, diagnostics, context);
		if (result || diagnostics != null) result &= validateGasStatement_HasPredecessor(gasExternDirective, diagnostics, context);
		if (result || diagnostics != null) result &= validateGasStatement_CheckComment(gasExternDirective, diagnostics, context);
		return result;
	}

	/**
	 * Validates the constraints of '<em>Gas Global Directive</em>'.
	 */
	public boolean validateGasGlobalDirective(GasGlobalDirective gasGlobalDirective, DiagnosticChain diagnostics, Map<Object, Object> context) {
		// Global directives follow the same statement sequence, so the predecessor and chain rules
		// apply to them as to instructions.
		if (!validate_NoCircularContainment(gasGlobalDirective, diagnostics, context)) return false;
		boolean result = validate_EveryMultiplicityConforms(gasGlobalDirective, diagnostics, context);
		if (result || diagnostics != null) result &= validate_EveryDataValueConforms(gasGlobalDirective, diagnostics, context);
		if (result || diagnostics != null) result &= validate_EveryReferenceIsContained(gasGlobalDirective, diagnostics, context);
		if (result || diagnostics != null) result &= validate_EveryBidirectionalReferenceIsPaired(gasGlobalDirective, diagnostics, context);
		if (result || diagnostics != null) result &= validate_EveryProxyResolves(gasGlobalDirective, diagnostics, context);
		if (result || diagnostics != null) result &= validate_UniqueID(gasGlobalDirective, diagnostics, context);
		if (result || diagnostics != null) result &= validate_EveryKeyUnique(gasGlobalDirective, diagnostics, context);
		if (result || diagnostics != null) result &= validate_EveryMapEntryUnique(gasGlobalDirective, diagnostics, context);
		if (result || diagnostics != null) result &= validateGasStatement_NoContainerChange(gasGlobalDirective, diagnostics, context);
		if (result || diagnostics != null) result &= validateGasStatement_NoCircularFlow(gasGlobalDirective, diagnostics, context);
		if (result || diagnostics != null) result &= validateGasStatement_HasPredecessor(gasGlobalDirective, diagnostics, context);
		if (result || diagnostics != null) result &= validateGasStatement_CheckComment(gasGlobalDirective, diagnostics, context);
		return result;
	}

	/**
	 * Validates the constraints of '<em>Gas Include Directive</em>'.
	 */
	public boolean validateGasIncludeDirective(GasIncludeDirective gasIncludeDirective, DiagnosticChain diagnostics, Map<Object, Object> context) {
		// Include directives get the same statement sequence; nothing here looks at what they
		// refer to.
		if (!validate_NoCircularContainment(gasIncludeDirective, diagnostics, context)) return false;
		boolean result = validate_EveryMultiplicityConforms(gasIncludeDirective, diagnostics, context);
		if (result || diagnostics != null) result &= validate_EveryDataValueConforms(gasIncludeDirective, diagnostics, context);
		if (result || diagnostics != null) result &= validate_EveryReferenceIsContained(gasIncludeDirective, diagnostics, context);
		if (result || diagnostics != null) result &= validate_EveryBidirectionalReferenceIsPaired(gasIncludeDirective, diagnostics, context);
		if (result || diagnostics != null) result &= validate_EveryProxyResolves(gasIncludeDirective, diagnostics, context);
		if (result || diagnostics != null) result &= validate_UniqueID(gasIncludeDirective, diagnostics, context);
		if (result || diagnostics != null) result &= validate_EveryKeyUnique(gasIncludeDirective, diagnostics, context);
		if (result || diagnostics != null) result &= validate_EveryMapEntryUnique(gasIncludeDirective, diagnostics, context);
		if (result || diagnostics != null) result &= validateGasStatement_NoContainerChange(gasIncludeDirective, diagnostics, context);
		if (result || diagnostics != null) result &= validateGasStatement_NoCircularFlow(gasIncludeDirective, diagnostics, context);
		if (result || diagnostics != null) result &= validateGasStatement_HasPredecessor(gasIncludeDirective, diagnostics, context);
		if (result || diagnostics != null) result &= validateGasStatement_CheckComment(gasIncludeDirective, diagnostics, context);
		return result;
	}

	/**
	 * Validates the constraints of '<em>Gas Section Directive</em>'.
	 */
	public boolean validateGasSectionDirective(GasSectionDirective gasSectionDirective, DiagnosticChain diagnostics, Map<Object, Object> context) {
		// Section directives get the same statement sequence, including the comment check.
		if (!validate_NoCircularContainment(gasSectionDirective, diagnostics, context)) return false;
		boolean result = validate_EveryMultiplicityConforms(gasSectionDirective, diagnostics, context);
		if (result || diagnostics != null) result &= validate_EveryDataValueConforms(gasSectionDirective, diagnostics, context);
		if (result || diagnostics != null) result &= validate_EveryReferenceIsContained(gasSectionDirective, diagnostics, context);
		if (result || diagnostics != null) result &= validate_EveryBidirectionalReferenceIsPaired(gasSectionDirective, diagnostics, context);
		if (result || diagnostics != null) result &= validate_EveryProxyResolves(gasSectionDirective, diagnostics, context);
		if (result || diagnostics != null) result &= validate_UniqueID(gasSectionDirective, diagnostics, context);
		if (result || diagnostics != null) result &= validate_EveryKeyUnique(gasSectionDirective, diagnostics, context);
		if (result || diagnostics != null) result &= validate_EveryMapEntryUnique(gasSectionDirective, diagnostics, context);
		if (result || diagnostics != null) result &= validateGasStatement_NoContainerChange(gasSectionDirective, diagnostics, context);
		if (result || diagnostics != null) result &= validateGasStatement_NoCircularFlow(gasSectionDirective, diagnostics, context);
		if (result || diagnostics != null) result &= validateGasStatement_HasPredecessor(gasSectionDirective, diagnostics, context);
		if (result || diagnostics != null) result &= validateGasStatement_CheckComment(gasSectionDirective, diagnostics, context);
		return result;
	}

	/**
	 * Validates the constraints of '<em>Gas Instruction</em>'.
	 */
	public boolean validateGasInstruction(GasInstruction gasInstruction, DiagnosticChain diagnostics, Map<Object, Object> context) {
		// Instructions get the same statement sequence as every other statement type; a new
		// statement constraint must be added here and in each per-type method above, since the
		// switch calls these methods directly.
		if (!validate_NoCircularContainment(gasInstruction, diagnostics, context)) return false;
		boolean result = validate_EveryMultiplicityConforms(gasInstruction, diagnostics, context);
		if (result || diagnostics != null) result &= validate_EveryDataValueConforms(gasInstruction, diagnostics, context);
		if (result || diagnostics != null) result &= validate_EveryReferenceIsContained(gasInstruction, diagnostics, context);
		if (result || diagnostics != null) result &= validate_EveryBidirectionalReferenceIsPaired(gasInstruction, diagnostics, context);
		if (result || diagnostics != null) result &= validate_EveryProxyResolves(gasInstruction, diagnostics, context);
		if (result || diagnostics != null) result &= validate_UniqueID(gasInstruction, diagnostics, context);
		if (result || diagnostics != null) result &= validate_EveryKeyUnique(gasInstruction, diagnostics, context);
		if (result || diagnostics != null) result &= validate_EveryMapEntryUnique(gasInstruction, diagnostics, context);
		if (result || diagnostics != null) result &= validateGasStatement_NoContainerChange(gasInstruction, diagnostics, context);
		if (result || diagnostics != null) result &= validateGasStatement_NoCircularFlow(gasInstruction, diagnostics, context);
		if (result || diagnostics != null) result &= validateGasStatement_HasPredecessor(gasInstruction, diagnostics, context);
		if (result || diagnostics != null) result &= validateGasStatement_CheckComment(gasInstruction, diagnostics, context);
		return result;
	}

	/**
	 * Returns the resource locator that will be used to fetch messages for this validator's diagnostics.
	 */
	@Override
	public ResourceLocator getResourceLocator() {
		// The message keys used above, such as the NoCircularFlow and generic constraint keys, are
		// resolved against this locator, so each key must be defined in the plugin's message
		// resources.
		return GasPlugin.INSTANCE;
	}

}
