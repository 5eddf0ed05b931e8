/*
 * Adapts the ICLL licensing library to LicenseBackend. The no-arg constructor loads the library;
 * if loading fails, it stores the error for getProblem and leaves cll null. init applies test mode
 * and proxy settings to the library. Activation, return and refresh pass ids and request strings
 * straight through. Feature queries pick the longest-lasting entry from the library's linked list
 * of feature details, and failed library results become LicenseExceptions through checked.
 */
package com.ralvelor.s32ds.rcp.license.internal.core;

import com.ralvelor.s32ds.ext.rcp.license.cll.CLL;
import com.ralvelor.s32ds.ext.rcp.license.cll.CLLActivationType;
import com.ralvelor.s32ds.ext.rcp.license.cll.CLLFeatureDetail;
import com.ralvelor.s32ds.ext.rcp.license.cll.CLLReason;
import com.ralvelor.s32ds.ext.rcp.license.cll.ICLL;
import com.ralvelor.s32ds.rcp.license.core.FNOId;
import com.ralvelor.s32ds.rcp.license.core.LicenseCoreActivator;
import com.ralvelor.s32ds.rcp.license.core.LicenseException;
import com.ralvelor.s32ds.rcp.license.core.LicenseFeature;
import com.ralvelor.s32ds.rcp.license.core.LicenseStatus;

import java.util.Map;
import java.util.Set;

public class CLLBackend implements LicenseBackend {

    private static final String PARAM_MODEL_HTTP_PROXY_PASSWORD = "http.proxyPassword"; //$NON-NLS-1$
    private static final String PARAM_MODEL_HTTP_PROXY_USER = "http.proxyUser"; //$NON-NLS-1$
    private static final String PARAM_MODEL_HTTP_PROXY_PORT = "http.proxyPort"; //$NON-NLS-1$
    private static final String PARAM_MODEL_HTTP_PROXY_HOST = "http.proxyHost"; //$NON-NLS-1$
    private static final String PARAM_MODEL_HTTP_PROXY_SET = "http.proxySet"; //$NON-NLS-1$
    private static final String PARAM_MODEL_TEST_MODE = "license.cll.test"; //$NON-NLS-1$

    /**
     * Null when loading fails, so methods that call it then fail; LicenseServiceImpl avoids this
     * by checking getProblem before each call.
     */
    private ICLL cll;
    private boolean testFNO = false;
    private Throwable problem;

    public CLLBackend() {
        try {
            cll = CLL.loadCLL();
        } catch (Throwable e) {
            problem = e;
            LicenseCoreActivator.log(4, e.getMessage());
        }
    }

    public CLLBackend(ICLL cll) {
        this.cll = cll;
    }

    @Deprecated
    @Override
    public LicenseStatus createStatus(FNOId licenseFeatureId) {
        CLLFeatureDetail f = getBestFor(licenseFeatureId);
        return new LicenseStatus(f);
    }

    /**
     * Get the best feature (the one that expires last)
     * 
     * @return best feature
     */
    private CLLFeatureDetail getBestFor(FNOId id) {
        // The result is the head of a chain linked by getNext and may be null, in which case it is
        // returned unchanged. The fresh CLLReason is not inspected afterwards.
        CLLFeatureDetail feature = cll.listFeatures(id.getProductName(), id.getFeatureId(), id.getVersion(), new CLLReason());
        if (feature != null && feature.getNext() != null) {
            // "FOREVER" wins at once. Any other value must parse as a long day count, or a
            // NumberFormatException propagates.
            if ("FOREVER".equals(feature.getDaysToExpire())) { //$NON-NLS-1$
                return feature;
            }
            long maxDays = Long.parseLong(feature.getDaysToExpire());
            CLLFeatureDetail best = feature;
            CLLFeatureDetail cur = feature;
            while ((cur.getNext() != null)) {
                cur = cur.getNext();
                if ("FOREVER".equals(cur.getDaysToExpire())) { //$NON-NLS-1$
                    return cur;
                }
                long curDays = Long.parseLong(cur.getDaysToExpire());
                // The strict comparison keeps the earliest entry on ties; for example, days 30,
                // 90, 90 select the second entry with maxDays 90.
                if (maxDays < curDays) {
                    maxDays = curDays;
                    best = cur;
                }
            }
            return best;
        }
        return feature;
    }

    @Override
    public void activate(String id, Map<String, String> params) throws LicenseException {
        // offlineRequest takes precedence over offlineResponse; with neither key, an online
        // activation is made with an empty request string.
        if (params.containsKey("offlineRequest")) { //$NON-NLS-1$
            checked(cll.activateLicense(id, CLLActivationType.CLL_ACTIVATION_TYPE_OFFLINE_FNO, params.get("offlineRequest"), 0L, 0L)); //$NON-NLS-1$
        } else
            if (params.containsKey("offlineResponse")) { //$NON-NLS-1$
                checked(cll.processOfflineResponse(params.get("offlineResponse"))); //$NON-NLS-1$
            } else {
                checked(cll.activateLicense(id, CLLActivationType.CLL_ACTIVATION_TYPE_FNO, "", 0L, 0L)); //$NON-NLS-1$
            }
    }

    @Override
    public void init(Map<String, String> params, Set<String> products) throws LicenseException {
        // Only the value "true", in any case, enables test mode. Nothing resets testFNO
        // afterwards.
        if (
            params.containsKey(PARAM_MODEL_TEST_MODE) 
            && "true".equalsIgnoreCase(params.get(PARAM_MODEL_TEST_MODE))  //$NON-NLS-1$
           ) {
            cll.setFNOUrlForTesting(true);
            testFNO = true;
        }

        // Only the presence of http.proxySet matters, not its value. A missing port becomes "" and
        // Integer.parseInt throws, so the port must accompany proxySet.
        if (params.containsKey(PARAM_MODEL_HTTP_PROXY_SET)) {
            String proxyHost = getOrEmpty(params, PARAM_MODEL_HTTP_PROXY_HOST);
            int proxyPort = Integer.parseInt(getOrEmpty(params, PARAM_MODEL_HTTP_PROXY_PORT));
            String proxyUser = getOrEmpty(params, PARAM_MODEL_HTTP_PROXY_USER);
            String proxyPassword = getOrEmpty(params, PARAM_MODEL_HTTP_PROXY_PASSWORD);
            cll.configureProxy(proxyHost, proxyPort, proxyUser, proxyPassword);
        }
    }

    private static String getOrEmpty(Map<String, String> map, String key) {
        if (map.containsKey(key)) {
            return map.get(key);
        } else {
            return ""; //$NON-NLS-1$
        }
    }

    @Deprecated
    @Override
    public String getActivationId(FNOId licenseFeatureId) {
        CLLFeatureDetail f = getBestFor(licenseFeatureId);
        if (f != null) {
            return f.getActivationID();
        }
        return ""; //$NON-NLS-1$
    }

    @Override
    public void refreshFeature(String activationId) {
        CLLReason result = cll.refreshLicense(activationId, false, "", 0, 0); //$NON-NLS-1$
        // Unlike activate and returnLicense, this fails only when the reason reports an error, and
        // it throws an unchecked exception.
        if (result != null && result.isError()) {
            throw new RuntimeException(result.toString());
        }
    }

    @Override
    public boolean isTestMode() {
        return testFNO;
    }

    
    @Override
    public void returnLicense(String id, Map<String, String> params) throws LicenseException {
        if (params.containsKey("offlineRequest")) { //$NON-NLS-1$
            checked(cll.returnLicense(id, true, params.get("offlineRequest"))); //$NON-NLS-1$
        } else 
            if (params.containsKey("offlineResponse")) { //$NON-NLS-1$
                checked(cll.processOfflineResponse(params.get("offlineResponse"))); //$NON-NLS-1$
            } else {
                checked(cll.returnLicense(id, false, "")); //$NON-NLS-1$
            }
    }

    @Override
    public LicenseFeature createFeature(FNOId id) {
        try {
            final CLLFeatureDetail fd = getBestFor(id);
            // When no feature detail is found, the activation id is empty and LicenseStatus is
            // still built from the null detail.
            String activationId = (fd != null) ? fd.getActivationID() : ""; //$NON-NLS-1$
            boolean testMode = isTestMode();
            LicenseStatus status = new LicenseStatus(fd);
            return new LicenseFeature(id, status, activationId, testMode);
        }catch(Throwable e) {
            LicenseCoreActivator.log(4, e.getMessage());
            return new LicenseFeature(id, LicenseStatus.error(e));
        }
    }

    @Override
    public boolean isLicenseAvailableByFeature(String featureName, String version) {
        CLLReason reason = cll.verifyLicenseAvailabilityByFeature(featureName, version);
        if (reason == null) {
            return false;
        }

        // A null reason counts as unavailable; otherwise an error number of 0 means available.
        return reason.getErrorNo() == 0;
    }

    private static void checked(CLLReason reason) throws LicenseException {
        // Any non-null reason is treated as failure regardless of its contents; null means
        // success.
        if (reason != null) {
            throw new LicenseException(reason.toString());
        }
    }

    @Override
    public Throwable getProblem() {
        return problem;
    }

}
