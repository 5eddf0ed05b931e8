// Stand-in for CDT DSF (org.eclipse.cdt.dsf): the breakpoints service's target context.
package org.eclipse.cdt.dsf.debug.service;

import org.eclipse.cdt.dsf.datamodel.IDMContext;

public interface IBreakpoints {
	interface IBreakpointsTargetDMContext extends IDMContext {
	}
}
