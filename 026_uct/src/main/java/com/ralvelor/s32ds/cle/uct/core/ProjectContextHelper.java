package com.ralvelor.s32ds.cle.uct.core;

import com.elnerix.s32ds.cross.core.ProjectContextSaver;
import com.elnerix.s32ds.cross.sdk.ISDK;
import com.elnerix.s32ds.cross.sdk.SDKUtils;
import com.elnerix.s32ds.cross.sdk.internal.SDKAttach;
import com.ralvelor.swtools.common.utils.logging.LogManager;
import com.ralvelor.swtools.provider.configuration.ISharedConfiguration;
import com.ralvelor.swtools.provider.configuration.SharedConfigurationFactory;
import com.ralvelor.swtools.provider.configuration.storage.ProcessorCore;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.logging.Level;
import java.util.logging.Logger;

import org.eclipse.core.resources.IProject;

public class ProjectContextHelper {

	private IProject project;
	private ProjectContextSaver context;
	/**
	 * Case-insensitive. The group is the word after "cortex" and any separator, for example
	 * "Cortex-M7" gives "M7".
	 */
	private static final String REXP_HWM_CORE_NAME  = "cortex\\S*?(\\w+)";
	/**
	 * Takes the trailing "_d", "_d_d" or "_dd" part of a device core id. For example "X_M7_1_0"
	 * gives "1_0", which getCoreIndex turns into "10".
	 */
	private static final String REXP_HWM_CORE_INDEX = "_(\\d{0,1}_*\\d{0,1})$";
	/**
	 * For example "...core2" gives "2".
	 */
	private static final String REXP_CORE_INDEX 	= "core(\\d{1})";
	private static final Logger LOGGER = LogManager.getLogger(ProjectContextHelper.class);

	public ProjectContextHelper(IProject project) {
			
		this.project 	= project;
		this.context  	= new ProjectContextSaver(project);
	}

	public String getCoreId(Collection<ProcessorCore> cores) {
		
		// A null collection gives null, leaving the choice of core to the user.
		if (cores == null) {
			LOGGER.log(Level.INFO, "Cannot detect the core id, user will choose it");
			return null; //cannot detect any core id, user will choose it
		}
		
		/*
		 * try to determine the hardware manager core
		 */
		String hwCoreName 				= ProjectUtils.getStringByRegx(context.load("com.ralvelor.s32ds.cle.runtime.hardware.registry.core.id"), REXP_HWM_CORE_NAME);
		String hwCoreIndex 				= getCoreIndex(context.load("com.ralvelor.s32ds.cle.runtime.hardware.registry.deviceCore.id"), REXP_HWM_CORE_INDEX);
		String hwCoreIndexInBinary 		= null;

		try {
			// The stored index is also read as binary, so "10" becomes "2". A null or non-binary
			// index throws NumberFormatException, which leaves this value null.
			hwCoreIndexInBinary 		= Integer.toString(Integer.parseInt(hwCoreIndex,2));
		} catch (NumberFormatException ex) {}

		List<ProcessorCore> coresList 	= new ArrayList<ProcessorCore>();

		for (ProcessorCore core : cores) {
			String coreName = ProjectUtils.getStringByRegx(core.getName(), REXP_HWM_CORE_NAME);
			// The first core whose name matches wins at once if its own trailing index equals the
			// stored one, or if no index is stored. Otherwise a "coreN" index matching the stored
			// index in either reading wins. Cores with a matching name but a different index are
			// kept in order for the fallback below.
			if (hwCoreName != null && hwCoreName.equalsIgnoreCase(coreName)) { // compare core names
				if (hwCoreIndex != null && !hwCoreIndex.equalsIgnoreCase(getCoreIndex(core.getID(), REXP_HWM_CORE_INDEX)) ) {
					/*
					 * compare using core indexes
					 */
					String coreIndex = getCoreIndex(core.getID(),REXP_CORE_INDEX);
					if (coreIndex != null) {
						if (coreIndex.equalsIgnoreCase(hwCoreIndex) || coreIndex.equalsIgnoreCase(hwCoreIndexInBinary))
							return core.getID();
					}
					/*
					 * only names are the same, core index is different
					 */
					coresList.add(core);
					continue; //try other cores
				} else {
					return core.getID();
				}
			}
		}
		/*
		 * no core index matched; use the stored hardware core index as a position
		 * in the list of cores whose names matched
		 */
		if (hwCoreIndex != null) {
			// The index is parsed as decimal here, unlike the binary reading above. For example
			// "1" picks the second core whose name matched.
			int index = Integer.parseInt(hwCoreIndex);
			if (index < coresList.size()) {
				ProcessorCore core = coresList.get(index);
				if (core != null)
					return core.getID();
			}
		}
		
		return null;
	}

	private static String getCoreIndex(String core,String rexp) {

		String c = ProjectUtils.getStringByRegx(core,rexp);
		if (c == null) return null;
		// Only the first underscore is removed, so "1_0" becomes "10".
		if (c.contains("_")) return c.replaceFirst("_","");
		return c;
	}

	/**
	 * There are four cases. With an attached SDK and a configuration, the attached SDKs are
	 * matched against the configuration. With an attached SDK only, they are matched against the
	 * project's stored device ids. With a configuration only, all SDKs are matched against it.
	 * With neither, all SDKs are matched against the stored ids.
	 */
	public ISDK getSDK() {
		
		ISDK sdk = null;
		String message = "";
		List<ISDK> sdksAttached = SDKAttach.getAttached(project);
		List<ISDK> sdksAll = SDKUtils.filter(SDKUtils.NO_FILTER);
		ISharedConfiguration cfg = SharedConfigurationFactory.getSharedConfigurationSingleton();
		String cfgProcessor = cfg.getCommonConfig().getMcuIdentification().getMcu();
		String cfgSdkVersion = cfg.getCommonConfig().getSdkVersion();
		
		if (!sdksAttached.isEmpty() && !cfg.isEmpty()) {
			sdk = getSdkFromConfig(sdksAttached, cfgProcessor, cfgSdkVersion);
			message = "(attached sdk, configuration created)";
		}
		else if (!sdksAttached.isEmpty() && cfg.isEmpty()) {
			sdk = getSdkFromProject(sdksAttached);
			message = "(attached sdk, no configuration created)";
		}
		else if (sdksAttached.isEmpty() && !cfg.isEmpty()) {
			sdk = getSdkFromConfig(sdksAll, cfgProcessor, cfgSdkVersion);
			message = "(no attached sdk, configuration created)";
		}
		else {
			sdk = getSdkFromProject(sdksAll);
		}
		
		message = sdk == null? "SDK was not found (no attached sdk, no configuration created)" : "SDK was found " + sdk.getName() + " " + message;
		LOGGER.log(Level.INFO, message);
		
		return sdk;
	}
	
	/**
	 * Get the SDK based on real configuration supplied
	 * @param sdks the list of SDKs to search in
	 * @param proc The processor
	 * @param ver the SDK version
	 * @return the SDK or null if not found
	 */
	private ISDK getSdkFromConfig(List<ISDK> sdks, String proc, String ver) {
		
		String sdkId = null;
		String name = null;
		
		Iterator<ISDK> it = sdks.iterator();
		while (it.hasNext()) {
			ISDK sdk = it.next();
			name = sdk.getName();
			sdkId = sdk.getExternalId();
			if (name == null)
				continue; 
			// A match needs the SDK name to contain the processor and the external id to equal the
			// configured SDK version exactly. SDKs without a name are skipped.
			if (name.contains(proc) && ver.equals(sdkId))
				return sdk;
		}
		
		return null;
	}
	
	/**
	 * Get the SDK based on properties from project
	 * @param sdks the list to search in
	 * @return the SDK or null if no config could be read
	 */
	private ISDK getSdkFromProject(List<ISDK> sdks) {
		
		String deviceCoreId = getProjectSaverValue("com.ralvelor.s32ds.cle.runtime.hardware.registry.deviceCore.id");
		String deviceId = getProjectSaverValue("com.ralvelor.s32ds.cle.runtime.hardware.registry.device.id");
		// Both stored ids must be non-empty for any SDK to be matched.
		if (deviceCoreId.isEmpty() || deviceId.isEmpty()) 
			return null;
		
		String name = null;
		
		Iterator<ISDK> it = sdks.iterator();
		while (it.hasNext()) {
			ISDK sdk = it.next();
			name = sdk.getName();
			if (name == null) 
				continue;
			// deviceCoreId is used as a regular expression that must match the whole SDK name.
			// Otherwise the name only needs to start with deviceId.
			if (name.matches(deviceCoreId) || name.startsWith(deviceId))
				return sdk;
		}
		return null;
	}
	
	private String getProjectSaverValue(String key) {
		return context.load(key);
	}
		
	public String getProcessor() {
		return getProjectSaverValue("com.ralvelor.s32ds.cle.runtime.hardware.registry.device.id");
	}
}
