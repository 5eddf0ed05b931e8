/*
 * Builds and runs the SWT properties form for an include directive: three one-line text fields, a
 * Flow group holding three object selectors, and a multi-line comment. createFigure makes a
 * three-column grid, and createControls lays the widgets out through a composition sequence whose
 * keys a PartComposer maps to the create methods. User edits go out as COMMIT events to the
 * edition component on focus loss, on Enter, or from combo actions. The component pushes model
 * values back in through the set and init methods, which also decide whether each widget is
 * enabled. The getters read straight from the widgets, so createControls must run before any
 * getter, setter or filter call.
 */
package com.ralvelor.s32ds.gte.gas.parts.impl;

import com.ralvelor.s32ds.gte.gas.parts.GasIncludeDirectivePropertiesEditionPart;
import com.ralvelor.s32ds.gte.gas.parts.GasViewsRepository;
import com.ralvelor.s32ds.gte.gas.providers.GasMessages;

import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.eef.runtime.api.component.IPropertiesEditionComponent;
import org.eclipse.emf.eef.runtime.api.notify.IPropertiesEditionEvent;
import org.eclipse.emf.eef.runtime.api.parts.ISWTPropertiesEditionPart;
import org.eclipse.emf.eef.runtime.impl.notify.PropertiesEditionEvent;
import org.eclipse.emf.eef.runtime.impl.parts.CompositePropertiesEditionPart;
import org.eclipse.emf.eef.runtime.ui.parts.PartComposer;
import org.eclipse.emf.eef.runtime.ui.parts.sequence.BindingCompositionSequence;
import org.eclipse.emf.eef.runtime.ui.parts.sequence.CompositionSequence;
import org.eclipse.emf.eef.runtime.ui.parts.sequence.CompositionStep;
import org.eclipse.emf.eef.runtime.ui.utils.EditingUtils;
import org.eclipse.emf.eef.runtime.ui.widgets.AbstractAdvancedEObjectFlatComboViewer;
import org.eclipse.emf.eef.runtime.ui.widgets.AdvancedEObjectFlatComboViewer;
import org.eclipse.emf.eef.runtime.ui.widgets.ButtonsModeEnum;
import org.eclipse.emf.eef.runtime.ui.widgets.SWTUtils;
import org.eclipse.emf.eef.runtime.ui.widgets.eobjflatcombo.EObjectFlatComboSettings;
import org.eclipse.jface.viewers.StructuredSelection;
import org.eclipse.jface.viewers.ViewerFilter;
import org.eclipse.swt.SWT;
import org.eclipse.swt.events.FocusAdapter;
import org.eclipse.swt.events.FocusEvent;
import org.eclipse.swt.events.KeyAdapter;
import org.eclipse.swt.events.KeyEvent;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Group;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.Text;

/**
 * Keeps one widget field per edited feature; each stays null until its create method runs, so the
 * part is only usable after createFigure or createControls.
 */
public class GasIncludeDirectivePropertiesEditionPartImpl
		extends CompositePropertiesEditionPart
		implements ISWTPropertiesEditionPart,
		GasIncludeDirectivePropertiesEditionPart {

	/**
	 * Single-line text widget for the name feature, created by createNameText and committed on
	 * focus loss or Enter.
	 */
	protected Text name;
	/**
	 * Single-line text widget for the label feature, created by createLabelText; setLabel enables
	 * or disables it according to isReadOnly.
	 */
	protected Text label;
	/**
	 * Single-line text widget for the file name, created by createFileNameText; setFileName
	 * enables or disables it according to isReadOnly.
	 */
	protected Text fileName;
	/**
	 * Selector for the container reference; initContainer and setContainer leave it disabled with
	 * the read-only tooltip.
	 */
	protected AdvancedEObjectFlatComboViewer container;
	/**
	 * Handed to the viewer's constructor when the selector is built; that reference is read at
	 * that moment, so assigning this field later does not reach the viewer, and
	 * addFilterToContainer adds filters afterwards.
	 */
	protected ViewerFilter containerFilter;

	/**
	 * Selector for the predecessor reference, built like the container selector and likewise left
	 * disabled by its init and set methods.
	 */
	protected AdvancedEObjectFlatComboViewer predecessor;
	/**
	 * Read once when the predecessor viewer is constructed; later filters go through
	 * addFilterToPredecessor.
	 */
	protected ViewerFilter predecessorFilter;

	/**
	 * Selector for the successor reference, built like the container selector and likewise left
	 * disabled by its init and set methods.
	 */
	protected AdvancedEObjectFlatComboViewer successor;
	/**
	 * Read once when the successor viewer is constructed; later filters go through
	 * addFilterToSuccessor.
	 */
	protected ViewerFilter successorFilter;

	/**
	 * Multi-line text for the comment; unlike the one-line fields it commits only on focus loss.
	 */
	protected Text comment;

	/**
	 * Default constructor
	 * @param editionComponent the {@link IPropertiesEditionComponent} that manage this part
	 * 
	 */
	public GasIncludeDirectivePropertiesEditionPartImpl(
			IPropertiesEditionComponent editionComponent) {
		// Hands the component to the superclass; the listeners and help buttons below reach it
		// through the inherited propertiesEditionComponent field.
		super(editionComponent);
	}

	/**
	 * {@inheritDoc}
	 *
	 * @see org.eclipse.emf.eef.runtime.api.parts.ISWTPropertiesEditionPart#
	 *      createFigure(org.eclipse.swt.widgets.Composite)
	 * 
	 */
	public Composite createFigure(final Composite parent) {
		// Stores the root composite in the inherited view field, which createControls then fills.
		view = new Composite(parent, SWT.NONE);
		GridLayout layout = new GridLayout();
		// Three columns match the description label, editor widget and help button that each field
		// method adds per row; a method adding a different number of cells would shift every
		// following row.
		layout.numColumns = 3;
		view.setLayout(layout);
		// Widgets are built into view here, so the getters and setters work only after this call
		// returns.
		createControls(view);
		return view;
	}

	/**
	 * {@inheritDoc}
	 * 
	 * @see org.eclipse.emf.eef.runtime.api.parts.ISWTPropertiesEditionPart#
	 *      createControls(java.lang.Object)
	 * 
	 */
	public void createControls(Composite view) {

		// Describes the form as an ordered tree of keys; the order of the addStep calls is the
		// order the widgets appear on screen.
		CompositionSequence gasIncludeDirectiveStep = new BindingCompositionSequence(
				propertiesEditionComponent);
		gasIncludeDirectiveStep.addStep(GasViewsRepository.GasIncludeDirective.name);
		gasIncludeDirectiveStep.addStep(GasViewsRepository.GasIncludeDirective.label);
		gasIncludeDirectiveStep.addStep(GasViewsRepository.GasIncludeDirective.fileName);
		// The Flow class itself is the key for the group step, and the nested step returned here
		// makes the next three keys its children.
		CompositionStep flowStep = gasIncludeDirectiveStep.addStep(GasViewsRepository.GasIncludeDirective.Flow.class);
		flowStep.addStep(GasViewsRepository.GasIncludeDirective.Flow.container);
		flowStep.addStep(GasViewsRepository.GasIncludeDirective.Flow.predecessor);
		flowStep.addStep(GasViewsRepository.GasIncludeDirective.Flow.successor);
		// Added on the outer sequence after the flow step, so the comment area follows the group
		// rather than sitting inside it.
		gasIncludeDirectiveStep.addStep(GasViewsRepository.GasIncludeDirective.comment);
		
		
		// Keeps the composer in the inherited composer field; addToPart is its callback, invoked
		// once per key in the sequence.
		composer = new PartComposer(gasIncludeDirectiveStep) {

			@Override
			public Composite addToPart(Composite parent, Object key) {
				// Keys are matched by reference, so a key must be the same constant registered in
				// the sequence above; an unmatched key falls through to return parent and adds no
				// widget.
				if (key == GasViewsRepository.GasIncludeDirective.name) {
					return createNameText(parent);
				}
				if (key == GasViewsRepository.GasIncludeDirective.label) {
					return createLabelText(parent);
				}
				if (key == GasViewsRepository.GasIncludeDirective.fileName) {
					return createFileNameText(parent);
				}
				if (key == GasViewsRepository.GasIncludeDirective.Flow.class) {
					// Unlike the other cases this returns a new composite, and the composer uses
					// it as the parent for the steps nested under flowStep.
					return createFlowGroup(parent);
				}
				if (key == GasViewsRepository.GasIncludeDirective.Flow.container) {
					return createContainerAdvancedFlatComboViewer(parent);
				}
				if (key == GasViewsRepository.GasIncludeDirective.Flow.predecessor) {
					return createPredecessorAdvancedFlatComboViewer(parent);
				}
				if (key == GasViewsRepository.GasIncludeDirective.Flow.successor) {
					return createSuccessorAdvancedFlatComboViewer(parent);
				}
				if (key == GasViewsRepository.GasIncludeDirective.comment) {
					return createCommentTextarea(parent);
				}
				// Unknown keys leave the layout unchanged and keep later widgets in the current
				// parent.
				return parent;
			}
		};
		// Walks the sequence and calls addToPart for each key, building every widget field in
		// order.
		composer.compose(view);
	}

	/**
	 * Adds one three-cell row for name: a description label, a bordered scrollable text that grows
	 * horizontally, and a help button whose text comes from the component.
	 */
	protected Composite createNameText(Composite parent) {
		createDescription(parent, GasViewsRepository.GasIncludeDirective.name, GasMessages.GasIncludeDirectivePropertiesEditionPart_NameLabel);
		name = SWTUtils.createScrollableText(parent, SWT.BORDER);
		GridData nameData = new GridData(GridData.FILL_HORIZONTAL);
		name.setLayoutData(nameData);
		// Leaving the field sends a COMMIT SET event with a null old value and the current text,
		// even when the text is unchanged.
		name.addFocusListener(new FocusAdapter() {
	
			/**
			 * {@inheritDoc}
			 *
			 * @see org.eclipse.swt.events.FocusAdapter#focusLost(org.eclipse.swt.events.FocusEvent)
			 */
			@Override
			@SuppressWarnings("synthetic-access")
			public void focusLost(FocusEvent e) {
				// Focus can be lost while the part has no component, so the event is only sent
				// when one is attached.
				if (propertiesEditionComponent != null)
					propertiesEditionComponent
							.firePropertiesChanged(new PropertiesEditionEvent(
								GasIncludeDirectivePropertiesEditionPartImpl.this,
								GasViewsRepository.GasIncludeDirective.name,
								PropertiesEditionEvent.COMMIT,
								PropertiesEditionEvent.SET, null, name.getText()));
			}
	
		});
		name.addKeyListener(new KeyAdapter() {
	
			/**
			 * @see org.eclipse.swt.events.KeyAdapter#keyPressed(org.eclipse.swt.events.KeyEvent)
			 */
			@Override
			@SuppressWarnings("synthetic-access")
			public void keyPressed(KeyEvent e) {
				// Only carriage return commits; other keys just edit the text, so pressing Enter
				// and then tabbing away sends the same value twice.
				if (e.character == SWT.CR) {
					if (propertiesEditionComponent != null)
						propertiesEditionComponent
							.firePropertiesChanged(new PropertiesEditionEvent(
								GasIncludeDirectivePropertiesEditionPartImpl.this,
								GasViewsRepository.GasIncludeDirective.name,
								PropertiesEditionEvent.COMMIT,
								PropertiesEditionEvent.SET, null, name.getText()));
				}
			}
	
		});
		// Tags the widget with its view key and the widget kind string "eef::Text".
		EditingUtils.setID(name, GasViewsRepository.GasIncludeDirective.name);
		EditingUtils.setEEFtype(name, "eef::Text"); //$NON-NLS-1$
		// Help text is looked up by the same view key with index 0; this call dereferences the
		// component directly.
		SWTUtils.createHelpButton(parent,
				propertiesEditionComponent.getHelpContent(GasViewsRepository.GasIncludeDirective.name, 0),
				null);
		// Returns parent rather than the text, so the next step is placed in the same grid.
		return parent;
	}

	/**
	 * Same row layout and commit behaviour as the name field, bound to the label key and the label
	 * text.
	 */
	protected Composite createLabelText(Composite parent) {
		createDescription(parent, GasViewsRepository.GasIncludeDirective.label, GasMessages.GasIncludeDirectivePropertiesEditionPart_LabelLabel);
		label = SWTUtils.createScrollableText(parent, SWT.BORDER);
		GridData labelData = new GridData(GridData.FILL_HORIZONTAL);
		label.setLayoutData(labelData);
		label.addFocusListener(new FocusAdapter() {
	
			/**
			 * {@inheritDoc}
			 *
			 * @see org.eclipse.swt.events.FocusAdapter#focusLost(org.eclipse.swt.events.FocusEvent)
			 */
			@Override
			@SuppressWarnings("synthetic-access")
			public void focusLost(FocusEvent e) {
				// Sends the label text as a SET value whenever focus leaves the field.
				if (propertiesEditionComponent != null)
					propertiesEditionComponent
							.firePropertiesChanged(new PropertiesEditionEvent(
								GasIncludeDirectivePropertiesEditionPartImpl.this,
								GasViewsRepository.GasIncludeDirective.label,
								PropertiesEditionEvent.COMMIT,
								PropertiesEditionEvent.SET, null, label.getText()));
			}
	
		});
		label.addKeyListener(new KeyAdapter() {
	
			/**
			 * @see org.eclipse.swt.events.KeyAdapter#keyPressed(org.eclipse.swt.events.KeyEvent)
			 */
			@Override
			@SuppressWarnings("synthetic-access")
			public void keyPressed(KeyEvent e) {
				// Enter commits the label text immediately; other keys only edit it.
				if (e.character == SWT.CR) {
					if (propertiesEditionComponent != null)
						propertiesEditionComponent
							.firePropertiesChanged(new PropertiesEditionEvent(
								GasIncludeDirectivePropertiesEditionPartImpl.this,
								GasViewsRepository.GasIncludeDirective.label,
								PropertiesEditionEvent.COMMIT,
								PropertiesEditionEvent.SET, null, label.getText()));
				}
			}
	
		});
		EditingUtils.setID(label, GasViewsRepository.GasIncludeDirective.label);
		EditingUtils.setEEFtype(label, "eef::Text"); //$NON-NLS-1$
		SWTUtils.createHelpButton(parent,
				propertiesEditionComponent.getHelpContent(GasViewsRepository.GasIncludeDirective.label, 0),
				null);
		return parent;
	}

	/**
	 * Same row layout and commit behaviour as the name field, bound to the fileName key.
	 */
	protected Composite createFileNameText(Composite parent) {
		createDescription(parent, GasViewsRepository.GasIncludeDirective.fileName, GasMessages.GasIncludeDirectivePropertiesEditionPart_FileNameLabel);
		fileName = SWTUtils.createScrollableText(parent, SWT.BORDER);
		GridData fileNameData = new GridData(GridData.FILL_HORIZONTAL);
		fileName.setLayoutData(fileNameData);
		fileName.addFocusListener(new FocusAdapter() {
	
			/**
			 * {@inheritDoc}
			 *
			 * @see org.eclipse.swt.events.FocusAdapter#focusLost(org.eclipse.swt.events.FocusEvent)
			 */
			@Override
			@SuppressWarnings("synthetic-access")
			public void focusLost(FocusEvent e) {
				// Sends the file name text as a SET value whenever focus leaves the field.
				if (propertiesEditionComponent != null)
					propertiesEditionComponent
							.firePropertiesChanged(new PropertiesEditionEvent(
								GasIncludeDirectivePropertiesEditionPartImpl.this,
								GasViewsRepository.GasIncludeDirective.fileName,
								PropertiesEditionEvent.COMMIT,
								PropertiesEditionEvent.SET, null, fileName.getText()));
			}
	
		});
		fileName.addKeyListener(new KeyAdapter() {
	
			/**
			 * @see org.eclipse.swt.events.KeyAdapter#keyPressed(org.eclipse.swt.events.KeyEvent)
			 */
			@Override
			@SuppressWarnings("synthetic-access")
			public void keyPressed(KeyEvent e) {
				// Enter commits the file name immediately; other keys only edit it.
				if (e.character == SWT.CR) {
					if (propertiesEditionComponent != null)
						propertiesEditionComponent
							.firePropertiesChanged(new PropertiesEditionEvent(
								GasIncludeDirectivePropertiesEditionPartImpl.this,
								GasViewsRepository.GasIncludeDirective.fileName,
								PropertiesEditionEvent.COMMIT,
								PropertiesEditionEvent.SET, null, fileName.getText()));
				}
			}
	
		});
		EditingUtils.setID(fileName, GasViewsRepository.GasIncludeDirective.fileName);
		EditingUtils.setEEFtype(fileName, "eef::Text"); //$NON-NLS-1$
		SWTUtils.createHelpButton(parent,
				propertiesEditionComponent.getHelpContent(GasViewsRepository.GasIncludeDirective.fileName, 0),
				null);
		return parent;
	}

	/**
	 * Creates the titled Flow group; it spans all three columns of the outer grid and has its own
	 * three-column grid, so the nested rows keep the label, viewer and help layout.
	 */
	protected Composite createFlowGroup(Composite parent) {
		Group flowGroup = new Group(parent, SWT.NONE);
		flowGroup.setText(GasMessages.GasIncludeDirectivePropertiesEditionPart_FlowGroupLabel);
		GridData flowGroupData = new GridData(GridData.FILL_HORIZONTAL);
		flowGroupData.horizontalSpan = 3;
		flowGroup.setLayoutData(flowGroupData);
		GridLayout flowGroupLayout = new GridLayout();
		flowGroupLayout.numColumns = 3;
		flowGroup.setLayout(flowGroupLayout);
		return flowGroup;
	}

	/**
	 * Builds the container row: description label, a flat combo viewer given the part description,
	 * the inherited resourceSet, containerFilter and the editing context's adapter factory, then a
	 * help button.
	 */
	protected Composite createContainerAdvancedFlatComboViewer(Composite parent) {
		createDescription(parent, GasViewsRepository.GasIncludeDirective.Flow.container, GasMessages.GasIncludeDirectivePropertiesEditionPart_ContainerLabel);
		// Turns viewer actions into COMMIT events on the container key; none of them changes the
		// model directly.
		AbstractAdvancedEObjectFlatComboViewer.EObjectFlatComboViewerListener listener = new AbstractAdvancedEObjectFlatComboViewer.EObjectFlatComboViewerListener() {

			@SuppressWarnings("synthetic-access")
			public void handleSet(EObject element) {
				// A picked element goes out as a SET event carrying that element.
				propertiesEditionComponent
						.firePropertiesChanged(new PropertiesEditionEvent(
								GasIncludeDirectivePropertiesEditionPartImpl.this,
								GasViewsRepository.GasIncludeDirective.Flow.container,
								PropertiesEditionEvent.COMMIT,
								PropertiesEditionEvent.SET, null, element));
			}

			@SuppressWarnings("synthetic-access")
			public void navigateTo(EObject element) {
			}

			@SuppressWarnings("synthetic-access")
			public EObject handleCreate() {
				// Sends an ADD event with no value, then returns getContainer(), which is the
				// viewer's selection once the component has handled the event; if the component
				// leaves the selection alone, the previous selection comes back.
				propertiesEditionComponent
						.firePropertiesChanged(new PropertiesEditionEvent(
								GasIncludeDirectivePropertiesEditionPartImpl.this,
								GasViewsRepository.GasIncludeDirective.Flow.container,
								PropertiesEditionEvent.COMMIT,
								PropertiesEditionEvent.ADD,
								null, null));
				return getContainer();
			}

			public void handleEdit(EObject element) {
				// Sends a COMMIT event with the literal kind 9 and the element being edited.
				propertiesEditionComponent
						.firePropertiesChanged(new PropertiesEditionEvent(
								GasIncludeDirectivePropertiesEditionPartImpl.this,
								GasViewsRepository.GasIncludeDirective.Flow.container,
								PropertiesEditionEvent.COMMIT,
								9,
								null, element));
			}

		};		
		// Reads containerFilter at this moment, so the filter must be set before createControls
		// for it to apply here.
		container = new AdvancedEObjectFlatComboViewer(
									getDescription(GasViewsRepository.GasIncludeDirective.Flow.container, GasMessages.GasIncludeDirectivePropertiesEditionPart_ContainerLabel), 
									resourceSet, 
									containerFilter, 
									propertiesEditionComponent.getEditingContext().getAdapterFactory(), listener);
		// The viewer adds its own widgets to parent, filling the middle cell of the row.
		container.createControls(parent);
		GridData containerData = new GridData(GridData.FILL_HORIZONTAL);		
		container.setLayoutData(containerData);
		// Gives the viewer its view key, as EditingUtils.setID does for the text widgets.
		container.setID(GasViewsRepository.GasIncludeDirective.Flow.container);
		SWTUtils.createHelpButton(parent,
				propertiesEditionComponent.getHelpContent(GasViewsRepository.GasIncludeDirective.Flow.container, 0),
				null);
		return parent;
	}

	/**
	 * Same construction as the container row, bound to the predecessor key, predecessorFilter and
	 * getPredecessor.
	 */
	protected Composite createPredecessorAdvancedFlatComboViewer(Composite parent) {
		createDescription(parent, GasViewsRepository.GasIncludeDirective.Flow.predecessor, GasMessages.GasIncludeDirectivePropertiesEditionPart_PredecessorLabel);
		AbstractAdvancedEObjectFlatComboViewer.EObjectFlatComboViewerListener listener = new AbstractAdvancedEObjectFlatComboViewer.EObjectFlatComboViewerListener() {

			@SuppressWarnings("synthetic-access")
			public void handleSet(EObject element) {
				// A picked element goes out as a SET event on the predecessor key.
				propertiesEditionComponent
						.firePropertiesChanged(new PropertiesEditionEvent(
								GasIncludeDirectivePropertiesEditionPartImpl.this,
								GasViewsRepository.GasIncludeDirective.Flow.predecessor,
								PropertiesEditionEvent.COMMIT,
								PropertiesEditionEvent.SET, null, element));
			}

			@SuppressWarnings("synthetic-access")
			public void navigateTo(EObject element) {
			}

			@SuppressWarnings("synthetic-access")
			public EObject handleCreate() {
				// Sends an ADD event with no value, then returns the predecessor viewer's
				// selection as it stands after the component has handled the event.
				propertiesEditionComponent
						.firePropertiesChanged(new PropertiesEditionEvent(
								GasIncludeDirectivePropertiesEditionPartImpl.this,
								GasViewsRepository.GasIncludeDirective.Flow.predecessor,
								PropertiesEditionEvent.COMMIT,
								PropertiesEditionEvent.ADD,
								null, null));
				return getPredecessor();
			}

			public void handleEdit(EObject element) {
				// Sends a COMMIT event with the literal kind 9 and the edited element on the
				// predecessor key.
				propertiesEditionComponent
						.firePropertiesChanged(new PropertiesEditionEvent(
								GasIncludeDirectivePropertiesEditionPartImpl.this,
								GasViewsRepository.GasIncludeDirective.Flow.predecessor,
								PropertiesEditionEvent.COMMIT,
								9,
								null, element));
			}

		};		
		// predecessorFilter is read here, so only a filter assigned before this call reaches the
		// viewer.
		predecessor = new AdvancedEObjectFlatComboViewer(
									getDescription(GasViewsRepository.GasIncludeDirective.Flow.predecessor, GasMessages.GasIncludeDirectivePropertiesEditionPart_PredecessorLabel), 
									resourceSet, 
									predecessorFilter, 
									propertiesEditionComponent.getEditingContext().getAdapterFactory(), listener);
		predecessor.createControls(parent);
		GridData predecessorData = new GridData(GridData.FILL_HORIZONTAL);		
		predecessor.setLayoutData(predecessorData);
		predecessor.setID(GasViewsRepository.GasIncludeDirective.Flow.predecessor);
		SWTUtils.createHelpButton(parent,
				propertiesEditionComponent.getHelpContent(GasViewsRepository.GasIncludeDirective.Flow.predecessor, 0),
				null);
		return parent;
	}

	/**
	 * Same construction as the container row, bound to the successor key, successorFilter and
	 * getSuccessor.
	 */
	protected Composite createSuccessorAdvancedFlatComboViewer(Composite parent) {
		createDescription(parent, GasViewsRepository.GasIncludeDirective.Flow.successor, GasMessages.GasIncludeDirectivePropertiesEditionPart_SuccessorLabel);
		AbstractAdvancedEObjectFlatComboViewer.EObjectFlatComboViewerListener listener = new AbstractAdvancedEObjectFlatComboViewer.EObjectFlatComboViewerListener() {

			@SuppressWarnings("synthetic-access")
			public void handleSet(EObject element) {
				// A picked element goes out as a SET event on the successor key.
				propertiesEditionComponent
						.firePropertiesChanged(new PropertiesEditionEvent(
								GasIncludeDirectivePropertiesEditionPartImpl.this,
								GasViewsRepository.GasIncludeDirective.Flow.successor,
								PropertiesEditionEvent.COMMIT,
								PropertiesEditionEvent.SET, null, element));
			}

			@SuppressWarnings("synthetic-access")
			public void navigateTo(EObject element) {
			}

			@SuppressWarnings("synthetic-access")
			public EObject handleCreate() {
				// Sends an ADD event with no value, then returns the successor viewer's selection
				// as it stands after the component has handled the event.
				propertiesEditionComponent
						.firePropertiesChanged(new PropertiesEditionEvent(
								GasIncludeDirectivePropertiesEditionPartImpl.this,
								GasViewsRepository.GasIncludeDirective.Flow.successor,
								PropertiesEditionEvent.COMMIT,
								PropertiesEditionEvent.ADD,
								null, null));
				return getSuccessor();
			}

			public void handleEdit(EObject element) {
				// Sends a COMMIT event with the literal kind 9 and the edited element on the
				// successor key.
				propertiesEditionComponent
						.firePropertiesChanged(new PropertiesEditionEvent(
								GasIncludeDirectivePropertiesEditionPartImpl.this,
								GasViewsRepository.GasIncludeDirective.Flow.successor,
								PropertiesEditionEvent.COMMIT,
								9,
								null, element));
			}

		};		
		// successorFilter is read here, so only a filter assigned before this call reaches the
		// viewer.
		successor = new AdvancedEObjectFlatComboViewer(
									getDescription(GasViewsRepository.GasIncludeDirective.Flow.successor, GasMessages.GasIncludeDirectivePropertiesEditionPart_SuccessorLabel), 
									resourceSet, 
									successorFilter, 
									propertiesEditionComponent.getEditingContext().getAdapterFactory(), listener);
		successor.createControls(parent);
		GridData successorData = new GridData(GridData.FILL_HORIZONTAL);		
		successor.setLayoutData(successorData);
		successor.setID(GasViewsRepository.GasIncludeDirective.Flow.successor);
		SWTUtils.createHelpButton(parent,
				propertiesEditionComponent.getHelpContent(GasViewsRepository.GasIncludeDirective.Flow.successor, 0),
				null);
		return parent;
	}

	/**
	 * Lays the comment out over two rows: the label alone across all three columns, then the text
	 * area across two columns with the help button in the third.
	 */
	protected Composite createCommentTextarea(Composite parent) {
		Label commentLabel = createDescription(parent, GasViewsRepository.GasIncludeDirective.comment, GasMessages.GasIncludeDirectivePropertiesEditionPart_CommentLabel);
		GridData commentLabelData = new GridData(GridData.FILL_HORIZONTAL);
		// Spanning three cells puts the label on its own row, so the text area starts at the first
		// column of the next row.
		commentLabelData.horizontalSpan = 3;
		commentLabel.setLayoutData(commentLabelData);
		comment = SWTUtils.createScrollableText(parent,
			SWT.V_SCROLL | SWT.WRAP | SWT.BORDER | SWT.MULTI);
		GridData commentData = new GridData(GridData.FILL_HORIZONTAL);
		// Two cells plus the help button fill the three-column row.
		commentData.horizontalSpan = 2;
		// Height and width hints give the area a fixed minimum size of 80 by 200 pixels instead of
		// the single-line height.
		commentData.heightHint = 80;
		commentData.widthHint = 200;
		comment.setLayoutData(commentData);
		// No key listener here: in a multi-line area Enter inserts a line break, so only leaving
		// the area commits the text.
		comment.addFocusListener(new FocusAdapter() {

			/**
			 * {@inheritDoc}
			 * 
			 * @see org.eclipse.swt.events.FocusAdapter#focusLost(org.eclipse.swt.events.FocusEvent)
			 */
			@Override
			@SuppressWarnings("synthetic-access")
			public void focusLost(FocusEvent e) {
				if (propertiesEditionComponent != null)
					propertiesEditionComponent
							.firePropertiesChanged(new PropertiesEditionEvent(
								GasIncludeDirectivePropertiesEditionPartImpl.this,
								GasViewsRepository.GasIncludeDirective.comment,
								PropertiesEditionEvent.COMMIT,
								PropertiesEditionEvent.SET, null, comment.getText()));
			}

		});
		EditingUtils.setID(comment, GasViewsRepository.GasIncludeDirective.comment);
		// Marks the widget kind as "eef::Textarea" instead of "eef::Text".
		EditingUtils.setEEFtype(comment, "eef::Textarea"); //$NON-NLS-1$
		SWTUtils.createHelpButton(parent,
				propertiesEditionComponent.getHelpContent(GasViewsRepository.GasIncludeDirective.comment, 0),
				null);
		return parent;
	}



	/**
	 * {@inheritDoc}
	 *
	 * @see org.eclipse.emf.eef.runtime.api.notify.IPropertiesEditionListener#firePropertiesChanged(org.eclipse.emf.eef.runtime.api.notify.IPropertiesEditionEvent)
	 * 
	 */
	public void firePropertiesChanged(IPropertiesEditionEvent event) {
	}


	/**
	 * {@inheritDoc}
	 * 
	 * @see com.ralvelor.s32ds.gte.gas.parts.GasIncludeDirectivePropertiesEditionPart#getName()
	 * 
	 */
	public String getName() {
		// Returns the text as currently typed, which may differ from the model until a commit
		// event has been handled.
		return name.getText();
	}

	/**
	 * {@inheritDoc}
	 * 
	 * @see com.ralvelor.s32ds.gte.gas.parts.GasIncludeDirectivePropertiesEditionPart#setName(String newValue)
	 * 
	 */
	public void setName(String newValue) {
		// SWT Text.setText rejects null, so a null value is shown as an empty field.
		if (newValue != null) {
			name.setText(newValue);
		} else {
			name.setText(""); //$NON-NLS-1$
		}
		// Name is disabled and marked read-only on every call, without consulting isReadOnly as
		// label and fileName do.
		name.setEnabled(false);
		name.setToolTipText(GasMessages.GasIncludeDirective_ReadOnly);
	}




	/**
	 * {@inheritDoc}
	 * 
	 * @see com.ralvelor.s32ds.gte.gas.parts.GasIncludeDirectivePropertiesEditionPart#getLabel()
	 * 
	 */
	public String getLabel() {
		// Returns the label text as currently typed.
		return label.getText();
	}

	/**
	 * {@inheritDoc}
	 * 
	 * @see com.ralvelor.s32ds.gte.gas.parts.GasIncludeDirectivePropertiesEditionPart#setLabel(String newValue)
	 * 
	 */
	public void setLabel(String newValue) {
		if (newValue != null) {
			label.setText(newValue);
		} else {
			label.setText(""); //$NON-NLS-1$
		}
		// The read-only state is asked for each time a value is set, so the widget follows the
		// component's current rule.
		boolean eefElementEditorReadOnlyState = isReadOnly(GasViewsRepository.GasIncludeDirective.label);
		// Only toggles when the state differs; for example a read-only label that is already
		// disabled is left as it is.
		if (eefElementEditorReadOnlyState && label.isEnabled()) {
			label.setEnabled(false);
			label.setToolTipText(GasMessages.GasIncludeDirective_ReadOnly);
		} else if (!eefElementEditorReadOnlyState && !label.isEnabled()) {
			label.setEnabled(true);
		}	
		
	}




	/**
	 * {@inheritDoc}
	 * 
	 * @see com.ralvelor.s32ds.gte.gas.parts.GasIncludeDirectivePropertiesEditionPart#getFileName()
	 * 
	 */
	public String getFileName() {
		// Returns the file name text as currently typed.
		return fileName.getText();
	}

	/**
	 * {@inheritDoc}
	 * 
	 * @see com.ralvelor.s32ds.gte.gas.parts.GasIncludeDirectivePropertiesEditionPart#setFileName(String newValue)
	 * 
	 */
	public void setFileName(String newValue) {
		if (newValue != null) {
			fileName.setText(newValue);
		} else {
			fileName.setText(""); //$NON-NLS-1$
		}
		// Same read-only toggle as setLabel, keyed on the fileName view key.
		boolean eefElementEditorReadOnlyState = isReadOnly(GasViewsRepository.GasIncludeDirective.fileName);
		if (eefElementEditorReadOnlyState && fileName.isEnabled()) {
			fileName.setEnabled(false);
			fileName.setToolTipText(GasMessages.GasIncludeDirective_ReadOnly);
		} else if (!eefElementEditorReadOnlyState && !fileName.isEnabled()) {
			fileName.setEnabled(true);
		}	
		
	}




	/**
	 * {@inheritDoc}
	 * 
	 * @see com.ralvelor.s32ds.gte.gas.parts.GasIncludeDirectivePropertiesEditionPart#getContainer()
	 * 
	 */
	public EObject getContainer() {
		// Returns the viewer's current selection rather than a cached value.
		return container.getSelection();
	}

	/**
	 * {@inheritDoc}
	 *
	 * @see com.ralvelor.s32ds.gte.gas.parts.GasIncludeDirectivePropertiesEditionPart#initContainer(EObjectFlatComboSettings)
	 */
	public void initContainer(EObjectFlatComboSettings settings) {
		// The settings become the viewer's input, which supplies the choices the viewer offers.
		container.setInput(settings);
		// The inherited current field is the edited object; only when one is set is the settings'
		// value preselected.
		if (current != null) {
			container.setSelection(new StructuredSelection(settings.getValue()));
		}
		// Whatever the settings hold, the selector ends up disabled and marked read-only.
		container.setEnabled(false);
		container.setToolTipText(GasMessages.GasIncludeDirective_ReadOnly);
	}

	/**
	 * {@inheritDoc}
	 * 
	 * @see com.ralvelor.s32ds.gte.gas.parts.GasIncludeDirectivePropertiesEditionPart#setContainer(EObject newValue)
	 * 
	 */
	public void setContainer(EObject newValue) {
		// A null value clears the selection with an empty StructuredSelection instead of passing
		// null.
		if (newValue != null) {
			container.setSelection(new StructuredSelection(newValue));
		} else {
			container.setSelection(new StructuredSelection());
		}
		// Disabled again on every set, so the selector stays read-only after each model update.
		container.setEnabled(false);
		container.setToolTipText(GasMessages.GasIncludeDirective_ReadOnly);
	}


	/**
	 * {@inheritDoc}
	 * 
	 * @see com.ralvelor.s32ds.gte.gas.parts.GasIncludeDirectivePropertiesEditionPart#setContainerButtonMode(ButtonsModeEnum newValue)
	 *      
	 */
	public void setContainerButtonMode(ButtonsModeEnum newValue) {
		// Passes the button mode straight to the viewer.
		container.setButtonMode(newValue);
	}


	/**
	 * @see com.ralvelor.s32ds.gte.gas.parts.GasIncludeDirectivePropertiesEditionPart#addFilterToContainer(ViewerFilter filter)
	 * 
	 */
	public void addFilterToContainer(ViewerFilter filter) {
		// Adds a filter to the viewer after construction, alongside the one given to its
		// constructor.
		container.addFilter(filter);
	}

	/**
	 * {@inheritDoc}
	 * 
	 * @see com.ralvelor.s32ds.gte.gas.parts.GasIncludeDirectivePropertiesEditionPart#addBusinessFilterToContainer(ViewerFilter filter)
	 * 
	 */
	public void addBusinessFilterToContainer(ViewerFilter filter) {
		// Passes the filter to the viewer's business-rule filter list rather than its plain filter
		// list.
		container.addBusinessRuleFilter(filter);
	}




	/**
	 * {@inheritDoc}
	 * 
	 * @see com.ralvelor.s32ds.gte.gas.parts.GasIncludeDirectivePropertiesEditionPart#getPredecessor()
	 * 
	 */
	public EObject getPredecessor() {
		// Returns the predecessor viewer's current selection.
		return predecessor.getSelection();
	}

	/**
	 * {@inheritDoc}
	 *
	 * @see com.ralvelor.s32ds.gte.gas.parts.GasIncludeDirectivePropertiesEditionPart#initPredecessor(EObjectFlatComboSettings)
	 */
	public void initPredecessor(EObjectFlatComboSettings settings) {
		// Uses the settings as the predecessor viewer's input; preselects their value only when an
		// edited object is set.
		predecessor.setInput(settings);
		if (current != null) {
			predecessor.setSelection(new StructuredSelection(settings.getValue()));
		}
		// The predecessor selector always ends up disabled and marked read-only.
		predecessor.setEnabled(false);
		predecessor.setToolTipText(GasMessages.GasIncludeDirective_ReadOnly);
	}

	/**
	 * {@inheritDoc}
	 * 
	 * @see com.ralvelor.s32ds.gte.gas.parts.GasIncludeDirectivePropertiesEditionPart#setPredecessor(EObject newValue)
	 * 
	 */
	public void setPredecessor(EObject newValue) {
		// A null value clears the predecessor selection instead of passing null.
		if (newValue != null) {
			predecessor.setSelection(new StructuredSelection(newValue));
		} else {
			predecessor.setSelection(new StructuredSelection());
		}
		predecessor.setEnabled(false);
		predecessor.setToolTipText(GasMessages.GasIncludeDirective_ReadOnly);
	}


	/**
	 * {@inheritDoc}
	 * 
	 * @see com.ralvelor.s32ds.gte.gas.parts.GasIncludeDirectivePropertiesEditionPart#setPredecessorButtonMode(ButtonsModeEnum newValue)
	 *      
	 */
	public void setPredecessorButtonMode(ButtonsModeEnum newValue) {
		// Passes the button mode straight to the predecessor viewer.
		predecessor.setButtonMode(newValue);
	}


	/**
	 * @see com.ralvelor.s32ds.gte.gas.parts.GasIncludeDirectivePropertiesEditionPart#addFilterToPredecessor(ViewerFilter filter)
	 * 
	 */
	public void addFilterToPredecessor(ViewerFilter filter) {
		// Adds a plain filter to the predecessor viewer.
		predecessor.addFilter(filter);
	}

	/**
	 * {@inheritDoc}
	 * 
	 * @see com.ralvelor.s32ds.gte.gas.parts.GasIncludeDirectivePropertiesEditionPart#addBusinessFilterToPredecessor(ViewerFilter filter)
	 * 
	 */
	public void addBusinessFilterToPredecessor(ViewerFilter filter) {
		// Adds a business-rule filter to the predecessor viewer.
		predecessor.addBusinessRuleFilter(filter);
	}




	/**
	 * {@inheritDoc}
	 * 
	 * @see com.ralvelor.s32ds.gte.gas.parts.GasIncludeDirectivePropertiesEditionPart#getSuccessor()
	 * 
	 */
	public EObject getSuccessor() {
		// Returns the successor viewer's current selection.
		return successor.getSelection();
	}

	/**
	 * {@inheritDoc}
	 *
	 * @see com.ralvelor.s32ds.gte.gas.parts.GasIncludeDirectivePropertiesEditionPart#initSuccessor(EObjectFlatComboSettings)
	 */
	public void initSuccessor(EObjectFlatComboSettings settings) {
		// Uses the settings as the successor viewer's input; preselects their value only when an
		// edited object is set.
		successor.setInput(settings);
		if (current != null) {
			successor.setSelection(new StructuredSelection(settings.getValue()));
		}
		// The successor selector always ends up disabled and marked read-only.
		successor.setEnabled(false);
		successor.setToolTipText(GasMessages.GasIncludeDirective_ReadOnly);
	}

	/**
	 * {@inheritDoc}
	 * 
	 * @see com.ralvelor.s32ds.gte.gas.parts.GasIncludeDirectivePropertiesEditionPart#setSuccessor(EObject newValue)
	 * 
	 */
	public void setSuccessor(EObject newValue) {
		// A null value clears the successor selection instead of passing null.
		if (newValue != null) {
			successor.setSelection(new StructuredSelection(newValue));
		} else {
			successor.setSelection(new StructuredSelection());
		}
		successor.setEnabled(false);
		successor.setToolTipText(GasMessages.GasIncludeDirective_ReadOnly);
	}


	/**
	 * {@inheritDoc}
	 * 
	 * @see com.ralvelor.s32ds.gte.gas.parts.GasIncludeDirectivePropertiesEditionPart#setSuccessorButtonMode(ButtonsModeEnum newValue)
	 *      
	 */
	public void setSuccessorButtonMode(ButtonsModeEnum newValue) {
		// Passes the button mode straight to the successor viewer.
		successor.setButtonMode(newValue);
	}


	/**
	 * @see com.ralvelor.s32ds.gte.gas.parts.GasIncludeDirectivePropertiesEditionPart#addFilterToSuccessor(ViewerFilter filter)
	 * 
	 */
	public void addFilterToSuccessor(ViewerFilter filter) {
		// Adds a plain filter to the successor viewer.
		successor.addFilter(filter);
	}

	/**
	 * {@inheritDoc}
	 * 
	 * @see com.ralvelor.s32ds.gte.gas.parts.GasIncludeDirectivePropertiesEditionPart#addBusinessFilterToSuccessor(ViewerFilter filter)
	 * 
	 */
	public void addBusinessFilterToSuccessor(ViewerFilter filter) {
		// Adds a business-rule filter to the successor viewer.
		successor.addBusinessRuleFilter(filter);
	}




	/**
	 * {@inheritDoc}
	 * 
	 * @see com.ralvelor.s32ds.gte.gas.parts.GasIncludeDirectivePropertiesEditionPart#getComment()
	 * 
	 */
	public String getComment() {
		// Returns the comment text, line breaks included, as currently typed.
		return comment.getText();
	}

	/**
	 * {@inheritDoc}
	 * 
	 * @see com.ralvelor.s32ds.gte.gas.parts.GasIncludeDirectivePropertiesEditionPart#setComment(String newValue)
	 * 
	 */
	public void setComment(String newValue) {
		// Null is shown as an empty area, because SWT Text.setText rejects null.
		if (newValue != null) {
			comment.setText(newValue);
		} else {
			comment.setText(""); //$NON-NLS-1$
		}
		// Same read-only toggle as the other text fields, keyed on the comment view key.
		boolean eefElementEditorReadOnlyState = isReadOnly(GasViewsRepository.GasIncludeDirective.comment);
		if (eefElementEditorReadOnlyState && comment.isEnabled()) {
			comment.setEnabled(false);
			// Besides disabling, the read-only branch paints the area in the system widget
			// background color.
			comment.setBackground(comment.getDisplay().getSystemColor(SWT.COLOR_WIDGET_BACKGROUND));
			comment.setToolTipText(GasMessages.GasIncludeDirective_ReadOnly);
		} else if (!eefElementEditorReadOnlyState && !comment.isEnabled()) {
			comment.setEnabled(true);
		}	
		
	}






	/**
	 * {@inheritDoc}
	 *
	 * @see org.eclipse.emf.eef.runtime.api.parts.IPropertiesEditionPart#getTitle()
	 * 
	 */
	public String getTitle() {
		// The title is a fixed message string that does not depend on the edited object.
		return GasMessages.GasIncludeDirective_Part_Title;
	}

}
