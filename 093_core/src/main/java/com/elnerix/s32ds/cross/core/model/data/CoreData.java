package com.elnerix.s32ds.cross.core.model.data;

/**
 * A processor core of the hardware model: a device core, with the kind of core it is and the
 * default memory layout of its projects.
 */
public class CoreData extends ConfigurationData {

	public static final String TAG = "core"; //$NON-NLS-1$

	private String coreKindId = ""; //$NON-NLS-1$

	public CoreData(String id, ConfigurationData parent) {
		super(id, TAG, parent);
	}

	/**
	 * @return the id of the core kind (the hardware core the device core is of)
	 */
	public String getCoreKindId() {
		return coreKindId;
	}

	public void setCoreKindId(String coreKindId) {
		this.coreKindId = coreKindId == null ? "" : coreKindId; //$NON-NLS-1$
	}
}
