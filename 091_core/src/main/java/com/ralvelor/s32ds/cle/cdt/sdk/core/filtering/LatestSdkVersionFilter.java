/*
 * Narrows a base filter to the newest version of each SDK name. An SDK passes only if the base
 * accepts it and no other registered SDK with the same name, also accepted by the base, has a
 * greater version. Equal versions do not exclude each other, so tied SDKs all pass.
 */
package com.ralvelor.s32ds.cle.cdt.sdk.core.filtering;

import com.ralvelor.s32ds.cle.cdt.sdk.filtering.FilterOptions;
import com.ralvelor.s32ds.cle.cdt.sdk.filtering.SdkFilter;
import com.ralvelor.s32ds.cle.cdt.sdk.internal.core.SdkVersion;
import com.ralvelor.s32ds.cle.runtime.sdk.registry.SdkDescriptor;
import com.ralvelor.s32ds.cle.runtime.sdk.registry.core.SdkDescriptors;

/**
 * Accepts, of the SDKs the base filter accepts, only the newest version of each SDK name.
 */
public class LatestSdkVersionFilter implements SdkFilter {

	private final SdkFilter baseFilter;

	public LatestSdkVersionFilter() {
		this(sdk -> true);
	}

	public LatestSdkVersionFilter(SdkFilter baseFilter) {
		// A null base is replaced by an accept-all filter, so accept and options never see null.
		this.baseFilter = baseFilter != null ? baseFilter : sdk -> true;
	}

	@Override
	public boolean accept(SdkDescriptor sdk) {
		if (!baseFilter.accept(sdk)) {
			return false;
		}
		// Rivals are excluded by identity, not equality; another descriptor with the same name and
		// version compares equal, not greater, so it does not hide this SDK.
		return SdkDescriptors.getSdkDescriptors().stream()
				.filter(other -> other != sdk && other.getName().equals(sdk.getName()))
				.filter(baseFilter::accept)
				.noneMatch(other -> compare(other.getVersion(), sdk.getVersion()) > 0);
	}

	/**
	 * Versions that do not parse compare as text, after every parsed version.
	 */
	static int compare(String a, String b) {
		// Example: "1.2" valid against "abc" invalid gives 1, so parsed versions rank above
		// unparsed ones; two invalid versions compare as strings, and String.valueOf keeps a null
		// version from throwing.
		boolean va = SdkVersion.isValid(a);
		boolean vb = SdkVersion.isValid(b);
		if (va && vb) {
			return SdkVersion.createVersion(a).compareTo(SdkVersion.createVersion(b));
		}
		if (va != vb) {
			return va ? 1 : -1;
		}
		return String.valueOf(a).compareTo(String.valueOf(b));
	}

	@Override
	public FilterOptions options() {
		return baseFilter.options();
	}
}
