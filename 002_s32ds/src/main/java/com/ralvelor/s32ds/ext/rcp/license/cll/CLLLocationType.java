/*
 * Maps each kind of license location to its fixed int code, 0 to 4, and looks a kind up by its
 * code.
 */
package com.ralvelor.s32ds.ext.rcp.license.cll;

public enum CLLLocationType {
    CLL_LOCATION_TYPE_FNO(0), // FlexNet online
    CLL_LOCATION_TYPE_LOCAL_SERVER(1), // FlexNet local server
    CLL_LOCATION_TYPE_CERTIFICATE(2), // Certificate
    CLL_LOCATION_TYPE_TRIAL(3), // Trial
    CLL_LOCATION_TYPE_UNKNOWN(4); // Other

    private final int value;

    private CLLLocationType(int value) {
        this.value = value;
    }

    public int getValue() {
        return this.value;
    }

    /**
     * Searches values() in order. A code outside 0 to 4, such as -1, gives null instead of
     * CLL_LOCATION_TYPE_UNKNOWN.
     */
    public static CLLLocationType get(int value) {
        for (CLLLocationType t: values()) {
            if (t.value == value) {
                return t;
            }
        }
        return null;
    }
}
