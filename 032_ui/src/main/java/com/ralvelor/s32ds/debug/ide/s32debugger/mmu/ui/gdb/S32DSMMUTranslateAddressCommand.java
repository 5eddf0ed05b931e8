/*
 * Wraps a GDB/MI "mmu -t" request that translates one virtual address, optionally at a chosen
 * exception level. The JSON reply is parsed into an S32DSMMUTranslateAddressInfo.
 */
package com.ralvelor.s32ds.debug.ide.s32debugger.mmu.ui.gdb;

import com.ralvelor.s32ds.debug.ide.s32debugger.mmu.ui.model.S32DSMMUTranslateAddressInfo;

import java.math.BigInteger;

import org.eclipse.cdt.dsf.datamodel.IDMContext;
import org.eclipse.cdt.dsf.mi.service.command.commands.MICommand;
import org.eclipse.cdt.dsf.mi.service.command.output.MIInfo;
import org.eclipse.cdt.dsf.mi.service.command.output.MIOutput;

@SuppressWarnings("restriction")
public class S32DSMMUTranslateAddressCommand extends MICommand<S32DSMMUTranslateAddressInfo> {
	
	public S32DSMMUTranslateAddressCommand(IDMContext ctx, BigInteger address) {
		// The address is written in lowercase hex after "0x"; 31 becomes "mmu -j -t 0x1f".
		super(ctx, "mmu -j -t 0x" + address.toString(16));
	}
	
	public S32DSMMUTranslateAddressCommand(IDMContext ctx, BigInteger address, int el) {
		// The -el option comes before -t; for example, el 1 with address 4096 gives "mmu -j -el 1
		// -t 0x1000".
		super(ctx, "mmu -j -el " + el + " -t 0x" + address.toString(16));
	}

	@Override
	public MIInfo getResult(MIOutput out) {
		return new S32DSMMUTranslateAddressInfo(out);
	}
}
