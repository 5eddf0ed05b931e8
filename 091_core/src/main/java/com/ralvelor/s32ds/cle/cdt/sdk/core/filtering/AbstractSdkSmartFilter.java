package com.ralvelor.s32ds.cle.cdt.sdk.core.filtering;

import com.ralvelor.s32ds.cle.cdt.sdk.filtering.SdkFilter;

/**
 * Base of filters that also carry options for the SDKs created under them.
 */
public abstract class AbstractSdkSmartFilter implements SdkFilter {
}
