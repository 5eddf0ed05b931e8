/*
 * Static registry of UctDescriptor entries kept in insertion order, filled by UctCore.init and
 * queried when a .mex file is created. Each lookup scans the list and returns the first match;
 * when nothing matches it returns an empty string rather than null, which callers test with
 * isEmpty.
 */
package com.ralvelor.s32ds.cle.uct.core;

import java.util.ArrayList;
import java.util.List;

/*
 * handle all uct descriptors
 */
public class UctDescriptors {
    private static List<UctDescriptor> descriptors = new ArrayList<UctDescriptor>();

    public static void addUctDescriptor(UctDescriptor ud) {
		// contains relies on UctDescriptor's identity equality, so two separate descriptors with
		// equal fields are both kept.
		if (!descriptors.contains(ud)) {
			descriptors.add(ud);
		}
	}

    public static void removeUctDescriptor(UctDescriptor ud) {
		if (descriptors.contains(ud)) {
			descriptors.remove(ud);
		}
	}

	/**
	 * Returns the flag of the first descriptor matching both device and core, or false when none
	 * does.
	 */
	public static boolean checkRestrictionByDeviceCore(String deviceId, String coreId) {
		for (UctDescriptor ud : descriptors) {
			if ((ud.getDeviceId().equals(deviceId)) && (ud.getCoreId().equals(coreId))) {
				return ud.isRestrictBySdk();
			}
		}
		return false;
	}
    
	public static String getTemplatePathByDeviceCore(String deviceId, String coreId) {
		for (UctDescriptor ud : descriptors) {
			if ((ud.getDeviceId().equals(deviceId)) && (ud.getCoreId().equals(coreId))) {
				return ud.getTemplatePath();
			}
		}
		return "";
	}

	public static String getTemplatePathByDeviceCoreSdkId(String deviceId, String coreId, String sdkid) {
		for (UctDescriptor ud : descriptors) {
			// Null arguments never match, and because the argument's equals is called, a
			// descriptor whose sdkId is null is never selected here.
			if ((deviceId != null) && (coreId != null) && (sdkid != null) 
					&& (deviceId.equals(ud.getDeviceId())) && (coreId.equals(ud.getCoreId()))
					&& (sdkid.equals(ud.getSdkId()))) {
				return ud.getTemplatePath();
			}
		}
		return "";
	}
	
}
