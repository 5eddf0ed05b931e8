/*
 * Operations the license core offers for looking up a feature's status and for changing its
 * license. Each one reports failure as LicenseException.
 */
package com.ralvelor.s32ds.rcp.license.core;

public interface LicenseService {
    public LicenseFeature fetchLicenseFeature(FNOId id) throws LicenseException;

    public void activate(LicenseChangeRequest req) throws LicenseException;

    public void returnLicense(LicenseChangeRequest req) throws LicenseException;
    
    public void refresh(String activationId) throws LicenseException;
    
    public boolean verifyLicenseAvailabilityByFeature(String featureName, String version) throws  LicenseException;
}
