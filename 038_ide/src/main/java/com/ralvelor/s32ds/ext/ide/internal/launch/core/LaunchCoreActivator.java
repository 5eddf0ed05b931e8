/*
 * Bundle activator that builds the launch configuration service when the bundle starts and fills
 * it from three extension points of this bundle: supports, whitelist entries and debug-session
 * protection patterns. start publishes the instance through a static field, creates the service,
 * then registers supports, whitelist entries and protection patterns in that order. stop drops
 * both the service and the static reference, so service lookups through LaunchCore only work
 * between start and stop.
 */
package com.ralvelor.s32ds.ext.ide.internal.launch.core;

import com.ralvelor.s32ds.ext.ide.launch.core.LaunchConfigurationService;
import com.ralvelor.s32ds.ext.ide.launch.core.LaunchConfigurationSupport;
import com.ralvelor.s32ds.ext.rcp.runtime.Extensions;

import java.util.List;

import org.eclipse.core.runtime.IConfigurationElement;
import org.osgi.framework.BundleActivator;
import org.osgi.framework.BundleContext;

public class LaunchCoreActivator implements BundleActivator {

    /**
     * Passed as the first argument to every extension lookup below.
     */
    public static final String BUNDLE_SYMBOLIC_NAME = "com.ralvelor.s32ds.ext.ide.launch.core";
    
    private static final String LAUNCH_CONFIGURATION_WHITE_LIST_EXTENSION_POINT = "launchConfigurationWhiteList";
    private static final String CONFIGURATION_ELEMENT = "configuration";
    private static final String CONFIGURATION_ID_ATTRIBUTE = "id";
    private static final String LAUNCH_CONFIGURATION_SUPPORTS_EXTENSION_POINT = "launchConfigurationSupports";
    private static final String SUPPORT_ELEMENT = "support";
    private static final String SUPPORT_ID_ATTRIBUTE = "id";
    private static final String SUPPORT_CLASS_ATTRIBUTE = "class";
    private static final String LAUNCH_CONFIGURATION_DEBUG_SESSION_PROTECTION_EXTENSION_POINT = "launchConfigurationDebugSessionProtection";
    private static final String PATTERN_ELEMENT = "pattern";
    private static final String PATTERN_ATTRIBUTE = "regExp";

    /**
     * Set in start and cleared in stop; getDefault returns it as is, so it is null outside that
     * window.
     */
    private static LaunchCoreActivator activator;

    private LaunchConfigurationService launchConfigurationService;

    public static LaunchCoreActivator getDefault() {
        return activator;
    }

    @Override
    public void start(final BundleContext context) throws Exception {
        // Published before registration, so getDefault is non-null from here on.
        activator = this;

        this.launchConfigurationService = new LaunchConfigurationServiceImpl();

        registerSupport(this.launchConfigurationService);

        registerWhiteList(this.launchConfigurationService);
        
        registerDebugSessionProtection(this.launchConfigurationService);

    }

    private void registerDebugSessionProtection(LaunchConfigurationService service) {
    	final List<IConfigurationElement> protectedElements = Extensions.getConfigrationElements(
                BUNDLE_SYMBOLIC_NAME, 
                LAUNCH_CONFIGURATION_DEBUG_SESSION_PROTECTION_EXTENSION_POINT, 
                PATTERN_ELEMENT,
                new String[] { PATTERN_ATTRIBUTE });
    	// Each pattern element's regExp value is compiled and stored by the service; an invalid
    	// expression propagates out of start.
    	for (IConfigurationElement element : protectedElements) {
            final String entry = element.getAttribute(PATTERN_ATTRIBUTE);
            launchConfigurationService.addDebugSessionProtection(entry);
        }
    }

	private static void registerWhiteList( final LaunchConfigurationService launchConfigurationService) {
        final List<IConfigurationElement> configrationElements = Extensions.getConfigrationElements(
                BUNDLE_SYMBOLIC_NAME, 
                LAUNCH_CONFIGURATION_WHITE_LIST_EXTENSION_POINT, 
                CONFIGURATION_ELEMENT,
                new String[] { CONFIGURATION_ID_ATTRIBUTE });
        // Each configuration element's id becomes a whitelist entry; repeated ids end up as one
        // entry in the service implementation.
        for (IConfigurationElement element : configrationElements) {
            final String entry = element.getAttribute(CONFIGURATION_ID_ATTRIBUTE);
            launchConfigurationService.addWhiteEntry(entry);
        }
    }

	@SuppressWarnings("unchecked")
	private static void registerSupport( final LaunchConfigurationService launchConfigurationService ) {
		final List<IConfigurationElement> supportElements = Extensions.getConfigrationElements(
				BUNDLE_SYMBOLIC_NAME, 
				LAUNCH_CONFIGURATION_SUPPORTS_EXTENSION_POINT, 
				SUPPORT_ELEMENT,
				new String[]{SUPPORT_ID_ATTRIBUTE, SUPPORT_CLASS_ATTRIBUTE});
		for(IConfigurationElement configurationElement : supportElements ){
			final String id = configurationElement.getAttribute(SUPPORT_ID_ATTRIBUTE);
			// Instantiates the class named by the class attribute as a LaunchConfigurationSupport;
			// when several elements share an id, only the last one registered stays.
			final LaunchConfigurationSupport support = Extensions.createExecutableExtension(configurationElement, SUPPORT_CLASS_ATTRIBUTE, LaunchConfigurationSupport.class);
			launchConfigurationService.addSupport(id, support);
		}
	}

	@Override
	public void stop(final BundleContext context) throws Exception {
		
		// After this, getDefault returns null and LaunchCore methods that look up the service
		// cannot be used until the next start.
		this.launchConfigurationService		= null;

		activator = null;
	}
	
	/**
	 * Null before start and after stop.
	 */
	public LaunchConfigurationService getLaunchConfigurationService() {
		return this.launchConfigurationService;
	}
}
