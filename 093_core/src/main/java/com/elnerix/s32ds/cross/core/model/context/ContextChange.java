package com.elnerix.s32ds.cross.core.model.context;

import com.elnerix.s32ds.cross.core.model.data.DataSet;

import java.util.ArrayList;
import java.util.List;

/**
 * A change a parameter handler asks for: new allowed values (data sets) in a context, caused by a
 * parameter (tag).
 */
public class ContextChange {

	private final AbstractContext context;
	private final String tag;
	private final List<DataSet> dataSets = new ArrayList<>();

	public ContextChange(AbstractContext context, String tag) {
		this.context = context;
		this.tag = tag;
	}

	public void addDataSet(DataSet dataSet) {
		if (dataSet != null) {
			dataSets.add(dataSet);
		}
	}

	public AbstractContext getContext() {
		return context;
	}

	public String getTag() {
		return tag;
	}

	public List<DataSet> getDataSets() {
		return dataSets;
	}
}
