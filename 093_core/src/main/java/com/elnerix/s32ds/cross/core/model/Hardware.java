package com.elnerix.s32ds.cross.core.model;

import com.elnerix.s32ds.cross.core.model.data.ProcessorData;
import com.ralvelor.s32ds.cle.runtime.hardware.registry.DeviceCoreDescriptor;
import com.ralvelor.s32ds.cle.runtime.hardware.registry.DeviceDescriptor;
import com.ralvelor.s32ds.cle.runtime.hardware.registry.core.DeviceDescriptors;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * The hardware models of the project wizard by architecture id. A model not set explicitly holds
 * every device of the hardware registry as a processor, with its device cores as cores.
 */
public class Hardware {

	private static final Hardware INSTANCE = new Hardware();

	private final Map<String, HWModel> models = new ConcurrentHashMap<>();

	private Hardware() {
	}

	public static Hardware instance() {
		return INSTANCE;
	}

	public HWModel getModel(String archId) {
		return models.computeIfAbsent(archId, id -> {
			HWModel model = new HWModel(id);
			for (DeviceDescriptor device : DeviceDescriptors.getDeviceDescriptors()) {
				ProcessorData processor = model.addProcessor(device.getId());
				for (DeviceCoreDescriptor deviceCore : DeviceDescriptors.getDeviceCoreDescriptors(device.getId())) {
					processor.addCore(deviceCore.getId(), deviceCore.getCoreId());
				}
			}
			return model;
		});
	}

	public void setModel(HWModel model) {
		models.put(model.getArchId(), model);
	}
}
