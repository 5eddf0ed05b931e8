/*
 * Groups one kind of SPT entry, directives or the instructions for one SPT version, with named
 * options that parsed groups can reuse. The display name is built once in the constructor from the
 * type and version. Holders sort by that name, so the name decides both their order and which
 * holders a sorted set treats as equal.
 */
package com.ralvelor.s32ds.cross.spt.explorer.internal;

import com.ralvelor.s32ds.cross.spt.explorer.internal.instructions.ISPTInstruction;
import com.ralvelor.s32ds.cross.spt.explorer.internal.instructions.ISPTInstructionOption;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;
import java.util.TreeSet;

public class SPTInstructionsHolder implements ISPTInstructionsHolder, Comparable<SPTInstructionsHolder> {

	private Type type;
	private String name;
	private String version;
	private Set<ISPTInstruction> instructions;
	private Map<String, ISPTInstructionOption> options;
	
	SPTInstructionsHolder(Type type, String version) {
		this.type = type;
		this.version = version;
		setName(type, version);
		instructions = new TreeSet<>();
		options = new HashMap<>();
	}
	
	SPTInstructionsHolder(Type type) {
		this(type, null);
	}

	@Override
	public void addInstruction(ISPTInstruction instruction) {
		instructions.add(instruction);
	}

	@Override
	public boolean hasInstructions() {
		return !instructions.isEmpty();
	}

	@Override
	public Set<ISPTInstruction> getInstructions() {
		return instructions;
	}
	
	@Override
	public String getName() {
		return name;
	}

	@Override
	public String getVersion() {
		return version;
	}
	
	Type getType() {
		return type;
	}

	@Override
	public boolean matchVersion(String version) {
		// A null or empty own version acts as a wildcard. A holder built without a version, such
		// as Directives, matches any request, while one built with "2.1" matches only "2.1".
		if ((this.version != null) && !this.version.isEmpty()) {
			if (!this.version.equals(version)) {
				return false;
			}
		}
		return true;
	}
	
	@Override
	public int compareTo(SPTInstructionsHolder o) {
		return name.compareTo(o.name);
	}
	
	private void setName(Type type, String version) {
		StringBuilder sb = new StringBuilder(type.getTypeName());
		if (version != null) {
			// Example: type INSTRUCTIONS with version "2.1" gives the name "Instructions (2.1)".
			sb.append(' ').append('(').append(version).append(')');
		}
		name = sb.toString();
	}

	@Override
	public void addOption(ISPTInstructionOption option) {
		// An option added later with the same name replaces the earlier one.
		options.put(option.getName(), option);
	}

	@Override
	public ISPTInstructionOption getOption(String name) {
		return options.get(name);
	}

}
