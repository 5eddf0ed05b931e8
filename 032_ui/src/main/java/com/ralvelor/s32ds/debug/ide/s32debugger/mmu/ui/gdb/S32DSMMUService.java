/*
 * The DSF service contract for reading MMU information and translating addresses. Results arrive
 * asynchronously through the request monitor. In the implementation, an el outside 0–3 means the
 * debugger chooses the level.
 */
package com.ralvelor.s32ds.debug.ide.s32debugger.mmu.ui.gdb;

import com.ralvelor.s32ds.debug.ide.s32debugger.mmu.ui.model.S32DSMMUInfo;
import com.ralvelor.s32ds.debug.ide.s32debugger.mmu.ui.model.S32DSMMUTranslateAddressInfo;

import java.math.BigInteger;

import org.eclipse.cdt.dsf.concurrent.DataRequestMonitor;
import org.eclipse.cdt.dsf.service.IDsfService;

public interface S32DSMMUService extends IDsfService {
	void getMmuInfo(DataRequestMonitor<S32DSMMUInfo> rm);
	
	void getMmuInfo(DataRequestMonitor<S32DSMMUInfo> rm, int el);

	void getPhysicalAddress(BigInteger virtualAddress, DataRequestMonitor<S32DSMMUTranslateAddressInfo> rm, int el);
}
