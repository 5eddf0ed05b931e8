package com.ralvelor.s32ds.ext.ide.core.updater.service.impl;

import java.nio.file.Path;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * @brief S32DS project updater object
 *
 */
public class ProjectUpdaterServiceObject {

	

	Path cprojectPath;
	/**
	 * Maps a zero-based line index to its replaced content; an index added twice keeps the later
	 * line.
	 */
	Map<Integer, String> mapLinesChange;
	/**
	 * Holds the whole file after replacement; stays empty unless changes were found.
	 */
	List<String> resultCProjectLines;

	/**
	 * Constructor
	 */
	public ProjectUpdaterServiceObject() {
		// Starts with no changes, so isContainsChanges is false until a line is added.
		this.mapLinesChange = new HashMap<Integer, String>();
		this.resultCProjectLines = new ArrayList<String>();
	}
	
	/**
	 * Constructor
	 * @param cprojectFile  - path to eclipse cproject file
	 * @param mapLinesChange - map of changed lines
	 * @param resultCProjectLines - result content of cproject file
	 */
	public ProjectUpdaterServiceObject(Path cprojectFile, Map<Integer, String> mapLinesChange,
			List<String> resultCProjectLines) {
		// The map and list are kept as given, not copied, so later edits by the caller show
		// through.
		this.cprojectPath = cprojectFile;
		this.mapLinesChange = mapLinesChange;
		this.resultCProjectLines = resultCProjectLines;
	}
	
	/**
	 * @return the cprojectPath
	 */
	public Path getCprojectPath() {
		return cprojectPath;
	}

	/**
	 * @param cprojectFile the cprojectPath to set
	 */
	public void setCprojectPath(Path cprojectFile) {
		this.cprojectPath = cprojectFile;
	}

	/**
	 * @return the mapLinesChange
	 */
	public Map<Integer, String> getMapLinesChange() {
		return mapLinesChange;
	}

	/**
	 * @param mapLinesChange the mapLinesChange to set
	 */
	public void setMapLinesChange(Map<Integer, String> mapLinesChange) {
		this.mapLinesChange = mapLinesChange;
	}
	
	
	/**
	 * Add to map record
	 * @param index - row to change
	 * @param line - new line content
	 */
	public void addToMapLines(Integer index, String line) {
		this.mapLinesChange.put(index,  line);
	}

	/**
	 * @return the resultCProjectLines
	 */
	public List<String> getResultCProjectLines() {
		return resultCProjectLines;
	}

	/**
	 * @param resultCProjectLines the resultCProjectLines to set
	 */
	public void setResultCProjectLines(List<String> resultCProjectLines) {
		this.resultCProjectLines = resultCProjectLines;
	}

	/**
	 * @return true if object contains something to update.
	 */
	public boolean isContainsChanges() {
		// Only the map decides; the result list is not checked.
		return !mapLinesChange.isEmpty();
	}
	
	
}
