/*
 * Builds and drives an Eclipse Forms property editor for one section directive element: three
 * single-line texts, a collapsible flow section holding three object pickers, and a multi-line
 * comment. createFigure makes a scrolled form and hands its body to createControls. createControls
 * lists the editor keys as a composition sequence and lets a PartComposer call back one create
 * method per key, in that order. User edits leave the part as PropertiesEditionEvent objects sent
 * to the inherited propertiesEditionComponent, and model values come back in through the set and
 * init methods. The widget fields are filled only during composition, so every widget accessor
 * needs createControls to have run first.
 */
package com.ralvelor.s32ds.gte.gas.parts.forms;

import com.ralvelor.s32ds.gte.gas.parts.GasSectionDirectivePropertiesEditionPart;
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
 * Form-based implementation of the section directive part, holding one widget per editor key and
 * translating between widget state and editing events. Getters read straight from the widgets, so
 * they return what is on screen, including text that has not been committed yet.
 */
public class GasSectionDirectivePropertiesEditionPartForm extends SectionPropertiesEditingPart implements IFormPropertiesEditionPart, GasSectionDirectivePropertiesEditionPart {

	/**
	 * Text widgets for the three single-line keys; each is assigned in its create method during
	 * composition and stays null before that.
	 */
	protected Text name;
	protected Text label;
	protected Text sectionName;
	/**
	 * Picker for the container reference. Whatever containerFilter holds when
	 * createContainerFlatComboViewer runs is what the viewer receives at construction; later
	 * filters go through addFilterToContainer instead.
	 */
	protected AdvancedEObjectFlatComboViewer container;
	protected ViewerFilter containerFilter;
	
	/**
	 * Picker and construction-time filter for the predecessor key, handled the same way as the
	 * container pair.
	 */
	protected AdvancedEObjectFlatComboViewer predecessor;
	protected ViewerFilter predecessorFilter;
	
	/**
	 * Picker and construction-time filter for the successor key, handled the same way as the
	 * container pair.
	 */
	protected AdvancedEObjectFlatComboViewer successor;
	protected ViewerFilter successorFilter;
	
	/**
	 * Multi-line text for the comment key; unlike the single-line fields it has no key listener,
	 * so its value is committed only when focus leaves it.
	 */
	protected Text comment;



	/**
	 * The no-arg form leaves propertiesEditionComponent to the superclass. The create methods
	 * dereference that component without a null check, so it has to be set before createControls
	 * is called.
	 */
	public GasSectionDirectivePropertiesEditionPartForm() { super(); }

	/**
	 * Default constructor
	 * @param editionComponent the {@link IPropertiesEditionComponent} that manage this part
	 * 
	 */
	public GasSectionDirectivePropertiesEditionPartForm(IPropertiesEditionComponent editionComponent) {
		// The component given here is the one every listener fires events into, and also the
		// source of help content and of the adapter factory used by the pickers.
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
		// The scrolled form is what the caller receives, but the widgets go into its inner form
		// body, which is also stored in the inherited view field.
		ScrolledForm scrolledForm = widgetFactory.createScrolledForm(parent);
		Form form = scrolledForm.getForm();
		view = form.getBody();
		GridLayout layout = new GridLayout();
		// Three columns match each row the create methods build: description label, editor widget,
		// help button. For example, the name row fills them as label, text, help button, so the
		// label row after it starts in column one again.
		layout.numColumns = 3;
		view.setLayout(layout);
		// Composition has to come after the layout is set, since every created control receives
		// GridData meant for this three-column grid.
		createControls(widgetFactory, view);
		return scrolledForm;
	}

	/**
	 * 
	 * {@inheritDoc}
	 * 
	 * @see org.eclipse.emf.eef.runtime.api.parts.IFormPropertiesEditionPart#
	 *   createControls(org.eclipse.ui.forms.widgets.FormToolkit, org.eclipse.swt.widgets.Composite)
	 * 
	 */
	public void createControls(final FormToolkit widgetFactory, Composite view) { 
		// The order of the addStep calls fixes the order of widgets on screen. A key added here
		// without a matching branch in addToPart produces nothing, because addToPart then returns
		// the parent unchanged.
		CompositionSequence gasSectionDirectiveStep = new BindingCompositionSequence(propertiesEditionComponent);
		gasSectionDirectiveStep
			.addStep(GasViewsRepository.GasSectionDirective.name);
		gasSectionDirectiveStep
			.addStep(GasViewsRepository.GasSectionDirective.label);
		gasSectionDirectiveStep
			.addStep(GasViewsRepository.GasSectionDirective.sectionName);
		// The Flow step is keyed by a class object rather than an editor key. The steps added to
		// flowStep become its children, so the composer builds them inside whatever composite the
		// Flow branch returns.
		CompositionStep flowStep = gasSectionDirectiveStep
			.addStep(GasViewsRepository.GasSectionDirective.Flow.class);
		flowStep
			.addStep(GasViewsRepository.GasSectionDirective.Flow.container);
		flowStep
			.addStep(GasViewsRepository.GasSectionDirective.Flow.predecessor);
		flowStep
			.addStep(GasViewsRepository.GasSectionDirective.Flow.successor);
		gasSectionDirectiveStep
			.addStep(GasViewsRepository.GasSectionDirective.comment);
		
		
		// Keys are compared by identity, so each branch matches only the exact constant object
		// from GasViewsRepository, not an equal copy.
		composer = new PartComposer(gasSectionDirectiveStep) {

			@Override
			public Composite addToPart(Composite parent, Object key) {
				if (key == GasViewsRepository.GasSectionDirective.name) {
					return createNameText(widgetFactory, parent);
				}
				if (key == GasViewsRepository.GasSectionDirective.label) {
					return createLabelText(widgetFactory, parent);
				}
				if (key == GasViewsRepository.GasSectionDirective.sectionName) {
					return createSectionNameText(widgetFactory, parent);
				}
				// Returning the new group composite here, instead of the parent, is what places
				// container, predecessor and successor inside the collapsible flow section.
				if (key == GasViewsRepository.GasSectionDirective.Flow.class) {
					return createFlowGroup(widgetFactory, parent);
				}
				if (key == GasViewsRepository.GasSectionDirective.Flow.container) {
					return createContainerFlatComboViewer(parent, widgetFactory);
				}
				if (key == GasViewsRepository.GasSectionDirective.Flow.predecessor) {
					return createPredecessorFlatComboViewer(parent, widgetFactory);
				}
				if (key == GasViewsRepository.GasSectionDirective.Flow.successor) {
					return createSuccessorFlatComboViewer(parent, widgetFactory);
				}
				if (key == GasViewsRepository.GasSectionDirective.comment) {
					return createCommentTextarea(widgetFactory, parent);
				}
				// Unknown keys add nothing and leave the following steps building into the same
				// parent.
				return parent;
			}
		};
		// Runs the callbacks above in sequence order on the form body; the widget fields stay null
		// until this returns.
		composer.compose(view);
	}

	protected Composite createNameText(FormToolkit widgetFactory, Composite parent) {
		// Builds one row: a description label, the text in the middle column stretched
		// horizontally, and a help button in the third column.
		createDescription(parent, GasViewsRepository.GasSectionDirective.name, GasMessages.GasSectionDirectivePropertiesEditionPart_NameLabel);
		name = widgetFactory.createText(parent, ""); //$NON-NLS-1$
		// Flags the text for a FormToolkit border; the border is painted only because
		// paintBordersFor on the parent follows.
		name.setData(FormToolkit.KEY_DRAW_BORDER, FormToolkit.TEXT_BORDER);
		widgetFactory.paintBordersFor(parent);
		GridData nameData = new GridData(GridData.FILL_HORIZONTAL);
		name.setLayoutData(nameData);
		name.addFocusListener(new FocusAdapter() {
			// Losing focus sends two events carrying the current text: first with codes 1 and 1,
			// then with codes 10 and 11. A focus change therefore commits the value even when the
			// user never pressed Enter.
			public void focusLost(FocusEvent e) {
				if (propertiesEditionComponent != null) {
					propertiesEditionComponent.firePropertiesChanged(new PropertiesEditionEvent(GasSectionDirectivePropertiesEditionPartForm.this, GasViewsRepository.GasSectionDirective.name, 1, 1, null, name.getText()));
					propertiesEditionComponent.firePropertiesChanged(new PropertiesEditionEvent(GasSectionDirectivePropertiesEditionPartForm.this, GasViewsRepository.GasSectionDirective.name, 10, 11, null, name.getText()));
				}
			}
			// Gaining focus sends an event with no affected key and no values, only the codes 10
			// and 12.
			public void focusGained(FocusEvent e) {
				if (propertiesEditionComponent != null)
					propertiesEditionComponent.firePropertiesChanged(new PropertiesEditionEvent(GasSectionDirectivePropertiesEditionPartForm.this, null, 10, 12, null, null));
			}
		});
		name.addKeyListener(new KeyAdapter() {

			/**
			 * {@inheritDoc}
			 * 
			 * @see org.eclipse.swt.events.KeyAdapter#keyPressed(org.eclipse.swt.events.KeyEvent)
			 */
			public void keyPressed(KeyEvent e) {
				// Enter commits with the same event as the first one sent on focus loss, but sends
				// no focus event. Other keys send nothing, so typing alone never updates the
				// model.
				if (e.character == SWT.CR) {
					if (propertiesEditionComponent != null)
						propertiesEditionComponent.firePropertiesChanged(new PropertiesEditionEvent(GasSectionDirectivePropertiesEditionPartForm.this, GasViewsRepository.GasSectionDirective.name, 1, 1, null, name.getText()));
				}
			}

		});
		// The ID and EEF type tags let the runtime find this widget by its editor key.
		EditingUtils.setID(name, GasViewsRepository.GasSectionDirective.name);
		EditingUtils.setEEFtype(name, "eef::Text"); //$NON-NLS-1$
		// Help text is looked up by the same key; this call runs without the null check the
		// listeners use.
		FormUtils.createHelpButton(widgetFactory, parent, propertiesEditionComponent.getHelpContent(GasViewsRepository.GasSectionDirective.name, 1),
				null); //$NON-NLS-1$
		return parent;
	}

	protected Composite createLabelText(FormToolkit widgetFactory, Composite parent) {
		// Same row pattern and event flow as the name text, differing only in editor key and
		// message. setLabel, unlike setName, lets the read-only rule decide whether this field
		// stays enabled.
		createDescription(parent, GasViewsRepository.GasSectionDirective.label, GasMessages.GasSectionDirectivePropertiesEditionPart_LabelLabel);
		label = widgetFactory.createText(parent, ""); //$NON-NLS-1$
		label.setData(FormToolkit.KEY_DRAW_BORDER, FormToolkit.TEXT_BORDER);
		widgetFactory.paintBordersFor(parent);
		GridData labelData = new GridData(GridData.FILL_HORIZONTAL);
		label.setLayoutData(labelData);
		label.addFocusListener(new FocusAdapter() {
			public void focusLost(FocusEvent e) {
				if (propertiesEditionComponent != null) {
					// The text is read when focus leaves, so both events carry the same value,
					// which is whatever is on screen at that moment.
					propertiesEditionComponent.firePropertiesChanged(new PropertiesEditionEvent(GasSectionDirectivePropertiesEditionPartForm.this, GasViewsRepository.GasSectionDirective.label, 1, 1, null, label.getText()));
					propertiesEditionComponent.firePropertiesChanged(new PropertiesEditionEvent(GasSectionDirectivePropertiesEditionPartForm.this, GasViewsRepository.GasSectionDirective.label, 10, 11, null, label.getText()));
				}
			}
			public void focusGained(FocusEvent e) {
				if (propertiesEditionComponent != null)
					propertiesEditionComponent.firePropertiesChanged(new PropertiesEditionEvent(GasSectionDirectivePropertiesEditionPartForm.this, null, 10, 12, null, null));
			}
		});
		label.addKeyListener(new KeyAdapter() {

			/**
			 * {@inheritDoc}
			 * 
			 * @see org.eclipse.swt.events.KeyAdapter#keyPressed(org.eclipse.swt.events.KeyEvent)
			 */
			public void keyPressed(KeyEvent e) {
				if (e.character == SWT.CR) {
					if (propertiesEditionComponent != null)
						propertiesEditionComponent.firePropertiesChanged(new PropertiesEditionEvent(GasSectionDirectivePropertiesEditionPartForm.this, GasViewsRepository.GasSectionDirective.label, 1, 1, null, label.getText()));
				}
			}

		});
		EditingUtils.setID(label, GasViewsRepository.GasSectionDirective.label);
		EditingUtils.setEEFtype(label, "eef::Text"); //$NON-NLS-1$
		FormUtils.createHelpButton(widgetFactory, parent, propertiesEditionComponent.getHelpContent(GasViewsRepository.GasSectionDirective.label, 1), null); //$NON-NLS-1$
		return parent;
	}

	protected Composite createSectionNameText(FormToolkit widgetFactory, Composite parent) {
		// Third copy of the single-line pattern, wired to the sectionName key with the same focus
		// and Enter behaviour.
		createDescription(parent, GasViewsRepository.GasSectionDirective.sectionName, GasMessages.GasSectionDirectivePropertiesEditionPart_SectionNameLabel);
		sectionName = widgetFactory.createText(parent, ""); //$NON-NLS-1$
		sectionName.setData(FormToolkit.KEY_DRAW_BORDER, FormToolkit.TEXT_BORDER);
		widgetFactory.paintBordersFor(parent);
		GridData sectionNameData = new GridData(GridData.FILL_HORIZONTAL);
		sectionName.setLayoutData(sectionNameData);
		sectionName.addFocusListener(new FocusAdapter() {
			public void focusLost(FocusEvent e) {
				if (propertiesEditionComponent != null) {
					propertiesEditionComponent.firePropertiesChanged(new PropertiesEditionEvent(GasSectionDirectivePropertiesEditionPartForm.this, GasViewsRepository.GasSectionDirective.sectionName, 1, 1, null, sectionName.getText()));
					propertiesEditionComponent.firePropertiesChanged(new PropertiesEditionEvent(GasSectionDirectivePropertiesEditionPartForm.this, GasViewsRepository.GasSectionDirective.sectionName, 10, 11, null, sectionName.getText()));
				}
			}
			public void focusGained(FocusEvent e) {
				if (propertiesEditionComponent != null)
					propertiesEditionComponent.firePropertiesChanged(new PropertiesEditionEvent(GasSectionDirectivePropertiesEditionPartForm.this, null, 10, 12, null, null));
			}
		});
		sectionName.addKeyListener(new KeyAdapter() {

			/**
			 * {@inheritDoc}
			 * 
			 * @see org.eclipse.swt.events.KeyAdapter#keyPressed(org.eclipse.swt.events.KeyEvent)
			 */
			public void keyPressed(KeyEvent e) {
				if (e.character == SWT.CR) {
					if (propertiesEditionComponent != null)
						propertiesEditionComponent.firePropertiesChanged(new PropertiesEditionEvent(GasSectionDirectivePropertiesEditionPartForm.this, GasViewsRepository.GasSectionDirective.sectionName, 1, 1, null, sectionName.getText()));
				}
			}

		});
		EditingUtils.setID(sectionName, GasViewsRepository.GasSectionDirective.sectionName);
		EditingUtils.setEEFtype(sectionName, "eef::Text"); //$NON-NLS-1$
		FormUtils.createHelpButton(widgetFactory, parent, propertiesEditionComponent.getHelpContent(GasViewsRepository.GasSectionDirective.sectionName, 1),
				null); //$NON-NLS-1$
		return parent;
	}

	protected Composite createFlowGroup(FormToolkit widgetFactory, final Composite container) {
		// TITLE_BAR and TWISTIE give the section a header that collapses it, and EXPANDED makes it
		// start open.
		Section flowSection = widgetFactory.createSection(container, Section.TITLE_BAR | Section.TWISTIE | Section.EXPANDED);
		flowSection.setText(GasMessages.GasSectionDirectivePropertiesEditionPart_FlowGroupLabel);
		GridData flowSectionData = new GridData(GridData.FILL_HORIZONTAL);
		// The section spans all three columns of the outer grid, so it occupies a whole row.
		flowSectionData.horizontalSpan = 3;
		flowSection.setLayoutData(flowSectionData);
		Composite flowGroup = widgetFactory.createComposite(flowSection);
		GridLayout flowGroupLayout = new GridLayout();
		// The client composite has its own three-column grid, so the picker rows inside keep the
		// label, widget, help button pattern.
		flowGroupLayout.numColumns = 3;
		flowGroup.setLayout(flowGroupLayout);
		// setClient hands the composite to the section so the twistie can collapse and expand it.
		// The composite, not the section, is returned as the parent for the Flow child steps.
		flowSection.setClient(flowGroup);
		return flowGroup;
	}

	protected Composite createContainerFlatComboViewer(Composite parent, FormToolkit widgetFactory) {
		// Builds the container row inside the flow group: description label, an object picker
		// wired to the listener below, and a help button.
		createDescription(parent, GasViewsRepository.GasSectionDirective.Flow.container, GasMessages.GasSectionDirectivePropertiesEditionPart_ContainerLabel);
		AbstractAdvancedEObjectFlatComboViewer.EObjectFlatComboViewerListener listener = new AbstractAdvancedEObjectFlatComboViewer.EObjectFlatComboViewerListener() {

			public void handleSet(EObject element) {
				// Choosing an element sends it as the new value for the container key, with codes
				// 1 and 1.
				propertiesEditionComponent.firePropertiesChanged(new PropertiesEditionEvent(GasSectionDirectivePropertiesEditionPartForm.this, GasViewsRepository.GasSectionDirective.Flow.container, 1, 1, null, element));
			}

			public void navigateTo(EObject element) { }

			public EObject handleCreate() {
				// Fires the create request first and then returns whatever the picker holds
				// afterwards. The result therefore depends on listeners of the component having
				// changed the selection while handling the event; if none did, the previous
				// selection comes back.
				propertiesEditionComponent.firePropertiesChanged(new PropertiesEditionEvent(GasSectionDirectivePropertiesEditionPartForm.this, GasViewsRepository.GasSectionDirective.Flow.container, 1, 3, null, null));
				return getContainer();
			}

			public void handleEdit(EObject element) {
				// Edit requests send the chosen element with codes 1 and 9.
				propertiesEditionComponent.firePropertiesChanged(new PropertiesEditionEvent(GasSectionDirectivePropertiesEditionPartForm.this, GasViewsRepository.GasSectionDirective.Flow.container, 1, 9, null, element));
			}

		};
		// The picker takes its candidates from the inherited resourceSet and labels them through
		// the editing context's adapter factory, so both must be ready before composition.
		container = new AdvancedEObjectFlatComboViewer(GasMessages.GasSectionDirectivePropertiesEditionPart_ContainerLabel, resourceSet, containerFilter, propertiesEditionComponent.getEditingContext().getAdapterFactory(), listener);
		container.createControls(parent, widgetFactory);
		GridData containerData = new GridData(GridData.FILL_HORIZONTAL);
		container.setLayoutData(containerData);
		// setID tags the picker with its editor key, as EditingUtils.setID does for the text
		// widgets.
		container.setID(GasViewsRepository.GasSectionDirective.Flow.container);
		FormUtils.createHelpButton(widgetFactory, parent, propertiesEditionComponent.getHelpContent(GasViewsRepository.GasSectionDirective.Flow.container, 1),
				null); //$NON-NLS-1$
		return parent;
	}

	protected Composite createPredecessorFlatComboViewer(Composite parent, FormToolkit widgetFactory) {
		// Same construction as the container row, bound to the predecessor key, field, message and
		// filter.
		createDescription(parent, GasViewsRepository.GasSectionDirective.Flow.predecessor, GasMessages.GasSectionDirectivePropertiesEditionPart_PredecessorLabel);
		AbstractAdvancedEObjectFlatComboViewer.EObjectFlatComboViewerListener listener = new AbstractAdvancedEObjectFlatComboViewer.EObjectFlatComboViewerListener() {

			public void handleSet(EObject element) {
				propertiesEditionComponent.firePropertiesChanged(new PropertiesEditionEvent(GasSectionDirectivePropertiesEditionPartForm.this, GasViewsRepository.GasSectionDirective.Flow.predecessor, 1, 1, null, element));
			}

			public void navigateTo(EObject element) { }

			public EObject handleCreate() {
				// As with the container, the returned value is the picker's selection read after
				// the create event has been handled.
				propertiesEditionComponent.firePropertiesChanged(new PropertiesEditionEvent(GasSectionDirectivePropertiesEditionPartForm.this, GasViewsRepository.GasSectionDirective.Flow.predecessor, 1, 3, null, null));
				return getPredecessor();
			}

			public void handleEdit(EObject element) {
				propertiesEditionComponent.firePropertiesChanged(new PropertiesEditionEvent(GasSectionDirectivePropertiesEditionPartForm.this, GasViewsRepository.GasSectionDirective.Flow.predecessor, 1, 9, null, element));
			}

		};
		predecessor = new AdvancedEObjectFlatComboViewer(GasMessages.GasSectionDirectivePropertiesEditionPart_PredecessorLabel, resourceSet, predecessorFilter, propertiesEditionComponent.getEditingContext().getAdapterFactory(), listener);
		predecessor.createControls(parent, widgetFactory);
		GridData predecessorData = new GridData(GridData.FILL_HORIZONTAL);
		predecessor.setLayoutData(predecessorData);
		predecessor.setID(GasViewsRepository.GasSectionDirective.Flow.predecessor);
		FormUtils.createHelpButton(widgetFactory, parent, propertiesEditionComponent.getHelpContent(GasViewsRepository.GasSectionDirective.Flow.predecessor, 1),
				null); //$NON-NLS-1$
		return parent;
	}

	protected Composite createSuccessorFlatComboViewer(Composite parent, FormToolkit widgetFactory) {
		// Same construction again, bound to the successor key, field, message and filter.
		createDescription(parent, GasViewsRepository.GasSectionDirective.Flow.successor, GasMessages.GasSectionDirectivePropertiesEditionPart_SuccessorLabel);
		AbstractAdvancedEObjectFlatComboViewer.EObjectFlatComboViewerListener listener = new AbstractAdvancedEObjectFlatComboViewer.EObjectFlatComboViewerListener() {

			public void handleSet(EObject element) {
				propertiesEditionComponent.firePropertiesChanged(new PropertiesEditionEvent(GasSectionDirectivePropertiesEditionPartForm.this, GasViewsRepository.GasSectionDirective.Flow.successor, 1, 1, null, element));
			}

			public void navigateTo(EObject element) { }

			public EObject handleCreate() {
				// Fires the create request for the successor key and returns the selection as it
				// stands after that event.
				propertiesEditionComponent.firePropertiesChanged(new PropertiesEditionEvent(GasSectionDirectivePropertiesEditionPartForm.this, GasViewsRepository.GasSectionDirective.Flow.successor, 1, 3, null, null));
				return getSuccessor();
			}

			public void handleEdit(EObject element) {
				propertiesEditionComponent.firePropertiesChanged(new PropertiesEditionEvent(GasSectionDirectivePropertiesEditionPartForm.this, GasViewsRepository.GasSectionDirective.Flow.successor, 1, 9, null, element));
			}

		};
		successor = new AdvancedEObjectFlatComboViewer(GasMessages.GasSectionDirectivePropertiesEditionPart_SuccessorLabel, resourceSet, successorFilter, propertiesEditionComponent.getEditingContext().getAdapterFactory(), listener);
		successor.createControls(parent, widgetFactory);
		GridData successorData = new GridData(GridData.FILL_HORIZONTAL);
		successor.setLayoutData(successorData);
		successor.setID(GasViewsRepository.GasSectionDirective.Flow.successor);
		FormUtils.createHelpButton(widgetFactory, parent, propertiesEditionComponent.getHelpContent(GasViewsRepository.GasSectionDirective.Flow.successor, 1),
				null); //$NON-NLS-1$
		return parent;
	}

	protected Composite createCommentTextarea(FormToolkit widgetFactory, Composite parent) {
		// Builds two rows: the description label alone on the first, then the text area spanning
		// two columns with the help button in the third.
		Label commentLabel = createDescription(parent, GasViewsRepository.GasSectionDirective.comment, GasMessages.GasSectionDirectivePropertiesEditionPart_CommentLabel); //$NON-NLS-1$
		GridData commentLabelData = new GridData(GridData.FILL_HORIZONTAL);
		// Spanning three columns pushes the label onto its own row; with the usual one-column
		// label the text area would sit beside it instead of below it.
		commentLabelData.horizontalSpan = 3;
		commentLabel.setLayoutData(commentLabelData);
		// SWT.MULTI with WRAP and V_SCROLL makes Enter insert a line break, which is why this
		// widget has no Enter-to-commit key listener.
		comment = widgetFactory.createText(parent, "", SWT.BORDER | SWT.MULTI | SWT.WRAP | SWT.V_SCROLL); //$NON-NLS-1$
		GridData commentData = new GridData(GridData.FILL_HORIZONTAL);
		commentData.horizontalSpan = 2;
		// Size hints ask for about 80 by 200 pixels, while FILL_HORIZONTAL still lets the area
		// grow wider.
		commentData.heightHint = 80;
		commentData.widthHint = 200;
		comment.setLayoutData(commentData);
		comment.addFocusListener(new FocusAdapter() {
			public void focusLost(FocusEvent e) {
				// Sends the same two focus-loss events as the single-line texts; this is the only
				// path by which the comment reaches the model.
				if (propertiesEditionComponent != null) {
					propertiesEditionComponent.firePropertiesChanged(new PropertiesEditionEvent(GasSectionDirectivePropertiesEditionPartForm.this, GasViewsRepository.GasSectionDirective.comment, 1, 1, null, comment.getText()));
					propertiesEditionComponent.firePropertiesChanged(new PropertiesEditionEvent(GasSectionDirectivePropertiesEditionPartForm.this, GasViewsRepository.GasSectionDirective.comment, 10, 11, null, comment.getText()));
				}
			}
			public void focusGained(FocusEvent e) {
				if (propertiesEditionComponent != null)
					propertiesEditionComponent.firePropertiesChanged(new PropertiesEditionEvent(GasSectionDirectivePropertiesEditionPartForm.this, null, 10, 12, null, null));
			}
		});
		EditingUtils.setID(comment, GasViewsRepository.GasSectionDirective.comment);
		// Tagged with a different EEF type string than the single-line fields.
		EditingUtils.setEEFtype(comment, "eef::Textarea"); //$NON-NLS-1$
		FormUtils.createHelpButton(widgetFactory, parent, propertiesEditionComponent.getHelpContent(GasViewsRepository.GasSectionDirective.comment, 1), null); //$NON-NLS-1$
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
	 * @see com.ralvelor.s32ds.gte.gas.parts.GasSectionDirectivePropertiesEditionPart#getName()
	 * 
	 */
	@Override
	public String getName() {
		// Reads the widget, not the model, so it returns whatever is typed even before a commit.
		// It throws NullPointerException if called before createControls, since name is still null
		// then.
		return name.getText();
	}

	/**
	 * {@inheritDoc}
	 * 
	 * @see com.ralvelor.s32ds.gte.gas.parts.GasSectionDirectivePropertiesEditionPart#setName(String newValue)
	 * 
	 */
	@Override
	public void setName(String newValue) {
		// Null is shown as an empty string, so the widget never receives null.
		if (newValue != null) {
			name.setText(newValue);
		} else {
			name.setText(""); //$NON-NLS-1$
		}
		// The name field is disabled on every call, with no isReadOnly check, so it stays
		// read-only whatever the model says.
		name.setEnabled(false);
		name.setToolTipText(GasMessages.GasSectionDirective_ReadOnly);
	}


	/**
	 * {@inheritDoc}
	 * 
	 * @see com.ralvelor.s32ds.gte.gas.parts.GasSectionDirectivePropertiesEditionPart#getLabel()
	 * 
	 */
	@Override
	public String getLabel() {
		return label.getText();
	}

	/**
	 * {@inheritDoc}
	 * 
	 * @see com.ralvelor.s32ds.gte.gas.parts.GasSectionDirectivePropertiesEditionPart#setLabel(String newValue)
	 * 
	 */
	@Override
	public void setLabel(String newValue) {
		if (newValue != null) {
			label.setText(newValue);
		} else {
			label.setText(""); //$NON-NLS-1$
		}
		// Read-only state is queried per key each time a value is pushed in.
		boolean eefElementEditorReadOnlyState = isReadOnly(GasViewsRepository.GasSectionDirective.label);
		// The enabled flag changes only when it disagrees with the read-only state. A read-only
		// key with an enabled text gets disabled and a tooltip, an editable key with a disabled
		// text gets re-enabled, and matching states are left alone.
		if (eefElementEditorReadOnlyState && label.isEnabled()) {
			label.setEnabled(false);
			label.setToolTipText(GasMessages.GasSectionDirective_ReadOnly);
		} else if (!eefElementEditorReadOnlyState && !label.isEnabled()) {
			label.setEnabled(true);
		}	
		
	}


	/**
	 * {@inheritDoc}
	 * 
	 * @see com.ralvelor.s32ds.gte.gas.parts.GasSectionDirectivePropertiesEditionPart#getSectionName()
	 * 
	 */
	@Override
	public String getSectionName() {
		return sectionName.getText();
	}

	/**
	 * {@inheritDoc}
	 * 
	 * @see com.ralvelor.s32ds.gte.gas.parts.GasSectionDirectivePropertiesEditionPart#setSectionName(String newValue)
	 * 
	 */
	@Override
	public void setSectionName(String newValue) {
		if (newValue != null) {
			sectionName.setText(newValue);
		} else {
			sectionName.setText(""); //$NON-NLS-1$
		}
		// Same read-only toggle as setLabel, keyed to sectionName.
		boolean eefElementEditorReadOnlyState = isReadOnly(GasViewsRepository.GasSectionDirective.sectionName);
		if (eefElementEditorReadOnlyState && sectionName.isEnabled()) {
			sectionName.setEnabled(false);
			sectionName.setToolTipText(GasMessages.GasSectionDirective_ReadOnly);
		} else if (!eefElementEditorReadOnlyState && !sectionName.isEnabled()) {
			sectionName.setEnabled(true);
		}	
		
	}


	/**
	 * {@inheritDoc}
	 * 
	 * @see com.ralvelor.s32ds.gte.gas.parts.GasSectionDirectivePropertiesEditionPart#getContainer()
	 * 
	 */
	@Override
	public EObject getContainer() {
		// Returns the picker's current selection rather than a value held by this part.
		return container.getSelection();
	}

	/**
	 * {@inheritDoc}
	 * 
	 * @see com.ralvelor.s32ds.gte.gas.parts.GasSectionDirectivePropertiesEditionPart#initContainer(EObjectFlatComboSettings)
	 */
	@Override
	public void initContainer(EObjectFlatComboSettings settings) {
		// The input is set first, so the picker has its candidates before a selection is applied.
		container.setInput(settings);
		// The selection from settings.getValue() is applied only when the inherited current
		// element is set; otherwise the picker gets its input but no selection from this call.
		if (current != null) {
			container.setSelection(new StructuredSelection(settings.getValue()));
		}
		// Disabled on every call, as in setContainer, so the container can be viewed but not
		// changed through this part.
		container.setEnabled(false);
		container.setToolTipText(GasMessages.GasSectionDirective_ReadOnly);
	}

	/**
	 * {@inheritDoc}
	 * 
	 * @see com.ralvelor.s32ds.gte.gas.parts.GasSectionDirectivePropertiesEditionPart#setContainer(EObject newValue)
	 */
	@Override
	public void setContainer(EObject newValue) {
		// Null maps to an empty selection, which clears the picker.
		if (newValue != null) {
			container.setSelection(new StructuredSelection(newValue));
		} else {
			container.setSelection(new StructuredSelection()); //$NON-NLS-1$
		}
		container.setEnabled(false);
		container.setToolTipText(GasMessages.GasSectionDirective_ReadOnly);
	}

	/**
	 * {@inheritDoc}
	 * 
	 * @see com.ralvelor.s32ds.gte.gas.parts.GasSectionDirectivePropertiesEditionPart#setContainerButtonMode(ButtonsModeEnum newValue)
	 */
	@Override
	public void setContainerButtonMode(ButtonsModeEnum newValue) {
		// Button mode is passed straight to the picker.
		container.setButtonMode(newValue);
	}

	/**
	 * {@inheritDoc}
	 * 
	 * @see com.ralvelor.s32ds.gte.gas.parts.GasSectionDirectivePropertiesEditionPart#addFilterToContainer(ViewerFilter filter)
	 */
	@Override
	public void addFilterToContainer(ViewerFilter filter) {
		// Filters added after composition go straight to the picker, apart from containerFilter
		// given at construction.
		container.addFilter(filter);
	}

	/**
	 * {@inheritDoc}
	 * 
	 * @see com.ralvelor.s32ds.gte.gas.parts.GasSectionDirectivePropertiesEditionPart#addBusinessFilterToContainer(ViewerFilter filter)
	 */
	@Override
	public void addBusinessFilterToContainer(ViewerFilter filter) {
		// Business-rule filters use a separate picker method from the plain filters above.
		container.addBusinessRuleFilter(filter);
	}



	/**
	 * {@inheritDoc}
	 * 
	 * @see com.ralvelor.s32ds.gte.gas.parts.GasSectionDirectivePropertiesEditionPart#getPredecessor()
	 * 
	 */
	@Override
	public EObject getPredecessor() {
		// Predecessor accessors mirror the container ones, including the disabling in init and set
		// on every call.
		return predecessor.getSelection();
	}

	/**
	 * {@inheritDoc}
	 * 
	 * @see com.ralvelor.s32ds.gte.gas.parts.GasSectionDirectivePropertiesEditionPart#initPredecessor(EObjectFlatComboSettings)
	 */
	@Override
	public void initPredecessor(EObjectFlatComboSettings settings) {
		predecessor.setInput(settings);
		// As for the container, the selection is applied only when current is non-null.
		if (current != null) {
			predecessor.setSelection(new StructuredSelection(settings.getValue()));
		}
		predecessor.setEnabled(false);
		predecessor.setToolTipText(GasMessages.GasSectionDirective_ReadOnly);
	}

	/**
	 * {@inheritDoc}
	 * 
	 * @see com.ralvelor.s32ds.gte.gas.parts.GasSectionDirectivePropertiesEditionPart#setPredecessor(EObject newValue)
	 */
	@Override
	public void setPredecessor(EObject newValue) {
		// Null again maps to an empty selection, and the picker is disabled afterwards in both
		// cases.
		if (newValue != null) {
			predecessor.setSelection(new StructuredSelection(newValue));
		} else {
			predecessor.setSelection(new StructuredSelection()); //$NON-NLS-1$
		}
		predecessor.setEnabled(false);
		predecessor.setToolTipText(GasMessages.GasSectionDirective_ReadOnly);
	}

	/**
	 * {@inheritDoc}
	 * 
	 * @see com.ralvelor.s32ds.gte.gas.parts.GasSectionDirectivePropertiesEditionPart#setPredecessorButtonMode(ButtonsModeEnum newValue)
	 */
	@Override
	public void setPredecessorButtonMode(ButtonsModeEnum newValue) {
		predecessor.setButtonMode(newValue);
	}

	/**
	 * {@inheritDoc}
	 * 
	 * @see com.ralvelor.s32ds.gte.gas.parts.GasSectionDirectivePropertiesEditionPart#addFilterToPredecessor(ViewerFilter filter)
	 */
	@Override
	public void addFilterToPredecessor(ViewerFilter filter) {
		predecessor.addFilter(filter);
	}

	/**
	 * {@inheritDoc}
	 * 
	 * @see com.ralvelor.s32ds.gte.gas.parts.GasSectionDirectivePropertiesEditionPart#addBusinessFilterToPredecessor(ViewerFilter filter)
	 */
	@Override
	public void addBusinessFilterToPredecessor(ViewerFilter filter) {
		predecessor.addBusinessRuleFilter(filter);
	}



	/**
	 * {@inheritDoc}
	 * 
	 * @see com.ralvelor.s32ds.gte.gas.parts.GasSectionDirectivePropertiesEditionPart#getSuccessor()
	 * 
	 */
	@Override
	public EObject getSuccessor() {
		// Successor accessors follow the same pattern as the container and predecessor ones.
		return successor.getSelection();
	}

	/**
	 * {@inheritDoc}
	 * 
	 * @see com.ralvelor.s32ds.gte.gas.parts.GasSectionDirectivePropertiesEditionPart#initSuccessor(EObjectFlatComboSettings)
	 */
	@Override
	public void initSuccessor(EObjectFlatComboSettings settings) {
		successor.setInput(settings);
		if (current != null) {
			// The selection depends on current being non-null, as in the other two init methods.
			successor.setSelection(new StructuredSelection(settings.getValue()));
		}
		successor.setEnabled(false);
		successor.setToolTipText(GasMessages.GasSectionDirective_ReadOnly);
	}

	/**
	 * {@inheritDoc}
	 * 
	 * @see com.ralvelor.s32ds.gte.gas.parts.GasSectionDirectivePropertiesEditionPart#setSuccessor(EObject newValue)
	 */
	@Override
	public void setSuccessor(EObject newValue) {
		if (newValue != null) {
			successor.setSelection(new StructuredSelection(newValue));
		} else {
			successor.setSelection(new StructuredSelection()); //$NON-NLS-1$
		}
		successor.setEnabled(false);
		successor.setToolTipText(GasMessages.GasSectionDirective_ReadOnly);
	}

	/**
	 * {@inheritDoc}
	 * 
	 * @see com.ralvelor.s32ds.gte.gas.parts.GasSectionDirectivePropertiesEditionPart#setSuccessorButtonMode(ButtonsModeEnum newValue)
	 */
	@Override
	public void setSuccessorButtonMode(ButtonsModeEnum newValue) {
		successor.setButtonMode(newValue);
	}

	/**
	 * {@inheritDoc}
	 * 
	 * @see com.ralvelor.s32ds.gte.gas.parts.GasSectionDirectivePropertiesEditionPart#addFilterToSuccessor(ViewerFilter filter)
	 */
	@Override
	public void addFilterToSuccessor(ViewerFilter filter) {
		successor.addFilter(filter);
	}

	/**
	 * {@inheritDoc}
	 * 
	 * @see com.ralvelor.s32ds.gte.gas.parts.GasSectionDirectivePropertiesEditionPart#addBusinessFilterToSuccessor(ViewerFilter filter)
	 */
	@Override
	public void addBusinessFilterToSuccessor(ViewerFilter filter) {
		successor.addBusinessRuleFilter(filter);
	}



	/**
	 * @return the string
	 * 
	 */
	@Override
	public String getComment() {
		// Returns the text area contents, which can contain line breaks.
		return comment.getText();
	}

	/**
	 * {@inheritDoc}
	 * 
	 * @see com.ralvelor.s32ds.gte.gas.parts.GasSectionDirectivePropertiesEditionPart#setComment(String newValue)
	 */
	@Override
	public void setComment(String newValue) {
		if (newValue != null) {
			comment.setText(newValue);
		} else {
			comment.setText(""); //$NON-NLS-1$
		}
		// Same read-only toggle as the other text fields, with one extra step when disabling.
		boolean eefElementEditorReadOnlyState = isReadOnly(GasViewsRepository.GasSectionDirective.comment);
		if (eefElementEditorReadOnlyState && comment.isEnabled()) {
			comment.setEnabled(false);
			// Disabling also repaints the background with the system widget colour, so the
			// read-only area looks like the surrounding panel.
			comment.setBackground(comment.getDisplay().getSystemColor(SWT.COLOR_WIDGET_BACKGROUND));
			comment.setToolTipText(GasMessages.GasSectionDirective_ReadOnly);
		} else if (!eefElementEditorReadOnlyState && !comment.isEnabled()) {
			comment.setEnabled(true);
		}	
		
	}


	/**
	 * {@inheritDoc}
	 * 
	 * @see org.eclipse.emf.eef.runtime.api.parts.IPropertiesEditionPartWithTitle#getTitle()
	 * 
	 */
	@Override
	public String getTitle() {
		// The title comes from the message bundle, not from the edited element.
		return GasMessages.GasSectionDirective_Part_Title;
	}

}
