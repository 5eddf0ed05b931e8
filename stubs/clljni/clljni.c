/*
 * Stand-in for the native licensing library "clljni" (the JNI side of
 * com.ralvelor.s32ds.ext.rcp.license.cll.CLL), which talks to a licence server that is not
 * available here. Written from the JNI signatures of CLL's twenty native methods.
 *
 * It ALWAYS REFUSES: every call that returns a CLLReason answers a reason carrying an error,
 * feature lists are empty (NULL) with the error written into the caller's reason,
 * isFnpServicePresent is false. No argument, key, date, setting or switch changes that.
 */
#include <jni.h>
#include <stdio.h>

#define CLL_REASON_CLASS "com/ralvelor/s32ds/ext/rcp/license/cll/CLLReason"
/* Error number of every refusal. */
#define CLL_STANDIN_REFUSED 7

/* Writes the refusal into an existing CLLReason (no-op for NULL). */
static void refuseInto(JNIEnv *env, jobject reason, const char *call) {
    char text[256];
    jclass cls;
    if (reason == NULL) {
        return;
    }
    cls = (*env)->GetObjectClass(env, reason);
    snprintf(text, sizeof text, "License refused by the clljni stand-in (%s): no license server is available", call);
    (*env)->SetIntField(env, reason, (*env)->GetFieldID(env, cls, "errorNo", "I"), CLL_STANDIN_REFUSED);
    (*env)->SetObjectField(env, reason, (*env)->GetFieldID(env, cls, "errorString", "Ljava/lang/String;"),
                           (*env)->NewStringUTF(env, text));
}

/* Creates a new CLLReason carrying the refusal. */
static jobject refuse(JNIEnv *env, const char *call) {
    jclass cls = (*env)->FindClass(env, CLL_REASON_CLASS);
    jobject reason;
    if (cls == NULL) {
        return NULL; /* NoClassDefFoundError is pending in the caller */
    }
    reason = (*env)->NewObject(env, cls, (*env)->GetMethodID(env, cls, "<init>", "()V"));
    refuseInto(env, reason, call);
    return reason;
}

#define CLL(name) Java_com_ralvelor_s32ds_ext_rcp_license_cll_CLL_##name

JNIEXPORT jobject JNICALL CLL(cllInstallService)(JNIEnv *env, jclass c, jstring productName) {
    return refuse(env, "installService");
}

JNIEXPORT jobject JNICALL CLL(cllUninstallService)(JNIEnv *env, jclass c, jstring productName) {
    return refuse(env, "uninstallService");
}

JNIEXPORT jobject JNICALL CLL(cllVerifyLicenseAvailability)(JNIEnv *env, jclass c, jstring productName,
        jstring featureName, jstring version) {
    return refuse(env, "verifyLicenseAvailability");
}

JNIEXPORT jobject JNICALL CLL(cllVerifyLicenseAvailabilityByFeature)(JNIEnv *env, jclass c, jstring featureName,
        jstring version) {
    return refuse(env, "verifyLicenseAvailabilityByFeature");
}

JNIEXPORT jobject JNICALL CLL(cllListActivatedFeatures)(JNIEnv *env, jclass c, jstring activationID, jobject ppReason) {
    refuseInto(env, ppReason, "listActivatedFeatures");
    return NULL;
}

JNIEXPORT jobject JNICALL CLL(cllLoadASR)(JNIEnv *env, jclass c, jstring asrFileName) {
    return refuse(env, "loadASR");
}

JNIEXPORT jobject JNICALL CLL(cllSetLicenseLocation)(JNIEnv *env, jclass c, jstring directory, jstring serverNameOrIP,
        jint serverPort) {
    return refuse(env, "setLicenseLocation");
}

JNIEXPORT jobject JNICALL CLL(cllConfigureProxy)(JNIEnv *env, jclass c, jstring proxyHost, jint proxyPort,
        jstring proxyUser, jstring proxyPassword) {
    return refuse(env, "configureProxy");
}

JNIEXPORT jobject JNICALL CLL(cllActivateLicense)(JNIEnv *env, jclass c, jstring activationID, jobject activationType,
        jstring saveFileName, jlong duration, jlong quantity) {
    return refuse(env, "activateLicense");
}

JNIEXPORT jobject JNICALL CLL(cllProcessOfflineResponse)(JNIEnv *env, jclass c, jstring responseFileName) {
    return refuse(env, "processOfflineResponse");
}

JNIEXPORT jobject JNICALL CLL(cllRepairLicense)(JNIEnv *env, jclass c, jstring activationID, jboolean offlineFNO,
        jstring saveFileName) {
    return refuse(env, "repairLicense");
}

JNIEXPORT jobject JNICALL CLL(cllReturnLicense)(JNIEnv *env, jclass c, jstring activationID, jboolean offlineFNO,
        jstring saveFileName) {
    return refuse(env, "returnLicense");
}

JNIEXPORT jobject JNICALL CLL(cllListFeatures)(JNIEnv *env, jclass c, jstring productName, jstring featureName,
        jstring version, jobject ppReason) {
    refuseInto(env, ppReason, "listFeatures");
    return NULL;
}

JNIEXPORT jobject JNICALL CLL(cllCheckoutFeature)(JNIEnv *env, jclass c, jstring productName, jstring featureName,
        jstring version, jobject ppFeatureDetail, jboolean test) {
    return refuse(env, "checkoutFeature");
}

JNIEXPORT jobject JNICALL CLL(cllRefreshLicense)(JNIEnv *env, jclass c, jstring activationID, jboolean offlineFNO,
        jstring saveFileName, jlong duration, jlong quantity) {
    return refuse(env, "refreshLicense");
}

JNIEXPORT void JNICALL CLL(cllCheckinFeature)(JNIEnv *env, jclass c, jstring featureName) {
    /* nothing is ever checked out, so nothing to check in */
}

JNIEXPORT void JNICALL CLL(cllSetFNOUrlForTesting)(JNIEnv *env, jclass c, jboolean useTestUrl) {
    /* no server, test or production: the switch changes nothing */
}

JNIEXPORT jboolean JNICALL CLL(cllIsFnpServicePresent)(JNIEnv *env, jclass c) {
    return JNI_FALSE;
}

JNIEXPORT void JNICALL CLL(cllPrintFlexVersion)(JNIEnv *env, jclass c) {
    printf("clljni stand-in: no licensing library (always refuses)\n");
    fflush(stdout);
}

JNIEXPORT jint JNICALL CLL(cllGetVirtualStatus)(JNIEnv *env, jclass c) {
    return -1; /* status unknown */
}
