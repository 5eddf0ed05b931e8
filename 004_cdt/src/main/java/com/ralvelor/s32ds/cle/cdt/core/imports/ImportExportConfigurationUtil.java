/*
 * Finds which debuggers, launch configuration descriptors, CDT managed-build project types and
 * tool chains apply to a device or device core, and records a generated project's device context.
 * Debugger ids come from the device-level registry queries plus those of the device's first family
 * only. Hardware-reserved or wizard-restricted debuggers are removed from these ids. The ids are
 * mapped to tool chain ids, which are matched against the tool chain of each defined project
 * type's first configuration. setUpGeneratedProjects drives the write path: it stores each
 * project's context through addProjectSettings and then creates launch configurations through
 * getLaunchConfigurationTypesForDeviceCore. All members are static, and no mutable state is shared
 * between calls.
 */
package com.ralvelor.s32ds.cle.cdt.core.imports;

import com.elnerix.s32ds.cross.core.ProjectContextSaver;
import com.elnerix.s32ds.cross.core.ProjectContextSettings;
import com.elnerix.s32ds.cross.core.model.context.CProjectContext;
import com.elnerix.s32ds.cross.core.model.context.ProjectContext;
import com.ralvelor.s32ds.cle.cdt.project.configuration.core.ProjectConfigurationUtils;
import com.ralvelor.s32ds.cle.cdt.wizard.core.WizardProjectContextUtil;
import com.ralvelor.s32ds.cle.ide.debugger.registry.DebuggerLaunchConfigurationRegistry;
import com.ralvelor.s32ds.cle.ide.debugger.registry.LaunchConfigurationCreator;
import com.ralvelor.s32ds.cle.ide.debugger.registry.core.DebuggerLaunchConfigurationDescriptors;
import com.ralvelor.s32ds.cle.ide.debugger.registry.descriptor.DebuggerLaunchConfigurationDescriptor;
import com.ralvelor.s32ds.cle.ide.launch.core.LaunchConfigurationUtil;
import com.ralvelor.s32ds.cle.runtime.debugger.registry.core.DebuggerDescriptors;
import com.ralvelor.s32ds.cle.runtime.hardware.debugger.DeviceCoreDebuggerDescriptor;
import com.ralvelor.s32ds.cle.runtime.hardware.debugger.DeviceDebuggerDescriptor;
import com.ralvelor.s32ds.cle.runtime.hardware.debugger.core.CoreDebuggerDescriptors;
import com.ralvelor.s32ds.cle.runtime.hardware.debugger.core.DeviceCoreDebuggerDescriptors;
import com.ralvelor.s32ds.cle.runtime.hardware.debugger.core.DeviceDebuggerDescriptors;
import com.ralvelor.s32ds.cle.runtime.hardware.registry.DeviceCoreDescriptor;
import com.ralvelor.s32ds.cle.runtime.hardware.registry.FamilyDescriptor;
import com.ralvelor.s32ds.cle.runtime.hardware.registry.HardwareRegistryConstants;
import com.ralvelor.s32ds.cle.runtime.hardware.registry.core.DeviceDescriptors;
import com.ralvelor.s32ds.cle.runtime.hardware.reservation.registry.HardwareReservationRegistry;
import com.ralvelor.s32ds.cle.runtime.hardware.reservation.registry.core.HardwareReservationDescriptors;
import com.ralvelor.s32ds.ext.ide.launch.core.LaunchConfigurationSupportConstants;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.function.Function;
import java.util.stream.Collectors;

import org.eclipse.cdt.managedbuilder.core.IConfiguration;
import org.eclipse.cdt.managedbuilder.core.IProjectType;
import org.eclipse.cdt.managedbuilder.core.IToolChain;
import org.eclipse.cdt.managedbuilder.core.ManagedBuildManager;
import org.eclipse.core.resources.IFolder;
import org.eclipse.core.resources.IProject;
import org.eclipse.core.runtime.CoreException;
import org.eclipse.core.runtime.Platform;
import org.eclipse.debug.core.DebugPlugin;
import org.eclipse.debug.core.ILaunchConfigurationType;
import org.eclipse.debug.core.ILaunchManager;

/**
 * Utility class for searches in the device repository.
 */

public class ImportExportConfigurationUtil {

	/**
	 * isLibrarySelected tests for this substring anywhere in a project type id, not only as a
	 * suffix.
	 */
	private static final String LIBRARY_TOOLCHAIN_PROJECT_TYPE = ".lib";

	/**
	 * Stores the project context (family, device, core, revision, toolchain) for
	 * the given project.
	 * 
	 * @param newProject
	 * @param deviceCoreDescriptor
	 * @param deviceRevision
	 * @param toolchainId
	 */

	public static void addProjectSettings(IProject newProject, DeviceCoreDescriptor deviceCoreDescriptor, String deviceRevision, String toolchainId) {
		// Stays empty when the device has no family descriptor (null or empty list), so the
		// context is still stored, with an empty family id.
		String familyId="";
		ProjectContextSettings pcs = new ProjectContextSettings(newProject);

		
		// Only the first family descriptor is used, here and in every family lookup below; any
		// further families of the device are ignored.
		List<FamilyDescriptor> fd=DeviceDescriptors.getFamilyDescriptors(deviceCoreDescriptor.getDeviceId());
		if (fd!=null && !fd.isEmpty())
			familyId=fd.get(0).getId();
		
		// Arguments are positional: family, device id, core id, then the device core descriptor's
		// own id, the revision (null when called from setUpGeneratedProjects), the fixed kind
		// "application", two empty strings and the tool chain id.
		pcs.storeProjectContext(familyId, 
								deviceCoreDescriptor.getDeviceId(), 
								deviceCoreDescriptor.getCoreId(), 
								deviceCoreDescriptor.getId(), 
								deviceRevision, 
								"application",
								"",
								"",
								toolchainId);

	}
	
	
	/**
	 * Gets debugger launch configuration descriptors supported by the device core
	 * and revision, excluding hardware reserved debuggers.
	 * 
	 * @param deviceCoreDescriptor
	 * @param deviceRevision
	 * @return
	 */

	public static List<DebuggerLaunchConfigurationDescriptor> getDebuggerLaunchConfigurationDescriptorsByDeviceCore(
			DeviceCoreDescriptor deviceCoreDescriptor, String deviceRevision) {

		// Descriptors are appended per debugger id with no duplicate check, so an id returned by
		// both the device and the family query contributes its descriptors twice.
		List<DebuggerLaunchConfigurationDescriptor> debuggerDescriptors = new ArrayList<DebuggerLaunchConfigurationDescriptor>();

		// The returned list is extended in place below, so this call must return a modifiable
		// list.
		List<String> deviceDebuggers = DeviceCoreDebuggerDescriptors.getDebuggersByDeviceConditions(deviceCoreDescriptor.getDeviceId(), null,
				deviceCoreDescriptor.getCoreId(), deviceRevision, null, null);

		List<FamilyDescriptor> familyDesc = DeviceDescriptors.getFamilyDescriptors(deviceCoreDescriptor.getDeviceId());
		// Family-level debuggers are appended after the device-level ones, so device matches come
		// first in the result.
		if (!familyDesc.isEmpty()) {
			List<String> familyDebuggers = DeviceCoreDebuggerDescriptors.getDebuggersByFamilyConditions(
					familyDesc.get(0).getId(), null, deviceCoreDescriptor.getCoreId(), deviceRevision, null, null);
			deviceDebuggers.addAll(familyDebuggers);
		}

		DebuggerLaunchConfigurationRegistry debuggerLaunchConfigurationRegistry = DebuggerLaunchConfigurationDescriptors
				.getDebuggerLaunchConfigurationRegistry();

		for (String debuggerId : deviceDebuggers) {

			List<DebuggerLaunchConfigurationDescriptor> debuggerLaunchConfigurationDescriptorsByDebuggerId = debuggerLaunchConfigurationRegistry
					.getDebuggerLaunchConfigurationDescriptorsByDebuggerId(debuggerId);
			// A descriptor is kept when its plugin condition is empty or names a bundle that
			// Platform can resolve; getPluginCondition must not return null, since isEmpty is
			// called on it.
			debuggerLaunchConfigurationDescriptorsByDebuggerId = debuggerLaunchConfigurationDescriptorsByDebuggerId
					.stream()
					.filter(descriptor -> descriptor.getPluginCondition().isEmpty() ? true
							: Platform.getBundle(descriptor.getPluginCondition()) != null)
					.collect(Collectors.toList());

			debuggerDescriptors.addAll(debuggerLaunchConfigurationDescriptorsByDebuggerId);
		}
		
		//filter out hw reserved debuggers
		HardwareReservationRegistry hardwareReservationRegistry=HardwareReservationDescriptors.getHardwareReservationRegistry();    	
    	// When no reservation registry exists this set stays empty and the removal below keeps
    	// every descriptor.
    	Set<String> ids=new HashSet<String>();
        if (hardwareReservationRegistry!=null) {
           	ids.addAll(hardwareReservationRegistry.getHardwareReservationDebbugerDescriptors().stream().map(obj->obj.getId()).collect(Collectors.toSet()));
        }
        

        // Descriptors are matched by their debugger id against the ids of the reservation
        // registry's debugger descriptors.
        debuggerDescriptors.removeIf(d -> ids.contains(d.getDebuggerId()));
        
        return debuggerDescriptors;
	}
	
	
	/**
	 * Gets all launch configuration descriptors by device core
	 * @param deviceCoreDescriptor
	 * @return
	 */
	public static List<DebuggerLaunchConfigurationDescriptor> getDebuggerLaunchConfigurationDescriptors(
			DeviceCoreDescriptor deviceCoreDescriptor) {

		// Filled first from debuggers tied to this exact device core and then from debuggers tied
		// to the whole device, so core-specific entries keep the leading positions.
		List<DebuggerLaunchConfigurationDescriptor> supportedDescriptors = new ArrayList<DebuggerLaunchConfigurationDescriptor>();

		ILaunchManager launchManager = DebugPlugin.getDefault().getLaunchManager();
		
		//filter out hw reserved debuggers
		HardwareReservationRegistry hardwareReservationRegistry=HardwareReservationDescriptors.getHardwareReservationRegistry();
		Set<String> ids=new HashSet<String>();    	
        if (hardwareReservationRegistry!=null) {
           	ids.addAll(hardwareReservationRegistry.getHardwareReservationDebbugerDescriptors().stream().map(obj->obj.getId()).collect(Collectors.toSet()));
        }

		// user can select some debugger specific for some core on supported device
		List<DeviceCoreDebuggerDescriptor> deviceCoreDebuggers = DeviceCoreDebuggerDescriptors
				.getDeviceCoreDebuggerDescriptors(deviceCoreDescriptor.getId());

		// Reserved debuggers are removed from the core list in place, so the list from
		// getDeviceCoreDebuggerDescriptors must be modifiable; the device list below is filtered
		// per element instead.
		deviceCoreDebuggers.removeIf(d ->ids.contains(d.getDebuggerId()));
		
		DebuggerLaunchConfigurationRegistry debuggerLaunchConfigurationRegistry = DebuggerLaunchConfigurationDescriptors
				.getDebuggerLaunchConfigurationRegistry();

		for (DeviceCoreDebuggerDescriptor debugger : deviceCoreDebuggers) {
			addSupportedDebuggerLaunchConfigurationDescriptorToList(debugger.getDebuggerId(),
					debuggerLaunchConfigurationRegistry, launchManager, supportedDescriptors);
		}

		// user can select some debugger specific for device selected during project
		// creation
		List<DeviceDebuggerDescriptor> deviceDebuggers = DeviceDebuggerDescriptors
				.getDeviceDebuggerDescriptors(deviceCoreDescriptor.getDeviceId());

		for (DeviceDebuggerDescriptor debugger : deviceDebuggers) {
			// The same reservation ids as above are applied to device-level debuggers, one element
			// at a time.
			if (!ids.contains(debugger.getDebuggerId())) //exclude hw reservation debuggers
				addSupportedDebuggerLaunchConfigurationDescriptorToList(debugger.getDebuggerId(), debuggerLaunchConfigurationRegistry,
					launchManager, supportedDescriptors);
		}

		return supportedDescriptors;
	}

	/**
	 * Appends each launch configuration descriptor of the debugger whose type identifier resolves
	 * to a launch configuration type known to the launch manager, and skips descriptors already in
	 * the list (by equals), so a debugger listed for both core and device is added once.
	 */
	private static void addSupportedDebuggerLaunchConfigurationDescriptorToList(String debuggerId,
			DebuggerLaunchConfigurationRegistry registry, ILaunchManager launchManager,
			List<DebuggerLaunchConfigurationDescriptor> supportedDescriptors) {

		List<DebuggerLaunchConfigurationDescriptor> debuggerLaunchConfigurationTypes = registry
				.getDebuggerLaunchConfigurationDescriptorsByDebuggerId(debuggerId);

		for (DebuggerLaunchConfigurationDescriptor lcDescriptor : debuggerLaunchConfigurationTypes) {

			ILaunchConfigurationType launchConfigurationType = launchManager
					.getLaunchConfigurationType(lcDescriptor.getLaunchConfigurationTypeIdentifier());

			// Descriptors whose type is not registered with the launch manager are dropped, as are
			// descriptors already in the list.
			if (launchConfigurationType != null && !supportedDescriptors.contains(lcDescriptor))
				supportedDescriptors.add(lcDescriptor);

		}

	}

	/**
	 * Takes the tool chain ids of the device's debugger descriptors, distinct and non-null, and
	 * resolves them to project types.
	 */
	@Deprecated
	private static Collection<IProjectType> getProjectTypesForDevice(String deviceId) {

		List<String> toolchainIdsSupported = DeviceDebuggerDescriptors.getDeviceDebuggerDescriptors(deviceId).stream()
				.map(descriptor -> descriptor.getToolchainId()).distinct().filter(id -> id != null)
				.collect(Collectors.toList());

		return getProjectTypesForToolchains(toolchainIdsSupported);
	}

	/**
	 * Keeps only the device tool chain ids that also appear among the core's tool chain ids. For
	 * example, device ids {A, B} and core ids {B, C} give [B].
	 */
	@Deprecated
	private static Collection<IProjectType> getProjectTypesForDeviceCore(String deviceId, String coreId) {

		List<String> coreToolchainIds = CoreDebuggerDescriptors.getCoreDescriptors(coreId).stream()
				.map(descriptor -> descriptor.getToolchainId()).distinct().filter(id -> id != null)
				.collect(Collectors.toList());

		List<String> toolchainIdsSupported = DeviceDebuggerDescriptors.getDeviceDebuggerDescriptors(deviceId).stream()
				.map(d -> d.getToolchainId()).distinct().filter(id -> id != null && coreToolchainIds.contains(id))
				.collect(Collectors.toList());

		return getProjectTypesForToolchains(toolchainIdsSupported);
	}

	private static Collection<IProjectType> getS32ProjectTypes(String deviceId, String coreId) {

		// get list of all debugger supported
		List<String> toolchainIdsSupported = new ArrayList<>();
		// The list is extended below with family debuggers, so it must be modifiable.
		List<String> debuggerIds = DeviceCoreDebuggerDescriptors.getDebuggerByDeviceConditions(deviceId, coreId);

		List<FamilyDescriptor> familyDesc = DeviceDescriptors.getFamilyDescriptors(deviceId);
		if (!familyDesc.isEmpty()) {
			List<String> familyDebuggers = DeviceCoreDebuggerDescriptors.getDebuggersByFamilyConditions(familyDesc.get(0).getId(), null,
					coreId, null, null, null);
			debuggerIds.addAll(familyDebuggers);
		}

		// Restricted debuggers are removed before tool chains are gathered, so their tool chains
		// only enter the result if an allowed debugger also supports them.
		List<String> filteredDebuggerIds = WizardProjectContextUtil.removeNPWRestrictedDebuggers(debuggerIds);

		filteredDebuggerIds.forEach(debuggerId -> {
			// Tool chain ids are collected in first-seen order without duplicates across all
			// debuggers.
			DeviceCoreDebuggerDescriptors.getToolChainsByDebuggerConditions(deviceId, debuggerId, coreId).forEach(toolChainId -> {
				if (!toolchainIdsSupported.contains(toolChainId)) {
					toolchainIdsSupported.add(toolChainId);
				}
			});
		});

		return getProjectTypesForToolchains(toolchainIdsSupported);

	}

	private static Collection<IProjectType> getS32ProjectTypes(String deviceId) {

		// get list of all debugger supported
		List<String> toolchainIdsSupported = new ArrayList<>();
		// Unlike the core variant, the family query below passes null for the core condition.
		List<String> debuggerIds = DeviceCoreDebuggerDescriptors.getDebuggerByDeviceConditions(deviceId);

		List<FamilyDescriptor> familyDesc = DeviceDescriptors.getFamilyDescriptors(deviceId);
		if (!familyDesc.isEmpty()) {
			List<String> familyDebuggers = DeviceCoreDebuggerDescriptors
					.getDebuggersByFamilyConditions(familyDesc.get(0).getId(), null, null, null, null, null);
			debuggerIds.addAll(familyDebuggers);
		}

		List<String> filteredDebuggerIds = WizardProjectContextUtil.removeNPWRestrictedDebuggers(debuggerIds);
		filteredDebuggerIds.forEach(debuggerId -> {

			DeviceCoreDebuggerDescriptors.getToolChainsByDebuggerConditions(deviceId, debuggerId).forEach(toolChainId -> {

				if (!toolchainIdsSupported.contains(toolChainId)) {
					toolchainIdsSupported.add(toolChainId);
				}

			});

		});

		return getProjectTypesForToolchains(toolchainIdsSupported);

	}

	/**
	 * Merges project types found through the debugger registry with those from the deprecated
	 * device-debugger lookup. The device core id must resolve to a descriptor, because its result
	 * is dereferenced directly.
	 */
	public static Collection<IProjectType> getS32ProjectTypesByDeviceCoreId(String deviceCoreId) {
		
		DeviceCoreDescriptor dcDescriptor=DeviceDescriptors.getDeviceCoreDescriptor(deviceCoreId);
		String deviceId=dcDescriptor.getDeviceId();
		String coreId=dcDescriptor.getCoreId();
		
		//get new S32DS Projects 
		Collection<IProjectType> s32dsPTs = getS32ProjectTypes(deviceId, coreId);
		//get Old toolchain project types - install pack - export
		Collection<IProjectType> oldPTs = ImportExportConfigurationUtil.getProjectTypesForDeviceCore(deviceId,coreId);
		
		// Types from the debugger registry come first, and the deprecated lookup only appends
		// types not already present; s32dsPTs is an ArrayList from getProjectTypesForToolchains,
		// so add is supported.
		oldPTs.forEach(projectType->{
			if (!s32dsPTs.contains(projectType)) s32dsPTs.add(projectType);
		});
		
		return s32dsPTs;
	}
	
	public static Collection<IProjectType> getS32ProjectTypesByDeviceId(String deviceId) {

		//get new S32DS Projects 
		Collection<IProjectType> s32dsPTs = getS32ProjectTypes(deviceId);
		//get Old toolchain project types - install pack - export
		Collection<IProjectType> oldPTs = ImportExportConfigurationUtil.getProjectTypesForDevice(deviceId);
		
		// Same ordered merge as for a device core, without a core restriction.
		oldPTs.forEach(projectType->{
			if (!s32dsPTs.contains(projectType)) s32dsPTs.add(projectType);
		});
		
		return s32dsPTs;
	}

	/**
	 * A project type matches when the tool chain of its first configuration, or that tool chain's
	 * direct superclass if it has one, has an id in the list. Only one superclass level is
	 * checked, and when a superclass exists the tool chain's own id is not compared.
	 */
	private static Collection<IProjectType> getProjectTypesForToolchains(List<String> toolchains) {

		Collection<IProjectType> projectTypes = new ArrayList<>();

		Arrays.stream(ManagedBuildManager.getDefinedProjectTypes()).forEach(pt -> {
			IConfiguration[] configurations = pt.getConfigurations();
			// Types without configurations, or whose first configuration has no tool chain, are
			// skipped.
			if (configurations.length > 0) {
				IToolChain toolchain = pt.getConfigurations()[0].getToolChain();
				if (toolchain != null) {
					if (toolchain.getSuperClass() != null) {
						toolchain = toolchain.getSuperClass();
					}
					if (toolchains.contains(toolchain.getId()) && !projectTypes.contains(pt))
						projectTypes.add(pt);
				}
			}
		});

		return projectTypes;
	}

	public static Collection<IProjectType> getLibraryProjectTypes() {

		// Holds the tool chain ids of every device debugger descriptor in the registry; a null
		// tool chain id can also end up in this set.
		Collection<String> s32Toolchains = new HashSet<>();

		DeviceDebuggerDescriptors.getDeviceDebuggerDescriptors().stream().forEach(descriptor -> {

			String toolchainId = descriptor.getToolchainId();

			if (!s32Toolchains.contains(descriptor.getToolchainId()))
				s32Toolchains.add(toolchainId);
		});

		Collection<IProjectType> projectTypes = new ArrayList<>();

		Arrays.stream(ManagedBuildManager.getDefinedProjectTypes()).forEach(pt -> {

			if (isLibrarySelected(pt)) {

				IConfiguration[] configurations = pt.getConfigurations();
				if (configurations.length > 0) {
					IToolChain toolchain = pt.getConfigurations()[0].getToolChain();
					if (toolchain != null) {
						if (toolchain.getSuperClass() != null) {
							toolchain = toolchain.getSuperClass();
						}

						String toolChainId = toolchain.getId();
						// A library type whose tool chain is a known device-debugger tool chain is
						// added directly; otherwise it is added if any device has a debugger for
						// that tool chain.
						if (s32Toolchains.contains(toolChainId)) {
							projectTypes.add(pt);
						} else {
							DeviceDescriptors.getDeviceDescriptors().forEach(descriptor -> {
								if (!DeviceCoreDebuggerDescriptors
										.getDebuggersByDeviceToolchain(descriptor.getId(), toolChainId).isEmpty()
										&& !projectTypes.contains(pt)) {
									projectTypes.add(pt);
								}
							});
						}
					}
				}
			}
		});

		return projectTypes;
	}

	/**
	 * Returns true when the id contains ".lib" (for example "a.lib.b"), and also when p is null,
	 * since only a non-null id can fail the test.
	 */
	public static boolean isLibrarySelected(IProjectType p) {
		if (p != null && (!p.getId().contains(LIBRARY_TOOLCHAIN_PROJECT_TYPE))) {
			return false;
		}
		return true;
	}

	public static Map<LaunchConfigurationCreator, String> getLaunchConfigurationTypesForDeviceCore(String deviceCoreId, String toolchainId) {
		// The device core id must resolve to a descriptor, because its device and core ids are
		// read directly.
		DeviceCoreDescriptor dcDescriptor=DeviceDescriptors.getDeviceCoreDescriptor(deviceCoreId);
		return getLaunchConfigurationTypes(dcDescriptor.getDeviceId(),dcDescriptor.getCoreId(), toolchainId);
	}
	
	public static Map<LaunchConfigurationCreator, String> getLaunchConfigurationTypesForDevice(String deviceId, String toolchainId) {
		// An empty core id is passed so the debugger lookup is not narrowed to a core.
		return getLaunchConfigurationTypes(deviceId, "", toolchainId);
	}

	/**
	 * Returns a map from each launch configuration creator to the display name of its debugger.
	 * Because keys are creators, a creator shared by several descriptors keeps the name of the
	 * last one put. Several creators may carry the same name.
	 */
	private static Map<LaunchConfigurationCreator, String> getLaunchConfigurationTypes(String deviceId, String coreId, String toolchainId) {
		
		//list of all debuggers for supported device and selected core, must support selected toolchain 
		List<String> debuggerIds = DeviceCoreDebuggerDescriptors.getDebuggersByDeviceConditions(deviceId, toolchainId, coreId);
		
		List<FamilyDescriptor> familyDesc=DeviceDescriptors.getFamilyDescriptors(deviceId);
		if (!familyDesc.isEmpty()) {
			// The tool chain id is also passed as a family condition, so family debuggers must
			// support the selected tool chain too.
			List<String> familyDebuggers= DeviceCoreDebuggerDescriptors.getDebuggersByFamilyConditions(familyDesc.get(0).getId(), toolchainId, coreId, null, null, null);
			debuggerIds.addAll(familyDebuggers);
		}

		// Debuggers from the deprecated per-device lookup are appended only when not already
		// present.
		List<String> oldDebuggerIds=getDebuggers(deviceId, toolchainId);
		oldDebuggerIds.forEach(debuggerId->{
			if (!debuggerIds.contains(debuggerId)) debuggerIds.add(debuggerId);
		});
				
		List<String> filteredDebuggerIds = WizardProjectContextUtil.removeNPWRestrictedDebuggers(debuggerIds);

		Map<LaunchConfigurationCreator, String> lcIds = new HashMap<LaunchConfigurationCreator, String>();

		filteredDebuggerIds.forEach(debuggerId -> {
			List<DebuggerLaunchConfigurationDescriptor> lcDescriptors = DebuggerLaunchConfigurationDescriptors
					.getDebuggerLaunchConfigurationRegistry()
					.getDebuggerLaunchConfigurationDescriptorsByDebuggerId(debuggerId);

			// Descriptors without a creator cannot produce a launch configuration and are skipped;
			// the debugger registry must know each remaining debugger id, because its name is read
			// without a null check.
			lcDescriptors.stream().filter(desc -> desc.getLaunchConfigurationCreator() != null).forEach(desc -> {
				String uiName = DebuggerDescriptors.getDebuggerRegistry()
						.getDebuggerDescriptor(desc.getDebuggerId()).getName();
				lcIds.put(desc.getLaunchConfigurationCreator(), uiName);
			});

		});
		return lcIds;
	}
	

	@Deprecated
	private static List<String> getDebuggers(String deviceId, String toolchainId) {

		List<DeviceDebuggerDescriptor> deviceDebuggerDescriptors = DeviceDebuggerDescriptors
				.getDeviceDebuggerDescriptors(deviceId);
		// toolchainId must be non-null because equals is called on it. Collecting through a set
		// removes duplicate descriptors, so the returned order does not follow the registry.
		Collection<DeviceDebuggerDescriptor> supportedDescriptors = deviceDebuggerDescriptors.stream()
				.filter(descriptor -> toolchainId.equals(descriptor.getToolchainId()))
				.collect(Collectors.toSet());
		return supportedDescriptors.stream().map(descriptor -> descriptor.getDebuggerId())
				.collect(Collectors.toList());
		
	}
	
	
	
	public static List<IToolChain> getSupportedToolChainsByCondition(String device, String deviceRev,String debugger,String core) {		
		// The four conditions are forwarded in the order device, revision, debugger, core.
		List<String> toolChains = DeviceCoreDebuggerDescriptors.getToolChainsByDebuggerConditions(device,deviceRev,debugger,core);
		return toolChains.stream().map(new Function<String,IToolChain>() {
			@Override
			public IToolChain apply(String t) {
				// Ids that ManagedBuildManager cannot resolve to an extension tool chain yield
				// null and are filtered out below.
				return ManagedBuildManager.getExtensionToolChain(t);
			}	
		}).filter(Objects::nonNull).collect(Collectors.toList());
	}


	/**
	 * Completes projects just generated from their contexts (in the same order): records the device
	 * core and tool chain of each (no revision is chosen; the values its context saved are kept), and
	 * creates the launch configurations of the debugger its context names (an executable's only).
	 */
	public static void setUpGeneratedProjects(List<IProject> projects, List<ProjectContext> contexts) throws CoreException {
		// Projects and contexts are paired by index, and the loop stops at the shorter list; with
		// three projects and two contexts the third project is left unchanged.
		for (int i = 0; i < projects.size() && i < contexts.size(); i++) {
			// Only C project contexts are handled; projects whose root id does not resolve to a
			// device core are skipped below.
			if (!(contexts.get(i) instanceof CProjectContext context)) {
				continue;
			}
			IProject project = projects.get(i);
			String deviceCoreId = context.getRootData().getId();
			String toolchainId = context.getStringValue(CProjectContext.TOOLCHAIN);
			DeviceCoreDescriptor deviceCore = DeviceDescriptors.getDeviceCoreDescriptor(deviceCoreId);
			if (deviceCore == null) {
				continue;
			}
			ProjectContextSaver saver = new ProjectContextSaver(project);
			// The project's saved values are loaded before addProjectSettings stores the new
			// context (with a null revision) and are written back afterwards. Saving before that
			// call would let the new context replace them.
			Map<String, String> saved = saver.loadAll();
			addProjectSettings(project, deviceCore, null, toolchainId);
			saver.save(saved);
			String debuggerId = context.getStringValue(ProjectContextSettings.DEBUGGER_KEY);
			// Launch configurations are only created for executables whose context names a
			// non-empty debugger.
			if (context.isExecutable() && debuggerId != null && !debuggerId.isEmpty()) {
				createLaunchConfigurations(project, deviceCore.getId(), toolchainId, debuggerId);
			}
		}
	}

	/**
	 * Creates and saves, under Project_Settings/Debugger, the launch configurations of the debugger
	 * for the project's device core and tool chain (the creators of the debugger's launch
	 * configuration types that support them).
	 */
	private static void createLaunchConfigurations(IProject project, String deviceCoreId, String toolchainId,
			String debuggerId) throws CoreException {
		var debugger = DebuggerDescriptors.getDebuggerRegistry().getDebuggerDescriptor(debuggerId);
		// Falls back to the raw id when the registry has no descriptor; the match below compares
		// against registry display names.
		String debuggerName = debugger != null ? debugger.getName() : debuggerId;
		IFolder folder = project.getFolder("Project_Settings/Debugger"); //$NON-NLS-1$
		if (!folder.exists()) {
			// The parent is Project_Settings directly under the project, so the cast to IFolder
			// holds; it is created first because a folder cannot be created under a missing
			// parent.
			if (!folder.getParent().exists()) {
				((IFolder) folder.getParent()).create(true, true, null);
			}
			folder.create(true, true, null);
		}
		List<IConfiguration> configurations = ProjectConfigurationUtils.getProjectConfigurations(project);
		// Uses the name of the project's first build configuration, or "Debug" when there is none.
		// For project "p" with configuration "Debug" the executable becomes "Debug/p.elf".
		String component = configurations.isEmpty() ? "Debug" : configurations.get(0).getName(); //$NON-NLS-1$
		Map<String, Object> inputs = new HashMap<>();
		inputs.put(LaunchConfigurationSupportConstants.PROJECT_KEY, project);
		inputs.put(LaunchConfigurationSupportConstants.PROJECT_EXECUTABLE, component + "/" + project.getName() + ".elf"); //$NON-NLS-1$ //$NON-NLS-2$
		inputs.put(LaunchConfigurationUtil.COMPONENT_KEY, component);
		inputs.put(HardwareRegistryConstants.TOOLCHAIN_ID, toolchainId);
		inputs.put(HardwareRegistryConstants.DEVICE_CORE_ID, deviceCoreId);
		// Each creator is matched by debugger display name, not by id. Every creator whose name
		// equals debuggerName saves its own working copy.
		for (Map.Entry<LaunchConfigurationCreator, String> entry : getLaunchConfigurationTypesForDeviceCore(deviceCoreId, toolchainId).entrySet()) {
			if (entry.getValue().equals(debuggerName)) {
				entry.getKey().createLaunchConfigurationWorkingCopy(inputs).doSave();
			}
		}
	}
}
