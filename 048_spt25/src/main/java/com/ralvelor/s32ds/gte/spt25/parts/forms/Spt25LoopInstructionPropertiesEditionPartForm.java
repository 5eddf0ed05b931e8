/*
 * Builds and runs an Eclipse Forms editor for the properties of a loop instruction: name, label, a
 * reg checkbox, the count and lpCntWr operands, the container, predecessor and successor
 * references, a table of child instructions and a comment. createFigure makes a scrolled form and
 * hands its body to createControls, which declares the layout as an EEF composition sequence and
 * lets a PartComposer call one factory method per key. Every widget reports user edits by firing
 * PropertiesEditionEvent objects on the shared propertiesEditionComponent, and that component
 * pushes model values back in through the set and init methods. Those methods read the widget
 * fields, so they only work after createControls has run. The component must be set before then,
 * because widget creation asks it for help content.
 */
package com.ralvelor.s32ds.gte.spt25.parts.forms;

import com.ralvelor.s32ds.gte.spt25.components.Spt25LoopInstructionPropertiesEditionComponent;
import com.ralvelor.s32ds.gte.spt25.parts.Spt25LoopInstructionPropertiesEditionPart;
import com.ralvelor.s32ds.gte.spt25.parts.Spt25ViewsRepository;
import com.ralvelor.s32ds.gte.spt25.providers.Spt25Messages;
import com.ralvelor.s32ds.gte.sptprogram.ui.parts.SptProgramPropertiesEditingPart;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.eef.runtime.api.component.IPropertiesEditionComponent;
import org.eclipse.emf.eef.runtime.api.notify.IPropertiesEditionEvent;
import org.eclipse.emf.eef.runtime.api.parts.IFormPropertiesEditionPart;
import org.eclipse.emf.eef.runtime.impl.notify.PropertiesEditionEvent;
import org.eclipse.emf.eef.runtime.ui.parts.PartComposer;
import org.eclipse.emf.eef.runtime.ui.parts.sequence.BindingCompositionSequence;
import org.eclipse.emf.eef.runtime.ui.parts.sequence.CompositionSequence;
import org.eclipse.emf.eef.runtime.ui.parts.sequence.CompositionStep;
import org.eclipse.emf.eef.runtime.ui.utils.EditingUtils;
import org.eclipse.emf.eef.runtime.ui.widgets.AbstractAdvancedEObjectFlatComboViewer;
import org.eclipse.emf.eef.runtime.ui.widgets.AdvancedEObjectFlatComboViewer;
import org.eclipse.emf.eef.runtime.ui.widgets.ButtonsModeEnum;
import org.eclipse.emf.eef.runtime.ui.widgets.FormUtils;
import org.eclipse.emf.eef.runtime.ui.widgets.ReferencesTable;
import org.eclipse.emf.eef.runtime.ui.widgets.eobjflatcombo.EObjectFlatComboSettings;
import org.eclipse.emf.eef.runtime.ui.widgets.referencestable.ReferencesTableContentProvider;
import org.eclipse.emf.eef.runtime.ui.widgets.referencestable.ReferencesTableSettings;
import org.eclipse.jface.viewers.StructuredSelection;
import org.eclipse.jface.viewers.ViewerFilter;
import org.eclipse.swt.SWT;
import org.eclipse.swt.events.FocusAdapter;
import org.eclipse.swt.events.FocusEvent;
import org.eclipse.swt.events.KeyAdapter;
import org.eclipse.swt.events.KeyEvent;
import org.eclipse.swt.events.SelectionAdapter;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.Text;
import org.eclipse.ui.forms.widgets.Form;
import org.eclipse.ui.forms.widgets.FormToolkit;
import org.eclipse.ui.forms.widgets.ScrolledForm;
import org.eclipse.ui.forms.widgets.Section;

/**
 * Inherits view, composer, current, resourceSet and propertiesEditionComponent, and overrides the
 * operand key map hooks at the end so operand names resolve to the editors built here.
 */
public class Spt25LoopInstructionPropertiesEditionPartForm extends SptProgramPropertiesEditingPart
		implements IFormPropertiesEditionPart, Spt25LoopInstructionPropertiesEditionPart {

	/**
	 * Single-line editor for the name. setName disables it on every call, so the name is shown but
	 * cannot be edited through this form.
	 */
	protected Text name;
	/**
	 * Single-line editor for the label. Unlike the name, it is enabled or disabled according to
	 * isReadOnly for its key.
	 */
	protected Text label;
	/**
	 * Check button for reg. Its value travels as a Boolean in both directions, and a null model
	 * value shows as unchecked.
	 */
	protected Button reg;
	/**
	 * Single-line editor for the count operand. Its read-only state is judged against the object
	 * the component's count settings return, not against the edited element itself.
	 */
	protected Text count;
	/**
	 * Single-line editor for the lpCntWr operand. Its read-only state is decided like the count
	 * field's, but through the lpCntWr settings.
	 */
	protected Text lpCntWr;
	/**
	 * Flat combo for the container reference. Both initContainer and setContainer disable it, so
	 * it only displays the value.
	 */
	protected AdvancedEObjectFlatComboViewer container;
	/**
	 * Handed to the container combo's constructor. Only the value the field holds when
	 * createContainerFlatComboViewer runs takes effect.
	 */
	protected ViewerFilter containerFilter;
	/**
	 * Flat combo for the predecessor reference. It stays editable unless isReadOnly reports its
	 * key as read-only.
	 */
	protected AdvancedEObjectFlatComboViewer predecessor;
	/**
	 * Given to the predecessor combo when it is built. Assigning it after creation does not reach
	 * the combo.
	 */
	protected ViewerFilter predecessorFilter;
	/**
	 * Flat combo for the successor reference. It is handled the same way as the predecessor combo.
	 */
	protected AdvancedEObjectFlatComboViewer successor;
	/**
	 * Given to the successor combo when it is built. Later changes to the field are not seen by
	 * the combo.
	 */
	protected ViewerFilter successorFilter;
	/**
	 * Table of the referenced child instructions. It is null until
	 * createInstructionsTableComposition runs, which is why addFilterToInstructions checks it.
	 */
	protected ReferencesTable instructions;
	/**
	 * Collects the business rule filters handed in through addBusinessFilterToInstructions.
	 */
	protected List<ViewerFilter> instructionsBusinessFilters = new ArrayList<ViewerFilter>();
	/**
	 * Remembers every filter added for the instructions table, so that filters added before the
	 * table exists can be applied when it is created.
	 */
	protected List<ViewerFilter> instructionsFilters = new ArrayList<ViewerFilter>();
	/**
	 * Multi-line editor for the comment. Its edits are committed only when it loses focus.
	 */
	protected Text comment;



	/**
	 * Leaves the editing component unset. It has to be supplied before createControls, because the
	 * widget factory methods call getHelpContent on it directly.
	 */
	public Spt25LoopInstructionPropertiesEditionPartForm() { super(); }

	/**
	 * Stores the editing component through the superclass. All event firing and help lookups in
	 * this class go through it.
	 */
	public Spt25LoopInstructionPropertiesEditionPartForm(IPropertiesEditionComponent editionComponent) {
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
		// Wraps the whole editor in a scrolled form, so long content scrolls instead of being
		// clipped.
		ScrolledForm scrolledForm = widgetFactory.createScrolledForm(parent);
		Form form = scrolledForm.getForm();
		// The form body becomes the inherited view. Its three-column grid gives every plain row a
		// description label, an editor and a help button.
		view = form.getBody();
		GridLayout layout = new GridLayout();
		layout.numColumns = 3;
		view.setLayout(layout);
		createControls(widgetFactory, view);
		// Returns the scrolled form rather than the body, so the caller places the scrolling
		// container.
		return scrolledForm;
	}

	public void createControls(final FormToolkit widgetFactory, Composite view) {
		// The order of addStep calls sets the on-screen order. Steps added to a returned
		// CompositionStep nest inside that step's group.
		CompositionSequence spt25LoopInstructionStep = new BindingCompositionSequence(propertiesEditionComponent);
		spt25LoopInstructionStep.addStep(Spt25ViewsRepository.Spt25LoopInstruction.name);
		spt25LoopInstructionStep.addStep(Spt25ViewsRepository.Spt25LoopInstruction.label);
		// Chaining addStep on the Options step nests reg inside the Options section. The step for
		// the Options class becomes the section and its child becomes the checkbox.
		spt25LoopInstructionStep.addStep(Spt25ViewsRepository.Spt25LoopInstruction.Options.class).addStep(Spt25ViewsRepository.Spt25LoopInstruction.Options.reg);
		// Keeps the Operands step so that both operand fields can be nested under it.
		CompositionStep operandsStep = spt25LoopInstructionStep.addStep(Spt25ViewsRepository.Spt25LoopInstruction.Operands.class);
		operandsStep.addStep(Spt25ViewsRepository.Spt25LoopInstruction.Operands.count);
		operandsStep.addStep(Spt25ViewsRepository.Spt25LoopInstruction.Operands.lpCntWr);
		// Keeps the Flow step so that container, predecessor, successor and the instructions table
		// all appear inside the Flow section.
		CompositionStep flowStep = spt25LoopInstructionStep.addStep(Spt25ViewsRepository.Spt25LoopInstruction.Flow.class);
		flowStep.addStep(Spt25ViewsRepository.Spt25LoopInstruction.Flow.container);
		flowStep.addStep(Spt25ViewsRepository.Spt25LoopInstruction.Flow.predecessor);
		flowStep.addStep(Spt25ViewsRepository.Spt25LoopInstruction.Flow.successor);
		flowStep.addStep(Spt25ViewsRepository.Spt25LoopInstruction.Flow.instructions);
		// Added to the outer sequence, so the comment sits after the Flow section and outside any
		// group.
		spt25LoopInstructionStep.addStep(Spt25ViewsRepository.Spt25LoopInstruction.comment);
		
		
		// The composer walks the sequence and calls addToPart once for each key. A group key
		// returns the new section's inner composite, which becomes the parent for that step's
		// children. A field key returns its parent so the following rows continue in the same
		// grid.
		composer = new PartComposer(spt25LoopInstructionStep) {

			@Override
			public Composite addToPart(Composite parent, Object key) {
				// Keys are compared by identity. This works because the sequence above was built
				// from the very same constants.
				if (key == Spt25ViewsRepository.Spt25LoopInstruction.name) {
					return createNameText(widgetFactory, parent);
				}
				if (key == Spt25ViewsRepository.Spt25LoopInstruction.label) {
					return createLabelText(widgetFactory, parent);
				}
				// Group keys are Class objects, and the field keys are the constants inside those
				// classes, so each group has a distinct identity.
				if (key == Spt25ViewsRepository.Spt25LoopInstruction.Options.class) {
					return createOptionsGroup(widgetFactory, parent);
				}
				if (key == Spt25ViewsRepository.Spt25LoopInstruction.Options.reg) {
					return createRegCheckbox(widgetFactory, parent);
				}
				if (key == Spt25ViewsRepository.Spt25LoopInstruction.Operands.class) {
					return createOperandsGroup(widgetFactory, parent);
				}
				if (key == Spt25ViewsRepository.Spt25LoopInstruction.Operands.count) {
					return createCountText(widgetFactory, parent);
				}
				if (key == Spt25ViewsRepository.Spt25LoopInstruction.Operands.lpCntWr) {
					return createLpCntWrText(widgetFactory, parent);
				}
				if (key == Spt25ViewsRepository.Spt25LoopInstruction.Flow.class) {
					return createFlowGroup(widgetFactory, parent);
				}
				if (key == Spt25ViewsRepository.Spt25LoopInstruction.Flow.container) {
					// The combo and table factories take their arguments as parent first, the
					// reverse of the text factories.
					return createContainerFlatComboViewer(parent, widgetFactory);
				}
				if (key == Spt25ViewsRepository.Spt25LoopInstruction.Flow.predecessor) {
					return createPredecessorFlatComboViewer(parent, widgetFactory);
				}
				if (key == Spt25ViewsRepository.Spt25LoopInstruction.Flow.successor) {
					return createSuccessorFlatComboViewer(parent, widgetFactory);
				}
				if (key == Spt25ViewsRepository.Spt25LoopInstruction.Flow.instructions) {
					return createInstructionsTableComposition(widgetFactory, parent);
				}
				if (key == Spt25ViewsRepository.Spt25LoopInstruction.comment) {
					return createCommentTextarea(widgetFactory, parent);
				}
				// A key with no matching factory adds nothing and leaves the current parent in
				// place for the next step.
				return parent;
			}
		};
		// Building the widgets here fills every widget field. The getters and setters below depend
		// on this having happened.
		composer.compose(view);
	}

	/**
	 * @param parent
	 * 
	 */
	protected Composite createNameText(FormToolkit widgetFactory, Composite parent) {
		// The description label fills the first column of the row. Its text comes from the message
		// constant for this key.
		createDescription(parent, Spt25ViewsRepository.Spt25LoopInstruction.name, Spt25Messages.Spt25LoopInstructionPropertiesEditionPart_NameLabel);
		// The text widget takes the second column and starts empty until setName supplies a value.
		name = widgetFactory.createText(parent, ""); //$NON-NLS-1$
		// Together with paintBordersFor on the parent, this key makes the toolkit draw the flat
		// form border around the text.
		name.setData(FormToolkit.KEY_DRAW_BORDER, FormToolkit.TEXT_BORDER);
		widgetFactory.paintBordersFor(parent);
		GridData nameData = new GridData(GridData.FILL_HORIZONTAL);
		name.setLayoutData(nameData);
		// Focus handling is the main way typed text reaches the model, besides the Enter key.
		name.addFocusListener(new FocusAdapter() {
			/**
			 * @see org.eclipse.swt.events.FocusAdapter#focusLost(org.eclipse.swt.events.FocusEvent)
			 * 
			 */
			@Override
			@SuppressWarnings("synthetic-access")
			public void focusLost(FocusEvent e) {
				// Events are sent only when a component is set, so focus changes before wiring do
				// nothing.
				if (propertiesEditionComponent != null) {
					// On focus loss, two events are fired in order: first COMMIT/SET with the
					// current text, then FOCUS_CHANGED/FOCUS_LOST carrying the same text. For
					// example, typing L1 and tabbing away sends SET "L1" before the focus-lost
					// notice.
					propertiesEditionComponent.firePropertiesChanged(new PropertiesEditionEvent(Spt25LoopInstructionPropertiesEditionPartForm.this, Spt25ViewsRepository.Spt25LoopInstruction.name,
						PropertiesEditionEvent.COMMIT, PropertiesEditionEvent.SET, null, name.getText()));
					propertiesEditionComponent.firePropertiesChanged(new PropertiesEditionEvent(Spt25LoopInstructionPropertiesEditionPartForm.this, Spt25ViewsRepository.Spt25LoopInstruction.name,
						PropertiesEditionEvent.FOCUS_CHANGED, PropertiesEditionEvent.FOCUS_LOST, null, name.getText()));
				}
			}

			/**
			 * @see org.eclipse.swt.events.FocusAdapter#focusGained(org.eclipse.swt.events.FocusEvent)
			 * 
			 */
			@Override
			@SuppressWarnings("synthetic-access")
			public void focusGained(FocusEvent e) {
				if (propertiesEditionComponent != null) {
					// The focus-gained event carries no key and no value, so it only tells the
					// component that focus entered this part.
					propertiesEditionComponent.firePropertiesChanged(new PropertiesEditionEvent(Spt25LoopInstructionPropertiesEditionPartForm.this, null, PropertiesEditionEvent.FOCUS_CHANGED, PropertiesEditionEvent.FOCUS_GAINED, null, null));
				}
			}
		});
		// Pressing Enter commits the text without leaving the field. The later focus loss sends
		// the same SET again.
		name.addKeyListener(new KeyAdapter() {

			/**
			 * {@inheritDoc}
			 * 
			 * @see org.eclipse.swt.events.KeyAdapter#keyPressed(org.eclipse.swt.events.KeyEvent)
			 * 
			 */
			@SuppressWarnings("synthetic-access")
			public void keyPressed(KeyEvent e) {
				// Only the carriage return character triggers a commit. Other keys just edit the
				// text locally.
				if (e.character == SWT.CR && propertiesEditionComponent != null) {
					propertiesEditionComponent.firePropertiesChanged(new PropertiesEditionEvent(Spt25LoopInstructionPropertiesEditionPartForm.this, Spt25ViewsRepository.Spt25LoopInstruction.name,
						PropertiesEditionEvent.COMMIT, PropertiesEditionEvent.SET, null, name.getText()));
				}
			}

		});
		// Tags the widget with its view key and its EEF widget kind, so the framework can find the
		// control for this feature.
		EditingUtils.setID(name, Spt25ViewsRepository.Spt25LoopInstruction.name);
		EditingUtils.setEEFtype(name, "eef::Text"); //$NON-NLS-1$
		// The help button fills the third column. It needs a non-null component, because
		// getHelpContent is called on it directly.
		FormUtils.createHelpButton(widgetFactory, parent, propertiesEditionComponent.getHelpContent(Spt25ViewsRepository.Spt25LoopInstruction.name, 1), null);
		// Returns the parent unchanged, so the next key adds its row to the same grid.
		return parent;
	}

	/**
	 * @param parent
	 * 
	 */
	protected Composite createLabelText(FormToolkit widgetFactory, Composite parent) {
		// Follows the same pattern as the name row, with the same focus, Enter and tagging
		// behaviour. Only setLabel differs, because it respects the read-only state.
		createDescription(parent, Spt25ViewsRepository.Spt25LoopInstruction.label, Spt25Messages.Spt25LoopInstructionPropertiesEditionPart_LabelLabel);
		label = widgetFactory.createText(parent, ""); //$NON-NLS-1$
		label.setData(FormToolkit.KEY_DRAW_BORDER, FormToolkit.TEXT_BORDER);
		widgetFactory.paintBordersFor(parent);
		GridData labelData = new GridData(GridData.FILL_HORIZONTAL);
		label.setLayoutData(labelData);
		label.addFocusListener(new FocusAdapter() {
			/**
			 * @see org.eclipse.swt.events.FocusAdapter#focusLost(org.eclipse.swt.events.FocusEvent)
			 * 
			 */
			@Override
			@SuppressWarnings("synthetic-access")
			public void focusLost(FocusEvent e) {
				if (propertiesEditionComponent != null) {
					// Commits the label text first, then reports the focus loss, in the same order
					// as for the name.
					propertiesEditionComponent.firePropertiesChanged(new PropertiesEditionEvent(Spt25LoopInstructionPropertiesEditionPartForm.this, Spt25ViewsRepository.Spt25LoopInstruction.label,
						PropertiesEditionEvent.COMMIT, PropertiesEditionEvent.SET, null, label.getText()));
					propertiesEditionComponent.firePropertiesChanged(new PropertiesEditionEvent(Spt25LoopInstructionPropertiesEditionPartForm.this, Spt25ViewsRepository.Spt25LoopInstruction.label,
						PropertiesEditionEvent.FOCUS_CHANGED, PropertiesEditionEvent.FOCUS_LOST, null, label.getText()));
				}
			}

			/**
			 * @see org.eclipse.swt.events.FocusAdapter#focusGained(org.eclipse.swt.events.FocusEvent)
			 * 
			 */
			@Override
			@SuppressWarnings("synthetic-access")
			public void focusGained(FocusEvent e) {
				if (propertiesEditionComponent != null) {
					propertiesEditionComponent.firePropertiesChanged(new PropertiesEditionEvent(Spt25LoopInstructionPropertiesEditionPartForm.this, null, PropertiesEditionEvent.FOCUS_CHANGED, PropertiesEditionEvent.FOCUS_GAINED, null, null));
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
			@SuppressWarnings("synthetic-access")
			public void keyPressed(KeyEvent e) {
				// Enter commits the label immediately. Tabbing away later sends the same value
				// again.
				if (e.character == SWT.CR && propertiesEditionComponent != null) {
					propertiesEditionComponent.firePropertiesChanged(new PropertiesEditionEvent(Spt25LoopInstructionPropertiesEditionPartForm.this, Spt25ViewsRepository.Spt25LoopInstruction.label,
						PropertiesEditionEvent.COMMIT, PropertiesEditionEvent.SET, null, label.getText()));
				}
			}

		});
		EditingUtils.setID(label, Spt25ViewsRepository.Spt25LoopInstruction.label);
		EditingUtils.setEEFtype(label, "eef::Text"); //$NON-NLS-1$
		FormUtils.createHelpButton(widgetFactory, parent, propertiesEditionComponent.getHelpContent(Spt25ViewsRepository.Spt25LoopInstruction.label, 1), null);
		return parent;
	}

	/**
	 * @param widgetFactory
	 * @param parent
	 * 
	 */
	protected Composite createOptionsGroup(FormToolkit widgetFactory, final Composite parent) {
		// A collapsible section with a title bar and a twistie, opened expanded from the start.
		Section optionsSection = widgetFactory.createSection(parent, Section.TITLE_BAR | Section.TWISTIE | Section.EXPANDED);
		optionsSection.setText(Spt25Messages.Spt25LoopInstructionPropertiesEditionPart_OptionsGroupLabel);
		GridData optionsSectionData = new GridData(GridData.FILL_HORIZONTAL);
		// Spans all three columns of the outer grid, so the section takes a whole row.
		optionsSectionData.horizontalSpan = 3;
		optionsSection.setLayoutData(optionsSectionData);
		// The inner composite also has three columns, so rows nested in the section keep the
		// description, editor and help layout.
		Composite optionsGroup = widgetFactory.createComposite(optionsSection);
		GridLayout optionsGroupLayout = new GridLayout();
		optionsGroupLayout.numColumns = 3;
		optionsGroup.setLayout(optionsGroupLayout);
		// Makes the inner composite the section's content, so collapsing the section hides it.
		optionsSection.setClient(optionsGroup);
		// Returns the inner composite, not the section, so the composer puts the reg checkbox
		// inside it.
		return optionsGroup;
	}

	/**
	 * @param parent
	 * 
	 */
	protected Composite createRegCheckbox(FormToolkit widgetFactory, Composite parent) {
		// No separate description label is made. The button's own text, from getDescription,
		// serves as the label.
		reg = widgetFactory.createButton(parent, getDescription(Spt25ViewsRepository.Spt25LoopInstruction.Options.reg, Spt25Messages.Spt25LoopInstructionPropertiesEditionPart_RegLabel), SWT.CHECK);
		reg.addSelectionListener(new SelectionAdapter() {

			/**
			 * @see org.eclipse.swt.events.SelectionAdapter#widgetSelected(org.eclipse.swt.events.SelectionEvent)
			 * 
			 */
			public void widgetSelected(SelectionEvent e) {
				if (propertiesEditionComponent != null) {
					// Each click commits the new checked state as a Boolean. No focus events are
					// sent for the checkbox.
					propertiesEditionComponent.firePropertiesChanged(new PropertiesEditionEvent(Spt25LoopInstructionPropertiesEditionPartForm.this, Spt25ViewsRepository.Spt25LoopInstruction.Options.reg,
						PropertiesEditionEvent.COMMIT, PropertiesEditionEvent.SET, null, Boolean.valueOf(reg.getSelection())));
				}
			}

		});
		GridData regData = new GridData(GridData.FILL_HORIZONTAL);
		// Spanning two columns lets the help button fall into the third, so the row adds up to 2 +
		// 1 = 3 columns.
		regData.horizontalSpan = 2;
		reg.setLayoutData(regData);
		EditingUtils.setID(reg, Spt25ViewsRepository.Spt25LoopInstruction.Options.reg);
		// Marks the widget as an EEF checkbox so that tools which look up widgets by kind can
		// recognise it.
		EditingUtils.setEEFtype(reg, "eef::Checkbox"); //$NON-NLS-1$
		FormUtils.createHelpButton(widgetFactory, parent, propertiesEditionComponent.getHelpContent(Spt25ViewsRepository.Spt25LoopInstruction.Options.reg, 1), null);
		return parent;
	}

	/**
	 * @param widgetFactory
	 * @param parent
	 * 
	 */
	protected Composite createOperandsGroup(FormToolkit widgetFactory, final Composite parent) {
		// Built like the Options section. Its inner composite receives the count and lpCntWr rows.
		Section operandsSection = widgetFactory.createSection(parent, Section.TITLE_BAR | Section.TWISTIE | Section.EXPANDED);
		operandsSection.setText(Spt25Messages.Spt25LoopInstructionPropertiesEditionPart_OperandsGroupLabel);
		GridData operandsSectionData = new GridData(GridData.FILL_HORIZONTAL);
		// A span of three makes the section cover the full width of the outer grid.
		operandsSectionData.horizontalSpan = 3;
		operandsSection.setLayoutData(operandsSectionData);
		Composite operandsGroup = widgetFactory.createComposite(operandsSection);
		GridLayout operandsGroupLayout = new GridLayout();
		operandsGroupLayout.numColumns = 3;
		operandsGroup.setLayout(operandsGroupLayout);
		operandsSection.setClient(operandsGroup);
		// Returning the inner composite nests the operand fields in this section.
		return operandsGroup;
	}

	/**
	 * @param parent
	 * 
	 */
	protected Composite createCountText(FormToolkit widgetFactory, Composite parent) {
		// The count row uses the same description, text and help layout as the name row.
		createDescription(parent, Spt25ViewsRepository.Spt25LoopInstruction.Operands.count, Spt25Messages.Spt25LoopInstructionPropertiesEditionPart_CountLabel);
		count = widgetFactory.createText(parent, ""); //$NON-NLS-1$
		count.setData(FormToolkit.KEY_DRAW_BORDER, FormToolkit.TEXT_BORDER);
		widgetFactory.paintBordersFor(parent);
		GridData countData = new GridData(GridData.FILL_HORIZONTAL);
		count.setLayoutData(countData);
		count.addFocusListener(new FocusAdapter() {
			/**
			 * @see org.eclipse.swt.events.FocusAdapter#focusLost(org.eclipse.swt.events.FocusEvent)
			 * 
			 */
			@Override
			@SuppressWarnings("synthetic-access")
			public void focusLost(FocusEvent e) {
				if (propertiesEditionComponent != null) {
					// The text is sent exactly as typed, with no parsing or range check here. For
					// example, 10 is committed as the string "10".
					propertiesEditionComponent.firePropertiesChanged(new PropertiesEditionEvent(Spt25LoopInstructionPropertiesEditionPartForm.this, Spt25ViewsRepository.Spt25LoopInstruction.Operands.count,
						PropertiesEditionEvent.COMMIT, PropertiesEditionEvent.SET, null, count.getText()));
					propertiesEditionComponent.firePropertiesChanged(new PropertiesEditionEvent(Spt25LoopInstructionPropertiesEditionPartForm.this, Spt25ViewsRepository.Spt25LoopInstruction.Operands.count,
						PropertiesEditionEvent.FOCUS_CHANGED, PropertiesEditionEvent.FOCUS_LOST, null, count.getText()));
				}
			}

			/**
			 * @see org.eclipse.swt.events.FocusAdapter#focusGained(org.eclipse.swt.events.FocusEvent)
			 * 
			 */
			@Override
			@SuppressWarnings("synthetic-access")
			public void focusGained(FocusEvent e) {
				if (propertiesEditionComponent != null) {
					propertiesEditionComponent.firePropertiesChanged(new PropertiesEditionEvent(Spt25LoopInstructionPropertiesEditionPartForm.this, null, PropertiesEditionEvent.FOCUS_CHANGED, PropertiesEditionEvent.FOCUS_GAINED, null, null));
				}
			}
		});
		count.addKeyListener(new KeyAdapter() {

			/**
			 * {@inheritDoc}
			 * 
			 * @see org.eclipse.swt.events.KeyAdapter#keyPressed(org.eclipse.swt.events.KeyEvent)
			 * 
			 */
			@SuppressWarnings("synthetic-access")
			public void keyPressed(KeyEvent e) {
				// Enter commits the count immediately with the raw text.
				if (e.character == SWT.CR && propertiesEditionComponent != null) {
					propertiesEditionComponent.firePropertiesChanged(new PropertiesEditionEvent(Spt25LoopInstructionPropertiesEditionPartForm.this, Spt25ViewsRepository.Spt25LoopInstruction.Operands.count,
						PropertiesEditionEvent.COMMIT, PropertiesEditionEvent.SET, null, count.getText()));
				}
			}

		});
		EditingUtils.setID(count, Spt25ViewsRepository.Spt25LoopInstruction.Operands.count);
		EditingUtils.setEEFtype(count, "eef::Text"); //$NON-NLS-1$
		FormUtils.createHelpButton(widgetFactory, parent, propertiesEditionComponent.getHelpContent(Spt25ViewsRepository.Spt25LoopInstruction.Operands.count, 1), null);
		return parent;
	}

	/**
	 * @param parent
	 * 
	 */
	protected Composite createLpCntWrText(FormToolkit widgetFactory, Composite parent) {
		// The lpCntWr row mirrors the count row, with its own key and label message.
		createDescription(parent, Spt25ViewsRepository.Spt25LoopInstruction.Operands.lpCntWr, Spt25Messages.Spt25LoopInstructionPropertiesEditionPart_LpCntWrLabel);
		lpCntWr = widgetFactory.createText(parent, ""); //$NON-NLS-1$
		lpCntWr.setData(FormToolkit.KEY_DRAW_BORDER, FormToolkit.TEXT_BORDER);
		widgetFactory.paintBordersFor(parent);
		GridData lpCntWrData = new GridData(GridData.FILL_HORIZONTAL);
		lpCntWr.setLayoutData(lpCntWrData);
		lpCntWr.addFocusListener(new FocusAdapter() {
			/**
			 * @see org.eclipse.swt.events.FocusAdapter#focusLost(org.eclipse.swt.events.FocusEvent)
			 * 
			 */
			@Override
			@SuppressWarnings("synthetic-access")
			public void focusLost(FocusEvent e) {
				if (propertiesEditionComponent != null) {
					// Commits the lpCntWr text as a string, then reports the focus loss.
					propertiesEditionComponent.firePropertiesChanged(new PropertiesEditionEvent(Spt25LoopInstructionPropertiesEditionPartForm.this, Spt25ViewsRepository.Spt25LoopInstruction.Operands.lpCntWr,
						PropertiesEditionEvent.COMMIT, PropertiesEditionEvent.SET, null, lpCntWr.getText()));
					propertiesEditionComponent.firePropertiesChanged(new PropertiesEditionEvent(Spt25LoopInstructionPropertiesEditionPartForm.this, Spt25ViewsRepository.Spt25LoopInstruction.Operands.lpCntWr,
						PropertiesEditionEvent.FOCUS_CHANGED, PropertiesEditionEvent.FOCUS_LOST, null, lpCntWr.getText()));
				}
			}

			/**
			 * @see org.eclipse.swt.events.FocusAdapter#focusGained(org.eclipse.swt.events.FocusEvent)
			 * 
			 */
			@Override
			@SuppressWarnings("synthetic-access")
			public void focusGained(FocusEvent e) {
				if (propertiesEditionComponent != null) {
					propertiesEditionComponent.firePropertiesChanged(new PropertiesEditionEvent(Spt25LoopInstructionPropertiesEditionPartForm.this, null, PropertiesEditionEvent.FOCUS_CHANGED, PropertiesEditionEvent.FOCUS_GAINED, null, null));
				}
			}
		});
		lpCntWr.addKeyListener(new KeyAdapter() {

			/**
			 * {@inheritDoc}
			 * 
			 * @see org.eclipse.swt.events.KeyAdapter#keyPressed(org.eclipse.swt.events.KeyEvent)
			 * 
			 */
			@SuppressWarnings("synthetic-access")
			public void keyPressed(KeyEvent e) {
				// Enter commits the current lpCntWr text without moving focus.
				if (e.character == SWT.CR && propertiesEditionComponent != null) {
					propertiesEditionComponent.firePropertiesChanged(new PropertiesEditionEvent(Spt25LoopInstructionPropertiesEditionPartForm.this, Spt25ViewsRepository.Spt25LoopInstruction.Operands.lpCntWr,
						PropertiesEditionEvent.COMMIT, PropertiesEditionEvent.SET, null, lpCntWr.getText()));
				}
			}

		});
		EditingUtils.setID(lpCntWr, Spt25ViewsRepository.Spt25LoopInstruction.Operands.lpCntWr);
		EditingUtils.setEEFtype(lpCntWr, "eef::Text"); //$NON-NLS-1$
		FormUtils.createHelpButton(widgetFactory, parent, propertiesEditionComponent.getHelpContent(Spt25ViewsRepository.Spt25LoopInstruction.Operands.lpCntWr, 1), null);
		return parent;
	}

	/**
	 * @param widgetFactory
	 * @param parent
	 * 
	 */
	protected Composite createFlowGroup(FormToolkit widgetFactory, final Composite parent) {
		// Built like the other sections. It hosts the three reference combos and the instructions
		// table.
		Section flowSection = widgetFactory.createSection(parent, Section.TITLE_BAR | Section.TWISTIE | Section.EXPANDED);
		flowSection.setText(Spt25Messages.Spt25LoopInstructionPropertiesEditionPart_FlowGroupLabel);
		GridData flowSectionData = new GridData(GridData.FILL_HORIZONTAL);
		flowSectionData.horizontalSpan = 3;
		flowSection.setLayoutData(flowSectionData);
		Composite flowGroup = widgetFactory.createComposite(flowSection);
		GridLayout flowGroupLayout = new GridLayout();
		flowGroupLayout.numColumns = 3;
		flowGroup.setLayout(flowGroupLayout);
		flowSection.setClient(flowGroup);
		// The inner composite becomes the parent for container, predecessor, successor and
		// instructions.
		return flowGroup;
	}

	/**
	 * @param parent the parent composite
	 * @param widgetFactory the toolkit used to create the widgets
	 * 
	 */
	protected Composite createContainerFlatComboViewer(Composite parent, FormToolkit widgetFactory) {
		// The description fills the first column, and the combo created below takes the second.
		createDescription(parent, Spt25ViewsRepository.Spt25LoopInstruction.Flow.container, Spt25Messages.Spt25LoopInstructionPropertiesEditionPart_ContainerLabel);		
		// The listener turns combo actions into events for the container key. None of its methods
		// check the component for null.
		AbstractAdvancedEObjectFlatComboViewer.EObjectFlatComboViewerListener containerFlatComboListener = new AbstractAdvancedEObjectFlatComboViewer.EObjectFlatComboViewerListener() {

			/**
			 * {@inheritDoc}
			 * 
			 * @see org.eclipse.emf.eef.runtime.ui.widgets.AbstractAdvancedEObjectFlatComboViewer.EObjectFlatComboViewerListener#handleSet(org.eclipse.emf.ecore.EObject)
			 * 
			 */
			public void handleSet(EObject element) {
				// Choosing an element commits a SET event with that element as the new value.
				propertiesEditionComponent.firePropertiesChanged(new PropertiesEditionEvent(Spt25LoopInstructionPropertiesEditionPartForm.this, Spt25ViewsRepository.Spt25LoopInstruction.Flow.container, PropertiesEditionEvent.COMMIT, PropertiesEditionEvent.SET, null, element));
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
				// Fires an ADD event with no value. It then returns whatever the combo holds once
				// the component has handled that event, read back through getContainer.
				propertiesEditionComponent.firePropertiesChanged(new PropertiesEditionEvent(Spt25LoopInstructionPropertiesEditionPartForm.this, Spt25ViewsRepository.Spt25LoopInstruction.Flow.container, PropertiesEditionEvent.COMMIT, PropertiesEditionEvent.ADD, null, null));
				return getContainer();
			}

			/**
			 * {@inheritDoc}
			 * 
			 * @see org.eclipse.emf.eef.runtime.ui.widgets.AbstractAdvancedEObjectFlatComboViewer.EObjectFlatComboViewerListener#handleEdit(org.eclipse.emf.ecore.EObject)
			 * 
			 */
			public void handleEdit(EObject element) {
				// An edit request sends the element to be edited as the new value of an EDIT
				// event.
				propertiesEditionComponent.firePropertiesChanged(new PropertiesEditionEvent(Spt25LoopInstructionPropertiesEditionPartForm.this, Spt25ViewsRepository.Spt25LoopInstruction.Flow.container, PropertiesEditionEvent.COMMIT, PropertiesEditionEvent.EDIT, null, element));
			}

		};
		// Uses the resourceSet, containerFilter and the editing context's adapter factory as they
		// are at this moment. A later change to resourceSet does not reach this combo.
		container = new AdvancedEObjectFlatComboViewer(Spt25Messages.Spt25LoopInstructionPropertiesEditionPart_ContainerLabel, resourceSet, containerFilter, propertiesEditionComponent.getEditingContext().getAdapterFactory(), containerFlatComboListener);
		container.createControls(parent, widgetFactory);
		GridData containerData = new GridData(GridData.FILL_HORIZONTAL);
		container.setLayoutData(containerData);
		// Sets the view key on the combo so that the framework can locate it.
		container.setID(Spt25ViewsRepository.Spt25LoopInstruction.Flow.container);
		// The help button completes the three-column row.
		FormUtils.createHelpButton(widgetFactory, parent, propertiesEditionComponent.getHelpContent(Spt25ViewsRepository.Spt25LoopInstruction.Flow.container, 1), null);
		return parent;
	}

	




	/**
	 * @param parent the parent composite
	 * @param widgetFactory the toolkit used to create the widgets
	 * 
	 */
	protected Composite createPredecessorFlatComboViewer(Composite parent, FormToolkit widgetFactory) {
		// Same structure as the container row, but for the predecessor key.
		createDescription(parent, Spt25ViewsRepository.Spt25LoopInstruction.Flow.predecessor, Spt25Messages.Spt25LoopInstructionPropertiesEditionPart_PredecessorLabel);		
		AbstractAdvancedEObjectFlatComboViewer.EObjectFlatComboViewerListener predecessorFlatComboListener = new AbstractAdvancedEObjectFlatComboViewer.EObjectFlatComboViewerListener() {

			/**
			 * {@inheritDoc}
			 * 
			 * @see org.eclipse.emf.eef.runtime.ui.widgets.AbstractAdvancedEObjectFlatComboViewer.EObjectFlatComboViewerListener#handleSet(org.eclipse.emf.ecore.EObject)
			 * 
			 */
			public void handleSet(EObject element) {
				// Commits the chosen predecessor as a SET event.
				propertiesEditionComponent.firePropertiesChanged(new PropertiesEditionEvent(Spt25LoopInstructionPropertiesEditionPartForm.this, Spt25ViewsRepository.Spt25LoopInstruction.Flow.predecessor, PropertiesEditionEvent.COMMIT, PropertiesEditionEvent.SET, null, element));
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
				// After the ADD event, returns the predecessor combo's current selection.
				propertiesEditionComponent.firePropertiesChanged(new PropertiesEditionEvent(Spt25LoopInstructionPropertiesEditionPartForm.this, Spt25ViewsRepository.Spt25LoopInstruction.Flow.predecessor, PropertiesEditionEvent.COMMIT, PropertiesEditionEvent.ADD, null, null));
				return getPredecessor();
			}

			/**
			 * {@inheritDoc}
			 * 
			 * @see org.eclipse.emf.eef.runtime.ui.widgets.AbstractAdvancedEObjectFlatComboViewer.EObjectFlatComboViewerListener#handleEdit(org.eclipse.emf.ecore.EObject)
			 * 
			 */
			public void handleEdit(EObject element) {
				// Sends an EDIT event for the given element under the predecessor key.
				propertiesEditionComponent.firePropertiesChanged(new PropertiesEditionEvent(Spt25LoopInstructionPropertiesEditionPartForm.this, Spt25ViewsRepository.Spt25LoopInstruction.Flow.predecessor, PropertiesEditionEvent.COMMIT, PropertiesEditionEvent.EDIT, null, element));
			}

		};
		// The predecessor filter and resourceSet are captured now, when the combo is created.
		predecessor = new AdvancedEObjectFlatComboViewer(Spt25Messages.Spt25LoopInstructionPropertiesEditionPart_PredecessorLabel, resourceSet, predecessorFilter, propertiesEditionComponent.getEditingContext().getAdapterFactory(), predecessorFlatComboListener);
		predecessor.createControls(parent, widgetFactory);
		GridData predecessorData = new GridData(GridData.FILL_HORIZONTAL);
		predecessor.setLayoutData(predecessorData);
		predecessor.setID(Spt25ViewsRepository.Spt25LoopInstruction.Flow.predecessor);
		FormUtils.createHelpButton(widgetFactory, parent, propertiesEditionComponent.getHelpContent(Spt25ViewsRepository.Spt25LoopInstruction.Flow.predecessor, 1), null);
		return parent;
	}

	


	/**
	 * @param parent the parent composite
	 * @param widgetFactory the toolkit used to create the widgets
	 * 
	 */
	protected Composite createSuccessorFlatComboViewer(Composite parent, FormToolkit widgetFactory) {
		// Same structure as the predecessor row, but for the successor key.
		createDescription(parent, Spt25ViewsRepository.Spt25LoopInstruction.Flow.successor, Spt25Messages.Spt25LoopInstructionPropertiesEditionPart_SuccessorLabel);		
		AbstractAdvancedEObjectFlatComboViewer.EObjectFlatComboViewerListener successorFlatComboListener = new AbstractAdvancedEObjectFlatComboViewer.EObjectFlatComboViewerListener() {

			/**
			 * {@inheritDoc}
			 * 
			 * @see org.eclipse.emf.eef.runtime.ui.widgets.AbstractAdvancedEObjectFlatComboViewer.EObjectFlatComboViewerListener#handleSet(org.eclipse.emf.ecore.EObject)
			 * 
			 */
			public void handleSet(EObject element) {
				// Commits the chosen successor as a SET event.
				propertiesEditionComponent.firePropertiesChanged(new PropertiesEditionEvent(Spt25LoopInstructionPropertiesEditionPartForm.this, Spt25ViewsRepository.Spt25LoopInstruction.Flow.successor, PropertiesEditionEvent.COMMIT, PropertiesEditionEvent.SET, null, element));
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
				// After the ADD event, returns the successor combo's current selection.
				propertiesEditionComponent.firePropertiesChanged(new PropertiesEditionEvent(Spt25LoopInstructionPropertiesEditionPartForm.this, Spt25ViewsRepository.Spt25LoopInstruction.Flow.successor, PropertiesEditionEvent.COMMIT, PropertiesEditionEvent.ADD, null, null));
				return getSuccessor();
			}

			/**
			 * {@inheritDoc}
			 * 
			 * @see org.eclipse.emf.eef.runtime.ui.widgets.AbstractAdvancedEObjectFlatComboViewer.EObjectFlatComboViewerListener#handleEdit(org.eclipse.emf.ecore.EObject)
			 * 
			 */
			public void handleEdit(EObject element) {
				// Sends an EDIT event for the given element under the successor key.
				propertiesEditionComponent.firePropertiesChanged(new PropertiesEditionEvent(Spt25LoopInstructionPropertiesEditionPartForm.this, Spt25ViewsRepository.Spt25LoopInstruction.Flow.successor, PropertiesEditionEvent.COMMIT, PropertiesEditionEvent.EDIT, null, element));
			}

		};
		// The successor filter and resourceSet are captured now, when the combo is created.
		successor = new AdvancedEObjectFlatComboViewer(Spt25Messages.Spt25LoopInstructionPropertiesEditionPart_SuccessorLabel, resourceSet, successorFilter, propertiesEditionComponent.getEditingContext().getAdapterFactory(), successorFlatComboListener);
		successor.createControls(parent, widgetFactory);
		GridData successorData = new GridData(GridData.FILL_HORIZONTAL);
		successor.setLayoutData(successorData);
		successor.setID(Spt25ViewsRepository.Spt25LoopInstruction.Flow.successor);
		FormUtils.createHelpButton(widgetFactory, parent, propertiesEditionComponent.getHelpContent(Spt25ViewsRepository.Spt25LoopInstruction.Flow.successor, 1), null);
		return parent;
	}

	/**
	 * The table's title comes from getDescription. It shows the help text itself, so no separate
	 * description or help button is added to the grid.
	 */
	protected Composite createInstructionsTableComposition(FormToolkit widgetFactory, Composite parent) {
		this.instructions = new ReferencesTable(getDescription(Spt25ViewsRepository.Spt25LoopInstruction.Flow.instructions, Spt25Messages.Spt25LoopInstructionPropertiesEditionPart_InstructionsLabel), new ReferencesTable.ReferencesTableListener() {
			/**
			 * {@inheritDoc}
			 */
			public void handleAdd() { 
				// Each table action fires its event first and then refreshes the table, so the
				// rows reflect what the component changed.
				propertiesEditionComponent.firePropertiesChanged(new PropertiesEditionEvent(Spt25LoopInstructionPropertiesEditionPartForm.this, Spt25ViewsRepository.Spt25LoopInstruction.Flow.instructions, PropertiesEditionEvent.COMMIT, PropertiesEditionEvent.ADD, null, null));
				instructions.refresh();
			}
			/**
			 * {@inheritDoc}
			 */
			public void handleEdit(EObject element) {
				// Edit sends the chosen element as the new value, then redraws the table.
				propertiesEditionComponent.firePropertiesChanged(new PropertiesEditionEvent(Spt25LoopInstructionPropertiesEditionPartForm.this, Spt25ViewsRepository.Spt25LoopInstruction.Flow.instructions, PropertiesEditionEvent.COMMIT, PropertiesEditionEvent.EDIT, null, element));
				instructions.refresh();
			}
			/**
			 * {@inheritDoc}
			 */
			public void handleMove(EObject element, int oldIndex, int newIndex) { 
				// MOVE passes the element as the old value and the target index as the new value,
				// and oldIndex is not sent. For example, dragging the third row to the top sends
				// newIndex 0.
				propertiesEditionComponent.firePropertiesChanged(new PropertiesEditionEvent(Spt25LoopInstructionPropertiesEditionPartForm.this, Spt25ViewsRepository.Spt25LoopInstruction.Flow.instructions, PropertiesEditionEvent.COMMIT, PropertiesEditionEvent.MOVE, element, newIndex));
				instructions.refresh();
			}
			/**
			 * {@inheritDoc}
			 */
			public void handleRemove(EObject element) { 
				// Remove sends the element as the value of a REMOVE event, then refreshes the
				// table.
				propertiesEditionComponent.firePropertiesChanged(new PropertiesEditionEvent(Spt25LoopInstructionPropertiesEditionPartForm.this, Spt25ViewsRepository.Spt25LoopInstruction.Flow.instructions, PropertiesEditionEvent.COMMIT, PropertiesEditionEvent.REMOVE, null, element));
				instructions.refresh();
			}
			/**
			 * {@inheritDoc}
			 */
			public void navigateTo(EObject element) { }
		});
		// Replays the filters collected so far, so filters registered before the table existed
		// still apply. This happens before createControls.
		for (ViewerFilter filter : this.instructionsFilters) {
			this.instructions.addFilter(filter);
		}
		// The help text is stored on the table. The table's own controls display it, rather than a
		// help button in the grid.
		this.instructions.setHelpText(propertiesEditionComponent.getHelpContent(Spt25ViewsRepository.Spt25LoopInstruction.Flow.instructions, 1));
		this.instructions.createControls(parent, widgetFactory);
		this.instructions.addSelectionListener(new SelectionAdapter() {

			public void widgetSelected(SelectionEvent e) {
				// Ignores selections whose item data is not an EObject, such as a click on empty
				// space, so only real model elements are reported.
				if (e.item != null && e.item.getData() instanceof EObject) {
					propertiesEditionComponent.firePropertiesChanged(new PropertiesEditionEvent(Spt25LoopInstructionPropertiesEditionPartForm.this, Spt25ViewsRepository.Spt25LoopInstruction.Flow.instructions, PropertiesEditionEvent.CHANGE, PropertiesEditionEvent.SELECTION_CHANGED, null, e.item.getData()));
				}
			}

		});
		GridData instructionsData = new GridData(GridData.FILL_HORIZONTAL);
		// A span of three is needed because the table uses no description or help column.
		instructionsData.horizontalSpan = 3;
		this.instructions.setLayoutData(instructionsData);
		// A lower bound of 0 allows an empty list. An upper bound of -1 is the usual EMF value for
		// an unbounded multiplicity.
		this.instructions.setLowerBound(0);
		this.instructions.setUpperBound(-1);
		instructions.setID(Spt25ViewsRepository.Spt25LoopInstruction.Flow.instructions);
		// Marks the table as an EEF advanced table composition for tooling that looks up widgets
		// by kind.
		instructions.setEEFType("eef::AdvancedTableComposition"); //$NON-NLS-1$
		return parent;
	}

	protected Composite createCommentTextarea(FormToolkit widgetFactory, Composite parent) {
		// The comment label spans all three columns, which puts the textarea on its own row below
		// it.
		Label commentLabel = createDescription(parent, Spt25ViewsRepository.Spt25LoopInstruction.comment, Spt25Messages.Spt25LoopInstructionPropertiesEditionPart_CommentLabel);
		GridData commentLabelData = new GridData(GridData.FILL_HORIZONTAL);
		commentLabelData.horizontalSpan = 3;
		commentLabel.setLayoutData(commentLabelData);
		// A bordered, wrapping, multi-line text with a vertical scrollbar. The border comes from
		// the style flag, not from the toolkit border key.
		comment = widgetFactory.createText(parent, "", SWT.BORDER | SWT.WRAP | SWT.MULTI | SWT.V_SCROLL); //$NON-NLS-1$
		GridData commentData = new GridData(GridData.FILL_HORIZONTAL);
		// Two columns for the textarea plus one for the help button make up the full three-column
		// row.
		commentData.horizontalSpan = 2;
		// Size hints of 80 pixels high and 200 wide set the textarea's preferred size within the
		// grid.
		commentData.heightHint = 80;
		commentData.widthHint = 200;
		comment.setLayoutData(commentData);
		// There is no key listener here, so Enter inserts a line break and the comment is
		// committed only on focus loss.
		comment.addFocusListener(new FocusAdapter() {
			/**
			 * @see org.eclipse.swt.events.FocusAdapter#focusLost(org.eclipse.swt.events.FocusEvent)
			 * 
			 */
			@Override
			@SuppressWarnings("synthetic-access")
			public void focusLost(FocusEvent e) {
				if (propertiesEditionComponent != null) {
					// Commits the full multi-line text as a SET event, then reports the focus
					// loss.
					propertiesEditionComponent.firePropertiesChanged(new PropertiesEditionEvent(Spt25LoopInstructionPropertiesEditionPartForm.this, Spt25ViewsRepository.Spt25LoopInstruction.comment,
						PropertiesEditionEvent.COMMIT, PropertiesEditionEvent.SET, null, comment.getText()));
					propertiesEditionComponent.firePropertiesChanged(new PropertiesEditionEvent(Spt25LoopInstructionPropertiesEditionPartForm.this, Spt25ViewsRepository.Spt25LoopInstruction.comment,
						PropertiesEditionEvent.FOCUS_CHANGED, PropertiesEditionEvent.FOCUS_LOST, null, comment.getText()));
				}
			}

			/**
			 * @see org.eclipse.swt.events.FocusAdapter#focusGained(org.eclipse.swt.events.FocusEvent)
			 * 
			 */
			@Override
			@SuppressWarnings("synthetic-access")
			public void focusGained(FocusEvent e) {
				if (propertiesEditionComponent != null) {
					propertiesEditionComponent.firePropertiesChanged(new PropertiesEditionEvent(Spt25LoopInstructionPropertiesEditionPartForm.this, null, PropertiesEditionEvent.FOCUS_CHANGED, PropertiesEditionEvent.FOCUS_GAINED, null, null));
				}
			}
		});
		// Tags the widget as an EEF textarea, unlike the single-line fields, which are tagged as
		// text.
		EditingUtils.setID(comment, Spt25ViewsRepository.Spt25LoopInstruction.comment);
		EditingUtils.setEEFtype(comment, "eef::Textarea"); //$NON-NLS-1$
		FormUtils.createHelpButton(widgetFactory, parent, propertiesEditionComponent.getHelpContent(Spt25ViewsRepository.Spt25LoopInstruction.comment, 1), null);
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
	 */
	public String getName() {
		// Reads the widget directly, so calling it before createControls fails because the field
		// is still null.
		return name.getText();
	}

	/**
	 * {@inheritDoc}
	 * 
	 */
	public void setName(String newValue) {
		// A null name is shown as an empty string.
		if (newValue != null) {
			name.setText(newValue);
		} else {
			name.setText(""); //$NON-NLS-1$
		}
		// Disables the field and sets the read-only tooltip on every call, without consulting
		// isReadOnly.
		name.setEnabled(false);
		name.setToolTipText(Spt25Messages.Spt25LoopInstruction_ReadOnly);
	}

	/**
	 * {@inheritDoc}
	 * 
	 */
	public String getLabel() {
		// Returns the label's current text, including edits that have not been committed yet.
		return label.getText();
	}

	/**
	 * {@inheritDoc}
	 * 
	 */
	public void setLabel(String newValue) {
		// A null label is shown as an empty string.
		if (newValue != null) {
			label.setText(newValue);
		} else {
			label.setText(""); //$NON-NLS-1$
		}
		// Asks the framework whether the label key is read-only for the current element.
		boolean eefElementEditorReadOnlyState = isReadOnly(Spt25ViewsRepository.Spt25LoopInstruction.label);
		// Changes the enabled state only when it differs from what is required. A read-only field
		// that is already disabled, or an editable one that is already enabled, is left alone.
		if (eefElementEditorReadOnlyState && label.isEnabled()) {
			label.setEnabled(false);
			label.setToolTipText(Spt25Messages.Spt25LoopInstruction_ReadOnly);
		} else if (!eefElementEditorReadOnlyState && !label.isEnabled()) {
			label.setEnabled(true);
		}	
	}

	/**
	 * {@inheritDoc}
	 * 
	 */
	public Boolean getReg() {
		// Wraps the checkbox state as a Boolean. It is never null.
		return Boolean.valueOf(reg.getSelection());
	}

	/**
	 * {@inheritDoc}
	 * 
	 */
	public void setReg(Boolean newValue) {
		// A null value leaves the checkbox unchecked.
		if (newValue != null) {
			reg.setSelection(newValue.booleanValue());
		} else {
			reg.setSelection(false);
		}
		// Decides the checkbox's read-only state with the same transition logic as the label.
		boolean eefElementEditorReadOnlyState = isReadOnly(Spt25ViewsRepository.Spt25LoopInstruction.Options.reg);
		if (eefElementEditorReadOnlyState && reg.isEnabled()) {
			reg.setEnabled(false);
			reg.setToolTipText(Spt25Messages.Spt25LoopInstruction_ReadOnly);
		} else if (!eefElementEditorReadOnlyState && !reg.isEnabled()) {
			reg.setEnabled(true);
		}	
	}

	/**
	 * {@inheritDoc}
	 * 
	 */
	public String getCount() {
		// Returns the raw operand text, not a parsed number.
		return count.getText();
	}

	/**
	 * {@inheritDoc}
	 * 
	 */
	public void setCount(String newValue) {
		// A null count is shown as an empty string.
		if (newValue != null) {
			count.setText(newValue);
		} else {
			count.setText(""); //$NON-NLS-1$
		}
		// Judges read-only against the object that the component's count settings return. This
		// requires the component to be a Spt25LoopInstructionPropertiesEditionComponent, or the
		// cast fails.
		boolean eefElementEditorReadOnlyState = isReadOnly(Spt25ViewsRepository.Spt25LoopInstruction.Operands.count, ((Spt25LoopInstructionPropertiesEditionComponent)propertiesEditionComponent).getCountSettings().getOrCreateSignificantObject());
		if (eefElementEditorReadOnlyState && count.isEnabled()) {
			count.setEnabled(false);
			count.setToolTipText(Spt25Messages.Spt25LoopInstruction_ReadOnly);
		} else if (!eefElementEditorReadOnlyState && !count.isEnabled()) {
			count.setEnabled(true);
		}	
	}

	/**
	 * {@inheritDoc}
	 * 
	 */
	public String getLpCntWr() {
		// Returns the raw lpCntWr text as shown in the field.
		return lpCntWr.getText();
	}

	/**
	 * {@inheritDoc}
	 * 
	 */
	public void setLpCntWr(String newValue) {
		// A null lpCntWr value is shown as an empty string.
		if (newValue != null) {
			lpCntWr.setText(newValue);
		} else {
			lpCntWr.setText(""); //$NON-NLS-1$
		}
		// Judges read-only through the lpCntWr settings of the same component type, so the same
		// cast requirement applies.
		boolean eefElementEditorReadOnlyState = isReadOnly(Spt25ViewsRepository.Spt25LoopInstruction.Operands.lpCntWr, ((Spt25LoopInstructionPropertiesEditionComponent)propertiesEditionComponent).getLpCntWrSettings().getOrCreateSignificantObject());
		if (eefElementEditorReadOnlyState && lpCntWr.isEnabled()) {
			lpCntWr.setEnabled(false);
			lpCntWr.setToolTipText(Spt25Messages.Spt25LoopInstruction_ReadOnly);
		} else if (!eefElementEditorReadOnlyState && !lpCntWr.isEnabled()) {
			lpCntWr.setEnabled(true);
		}	
	}

	/**
	 * {@inheritDoc}
	 * 
	 */
	public EObject getContainer() {
		// Returns the combo's selected element, or whatever the combo reports when nothing is
		// selected.
		return container.getSelection();
	}

	/**
	 * {@inheritDoc}
	 * 
	 */
	public void initContainer(EObjectFlatComboSettings settings) {
		// The settings become the combo's input. The stored value is selected only once a current
		// element exists.
		container.setInput(settings);
		if (current != null) {
			container.setSelection(new StructuredSelection(settings.getValue()));
		}
		// The container combo is disabled whenever it is initialised, whatever isReadOnly would
		// say.
		container.setEnabled(false);
		container.setToolTipText(Spt25Messages.Spt25LoopInstruction_ReadOnly);
	}

	/**
	 * {@inheritDoc}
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
		// Setting a new container value keeps the combo disabled with the read-only tooltip.
		container.setEnabled(false);
		container.setToolTipText(Spt25Messages.Spt25LoopInstruction_ReadOnly);
	}

	/**
	 * {@inheritDoc}
	 * 
	 */
	public void setContainerButtonMode(ButtonsModeEnum newValue) {
		// Passes the button mode straight to the container combo.
		container.setButtonMode(newValue); 
	}

	/**
	 * {@inheritDoc}
	 * 
	 */
	public void addFilterToContainer(ViewerFilter filter) {
		// Adds a display filter to the existing combo, so the combo must already have been
		// created.
		container.addFilter(filter);
	}
	/**
	 * {@inheritDoc}
	 * 
	 */
	public void addBusinessFilterToContainer(ViewerFilter filter) {
		// Registers the filter as a business rule filter, which the combo keeps separate from
		// ordinary filters.
		container.addBusinessRuleFilter(filter);
	}

	/**
	 * {@inheritDoc}
	 * 
	 */
	public EObject getPredecessor() {
		// Returns the predecessor combo's current selection.
		return predecessor.getSelection();
	}

	/**
	 * {@inheritDoc}
	 * 
	 */
	public void initPredecessor(EObjectFlatComboSettings settings) {
		// Installs the settings and selects their value only when a current element is set.
		predecessor.setInput(settings);
		if (current != null) {
			predecessor.setSelection(new StructuredSelection(settings.getValue()));
		}
		// Unlike the container, the predecessor stays editable unless its key is reported as
		// read-only.
		boolean eefElementEditorReadOnlyState = isReadOnly(Spt25ViewsRepository.Spt25LoopInstruction.Flow.predecessor);
		if (eefElementEditorReadOnlyState && predecessor.isEnabled()) {
			predecessor.setEnabled(false);
			predecessor.setToolTipText(Spt25Messages.Spt25LoopInstruction_ReadOnly);
		} else if (!eefElementEditorReadOnlyState && !predecessor.isEnabled()) {
			predecessor.setEnabled(true);
		}	
	}

	/**
	 * {@inheritDoc}
	 * 
	 */
	public void setPredecessor(EObject newValue) { 
		// A null predecessor clears the combo's selection.
		if (newValue != null) {
			predecessor.setSelection(new StructuredSelection(newValue));
		} else {
			predecessor.setSelection(new StructuredSelection());
		}
		// Re-evaluates the read-only state on each update, using the same transition rule as the
		// text fields.
		boolean eefElementEditorReadOnlyState = isReadOnly(Spt25ViewsRepository.Spt25LoopInstruction.Flow.predecessor);
		if (eefElementEditorReadOnlyState && predecessor.isEnabled()) {
			predecessor.setEnabled(false);
			predecessor.setToolTipText(Spt25Messages.Spt25LoopInstruction_ReadOnly);
		} else if (!eefElementEditorReadOnlyState && !predecessor.isEnabled()) {
			predecessor.setEnabled(true);
		}	
	}

	/**
	 * {@inheritDoc}
	 * 
	 */
	public void setPredecessorButtonMode(ButtonsModeEnum newValue) {
		// Passes the button mode straight to the predecessor combo.
		predecessor.setButtonMode(newValue); 
	}

	/**
	 * {@inheritDoc}
	 * 
	 */
	public void addFilterToPredecessor(ViewerFilter filter) {
		// Adds a display filter to the existing predecessor combo.
		predecessor.addFilter(filter);
	}
	/**
	 * {@inheritDoc}
	 * 
	 */
	public void addBusinessFilterToPredecessor(ViewerFilter filter) {
		// Registers a business rule filter on the predecessor combo.
		predecessor.addBusinessRuleFilter(filter);
	}

	/**
	 * {@inheritDoc}
	 * 
	 */
	public EObject getSuccessor() {
		// Returns the successor combo's current selection.
		return successor.getSelection();
	}

	/**
	 * {@inheritDoc}
	 * 
	 */
	public void initSuccessor(EObjectFlatComboSettings settings) {
		// Installs the settings and selects their value only when a current element is set.
		successor.setInput(settings);
		if (current != null) {
			successor.setSelection(new StructuredSelection(settings.getValue()));
		}
		// The successor follows the predecessor's read-only rule.
		boolean eefElementEditorReadOnlyState = isReadOnly(Spt25ViewsRepository.Spt25LoopInstruction.Flow.successor);
		if (eefElementEditorReadOnlyState && successor.isEnabled()) {
			successor.setEnabled(false);
			successor.setToolTipText(Spt25Messages.Spt25LoopInstruction_ReadOnly);
		} else if (!eefElementEditorReadOnlyState && !successor.isEnabled()) {
			successor.setEnabled(true);
		}	
	}

	/**
	 * {@inheritDoc}
	 * 
	 */
	public void setSuccessor(EObject newValue) { 
		// A null successor clears the combo's selection.
		if (newValue != null) {
			successor.setSelection(new StructuredSelection(newValue));
		} else {
			successor.setSelection(new StructuredSelection());
		}
		// Recomputes the successor's enabled state after the value changes.
		boolean eefElementEditorReadOnlyState = isReadOnly(Spt25ViewsRepository.Spt25LoopInstruction.Flow.successor);
		if (eefElementEditorReadOnlyState && successor.isEnabled()) {
			successor.setEnabled(false);
			successor.setToolTipText(Spt25Messages.Spt25LoopInstruction_ReadOnly);
		} else if (!eefElementEditorReadOnlyState && !successor.isEnabled()) {
			successor.setEnabled(true);
		}	
	}

	/**
	 * {@inheritDoc}
	 * 
	 */
	public void setSuccessorButtonMode(ButtonsModeEnum newValue) {
		// Passes the button mode straight to the successor combo.
		successor.setButtonMode(newValue); 
	}

	/**
	 * {@inheritDoc}
	 * 
	 */
	public void addFilterToSuccessor(ViewerFilter filter) {
		// Adds a display filter to the existing successor combo.
		successor.addFilter(filter);
	}
	/**
	 * {@inheritDoc}
	 * 
	 */
	public void addBusinessFilterToSuccessor(ViewerFilter filter) {
		// Registers a business rule filter on the successor combo.
		successor.addBusinessRuleFilter(filter);
	}

	/**
	 * {@inheritDoc}
	 * 
	 */
	public void initInstructions(ReferencesTableSettings settings) {
		// Requires current to be set. The inherited resourceSet is replaced only when the element
		// lives in a resource that belongs to a resource set.
		if (current.eResource() != null && current.eResource().getResourceSet() != null)
			this.resourceSet = current.eResource().getResourceSet();
		// A new content provider is installed on every call, then the settings become the table
		// input.
		ReferencesTableContentProvider contentProvider = new ReferencesTableContentProvider();
		instructions.setContentProvider(contentProvider);
		instructions.setInput(settings);
		// The table is always disabled after initialisation and shows the read-only tooltip.
		instructions.setEnabled(false);
		instructions.setToolTipText(Spt25Messages.Spt25LoopInstruction_ReadOnly);
	}

	/**
	 * {@inheritDoc}
	 * 
	 */
	public void updateInstructions() {
	// Redraws the rows from the current input without replacing it.
	instructions.refresh();
	}

	/**
	 * {@inheritDoc}
	 * 
	 */
	public void addFilterToInstructions(ViewerFilter filter) {
		// Records the filter so a table created later picks it up, and applies it at once if the
		// table already exists.
		this.instructionsFilters.add(filter);
		if (this.instructions != null) {
			this.instructions.addFilter(filter);
		}
	}

	/**
	 * {@inheritDoc}
	 * 
	 */
	public void addBusinessFilterToInstructions(ViewerFilter filter) {
		// The filter is only recorded in the business filter list.
		this.instructionsBusinessFilters.add(filter);
	}

	/**
	 * {@inheritDoc}
	 * 
	 */
	public boolean isContainedInInstructionsTable(EObject element) {
		// Casts the table input, so initInstructions must have supplied ReferencesTableSettings
		// before this is called.
		return ((ReferencesTableSettings)instructions.getInput()).contains(element);
	}



	/**
	 * {@inheritDoc}
	 * 
	 */
	public String getComment() {
		// Returns the whole multi-line comment text, line breaks included.
		return comment.getText();
	}

	/**
	 * {@inheritDoc}
	 * 
	 */
	public void setComment(String newValue) {
		// A null comment is shown as an empty string.
		if (newValue != null) {
			comment.setText(newValue);
		} else {
			comment.setText(""); //$NON-NLS-1$
		}
		// Decides the comment's enabled state with the same transition rule as the other fields.
		boolean eefElementEditorReadOnlyState = isReadOnly(Spt25ViewsRepository.Spt25LoopInstruction.comment);
		if (eefElementEditorReadOnlyState && comment.isEnabled()) {
			comment.setEnabled(false);
			// When disabling, the textarea also takes the system widget background, so the
			// disabled state is visible.
			comment.setBackground(comment.getDisplay().getSystemColor(SWT.COLOR_WIDGET_BACKGROUND));
			comment.setToolTipText(Spt25Messages.Spt25LoopInstruction_ReadOnly);
		} else if (!eefElementEditorReadOnlyState && !comment.isEnabled()) {
			comment.setEnabled(true);
		}	
	}




	/**
	 * {@inheritDoc}
	 * 
	 */
	public String getTitle() {
		// Returns the message constant used as this part's title.
		return Spt25Messages.Spt25LoopInstruction_Part_Title;
	}

	// Maps the loop operand names to the view keys of their editors
	@Override
	protected void fillOperandStepKeyMap(Map<String, String> map) {
		// Lets the superclass add its entries first. A put for the same string then replaces the
		// earlier value.
		super.fillOperandStepKeyMap(map);
		// The operand name lp_cnt maps to the count field's view key, and lp_cnt_wr to the lpCntWr
		// field's key.
		map.put("lp_cnt", Spt25ViewsRepository.Spt25LoopInstruction.Operands.count); //$NON-NLS-1$
		map.put("lp_cnt_wr", Spt25ViewsRepository.Spt25LoopInstruction.Operands.lpCntWr); //$NON-NLS-1$
	}


	/**
	 * Returns the same Operands class object that createControls used as the section key, so it
	 * identifies the Operands section built there.
	 */
	protected Object getOperandsSectionKey() {
		return Spt25ViewsRepository.Spt25LoopInstruction.Operands.class;
	}

}
