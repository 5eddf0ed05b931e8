/*
 * Builds and drives a form-based property editor for a global directive model object, with three
 * single-line text fields, a collapsible Flow section holding three model-reference combo viewers,
 * and a multi-line comment field. createFigure wraps a three-column form body, and createControls
 * lays out an ordered composition sequence whose step keys an anonymous PartComposer maps to the
 * create methods. User edits travel outward as PropertiesEditionEvents sent to the shared
 * propertiesEditionComponent: on focus loss and Enter for text fields, and through listener
 * callbacks for the combo viewers. Model values travel inward through the set and init methods,
 * which also set each widget's enabled state. The widget fields stay null until createControls has
 * run, so every getter, setter and filter method must be called only after it.
 */
package com.ralvelor.s32ds.gte.gas.parts.forms;

import com.ralvelor.s32ds.gte.gas.parts.GasGlobalDirectivePropertiesEditionPart;
import com.ralvelor.s32ds.gte.gas.parts.GasViewsRepository;
import com.ralvelor.s32ds.gte.gas.providers.GasMessages;

import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.eef.runtime.api.component.IPropertiesEditionComponent;
import org.eclipse.emf.eef.runtime.api.notify.IPropertiesEditionEvent;
import org.eclipse.emf.eef.runtime.api.parts.IFormPropertiesEditionPart;
import org.eclipse.emf.eef.runtime.impl.notify.PropertiesEditionEvent;
import org.eclipse.emf.eef.runtime.part.impl.SectionPropertiesEditingPart;
import org.eclipse.emf.eef.runtime.ui.parts.PartComposer;
import org.eclipse.emf.eef.runtime.ui.parts.sequence.BindingCompositionSequence;
import org.eclipse.emf.eef.runtime.ui.parts.sequence.CompositionSequence;
import org.eclipse.emf.eef.runtime.ui.parts.sequence.CompositionStep;
import org.eclipse.emf.eef.runtime.ui.utils.EditingUtils;
import org.eclipse.emf.eef.runtime.ui.widgets.AbstractAdvancedEObjectFlatComboViewer;
import org.eclipse.emf.eef.runtime.ui.widgets.AdvancedEObjectFlatComboViewer;
import org.eclipse.emf.eef.runtime.ui.widgets.ButtonsModeEnum;
import org.eclipse.emf.eef.runtime.ui.widgets.FormUtils;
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
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.Text;
import org.eclipse.ui.forms.widgets.Form;
import org.eclipse.ui.forms.widgets.FormToolkit;
import org.eclipse.ui.forms.widgets.ScrolledForm;
import org.eclipse.ui.forms.widgets.Section;

/**
 * Form variant of the editing part; the editing component reads and writes the widgets through the
 * part interface's getters and setters, and the widgets report edits back through that same
 * component.
 */
public class GasGlobalDirectivePropertiesEditionPartForm extends SectionPropertiesEditingPart implements IFormPropertiesEditionPart, GasGlobalDirectivePropertiesEditionPart {

	/**
	 * Single-line text for the name; created in createNameText, and every call to setName disables
	 * it whatever the read-only rules say.
	 */
	protected Text name;
	/**
	 * Text for the label; unlike name, setLabel enables or disables it according to isReadOnly.
	 */
	protected Text label;
	/**
	 * Text for the symbol; setSymbol applies the same isReadOnly switching as the label.
	 */
	protected Text symbol;
	/**
	 * Combo viewer for the container reference, created inside the Flow section; every call to
	 * initContainer or setContainer disables it.
	 */
	protected AdvancedEObjectFlatComboViewer container;
	/**
	 * Passed to the container viewer's constructor when it is built; no shown code assigns it, and
	 * filters added later go through addFilterToContainer instead.
	 */
	protected ViewerFilter containerFilter;
	/**
	 * Predecessor reference viewer, built and handled exactly like container, with its own filter
	 * field next to it.
	 */
	protected AdvancedEObjectFlatComboViewer predecessor;
	protected ViewerFilter predecessorFilter;
	/**
	 * Successor reference viewer, built and handled exactly like container, with its own filter
	 * field next to it.
	 */
	protected AdvancedEObjectFlatComboViewer successor;
	protected ViewerFilter successorFilter;
	/**
	 * Multi-line text for the comment; it has no key listener, so its value goes out only on focus
	 * loss.
	 */
	protected Text comment;



	/**
	 * Leaves the editing component unset; one must be in place before createControls runs, because
	 * every create method asks it for help content and the reference viewers also ask it for the
	 * editing context.
	 */
	public GasGlobalDirectivePropertiesEditionPartForm() { super(); }

	/**
	 * @param editionComponent the {@link IPropertiesEditionComponent} that manage this part
	 * 
	 */
	public GasGlobalDirectivePropertiesEditionPartForm(IPropertiesEditionComponent editionComponent) {
		super(editionComponent);
	}

	/**
	 * {@inheritDoc}
	 *
	 * @see org.eclipse.emf.eef.runtime.api.parts.ISWTPropertiesEditionPart#
	 * createFigure(org.eclipse.swt.widgets.Composite, org.eclipse.ui.forms.widgets.FormToolkit)
	 * 
	 */
	public Composite createFigure(final Composite parent, final FormToolkit widgetFactory) {
		// The scrolled form, not its body, is returned, so when the fields need more height than
		// is visible the whole editor scrolls.
		ScrolledForm scrolledForm = widgetFactory.createScrolledForm(parent);
		Form form = scrolledForm.getForm();
		// The inherited view field is set to the form body so createControls builds into it and
		// other inherited code can reach the root composite.
		view = form.getBody();
		GridLayout layout = new GridLayout();
		// Three columns matches each row the create methods add: a description label, the editing
		// widget, then a help button.
		layout.numColumns = 3;
		view.setLayout(layout);
		createControls(widgetFactory, view);
		return scrolledForm;
	}

	/**
	 * {@inheritDoc}
	 *
	 * @see org.eclipse.emf.eef.runtime.api.parts.ISWTPropertiesEditionPart#
	 * createControls(org.eclipse.ui.forms.widgets.FormToolkit, org.eclipse.swt.widgets.Composite)
	 * 
	 */
	public void createControls(final FormToolkit widgetFactory, Composite view) {
		// The sequence is bound to the editing component, and the order of addStep calls below is
		// the order in which the widgets appear on the form.
		CompositionSequence gasGlobalDirectiveStep = new BindingCompositionSequence(propertiesEditionComponent);
		gasGlobalDirectiveStep.addStep(GasViewsRepository.GasGlobalDirective.name);
		gasGlobalDirectiveStep.addStep(GasViewsRepository.GasGlobalDirective.label);
		gasGlobalDirectiveStep.addStep(GasViewsRepository.GasGlobalDirective.symbol);
		// The Flow step is keyed by a class object rather than a field key, and the steps added to
		// it are its children; the composite returned for Flow (the section's inner group) becomes
		// the parent those three viewers are placed in.
		CompositionStep flowStep = gasGlobalDirectiveStep.addStep(GasViewsRepository.GasGlobalDirective.Flow.class);
		flowStep.addStep(GasViewsRepository.GasGlobalDirective.Flow.container);
		flowStep.addStep(GasViewsRepository.GasGlobalDirective.Flow.predecessor);
		flowStep.addStep(GasViewsRepository.GasGlobalDirective.Flow.successor);
		
		
		// Added to the top-level sequence after Flow, so the comment row sits below the
		// collapsible section instead of inside it.
		gasGlobalDirectiveStep.addStep(GasViewsRepository.GasGlobalDirective.comment);
		
		
		// Kept in the inherited composer field; compose calls addToPart once per step, passing
		// each step's key and the parent composite for that level.
		composer = new  PartComposer(gasGlobalDirectiveStep) {

			@Override
			public Composite addToPart(Composite parent, Object key) {
				// Keys are compared with ==, so a match depends on passing the very constant
				// objects held by GasViewsRepository, not merely equal ones.
				if (key == GasViewsRepository.GasGlobalDirective.name) {
					return createNameText(widgetFactory, parent);
				}
				if (key == GasViewsRepository.GasGlobalDirective.label) {
					return createLabelText(widgetFactory, parent);
				}
				if (key == GasViewsRepository.GasGlobalDirective.symbol) {
					return createSymbolText(widgetFactory, parent);
				}
				// Flow is the only key that returns a new composite; for the other keys the create
				// method returns the same parent it was given.
				if (key == GasViewsRepository.GasGlobalDirective.Flow.class) {
					return createFlowGroup(widgetFactory, parent);
				}
				if (key == GasViewsRepository.GasGlobalDirective.Flow.container) {
					return createContainerFlatComboViewer(parent, widgetFactory);
				}
				if (key == GasViewsRepository.GasGlobalDirective.Flow.predecessor) {
					return createPredecessorFlatComboViewer(parent, widgetFactory);
				}
				if (key == GasViewsRepository.GasGlobalDirective.Flow.successor) {
					return createSuccessorFlatComboViewer(parent, widgetFactory);
				}
				
				
				if (key == GasViewsRepository.GasGlobalDirective.comment) {
					return createCommentTextarea(widgetFactory, parent);
				}
				// An unknown key adds nothing and returns the parent unchanged, so later steps
				// keep building into the same composite.
				return parent;
			}
		};
		// Runs the sequence against the form body, creating every widget in step order and filling
		// the fields above.
		composer.compose(view);
	}

	/**
	 * Adds the name row to parent and returns parent, not the Text, so the next step keeps filling
	 * the same grid.
	 */
	protected Composite createNameText(FormToolkit widgetFactory, Composite parent) {
		// Places the description label in the first column, taking its text from GasMessages.
		createDescription(parent, GasViewsRepository.GasGlobalDirective.name, GasMessages.GasGlobalDirectivePropertiesEditionPart_NameLabel);
		name = widgetFactory.createText(parent, ""); //$NON-NLS-1$
		// The drawBorder data marks the flat form text for a border, and paintBordersFor on the
		// parent is what actually draws it; without both the field shows no outline.
		name.setData("FormWidgetFactory.drawBorder", "textBorder"); //$NON-NLS-1$ //$NON-NLS-2$
		widgetFactory.paintBordersFor(parent);
		// FILL_HORIZONTAL lets the text stretch across the middle column while the label and help
		// button keep their natural widths.
		GridData nameData = new GridData(GridData.FILL_HORIZONTAL);
		name.setLayoutData(nameData);
		name.addFocusListener(new FocusAdapter() {
			/**
			 * {@inheritDoc}
			 * 
			 * @see org.eclipse.swt.events.FocusAdapter#focusLost(org.eclipse.swt.events.FocusEvent)
			 */
			public void focusLost(FocusEvent e) {
				// Guarded because the no-argument constructor can leave the component unset;
				// without this check a focus change would throw.
				if (propertiesEditionComponent != null) {
					// On focus loss two events go out with the current text: first one tagged 1,
					// 1, then one tagged 10, 11, both keyed to name.
					propertiesEditionComponent.firePropertiesChanged(new PropertiesEditionEvent(GasGlobalDirectivePropertiesEditionPartForm.this, GasViewsRepository.GasGlobalDirective.name, 1, 1, null, name.getText()));
					propertiesEditionComponent.firePropertiesChanged(new PropertiesEditionEvent(GasGlobalDirectivePropertiesEditionPartForm.this, GasViewsRepository.GasGlobalDirective.name, 10, 11, null, name.getText()));
				}
			}

			/**
			 * {@inheritDoc}
			 * 
			 * @see org.eclipse.swt.events.FocusAdapter#focusGained(org.eclipse.swt.events.FocusEvent)
			 */
			public void focusGained(FocusEvent e) {
				if (propertiesEditionComponent != null) {
					// Focus gain sends a single event tagged 10, 12 with a null key and a null
					// value, so it names no particular field.
					propertiesEditionComponent.firePropertiesChanged(new PropertiesEditionEvent(GasGlobalDirectivePropertiesEditionPartForm.this, null, 10, 12, null, null));
				}
			}
		});
		name.addKeyListener(new KeyAdapter() {
			/**
			 * {@inheritDoc}
			 * 
			 * @see org.eclipse.swt.events.KeyAdapter#keyPressed(org.eclipse.swt.events.KeyEvent)
			 */
			public void keyPressed(KeyEvent e) {
				// Only Enter (SWT.CR) sends a value, and only the 1, 1 event, without the focus
				// pair; pressing Enter and then tabbing away therefore sends the same text a
				// second time.
				if (e.character == SWT.CR && propertiesEditionComponent != null) 
					propertiesEditionComponent.firePropertiesChanged(new PropertiesEditionEvent(GasGlobalDirectivePropertiesEditionPartForm.this, GasViewsRepository.GasGlobalDirective.name, 1, 1, null, name.getText()));
			}
		});
		// Tags the widget with its view key and an EEF widget type, so other code can find it by
		// ID and know what kind of widget it is.
		EditingUtils.setID(name, GasViewsRepository.GasGlobalDirective.name);
		EditingUtils.setEEFtype(name, "eef::Text"); //$NON-NLS-1$
		// Fills the third column; getHelpContent is called on the component without a null check,
		// which is why a component must be present here.
		FormUtils.createHelpButton(widgetFactory, parent, propertiesEditionComponent.getHelpContent(GasViewsRepository.GasGlobalDirective.name, 1), null);
		return parent;
	}

	/**
	 * Builds the label row exactly as createNameText does, with every event keyed to the label
	 * field.
	 */
	protected Composite createLabelText(FormToolkit widgetFactory, Composite parent) {
		createDescription(parent, GasViewsRepository.GasGlobalDirective.label, GasMessages.GasGlobalDirectivePropertiesEditionPart_LabelLabel);
		label = widgetFactory.createText(parent, ""); //$NON-NLS-1$
		label.setData("FormWidgetFactory.drawBorder", "textBorder"); //$NON-NLS-1$ //$NON-NLS-2$
		widgetFactory.paintBordersFor(parent);
		GridData labelData = new GridData(GridData.FILL_HORIZONTAL);
		label.setLayoutData(labelData);
		label.addFocusListener(new FocusAdapter() {
			/**
			 * {@inheritDoc}
			 * 
			 * @see org.eclipse.swt.events.FocusAdapter#focusLost(org.eclipse.swt.events.FocusEvent)
			 */
			public void focusLost(FocusEvent e) {
				if (propertiesEditionComponent != null) {
					// Same two focus-loss events as the name field, carrying the label text.
					propertiesEditionComponent.firePropertiesChanged(new PropertiesEditionEvent(GasGlobalDirectivePropertiesEditionPartForm.this, GasViewsRepository.GasGlobalDirective.label, 1, 1, null, label.getText()));
					propertiesEditionComponent.firePropertiesChanged(new PropertiesEditionEvent(GasGlobalDirectivePropertiesEditionPartForm.this, GasViewsRepository.GasGlobalDirective.label, 10, 11, null, label.getText()));
				}
			}

			/**
			 * {@inheritDoc}
			 * 
			 * @see org.eclipse.swt.events.FocusAdapter#focusGained(org.eclipse.swt.events.FocusEvent)
			 */
			public void focusGained(FocusEvent e) {
				if (propertiesEditionComponent != null) {
					// Same key-less focus-gain event as every other text field here.
					propertiesEditionComponent.firePropertiesChanged(new PropertiesEditionEvent(GasGlobalDirectivePropertiesEditionPartForm.this, null, 10, 12, null, null));
				}
			}
		});
		label.addKeyListener(new KeyAdapter() {
			/**
			 * {@inheritDoc}
			 * 
			 * @see org.eclipse.swt.events.KeyAdapter#keyPressed(org.eclipse.swt.events.KeyEvent)
			 */
			public void keyPressed(KeyEvent e) {
				// Enter sends only the 1, 1 event carrying the label text.
				if (e.character == SWT.CR && propertiesEditionComponent != null) 
					propertiesEditionComponent.firePropertiesChanged(new PropertiesEditionEvent(GasGlobalDirectivePropertiesEditionPartForm.this, GasViewsRepository.GasGlobalDirective.label, 1, 1, null, label.getText()));
			}
		});
		EditingUtils.setID(label, GasViewsRepository.GasGlobalDirective.label);
		EditingUtils.setEEFtype(label, "eef::Text"); //$NON-NLS-1$
		// Help button in the third column, looked up by the label key.
		FormUtils.createHelpButton(widgetFactory, parent, propertiesEditionComponent.getHelpContent(GasViewsRepository.GasGlobalDirective.label, 1), null);
		return parent;
	}

	/**
	 * Builds the symbol row with the same widget setup and event pattern as name and label.
	 */
	protected Composite createSymbolText(FormToolkit widgetFactory, Composite parent) {
		createDescription(parent, GasViewsRepository.GasGlobalDirective.symbol, GasMessages.GasGlobalDirectivePropertiesEditionPart_SymbolLabel);
		symbol = widgetFactory.createText(parent, ""); //$NON-NLS-1$
		symbol.setData("FormWidgetFactory.drawBorder", "textBorder"); //$NON-NLS-1$ //$NON-NLS-2$
		widgetFactory.paintBordersFor(parent);
		GridData symbolData = new GridData(GridData.FILL_HORIZONTAL);
		symbol.setLayoutData(symbolData);
		symbol.addFocusListener(new FocusAdapter() {
			/**
			 * {@inheritDoc}
			 * 
			 * @see org.eclipse.swt.events.FocusAdapter#focusLost(org.eclipse.swt.events.FocusEvent)
			 */
			public void focusLost(FocusEvent e) {
				if (propertiesEditionComponent != null) {
					// Focus loss sends the symbol text twice, once tagged 1, 1 and once tagged 10,
					// 11.
					propertiesEditionComponent.firePropertiesChanged(new PropertiesEditionEvent(GasGlobalDirectivePropertiesEditionPartForm.this, GasViewsRepository.GasGlobalDirective.symbol, 1, 1, null, symbol.getText()));
					propertiesEditionComponent.firePropertiesChanged(new PropertiesEditionEvent(GasGlobalDirectivePropertiesEditionPartForm.this, GasViewsRepository.GasGlobalDirective.symbol, 10, 11, null, symbol.getText()));
				}
			}

			/**
			 * {@inheritDoc}
			 * 
			 * @see org.eclipse.swt.events.FocusAdapter#focusGained(org.eclipse.swt.events.FocusEvent)
			 */
			public void focusGained(FocusEvent e) {
				if (propertiesEditionComponent != null) {
					propertiesEditionComponent.firePropertiesChanged(new PropertiesEditionEvent(GasGlobalDirectivePropertiesEditionPartForm.this, null, 10, 12, null, null));
				}
			}
		});
		symbol.addKeyListener(new KeyAdapter() {
			/**
			 * {@inheritDoc}
			 * 
			 * @see org.eclipse.swt.events.KeyAdapter#keyPressed(org.eclipse.swt.events.KeyEvent)
			 */
			public void keyPressed(KeyEvent e) {
				// Enter sends the symbol text in one 1, 1 event.
				if (e.character == SWT.CR && propertiesEditionComponent != null) 
					propertiesEditionComponent.firePropertiesChanged(new PropertiesEditionEvent(GasGlobalDirectivePropertiesEditionPartForm.this, GasViewsRepository.GasGlobalDirective.symbol, 1, 1, null, symbol.getText()));
			}
		});
		EditingUtils.setID(symbol, GasViewsRepository.GasGlobalDirective.symbol);
		EditingUtils.setEEFtype(symbol, "eef::Text"); //$NON-NLS-1$
		// Help button in the third column, looked up by the symbol key.
		FormUtils.createHelpButton(widgetFactory, parent, propertiesEditionComponent.getHelpContent(GasViewsRepository.GasGlobalDirective.symbol, 1), null);
		return parent;
	}

	/**
	 * Returns the inner composite rather than parent, so the three Flow steps are placed inside
	 * the section instead of the outer grid.
	 */
	protected Composite createFlowGroup(FormToolkit widgetFactory, final Composite parent) {
				// TITLE_BAR with TWISTIE makes the section collapsible, and EXPANDED makes it
				// start open so its viewers are visible at first.
				Section flowSection = widgetFactory.createSection(parent, Section.TITLE_BAR | Section.TWISTIE | Section.EXPANDED);
		flowSection.setText(GasMessages.GasGlobalDirectivePropertiesEditionPart_FlowGroupLabel);
		GridData flowSectionData = new GridData(GridData.FILL_HORIZONTAL);
		// Spans all three columns of the outer grid so the section takes a full row of its own.
		flowSectionData.horizontalSpan = 3;
		flowSection.setLayoutData(flowSectionData);
		Composite flowGroup = widgetFactory.createComposite(flowSection);
		GridLayout flowGroupLayout = new GridLayout();
		// The inner group also uses three columns, so its rows (label, viewer, help button) line
		// up the same way as the rows outside.
		flowGroupLayout.numColumns = 3;
		flowGroup.setLayout(flowGroupLayout);
		// The section shows and collapses only its client, so without setClient the group would
		// not follow the twistie.
		flowSection.setClient(flowGroup);
		return flowGroup;
	}

	/**
	 * Adds the container row: a description, a reference combo viewer whose listener turns user
	 * actions into events, and a help button.
	 */
	protected Composite createContainerFlatComboViewer(Composite parent, FormToolkit widgetFactory) {
		createDescription(parent, GasViewsRepository.GasGlobalDirective.Flow.container, GasMessages.GasGlobalDirectivePropertiesEditionPart_ContainerLabel);
		AbstractAdvancedEObjectFlatComboViewer.EObjectFlatComboViewerListener listener = new AbstractAdvancedEObjectFlatComboViewer.EObjectFlatComboViewerListener() {
			// Choosing an element sends an event tagged 1, 1 carrying that element; unlike the
			// text listeners, these callbacks do not check the component for null.
			public void handleSet(EObject element) {
				propertiesEditionComponent.firePropertiesChanged(new PropertiesEditionEvent(GasGlobalDirectivePropertiesEditionPartForm.this, GasViewsRepository.GasGlobalDirective.Flow.container, 1, 1, null, element));
			}
			// Empty, so the viewer's navigate action does nothing in this form.
			public void navigateTo(EObject element) {
			}
			// Create sends a 1, 3 event with no value and then returns getContainer(), the
			// viewer's current selection, as the created object after the component has handled
			// the event.
			public EObject handleCreate() {
				propertiesEditionComponent.firePropertiesChanged(new PropertiesEditionEvent(GasGlobalDirectivePropertiesEditionPartForm.this, GasViewsRepository.GasGlobalDirective.Flow.container, 1, 3, null, null));				return getContainer();
			}
			// Edit sends a 1, 9 event carrying the element being edited.
			public void handleEdit(EObject element) {
				propertiesEditionComponent.firePropertiesChanged(new PropertiesEditionEvent(GasGlobalDirectivePropertiesEditionPartForm.this, GasViewsRepository.GasGlobalDirective.Flow.container, 1, 9, null, element));			}
		};
		// Built with the label text, the inherited resourceSet, the container filter and the
		// adapter factory from the component's editing context; the adapter factory lookup also
		// needs a non-null component.
		container = new AdvancedEObjectFlatComboViewer(GasMessages.GasGlobalDirectivePropertiesEditionPart_ContainerLabel, resourceSet, containerFilter, propertiesEditionComponent.getEditingContext().getAdapterFactory(), listener);
		// The viewer's controls must exist before setLayoutData and setID are applied to them.
		container.createControls(parent, widgetFactory);
		GridData containerData = new GridData(GridData.FILL_HORIZONTAL);
		container.setLayoutData(containerData);
		container.setID(GasViewsRepository.GasGlobalDirective.Flow.container);
		// The help button is the third column of the row inside the Flow group.
		FormUtils.createHelpButton(widgetFactory, parent, propertiesEditionComponent.getHelpContent(GasViewsRepository.GasGlobalDirective.Flow.container, 1), null); 		return parent;
	}

	/**
	 * Same construction as the container row, with every event keyed to predecessor and
	 * handleCreate returning getPredecessor().
	 */
	protected Composite createPredecessorFlatComboViewer(Composite parent, FormToolkit widgetFactory) {
		createDescription(parent, GasViewsRepository.GasGlobalDirective.Flow.predecessor, GasMessages.GasGlobalDirectivePropertiesEditionPart_PredecessorLabel);
		AbstractAdvancedEObjectFlatComboViewer.EObjectFlatComboViewerListener listener = new AbstractAdvancedEObjectFlatComboViewer.EObjectFlatComboViewerListener() {
			public void handleSet(EObject element) {
				// Selecting a predecessor sends a 1, 1 event carrying the chosen element.
				propertiesEditionComponent.firePropertiesChanged(new PropertiesEditionEvent(GasGlobalDirectivePropertiesEditionPartForm.this, GasViewsRepository.GasGlobalDirective.Flow.predecessor, 1, 1, null, element));
			}
			public void navigateTo(EObject element) {
			}
			public EObject handleCreate() {
				// Create sends a 1, 3 event and then reads back the predecessor selection as its
				// result.
				propertiesEditionComponent.firePropertiesChanged(new PropertiesEditionEvent(GasGlobalDirectivePropertiesEditionPartForm.this, GasViewsRepository.GasGlobalDirective.Flow.predecessor, 1, 3, null, null));				return getPredecessor();
			}
			public void handleEdit(EObject element) {
				propertiesEditionComponent.firePropertiesChanged(new PropertiesEditionEvent(GasGlobalDirectivePropertiesEditionPartForm.this, GasViewsRepository.GasGlobalDirective.Flow.predecessor, 1, 9, null, element));			}
		};
		// Uses predecessorFilter and the same resource set and adapter factory as the other
		// viewers.
		predecessor = new AdvancedEObjectFlatComboViewer(GasMessages.GasGlobalDirectivePropertiesEditionPart_PredecessorLabel, resourceSet, predecessorFilter, propertiesEditionComponent.getEditingContext().getAdapterFactory(), listener);
		predecessor.createControls(parent, widgetFactory);
		GridData predecessorData = new GridData(GridData.FILL_HORIZONTAL);
		predecessor.setLayoutData(predecessorData);
		predecessor.setID(GasViewsRepository.GasGlobalDirective.Flow.predecessor);
		FormUtils.createHelpButton(widgetFactory, parent, propertiesEditionComponent.getHelpContent(GasViewsRepository.GasGlobalDirective.Flow.predecessor, 1), null); 		return parent;
	}

	/**
	 * Same construction as the container row, with every event keyed to successor and handleCreate
	 * returning getSuccessor().
	 */
	protected Composite createSuccessorFlatComboViewer(Composite parent, FormToolkit widgetFactory) {
		createDescription(parent, GasViewsRepository.GasGlobalDirective.Flow.successor, GasMessages.GasGlobalDirectivePropertiesEditionPart_SuccessorLabel);
		AbstractAdvancedEObjectFlatComboViewer.EObjectFlatComboViewerListener listener = new AbstractAdvancedEObjectFlatComboViewer.EObjectFlatComboViewerListener() {
			public void handleSet(EObject element) {
				// Selecting a successor sends a 1, 1 event carrying the chosen element.
				propertiesEditionComponent.firePropertiesChanged(new PropertiesEditionEvent(GasGlobalDirectivePropertiesEditionPartForm.this, GasViewsRepository.GasGlobalDirective.Flow.successor, 1, 1, null, element));
			}
			public void navigateTo(EObject element) {
			}
			public EObject handleCreate() {
				// Create sends a 1, 3 event and then reads back the successor selection as its
				// result.
				propertiesEditionComponent.firePropertiesChanged(new PropertiesEditionEvent(GasGlobalDirectivePropertiesEditionPartForm.this, GasViewsRepository.GasGlobalDirective.Flow.successor, 1, 3, null, null));				return getSuccessor();
			}
			public void handleEdit(EObject element) {
				propertiesEditionComponent.firePropertiesChanged(new PropertiesEditionEvent(GasGlobalDirectivePropertiesEditionPartForm.this, GasViewsRepository.GasGlobalDirective.Flow.successor, 1, 9, null, element));			}
		};
		// Uses successorFilter and the same resource set and adapter factory as the other viewers.
		successor = new AdvancedEObjectFlatComboViewer(GasMessages.GasGlobalDirectivePropertiesEditionPart_SuccessorLabel, resourceSet, successorFilter, propertiesEditionComponent.getEditingContext().getAdapterFactory(), listener);
		successor.createControls(parent, widgetFactory);
		GridData successorData = new GridData(GridData.FILL_HORIZONTAL);
		successor.setLayoutData(successorData);
		successor.setID(GasViewsRepository.GasGlobalDirective.Flow.successor);
		FormUtils.createHelpButton(widgetFactory, parent, propertiesEditionComponent.getHelpContent(GasViewsRepository.GasGlobalDirective.Flow.successor, 1), null); 		return parent;
	}

	/**
	 * Lays out the comment as two grid rows: the description label alone across all three columns,
	 * then the text area spanning two columns followed by the help button.
	 */
	protected Composite createCommentTextarea(FormToolkit widgetFactory, Composite parent) {
		Label commentLabel = createDescription(parent, GasViewsRepository.GasGlobalDirective.comment, GasMessages.GasGlobalDirectivePropertiesEditionPart_CommentLabel);
		GridData commentLabelData = new GridData(GridData.FILL_HORIZONTAL);
		// Spanning three columns moves the label onto its own row, above the text instead of
		// beside it.
		commentLabelData.horizontalSpan = 3;
		commentLabel.setLayoutData(commentLabelData);
		// BORDER is set directly here, so the drawBorder data used on the single-line texts is not
		// needed; WRAP, MULTI and V_SCROLL give wrapped, scrollable multi-line input.
		comment = widgetFactory.createText(parent, "" ,  SWT.BORDER | SWT.WRAP | SWT.MULTI | SWT.V_SCROLL); //$NON-NLS-1$
		GridData commentData = new GridData(GridData.FILL_HORIZONTAL);
		// Two columns plus the help button fill the three-column row.
		commentData.horizontalSpan = 2;
		// Hints of 80 by 200 pixels give the area a visible size even when it is empty.
		commentData.heightHint = 80;
		commentData.widthHint = 200;
		comment.setLayoutData(commentData);
		// Only a focus listener is added; Enter is left to the multi-line text itself, so the
		// comment is sent only when focus leaves it.
		comment.addFocusListener(new FocusAdapter() {
			/**
			 * {@inheritDoc}
			 * 
			 * @see org.eclipse.swt.events.FocusAdapter#focusLost(org.eclipse.swt.events.FocusEvent)
			 */
			public void focusLost(FocusEvent e) {
				if (propertiesEditionComponent != null) {
					// On focus loss the comment text goes out tagged 1, 1 and then 10, 11, as with
					// the single-line fields.
					propertiesEditionComponent.firePropertiesChanged(new PropertiesEditionEvent(GasGlobalDirectivePropertiesEditionPartForm.this, GasViewsRepository.GasGlobalDirective.comment, 1, 1, null, comment.getText()));
					propertiesEditionComponent.firePropertiesChanged(new PropertiesEditionEvent(GasGlobalDirectivePropertiesEditionPartForm.this, GasViewsRepository.GasGlobalDirective.comment, 10, 11, null, comment.getText()));
				}
			}

			/**
			 * {@inheritDoc}
			 * 
			 * @see org.eclipse.swt.events.FocusAdapter#focusGained(org.eclipse.swt.events.FocusEvent)
			 */
			public void focusGained(FocusEvent e) {
				if (propertiesEditionComponent != null) {
					propertiesEditionComponent.firePropertiesChanged(new PropertiesEditionEvent(GasGlobalDirectivePropertiesEditionPartForm.this, null, 10, 12, null, null));
				}
			}
		});
		EditingUtils.setID(comment, GasViewsRepository.GasGlobalDirective.comment);
		// Tagged as a Textarea rather than a Text, matching its multi-line style.
		EditingUtils.setEEFtype(comment, "eef::Textarea"); //$NON-NLS-1$
		FormUtils.createHelpButton(widgetFactory, parent, propertiesEditionComponent.getHelpContent(GasViewsRepository.GasGlobalDirective.comment, 1), null);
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
		// Reads the widget's current text, not the model, so it reflects unsent typing too; it
		// fails if createControls has not run.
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
		// SWT Text rejects a null string, so a null value is shown as an empty field.
		if (newValue != null) {
			name.setText(newValue);
		} else {
			name.setText(""); //$NON-NLS-1$
		}
		// The name field is disabled and given the read-only tooltip on every call, whatever
		// isReadOnly would say.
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
		// Returns what is in the widget, which can differ from the model until a focus-loss or
		// Enter event has been sent.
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
		// Null becomes an empty field, for the same SWT reason as in setName.
		if (newValue != null) {
			label.setText(newValue);
		} else {
			label.setText(""); //$NON-NLS-1$
		}
		// The read-only state is asked for each time a value is set, so it can change between
		// calls.
		boolean eefElementEditorReadOnlyState = isReadOnly(GasViewsRepository.GasGlobalDirective.label);
		// Changes the widget only when its state disagrees: read-only and enabled makes it
		// disabled with the read-only tooltip, editable and disabled enables it again, and a
		// matching state is left as it is.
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
		// Returns the symbol widget's current text.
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
		// Null becomes an empty field before the read-only check runs.
		if (newValue != null) {
			symbol.setText(newValue);
		} else {
			symbol.setText(""); //$NON-NLS-1$
		}
		boolean eefElementEditorReadOnlyState = isReadOnly(GasViewsRepository.GasGlobalDirective.symbol);
		// Same switching rule as setLabel, driven by the symbol key.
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
		// The viewer's selection is also the value that the container listener's handleCreate
		// returns.
		return container.getSelection();
	}

	/**
	 * {@inheritDoc}
	 *
	 * @see com.ralvelor.s32ds.gte.gas.parts.GasGlobalDirectivePropertiesEditionPart#initContainer(EObjectFlatComboSettings)
	 */
	@Override
	public void initContainer(EObjectFlatComboSettings settings) {
		// Settings give the viewer its choices; the initial selection is applied only when the
		// inherited current object is set, and it comes from settings.getValue().
		container.setInput(settings);
		if (current != null) {
			container.setSelection(new StructuredSelection(settings.getValue()));
		}
		// Like setContainer, initialising always leaves the viewer disabled with the read-only
		// tooltip.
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
		// A null value clears the viewer with an empty selection instead of selecting null.
		if (newValue != null) {
			container.setSelection(new StructuredSelection(newValue));
		} else {
			container.setSelection(new StructuredSelection());
		}
		container.setEnabled(false);
		container.setToolTipText(GasMessages.GasGlobalDirective_ReadOnly);
	}

	/**
	 * {@inheritDoc}
	 *
	 * @see com.ralvelor.s32ds.gte.gas.parts.GasGlobalDirectivePropertiesEditionPart#setContainerButtonMode(ButtonsModeEnum newValue)
	 */
	@Override
	public void setContainerButtonMode(ButtonsModeEnum newValue) {
		// Passes the button mode straight to the viewer.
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
		// Goes to the viewer's addFilter, a separate call from the business-rule filter below.
		container.addFilter(filter);
	}

	/**
	 * {@inheritDoc}
	 *
	 * @see com.ralvelor.s32ds.gte.gas.parts.GasGlobalDirectivePropertiesEditionPart#addBusinessFilterToContainer(ViewerFilter filter)
	 * 
	 */
	@Override
	public void addBusinessFilterToContainer(ViewerFilter filter) {
		// Goes to the viewer's addBusinessRuleFilter.
		container.addBusinessRuleFilter(filter);
	}




	/**
	 * {@inheritDoc}
	 *
	 * @see com.ralvelor.s32ds.gte.gas.parts.GasGlobalDirectivePropertiesEditionPart#getPredecessor()
	 * 
	 */
	@Override
	public EObject getPredecessor() {
		// The predecessor viewer's selection, which is also what its handleCreate returns.
		return predecessor.getSelection();
	}

	/**
	 * {@inheritDoc}
	 *
	 * @see com.ralvelor.s32ds.gte.gas.parts.GasGlobalDirectivePropertiesEditionPart#initPredecessor(EObjectFlatComboSettings)
	 */
	@Override
	public void initPredecessor(EObjectFlatComboSettings settings) {
		// Same steps as initContainer: set the input, select settings.getValue() only when current
		// is set, then disable.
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
		// A null value clears the selection; every call leaves the viewer disabled.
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
	 */
	@Override
	public void setPredecessorButtonMode(ButtonsModeEnum newValue) {
		// Passes the button mode straight to the predecessor viewer.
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
		// Ordinary viewer filter for the predecessor choices.
		predecessor.addFilter(filter);
	}

	/**
	 * {@inheritDoc}
	 *
	 * @see com.ralvelor.s32ds.gte.gas.parts.GasGlobalDirectivePropertiesEditionPart#addBusinessFilterToPredecessor(ViewerFilter filter)
	 * 
	 */
	@Override
	public void addBusinessFilterToPredecessor(ViewerFilter filter) {
		// Business-rule filter for the predecessor choices.
		predecessor.addBusinessRuleFilter(filter);
	}


	/**
	 * {@inheritDoc}
	 *
	 * @see com.ralvelor.s32ds.gte.gas.parts.GasGlobalDirectivePropertiesEditionPart#getSuccessor()
	 * 
	 */
	@Override
	public EObject getSuccessor() {
		// The successor viewer's selection, which is also what its handleCreate returns.
		return successor.getSelection();
	}

	/**
	 * {@inheritDoc}
	 *
	 * @see com.ralvelor.s32ds.gte.gas.parts.GasGlobalDirectivePropertiesEditionPart#initSuccessor(EObjectFlatComboSettings)
	 */
	@Override
	public void initSuccessor(EObjectFlatComboSettings settings) {
		// Same steps as initContainer, applied to the successor viewer.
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
		// A null value clears the selection; every call leaves the viewer disabled.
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
	 */
	@Override
	public void setSuccessorButtonMode(ButtonsModeEnum newValue) {
		// Passes the button mode straight to the successor viewer.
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
		// Ordinary viewer filter for the successor choices.
		successor.addFilter(filter);
	}

	/**
	 * {@inheritDoc}
	 *
	 * @see com.ralvelor.s32ds.gte.gas.parts.GasGlobalDirectivePropertiesEditionPart#addBusinessFilterToSuccessor(ViewerFilter filter)
	 * 
	 */
	@Override
	public void addBusinessFilterToSuccessor(ViewerFilter filter) {
		// Business-rule filter for the successor choices.
		successor.addBusinessRuleFilter(filter);
	}



	/**
	 * {@inheritDoc}
	 *
	 * @see com.ralvelor.s32ds.gte.gas.parts.GasGlobalDirectivePropertiesEditionPart#getComment()
	 * 
	 */
	@Override
	public String getComment() {
		// Returns the comment text, line breaks included.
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
		// Null becomes an empty text area.
		if (newValue != null) {
			comment.setText(newValue);
		} else {
			comment.setText(""); //$NON-NLS-1$
		}
		boolean eefElementEditorReadOnlyState = isReadOnly(GasViewsRepository.GasGlobalDirective.comment);
		// Same switching rule as setLabel; in the read-only case the background is also set to the
		// system widget colour, which the other fields do not do.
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
	 * @see org.eclipse.emf.eef.runtime.api.parts.IPropertiesEditionPart#getTitle()
	 * 
	 */
	@Override
	public String getTitle() {
		// Fixed title from GasMessages, the same for every edited object.
		return GasMessages.GasGlobalDirective_Part_Title;
	}

}
