package com.elnerix.s32ds.cross.core.model.registry;

import com.elnerix.s32ds.cross.core.model.data.DataSet;

import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * The data sets of the wizard parameters, by set kind and id. The language sets "c" (C only) and
 * "c_cpp" (C and C++) are always known.
 */
public class ModelRegistry {

	private static final ModelRegistry INSTANCE = new ModelRegistry();

	private final Map<String, DataSet> dataSets = new ConcurrentHashMap<>();

	public ModelRegistry() {
		addDataSet("languageSet", new DataSet("c", List.of("c"))); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
		addDataSet("languageSet", new DataSet("c_cpp", List.of("c", "c++"))); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$
	}

	public static ModelRegistry getInstance() {
		return INSTANCE;
	}

	public void addDataSet(String kind, DataSet dataSet) {
		dataSets.put(kind + "/" + dataSet.getId(), dataSet); //$NON-NLS-1$
	}

	/**
	 * @return the data set of that kind and id, or null
	 */
	public DataSet getDataSet(String kind, String id) {
		return dataSets.get(kind + "/" + id); //$NON-NLS-1$
	}
}
