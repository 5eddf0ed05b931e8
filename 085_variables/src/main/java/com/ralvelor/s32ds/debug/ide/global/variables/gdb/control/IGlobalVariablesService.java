package com.ralvelor.s32ds.debug.ide.global.variables.gdb.control;

import org.eclipse.cdt.dsf.service.IDsfService;

/**
 * The DSF service of a debug session that serves its global variables.
 */
public interface IGlobalVariablesService extends IDsfService {
}
