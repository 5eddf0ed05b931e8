/*
 * Builds an SWT form for editing an extern directive element and relays what the user does in it
 * to an EEF properties edition component as change events. createFigure makes a three-column grid
 * composite, and createControls lays out a composition sequence that a PartComposer turns into
 * widgets by sending each key to one create method. The sequence holds name, label and symbol text
 * rows, a Flow group with container, predecessor and successor reference combos, and a comment
 * area. The text fields commit their value on focus loss or Enter, and the combo listeners send
 * set, create and edit events. The component pushes model values back through the set and init
 * methods, which also apply the read-only state. The get methods read straight from the widgets,
 * so createFigure must run before any of them.
 */
package com.ralvelor.s32ds.gte.gas.parts.impl;

import com.ralvelor.s32ds.gte.gas.parts.GasExternDirectivePropertiesEditionPart;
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
 * Keeps one SWT widget per editable feature and implements both the generic SWT part contract and
 * the extern-directive part interface, so the edition component can drive it through typed setters
 * and read it through typed getters.
 */
public class GasExternDirectivePropertiesEditionPartImpl extends CompositePropertiesEditionPart implements ISWTPropertiesEditionPart, GasExternDirectivePropertiesEditionPart {

	/**
	 * Single-line text widgets for the three string features. Each is assigned only by its create
	 * method, and its getter returns the widget text as typed, so an empty field reads back as an
	 * empty string.
	 */
	protected Text name;
	protected Text label;
	protected Text symbol;
	/**
	 * Reference combo for the container feature. initContainer and setContainer both leave it
	 * disabled with the read-only tooltip, so after either call the user can see the value but not
	 * pick another.
	 */
	protected AdvancedEObjectFlatComboViewer container;
	/**
	 * Handed to the combo's constructor when the container row is built. Filters added later go
	 * through addFilterToContainer and addBusinessFilterToContainer instead.
	 */
	protected ViewerFilter containerFilter;

	/**
	 * Combo and constructor filter for the predecessor reference, handled exactly like the
	 * container pair.
	 */
	protected AdvancedEObjectFlatComboViewer predecessor;
	protected ViewerFilter predecessorFilter;

	/**
	 * Combo and constructor filter for the successor reference, handled exactly like the container
	 * pair.
	 */
	protected AdvancedEObjectFlatComboViewer successor;
	protected ViewerFilter successorFilter;

	/**
	 * Multi-line text widget for the comment. Unlike the single-line fields, it commits only when
	 * it loses focus.
	 */
	protected Text comment;



	/**
	 * Default constructor
	 * 
	 */
	public GasExternDirectivePropertiesEditionPartImpl(IPropertiesEditionComponent editionComponent) {
		super(editionComponent);
	}

	/**
	 * Creates the root composite, stores it in the inherited view field and fills it. The grid has
	 * three columns because each row adds three cells: a description label, the editing widget and
	 * a help button.
	 */
	public Composite createFigure(final Composite parent) {
		view = new Composite(parent, SWT.NONE);
		GridLayout layout = new GridLayout();
		layout.numColumns = 3;
		view.setLayout(layout);
		createControls(view);
		return view;
	}

	/**
	 * Declares the order in which the rows appear. A PartComposer then walks this sequence and
	 * asks addToPart to build each key. Reordering or removing addStep calls moves or drops rows
	 * without any change to the create methods.
	 */
	public void createControls(final Composite view) { 
		CompositionSequence gasExternDirectiveStep = new BindingCompositionSequence(propertiesEditionComponent);
		gasExternDirectiveStep.addStep(GasViewsRepository.GasExternDirective.name);
		gasExternDirectiveStep.addStep(GasViewsRepository.GasExternDirective.label);
		gasExternDirectiveStep.addStep(GasViewsRepository.GasExternDirective.symbol);
		// The Flow step is keyed by a class rather than by a field constant. Its three child steps
		// are nested under it, so the reference rows come after the group and before the comment
		// row.
		CompositionStep flowStep = gasExternDirectiveStep.addStep(GasViewsRepository.GasExternDirective.Flow.class);
		flowStep.addStep(GasViewsRepository.GasExternDirective.Flow.container);
		flowStep.addStep(GasViewsRepository.GasExternDirective.Flow.predecessor);
		flowStep.addStep(GasViewsRepository.GasExternDirective.Flow.successor);
		gasExternDirectiveStep.addStep(GasViewsRepository.GasExternDirective.comment);
		
		
		composer = new PartComposer(gasExternDirectiveStep) {

			// Keys are compared by identity, so they must be the same constants registered in the
			// sequence. A key that matches nothing adds no widgets and returns parent unchanged.
			// Field rows also return parent, while the Flow key returns the new group instead.
			@Override
			public Composite addToPart(Composite parent, Object key) {
				if (key == GasViewsRepository.GasExternDirective.name) {
					return createNameText(parent);
				}
				if (key == GasViewsRepository.GasExternDirective.label) {
					return createLabelText(parent);
				}
				if (key == GasViewsRepository.GasExternDirective.symbol) {
					return createSymbolText(parent);
				}
				if (key == GasViewsRepository.GasExternDirective.Flow.class) {
					return createFlowGroup(parent);
				}
				if (key == GasViewsRepository.GasExternDirective.Flow.container) {
					return createContainerAdvancedFlatComboViewer(parent);
				}
				if (key == GasViewsRepository.GasExternDirective.Flow.predecessor) {
					return createPredecessorAdvancedFlatComboViewer(parent);
				}
				if (key == GasViewsRepository.GasExternDirective.Flow.successor) {
					return createSuccessorAdvancedFlatComboViewer(parent);
				}
				if (key == GasViewsRepository.GasExternDirective.comment) {
					return createCommentTextarea(parent);
				}
				return parent;
			}
		};
		// The widgets exist only after this call. Until then every widget field is null, and any
		// getter or setter would fail on it.
		composer.compose(view);
	}

	/**
	 * Builds one three-cell row: description label, horizontally filling text field and help
	 * button. The field commits its full text as a SET event both on focus loss and on Enter. For
	 * example, pressing Enter and then tabbing away sends the same value twice.
	 */
	protected Composite createNameText(Composite parent) {
		createDescription(parent, GasViewsRepository.GasExternDirective.name, GasMessages.GasExternDirectivePropertiesEditionPart_NameLabel);
		name = SWTUtils.createScrollableText(parent, SWT.BORDER);
		GridData nameData = new GridData(GridData.FILL_HORIZONTAL);
		name.setLayoutData(nameData);
		name.addFocusListener(new FocusAdapter() {

			/**
			 * @see org.eclipse.swt.events.FocusAdapter#focusLost(org.eclipse.swt.events.FocusEvent)
			 * 
			 */
			public void focusLost(FocusEvent e) {
				// Skips the event when no component is attached.
				if (propertiesEditionComponent != null)
					propertiesEditionComponent.firePropertiesChanged(new PropertiesEditionEvent(GasExternDirectivePropertiesEditionPartImpl.this, GasViewsRepository.GasExternDirective.name,
												PropertiesEditionEvent.COMMIT, PropertiesEditionEvent.SET, null, name.getText()));
			}

		});
		name.addKeyListener(new KeyAdapter() {

			/**
			 * @see org.eclipse.swt.events.KeyAdapter#keyPressed(org.eclipse.swt.events.KeyEvent)
			 * 
			 */	
			public void keyPressed(KeyEvent e) {
				// Only the carriage-return character commits. Other keys change the text locally
				// until focus leaves the field.
				if (e.character == SWT.CR) {
					if (propertiesEditionComponent != null)
						propertiesEditionComponent.firePropertiesChanged(new PropertiesEditionEvent(GasExternDirectivePropertiesEditionPartImpl.this, GasViewsRepository.GasExternDirective.name,
												PropertiesEditionEvent.COMMIT, PropertiesEditionEvent.SET, null, name.getText()));
				}
			}

		});
		// Tags the widget with its view key and the EEF widget kind "eef::Text".
		EditingUtils.setID(name, GasViewsRepository.GasExternDirective.name);
		EditingUtils.setEEFtype(name, "eef::Text"); //$NON-NLS-1$
		// The help content is looked up by the same view key, for the SWT kind of view.
		SWTUtils.createHelpButton(parent, propertiesEditionComponent.getHelpContent(GasViewsRepository.GasExternDirective.name, GasViewsRepository.SWT_KIND), null);
		return parent;
	}

	/**
	 * Same row layout and commit behaviour as the name field, here for the label feature. Only the
	 * key, the message and the widget field differ.
	 */
	protected Composite createLabelText(Composite parent) {
		createDescription(parent, GasViewsRepository.GasExternDirective.label, GasMessages.GasExternDirectivePropertiesEditionPart_LabelLabel);
		label = SWTUtils.createScrollableText(parent, SWT.BORDER);
		GridData labelData = new GridData(GridData.FILL_HORIZONTAL);
		label.setLayoutData(labelData);
		label.addFocusListener(new FocusAdapter() {

			/**
			 * @see org.eclipse.swt.events.FocusAdapter#focusLost(org.eclipse.swt.events.FocusEvent)
			 * 
			 */
			public void focusLost(FocusEvent e) {
				if (propertiesEditionComponent != null)
					propertiesEditionComponent.firePropertiesChanged(new PropertiesEditionEvent(GasExternDirectivePropertiesEditionPartImpl.this, GasViewsRepository.GasExternDirective.label,
												PropertiesEditionEvent.COMMIT, PropertiesEditionEvent.SET, null, label.getText()));
			}

		});
		label.addKeyListener(new KeyAdapter() {

			/**
			 * @see org.eclipse.swt.events.KeyAdapter#keyPressed(org.eclipse.swt.events.KeyEvent)
			 * 
			 */	
			public void keyPressed(KeyEvent e) {
				if (e.character == SWT.CR) {
					if (propertiesEditionComponent != null)
						propertiesEditionComponent.firePropertiesChanged(new PropertiesEditionEvent(GasExternDirectivePropertiesEditionPartImpl.this, GasViewsRepository.GasExternDirective.label,
												PropertiesEditionEvent.COMMIT, PropertiesEditionEvent.SET, null, label.getText()));
				}
			}

		});
		EditingUtils.setID(label, GasViewsRepository.GasExternDirective.label);
		EditingUtils.setEEFtype(label, "eef::Text"); //$NON-NLS-1$
		SWTUtils.createHelpButton(parent, propertiesEditionComponent.getHelpContent(GasViewsRepository.GasExternDirective.label, GasViewsRepository.SWT_KIND), null);
		return parent;
	}

	/**
	 * Same row layout and commit behaviour as the name field, here for the symbol feature.
	 */
	protected Composite createSymbolText(Composite parent) {
		createDescription(parent, GasViewsRepository.GasExternDirective.symbol, GasMessages.GasExternDirectivePropertiesEditionPart_SymbolLabel);
		symbol = SWTUtils.createScrollableText(parent, SWT.BORDER);
		GridData symbolData = new GridData(GridData.FILL_HORIZONTAL);
		symbol.setLayoutData(symbolData);
		symbol.addFocusListener(new FocusAdapter() {

			/**
			 * @see org.eclipse.swt.events.FocusAdapter#focusLost(org.eclipse.swt.events.FocusEvent)
			 * 
			 */
			public void focusLost(FocusEvent e) {
				if (propertiesEditionComponent != null)
					propertiesEditionComponent.firePropertiesChanged(new PropertiesEditionEvent(GasExternDirectivePropertiesEditionPartImpl.this, GasViewsRepository.GasExternDirective.symbol,
												PropertiesEditionEvent.COMMIT, PropertiesEditionEvent.SET, null, symbol.getText()));
			}

		});
		symbol.addKeyListener(new KeyAdapter() {

			/**
			 * @see org.eclipse.swt.events.KeyAdapter#keyPressed(org.eclipse.swt.events.KeyEvent)
			 * 
			 */	
			public void keyPressed(KeyEvent e) {
				if (e.character == SWT.CR) {
					if (propertiesEditionComponent != null)
						propertiesEditionComponent.firePropertiesChanged(new PropertiesEditionEvent(GasExternDirectivePropertiesEditionPartImpl.this, GasViewsRepository.GasExternDirective.symbol,
												PropertiesEditionEvent.COMMIT, PropertiesEditionEvent.SET, null, symbol.getText()));
				}
			}

		});
		EditingUtils.setID(symbol, GasViewsRepository.GasExternDirective.symbol);
		EditingUtils.setEEFtype(symbol, "eef::Text"); //$NON-NLS-1$
		SWTUtils.createHelpButton(parent, propertiesEditionComponent.getHelpContent(GasViewsRepository.GasExternDirective.symbol, GasViewsRepository.SWT_KIND), null);
		return parent;
	}

	/**
	 * Creates a titled group that spans all three columns of the outer grid and has its own
	 * three-column grid, so the nested reference rows line up like the outer ones. It returns the
	 * group rather than parent.
	 */
	protected Composite createFlowGroup(Composite parent) {
		Group flowGroup = new Group(parent, SWT.NONE);
		flowGroup.setText(GasMessages.GasExternDirectivePropertiesEditionPart_FlowGroupLabel);
		GridData flowGroupData = new GridData(GridData.FILL_HORIZONTAL);
		flowGroupData.horizontalSpan = 3;
		flowGroup.setLayoutData(flowGroupData);
		GridLayout flowGroupLayout = new GridLayout();
		flowGroupLayout.numColumns = 3;
		flowGroup.setLayout(flowGroupLayout);
		return flowGroup;
	}

	/**
	 * Builds a reference row: description label, flat combo viewer over the inherited resourceSet
	 * and the editing context's adapter factory, and help button. The listener turns viewer
	 * actions into COMMIT events on the container key. A set carries the chosen element. A create
	 * sends ADD with no value and then returns what the combo selects. An edit sends the element
	 * with event kind 9.
	 */
	protected Composite createContainerAdvancedFlatComboViewer(Composite parent) {
		createDescription(parent, GasViewsRepository.GasExternDirective.Flow.container, GasMessages.GasExternDirectivePropertiesEditionPart_ContainerLabel);
		AbstractAdvancedEObjectFlatComboViewer.EObjectFlatComboViewerListener listener = new AbstractAdvancedEObjectFlatComboViewer.EObjectFlatComboViewerListener() {
			public void handleSet(EObject element) {
				propertiesEditionComponent.firePropertiesChanged(new PropertiesEditionEvent(GasExternDirectivePropertiesEditionPartImpl.this, GasViewsRepository.GasExternDirective.Flow.container, 
										PropertiesEditionEvent.COMMIT, PropertiesEditionEvent.SET, null, element));	
			}
			// Navigation requests are ignored.
			public void navigateTo(EObject element) {
			}
			public EObject handleCreate(){
				propertiesEditionComponent.firePropertiesChanged(new PropertiesEditionEvent(GasExternDirectivePropertiesEditionPartImpl.this, GasViewsRepository.GasExternDirective.Flow.container, 
										PropertiesEditionEvent.COMMIT, PropertiesEditionEvent.ADD, null, null));
				// The result is read back from the combo after the ADD event has been handled, so
				// it is whatever selection that handling left in place.
				return getContainer();
			}
			public void handleEdit(EObject element){
				propertiesEditionComponent.firePropertiesChanged(new PropertiesEditionEvent(GasExternDirectivePropertiesEditionPartImpl.this, GasViewsRepository.GasExternDirective.Flow.container, 
										PropertiesEditionEvent.COMMIT, 9, null, element));
			}
		};
		// Built after the listener so that the listener can be passed in at construction.
		// createControls then places the viewer's widgets in parent as the middle cell of the row.
		container = new AdvancedEObjectFlatComboViewer(getDescription(GasViewsRepository.GasExternDirective.Flow.container, GasMessages.GasExternDirectivePropertiesEditionPart_ContainerLabel), resourceSet, containerFilter, propertiesEditionComponent.getEditingContext().getAdapterFactory(), listener);
		container.createControls(parent);
		GridData containerData = new GridData(GridData.FILL_HORIZONTAL);
		container.setLayoutData(containerData);
		container.setID(GasViewsRepository.GasExternDirective.Flow.container);
		SWTUtils.createHelpButton(parent, propertiesEditionComponent.getHelpContent(GasViewsRepository.GasExternDirective.Flow.container, GasViewsRepository.SWT_KIND), null);
		return parent;
	}

	/**
	 * Same construction as the container row, with every event keyed to the predecessor feature
	 * and handleCreate returning getPredecessor.
	 */
	protected Composite createPredecessorAdvancedFlatComboViewer(Composite parent) {
		createDescription(parent, GasViewsRepository.GasExternDirective.Flow.predecessor, GasMessages.GasExternDirectivePropertiesEditionPart_PredecessorLabel);
		AbstractAdvancedEObjectFlatComboViewer.EObjectFlatComboViewerListener listener = new AbstractAdvancedEObjectFlatComboViewer.EObjectFlatComboViewerListener() {
			public void handleSet(EObject element) {
				propertiesEditionComponent.firePropertiesChanged(new PropertiesEditionEvent(GasExternDirectivePropertiesEditionPartImpl.this, GasViewsRepository.GasExternDirective.Flow.predecessor, 
										PropertiesEditionEvent.COMMIT, PropertiesEditionEvent.SET, null, element));	
			}
			public void navigateTo(EObject element) {
			}
			public EObject handleCreate(){
				propertiesEditionComponent.firePropertiesChanged(new PropertiesEditionEvent(GasExternDirectivePropertiesEditionPartImpl.this, GasViewsRepository.GasExternDirective.Flow.predecessor, 
										PropertiesEditionEvent.COMMIT, PropertiesEditionEvent.ADD, null, null));
				return getPredecessor();
			}
			public void handleEdit(EObject element){
				propertiesEditionComponent.firePropertiesChanged(new PropertiesEditionEvent(GasExternDirectivePropertiesEditionPartImpl.this, GasViewsRepository.GasExternDirective.Flow.predecessor, 
										PropertiesEditionEvent.COMMIT, 9, null, element));
			}
		};
		predecessor = new AdvancedEObjectFlatComboViewer(getDescription(GasViewsRepository.GasExternDirective.Flow.predecessor, GasMessages.GasExternDirectivePropertiesEditionPart_PredecessorLabel), resourceSet, predecessorFilter, propertiesEditionComponent.getEditingContext().getAdapterFactory(), listener);
		predecessor.createControls(parent);
		GridData predecessorData = new GridData(GridData.FILL_HORIZONTAL);
		predecessor.setLayoutData(predecessorData);
		predecessor.setID(GasViewsRepository.GasExternDirective.Flow.predecessor);
		SWTUtils.createHelpButton(parent, propertiesEditionComponent.getHelpContent(GasViewsRepository.GasExternDirective.Flow.predecessor, GasViewsRepository.SWT_KIND), null);
		return parent;
	}

	/**
	 * Same construction as the container row, with every event keyed to the successor feature and
	 * handleCreate returning getSuccessor.
	 */
	protected Composite createSuccessorAdvancedFlatComboViewer(Composite parent) {
		createDescription(parent, GasViewsRepository.GasExternDirective.Flow.successor, GasMessages.GasExternDirectivePropertiesEditionPart_SuccessorLabel);
		AbstractAdvancedEObjectFlatComboViewer.EObjectFlatComboViewerListener listener = new AbstractAdvancedEObjectFlatComboViewer.EObjectFlatComboViewerListener() {
			public void handleSet(EObject element) {
				propertiesEditionComponent.firePropertiesChanged(new PropertiesEditionEvent(GasExternDirectivePropertiesEditionPartImpl.this, GasViewsRepository.GasExternDirective.Flow.successor, 
										PropertiesEditionEvent.COMMIT, PropertiesEditionEvent.SET, null, element));	
			}
			public void navigateTo(EObject element) {
			}
			public EObject handleCreate(){
				propertiesEditionComponent.firePropertiesChanged(new PropertiesEditionEvent(GasExternDirectivePropertiesEditionPartImpl.this, GasViewsRepository.GasExternDirective.Flow.successor, 
										PropertiesEditionEvent.COMMIT, PropertiesEditionEvent.ADD, null, null));
				return getSuccessor();
			}
			public void handleEdit(EObject element){
				propertiesEditionComponent.firePropertiesChanged(new PropertiesEditionEvent(GasExternDirectivePropertiesEditionPartImpl.this, GasViewsRepository.GasExternDirective.Flow.successor, 
										PropertiesEditionEvent.COMMIT, 9, null, element));
			}
		};
		successor = new AdvancedEObjectFlatComboViewer(getDescription(GasViewsRepository.GasExternDirective.Flow.successor, GasMessages.GasExternDirectivePropertiesEditionPart_SuccessorLabel), resourceSet, successorFilter, propertiesEditionComponent.getEditingContext().getAdapterFactory(), listener);
		successor.createControls(parent);
		GridData successorData = new GridData(GridData.FILL_HORIZONTAL);
		successor.setLayoutData(successorData);
		successor.setID(GasViewsRepository.GasExternDirective.Flow.successor);
		SWTUtils.createHelpButton(parent, propertiesEditionComponent.getHelpContent(GasViewsRepository.GasExternDirective.Flow.successor, GasViewsRepository.SWT_KIND), null);
		return parent;
	}

	/**
	 * Lays the comment out over two rows. The description label spans all three columns by itself.
	 * The text area then spans two columns beside the help button, which keeps three cells per
	 * row. The hints of 80 by 200 pixels give the wrapping, vertically scrolling area its starting
	 * size.
	 */
	protected Composite createCommentTextarea(Composite parent) {
		Label commentLabel = createDescription(parent, GasViewsRepository.GasExternDirective.comment, GasMessages.GasExternDirectivePropertiesEditionPart_CommentLabel);
		GridData commentLabelData = new GridData(GridData.FILL_HORIZONTAL);
		commentLabelData.horizontalSpan = 3;
		commentLabel.setLayoutData(commentLabelData);
		comment = SWTUtils.createScrollableText(parent, SWT.BORDER | SWT.MULTI | SWT.WRAP | SWT.V_SCROLL);
		GridData commentData = new GridData(GridData.FILL_HORIZONTAL);
		commentData.horizontalSpan = 2;
		commentData.heightHint = 80;
		commentData.widthHint = 200;
		comment.setLayoutData(commentData);
		// Only focus loss commits here. There is no key listener, so Enter in this multi-line area
		// adds a line break instead of sending an event.
		comment.addFocusListener(new FocusAdapter() {

			/**
			 * @see org.eclipse.swt.events.FocusAdapter#focusLost(org.eclipse.swt.events.FocusEvent)
			 * 
			 */
			public void focusLost(FocusEvent e) {
				if (propertiesEditionComponent != null)
					propertiesEditionComponent.firePropertiesChanged(new PropertiesEditionEvent(GasExternDirectivePropertiesEditionPartImpl.this, GasViewsRepository.GasExternDirective.comment,
												PropertiesEditionEvent.COMMIT, PropertiesEditionEvent.SET, null, comment.getText()));
			}

		});
		EditingUtils.setID(comment, GasViewsRepository.GasExternDirective.comment);
		// Tagged as a textarea, unlike the three single-line fields.
		EditingUtils.setEEFtype(comment, "eef::Textarea"); //$NON-NLS-1$
		SWTUtils.createHelpButton(parent, propertiesEditionComponent.getHelpContent(GasViewsRepository.GasExternDirective.comment, GasViewsRepository.SWT_KIND), null);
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
	 * @see com.ralvelor.s32ds.gte.gas.parts.GasExternDirectivePropertiesEditionPart#getName()
	 * 
	 */
	public String getName() {
		// Reads the live widget text, so it includes typing that has not been committed yet.
		return name.getText();
	}

	/**
	 * {@inheritDoc}
	 * 
	 * @see com.ralvelor.s32ds.gte.gas.parts.GasExternDirectivePropertiesEditionPart#setName(String newValue)
	 * 
	 */
	public void setName(String newValue) {
		// A null value becomes an empty field. After that, the name field is disabled with the
		// read-only tooltip on every call, without consulting isReadOnly as the label, symbol and
		// comment setters do.
		if (newValue != null) {
			name.setText(newValue);
		} else {
			name.setText("");
		}
		name.setEnabled(false);
		name.setToolTipText(GasMessages.GasExternDirective_ReadOnly);
	}


	/**
	 * {@inheritDoc}
	 * 
	 * @see com.ralvelor.s32ds.gte.gas.parts.GasExternDirectivePropertiesEditionPart#getLabel()
	 * 
	 */
	public String getLabel() {
		return label.getText();
	}

	/**
	 * {@inheritDoc}
	 * 
	 * @see com.ralvelor.s32ds.gte.gas.parts.GasExternDirectivePropertiesEditionPart#setLabel(String newValue)
	 * 
	 */
	public void setLabel(String newValue) {
		if (newValue != null) {
			label.setText(newValue);
		} else {
			label.setText("");
		}
		// Enablement follows the component's read-only answer for this key. Each branch acts only
		// when the state must change. A read-only key on an enabled field disables it and sets the
		// tooltip. An editable key on a disabled field re-enables it, and the tooltip from the
		// earlier disable stays.
		boolean eefElementEditorReadOnlyState = isReadOnly(GasViewsRepository.GasExternDirective.label);
		if (eefElementEditorReadOnlyState && label.isEnabled()) {
			label.setEnabled(false);
			label.setToolTipText(GasMessages.GasExternDirective_ReadOnly);
		} else if (!eefElementEditorReadOnlyState && !label.isEnabled()) {
			label.setEnabled(true);
		}	
		
	}


	/**
	 * {@inheritDoc}
	 * 
	 * @see com.ralvelor.s32ds.gte.gas.parts.GasExternDirectivePropertiesEditionPart#getSymbol()
	 * 
	 */
	public String getSymbol() {
		return symbol.getText();
	}

	/**
	 * {@inheritDoc}
	 * 
	 * @see com.ralvelor.s32ds.gte.gas.parts.GasExternDirectivePropertiesEditionPart#setSymbol(String newValue)
	 * 
	 */
	public void setSymbol(String newValue) {
		if (newValue != null) {
			symbol.setText(newValue);
		} else {
			symbol.setText("");
		}
		// Same null handling and read-only toggle as setLabel, applied to the symbol field.
		boolean eefElementEditorReadOnlyState = isReadOnly(GasViewsRepository.GasExternDirective.symbol);
		if (eefElementEditorReadOnlyState && symbol.isEnabled()) {
			symbol.setEnabled(false);
			symbol.setToolTipText(GasMessages.GasExternDirective_ReadOnly);
		} else if (!eefElementEditorReadOnlyState && !symbol.isEnabled()) {
			symbol.setEnabled(true);
		}	
		
	}


	/**
	 * {@inheritDoc}
	 * 
	 * @see com.ralvelor.s32ds.gte.gas.parts.GasExternDirectivePropertiesEditionPart#getContainer()
	 * 
	 */
	public EObject getContainer() {
		// Returns the combo's current selection, which follows the last init or set call or a pick
		// made through the viewer.
		return container.getSelection();
	}

	/**
	 * {@inheritDoc}
	 * 
	 * @see com.ralvelor.s32ds.gte.gas.parts.GasExternDirectivePropertiesEditionPart#initContainer(EObjectFlatComboSettings settings)
	 */
	public void initContainer(EObjectFlatComboSettings settings) {
		// Gives the combo its settings as input. The stored value is selected only when the
		// inherited current element is set. In both cases the combo ends disabled with the
		// read-only tooltip.
		container.setInput(settings);
		if (current != null) {
			container.setSelection(new StructuredSelection(settings.getValue()));
		}
		container.setEnabled(false);
		container.setToolTipText(GasMessages.GasExternDirective_ReadOnly);
	}


	/**
	 * {@inheritDoc}
	 * 
	 * @see com.ralvelor.s32ds.gte.gas.parts.GasExternDirectivePropertiesEditionPart#setContainer(EObject newValue)
	 * 
	 */
	public void setContainer(EObject newValue) {
		// A null value clears the selection with an empty StructuredSelection instead of passing
		// null to the viewer.
		if (newValue != null) {
			container.setSelection(new StructuredSelection(newValue));
		} else {
			container.setSelection(new StructuredSelection());
		}
		// The combo is disabled again on every set, so no method of this class re-enables it.
		container.setEnabled(false);
		container.setToolTipText(GasMessages.GasExternDirective_ReadOnly);
	}

	/**
	 * {@inheritDoc}
	 * 
	 * @see com.ralvelor.s32ds.gte.gas.parts.GasExternDirectivePropertiesEditionPart#setContainerButtonMode(ButtonsModeEnum newValue)
	 */
	public void setContainerButtonMode(ButtonsModeEnum newValue) {
		// Passes the button mode straight to the combo.
		container.setButtonMode(newValue);
	}

	/**
	 * {@inheritDoc}
	 * 
	 * @see com.ralvelor.s32ds.gte.gas.parts.GasExternDirectivePropertiesEditionPart#addFilterToContainer(ViewerFilter filter)
	 * 
	 */
	public void addFilterToContainer(ViewerFilter filter) {
		// Uses the viewer's addFilter; business-rule filters go through
		// addBusinessFilterToContainer.
		container.addFilter(filter);
	}

	/**
	 * {@inheritDoc}
	 * 
	 * @see com.ralvelor.s32ds.gte.gas.parts.GasExternDirectivePropertiesEditionPart#addBusinessFilterToContainer(ViewerFilter filter)
	 * 
	 */
	public void addBusinessFilterToContainer(ViewerFilter filter) {
		container.addBusinessRuleFilter(filter);
	}



	/**
	 * {@inheritDoc}
	 * 
	 * @see com.ralvelor.s32ds.gte.gas.parts.GasExternDirectivePropertiesEditionPart#getPredecessor()
	 * 
	 */
	public EObject getPredecessor() {
		return predecessor.getSelection();
	}

	/**
	 * {@inheritDoc}
	 * 
	 * @see com.ralvelor.s32ds.gte.gas.parts.GasExternDirectivePropertiesEditionPart#initPredecessor(EObjectFlatComboSettings settings)
	 */
	public void initPredecessor(EObjectFlatComboSettings settings) {
		// Same input, conditional selection and forced disable as initContainer, for the
		// predecessor combo.
		predecessor.setInput(settings);
		if (current != null) {
			predecessor.setSelection(new StructuredSelection(settings.getValue()));
		}
		predecessor.setEnabled(false);
		predecessor.setToolTipText(GasMessages.GasExternDirective_ReadOnly);
	}


	/**
	 * {@inheritDoc}
	 * 
	 * @see com.ralvelor.s32ds.gte.gas.parts.GasExternDirectivePropertiesEditionPart#setPredecessor(EObject newValue)
	 * 
	 */
	public void setPredecessor(EObject newValue) {
		// Null clears the selection. The combo always ends disabled, as in setContainer.
		if (newValue != null) {
			predecessor.setSelection(new StructuredSelection(newValue));
		} else {
			predecessor.setSelection(new StructuredSelection());
		}
		predecessor.setEnabled(false);
		predecessor.setToolTipText(GasMessages.GasExternDirective_ReadOnly);
	}

	/**
	 * {@inheritDoc}
	 * 
	 * @see com.ralvelor.s32ds.gte.gas.parts.GasExternDirectivePropertiesEditionPart#setPredecessorButtonMode(ButtonsModeEnum newValue)
	 */
	public void setPredecessorButtonMode(ButtonsModeEnum newValue) {
		predecessor.setButtonMode(newValue);
	}

	/**
	 * {@inheritDoc}
	 * 
	 * @see com.ralvelor.s32ds.gte.gas.parts.GasExternDirectivePropertiesEditionPart#addFilterToPredecessor(ViewerFilter filter)
	 * 
	 */
	public void addFilterToPredecessor(ViewerFilter filter) {
		predecessor.addFilter(filter);
	}

	/**
	 * {@inheritDoc}
	 * 
	 * @see com.ralvelor.s32ds.gte.gas.parts.GasExternDirectivePropertiesEditionPart#addBusinessFilterToPredecessor(ViewerFilter filter)
	 * 
	 */
	public void addBusinessFilterToPredecessor(ViewerFilter filter) {
		predecessor.addBusinessRuleFilter(filter);
	}



	/**
	 * {@inheritDoc}
	 * 
	 * @see com.ralvelor.s32ds.gte.gas.parts.GasExternDirectivePropertiesEditionPart#getSuccessor()
	 * 
	 */
	public EObject getSuccessor() {
		return successor.getSelection();
	}

	/**
	 * {@inheritDoc}
	 * 
	 * @see com.ralvelor.s32ds.gte.gas.parts.GasExternDirectivePropertiesEditionPart#initSuccessor(EObjectFlatComboSettings settings)
	 */
	public void initSuccessor(EObjectFlatComboSettings settings) {
		// Same input, conditional selection and forced disable as initContainer, for the successor
		// combo.
		successor.setInput(settings);
		if (current != null) {
			successor.setSelection(new StructuredSelection(settings.getValue()));
		}
		successor.setEnabled(false);
		successor.setToolTipText(GasMessages.GasExternDirective_ReadOnly);
	}


	/**
	 * {@inheritDoc}
	 * 
	 * @see com.ralvelor.s32ds.gte.gas.parts.GasExternDirectivePropertiesEditionPart#setSuccessor(EObject newValue)
	 * 
	 */
	public void setSuccessor(EObject newValue) {
		// Null clears the selection. The combo always ends disabled, as in setContainer.
		if (newValue != null) {
			successor.setSelection(new StructuredSelection(newValue));
		} else {
			successor.setSelection(new StructuredSelection());
		}
		successor.setEnabled(false);
		successor.setToolTipText(GasMessages.GasExternDirective_ReadOnly);
	}

	/**
	 * {@inheritDoc}
	 * 
	 * @see com.ralvelor.s32ds.gte.gas.parts.GasExternDirectivePropertiesEditionPart#setSuccessorButtonMode(ButtonsModeEnum newValue)
	 */
	public void setSuccessorButtonMode(ButtonsModeEnum newValue) {
		successor.setButtonMode(newValue);
	}

	/**
	 * {@inheritDoc}
	 * 
	 * @see com.ralvelor.s32ds.gte.gas.parts.GasExternDirectivePropertiesEditionPart#addFilterToSuccessor(ViewerFilter filter)
	 * 
	 */
	public void addFilterToSuccessor(ViewerFilter filter) {
		successor.addFilter(filter);
	}

	/**
	 * {@inheritDoc}
	 * 
	 * @see com.ralvelor.s32ds.gte.gas.parts.GasExternDirectivePropertiesEditionPart#addBusinessFilterToSuccessor(ViewerFilter filter)
	 * 
	 */
	public void addBusinessFilterToSuccessor(ViewerFilter filter) {
		successor.addBusinessRuleFilter(filter);
	}



	/**
	 * {@inheritDoc}
	 * 
	 * @see com.ralvelor.s32ds.gte.gas.parts.GasExternDirectivePropertiesEditionPart#getComment()
	 * 
	 */
	public String getComment() {
		// Reads the live text of the area, including line breaks the user has typed.
		return comment.getText();
	}

	/**
	 * {@inheritDoc}
	 * 
	 * @see com.ralvelor.s32ds.gte.gas.parts.GasExternDirectivePropertiesEditionPart#setComment(String newValue)
	 * 
	 */
	public void setComment(String newValue) {
		if (newValue != null) {
			comment.setText(newValue);
		} else {
			comment.setText("");
		}
		// Same read-only toggle as setLabel, plus a fill with the system widget-background colour
		// when disabling. Re-enabling leaves both that background and the tooltip as they were.
		boolean eefElementEditorReadOnlyState = isReadOnly(GasViewsRepository.GasExternDirective.comment);
		if (eefElementEditorReadOnlyState && comment.isEnabled()) {
			comment.setEnabled(false);
			comment.setBackground(comment.getDisplay().getSystemColor(SWT.COLOR_WIDGET_BACKGROUND));
			comment.setToolTipText(GasMessages.GasExternDirective_ReadOnly);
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
		// The title comes from the message bundle rather than a literal string.
		return GasMessages.GasExternDirective_Part_Title;
	}

}
