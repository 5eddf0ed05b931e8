package com.ralvelor.s32ds.debug.ide.internal.ui.handlers;

import java.util.concurrent.atomic.AtomicReference;
import java.util.function.Function;

import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.ui.PlatformUI;

/**
 * Runs the debugger status handlers' dialogs on the UI thread.
 */
final class UiStatusHandlers {

	static final String TITLE = "S32 Debugger"; //$NON-NLS-1$

	private UiStatusHandlers() {
	}

	static Shell shell() {
		if (PlatformUI.isWorkbenchRunning() && PlatformUI.getWorkbench().getActiveWorkbenchWindow() != null) {
			return PlatformUI.getWorkbench().getActiveWorkbenchWindow().getShell();
		}
		return null;
	}

	/** Runs the dialog on the UI thread and waits for its answer. */
	static <T> T ask(Function<Shell, T> dialog) {
		Display display = Display.getDefault();
		if (display.getThread() == Thread.currentThread()) {
			return dialog.apply(shell());
		}
		AtomicReference<T> answer = new AtomicReference<>();
		display.syncExec(() -> answer.set(dialog.apply(shell())));
		return answer.get();
	}

	/** Shows a report on the UI thread without waiting. */
	static void show(Runnable report) {
		Display.getDefault().asyncExec(report);
	}
}
