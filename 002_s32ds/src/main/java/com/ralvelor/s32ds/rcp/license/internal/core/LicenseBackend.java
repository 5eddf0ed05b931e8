package com.ralvelor.s32ds.rcp.license.internal.core;

import com.ralvelor.s32ds.rcp.license.core.FNOId;
import com.ralvelor.s32ds.rcp.license.core.LicenseException;
import com.ralvelor.s32ds.rcp.license.core.LicenseFeature;
import com.ralvelor.s32ds.rcp.license.core.LicenseStatus;

import java.util.Map;
import java.util.Set;

/**
 * License backend 
 */
public interface LicenseBackend {

    /**
     * Retrieve and create new license feature status.
     * @param licenseFeatureId feature identifier
     * @return populated feature status descriptor
     */
    public LicenseStatus createStatus(FNOId licenseFeatureId);

    /**
     * Retrieve and create new license feature.
     * @param id feature identifier
     * @return populated feature descriptor
     */
    public LicenseFeature createFeature(FNOId id);

    /**
     * Activate given product
     * @param id product id
     * @param params activation parameters / offline lease request
     * @throws LicenseException 
     */
    public void activate(String id, Map<String, String> params) throws LicenseException;

    /**
     * Initialize backend (configure proxy, etc...)
     * @param params parameters
     * @param products set of products
     * @throws Exception
     */
    public void init(Map<String, String> params, Set<String> products) throws Exception;

    /**
     * Retrieve activation ID string for given license feature id
     * @param licenseFeatureId feature identifier
     * @return populated activationID string descriptor
     */
    public String getActivationId(FNOId licenseFeatureId);

    /**
     * return true, if the system is running on testing FNO server
     */
    public boolean isTestMode();
    
    /**
     * Refresh floating feature with given activation id
     */
    public void refreshFeature(String activationId);

    /**
     * Return given license
     * @param params return parameters / offline request
     * @throws LicenseException 
     */
    public void returnLicense(String activationId, Map<String, String> params) throws LicenseException;

    /**
     * True when the backend reports the named feature and version as available. CLLBackend answers
     * false instead of throwing when it gets no reason back.
     */
    public boolean isLicenseAvailableByFeature(String featureName, String version) throws LicenseException;
    
    /**
     * Non-null when the backend failed to initialize. LicenseServiceImpl then refuses every call,
     * using this problem's message when it has one.
     */
    public Throwable getProblem();
}
