/*
 * Classifies a native feature detail into a LicenseStatusType and a days-left count, both fixed
 * when the object is built. It then turns them into localized text through Messages and into an
 * enabled flag. A null detail means MISSED with -1 days. The string FOREVER means ACTIVATED, any
 * other value must parse as an int, and error builds a variant that always reports
 * INITIALIZATION_ERROR.
 */
package com.ralvelor.s32ds.rcp.license.core;

import com.ralvelor.s32ds.ext.rcp.license.cll.CLLFeatureDetail;

public class LicenseStatus {
    private LicenseStatusType type;
    private int daysLeft;

    /**
     * Passes null to the constructor, so the inherited fields become MISSED and -1. Only getType
     * and getStatusText are overridden. isEnabled and toString still read the MISSED field, so
     * isEnabled returns false. The status text is the exception message, or error when the message
     * is null.
     */
    public static LicenseStatus error(Throwable e) {
        return new LicenseStatus(null) {
            @Override
            public String getStatusText() {
                return (e.getMessage() != null) ? e.getMessage() : "error";
            }

            @Override
            public LicenseStatusType getType() {
                return LicenseStatusType.INITIALIZATION_ERROR;
            }
        };
    }

    public LicenseStatus(CLLFeatureDetail featureDetail) {
        this.type = calcType(featureDetail);
        this.daysLeft = calcDaysLeft(featureDetail);
    }

    /**
     * FOREVER maps to the fixed value 3650000. Any other value goes to Integer.parseInt, which
     * throws NumberFormatException on non-numeric text, for example an empty string.
     */
    private static int calcDaysLeft(CLLFeatureDetail featureDetail) {
        if (featureDetail == null) {
            return -1;
        }
        if ("FOREVER".equals(featureDetail.getDaysToExpire())) {
            return 3650000;
        }
        return Integer.parseInt(featureDetail.getDaysToExpire());
    }

    /**
     * Checks run in order. Null gives MISSED and FOREVER gives ACTIVATED. A parsed value below 1,
     * such as 0 or -3, gives EXPIRED. Otherwise a non-null expiration date gives EVALUATION and a
     * null one gives INITIALIZATION_ERROR. For example, 30 days with a date set gives EVALUATION
     * with daysLeft 30.
     */
    private static LicenseStatusType calcType(CLLFeatureDetail featureDetail) {
        if (featureDetail == null) {
            return LicenseStatusType.MISSED;
        }
        if ("FOREVER".equals(featureDetail.getDaysToExpire())) {
            return LicenseStatusType.ACTIVATED;
        }
        if (Integer.parseInt(featureDetail.getDaysToExpire()) < 1) {
            return LicenseStatusType.EXPIRED;
        }
        if (featureDetail.getExpirationDate() != null) {
            return LicenseStatusType.EVALUATION;
        }
        return LicenseStatusType.INITIALIZATION_ERROR;
    }

    /**
     * Reads the stored field, so only ACTIVATED and EVALUATION count as enabled.
     */
    public boolean isEnabled() {
        return (this.type != LicenseStatusType.ACTIVATED) && (this.type != LicenseStatusType.EVALUATION) ? false : true;
    }

    public LicenseStatusType getType() {
        return this.type;
    }

    public String getStatusText() {
        switch (this.type) {
            case ACTIVATED:
                return Messages.getString("Extension_activated", null);
            case EVALUATION: {
                int daysLeft = getDaysLeft();
                if (daysLeft < 0) {
                    if (this.type == LicenseStatusType.EVALUATION) {
                        return Messages.getString("Extension_initError", new Object[] {"internal error"});
                    }
                    return getStatusText();
                }
                // Passes the day count as the format argument, so 30 days fills the pattern with
                // 30.
                return Messages.getString("Extension_licenseExpiring", new Object[] {daysLeft});
            }
            case EXPIRED:
                return Messages.getString("Extension_licenseExpired", null);
            case MISSED:
                return Messages.getString("Extension_licenseMissing", null);
            case INITIALIZATION_ERROR:
                return Messages.getString("Extension_initError", new Object[] {"internal error"});
        }
        return "";
    }

    @Override
    public String toString() {
        // EVALUATION with 30 days prints Evaluation (30 days). Every other type prints its enum
        // name.
        if (LicenseStatusType.EVALUATION.equals(this.type)) {
            return new StringBuilder("Evaluation (").append(this.daysLeft).append(" days)").toString();
        }
        return this.type.name();
    }

    public int getDaysLeft() {
        return this.daysLeft;
    }

    public enum LicenseStatusType {
        ACTIVATED, EVALUATION, EXPIRED, MISSED, INITIALIZATION_ERROR;
    }
}
