package com.ralvelor.s32ds.cdt.svd.internal.ui.view;

import com.ralvelor.s32ds.cdt.svd.dsf.SvdDsfSessionCacheManager;
import com.ralvelor.s32ds.cdt.svd.model.SvdField;
import com.ralvelor.s32ds.cdt.svd.model.SvdRegister;
import com.ralvelor.s32ds.cdt.svd.parser.model.AccessType;

import java.math.BigInteger;
import java.util.Collection;
import java.util.function.Function;

import org.eclipse.cdt.dsf.service.DsfSession;

public class SvdTreeViewerInputs {
	
	/**
	 * Somewhat Helper class to retrieve the current value from Given object into treeViewer 
	 * @param viewer
	 * @param object
	 * @return the current value, or null
	 */
	public static BigInteger getValue(SvdTreeViewerBase viewer, Object object) {
		// Needs an input with a non-null launch, otherwise this throws NullPointerException. The
		// same holds for the other helpers, except updateValues.
		SvdTreeViewerInput input = viewer.getInput();
		DsfSession session = input.launch.getSession();
		// For a field this returns its parent register's value, not the field's own bits. Other
		// objects give null.
		return get(object, r -> r == null ? null : SvdDsfSessionCacheManager.getInstance().getValue(session, input.idmContext, r));
	}
	/**
	 * Somewhat Helper class to set the current value for Given {@link SvdRegister}
	 * @param viewer
	 * @param r
	 * @param value
	 */
	public static void setValue(SvdTreeViewerBase viewer, SvdRegister r, BigInteger value) {
		SvdTreeViewerInput input = viewer.getInput();
		DsfSession session = input.launch.getSession();
		SvdDsfSessionCacheManager.getInstance().setValue(session, input.idmContext, r, value);
	}
	
	/**
	 * Somewhat Helper class to retrieve the previous value from Given object into treeViewer 
	 * @param viewer
	 * @param object
	 * @return the previous value, or null
	 */
	public static BigInteger getPrevValue(SvdTreeViewerBase viewer, Object object) {
		SvdTreeViewerInput input = viewer.getInput();
		DsfSession session = input.launch.getSession();
		return get(object, r -> r == null ? null : SvdDsfSessionCacheManager.getInstance().getPrevValue(session, input.idmContext, r));
	}
	/**
	 * Somewhat Helper class retrieve information if can Write into target for a current register or field
	 * @param viewer
	 * @param object
	 * @return true if the object can be written
	 */
	public static boolean canWrite(SvdTreeViewerBase viewer, Object object) {
		SvdTreeViewerInput input = viewer.getInput();
		DsfSession session = input.launch.getSession();
		// Registers defer to the session cache. Fields are writable for every access type except
		// READ_ONLY. Anything else is not writable.
		if (object instanceof SvdRegister) {
			return SvdDsfSessionCacheManager.getInstance().canWrite(session, input.idmContext, (SvdRegister) object);
		}
		if (object instanceof SvdField) {
			// return here false, if the current field can't be edited ..
			SvdField f = (SvdField) object;
			if (f.getAccessType() == AccessType.READ_ONLY) {
				return false;
			}
			return true;
		}
		return false;
	}
	
	/**
	 * Somewhat Helper class to add the given registers to the session cache
	 * 
	 * @param viewer
	 * @param groups
	 */
	public static void addRegisters(SvdTreeViewerBase viewer, Collection<SvdRegister> groups) {
		SvdTreeViewerInput input = viewer.getInput();
		DsfSession session = input.launch.getSession();
		SvdDsfSessionCacheManager.getInstance().addRegisters(session, input.idmContext, groups);
	}
	
	/**
	 * Somewhat Helper class to remove the given registers from the session cache
	 * 
	 * @param viewer
	 * @param groups
	 */
	public static void removeRegisters(SvdTreeViewerBase viewer, Collection<SvdRegister> groups) {
		SvdTreeViewerInput input = viewer.getInput();
		DsfSession session = input.launch.getSession();
		SvdDsfSessionCacheManager.getInstance().removeRegisters(session, input.idmContext, groups);
	}

	public static void updateValues(SvdTreeViewerBase viewer) {
		SvdTreeViewerInput input = viewer.getInput();
		// Every link is checked, so this is a silent no-op without a live session and context.
		if (input != null && input.launch != null && input.launch.getSession() != null && input.idmContext != null) {
			SvdDsfSessionCacheManager.getInstance().updateValues(input.launch.getSession(), input.idmContext);
		}
		
	}
	/**
	 * Fields resolve to their parent register. Any other object returns null without calling the
	 * function.
	 */
	private static <S> S get(Object object, Function<SvdRegister, S> function) {
		SvdRegister register = null;
		if (object instanceof SvdRegister) {
			register = (SvdRegister) object;
		}
		if (object instanceof SvdField) {
			register = ((SvdField) object).getParent();
		}
		if (register == null) {
			return null;
		}
		return function.apply(register);
	}

	

}
