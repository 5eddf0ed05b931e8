/*
 * Collects the projects behind a command event's current structured selection. Each element is
 * adapted to IProject and those that don't adapt are skipped, so the list keeps selection order
 * and may be empty.
 */
package com.ralvelor.s32ds.ext.ide.ui.selection;

import java.util.ArrayList;
import java.util.List;

import org.eclipse.core.commands.ExecutionEvent;
import org.eclipse.core.resources.IProject;
import org.eclipse.core.runtime.Adapters;
import org.eclipse.jface.viewers.IStructuredSelection;
import org.eclipse.ui.handlers.HandlerUtil;

public class SelectedProjects {
	public static List<IProject> getSelectedProjects(ExecutionEvent event) {
		List<IProject> projects = new ArrayList<>();
		IStructuredSelection structured = HandlerUtil.getCurrentStructuredSelection(event);
		if (structured.isEmpty()) {
			return projects;
		}
		for (Object element : structured.toArray()) {
			IProject adapted = Adapters.adapt(element, IProject.class);
			if (adapted != null) {
				projects.add(adapted);
			}
		}
		return projects;
	}
}
