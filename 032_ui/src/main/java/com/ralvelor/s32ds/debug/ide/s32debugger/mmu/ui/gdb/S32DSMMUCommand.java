/*
 * Wraps a GDB/MI "mmu" request with JSON output (-j) for reading the MMU state. It can target an
 * explicit exception level or leave the level to the debugger. Every reply is parsed as an
 * S32DSMMUInfoArmv8.
 */
package com.ralvelor.s32ds.debug.ide.s32debugger.mmu.ui.gdb;

import com.ralvelor.s32ds.debug.ide.s32debugger.mmu.ui.model.S32DSMMUInfo;
import com.ralvelor.s32ds.debug.ide.s32debugger.mmu.ui.model.S32DSMMUInfoArmv8;

import org.eclipse.cdt.dsf.datamodel.IDMContext;
import org.eclipse.cdt.dsf.mi.service.command.commands.MICommand;
import org.eclipse.cdt.dsf.mi.service.command.output.MIInfo;
import org.eclipse.cdt.dsf.mi.service.command.output.MIOutput;

@SuppressWarnings("restriction")
public class S32DSMMUCommand extends MICommand<S32DSMMUInfo> {

	public S32DSMMUCommand(IDMContext ctx, int el) {
		// For example, el 2 yields "mmu -el 2 -j"; the value is not range-checked here.
		super(ctx,  "mmu -el " + el + " -j");
	}

	public S32DSMMUCommand(IDMContext ctx) {
		super(ctx,  "mmu -j");
	}

	@Override
	public MIInfo getResult(MIOutput out) {
		// The reply is always parsed as the Armv8 model, whatever the requested level.
		return new S32DSMMUInfoArmv8(out);
	}
}
