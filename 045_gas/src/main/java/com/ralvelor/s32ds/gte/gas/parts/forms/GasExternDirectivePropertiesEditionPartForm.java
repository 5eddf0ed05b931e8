/*
 * Builds an EEF form section for editing an extern directive. It holds three single-line texts, a
 * collapsible Flow section with three reference combo viewers, and a multi-line comment box.
 * createFigure wraps a scrolled form body in a three-column grid and calls createControls, which
 * lists the steps in display order and lets an anonymous PartComposer map each step key to one
 * create method. Widget listeners report edits to the shared propertiesEditionComponent as
 * PropertiesEditionEvents, and the set, init and get methods let that component push model values
 * into the widgets and read them back. Every widget field stays null until createControls has run,
 * so each accessor depends on that order.
 */
package com.ralvelor.s32ds.gte.gas.parts.forms;

import com.ralvelor.s32ds.gte.gas.parts.GasExternDirectivePropertiesEditionPart;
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
 * Implements both the form-part contract and the directive part contract, so the same object is
 * the source of every event its listeners fire and the target of every value the component sets.
 */
public class GasExternDirectivePropertiesEditionPartForm extends SectionPropertiesEditingPart implements IFormPropertiesEditionPart, GasExternDirectivePropertiesEditionPart {

	/**
	 * Single-line name text; once setName has run it stays disabled, whatever isReadOnly would
	 * report.
	 */
	protected Text name;
	/**
	 * Single-line label text, enabled or disabled by setLabel according to isReadOnly for its key.
	 */
	protected Text label;
	/**
	 * Single-line symbol text, enabled or disabled by setSymbol according to isReadOnly for its
	 * key.
	 */
	protected Text symbol;
	/**
	 * Combo viewer for the container reference; initContainer and setContainer both leave it
	 * disabled.
	 */
	protected AdvancedEObjectFlatComboViewer container;
	/**
	 * Handed to the container viewer's constructor, so reassigning this field after createControls
	 * does not reach the viewer already built; later filters go through addFilterToContainer.
	 */
	protected ViewerFilter containerFilter;
	/**
	 * Combo viewer for the predecessor reference, disabled by initPredecessor and setPredecessor.
	 */
	protected AdvancedEObjectFlatComboViewer predecessor;
	/**
	 * Read only when the predecessor viewer is constructed.
	 */
	protected ViewerFilter predecessorFilter;
	/**
	 * Combo viewer for the successor reference, disabled by initSuccessor and setSuccessor.
	 */
	protected AdvancedEObjectFlatComboViewer successor;
	/**
	 * Read only when the successor viewer is constructed.
	 */
	protected ViewerFilter successorFilter;
	/**
	 * Multi-line comment text, reported on focus loss only.
	 */
	protected Text comment;



	/**
	 * Leaves the component to the superclass default. Building controls still needs a component,
	 * because the help buttons call it without a null check.
	 */
	public GasExternDirectivePropertiesEditionPartForm() { super(); }

	/**
	 * Default constructor
	 * @param editionComponent the {@link IPropertiesEditionComponent} that manage this part
	 * 
	 */
	public GasExternDirectivePropertiesEditionPartForm(IPropertiesEditionComponent editionComponent) {
		// Every listener created later fires into the component stored here, and the combo viewers
		// take their adapter factory from its editing context.
		super(editionComponent);
	}

	/**
	 * {@inheritDoc}
	 * 
	 * @see org.eclipse.emf.eef.runtime.api.parts.IFormPropertiesEditionPart#
	 *      createFigure(org.eclipse.swt.widgets.Composite, org.eclipse.ui.forms.widgets.FormToolkit)
	 * 
	 */
	public Composite createFigure(final Composite parent, final FormToolkit widgetFactory) {
		// The scrolled form is what the caller receives, while the inherited view field is set to
		// its body, which is the composite that actually holds the controls.
		ScrolledForm scrolledForm = widgetFactory.createScrolledForm(parent);
		Form form = scrolledForm.getForm();
		view = form.getBody();
		GridLayout layout = new GridLayout();
		// Three columns match the cells each row fills: description label, input widget and help
		// button. The comment row keeps the count with a three-wide label, then a two-wide text
		// and a help button.
		layout.numColumns = 3;
		view.setLayout(layout);
		// Must run after view has its layout, since each create method sets GridData that only a
		// GridLayout parent uses.
		createControls(widgetFactory, view);
		return scrolledForm;
	}

	/**
	 * 
	 * @param widgetFactory
	 * @param view
	 */
	public void createControls(final FormToolkit widgetFactory, Composite view) {
		// Rows appear in the order steps are added here, so moving an addStep line moves that row
		// on screen.
		CompositionSequence gasExternDirectiveStep = new BindingCompositionSequence(propertiesEditionComponent);
		gasExternDirectiveStep.addStep(GasViewsRepository.GasExternDirective.name);
		gasExternDirectiveStep.addStep(GasViewsRepository.GasExternDirective.label);
		gasExternDirectiveStep.addStep(GasViewsRepository.GasExternDirective.symbol);
		// The Flow step is keyed by the class object rather than a field constant, and the three
		// steps added to flowStep become its children.
		CompositionStep flowStep = gasExternDirectiveStep.addStep(GasViewsRepository.GasExternDirective.Flow.class);
		flowStep.addStep(GasViewsRepository.GasExternDirective.Flow.container);
		flowStep.addStep(GasViewsRepository.GasExternDirective.Flow.predecessor);
		flowStep.addStep(GasViewsRepository.GasExternDirective.Flow.successor);
		gasExternDirectiveStep
			.addStep(GasViewsRepository.GasExternDirective.comment);
		
		
		composer = new PartComposer(gasExternDirectiveStep) {

			@Override
			public Composite addToPart(Composite parent, Object key) {
				// Keys are compared by identity, so they must be the very objects passed to
				// addStep above.
				if (key == GasViewsRepository.GasExternDirective.name) {
					return createNameText(widgetFactory, parent);
				}
				if (key == GasViewsRepository.GasExternDirective.label) {
					return createLabelText(widgetFactory, parent);
				}
				if (key == GasViewsRepository.GasExternDirective.symbol) {
					return createSymbolText(widgetFactory, parent);
				}
				// Only this branch returns a new composite instead of parent, which gives the
				// nested container, predecessor and successor steps the section's inner grid as
				// their parent.
				if (key == GasViewsRepository.GasExternDirective.Flow.class) {
					return createFlowGroup(widgetFactory, parent);
				}
				if (key == GasViewsRepository.GasExternDirective.Flow.container) {
					return createContainerFlatComboViewer(parent, widgetFactory);
				}
				if (key == GasViewsRepository.GasExternDirective.Flow.predecessor) {
					return createPredecessorFlatComboViewer(parent, widgetFactory);
				}
				if (key == GasViewsRepository.GasExternDirective.Flow.successor) {
					return createSuccessorFlatComboViewer(parent, widgetFactory);
				}
				if (key == GasViewsRepository.GasExternDirective.comment) {
					return createCommentTextarea(widgetFactory, parent);
				}
				// An unrecognised key creates nothing and hands parent back unchanged.
				return parent;
			}
		};
		// Runs the sequence against the body, calling addToPart once per step and so assigning the
		// widget fields.
		composer.compose(view);
	}

	
	
	
	/**
	 * @param parent the parent composite
	 * 
	 */
	protected Composite createNameText(FormToolkit widgetFactory, Composite parent) {
		// The description label comes first so it takes column one of the row.
		createDescription(parent, GasViewsRepository.GasExternDirective.name, GasMessages.GasExternDirectivePropertiesEditionPart_NameLabel);
		// The border flag set next makes paintBordersFor draw the toolkit's text border around
		// this flat widget.
		name = widgetFactory.createText(parent, "");//$NON-NLS-1$
		name.setData(FormToolkit.KEY_DRAW_BORDER, FormToolkit.TEXT_BORDER);
		widgetFactory.paintBordersFor(parent);
		GridData nameData = new GridData(GridData.FILL_HORIZONTAL);
		name.setLayoutData(nameData);
		name.addFocusListener(new FocusAdapter() {

			/**
			 * {@inheritDoc}
			 * 
			 * @see org.eclipse.swt.events.FocusAdapter#focusLost(org.eclipse.swt.events.FocusEvent)
			 */
			public void focusLost(FocusEvent e) {
				// Losing focus reports the text twice: first as the 1,1 event that Enter also
				// sends, then as a 10,11 event. Both carry the current text as the new value.
				if (propertiesEditionComponent != null) {
					propertiesEditionComponent.firePropertiesChanged(new PropertiesEditionEvent(GasExternDirectivePropertiesEditionPartForm.this, GasViewsRepository.GasExternDirective.name, 1, 1, null, name.getText()));
					propertiesEditionComponent.firePropertiesChanged(new PropertiesEditionEvent(GasExternDirectivePropertiesEditionPartForm.this, GasViewsRepository.GasExternDirective.name, 10, 11, null, name.getText()));
				}
			}

			/**
			 * {@inheritDoc}
			 * 
			 * @see org.eclipse.swt.events.FocusAdapter#focusGained(org.eclipse.swt.events.FocusEvent)
			 */
			@SuppressWarnings("synthetic-access")
			public void focusGained(FocusEvent e) {
				// Gaining focus sends a 10,12 event with no key and no value, telling the
				// component only that focus entered a field of this part.
				if (propertiesEditionComponent != null)
					propertiesEditionComponent.firePropertiesChanged(new PropertiesEditionEvent(GasExternDirectivePropertiesEditionPartForm.this, null, 10, 12, null, null));
			}

		});
		name.addKeyListener(new KeyAdapter() {

			/**
			 * {@inheritDoc}
			 * 
			 * @see org.eclipse.swt.events.KeyAdapter#keyPressed(org.eclipse.swt.events.KeyEvent)
			 */
			@SuppressWarnings("synthetic-access")
			public void keyPressed(KeyEvent e) {
				// Only Enter reports, and only with the 1,1 event. Other keystrokes change the
				// widget silently, so the component sees typed text at Enter or at focus loss.
				if (e.character == SWT.CR) {
					if (propertiesEditionComponent != null)
						propertiesEditionComponent.firePropertiesChanged(new PropertiesEditionEvent(GasExternDirectivePropertiesEditionPartForm.this, GasViewsRepository.GasExternDirective.name, 1, 1, null, name.getText()));
				}
			}

		});
		// Tags the widget with its view key and the "eef::Text" kind through EditingUtils.
		EditingUtils.setID(name, GasViewsRepository.GasExternDirective.name);
		EditingUtils.setEEFtype(name, "eef::Text"); //$NON-NLS-1$
		// Fetches help for the name key from the component without a null check, unlike the
		// listeners above; the button fills column three.
		FormUtils.createHelpButton(widgetFactory, parent, propertiesEditionComponent.getHelpContent(GasViewsRepository.GasExternDirective.name, 1), null);
		return parent;
	}

	
	
	
	/**
	 * @param parent the parent composite
	 * 
	 */
	protected Composite createLabelText(FormToolkit widgetFactory, Composite parent) {
		// Same layout and listeners as the name row, keyed by the label constant, so events carry
		// the label key and text.
		createDescription(parent, GasViewsRepository.GasExternDirective.label, GasMessages.GasExternDirectivePropertiesEditionPart_LabelLabel);
		label = widgetFactory.createText(parent, "");//$NON-NLS-1$
		label.setData(FormToolkit.KEY_DRAW_BORDER, FormToolkit.TEXT_BORDER);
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
					// Two events on focus loss with the same text, first 1,1 then 10,11, matching
					// the name field.
					propertiesEditionComponent.firePropertiesChanged(new PropertiesEditionEvent(GasExternDirectivePropertiesEditionPartForm.this, GasViewsRepository.GasExternDirective.label, 1, 1, null, label.getText()));
					propertiesEditionComponent.firePropertiesChanged(new PropertiesEditionEvent(GasExternDirectivePropertiesEditionPartForm.this, GasViewsRepository.GasExternDirective.label, 10, 11, null, label.getText()));
				}
			}

			/**
			 * {@inheritDoc}
			 * 
			 * @see org.eclipse.swt.events.FocusAdapter#focusGained(org.eclipse.swt.events.FocusEvent)
			 */
			@SuppressWarnings("synthetic-access")
			public void focusGained(FocusEvent e) {
				// No-key 10,12 event, identical to the one the other text fields send on focus
				// gain.
				if (propertiesEditionComponent != null)
					propertiesEditionComponent.firePropertiesChanged(new PropertiesEditionEvent(GasExternDirectivePropertiesEditionPartForm.this, null, 10, 12, null, null));
			}

		});
		label.addKeyListener(new KeyAdapter() {

			/**
			 * {@inheritDoc}
			 * 
			 * @see org.eclipse.swt.events.KeyAdapter#keyPressed(org.eclipse.swt.events.KeyEvent)
			 */
			@SuppressWarnings("synthetic-access")
			public void keyPressed(KeyEvent e) {
				// Enter sends only the 1,1 event with the current label text.
				if (e.character == SWT.CR) {
					if (propertiesEditionComponent != null)
						propertiesEditionComponent.firePropertiesChanged(new PropertiesEditionEvent(GasExternDirectivePropertiesEditionPartForm.this, GasViewsRepository.GasExternDirective.label, 1, 1, null, label.getText()));
				}
			}

		});
		EditingUtils.setID(label, GasViewsRepository.GasExternDirective.label);
		EditingUtils.setEEFtype(label, "eef::Text"); //$NON-NLS-1$
		// Help button for the label key fills the third column.
		FormUtils.createHelpButton(widgetFactory, parent, propertiesEditionComponent.getHelpContent(GasViewsRepository.GasExternDirective.label, 1), null);
		return parent;
	}

	
	
	
	/**
	 * @param parent the parent composite
	 * 
	 */
	protected Composite createSymbolText(FormToolkit widgetFactory, Composite parent) {
		// Same pattern again for the symbol key, so a change to one text row's event sequence
		// usually has to be copied to the others.
		createDescription(parent, GasViewsRepository.GasExternDirective.symbol, GasMessages.GasExternDirectivePropertiesEditionPart_SymbolLabel);
		symbol = widgetFactory.createText(parent, "");//$NON-NLS-1$
		symbol.setData(FormToolkit.KEY_DRAW_BORDER, FormToolkit.TEXT_BORDER);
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
					// Reports the symbol text twice on focus loss, first 1,1 then 10,11.
					propertiesEditionComponent.firePropertiesChanged(new PropertiesEditionEvent(GasExternDirectivePropertiesEditionPartForm.this, GasViewsRepository.GasExternDirective.symbol, 1, 1, null, symbol.getText()));
					propertiesEditionComponent.firePropertiesChanged(new PropertiesEditionEvent(GasExternDirectivePropertiesEditionPartForm.this, GasViewsRepository.GasExternDirective.symbol, 10, 11, null, symbol.getText()));
				}
			}

			/**
			 * {@inheritDoc}
			 * 
			 * @see org.eclipse.swt.events.FocusAdapter#focusGained(org.eclipse.swt.events.FocusEvent)
			 */
			@SuppressWarnings("synthetic-access")
			public void focusGained(FocusEvent e) {
				// Focus gain sends the keyless 10,12 event.
				if (propertiesEditionComponent != null)
					propertiesEditionComponent.firePropertiesChanged(new PropertiesEditionEvent(GasExternDirectivePropertiesEditionPartForm.this, null, 10, 12, null, null));
			}

		});
		symbol.addKeyListener(new KeyAdapter() {

			/**
			 * {@inheritDoc}
			 * 
			 * @see org.eclipse.swt.events.KeyAdapter#keyPressed(org.eclipse.swt.events.KeyEvent)
			 */
			@SuppressWarnings("synthetic-access")
			public void keyPressed(KeyEvent e) {
				// Enter sends only the 1,1 event with the current symbol text.
				if (e.character == SWT.CR) {
					if (propertiesEditionComponent != null)
						propertiesEditionComponent.firePropertiesChanged(new PropertiesEditionEvent(GasExternDirectivePropertiesEditionPartForm.this, GasViewsRepository.GasExternDirective.symbol, 1, 1, null, symbol.getText()));
				}
			}

		});
		EditingUtils.setID(symbol, GasViewsRepository.GasExternDirective.symbol);
		EditingUtils.setEEFtype(symbol, "eef::Text"); //$NON-NLS-1$
		// Help button for the symbol key closes the row.
		FormUtils.createHelpButton(widgetFactory, parent, propertiesEditionComponent.getHelpContent(GasViewsRepository.GasExternDirective.symbol, 1), null);
		return parent;
	}

	/**
	 * @param parent the parent composite
	 *  
	 */
	protected Composite createFlowGroup(FormToolkit widgetFactory, final Composite parent) {
		// TWISTIE together with EXPANDED makes the section collapsible and open when first drawn.
		Section flowSection = widgetFactory.createSection(parent, Section.TITLE_BAR | Section.TWISTIE | Section.EXPANDED);
		flowSection.setText(GasMessages.GasExternDirectivePropertiesEditionPart_FlowGroupLabel);
		GridData flowSectionData = new GridData(GridData.FILL_HORIZONTAL);
		// Spanning three columns lets the section take a whole row of the outer grid instead of
		// one cell.
		flowSectionData.horizontalSpan = 3;
		flowSection.setLayoutData(flowSectionData);

		Composite flowGroup = widgetFactory.createComposite(flowSection);
		GridLayout flowGroupLayout = new GridLayout();
		// The inner grid also has three columns, so the combo rows inside keep the label, widget
		// and help layout.
		flowGroupLayout.numColumns = 3;
		flowGroup.setLayout(flowGroupLayout);
		// The section shows and collapses only its client, so the inner composite must be
		// registered here before the combo rows are added to it.
		flowSection.setClient(flowGroup);
		return flowGroup;
	}

	



	/**
	 * @param parent the parent composite
	 * @param widgetFactory factory to use for the creation of widgets
	 * @return the parent composite
	 */
	protected Composite createContainerFlatComboViewer(Composite parent, FormToolkit widgetFactory) {
		// The description label is the first cell of the container row inside the Flow section's
		// grid.
		createDescription(parent, GasViewsRepository.GasExternDirective.Flow.container, GasMessages.GasExternDirectivePropertiesEditionPart_ContainerLabel);
		// These callbacks use propertiesEditionComponent directly with no null check.
		AbstractAdvancedEObjectFlatComboViewer.EObjectFlatComboViewerListener listener = new AbstractAdvancedEObjectFlatComboViewer.EObjectFlatComboViewerListener() {

			public void handleSet(EObject element) {
				// Choosing an element sends a 1,1 event whose new value is the chosen EObject.
				propertiesEditionComponent.firePropertiesChanged(new PropertiesEditionEvent(GasExternDirectivePropertiesEditionPartForm.this, GasViewsRepository.GasExternDirective.Flow.container, 1, 1, null, element));
			}

			// Navigation requests are ignored.
			public void navigateTo(EObject element) {
			}

			public EObject handleCreate() {
				// Create sends a 1,3 event with no value, then returns what getContainer reads
				// from the viewer after the fire call returns. The result is therefore the
				// viewer's current selection, which the component may have just changed.
				propertiesEditionComponent.firePropertiesChanged(new PropertiesEditionEvent(GasExternDirectivePropertiesEditionPartForm.this, GasViewsRepository.GasExternDirective.Flow.container, 1, 3, null, null));
				return getContainer();
			}

			public void handleEdit(EObject element) {
				// Edit sends a 1,9 event carrying the element being edited.
				propertiesEditionComponent.firePropertiesChanged(new PropertiesEditionEvent(GasExternDirectivePropertiesEditionPartForm.this, GasViewsRepository.GasExternDirective.Flow.container, 1, 9, null, element));
			}

		};
		// The viewer draws its choices from the inherited resourceSet, narrowed by containerFilter
		// and labelled through the editing context's adapter factory.
		container = new  AdvancedEObjectFlatComboViewer(GasMessages.GasExternDirectivePropertiesEditionPart_ContainerLabel, resourceSet, containerFilter, propertiesEditionComponent.getEditingContext().getAdapterFactory(), listener);
		container.createControls(parent, widgetFactory);
		GridData containerData = new GridData(GridData.FILL_HORIZONTAL);
		container.setLayoutData(containerData);
		// The id lets the viewer be matched to its view key, like EditingUtils.setID for the
		// texts.
		container.setID(GasViewsRepository.GasExternDirective.Flow.container);
		FormUtils.createHelpButton(widgetFactory, parent, propertiesEditionComponent.getHelpContent(GasViewsRepository.GasExternDirective.Flow.container, 1), null);
		return parent;
	}
	/**
	 * @param parent the parent composite
	 * @param widgetFactory factory to use for the creation of widgets
	 * @return the parent composite
	 */
	protected Composite createPredecessorFlatComboViewer(Composite parent, FormToolkit widgetFactory) {
		// Predecessor row built the same way as the container row, keyed by the predecessor
		// constant.
		createDescription(parent, GasViewsRepository.GasExternDirective.Flow.predecessor, GasMessages.GasExternDirectivePropertiesEditionPart_PredecessorLabel);
		AbstractAdvancedEObjectFlatComboViewer.EObjectFlatComboViewerListener listener = new AbstractAdvancedEObjectFlatComboViewer.EObjectFlatComboViewerListener() {

			public void handleSet(EObject element) {
				// Selection sends 1,1 with the chosen element.
				propertiesEditionComponent.firePropertiesChanged(new PropertiesEditionEvent(GasExternDirectivePropertiesEditionPartForm.this, GasViewsRepository.GasExternDirective.Flow.predecessor, 1, 1, null, element));
			}

			public void navigateTo(EObject element) {
			}

			public EObject handleCreate() {
				// Sends 1,3 with no value and returns the predecessor viewer's selection
				// afterwards.
				propertiesEditionComponent.firePropertiesChanged(new PropertiesEditionEvent(GasExternDirectivePropertiesEditionPartForm.this, GasViewsRepository.GasExternDirective.Flow.predecessor, 1, 3, null, null));
				return getPredecessor();
			}

			public void handleEdit(EObject element) {
				// Edit sends 1,9 with the element.
				propertiesEditionComponent.firePropertiesChanged(new PropertiesEditionEvent(GasExternDirectivePropertiesEditionPartForm.this, GasViewsRepository.GasExternDirective.Flow.predecessor, 1, 9, null, element));
			}

		};
		// Uses predecessorFilter as its initial filter and the same resourceSet as the other
		// viewers.
		predecessor = new  AdvancedEObjectFlatComboViewer(GasMessages.GasExternDirectivePropertiesEditionPart_PredecessorLabel, resourceSet, predecessorFilter, propertiesEditionComponent.getEditingContext().getAdapterFactory(), listener);
		predecessor.createControls(parent, widgetFactory);
		GridData predecessorData = new GridData(GridData.FILL_HORIZONTAL);
		predecessor.setLayoutData(predecessorData);
		predecessor.setID(GasViewsRepository.GasExternDirective.Flow.predecessor);
		FormUtils.createHelpButton(widgetFactory, parent, propertiesEditionComponent.getHelpContent(GasViewsRepository.GasExternDirective.Flow.predecessor, 1), null);
		return parent;
	}
	/**
	 * @param parent the parent composite
	 * @param widgetFactory factory to use for the creation of widgets
	 * @return the parent composite
	 */
	protected Composite createSuccessorFlatComboViewer(Composite parent, FormToolkit widgetFactory) {
		// Successor row built the same way, keyed by the successor constant.
		createDescription(parent, GasViewsRepository.GasExternDirective.Flow.successor, GasMessages.GasExternDirectivePropertiesEditionPart_SuccessorLabel);
		AbstractAdvancedEObjectFlatComboViewer.EObjectFlatComboViewerListener listener = new AbstractAdvancedEObjectFlatComboViewer.EObjectFlatComboViewerListener() {

			public void handleSet(EObject element) {
				// Selection sends 1,1 with the chosen element.
				propertiesEditionComponent.firePropertiesChanged(new PropertiesEditionEvent(GasExternDirectivePropertiesEditionPartForm.this, GasViewsRepository.GasExternDirective.Flow.successor, 1, 1, null, element));
			}

			public void navigateTo(EObject element) {
			}

			public EObject handleCreate() {
				// Sends 1,3 with no value and returns the successor viewer's selection afterwards.
				propertiesEditionComponent.firePropertiesChanged(new PropertiesEditionEvent(GasExternDirectivePropertiesEditionPartForm.this, GasViewsRepository.GasExternDirective.Flow.successor, 1, 3, null, null));
				return getSuccessor();
			}

			public void handleEdit(EObject element) {
				// Edit sends 1,9 with the element.
				propertiesEditionComponent.firePropertiesChanged(new PropertiesEditionEvent(GasExternDirectivePropertiesEditionPartForm.this, GasViewsRepository.GasExternDirective.Flow.successor, 1, 9, null, element));
			}

		};
		// Uses successorFilter as its initial filter.
		successor = new  AdvancedEObjectFlatComboViewer(GasMessages.GasExternDirectivePropertiesEditionPart_SuccessorLabel, resourceSet, successorFilter, propertiesEditionComponent.getEditingContext().getAdapterFactory(), listener);
		successor.createControls(parent, widgetFactory);
		GridData successorData = new GridData(GridData.FILL_HORIZONTAL);
		successor.setLayoutData(successorData);
		successor.setID(GasViewsRepository.GasExternDirective.Flow.successor);
		FormUtils.createHelpButton(widgetFactory, parent, propertiesEditionComponent.getHelpContent(GasViewsRepository.GasExternDirective.Flow.successor, 1), null);
		return parent;
	}

	
	
	
	/**
	 * @param parent the parent composite
	 * 
	 */
	protected Composite createCommentTextarea(FormToolkit widgetFactory, Composite parent) {
		// createDescription returns the label, so it can be given its own layout data below.
		Label commentLabel = createDescription(parent, GasViewsRepository.GasExternDirective.comment, GasMessages.GasExternDirectivePropertiesEditionPart_CommentLabel);
		GridData commentLabelData = new GridData(GridData.FILL_HORIZONTAL);
		// The label spans the full row, which pushes the text area onto the next row.
		commentLabelData.horizontalSpan = 3;
		commentLabel.setLayoutData(commentLabelData);
		comment = widgetFactory.createText(parent, "", SWT.MULTI | SWT.WRAP | SWT.BORDER | SWT.V_SCROLL);//$NON-NLS-1$
		GridData commentData = new GridData(GridData.FILL_HORIZONTAL);
		// Two columns for the text plus one for the help button keep the row at three cells.
		commentData.horizontalSpan = 2;
		// The height and width hints are in pixels and give the area a fixed starting size of 80
		// by 200 before the fill.
		commentData.heightHint = 80;
		commentData.widthHint = 200;
		comment.setLayoutData(commentData);
		// No key listener is added, so Enter inserts a newline in this multi-line text and the
		// comment is reported only when focus is lost.
		comment.addFocusListener(new FocusAdapter() {

			/**
			 * {@inheritDoc}
			 * 
			 * @see org.eclipse.swt.events.FocusAdapter#focusLost(org.eclipse.swt.events.FocusEvent)
			 */
			public void focusLost(FocusEvent e) {
				if (propertiesEditionComponent != null) {
					// Reports the whole comment text twice, first 1,1 then 10,11, like the
					// single-line fields.
					propertiesEditionComponent.firePropertiesChanged(new PropertiesEditionEvent(GasExternDirectivePropertiesEditionPartForm.this, GasViewsRepository.GasExternDirective.comment, 1, 1, null, comment.getText()));
					propertiesEditionComponent.firePropertiesChanged(new PropertiesEditionEvent(GasExternDirectivePropertiesEditionPartForm.this, GasViewsRepository.GasExternDirective.comment, 10, 11, null, comment.getText()));
				}
			}

			/**
			 * {@inheritDoc}
			 * 
			 * @see org.eclipse.swt.events.FocusAdapter#focusGained(org.eclipse.swt.events.FocusEvent)
			 */
			@SuppressWarnings("synthetic-access")
			public void focusGained(FocusEvent e) {
				// Focus gain sends the same keyless 10,12 event.
				if (propertiesEditionComponent != null)
					propertiesEditionComponent.firePropertiesChanged(new PropertiesEditionEvent(GasExternDirectivePropertiesEditionPartForm.this, null, 10, 12, null, null));
			}

		});
		EditingUtils.setID(comment, GasViewsRepository.GasExternDirective.comment);
		// Tagged as "eef::Textarea" rather than "eef::Text", matching the multi-line widget.
		EditingUtils.setEEFtype(comment, "eef::Textarea"); //$NON-NLS-1$
		FormUtils.createHelpButton(widgetFactory, parent, propertiesEditionComponent.getHelpContent(GasViewsRepository.GasExternDirective.comment, 1), null);
		return parent;
	}


	/**
	 * {@inheritDoc}
	 *
	 * @see org.eclipse.emf.eef.runtime.api.parts.IPropertiesEditionPart#firePropertiesChanged(org.eclipse.emf.eef.runtime.api.notify.IPropertiesEditionEvent)
	 * 
	 */
	@Override
	public void firePropertiesChanged(IPropertiesEditionEvent event) {
	}


	/**
	 * {@inheritDoc}
	 *
	 * @see com.ralvelor.s32ds.gte.gas.parts.GasExternDirectivePropertiesEditionPart#getName()
	 * 
	 */
	@Override
	public String getName() {
		// Reads straight from the widget, so it returns typed text even before any event fires,
		// and throws NullPointerException if createControls has not run.
		return name.getText();
	}

	/**
	 * {@inheritDoc}
	 *
	 * @see com.ralvelor.s32ds.gte.gas.parts.GasExternDirectivePropertiesEditionPart#setName(String newValue)
	 * 
	 */
	@Override
	public void setName(String newValue) {
		// A null value is shown as an empty text.
		if (newValue != null) {
			name.setText(newValue);
		} else {
			name.setText("");//$NON-NLS-1$
		}
		// Disabled every time, without consulting isReadOnly as setLabel does, and given the
		// read-only tooltip on each call.
		name.setEnabled(false);
		name.setToolTipText(GasMessages.GasExternDirective_ReadOnly);
	}

	/**
	 * {@inheritDoc}
	 *
	 * @see com.ralvelor.s32ds.gte.gas.parts.GasExternDirectivePropertiesEditionPart#getLabel()
	 * 
	 */
	@Override
	public String getLabel() {
		// Returns the label text as currently typed.
		return label.getText();
	}

	/**
	 * {@inheritDoc}
	 *
	 * @see com.ralvelor.s32ds.gte.gas.parts.GasExternDirectivePropertiesEditionPart#setLabel(String newValue)
	 * 
	 */
	@Override
	public void setLabel(String newValue) {
		// A null value is shown as an empty text.
		if (newValue != null) {
			label.setText(newValue);
		} else {
			label.setText("");//$NON-NLS-1$
		}
		// isReadOnly is inherited and looked up by view key.
		boolean eefElementEditorReadOnlyState = isReadOnly(GasViewsRepository.GasExternDirective.label);
		// State changes only when it differs from the wanted one. A read-only, enabled field is
		// disabled and given the tooltip; a writable, disabled field is re-enabled, and the
		// tooltip set earlier is left in place.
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
	@Override
	public String getSymbol() {
		// Returns the symbol text as currently typed.
		return symbol.getText();
	}

	/**
	 * {@inheritDoc}
	 *
	 * @see com.ralvelor.s32ds.gte.gas.parts.GasExternDirectivePropertiesEditionPart#setSymbol(String newValue)
	 * 
	 */
	@Override
	public void setSymbol(String newValue) {
		// A null value is shown as an empty text.
		if (newValue != null) {
			symbol.setText(newValue);
		} else {
			symbol.setText("");//$NON-NLS-1$
		}
		// Same read-only handling as setLabel, keyed by the symbol constant.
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
	@Override
	public EObject getContainer() {
		// Returns the viewer's current selection, which is also what the container handleCreate
		// callback returns.
		return container.getSelection();
	}

	/**
	 * {@inheritDoc}
	 *
	 * @see com.ralvelor.s32ds.gte.gas.parts.GasExternDirectivePropertiesEditionPart#initContainer(EObjectFlatComboSettings settings)
	 */
	@Override
	public void initContainer(EObjectFlatComboSettings settings) {
		// The settings supply the choices. The selection is taken from settings.getValue only when
		// the inherited current object is non-null, so with no current object no selection is set
		// here.
		container.setInput(settings);
		if (current != null) {
			container.setSelection(new StructuredSelection(settings.getValue()));
		}
		// Always disabled afterwards, independent of isReadOnly.
		container.setEnabled(false);
		container.setToolTipText(GasMessages.GasExternDirective_ReadOnly);
	}

	
	/**
	 * A null value clears the selection with an empty StructuredSelection rather than passing
	 * null. Either way the viewer ends disabled with the read-only tooltip.
	 */
	@Override
	public void setContainer(EObject newValue) {
		if (newValue != null) {
			container.setSelection(new StructuredSelection(newValue));
		} else {
			container.setSelection(new StructuredSelection());
		}
		container.setEnabled(false);
		container.setToolTipText(GasMessages.GasExternDirective_ReadOnly);
	}

	/**
	 * {@inheritDoc}
	 *
	 * @see com.ralvelor.s32ds.gte.gas.parts.GasExternDirectivePropertiesEditionPart#setContainerButtonMode(ButtonsModeEnum newValue)
	 */
	@Override
	public void setContainerButtonMode(ButtonsModeEnum newValue) {
		// Passes the button mode straight to the viewer.
		container.setButtonMode(newValue);
	}

	/**
	 * {@inheritDoc}
	 *
	 * @see com.ralvelor.s32ds.gte.gas.parts.GasExternDirectivePropertiesEditionPart#addFilterToContainer(ViewerFilter filter)
	 */
	@Override
	public void addFilterToContainer(ViewerFilter filter) {
		// Adds a filter next to the one given at construction.
		container.addFilter(filter);
	}

	/**
	 * {@inheritDoc}
	 *
	 * @see com.ralvelor.s32ds.gte.gas.parts.GasExternDirectivePropertiesEditionPart#addBusinessFilterToContainer(ViewerFilter filter)
	 */
	@Override
	public void addBusinessFilterToContainer(ViewerFilter filter) {
		// Business-rule filters go through a separate viewer method from plain filters.
		container.addBusinessRuleFilter(filter);
	}

	/**
	 * {@inheritDoc}
	 *
	 * @see com.ralvelor.s32ds.gte.gas.parts.GasExternDirectivePropertiesEditionPart#getPredecessor()
	 * 
	 */
	@Override
	public EObject getPredecessor() {
		// Returns the predecessor viewer's current selection.
		return predecessor.getSelection();
	}

	/**
	 * {@inheritDoc}
	 *
	 * @see com.ralvelor.s32ds.gte.gas.parts.GasExternDirectivePropertiesEditionPart#initPredecessor(EObjectFlatComboSettings settings)
	 */
	@Override
	public void initPredecessor(EObjectFlatComboSettings settings) {
		// Selects settings.getValue only when current is non-null, then disables the viewer.
		predecessor.setInput(settings);
		if (current != null) {
			predecessor.setSelection(new StructuredSelection(settings.getValue()));
		}
		predecessor.setEnabled(false);
		predecessor.setToolTipText(GasMessages.GasExternDirective_ReadOnly);
	}

	
	/**
	 * A null value clears the predecessor selection, and the viewer is always left disabled with
	 * the read-only tooltip.
	 */
	@Override
	public void setPredecessor(EObject newValue) {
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
	@Override
	public void setPredecessorButtonMode(ButtonsModeEnum newValue) {
		// Passes the button mode straight to the predecessor viewer.
		predecessor.setButtonMode(newValue);
	}

	/**
	 * {@inheritDoc}
	 *
	 * @see com.ralvelor.s32ds.gte.gas.parts.GasExternDirectivePropertiesEditionPart#addFilterToPredecessor(ViewerFilter filter)
	 */
	@Override
	public void addFilterToPredecessor(ViewerFilter filter) {
		// Adds a plain filter to the predecessor viewer.
		predecessor.addFilter(filter);
	}

	/**
	 * {@inheritDoc}
	 *
	 * @see com.ralvelor.s32ds.gte.gas.parts.GasExternDirectivePropertiesEditionPart#addBusinessFilterToPredecessor(ViewerFilter filter)
	 */
	@Override
	public void addBusinessFilterToPredecessor(ViewerFilter filter) {
		// Adds a business-rule filter to the predecessor viewer.
		predecessor.addBusinessRuleFilter(filter);
	}

	/**
	 * {@inheritDoc}
	 *
	 * @see com.ralvelor.s32ds.gte.gas.parts.GasExternDirectivePropertiesEditionPart#getSuccessor()
	 * 
	 */
	@Override
	public EObject getSuccessor() {
		// Returns the successor viewer's current selection.
		return successor.getSelection();
	}

	/**
	 * {@inheritDoc}
	 *
	 * @see com.ralvelor.s32ds.gte.gas.parts.GasExternDirectivePropertiesEditionPart#initSuccessor(EObjectFlatComboSettings settings)
	 */
	@Override
	public void initSuccessor(EObjectFlatComboSettings settings) {
		// Selects settings.getValue only when current is non-null, then disables the viewer.
		successor.setInput(settings);
		if (current != null) {
			successor.setSelection(new StructuredSelection(settings.getValue()));
		}
		successor.setEnabled(false);
		successor.setToolTipText(GasMessages.GasExternDirective_ReadOnly);
	}

	
	/**
	 * A null value clears the successor selection, and the viewer is always left disabled with the
	 * read-only tooltip.
	 */
	@Override
	public void setSuccessor(EObject newValue) {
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
	@Override
	public void setSuccessorButtonMode(ButtonsModeEnum newValue) {
		// Passes the button mode straight to the successor viewer.
		successor.setButtonMode(newValue);
	}

	/**
	 * {@inheritDoc}
	 *
	 * @see com.ralvelor.s32ds.gte.gas.parts.GasExternDirectivePropertiesEditionPart#addFilterToSuccessor(ViewerFilter filter)
	 */
	@Override
	public void addFilterToSuccessor(ViewerFilter filter) {
		// Adds a plain filter to the successor viewer.
		successor.addFilter(filter);
	}

	/**
	 * {@inheritDoc}
	 *
	 * @see com.ralvelor.s32ds.gte.gas.parts.GasExternDirectivePropertiesEditionPart#addBusinessFilterToSuccessor(ViewerFilter filter)
	 */
	@Override
	public void addBusinessFilterToSuccessor(ViewerFilter filter) {
		// Adds a business-rule filter to the successor viewer.
		successor.addBusinessRuleFilter(filter);
	}

	/**
	 * {@inheritDoc}
	 *
	 * @see com.ralvelor.s32ds.gte.gas.parts.GasExternDirectivePropertiesEditionPart#getComment()
	 * 
	 */
	@Override
	public String getComment() {
		// Returns the comment text, including any newlines typed.
		return comment.getText();
	}

	/**
	 * {@inheritDoc}
	 *
	 * @see com.ralvelor.s32ds.gte.gas.parts.GasExternDirectivePropertiesEditionPart#setComment(String newValue)
	 * 
	 */
	@Override
	public void setComment(String newValue) {
		// A null value is shown as an empty text.
		if (newValue != null) {
			comment.setText(newValue);
		} else {
			comment.setText("");//$NON-NLS-1$
		}
		// Read-only state is looked up by the comment key.
		boolean eefElementEditorReadOnlyState = isReadOnly(GasViewsRepository.GasExternDirective.comment);
		// Besides disabling, the read-only branch paints the system widget background colour.
		// Re-enabling does not restore the earlier background or clear the tooltip.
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
	 * @see org.eclipse.emf.eef.runtime.api.parts.IFormPropertiesEditionPart#getTitle()
	 * 
	 */
	@Override
	public String getTitle() {
		// The title comes from the message bundle and does not depend on the edited object.
		return GasMessages.GasExternDirective_Part_Title;
	}

}
