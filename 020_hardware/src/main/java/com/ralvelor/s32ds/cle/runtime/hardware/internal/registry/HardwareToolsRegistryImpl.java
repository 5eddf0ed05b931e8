/*
 * Stores hardware-tools descriptors by id and finds them by id, core id, device id or device-core
 * id. The three attribute lookups scan every stored descriptor, skip those whose attribute is
 * null, and return the first match. Adding and removing go through the entity helpers inherited
 * from BaseRegistry, which act on the single map.
 */
package com.ralvelor.s32ds.cle.runtime.hardware.internal.registry;

import com.ralvelor.s32ds.cle.runtime.hardware.registry.HardwareToolsDescriptor;
import com.ralvelor.s32ds.cle.runtime.hardware.registry.HardwareToolsRegistry;
import com.ralvelor.s32ds.ext.rcp.registry.BaseRegistry;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.osgi.service.component.annotations.Component;

@Component
public class HardwareToolsRegistryImpl extends BaseRegistry implements HardwareToolsRegistry {

	/**
	 * Descriptors by id; this one map backs every lookup in the class.
	 */
	private final Map<String, HardwareToolsDescriptor> hwtDescriptors = new HashMap<>();

	@Override
	public List<HardwareToolsDescriptor> getHardwareToolsDescriptors() {
		// New list on each call, in unspecified HashMap order.
		return new ArrayList<>(hwtDescriptors.values());
	}

	@Override
	public HardwareToolsDescriptor getHardwareToolsDescriptor(String id) {
		return hwtDescriptors.get(id);
	}

	@Override
	public HardwareToolsDescriptor getHardwareToolsDescriptorsByCoreId(String coreId) {
		// Linear scan over all descriptors. The null filter runs first, so getCoreId().equals
		// cannot hit a null value. If several descriptors share a core id, the one returned
		// depends on HashMap iteration order. A null request or no match gives null.
		return hwtDescriptors.values().stream()
				.filter(hwt -> hwt.getCoreId() != null)
				.filter(hwt -> hwt.getCoreId().equals(coreId))
				.findFirst()
				.orElse(null);
	}
	
	@Override
	public HardwareToolsDescriptor getHardwareToolsDescriptorsByDeviceId(String deviceId) {
		// Same scan as the core-id lookup, applied to the device id.
		return hwtDescriptors.values().stream()
				.filter(hwt -> hwt.getDeviceId() != null)
				.filter(hwt -> hwt.getDeviceId().equals(deviceId))
				.findFirst()
				.orElse(null);
	}
	
	@Override
	public HardwareToolsDescriptor getHardwareToolsDescriptorsByDeviceCoreId(String deviceCoreId) {
		// Same scan again, applied to the device-core id.
		return hwtDescriptors.values().stream()
				.filter(hwt -> hwt.getDeviceCoreId() != null)
				.filter(hwt -> hwt.getDeviceCoreId().equals(deviceCoreId))
				.findFirst()
				.orElse(null);
	}

	@Override
	public void addHardwareToolsDescriptor(HardwareToolsDescriptor descriptor) {
		addEntityDescriptor(descriptor, hwtDescriptors, HardwareToolsDescriptor.class);
	}

	@Override
	public void removeHardwareToolsDescriptor(HardwareToolsDescriptor descriptor) {
		removeEntityDescriptor(descriptor, hwtDescriptors, HardwareToolsDescriptor.class);
	}
}
