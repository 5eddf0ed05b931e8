// Stand-in for the EEF runtime's tabbed Properties view section: shows the EEF part of the selected model
// object (component from the PropertiesEditingProvider its EEF adapter factory gives, part from the
// registered part provider, Forms kind), or, when no EEF provider serves the object, its item-provider
// properties. Values are written through the editing domain of the selected part (IEditingDomainProvider),
// of the object's resource set, or one kept per resource set here.
package org.eclipse.emf.eef.runtime.ui.properties;

import java.util.Map;
import java.util.WeakHashMap;

import org.eclipse.core.runtime.Adapters;
import org.eclipse.emf.common.command.BasicCommandStack;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.resource.ResourceSet;
import org.eclipse.emf.eef.runtime.api.component.IPropertiesEditionComponent;
import org.eclipse.emf.eef.runtime.api.parts.IFormPropertiesEditionPart;
import org.eclipse.emf.eef.runtime.api.parts.IPropertiesEditionPart;
import org.eclipse.emf.eef.runtime.api.parts.ISWTPropertiesEditionPart;
import org.eclipse.emf.eef.runtime.api.parts.ViewsRepository;
import org.eclipse.emf.eef.runtime.context.PropertiesEditingContext;
import org.eclipse.emf.eef.runtime.context.impl.DomainPropertiesEditingContext;
import org.eclipse.emf.eef.runtime.impl.services.EEFComposedAdapterFactory;
import org.eclipse.emf.eef.runtime.impl.utils.EEFUtils;
import org.eclipse.emf.eef.runtime.providers.PropertiesEditingProvider;
import org.eclipse.emf.edit.domain.AdapterFactoryEditingDomain;
import org.eclipse.emf.edit.domain.EditingDomain;
import org.eclipse.emf.edit.domain.IEditingDomainProvider;
import org.eclipse.jface.viewers.ISelection;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.ui.IWorkbenchPart;
import org.eclipse.ui.views.properties.tabbed.AbstractPropertySection;
import org.eclipse.ui.views.properties.tabbed.TabbedPropertySheetPage;

public class PropertiesEditionSection extends AbstractPropertySection {

	private static final EEFComposedAdapterFactory ADAPTER_FACTORY = new EEFComposedAdapterFactory();
	private static final Map<ResourceSet, EditingDomain> DOMAINS = new WeakHashMap<ResourceSet, EditingDomain>();

	private Composite container;
	private EObject eObject;
	private IPropertiesEditionComponent component;
	private IPropertiesEditionPart part;
	private ItemPropertiesPart itemPart;

	@Override
	public void createControls(Composite parent, TabbedPropertySheetPage tabbedPropertySheetPage) {
		super.createControls(parent, tabbedPropertySheetPage);
		container = getWidgetFactory().createComposite(parent);
		GridLayout layout = new GridLayout(1, false);
		layout.marginWidth = 0;
		layout.marginHeight = 0;
		container.setLayout(layout);
	}

	@Override
	public void setInput(IWorkbenchPart workbenchPart, ISelection selection) {
		super.setInput(workbenchPart, selection);
		EObject selected = EEFUtils.resolveSemanticObject(selection);
		if (selected == null || selected == eObject) {
			return;
		}
		disposeContents();
		eObject = selected;
		EditingDomain domain = editingDomain(workbenchPart, selected);
		PropertiesEditingContext context = new DomainPropertiesEditingContext(domain, ADAPTER_FACTORY, selected);
		Object provider = ADAPTER_FACTORY.adapt(selected, PropertiesEditingProvider.class);
		if (provider instanceof PropertiesEditingProvider && ((PropertiesEditingProvider) provider).provides(context)) {
			component = ((PropertiesEditingProvider) provider).getPropertiesEditingComponent(context, IPropertiesEditionComponent.LIVE_MODE);
		}
		if (component != null && component.partsList() != null && component.partsList().length > 0) {
			String partName = component.partsList()[0];
			part = component.getPropertiesEditionPart(ViewsRepository.FORM_KIND, partName);
			Control figure = null;
			if (part instanceof IFormPropertiesEditionPart) {
				figure = ((IFormPropertiesEditionPart) part).createFigure(container, getWidgetFactory());
			} else if (part instanceof ISWTPropertiesEditionPart) {
				figure = ((ISWTPropertiesEditionPart) part).createFigure(container);
			}
			if (figure != null) {
				figure.setLayoutData(new GridData(GridData.FILL_BOTH));
				component.initPart(component.translatePart(partName), ViewsRepository.FORM_KIND, selected, context.getResourceSet());
			}
		} else {
			itemPart = new ItemPropertiesPart(selected, domain, ADAPTER_FACTORY);
			itemPart.createFigure(container, getWidgetFactory()).setLayoutData(new GridData(GridData.FILL_BOTH));
		}
		container.layout(true, true);
	}

	/** The domain of the selected workbench part, of the object's resource set, or one kept per resource set. */
	public static EditingDomain editingDomain(IWorkbenchPart workbenchPart, EObject eObject) {
		IEditingDomainProvider domainProvider = workbenchPart != null ? Adapters.adapt(workbenchPart, IEditingDomainProvider.class) : null;
		if (domainProvider != null && domainProvider.getEditingDomain() != null) {
			return domainProvider.getEditingDomain();
		}
		EditingDomain domain = AdapterFactoryEditingDomain.getEditingDomainFor(eObject);
		if (domain != null) {
			return domain;
		}
		ResourceSet resourceSet = eObject.eResource() != null ? eObject.eResource().getResourceSet() : null;
		if (resourceSet == null) {
			return null;
		}
		synchronized (DOMAINS) {
			domain = DOMAINS.get(resourceSet);
			if (domain == null) {
				domain = new AdapterFactoryEditingDomain(ADAPTER_FACTORY, new BasicCommandStack(), resourceSet);
				resourceSet.eAdapters().add(new AdapterFactoryEditingDomain.EditingDomainProvider(domain));
				DOMAINS.put(resourceSet, domain);
			}
		}
		return domain;
	}

	public IPropertiesEditionComponent getComponent() {
		return component;
	}

	public IPropertiesEditionPart getEditionPart() {
		return part;
	}

	@Override
	public boolean shouldUseExtraSpace() {
		return true;
	}

	private void disposeContents() {
		if (component != null) {
			component.dispose();
			component = null;
		}
		if (itemPart != null) {
			itemPart.dispose();
			itemPart = null;
		}
		part = null;
		eObject = null;
		if (container != null && !container.isDisposed()) {
			for (Control child : container.getChildren()) {
				child.dispose();
			}
		}
	}

	@Override
	public void dispose() {
		disposeContents();
		super.dispose();
	}
}
