package com.elnerix.s32ds.cross.core.model;

import com.elnerix.s32ds.cross.core.model.data.ConfigurationData;
import com.elnerix.s32ds.cross.core.model.data.CoreData;
import com.elnerix.s32ds.cross.core.model.data.ProcessorData;

import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;

/**
 * The hardware of one architecture: its processors and their cores, all under the configuration
 * node of the architecture.
 */
public class HWModel {

	public static final String CONFIG_TAG = "config"; //$NON-NLS-1$

	private final String archId;
	private final ConfigurationData config;
	private final List<ProcessorData> processors = new ArrayList<>();

	public HWModel(String archId) {
		this.archId = archId;
		this.config = new ConfigurationData(archId, CONFIG_TAG, null);
	}

	public String getArchId() {
		return archId;
	}

	public List<ProcessorData> getProcessors() {
		return processors;
	}

	public ProcessorData addProcessor(String processorId) {
		ProcessorData processor = new ProcessorData(processorId, config);
		processors.add(processor);
		return processor;
	}

	/**
	 * @return the cores of every processor
	 */
	public List<CoreData> getCores() {
		return processors.stream().flatMap(p -> p.getCores().stream()).collect(Collectors.toList());
	}
}
