package com.ralvelor.s32ds.cross.spt.explorer.internal;

import com.ralvelor.s32ds.cross.spt.explorer.internal.instructions.ISPTDirective;
import com.ralvelor.s32ds.cross.spt.explorer.internal.instructions.SPTDirective;

import java.util.List;
import java.util.Set;
import java.util.TreeSet;
import java.util.stream.Collectors;

/**
 * Represents the root of SPT instructions tree.
 */
public class SPTInstructionsRoot { 
	
	public static final String ROOT_NAME = "SPT Instructions";

	private Set<ISPTInstructionsHolder> holders;
	private String sptVersion;
	
	/**
	 * Every root starts with the directives holder, so the holder set is never empty.
	 */
	public SPTInstructionsRoot() {
		super();
		holders = new TreeSet<>();
		addDirectives();
	}
	
	/**
	 * Adds holder of SPT instructions.
	 * 
	 * @param holder - instructions holder
	 */
	void addHolder(ISPTInstructionsHolder holder) {
		holders.add(holder);
	}
	
	/**
	 * Checks if instructions for defined SPT version are parsed.
	 * 
	 * @return boolean - true (supported SPT instructions found), false (no instructions found)
	 */
	public boolean hasHolders() {
		// The directives holder is always present, so more than one holder means at least one
		// instructions file was loaded.
		if (holders.size() > 1) {
			return true;
		}
		return false;		
	}
	
	/**
	 * Gets set of all SPT instructions.
	 * 
	 * @return Set<ISPTInstructionsHolder> - SPT instructions
	 */
	Set<ISPTInstructionsHolder> getHolders() {
		// Returns the live set.
		return holders;
	}
	
	/**
	 * Gets set of matching SPT instructions.
	 * 
	 * @return Set<ISPTInstructionsHolder> - SPT instructions
	 */
	public Set<ISPTInstructionsHolder> getActivatedHolders() {
		// The directives holder has no version and always matches; with a null SPT version only
		// version-less holders match.
		List<ISPTInstructionsHolder> activeHolders = holders.stream().filter(h ->
				h.matchVersion(sptVersion)).collect(Collectors.toList());
		// If no instructions holder matches, an empty set is returned and the directives are left
		// out too.
		if (activeHolders.size() > 1) {
			// A new set on each call; the holders inside it are shared.
			return new TreeSet<>(activeHolders);
		}
		return new TreeSet<>();
	}
	
	/**
	 * Sets SPT version.
	 * 
	 * @param sptVersion
	 */
	public void setSptVersion(String sptVersion) {
		this.sptVersion = sptVersion;
	}
	
	private void addDirectives() {
		ISPTInstructionsHolder dirsHolder = new SPTInstructionsHolder(ISPTInstructionsHolder.Type.DIRECTIVES);
		dirsHolder.addInstruction(new SPTDirective(ISPTDirective.Directive.EXTERN));
		dirsHolder.addInstruction(new SPTDirective(ISPTDirective.Directive.INCLUDE));
		dirsHolder.addInstruction(new SPTDirective(ISPTDirective.Directive.GLOBAL));
		dirsHolder.addInstruction(new SPTDirective(ISPTDirective.Directive.LABEL));
		dirsHolder.addInstruction(new SPTDirective(ISPTDirective.Directive.SECTION));
		
		holders.add(dirsHolder);
	}

}
