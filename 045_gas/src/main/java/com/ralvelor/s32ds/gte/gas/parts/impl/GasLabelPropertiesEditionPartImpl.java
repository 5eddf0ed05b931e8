/*
 * Builds and drives an SWT property-sheet section through the EEF runtime, for a model element
 * with three text fields, three element references grouped under a flow box, and a multi-line
 * comment. createFigure makes a three-column grid composite and hands it to createControls, which
 * lists the rows in a composition sequence and lets a PartComposer call one factory method per
 * key. The widget listeners turn user input into PropertiesEditionEvent objects sent to the owning
 * propertiesEditionComponent, and that component pushes model values back in through the set and
 * init methods. All widget fields are filled only while the figure is being composed, so
 * createFigure must run before any getter, setter, init or filter method is called.
 */
package com.ralvelor.s32ds.gte.gas.parts.impl;

import com.ralvelor.s32ds.gte.gas.parts.GasLabelPropertiesEditionPart;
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

public class GasLabelPropertiesEditionPartImpl extends CompositePropertiesEditionPart implements ISWTPropertiesEditionPart, GasLabelPropertiesEditionPart {

	/**
	 * Single-line text fields. Each one is assigned by its create method during composition and
	 * stays null until then.
	 */
	protected Text name;
	protected Text label;
	protected Text symbol;
	/**
	 * Reference combo for the container. It is created in createContainerAdvancedFlatComboViewer
	 * and is disabled by every init or set call made on it.
	 */
	protected AdvancedEObjectFlatComboViewer container;
	/**
	 * Filter handed to the container viewer's constructor when that viewer is built. Filters added
	 * later go through addFilterToContainer instead.
	 */
	protected ViewerFilter containerFilter;
	/**
	 * Reference combo and constructor filter for the predecessor. They follow the same rules as
	 * the container pair.
	 */
	protected AdvancedEObjectFlatComboViewer predecessor;
	protected ViewerFilter predecessorFilter;
	/**
	 * Reference combo and constructor filter for the successor. They follow the same rules as the
	 * container pair.
	 */
	protected AdvancedEObjectFlatComboViewer successor;
	protected ViewerFilter successorFilter;
	/**
	 * Multi-line comment field. It commits its value only on focus loss.
	 */
	protected Text comment;



	/**
	 * Default constructor
	 * @param editionComponent the {@link IPropertiesEditionComponent} that manage this part
	 * 
	 */
	public GasLabelPropertiesEditionPartImpl(IPropertiesEditionComponent editionComponent) { 
		// Only the editing component is stored here. No widgets exist until createFigure runs, and
		// the listeners and help lookups later read that component through the inherited field.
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
		// The new composite is kept in the inherited view field so the rest of the part can reach
		// it after createFigure returns.
		view = new Composite(parent, SWT.NONE);
		GridLayout layout = new GridLayout();
		// Three columns because every editable row adds three cells: a description label, the
		// editor widget and a help button.
		layout.numColumns = 3;

		view.setLayout(layout);
		createControls(view);
		return view;
	}

	/**
	 * {@inheritDoc}
	 * 
	 * @see org.eclipse.emf.eef.runtime.api.parts.ISWTPropertiesEditionPart#
	 * createControls(Composite view)
	 * 
	 */
	public void createControls(final Composite view) { 
		// The order of addStep calls sets the on-screen order of the rows. Moving a line here
		// moves the matching row in the form.
		CompositionSequence gasLabelStep = new BindingCompositionSequence(propertiesEditionComponent);
		gasLabelStep.addStep(GasViewsRepository.GasLabel.name);
		gasLabelStep.addStep(GasViewsRepository.GasLabel.label);
		gasLabelStep.addStep(GasViewsRepository.GasLabel.symbol);
		// Adding the Flow class as a step returns a nested step. The children added to it are
		// composed into whatever composite addToPart returns for the Flow key, which is the group.
		CompositionStep flowStep = gasLabelStep.addStep(GasViewsRepository.GasLabel.Flow.class);
		flowStep.addStep(GasViewsRepository.GasLabel.Flow.container);
		flowStep.addStep(GasViewsRepository.GasLabel.Flow.predecessor);
		flowStep.addStep(GasViewsRepository.GasLabel.Flow.successor);
		
		gasLabelStep.addStep(GasViewsRepository.GasLabel.comment);
		
		
		// Keys are compared with == against the repository constants, so only those exact constant
		// objects match. Each factory returns the composite into which the following steps are
		// placed.
		composer = new PartComposer(gasLabelStep) {

			@Override
			public Composite addToPart(Composite parent, Object key) {
				if (key == GasViewsRepository.GasLabel.name) {
					return createNameText(parent);
				}
				if (key == GasViewsRepository.GasLabel.label) {
					return createLabelText(parent);
				}
				if (key == GasViewsRepository.GasLabel.symbol) {
					return createSymbolText(parent);
				}
				// For this key the result is the new group rather than the parent, and that is
				// what makes container, predecessor and successor appear inside the group.
				if (key == GasViewsRepository.GasLabel.Flow.class) {
					return createFlowGroup(parent);
				}
				if (key == GasViewsRepository.GasLabel.Flow.container) {
					return createContainerAdvancedFlatComboViewer(parent);
				}
				if (key == GasViewsRepository.GasLabel.Flow.predecessor) {
					return createPredecessorAdvancedFlatComboViewer(parent);
				}
				if (key == GasViewsRepository.GasLabel.Flow.successor) {
					return createSuccessorAdvancedFlatComboViewer(parent);
				}
				if (key == GasViewsRepository.GasLabel.comment) {
					return createCommentTextarea(parent);
				}
				// A key with no matching factory adds nothing, and later steps keep using the same
				// parent.
				return parent;
			}
		};
		// Walks the sequence in order, calling addToPart for each step against the view.
		composer.compose(view);
	}

	/**
	 * Fills one three-cell row: description, bordered scrollable text, help button. It returns the
	 * same parent so the next row is added beside it in the grid.
	 */
	protected Composite createNameText(Composite parent) {
		createDescription(parent, GasViewsRepository.GasLabel.name, GasMessages.GasLabelPropertiesEditionPart_NameLabel);
		name = SWTUtils.createScrollableText(parent, SWT.BORDER);
		GridData nameData = new GridData(GridData.FILL_HORIZONTAL);
		name.setLayoutData(nameData);
		// Leaving the field commits its text as a SET event. The old value is passed as null and
		// the current text as the new value.
		name.addFocusListener(new FocusAdapter() {
			/**
			 * {@inheritDoc}
			 * 
			 * @see org.eclipse.swt.events.FocusAdapter#focusLost(org.eclipse.swt.events.FocusEvent)
			 * 
			 */
			public void focusLost(FocusEvent e) {
				// Guarded because a part without a component simply drops the edit instead of
				// throwing.
				if (propertiesEditionComponent != null)
					propertiesEditionComponent.firePropertiesChanged(new PropertiesEditionEvent(GasLabelPropertiesEditionPartImpl.this, GasViewsRepository.GasLabel.name, PropertiesEditionEvent.COMMIT, PropertiesEditionEvent.SET, null, name.getText()));			}

			});
		name.addKeyListener(new KeyAdapter() {

			/**
			 * {@inheritDoc}
			 * 
			 * @see org.eclipse.swt.events.KeyAdapter#keyPressed(org.eclipse.swt.events.KeyEvent)
			 * 
			 */
			public void keyPressed(KeyEvent e) {
				// Enter commits the same SET event without waiting for focus loss. Other keys send
				// nothing, so typing alone never reaches the model.
				if (e.character == SWT.CR) {
					if (propertiesEditionComponent != null)
						propertiesEditionComponent.firePropertiesChanged(new PropertiesEditionEvent(GasLabelPropertiesEditionPartImpl.this, GasViewsRepository.GasLabel.name, PropertiesEditionEvent.COMMIT, PropertiesEditionEvent.SET, null, name.getText()));
				}
			}

		});
		// The ID and EEF type tags let the runtime find this widget by its repository key.
		EditingUtils.setID(name, GasViewsRepository.GasLabel.name);
		EditingUtils.setEEFtype(name, "eef::Text"); //$NON-NLS-1$
		// Unlike the listeners, this line dereferences propertiesEditionComponent without a null
		// check, so building the row needs a non-null component.
		SWTUtils.createHelpButton(parent, propertiesEditionComponent.getHelpContent(GasViewsRepository.GasLabel.name, GasViewsRepository.SWT_KIND), null);
		return parent;
	}

	/**
	 * Same three-cell pattern as the name row. It commits label text on focus loss or on Enter.
	 */
	protected Composite createLabelText(Composite parent) {
		createDescription(parent, GasViewsRepository.GasLabel.label, GasMessages.GasLabelPropertiesEditionPart_LabelLabel);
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
			public void focusLost(FocusEvent e) {
				// SET event keyed by the label constant, carrying the current text.
				if (propertiesEditionComponent != null)
					propertiesEditionComponent.firePropertiesChanged(new PropertiesEditionEvent(GasLabelPropertiesEditionPartImpl.this, GasViewsRepository.GasLabel.label, PropertiesEditionEvent.COMMIT, PropertiesEditionEvent.SET, null, label.getText()));			}

			});
		label.addKeyListener(new KeyAdapter() {

			/**
			 * {@inheritDoc}
			 * 
			 * @see org.eclipse.swt.events.KeyAdapter#keyPressed(org.eclipse.swt.events.KeyEvent)
			 * 
			 */
			public void keyPressed(KeyEvent e) {
				// Only a carriage-return character triggers the commit.
				if (e.character == SWT.CR) {
					if (propertiesEditionComponent != null)
						propertiesEditionComponent.firePropertiesChanged(new PropertiesEditionEvent(GasLabelPropertiesEditionPartImpl.this, GasViewsRepository.GasLabel.label, PropertiesEditionEvent.COMMIT, PropertiesEditionEvent.SET, null, label.getText()));
				}
			}

		});
		EditingUtils.setID(label, GasViewsRepository.GasLabel.label);
		EditingUtils.setEEFtype(label, "eef::Text"); //$NON-NLS-1$
		SWTUtils.createHelpButton(parent, propertiesEditionComponent.getHelpContent(GasViewsRepository.GasLabel.label, GasViewsRepository.SWT_KIND), null);
		return parent;
	}

	/**
	 * Same three-cell pattern. It commits symbol text on focus loss or on Enter.
	 */
	protected Composite createSymbolText(Composite parent) {
		createDescription(parent, GasViewsRepository.GasLabel.symbol, GasMessages.GasLabelPropertiesEditionPart_SymbolLabel);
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
			public void focusLost(FocusEvent e) {
				// SET event keyed by the symbol constant, carrying the current text.
				if (propertiesEditionComponent != null)
					propertiesEditionComponent.firePropertiesChanged(new PropertiesEditionEvent(GasLabelPropertiesEditionPartImpl.this, GasViewsRepository.GasLabel.symbol, PropertiesEditionEvent.COMMIT, PropertiesEditionEvent.SET, null, symbol.getText()));			}

			});
		symbol.addKeyListener(new KeyAdapter() {

			/**
			 * {@inheritDoc}
			 * 
			 * @see org.eclipse.swt.events.KeyAdapter#keyPressed(org.eclipse.swt.events.KeyEvent)
			 * 
			 */
			public void keyPressed(KeyEvent e) {
				// Only a carriage-return character triggers the commit.
				if (e.character == SWT.CR) {
					if (propertiesEditionComponent != null)
						propertiesEditionComponent.firePropertiesChanged(new PropertiesEditionEvent(GasLabelPropertiesEditionPartImpl.this, GasViewsRepository.GasLabel.symbol, PropertiesEditionEvent.COMMIT, PropertiesEditionEvent.SET, null, symbol.getText()));
				}
			}

		});
		EditingUtils.setID(symbol, GasViewsRepository.GasLabel.symbol);
		EditingUtils.setEEFtype(symbol, "eef::Text"); //$NON-NLS-1$
		SWTUtils.createHelpButton(parent, propertiesEditionComponent.getHelpContent(GasViewsRepository.GasLabel.symbol, GasViewsRepository.SWT_KIND), null);
		return parent;
	}

	/**
	 * The group spans all three columns of the parent and has its own three-column grid. Its rows
	 * therefore keep the description, editor and help layout while sitting one level deeper.
	 */
	protected Composite createFlowGroup(Composite parent) {
		Group flowGroup = new Group(parent, SWT.NONE);
		flowGroup.setText(GasMessages.GasLabelPropertiesEditionPart_FlowGroupLabel);
		GridData flowGroupData = new GridData(GridData.FILL_HORIZONTAL);
		flowGroupData.horizontalSpan = 3;
		flowGroup.setLayoutData(flowGroupData);
		GridLayout flowGroupLayout = new GridLayout();
		flowGroupLayout.numColumns = 3;
		flowGroup.setLayout(flowGroupLayout);
		// Returning the group, not the parent, is what places the flow child steps inside it.
		return flowGroup;
	}

	/**
	 * @param parent the parent composite
	 * 
	 */
	protected Composite createContainerAdvancedFlatComboViewer(Composite parent) {
		// Description label first, then the combo controls, then the help button, which keeps the
		// three-column order.
		createDescription(parent, GasViewsRepository.GasLabel.Flow.container, GasMessages.GasLabelPropertiesEditionPart_ContainerLabel);
		// Listener that turns combo actions into events for the editing component.
		AbstractAdvancedEObjectFlatComboViewer.EObjectFlatComboViewerListener listener = new AbstractAdvancedEObjectFlatComboViewer.EObjectFlatComboViewerListener() {
			
			// Choosing an element commits a SET event with that element as the new value.
			public void handleSet(EObject element) {
				propertiesEditionComponent.firePropertiesChanged(new PropertiesEditionEvent(GasLabelPropertiesEditionPartImpl.this, GasViewsRepository.GasLabel.Flow.container, PropertiesEditionEvent.COMMIT, PropertiesEditionEvent.SET, null, element));
			}
		
			// Navigation is handled as a no-op here.
			public void navigateTo(EObject element) {
			}
		
			// Fires an ADD event with no value. It then returns whatever the combo selects once
			// firePropertiesChanged returns, so the result depends on the component updating this
			// part during that call.
			public EObject handleCreate() {
				propertiesEditionComponent.firePropertiesChanged(new PropertiesEditionEvent(GasLabelPropertiesEditionPartImpl.this, GasViewsRepository.GasLabel.Flow.container, PropertiesEditionEvent.COMMIT, PropertiesEditionEvent.ADD, null, null));
				return getContainer();
			}

			// Edit requests are sent as a COMMIT event of kind 9 with the chosen element.
			public void handleEdit(EObject element) {
				propertiesEditionComponent.firePropertiesChanged(new PropertiesEditionEvent(GasLabelPropertiesEditionPartImpl.this, GasViewsRepository.GasLabel.Flow.container, PropertiesEditionEvent.COMMIT, 9, null, element));
			}
		
		};
		// The viewer takes its label text, the inherited resourceSet, the filter field and the
		// adapter factory of the component's editing context. Both the component and its editing
		// context must therefore be non-null at this point.
		container = new AdvancedEObjectFlatComboViewer(getDescription(GasViewsRepository.GasLabel.Flow.container, GasMessages.GasLabelPropertiesEditionPart_ContainerLabel), resourceSet, containerFilter, propertiesEditionComponent.getEditingContext().getAdapterFactory(), listener);
		// The viewer adds its own controls to the parent grid. No separate Text is created here.
		container.createControls(parent);
		GridData containerData = new GridData(GridData.FILL_HORIZONTAL);
		container.setLayoutData(containerData);
		container.setID(GasViewsRepository.GasLabel.Flow.container);
		SWTUtils.createHelpButton(parent, propertiesEditionComponent.getHelpContent(GasViewsRepository.GasLabel.Flow.container, GasViewsRepository.SWT_KIND), null);
		return parent;
	}

	/**
	 * @param parent the parent composite
	 * 
	 */
	protected Composite createPredecessorAdvancedFlatComboViewer(Composite parent) {
		// Same construction as the container combo, with predecessor keys, messages and filter.
		createDescription(parent, GasViewsRepository.GasLabel.Flow.predecessor, GasMessages.GasLabelPropertiesEditionPart_PredecessorLabel);
		AbstractAdvancedEObjectFlatComboViewer.EObjectFlatComboViewerListener listener = new AbstractAdvancedEObjectFlatComboViewer.EObjectFlatComboViewerListener() {
			
			// Selection commits a SET event keyed by the predecessor constant.
			public void handleSet(EObject element) {
				propertiesEditionComponent.firePropertiesChanged(new PropertiesEditionEvent(GasLabelPropertiesEditionPartImpl.this, GasViewsRepository.GasLabel.Flow.predecessor, PropertiesEditionEvent.COMMIT, PropertiesEditionEvent.SET, null, element));
			}
		
			public void navigateTo(EObject element) {
			}
		
			// Fires ADD with a null value, then reports the resulting selection through
			// getPredecessor.
			public EObject handleCreate() {
				propertiesEditionComponent.firePropertiesChanged(new PropertiesEditionEvent(GasLabelPropertiesEditionPartImpl.this, GasViewsRepository.GasLabel.Flow.predecessor, PropertiesEditionEvent.COMMIT, PropertiesEditionEvent.ADD, null, null));
				return getPredecessor();
			}

			// Edit is forwarded as a COMMIT event of kind 9.
			public void handleEdit(EObject element) {
				propertiesEditionComponent.firePropertiesChanged(new PropertiesEditionEvent(GasLabelPropertiesEditionPartImpl.this, GasViewsRepository.GasLabel.Flow.predecessor, PropertiesEditionEvent.COMMIT, 9, null, element));
			}
		
		};
		// The viewer is built from the predecessor filter field and the shared resource set.
		predecessor = new AdvancedEObjectFlatComboViewer(getDescription(GasViewsRepository.GasLabel.Flow.predecessor, GasMessages.GasLabelPropertiesEditionPart_PredecessorLabel), resourceSet, predecessorFilter, propertiesEditionComponent.getEditingContext().getAdapterFactory(), listener);
		predecessor.createControls(parent);
		GridData predecessorData = new GridData(GridData.FILL_HORIZONTAL);
		predecessor.setLayoutData(predecessorData);
		predecessor.setID(GasViewsRepository.GasLabel.Flow.predecessor);
		SWTUtils.createHelpButton(parent, propertiesEditionComponent.getHelpContent(GasViewsRepository.GasLabel.Flow.predecessor, GasViewsRepository.SWT_KIND), null);
		return parent;
	}

	/**
	 * @param parent the parent composite
	 * 
	 */
	protected Composite createSuccessorAdvancedFlatComboViewer(Composite parent) {
		// Same construction as the container combo, with successor keys, messages and filter.
		createDescription(parent, GasViewsRepository.GasLabel.Flow.successor, GasMessages.GasLabelPropertiesEditionPart_SuccessorLabel);
		AbstractAdvancedEObjectFlatComboViewer.EObjectFlatComboViewerListener listener = new AbstractAdvancedEObjectFlatComboViewer.EObjectFlatComboViewerListener() {
			
			// Selection commits a SET event keyed by the successor constant.
			public void handleSet(EObject element) {
				propertiesEditionComponent.firePropertiesChanged(new PropertiesEditionEvent(GasLabelPropertiesEditionPartImpl.this, GasViewsRepository.GasLabel.Flow.successor, PropertiesEditionEvent.COMMIT, PropertiesEditionEvent.SET, null, element));
			}
		
			public void navigateTo(EObject element) {
			}
		
			// Fires ADD with a null value, then reports the resulting selection through
			// getSuccessor.
			public EObject handleCreate() {
				propertiesEditionComponent.firePropertiesChanged(new PropertiesEditionEvent(GasLabelPropertiesEditionPartImpl.this, GasViewsRepository.GasLabel.Flow.successor, PropertiesEditionEvent.COMMIT, PropertiesEditionEvent.ADD, null, null));
				return getSuccessor();
			}

			// Edit is forwarded as a COMMIT event of kind 9.
			public void handleEdit(EObject element) {
				propertiesEditionComponent.firePropertiesChanged(new PropertiesEditionEvent(GasLabelPropertiesEditionPartImpl.this, GasViewsRepository.GasLabel.Flow.successor, PropertiesEditionEvent.COMMIT, 9, null, element));
			}
		
		};
		// The viewer is built from the successor filter field and the shared resource set.
		successor = new AdvancedEObjectFlatComboViewer(getDescription(GasViewsRepository.GasLabel.Flow.successor, GasMessages.GasLabelPropertiesEditionPart_SuccessorLabel), resourceSet, successorFilter, propertiesEditionComponent.getEditingContext().getAdapterFactory(), listener);
		successor.createControls(parent);
		GridData successorData = new GridData(GridData.FILL_HORIZONTAL);
		successor.setLayoutData(successorData);
		successor.setID(GasViewsRepository.GasLabel.Flow.successor);
		SWTUtils.createHelpButton(parent, propertiesEditionComponent.getHelpContent(GasViewsRepository.GasLabel.Flow.successor, GasViewsRepository.SWT_KIND), null);
		return parent;
	}

	/**
	 * The label spans all three columns and sits on its own row. The text area then takes two
	 * columns and the help button the third, so the grid stays aligned.
	 */
	protected Composite createCommentTextarea(Composite parent) {
		Label commentLabel = createDescription(parent, GasViewsRepository.GasLabel.comment, GasMessages.GasLabelPropertiesEditionPart_CommentLabel);
		GridData commentLabelData = new GridData(GridData.FILL_HORIZONTAL);
		commentLabelData.horizontalSpan = 3;
		commentLabel.setLayoutData(commentLabelData);
		// Wrapping, multi-line and vertical scroll styles make this a text area rather than a
		// single line.
		comment = SWTUtils.createScrollableText(parent
				, SWT.BORDER | SWT.WRAP | SWT.MULTI | SWT.V_SCROLL);
		GridData commentData = new GridData(GridData.FILL_HORIZONTAL);
		commentData.horizontalSpan = 2;
		// Size hints ask for about 80 pixels of height and 200 of width. The horizontal fill still
		// lets it grow wider.
		commentData.heightHint = 80;
		commentData.widthHint = 200;
		comment.setLayoutData(commentData);
		// Only focus loss commits here. No key listener is attached, so Enter stays inside the
		// field.
		comment.addFocusListener(new FocusAdapter() {
			/**
			 * {@inheritDoc}
			 * 
			 * @see org.eclipse.swt.events.FocusAdapter#focusLost(org.eclipse.swt.events.FocusEvent)
			 * 
			 */
			public void focusLost(FocusEvent e) {
				if (propertiesEditionComponent != null)
					propertiesEditionComponent.firePropertiesChanged(new PropertiesEditionEvent(GasLabelPropertiesEditionPartImpl.this, GasViewsRepository.GasLabel.comment, PropertiesEditionEvent.COMMIT, PropertiesEditionEvent.SET, null, comment.getText()));			}

			});
		EditingUtils.setID(comment, GasViewsRepository.GasLabel.comment);
		// Tagged as a text area rather than a plain text field.
		EditingUtils.setEEFtype(comment, "eef::Textarea"); //$NON-NLS-1$
		SWTUtils.createHelpButton(parent, propertiesEditionComponent.getHelpContent(GasViewsRepository.GasLabel.comment, GasViewsRepository.SWT_KIND), null);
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
	 * @see com.ralvelor.s32ds.gte.gas.parts.GasLabelPropertiesEditionPart#getName()
	 * 
	 */
	public String getName() {
		// Reads straight from the widget, so the text may include edits not yet committed. It
		// throws if createFigure has not run.
		return name.getText();
	}

	/**
	 * {@inheritDoc}
	 * 
	 * @see com.ralvelor.s32ds.gte.gas.parts.GasLabelPropertiesEditionPart#setName(String newValue)
	 * 
	 */
	public void setName(String newValue) {
		// A null value is shown as an empty field.
		if (newValue != null) {
			name.setText(newValue);
		} else {
			name.setText(""); //$NON-NLS-1$
		}
		// Name is disabled on every call, whatever isReadOnly reports, and it always gets the
		// read-only tooltip.
		this.name.setEnabled(false);
		this.name.setToolTipText(GasMessages.GasLabel_ReadOnly);
	}




	/**
	 * {@inheritDoc}
	 * 
	 * @see com.ralvelor.s32ds.gte.gas.parts.GasLabelPropertiesEditionPart#getLabel()
	 * 
	 */
	public String getLabel() {
		// Returns the widget's current text, committed or not.
		return label.getText();
	}

	/**
	 * {@inheritDoc}
	 * 
	 * @see com.ralvelor.s32ds.gte.gas.parts.GasLabelPropertiesEditionPart#setLabel(String newValue)
	 * 
	 */
	public void setLabel(String newValue) {
		// A null value is shown as an empty field.
		if (newValue != null) {
			label.setText(newValue);
		} else {
			label.setText(""); //$NON-NLS-1$
		}
		// The enabled state follows the read-only check for the label key. The widget changes only
		// when the state differs, so repeated calls with the same state do nothing.
		boolean eefElementEditorReadOnlyState = isReadOnly(GasViewsRepository.GasLabel.label);
		if (eefElementEditorReadOnlyState && label.isEnabled()) {
			label.setEnabled(false);
			label.setToolTipText(GasMessages.GasLabel_ReadOnly);
		} else if (!eefElementEditorReadOnlyState && !label.isEnabled()) {
			label.setEnabled(true);
		}	
		
	}




	/**
	 * {@inheritDoc}
	 * 
	 * @see com.ralvelor.s32ds.gte.gas.parts.GasLabelPropertiesEditionPart#getSymbol()
	 * 
	 */
	public String getSymbol() {
		// Returns the widget's current text, committed or not.
		return symbol.getText();
	}

	/**
	 * {@inheritDoc}
	 * 
	 * @see com.ralvelor.s32ds.gte.gas.parts.GasLabelPropertiesEditionPart#setSymbol(String newValue)
	 * 
	 */
	public void setSymbol(String newValue) {
		// A null value is shown as an empty field.
		if (newValue != null) {
			symbol.setText(newValue);
		} else {
			symbol.setText(""); //$NON-NLS-1$
		}
		// Same read-only toggle as setLabel, keyed by the symbol constant.
		boolean eefElementEditorReadOnlyState = isReadOnly(GasViewsRepository.GasLabel.symbol);
		if (eefElementEditorReadOnlyState && symbol.isEnabled()) {
			symbol.setEnabled(false);
			symbol.setToolTipText(GasMessages.GasLabel_ReadOnly);
		} else if (!eefElementEditorReadOnlyState && !symbol.isEnabled()) {
			symbol.setEnabled(true);
		}	
		
	}







	/**
	 * {@inheritDoc}
	 * 
	 * @see com.ralvelor.s32ds.gte.gas.parts.GasLabelPropertiesEditionPart#getContainer()
	 * 
	 */
	public EObject getContainer() {
		// Returns the combo's selected element.
		return container.getSelection();
	}

	/**
	 * {@inheritDoc}
	 * 
	 * @see com.ralvelor.s32ds.gte.gas.parts.GasLabelPropertiesEditionPart#initContainer(EObjectFlatComboSettings)
	 */
	public void initContainer(EObjectFlatComboSettings settings) {
		// Loads the choices from the settings. The stored value is selected only when the
		// inherited current element is set, and the combo is disabled either way.
		container.setInput(settings);
		if (current != null) {
			container.setSelection(new StructuredSelection(settings.getValue()));
		}
		// Container is always made read-only after init, whatever isReadOnly reports.
		container.setEnabled(false);
		container.setToolTipText(GasMessages.GasLabel_ReadOnly);
	}

	/**
	 * {@inheritDoc}
	 * 
	 * @see com.ralvelor.s32ds.gte.gas.parts.GasLabelPropertiesEditionPart#setContainer(EObject newValue)
	 * 
	 */
	public void setContainer(EObject newValue) {
		if (newValue != null) {
			// A null value clears the selection with an empty StructuredSelection instead of
			// passing null to the viewer.
			container.setSelection(new StructuredSelection(newValue));
		} else {
			container.setSelection(new StructuredSelection());
		}
		// Like init, every set call leaves the combo disabled with the read-only tooltip.
		container.setEnabled(false);
		container.setToolTipText(GasMessages.GasLabel_ReadOnly);
	}

	/**
	 * {@inheritDoc}
	 * 
	 * @see com.ralvelor.s32ds.gte.gas.parts.GasLabelPropertiesEditionPart#setContainerButtonMode(ButtonsModeEnum newValue)
	 */
	public void setContainerButtonMode(ButtonsModeEnum newValue) {
		// Forwards the mode straight to the viewer, which decides which buttons it shows.
		container.setButtonMode(newValue);
	}

	/**
	 * {@inheritDoc}
	 * 
	 * @see com.ralvelor.s32ds.gte.gas.parts.GasLabelPropertiesEditionPart#addFilterToContainer(ViewerFilter filter)
	 * 
	 */
	public void addFilterToContainer(ViewerFilter filter) {
		// Adds a plain viewer filter to the container choices.
		this.container.addFilter(filter);
	}

	/**
	 * {@inheritDoc}
	 * 
	 * @see com.ralvelor.s32ds.gte.gas.parts.GasLabelPropertiesEditionPart#addBusinessFilterToContainer(ViewerFilter filter)
	 * 
	 */
	public void addBusinessFilterToContainer(ViewerFilter filter) {
		// Business-rule filters go through a separate viewer method from plain filters.
		this.container.addBusinessRuleFilter(filter);
	}

	







	/**
	 * {@inheritDoc}
	 * 
	 * @see com.ralvelor.s32ds.gte.gas.parts.GasLabelPropertiesEditionPart#getPredecessor()
	 * 
	 */
	public EObject getPredecessor() {
		// Returns the predecessor combo's selected element.
		return predecessor.getSelection();
	}

	/**
	 * {@inheritDoc}
	 * 
	 * @see com.ralvelor.s32ds.gte.gas.parts.GasLabelPropertiesEditionPart#initPredecessor(EObjectFlatComboSettings)
	 */
	public void initPredecessor(EObjectFlatComboSettings settings) {
		// Loads the choices, selects the stored value only when current is set, then disables the
		// combo.
		predecessor.setInput(settings);
		if (current != null) {
			predecessor.setSelection(new StructuredSelection(settings.getValue()));
		}
		predecessor.setEnabled(false);
		predecessor.setToolTipText(GasMessages.GasLabel_ReadOnly);
	}

	/**
	 * {@inheritDoc}
	 * 
	 * @see com.ralvelor.s32ds.gte.gas.parts.GasLabelPropertiesEditionPart#setPredecessor(EObject newValue)
	 * 
	 */
	public void setPredecessor(EObject newValue) {
		// A null value becomes an empty selection. The combo is then disabled with the read-only
		// tooltip.
		if (newValue != null) {
			predecessor.setSelection(new StructuredSelection(newValue));
		} else {
			predecessor.setSelection(new StructuredSelection());
		}
		predecessor.setEnabled(false);
		predecessor.setToolTipText(GasMessages.GasLabel_ReadOnly);
	}

	/**
	 * {@inheritDoc}
	 * 
	 * @see com.ralvelor.s32ds.gte.gas.parts.GasLabelPropertiesEditionPart#setPredecessorButtonMode(ButtonsModeEnum newValue)
	 */
	public void setPredecessorButtonMode(ButtonsModeEnum newValue) {
		// Forwards the button mode to the predecessor viewer.
		predecessor.setButtonMode(newValue);
	}

	/**
	 * {@inheritDoc}
	 * 
	 * @see com.ralvelor.s32ds.gte.gas.parts.GasLabelPropertiesEditionPart#addFilterToPredecessor(ViewerFilter filter)
	 * 
	 */
	public void addFilterToPredecessor(ViewerFilter filter) {
		// Adds a plain filter to the predecessor choices.
		this.predecessor.addFilter(filter);
	}

	/**
	 * {@inheritDoc}
	 * 
	 * @see com.ralvelor.s32ds.gte.gas.parts.GasLabelPropertiesEditionPart#addBusinessFilterToPredecessor(ViewerFilter filter)
	 * 
	 */
	public void addBusinessFilterToPredecessor(ViewerFilter filter) {
		// Adds a business-rule filter to the predecessor choices.
		this.predecessor.addBusinessRuleFilter(filter);
	}

	







	/**
	 * {@inheritDoc}
	 * 
	 * @see com.ralvelor.s32ds.gte.gas.parts.GasLabelPropertiesEditionPart#getSuccessor()
	 * 
	 */
	public EObject getSuccessor() {
		// Returns the successor combo's selected element.
		return successor.getSelection();
	}

	/**
	 * {@inheritDoc}
	 * 
	 * @see com.ralvelor.s32ds.gte.gas.parts.GasLabelPropertiesEditionPart#initSuccessor(EObjectFlatComboSettings)
	 */
	public void initSuccessor(EObjectFlatComboSettings settings) {
		// Loads the choices, selects the stored value only when current is set, then disables the
		// combo.
		successor.setInput(settings);
		if (current != null) {
			successor.setSelection(new StructuredSelection(settings.getValue()));
		}
		successor.setEnabled(false);
		successor.setToolTipText(GasMessages.GasLabel_ReadOnly);
	}

	/**
	 * {@inheritDoc}
	 * 
	 * @see com.ralvelor.s32ds.gte.gas.parts.GasLabelPropertiesEditionPart#setSuccessor(EObject newValue)
	 * 
	 */
	public void setSuccessor(EObject newValue) {
		// A null value becomes an empty selection. The combo is then disabled with the read-only
		// tooltip.
		if (newValue != null) {
			successor.setSelection(new StructuredSelection(newValue));
		} else {
			successor.setSelection(new StructuredSelection());
		}
		successor.setEnabled(false);
		successor.setToolTipText(GasMessages.GasLabel_ReadOnly);
	}

	/**
	 * {@inheritDoc}
	 * 
	 * @see com.ralvelor.s32ds.gte.gas.parts.GasLabelPropertiesEditionPart#setSuccessorButtonMode(ButtonsModeEnum newValue)
	 */
	public void setSuccessorButtonMode(ButtonsModeEnum newValue) {
		// Forwards the button mode to the successor viewer.
		successor.setButtonMode(newValue);
	}

	/**
	 * {@inheritDoc}
	 * 
	 * @see com.ralvelor.s32ds.gte.gas.parts.GasLabelPropertiesEditionPart#addFilterToSuccessor(ViewerFilter filter)
	 * 
	 */
	public void addFilterToSuccessor(ViewerFilter filter) {
		// Adds a plain filter to the successor choices.
		this.successor.addFilter(filter);
	}

	/**
	 * {@inheritDoc}
	 * 
	 * @see com.ralvelor.s32ds.gte.gas.parts.GasLabelPropertiesEditionPart#addBusinessFilterToSuccessor(ViewerFilter filter)
	 * 
	 */
	public void addBusinessFilterToSuccessor(ViewerFilter filter) {
		// Adds a business-rule filter to the successor choices.
		this.successor.addBusinessRuleFilter(filter);
	}

	







	/**
	 * {@inheritDoc}
	 * 
	 * @see com.ralvelor.s32ds.gte.gas.parts.GasLabelPropertiesEditionPart#getComment()
	 * 
	 */
	public String getComment() {
		// Returns the text area's current content, committed or not.
		return comment.getText();
	}

	/**
	 * {@inheritDoc}
	 * 
	 * @see com.ralvelor.s32ds.gte.gas.parts.GasLabelPropertiesEditionPart#setComment(String newValue)
	 * 
	 */
	public void setComment(String newValue) {
		// A null value is shown as an empty area.
		if (newValue != null) {
			comment.setText(newValue);
		} else {
			comment.setText(""); //$NON-NLS-1$
		}
		// Same read-only toggle as the other text fields. When disabling, it also switches the
		// background to the system widget background colour.
		boolean eefElementEditorReadOnlyState = isReadOnly(GasViewsRepository.GasLabel.comment);
		if (eefElementEditorReadOnlyState && comment.isEnabled()) {
			comment.setEnabled(false);
			comment.setBackground(comment.getDisplay().getSystemColor(SWT.COLOR_WIDGET_BACKGROUND));
			comment.setToolTipText(GasMessages.GasLabel_ReadOnly);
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
		// The section title comes from the message bundle, not from the edited element.
		return GasMessages.GasLabel_Part_Title;
	}

}
