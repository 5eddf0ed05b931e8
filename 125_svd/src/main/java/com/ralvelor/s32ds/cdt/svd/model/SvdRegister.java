/*
 * Describes one register with its absolute address, width, access and reset value. Its fields are
 * its children, and copying a register also copies each field under the new register, so a
 * register copied into a watch model brings its fields along.
 */
package com.ralvelor.s32ds.cdt.svd.model;

import com.ralvelor.s32ds.cdt.svd.parser.model.AccessType;

import java.math.BigInteger;
import java.util.List;
import java.util.stream.Collectors;

public class SvdRegister extends SvdAdresableContainer implements SvdAccesible {
	private final int bitLength;
	private final AccessType accessType;
	private final BigInteger resetValue;

	public SvdRegister(SvdModelBase model, SvdContainer parent, String name, String description, BigInteger address,
			int bitLength, AccessType accessType, BigInteger resetValue) {
		super(model, parent, name, description, address);
		this.bitLength = bitLength;
		this.accessType = accessType;
		this.resetValue = resetValue;
	}

	@Override
	public int getBitLength() {
		return bitLength;
	}

	@Override
	public AccessType getAccessType() {
		return accessType;
	}

	/** The value after reset, or null when the description gives none. */
	public BigInteger getResetValue() {
		return resetValue;
	}

	public List<SvdField> getFields() {
		// Children that are not fields are skipped; the list is built from a snapshot of the
		// children.
		return getChildren().stream().filter(c -> c instanceof SvdField).map(c -> (SvdField) c)
				.collect(Collectors.toList());
	}

	@Override
	protected SvdRegister copy(SvdModelBase model, SvdContainer parent) {
		SvdRegister copy = new SvdRegister(model, parent, getName(), getDescription(), getAddress(), bitLength,
				accessType, resetValue);
		// Fields are copied only after the new register exists, so each field copy can take it as
		// its parent.
		for (SvdField field : getFields()) {
			field.copy(model, copy);
		}
		return copy;
	}
}
