package com.ralvelor.s32ds.ext.rcp.license.cll;

/**
 * Licensing operations, implemented by CLL and obtained through CLL.loadCLL(). Most calls report
 * their outcome in the returned CLLReason rather than by throwing. checkinFeature,
 * setFNOUrlForTesting and printFlexVersion return nothing, so their outcome cannot be checked.
 * Parameters prefixed pp take an object the caller creates; CLL hands it to the native side
 * unchanged. activateLicense takes boxed Long for duration and quantity, while refreshLicense
 * takes primitive long. In CLL only the boxed form is checked for null, and a null there is
 * answered without reaching the native side.
 */
public interface ICLL {
    /**
     * Installs and start the licensing service
     *
     * @param productName Product Name
     * @return {@link CLLReason}
     */
    public CLLReason installService(String productName);

    /**
     * Stops and uninstalls the licensing service
     *
     * @param productName Product Name
     * @return {@link CLLReason}
     */
    public CLLReason uninstallService(String productName);

    /**
     * Verify the availability of the feature.
     *
     * @param productName Product Name
     * @param featureName Feature Name
     * @param version Feature version
     *
     * @return {@link CLLReason}
     */
    public CLLReason verifyLicenseAvailability(String productName, String featureName, String version);

    /**
     * Verify the availability of the feature without using the application name.
     *
     * @param featureName Feature Name
     * @param version Feature version
     *
     * @return {@link CLLReason}
     */
    public CLLReason verifyLicenseAvailabilityByFeature(String featureName, String version);

    /**
     * Lists the detailed information about a given activation ID. May only be called after the
     * CLL_VerifyLicenseAvailability() function.
     *
     * @param activationID Activation ID
     * @param ppReason Expiration date of the feature when applicable
     *
     * @return {@link CLLFeatureDetail}
     */
    public CLLFeatureDetail listActivatedFeatures(String activationID, CLLReason ppReason);

    /**
     * Loads an activation state record (previously saved activation state).
     *
     * @param ASRFileName ASR file name
     *
     * @return {@link CLLReason}
     */
    public CLLReason loadASR(String ASRFileName);

    /**
     * Used when the certificate is a locally stored file.
     *
     * @param directory Path to a local license directory.
     * @param serverNameOrIP The left part of the certificate
     * @param serverPort The right part of the certificate
     *
     * @return {@link CLLReason}
     */
    public CLLReason setLicenseLocation(String directory, String serverNameOrIP, int serverPort);

    /**
     * Configures a proxy server
     *
     * @param proxyHost Network Host name (for name or IP use).
     * @param proxyPort Port number
     * @param proxyUser User name (NULL - not specified)
     * @param proxyPassword Password (NULL - not specified)
     *
     * @return {@link CLLReason}
     */
    public CLLReason configureProxy(String proxyHost, int proxyPort, String proxyUser, String proxyPassword);

    /**
     * Activates the entitlement (product key) using the specified activation mode.
     *
     * @param activationID Alphanumeric ID
     * @param activationType Activation type
     * @param saveFileName Save activation state file name (if set to NULL, activation state will not be saved)
     * @param duration Requested duration; must not be null
     * @param quantity Requested quantity; must not be null
     *
     * @return {@link CLLReason}
     */
    public CLLReason activateLicense(String activationID, CLLActivationType activationType, String saveFileName, Long duration, Long quantity);

    /**
     * Processes an offline FNO response file.
     *
     * @param responseFileName The file from the entitlement server that seals the deal for offline activation
     *
     * @return {@link CLLReason}
     */
    public CLLReason processOfflineResponse(String responseFileName);

    /**
     * Retrieves information about the activated feature and fetches and installs the newest license for this activated feature.
     *
     * @param activationID Alphanumeric ID
     * @param bOfflineFNO True - offline, false - online
     * @param saveFileName If set to NULL, a response file will not be saved. If not null, an offline repair process has been chosen to obtain a repair response, to be processed by a separate call to CLL_ProcessOfflineResponse() Only meaningful in the offline case.
     *
     * @return {@link CLLReason}
     */
    public CLLReason repairLicense(String activationID, boolean bOfflineFNO, String saveFileName);

    /**
     * Returns activation into FNO. It does not matter whether or not the activation was performed originally using FNO.
     *
     * @param activationID Alphanumeric ID
     * @param bOfflineFNO True - offline, false - online
     * @param saveFileName If set to NULL, a response file will not be saved. If not null, an offline return process has been chosen in order to obtain a return response, to be processed by CLL_ProcessOfflineResponse()
     *
     * @return {@link CLLReason}
     */
    public CLLReason returnLicense(String activationID, boolean bOfflineFNO, String saveFileName);

    /**
     * Lists available features
     *
     * @param productName Product name
     * @param featureName Feature name
     * @param version Feature version
     * @param ppReason Expiration date of the feature when applicable
     *
     * @return {@link CLLFeatureDetail}
     */
    public CLLFeatureDetail listFeatures(String productName, String featureName, String version, CLLReason ppReason);

    /**
     * Checks out the specified feature
     *
     * @param productName Product name
     * @param featureName Feature name
     * @param version Feature version
     * @param ppFeatureDetail Information about the feature, if successful. Used for checking in the feature
     * @param bTest false - request the feature, true - take test license
     *
     * @return {@link CLLReason}
     */
    public CLLReason checkoutFeature(String productName, String featureName, String version, CLLFeatureDetail ppFeatureDetail, boolean bTest);

    /**
     * Obtains an updated or partially used license for a specified time. Entitlement server replaces previous license (if any) with updated or partially used license for a specified duration or desired quantity of uses. It is up to the entitlement server to allow or disallow obtaining such a license. Applies only to systems using FlexNet as a licensing mechanism.
     *
     * @param activationID Alphanumeric ID
     * @param bOfflineFNO True - offline, false - online
     * @param saveFileName If set to NULL, a response file will not be saved. If not null, an offline return process has been chosen in order to obtain a return response, to be processed by CLL_ProcessOfflineResponse()
     * @param duration Duration of time (minutes) that the client is willing to obtain a license for
     * @param quantity Desired quantity of uses for which the client is willing to obtain a license
     *
     * @return {@link CLLReason}
     */
    public CLLReason refreshLicense(String activationID, boolean bOfflineFNO, String saveFileName, long duration, long quantity);

    /**
     * Checks in the feature.
     *
     * @param featureName Feature name
     */
    public void checkinFeature(String featureName);

    /**
     * Sets the default FNO URL to the testing URL (myservice2.flexnetoperations.com) when isTest is true. Otherwise, sets FNO URL to production (myservice.flexnetoperations.com - default).
     *
     * @param bUseTestUrl Indicates whether you are using a test setting or not
     */
    public void setFNOUrlForTesting(boolean bUseTestUrl);

    /**
     * Checks if the FNP service is present.
     *
     * @return True if the FNP service is present, otherwise false
     */
    public boolean isFnpServicePresent();

    /**
     * Prints the FlexNet version used.
     */
    public void printFlexVersion();

    /**
     * Recovers and returns the virtual status of the CLL.
     *
     * @return The virtual status of the CLL
     */
    public int getVirtualStatus();
}
