package com.elnerix.s32ds.cross.core.model.context;

import com.elnerix.s32ds.cross.core.model.data.DataSet;

import java.util.HashMap;
import java.util.Map;

/**
 * The first project context of a processor: it also holds the allowed values (data sets) of the
 * shared parameters; the language may be C or C++ until a change narrows it.
 */
public class CProjectMasterContext extends CProjectContext {

	private final Map<String, DataSet> dataSets = new HashMap<>();

	public CProjectMasterContext(ProcessorContext processorContext, CoreNatureConfiguration coreConfiguration) {
		super(processorContext, coreConfiguration);
		dataSets.put("language", getRegistry().getDataSet("languageSet", "c_cpp")); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
	}

	/**
	 * @return the allowed values of the parameter, or null
	 */
	public DataSet getDataSet(String tag) {
		return dataSets.get(tag);
	}

	public void setDataSet(String tag, DataSet dataSet) {
		dataSets.put(tag, dataSet);
	}
}
