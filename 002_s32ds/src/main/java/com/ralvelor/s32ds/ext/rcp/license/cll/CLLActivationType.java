/*
 * Maps each activation mode to the fixed int code it has on the native side, in both directions.
 */
package com.ralvelor.s32ds.ext.rcp.license.cll;

public enum CLLActivationType {
    CLL_ACTIVATION_TYPE_FNO(0), // fnp network online
    CLL_ACTIVATION_TYPE_LOCAL_SERVER(1), // fnp local server
    CLL_ACTIVATION_TYPE_OFFLINE_FNO(2); // fnp offline
    private int value;

    private CLLActivationType(int value) {
        this.value = value;
    }

    public int getValue() {
        return this.value;
    }

    /**
     * Searches values() in order. An unmatched code, such as 5, gives null, so callers must check
     * the result.
     */
    public static CLLActivationType get(int value) {
        for (CLLActivationType t: values()) {
            if (t.value == value) {
                return t;
            }
        }
        return null;
    }
}
