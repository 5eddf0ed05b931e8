package com.ralvelor.s32ds.ext.ide.tests;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.ralvelor.s32ds.mdt.ide.validation.MdtValidatorBase;

import java.util.LinkedHashMap;
import java.util.Map;

import org.eclipse.core.runtime.IStatus;
import org.eclipse.emf.common.util.Diagnostic;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.EcoreFactory;
import org.junit.jupiter.api.Test;

/**
 * Expressions over a model's C defines evaluate through the validation helper; a bad
 * expression or a bad define is reported.
 */
public class CDefineEvaluationTest {

	private final Map<String, String> defines = new LinkedHashMap<>();
	private final EPackage model = EcoreFactory.eINSTANCE.createEPackage();
	private final MdtValidatorBase<EObject> validator = new MdtValidatorBase<>(EObject.class,
			container -> root -> defines, "test", null); //$NON-NLS-1$

	@Test
	public void expressionOverDefinesEvaluates() {
		defines.put("BASE", "0x10U"); //$NON-NLS-1$ //$NON-NLS-2$
		defines.put("SIZE", "(BASE << 2)"); //$NON-NLS-1$ //$NON-NLS-2$
		assertTrue(validator.checkEvaluation(model).isOK());

		assertTrue(validator.validateExpression(model, n -> n == 64, "SIZE", Diagnostic.ERROR, "wrong").isOK()); //$NON-NLS-1$ //$NON-NLS-2$
		IStatus outOfRange = validator.validateExpression(model, n -> n < 10, "SIZE + 1", Diagnostic.ERROR, "too big"); //$NON-NLS-1$ //$NON-NLS-2$
		assertEquals("too big", outOfRange.getMessage()); //$NON-NLS-1$

		// C divides integers toward zero: 7 / 2 is 3, and -3 * 5 / 2 is -7.
		defines.put("HALF", "(7 / 2)"); //$NON-NLS-1$ //$NON-NLS-2$
		defines.put("PART", "(-HALF * 5 / 2)"); //$NON-NLS-1$ //$NON-NLS-2$
		assertTrue(validator.validateExpression(model, n -> n == -7, "PART", Diagnostic.ERROR, "wrong").isOK()); //$NON-NLS-1$ //$NON-NLS-2$
	}

	@Test
	public void badExpressionAndBadDefineAreReported() {
		defines.put("BASE", "16"); //$NON-NLS-1$ //$NON-NLS-2$
		IStatus bad = validator.validateExpression(model, n -> true, "BASE +* 2", Diagnostic.ERROR, "unused"); //$NON-NLS-1$ //$NON-NLS-2$
		assertEquals(IStatus.ERROR, bad.getSeverity());
		assertTrue(bad.getMessage().contains("BASE +* 2"), bad.getMessage()); //$NON-NLS-1$

		IStatus fraction = validator.validateExpression(model, n -> true, "BASE + 0.5", Diagnostic.ERROR, "unused"); //$NON-NLS-1$ //$NON-NLS-2$
		assertEquals(IStatus.ERROR, fraction.getSeverity());

		defines.put("BROKEN", "(BASE <<"); //$NON-NLS-1$ //$NON-NLS-2$
		IStatus broken = validator.checkEvaluation(model);
		assertEquals(IStatus.ERROR, broken.getSeverity());
		assertTrue(broken.getMessage().contains("BROKEN"), broken.getMessage()); //$NON-NLS-1$
	}
}
