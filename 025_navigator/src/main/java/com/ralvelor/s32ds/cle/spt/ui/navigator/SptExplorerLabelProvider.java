/*
 * Gives each explorer node its text and icon: folders for the definitions root and holders,
 * separate icons for groups, instructions and directives, and a fallback icon for anything else.
 * The images are created once per provider at construction and are released together in dispose.
 */
package com.ralvelor.s32ds.cle.spt.ui.navigator;

import com.ralvelor.s32ds.cle.spt.model.ISptInstruction;
import com.ralvelor.s32ds.cle.spt.model.ISptInstructionGroup;
import com.ralvelor.s32ds.cle.spt.model.ISptInstructionsHolder;
import com.ralvelor.s32ds.cle.spt.model.SptDefinitions;
import com.ralvelor.s32ds.cle.spt.model.SptInstructionsHolder;

import org.eclipse.jface.viewers.ILabelProvider;
import org.eclipse.jface.viewers.ILabelProviderListener;
import org.eclipse.swt.graphics.Image;
import org.eclipse.ui.ISharedImages;
import org.eclipse.ui.PlatformUI;

public class SptExplorerLabelProvider implements ILabelProvider {

	// Constants
	private static final String INSTRUCTION_GROUP_ICON = "icons/instruction_group.gif";
	private static final String INSTRUCTION_ICON = "icons/instruction.gif";
	private static final String DIRECTIVE_ICON = "icons/directive.gif";
	private static final String UNKNOWN_ELEMENT_ICON = "icons/unknown.gif";

	// Instance
	private final Image holderIcon = PlatformUI.getWorkbench().getSharedImages().getImageDescriptor(ISharedImages.IMG_OBJ_FOLDER).createImage();
	/**
	 * Activator.getImage yields null when an icon cannot be loaded, which is why dispose checks
	 * every image for null.
	 */
	private final Image groupIcon = Activator.getImage(INSTRUCTION_GROUP_ICON);
	private final Image instructionIcon = Activator.getImage(INSTRUCTION_ICON);
	private final Image directiveIcon = Activator.getImage(DIRECTIVE_ICON);
	private final Image unknownIcon = Activator.getImage(UNKNOWN_ELEMENT_ICON);
	
	public void addListener(ILabelProviderListener listener) {
	}

	public void dispose() {
		// holderIcon is created from the shared descriptor, so this provider owns it and must
		// dispose it as well.
		if (holderIcon != null) {
			holderIcon.dispose();
		}
		
		if (groupIcon != null) {
			groupIcon.dispose();
		}
		
		if (instructionIcon != null) {
			instructionIcon.dispose();
		}
		
		if (directiveIcon != null) {
			directiveIcon.dispose();
		}
		
		if (unknownIcon != null) {
			unknownIcon.dispose();
		}
	}

	/**
	 * Returning false means no property change makes the viewer relabel an element.
	 */
	public boolean isLabelProperty(Object element, String property) {
		return false;
	}

	public void removeListener(ILabelProviderListener listener) {
	}

	public Image getImage(Object element) {
		if (element instanceof SptDefinitions) {
			return holderIcon;
		}
		
		if (element instanceof SptInstructionsHolder) {
			return holderIcon;
		}
		
		// Checked before ISptInstruction, so a group that is also an instruction gets the group
		// icon.
		if (element instanceof ISptInstructionGroup) {
			return groupIcon;
		}
		
		if (element instanceof ISptInstruction) {
			return (((ISptInstruction) element).isDirective() ? directiveIcon : instructionIcon);
		}
		
		return unknownIcon;
	}

	public String getText(Object element) {
		if (element instanceof SptDefinitions) {
			return "SPT Instructions";
		}

		if (element instanceof SptInstructionsHolder) {
			return ((ISptInstructionsHolder) element).getName();
		}
		
		// Every element other than the root and holders is cast to ISptInstruction and shown
		// upper-cased; for example, the name add becomes ADD.
		return ((ISptInstruction) element).getName().toUpperCase();
	}
}
