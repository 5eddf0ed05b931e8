/*
 * Bundle activator that, on start, publishes itself as the static instance and fills a private
 * registry with one descriptor per debugger element of its reservations extension point. The
 * nested Descriptor adds nothing to ConfigurationElementDescriptor, and the nested Registry keeps
 * descriptors in insertion order and returns copies of them. stop clears the static instance.
 */
package com.ralvelor.s32ds.cle.runtime.hardware.reservation.internal.registry.core;

import com.ralvelor.s32ds.cle.runtime.hardware.reservation.registry.HardwareReservationDebuggerDescriptor;
import com.ralvelor.s32ds.cle.runtime.hardware.reservation.registry.HardwareReservationRegistry;
import com.ralvelor.s32ds.ext.rcp.registry.BaseRegistry;
import com.ralvelor.s32ds.ext.rcp.registry.ConfigurationElementDescriptor;
import com.ralvelor.s32ds.ext.rcp.runtime.Extensions;
import com.ralvelor.s32ds.ext.rcp.runtime.RcpBundle;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.eclipse.core.runtime.IConfigurationElement;
import org.osgi.framework.BundleContext;

/**
 * Bundle activator that fills the hardware reservation registry from the reservations extension
 * point (debugger elements with an id).
 */
public class HardwareReservationActivator extends RcpBundle {

	public static final String BUNDLE_SYMBOLIC_NAME = "com.ralvelor.s32ds.cle.runtime.hardware.reservation.registry.core"; //$NON-NLS-1$
	public static final String RESERVATIONS_EXTENSION_POINT = "reservations"; //$NON-NLS-1$
	public static final String DEBUGGER_ELEMENT = "debugger"; //$NON-NLS-1$
	public static final String ID_ATTRIBUTE = "id"; //$NON-NLS-1$

	private static HardwareReservationActivator instance;

	private HardwareReservationRegistry hardwareReservationRegistry;

	public static HardwareReservationActivator getInstance() {
		return instance;
	}

	@Override
	public void start(BundleContext context) throws Exception {
		super.start(context);
		// Set before the registry is filled, so code reached from the loop that calls getInstance
		// sees a partly filled registry.
		instance = this;
		hardwareReservationRegistry = new Registry();
		for (IConfigurationElement element : Extensions.getConfigrationElements(BUNDLE_SYMBOLIC_NAME,
				RESERVATIONS_EXTENSION_POINT, DEBUGGER_ELEMENT, ID_ATTRIBUTE)) {
			// Each element goes through addHardwareReservationDebuggerDescriptor, so the
			// registry's handling of repeated ids applies.
			hardwareReservationRegistry.addHardwareReservationDebuggerDescriptor(new Descriptor(element));
		}
	}

	@Override
	public void stop(BundleContext context) throws Exception {
		// hardwareReservationRegistry keeps its value; only the static reference is cleared.
		instance = null;
		super.stop(context);
	}

	public HardwareReservationRegistry getHardwareReservationRegistry() {
		return hardwareReservationRegistry;
	}

	@Override
	protected String getBundleId() {
		return BUNDLE_SYMBOLIC_NAME;
	}

	/**
	 * Exposes only what ConfigurationElementDescriptor gives;
	 * HardwareReservationDebuggerDescriptor declares no methods of its own.
	 */
	private static class Descriptor extends ConfigurationElementDescriptor implements HardwareReservationDebuggerDescriptor {
		Descriptor(IConfigurationElement element) {
			super(element);
		}
	}

	private static class Registry extends BaseRegistry implements HardwareReservationRegistry {
		/**
		 * LinkedHashMap keeps descriptors in the order they were added.
		 */
		private final Map<String, HardwareReservationDebuggerDescriptor> debuggers = new LinkedHashMap<>();

		@Override
		public List<HardwareReservationDebuggerDescriptor> getHardwareReservationDebbugerDescriptors() {
			// A new list each call, so callers may change it without touching the registry.
			return new ArrayList<>(debuggers.values());
		}

		@Override
		public void addHardwareReservationDebuggerDescriptor(HardwareReservationDebuggerDescriptor descriptor) {
			// The choice of key and the treatment of repeated ids are left to
			// BaseRegistry.addEntityDescriptor.
			addEntityDescriptor(descriptor, debuggers, HardwareReservationDebuggerDescriptor.class);
		}
	}
}
