// Stand-in for CDT DSF (org.eclipse.cdt.dsf): base of runnables submitted to a DSF executor.
package org.eclipse.cdt.dsf.concurrent;

public abstract class DsfRunnable implements Runnable {
}
