package com.ralvelor.s32ds.rcp.license.core;

/**
 * Checked failure thrown by every LicenseService operation.
 */
public class LicenseException extends Exception {
    private static final long serialVersionUID = -7056091680437765453L;

    /**
     * Creates a new LicenseException with the given detail message.
     */
    public LicenseException(String error) {
        super(error);
    }
}
