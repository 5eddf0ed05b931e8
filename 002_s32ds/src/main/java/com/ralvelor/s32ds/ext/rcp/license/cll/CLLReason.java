package com.ralvelor.s32ds.ext.rcp.license.cll;

/**
 * Outcome of a CLL call, created and filled by the native side (errorNo, errorString). A reason
 * created in Java starts without error; a null reason from a call means success.
 */
public class CLLReason {
    private int errorNo;
    private String errorString;

    public CLLReason() {
    }

    public void setErrorString(String errorString) {
        this.errorString = errorString;
    }

    public String getErrorString() {
        return errorString;
    }

    /**
     * True when the native side set an error number or an error text was set.
     */
    public boolean isError() {
        return (errorNo != 0) || (errorString != null);
    }

    public int getErrorNo() {
        return errorNo;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("CLLReason[errorNo=").append(errorNo).append(", errorString=").append(errorString).append("]");
        return sb.toString();
    }
}
