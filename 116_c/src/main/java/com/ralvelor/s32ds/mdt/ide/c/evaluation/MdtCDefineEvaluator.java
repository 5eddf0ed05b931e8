package com.ralvelor.s32ds.mdt.ide.c.evaluation;

import java.util.List;
import java.util.Map;
import java.util.regex.MatchResult;
import java.util.regex.Pattern;

import javax.script.ScriptEngine;
import javax.script.ScriptException;

import org.eclipse.core.runtime.CoreException;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.Status;
import org.eclipse.emf.ecore.EObject;

/**
 * Evaluates C constant expressions (defines and the expressions that use them) with a script
 * engine. The integer suffixes of C literals (U, L, UL, ...) are dropped before evaluation; the
 * operators C and the script language share (+ - * % << >> & | ^ ~ ! and comparisons, ?:) keep
 * their meaning, and each division a / b is written as a call that truncates the quotient toward
 * zero, as C divides integers.
 */
public final class MdtCDefineEvaluator {
	public static final MdtCDefineEvaluator INSTANCE = new MdtCDefineEvaluator();

	private static final String BUNDLE_ID = "com.ralvelor.s32ds.mdt.ide.c"; //$NON-NLS-1$
	private static final Pattern INT_SUFFIX = Pattern.compile("\\b(0[xX][0-9a-fA-F]+|\\d+)[uUlL]+\\b"); //$NON-NLS-1$
	private static final Pattern NAME = Pattern.compile("[A-Za-z_][A-Za-z0-9_]*"); //$NON-NLS-1$
	private static final Pattern TOKEN = Pattern.compile("\\s*([\\w.$]+|\\S)"); //$NON-NLS-1$
	private static final String DIVISION = "function __cdiv(a, b) { var q = a / b; return q < 0 ? Math.ceil(q) : Math.floor(q); }\n"; //$NON-NLS-1$

	private final ScriptEngine engine;

	private MdtCDefineEvaluator() {
		engine = createEngine();
	}

	private static ScriptEngine createEngine() {
		try {
			return new org.openjdk.nashorn.api.scripting.NashornScriptEngineFactory().getScriptEngine();
		} catch (LinkageError e) {
			return null;
		}
	}

	/**
	 * @return true when a script engine is available
	 */
	public boolean isActivated() {
		return engine != null;
	}

	/**
	 * Builds the script defining every define as a constant, one per line.
	 */
	public String buildConstantsScript(Map<String, String> defines) {
		StringBuilder script = new StringBuilder();
		for (Map.Entry<String, String> define : defines.entrySet()) {
			script.append("var ").append(define.getKey()).append(" = (").append(toScript(define.getValue())) //$NON-NLS-1$ //$NON-NLS-2$
					.append(");\n"); //$NON-NLS-1$
		}
		return script.toString();
	}

	/**
	 * Checks that every define has a valid name and evaluates; the first failing define is
	 * reported.
	 */
	public IStatus checkScript(EObject container, Map<String, String> defines) {
		if (!isActivated()) {
			return Status.error("The script engine is not available"); //$NON-NLS-1$
		}
		StringBuilder script = new StringBuilder();
		for (Map.Entry<String, String> define : defines.entrySet()) {
			if (!NAME.matcher(define.getKey()).matches()) {
				return new Status(IStatus.ERROR, BUNDLE_ID, "Invalid define name: " + define.getKey()); //$NON-NLS-1$
			}
			script.append("var ").append(define.getKey()).append(" = (").append(toScript(define.getValue())) //$NON-NLS-1$ //$NON-NLS-2$
					.append(");\n"); //$NON-NLS-1$
			try {
				evaluate(script.toString());
			} catch (ScriptException | RuntimeException e) {
				return new Status(IStatus.ERROR, BUNDLE_ID,
						"Define " + define.getKey() + " cannot be evaluated: " + define.getValue(), e); //$NON-NLS-1$ //$NON-NLS-2$
			}
		}
		return Status.OK_STATUS;
	}

	/**
	 * Evaluates the script; the value of its last line must be an integer number.
	 *
	 * @throws CoreException if the script cannot be evaluated or its value is no integer
	 */
	public Integer evalInteger(EObject container, String script) throws CoreException {
		if (!isActivated()) {
			throw new CoreException(Status.error("The script engine is not available")); //$NON-NLS-1$
		}
		Object value;
		try {
			value = evaluate(toScript(script));
		} catch (ScriptException | RuntimeException e) {
			throw new CoreException(new Status(IStatus.ERROR, BUNDLE_ID, "Expression cannot be evaluated: " //$NON-NLS-1$
					+ lastLine(script), e));
		}
		if (value instanceof Number) {
			double number = ((Number) value).doubleValue();
			if (number == Math.rint(number) && !Double.isInfinite(number)) {
				return (int) (long) number;
			}
		}
		throw new CoreException(new Status(IStatus.ERROR, BUNDLE_ID,
				"Expression is not an integer number: " + lastLine(script))); //$NON-NLS-1$
	}

	private synchronized Object evaluate(String script) throws ScriptException {
		// A fresh scope for each evaluation keeps the constants of one model away from another.
		javax.script.Bindings bindings = engine.createBindings();
		return engine.eval(DIVISION + script, bindings);
	}

	private static String toScript(String cExpression) {
		List<String> tokens = TOKEN.matcher(INT_SUFFIX.matcher(cExpression).replaceAll("$1")).results() //$NON-NLS-1$
				.map(MatchResult::group).toList();
		StringBuilder script = new StringBuilder();
		for (int[] next = { 0 }; next[0] < tokens.size();) {
			// an unmatched ')' is kept as it stands
			script.append(divisions(tokens, next)).append(take(tokens, next));
		}
		return script.toString();
	}

	/**
	 * @return the tokens from next up to an unmatched ')', each a / b written as __cdiv(a, b), where a
	 *         is the product or quotient left of the '/' and b the operand (with its unary operators)
	 *         right of it
	 */
	private static String divisions(List<String> tokens, int[] next) {
		StringBuilder script = new StringBuilder();
		boolean operandExpected = true;
		while (next[0] < tokens.size() && !tokens.get(next[0]).trim().equals(")")) { //$NON-NLS-1$
			String token = tokens.get(next[0]).trim();
			if (token.matches("[\\w.$(].*") || operandExpected && token.matches("[-+~!]")) { //$NON-NLS-1$ //$NON-NLS-2$
				String term = operand(tokens, next);
				while (next[0] < tokens.size() && tokens.get(next[0]).trim().matches("[*/%]")) { //$NON-NLS-1$
					String operator = take(tokens, next);
					String right = operand(tokens, next);
					term = operator.trim().equals("/") ? " __cdiv(" + term + "," + right + ")" : term + operator + right; //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$
				}
				script.append(term);
				operandExpected = false;
			} else {
				script.append(take(tokens, next));
				operandExpected = true;
			}
		}
		return script.toString();
	}

	/** @return a name, number or parenthesized expression with the unary operators before it */
	private static String operand(List<String> tokens, int[] next) {
		String token = take(tokens, next);
		if (token.trim().matches("[-+~!]")) { //$NON-NLS-1$
			return token + operand(tokens, next);
		}
		return token.trim().equals("(") ? token + divisions(tokens, next) + take(tokens, next) : token; //$NON-NLS-1$
	}

	private static String take(List<String> tokens, int[] next) {
		return next[0] < tokens.size() ? tokens.get(next[0]++) : ""; //$NON-NLS-1$
	}

	private static String lastLine(String script) {
		String trimmed = script.trim();
		return trimmed.substring(trimmed.lastIndexOf('\n') + 1);
	}
}
