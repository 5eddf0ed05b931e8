// Stand-in for the EEF runtime type org.eclipse.emf.eef.runtime.impl.components.SinglePartPropertiesEditingComponent: base of the
// generated components with one part. Creates the part through the registered part provider, sends
// committed part values to the model (as an EMF command in live mode), and refreshes the part from
// model notifications that pass the component's filters.
package org.eclipse.emf.eef.runtime.impl.components;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.Notifier;
import org.eclipse.emf.common.notify.impl.AdapterImpl;
import org.eclipse.emf.common.util.Diagnostic;
import org.eclipse.emf.ecore.EAttribute;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EStructuralFeature;
import org.eclipse.emf.ecore.resource.ResourceSet;
import org.eclipse.emf.ecore.util.EcoreUtil;
import org.eclipse.emf.eef.runtime.api.component.IPropertiesEditionComponent;
import org.eclipse.emf.eef.runtime.api.notify.IPropertiesEditionEvent;
import org.eclipse.emf.eef.runtime.api.notify.IPropertiesEditionListener;
import org.eclipse.emf.eef.runtime.api.notify.NotificationFilter;
import org.eclipse.emf.eef.runtime.api.parts.IPropertiesEditionPart;
import org.eclipse.emf.eef.runtime.api.providers.IPropertiesEditionPartProvider;
import org.eclipse.emf.eef.runtime.context.PropertiesEditingContext;
import org.eclipse.emf.eef.runtime.impl.notify.PropertiesEditionEvent;
import org.eclipse.emf.eef.runtime.impl.services.EEFProviderRegistry;
import org.eclipse.emf.eef.runtime.impl.utils.EEFCommands;
import org.eclipse.swt.widgets.Display;

public abstract class SinglePartPropertiesEditingComponent implements IPropertiesEditionComponent {

	protected PropertiesEditingContext editingContext;
	protected EObject semanticObject;
	protected String editing_mode;
	protected String[] parts;
	protected Object repositoryKey;
	protected Object partKey;
	protected IPropertiesEditionPart editingPart;
	private boolean initializing;
	private final List<IPropertiesEditionListener> listeners = new ArrayList<IPropertiesEditionListener>();
	private final List<Notifier> observed = new ArrayList<Notifier>();

	/** Forwards model notifications to updatePart, on the UI thread. */
	private final AdapterImpl semanticAdapter = new AdapterImpl() {
		@Override
		public void notifyChanged(final Notification msg) {
			if (msg.isTouch() || editingPart == null || !passes(msg)) {
				return;
			}
			// Notifications of contained objects (e.g. operand values) are only taken for attributes;
			// reference changes are taken from the edited object itself.
			if (msg.getNotifier() != semanticObject && !(msg.getFeature() instanceof EAttribute)) {
				return;
			}
			Display display = Display.getCurrent() != null ? Display.getCurrent() : Display.getDefault();
			if (Display.getCurrent() != null) {
				updatePart(msg);
			} else {
				display.asyncExec(() -> {
					if (editingPart != null && editingPart.isVisible()) {
						updatePart(msg);
					}
				});
			}
			if (msg.getNotifier() == semanticObject && msg.getFeature() instanceof org.eclipse.emf.ecore.EReference
					&& ((org.eclipse.emf.ecore.EReference) msg.getFeature()).isContainment()) {
				observeContents();
			}
		}
	};

	public SinglePartPropertiesEditingComponent(PropertiesEditingContext editingContext, EObject semanticObject, String editing_mode) {
		this.editingContext = editingContext;
		this.semanticObject = semanticObject;
		this.editing_mode = editing_mode;
		if (semanticObject != null) {
			observeContents();
		}
	}

	/** Observes the edited object and its directly contained objects. */
	private void observeContents() {
		for (Notifier notifier : observed) {
			notifier.eAdapters().remove(semanticAdapter);
		}
		observed.clear();
		observed.add(semanticObject);
		observed.addAll(semanticObject.eContents());
		for (Notifier notifier : observed) {
			notifier.eAdapters().add(semanticAdapter);
		}
	}

	private boolean passes(Notification msg) {
		for (NotificationFilter filter : getNotificationFilters()) {
			if (!filter.filter(msg)) {
				return false;
			}
		}
		return true;
	}

	public PropertiesEditingContext getEditingContext() {
		return editingContext;
	}

	public String[] partsList() {
		return parts;
	}

	public Object translatePart(String key) {
		return parts != null && parts.length > 0 && parts[0].equals(key) ? partKey : null;
	}

	public IPropertiesEditionPart getPropertiesEditionPart(int kind, String key) {
		if (editingPart == null && translatePart(key) != null) {
			IPropertiesEditionPartProvider provider = EEFProviderRegistry.getPartProvider(repositoryKey);
			if (provider != null) {
				editingPart = provider.getPropertiesEditionPart(partKey, kind, this);
			}
		}
		return editingPart;
	}

	public void setPropertiesEditionPart(IPropertiesEditionPart part) {
		this.editingPart = part;
	}

	public abstract void initPart(Object key, int kind, EObject element, ResourceSet allResource);

	public abstract void updateSemanticModel(IPropertiesEditionEvent event);

	/** Refreshes the part from a model notification; the generated components add their branches. */
	public void updatePart(Notification msg) {
	}

	protected NotificationFilter[] getNotificationFilters() {
		return new NotificationFilter[0];
	}

	public EStructuralFeature associatedFeature(Object editorKey) {
		return null;
	}

	public boolean isRequired(Object key, int kind) {
		return false;
	}

	/** The documentation of the editor's feature, if the model carries one. */
	public String getHelpContent(Object key, int kind) {
		EStructuralFeature feature = associatedFeature(key);
		String documentation = feature != null ? EcoreUtil.getDocumentation(feature) : null;
		return documentation != null ? documentation : ""; //$NON-NLS-1$
	}

	public Diagnostic validateValue(IPropertiesEditionEvent event) {
		return Diagnostic.OK_INSTANCE;
	}

	protected void setInitializing(boolean initializing) {
		this.initializing = initializing;
	}

	public boolean isInitializing() {
		return initializing;
	}

	/** Every editor of the part is shown. */
	protected boolean isAccessible(Object key) {
		return true;
	}

	public boolean isKeyAccessible(Object key) {
		return isAccessible(key);
	}

	/** An event is processed unless it brings the value its feature already holds. */
	protected boolean shouldProcess(IPropertiesEditionEvent event) {
		EStructuralFeature feature = associatedFeature(event.getAffectedEditor());
		if (feature instanceof EAttribute && !feature.isMany() && event.getKind() == PropertiesEditionEvent.SET
				&& semanticObject.eClass().getEAllStructuralFeatures().contains(feature)) {
			Object newValue = event.getNewValue();
			if (newValue instanceof String && ((EAttribute) feature).getEAttributeType().getInstanceClass() != String.class) {
				try {
					newValue = EcoreUtil.createFromString(((EAttribute) feature).getEAttributeType(), (String) newValue);
				} catch (RuntimeException e) {
					return true;
				}
			}
			Object current = semanticObject.eGet(feature);
			if (current == null && "".equals(newValue)) { //$NON-NLS-1$
				return false;
			}
			return !Objects.equals(current, newValue);
		}
		return true;
	}

	public void addListener(IPropertiesEditionListener listener) {
		listeners.add(listener);
	}

	public void removeListener(IPropertiesEditionListener listener) {
		listeners.remove(listener);
	}

	/** Committed, valid values of the part are written to the model; every event reaches the listeners. */
	public void firePropertiesChanged(final IPropertiesEditionEvent event) {
		if (!initializing && event.getState() == PropertiesEditionEvent.COMMIT && event.getAffectedEditor() != null && shouldProcess(event)) {
			Diagnostic diagnostic = validateValue(event);
			if (diagnostic.getSeverity() != Diagnostic.ERROR) {
				Runnable change = () -> updateSemanticModel(event);
				if (BATCH_MODE.equals(editing_mode)) {
					change.run();
				} else {
					EEFCommands.execute(editingContext != null ? editingContext.getEditingDomain() : null, semanticObject, change);
				}
			}
		}
		for (IPropertiesEditionListener listener : new ArrayList<IPropertiesEditionListener>(listeners)) {
			listener.firePropertiesChanged(event);
		}
	}

	public void dispose() {
		for (Notifier notifier : observed) {
			notifier.eAdapters().remove(semanticAdapter);
		}
		observed.clear();
		editingPart = null;
	}
}
