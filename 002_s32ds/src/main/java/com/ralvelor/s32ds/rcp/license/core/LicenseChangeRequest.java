/*
 * Describes one license change, an activation or a return, as an activation id plus a map of
 * string parameters. Instances are built only by the static factories. An offline step carries a
 * file path under one of the two parameter keys, and an online step has an empty map.
 */
package com.ralvelor.s32ds.rcp.license.core;

import java.util.HashMap;
import java.util.Map;

public class LicenseChangeRequest {
    public static final String ACT_PARAM_OFFLINE_RESPONSE = "offlineResponse";
    public static final String ACT_PARAM_OFFLINE_REQUEST = "offlineRequest";
    private final String activationId;
    private final Map<String, String> params;


    private LicenseChangeRequest(String actId, Map<String, String> params) {
        this.activationId = actId;
        this.params = params;
    }

    public String getActivationId() {
        return activationId;
    }

    /**
     * Returns the map the instance holds, not a copy.
     */
    public Map<String, String> getParams() {
        return params;
    }

    public static LicenseChangeRequest onlineActivation(String id) {
        return new LicenseChangeRequest(id, new HashMap<>());
    }

    public static LicenseChangeRequest offlineActivationRequest(String id, String path) {
        Map<String, String> params = new HashMap<>();
        params.put(ACT_PARAM_OFFLINE_REQUEST, path);
        return new LicenseChangeRequest(id, params);
    }

    /**
     * The only factory that uses ACT_PARAM_OFFLINE_RESPONSE. The activation id is the empty
     * string, because the response file is expected to identify the activation.
     */
    public static LicenseChangeRequest offlineActivationResponse(String path) {
        Map<String, String> params = new HashMap<>();
        params.put(ACT_PARAM_OFFLINE_RESPONSE, path);
        return new LicenseChangeRequest("", params);
    }

    /**
     * Builds the same data as onlineActivation, and offlineReturn builds the same data as
     * offlineActivationRequest. Whether a request means activation or return depends on which
     * LicenseService method receives it.
     */
    public static LicenseChangeRequest onlineReturn(String id) {
        return new LicenseChangeRequest(id, new HashMap<>());
    }

    public static LicenseChangeRequest offlineReturn(String id, String path) {
        Map<String, String> params = new HashMap<>();
        params.put(ACT_PARAM_OFFLINE_REQUEST, path);
        return new LicenseChangeRequest(id, params);
    }

    /**
     * True only for requests built by offlineActivationResponse.
     */
    public boolean isOfflineResponse() {
        return params.containsKey(ACT_PARAM_OFFLINE_RESPONSE);
    }
}
