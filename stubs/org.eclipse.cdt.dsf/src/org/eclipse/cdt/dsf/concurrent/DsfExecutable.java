// Stand-in for CDT DSF (org.eclipse.cdt.dsf): common base of DSF runnables and request monitors.
package org.eclipse.cdt.dsf.concurrent;

public class DsfExecutable {
}
