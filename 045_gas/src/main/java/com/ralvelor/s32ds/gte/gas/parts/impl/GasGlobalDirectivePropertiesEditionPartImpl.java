/*
 * Builds and runs the SWT property-sheet section that edits one model element through an EEF
 * properties edition component. createFigure makes a three-column grid and hands it to
 * createControls, which lists the field keys in a composition sequence; a PartComposer then turns
 * each key into widgets by calling the matching create method. The text fields send COMMIT/SET
 * events to propertiesEditionComponent when they lose focus or get Enter, and the three combo
 * viewers send SET, ADD or EDIT events. The component pushes model values back through the set and
 * init methods, which also switch each widget's enabled state. Every widget field stays null until
 * createControls has run, so the getters, setters and init methods must only be called after the
 * figure is built.
 */
package com.ralvelor.s32ds.gte.gas.parts.impl;

import com.ralvelor.s32ds.gte.gas.parts.GasGlobalDirectivePropertiesEditionPart;
import com.ralvelor.s32ds.gte.gas.parts.GasViewsRepository;
import com.ralvelor.s32ds.gte.gas.providers.GasMessages;

import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.eef.runtime.api.component.IPropertiesEditionComponent;
import org.eclipse.emf.eef.runtime.api.notify.IPropertiesEditionEvent;
import org.eclipse.emf.eef.runtime.api.parts.ISWTPropertiesEditionPart;
import org.eclipse.emf.eef.runtime.api.parts.ViewsRepository;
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
 * Acts as both the SWT view for the EEF runtime and the typed accessor interface the edition
 * component uses to read and write field values.
 */
public class GasGlobalDirectivePropertiesEditionPartImpl extends CompositePropertiesEditionPart implements ISWTPropertiesEditionPart, GasGlobalDirectivePropertiesEditionPart {

	/**
	 * Single-line text editor for the name key, assigned in createNameText.
	 */
	protected Text name;
	protected Text label;
	protected Text symbol;
	/**
	 * Combo viewer for the container reference, assigned in createContainerAdvancedFlatComboViewer
	 * and used by getContainer, initContainer and the other container methods.
	 */
	protected AdvancedEObjectFlatComboViewer container;
	/**
	 * Passed to the container viewer's constructor when that viewer is created.
	 */
	protected ViewerFilter containerFilter;
	protected AdvancedEObjectFlatComboViewer predecessor;
	protected ViewerFilter predecessorFilter;
	protected AdvancedEObjectFlatComboViewer successor;
	protected ViewerFilter successorFilter;
	/**
	 * Multi-line text editor for the comment key, assigned in createCommentTextarea.
	 */
	protected Text comment;



	/**
	 * Default constructor
	 * @param editionComponent the {@link IPropertiesEditionComponent} that manage this part
	 * 
	 */
	public GasGlobalDirectivePropertiesEditionPartImpl(IPropertiesEditionComponent editionComponent) {
		// Only stores the component through the superclass; no widgets exist until createFigure or
		// createControls is called.
		super(editionComponent);
	}

	/**
	 * {@inheritDoc}
	 * 
	 * @see org.eclipse.emf.eef.runtime.api.parts.ISWTPropertiesEditionPart#
	 * createFigure(org.eclipse.swt.widgets.Composite)
	 * 
	 */
	public Composite createFigure(final Composite parent) {
		// view is the inherited root composite; it is assigned here before createControls so the
		// part keeps a handle on the tree it builds.
		view = new Composite(parent, SWT.NONE);
		GridLayout layout = new GridLayout();
		// Three columns match what each field row adds: a description label, the editor widget,
		// and a help button. For example, the name row fills cells 1 to 3 and the label row then
		// starts again at column 1.
		layout.numColumns = 3; 
		view.setLayout(layout);		
		createControls(view);
		return view;
	}

	/**
	 * {@inheritDoc}
	 *
	 * @see org.eclipse.emf.eef.runtime.api.parts.ISWTPropertiesEditionPart#
	 * 	createControls(Composite view) 
	 * 
	 */
	public void createControls(Composite view) { 
		// The order of the addStep calls sets the order in which the composer creates the rows, so
		// moving a line here moves that row on screen.
		CompositionSequence gasGlobalDirectiveStep = new BindingCompositionSequence(propertiesEditionComponent);
		gasGlobalDirectiveStep.addStep(GasViewsRepository.GasGlobalDirective.name);
		gasGlobalDirectiveStep.addStep(GasViewsRepository.GasGlobalDirective.label);
		gasGlobalDirectiveStep.addStep(GasViewsRepository.GasGlobalDirective.symbol);
		// This step is keyed by a Class object rather than a field key, and the next three keys
		// are added under it, so they are composed inside whatever addToPart returns for it, the
		// Flow group.
		CompositionStep flowStep = gasGlobalDirectiveStep.addStep(GasViewsRepository.GasGlobalDirective.Flow.class);
		flowStep.addStep(GasViewsRepository.GasGlobalDirective.Flow.container);
		flowStep.addStep(GasViewsRepository.GasGlobalDirective.Flow.predecessor);
		flowStep.addStep(GasViewsRepository.GasGlobalDirective.Flow.successor);
		gasGlobalDirectiveStep.addStep(GasViewsRepository.GasGlobalDirective.comment);


		// Each key is compared by identity (==) against the repository constants, so only those
		// exact objects match.
		composer = new PartComposer(gasGlobalDirectiveStep) {

			@Override
			public Composite addToPart(Composite parent, Object key) {
				if (key == GasViewsRepository.GasGlobalDirective.name) {
					return createNameText(parent);
				}
				if (key == GasViewsRepository.GasGlobalDirective.label) {
					return createLabelText(parent);
				}
				if (key == GasViewsRepository.GasGlobalDirective.symbol) {
					return createSymbolText(parent);
				}
				// Returning the new Group makes it the parent for the container, predecessor and
				// successor rows nested under this step.
				if (key == GasViewsRepository.GasGlobalDirective.Flow.class) {
					return createFlowGroup(parent);
				}
				if (key == GasViewsRepository.GasGlobalDirective.Flow.container) {
					return createContainerAdvancedFlatComboViewer(parent);
				}
				if (key == GasViewsRepository.GasGlobalDirective.Flow.predecessor) {
					return createPredecessorAdvancedFlatComboViewer(parent);
				}
				if (key == GasViewsRepository.GasGlobalDirective.Flow.successor) {
					return createSuccessorAdvancedFlatComboViewer(parent);
				}
				if (key == GasViewsRepository.GasGlobalDirective.comment) {
					return createCommentTextarea(parent);
				}
				// Keys that match no branch get the parent back unchanged, so any nested steps
				// would be added to the same composite.
				return parent;
			}
		};
		// Walks the sequence in order and calls addToPart for each key, which creates every widget
		// field used by the accessors below.
		composer.compose(view);
	} 


	/**
	 * Adds one full row to parent: description label, border text field, and help button. It
	 * returns parent itself, so no nested container is created.
	 */
	protected Composite createNameText(Composite parent) {
		createDescription(parent, GasViewsRepository.GasGlobalDirective.name, GasMessages.GasGlobalDirectivePropertiesEditionPart_NameLabel);
		name = SWTUtils.createScrollableText(parent, SWT.BORDER);		
		GridData nameData = new GridData(GridData.FILL_HORIZONTAL);		
		name.setLayoutData(nameData);
		// Losing focus commits the current text as a SET event whose old value is null. The null
		// check skips the event when no component is attached.
		name.addFocusListener(new FocusAdapter() {
			
			/**
			 * {@inheritDoc}
			 *
			 * @see org.eclipse.swt.events.FocusAdapter#focusLost(org.eclipse.swt.events.FocusEvent)
			 *
			 */
			@Override
			public void focusLost(FocusEvent e){
				if(propertiesEditionComponent != null) {
					propertiesEditionComponent.firePropertiesChanged(new PropertiesEditionEvent(
							GasGlobalDirectivePropertiesEditionPartImpl.this, 
							GasViewsRepository.GasGlobalDirective.name,
							PropertiesEditionEvent.COMMIT, 
							PropertiesEditionEvent.SET,
							null,
							name.getText()));
				}
			}

		});
		// Enter (SWT.CR) sends the same SET event as focus loss, so pressing Enter and then
		// leaving the field sends the same text twice.
		name.addKeyListener(new KeyAdapter() {
			
			/**
			 * {@inheritDoc}
			 *
			 * @see org.eclipse.swt.events.KeyAdapter#keyPressed(org.eclipse.swt.events.KeyEvent)
			 *
			 */
			@Override
			public void keyPressed(KeyEvent e) {
				if (e.character == SWT.CR) {
					if (propertiesEditionComponent != null) {
						propertiesEditionComponent.firePropertiesChanged(new PropertiesEditionEvent(
								GasGlobalDirectivePropertiesEditionPartImpl.this, 
								GasViewsRepository.GasGlobalDirective.name,
								PropertiesEditionEvent.COMMIT, 
								PropertiesEditionEvent.SET, 
								null, 
								name.getText()));
					}
				}
			}

		});
		// Tags the widget with its repository key and the EEF widget type string so the runtime
		// can identify it.
		EditingUtils.setID(name, GasViewsRepository.GasGlobalDirective.name);
		EditingUtils.setEEFtype(name, "eef::Text"); //$NON-NLS-1$
		// Third grid cell of the row; the help content is looked up by this field's key for the
		// SWT view kind.
		SWTUtils.createHelpButton(parent, propertiesEditionComponent.getHelpContent(GasViewsRepository.GasGlobalDirective.name, ViewsRepository.SWT_KIND), null);
		return parent;
	}

	/**
	 * Same row layout and commit rules as createNameText, applied to the label key and the label
	 * field.
	 */
	protected Composite createLabelText(Composite parent) {
		createDescription(parent, GasViewsRepository.GasGlobalDirective.label, GasMessages.GasGlobalDirectivePropertiesEditionPart_LabelLabel);
		label = SWTUtils.createScrollableText(parent, SWT.BORDER);		
		GridData labelData = new GridData(GridData.FILL_HORIZONTAL);		
		label.setLayoutData(labelData);
		label.addFocusListener(new FocusAdapter() {
			
			/**
			 * {@inheritDoc}
			 *
			 * @see org.eclipse.swt.events.FocusAdapter#focusLost(org.eclipse.swt.events.FocusEvent)
			 *
			 */
			@Override
			public void focusLost(FocusEvent e){
				if(propertiesEditionComponent != null) {
					propertiesEditionComponent.firePropertiesChanged(new PropertiesEditionEvent(
							GasGlobalDirectivePropertiesEditionPartImpl.this, 
							GasViewsRepository.GasGlobalDirective.label,
							PropertiesEditionEvent.COMMIT, 
							PropertiesEditionEvent.SET,
							null,
							label.getText()));
				}
			}

		});
		label.addKeyListener(new KeyAdapter() {
			
			/**
			 * {@inheritDoc}
			 *
			 * @see org.eclipse.swt.events.KeyAdapter#keyPressed(org.eclipse.swt.events.KeyEvent)
			 *
			 */
			@Override
			public void keyPressed(KeyEvent e) {
				if (e.character == SWT.CR) {
					if (propertiesEditionComponent != null) {
						propertiesEditionComponent.firePropertiesChanged(new PropertiesEditionEvent(
								GasGlobalDirectivePropertiesEditionPartImpl.this, 
								GasViewsRepository.GasGlobalDirective.label,
								PropertiesEditionEvent.COMMIT, 
								PropertiesEditionEvent.SET, 
								null, 
								label.getText()));
					}
				}
			}

		});
		EditingUtils.setID(label, GasViewsRepository.GasGlobalDirective.label);
		EditingUtils.setEEFtype(label, "eef::Text"); //$NON-NLS-1$
		SWTUtils.createHelpButton(parent, propertiesEditionComponent.getHelpContent(GasViewsRepository.GasGlobalDirective.label, ViewsRepository.SWT_KIND), null);
		return parent;
	}

	/**
	 * Same row layout and commit rules as createNameText, applied to the symbol key and the symbol
	 * field.
	 */
	protected Composite createSymbolText(Composite parent) {
		createDescription(parent, GasViewsRepository.GasGlobalDirective.symbol, GasMessages.GasGlobalDirectivePropertiesEditionPart_SymbolLabel);
		symbol = SWTUtils.createScrollableText(parent, SWT.BORDER);		
		GridData symbolData = new GridData(GridData.FILL_HORIZONTAL);		
		symbol.setLayoutData(symbolData);
		symbol.addFocusListener(new FocusAdapter() {
			
			/**
			 * {@inheritDoc}
			 *
			 * @see org.eclipse.swt.events.FocusAdapter#focusLost(org.eclipse.swt.events.FocusEvent)
			 *
			 */
			@Override
			public void focusLost(FocusEvent e){
				if(propertiesEditionComponent != null) {
					propertiesEditionComponent.firePropertiesChanged(new PropertiesEditionEvent(
							GasGlobalDirectivePropertiesEditionPartImpl.this, 
							GasViewsRepository.GasGlobalDirective.symbol,
							PropertiesEditionEvent.COMMIT, 
							PropertiesEditionEvent.SET,
							null,
							symbol.getText()));
				}
			}

		});
		symbol.addKeyListener(new KeyAdapter() {
			
			/**
			 * {@inheritDoc}
			 *
			 * @see org.eclipse.swt.events.KeyAdapter#keyPressed(org.eclipse.swt.events.KeyEvent)
			 *
			 */
			@Override
			public void keyPressed(KeyEvent e) {
				if (e.character == SWT.CR) {
					if (propertiesEditionComponent != null) {
						propertiesEditionComponent.firePropertiesChanged(new PropertiesEditionEvent(
								GasGlobalDirectivePropertiesEditionPartImpl.this, 
								GasViewsRepository.GasGlobalDirective.symbol,
								PropertiesEditionEvent.COMMIT, 
								PropertiesEditionEvent.SET, 
								null, 
								symbol.getText()));
					}
				}
			}

		});
		EditingUtils.setID(symbol, GasViewsRepository.GasGlobalDirective.symbol);
		EditingUtils.setEEFtype(symbol, "eef::Text"); //$NON-NLS-1$
		SWTUtils.createHelpButton(parent, propertiesEditionComponent.getHelpContent(GasViewsRepository.GasGlobalDirective.symbol, ViewsRepository.SWT_KIND), null);
		return parent;
	}

	/**
	 * The group spans all three columns of the outer grid and has its own three-column layout.
	 * Each nested reference row then lines up as label, viewer and help button inside the group.
	 */
	protected Composite createFlowGroup(Composite parent) {
		Group flowGroup = new Group(parent, SWT.NONE);
		flowGroup.setText(GasMessages.GasGlobalDirectivePropertiesEditionPart_FlowGroupLabel);
		GridData flowGroupData = new GridData(GridData.FILL_HORIZONTAL);
		flowGroupData.horizontalSpan = 3;
		flowGroup.setLayoutData(flowGroupData);
		GridLayout flowGroupLayout = new GridLayout();
		flowGroupLayout.numColumns = 3;
		flowGroup.setLayout(flowGroupLayout);
		return flowGroup;
	}

	/**
	 * Adds the container row: description label, an advanced flat combo viewer, and a help button.
	 * The listener maps each viewer action to an event for the component.
	 */
	protected Composite createContainerAdvancedFlatComboViewer(Composite parent) {
		createDescription(parent, GasViewsRepository.GasGlobalDirective.Flow.container, GasMessages.GasGlobalDirectivePropertiesEditionPart_ContainerLabel);
		// handleSet sends SET with the chosen element, handleCreate sends ADD with a null value,
		// and handleEdit sends EDIT with the element. navigateTo does nothing, and none of these
		// check propertiesEditionComponent for null.
		AbstractAdvancedEObjectFlatComboViewer.EObjectFlatComboViewerListener listener = new AbstractAdvancedEObjectFlatComboViewer.EObjectFlatComboViewerListener() {
			
			/**
			 * {@inheritDoc}
			 *
			 * @see org.eclipse.emf.eef.runtime.ui.widgets.AbstractAdvancedEObjectFlatComboViewer.EObjectFlatComboViewerListener#handleSet(org.eclipse.emf.ecore.EObject)
			 *
			 */
			public void handleSet(EObject element) {
				propertiesEditionComponent.firePropertiesChanged(new PropertiesEditionEvent(GasGlobalDirectivePropertiesEditionPartImpl.this, GasViewsRepository.GasGlobalDirective.Flow.container, PropertiesEditionEvent.COMMIT, PropertiesEditionEvent.SET, null, element));
			}

			
			/**
			 * {@inheritDoc}
			 *
			 * @see org.eclipse.emf.eef.runtime.ui.widgets.AbstractAdvancedEObjectFlatComboViewer.EObjectFlatComboViewerListener#navigateTo(org.eclipse.emf.ecore.EObject)
			 *
			 */
			public void navigateTo(EObject element) {
			}

			
			/**
			 * {@inheritDoc}
			 *
			 * @see org.eclipse.emf.eef.runtime.ui.widgets.AbstractAdvancedEObjectFlatComboViewer.EObjectFlatComboViewerListener#handleCreate()
			 *
			 */
			public EObject handleCreate() {
				propertiesEditionComponent.firePropertiesChanged(new PropertiesEditionEvent(GasGlobalDirectivePropertiesEditionPartImpl.this, GasViewsRepository.GasGlobalDirective.Flow.container, PropertiesEditionEvent.COMMIT, PropertiesEditionEvent.ADD, null, null));
				// The selection is read after firePropertiesChanged returns, so the result is
				// whatever the viewer shows once the component has handled the ADD event.
				return getContainer();
			}

			
			/**
			 * {@inheritDoc}
			 *
			 * @see org.eclipse.emf.eef.runtime.ui.widgets.AbstractAdvancedEObjectFlatComboViewer.EObjectFlatComboViewerListener#handleEdit(org.eclipse.emf.ecore.EObject)
			 *
			 */
			public void handleEdit(EObject element) {
				propertiesEditionComponent.firePropertiesChanged(new PropertiesEditionEvent(GasGlobalDirectivePropertiesEditionPartImpl.this, GasViewsRepository.GasGlobalDirective.Flow.container, PropertiesEditionEvent.COMMIT, PropertiesEditionEvent.EDIT, null, element));
			}

			
		};
		// The viewer gets the description text, the inherited resourceSet, containerFilter, and
		// the adapter factory from the component's editing context. Its controls are created only
		// by the next line, in the same parent grid.
		container = new AdvancedEObjectFlatComboViewer(getDescription(GasViewsRepository.GasGlobalDirective.Flow.container, GasMessages.GasGlobalDirectivePropertiesEditionPart_ContainerLabel), this.resourceSet, containerFilter, this.propertiesEditionComponent.getEditingContext().getAdapterFactory(), listener);
		container.createControls(parent);		
		GridData containerData = new GridData(GridData.FILL_HORIZONTAL);
		container.setLayoutData(containerData);
		// Sets the key on the viewer so the runtime can match it to the container field.
		container.setID(GasViewsRepository.GasGlobalDirective.Flow.container);
		// Fills the third cell of the container row.
		SWTUtils.createHelpButton(parent, propertiesEditionComponent.getHelpContent(GasViewsRepository.GasGlobalDirective.Flow.container, ViewsRepository.SWT_KIND), null);
		return parent;
	}

	/**
	 * Same construction as the container row, but every event and lookup uses the predecessor key,
	 * predecessorFilter and the predecessor field.
	 */
	protected Composite createPredecessorAdvancedFlatComboViewer(Composite parent) {
		createDescription(parent, GasViewsRepository.GasGlobalDirective.Flow.predecessor, GasMessages.GasGlobalDirectivePropertiesEditionPart_PredecessorLabel);
		AbstractAdvancedEObjectFlatComboViewer.EObjectFlatComboViewerListener listener = new AbstractAdvancedEObjectFlatComboViewer.EObjectFlatComboViewerListener() {
			
			/**
			 * {@inheritDoc}
			 *
			 * @see org.eclipse.emf.eef.runtime.ui.widgets.AbstractAdvancedEObjectFlatComboViewer.EObjectFlatComboViewerListener#handleSet(org.eclipse.emf.ecore.EObject)
			 *
			 */
			public void handleSet(EObject element) {
				propertiesEditionComponent.firePropertiesChanged(new PropertiesEditionEvent(GasGlobalDirectivePropertiesEditionPartImpl.this, GasViewsRepository.GasGlobalDirective.Flow.predecessor, PropertiesEditionEvent.COMMIT, PropertiesEditionEvent.SET, null, element));
			}

			
			/**
			 * {@inheritDoc}
			 *
			 * @see org.eclipse.emf.eef.runtime.ui.widgets.AbstractAdvancedEObjectFlatComboViewer.EObjectFlatComboViewerListener#navigateTo(org.eclipse.emf.ecore.EObject)
			 *
			 */
			public void navigateTo(EObject element) {
			}

			
			/**
			 * {@inheritDoc}
			 *
			 * @see org.eclipse.emf.eef.runtime.ui.widgets.AbstractAdvancedEObjectFlatComboViewer.EObjectFlatComboViewerListener#handleCreate()
			 *
			 */
			public EObject handleCreate() {
				propertiesEditionComponent.firePropertiesChanged(new PropertiesEditionEvent(GasGlobalDirectivePropertiesEditionPartImpl.this, GasViewsRepository.GasGlobalDirective.Flow.predecessor, PropertiesEditionEvent.COMMIT, PropertiesEditionEvent.ADD, null, null));
				// Returns the predecessor viewer's selection as it stands after the ADD event has
				// been handled.
				return getPredecessor();
			}

			
			/**
			 * {@inheritDoc}
			 *
			 * @see org.eclipse.emf.eef.runtime.ui.widgets.AbstractAdvancedEObjectFlatComboViewer.EObjectFlatComboViewerListener#handleEdit(org.eclipse.emf.ecore.EObject)
			 *
			 */
			public void handleEdit(EObject element) {
				propertiesEditionComponent.firePropertiesChanged(new PropertiesEditionEvent(GasGlobalDirectivePropertiesEditionPartImpl.this, GasViewsRepository.GasGlobalDirective.Flow.predecessor, PropertiesEditionEvent.COMMIT, PropertiesEditionEvent.EDIT, null, element));
			}

			
		};
		// Built from the predecessor description, the inherited resourceSet, predecessorFilter and
		// the editing context's adapter factory.
		predecessor = new AdvancedEObjectFlatComboViewer(getDescription(GasViewsRepository.GasGlobalDirective.Flow.predecessor, GasMessages.GasGlobalDirectivePropertiesEditionPart_PredecessorLabel), this.resourceSet, predecessorFilter, this.propertiesEditionComponent.getEditingContext().getAdapterFactory(), listener);
		predecessor.createControls(parent);		
		GridData predecessorData = new GridData(GridData.FILL_HORIZONTAL);
		predecessor.setLayoutData(predecessorData);
		predecessor.setID(GasViewsRepository.GasGlobalDirective.Flow.predecessor);
		SWTUtils.createHelpButton(parent, propertiesEditionComponent.getHelpContent(GasViewsRepository.GasGlobalDirective.Flow.predecessor, ViewsRepository.SWT_KIND), null);
		return parent;
	}

	/**
	 * Same construction as the container row, but every event and lookup uses the successor key,
	 * successorFilter and the successor field.
	 */
	protected Composite createSuccessorAdvancedFlatComboViewer(Composite parent) {
		createDescription(parent, GasViewsRepository.GasGlobalDirective.Flow.successor, GasMessages.GasGlobalDirectivePropertiesEditionPart_SuccessorLabel);
		AbstractAdvancedEObjectFlatComboViewer.EObjectFlatComboViewerListener listener = new AbstractAdvancedEObjectFlatComboViewer.EObjectFlatComboViewerListener() {
			
			/**
			 * {@inheritDoc}
			 *
			 * @see org.eclipse.emf.eef.runtime.ui.widgets.AbstractAdvancedEObjectFlatComboViewer.EObjectFlatComboViewerListener#handleSet(org.eclipse.emf.ecore.EObject)
			 *
			 */
			public void handleSet(EObject element) {
				propertiesEditionComponent.firePropertiesChanged(new PropertiesEditionEvent(GasGlobalDirectivePropertiesEditionPartImpl.this, GasViewsRepository.GasGlobalDirective.Flow.successor, PropertiesEditionEvent.COMMIT, PropertiesEditionEvent.SET, null, element));
			}

			
			/**
			 * {@inheritDoc}
			 *
			 * @see org.eclipse.emf.eef.runtime.ui.widgets.AbstractAdvancedEObjectFlatComboViewer.EObjectFlatComboViewerListener#navigateTo(org.eclipse.emf.ecore.EObject)
			 *
			 */
			public void navigateTo(EObject element) {
			}

			
			/**
			 * {@inheritDoc}
			 *
			 * @see org.eclipse.emf.eef.runtime.ui.widgets.AbstractAdvancedEObjectFlatComboViewer.EObjectFlatComboViewerListener#handleCreate()
			 *
			 */
			public EObject handleCreate() {
				propertiesEditionComponent.firePropertiesChanged(new PropertiesEditionEvent(GasGlobalDirectivePropertiesEditionPartImpl.this, GasViewsRepository.GasGlobalDirective.Flow.successor, PropertiesEditionEvent.COMMIT, PropertiesEditionEvent.ADD, null, null));
				// Returns the successor viewer's selection as it stands after the ADD event has
				// been handled.
				return getSuccessor();
			}

			
			/**
			 * {@inheritDoc}
			 *
			 * @see org.eclipse.emf.eef.runtime.ui.widgets.AbstractAdvancedEObjectFlatComboViewer.EObjectFlatComboViewerListener#handleEdit(org.eclipse.emf.ecore.EObject)
			 *
			 */
			public void handleEdit(EObject element) {
				propertiesEditionComponent.firePropertiesChanged(new PropertiesEditionEvent(GasGlobalDirectivePropertiesEditionPartImpl.this, GasViewsRepository.GasGlobalDirective.Flow.successor, PropertiesEditionEvent.COMMIT, PropertiesEditionEvent.EDIT, null, element));
			}

			
		};
		// Built from the successor description, the inherited resourceSet, successorFilter and the
		// editing context's adapter factory.
		successor = new AdvancedEObjectFlatComboViewer(getDescription(GasViewsRepository.GasGlobalDirective.Flow.successor, GasMessages.GasGlobalDirectivePropertiesEditionPart_SuccessorLabel), this.resourceSet, successorFilter, this.propertiesEditionComponent.getEditingContext().getAdapterFactory(), listener);
		successor.createControls(parent);		
		GridData successorData = new GridData(GridData.FILL_HORIZONTAL);
		successor.setLayoutData(successorData);
		successor.setID(GasViewsRepository.GasGlobalDirective.Flow.successor);
		SWTUtils.createHelpButton(parent, propertiesEditionComponent.getHelpContent(GasViewsRepository.GasGlobalDirective.Flow.successor, ViewsRepository.SWT_KIND), null);
		return parent;
	}

	/**
	 * Uses two grid rows instead of one. The description label spans all 3 columns of the first
	 * row; the next row has the text area spanning 2 columns with the help button in the third.
	 */
	protected Composite createCommentTextarea(Composite parent) {
		Label commentLabel = createDescription(parent, GasViewsRepository.GasGlobalDirective.comment, GasMessages.GasGlobalDirectivePropertiesEditionPart_CommentLabel);
		GridData commentLabelData = new GridData(GridData.FILL_HORIZONTAL);
		commentLabelData.horizontalSpan = 3;
		commentLabel.setLayoutData(commentLabelData);
		// WRAP, V_SCROLL and MULTI make this a wrapping, scrollable multi-line editor, unlike the
		// single-line fields above.
		comment = SWTUtils.createScrollableText(parent, SWT.BORDER | SWT.WRAP | SWT.V_SCROLL | SWT.MULTI);
		GridData commentData = new GridData(GridData.FILL_HORIZONTAL);
		commentData.horizontalSpan = 2;
		// Size hints of 80 pixels high and 200 wide give the area a starting size; FILL_HORIZONTAL
		// still lets it grow across its two columns.
		commentData.heightHint = 80;
		commentData.widthHint = 200;
		comment.setLayoutData(commentData);
		// There is no Enter listener here, so the comment commits only when focus leaves the area.
		comment.addFocusListener(new FocusAdapter() {
			
			/**
			 * {@inheritDoc}
			 *
			 * @see org.eclipse.swt.events.FocusAdapter#focusLost(org.eclipse.swt.events.FocusEvent)
			 *
			 */
			@Override
			public void focusLost(FocusEvent e){
				if(propertiesEditionComponent != null) {
					propertiesEditionComponent.firePropertiesChanged(new PropertiesEditionEvent(
							GasGlobalDirectivePropertiesEditionPartImpl.this, 
							GasViewsRepository.GasGlobalDirective.comment,
							PropertiesEditionEvent.COMMIT, 
							PropertiesEditionEvent.SET,
							null,
							comment.getText()));
				}
			}

		});
		EditingUtils.setID(comment, GasViewsRepository.GasGlobalDirective.comment);
		// The type tag is eef::Textarea rather than eef::Text, matching the multi-line widget.
		EditingUtils.setEEFtype(comment, "eef::Textarea"); //$NON-NLS-1$
		SWTUtils.createHelpButton(parent, propertiesEditionComponent.getHelpContent(GasViewsRepository.GasGlobalDirective.comment, ViewsRepository.SWT_KIND), null);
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
	 * @see com.ralvelor.s32ds.gte.gas.parts.GasGlobalDirectivePropertiesEditionPart#getName()
	 * 
	 */
	@Override
	public String getName() {
		// Reads the live widget text rather than a cached value; the field is null if controls
		// have not been created.
		return name.getText();
	}

	/**
	 * {@inheritDoc}
	 *
	 * @see com.ralvelor.s32ds.gte.gas.parts.GasGlobalDirectivePropertiesEditionPart#setName(String newValue)
	 * 
	 */
	@Override
	public void setName(String newValue) {
		// A null value is shown as an empty string, so getName then returns "" rather than null.
		if (newValue != null) {
			name.setText(newValue);
		} else {
			name.setText(""); //$NON-NLS-1$
		}
		// Unlike setLabel, this always disables the field and sets the read-only tooltip without
		// calling isReadOnly, so name can only be changed through setName.
		name.setEnabled(false);
		name.setToolTipText(GasMessages.GasGlobalDirective_ReadOnly);
	}



	/**
	 * {@inheritDoc}
	 *
	 * @see com.ralvelor.s32ds.gte.gas.parts.GasGlobalDirectivePropertiesEditionPart#getLabel()
	 * 
	 */
	@Override
	public String getLabel() {
		// Returns the current widget text, including edits not yet committed.
		return label.getText();
	}

	/**
	 * {@inheritDoc}
	 *
	 * @see com.ralvelor.s32ds.gte.gas.parts.GasGlobalDirectivePropertiesEditionPart#setLabel(String newValue)
	 * 
	 */
	@Override
	public void setLabel(String newValue) {
		// A null value becomes an empty string in the widget.
		if (newValue != null) {
			label.setText(newValue);
		} else {
			label.setText(""); //$NON-NLS-1$
		}
		// The enabled state only changes when it differs from the read-only state. For example,
		// read-only and enabled leads to disable plus tooltip; not read-only and disabled leads to
		// enable, but the tooltip set earlier stays.
		boolean eefElementEditorReadOnlyState = isReadOnly(GasViewsRepository.GasGlobalDirective.label);
		if (eefElementEditorReadOnlyState && label.isEnabled()) {
			label.setEnabled(false);
			label.setToolTipText(GasMessages.GasGlobalDirective_ReadOnly);
		} else if (!eefElementEditorReadOnlyState && !label.isEnabled()) {
			label.setEnabled(true);
		}	
		
	}



	/**
	 * {@inheritDoc}
	 *
	 * @see com.ralvelor.s32ds.gte.gas.parts.GasGlobalDirectivePropertiesEditionPart#getSymbol()
	 * 
	 */
	@Override
	public String getSymbol() {
		// Returns the current widget text for the symbol field.
		return symbol.getText();
	}

	/**
	 * {@inheritDoc}
	 *
	 * @see com.ralvelor.s32ds.gte.gas.parts.GasGlobalDirectivePropertiesEditionPart#setSymbol(String newValue)
	 * 
	 */
	@Override
	public void setSymbol(String newValue) {
		// A null value becomes an empty string in the widget.
		if (newValue != null) {
			symbol.setText(newValue);
		} else {
			symbol.setText(""); //$NON-NLS-1$
		}
		// Same read-only toggle as setLabel, checked against the symbol key.
		boolean eefElementEditorReadOnlyState = isReadOnly(GasViewsRepository.GasGlobalDirective.symbol);
		if (eefElementEditorReadOnlyState && symbol.isEnabled()) {
			symbol.setEnabled(false);
			symbol.setToolTipText(GasMessages.GasGlobalDirective_ReadOnly);
		} else if (!eefElementEditorReadOnlyState && !symbol.isEnabled()) {
			symbol.setEnabled(true);
		}	
		
	}



	/**
	 * {@inheritDoc}
	 *
	 * @see com.ralvelor.s32ds.gte.gas.parts.GasGlobalDirectivePropertiesEditionPart#getContainer()
	 * 
	 */
	@Override
	public EObject getContainer() {
		// Returns the viewer's selected element, the same value handleCreate hands back after an
		// ADD.
		return container.getSelection();
	}

	/**
	 * {@inheritDoc}
	 *
	 * @see com.ralvelor.s32ds.gte.gas.parts.GasGlobalDirectivePropertiesEditionPart#initContainer(EObjectFlatComboSettings settings)
	 */
	@Override
	public void initContainer(EObjectFlatComboSettings settings) {
		// Gives the viewer its settings as input before selecting, so the value to select comes
		// from settings.getValue().
		container.setInput(settings);
		// The initial value is selected only when the inherited current element is set. In either
		// case, the viewer is then disabled with the read-only tooltip.
		if (current != null) {
			container.setSelection(new StructuredSelection(settings.getValue()));
		}
		container.setEnabled(false);
		container.setToolTipText(GasMessages.GasGlobalDirective_ReadOnly);
	}

	/**
	 * {@inheritDoc}
	 *
	 * @see com.ralvelor.s32ds.gte.gas.parts.GasGlobalDirectivePropertiesEditionPart#setContainer(EObject newValue)
	 * 
	 */
	@Override
	public void setContainer(EObject newValue) {
		// A null value clears the selection with an empty StructuredSelection rather than passing
		// null to the viewer.
		if (newValue != null) {
			container.setSelection(new StructuredSelection(newValue));
		} else {
			container.setSelection(new StructuredSelection());
		}
		// Every update leaves the container viewer disabled, whatever the read-only state.
		container.setEnabled(false);
		container.setToolTipText(GasMessages.GasGlobalDirective_ReadOnly);
	}

	/**
	 * {@inheritDoc}
	 *
	 * @see com.ralvelor.s32ds.gte.gas.parts.GasGlobalDirectivePropertiesEditionPart#setContainerButtonMode(ButtonsModeEnum newValue)
	 * 
	 */
	@Override
	public void setContainerButtonMode(ButtonsModeEnum newValue) {
		// Passes the mode straight to the viewer, which decides which action buttons it shows.
		container.setButtonMode(newValue);		
	}

	/**
	 * {@inheritDoc}
	 *
	 * @see com.ralvelor.s32ds.gte.gas.parts.GasGlobalDirectivePropertiesEditionPart#addFilterToContainer(ViewerFilter filter)
	 * 
	 */
	@Override
	public void addFilterToContainer(ViewerFilter filter) {
		// Passes the filter to the viewer's addFilter.
		this.container.addFilter(filter);
	}

	/**
	 * {@inheritDoc}
	 *
	 * @see com.ralvelor.s32ds.gte.gas.parts.GasGlobalDirectivePropertiesEditionPart#addBusinessFilterToContainer(ViewerFilter filter)
	 * 
	 */
	@Override
	public void addBusinessFilterToContainer(ViewerFilter filter) {
		// Business-rule filters go through the viewer's separate addBusinessRuleFilter, not the
		// plain filter list.
		this.container.addBusinessRuleFilter(filter);
	}



	/**
	 * {@inheritDoc}
	 *
	 * @see com.ralvelor.s32ds.gte.gas.parts.GasGlobalDirectivePropertiesEditionPart#getPredecessor()
	 * 
	 */
	@Override
	public EObject getPredecessor() {
		// Returns the predecessor viewer's selected element.
		return predecessor.getSelection();
	}

	/**
	 * {@inheritDoc}
	 *
	 * @see com.ralvelor.s32ds.gte.gas.parts.GasGlobalDirectivePropertiesEditionPart#initPredecessor(EObjectFlatComboSettings settings)
	 */
	@Override
	public void initPredecessor(EObjectFlatComboSettings settings) {
		// Same order as initContainer: set input, select the settings value only when current is
		// non-null, then disable.
		predecessor.setInput(settings);
		if (current != null) {
			predecessor.setSelection(new StructuredSelection(settings.getValue()));
		}
		predecessor.setEnabled(false);
		predecessor.setToolTipText(GasMessages.GasGlobalDirective_ReadOnly);
	}

	/**
	 * {@inheritDoc}
	 *
	 * @see com.ralvelor.s32ds.gte.gas.parts.GasGlobalDirectivePropertiesEditionPart#setPredecessor(EObject newValue)
	 * 
	 */
	@Override
	public void setPredecessor(EObject newValue) {
		// A null value clears the selection. The viewer is always disabled afterwards.
		if (newValue != null) {
			predecessor.setSelection(new StructuredSelection(newValue));
		} else {
			predecessor.setSelection(new StructuredSelection());
		}
		predecessor.setEnabled(false);
		predecessor.setToolTipText(GasMessages.GasGlobalDirective_ReadOnly);
	}

	/**
	 * {@inheritDoc}
	 *
	 * @see com.ralvelor.s32ds.gte.gas.parts.GasGlobalDirectivePropertiesEditionPart#setPredecessorButtonMode(ButtonsModeEnum newValue)
	 * 
	 */
	@Override
	public void setPredecessorButtonMode(ButtonsModeEnum newValue) {
		// Passes the mode straight to the predecessor viewer.
		predecessor.setButtonMode(newValue);		
	}

	/**
	 * {@inheritDoc}
	 *
	 * @see com.ralvelor.s32ds.gte.gas.parts.GasGlobalDirectivePropertiesEditionPart#addFilterToPredecessor(ViewerFilter filter)
	 * 
	 */
	@Override
	public void addFilterToPredecessor(ViewerFilter filter) {
		// Passes the filter to the predecessor viewer's plain filter list.
		this.predecessor.addFilter(filter);
	}

	/**
	 * {@inheritDoc}
	 *
	 * @see com.ralvelor.s32ds.gte.gas.parts.GasGlobalDirectivePropertiesEditionPart#addBusinessFilterToPredecessor(ViewerFilter filter)
	 * 
	 */
	@Override
	public void addBusinessFilterToPredecessor(ViewerFilter filter) {
		// Passes the filter to the predecessor viewer's business-rule filters.
		this.predecessor.addBusinessRuleFilter(filter);
	}



	/**
	 * {@inheritDoc}
	 *
	 * @see com.ralvelor.s32ds.gte.gas.parts.GasGlobalDirectivePropertiesEditionPart#getSuccessor()
	 * 
	 */
	@Override
	public EObject getSuccessor() {
		// Returns the successor viewer's selected element.
		return successor.getSelection();
	}

	/**
	 * {@inheritDoc}
	 *
	 * @see com.ralvelor.s32ds.gte.gas.parts.GasGlobalDirectivePropertiesEditionPart#initSuccessor(EObjectFlatComboSettings settings)
	 */
	@Override
	public void initSuccessor(EObjectFlatComboSettings settings) {
		// Same order as initContainer: set input, select the settings value only when current is
		// non-null, then disable.
		successor.setInput(settings);
		if (current != null) {
			successor.setSelection(new StructuredSelection(settings.getValue()));
		}
		successor.setEnabled(false);
		successor.setToolTipText(GasMessages.GasGlobalDirective_ReadOnly);
	}

	/**
	 * {@inheritDoc}
	 *
	 * @see com.ralvelor.s32ds.gte.gas.parts.GasGlobalDirectivePropertiesEditionPart#setSuccessor(EObject newValue)
	 * 
	 */
	@Override
	public void setSuccessor(EObject newValue) {
		// A null value clears the selection. The viewer is always disabled afterwards.
		if (newValue != null) {
			successor.setSelection(new StructuredSelection(newValue));
		} else {
			successor.setSelection(new StructuredSelection());
		}
		successor.setEnabled(false);
		successor.setToolTipText(GasMessages.GasGlobalDirective_ReadOnly);
	}

	/**
	 * {@inheritDoc}
	 *
	 * @see com.ralvelor.s32ds.gte.gas.parts.GasGlobalDirectivePropertiesEditionPart#setSuccessorButtonMode(ButtonsModeEnum newValue)
	 * 
	 */
	@Override
	public void setSuccessorButtonMode(ButtonsModeEnum newValue) {
		// Passes the mode straight to the successor viewer.
		successor.setButtonMode(newValue);		
	}

	/**
	 * {@inheritDoc}
	 *
	 * @see com.ralvelor.s32ds.gte.gas.parts.GasGlobalDirectivePropertiesEditionPart#addFilterToSuccessor(ViewerFilter filter)
	 * 
	 */
	@Override
	public void addFilterToSuccessor(ViewerFilter filter) {
		// Passes the filter to the successor viewer's plain filter list.
		this.successor.addFilter(filter);
	}

	/**
	 * {@inheritDoc}
	 *
	 * @see com.ralvelor.s32ds.gte.gas.parts.GasGlobalDirectivePropertiesEditionPart#addBusinessFilterToSuccessor(ViewerFilter filter)
	 * 
	 */
	@Override
	public void addBusinessFilterToSuccessor(ViewerFilter filter) {
		// Passes the filter to the successor viewer's business-rule filters.
		this.successor.addBusinessRuleFilter(filter);
	}





	/**
	 * {@inheritDoc}
	 *
	 * @see com.ralvelor.s32ds.gte.gas.parts.GasGlobalDirectivePropertiesEditionPart#getComment()
	 * 
	 */
	@Override
	public String getComment() {
		// Returns the full multi-line text, including line breaks typed by the user.
		return comment.getText();
	}

	/**
	 * {@inheritDoc}
	 *
	 * @see com.ralvelor.s32ds.gte.gas.parts.GasGlobalDirectivePropertiesEditionPart#setComment(String newValue)
	 * 
	 */
	@Override
	public void setComment(String newValue) {
		// A null value becomes an empty string in the text area.
		if (newValue != null) {
			comment.setText(newValue);
		} else {
			comment.setText(""); //$NON-NLS-1$
		}
		// Works like setLabel's toggle, but when disabling it also paints the area with the system
		// widget background. Re-enabling does not restore the original background or clear the
		// tooltip.
		boolean eefElementEditorReadOnlyState = isReadOnly(GasViewsRepository.GasGlobalDirective.comment);
		if (eefElementEditorReadOnlyState && comment.isEnabled()) {
			comment.setEnabled(false);
			comment.setBackground(comment.getDisplay().getSystemColor(SWT.COLOR_WIDGET_BACKGROUND));
			comment.setToolTipText(GasMessages.GasGlobalDirective_ReadOnly);
		} else if (!eefElementEditorReadOnlyState && !comment.isEnabled()) {
			comment.setEnabled(true);
		}	
		
	}




	/**
	 * {@inheritDoc}
	 *
	 * @see org.eclipse.emf.eef.runtime.api.parts.ISWTPropertiesEditionPart#getTitle()
	 * 
	 */
	@Override
	public String getTitle() {
		// The title comes from the externalized message bundle, not from the edited element.
		return GasMessages.GasGlobalDirective_Part_Title;
	}


}
