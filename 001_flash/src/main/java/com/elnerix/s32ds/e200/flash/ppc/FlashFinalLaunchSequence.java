package com.elnerix.s32ds.e200.flash.ppc;

import com.pemicro.debug.gdbjtag.ppc.Activator;
import com.pemicro.debug.gdbjtag.ppc.FinalLaunchSequence_7_2;

import java.util.Map;
import java.util.stream.Stream;

import org.eclipse.cdt.dsf.concurrent.ReflectionSequence;
import org.eclipse.cdt.dsf.concurrent.RequestMonitor;
import org.eclipse.cdt.dsf.concurrent.RequestMonitorWithProgress;
import org.eclipse.cdt.dsf.gdb.service.command.IGDBControl;
import org.eclipse.cdt.dsf.service.DsfServicesTracker;
import org.eclipse.cdt.dsf.service.DsfSession;

/**
 * Flash launch sequencer, used to exit direclty after flash
 * 
 */
@SuppressWarnings("restriction")
public class FlashFinalLaunchSequence extends FinalLaunchSequence_7_2 {

	public FlashFinalLaunchSequence(DsfSession session, Map<String, Object> attributes,
			final RequestMonitorWithProgress rm) {
		super(session, attributes, rm);
	}



    // Appends the 'stepGDBExit' step to the end of the JTAG group,
    // other groups keep their regular order.
    @Override
    protected String[] getExecutionOrder(String group) {
        // Groups other than GROUP_JTAG return the parent order unchanged; an empty stream adds
        // nothing.
        return Stream.concat(
        		Stream.of(super.getExecutionOrder(group)), 
        		"GROUP_JTAG".equals(group) ? Stream.of("stepGDBExit") : Stream.of(new String[] {})
        		).toArray(i -> new String[i]);
        }


    /**
     * The step is resolved by this method name, so it must match the "stepGDBExit" string in the
     * execution order.
     */
    @ReflectionSequence.Execute
    public void stepGDBExit(RequestMonitor requestMonitor) {
    	DsfServicesTracker sessinonTracker = new DsfServicesTracker(Activator.getBundleContext(), getSession().getId());
    	IGDBControl gdbControl = sessinonTracker.getService(IGDBControl.class);
		try {
			// wait one second to make sure the flash is done
			Thread.sleep(1000);
		} catch (InterruptedException e) {
		}		
		gdbControl.terminate(requestMonitor);
		// The tracker is created per call and disposed here to release its service references.
		sessinonTracker.dispose();
    } 
}
