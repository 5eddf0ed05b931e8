/*
 * A processor node of the hardware model; its processor id is its node id. The core list starts
 * empty and grows through addCore, which also returns the new core.
 */
package com.elnerix.s32ds.cross.core.model.data;

import java.util.ArrayList;
import java.util.List;

/**
 * A processor (device) of the hardware model with its cores.
 */
public class ProcessorData extends ConfigurationData {

	public static final String TAG = "processor"; //$NON-NLS-1$

	private final List<CoreData> cores = new ArrayList<>();

	public ProcessorData(String id, ConfigurationData parent) {
		super(id, TAG, parent);
	}

	public String getProcessorId() {
		return getId();
	}

	public List<CoreData> getCores() {
		return cores;
	}

	/**
	 * Each core gets this processor as parent. A null core kind is stored as "" by setCoreKindId.
	 * A repeated core id is appended again, not merged.
	 */
	public CoreData addCore(String coreId, String coreKindId) {
		CoreData core = new CoreData(coreId, this);
		core.setCoreKindId(coreKindId);
		cores.add(core);
		return core;
	}
}
