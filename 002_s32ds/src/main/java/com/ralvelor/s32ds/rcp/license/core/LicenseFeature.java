/*
 * Pairs a feature's FNOId with its computed LicenseStatus, the activation id it came from, and
 * whether a test license is in use.
 */
package com.ralvelor.s32ds.rcp.license.core;

public class LicenseFeature {
    private final FNOId id;
    private final LicenseStatus status;
    private final String activationId;
    private final boolean testMode;

    /**
     * Defaults the activation id to the empty string and test mode to false.
     */
    public LicenseFeature(FNOId id, LicenseStatus status) {
        this(id, status, "", false);
    }

    public LicenseFeature(FNOId id, LicenseStatus status, String activationId, boolean testMode) {
        this.id = id;
        this.status = status;
        this.activationId = activationId;
        this.testMode = testMode;
    }

    public FNOId getId() {
        return id;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("LicenseFeature [id=").append(id).append(", status=").append(getStatus());
        // Test mode shows only in this text; no other method exposes it.
        if (testMode) {
            sb.append(" TEST MODE! ");
        }
        sb.append("]");
        return sb.toString();
    }

    public LicenseStatus getStatus() {
        return status;
    }

    public String getActivationId() {
        return activationId;
    }

    /**
     * Reads the version through getId, so the id must be non-null.
     */
    public String getVersion() {
        return getId().getVersion();
    }
}
