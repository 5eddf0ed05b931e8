package com.ralvelor.s32ds.cle.spt.model;

import java.util.List;

/**
 * An instruction or directive with the parameters written after its signature.
 */
public interface ISptInstruction {

	String getName();

	/** @return the text the instruction starts with, e.g. "add.immed". */
	String getSignature();

	boolean isDirective();

	List<ISptInstructionParam> getParams();

	/** @return the mnemonics that may replace the signature's part before its first dot; may be empty. */
	List<String> getMnemonics();
}
