// Stand-in for the EEF runtime type org.eclipse.emf.eef.runtime.ui.widgets.settings.EEFEditorSettingsBuilder: settings for an editor whose
// value lives on an object reached from the edited object through navigation steps.
package org.eclipse.emf.eef.runtime.ui.widgets.settings;

import java.util.ArrayList;
import java.util.List;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EReference;
import org.eclipse.emf.ecore.EStructuralFeature;
import org.eclipse.emf.ecore.util.EcoreUtil;

/**
 * Builds settings that read the feature from the object its navigation steps reach, null when a
 * hop is missing; setValue creates missing hops of concrete types. A many-valued step with
 * negative index reads element 0 and inserts at the end; an index past the end reads null and
 * inserts at the end. build copies the steps.
 */
public class EEFEditorSettingsBuilder {

	private final EObject source;
	private final EStructuralFeature feature;
	private final List<NavigationStep> steps = new ArrayList<NavigationStep>();

	private EEFEditorSettingsBuilder(EObject source, EStructuralFeature feature) {
		this.source = source;
		this.feature = feature;
	}

	public static EEFEditorSettingsBuilder create(EObject source, EStructuralFeature feature) {
		return new EEFEditorSettingsBuilder(source, feature);
	}

	public EEFEditorSettingsBuilder nextStep(NavigationStep step) {
		steps.add(step);
		return this;
	}

	public EEFEditorSettings build() {
		return new EEFEditorSettingsImpl(source, feature, new ArrayList<NavigationStep>(steps));
	}

	public static class EEFEditorSettingsImpl implements EEFEditorSettings {

		private final EObject source;
		private final EStructuralFeature feature;
		private final List<NavigationStep> steps;

		EEFEditorSettingsImpl(EObject source, EStructuralFeature feature, List<NavigationStep> steps) {
			this.source = source;
			this.feature = feature;
			this.steps = steps;
		}

		public EObject getSource() { return source; }

		public EStructuralFeature getFeature() { return feature; }

		/** The object the feature is read from: the end of the navigation, or null if a hop is missing. */
		public EObject getSignificantObject() {
			EObject current = source;
			for (NavigationStep step : steps) {
				if (current == null) {
					return null;
				}
				current = follow(current, step);
			}
			return current;
		}

		/** Like getSignificantObject, but creates missing objects of concrete reference types on the way. */
		public EObject getOrCreateSignificantObject() {
			EObject current = source;
			for (NavigationStep step : steps) {
				if (current == null) {
					return null;
				}
				EObject next = follow(current, step);
				if (next == null) {
					EClass type = step.getReference().getEReferenceType();
					if (type.isAbstract() || type.isInterface()) {
						return null;
					}
					next = EcoreUtil.create(type);
					put(current, step, next);
				}
				current = next;
			}
			return current;
		}

		public Object getValue() {
			EObject significant = getSignificantObject();
			return significant != null ? significant.eGet(feature) : null;
		}

		public void setValue(Object value) {
			EObject significant = getOrCreateSignificantObject();
			if (significant != null) {
				significant.eSet(feature, value);
			}
		}

		public boolean isAffectingEvent(Notification notification) {
			return notification.getFeature() == feature && notification.getNotifier() == getSignificantObject();
		}

		private static EObject follow(EObject from, NavigationStep step) {
			Object value = from.eGet(step.getReference());
			if (step.getReference().isMany()) {
				List<?> list = (List<?>) value;
				int index = step.getIndex() < 0 ? 0 : step.getIndex();
				return index < list.size() ? (EObject) list.get(index) : null;
			}
			return (EObject) value;
		}

		@SuppressWarnings("unchecked")
		private static void put(EObject from, NavigationStep step, EObject value) {
			EReference reference = step.getReference();
			if (reference.isMany()) {
				List<EObject> list = (List<EObject>) from.eGet(reference);
				int index = step.getIndex() < 0 ? list.size() : Math.min(step.getIndex(), list.size());
				list.add(index, value);
			} else {
				from.eSet(reference, value);
			}
		}
	}
}
