/*
 * Static entry point that reaches the launch configuration service through the bundle activator
 * and forwards whitelist, support and protection queries to it, plus a check of whether a
 * configuration can launch in a mode.
 */
package com.ralvelor.s32ds.ext.ide.launch.core;

import com.ralvelor.s32ds.ext.ide.internal.launch.core.LaunchCoreActivator;

import java.util.Collection;

import org.eclipse.core.runtime.CoreException;
import org.eclipse.debug.core.ILaunchConfiguration;

public class LaunchCore {

    /**
     * Tests is the given launch configuration exists and supports specified
     * mode.
     * 
     * @param configuration
     * @param mode
     * @return true is specified configuration exists and supports mode.
     */
    public static boolean canLaunch(final ILaunchConfiguration configuration, final String mode) {
        // A null or non-existent configuration cannot launch, and supportsMode is not asked.
        if (configuration == null || !configuration.exists())
            return false;
        try {
            return configuration.supportsMode(mode);
        } catch (CoreException e) {
            return false;
        }
    }

    public static LaunchConfigurationService getLaunchConfigurationService() {
        // Only usable while the bundle is started: before start or after stop getDefault returns
        // null and this call throws NullPointerException.
        return LaunchCoreActivator.getDefault().getLaunchConfigurationService();
    }

    public static Collection<String> getLaunchConfigurationWhiteList() {
        final LaunchConfigurationService service = getLaunchConfigurationService();
        return service.getWhiteEntries();
    }

    public static LaunchConfigurationSupport getLaunchConfigurationSupport(final String id) {
        final LaunchConfigurationService service = getLaunchConfigurationService();
        return service.getSupport(id);
    }
    
    public static boolean isLaunchConfigurationProtected(final String launchConfigurationId) {
    	final LaunchConfigurationService service = getLaunchConfigurationService();
        // True when any registered pattern is found anywhere in the identifier.
        return service.isDebugSessionProtected(launchConfigurationId);
    }


}
