package com.ralvelor.s32ds.cdt.svd.utils;

import java.util.function.Supplier;

import org.eclipse.core.runtime.Platform;

/**
 * Trace output of the SVD bundles, on when the debug option com.ralvelor.s32ds.cdt.svd/trace is
 * true or the system property com.ralvelor.s32ds.cdt.svd.trace is set. Messages use {} for
 * arguments.
 */
public class SvdTrace {
	private static final String OPTION = "com.ralvelor.s32ds.cdt.svd/trace"; //$NON-NLS-1$

	private SvdTrace() {
	}

	public static boolean isEnabled() {
		if (Boolean.getBoolean("com.ralvelor.s32ds.cdt.svd.trace")) { //$NON-NLS-1$
			return true;
		}
		return Platform.isRunning() && "true".equalsIgnoreCase(Platform.getDebugOption(OPTION)); //$NON-NLS-1$
	}

	public static void trace(String message, Object... arguments) {
		if (!isEnabled()) {
			return;
		}
		StringBuilder builder = new StringBuilder("[svd] "); //$NON-NLS-1$
		int from = 0;
		int argument = 0;
		int at;
		while ((at = message.indexOf("{}", from)) >= 0) { //$NON-NLS-1$
			builder.append(message, from, at);
			builder.append(argument < arguments.length ? String.valueOf(arguments[argument++]) : "{}"); //$NON-NLS-1$
			from = at + 2;
		}
		builder.append(message.substring(from));
		System.out.println(builder);
	}

	/** An argument computed only when the message is written. */
	public static Object lazy(Supplier<?> supplier) {
		return new Object() {
			@Override
			public String toString() {
				return String.valueOf(supplier.get());
			}
		};
	}
}
