package com.elnerix.s32ds.cross.core.model.data;

import java.util.ArrayList;
import java.util.List;

/**
 * A named set of allowed values of a wizard parameter (for example the languages "c" and "c++").
 */
public class DataSet {

	private final String id;
	private final List<String> values;

	public DataSet(String id, List<String> values) {
		this.id = id;
		this.values = new ArrayList<>(values);
	}

	public String getId() {
		return id;
	}

	public List<String> getValues() {
		return values;
	}
}
