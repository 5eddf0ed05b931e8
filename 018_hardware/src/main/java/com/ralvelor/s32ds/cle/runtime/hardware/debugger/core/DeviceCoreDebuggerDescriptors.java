package com.ralvelor.s32ds.cle.runtime.hardware.debugger.core;

import com.ralvelor.s32ds.cle.runtime.hardware.debugger.CoreDebuggerDescriptor;
import com.ralvelor.s32ds.cle.runtime.hardware.debugger.CoreDebuggerRegistry;
import com.ralvelor.s32ds.cle.runtime.hardware.debugger.DebuggerCondition;
import com.ralvelor.s32ds.cle.runtime.hardware.debugger.DeviceCoreDebuggerDescriptor;
import com.ralvelor.s32ds.cle.runtime.hardware.debugger.DeviceCoreDebuggerRegistry;
import com.ralvelor.s32ds.cle.runtime.hardware.debugger.DeviceDebuggerDescriptor;
import com.ralvelor.s32ds.cle.runtime.hardware.debugger.DeviceDebuggerRegistry;
import com.ralvelor.s32ds.cle.runtime.hardware.debugger.HardwareDebuggerDescriptor;
import com.ralvelor.s32ds.cle.runtime.hardware.internal.debugger.core.HardwareDebuggerCoreActivator;
import com.ralvelor.s32ds.cle.runtime.hardware.registry.DeviceCoreDescriptor;
import com.ralvelor.s32ds.cle.runtime.hardware.registry.FamilyDescriptor;
import com.ralvelor.s32ds.cle.runtime.hardware.registry.core.DeviceDescriptors;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Optional;
import java.util.Set;
import java.util.function.Predicate;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import org.eclipse.core.runtime.Platform;

/**
 * Provides easy access to debugger descriptors
 */
public class DeviceCoreDebuggerDescriptors {
	
	/**
	 * Kind of hardware a debugger request is made for
	 */
	private enum RequestType {
		FAMILY,
		DEVICE
	}

	/**
	 * Get the instance of {@link DeviceCoreDebuggerRegistry}
	 * 
	 * @return The device debugger registry
	 */
	public static DeviceCoreDebuggerRegistry getDeviceCoreDebuggerRegistry() {
		HardwareDebuggerCoreActivator coreActivator = HardwareDebuggerCoreActivator.getInstance();
		return coreActivator.getDeviceCoresDebuggerRegistry();
	}
	
	/**
     * Get the initialization script for the specified debugger and core id
     * 
     * @param deviceCoreId The target core id
     * @param debuggerId The debugger id
     * @return A string that contains the initialization script
     */
    public static String getInitScript(String deviceCoreId, String debuggerId) {
        List<DeviceCoreDebuggerDescriptor> debuggerDescriptors = getDeviceCoreDebuggerRegistry().getDeviceCoreDebuggerDescriptorsByDeviceCoreId(deviceCoreId);
        DeviceCoreDebuggerDescriptor debugerDescriptor = null;

        // The first descriptor for the core with this debugger ID wins. Each descriptor's debugger
        // ID must be non-null.
        for (DeviceCoreDebuggerDescriptor iter : debuggerDescriptors) {
            if (iter.getDebuggerId().equals(debuggerId)) {
                debugerDescriptor = iter;
                break;
            }
        }

        if (debugerDescriptor == null) {
            // An empty string, not null, is returned when the core has no descriptor for this
            // debugger.
            return "";
        }

        return debugerDescriptor.getInitScript();
    }
    

    /**
	 * Get the debugger server port for the specified debugger and core id
	 * 
	 * @param deviceCoreId The target core id
	 * @param debuggerId The debugger id
	 * @return A string that contains the debugger server port
	 */
	public static String getServerPort(String deviceCoreId, String debuggerId) {

		DeviceCoreDebuggerRegistry registry = getDeviceCoreDebuggerRegistry();
		// The lookup runs opposite to getInitScript: by debugger, then filtered by core. The first
		// match wins.
		List<DeviceCoreDebuggerDescriptor> descriptors = registry.getDeviceCoreDebuggerDescriptorsByDebuggerId(debuggerId);

		DeviceCoreDebuggerDescriptor descriptor = null;
		for (DeviceCoreDebuggerDescriptor iter : descriptors) {
			if (iter.getDeviceCoreId().equals(deviceCoreId)) {
				descriptor = iter;
				break;
			}
		}

		if (descriptor == null) {
			return "";
		}

		String serverPort = descriptor.getServerPort();
		// A matching descriptor with no port is also reported as "", so callers cannot tell it
		// apart from no match.
		if (serverPort == null) {
			return "";
		}

		return serverPort;
	}

	/**
	 * Get the {@link DeviceCoreDebuggerDescriptor} identified by the given id
	 * 
	 * @param debuggerId The ID of the desired debugger
	 * @return A list of device core debugger descripors
	 */
	public static List<DeviceCoreDebuggerDescriptor> getDeviceCoreDebuggerDescriptorById(String debuggerId) {
		return getDeviceCoreDebuggerRegistry().getDeviceCoreDebuggerDescriptorsByDebuggerId(debuggerId);
	}
	
	/**
	 * Get the {@link DeviceCoreDebuggerDescriptor} list corresponding to the given core id
	 * 
	 * @param deviceCoreId The core ID whose debugger descriptors are requested
	 * @return A list of debugger descriptors
	 */
	public static List<DeviceCoreDebuggerDescriptor> getDeviceCoreDebuggerDescriptors(String deviceCoreId) {
		return getDeviceCoreDebuggerRegistry().getDeviceCoreDebuggerDescriptorsByDeviceCoreId(deviceCoreId);
	}

	/**
	 * @param debuggerId the identifier used to perform data retrieval
	 * @return a list of {@link DeviceCoreDescriptor} for all cores for which the specified debugger
	 * provides support
	 */
	public static List<DeviceCoreDescriptor> getDeviceCoreDescriptors(String debuggerId) {
		List<DeviceCoreDescriptor> result = new ArrayList<>();

		HardwareDebuggerCoreActivator activator = HardwareDebuggerCoreActivator.getInstance();

		CoreDebuggerRegistry coreDebuggerRegistry = activator.getCoreDebuggerRegistry();
		Set<String> coreIds = new HashSet<>();

		List<CoreDebuggerDescriptor> coreDebuggerDescriptors = coreDebuggerRegistry.getCoreDebuggerDescriptorsByDebuggerId(debuggerId);
		for (CoreDebuggerDescriptor coreDebuggerDescriptor : coreDebuggerDescriptors) {
			String coreId = coreDebuggerDescriptor.getCoreId();
			coreIds.add(coreId);
		}

		DeviceDebuggerRegistry deviceDebuggerRegistry = activator.getDeviceDebuggerRegistry();

		List<DeviceDebuggerDescriptor> deviceDebuggerDescriptors = deviceDebuggerRegistry.getDeviceDebuggerDescriptorsByDebuggerId(debuggerId);
		for (DeviceDebuggerDescriptor deviceDebuggerDescriptor : deviceDebuggerDescriptors) {
			String deviceId = deviceDebuggerDescriptor.getDeviceId();

			// The cores of every device that supports the debugger are added if the debugger
			// supports their core ID. Each core is added only once.
			List<DeviceCoreDescriptor> deviceCoreDescriptors = DeviceDescriptors.getDeviceRegistry().getDeviceCoreDescriptorsByDeviceId(deviceId);

			for (DeviceCoreDescriptor deviceCoreDescriptor : deviceCoreDescriptors) {
				if (coreIds.contains(deviceCoreDescriptor.getCoreId()) && !result.contains(deviceCoreDescriptor)) {
					result.add(deviceCoreDescriptor);
				}
			}
		}

		return result;
	}
	
	/**
	 * @param device the ID of the specified target device
	 * @param toolchain the ID of the specified tool chain
	 * @return the list of debuggers for which the Contributed UI supports connection to the given device
	 * using the specified tool chain
	 */
	public static List<String> getDebuggersByDeviceToolchain(String device, String toolchain){
		 List<Predicate<DebuggerCondition>> conditions = new ArrayList<>();
		 // Unlike the overloads that check for blank arguments, the predicate is always added. A
		 // null or non-matching toolchain therefore yields no debuggers.
		 conditions.add(getToolchainPredicate(toolchain));
		 
		 return getDebuggersByConditions(device, conditions);
	}
	
	/**
	 * @param device the ID of the specified target device
	 * @param platform the OS of the specified platform
	 * @return the list of debuggers for which the Contributed UI supports connection to the given device
	 * using the specified platform
	 */
	public static List<String> getDebuggersByDevicePlatform(String device, String platform){
		 List<Predicate<DebuggerCondition>> conditions = new ArrayList<>();
		 conditions.add(getPlatformPredicate(platform));	
		 
		 return getDebuggersByConditions(device, conditions);
	}
	
	/**
	 * @param device the ID of the specified target device
	 * @param toolchain the ID of the specified tool chain
	 * @param core the ID of the specified core
	 * @return the list of debuggers for which the Contributed UI supports connection to the given device
	 * using the specified tool chain / core
	 */
	public static List<String> getDebuggersByDeviceConditions(String device, String toolchain, String core){
		 List<Predicate<DebuggerCondition>> conditions = new ArrayList<>();
		 conditions.add(getCorePredicate(core));
		 conditions.add(getToolchainPredicate(toolchain));
		 
		 return getDebuggersByConditions(device, conditions);
	}
	
	/**
	 * @param device the ID of the specified target device
	 * @param toolchain the ID of the specified tool chain
	 * @param revision the silicon revision of the device 
	 * @return the list of debuggers for which the Contributed UI supports connection to the given device
	 * using the specified tool chain / revision
	 */
	public static List<String> getDebuggersByDeviceRevisionConditions(String device, String toolchain, String revision){
		 List<Predicate<DebuggerCondition>> conditions = new ArrayList<>();
		 conditions.add(getRevisionPredicate(revision));
		 conditions.add(getToolchainPredicate(toolchain));
		 
		 return getDebuggersByConditions(device, conditions);
	}
	
	/**
	 * @param device the ID of the specified target device
	 * @param toolchain the ID of the specified tool chain
	 * @param core the ID of the specified core
	 * @param revision the silicon revision of the device 
	 * @return the list of debuggers for which the Contributed UI supports connection to the given device
	 * using the specified tool chain / core / revision
	 */
	public static List<String> getDebuggersByDeviceConditions(String device, String toolchain, String core, String revision){
		 List<Predicate<DebuggerCondition>> conditions = new ArrayList<>();
		 conditions.add(getCorePredicate(core));
		 conditions.add(getToolchainPredicate(toolchain));
		 conditions.add(getRevisionPredicate(revision));
		 
		 return getDebuggersByConditions(device, conditions);
	}
	
	/**
	 * @param device the ID of the specified target device
	 * @param toolchain the ID of the specified tool chain
	 * @param core the ID of the specified core
	 * @param revision the silicon revision of the device 
	 * @param platform the OS of the specified platform
	 * @param contributedCondition the contributed condition
	 * @return the list of debuggers for which the Contributed UI supports connection to the given device
	 * using the specified tool chain / OS platform 
	 */
	public static List<String> getDebuggersByDeviceConditions(String device, String toolchain, String core, String revision, String platform, String contributedCondition){
		List<Predicate<DebuggerCondition>> conditions = new ArrayList<>();
		// Null or empty arguments add no predicate, so they place no restriction on the result.
		if (core != null && !core.isEmpty()) {
			conditions.add(getCorePredicate(core));
		}
		
		if (toolchain != null && !toolchain.isEmpty()) {
			conditions.add(getToolchainPredicate(toolchain));
		}
		
		if (revision != null && !revision.isEmpty()) {
			conditions.add(getRevisionPredicate(revision));
		}
		
		if (platform != null && !platform.isEmpty()) {
			conditions.add(getPlatformPredicate(platform));
		}
		
		if (contributedCondition != null && !contributedCondition.isEmpty()) {
			conditions.add(getContributedConditionPredicate(contributedCondition));
		}
		
		return getDebuggersByConditions(device, RequestType.DEVICE, conditions);
	}
	
	/**
	 * @param device the ID of the specified target device
	 * @param deviceCoreId the ID of the device core
	 * @return debugger descriptor list
	 */
	public static List<String> getDebuggersByDeviceConditions(String device, String deviceCoreId){
		List<Predicate<DebuggerCondition>>  conditions = new ArrayList<>();
		if (deviceCoreId != null && !deviceCoreId.isEmpty()) {
			conditions.add(getDeviceCoreIdPredicate(deviceCoreId));
		}
		
		// With a null or empty deviceCoreId, only the plugin check filters the debuggers.
		return getDebuggersByConditions(device, RequestType.DEVICE, conditions);
	}
	
	public static List<String> getDebuggersByFamilyConditions(String family, String toolchain, String core, String revision, String platform, String contributedCondition){
		List<Predicate<DebuggerCondition>> conditions = new ArrayList<>();
		if (core != null && !core.isEmpty()) {
			conditions.add(getCorePredicate(core));
		}
		if (toolchain != null && !toolchain.isEmpty()) {
			conditions.add(getToolchainPredicate(toolchain));
		}
		if (revision != null && !revision.isEmpty()) {
			conditions.add(getRevisionPredicate(revision));
		}
		if (platform != null && !platform.isEmpty()) {
			conditions.add(getPlatformPredicate(platform));
		}
		if (contributedCondition != null && !contributedCondition.isEmpty()) {
			conditions.add(getContributedConditionPredicate(contributedCondition));
		}
		
		// Family requests match descriptors by family, not by device. Ranking applies only if a
		// descriptor's device equals the family ID.
		return getDebuggersByConditions(family, RequestType.FAMILY, conditions);	
	}
	
	
	/**
	 * @param device the ID of the specified target device
	 * @param conditions the list of predicates that will test the debugger conditions list
	 * @return the list of debuggers that verify all the specified predicates
	 */
	public static List<String> getDebuggersByConditions(String device, List<Predicate<DebuggerCondition>> conditions){
		// The caller's list receives the plugin predicate, see the private overload.
		return getDebuggersByConditions(device, RequestType.DEVICE, conditions);
	}
	
	/**Return debuggers list
	 * @param hwId the device or family ID
	 * @param type whether hwId names a device or a family
	 * @param conditions the predicates every matching debugger condition must satisfy
	 * @return the matching debuggers, sorted by rank when the device has rank data
	 */
	private static List<String> getDebuggersByConditions(String hwId, RequestType type, List<Predicate<DebuggerCondition>> conditions){
		List<String> debuggers = new ArrayList<>();
		List<Map<String, List<DebuggerCondition>>> conditionsList = null;
		
		switch (type) {
			case FAMILY:
				conditionsList = getDebuggerConditionsForFamily(hwId);
				break;
			case DEVICE:
				conditionsList = getDebuggerConditionsForDevice(hwId);
				break;
			default:
				return debuggers;
		}
		
		//add check if the plugin is installed into the eclipse runtime
		conditions.add(getPluginCondition());

		for (Map<String, List<DebuggerCondition>> map : conditionsList) {
			for (Map.Entry<String, List<DebuggerCondition>> condition : map.entrySet()) {
				// All predicates are joined with AND, starting from an always-true predicate. A
				// debugger is kept if at least one of its conditions passes every predicate.
				Optional<DebuggerCondition> optCondition = condition.getValue().stream()
						.filter(conditions.stream().reduce(x -> true,
								(acc, next) -> acc.and(next))).findFirst();

				if (optCondition.isPresent()) {
					// A debugger is not de-duplicated here. If several matching descriptors list
					// it, it is added once per descriptor.
					debuggers.add(condition.getKey());
				}
			}
		}
		
		// Ranking uses only the first descriptor whose device equals hwId. For a family request
		// hwId is a family ID, so the result is sorted only if some descriptor also uses that ID
		// as its device. Otherwise it keeps the order the maps were walked in.
		List<HardwareDebuggerDescriptor> hardwareDebuggerDescriptorList = DeviceCoreDebuggerDescriptors.getDeviceCoreDebuggerRegistry().getHardwareDebuggerDescriptor();
		for (HardwareDebuggerDescriptor hardwareDebuggerDescriptor : hardwareDebuggerDescriptorList) {
			if(hardwareDebuggerDescriptor.getDevice().equals(hwId)) {
				debuggers = getDebuggersSortedByRank(debuggers, hardwareDebuggerDescriptor);
				break;
			}
		}
		return debuggers;
	}

	private static List<String> getDebuggersSortedByRank(List<String> debuggers,
			HardwareDebuggerDescriptor hardwareDebuggerDescriptor) {
		Map<String, Integer> debuggerRanks = hardwareDebuggerDescriptor.getDebuggersRanks();
		// Lower rank sorts first; equal ranks keep their order.
		Collections.sort(debuggers, new Comparator<String>(){
		    @Override
		    public int compare(String o1, String o2){
		        return Integer.compare(getRank(o1), getRank(o2));
		    }

			private int getRank(String debugger) {
				if(debuggerRanks.containsKey(debugger)) {
					return debuggerRanks.get(debugger);
				}
				// A debugger missing from the rank map is logged each time it is compared and then
				// sorted as rank 5.
				HardwareDebuggerCoreActivator.getInstance().logWarning("Debugger desriptor for device "+hardwareDebuggerDescriptor.getDevice()+
						" does not contain data about the requested debugger "+debugger);
				return  5;
			}
		});
		return debuggers;
	}
	
	/**
	 * @param device the ID of the target device
	 * @return the debugger conditions maps of the descriptors for the device
	 */
	private static List<Map<String, List<DebuggerCondition>>> getDebuggerConditionsForDevice(String device){
		return getDeviceCoreDebuggerRegistry().getHardwareDebuggerDescriptor().stream()
				.filter(p -> p.getDevice().equals(device))
				.map(HardwareDebuggerDescriptor::getDebuggersConditions)
				.collect(Collectors.toList());
	}
	
	/**
	 * @param family the ID of the target family
	 * @return the debugger conditions maps of the descriptors for the family
	 */
	private static List<Map<String, List<DebuggerCondition>>> getDebuggerConditionsForFamily(String family){
		return getDeviceCoreDebuggerRegistry().getHardwareDebuggerDescriptor().stream()
				.filter(p -> p.getFamily().equals(family))
				.map(HardwareDebuggerDescriptor::getDebuggersConditions)
				.collect(Collectors.toList());
	}
	
	/**
	 * @param device the specified target device
	 * @return the set of debuggers supporting any device core 
	 */
	public static List<String> getDebuggerByDeviceConditions(String device){
		// This lists every debugger named for the device, whatever its conditions. distinct()
		// removes debuggers repeated across descriptors.
		return getDeviceCoreDebuggerRegistry().getHardwareDebuggerDescriptor().stream()
				.filter(p -> p.getDevice().equals(device))
				.map(HardwareDebuggerDescriptor::getDebuggersConditions)
				.flatMap(p -> p.keySet().stream())
				.distinct()
				.collect(Collectors.toList());
	}
	
	/**
	 * @param device the ID of the target device
	 * @param core the core ID of the specified debugger
	 * @return the list of debugger or considers the specified debugger core condition
	 */
	public static List<String> getDebuggerByDeviceConditions(String device, String core){
		List<String> debuggers = new ArrayList<>();
		List<HardwareDebuggerDescriptor> descriptors = getDeviceCoreDebuggerRegistry().getHardwareDebuggerDescriptor().stream()
				.filter(p -> p.getDevice().equals(device))
				.collect(Collectors.toList());
		
		for (HardwareDebuggerDescriptor descriptor : descriptors) {
			for (Map.Entry<String, List<DebuggerCondition>> entry : descriptor.getDebuggersConditions().entrySet()) {
				for (DebuggerCondition condition : entry.getValue()) {
					// Conditions without a core condition, meaning null, match any core. So a
					// debugger with such a condition is listed for every core.
					if(strongConditionMatches(condition.getCoreCondition(), core)) {
						if(!debuggers.contains(entry.getKey())) {
							debuggers.add(entry.getKey());
						}
					}
				}
			}
		}
		return debuggers;
	}
	
	/**
	 * Get the list of device cores descriptors  by debugger id.
	 * @param device, debuggerId
	 * @return deviceCorelist
	 */
	public static List<DeviceCoreDescriptor> getDeviceCoreDescriptorsByDebuggerId(String device, String debuggerId) {
		// A null or empty debuggerId keeps every core. Otherwise a core is kept if the debugger
		// matches by core ID or by device core ID. Each core triggers two full scans of the
		// registry.
		return DeviceDescriptors.getDeviceCoreDescriptors(device).stream()
				.filter(deviceCoreDescriptor -> debuggerId == null || debuggerId.isEmpty() || 
							getDebuggerByDeviceConditions(device, deviceCoreDescriptor.getCoreId()).contains(debuggerId) ||
							getDebuggerByDeviceCoreConditions(device, deviceCoreDescriptor.getId()).contains(debuggerId))
				.collect(Collectors.toList());
	}
	
	/** Return debuggers list by device id and device core id
	 * @param device the ID of the target device
	 * @param deviceCore the ID of the device core
	 * @return the debuggers whose device core condition matches
	 */
	public static List<String> getDebuggerByDeviceCoreConditions(String device, String deviceCore){
		List<String> debuggers = new ArrayList<>();
		List<HardwareDebuggerDescriptor> descriptors = getDeviceCoreDebuggerRegistry().getHardwareDebuggerDescriptor().stream()
				.filter(p -> p.getDevice().equals(device))
				.collect(Collectors.toList());
		
		for (HardwareDebuggerDescriptor descriptor : descriptors) {
			for (Map.Entry<String, List<DebuggerCondition>> entry : descriptor.getDebuggersConditions().entrySet()) {
				for (DebuggerCondition condition : entry.getValue()) {
					if(strongConditionMatches(condition.getDeviceCoreCondition(), deviceCore)) {
						if(!debuggers.contains(entry.getKey())) {
							debuggers.add(entry.getKey());
						}
					}
				}
			}
		}
		
		return debuggers;
	}

	/**
	 * @param device the ID of the target device
	 * @param debugger the ID of specified debugger
	 * @return the list of tool chain conditions supported by the debugger/device pair
	 */
	public static List<String> getToolChainsByDebuggerConditions(String device, String debugger){
		// With an empty core and revision, this keeps conditions with no core, and conditions
		// whose revision is null or empty.
		return getToolChainsByDebuggerConditions(device, "", debugger, "");
	}
	
	/**
	 * @param device the ID of the target device
	 * @param debugger the ID of specified debugger
	 * @param core the ID of specifed debugger core
	 * @return the list of tool chain conditions supported by the debugger/device pair
	 */
	public static List<String> getToolChainsByDebuggerConditions(String device,  String debugger, String core){
		return getToolChainsByDebuggerConditions(device, "", debugger, core);
	}
	
	/**
	 * @param device the ID of the target device
	 * @param deviceRev the silicon revision of the device
	 * @param debugger the ID of specified debugger
	 * @param core the ID of specifed debugger core
	 * @return the list of tool chain conditions supported by the debugger/device pair
	 */
	public static List<String> getToolChainsByDebuggerConditions(String device, String deviceRev, String debugger, String core){
		Set<String> families = new HashSet<>();
		List<FamilyDescriptor> familyDescs = DeviceDescriptors.getFamilyDescriptors(device);
		// Descriptors are matched either by this device or by any family the device belongs to, so
		// family-level conditions count too.
		if (!familyDescs.isEmpty()){
			familyDescs.forEach(family ->{ families.add(family.getId()); });
		}
	
		// The core filter is weak: conditions with no core match. The revision filter is strong:
		// with deviceRev "", only conditions whose revision is null or "" pass.
		return getToolChainsForDebuggerConditions(getDeviceDebuggerConditionsStream(device, families, debugger)
				.filter(p -> weakConditionMatches(p.getCoreCondition(), core) && 
						strongConditionMatches(p.getRevisionCondition(), deviceRev)));
	}
	
	/**
	 * @param device the ID of the target device
	 * @param families the IDs of the device's families
	 * @param debugger the ID of the debugger
	 * @return Stream<DebuggerCondition>
	 */
	private static Stream<DebuggerCondition> getDeviceDebuggerConditionsStream(String device, Set<String> families, String debugger){
		return getDeviceCoreDebuggerRegistry().getHardwareDebuggerDescriptor().stream()
				.filter(p -> p.getDevice().equals(device) || families.contains(p.getFamily()))
				.map(HardwareDebuggerDescriptor::getDebuggersConditions)
				.filter(p -> p.get(debugger) != null)
				.flatMap(p -> p.get(debugger).stream())
				.distinct();
	}
	
	/**
	 * @param predicateCond condition extracted from customized conditions list(can be descriptor predefined conditions or GUI customized)
	 * @param targetCond method parameter (current SUT core ID)
	 * @return true if the specified core (or default condition) has a matching debugger condition
	 */
	private static boolean weakConditionMatches(String predicateCond, String targetCond) {
		// A null or empty condition matches any target, so weakConditionMatches("", "c1") is true.
		if(predicateCond == null || predicateCond.isEmpty() || predicateCond.equals(targetCond)) {
			return true;
		}
		return false;
	}
	
	/**
	 * @param predicateCond condition extracted from customized conditions list(can be descriptor predefined conditions or GUI customized)
	 * @param targetCond method parameter (current SUT core ID)
	 * @return true if the specified conditon value equals the specified condition
	 */
	private static boolean strongConditionMatches(String predicateCond, String targetCond) {
		// Only a null condition matches any target. An empty condition matches only an empty
		// target, so strongConditionMatches("", "c1") is false while strongConditionMatches("",
		// "") is true.
		if(predicateCond != null && !predicateCond.equals(targetCond)) {
			return false;
		}
		return true;
	}

	/**
	 * @param stream stream of debuggers
	 * @return list of toolchains parsing the debugger conditions list
	 */
	public static List<String> getToolChainsForDebuggerConditions(Stream<DebuggerCondition> stream){
		// Conditions without a toolchain are dropped, and each toolchain appears once, in
		// first-seen order.
		return stream.map(DebuggerCondition::getToolChainCondition)
				.filter(Objects::nonNull)
				.distinct()
				.collect(Collectors.toList());
	}
	
	/**
	 * @param arg tool chain ID
	 * @return debugger toolchain predicate
	 */
	private static Predicate<DebuggerCondition> getToolchainPredicate(String arg){
		// equals is called on the descriptor's value, so every condition tested must carry a
		// non-null value for this field. A null argument never matches.
		return p -> p.getToolChainCondition().equals(arg); 
	}
	
	/**
	 * @param arg core ID
	 * @return debugger core predicate
	 */
	private static Predicate<DebuggerCondition> getCorePredicate(String arg){
		// The descriptor's core condition must be non-null here. Strong and weak matching below
		// accept null, but this predicate does not.
		return p -> p.getCoreCondition().equals(arg); 
	}
	
	/**
	 * @param arg device core ID
	 * @return device core id predicate
	 */
	private static Predicate<DebuggerCondition> getDeviceCoreIdPredicate(String arg){
		// The device core condition must be non-null on every condition tested.
		return p -> p.getDeviceCoreCondition().equals(arg); 
	}
	
	/**
	 * @param arg device revision
	 * @return device revision predicate
	 */
	private static Predicate<DebuggerCondition> getRevisionPredicate(String arg){
		// The revision condition must be non-null on every condition tested.
		return p -> p.getRevisionCondition().equals(arg); 
	}
		
	/**
	 * @param arg device Contributed Condition
	 * @return device Contributed Condition predicate
	 */
	private static Predicate<DebuggerCondition> getContributedConditionPredicate(String arg){
		// The contributed condition must be non-null on every condition tested.
		return p -> p.getContributedCondition().equals(arg); 
	}
	
	/**
	 * @param arg device platform
	 * @return platform predicate
	 */
	private static Predicate<DebuggerCondition> getPlatformPredicate(String arg){
		// The platform condition must be non-null on every condition tested.
		return p -> p.getPlatformCondition().equals(arg); 
	}
	
	/**
	 * @return check if the plugin contains the debugger metadata is installed into the eclipse runtime
	 */
	private static Predicate<DebuggerCondition> getPluginCondition(){
		// An empty plugin ID means the condition has no plugin requirement. Otherwise the debugger
		// is offered only when Platform.getBundle finds that bundle installed, which is when it
		// returns non-null. The plugin ID itself must be non-null.
		return p -> p.getPluginIdCondition().isEmpty() ? true : 
			Platform.getBundle(p.getPluginIdCondition()) != null; 
	}
}
