/*
 * Base for MI command results that carry a parsed MMU table and a status; the constructor hands
 * the raw MI output to MIInfo.
 */
package com.ralvelor.s32ds.debug.ide.s32debugger.mmu.ui.model;

import org.eclipse.cdt.dsf.mi.service.command.output.MIInfo;
import org.eclipse.cdt.dsf.mi.service.command.output.MIOutput;
import org.eclipse.core.runtime.IStatus;

public abstract class S32DSMMUInfo extends MIInfo {

	protected S32DSMMUInfo(MIOutput record) {
		super(record);
	}

	public abstract S32DSMMUArmv8Json getMmu();

	public abstract IStatus getStatus();
}
