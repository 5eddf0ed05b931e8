package com.ralvelor.s32ds.cle.spt.model;

import java.util.List;

/**
 * A parameter chosen from listed values; without values it is entered as free text.
 */
public interface ISptInstructionOption extends ISptInstructionParam {

	List<ISptInstructionParamValue> getValues();
}
