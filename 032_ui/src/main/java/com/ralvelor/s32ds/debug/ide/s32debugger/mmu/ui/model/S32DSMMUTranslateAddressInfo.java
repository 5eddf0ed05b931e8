/*
 * Parses the MI reply of an address translate request into one S32DSMMUAddressTranslateArmv8Json
 * plus an IStatus, both fixed in the constructor. parseOutput keeps the single console record
 * matching mmuPattern and slices it from the first "{" to the last "}". It parses that slice as
 * S32DSMMUAddressTranslateArmv8ListJson and accepts the result only if its "mmu" array has exactly
 * one entry. On an MI error, a record count other than one, a syntax error or a wrong entry count,
 * getMMMUEntry returns dummyJsonMmu and the status holds the message.
 */
package com.ralvelor.s32ds.debug.ide.s32debugger.mmu.ui.model;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonSyntaxException;
import com.ralvelor.s32ds.debug.ide.s32debugger.mmu.ui.S32DSMMUActivator;
import com.ralvelor.s32ds.debug.ide.s32debugger.mmu.ui.S32DSMMUMessages;

import java.math.BigInteger;
import java.util.Arrays;
import java.util.regex.Pattern;

import org.eclipse.cdt.dsf.mi.service.command.output.MIConsoleStreamOutput;
import org.eclipse.cdt.dsf.mi.service.command.output.MIInfo;
import org.eclipse.cdt.dsf.mi.service.command.output.MIOOBRecord;
import org.eclipse.cdt.dsf.mi.service.command.output.MIOutput;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.Status;

public class S32DSMMUTranslateAddressInfo extends MIInfo {

	private IStatus status;

	private static final String JSON_END = "}";
	private static final String JSON_START = "{";
	private Pattern mmuPattern = Pattern.compile(".*\"mmu\": .*, \"currentEl\": [0-3].*", Pattern.CASE_INSENSITIVE);

	private S32DSMMUAddressTranslateArmv8Json jsonMmu;
	/**
	 * Placeholder entry for failed replies; its getPhysicalAddress is overridden to return -1
	 * without reading the unset physical_addr field.
	 */
	private S32DSMMUAddressTranslateArmv8Json dummyJsonMmu = new S32DSMMUAddressTranslateArmv8Json() {

		@Override
		public BigInteger getPhysicalAddress() {
			return BigInteger.valueOf(-1);
		}
	};

	public S32DSMMUTranslateAddressInfo(MIOutput record) {
		super(record);

		parseOutput(record);
	}

	private void parseOutput(MIOutput record) {
		if (isError()) {
			jsonMmu = dummyJsonMmu;
			status = new Status(IStatus.ERROR, getClass(), getErrorMsg());
			return;
		}
		jsonMmu = null;
		MIOOBRecord[] results = record.getMIOOBRecords();

		MIConsoleStreamOutput[] streams = Arrays.stream(results)
				.filter(console -> console instanceof MIConsoleStreamOutput &&
						mmuPattern.matcher(((MIConsoleStreamOutput)console).getCString()).matches())
				.toArray(MIConsoleStreamOutput[]::new);

		// This path logs the unsupported-core message and reports Too_many_responses for both zero
		// and several matching records.
		if (streams.length != 1) {
			S32DSMMUActivator.getInstance().logError(S32DSMMUMessages.S32DSMMUError_Core_is_not_supported);
			jsonMmu = dummyJsonMmu;
			status = new Status(IStatus.ERROR, getClass(), S32DSMMUMessages.S32DSMMUError_Too_many_responses);
			return;
		}

		MIConsoleStreamOutput output = streams[0];
		Gson gson = new GsonBuilder().setPrettyPrinting().create();

		// output and value are the same record, so the indices found in value's text are valid for
		// output's text.
		MIConsoleStreamOutput value = streams[0];
		
		int startIdx = value.getCString().indexOf(JSON_START);
		int endIdx = value.getCString().lastIndexOf(JSON_END) + 1;
		
		if (startIdx == -1 || endIdx == 0 || startIdx > endIdx) {
			status = Status.error(S32DSMMUMessages.S32DSMMUError_Core_is_not_supported);
			S32DSMMUActivator.getInstance().logError(S32DSMMUMessages.S32DSMMUError_Cannot_find_command_output);
			return;
		}
		
		String json = output.getCString().substring(startIdx, endIdx);

		S32DSMMUAddressTranslateArmv8ListJson res;
		try {
			res = gson.fromJson(json, S32DSMMUAddressTranslateArmv8ListJson.class);
		} catch (JsonSyntaxException e) {
			S32DSMMUActivator.getInstance().logError(S32DSMMUMessages.S32DSMMUError_Cannot_find_command_output);
			jsonMmu = dummyJsonMmu;
			status = new Status(IStatus.ERROR, getClass(), S32DSMMUMessages.S32DSMMUError_Cannot_find_command_output);
			return;
		}
		
		// A list of zero entries or of two or more entries both end here with Too_many_responses.
		if (res.getMmuEntry().size() != 1) {
			S32DSMMUActivator.getInstance().logError(S32DSMMUMessages.S32DSMMUError_Too_many_responses);
			jsonMmu = dummyJsonMmu;
			status = new Status(IStatus.ERROR, getClass(), S32DSMMUMessages.S32DSMMUError_Too_many_responses);
			return;
		}
		
		status = Status.OK_STATUS;
		jsonMmu = res.getMmuEntry().get(0);
	}

	public IStatus getStatus() {
		return status;
	}
	
	public S32DSMMUAddressTranslateArmv8Json getMMMUEntry() {
		return jsonMmu; 
	}
}
