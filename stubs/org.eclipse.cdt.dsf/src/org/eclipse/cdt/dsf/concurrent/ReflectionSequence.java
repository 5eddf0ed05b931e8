// Stand-in for CDT DSF (org.eclipse.cdt.dsf): a sequence whose steps are public methods found by name. getExecutionOrder
// lists the steps of a group; a name without an @Execute method for which getExecutionOrder
// returns a list is a nested group, any other name is a method annotated @Execute taking a RequestMonitor. A method
// annotated @RollBack("stepName") undoes that step.
package org.eclipse.cdt.dsf.concurrent;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

import org.eclipse.core.runtime.CoreException;
import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.core.runtime.Status;

public abstract class ReflectionSequence extends Sequence {

	public static final String GROUP_TOP_LEVEL = "GROUP_TOP_LEVEL"; //$NON-NLS-1$

	@Retention(RetentionPolicy.RUNTIME)
	@Target(ElementType.METHOD)
	public @interface Execute {
	}

	@Retention(RetentionPolicy.RUNTIME)
	@Target(ElementType.METHOD)
	public @interface RollBack {
		String value();
	}

	private Step[] fReflectionSteps;

	public ReflectionSequence(DsfExecutor executor) {
		super(executor);
	}

	public ReflectionSequence(DsfExecutor executor, RequestMonitor rm) {
		super(executor, rm);
	}

	public ReflectionSequence(DsfExecutor executor, IProgressMonitor pm, String taskName, String rollbackTaskName) {
		super(executor, pm, taskName, rollbackTaskName);
	}

	public ReflectionSequence(DsfExecutor executor, RequestMonitorWithProgress rm, String taskName,
			String rollbackTaskName) {
		super(executor, rm, taskName, rollbackTaskName);
	}

	/**
	 * @return the step and group names of the group, or null if the name is not a group
	 */
	protected abstract String[] getExecutionOrder(String group);

	@Override
	public Step[] getSteps() {
		if (fReflectionSteps == null) {
			List<Step> steps = new ArrayList<>();
			collect(GROUP_TOP_LEVEL, steps, 0);
			fReflectionSteps = steps.toArray(new Step[steps.size()]);
		}
		return fReflectionSteps;
	}

	private void collect(String group, List<Step> steps, int depth) {
		String[] order = getExecutionOrder(group);
		if (order == null) {
			throw new IllegalStateException("Unknown step group " + group); //$NON-NLS-1$
		}
		for (String name : order) {
			String[] nested = depth < 16 && !hasExecute(name) ? getExecutionOrder(name) : null;
			if (nested != null) {
				collect(name, steps, depth + 1);
			} else {
				steps.add(new ReflectionStep(name, findExecute(name), findRollBack(name)));
			}
		}
	}

	private boolean hasExecute(String name) {
		for (Method m : getClass().getMethods()) {
			if (m.getName().equals(name) && m.isAnnotationPresent(Execute.class)) {
				return true;
			}
		}
		return false;
	}

	private Method findExecute(String name) {
		for (Method m : getClass().getMethods()) {
			if (m.getName().equals(name) && m.getParameterCount() == 1
					&& RequestMonitor.class.isAssignableFrom(m.getParameterTypes()[0])
					&& m.isAnnotationPresent(Execute.class)) {
				return m;
			}
		}
		throw new IllegalStateException("No @Execute method for step " + name + " in " + getClass().getName()); //$NON-NLS-1$ //$NON-NLS-2$
	}

	private Method findRollBack(String name) {
		for (Method m : getClass().getMethods()) {
			RollBack rb = m.getAnnotation(RollBack.class);
			if (rb != null && rb.value().equals(name) && m.getParameterCount() == 1) {
				return m;
			}
		}
		return null;
	}

	private class ReflectionStep extends Step {
		private final String fName;
		private final Method fExecute;
		private final Method fRollBack;

		ReflectionStep(String name, Method execute, Method rollBack) {
			fName = name;
			fExecute = execute;
			fRollBack = rollBack;
		}

		@Override
		public String getTaskName() {
			return fName;
		}

		@Override
		public void execute(RequestMonitor rm) {
			invoke(fExecute, rm);
		}

		@Override
		public void rollBack(RequestMonitor rm) {
			if (fRollBack == null) {
				rm.done();
			} else {
				invoke(fRollBack, rm);
			}
		}

		private void invoke(Method method, RequestMonitor rm) {
			try {
				method.setAccessible(true);
				method.invoke(ReflectionSequence.this, rm);
			} catch (InvocationTargetException e) {
				Throwable cause = e.getCause();
				rm.done(cause instanceof CoreException ce ? ce.getStatus()
						: Status.error("Step " + fName + " failed: " + cause, cause)); //$NON-NLS-1$ //$NON-NLS-2$
			} catch (IllegalAccessException e) {
				rm.done(Status.error("Step " + fName + " is not accessible", e)); //$NON-NLS-1$ //$NON-NLS-2$
			}
		}
	}
}
