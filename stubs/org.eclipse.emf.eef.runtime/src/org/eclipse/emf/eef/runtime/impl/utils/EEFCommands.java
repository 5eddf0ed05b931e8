// Stand-in helper of the EEF runtime: runs a model change as an undoable EMF command on an editing domain.
package org.eclipse.emf.eef.runtime.impl.utils;

import org.eclipse.emf.common.notify.Notifier;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.util.EcoreUtil;
import org.eclipse.emf.edit.command.ChangeCommand;
import org.eclipse.emf.edit.domain.EditingDomain;

public final class EEFCommands {

	private EEFCommands() {
	}

	/** Runs the change in a ChangeCommand on the domain's command stack, or directly without a domain. */
	public static void execute(EditingDomain domain, EObject changed, final Runnable change) {
		if (domain == null) {
			change.run();
			return;
		}
		Notifier scope = changed.eResource() != null && changed.eResource().getResourceSet() != null
				? changed.eResource().getResourceSet() : EcoreUtil.getRootContainer(changed);
		domain.getCommandStack().execute(new ChangeCommand(scope) {
			@Override
			protected void doExecute() {
				change.run();
			}
		});
	}
}
