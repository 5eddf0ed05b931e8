package com.ralvelor.s32ds.cdt.svd.model;

/**
 * Peripherals sharing a group name; the roots of a model. The name is null for peripherals without
 * a group.
 */
public class SvdPeripheralGroup extends SvdContainer {

	public SvdPeripheralGroup(SvdModelBase model, String name) {
		super(model, null, name, null);
		model.addPeripheralGroup(this);
	}

	@Override
	protected SvdPeripheralGroup copy(SvdModelBase model, SvdContainer parent) {
		return new SvdPeripheralGroup(model, getName());
	}
}
