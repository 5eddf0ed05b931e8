/*
 * Represents a peripheral instance at its base address under a peripheral group; copy recreates it
 * with the same name, description and address under another group.
 */
package com.ralvelor.s32ds.cdt.svd.model;

import java.math.BigInteger;

public class SvdPeripheral extends SvdAdresableContainer {

	public SvdPeripheral(SvdModelBase model, SvdPeripheralGroup parent, String name, String description,
			BigInteger baseAddress) {
		super(model, parent, name, description, baseAddress);
	}

	@Override
	protected SvdPeripheral copy(SvdModelBase model, SvdContainer parent) {
		return new SvdPeripheral(model, (SvdPeripheralGroup) parent, getName(), getDescription(), getAddress());
	}
}
