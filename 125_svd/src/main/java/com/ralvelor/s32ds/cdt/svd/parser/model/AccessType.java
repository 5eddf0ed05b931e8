package com.ralvelor.s32ds.cdt.svd.parser.model;

/**
 * The access kinds of CMSIS-SVD, by their text in the file.
 */
public enum AccessType {
	READ_ONLY("read-only"), //$NON-NLS-1$
	WRITE_ONLY("write-only"), //$NON-NLS-1$
	READ_WRITE("read-write"), //$NON-NLS-1$
	WRITE_ONCE("writeOnce"), //$NON-NLS-1$
	READ_WRITE_ONCE("read-writeOnce"); //$NON-NLS-1$

	private final String value;

	AccessType(String value) {
		this.value = value;
	}

	/** The text of the kind in SVD files. */
	public String value() {
		return value;
	}

	/**
	 * @return the kind with the given SVD text
	 * @throws IllegalArgumentException for an unknown text
	 */
	public static AccessType fromValue(String value) {
		for (AccessType type : values()) {
			if (type.value.equals(value)) {
				return type;
			}
		}
		throw new IllegalArgumentException(value);
	}
}
