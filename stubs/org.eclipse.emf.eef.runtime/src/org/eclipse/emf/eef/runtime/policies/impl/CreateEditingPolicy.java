// Stand-in for the EEF runtime type org.eclipse.emf.eef.runtime.policies.impl.CreateEditingPolicy: creates an object of the type of the
// edited reference and puts it into that reference (through a command when the context has a domain).
package org.eclipse.emf.eef.runtime.policies.impl;

import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.util.EcoreUtil;
import org.eclipse.emf.eef.runtime.context.impl.EReferencePropertiesEditionContext;
import org.eclipse.emf.eef.runtime.impl.utils.EEFCommands;
import org.eclipse.emf.eef.runtime.policies.PropertiesEditingPolicy;
import org.eclipse.emf.eef.runtime.ui.widgets.eobjflatcombo.EObjectFlatComboSettings;
import org.eclipse.emf.eef.runtime.ui.widgets.referencestable.ReferencesTableSettings;
import org.eclipse.emf.eef.runtime.ui.widgets.settings.EEFEditorSettings;

public class CreateEditingPolicy implements PropertiesEditingPolicy {

	private final EReferencePropertiesEditionContext context;
	private EObject created;

	public CreateEditingPolicy(EReferencePropertiesEditionContext context) {
		this.context = context;
	}

	public EObject getCreated() {
		return created;
	}

	public void execute() {
		final EEFEditorSettings settings = context.getSettings();
		final EClass type;
		if (settings instanceof EObjectFlatComboSettings) {
			type = ((EObjectFlatComboSettings) settings).getLastReference().getEReferenceType();
		} else if (settings instanceof ReferencesTableSettings) {
			type = ((ReferencesTableSettings) settings).getLastReference().getEReferenceType();
		} else {
			return;
		}
		if (type.isAbstract() || type.isInterface()) {
			return;
		}
		Runnable create = new Runnable() {
			public void run() {
				created = EcoreUtil.create(type);
				if (settings instanceof EObjectFlatComboSettings) {
					((EObjectFlatComboSettings) settings).setToReference(created);
				} else {
					((ReferencesTableSettings) settings).addToReference(created);
				}
			}
		};
		EEFCommands.execute(context.getEditingDomain(), settings.getSource(), create);
	}
}
