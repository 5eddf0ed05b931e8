package com.ralvelor.s32ds.cdt.svd.model;

import java.math.BigInteger;

/**
 * A block of registers (and clusters) inside a peripheral or another cluster.
 */
public class SvdCluster extends SvdAdresableContainer {

	public SvdCluster(SvdModelBase model, SvdContainer parent, String name, String description, BigInteger address) {
		super(model, parent, name, description, address);
	}

	@Override
	protected SvdCluster copy(SvdModelBase model, SvdContainer parent) {
		return new SvdCluster(model, parent, getName(), getDescription(), getAddress());
	}
}
