package com.ralvelor.s32ds.cdt.svd.model;

import java.util.Collection;

/**
 * The device models of one debug launch shown together.
 */
public class SvdCompositeDeviceModel extends SvdCompositeModel<SvdDeviceModel> {

	public SvdCompositeDeviceModel(Collection<SvdDeviceModel> models) {
		super(models);
	}
}
