/*
 * Bundle activator that, on start, opens OSGi service trackers for three debugger registries,
 * keeps whichever service each tracker holds at that moment, and fills those registries from this
 * bundle's extension points. Core and device debugger descriptors come from declared elements, and
 * contributor classes then add to the same registries. Device-core descriptors and hardware
 * debugger descriptors both go into the device-core registry. The instance and context sit in
 * static fields so other code can reach the registries through getInstance, and stop closes the
 * trackers and clears every one of these fields.
 */
package com.ralvelor.s32ds.cle.runtime.hardware.internal.debugger.core;

import com.ralvelor.s32ds.cle.runtime.hardware.debugger.CoreDebuggerContributor;
import com.ralvelor.s32ds.cle.runtime.hardware.debugger.CoreDebuggerDescriptor;
import com.ralvelor.s32ds.cle.runtime.hardware.debugger.CoreDebuggerRegistry;
import com.ralvelor.s32ds.cle.runtime.hardware.debugger.DeviceCoreDebuggerDescriptor;
import com.ralvelor.s32ds.cle.runtime.hardware.debugger.DeviceCoreDebuggerRegistry;
import com.ralvelor.s32ds.cle.runtime.hardware.debugger.DeviceDebuggerContributor;
import com.ralvelor.s32ds.cle.runtime.hardware.debugger.DeviceDebuggerDescriptor;
import com.ralvelor.s32ds.cle.runtime.hardware.debugger.DeviceDebuggerRegistry;
import com.ralvelor.s32ds.cle.runtime.hardware.debugger.HardwareDebuggerDescriptor;
import com.ralvelor.s32ds.ext.rcp.runtime.Extensions;
import com.ralvelor.s32ds.ext.rcp.runtime.RcpBundle;

import java.util.List;

import org.eclipse.core.runtime.IConfigurationElement;
import org.osgi.framework.BundleContext;
import org.osgi.util.tracker.ServiceTracker;

public class HardwareDebuggerCoreActivator extends RcpBundle {

	/**
	 * Used as the namespace for every extension lookup in this file and returned as the bundle id.
	 */
	public final static String BUNDLE_SYMBOLIC_NAME = "com.ralvelor.s32ds.cle.runtime.hardware.debugger.core"; //$NON-NLS-1$

	/**
	 * Contributor elements and their class attribute are read under both the cores and devices
	 * extension points.
	 */
	public static final String CONTRIBUTOR_ELEMENT = "contributor";
	public static final String CONTRIBUTOR_CLASS_ATTRIBUTE = "class";

	public static final String CORES_EXTENSION_POINT = "cores"; //$NON-NLS-1$ 
	public static final String CORE_DEBUGER_ELEMENT = "coreDebugger"; //$NON-NLS-1$  
	public static final String CORE_DEBUGER_CORE_ID_ATTRIBUTE = "coreId"; //$NON-NLS-1$ 
	public static final String CORE_DEBUGER_DEBUGER_ID_ATTRIBUTE = "debuggerId"; //$NON-NLS-1$ 
	public static final String CORE_DEBUGER_CLIENT_PATH_ATTRIBUTE = "clientPath"; //$NON-NLS-1$ 
	public static final String CORE_DEBUGER_SEGGER_PATH_ATTRIBUTE = "seggerPath"; //$NON-NLS-1$ 
	public static final String CORE_DEBUGER_OPENOCD_PATH_ATTRIBUTE = "openocdPath"; //$NON-NLS-1$ 
	public static final String CORE_DEBUGER_TOOLCHAIN_ID_ATTRIBUTE = "toolchainId"; //$NON-NLS-1$ 
	public static final String CORE_DEBUGER_CORE_PORT_ATTRIBUTE = "port"; //$NON-NLS-1$ 

	public static final String DEVICES_EXTENSION_POINT = "devices"; //$NON-NLS-1$
	public static final String DEVICE_DEBUGER_ELEMENT = "deviceDebugger"; //$NON-NLS-1$ 
	public static final String DEVICE_DEBUGER_DEVICE_ID_ATTRIBUTE = "deviceId"; //$NON-NLS-1$ 
	public static final String DEVICE_DEBUGER_DEBUGER_ID_ATTRIBUTE = "debuggerId"; //$NON-NLS-1$ 
	public static final String DEVICE_DEBUGER_INITIALIZATION_SCRIPT_PATH_ATTRIBUTE = "initializationScriptPath"; //$NON-NLS-1$ 

	/**
	 * Only the element name, deviceCoreId and debuggerId are read in this file. The remaining
	 * names are attribute names for the deviceCoreDebugger element.
	 */
	public static final String DEVICECORES_EXTENSION_POINT = "deviceCores"; //$NON-NLS-1$
	public static final String DEVICECORES_DEBUGER_ELEMENT = "deviceCoreDebugger"; //$NON-NLS-1$  
	public static final String DEVICECORES_EXTENSION_POINT_DEBUGER_ID_ELEMENT = "debuggerId"; 
	public static final String DEVICECORES_EXTENSION_POINT_DEVICECORE_ID_ELEMENT = "deviceCoreId";
	public static final String DEVICECORES_EXTENSION_POINT_SERVER_PORT_ELEMENT = "serverPort";
	public static final String DEVICECORES_EXTENSION_POINT_INIT_SCRIPT_ELEMENT = "initializationScriptPath";
	public static final String DEVICECORES_EXTENSION_POINT_TOOLCHAIN_ID = "toolchainId"; //$NON-NLS-1$ 
	public static final String DEVICECORES_EXTENSION_POINT_REQUIREMENT = "requirement";
	public static final String DEVICECORES_EXTENSION_POINT_DEVICE_REVISION = "revision";
	/**
	 * Also read by HardwareDebuggerDescriptorImpl.getRank on debugger children of hardware
	 * elements, not only on device-core elements.
	 */
	public static final String DEVICECORES_EXTENSION_POINT_RANK = "rank";

	public static final String HARDWARE_DEBUGGER_EXTENSION_POINT = "hardwareDebuggers"; //$NON-NLS-1$
	public static final String HARDWARE_DEBUGGER_ELEMENT = "hardwareDebugger"; //$NON-NLS-1$ 
	public static final String HARDWARE_DEBUGGER_HARDWARE_ELEMENT = "hardware"; 

	/**
	 * Set at the start of start and cleared at the end of stop, so getInstance returns null
	 * outside that window.
	 */
	private static HardwareDebuggerCoreActivator instance;
	private static BundleContext context;

	/**
	 * Each tracker is kept so that stop can close it. The paired service field holds the reference
	 * taken once in start and is never refreshed.
	 */
	private ServiceTracker<CoreDebuggerRegistry, CoreDebuggerRegistry> coreDebuggerRegistryServiceTracker;
	private CoreDebuggerRegistry coreDebuggerRegistryService;
	private ServiceTracker<DeviceDebuggerRegistry, DeviceDebuggerRegistry> deviceDebuggerRegistryServiceTracker;
	private DeviceDebuggerRegistry deviceDebuggerRegistryService;

	private ServiceTracker<DeviceCoreDebuggerRegistry, DeviceCoreDebuggerRegistry> deviceCoresDebuggerRegistryServiceTracker;
	private DeviceCoreDebuggerRegistry deviceCoresDebuggerRegistryService;

	public static HardwareDebuggerCoreActivator getInstance() {
		return instance;
	}

	@Override
	public void start(BundleContext bundleContext) throws Exception {
		// The static fields are set before any descriptor is built because
		// HardwareDebuggerDescriptorImpl logs through getInstance while registerHardwareDebuggers
		// runs.
		context = bundleContext;
		instance = this;

		final String coreRegistryClassName = CoreDebuggerRegistry.class.getName();
		coreDebuggerRegistryServiceTracker = new ServiceTracker<CoreDebuggerRegistry, CoreDebuggerRegistry>(context,
				coreRegistryClassName, null);
		// The tracker must be opened before getService. getService then returns the service
		// registered at this moment, or null if there is none.
		coreDebuggerRegistryServiceTracker.open();
		coreDebuggerRegistryService = coreDebuggerRegistryServiceTracker.getService();

		final String deviceRegistryClassName = DeviceDebuggerRegistry.class.getName();
		deviceDebuggerRegistryServiceTracker = new ServiceTracker<DeviceDebuggerRegistry, DeviceDebuggerRegistry>(
				context, deviceRegistryClassName, null);
		deviceDebuggerRegistryServiceTracker.open();
		deviceDebuggerRegistryService = deviceDebuggerRegistryServiceTracker.getService();

		final String deviceCoresRegistryClassName = DeviceCoreDebuggerRegistry.class.getName();
		deviceCoresDebuggerRegistryServiceTracker = new ServiceTracker<DeviceCoreDebuggerRegistry, DeviceCoreDebuggerRegistry>(
				context, deviceCoresRegistryClassName, null);
		deviceCoresDebuggerRegistryServiceTracker.open();
		deviceCoresDebuggerRegistryService = deviceCoresDebuggerRegistryServiceTracker.getService();

		// Order is cores, devices, device cores, then hardware debuggers. The last two write into
		// the same device-core registry, so hardware descriptors are added after the device-core
		// descriptors.
		registerCores(coreDebuggerRegistryService);

		registerDevices(deviceDebuggerRegistryService);

		registerDeviceCores(deviceCoresDebuggerRegistryService);
		
		// Hardware debugger descriptors have no registry of their own and are stored in the
		// device-core registry.
		registerHardwareDebuggers(deviceCoresDebuggerRegistryService);

	}

	/**
	 * Builds one descriptor per hardware child of each hardwareDebugger element. A
	 * hardwareDebugger element with no hardware children adds nothing.
	 */
	private static void registerHardwareDebuggers(DeviceCoreDebuggerRegistry registry) {
		
		final String ns = BUNDLE_SYMBOLIC_NAME;
		final String ep = HARDWARE_DEBUGGER_EXTENSION_POINT;
		final String hardwareDebugger = HARDWARE_DEBUGGER_ELEMENT;

		// An empty attribute array is passed here, whereas the other lookups pass the id attribute
		// names of their elements.
		List<IConfigurationElement> configurations = Extensions.getConfigrationElements(ns, ep, hardwareDebugger,
				new String[] {});

		for (IConfigurationElement element : configurations) {
			
			IConfigurationElement[] hardwareElements = element.getChildren(HARDWARE_DEBUGGER_HARDWARE_ELEMENT);
			for (IConfigurationElement hardwareElement : hardwareElements) {
				HardwareDebuggerDescriptor descriptor = new HardwareDebuggerDescriptorImpl(hardwareElement);
				registry.addHardwareDebuggerDescriptor(descriptor);
			}
		}
		
		
	}

	/**
	 * One descriptor per deviceCoreDebugger element. Unlike cores and devices, there is no
	 * contributor pass for this extension point.
	 */
	private void registerDeviceCores(DeviceCoreDebuggerRegistry deviceCoresDebuggerRegistry) {
		final String ns = BUNDLE_SYMBOLIC_NAME;
		final String ep = DEVICECORES_EXTENSION_POINT;
		final String deviceCoreDebugger = DEVICECORES_DEBUGER_ELEMENT;
		final String deviceCoreId = DEVICECORES_EXTENSION_POINT_DEVICECORE_ID_ELEMENT;
		final String debuggerId = DEVICECORES_EXTENSION_POINT_DEBUGER_ID_ELEMENT;

		List<IConfigurationElement> deviceCoreDebuggerElements = Extensions.getConfigrationElements(ns, ep,
				deviceCoreDebugger, new String[] { deviceCoreId, debuggerId });
		for (IConfigurationElement deviceCoreElement : deviceCoreDebuggerElements) {
			DeviceCoreDebuggerDescriptor descriptor = new DeviceCoreDebuggerDescriptorImplementation(deviceCoreElement);
			deviceCoresDebuggerRegistry.addDeviceCoreDebuggerDescriptor(descriptor);
		}
	}

	/**
	 * Declared coreDebugger elements are registered first and contributor objects run afterwards.
	 * Contributors therefore find the declared descriptors already in the registry when they are
	 * called.
	 */
	private void registerCores(CoreDebuggerRegistry registry) {
		final String ns = BUNDLE_SYMBOLIC_NAME;
		final String ep = CORES_EXTENSION_POINT;
		final String coreDebugger = CORE_DEBUGER_ELEMENT;
		final String coreId = CORE_DEBUGER_CORE_ID_ATTRIBUTE;
		final String debuggerId = CORE_DEBUGER_DEBUGER_ID_ATTRIBUTE;

		List<IConfigurationElement> familyDeviceElements = Extensions.getConfigrationElements(ns, ep, coreDebugger,
				new String[] { coreId, debuggerId });
		for (IConfigurationElement familyElement : familyDeviceElements) {

			CoreDebuggerDescriptor descriptor = new CoreDebuggerDescriptorImplementation(familyElement);
			registry.addCoreDebuggerDescriptor(descriptor);
		}

		final String contributor = CONTRIBUTOR_ELEMENT;
		final String attribute = CONTRIBUTOR_CLASS_ATTRIBUTE;
		final Class<CoreDebuggerContributor> clazz = CoreDebuggerContributor.class;

		// Builds objects from the class attribute of the contributor elements under the cores
		// extension point, typed as CoreDebuggerContributor. Each one is handed the same registry.
		List<CoreDebuggerContributor> executables = Extensions.createSimpleExecutableExtensions(ns, ep, contributor,
				attribute, clazz);
		for (CoreDebuggerContributor executable : executables) {
			executable.contribute(registry);
		}
	}

	/**
	 * Mirrors registerCores for the devices extension point: declared deviceDebugger elements
	 * first, then DeviceDebuggerContributor objects.
	 */
	private void registerDevices(DeviceDebuggerRegistry registry) {
		final String ns = BUNDLE_SYMBOLIC_NAME;
		final String ep = DEVICES_EXTENSION_POINT;
		final String deviceDebugger = DEVICE_DEBUGER_ELEMENT;
		final String deviceId = DEVICE_DEBUGER_DEVICE_ID_ATTRIBUTE;
		final String debuggerId = DEVICE_DEBUGER_DEBUGER_ID_ATTRIBUTE;

		List<IConfigurationElement> familyDeviceElements = Extensions.getConfigrationElements(ns, ep, deviceDebugger,
				new String[] { deviceId, debuggerId });
		for (IConfigurationElement familyElement : familyDeviceElements) {

			DeviceDebuggerDescriptor descriptor = new DeviceDebuggerDescriptorImplementation(familyElement);
			registry.addDeviceDebuggerDescriptor(descriptor);
		}

		final String contributor = CONTRIBUTOR_ELEMENT;
		final String attribute = CONTRIBUTOR_CLASS_ATTRIBUTE;
		final Class<DeviceDebuggerContributor> clazz = DeviceDebuggerContributor.class;

		List<DeviceDebuggerContributor> executables = Extensions.createSimpleExecutableExtensions(ns, ep, contributor,
				attribute, clazz);
		for (DeviceDebuggerContributor executable : executables) {
			executable.contribute(registry);
		}
	}

	/**
	 * Each tracker is closed before its fields are nulled, and the static fields are cleared last.
	 * After this, all three registry getters return null.
	 */
	@Override
	public void stop(BundleContext bundleContext) throws Exception {

		coreDebuggerRegistryServiceTracker.close();
		coreDebuggerRegistryServiceTracker = null;
		coreDebuggerRegistryService = null;

		deviceDebuggerRegistryServiceTracker.close();
		deviceDebuggerRegistryServiceTracker = null;
		deviceDebuggerRegistryService = null;

		deviceCoresDebuggerRegistryServiceTracker.close();
		deviceCoresDebuggerRegistryServiceTracker = null;
		deviceCoresDebuggerRegistryService = null;

		instance = null;
		context = null;
	}

	/**
	 * Returns the reference taken in start. It is null if no registry service was present then, or
	 * after stop.
	 */
	public CoreDebuggerRegistry getCoreDebuggerRegistry() {
		return coreDebuggerRegistryService;
	}

	public DeviceDebuggerRegistry getDeviceDebuggerRegistry() {
		return deviceDebuggerRegistryService;
	}

	public DeviceCoreDebuggerRegistry getDeviceCoresDebuggerRegistry() {
		return deviceCoresDebuggerRegistryService;
	}

	/**
	 * Gives the base bundle class the same symbolic name used for the extension lookups.
	 */
	@Override
	protected String getBundleId() {
		return BUNDLE_SYMBOLIC_NAME;
	}

}
