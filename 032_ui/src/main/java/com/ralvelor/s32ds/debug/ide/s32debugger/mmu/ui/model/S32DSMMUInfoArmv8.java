/*
 * Turns the MI reply of an MMU query into an S32DSMMUArmv8Json and an IStatus, both set once
 * inside the constructor. parseOutput maps an MI error to an error status. Otherwise it looks for
 * the single console record matching mmuPattern, cuts the text from its first "{" to its last "}",
 * and lets Gson build the table. getMmu and getStatus only return what parsing stored; on failure
 * the table stays null and the status carries the error.
 */
package com.ralvelor.s32ds.debug.ide.s32debugger.mmu.ui.model;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonParseException;
import com.ralvelor.s32ds.debug.ide.s32debugger.mmu.ui.S32DSMMUActivator;
import com.ralvelor.s32ds.debug.ide.s32debugger.mmu.ui.S32DSMMUMessages;

import java.util.Arrays;
import java.util.regex.Pattern;

import org.eclipse.cdt.dsf.mi.service.command.output.MIConsoleStreamOutput;
import org.eclipse.cdt.dsf.mi.service.command.output.MIOOBRecord;
import org.eclipse.cdt.dsf.mi.service.command.output.MIOutput;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.Status;

/**
 * MMU command info. Gets fetching mmu command result and creates Java
 * representation of received output. Usage:
 * {@link S32DSMMUInputListener#setInput(org.eclipse.cdt.dsf.service.DsfSession, S32DSMMUInfo)},
 * {@link S32DSMMUInfoArmv8#getStatus()}
 */
public class S32DSMMUInfoArmv8 extends S32DSMMUInfo {
	private S32DSMMUArmv8Json mmu;
	private IStatus status;

	private static final String JSON_END = "}";
	private static final String JSON_START = "{";
	/**
	 * matches() must cover the whole console text and, without DOTALL, "." stops at line breaks,
	 * so the record must be one line holding "mmu": and then , "currentEl": followed by a digit
	 * from 0 to 3.
	 */
	private static final Pattern mmuPattern = Pattern.compile(".*\"mmu\": .*, \"currentEl\": [0-3].*", Pattern.CASE_INSENSITIVE);

	public S32DSMMUInfoArmv8(MIOutput record) {
		super(record);

		parseOutput(record);
	}

	private void parseOutput(MIOutput output) {
		if (this.isError()) {
			// An undefined mmu command error is reported as an unsupported debugger; any other MI
			// error message is passed on unchanged.
			String errorMessage = (getErrorMsg().equals(S32DSMMUMessages.S32DSMMUError_Undefined_MI_command_mmu)) ? S32DSMMUMessages.S32DSMMUError_Selected_debugger_is_not_supported : getErrorMsg();
			status = Status.error(errorMessage);
			return;
		}
		Gson gson = new GsonBuilder().setPrettyPrinting().create();

		MIOOBRecord[] results = output.getMIOOBRecords();

		MIConsoleStreamOutput[] streams = Arrays.stream(results)
				.filter(console -> console instanceof MIConsoleStreamOutput &&
						mmuPattern.matcher(((MIConsoleStreamOutput)console).getCString()).matches())
				.toArray(MIConsoleStreamOutput[]::new);
		
		status = Status.OK_STATUS;
		// Zero matching records and two or more both count as an unsupported core.
		if (streams.length != 1) {
			status = Status.error(S32DSMMUMessages.S32DSMMUError_Core_is_not_supported);
			S32DSMMUActivator.getInstance().logError(S32DSMMUMessages.S32DSMMUError_Cannot_find_command_output);
			return;
		}
		
		MIConsoleStreamOutput value = streams[0];
		
		int startIdx = value.getCString().indexOf(JSON_START);
		// endIdx is exclusive: for "x{a}y" the start is 1 and the last brace is at 3, giving 4 and
		// the substring "{a}"; endIdx 0 means there is no closing brace at all.
		int endIdx = value.getCString().lastIndexOf(JSON_END) + 1;
		
		if (startIdx == -1 || endIdx == 0 || startIdx > endIdx) {
			status = Status.error(S32DSMMUMessages.S32DSMMUError_Core_is_not_supported);
			S32DSMMUActivator.getInstance().logError(S32DSMMUMessages.S32DSMMUError_Cannot_find_command_output);
			return;
		}
		
		String mmuValue = value.getCString().substring(startIdx, endIdx);
		try {
			// Gson's pretty printing affects only output, so parsing here reads the JSON as given.
			mmu = gson.fromJson(mmuValue, S32DSMMUArmv8Json.class);
		} catch (JsonParseException e) {
			status = Status.error(S32DSMMUMessages.S32DSMMUError_Core_is_not_supported, e);
			S32DSMMUActivator.getInstance().logError(S32DSMMUMessages.S32DSMMUError_Cannot_find_command_output);
		}
	}

	@Override
	public S32DSMMUArmv8Json getMmu() {
		return mmu;
	}

	@Override
	public IStatus getStatus() {
		return status;
	}

}
