// Stand-in for the EEF runtime type org.eclipse.emf.eef.runtime.api.notify.NotificationFilter: decides whether a model notification reaches a part.
package org.eclipse.emf.eef.runtime.api.notify;

import org.eclipse.emf.common.notify.Notification;

public interface NotificationFilter {
	boolean filter(Notification notification);
}
