/*
 * Fills the hardware registries when the bundle starts. start publishes the instance, fetches
 * eight registries as OSGi services through trackers that stay open until stop, and builds the
 * compatibility and operation mode registries itself. It then runs the register methods in a fixed
 * order. Each register method reads one of this bundle's extension points and adds a descriptor
 * for each declared element; six of them then hand the registry to every contributor class
 * declared on the same point. A registry whose service is missing is skipped after an error is
 * logged, and its getter returns null.
 */
package com.ralvelor.s32ds.cle.runtime.hardware.internal.registry.core;

import com.ralvelor.s32ds.cle.runtime.hardware.internal.registry.BoardDescriptorImplementation;
import com.ralvelor.s32ds.cle.runtime.hardware.internal.registry.BoardDeviceDescriptorImplementation;
import com.ralvelor.s32ds.cle.runtime.hardware.internal.registry.ClusterDescriptorImplementation;
import com.ralvelor.s32ds.cle.runtime.hardware.internal.registry.CoreDescriptorImplementation;
import com.ralvelor.s32ds.cle.runtime.hardware.internal.registry.DeviceCoreDescriptorImplementation;
import com.ralvelor.s32ds.cle.runtime.hardware.internal.registry.DeviceDescriptorImplementation;
import com.ralvelor.s32ds.cle.runtime.hardware.internal.registry.FamilyDescriptorImplementation;
import com.ralvelor.s32ds.cle.runtime.hardware.internal.registry.FamilyDeviceDescriptorImplementation;
import com.ralvelor.s32ds.cle.runtime.hardware.internal.registry.FamilyFlashDescriptorImplementation;
import com.ralvelor.s32ds.cle.runtime.hardware.internal.registry.FlashAlgorithmDescriptorImplementation;
import com.ralvelor.s32ds.cle.runtime.hardware.internal.registry.FlashDescriptorImplementation;
import com.ralvelor.s32ds.cle.runtime.hardware.internal.registry.FlashProtocolDescriptorImplementation;
import com.ralvelor.s32ds.cle.runtime.hardware.internal.registry.HardwareCompatibilityDescriptorImpl;
import com.ralvelor.s32ds.cle.runtime.hardware.internal.registry.HardwareCompatibilityRegistryImpl;
import com.ralvelor.s32ds.cle.runtime.hardware.internal.registry.HardwareToolsDescriptorImpl;
import com.ralvelor.s32ds.cle.runtime.hardware.internal.registry.OperationModeDescriptorImpl;
import com.ralvelor.s32ds.cle.runtime.hardware.internal.registry.OperationModeRegistryImpl;
import com.ralvelor.s32ds.cle.runtime.hardware.internal.registry.ProtocolDescriptorImplementation;
import com.ralvelor.s32ds.cle.runtime.hardware.internal.registry.SimulatorDescriptorImpl;
import com.ralvelor.s32ds.cle.runtime.hardware.registry.BoardContributor;
import com.ralvelor.s32ds.cle.runtime.hardware.registry.BoardRegistry;
import com.ralvelor.s32ds.cle.runtime.hardware.registry.CoreContributor;
import com.ralvelor.s32ds.cle.runtime.hardware.registry.CoreRegistry;
import com.ralvelor.s32ds.cle.runtime.hardware.registry.DeviceContributor;
import com.ralvelor.s32ds.cle.runtime.hardware.registry.DeviceRegistry;
import com.ralvelor.s32ds.cle.runtime.hardware.registry.FamilyContributor;
import com.ralvelor.s32ds.cle.runtime.hardware.registry.FamilyRegistry;
import com.ralvelor.s32ds.cle.runtime.hardware.registry.FlashContributor;
import com.ralvelor.s32ds.cle.runtime.hardware.registry.FlashRegistry;
import com.ralvelor.s32ds.cle.runtime.hardware.registry.HardwareCompatibilityRegistry;
import com.ralvelor.s32ds.cle.runtime.hardware.registry.HardwareToolsRegistry;
import com.ralvelor.s32ds.cle.runtime.hardware.registry.OperationModeRegistry;
import com.ralvelor.s32ds.cle.runtime.hardware.registry.ProtocolContributor;
import com.ralvelor.s32ds.cle.runtime.hardware.registry.ProtocolRegistry;
import com.ralvelor.s32ds.cle.runtime.hardware.registry.SimulatorRegistry;
import com.ralvelor.s32ds.ext.rcp.runtime.Extensions;
import com.ralvelor.s32ds.ext.rcp.runtime.RcpBundle;

import java.util.ArrayList;
import java.util.List;

import org.eclipse.core.runtime.IConfigurationElement;
import org.osgi.framework.BundleContext;
import org.osgi.util.tracker.ServiceTracker;

/**
 * Bundle activator of the hardware registry core: on start it takes the hardware registry
 * services, creates the compatibility and operation mode registries, and fills them all from this
 * bundle's extension points, declared elements first, then the contributors.
 */
public class HardwareRegistryCoreActivator extends RcpBundle {

	/**
	 * Passed as the namespace of every extension point lookup in this class and returned by
	 * getBundleId.
	 */
	public static final String BUNDLE_SYMBOLIC_NAME = "com.ralvelor.s32ds.cle.runtime.hardware.registry.core"; //$NON-NLS-1$

	/**
	 * Shared by every extension point that takes contributors: a contributor element names in its
	 * class attribute a class that contributors creates, typed as that registry's contributor
	 * interface.
	 */
	public static final String CONTRIBUTOR_ELEMENT = "contributor"; //$NON-NLS-1$
	public static final String CONTRIBUTOR_CLASS_ATTRIBUTE = "class"; //$NON-NLS-1$
	public static final String ID_ATTRIBUTE = "id"; //$NON-NLS-1$

	public static final String FAMILIES_EXTENSION_POINT = "families"; //$NON-NLS-1$
	public static final String FAMILY_ELEMENT = "family"; //$NON-NLS-1$
	public static final String FAMILY_DEVICE_ELEMENT = "familyDevice"; //$NON-NLS-1$
	public static final String FAMILY_FLASH_ELEMENT = "familyFlash"; //$NON-NLS-1$

	public static final String DEVICES_EXTENSION_POINT = "devices"; //$NON-NLS-1$
	public static final String DEVICE_ELEMENT = "device"; //$NON-NLS-1$
	public static final String DEVICE_CORE_ELEMENT = "deviceCore"; //$NON-NLS-1$
	public static final String CLUSTER_ELEMENT = "cluster"; //$NON-NLS-1$

	public static final String CORES_EXTENSION_POINT = "cores"; //$NON-NLS-1$
	public static final String CORE_ELEMENT = "core"; //$NON-NLS-1$

	public static final String FLASHES_EXTENSION_POINT = "flashes"; //$NON-NLS-1$
	public static final String FLASH_ELEMENT = "flash"; //$NON-NLS-1$
	public static final String FLASH_PROTOCOL_ELEMENT = "flashProtocol"; //$NON-NLS-1$
	public static final String FLASH_ALGORITHM_ELEMENT = "flashAlgorithm"; //$NON-NLS-1$

	public static final String PROTOCOLS_EXTENSION_POINT = "protocols"; //$NON-NLS-1$
	public static final String PROTOCOL_ELEMENT = "protocol"; //$NON-NLS-1$

	public static final String BOARDS_EXTENSION_POINT = "boards"; //$NON-NLS-1$
	public static final String BOARD_ELEMENT = "board"; //$NON-NLS-1$
	public static final String BOARD_DEVICE_ELEMENT = "boardDevice"; //$NON-NLS-1$

	public static final String SIMULATORS_EXTENSION_POINT = "simulators"; //$NON-NLS-1$
	public static final String SIMULATOR_ELEMENT = "simulator"; //$NON-NLS-1$

	public static final String HARDWARE_TOOLS_EXTENSION_POINT = "hardwareTools"; //$NON-NLS-1$
	/**
	 * Same string as its extension point; the point and the element are looked up separately, so
	 * the equal names do not clash.
	 */
	public static final String HARDWARE_TOOLS_ELEMENT = "hardwareTools"; //$NON-NLS-1$

	/** Operation modes are declared as operationMode children of a device element. */
	public static final String OPERATION_MODES_EXTENSION_POINT = "operationModes"; //$NON-NLS-1$
	public static final String OPERATION_MODE_ELEMENT = "operationMode"; //$NON-NLS-1$

	/** Compatibilities are declared as compatibility children of a component element. */
	public static final String COMPATIBILITY_EXTENSION_POINT = "hardwareCompatibility"; //$NON-NLS-1$
	public static final String COMPONENT_ELEMENT = "component"; //$NON-NLS-1$
	public static final String COMPATIBILITY_ELEMENT = "compatibility"; //$NON-NLS-1$

	/**
	 * Set at the beginning of start and cleared in stop, so getInstance returns null before start
	 * and after stop. The static descriptor accessor classes call methods on it directly, so they
	 * require the bundle to be started.
	 */
	private static HardwareRegistryCoreActivator instance;

	/**
	 * Every tracker opened by getService, including those that found no service, kept so stop can
	 * close all of them.
	 */
	private final List<ServiceTracker<?, ?>> trackers = new ArrayList<>();

	/**
	 * Each service field holds the service found once at start. A service registered later is not
	 * picked up, and a missing one leaves the field null until the bundle is started again.
	 */
	private FamilyRegistry familyRegistry;
	private DeviceRegistry deviceRegistry;
	private CoreRegistry coreRegistry;
	private FlashRegistry flashRegistry;
	private ProtocolRegistry protocolRegistry;
	private BoardRegistry boardRegistry;
	private SimulatorRegistry simulatorRegistry;
	private HardwareToolsRegistry hardwareToolsRegistry;
	private HardwareCompatibilityRegistry hardwareCompatibilityRegistry;
	private OperationModeRegistry operationModeRegistry;

	public static HardwareRegistryCoreActivator getInstance() {
		return instance;
	}

	@Override
	public void start(BundleContext context) throws Exception {
		// Published before any registry is filled, so a contributor that calls back through
		// getInstance during start already finds this instance.
		instance = this;

		// All registries are assigned before the first register call, so a contributor handed one
		// registry can already reach the others through the getters.
		familyRegistry = getService(context, FamilyRegistry.class);
		deviceRegistry = getService(context, DeviceRegistry.class);
		coreRegistry = getService(context, CoreRegistry.class);
		flashRegistry = getService(context, FlashRegistry.class);
		protocolRegistry = getService(context, ProtocolRegistry.class);
		boardRegistry = getService(context, BoardRegistry.class);
		simulatorRegistry = getService(context, SimulatorRegistry.class);
		hardwareToolsRegistry = getService(context, HardwareToolsRegistry.class);
		// Built here rather than looked up, so these two fields are never null after start and
		// their register methods need no null check.
		hardwareCompatibilityRegistry = new HardwareCompatibilityRegistryImpl();
		operationModeRegistry = new OperationModeRegistryImpl();

		// Runs in this order, so, for example, every family is in place before devices are added,
		// and the contributors of a later registry see the earlier registries already filled.
		registerFamilies();
		registerDevices();
		registerCores();
		registerFlashes();
		registerProtocols();
		registerBoards();
		registerSimulators();
		registerHardwareTools();
		registerOperationModes();
		registerCompatibilities();
	}

	/**
	 * Opens a tracker for the service type and returns whatever service it holds at that moment,
	 * or null after logging an error. The register methods treat null as "skip this registry".
	 */
	private <T> T getService(BundleContext context, Class<T> clazz) {
		// A null customizer makes the tracker hold the service objects themselves.
		ServiceTracker<T, T> tracker = new ServiceTracker<>(context, clazz, null);
		tracker.open();
		trackers.add(tracker);
		T service = tracker.getService();
		if (service == null) {
			logError("Hardware registry service not available: " + clazz.getName()); //$NON-NLS-1$
		}
		return service;
	}

	/**
	 * Configuration elements with the given element name from one of this bundle's extension
	 * points; the attribute names are passed through to the lookup unchanged.
	 */
	private static List<IConfigurationElement> elements(String extensionPoint, String element, String... attributes) {
		return Extensions.getConfigrationElements(BUNDLE_SYMBOLIC_NAME, extensionPoint, element, attributes);
	}

	/**
	 * Instances of the class named by every contributor element on the extension point, typed as
	 * clazz.
	 */
	private static <T> List<T> contributors(String extensionPoint, Class<T> clazz) {
		return Extensions.createSimpleExecutableExtensions(BUNDLE_SYMBOLIC_NAME, extensionPoint, CONTRIBUTOR_ELEMENT,
				CONTRIBUTOR_CLASS_ATTRIBUTE, clazz);
	}

	/**
	 * Adds family ids first, then the family–device and family–flash links from their own
	 * elements, then runs the contributors. For example, a family element with id F and a
	 * familyDevice element linking F to device D yield one family descriptor and one link
	 * descriptor.
	 */
	private void registerFamilies() {
		if (familyRegistry == null) {
			return;
		}
		for (IConfigurationElement element : elements(FAMILIES_EXTENSION_POINT, FAMILY_ELEMENT, ID_ATTRIBUTE)) {
			familyRegistry.addFamilyDescriptor(new FamilyDescriptorImplementation(element));
		}
		// Links are added without checking that the family or the linked device exists.
		// DeviceDescriptors and FamilyDescriptors drop ids that resolve to null when they follow a
		// link.
		for (IConfigurationElement element : elements(FAMILIES_EXTENSION_POINT, FAMILY_DEVICE_ELEMENT,
				FamilyDeviceDescriptorImplementation.FAMILY_DEVICE_FAMILY_ID_ATTRIBUTE,
				FamilyDeviceDescriptorImplementation.FAMILY_DEVICE_DEVICE_ID_ATTRIBUTE)) {
			familyRegistry.addFamilyDeviceDescriptor(new FamilyDeviceDescriptorImplementation(element));
		}
		for (IConfigurationElement element : elements(FAMILIES_EXTENSION_POINT, FAMILY_FLASH_ELEMENT,
				FamilyFlashDescriptorImplementation.FAMILY_FLASH_FAMILY_ID_ATTRIBUTE,
				FamilyFlashDescriptorImplementation.FAMILY_FLASH_FLASH_ID_ATTRIBUTE)) {
			familyRegistry.addFamilyFlashDescriptor(new FamilyFlashDescriptorImplementation(element));
		}
		// Runs after all declared elements, so each contributor receives the registry with them
		// already added.
		for (FamilyContributor contributor : contributors(FAMILIES_EXTENSION_POINT, FamilyContributor.class)) {
			contributor.contribute(familyRegistry);
		}
	}

	/**
	 * Adds devices, then clusters, then device cores. A device core element carries its own id
	 * plus the ids of the device and the core it joins.
	 */
	private void registerDevices() {
		if (deviceRegistry == null) {
			return;
		}
		for (IConfigurationElement element : elements(DEVICES_EXTENSION_POINT, DEVICE_ELEMENT, ID_ATTRIBUTE)) {
			deviceRegistry.addDeviceDescriptor(new DeviceDescriptorImplementation(element));
		}
		for (IConfigurationElement element : elements(DEVICES_EXTENSION_POINT, CLUSTER_ELEMENT, ID_ATTRIBUTE)) {
			deviceRegistry.addClusterDescriptor(new ClusterDescriptorImplementation(element));
		}
		for (IConfigurationElement element : elements(DEVICES_EXTENSION_POINT, DEVICE_CORE_ELEMENT, ID_ATTRIBUTE,
				DeviceCoreDescriptorImplementation.DEVICE_CORE_DEVICE_ID_ATTRIBUTE,
				DeviceCoreDescriptorImplementation.DEVICE_CORE_CORE_ID_ATTRIBUTE)) {
			deviceRegistry.addDeviceCoreDescriptor(new DeviceCoreDescriptorImplementation(element));
		}
		for (DeviceContributor contributor : contributors(DEVICES_EXTENSION_POINT, DeviceContributor.class)) {
			contributor.contribute(deviceRegistry);
		}
	}

	private void registerCores() {
		if (coreRegistry == null) {
			return;
		}
		for (IConfigurationElement element : elements(CORES_EXTENSION_POINT, CORE_ELEMENT, ID_ATTRIBUTE)) {
			coreRegistry.addCoreDescriptor(new CoreDescriptorImplementation(element));
		}
		for (CoreContributor contributor : contributors(CORES_EXTENSION_POINT, CoreContributor.class)) {
			contributor.contribute(coreRegistry);
		}
	}

	/**
	 * Adds flashes, then flash–protocol links, then flash algorithms; a flash algorithm has its
	 * own id and names both a flash and a device.
	 */
	private void registerFlashes() {
		if (flashRegistry == null) {
			return;
		}
		for (IConfigurationElement element : elements(FLASHES_EXTENSION_POINT, FLASH_ELEMENT, ID_ATTRIBUTE)) {
			flashRegistry.addFlashDescriptor(new FlashDescriptorImplementation(element));
		}
		for (IConfigurationElement element : elements(FLASHES_EXTENSION_POINT, FLASH_PROTOCOL_ELEMENT,
				FlashProtocolDescriptorImplementation.FLASH_PROTOCOL_FLASH_ID_ATTRIBUTE,
				FlashProtocolDescriptorImplementation.FLASH_PROTOCOL_PROTOCOL_ID_ATTRIBUTE)) {
			flashRegistry.addFlashProtocolDescriptor(new FlashProtocolDescriptorImplementation(element));
		}
		for (IConfigurationElement element : elements(FLASHES_EXTENSION_POINT, FLASH_ALGORITHM_ELEMENT, ID_ATTRIBUTE,
				FlashAlgorithmDescriptorImplementation.FLASH_ALGORITHM_FLASH_ID_ATTRIBUTE,
				FlashAlgorithmDescriptorImplementation.FLASH_ALGORITHM_DEVICE_ID_ATTRIBUTE)) {
			flashRegistry.addFlashAlgorithmDescriptor(new FlashAlgorithmDescriptorImplementation(element));
		}
		for (FlashContributor contributor : contributors(FLASHES_EXTENSION_POINT, FlashContributor.class)) {
			contributor.contribute(flashRegistry);
		}
	}

	private void registerProtocols() {
		if (protocolRegistry == null) {
			return;
		}
		for (IConfigurationElement element : elements(PROTOCOLS_EXTENSION_POINT, PROTOCOL_ELEMENT, ID_ATTRIBUTE)) {
			protocolRegistry.addProtocolDescriptor(new ProtocolDescriptorImplementation(element));
		}
		for (ProtocolContributor contributor : contributors(PROTOCOLS_EXTENSION_POINT, ProtocolContributor.class)) {
			contributor.contribute(protocolRegistry);
		}
	}

	private void registerBoards() {
		if (boardRegistry == null) {
			return;
		}
		for (IConfigurationElement element : elements(BOARDS_EXTENSION_POINT, BOARD_ELEMENT, ID_ATTRIBUTE)) {
			boardRegistry.addBoardDescriptor(new BoardDescriptorImplementation(element));
		}
		for (IConfigurationElement element : elements(BOARDS_EXTENSION_POINT, BOARD_DEVICE_ELEMENT,
				BoardDeviceDescriptorImplementation.BOARD_DEVICE_BOARD_ID_ATTRIBUTE,
				BoardDeviceDescriptorImplementation.BOARD_DEVICE_DEVICE_ID_ATTRIBUTE)) {
			boardRegistry.addBoardDeviceDescriptor(new BoardDeviceDescriptorImplementation(element));
		}
		for (BoardContributor contributor : contributors(BOARDS_EXTENSION_POINT, BoardContributor.class)) {
			contributor.contribute(boardRegistry);
		}
	}

	/**
	 * Adds only declared simulators; no contributor classes are read for this point.
	 */
	private void registerSimulators() {
		if (simulatorRegistry == null) {
			return;
		}
		for (IConfigurationElement element : elements(SIMULATORS_EXTENSION_POINT, SIMULATOR_ELEMENT, ID_ATTRIBUTE)) {
			simulatorRegistry.addSimulatorDescriptor(new SimulatorDescriptorImpl(element));
		}
	}

	/**
	 * Like simulators, no contributors are read here. Each element is checked for its children
	 * before a descriptor is built.
	 */
	private void registerHardwareTools() {
		if (hardwareToolsRegistry == null) {
			return;
		}
		for (IConfigurationElement element : elements(HARDWARE_TOOLS_EXTENSION_POINT, HARDWARE_TOOLS_ELEMENT,
				ID_ATTRIBUTE)) {
			// the descriptor reads the first hardware and tools children; an element lacking one is skipped
			if (element.getChildren(HardwareToolsDescriptorImpl.HARDWARE_ELEMENT).length == 0
					|| element.getChildren(HardwareToolsDescriptorImpl.TOOLS_ELEMENT).length == 0) {
				logWarning("Hardware tools " + element.getAttribute(ID_ATTRIBUTE) + " lacks hardware or tools"); //$NON-NLS-1$ //$NON-NLS-2$
				continue;
			}
			hardwareToolsRegistry.addHardwareToolsDescriptor(new HardwareToolsDescriptorImpl(element));
		}
	}

	private void registerOperationModes() {
		// DEVICE_ELEMENT is reused here on the operationModes point. Each device element only
		// groups its operationMode children, and its id is passed into every mode descriptor. A
		// device with no such children adds nothing.
		for (IConfigurationElement device : elements(OPERATION_MODES_EXTENSION_POINT, DEVICE_ELEMENT, ID_ATTRIBUTE)) {
			for (IConfigurationElement mode : device.getChildren(OPERATION_MODE_ELEMENT)) {
				operationModeRegistry
						.addOperationModeDescriptor(new OperationModeDescriptorImpl(mode, device.getAttribute(ID_ATTRIBUTE)));
			}
		}
	}

	private void registerCompatibilities() {
		// Each compatibility child of a component element becomes one descriptor tagged with the
		// id of the component it sits under; a component without children adds nothing.
		for (IConfigurationElement component : elements(COMPATIBILITY_EXTENSION_POINT, COMPONENT_ELEMENT,
				ID_ATTRIBUTE)) {
			for (IConfigurationElement compatibility : component.getChildren(COMPATIBILITY_ELEMENT)) {
				hardwareCompatibilityRegistry.addHardwareCompatiblityDescriptor(
						new HardwareCompatibilityDescriptorImpl(compatibility, component.getAttribute(ID_ATTRIBUTE)));
			}
		}
	}

	@Override
	public void stop(BundleContext context) throws Exception {
		// Closing the trackers releases the service references. The registry fields keep their
		// last values, but getInstance now returns null, so the static accessors cannot reach them
		// until the next start.
		for (ServiceTracker<?, ?> tracker : trackers) {
			tracker.close();
		}
		trackers.clear();
		instance = null;
	}

	/**
	 * Null when the registry service was missing at start; the same holds for the device and core
	 * getters below.
	 */
	public FamilyRegistry getFamilyRegistry() {
		return familyRegistry;
	}

	public DeviceRegistry getDeviceRegistry() {
		return deviceRegistry;
	}

	public CoreRegistry getCoreRegistry() {
		return coreRegistry;
	}

	/**
	 * Never null once start has run, because start creates this registry itself.
	 */
	public HardwareCompatibilityRegistry getHardwareCompatibilityRegistry() {
		return hardwareCompatibilityRegistry;
	}

	public OperationModeRegistry getOperationModeRegistry() {
		return operationModeRegistry;
	}

	@Override
	protected String getBundleId() {
		return BUNDLE_SYMBOLIC_NAME;
	}
}
