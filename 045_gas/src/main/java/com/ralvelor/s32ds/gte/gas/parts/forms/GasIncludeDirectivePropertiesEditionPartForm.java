/*
 * Builds an Eclipse Forms properties panel for an include-directive element and keeps its widgets
 * and the edition component in step. createFigure makes a scrolled form whose body gets a
 * three-column grid, then createControls hands an ordered list of view keys to a PartComposer,
 * whose addToPart maps each key to one create method; the three reference pickers sit inside a
 * collapsible Flow section. User edits leave the part only as PropertiesEditionEvent objects
 * passed to propertiesEditionComponent, while model values come back in through the set and init
 * methods. The widget fields are filled only when createControls runs, so every getter, setter and
 * init method must be called after it.
 */
package com.ralvelor.s32ds.gte.gas.parts.forms;

import com.ralvelor.s32ds.gte.gas.parts.GasIncludeDirectivePropertiesEditionPart;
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
 * Implements both the generic form-part contract and the part interface for this element; view,
 * composer, propertiesEditionComponent, resourceSet and current are not declared here and come
 * from SectionPropertiesEditingPart.
 */
public class GasIncludeDirectivePropertiesEditionPartForm extends SectionPropertiesEditingPart implements IFormPropertiesEditionPart, GasIncludeDirectivePropertiesEditionPart {

	/**
	 * Single-line fields for name, label and fileName; each stays null until its create method
	 * runs, so calling the matching getter or setter earlier throws NullPointerException.
	 */
	protected Text name;
	protected Text label;
	protected Text fileName;
	/**
	 * Reference pickers for the three Flow links; each one is built with the filter field stored
	 * beside it, read once in its create method, so assigning a new filter to these fields
	 * afterwards does not reach the viewer; later filters go through the addFilterTo and
	 * addBusinessFilterTo methods.
	 */
	protected AdvancedEObjectFlatComboViewer container;
	protected ViewerFilter containerFilter;
	protected AdvancedEObjectFlatComboViewer predecessor;
	protected ViewerFilter predecessorFilter;
	protected AdvancedEObjectFlatComboViewer successor;
	protected ViewerFilter successorFilter;
	/**
	 * Multi-line text for the comment, created with its own SWT.BORDER instead of the toolkit
	 * border painting used by the single-line fields.
	 */
	protected Text comment;



	/**
	 * Leaves propertiesEditionComponent to the superclass default; createControls calls methods on
	 * that field directly, so it has to be set before the controls are built.
	 */
	public GasIncludeDirectivePropertiesEditionPartForm() { super(); }

	/**
	 * Default constructor
	 * @param editionComponent the {@link IPropertiesEditionComponent} that manage this part
	 * 
	 */
	public GasIncludeDirectivePropertiesEditionPartForm(IPropertiesEditionComponent editionComponent) {
		super(editionComponent);
	}

	/**
	 * {@inheritDoc}
	 * 
	 * @see org.eclipse.emf.eef.runtime.api.parts.IFormPropertiesEditionPart#
	 * 		createFigure(org.eclipse.swt.widgets.Composite, org.eclipse.ui.forms.widgets.FormToolkit)
	 * 
	 */
	public Composite createFigure(final Composite parent, final FormToolkit widgetFactory) {
		// The scrolled form is what the caller gets back, while the inner form body becomes view,
		// the composite that every row is added to.
		ScrolledForm scrolledForm = widgetFactory.createScrolledForm(parent);
		Form form = scrolledForm.getForm();
		view = form.getBody();
		GridLayout layout = new GridLayout();
		// Three columns match each row built below, a description label, the editing widget and a
		// help button, so one field fills exactly one grid row.
		layout.numColumns = 3;
		view.setLayout(layout);
		createControls(widgetFactory, view);
		return scrolledForm;
	}

	/**
	 * {@inheritDoc}
	 * 
	 * @see org.eclipse.emf.eef.runtime.api.parts.IFormPropertiesEditionPart#
	 * 		createControls(org.eclipse.ui.forms.widgets.FormToolkit, org.eclipse.swt.widgets.Composite)
	 */
	public void createControls(final FormToolkit widgetFactory, Composite view) {
		// The order of the addStep calls is the order of the rows on screen: name, label,
		// fileName, then the Flow section with container, predecessor and successor, then comment.
		CompositionSequence gasIncludeDirectiveStep = new BindingCompositionSequence(propertiesEditionComponent);
		gasIncludeDirectiveStep.addStep(GasViewsRepository.GasIncludeDirective.name);
		gasIncludeDirectiveStep.addStep(GasViewsRepository.GasIncludeDirective.label);
		gasIncludeDirectiveStep.addStep(GasViewsRepository.GasIncludeDirective.fileName);
		// Adding the Flow class itself as a step returns a nested step; the three keys added to it
		// become its children rather than siblings of name and label.
		CompositionStep flowStep = gasIncludeDirectiveStep.addStep(GasViewsRepository.GasIncludeDirective.Flow.class);
		flowStep.addStep(GasViewsRepository.GasIncludeDirective.Flow.container);
		flowStep.addStep(GasViewsRepository.GasIncludeDirective.Flow.predecessor);
		flowStep.addStep(GasViewsRepository.GasIncludeDirective.Flow.successor);
		gasIncludeDirectiveStep.addStep(GasViewsRepository.GasIncludeDirective.comment);
		
		
		// addToPart is called once per step key; keys are matched by identity with ==, so only the
		// exact constant objects from GasViewsRepository are recognised.
		composer = new PartComposer(gasIncludeDirectiveStep) {

			@Override
			public Composite addToPart(Composite parent, Object key) {
				if (key == GasViewsRepository.GasIncludeDirective.name) {
					return createNameText(widgetFactory, parent);
				}
				if (key == GasViewsRepository.GasIncludeDirective.label) {
					return createLabelText(widgetFactory, parent);
				}
				if (key == GasViewsRepository.GasIncludeDirective.fileName) {
					return createFileNameText(widgetFactory, parent);
				}
				// The Flow key returns the new inner composite instead of parent, so the nested
				// container, predecessor and successor steps are laid out inside the collapsible
				// section.
				if (key == GasViewsRepository.GasIncludeDirective.Flow.class) {
					return createFlowGroup(widgetFactory, parent);
				}
				if (key == GasViewsRepository.GasIncludeDirective.Flow.container) {
					return createContainerFlatComboViewer(parent, widgetFactory);
				}
				if (key == GasViewsRepository.GasIncludeDirective.Flow.predecessor) {
					return createPredecessorFlatComboViewer(parent, widgetFactory);
				}
				if (key == GasViewsRepository.GasIncludeDirective.Flow.successor) {
					return createSuccessorFlatComboViewer(parent, widgetFactory);
				}
				if (key == GasViewsRepository.GasIncludeDirective.comment) {
					return createCommentTextarea(widgetFactory, parent);
				}
				// An unknown key creates nothing and hands back the same parent, so later steps
				// keep adding to the same grid.
				return parent;
			}
		};
		// Walks the whole sequence and builds every widget; only after this are the widget fields
		// non-null.
		composer.compose(view);
	}

	
	/**
	 * Builds one grid row of description label, bordered text and help button; the text commits
	 * its value on focus loss and on Enter.
	 */
	protected Composite createNameText(FormToolkit widgetFactory, Composite parent) {
		createDescription(parent, GasViewsRepository.GasIncludeDirective.name, GasMessages.GasIncludeDirectivePropertiesEditionPart_NameLabel);
		name = widgetFactory.createText(parent, ""); //$NON-NLS-1$
		// With this data key set, the toolkit's paintBordersFor call on the parent draws a flat
		// border around the text, which was created without SWT.BORDER.
		name.setData("FormWidgetFactory.drawBorder", "textBorder"); //$NON-NLS-1$ //$NON-NLS-2$
		widgetFactory.paintBordersFor(parent);
		// FILL_HORIZONTAL lets the middle column stretch while the label and help button keep
		// their natural width.
		GridData nameData = new GridData(GridData.FILL_HORIZONTAL);
		name.setLayoutData(nameData);
		name.addFocusListener(new FocusAdapter() {
			/**
			 * {@inheritDoc}
			 * 
			 * @see org.eclipse.swt.events.FocusAdapter#focusLost(org.eclipse.swt.events.FocusEvent)
			 */
			@Override
			public void focusLost(FocusEvent e) {
				// Focus loss always sends a SET event with the current text, even when nothing was
				// changed, and then a second event with codes 10 and 11 and the same text.
				if (propertiesEditionComponent != null)
					propertiesEditionComponent.firePropertiesChanged(new PropertiesEditionEvent(GasIncludeDirectivePropertiesEditionPartForm.this, GasViewsRepository.GasIncludeDirective.name, PropertiesEditionEvent.CHANGE, PropertiesEditionEvent.SET, null, name.getText()));
				if (propertiesEditionComponent != null) {
						propertiesEditionComponent.firePropertiesChanged(new PropertiesEditionEvent(GasIncludeDirectivePropertiesEditionPartForm.this, GasViewsRepository.GasIncludeDirective.name, 10, 11, null, name.getText()));
					}
				
			}
			
			/**
			 * {@inheritDoc}
			 * 
			 * @see org.eclipse.swt.events.FocusAdapter#focusGained(org.eclipse.swt.events.FocusEvent)
			 */
			@Override
			public void focusGained(FocusEvent e) {
				// Gaining focus sends an event with no key and no values, only the codes 10 and
				// 12.
				if (propertiesEditionComponent != null)
					propertiesEditionComponent.firePropertiesChanged(new org.eclipse.emf.eef.runtime.impl.notify.PropertiesEditionEvent(GasIncludeDirectivePropertiesEditionPartForm.this, null, 10, 12, null, null));
			}
			
		});
		name.addKeyListener(new KeyAdapter() {
			/**
			 * {@inheritDoc}
			 * 
			 * @see org.eclipse.swt.events.KeyAdapter#keyPressed(org.eclipse.swt.events.KeyEvent)
			 */
			@Override
			public void keyPressed(KeyEvent e) {
				// Enter commits at once with the same SET event as focus loss; when focus later
				// leaves, the value is sent again.
				if (e.character == SWT.CR) {
					if (propertiesEditionComponent != null)
						propertiesEditionComponent.firePropertiesChanged(new PropertiesEditionEvent(GasIncludeDirectivePropertiesEditionPartForm.this, GasViewsRepository.GasIncludeDirective.name, PropertiesEditionEvent.CHANGE, PropertiesEditionEvent.SET, null, name.getText()));
				}
			}
		});
		// Tags the widget with its view key and an EEF type string; the same key is used below for
		// the help lookup.
		EditingUtils.setID(name, GasViewsRepository.GasIncludeDirective.name);
		EditingUtils.setEEFtype(name, "eef::Text"); //$NON-NLS-1$
		// The help lookup runs while the row is built, so propertiesEditionComponent must be
		// non-null here, whereas the listeners above check for null when they fire.
		FormUtils.createHelpButton(widgetFactory, parent, propertiesEditionComponent.getHelpContent(GasViewsRepository.GasIncludeDirective.name, 1), null);
		// Returning parent rather than the text keeps the following rows in the same three-column
		// grid.
		return parent;
	}

	
	/**
	 * Same row pattern as the name row, bound to the label key, message and field.
	 */
	protected Composite createLabelText(FormToolkit widgetFactory, Composite parent) {
		createDescription(parent, GasViewsRepository.GasIncludeDirective.label, GasMessages.GasIncludeDirectivePropertiesEditionPart_LabelLabel);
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
			@Override
			public void focusLost(FocusEvent e) {
				// Both focus-lost events carry the label text as it is at that moment; there is no
				// comparison with the previous value.
				if (propertiesEditionComponent != null)
					propertiesEditionComponent.firePropertiesChanged(new PropertiesEditionEvent(GasIncludeDirectivePropertiesEditionPartForm.this, GasViewsRepository.GasIncludeDirective.label, PropertiesEditionEvent.CHANGE, PropertiesEditionEvent.SET, null, label.getText()));
				if (propertiesEditionComponent != null) {
						propertiesEditionComponent.firePropertiesChanged(new PropertiesEditionEvent(GasIncludeDirectivePropertiesEditionPartForm.this, GasViewsRepository.GasIncludeDirective.label, 10, 11, null, label.getText()));
					}
				
			}
			
			/**
			 * {@inheritDoc}
			 * 
			 * @see org.eclipse.swt.events.FocusAdapter#focusGained(org.eclipse.swt.events.FocusEvent)
			 */
			@Override
			public void focusGained(FocusEvent e) {
				if (propertiesEditionComponent != null)
					propertiesEditionComponent.firePropertiesChanged(new org.eclipse.emf.eef.runtime.impl.notify.PropertiesEditionEvent(GasIncludeDirectivePropertiesEditionPartForm.this, null, 10, 12, null, null));
			}
			
		});
		label.addKeyListener(new KeyAdapter() {
			/**
			 * {@inheritDoc}
			 * 
			 * @see org.eclipse.swt.events.KeyAdapter#keyPressed(org.eclipse.swt.events.KeyEvent)
			 */
			@Override
			public void keyPressed(KeyEvent e) {
				// Only a carriage return commits; other keys just edit the text until focus
				// leaves.
				if (e.character == SWT.CR) {
					if (propertiesEditionComponent != null)
						propertiesEditionComponent.firePropertiesChanged(new PropertiesEditionEvent(GasIncludeDirectivePropertiesEditionPartForm.this, GasViewsRepository.GasIncludeDirective.label, PropertiesEditionEvent.CHANGE, PropertiesEditionEvent.SET, null, label.getText()));
				}
			}
		});
		EditingUtils.setID(label, GasViewsRepository.GasIncludeDirective.label);
		EditingUtils.setEEFtype(label, "eef::Text"); //$NON-NLS-1$
		FormUtils.createHelpButton(widgetFactory, parent, propertiesEditionComponent.getHelpContent(GasViewsRepository.GasIncludeDirective.label, 1), null);
		return parent;
	}

	
	/**
	 * Same row pattern as the name row, bound to the fileName key, message and field.
	 */
	protected Composite createFileNameText(FormToolkit widgetFactory, Composite parent) {
		createDescription(parent, GasViewsRepository.GasIncludeDirective.fileName, GasMessages.GasIncludeDirectivePropertiesEditionPart_FileNameLabel);
		fileName = widgetFactory.createText(parent, ""); //$NON-NLS-1$
		fileName.setData("FormWidgetFactory.drawBorder", "textBorder"); //$NON-NLS-1$ //$NON-NLS-2$
		widgetFactory.paintBordersFor(parent);
		GridData fileNameData = new GridData(GridData.FILL_HORIZONTAL);
		fileName.setLayoutData(fileNameData);
		fileName.addFocusListener(new FocusAdapter() {
			/**
			 * {@inheritDoc}
			 * 
			 * @see org.eclipse.swt.events.FocusAdapter#focusLost(org.eclipse.swt.events.FocusEvent)
			 */
			@Override
			public void focusLost(FocusEvent e) {
				// As for name and label, focus loss sends the SET event first and the coded event
				// second, both with the current file name text.
				if (propertiesEditionComponent != null)
					propertiesEditionComponent.firePropertiesChanged(new PropertiesEditionEvent(GasIncludeDirectivePropertiesEditionPartForm.this, GasViewsRepository.GasIncludeDirective.fileName, PropertiesEditionEvent.CHANGE, PropertiesEditionEvent.SET, null, fileName.getText()));
				if (propertiesEditionComponent != null) {
						propertiesEditionComponent.firePropertiesChanged(new PropertiesEditionEvent(GasIncludeDirectivePropertiesEditionPartForm.this, GasViewsRepository.GasIncludeDirective.fileName, 10, 11, null, fileName.getText()));
					}
				
			}
			
			/**
			 * {@inheritDoc}
			 * 
			 * @see org.eclipse.swt.events.FocusAdapter#focusGained(org.eclipse.swt.events.FocusEvent)
			 */
			@Override
			public void focusGained(FocusEvent e) {
				if (propertiesEditionComponent != null)
					propertiesEditionComponent.firePropertiesChanged(new org.eclipse.emf.eef.runtime.impl.notify.PropertiesEditionEvent(GasIncludeDirectivePropertiesEditionPartForm.this, null, 10, 12, null, null));
			}
			
		});
		fileName.addKeyListener(new KeyAdapter() {
			/**
			 * {@inheritDoc}
			 * 
			 * @see org.eclipse.swt.events.KeyAdapter#keyPressed(org.eclipse.swt.events.KeyEvent)
			 */
			@Override
			public void keyPressed(KeyEvent e) {
				if (e.character == SWT.CR) {
					if (propertiesEditionComponent != null)
						propertiesEditionComponent.firePropertiesChanged(new PropertiesEditionEvent(GasIncludeDirectivePropertiesEditionPartForm.this, GasViewsRepository.GasIncludeDirective.fileName, PropertiesEditionEvent.CHANGE, PropertiesEditionEvent.SET, null, fileName.getText()));
				}
			}
		});
		EditingUtils.setID(fileName, GasViewsRepository.GasIncludeDirective.fileName);
		EditingUtils.setEEFtype(fileName, "eef::Text"); //$NON-NLS-1$
		FormUtils.createHelpButton(widgetFactory, parent, propertiesEditionComponent.getHelpContent(GasViewsRepository.GasIncludeDirective.fileName, 1), null);
		return parent;
	}

	
	protected Composite createFlowGroup(FormToolkit widgetFactory, final Composite parent) {
		// TITLE_BAR gives the section a heading, TWISTIE adds the expand toggle and EXPANDED makes
		// it start open.
		Section flowSection = widgetFactory.createSection(parent, Section.TITLE_BAR | Section.TWISTIE | Section.EXPANDED);
		flowSection.setText(GasMessages.GasIncludeDirectivePropertiesEditionPart_FlowGroupLabel);
		GridData flowSectionData = new GridData(GridData.FILL_HORIZONTAL);
		// A span of 3 makes the section take a whole row of the outer three-column grid instead of
		// a single cell.
		flowSectionData.horizontalSpan = 3;
		flowSection.setLayoutData(flowSectionData);
		Composite flowGroup = widgetFactory.createComposite(flowSection);
		GridLayout flowGroupLayout = new GridLayout();
		// The inner composite gets its own three-column grid so the picker rows inside keep the
		// label, widget, help layout.
		flowGroupLayout.numColumns = 3;
		flowGroup.setLayout(flowGroupLayout);
		// setClient makes the composite the part of the section that collapses; the composite is
		// returned so the composer nests the Flow rows inside it.
		flowSection.setClient(flowGroup);
		return flowGroup;
	}

	
	/**
	 * Builds the container row around a reference picker whose listener turns picker actions into
	 * events sent to propertiesEditionComponent.
	 */
	protected Composite createContainerFlatComboViewer(Composite parent, FormToolkit widgetFactory) {
		createDescription(parent, GasViewsRepository.GasIncludeDirective.Flow.container, GasMessages.GasIncludeDirectivePropertiesEditionPart_ContainerLabel);
		AbstractAdvancedEObjectFlatComboViewer.EObjectFlatComboViewerListener listener = new AbstractAdvancedEObjectFlatComboViewer.EObjectFlatComboViewerListener() {
			
			// Choosing an element sends a SET event carrying that EObject as the new value.
			public void handleSet(EObject element) {
				propertiesEditionComponent.firePropertiesChanged(new PropertiesEditionEvent(GasIncludeDirectivePropertiesEditionPartForm.this, GasViewsRepository.GasIncludeDirective.Flow.container, PropertiesEditionEvent.CHANGE, PropertiesEditionEvent.SET, null, element));
			}
			
			public void navigateTo(EObject element) { }
			
			// Create sends an ADD event with no value and then returns the picker's selection, so
			// whatever selection exists once the event has been handled is what the viewer gets
			// back.
			public EObject handleCreate() {
				propertiesEditionComponent.firePropertiesChanged(new PropertiesEditionEvent(GasIncludeDirectivePropertiesEditionPartForm.this, GasViewsRepository.GasIncludeDirective.Flow.container, PropertiesEditionEvent.CHANGE, PropertiesEditionEvent.ADD, null, null));
				return getContainer();
			}
			
			// Edit sends a CHANGE event with detail code 9 and the element to edit.
			public void handleEdit(EObject element) {
				propertiesEditionComponent.firePropertiesChanged(new PropertiesEditionEvent(GasIncludeDirectivePropertiesEditionPartForm.this, GasViewsRepository.GasIncludeDirective.Flow.container, PropertiesEditionEvent.CHANGE, 9, null, element));
			}
			
		};
		// The viewer receives the resource set, containerFilter and the adapter factory from the
		// editing context, so propertiesEditionComponent and its editing context must exist when
		// this row is built.
		container = new AdvancedEObjectFlatComboViewer(GasMessages.GasIncludeDirectivePropertiesEditionPart_ContainerLabel, resourceSet, containerFilter, propertiesEditionComponent.getEditingContext().getAdapterFactory(), listener);
		container.createControls(parent, widgetFactory);
		GridData containerData = new GridData(GridData.FILL_HORIZONTAL);
		container.setLayoutData(containerData);
		// The picker is tagged with its key through its own setID rather than through
		// EditingUtils.
		container.setID(GasViewsRepository.GasIncludeDirective.Flow.container);
		// Help button fills the third column, completing the row like the text rows.
		FormUtils.createHelpButton(widgetFactory, parent, propertiesEditionComponent.getHelpContent(GasViewsRepository.GasIncludeDirective.Flow.container, 1), null);
		return parent;
	}

	
	/**
	 * Same picker row as container, bound to the predecessor key, filter and field.
	 */
	protected Composite createPredecessorFlatComboViewer(Composite parent, FormToolkit widgetFactory) {
		createDescription(parent, GasViewsRepository.GasIncludeDirective.Flow.predecessor, GasMessages.GasIncludeDirectivePropertiesEditionPart_PredecessorLabel);
		AbstractAdvancedEObjectFlatComboViewer.EObjectFlatComboViewerListener listener = new AbstractAdvancedEObjectFlatComboViewer.EObjectFlatComboViewerListener() {
			
			public void handleSet(EObject element) {
				// Selecting an element sends a SET event for the predecessor key with that
				// EObject.
				propertiesEditionComponent.firePropertiesChanged(new PropertiesEditionEvent(GasIncludeDirectivePropertiesEditionPartForm.this, GasViewsRepository.GasIncludeDirective.Flow.predecessor, PropertiesEditionEvent.CHANGE, PropertiesEditionEvent.SET, null, element));
			}
			
			public void navigateTo(EObject element) { }
			
			public EObject handleCreate() {
				// ADD is sent first and getPredecessor read afterwards, so the returned value
				// reflects any selection made while the event was handled.
				propertiesEditionComponent.firePropertiesChanged(new PropertiesEditionEvent(GasIncludeDirectivePropertiesEditionPartForm.this, GasViewsRepository.GasIncludeDirective.Flow.predecessor, PropertiesEditionEvent.CHANGE, PropertiesEditionEvent.ADD, null, null));
				return getPredecessor();
			}
			
			public void handleEdit(EObject element) {
				propertiesEditionComponent.firePropertiesChanged(new PropertiesEditionEvent(GasIncludeDirectivePropertiesEditionPartForm.this, GasViewsRepository.GasIncludeDirective.Flow.predecessor, PropertiesEditionEvent.CHANGE, 9, null, element));
			}
			
		};
		// Uses predecessorFilter as it stands at this moment, alongside the shared resource set
		// and adapter factory.
		predecessor = new AdvancedEObjectFlatComboViewer(GasMessages.GasIncludeDirectivePropertiesEditionPart_PredecessorLabel, resourceSet, predecessorFilter, propertiesEditionComponent.getEditingContext().getAdapterFactory(), listener);
		predecessor.createControls(parent, widgetFactory);
		GridData predecessorData = new GridData(GridData.FILL_HORIZONTAL);
		predecessor.setLayoutData(predecessorData);
		predecessor.setID(GasViewsRepository.GasIncludeDirective.Flow.predecessor);
		FormUtils.createHelpButton(widgetFactory, parent, propertiesEditionComponent.getHelpContent(GasViewsRepository.GasIncludeDirective.Flow.predecessor, 1), null);
		return parent;
	}

	
	/**
	 * Same picker row as container, bound to the successor key, filter and field.
	 */
	protected Composite createSuccessorFlatComboViewer(Composite parent, FormToolkit widgetFactory) {
		createDescription(parent, GasViewsRepository.GasIncludeDirective.Flow.successor, GasMessages.GasIncludeDirectivePropertiesEditionPart_SuccessorLabel);
		AbstractAdvancedEObjectFlatComboViewer.EObjectFlatComboViewerListener listener = new AbstractAdvancedEObjectFlatComboViewer.EObjectFlatComboViewerListener() {
			
			public void handleSet(EObject element) {
				propertiesEditionComponent.firePropertiesChanged(new PropertiesEditionEvent(GasIncludeDirectivePropertiesEditionPartForm.this, GasViewsRepository.GasIncludeDirective.Flow.successor, PropertiesEditionEvent.CHANGE, PropertiesEditionEvent.SET, null, element));
			}
			
			public void navigateTo(EObject element) { }
			
			public EObject handleCreate() {
				// ADD is sent first and getSuccessor read afterwards, so the returned value
				// reflects any selection made while the event was handled.
				propertiesEditionComponent.firePropertiesChanged(new PropertiesEditionEvent(GasIncludeDirectivePropertiesEditionPartForm.this, GasViewsRepository.GasIncludeDirective.Flow.successor, PropertiesEditionEvent.CHANGE, PropertiesEditionEvent.ADD, null, null));
				return getSuccessor();
			}
			
			public void handleEdit(EObject element) {
				propertiesEditionComponent.firePropertiesChanged(new PropertiesEditionEvent(GasIncludeDirectivePropertiesEditionPartForm.this, GasViewsRepository.GasIncludeDirective.Flow.successor, PropertiesEditionEvent.CHANGE, 9, null, element));
			}
			
		};
		// Uses successorFilter as it stands at this moment, alongside the shared resource set and
		// adapter factory.
		successor = new AdvancedEObjectFlatComboViewer(GasMessages.GasIncludeDirectivePropertiesEditionPart_SuccessorLabel, resourceSet, successorFilter, propertiesEditionComponent.getEditingContext().getAdapterFactory(), listener);
		successor.createControls(parent, widgetFactory);
		GridData successorData = new GridData(GridData.FILL_HORIZONTAL);
		successor.setLayoutData(successorData);
		successor.setID(GasViewsRepository.GasIncludeDirective.Flow.successor);
		FormUtils.createHelpButton(widgetFactory, parent, propertiesEditionComponent.getHelpContent(GasViewsRepository.GasIncludeDirective.Flow.successor, 1), null);
		return parent;
	}

	
	/**
	 * Builds the comment area over two rows: the description label alone on the first, the text
	 * and help button on the second.
	 */
	protected Composite createCommentTextarea(FormToolkit widgetFactory, Composite parent) {
		Label commentLabel = createDescription(parent, GasViewsRepository.GasIncludeDirective.comment, GasMessages.GasIncludeDirectivePropertiesEditionPart_CommentLabel);
		GridData commentLabelData = new GridData(GridData.FILL_HORIZONTAL);
		// Spanning all 3 columns puts the label on a row of its own.
		commentLabelData.horizontalSpan = 3;
		commentLabel.setLayoutData(commentLabelData);
		comment = widgetFactory.createText(parent, "", SWT.BORDER | SWT.MULTI | SWT.WRAP | SWT.V_SCROLL);  //$NON-NLS-1$
		GridData commentData = new GridData(GridData.FILL_HORIZONTAL);
		// The text spans 2 columns and the help button takes the third, so the second row adds up
		// to 3.
		commentData.horizontalSpan = 2;
		// Height and width hints of 80 and 200 pixels set a preferred size; FILL_HORIZONTAL can
		// still widen it beyond 200.
		commentData.heightHint = 80;
		commentData.widthHint = 200;
		comment.setLayoutData(commentData);
		// Only focus listeners are attached, so Enter inserts a line break and the comment is
		// committed only when focus leaves the area.
		comment.addFocusListener(new FocusAdapter() {
			/**
			 * {@inheritDoc}
			 * 
			 * @see org.eclipse.swt.events.FocusAdapter#focusLost(org.eclipse.swt.events.FocusEvent)
			 */
			@Override
			public void focusLost(FocusEvent e) {
				if (propertiesEditionComponent != null)
					propertiesEditionComponent.firePropertiesChanged(new PropertiesEditionEvent(GasIncludeDirectivePropertiesEditionPartForm.this, GasViewsRepository.GasIncludeDirective.comment, PropertiesEditionEvent.CHANGE, PropertiesEditionEvent.SET, null, comment.getText()));
				if (propertiesEditionComponent != null) {
						propertiesEditionComponent.firePropertiesChanged(new PropertiesEditionEvent(GasIncludeDirectivePropertiesEditionPartForm.this, GasViewsRepository.GasIncludeDirective.comment, 10, 11, null, comment.getText()));
					}
				
			}
			
			/**
			 * {@inheritDoc}
			 * 
			 * @see org.eclipse.swt.events.FocusAdapter#focusGained(org.eclipse.swt.events.FocusEvent)
			 */
			@Override
			public void focusGained(FocusEvent e) {
				if (propertiesEditionComponent != null)
					propertiesEditionComponent.firePropertiesChanged(new org.eclipse.emf.eef.runtime.impl.notify.PropertiesEditionEvent(GasIncludeDirectivePropertiesEditionPartForm.this, null, 10, 12, null, null));
			}
			
		});
		EditingUtils.setID(comment, GasViewsRepository.GasIncludeDirective.comment);
		// The type string eef::Textarea sets this widget apart from the eef::Text rows.
		EditingUtils.setEEFtype(comment, "eef::Textarea"); //$NON-NLS-1$
		FormUtils.createHelpButton(widgetFactory, parent, propertiesEditionComponent.getHelpContent(GasViewsRepository.GasIncludeDirective.comment, 1), null);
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
		// Returns the text as shown, which can include edits not yet sent because no focus loss or
		// Enter has happened.
		return name.getText();
	}

	/**
	 * {@inheritDoc}
	 *
	 * @see com.ralvelor.s32ds.gte.gas.parts.GasIncludeDirectivePropertiesEditionPart#setName(String newValue)
	 * 
	 */
	public void setName(String newValue) {
		// A null value is shown as an empty string, so getName returns "" after setName(null).
		if (newValue != null) {
			name.setText(newValue);
		} else {
			name.setText(""); //$NON-NLS-1$
		}
		// The name field is disabled on every call with no isReadOnly check, so after any setName
		// it cannot be edited.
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
		return label.getText();
	}

	/**
	 * {@inheritDoc}
	 *
	 * @see com.ralvelor.s32ds.gte.gas.parts.GasIncludeDirectivePropertiesEditionPart#setLabel(String newValue)
	 * 
	 */
	public void setLabel(String newValue) {
		// A null value is shown as an empty string, so getLabel returns "" after setLabel(null).
		if (newValue != null) {
			label.setText(newValue);
		} else {
			label.setText(""); //$NON-NLS-1$
		}
		// The enabled state follows isReadOnly for the label key and is changed only when it
		// differs from the current state; the tooltip is set only on the disabling branch.
		boolean eefElementEditorReadOnlyState = isReadOnly(GasViewsRepository.GasIncludeDirective.label);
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
		return fileName.getText();
	}

	/**
	 * {@inheritDoc}
	 *
	 * @see com.ralvelor.s32ds.gte.gas.parts.GasIncludeDirectivePropertiesEditionPart#setFileName(String newValue)
	 * 
	 */
	public void setFileName(String newValue) {
		// A null value is shown as an empty string, so getFileName returns "" after
		// setFileName(null).
		if (newValue != null) {
			fileName.setText(newValue);
		} else {
			fileName.setText(""); //$NON-NLS-1$
		}
		// Same read-only toggle as setLabel, keyed on fileName: a read-only key disables the text,
		// a writable key re-enables it.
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
		// Returns the picker's current selection; handleCreate returns this same value.
		return container.getSelection();
	}

	/**
	 * {@inheritDoc}
	 *
	 * @see com.ralvelor.s32ds.gte.gas.parts.GasIncludeDirectivePropertiesEditionPart#initContainer(EObjectFlatComboSettings)
	 */
	public void initContainer(EObjectFlatComboSettings settings) {
		// setInput gives the picker its settings; the selection is taken from settings.getValue()
		// only when current is non-null, otherwise it is left as it was.
		container.setInput(settings);
		if (current != null) {
			container.setSelection(new StructuredSelection(settings.getValue()));
		}
		// The container picker ends up disabled whatever the settings hold, so the reference is
		// shown but cannot be changed here.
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
		// A null value clears the picker with an empty StructuredSelection instead of passing null
		// on.
		if (newValue != null) {
			container.setSelection(new StructuredSelection(newValue));
		} else {
			container.setSelection(new StructuredSelection());
		}
		container.setEnabled(false);
		container.setToolTipText(GasMessages.GasIncludeDirective_ReadOnly);
	}

	/**
	 * {@inheritDoc}
	 *
	 * @see com.ralvelor.s32ds.gte.gas.parts.GasIncludeDirectivePropertiesEditionPart#setContainerButtonMode(ButtonsModeEnum newValue)
	 */
	public void setContainerButtonMode(ButtonsModeEnum newValue) {
		// The button mode is passed straight to the viewer.
		container.setButtonMode(newValue);
	}

	/**
	 * {@inheritDoc}
	 *
	 * @see com.ralvelor.s32ds.gte.gas.parts.GasIncludeDirectivePropertiesEditionPart#addFilterToContainer(ViewerFilter filter)
	 * 
	 */
	public void addFilterToContainer(ViewerFilter filter) {
		// Adds a filter to the live viewer, on top of the containerFilter it was built with.
		this.container.addFilter(filter);
	}

	/**
	 * {@inheritDoc}
	 *
	 * @see com.ralvelor.s32ds.gte.gas.parts.GasIncludeDirectivePropertiesEditionPart#addBusinessFilterToContainer(ViewerFilter filter)
	 * 
	 */
	public void addBusinessFilterToContainer(ViewerFilter filter) {
		// Business-rule filters go to a separate viewer method from the ordinary filters above.
		this.container.addBusinessRuleFilter(filter);
	}



	/**
	 * {@inheritDoc}
	 *
	 * @see com.ralvelor.s32ds.gte.gas.parts.GasIncludeDirectivePropertiesEditionPart#getPredecessor()
	 * 
	 */
	public EObject getPredecessor() {
		// Returns the predecessor picker's selection, also used as the result of its handleCreate.
		return predecessor.getSelection();
	}

	/**
	 * {@inheritDoc}
	 *
	 * @see com.ralvelor.s32ds.gte.gas.parts.GasIncludeDirectivePropertiesEditionPart#initPredecessor(EObjectFlatComboSettings)
	 */
	public void initPredecessor(EObjectFlatComboSettings settings) {
		// Settings become the picker input; the initial selection comes from settings.getValue()
		// only when current is non-null.
		predecessor.setInput(settings);
		if (current != null) {
			predecessor.setSelection(new StructuredSelection(settings.getValue()));
		}
		// Like container, the predecessor picker is left disabled with the read-only tooltip.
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
		// A null value clears the picker with an empty StructuredSelection.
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
	 */
	public void setPredecessorButtonMode(ButtonsModeEnum newValue) {
		// The button mode is passed straight to the predecessor viewer.
		predecessor.setButtonMode(newValue);
	}

	/**
	 * {@inheritDoc}
	 *
	 * @see com.ralvelor.s32ds.gte.gas.parts.GasIncludeDirectivePropertiesEditionPart#addFilterToPredecessor(ViewerFilter filter)
	 * 
	 */
	public void addFilterToPredecessor(ViewerFilter filter) {
		// Adds a filter to the live viewer, on top of predecessorFilter.
		this.predecessor.addFilter(filter);
	}

	/**
	 * {@inheritDoc}
	 *
	 * @see com.ralvelor.s32ds.gte.gas.parts.GasIncludeDirectivePropertiesEditionPart#addBusinessFilterToPredecessor(ViewerFilter filter)
	 * 
	 */
	public void addBusinessFilterToPredecessor(ViewerFilter filter) {
		// Business-rule filters go to their own viewer method.
		this.predecessor.addBusinessRuleFilter(filter);
	}



	/**
	 * {@inheritDoc}
	 *
	 * @see com.ralvelor.s32ds.gte.gas.parts.GasIncludeDirectivePropertiesEditionPart#getSuccessor()
	 * 
	 */
	public EObject getSuccessor() {
		// Returns the successor picker's selection, also used as the result of its handleCreate.
		return successor.getSelection();
	}

	/**
	 * {@inheritDoc}
	 *
	 * @see com.ralvelor.s32ds.gte.gas.parts.GasIncludeDirectivePropertiesEditionPart#initSuccessor(EObjectFlatComboSettings)
	 */
	public void initSuccessor(EObjectFlatComboSettings settings) {
		// Settings become the picker input; the initial selection comes from settings.getValue()
		// only when current is non-null.
		successor.setInput(settings);
		if (current != null) {
			successor.setSelection(new StructuredSelection(settings.getValue()));
		}
		// Like the other two pickers, the successor picker is left disabled with the read-only
		// tooltip.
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
		// A null value clears the picker with an empty StructuredSelection.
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
	 */
	public void setSuccessorButtonMode(ButtonsModeEnum newValue) {
		// The button mode is passed straight to the successor viewer.
		successor.setButtonMode(newValue);
	}

	/**
	 * {@inheritDoc}
	 *
	 * @see com.ralvelor.s32ds.gte.gas.parts.GasIncludeDirectivePropertiesEditionPart#addFilterToSuccessor(ViewerFilter filter)
	 * 
	 */
	public void addFilterToSuccessor(ViewerFilter filter) {
		// Adds a filter to the live viewer, on top of successorFilter.
		this.successor.addFilter(filter);
	}

	/**
	 * {@inheritDoc}
	 *
	 * @see com.ralvelor.s32ds.gte.gas.parts.GasIncludeDirectivePropertiesEditionPart#addBusinessFilterToSuccessor(ViewerFilter filter)
	 * 
	 */
	public void addBusinessFilterToSuccessor(ViewerFilter filter) {
		// Business-rule filters go to their own viewer method.
		this.successor.addBusinessRuleFilter(filter);
	}



	/**
	 * {@inheritDoc}
	 *
	 * @see com.ralvelor.s32ds.gte.gas.parts.GasIncludeDirectivePropertiesEditionPart#getComment()
	 * 
	 */
	public String getComment() {
		// Returns the comment text as shown, line breaks included.
		return comment.getText();
	}

	/**
	 * {@inheritDoc}
	 *
	 * @see com.ralvelor.s32ds.gte.gas.parts.GasIncludeDirectivePropertiesEditionPart#setComment(String newValue)
	 * 
	 */
	public void setComment(String newValue) {
		// A null value is shown as an empty string, so getComment returns "" after
		// setComment(null).
		if (newValue != null) {
			comment.setText(newValue);
		} else {
			comment.setText(""); //$NON-NLS-1$
		}
		// Same read-only toggle as setLabel, keyed on comment, except that disabling also applies
		// the system widget background colour.
		boolean eefElementEditorReadOnlyState = isReadOnly(GasViewsRepository.GasIncludeDirective.comment);
		if (eefElementEditorReadOnlyState && comment.isEnabled()) {
			comment.setEnabled(false);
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
		// The title is a fixed message constant and does not depend on the edited element.
		return GasMessages.GasIncludeDirective_Part_Title;
	}


}
