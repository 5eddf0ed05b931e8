/*
 * A bundle activator that publishes one LicenseServiceImpl as the OSGi LicenseService while the
 * bundle runs and withdraws it on stop. A static helper writes messages to the platform log under
 * this bundle's id.
 */
package com.ralvelor.s32ds.rcp.license.core;

import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.Platform;
import org.eclipse.core.runtime.Status;
import org.osgi.framework.BundleActivator;
import org.osgi.framework.BundleContext;
import org.osgi.framework.ServiceRegistration;

import com.ralvelor.s32ds.rcp.license.internal.core.LicenseServiceImpl;

/**
 * Starts the licence bundle: registers LicenseServiceImpl as the LicenseService of the IDE.
 */
public class LicenseCoreActivator implements BundleActivator {
    public static final String PLUGIN_ID = "com.ralvelor.s32ds.rcp.license.core"; //$NON-NLS-1$

    /**
     * Kept so that stop unregisters exactly the service start registered. It is null before start
     * and after stop.
     */
    private ServiceRegistration<LicenseService> registration;

    @Override
    public void start(BundleContext context) throws Exception {
        registration = context.registerService(LicenseService.class, new LicenseServiceImpl(), null);
    }

    @Override
    public void stop(BundleContext context) throws Exception {
        if (registration != null) {
            registration.unregister();
            // Cleared so that a second stop does not unregister again.
            registration = null;
        }
    }

    /**
     * @param severity an IStatus severity, e.g. 4 for IStatus.ERROR
     */
    public static void log(int severity, String message) {
        // String.valueOf turns a null message into the text "null" instead of passing null into
        // the status.
        Platform.getLog(LicenseCoreActivator.class).log(new Status(severity, PLUGIN_ID, IStatus.OK, String.valueOf(message), null));
    }
}
