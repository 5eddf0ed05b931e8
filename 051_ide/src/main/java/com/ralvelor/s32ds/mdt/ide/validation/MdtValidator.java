/*
 * Contract for checking EMF model objects and turning the results into EMF diagnostics. Field
 * checks return an IStatus. Expression checks evaluate against the root object of type T, whose
 * defines are in scope. The create methods add a status, a message or a duplicates map to a
 * DiagnosticChain. In MdtValidatorBase, createDiagnostic and the duplicate methods return true
 * only when there is nothing to report.
 */
package com.ralvelor.s32ds.mdt.ide.validation;

import java.util.List;
import java.util.Map;
import java.util.function.Function;

import org.eclipse.core.runtime.IStatus;
import org.eclipse.emf.common.util.DiagnosticChain;
import org.eclipse.emf.ecore.EAttribute;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EObject;

public interface MdtValidator<T extends EObject> {

	String getClassName(EObject eObject, EClass className);

	String getAttributeName(EObject eObject, EAttribute attribute);

	IStatus validateFieldIsNotEmpty(int severity, EObject eObject, EAttribute attribute);

	IStatus validateFieldIsNotEmpty(EObject eObject, EAttribute attribute);

	IStatus validateFieldValue(EObject eObject, EAttribute attribute);

	IStatus validateFieldValue(EObject eObject, EAttribute attribute, int min);

	IStatus validateFieldValue(EObject eObject, EAttribute attribute, int min, int max);

	IStatus validateFieldValueAsIntIsNotZero(EObject eObject, EAttribute attribute);

	IStatus validateFieldValueAsInt(EObject eObject, EAttribute attribute);

	IStatus validateFieldValueAsInt(EObject eObject, EAttribute attribute, int min);

	IStatus validateFieldValueAsInt(EObject eObject, EAttribute attribute, int min, int max);

	IStatus validateFieldValueEvaluation(EObject eObject, EAttribute attribute);

	/**
	 * In MdtValidatorBase the expression is appended after a script of the root's defines and
	 * evaluated to an integer. When valueChecker returns false, the result is a status of
	 * errorSeverity carrying errorMessage.
	 */
	IStatus validateExpression(T root, Function<Integer, Boolean> valueChecker, String expression, int errorSeverity,
			String errorMessage);

	IStatus checkEvaluation(T root);

	/**
	 * Multi-status children are flattened recursively. Only ERROR and WARNING children become
	 * diagnostics, each prefixed with the object's label.
	 */
	boolean createDiagnostic(DiagnosticChain diagnostics, IStatus status, EObject objectToAdd,
			Map<Object, Object> context);

	<K, O extends EObject> boolean createDiagnosticErrorForDuplicates(DiagnosticChain diagnostics,
			Map<K, List<O>> keyToObjectsMap, MdtValidatorMessageProducer<K, O> errorMessageProducer,
			Map<Object, Object> context);

	<K, O extends EObject> boolean createDiagnosticForDuplicates(DiagnosticChain diagnostics,
			Map<K, List<O>> keyToObjectsMap, MdtValidatorMessageProducer<K, O> errorMessageProducer, int severity,
			Map<Object, Object> context);

	/**
	 * In MdtValidatorBase, createError and createWarning always return false, even when
	 * diagnostics is null and nothing is added.
	 */
	boolean createError(DiagnosticChain diagnostics, String errorMessage,
			EObject objectToAdd, Map<Object, Object> context);

	boolean createWarning(DiagnosticChain diagnostics, String warningMessage,
			EObject objectToAdd, Map<Object, Object> context);

	boolean isEmpty(String string);

	String wrapToApostrophes(String string);
}
