/*
 * Wraps a native licensing library behind the ICLL interface through JNI. The private constructor,
 * reached only through loadCLL, loads the shared libraries for the current operating system. After
 * that, each public method passes its arguments unchanged to a private static native method of the
 * same shape and returns its result. The native methods are resolved against the loaded libraries,
 * so loadCLL must succeed before any of them is called; otherwise the call fails with
 * UnsatisfiedLinkError. activateLicense is the only method that checks its arguments on the Java
 * side.
 */
package com.ralvelor.s32ds.ext.rcp.license.cll;

public class CLL implements ICLL {
    /**
     * Factory for callers outside the class. If a library cannot be loaded, this throws
     * UnsatisfiedLinkError and returns no instance.
     */
    public static ICLL loadCLL() throws UnsatisfiedLinkError {
        return new CLL();
    }

    private CLL() throws UnsatisfiedLinkError {
        // On any system other than Linux, including one where os.name is absent, seven libraries
        // are loaded one by one in the listed order, ending with clljni. System.loadLibrary throws
        // on the first one it cannot find, and the libraries after it stay unloaded. On Linux only
        // clljni is loaded.
        if (!IS_OS_LINUX) {
            String[] libraries = { "FNP_Act_Installer", "cll_app_libFNP", "cll_app", "cll_svr_libFNP", "cll_svr", "FnpCommsSoap", "clljni" };
            for (String lib: libraries) {
                System.loadLibrary(lib);
            }
        } else {
            System.loadLibrary("clljni");
        }
    }

    /**
     * Evaluated once, at class initialization. The prefix match is case-sensitive, so only names
     * that start with exactly Linux or LINUX count.
     */
    private static final boolean IS_OS_LINUX = CLL.getOSMatchesName("Linux") || CLL.getOSMatchesName("LINUX");

    private static boolean getOSMatchesName(String osNamePrefix) {
       String osName = System.getProperty("os.name");
       // A missing os.name property gives false instead of a NullPointerException.
       return osName == null ? false : osName.startsWith(osNamePrefix);
    }

    @Override
    public CLLReason installService(String productName) {
        return cllInstallService(productName);
    }

    private static native CLLReason cllInstallService(String productName);

    @Override
    public CLLReason uninstallService(String productName) {
        return cllUninstallService(productName);
    }

    private static native CLLReason cllUninstallService(String productName);

    @Override
    public CLLReason verifyLicenseAvailability(String productName, String featureName, String version) {
        return cllVerifyLicenseAvailability(productName, featureName, version);
    }

    private static native CLLReason cllVerifyLicenseAvailability(String productName, String featureName, String version);

    @Override
    public CLLReason verifyLicenseAvailabilityByFeature(String featureName, String version) {
        return cllVerifyLicenseAvailabilityByFeature(featureName, version);
    }

    private static native CLLReason cllVerifyLicenseAvailabilityByFeature(String featureName, String version);

    @Override
    public CLLFeatureDetail listActivatedFeatures(String activationID, CLLReason ppReason) {
        return cllListActivatedFeatures(activationID, ppReason);
    }

    private static native CLLFeatureDetail cllListActivatedFeatures(String activationID, CLLReason ppReason);

    @Override
    public CLLReason loadASR(String ASRFileName) {
        return cllLoadASR(ASRFileName);
    }

    private static native CLLReason cllLoadASR(String ASRFileName);

    @Override
    public CLLReason setLicenseLocation(String directory, String serverNameOrIP, int serverPort) {
        return cllSetLicenseLocation(directory, serverNameOrIP, serverPort);
    }

    private static native CLLReason cllSetLicenseLocation(String directory, String serverNameOrIP, int serverPort);

    @Override
    public CLLReason configureProxy(String proxyHost, int proxyPort, String proxyUser, String proxyPassword) {
        return cllConfigureProxy(proxyHost, proxyPort, proxyUser, proxyPassword);
    }

    private static native CLLReason cllConfigureProxy(String proxyHost, int proxyPort, String proxyUser, String proxyPassword);

    @Override
    public CLLReason activateLicense(String activationID, CLLActivationType activationType, String saveFileName, Long duration, Long quantity) {
        // If duration or quantity is null, this returns a new CLLReason that carries only an error
        // string and skips the native call. Otherwise both values are unboxed to the primitive
        // longs the native method takes.
        CLLReason reason = new CLLReason();
        if ((duration == null) || (quantity == null)) {
            reason.setErrorString("Duration or quantity parameters are null.");
        } else {
            reason = cllActivateLicense(activationID, activationType, saveFileName, duration, quantity);
        }
        return reason;
    }

    private static native CLLReason cllActivateLicense(String activationID, CLLActivationType activationType, String saveFileName, long duration, long quantity);

    @Override
    public CLLReason processOfflineResponse(String responseFileName) {
        return cllProcessOfflineResponse(responseFileName);
    }

    private static native CLLReason cllProcessOfflineResponse(String responseFileName);

    @Override
    public CLLReason repairLicense(String activationID, boolean bOfflineFNO, String saveFileName) {
        return cllRepairLicense(activationID, bOfflineFNO, saveFileName);
    }

    private static native CLLReason cllRepairLicense(String activationID, boolean bOfflineFNO, String saveFileName);

    @Override
    public CLLReason returnLicense(String activationID, boolean bOfflineFNO, String saveFileName) {
        return cllReturnLicense(activationID, bOfflineFNO, saveFileName);
    }

    private static native CLLReason cllReturnLicense(String activationID, boolean bOfflineFNO, String saveFileName);

    @Override
    public CLLFeatureDetail listFeatures(String productName, String featureName, String version, CLLReason ppReason) {
        return cllListFeatures(productName, featureName, version, ppReason);
    }

    private static native CLLFeatureDetail cllListFeatures(String productName, String featureName, String version, CLLReason ppReason);

    @Override
    public CLLReason checkoutFeature(String productName, String featureName, String version, CLLFeatureDetail ppFeatureDetail, boolean bTest) {
        return cllCheckoutFeature(productName, featureName, version, ppFeatureDetail, bTest);
    }

    private static native CLLReason cllCheckoutFeature(String productName, String featureName, String version, CLLFeatureDetail ppFeatureDetail, boolean bTest);

    @Override
    public CLLReason refreshLicense(String activationID, boolean bOfflineFNO, String saveFileName, long duration, long quantity) {
        // Unlike activateLicense, duration and quantity are primitive longs here, so nothing is
        // checked before the native call.
        return cllRefreshLicense(activationID, bOfflineFNO, saveFileName, duration, quantity);
    }

    private static native CLLReason cllRefreshLicense(String activationID, boolean bOfflineFNO, String saveFileName, long duration, long quantity);

    @Override
    public void checkinFeature(String featureName) {
        cllCheckinFeature(featureName);
    }

    private static native void cllCheckinFeature(String featureName);

    @Override
    public void setFNOUrlForTesting(boolean bUseTestUrl) {
        cllSetFNOUrlForTesting(bUseTestUrl);
    }

    private static native void cllSetFNOUrlForTesting(boolean bUseTestUrl);

    @Override
    public boolean isFnpServicePresent() {
        return cllIsFnpServicePresent();
    }

    private static native boolean cllIsFnpServicePresent();

    @Override
    public void printFlexVersion() {
        cllPrintFlexVersion();
    }

    private static native void cllPrintFlexVersion();

    @Override
    public int getVirtualStatus() {
        // Returns the raw int from native code without mapping it to any enum.
        return cllGetVirtualStatus();
    }

    private static native int cllGetVirtualStatus();
}
