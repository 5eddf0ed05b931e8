/*
 * Describes one bit range of a register with its access and the named values for reads and for
 * writes. Its parent is always a register, and copy rebuilds it under another register, as a
 * register copy does for each of its fields.
 */
package com.ralvelor.s32ds.cdt.svd.model;

import com.ralvelor.s32ds.cdt.svd.parser.model.AccessType;

import java.util.Collections;
import java.util.List;

/**
 * A bit range of a register; a leaf of the tree.
 */
public class SvdField extends SvdContainer implements SvdAccesible {
	private final int bitOffset;
	private final int bitLength;
	private final AccessType accessType;
	/**
	 * The read and write lists may hold the same values, since the parser puts enumerations
	 * without a usage into both.
	 */
	private final List<SvdEnumeratedValue> enumeratedValuesForRead;
	private final List<SvdEnumeratedValue> enumeratedValuesForWrite;

	public SvdField(SvdModelBase model, SvdRegister parent, String name, String description, int bitOffset,
			int bitLength, AccessType accessType, List<SvdEnumeratedValue> enumeratedValuesForRead,
			List<SvdEnumeratedValue> enumeratedValuesForWrite) {
		super(model, parent, name, description);
		this.bitOffset = bitOffset;
		this.bitLength = bitLength;
		this.accessType = accessType;
		// The lists are wrapped, not copied; the parser gives every dim instance of one field the
		// same two lists.
		this.enumeratedValuesForRead = Collections.unmodifiableList(enumeratedValuesForRead);
		this.enumeratedValuesForWrite = Collections.unmodifiableList(enumeratedValuesForWrite);
	}

	@Override
	public SvdRegister getParent() {
		return (SvdRegister) super.getParent();
	}

	public int getBitOffset() {
		return bitOffset;
	}

	@Override
	public int getBitLength() {
		return bitLength;
	}

	@Override
	public AccessType getAccessType() {
		return accessType;
	}

	/** Values that name what reading the field gives. */
	public List<SvdEnumeratedValue> getEnumeratedValuesForRead() {
		return enumeratedValuesForRead;
	}

	/** Values that may be written to the field. */
	public List<SvdEnumeratedValue> getEnumeratedValuesForWrite() {
		return enumeratedValuesForWrite;
	}

	@Override
	protected SvdField copy(SvdModelBase model, SvdContainer parent) {
		// The copy keeps offset, width, access and the same value lists; the new parent must be a
		// register for the cast to succeed.
		return new SvdField(model, (SvdRegister) parent, getName(), getDescription(), bitOffset, bitLength, accessType,
				enumeratedValuesForRead, enumeratedValuesForWrite);
	}
}
