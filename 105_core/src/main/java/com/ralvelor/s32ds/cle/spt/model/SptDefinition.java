/*
 * Mutable container for one version's holders, filled in file order by the parser. getHolders
 * returns the live list, so callers see later additions and can change it.
 */
package com.ralvelor.s32ds.cle.spt.model;

import java.util.ArrayList;
import java.util.List;

public class SptDefinition implements ISptDefinition {

	private final String version;
	private final List<ISptInstructionsHolder> holders = new ArrayList<ISptInstructionsHolder>();

	public SptDefinition(String version) {
		this.version = version;
	}

	@Override
	public String getVersion() {
		return version;
	}

	@Override
	public List<ISptInstructionsHolder> getHolders() {
		return holders;
	}

	public void addHolder(ISptInstructionsHolder holder) {
		holders.add(holder);
	}
}
