/*
 * Immutable key that names a licensed feature by product name, feature id and version, with value
 * equality and hashing over all three fields.
 */
package com.ralvelor.s32ds.rcp.license.core;

public class FNOId {
    private final String productName;
    private final String featureId;
    private final String version;

    public FNOId(String productName, String featureId, String version) {
        super();
        this.productName = productName;
        this.featureId = featureId;
        this.version = version;
    }

    public String getProductName() {
        return productName;
    }

    public String getFeatureId() {
        return featureId;
    }

    public String getVersion() {
        return version;
    }

    /**
     * Equal only when all three fields match. Each field is read from the argument and compared
     * with equals, so a null field on the argument makes the result false.
     */
    @Override
    public boolean equals(Object obj) {
        if (!(obj instanceof FNOId)) {
            return false;
        }
        FNOId fId = (FNOId)obj;
        if ((fId.productName != null) && (fId.productName.equals(productName))) {
            if ((fId.featureId != null) && (fId.featureId.equals(featureId))) {
                if ((fId.version != null) && (fId.version.equals(version))) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Combines the three field hashes by XOR, calling hashCode on each field directly, so every
     * field must be non-null here.
     */
    @Override
    public int hashCode() {
        return productName.hashCode() ^ featureId.hashCode() ^ version.hashCode();
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("FNOId[productName=").append(productName).append(", featureId=").append(featureId).append(", version=").append(version).append("]");
        return sb.toString();
    }
}
