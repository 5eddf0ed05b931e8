// Stand-in for the EEF runtime type org.eclipse.emf.eef.runtime.api.notify.EStructuralFeatureNotificationFilter: lets through notifications of the given features.
package org.eclipse.emf.eef.runtime.api.notify;

import java.util.Arrays;
import java.util.List;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.ecore.EStructuralFeature;

public class EStructuralFeatureNotificationFilter implements NotificationFilter {

	private final List<EStructuralFeature> features;

	public EStructuralFeatureNotificationFilter(EStructuralFeature... features) {
		this.features = Arrays.asList(features);
	}

	public boolean filter(Notification notification) {
		return notification.getFeature() != null && features.contains(notification.getFeature());
	}
}
