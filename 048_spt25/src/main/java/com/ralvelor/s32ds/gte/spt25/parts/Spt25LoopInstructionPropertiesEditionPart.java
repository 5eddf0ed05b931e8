/*
 * Declares what an edition component needs from a loop instruction view, with one read and one
 * write method for each editor. Text editors give and take Strings, and the reg option takes a
 * boxed Boolean. The container, predecessor and successor editors choose one EObject each. The
 * instructions editor is a reference table, so it has no getter or setter.
 */
package com.ralvelor.s32ds.gte.spt25.parts;

import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.eef.runtime.ui.widgets.ButtonsModeEnum;
import org.eclipse.emf.eef.runtime.ui.widgets.eobjflatcombo.EObjectFlatComboSettings;
import org.eclipse.emf.eef.runtime.ui.widgets.referencestable.ReferencesTableSettings;
import org.eclipse.jface.viewers.ViewerFilter;

/**
 * The editors of a loop instruction part, as Spt25ViewsRepository.Spt25LoopInstruction lists them:
 * name, label, the reg option, the count and lpCntWr operands, the flow references with the
 * contained instructions, and the comment.
 */
public interface Spt25LoopInstructionPropertiesEditionPart {

	public String getName();

	public void setName(String newValue);


	public String getLabel();

	public void setLabel(String newValue);


	/**
	 * Boxed Boolean, not boolean, so callers must allow for a null value.
	 */
	public Boolean getReg();

	public void setReg(Boolean newValue);


	public String getCount();

	public void setCount(String newValue);


	public String getLpCntWr();

	public void setLpCntWr(String newValue);


	/**
	 * Container, predecessor and successor share one pattern: read or set the chosen object,
	 * configure the combo from its settings, set its button mode, and narrow the selectable
	 * objects with filters.
	 */
	public EObject getContainer();

	public void initContainer(EObjectFlatComboSettings settings);

	public void setContainer(EObject newValue);

	public void setContainerButtonMode(ButtonsModeEnum newValue);

	public void addFilterToContainer(ViewerFilter filter);

	public void addBusinessFilterToContainer(ViewerFilter filter);


	public EObject getPredecessor();

	public void initPredecessor(EObjectFlatComboSettings settings);

	public void setPredecessor(EObject newValue);

	public void setPredecessorButtonMode(ButtonsModeEnum newValue);

	public void addFilterToPredecessor(ViewerFilter filter);

	public void addBusinessFilterToPredecessor(ViewerFilter filter);


	public EObject getSuccessor();

	public void initSuccessor(EObjectFlatComboSettings settings);

	public void setSuccessor(EObject newValue);

	public void setSuccessorButtonMode(ButtonsModeEnum newValue);

	public void addFilterToSuccessor(ViewerFilter filter);

	public void addBusinessFilterToSuccessor(ViewerFilter filter);


	/**
	 * The table is filled from its settings and refreshed with updateInstructions, rather than
	 * being set to a value.
	 */
	public void initInstructions(ReferencesTableSettings settings);

	public void updateInstructions();

	public void addFilterToInstructions(ViewerFilter filter);

	public void addBusinessFilterToInstructions(ViewerFilter filter);

	/**
	 * Tells whether the given element is among the rows the instructions table currently holds.
	 */
	public boolean isContainedInInstructionsTable(EObject element);


	public String getComment();

	public void setComment(String newValue);


	/**
	 * The heading the part shows for the edited loop instruction.
	 */
	public String getTitle();

}
