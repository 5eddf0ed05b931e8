/*
 * Mutable instruction bean filled by the parser. Name, signature and directive stay unset until
 * their setters run, and the params and mnemonics lists are returned live, which is how the parser
 * adds mnemonics.
 */
package com.ralvelor.s32ds.cle.spt.model;

import java.util.ArrayList;
import java.util.List;

public class SptInstruction implements ISptInstruction {

	private String name;
	private String signature;
	private boolean directive;
	private final List<ISptInstructionParam> params = new ArrayList<ISptInstructionParam>();
	private final List<String> mnemonics = new ArrayList<String>();

	@Override
	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	@Override
	public String getSignature() {
		return signature;
	}

	public void setSignature(String signature) {
		this.signature = signature;
	}

	@Override
	public boolean isDirective() {
		return directive;
	}

	public void setDirective(boolean directive) {
		this.directive = directive;
	}

	@Override
	public List<ISptInstructionParam> getParams() {
		return params;
	}

	public void addParam(ISptInstructionParam param) {
		// Params keep insertion order, which is the order of the param and option elements in the
		// file.
		params.add(param);
	}

	@Override
	public List<String> getMnemonics() {
		return mnemonics;
	}
}
