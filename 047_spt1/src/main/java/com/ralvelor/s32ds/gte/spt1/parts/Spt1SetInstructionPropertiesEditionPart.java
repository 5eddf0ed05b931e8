package com.ralvelor.s32ds.gte.spt1.parts;

import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.eef.runtime.ui.widgets.ButtonsModeEnum;
import org.eclipse.emf.eef.runtime.ui.widgets.eobjflatcombo.EObjectFlatComboSettings;
import org.eclipse.jface.viewers.ViewerFilter;

/**
 * Edition contract for a Spt1SetInstruction. Its members mirror the feature ids in
 * Spt1ViewsRepository.Spt1SetInstruction: name, label and comment, then the options immediate and
 * indirect, then the operands srcAdd, immDat and destAdd, then the flow references container,
 * predecessor and successor. Adding or renaming a property here means keeping those ids in step.
 * The options are Boolean wrappers, so a null value is allowed by the types. The operands are
 * plain Strings, so this contract enforces no numeric format. Each flow reference is an EObject
 * with its own init, set, button mode and two filter hooks. The two filter hooks share the same
 * javadoc, but they are separate entry points and are not interchangeable by name.
 */
public interface Spt1SetInstructionPropertiesEditionPart {

	/**
	 * @return the name
	 * 
	 */
	public String getName();

	/**
	 * Defines a new name
	 * @param newValue the new name to set
	 * 
	 */
	public void setName(String newValue);


	/**
	 * @return the label
	 * 
	 */
	public String getLabel();

	/**
	 * Defines a new label
	 * @param newValue the new label to set
	 * 
	 */
	public void setLabel(String newValue);


	/**
	 * @return the immediate
	 * 
	 */
	public Boolean getImmediate();

	/**
	 * Defines a new immediate
	 * @param newValue the new immediate to set
	 * 
	 */
	public void setImmediate(Boolean newValue);


	/**
	 * @return the indirect
	 * 
	 */
	public Boolean getIndirect();

	/**
	 * Defines a new indirect
	 * @param newValue the new indirect to set
	 * 
	 */
	public void setIndirect(Boolean newValue);


	/**
	 * @return the srcAdd
	 * 
	 */
	public String getSrcAdd();

	/**
	 * Defines a new srcAdd
	 * @param newValue the new srcAdd to set
	 * 
	 */
	public void setSrcAdd(String newValue);


	/**
	 * @return the immDat
	 * 
	 */
	public String getImmDat();

	/**
	 * Defines a new immDat
	 * @param newValue the new immDat to set
	 * 
	 */
	public void setImmDat(String newValue);


	/**
	 * @return the destAdd
	 * 
	 */
	public String getDestAdd();

	/**
	 * Defines a new destAdd
	 * @param newValue the new destAdd to set
	 * 
	 */
	public void setDestAdd(String newValue);



	/**
	 * @return the container
	 * 
	 */
	public EObject getContainer();

	/**
	 * Init the container
	 * @param settings settings for the container
	 * 
	 */
	public void initContainer(EObjectFlatComboSettings settings);

	/**
	 * Defines a new container
	 * @param newValue the new container to set
	 * 
	 */
	public void setContainer(EObject newValue);

	/**
	 * Defines the button mode used by the container widget
	 * @param newValue the new button mode to set
	 * 
	 */
	public void setContainerButtonMode(ButtonsModeEnum newValue);

	/**
	 * Adds the given filter to the container edit field
	 * @param filter a viewer filter
	 * 
	 */
	public void addFilterToContainer(ViewerFilter filter);

	/**
	 * Adds the given filter to the container edit field
	 * @param filter a viewer filter
	 * 
	 */
	public void addBusinessFilterToContainer(ViewerFilter filter);



	/**
	 * @return the predecessor
	 * 
	 */
	public EObject getPredecessor();

	/**
	 * Init the predecessor
	 * @param settings settings for the predecessor
	 * 
	 */
	public void initPredecessor(EObjectFlatComboSettings settings);

	/**
	 * Defines a new predecessor
	 * @param newValue the new predecessor to set
	 * 
	 */
	public void setPredecessor(EObject newValue);

	/**
	 * Defines the button mode used by the predecessor widget
	 * @param newValue the new button mode to set
	 * 
	 */
	public void setPredecessorButtonMode(ButtonsModeEnum newValue);

	/**
	 * Adds the given filter to the predecessor edit field
	 * @param filter a viewer filter
	 * 
	 */
	public void addFilterToPredecessor(ViewerFilter filter);

	/**
	 * Adds the given filter to the predecessor edit field
	 * @param filter a viewer filter
	 * 
	 */
	public void addBusinessFilterToPredecessor(ViewerFilter filter);



	/**
	 * @return the successor
	 * 
	 */
	public EObject getSuccessor();

	/**
	 * Init the successor
	 * @param settings settings for the successor
	 * 
	 */
	public void initSuccessor(EObjectFlatComboSettings settings);

	/**
	 * Defines a new successor
	 * @param newValue the new successor to set
	 * 
	 */
	public void setSuccessor(EObject newValue);

	/**
	 * Defines the button mode used by the successor widget
	 * @param newValue the new button mode to set
	 * 
	 */
	public void setSuccessorButtonMode(ButtonsModeEnum newValue);

	/**
	 * Adds the given filter to the successor edit field
	 * @param filter a viewer filter
	 * 
	 */
	public void addFilterToSuccessor(ViewerFilter filter);

	/**
	 * Adds the given filter to the successor edit field
	 * @param filter a viewer filter
	 * 
	 */
	public void addBusinessFilterToSuccessor(ViewerFilter filter);

	/**
	 * @return the comment
	 * 
	 */
	public String getComment();

	/**
	 * Defines a new comment
	 * @param newValue the new comment to set
	 * 
	 */
	public void setComment(String newValue);



	/**
	 * Returns the internationalized title text.
	 * 
	 * @return the internationalized title text.
	 * 
	 */
	public String getTitle();

}
