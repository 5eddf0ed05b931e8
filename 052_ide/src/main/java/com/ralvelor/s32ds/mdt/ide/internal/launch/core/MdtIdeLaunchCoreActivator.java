/*
 * Bundle activator that publishes its running instance through a static field and serves a lazily
 * built map from launch configuration type identifier to BuildParticipant, read from participant
 * elements of the buildParticipants extension point. start sets the instance; the first
 * getBuildParticipants call reads the registry and caches the map in a static field; stop clears
 * both, so the next start reads the registry afresh.
 */
package com.ralvelor.s32ds.mdt.ide.internal.launch.core;

import com.ralvelor.s32ds.ext.rcp.runtime.Extensions;
import com.ralvelor.s32ds.ext.rcp.runtime.RcpBundle;
import com.ralvelor.s32ds.mdt.ide.launch.core.BuildParticipant;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.eclipse.core.runtime.IConfigurationElement;
import org.eclipse.core.runtime.InvalidRegistryObjectException;
import org.osgi.framework.BundleContext;

public class MdtIdeLaunchCoreActivator extends RcpBundle {
	
	private static final String EXTENSION_POINT_ID = "buildParticipants";
	private static final String BUNDLE_NAME = "com.ralvelor.s32ds.mdt.ide.launch.core";
	private static final String LAUNCH_ID = "launchId";
	private static final String CLASS = "class";
	private static final String ELEMENT = "participant";
	/**
	 * Null until the first getBuildParticipants call and again after stop; keyed by each element's
	 * launchId attribute.
	 */
	private static Map<String,BuildParticipant> buildParticipants;
	private static MdtIdeLaunchCoreActivator INSTANCE;

	public static MdtIdeLaunchCoreActivator getInstance() {
		return INSTANCE;
	}

	@Override
	public void start(BundleContext bundleContext) throws Exception {
		super.start(bundleContext);
		INSTANCE = this;
	}
	
	private Map<String,BuildParticipant> readParticipants(){
		Map<String,BuildParticipant> map = new HashMap<>();
		List<IConfigurationElement> configrationElements = Extensions.getConfigrationElements(BUNDLE_NAME, EXTENSION_POINT_ID, ELEMENT, new String[]{LAUNCH_ID,CLASS});
		for (IConfigurationElement ce : configrationElements) {
			String key = ce.getAttribute(LAUNCH_ID);
			try {
				BuildParticipant bp = Extensions.createExecutableExtension(ce, CLASS,BuildParticipant.class);
				if(bp!=null) {
					// A null extension is skipped; a repeated launchId keeps only the last element
					// read, since put overwrites the earlier entry.
					map.put(key, bp);
				}
			} catch (InvalidRegistryObjectException e) {
				// An element that has become invalid is logged and skipped, so the remaining
				// participants still load.
				logError(e.getMessage(),e);
			}
		}
		return map;
	}

	@Override
	public void stop(BundleContext bundleContext) throws Exception {
		buildParticipants=null;
		INSTANCE=null;
		super.stop(bundleContext);
	}
	
	public Map<String,BuildParticipant> getBuildParticipants() {
		if (buildParticipants == null) {
			buildParticipants = readParticipants();
		}
		return buildParticipants;
	}
	
	@Override
    protected String getBundleId() {
        return BUNDLE_NAME;
    }
	

}
