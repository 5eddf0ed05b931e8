package com.ralvelor.s32ds.gte.sptprogram.ui.parts;

import java.util.HashMap;
import java.util.Map;

import org.eclipse.emf.eef.runtime.api.component.IPropertiesEditionComponent;
import org.eclipse.emf.eef.runtime.part.impl.SectionPropertiesEditingPart;
import org.eclipse.emf.eef.runtime.ui.utils.EditingUtils;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.ui.forms.widgets.ExpandableComposite;

/**
 * Base of the form parts of SPT instructions. Each part maps the operand names of its instruction
 * (as written in the program, e.g. "lp_cnt") to the view keys of their editors, so that an
 * operand named elsewhere (a validation message, the instruction explorer) can be shown in the
 * part: its enclosing sections are expanded and its editor gets the focus.
 */
public abstract class SptProgramPropertiesEditingPart extends SectionPropertiesEditingPart {

	private Map<String, String> operandStepKeys;

	public SptProgramPropertiesEditingPart() {
		super();
	}

	public SptProgramPropertiesEditingPart(IPropertiesEditionComponent editionComponent) {
		super(editionComponent);
	}

	/**
	 * Adds the operand name to view key entries of this part. The base part has no operands.
	 */
	protected void fillOperandStepKeyMap(Map<String, String> map) {
	}

	/**
	 * The key of the group step that holds the operand editors, or null if the part has none.
	 */
	protected abstract Object getOperandsSectionKey();

	/**
	 * The view key of the editor of the named operand, or null if the part has no such editor.
	 */
	public String getOperandStepKey(String operandName) {
		if (operandStepKeys == null) {
			operandStepKeys = new HashMap<String, String>();
			fillOperandStepKeyMap(operandStepKeys);
		}
		return operandStepKeys.get(operandName);
	}

	/**
	 * Expands the sections around the editor of the named operand and gives it the focus.
	 * Returns false if the part has no operands section, no editor for that operand, or no
	 * controls yet.
	 */
	public boolean revealOperand(String operandName) {
		String key = getOperandStepKey(operandName);
		if (getOperandsSectionKey() == null || key == null || view == null || view.isDisposed()) {
			return false;
		}
		Control editor = find(view, key);
		if (editor == null) {
			return false;
		}
		for (Composite parent = editor.getParent(); parent != null && parent != view.getParent(); parent = parent.getParent()) {
			if (parent instanceof ExpandableComposite && !((ExpandableComposite) parent).isExpanded()) {
				((ExpandableComposite) parent).setExpanded(true);
			}
		}
		return editor.setFocus();
	}

	private static Control find(Control control, Object key) {
		if (key.equals(EditingUtils.getID(control))) {
			return control;
		}
		if (control instanceof Composite) {
			for (Control child : ((Composite) control).getChildren()) {
				Control found = find(child, key);
				if (found != null) {
					return found;
				}
			}
		}
		return null;
	}

}
