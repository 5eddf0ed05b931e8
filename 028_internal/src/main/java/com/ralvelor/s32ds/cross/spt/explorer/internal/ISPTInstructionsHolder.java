package com.ralvelor.s32ds.cross.spt.explorer.internal;

import com.ralvelor.s32ds.cross.spt.explorer.internal.instructions.ISPTInstruction;
import com.ralvelor.s32ds.cross.spt.explorer.internal.instructions.ISPTInstructionOption;

import java.util.Set;

/**
 * Interface declaring the SPT instructions aggregator.
 */
public interface ISPTInstructionsHolder {
	
	/**
	 * Types of SPT instructions.
	 */
	public enum Type {
		/** SPT directives */
		DIRECTIVES("Directives"),
		/** SPT instructions */
		INSTRUCTIONS("Instructions");
		
		/**
		 * Display label used as the prefix of a holder name; since holders sort by name,
		 * "Directives" orders before any "Instructions ..." holder.
		 */
		String typeName;
		
		private Type(String typeName) {
			this.typeName = typeName;
		}
		
		/**
		 * Package-private: only code in this package reads the label.
		 */
		String getTypeName() {
			return typeName;
		}
	};
	
	/**
	 * Adds option to the aggregator.
	 * 
	 * @param option
	 */
	void addOption(ISPTInstructionOption option);
	
	/**
	 * Gets option identified by the name.
	 * 
	 * @param name - option name
	 * @return ISPTInstructionOption - an option
	 */
	ISPTInstructionOption getOption(String name);
	
	/**
	 * Adds SPT instruction or group of instructions.
	 * 
	 * @param instruction
	 */
	void addInstruction(ISPTInstruction instruction);
	
	/**
	 * Gets version of SPT instructions.
	 * 
	 * @return String version
	 */
	String getVersion();
	
	/**
	 * Checks if aggregator matches SPT version.
	 * 
	 * @param version - SPT version
	 * @return boolean - true if matches, false otherwise
	 */
	boolean matchVersion(String version);
	
	/**
	 * Gets set of SPT instructions or groups of instructions.
	 * 
	 * @return Set<ISPTInstruction> - set of instructions
	 */
	Set<ISPTInstruction> getInstructions();
	
	/**
	 * Gets name of element.
	 * 
	 * @return String - name
	 */
	String getName();
	
	/**
	 * Checks whether aggregator contains SPT instruction or group of instructions.
	 * 
	 * @return boolean - true if contains, false otherwise
	 */
	boolean hasInstructions();
}
