package com.ralvelor.s32ds.cdt.svd.model;

import java.math.BigInteger;

/**
 * A container placed at an absolute target address (peripherals, clusters, registers).
 */
public abstract class SvdAdresableContainer extends SvdContainer implements SvdAdressable {
	private final BigInteger address;

	protected SvdAdresableContainer(SvdModelBase model, SvdContainer parent, String name, String description,
			BigInteger address) {
		super(model, parent, name, description);
		this.address = address;
	}

	@Override
	public BigInteger getAddress() {
		return address;
	}
}
