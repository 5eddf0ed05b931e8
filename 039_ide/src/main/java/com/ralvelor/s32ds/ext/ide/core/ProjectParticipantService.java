/*
 * Builds the list of project participants from the "participants" extension point of this plug-in
 * by instantiating the class named in each contributed configuration element. Each call queries
 * the extension registry again and returns a new list.
 */
package com.ralvelor.s32ds.ext.ide.core;

import com.ralvelor.s32ds.ext.ide.core.internal.ExtIdeCoreActivator;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.eclipse.core.runtime.CoreException;
import org.eclipse.core.runtime.IConfigurationElement;
import org.eclipse.core.runtime.IExtension;
import org.eclipse.core.runtime.IExtensionPoint;
import org.eclipse.core.runtime.Platform;

/**
 * Facade for extensions of type {@link IProjectParticipant}.
 * <p>
 * This class is not intended to be subclassed or implemented by clients.
 * </p>
 * 
 *
 */
public class ProjectParticipantService implements IProjectParticipantService {

	private static final String PLUGIN_ID = "com.ralvelor.s32ds.ext.ide.core";
	private static final String CLASS_PROPERTY_NAME = "class";
	private static final String PT_PARTICIPANTS = "participants";

	@Override
	public List<IProjectParticipant> getParticipants() {
		IExtensionPoint ep = Platform.getExtensionRegistry().getExtensionPoint(PLUGIN_ID, PT_PARTICIPANTS);
		// When the extension point is not registered, an empty immutable list is returned instead
		// of null.
		if (ep == null) {
			return Collections.emptyList();
		}

		List<IProjectParticipant> result = new ArrayList<>();
		for (IExtension extension : ep.getExtensions()) {
			for (IConfigurationElement element : extension.getConfigurationElements()) {
				// An element whose class cannot be created is logged through the activator and
				// skipped, so the rest still load.
				try {
					result.add((IProjectParticipant) element.createExecutableExtension(CLASS_PROPERTY_NAME));
				} catch (CoreException e) {
					ExtIdeCoreActivator.getInstance().log(e.getStatus());
				}
			}
		}

		return result;
	}

}
