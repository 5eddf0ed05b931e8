/*
 * Builds an Eclipse Forms properties section that shows and edits one label element. It has three
 * single-line text fields, a collapsible Flow section holding three object pickers, and a
 * multi-line comment box. createFigure makes a scrolled form with a three-column grid and hands
 * its body to createControls. createControls declares the widget order as a composition sequence
 * and maps each step key to a create method. Widget listeners forward user edits to the shared
 * propertiesEditionComponent as PropertiesEditionEvents, and the get, set and init methods let
 * that component read and push values. createControls must run before any getter or setter,
 * because those methods use the widget fields it assigns.
 */
package com.ralvelor.s32ds.gte.gas.parts.forms;

import com.ralvelor.s32ds.gte.gas.parts.GasLabelPropertiesEditionPart;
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
 * Fields and helpers used here but not declared in this class come from
 * SectionPropertiesEditingPart or its ancestors: view, composer, propertiesEditionComponent,
 * resourceSet, current, createDescription and isReadOnly. The class is both the form-based part
 * and the typed accessor that the edition component calls with values.
 */
public class GasLabelPropertiesEditionPartForm extends SectionPropertiesEditingPart implements IFormPropertiesEditionPart, GasLabelPropertiesEditionPart {

	/**
	 * Text widget for the name, assigned in createNameText and null until the controls are built;
	 * getName and setName read it.
	 */
	protected Text name;
	protected Text label;
	protected Text symbol;
	/**
	 * Picker for the container reference, built in createContainerFlatComboViewer; initContainer,
	 * setContainer and the filter methods all operate on it.
	 */
	protected AdvancedEObjectFlatComboViewer container;
	/**
	 * Filter handed to the container viewer's constructor when the picker is built; filters added
	 * afterwards go through addFilterToContainer or addBusinessFilterToContainer.
	 */
	protected ViewerFilter containerFilter;
	protected AdvancedEObjectFlatComboViewer predecessor;
	protected ViewerFilter predecessorFilter;
	protected AdvancedEObjectFlatComboViewer successor;
	protected ViewerFilter successorFilter;
	/**
	 * Multi-line text widget for the comment, assigned in createCommentTextarea.
	 */
	protected Text comment;


	/**
	 * Leaves the edition component unset here; the create methods call
	 * propertiesEditionComponent.getHelpContent without a null check, so a component must be
	 * available before controls are built.
	 */
	public GasLabelPropertiesEditionPartForm() { super(); }

	/**
	 * Default constructor
	 * @param editionComponent the {@link IPropertiesEditionComponent} that manage this part
	 * 
	 */
	public GasLabelPropertiesEditionPartForm(IPropertiesEditionComponent editionComponent) {
		// The listeners and create methods reach the given component through the inherited
		// propertiesEditionComponent field.
		super(editionComponent);
	}

	/**
	 * {@inheritDoc}
	 * 
	 * @see org.eclipse.emf.eef.runtime.api.parts.IFormPropertiesEditionPart#
	 *   createFigure(org.eclipse.swt.widgets.Composite, org.eclipse.ui.forms.widgets.FormToolkit)
	 * 
	 */
	public Composite createFigure(final Composite parent, final FormToolkit widgetFactory) {
		// A scrolled form is used so the body can scroll when the section is taller than the space
		// it gets.
		ScrolledForm scrolledForm = widgetFactory.createScrolledForm(parent);
		Form form = scrolledForm.getForm();
		// The form body becomes the inherited view, which createControls fills.
		view = form.getBody();
		GridLayout layout = new GridLayout();
		// Each row uses three cells: the description label from createDescription, the editing
		// widget, and the help button. The comment row keeps the same total, with a label over 3
		// cells, then a textarea over 2 cells and its help button in the third.
		layout.numColumns = 3;
		view.setLayout(layout);
		createControls(widgetFactory, view);
		// Returns the scrolled form, not its body, so the caller places the whole scrolling
		// container.
		return scrolledForm;
	}

	/**
	 * {@inheritDoc}
	 * 
	 * @see org.eclipse.emf.eef.runtime.api.parts.IFormPropertiesEditionPart#
	 *   createControls(FormToolkit widgetFactory, Composite view) 
	 * 
	 */
	public void createControls(final FormToolkit widgetFactory, Composite view) { 
		// The order of addStep calls is the order in which the widgets appear. Here that is name,
		// label, symbol, the Flow group with its three pickers, and then comment. Moving a call
		// moves the widget on the form.
		CompositionSequence gasLabelStep = new BindingCompositionSequence(propertiesEditionComponent);
		gasLabelStep.addStep(GasViewsRepository.GasLabel.name);
		gasLabelStep.addStep(GasViewsRepository.GasLabel.label);
		gasLabelStep.addStep(GasViewsRepository.GasLabel.symbol);
		// The Flow group is keyed by the class object, and its nested steps hang under the
		// returned step so their widgets are built inside the group.
		CompositionStep flowStep = gasLabelStep.addStep(GasViewsRepository.GasLabel.Flow.class);
		flowStep.addStep(GasViewsRepository.GasLabel.Flow.container);
		flowStep.addStep(GasViewsRepository.GasLabel.Flow.predecessor);
		flowStep.addStep(GasViewsRepository.GasLabel.Flow.successor);
		gasLabelStep.addStep(GasViewsRepository.GasLabel.comment);
		
		
		// The composer calls addToPart once per step. Keys are compared by identity, so they must
		// be the exact constants passed to addStep above.
		composer = new PartComposer(gasLabelStep) {

			@Override
			public Composite addToPart(Composite parent, Object key) {
				if (key == GasViewsRepository.GasLabel.name) {
					return createNameText(widgetFactory, parent);
				}
				if (key == GasViewsRepository.GasLabel.label) {
					return createLabelText(widgetFactory, parent);
				}
				if (key == GasViewsRepository.GasLabel.symbol) {
					return createSymbolText(widgetFactory, parent);
				}
				// createFlowGroup returns the inner composite instead of the parent it was given,
				// so the nested picker steps are built inside the collapsible section.
				if (key == GasViewsRepository.GasLabel.Flow.class) {
					return createFlowGroup(widgetFactory, parent);
				}
				if (key == GasViewsRepository.GasLabel.Flow.container) {
					return createContainerFlatComboViewer(parent, widgetFactory);
				}
				if (key == GasViewsRepository.GasLabel.Flow.predecessor) {
					return createPredecessorFlatComboViewer(parent, widgetFactory);
				}
				if (key == GasViewsRepository.GasLabel.Flow.successor) {
					return createSuccessorFlatComboViewer(parent, widgetFactory);
				}
				if (key == GasViewsRepository.GasLabel.comment) {
					return createCommentTextarea(widgetFactory, parent);
				}
				// An unrecognised key adds no widget and passes the parent through unchanged.
				return parent;
			}
		};
		// Walks the sequence and builds every widget into view in step order.
		composer.compose(view);
	}

	/**
	 * Builds one grid row for the name: description label, bordered text field filling the width,
	 * and help button.
	 */
	protected Composite createNameText(FormToolkit widgetFactory, Composite parent) {
		createDescription(parent, GasViewsRepository.GasLabel.name, GasMessages.GasLabelPropertiesEditionPart_NameLabel);
		name = widgetFactory.createText(parent, ""); //$NON-NLS-1$
		// With KEY_DRAW_BORDER set on the widget, the paintBordersFor call on the parent makes the
		// toolkit draw the flat form border around this text.
		name.setData(FormToolkit.KEY_DRAW_BORDER, FormToolkit.TEXT_BORDER);
		widgetFactory.paintBordersFor(parent);
		GridData nameData = new GridData(GridData.FILL_HORIZONTAL);
		name.setLayoutData(nameData);
		// Commits on leaving the field. focusLost first sends the value event with the current
		// text and then a second event that carries the same text with the other codes.
		// focusGained sends an event with no key and no value.
		name.addFocusListener(new FocusAdapter() {

			/**
			 * {@inheritDoc}
			 *
			 * @see org.eclipse.swt.events.FocusListener#focusLost(org.eclipse.swt.events.FocusEvent)
			 */
			public void focusLost(FocusEvent e) {
				// The guard lets focus changes pass quietly while no edition component is
				// attached.
				if (propertiesEditionComponent != null) {
					propertiesEditionComponent.firePropertiesChanged(new PropertiesEditionEvent(GasLabelPropertiesEditionPartForm.this, GasViewsRepository.GasLabel.name, 1, 1, null, name.getText()));
					propertiesEditionComponent.firePropertiesChanged(new PropertiesEditionEvent(GasLabelPropertiesEditionPartForm.this, GasViewsRepository.GasLabel.name, 10, 11, null, name.getText()));
				}
			}
	
			/**
			 * {@inheritDoc}
			 *
			 * @see org.eclipse.swt.events.FocusListener#focusGained(org.eclipse.swt.events.FocusEvent)
			 */
		    public void focusGained(FocusEvent e) {
				if (propertiesEditionComponent != null)
					propertiesEditionComponent.firePropertiesChanged(new PropertiesEditionEvent(GasLabelPropertiesEditionPartForm.this, null, 10, 12, null, null));
		    }
		});
		// Pressing Enter commits the current text without leaving the field, and sends only the
		// value event, not the focus one.
		name.addKeyListener(new KeyAdapter() {

			/**
			 * 
			 * @see org.eclipse.swt.events.KeyListener#keyPressed(org.eclipse.swt.events.KeyEvent)
			 * 
			 */
			public void keyPressed(KeyEvent e) {
				if (e.character == SWT.CR) {
					if (propertiesEditionComponent != null)
						propertiesEditionComponent.firePropertiesChanged(new PropertiesEditionEvent(GasLabelPropertiesEditionPartForm.this, GasViewsRepository.GasLabel.name, 1, 1, null, name.getText()));
				}
			}
		});
		// Tags the widget with its view key and widget type so EEF utilities can find it by
		// identity.
		EditingUtils.setID(name, GasViewsRepository.GasLabel.name);
		EditingUtils.setEEFtype(name, "eef::Text"); //$NON-NLS-1$
		// Unlike the listeners, this line dereferences the component without a guard, so building
		// controls requires a non-null component.
		FormUtils.createHelpButton(widgetFactory, parent, propertiesEditionComponent.getHelpContent(GasViewsRepository.GasLabel.name, 1), null);
		// Returns the same parent so the following steps keep adding rows to the same three-column
		// grid.
		return parent;
	}

	/**
	 * Same row layout and commit behaviour as the name field, but for the label key. Its enabled
	 * state is later decided by setLabel through isReadOnly.
	 */
	protected Composite createLabelText(FormToolkit widgetFactory, Composite parent) {
		createDescription(parent, GasViewsRepository.GasLabel.label, GasMessages.GasLabelPropertiesEditionPart_LabelLabel);
		label = widgetFactory.createText(parent, ""); //$NON-NLS-1$
		label.setData(FormToolkit.KEY_DRAW_BORDER, FormToolkit.TEXT_BORDER);
		widgetFactory.paintBordersFor(parent);
		GridData labelData = new GridData(GridData.FILL_HORIZONTAL);
		label.setLayoutData(labelData);
		label.addFocusListener(new FocusAdapter() {

			/**
			 * {@inheritDoc}
			 *
			 * @see org.eclipse.swt.events.FocusListener#focusLost(org.eclipse.swt.events.FocusEvent)
			 */
			public void focusLost(FocusEvent e) {
				if (propertiesEditionComponent != null) {
					propertiesEditionComponent.firePropertiesChanged(new PropertiesEditionEvent(GasLabelPropertiesEditionPartForm.this, GasViewsRepository.GasLabel.label, 1, 1, null, label.getText()));
					propertiesEditionComponent.firePropertiesChanged(new PropertiesEditionEvent(GasLabelPropertiesEditionPartForm.this, GasViewsRepository.GasLabel.label, 10, 11, null, label.getText()));
				}
			}
	
			/**
			 * {@inheritDoc}
			 *
			 * @see org.eclipse.swt.events.FocusListener#focusGained(org.eclipse.swt.events.FocusEvent)
			 */
		    public void focusGained(FocusEvent e) {
				if (propertiesEditionComponent != null)
					propertiesEditionComponent.firePropertiesChanged(new PropertiesEditionEvent(GasLabelPropertiesEditionPartForm.this, null, 10, 12, null, null));
		    }
		});
		label.addKeyListener(new KeyAdapter() {

			/**
			 * 
			 * @see org.eclipse.swt.events.KeyListener#keyPressed(org.eclipse.swt.events.KeyEvent)
			 * 
			 */
			public void keyPressed(KeyEvent e) {
				if (e.character == SWT.CR) {
					if (propertiesEditionComponent != null)
						propertiesEditionComponent.firePropertiesChanged(new PropertiesEditionEvent(GasLabelPropertiesEditionPartForm.this, GasViewsRepository.GasLabel.label, 1, 1, null, label.getText()));
				}
			}
		});
		EditingUtils.setID(label, GasViewsRepository.GasLabel.label);
		EditingUtils.setEEFtype(label, "eef::Text"); //$NON-NLS-1$
		FormUtils.createHelpButton(widgetFactory, parent, propertiesEditionComponent.getHelpContent(GasViewsRepository.GasLabel.label, 1), null);
		return parent;
	}

	/**
	 * Same row layout and commit behaviour as the name field, but for the symbol key. setSymbol
	 * decides whether it can be edited.
	 */
	protected Composite createSymbolText(FormToolkit widgetFactory, Composite parent) {
		createDescription(parent, GasViewsRepository.GasLabel.symbol, GasMessages.GasLabelPropertiesEditionPart_SymbolLabel);
		symbol = widgetFactory.createText(parent, ""); //$NON-NLS-1$
		symbol.setData(FormToolkit.KEY_DRAW_BORDER, FormToolkit.TEXT_BORDER);
		widgetFactory.paintBordersFor(parent);
		GridData symbolData = new GridData(GridData.FILL_HORIZONTAL);
		symbol.setLayoutData(symbolData);
		symbol.addFocusListener(new FocusAdapter() {

			/**
			 * {@inheritDoc}
			 *
			 * @see org.eclipse.swt.events.FocusListener#focusLost(org.eclipse.swt.events.FocusEvent)
			 */
			public void focusLost(FocusEvent e) {
				if (propertiesEditionComponent != null) {
					propertiesEditionComponent.firePropertiesChanged(new PropertiesEditionEvent(GasLabelPropertiesEditionPartForm.this, GasViewsRepository.GasLabel.symbol, 1, 1, null, symbol.getText()));
					propertiesEditionComponent.firePropertiesChanged(new PropertiesEditionEvent(GasLabelPropertiesEditionPartForm.this, GasViewsRepository.GasLabel.symbol, 10, 11, null, symbol.getText()));
				}
			}
	
			/**
			 * {@inheritDoc}
			 *
			 * @see org.eclipse.swt.events.FocusListener#focusGained(org.eclipse.swt.events.FocusEvent)
			 */
		    public void focusGained(FocusEvent e) {
				if (propertiesEditionComponent != null)
					propertiesEditionComponent.firePropertiesChanged(new PropertiesEditionEvent(GasLabelPropertiesEditionPartForm.this, null, 10, 12, null, null));
		    }
		});
		symbol.addKeyListener(new KeyAdapter() {

			/**
			 * 
			 * @see org.eclipse.swt.events.KeyListener#keyPressed(org.eclipse.swt.events.KeyEvent)
			 * 
			 */
			public void keyPressed(KeyEvent e) {
				if (e.character == SWT.CR) {
					if (propertiesEditionComponent != null)
						propertiesEditionComponent.firePropertiesChanged(new PropertiesEditionEvent(GasLabelPropertiesEditionPartForm.this, GasViewsRepository.GasLabel.symbol, 1, 1, null, symbol.getText()));
				}
			}
		});
		EditingUtils.setID(symbol, GasViewsRepository.GasLabel.symbol);
		EditingUtils.setEEFtype(symbol, "eef::Text"); //$NON-NLS-1$
		FormUtils.createHelpButton(widgetFactory, parent, propertiesEditionComponent.getHelpContent(GasViewsRepository.GasLabel.symbol, 1), null);
		return parent;
	}

	/**
	 * Creates a titled section with a twistie that starts expanded. The section spans all 3
	 * columns of the outer grid, and its client composite gets its own three-column grid, so the
	 * pickers inside line up as label, picker and help.
	 */
	protected Composite createFlowGroup(FormToolkit widgetFactory, final Composite parent) {
		Section flowSection = widgetFactory.createSection(parent, Section.TITLE_BAR | Section.TWISTIE | Section.EXPANDED);
		flowSection.setText(GasMessages.GasLabelPropertiesEditionPart_FlowGroupLabel);
		GridData flowSectionData = new GridData(GridData.FILL_HORIZONTAL);
		flowSectionData.horizontalSpan = 3;
		flowSection.setLayoutData(flowSectionData);
		Composite flowGroup = widgetFactory.createComposite(flowSection);
		GridLayout flowGroupLayout = new GridLayout();
		flowGroupLayout.numColumns = 3;
		flowGroup.setLayout(flowGroupLayout);
		// Setting the composite as the section's client is what makes it collapse and expand with
		// the twistie.
		flowSection.setClient(flowGroup);
		return flowGroup;
	}

	/**
	 * Builds the container picker row. The listener turns each viewer action into an event for the
	 * container key: set carries the chosen object, create carries no value, and edit carries the
	 * object being edited. Navigation does nothing.
	 */
	protected Composite createContainerFlatComboViewer(Composite parent, FormToolkit widgetFactory) {
		createDescription(parent, GasViewsRepository.GasLabel.Flow.container, GasMessages.GasLabelPropertiesEditionPart_ContainerLabel);		
		AbstractAdvancedEObjectFlatComboViewer.EObjectFlatComboViewerListener listener = 
			new  AbstractAdvancedEObjectFlatComboViewer.EObjectFlatComboViewerListener() {
				public void handleSet(EObject element) {
					propertiesEditionComponent.firePropertiesChanged(
						new PropertiesEditionEvent(
							GasLabelPropertiesEditionPartForm.this, 
							GasViewsRepository.GasLabel.Flow.container, 
							1,
							1,
							null,
							element));
				}
				public void navigateTo(EObject element) { /* Do nothing */}
				// After sending the create event, the method returns whatever the viewer now has
				// selected, read back through getContainer. The new value therefore has to reach
				// the viewer while the event is being handled.
				public EObject handleCreate() {
					propertiesEditionComponent.firePropertiesChanged(
						new PropertiesEditionEvent(
							GasLabelPropertiesEditionPartForm.this, 
							GasViewsRepository.GasLabel.Flow.container, 
							1, 
							3, 
							null, 
							null));
					return getContainer(); 
				}
				public void handleEdit(EObject element) { 
					propertiesEditionComponent.firePropertiesChanged(
						new PropertiesEditionEvent(
							GasLabelPropertiesEditionPartForm.this, 
							GasViewsRepository.GasLabel.Flow.container, 
							1, 
							9,
							null, 
							element));
				}
			};
		// The viewer lists objects from the inherited resourceSet, narrowed by containerFilter,
		// and gets labels through the adapter factory of the component's editing context.
		container = new AdvancedEObjectFlatComboViewer(GasMessages.GasLabelPropertiesEditionPart_ContainerLabel, resourceSet, containerFilter, propertiesEditionComponent.getEditingContext().getAdapterFactory(), listener);
		container.createControls(parent, widgetFactory);
		GridData containerData = new GridData(GridData.FILL_HORIZONTAL);
		container.setLayoutData(containerData);
		// The view key is given to the viewer itself rather than through EditingUtils, which the
		// text fields use.
		container.setID(GasViewsRepository.GasLabel.Flow.container);
		FormUtils.createHelpButton(widgetFactory, parent, propertiesEditionComponent.getHelpContent(GasViewsRepository.GasLabel.Flow.container, 1), null);
		return parent;
	}

	/**
	 * Same construction as the container picker, but for the predecessor key; handleCreate returns
	 * the selection read back through getPredecessor.
	 */
	protected Composite createPredecessorFlatComboViewer(Composite parent, FormToolkit widgetFactory) {
		createDescription(parent, GasViewsRepository.GasLabel.Flow.predecessor, GasMessages.GasLabelPropertiesEditionPart_PredecessorLabel);		
		AbstractAdvancedEObjectFlatComboViewer.EObjectFlatComboViewerListener listener = 
			new  AbstractAdvancedEObjectFlatComboViewer.EObjectFlatComboViewerListener() {
				public void handleSet(EObject element) {
					propertiesEditionComponent.firePropertiesChanged(
						new PropertiesEditionEvent(
							GasLabelPropertiesEditionPartForm.this, 
							GasViewsRepository.GasLabel.Flow.predecessor, 
							1,
							1,
							null,
							element));
				}
				public void navigateTo(EObject element) { /* Do nothing */}
				public EObject handleCreate() {
					propertiesEditionComponent.firePropertiesChanged(
						new PropertiesEditionEvent(
							GasLabelPropertiesEditionPartForm.this, 
							GasViewsRepository.GasLabel.Flow.predecessor, 
							1, 
							3, 
							null, 
							null));
					return getPredecessor(); 
				}
				public void handleEdit(EObject element) { 
					propertiesEditionComponent.firePropertiesChanged(
						new PropertiesEditionEvent(
							GasLabelPropertiesEditionPartForm.this, 
							GasViewsRepository.GasLabel.Flow.predecessor, 
							1, 
							9,
							null, 
							element));
				}
			};
		// Uses predecessorFilter and the same resource set and adapter factory as the container
		// picker.
		predecessor = new AdvancedEObjectFlatComboViewer(GasMessages.GasLabelPropertiesEditionPart_PredecessorLabel, resourceSet, predecessorFilter, propertiesEditionComponent.getEditingContext().getAdapterFactory(), listener);
		predecessor.createControls(parent, widgetFactory);
		GridData predecessorData = new GridData(GridData.FILL_HORIZONTAL);
		predecessor.setLayoutData(predecessorData);
		predecessor.setID(GasViewsRepository.GasLabel.Flow.predecessor);
		FormUtils.createHelpButton(widgetFactory, parent, propertiesEditionComponent.getHelpContent(GasViewsRepository.GasLabel.Flow.predecessor, 1), null);
		return parent;
	}

	/**
	 * Same construction as the container picker, but for the successor key; handleCreate returns
	 * the selection read back through getSuccessor.
	 */
	protected Composite createSuccessorFlatComboViewer(Composite parent, FormToolkit widgetFactory) {
		createDescription(parent, GasViewsRepository.GasLabel.Flow.successor, GasMessages.GasLabelPropertiesEditionPart_SuccessorLabel);		
		AbstractAdvancedEObjectFlatComboViewer.EObjectFlatComboViewerListener listener = 
			new  AbstractAdvancedEObjectFlatComboViewer.EObjectFlatComboViewerListener() {
				public void handleSet(EObject element) {
					propertiesEditionComponent.firePropertiesChanged(
						new PropertiesEditionEvent(
							GasLabelPropertiesEditionPartForm.this, 
							GasViewsRepository.GasLabel.Flow.successor, 
							1,
							1,
							null,
							element));
				}
				public void navigateTo(EObject element) { /* Do nothing */}
				public EObject handleCreate() {
					propertiesEditionComponent.firePropertiesChanged(
						new PropertiesEditionEvent(
							GasLabelPropertiesEditionPartForm.this, 
							GasViewsRepository.GasLabel.Flow.successor, 
							1, 
							3, 
							null, 
							null));
					return getSuccessor(); 
				}
				public void handleEdit(EObject element) { 
					propertiesEditionComponent.firePropertiesChanged(
						new PropertiesEditionEvent(
							GasLabelPropertiesEditionPartForm.this, 
							GasViewsRepository.GasLabel.Flow.successor, 
							1, 
							9,
							null, 
							element));
				}
			};
		// Uses successorFilter and the same resource set and adapter factory as the other pickers.
		successor = new AdvancedEObjectFlatComboViewer(GasMessages.GasLabelPropertiesEditionPart_SuccessorLabel, resourceSet, successorFilter, propertiesEditionComponent.getEditingContext().getAdapterFactory(), listener);
		successor.createControls(parent, widgetFactory);
		GridData successorData = new GridData(GridData.FILL_HORIZONTAL);
		successor.setLayoutData(successorData);
		successor.setID(GasViewsRepository.GasLabel.Flow.successor);
		FormUtils.createHelpButton(widgetFactory, parent, propertiesEditionComponent.getHelpContent(GasViewsRepository.GasLabel.Flow.successor, 1), null);
		return parent;
	}

	/**
	 * The comment label spans all 3 columns, so the textarea starts on the next grid row. The
	 * textarea spans 2 columns with its help button in the third.
	 */
	protected Composite createCommentTextarea(FormToolkit widgetFactory, Composite parent) {
		Label commentLabel = createDescription(parent, GasViewsRepository.GasLabel.comment, GasMessages.GasLabelPropertiesEditionPart_CommentLabel);
		GridData commentLabelData = new GridData(GridData.FILL_HORIZONTAL);
		commentLabelData.horizontalSpan = 3;
		commentLabel.setLayoutData(commentLabelData);
		// Uses the native SWT border plus wrapping, multiple lines and a vertical scroll bar, in
		// place of the toolkit-drawn border that the single-line fields use.
		comment = widgetFactory.createText(parent, "", SWT.BORDER | SWT.WRAP | SWT.MULTI | SWT.V_SCROLL);
		GridData commentData = new GridData(GridData.FILL_HORIZONTAL);
		commentData.horizontalSpan = 2;
		// Size hints of 80 by 200 pixels give the textarea a starting size; FILL_HORIZONTAL still
		// lets it grow wider.
		commentData.heightHint = 80;
		commentData.widthHint = 200;
		comment.setLayoutData(commentData);
		// No key listener is attached, so Enter only inserts a line break, and the comment is
		// committed only when focus leaves the field.
		comment.addFocusListener(new FocusAdapter() {

			/**
			 * {@inheritDoc}
			 *
			 * @see org.eclipse.swt.events.FocusListener#focusLost(org.eclipse.swt.events.FocusEvent)
			 */
			public void focusLost(FocusEvent e) {
				if (propertiesEditionComponent != null) {
					propertiesEditionComponent.firePropertiesChanged(new PropertiesEditionEvent(GasLabelPropertiesEditionPartForm.this, GasViewsRepository.GasLabel.comment, 1, 1, null, comment.getText()));
					propertiesEditionComponent.firePropertiesChanged(new PropertiesEditionEvent(GasLabelPropertiesEditionPartForm.this, GasViewsRepository.GasLabel.comment, 10, 11, null, comment.getText()));
				}
			}
	
			/**
			 * {@inheritDoc}
			 *
			 * @see org.eclipse.swt.events.FocusListener#focusGained(org.eclipse.swt.events.FocusEvent)
			 */
		    public void focusGained(FocusEvent e) {
				if (propertiesEditionComponent != null)
					propertiesEditionComponent.firePropertiesChanged(new PropertiesEditionEvent(GasLabelPropertiesEditionPartForm.this, null, 10, 12, null, null));
		    }
		    
		});
		EditingUtils.setID(comment, GasViewsRepository.GasLabel.comment);
		// Tagged as a textarea type rather than a single-line text.
		EditingUtils.setEEFtype(comment, "eef::Textarea"); //$NON-NLS-1$
		FormUtils.createHelpButton(widgetFactory, parent, propertiesEditionComponent.getHelpContent(GasViewsRepository.GasLabel.comment, 1), null);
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
	@Override
	public String getName() {
		// Reads the widget directly, so it fails with a NullPointerException if createControls has
		// not run.
		return name.getText();
	}

	/**
	 * {@inheritDoc}
	 * 
	 * @see com.ralvelor.s32ds.gte.gas.parts.GasLabelPropertiesEditionPart#setName(String newValue)
	 * 
	 */
	@Override
	public void setName(String newValue) {
		// A null value is shown as an empty string, so getName afterwards returns "" and not null.
		if (newValue != null) {
			name.setText(newValue);
		} else {
			name.setText(""); //$NON-NLS-1$
		}
		// Unlike setLabel and setSymbol, this does not consult isReadOnly. The name field is
		// disabled and given the read-only tooltip on every set.
		name.setEnabled(false);
		name.setToolTipText(GasMessages.GasLabel_ReadOnly);
	}


	/**
	 * {@inheritDoc}
	 * 
	 * @see com.ralvelor.s32ds.gte.gas.parts.GasLabelPropertiesEditionPart#getLabel()
	 * 
	 */
	@Override
	public String getLabel() {
		return label.getText();
	}

	/**
	 * {@inheritDoc}
	 * 
	 * @see com.ralvelor.s32ds.gte.gas.parts.GasLabelPropertiesEditionPart#setLabel(String newValue)
	 * 
	 */
	@Override
	public void setLabel(String newValue) {
		if (newValue != null) {
			label.setText(newValue);
		} else {
			label.setText(""); //$NON-NLS-1$
		}
		// The enabled state changes only when it disagrees with isReadOnly. Read-only and enabled
		// disables the field and sets the read-only tooltip. Editable and disabled enables it
		// again. Matching states leave the widget untouched.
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
	@Override
	public String getSymbol() {
		return symbol.getText();
	}

	/**
	 * {@inheritDoc}
	 * 
	 * @see com.ralvelor.s32ds.gte.gas.parts.GasLabelPropertiesEditionPart#setSymbol(String newValue)
	 * 
	 */
	@Override
	public void setSymbol(String newValue) {
		if (newValue != null) {
			symbol.setText(newValue);
		} else {
			symbol.setText(""); //$NON-NLS-1$
		}
		// Same read-only rule as setLabel, applied to the symbol key.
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
	@Override
	public EObject getContainer() {
		// Returns the object currently selected in the container picker.
		return container.getSelection();
	}

	/**
	 * {@inheritDoc}
	 * 
	 * @see com.ralvelor.s32ds.gte.gas.parts.GasLabelPropertiesEditionPart#initContainer(EObjectFlatComboSettings)
	 */
	@Override
	public void initContainer(EObjectFlatComboSettings settings) {
		// The settings become the viewer's input. The stored value is selected only when the
		// inherited current element is non-null. The picker then ends up disabled with the
		// read-only tooltip in both cases.
		container.setInput(settings);
		if (current != null) {
			container.setSelection(new StructuredSelection(settings.getValue()));
		}
		container.setEnabled(false);
		container.setToolTipText(GasMessages.GasLabel_ReadOnly);
	}

	/**
	 * {@inheritDoc}
	 * 
	 * @see com.ralvelor.s32ds.gte.gas.parts.GasLabelPropertiesEditionPart#setContainer(EObject newValue)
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
		// Disabled after every set, so the container picker stays read-only whatever button mode
		// was chosen.
		container.setEnabled(false);
		container.setToolTipText(GasMessages.GasLabel_ReadOnly);
	}

	/**
	 * {@inheritDoc}
	 * 
	 * @see com.ralvelor.s32ds.gte.gas.parts.GasLabelPropertiesEditionPart#setContainerButtonMode(ButtonsModeEnum newValue)
	 */
	@Override
	public void setContainerButtonMode(ButtonsModeEnum newValue) {
		// Passes the mode to the viewer unchanged, and it decides which action buttons appear.
		container.setButtonMode(newValue);
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public void addFilterToContainer(ViewerFilter filter) {
		// Adds to the viewer's ordinary filters, kept apart from the business-rule filters added
		// below.
		container.addFilter(filter);
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public void addBusinessFilterToContainer(ViewerFilter filter) {
		// Adds to the viewer's business-rule filters rather than the ordinary ones.
		container.addBusinessRuleFilter(filter);
	}



	/**
	 * {@inheritDoc}
	 * 
	 * @see com.ralvelor.s32ds.gte.gas.parts.GasLabelPropertiesEditionPart#getPredecessor()
	 * 
	 */
	@Override
	public EObject getPredecessor() {
		// Returns the object currently selected in the predecessor picker.
		return predecessor.getSelection();
	}

	/**
	 * {@inheritDoc}
	 * 
	 * @see com.ralvelor.s32ds.gte.gas.parts.GasLabelPropertiesEditionPart#initPredecessor(EObjectFlatComboSettings)
	 */
	@Override
	public void initPredecessor(EObjectFlatComboSettings settings) {
		// Same input, selection and read-only steps as initContainer, applied to the predecessor
		// picker.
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
	 */
	@Override
	public void setPredecessor(EObject newValue) {
		// A null value clears the selection, and the picker is disabled afterwards as in
		// setContainer.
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
	@Override
	public void setPredecessorButtonMode(ButtonsModeEnum newValue) {
		// Passes the mode straight to the predecessor viewer.
		predecessor.setButtonMode(newValue);
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public void addFilterToPredecessor(ViewerFilter filter) {
		// Ordinary filter for the predecessor viewer.
		predecessor.addFilter(filter);
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public void addBusinessFilterToPredecessor(ViewerFilter filter) {
		// Business-rule filter for the predecessor viewer.
		predecessor.addBusinessRuleFilter(filter);
	}



	/**
	 * {@inheritDoc}
	 * 
	 * @see com.ralvelor.s32ds.gte.gas.parts.GasLabelPropertiesEditionPart#getSuccessor()
	 * 
	 */
	@Override
	public EObject getSuccessor() {
		// Returns the object currently selected in the successor picker.
		return successor.getSelection();
	}

	/**
	 * {@inheritDoc}
	 * 
	 * @see com.ralvelor.s32ds.gte.gas.parts.GasLabelPropertiesEditionPart#initSuccessor(EObjectFlatComboSettings)
	 */
	@Override
	public void initSuccessor(EObjectFlatComboSettings settings) {
		// Same input, selection and read-only steps as initContainer, applied to the successor
		// picker.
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
	 */
	@Override
	public void setSuccessor(EObject newValue) {
		// A null value clears the selection, and the picker is disabled afterwards as in
		// setContainer.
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
	@Override
	public void setSuccessorButtonMode(ButtonsModeEnum newValue) {
		// Passes the mode straight to the successor viewer.
		successor.setButtonMode(newValue);
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public void addFilterToSuccessor(ViewerFilter filter) {
		// Ordinary filter for the successor viewer.
		successor.addFilter(filter);
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public void addBusinessFilterToSuccessor(ViewerFilter filter) {
		// Business-rule filter for the successor viewer.
		successor.addBusinessRuleFilter(filter);
	}



	/**
	 * {@inheritDoc}
	 * 
	 * @see com.ralvelor.s32ds.gte.gas.parts.GasLabelPropertiesEditionPart#getComment()
	 * 
	 */
	@Override
	public String getComment() {
		// Returns the full text, including any line breaks the user typed.
		return comment.getText();
	}

	/**
	 * {@inheritDoc}
	 * 
	 * @see com.ralvelor.s32ds.gte.gas.parts.GasLabelPropertiesEditionPart#setComment(String newValue)
	 * 
	 */
	@Override
	public void setComment(String newValue) {
		// A null value is shown as an empty textarea.
		if (newValue != null) {
			comment.setText(newValue);
		} else {
			comment.setText(""); //$NON-NLS-1$
		}
		// Same read-only rule as setLabel. When it disables the textarea, it also paints it with
		// the system widget background colour so the disabled state shows; re-enabling only calls
		// setEnabled.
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
	@Override
	public String getTitle() {
		// The section title is a fixed localized message and does not depend on the edited
		// element.
		return GasMessages.GasLabel_Part_Title;
	}

}
