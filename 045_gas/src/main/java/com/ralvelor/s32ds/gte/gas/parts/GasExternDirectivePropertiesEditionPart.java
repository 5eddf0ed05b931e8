package com.ralvelor.s32ds.gte.gas.parts;

import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.eef.runtime.ui.widgets.ButtonsModeEnum;
import org.eclipse.emf.eef.runtime.ui.widgets.eobjflatcombo.EObjectFlatComboSettings;
import org.eclipse.jface.viewers.ViewerFilter;

/**
 * Edition part for a GasExternDirective. It has three text fields (name, label, symbol), a
 * comment, and three EObject references (container, predecessor, successor) edited through flat
 * combo widgets. Each reference has an init call that takes its combo settings, a setter, a
 * button-mode setter and two kinds of chooser filter. The fields line up with the identifiers in
 * GasViewsRepository.GasExternDirective and its Flow class. A field added or removed here
 * therefore needs the matching identifier added or removed there. Member for member, this
 * interface is the same as the global directive and label parts. The include and section parts
 * differ only in their third text field.
 */
public interface GasExternDirectivePropertiesEditionPart {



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
	 * @return the symbol
	 * 
	 */
	public String getSymbol();
	/**
	 * Defines a new symbol
	 * @param newValue the new symbol to set
	 * 
	 */
	public void setSymbol(String newValue);


	/**
	 * @return the container
	 * 
	 */
	public EObject getContainer();

	/**
	 * Init the container
	 * @param settings settings for the container 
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
	 * @param newValue the new buttons mode to set
	 * 
	 */
	public void setContainerButtonMode(ButtonsModeEnum newValue);

	/**
	 * Adds the given filter to the container edit context
	 * chooser
	 * 
	 */
	public void addFilterToContainer(ViewerFilter filter);

	/**
	 * Adds the given filter to the container edit context
	 * chooser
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
	 * @param newValue the new buttons mode to set
	 * 
	 */
	public void setPredecessorButtonMode(ButtonsModeEnum newValue);

	/**
	 * Adds the given filter to the predecessor edit context
	 * chooser
	 * 
	 */
	public void addFilterToPredecessor(ViewerFilter filter);

	/**
	 * Adds the given filter to the predecessor edit context
	 * chooser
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
	 * @param newValue the new buttons mode to set
	 * 
	 */
	public void setSuccessorButtonMode(ButtonsModeEnum newValue);

	/**
	 * Adds the given filter to the successor edit context
	 * chooser
	 * 
	 */
	public void addFilterToSuccessor(ViewerFilter filter);

	/**
	 * Adds the given filter to the successor edit context
	 * chooser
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
	 * Returns the title of the part
	 * 
	 * @return the title of the part 
	 */
	public String getTitle();

}
