/*
 * Lists the registered SDKs that pass a filter as ISDK objects, sorted by the SDK management
 * comparator; NO_FILTER lets every SDK through.
 */
package com.elnerix.s32ds.cross.sdk;

import com.elnerix.s32ds.cross.sdk.internal.SDK;
import com.ralvelor.s32ds.cle.cdt.sdk.core.utils.SdkManagementUtils;
import com.ralvelor.s32ds.cle.cdt.sdk.filtering.SdkFilter;

import java.util.List;
import java.util.stream.Collectors;

/**
 * The registered SDKs as ISDKs.
 */
public class SDKUtils {

	/** Accepts every SDK. */
	public static final SdkFilter NO_FILTER = sdk -> true;

	private SDKUtils() {
	}

	public static List<ISDK> filter(SdkFilter filter) {
		// Sorting happens on the descriptors, and each kept descriptor is then wrapped in a new
		// SDK.
		return SdkManagementUtils.getFilteredSdks(filter).stream().sorted(SdkManagementUtils.getSdksComparator())
				.map(SDK::new).collect(Collectors.toList());
	}
}
