/*
 * Supplies the tree structure for the explorer. The input definition yields its holders, a holder
 * yields its instructions, and a group yields its nested groups followed by its instructions.
 * hasChildren mirrors the same three cases.
 */
package com.ralvelor.s32ds.cle.spt.ui.navigator;

import com.ralvelor.s32ds.cle.spt.model.ISptDefinition;
import com.ralvelor.s32ds.cle.spt.model.ISptInstruction;
import com.ralvelor.s32ds.cle.spt.model.ISptInstructionGroup;
import com.ralvelor.s32ds.cle.spt.model.ISptInstructionsHolder;
import com.ralvelor.s32ds.cle.spt.model.SptInstructionsHolder;

import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.Set;

import org.eclipse.jface.viewers.ITreeContentProvider;
import org.eclipse.jface.viewers.Viewer;

public class SptExplorerContentProvider implements ITreeContentProvider {

	public Object[] getElements(Object inputElement) {
		return getChildren(inputElement);
	}

	public Object[] getChildren(Object parentElement) {
		if (parentElement instanceof ISptDefinition) {
			return ((ISptDefinition) parentElement).getHolders().toArray();
        }
		
		// Checked before ISptInstructionGroup, so an element that is both is expanded as a holder.
		if (parentElement instanceof ISptInstructionsHolder) {
			return ((ISptInstructionsHolder) parentElement).getInstructions().toArray();
		}
		
		if (parentElement instanceof ISptInstructionGroup) {
			ISptInstructionGroup instructionGroup = (ISptInstructionGroup) parentElement;
			
			// Add children that are instructions groups. 
			Set<ISptInstruction> set = new LinkedHashSet<ISptInstruction>(instructionGroup.getInstructionsGroup());
			// Add children that are instructions.
			set.addAll(instructionGroup.getInstructions());
			// The LinkedHashSet keeps nested groups ahead of instructions and drops any
			// instruction equal to one already added.
			return set.toArray();
		}
		
		// Any other element, including null, has no children.
		return Collections.EMPTY_LIST.toArray();
	}

	/**
	 * No element reports a parent, so the viewer cannot walk upward from an item.
	 */
	public Object getParent(Object element) {
        return null;
    }

	public boolean hasChildren(Object element) {
		if (element instanceof ISptDefinition) {
			return !((ISptDefinition) element).getHolders().isEmpty();
		}

		if (element instanceof ISptInstructionsHolder) {
			return ((ISptInstructionsHolder) element).hasInstructions();
		}
		
		if (element instanceof ISptInstructionGroup) {
			ISptInstructionGroup instructionGroup = (ISptInstructionGroup) element;
			
			return (instructionGroup.hasInstructions() || instructionGroup.hasInstructionsGroups());
		}
		
		return false;
	}

	public void inputChanged(Viewer viewer, Object oldInput, Object newInput) {
	}
}
