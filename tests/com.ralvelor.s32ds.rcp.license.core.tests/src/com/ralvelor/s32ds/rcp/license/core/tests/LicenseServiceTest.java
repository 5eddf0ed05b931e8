/*
 * Obtains the LicenseService from the OSGi registry and checks its behaviour when no licence is
 * present and library calls fail. A feature lookup reports a missing licence, the availability
 * check answers false, and both activation and return end in LicenseException.
 */
package com.ralvelor.s32ds.rcp.license.core.tests;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;
import org.osgi.framework.FrameworkUtil;
import org.osgi.util.tracker.ServiceTracker;

import com.ralvelor.s32ds.rcp.license.core.FNOId;
import com.ralvelor.s32ds.rcp.license.core.LicenseChangeRequest;
import com.ralvelor.s32ds.rcp.license.core.LicenseException;
import com.ralvelor.s32ds.rcp.license.core.LicenseFeature;
import com.ralvelor.s32ds.rcp.license.core.LicenseService;
import com.ralvelor.s32ds.rcp.license.core.LicenseStatus.LicenseStatusType;

/**
 * L2: the LicenseService registered in the OSGi runtime, over the native stand-in that always
 * refuses.
 */
public class LicenseServiceTest {

    /**
     * Tracks LicenseService through this test bundle's context and waits up to 10000 ms for one to
     * register; on timeout waitForService returns null, which the caller's assertNotNull reports.
     * The tracker is closed in finally, even if the wait is interrupted.
     */
    private static LicenseService service() throws InterruptedException {
        ServiceTracker<LicenseService, LicenseService> tracker = new ServiceTracker<>(
                FrameworkUtil.getBundle(LicenseServiceTest.class).getBundleContext(), LicenseService.class, null);
        tracker.open();
        try {
            return tracker.waitForService(10000);
        } finally {
            tracker.close();
        }
    }

    @Test
    public void registeredServiceReportsFeatureMissingAndRefusesChanges() throws Exception {
        LicenseService service = service();
        assertNotNull(service, "LicenseService registered");

        // The lookup does not throw for an unlicensed feature; it returns a feature whose status
        // is MISSED and disabled, with an empty activation id rather than null.
        LicenseFeature feature = service.fetchLicenseFeature(new FNOId("S32DS", "F1", "1.0")); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
        assertEquals(LicenseStatusType.MISSED, feature.getStatus().getType());
        assertFalse(feature.getStatus().isEnabled());
        assertEquals("License missing", feature.getStatus().getStatusText()); //$NON-NLS-1$
        assertEquals("", feature.getActivationId()); //$NON-NLS-1$

        assertFalse(service.verifyLicenseAvailabilityByFeature("F1", "1.0")); //$NON-NLS-1$ //$NON-NLS-2$
        // The exception message must name the failing library call, activateLicense, and is also
        // passed as the assertion's failure text.
        LicenseException online = assertThrows(LicenseException.class,
                () -> service.activate(LicenseChangeRequest.onlineActivation("1234-5678-9ABC-DEF0"))); //$NON-NLS-1$
        assertTrue(online.getMessage().contains("activateLicense"), online.getMessage()); //$NON-NLS-1$
        // An offline return with a request file fails the same way.
        assertThrows(LicenseException.class,
                () -> service.returnLicense(LicenseChangeRequest.offlineReturn("1234-5678-9ABC-DEF0", "req.xml"))); //$NON-NLS-1$ //$NON-NLS-2$
    }
}
