package com.ralvelor.s32ds.gte.spt1.parts;

import org.eclipse.emf.common.util.Enumerator;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.eef.runtime.ui.widgets.ButtonsModeEnum;
import org.eclipse.emf.eef.runtime.ui.widgets.eobjflatcombo.EObjectFlatComboSettings;
import org.eclipse.jface.viewers.ViewerFilter;

/**
 * Edition contract for a Spt1WinInstruction. Its members follow the order of the feature ids in
 * Spt1ViewsRepository.Spt1WinInstruction: name, label, winOption, indirect, the fourteen operands,
 * then container, predecessor, successor and comment. Five properties are Enumerator-typed:
 * winOption, inDattyp, multMode, mcaMod and shiftVal. Each of these has an init method that takes
 * the available choices as an Object together with the current value, in addition to its getter
 * and setter. The remaining operands are Strings and have no init method, so this contract
 * enforces no numeric format for them. Two operands that look alike differ in type: mcaMod is an
 * Enumerator while mcaInc is a String. Here shiftVal is an Enumerator, which differs from the
 * shftVal key used by other instruction classes in the repository. indirect is a Boolean wrapper,
 * so a null value is allowed by the type. Each flow reference is an EObject with its own init,
 * set, button mode and two separate filter hooks.
 */
public interface Spt1WinInstructionPropertiesEditionPart {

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
	 * @return the winOption
	 * 
	 */
	public Enumerator getWinOption();

	/**
	 * Init the winOption to display
	 * @param input the List of available input
	 * @param current the current value
	 * 
	 */	
	public void initWinOption(Object input, Enumerator current);

	/**
	 * Defines a new winOption
	 * @param newValue the new winOption to set
	 * 
	 */
	public void setWinOption(Enumerator newValue);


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
	 * @return the inDattyp
	 * 
	 */
	public Enumerator getInDattyp();

	/**
	 * Init the inDattyp to display
	 * @param input the List of available input
	 * @param current the current value
	 * 
	 */	
	public void initInDattyp(Object input, Enumerator current);

	/**
	 * Defines a new inDattyp
	 * @param newValue the new inDattyp to set
	 * 
	 */
	public void setInDattyp(Enumerator newValue);


	/**
	 * @return the multMode
	 * 
	 */
	public Enumerator getMultMode();

	/**
	 * Init the multMode to display
	 * @param input the List of available input
	 * @param current the current value
	 * 
	 */	
	public void initMultMode(Object input, Enumerator current);

	/**
	 * Defines a new multMode
	 * @param newValue the new multMode to set
	 * 
	 */
	public void setMultMode(Enumerator newValue);


	/**
	 * @return the vecSz
	 * 
	 */
	public String getVecSz();

	/**
	 * Defines a new vecSz
	 * @param newValue the new vecSz to set
	 * 
	 */
	public void setVecSz(String newValue);


	/**
	 * @return the srcAddOp
	 * 
	 */
	public String getSrcAddOp();

	/**
	 * Defines a new srcAddOp
	 * @param newValue the new srcAddOp to set
	 * 
	 */
	public void setSrcAddOp(String newValue);


	/**
	 * @return the srcAddWr
	 * 
	 */
	public String getSrcAddWr();

	/**
	 * Defines a new srcAddWr
	 * @param newValue the new srcAddWr to set
	 * 
	 */
	public void setSrcAddWr(String newValue);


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
	 * @return the multCoefAdd
	 * 
	 */
	public String getMultCoefAdd();

	/**
	 * Defines a new multCoefAdd
	 * @param newValue the new multCoefAdd to set
	 * 
	 */
	public void setMultCoefAdd(String newValue);


	/**
	 * @return the ccIm
	 * 
	 */
	public String getCcIm();

	/**
	 * Defines a new ccIm
	 * @param newValue the new ccIm to set
	 * 
	 */
	public void setCcIm(String newValue);


	/**
	 * @return the ccRe
	 * 
	 */
	public String getCcRe();

	/**
	 * Defines a new ccRe
	 * @param newValue the new ccRe to set
	 * 
	 */
	public void setCcRe(String newValue);


	/**
	 * @return the srcAddInc
	 * 
	 */
	public String getSrcAddInc();

	/**
	 * Defines a new srcAddInc
	 * @param newValue the new srcAddInc to set
	 * 
	 */
	public void setSrcAddInc(String newValue);


	/**
	 * @return the destAddInc
	 * 
	 */
	public String getDestAddInc();

	/**
	 * Defines a new destAddInc
	 * @param newValue the new destAddInc to set
	 * 
	 */
	public void setDestAddInc(String newValue);


	/**
	 * @return the mcaMod
	 * 
	 */
	public Enumerator getMcaMod();

	/**
	 * Init the mcaMod to display
	 * @param input the List of available input
	 * @param current the current value
	 * 
	 */	
	public void initMcaMod(Object input, Enumerator current);

	/**
	 * Defines a new mcaMod
	 * @param newValue the new mcaMod to set
	 * 
	 */
	public void setMcaMod(Enumerator newValue);


	/**
	 * @return the mcaInc
	 * 
	 */
	public String getMcaInc();

	/**
	 * Defines a new mcaInc
	 * @param newValue the new mcaInc to set
	 * 
	 */
	public void setMcaInc(String newValue);


	/**
	 * @return the shiftVal
	 * 
	 */
	public Enumerator getShiftVal();

	/**
	 * Init the shiftVal to display
	 * @param input the List of available input
	 * @param current the current value
	 * 
	 */	
	public void initShiftVal(Object input, Enumerator current);

	/**
	 * Defines a new shiftVal
	 * @param newValue the new shiftVal to set
	 * 
	 */
	public void setShiftVal(Enumerator newValue);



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
