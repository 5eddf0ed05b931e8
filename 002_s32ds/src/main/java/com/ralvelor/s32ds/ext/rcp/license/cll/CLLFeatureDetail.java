package com.ralvelor.s32ds.ext.rcp.license.cll;

/**
 * One licensed feature, created and filled by the native side. Several features are chained
 * through getNext; the last one has no next.
 */
public class CLLFeatureDetail {
    private CLLFeatureDetail next;
    private String activationID;
    /**
     * Days left as a decimal number, or "FOREVER" for a permanent license.
     */
    private String daysToExpire;
    private String expirationDate;
    private String productName;
    private String featureName;
    private String featureVersion;

    public CLLFeatureDetail getNext() {
        return next;
    }

    public String getActivationID() {
        return activationID;
    }

    public String getDaysToExpire() {
        return daysToExpire;
    }

    public String getExpirationDate() {
        return expirationDate;
    }

    public String getProductName() {
        return productName;
    }

    public String getFeatureName() {
        return featureName;
    }

    public String getFeatureVersion() {
        return featureVersion;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("CLLFeatureDetail[productName=").append(productName).append(", featureName=").append(featureName)
            .append(", featureVersion=").append(featureVersion).append(", activationID=").append(activationID)
            .append(", daysToExpire=").append(daysToExpire).append(", expirationDate=").append(expirationDate).append("]");
        return sb.toString();
    }
}
