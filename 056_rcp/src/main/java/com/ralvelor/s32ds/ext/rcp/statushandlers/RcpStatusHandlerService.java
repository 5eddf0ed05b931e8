package com.ralvelor.s32ds.ext.rcp.statushandlers;

import com.ralvelor.s32ds.ext.rcp.runtime.Extensions;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.eclipse.core.runtime.IConfigurationElement;

/**
 * Finds the status handlers contributed to the statusHandlers extension point by id. Each handler
 * is created on its first request and then kept.
 */
public class RcpStatusHandlerService {

	static final String BUNDLE_ID = "com.ralvelor.s32ds.ext.rcp"; //$NON-NLS-1$
	private static final String EXTENSION_POINT = "statusHandlers"; //$NON-NLS-1$
	private static final String HANDLER_ELEMENT = "statusHandler"; //$NON-NLS-1$
	private static final String ID_ATTRIBUTE = "id"; //$NON-NLS-1$
	private static final String CLASS_ATTRIBUTE = "class"; //$NON-NLS-1$

	private final Map<String, RcpStatusHandler> handlers = new HashMap<>();

	/**
	 * @return the handler contributed with that id, or null when there is none or it cannot be
	 *         created
	 */
	public synchronized RcpStatusHandler getStatusHandler(String id) {
		RcpStatusHandler handler = handlers.get(id);
		if (handler == null) {
			List<IConfigurationElement> elements = Extensions.getConfigrationElements(BUNDLE_ID, EXTENSION_POINT,
					HANDLER_ELEMENT, ID_ATTRIBUTE, CLASS_ATTRIBUTE);
			for (IConfigurationElement element : elements) {
				if (id.equals(element.getAttribute(ID_ATTRIBUTE))) {
					handler = Extensions.createExecutableExtension(element, CLASS_ATTRIBUTE, RcpStatusHandler.class);
					if (handler != null) {
						handlers.put(id, handler);
						break;
					}
				}
			}
		}
		return handler;
	}
}
