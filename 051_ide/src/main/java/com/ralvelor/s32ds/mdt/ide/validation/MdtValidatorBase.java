package com.ralvelor.s32ds.mdt.ide.validation;

import com.ralvelor.s32ds.ext.emf.ecore.EObjects;
import com.ralvelor.s32ds.mdt.ide.c.defines.MdtCDefineRegistry;
import com.ralvelor.s32ds.mdt.ide.c.defines.MdtCDefineRegistryManager;
import com.ralvelor.s32ds.mdt.ide.c.evaluation.MdtCDefineEvaluator;
import com.ralvelor.s32ds.mdt.ide.internal.validation.MdtValidationActivator;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.function.Function;
import java.util.stream.Collectors;

import org.eclipse.core.runtime.CoreException;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.Status;
import org.eclipse.emf.common.util.BasicDiagnostic;
import org.eclipse.emf.common.util.Diagnostic;
import org.eclipse.emf.common.util.DiagnosticChain;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EAttribute;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.util.EObjectValidator;
import org.eclipse.osgi.util.NLS;

/**
 * Base class for MDT validation
 *
 */
public class MdtValidatorBase<T extends EObject> implements MdtValidator<T> {

	/**
	 * Each validated object is searched upward for a container of this type. That container is the
	 * context for define lookup and evaluation.
	 */
	private final Class<T> rootClass;

	private final MdtCDefineRegistryManager<T> registryManager;

	private final String diagnosticSource;

	/**
	 * May be null; names then fall back to the EMF model names.
	 */
	private final MdtValidatorNameProvider provider;

	public MdtValidatorBase(Class<T> rootClass, MdtCDefineRegistryManager<T> registryManager, String diagnosticSource,
			MdtValidatorNameProvider provider) {
		this.rootClass = rootClass;
		this.registryManager = registryManager;
		this.diagnosticSource = diagnosticSource;
		this.provider = provider;
	}

	/**
	 * Uses the provider name first and falls back to the EClass name when there is no provider or
	 * it returns null. The result is always wrapped in apostrophes.
	 */
	@Override
	public String getClassName(EObject eObject, EClass eClass) {
		String className = null;
		if (provider != null) {
			className = provider.getClassName(eObject, eClass);
		}
		if (className == null) {
			className = eClass.getName();
		}
		return wrapToApostrophes(className);
	}

	@Override
	public String getAttributeName(EObject eObject, EAttribute eAttribute) {
		String attributeName = null;
		if (provider != null) {
			attributeName = provider.getAttributeName(eObject, eAttribute);
		}
		if (attributeName == null) {
			attributeName = eAttribute.getName();
		}
		return wrapToApostrophes(attributeName);
	}

	/**
	 * Only a String value with some non-whitespace content passes. Null and non-String values fail
	 * with the given severity.
	 */
	@Override
	public IStatus validateFieldIsNotEmpty(int severity, EObject eObject, EAttribute eAttribute) {
		// Check attribute is valid to prevent coding mistakes leading to
		// unexpected result (always valid)
		EClass eClass = eObject.eClass();
		// Includes inherited attributes, so an attribute declared on a supertype is accepted.
		EList<EAttribute> allAttributes = eClass.getEAllAttributes();
		if (!allAttributes.contains(eAttribute)) {
			throw new IllegalArgumentException(
					"Class " + eClass.getName() + " does not have attrbute " + eAttribute.getName());
		}

		Object object = eObject.eGet(eAttribute);
		if ((object instanceof String) && !((String) object).trim().isEmpty()) {
			return Status.OK_STATUS;
		}
		return MdtValidationActivator.getInstance().createStatus(severity,
				NLS.bind(MdtValidatorMessages._0_value_should_be_defined, getAttributeName(eObject, eAttribute)));

	}

	@Override
	public IStatus validateFieldIsNotEmpty(EObject eObject, EAttribute eAttribute) {
		return validateFieldIsNotEmpty(Diagnostic.ERROR, eObject, eAttribute);
	}

	/**
	 * Without bounds the value must evaluate to at least 0. An unavailable engine or failing
	 * define check is treated as OK here.
	 */
	@Override
	public IStatus validateFieldValue(EObject eObject, EAttribute eAttribute) {
		return validateFieldValue(eObject, eAttribute, false, 0, Integer.MAX_VALUE);
	}

	@Override
	public IStatus validateFieldValue(EObject eObject, EAttribute eAttribute, int min) {
		return validateFieldValue(eObject, eAttribute, false, min, Integer.MAX_VALUE);
	}

	@Override
	public IStatus validateFieldValue(EObject eObject, EAttribute eAttribute, int min, int max) {
		return validateFieldValue(eObject, eAttribute, false, min, max);
	}

	/**
	 * The only public variant that reports evaluation-engine and define-check failures instead of
	 * passing silently.
	 */
	@Override
	public IStatus validateFieldValueEvaluation(EObject eObject, EAttribute eAttribute) {
		return validateFieldValue(eObject, eAttribute, true, 0, Integer.MAX_VALUE);
	}

	/**
	 * Check particular field and return validation status for it
	 *
	 * @param eObject            EMF object to evaluate
	 * @param eAttribute         attribute to evaluate
	 * @param failOnCommonErrors indicates whether common validation errors like
	 *                           missing evaluation engine should fail status (true)
	 *                           or be ignored (false)
	 * @param min                minumum allowed value
	 * @param max                maximum allowed value
	 * @return validation status
	 */
	private IStatus validateFieldValue(EObject eObject, EAttribute eAttribute, boolean failOnCommonErrors, int min,
			int max) {

		@SuppressWarnings("unchecked")
		T eContainer = EObjects.eContainer(eObject, rootClass);
		// An object without a rootClass container is a programming error, so this throws rather
		// than returning a status.
		if (eContainer == null) {
			throw new IllegalStateException(
					"Cannot fetch container with type " + rootClass.getName() + " from object " + eObject);
		}

		// Emptiness is checked first, so the cast and trim below always see a non-null String.
		IStatus status = validateFieldIsNotEmpty(eObject, eAttribute);
		if (!status.isOK()) {
			return status;
		}

		Object object = eObject.eGet(eAttribute);
		String value = ((String) object).trim();

		// Check common errors like missing evaluation engine first (all
		// subsequent checks need to check evaluation engine anyway)
		IStatus commonStatus = checkEvaluation(eContainer);
		if (!commonStatus.isOK()) {
			// With failOnCommonErrors false, the field passes without being evaluated at all.
			if (failOnCommonErrors) {
				return commonStatus;
			} else {
				return Status.OK_STATUS;
			}
		}

		// Build specific criterion according to which leads to simplier error
		// message
		if (max == Integer.MAX_VALUE) {
			status = this.validateExpression(eContainer, number -> number >= min, value, Diagnostic.ERROR,
					NLS.bind(MdtValidatorMessages._value_should_be_greater_than_or_equal_to_0, min));
		} else {
			status = this.validateExpression(eContainer, number -> number >= min && number <= max, value,
					Diagnostic.ERROR,
					NLS.bind(MdtValidatorMessages._value_should_be_in_the_range_from_0_to_1, min, max));
		}

		if (status.isOK()) {
			return Status.OK_STATUS;
		}

		// The attribute name is prefixed to the evaluation message. Whatever severity the status
		// had, including one taken from an evaluation exception, becomes an error here.
		return MdtValidationActivator.getInstance().createError(NLS.bind(MdtValidatorMessages._0_dash_1,
				getAttributeName(eObject, eAttribute), status.getMessage()));
	}

	/**
	 * Repeats the common check because this public method can be called without
	 * validateFieldValue.
	 */
	@Override
	public IStatus validateExpression(T eContainer, Function<Integer, Boolean> valueChecker, String expressionToCheck,
			int errorSeverity, String errorMessage) {
		// Check common errors like missing evaluation engine
		IStatus commonStatus = checkEvaluation(eContainer);
		if (!commonStatus.isOK()) {
			return commonStatus;
		}

		String script = buildConstantsScript(eContainer);
		// The expression goes on its own line after all constant definitions of the container, so
		// it can refer to them.
		script = script + '\n' + expressionToCheck;

		Integer number;
		try {
			number = MdtCDefineEvaluator.INSTANCE.evalInteger(eContainer, script);
		} catch (CoreException e) {
			// On an evaluation failure the exception's own status is returned, and errorSeverity
			// and errorMessage are not used.
			return e.getStatus();
		}
		if (!valueChecker.apply(number)) {
			return MdtValidationActivator.getInstance().createStatus(errorSeverity, errorMessage);
		}
		return Status.OK_STATUS;
	}

	@Override
	public IStatus checkEvaluation(T eContainer) {
		// When the evaluator is inactive, the result is always an error.
		if (MdtCDefineEvaluator.INSTANCE.isActivated()) {
			MdtCDefineRegistry<T> defineRegistry = registryManager.getDefineRegistry(eContainer);
			return MdtCDefineEvaluator.INSTANCE.checkScript(eContainer, defineRegistry.getDefines(eContainer));
		} else {
			return MdtValidationActivator.getInstance().createError(MdtValidatorMessages._script_engine_is_unavailable);
		}
	}

	/**
	 * Adds error diagnostic for object with given message, adding object as
	 * context to it
	 *
	 * @param diagnostics  root diagnostic chain
	 * @param errorMessage message explaining reason of error
	 * @param objectToAdd  object where error was reported
	 * @param context      context for error reporting
	 * @return always false
	 */
	@Override
	public boolean createError(DiagnosticChain diagnostics, String errorMessage, EObject objectToAdd,
			Map<Object, Object> context) {
		// A null chain adds nothing; the result is false either way.
		if (diagnostics != null) {
			String objectLabel = getObjectLabel(objectToAdd, context);
			String messageFinal = NLS.bind(MdtValidatorMessages._label_message, objectLabel, errorMessage);
			diagnostics.add(createErrorInternal(messageFinal, objectToAdd));
		}
		return false;
	}

	/**
	 * Adds warning diagnostic for object with given message, adding object as
	 * context to it
	 *
	 * @param diagnostics    root diagnostic chain
	 * @param warningMessage message explaining reason of warning
	 * @param objectToAdd    object where error was reported
	 * @param context        context for error reporting
	 * @return always false
	 */
	@Override
	public boolean createWarning(DiagnosticChain diagnostics, String warningMessage, EObject objectToAdd,
			Map<Object, Object> context) {
		if (diagnostics != null) {
			String objectLabel = getObjectLabel(objectToAdd, context);
			String messageFinal = NLS.bind(MdtValidatorMessages._label_message, objectLabel, warningMessage);
			diagnostics.add(createWarningInternal(messageFinal, objectToAdd));
		}
		return false;
	}

	/**
	 * Create diagnostic on top of given status - only error and warning severity are
	 * used while others ones are skipped. Whole status is traversed as multi-status
	 * is possible to be used - each status in multi-status item is treated as
	 * separate diagnostic. Object label is used as prefix for each diagnostic item.
	 *
	 * @param diagnostics particular diagnostic
	 * @param status      input validation status
	 * @param objectToAdd EMF object to be used to construct diagnostic
	 * @param context     context used to produce object label
	 * @return true when status is OK, false otherwise
	 */
	@Override
	public boolean createDiagnostic(DiagnosticChain diagnostics, IStatus status, EObject objectToAdd,
			Map<Object, Object> context) {

		// OK is reported before the null-chain check, so a caller with no chain still gets true.
		if (status.isOK()) {
			return true;
		}

		if (diagnostics == null) {
			return false;
		}

		// Nested multi-statuses are flattened to their leaf statuses. Each leaf becomes its own
		// diagnostic, prefixed with the object label.
		ArrayList<IStatus> children = extractChildren(status);

		for (IStatus subStatus : children) {
			String objectMessage = getObjectLabel(objectToAdd, context);
			String statusMessage = lowerCaseFirstCharacter(subStatus.getMessage());
			String message = NLS.bind(MdtValidatorMessages._label_message, objectMessage, statusMessage);

			// INFO, CANCEL and OK leaves are dropped, but the method still returns false because
			// the top status was not OK.
			switch (subStatus.getSeverity()) {
			case IStatus.ERROR:
				diagnostics.add(createErrorInternal(message, objectToAdd));
				break;
			case IStatus.WARNING:
				diagnostics.add(createWarningInternal(message, objectToAdd));
				break;
			default:
				// skip other severities
				break;
			}

		}

		return false;
	}

	/**
	 * "Value" becomes "value". Null and strings of length 0 or 1 are returned unchanged, so "A"
	 * stays "A".
	 */
	public static String lowerCaseFirstCharacter(String statusMessage) {
		if (statusMessage != null && statusMessage.length() > 1) {
			return Character.toLowerCase(statusMessage.charAt(0)) + statusMessage.substring(1);
		}
		return statusMessage;
	}

	/**
	 * Register errors for all duplicate objects found in given map.
	 *
	 * @param diagnostics          root diagnostic chain
	 * @param keyToObjectsMap      PIT map mapping key to associated objects
	 * @param errorMessageProducer functional interface to produce error message for
	 *                             particular keys and associated object (actually
	 *                             bifunction)
	 * @param context              context for error reporting
	 * @param <K>                  type used as key in duplicates map
	 * @param <O>                  type for objects associated to key
	 * @return true when no duplicates were found, false otherwise
	 */
	@Override
	public <K, O extends EObject> boolean createDiagnosticErrorForDuplicates(DiagnosticChain diagnostics,
			Map<K, List<O>> keyToObjectsMap, MdtValidatorMessageProducer<K, O> errorMessageProducer,
			Map<Object, Object> context) {
		return createDiagnosticForDuplicates(diagnostics, keyToObjectsMap, errorMessageProducer, Diagnostic.ERROR,
				context);
	}

	/**
	 * Register diagnostics with given severity for all duplicate objects found in
	 * given map.
	 *
	 * @param diagnostics          root diagnostic chain
	 * @param keyToObjectsMap      PIT map mapping key to associated objects
	 * @param errorMessageProducer functional interface to produce error message for
	 *                             particular keys and associated object (actually
	 *                             bifunction)
	 * @param severity             severity of diagnostic to add
	 * @param context              context for diagnostic reporting
	 * @param <K>                  type used as key in duplicates map
	 * @param <O>                  type for objects associated to key
	 * @return true when no duplicates were found, false otherwise
	 */
	@Override
	public <K, O extends EObject> boolean createDiagnosticForDuplicates(DiagnosticChain diagnostics,
			Map<K, List<O>> keyToObjectsMap, MdtValidatorMessageProducer<K, O> errorMessageProducer, int severity,
			Map<Object, Object> context) {
		// Get duplicities
		Set<Map.Entry<K, List<O>>> duplicities = keyToObjectsMap.entrySet().stream()
				.filter(entry -> entry.getValue().size() > 1).collect(Collectors.toSet());
		// Only keys with more than one object count; a single object or an empty list is never
		// reported.
		if (duplicities.isEmpty()) {
			return true;
		}

		// Duplicates exist, so the result is false even when there is no chain to report them to.
		if (diagnostics == null) {
			return false;
		}

		// Every object of a duplicated key gets its own diagnostic, so a key with three objects
		// yields three. The order across keys follows the collected set, not the map.
		for (Map.Entry<K, List<O>> duplicite : duplicities) {
			for (O index : duplicite.getValue()) {
				String reason = errorMessageProducer.getMessage(duplicite.getKey(), index);
				String objectLabel = getObjectLabel(index, context);
				String message = NLS.bind(MdtValidatorMessages._label_message, objectLabel, reason);

				Diagnostic result = createDiagnostic(severity, message, index);
				diagnostics.add(result);
			}
		}

		return false;
	}

	@Override
	public boolean isEmpty(String string) {
		// A whitespace-only string counts as empty.
		return string == null || string.trim().isEmpty();
	}

	@Override
	public String wrapToApostrophes(String string) {
		return NLS.bind(MdtValidatorMessages._apostrophe_0_apostrophe, string);
	}

	/**
	 * Builds script with all constants defined in EMF model
	 *
	 * @param eContainer root EMF element, used to match particular file
	 * @return list of constants definition
	 */
	private String buildConstantsScript(T eContainer) {

		MdtCDefineRegistry<T> defineRegistry = registryManager.getDefineRegistry(eContainer);

		return MdtCDefineEvaluator.INSTANCE.buildConstantsScript(defineRegistry.getDefines(eContainer));
	}

	/**
	 * Creates an error diagnostic
	 *
	 * @param message     message for diagnostic
	 * @param objectToAdd data passed into diagnostic context
	 * @return created diagnostic
	 */
	private Diagnostic createErrorInternal(String message, EObject objectToAdd) {
		return createDiagnostic(Diagnostic.ERROR, message, objectToAdd);
	}

	/**
	 * Creates a warning diagnostic
	 *
	 * @param message     message for diagnostic
	 * @param objectToAdd data passed into diagnostic context
	 * @return created diagnostic
	 */
	private Diagnostic createWarningInternal(String message, EObject objectToAdd) {
		return createDiagnostic(Diagnostic.WARNING, message, objectToAdd);
	}

	/**
	 * Creates an particular diagnostic
	 *
	 * @param severity    diagnostic severity
	 * @param message     message for diagnostic
	 * @param objectToAdd data passed into diagnostic context
	 * @return created diagnostic
	 */
	private Diagnostic createDiagnostic(int severity, String message, EObject objectToAdd) {
		// Every diagnostic uses code 0 and carries the object as its only data entry.
		return new BasicDiagnostic(severity, diagnosticSource, 0, message, new Object[] { objectToAdd });
	}

	private static ArrayList<IStatus> extractChildren(IStatus status) {
		ArrayList<IStatus> children = new ArrayList<>();
		extractChildren(children, status);
		return children;
	}

	/**
	 * Leaves are collected depth-first in child order. An empty multi-status contributes nothing.
	 */
	private static void extractChildren(ArrayList<IStatus> children, IStatus status) {
		if (status.isMultiStatus()) {
			for (IStatus subStatus : status.getChildren()) {
				extractChildren(children, subStatus);
			}
		} else {
			children.add(status);
		}
	}

	private static String getObjectLabel(EObject eObject, Map<Object, Object> context) {
		return EObjectValidator.getObjectLabel(eObject, context);
	}

	@Override
	public IStatus validateFieldValueAsIntIsNotZero(EObject eObject, EAttribute eAttribute) {
		try {
			// An empty or non-integer value comes back as the status carried by the CoreException.
			int value = getFieldValueAsInt(eObject, eAttribute);
			if (value == 0) {
				return MdtValidationActivator.getInstance()
						.createError(NLS.bind(MdtValidatorMessages._0_dash_1, getAttributeName(eObject, eAttribute),
								MdtValidatorMessages._value_should_not_be_equals_to_zero));
			}
			return Status.OK_STATUS;
		} catch (CoreException e) {
			return e.getStatus();
		}
	}

	@Override
	public IStatus validateFieldValueAsInt(EObject eObject, EAttribute eAttribute) {
		// The default lower bound of 0 rejects negative literals such as "-1".
		return validateFieldValueAsInt(eObject, eAttribute, 0, Integer.MAX_VALUE);
	}

	@Override
	public IStatus validateFieldValueAsInt(EObject eObject, EAttribute eAttribute, int min) {
		return validateFieldValueAsInt(eObject, eAttribute, min, Integer.MAX_VALUE);
	}

	/**
	 * Only decimal int literals parse, optionally signed. " 42 " gives 42 after trimming, while
	 * "0x10", "1.0" and "2147483648" fail with the integer message.
	 */
	private int getFieldValueAsInt(EObject eObject, EAttribute eAttribute) throws CoreException {
		IStatus status = validateFieldIsNotEmpty(eObject, eAttribute);
		if (!status.isOK()) {
			throw new CoreException(status);
		}

		Object object = eObject.eGet(eAttribute);
		String value = ((String) object).trim();

		int intValue;
		try {
			intValue = Integer.parseInt(value);
		} catch (NumberFormatException nfe) {
			throw new CoreException(MdtValidationActivator.getInstance()
					.createError(NLS.bind(MdtValidatorMessages._0_dash_1, getAttributeName(eObject, eAttribute),
							MdtValidatorMessages._value_should_be_an_integer_number)));
		}
		return intValue;
	}

	@Override
	public IStatus validateFieldValueAsInt(EObject eObject, EAttribute eAttribute, int min, int max) {
		try {
			String error = null;
			int intValue = getFieldValueAsInt(eObject, eAttribute);
			// Check error by particular criterion
			if (max == Integer.MAX_VALUE) {
				if (intValue < min) {
					error = NLS.bind(MdtValidatorMessages._value_should_be_greater_than_or_equal_to_0, min);
				}
			} else {
				if (intValue < min || intValue > max) {
					error = NLS.bind(MdtValidatorMessages._value_should_be_in_the_range_from_0_to_1, min, max);
				}
			}
			if (error == null) {
				return Status.OK_STATUS;
			}

			return MdtValidationActivator.getInstance().createError(
					NLS.bind(MdtValidatorMessages._0_dash_1, getAttributeName(eObject, eAttribute), error));
		} catch (CoreException e) {
			return e.getStatus();
		}
	}
}
