/*
 * Builds the SWT property form for one loop-instruction model element and connects it to an EEF
 * edition component. createFigure makes a three-column grid, and createControls fills it from a
 * composition sequence: a PartComposer turns each view key into a widget or a titled group. Every
 * user action on a widget becomes a PropertiesEditionEvent sent to propertiesEditionComponent. The
 * component writes model values back through the set and init methods, which also switch widgets
 * between editable and read-only. Those methods use widget fields that exist only after
 * createControls has run, so the form must be built before any value is pushed in; filters for the
 * instructions table are the one input that may arrive earlier.
 */
package com.ralvelor.s32ds.gte.spt25.parts.impl;

import com.ralvelor.s32ds.gte.spt25.components.Spt25LoopInstructionPropertiesEditionComponent;
import com.ralvelor.s32ds.gte.spt25.parts.Spt25LoopInstructionPropertiesEditionPart;
import com.ralvelor.s32ds.gte.spt25.parts.Spt25ViewsRepository;
import com.ralvelor.s32ds.gte.spt25.providers.Spt25Messages;

import java.util.ArrayList;
import java.util.List;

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
import org.eclipse.emf.eef.runtime.ui.widgets.ReferencesTable;
import org.eclipse.emf.eef.runtime.ui.widgets.SWTUtils;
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
import org.eclipse.swt.widgets.Group;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.Text;

/**
 * Each editing row fills the three grid columns in the same way: a description label, the editor,
 * then a help button. The getters read straight from the widgets, so the part holds no copy of the
 * model values.
 */
public class Spt25LoopInstructionPropertiesEditionPartImpl extends CompositePropertiesEditionPart implements ISWTPropertiesEditionPart, Spt25LoopInstructionPropertiesEditionPart {

	/**
	 * Single-line text fields and the reg checkbox. All are null until their create method runs
	 * from the composer.
	 */
	protected Text name;
	protected Text label;
	protected Button reg;
	protected Text count;
	protected Text lpCntWr;
	/**
	 * Single-reference combo viewers, created in the Flow group. Their filter fields are read only
	 * when the viewer is constructed; filters added later go through the addFilterTo and
	 * addBusinessFilterTo methods.
	 */
	private AdvancedEObjectFlatComboViewer container;
	protected ViewerFilter containerFilter;

	private AdvancedEObjectFlatComboViewer predecessor;
	protected ViewerFilter predecessorFilter;

	private AdvancedEObjectFlatComboViewer successor;
	protected ViewerFilter successorFilter;

	/**
	 * Multi-valued reference table for the instructions key, built by
	 * createInstructionsAdvancedTableComposition.
	 */
	protected ReferencesTable instructions;
	/**
	 * Collects filters passed to addBusinessFilterToInstructions.
	 */
	protected List<ViewerFilter> instructionsBusinessFilters = new ArrayList<ViewerFilter>();
	/**
	 * Keeps every filter passed to addFilterToInstructions. A filter added before the table exists
	 * is replayed onto it when the table is created, and a filter added after is applied at once,
	 * so the order of these calls does not matter.
	 */
	protected List<ViewerFilter> instructionsFilters = new ArrayList<ViewerFilter>();
	protected Text comment;



	/**
	 * Default constructor
	 * @param editionComponent the {@link IPropertiesEditionComponent} that manage this part
	 * 
	 */
	public Spt25LoopInstructionPropertiesEditionPartImpl(IPropertiesEditionComponent editionComponent) {
		// The component given here is the one every listener in this part reports to through
		// propertiesEditionComponent.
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
		// The new composite is kept in the inherited view field and returned, so the caller owns
		// the finished form.
		view = new Composite(parent, SWT.NONE);
		GridLayout layout = new GridLayout();
		// Three columns match the label, editor and help button that each row creates. Widgets
		// that skip a cell widen themselves instead: the reg checkbox spans 2 columns plus its
		// help button, which makes 3.
		layout.numColumns = 3;
		view.setLayout(layout);		
		createControls(view);
		return view;
	}

	/**
	 * {@inheritDoc}
	 *
	 * @see org.eclipse.emf.eef.runtime.api.parts.ISWTPropertiesEditionPart#
	 * createControls(org.eclipse.swt.widgets.Composite)
	 * 
	 */
	public void createControls(Composite view) { 
		// The sequence fixes both what appears and in what order: name, label, the Options group
		// with reg, the Operands group with count and lpCntWr, the Flow group with the four
		// references, and comment last.
		CompositionSequence spt25LoopInstructionStep = new BindingCompositionSequence(propertiesEditionComponent);
		spt25LoopInstructionStep.addStep(Spt25ViewsRepository.Spt25LoopInstruction.name);
		spt25LoopInstructionStep.addStep(Spt25ViewsRepository.Spt25LoopInstruction.label);
		// addStep on a group class returns that group's step, so reg is nested inside Options
		// rather than placed at the top level.
		spt25LoopInstructionStep
			.addStep(Spt25ViewsRepository.Spt25LoopInstruction.Options.class)
			.addStep(Spt25ViewsRepository.Spt25LoopInstruction.Options.reg);
		// The returned group steps are kept so that their child fields are registered as children
		// of the group.
		CompositionStep operandsStep = spt25LoopInstructionStep.addStep(Spt25ViewsRepository.Spt25LoopInstruction.Operands.class);
		operandsStep.addStep(Spt25ViewsRepository.Spt25LoopInstruction.Operands.count);
		operandsStep.addStep(Spt25ViewsRepository.Spt25LoopInstruction.Operands.lpCntWr);
		CompositionStep flowStep = spt25LoopInstructionStep.addStep(Spt25ViewsRepository.Spt25LoopInstruction.Flow.class);
		flowStep.addStep(Spt25ViewsRepository.Spt25LoopInstruction.Flow.container);
		flowStep.addStep(Spt25ViewsRepository.Spt25LoopInstruction.Flow.predecessor);
		flowStep.addStep(Spt25ViewsRepository.Spt25LoopInstruction.Flow.successor);
		flowStep.addStep(Spt25ViewsRepository.Spt25LoopInstruction.Flow.instructions);
		spt25LoopInstructionStep.addStep(Spt25ViewsRepository.Spt25LoopInstruction.comment);
		
		
		// The composer walks the sequence and asks addToPart to build each key. A group builder
		// returns its new Group, so the group's children are built inside it. A field builder
		// returns the parent it was given, so the next sibling is placed in the same container.
		composer = new PartComposer(spt25LoopInstructionStep) {

			@Override
			public Composite addToPart(Composite parent, Object key) {
				// Keys are compared by identity, so each one must be the same constant or Class
				// object that was registered in the sequence above.
				if (key == Spt25ViewsRepository.Spt25LoopInstruction.name) {
					return createNameText(parent);
				}
				if (key == Spt25ViewsRepository.Spt25LoopInstruction.label) {
					return createLabelText(parent);
				}
				// Group keys are Class objects, not field constants, which is why the match uses
				// the .class literal.
				if (key == Spt25ViewsRepository.Spt25LoopInstruction.Options.class) {
					return createOptionsGroup(parent);
				}
				if (key == Spt25ViewsRepository.Spt25LoopInstruction.Options.reg) {
					return createRegCheckbox(parent);
				}
				if (key == Spt25ViewsRepository.Spt25LoopInstruction.Operands.class) {
					return createOperandsGroup(parent);
				}
				if (key == Spt25ViewsRepository.Spt25LoopInstruction.Operands.count) {
					return createCountText(parent);
				}
				if (key == Spt25ViewsRepository.Spt25LoopInstruction.Operands.lpCntWr) {
					return createLpCntWrText(parent);
				}
				if (key == Spt25ViewsRepository.Spt25LoopInstruction.Flow.class) {
					return createFlowGroup(parent);
				}
				if (key == Spt25ViewsRepository.Spt25LoopInstruction.Flow.container) {
					return createContainerAdvancedFlatComboViewer(parent);
				}
				if (key == Spt25ViewsRepository.Spt25LoopInstruction.Flow.predecessor) {
					return createPredecessorAdvancedFlatComboViewer(parent);
				}
				if (key == Spt25ViewsRepository.Spt25LoopInstruction.Flow.successor) {
					return createSuccessorAdvancedFlatComboViewer(parent);
				}
				if (key == Spt25ViewsRepository.Spt25LoopInstruction.Flow.instructions) {
					return createInstructionsAdvancedTableComposition(parent);
				}
				if (key == Spt25ViewsRepository.Spt25LoopInstruction.comment) {
					return createCommentTextarea(parent);
				}
				// A key with no builder creates nothing and leaves the parent as the container for
				// whatever follows.
				return parent;
			}
		};
		// Widgets appear in sequence order. Reordering the addStep calls above moves the rows on
		// screen.
		composer.compose(view);
	}

	/**
	 * Builds the name row: a description label, a bordered scrollable text and a help button. The
	 * text commits its whole content as a SET when focus leaves or Enter is pressed.
	 */
	protected Composite createNameText(Composite parent) {
		createDescription(parent, Spt25ViewsRepository.Spt25LoopInstruction.name, Spt25Messages.Spt25LoopInstructionPropertiesEditionPart_NameLabel);
		name = SWTUtils.createScrollableText(parent, SWT.BORDER);
		GridData nameData = new GridData(GridData.FILL_HORIZONTAL);
		name.setLayoutData(nameData);
		// Committing on focus loss means edits reach the component without Enter, for example when
		// the user clicks another row.
		name.addFocusListener(new FocusAdapter() {
			/**
			 * {@inheritDoc}
			 * 
			 * @see org.eclipse.swt.events.FocusAdapter#focusLost(org.eclipse.swt.events.FocusEvent)
			 * 
			 */
			@SuppressWarnings("synthetic-access")
			public void focusLost(FocusEvent e) {
				// The null check lets the field run without a component. In that case typed text
				// stays only in the widget.
				if (propertiesEditionComponent != null)
					propertiesEditionComponent.firePropertiesChanged(new PropertiesEditionEvent(Spt25LoopInstructionPropertiesEditionPartImpl.this, Spt25ViewsRepository.Spt25LoopInstruction.name, PropertiesEditionEvent.COMMIT, PropertiesEditionEvent.SET, null, name.getText()));
			}

		});
		// Enter commits without leaving the field; leaving it afterwards commits the same text
		// again through the focus listener.
		name.addKeyListener(new KeyAdapter() {
			/**
			 * {@inheritDoc}
			 * 
			 * @see org.eclipse.swt.events.KeyAdapter#keyPressed(org.eclipse.swt.events.KeyEvent)
			 * 
			 */
			@SuppressWarnings("synthetic-access")
			public void keyPressed(KeyEvent e) {
				// Only the carriage-return character triggers a commit, so ordinary typing sends
				// nothing.
				if (e.character == SWT.CR){
					if (propertiesEditionComponent != null)
						propertiesEditionComponent.firePropertiesChanged(new PropertiesEditionEvent(Spt25LoopInstructionPropertiesEditionPartImpl.this, Spt25ViewsRepository.Spt25LoopInstruction.name, PropertiesEditionEvent.COMMIT, PropertiesEditionEvent.SET, null, name.getText()));
				}
			}

		});
		// Tags the widget with its view key and EEF widget kind, which ties it to the same key the
		// events carry.
		EditingUtils.setID(name, Spt25ViewsRepository.Spt25LoopInstruction.name);
		EditingUtils.setEEFtype(name, "eef::Text"); //$NON-NLS-1$
		// Fills the third grid column. Unlike the focus listener, this line uses
		// propertiesEditionComponent without a null check, so building the row needs a component.
		SWTUtils.createHelpButton(parent, propertiesEditionComponent.getHelpContent(Spt25ViewsRepository.Spt25LoopInstruction.name, 0), null);
		return parent;
	}



	/**
	 * Same build and commit pattern as the name row, keyed by the label entry. setLabel decides
	 * whether the field is editable.
	 */
	protected Composite createLabelText(Composite parent) {
		createDescription(parent, Spt25ViewsRepository.Spt25LoopInstruction.label, Spt25Messages.Spt25LoopInstructionPropertiesEditionPart_LabelLabel);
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
			@SuppressWarnings("synthetic-access")
			public void focusLost(FocusEvent e) {
				if (propertiesEditionComponent != null)
					propertiesEditionComponent.firePropertiesChanged(new PropertiesEditionEvent(Spt25LoopInstructionPropertiesEditionPartImpl.this, Spt25ViewsRepository.Spt25LoopInstruction.label, PropertiesEditionEvent.COMMIT, PropertiesEditionEvent.SET, null, label.getText()));
			}

		});
		// Enter commits the label text at once, as for name.
		label.addKeyListener(new KeyAdapter() {
			/**
			 * {@inheritDoc}
			 * 
			 * @see org.eclipse.swt.events.KeyAdapter#keyPressed(org.eclipse.swt.events.KeyEvent)
			 * 
			 */
			@SuppressWarnings("synthetic-access")
			public void keyPressed(KeyEvent e) {
				if (e.character == SWT.CR){
					if (propertiesEditionComponent != null)
						propertiesEditionComponent.firePropertiesChanged(new PropertiesEditionEvent(Spt25LoopInstructionPropertiesEditionPartImpl.this, Spt25ViewsRepository.Spt25LoopInstruction.label, PropertiesEditionEvent.COMMIT, PropertiesEditionEvent.SET, null, label.getText()));
				}
			}

		});
		EditingUtils.setID(label, Spt25ViewsRepository.Spt25LoopInstruction.label);
		EditingUtils.setEEFtype(label, "eef::Text"); //$NON-NLS-1$
		// The help button keeps the row at three cells.
		SWTUtils.createHelpButton(parent, propertiesEditionComponent.getHelpContent(Spt25ViewsRepository.Spt25LoopInstruction.label, 0), null);
		return parent;
	}

	/**
	 * The group spans all 3 outer columns so it takes a full row. It gets its own 3-column grid so
	 * that child rows line up as they do at the top level.
	 */
	protected Composite createOptionsGroup(Composite parent) {
		Group optionsGroup = new Group(parent, SWT.NONE);
		optionsGroup.setText(Spt25Messages.Spt25LoopInstructionPropertiesEditionPart_OptionsGroupLabel);
		GridData optionsGroupData = new GridData(GridData.FILL_HORIZONTAL);
		optionsGroupData.horizontalSpan = 3;
		optionsGroup.setLayoutData(optionsGroupData);
		GridLayout optionsGroupLayout = new GridLayout();
		optionsGroupLayout.numColumns = 3;
		optionsGroup.setLayout(optionsGroupLayout);
		// Returning the group, not the parent, is what makes the composer place reg inside it.
		return optionsGroup;
	}

	/**
	 * The checkbox shows its description as its own text, so there is no separate label cell. It
	 * therefore spans 2 columns and the help button takes the third.
	 */
	protected Composite createRegCheckbox(Composite parent) {
		reg = new Button(parent, SWT.CHECK);
		reg.setText(getDescription(Spt25ViewsRepository.Spt25LoopInstruction.Options.reg, Spt25Messages.Spt25LoopInstructionPropertiesEditionPart_RegLabel));
		// A selection event fires on every click, so each toggle commits at once with no focus or
		// Enter step.
		reg.addSelectionListener(new SelectionAdapter() {

			/**
			 * {@inheritDoc}
			 * 
			 * @see org.eclipse.swt.events.SelectionAdapter#widgetSelected(org.eclipse.swt.events.SelectionEvent)
			 * 
			 */
			@SuppressWarnings("synthetic-access")
			public void widgetSelected(SelectionEvent e) {
				// The new value is the checkbox state boxed as a Boolean, for example Boolean.TRUE
				// right after checking it.
				if (propertiesEditionComponent != null)
					propertiesEditionComponent.firePropertiesChanged(new PropertiesEditionEvent(Spt25LoopInstructionPropertiesEditionPartImpl.this, Spt25ViewsRepository.Spt25LoopInstruction.Options.reg, PropertiesEditionEvent.COMMIT, PropertiesEditionEvent.SET, null, Boolean.valueOf(reg.getSelection())));
			}

		});
		GridData regData = new GridData(GridData.FILL_HORIZONTAL);
		regData.horizontalSpan = 2;
		reg.setLayoutData(regData);
		EditingUtils.setID(reg, Spt25ViewsRepository.Spt25LoopInstruction.Options.reg);
		EditingUtils.setEEFtype(reg, "eef::Checkbox"); //$NON-NLS-1$
		SWTUtils.createHelpButton(parent, propertiesEditionComponent.getHelpContent(Spt25ViewsRepository.Spt25LoopInstruction.Options.reg, 0), null);
		return parent;
	}

	/**
	 * Same layout as the Options group: a full-row span with an inner 3-column grid for the count
	 * and lpCntWr rows.
	 */
	protected Composite createOperandsGroup(Composite parent) {
		Group operandsGroup = new Group(parent, SWT.NONE);
		operandsGroup.setText(Spt25Messages.Spt25LoopInstructionPropertiesEditionPart_OperandsGroupLabel);
		GridData operandsGroupData = new GridData(GridData.FILL_HORIZONTAL);
		operandsGroupData.horizontalSpan = 3;
		operandsGroup.setLayoutData(operandsGroupData);
		GridLayout operandsGroupLayout = new GridLayout();
		operandsGroupLayout.numColumns = 3;
		operandsGroup.setLayout(operandsGroupLayout);
		return operandsGroup;
	}

	/**
	 * Count is edited as free text and committed as a String. The text field does no numeric
	 * check, so whatever is typed is sent.
	 */
	protected Composite createCountText(Composite parent) {
		createDescription(parent, Spt25ViewsRepository.Spt25LoopInstruction.Operands.count, Spt25Messages.Spt25LoopInstructionPropertiesEditionPart_CountLabel);
		count = SWTUtils.createScrollableText(parent, SWT.BORDER);
		GridData countData = new GridData(GridData.FILL_HORIZONTAL);
		count.setLayoutData(countData);
		count.addFocusListener(new FocusAdapter() {
			/**
			 * {@inheritDoc}
			 * 
			 * @see org.eclipse.swt.events.FocusAdapter#focusLost(org.eclipse.swt.events.FocusEvent)
			 * 
			 */
			@SuppressWarnings("synthetic-access")
			public void focusLost(FocusEvent e) {
				if (propertiesEditionComponent != null)
					propertiesEditionComponent.firePropertiesChanged(new PropertiesEditionEvent(Spt25LoopInstructionPropertiesEditionPartImpl.this, Spt25ViewsRepository.Spt25LoopInstruction.Operands.count, PropertiesEditionEvent.COMMIT, PropertiesEditionEvent.SET, null, count.getText()));
			}

		});
		// Enter commits the count text without leaving the field.
		count.addKeyListener(new KeyAdapter() {
			/**
			 * {@inheritDoc}
			 * 
			 * @see org.eclipse.swt.events.KeyAdapter#keyPressed(org.eclipse.swt.events.KeyEvent)
			 * 
			 */
			@SuppressWarnings("synthetic-access")
			public void keyPressed(KeyEvent e) {
				if (e.character == SWT.CR){
					if (propertiesEditionComponent != null)
						propertiesEditionComponent.firePropertiesChanged(new PropertiesEditionEvent(Spt25LoopInstructionPropertiesEditionPartImpl.this, Spt25ViewsRepository.Spt25LoopInstruction.Operands.count, PropertiesEditionEvent.COMMIT, PropertiesEditionEvent.SET, null, count.getText()));
				}
			}

		});
		EditingUtils.setID(count, Spt25ViewsRepository.Spt25LoopInstruction.Operands.count);
		EditingUtils.setEEFtype(count, "eef::Text"); //$NON-NLS-1$
		SWTUtils.createHelpButton(parent, propertiesEditionComponent.getHelpContent(Spt25ViewsRepository.Spt25LoopInstruction.Operands.count, 0), null);
		return parent;
	}

	/**
	 * Same text-row pattern for the lpCntWr key, committing the raw string on focus loss or Enter.
	 */
	protected Composite createLpCntWrText(Composite parent) {
		createDescription(parent, Spt25ViewsRepository.Spt25LoopInstruction.Operands.lpCntWr, Spt25Messages.Spt25LoopInstructionPropertiesEditionPart_LpCntWrLabel);
		lpCntWr = SWTUtils.createScrollableText(parent, SWT.BORDER);
		GridData lpCntWrData = new GridData(GridData.FILL_HORIZONTAL);
		lpCntWr.setLayoutData(lpCntWrData);
		lpCntWr.addFocusListener(new FocusAdapter() {
			/**
			 * {@inheritDoc}
			 * 
			 * @see org.eclipse.swt.events.FocusAdapter#focusLost(org.eclipse.swt.events.FocusEvent)
			 * 
			 */
			@SuppressWarnings("synthetic-access")
			public void focusLost(FocusEvent e) {
				if (propertiesEditionComponent != null)
					propertiesEditionComponent.firePropertiesChanged(new PropertiesEditionEvent(Spt25LoopInstructionPropertiesEditionPartImpl.this, Spt25ViewsRepository.Spt25LoopInstruction.Operands.lpCntWr, PropertiesEditionEvent.COMMIT, PropertiesEditionEvent.SET, null, lpCntWr.getText()));
			}

		});
		// Enter commits lpCntWr immediately.
		lpCntWr.addKeyListener(new KeyAdapter() {
			/**
			 * {@inheritDoc}
			 * 
			 * @see org.eclipse.swt.events.KeyAdapter#keyPressed(org.eclipse.swt.events.KeyEvent)
			 * 
			 */
			@SuppressWarnings("synthetic-access")
			public void keyPressed(KeyEvent e) {
				if (e.character == SWT.CR){
					if (propertiesEditionComponent != null)
						propertiesEditionComponent.firePropertiesChanged(new PropertiesEditionEvent(Spt25LoopInstructionPropertiesEditionPartImpl.this, Spt25ViewsRepository.Spt25LoopInstruction.Operands.lpCntWr, PropertiesEditionEvent.COMMIT, PropertiesEditionEvent.SET, null, lpCntWr.getText()));
				}
			}

		});
		EditingUtils.setID(lpCntWr, Spt25ViewsRepository.Spt25LoopInstruction.Operands.lpCntWr);
		EditingUtils.setEEFtype(lpCntWr, "eef::Text"); //$NON-NLS-1$
		SWTUtils.createHelpButton(parent, propertiesEditionComponent.getHelpContent(Spt25ViewsRepository.Spt25LoopInstruction.Operands.lpCntWr, 0), null);
		return parent;
	}

	/**
	 * Flow group holding the three single references and the instructions table. It spans the full
	 * row with its own 3-column grid.
	 */
	protected Composite createFlowGroup(Composite parent) {
		Group flowGroup = new Group(parent, SWT.NONE);
		flowGroup.setText(Spt25Messages.Spt25LoopInstructionPropertiesEditionPart_FlowGroupLabel);
		GridData flowGroupData = new GridData(GridData.FILL_HORIZONTAL);
		flowGroupData.horizontalSpan = 3;
		flowGroup.setLayoutData(flowGroupData);
		GridLayout flowGroupLayout = new GridLayout();
		flowGroupLayout.numColumns = 3;
		flowGroup.setLayout(flowGroupLayout);
		return flowGroup;
	}

	/**
	 * Builds the container reference row. The listener maps viewer actions to events: a choice
	 * becomes SET with that element, create becomes ADD with no value, and edit becomes EDIT.
	 * Navigation does nothing.
	 */
	protected Composite createContainerAdvancedFlatComboViewer(Composite parent) {
		createDescription(parent, Spt25ViewsRepository.Spt25LoopInstruction.Flow.container, Spt25Messages.Spt25LoopInstructionPropertiesEditionPart_ContainerLabel);
		AbstractAdvancedEObjectFlatComboViewer.EObjectFlatComboViewerListener listener = new AbstractAdvancedEObjectFlatComboViewer.EObjectFlatComboViewerListener() {

			public void navigateTo(EObject element) {
			}

			public void handleSet(EObject element) {
				propertiesEditionComponent.firePropertiesChanged(new PropertiesEditionEvent(Spt25LoopInstructionPropertiesEditionPartImpl.this, Spt25ViewsRepository.Spt25LoopInstruction.Flow.container, PropertiesEditionEvent.COMMIT, PropertiesEditionEvent.SET, null, element));
			}

			// After firing ADD, the listener returns whatever the viewer now shows as selected. So
			// the result depends on the component having updated the selection while handling the
			// event.
			public EObject handleCreate() {
				propertiesEditionComponent.firePropertiesChanged(new PropertiesEditionEvent(Spt25LoopInstructionPropertiesEditionPartImpl.this, Spt25ViewsRepository.Spt25LoopInstruction.Flow.container, PropertiesEditionEvent.COMMIT, PropertiesEditionEvent.ADD, null, null));
				return getContainer();
			}

			public void handleEdit(EObject element) {
				propertiesEditionComponent.firePropertiesChanged(new PropertiesEditionEvent(Spt25LoopInstructionPropertiesEditionPartImpl.this, Spt25ViewsRepository.Spt25LoopInstruction.Flow.container, PropertiesEditionEvent.COMMIT, PropertiesEditionEvent.EDIT, null, element));
			}

		};
		// resourceSet and containerFilter are read now, so values assigned to them later do not
		// reach this viewer. The adapter factory comes from the component's editing context.
		container = new AdvancedEObjectFlatComboViewer(getDescription(Spt25ViewsRepository.Spt25LoopInstruction.Flow.container, Spt25Messages.Spt25LoopInstructionPropertiesEditionPart_ContainerLabel), resourceSet, containerFilter, propertiesEditionComponent.getEditingContext().getAdapterFactory(), listener);
		container.createControls(parent);
		GridData containerData = new GridData(GridData.FILL_HORIZONTAL);
		container.setLayoutData(containerData);
		container.setID(Spt25ViewsRepository.Spt25LoopInstruction.Flow.container);
		// These listeners and this help button call propertiesEditionComponent without the null
		// check the text fields use.
		SWTUtils.createHelpButton(parent, propertiesEditionComponent.getHelpContent(Spt25ViewsRepository.Spt25LoopInstruction.Flow.container, 0), null);
		return parent;
	}

	/**
	 * Same structure as the container row, with every event keyed by the predecessor entry.
	 */
	protected Composite createPredecessorAdvancedFlatComboViewer(Composite parent) {
		createDescription(parent, Spt25ViewsRepository.Spt25LoopInstruction.Flow.predecessor, Spt25Messages.Spt25LoopInstructionPropertiesEditionPart_PredecessorLabel);
		AbstractAdvancedEObjectFlatComboViewer.EObjectFlatComboViewerListener listener = new AbstractAdvancedEObjectFlatComboViewer.EObjectFlatComboViewerListener() {

			public void navigateTo(EObject element) {
			}

			public void handleSet(EObject element) {
				propertiesEditionComponent.firePropertiesChanged(new PropertiesEditionEvent(Spt25LoopInstructionPropertiesEditionPartImpl.this, Spt25ViewsRepository.Spt25LoopInstruction.Flow.predecessor, PropertiesEditionEvent.COMMIT, PropertiesEditionEvent.SET, null, element));
			}

			// Returns the predecessor selection as it stands once the ADD event has been handled.
			public EObject handleCreate() {
				propertiesEditionComponent.firePropertiesChanged(new PropertiesEditionEvent(Spt25LoopInstructionPropertiesEditionPartImpl.this, Spt25ViewsRepository.Spt25LoopInstruction.Flow.predecessor, PropertiesEditionEvent.COMMIT, PropertiesEditionEvent.ADD, null, null));
				return getPredecessor();
			}

			public void handleEdit(EObject element) {
				propertiesEditionComponent.firePropertiesChanged(new PropertiesEditionEvent(Spt25LoopInstructionPropertiesEditionPartImpl.this, Spt25ViewsRepository.Spt25LoopInstruction.Flow.predecessor, PropertiesEditionEvent.COMMIT, PropertiesEditionEvent.EDIT, null, element));
			}

		};
		// Built with predecessorFilter as it is at this moment.
		predecessor = new AdvancedEObjectFlatComboViewer(getDescription(Spt25ViewsRepository.Spt25LoopInstruction.Flow.predecessor, Spt25Messages.Spt25LoopInstructionPropertiesEditionPart_PredecessorLabel), resourceSet, predecessorFilter, propertiesEditionComponent.getEditingContext().getAdapterFactory(), listener);
		predecessor.createControls(parent);
		GridData predecessorData = new GridData(GridData.FILL_HORIZONTAL);
		predecessor.setLayoutData(predecessorData);
		predecessor.setID(Spt25ViewsRepository.Spt25LoopInstruction.Flow.predecessor);
		SWTUtils.createHelpButton(parent, propertiesEditionComponent.getHelpContent(Spt25ViewsRepository.Spt25LoopInstruction.Flow.predecessor, 0), null);
		return parent;
	}

	/**
	 * Same structure again, with every event keyed by the successor entry.
	 */
	protected Composite createSuccessorAdvancedFlatComboViewer(Composite parent) {
		createDescription(parent, Spt25ViewsRepository.Spt25LoopInstruction.Flow.successor, Spt25Messages.Spt25LoopInstructionPropertiesEditionPart_SuccessorLabel);
		AbstractAdvancedEObjectFlatComboViewer.EObjectFlatComboViewerListener listener = new AbstractAdvancedEObjectFlatComboViewer.EObjectFlatComboViewerListener() {

			public void navigateTo(EObject element) {
			}

			public void handleSet(EObject element) {
				propertiesEditionComponent.firePropertiesChanged(new PropertiesEditionEvent(Spt25LoopInstructionPropertiesEditionPartImpl.this, Spt25ViewsRepository.Spt25LoopInstruction.Flow.successor, PropertiesEditionEvent.COMMIT, PropertiesEditionEvent.SET, null, element));
			}

			// Returns the successor selection after the component has handled the ADD event.
			public EObject handleCreate() {
				propertiesEditionComponent.firePropertiesChanged(new PropertiesEditionEvent(Spt25LoopInstructionPropertiesEditionPartImpl.this, Spt25ViewsRepository.Spt25LoopInstruction.Flow.successor, PropertiesEditionEvent.COMMIT, PropertiesEditionEvent.ADD, null, null));
				return getSuccessor();
			}

			public void handleEdit(EObject element) {
				propertiesEditionComponent.firePropertiesChanged(new PropertiesEditionEvent(Spt25LoopInstructionPropertiesEditionPartImpl.this, Spt25ViewsRepository.Spt25LoopInstruction.Flow.successor, PropertiesEditionEvent.COMMIT, PropertiesEditionEvent.EDIT, null, element));
			}

		};
		// Built with successorFilter as it is at this moment.
		successor = new AdvancedEObjectFlatComboViewer(getDescription(Spt25ViewsRepository.Spt25LoopInstruction.Flow.successor, Spt25Messages.Spt25LoopInstructionPropertiesEditionPart_SuccessorLabel), resourceSet, successorFilter, propertiesEditionComponent.getEditingContext().getAdapterFactory(), listener);
		successor.createControls(parent);
		GridData successorData = new GridData(GridData.FILL_HORIZONTAL);
		successor.setLayoutData(successorData);
		successor.setID(Spt25ViewsRepository.Spt25LoopInstruction.Flow.successor);
		SWTUtils.createHelpButton(parent, propertiesEditionComponent.getHelpContent(Spt25ViewsRepository.Spt25LoopInstruction.Flow.successor, 0), null);
		return parent;
	}

	/**
	 * Builds the instructions table. Each listener callback fires one COMMIT event and then
	 * refreshes the table, so the rows show the component's change right after it is applied.
	 */
	protected Composite createInstructionsAdvancedTableComposition(Composite parent) {
		this.instructions = new ReferencesTable(getDescription(Spt25ViewsRepository.Spt25LoopInstruction.Flow.instructions, Spt25Messages.Spt25LoopInstructionPropertiesEditionPart_InstructionsLabel), new ReferencesTable.ReferencesTableListener() {
			public void handleAdd() {
				propertiesEditionComponent.firePropertiesChanged(new PropertiesEditionEvent(Spt25LoopInstructionPropertiesEditionPartImpl.this, Spt25ViewsRepository.Spt25LoopInstruction.Flow.instructions, PropertiesEditionEvent.COMMIT, PropertiesEditionEvent.ADD, null, null));
				instructions.refresh();
			}
			public void handleEdit(EObject element) {
				propertiesEditionComponent.firePropertiesChanged(new PropertiesEditionEvent(Spt25LoopInstructionPropertiesEditionPartImpl.this, Spt25ViewsRepository.Spt25LoopInstruction.Flow.instructions, PropertiesEditionEvent.COMMIT, PropertiesEditionEvent.EDIT, null, element));
				instructions.refresh();
			}
			// Only the moved element and its target index are sent. For example, moving the third
			// row to the top sends that element and 0.
			public void handleMove(EObject element, int oldIndex, int newIndex) {
				propertiesEditionComponent.firePropertiesChanged(new PropertiesEditionEvent(Spt25LoopInstructionPropertiesEditionPartImpl.this, Spt25ViewsRepository.Spt25LoopInstruction.Flow.instructions, PropertiesEditionEvent.COMMIT, PropertiesEditionEvent.MOVE, element, newIndex));
				instructions.refresh();
			}
			public void handleRemove(EObject element) {
				propertiesEditionComponent.firePropertiesChanged(new PropertiesEditionEvent(Spt25LoopInstructionPropertiesEditionPartImpl.this, Spt25ViewsRepository.Spt25LoopInstruction.Flow.instructions, PropertiesEditionEvent.COMMIT, PropertiesEditionEvent.REMOVE, null, element));
				instructions.refresh();
			}
			// Navigation from a row does nothing.
			public void navigateTo(EObject element) { }
		});
		// Replays filters registered before the table existed; see addFilterToInstructions.
		for (ViewerFilter filter : this.instructionsFilters) {
			this.instructions.addFilter(filter);
		}
		// The table takes its help text directly, so no separate help button is created for this
		// row.
		this.instructions.setHelpText(propertiesEditionComponent.getHelpContent(Spt25ViewsRepository.Spt25LoopInstruction.Flow.instructions, 0));
		this.instructions.createControls(parent);
		this.instructions.addSelectionListener(new SelectionAdapter() {
			public void widgetSelected(SelectionEvent e) {
				// Only rows whose data is an EObject report a selection. Clicks on anything else
				// send no event.
				if (e.item != null && e.item.getData() instanceof EObject) {
					// Selection is sent as CHANGE/SELECTION_CHANGED instead of COMMIT, which tells
					// the component about the focus without editing the reference list.
					propertiesEditionComponent.firePropertiesChanged(new PropertiesEditionEvent(Spt25LoopInstructionPropertiesEditionPartImpl.this, Spt25ViewsRepository.Spt25LoopInstruction.Flow.instructions, PropertiesEditionEvent.CHANGE, PropertiesEditionEvent.SELECTION_CHANGED, null, e.item.getData()));
				}
			}
		});
		GridData instructionsData = new GridData(GridData.FILL_HORIZONTAL);
		// The table spans all 3 columns, taking the whole row.
		instructionsData.horizontalSpan = 3;
		this.instructions.setLayoutData(instructionsData);
		// A lower bound of 0 allows an empty list. An upper bound of -1 follows the EMF convention
		// for an unbounded multiplicity.
		this.instructions.setLowerBound(0);
		this.instructions.setUpperBound(-1);
		instructions.setID(Spt25ViewsRepository.Spt25LoopInstruction.Flow.instructions);
		instructions.setEEFType("eef::AdvancedTableComposition"); //$NON-NLS-1$
		return parent;
	}

	/**
	 * The comment row breaks the usual layout. The label takes a full row by itself, and the text
	 * area below it spans 2 columns with the help button in the third.
	 */
	protected Composite createCommentTextarea(Composite parent) {
		Label commentLabel = createDescription(parent, Spt25ViewsRepository.Spt25LoopInstruction.comment, Spt25Messages.Spt25LoopInstructionPropertiesEditionPart_CommentLabel);
		GridData commentLabelData = new GridData(GridData.FILL_HORIZONTAL);
		commentLabelData.horizontalSpan = 3;
		commentLabel.setLayoutData(commentLabelData);
		// The field wraps, accepts multiple lines and scrolls vertically. With an 80-pixel height
		// hint it shows several lines.
		comment = SWTUtils.createScrollableText(parent, SWT.BORDER | SWT.WRAP | SWT.MULTI | SWT.V_SCROLL);
		GridData commentData = new GridData(GridData.FILL_HORIZONTAL);
		commentData.horizontalSpan = 2;
		commentData.heightHint = 80;
		commentData.widthHint = 200;
		comment.setLayoutData(commentData);
		// There is no Enter listener, because Enter adds a line break in a multi-line field. Only
		// leaving the field commits the text.
		comment.addFocusListener(new FocusAdapter() {
			/**
			 * {@inheritDoc}
			 * 
			 * @see org.eclipse.swt.events.FocusAdapter#focusLost(org.eclipse.swt.events.FocusEvent)
			 * 
			 */
			@SuppressWarnings("synthetic-access")
			public void focusLost(FocusEvent e) {
				if (propertiesEditionComponent != null)
					propertiesEditionComponent.firePropertiesChanged(new PropertiesEditionEvent(Spt25LoopInstructionPropertiesEditionPartImpl.this, Spt25ViewsRepository.Spt25LoopInstruction.comment, PropertiesEditionEvent.COMMIT, PropertiesEditionEvent.SET, null, comment.getText()));
			}

		});
        // Tags the widget as a text area so it is told apart from the single-line text fields.
        EditingUtils.setID(comment, Spt25ViewsRepository.Spt25LoopInstruction.comment);
		EditingUtils.setEEFtype(comment, "eef::Textarea"); //$NON-NLS-1$
		SWTUtils.createHelpButton(parent, propertiesEditionComponent.getHelpContent(Spt25ViewsRepository.Spt25LoopInstruction.comment, 0), null);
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
	 * @see com.ralvelor.s32ds.gte.spt25.parts.Spt25LoopInstructionPropertiesEditionPart#getName()
	 * 
	 */
	public String getName() {
		// Throws NullPointerException if called before createControls has built the field.
		return name.getText();
	}

	/**
	 * {@inheritDoc}
	 * 
	 * @see com.ralvelor.s32ds.gte.spt25.parts.Spt25LoopInstructionPropertiesEditionPart#setName(String newValue)
	 * 
	 */
	public void setName(String newValue) {
		// A null value shows as an empty field, so getName then returns "" rather than null.
		if (newValue != null) {
			name.setText(newValue);
		} else {
			name.setText(""); //$NON-NLS-1$
		}
		// Name is disabled on every call, whatever isReadOnly would say, so the user can never
		// edit it through this form.
		name.setEnabled(false);
		name.setToolTipText(Spt25Messages.Spt25LoopInstruction_ReadOnly);
	}




	/**
	 * {@inheritDoc}
	 * 
	 * @see com.ralvelor.s32ds.gte.spt25.parts.Spt25LoopInstructionPropertiesEditionPart#getLabel()
	 * 
	 */
	public String getLabel() {
		// Returns the label text as currently typed, which may not have been committed yet.
		return label.getText();
	}

	/**
	 * {@inheritDoc}
	 * 
	 * @see com.ralvelor.s32ds.gte.spt25.parts.Spt25LoopInstructionPropertiesEditionPart#setLabel(String newValue)
	 * 
	 */
	public void setLabel(String newValue) {
		// A null value clears the field to "".
		if (newValue != null) {
			label.setText(newValue);
		} else {
			label.setText(""); //$NON-NLS-1$
		}
		// The enabled state changes only when it differs from what isReadOnly reports, so repeated
		// calls with the same state leave the widget alone.
		boolean eefElementEditorReadOnlyState = isReadOnly(Spt25ViewsRepository.Spt25LoopInstruction.label);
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
	 * @see com.ralvelor.s32ds.gte.spt25.parts.Spt25LoopInstructionPropertiesEditionPart#getReg()
	 * 
	 */
	public Boolean getReg() {
		// Always returns a non-null Boolean built from the checkbox state.
		return Boolean.valueOf(reg.getSelection());
	}

	/**
	 * {@inheritDoc}
	 * 
	 * @see com.ralvelor.s32ds.gte.spt25.parts.Spt25LoopInstructionPropertiesEditionPart#setReg(Boolean newValue)
	 * 
	 */
	public void setReg(Boolean newValue) {
		// A null value leaves the checkbox unchecked, so getReg then returns false.
		if (newValue != null) {
			reg.setSelection(newValue.booleanValue());
		} else {
			reg.setSelection(false);
		}
		// The editable state follows isReadOnly for the reg key on every call.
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
	 * @see com.ralvelor.s32ds.gte.spt25.parts.Spt25LoopInstructionPropertiesEditionPart#getCount()
	 * 
	 */
	public String getCount() {
		// Returns the count as raw text; turning it into a number is left to the caller.
		return count.getText();
	}

	/**
	 * {@inheritDoc}
	 * 
	 * @see com.ralvelor.s32ds.gte.spt25.parts.Spt25LoopInstructionPropertiesEditionPart#setCount(String newValue)
	 * 
	 */
	public void setCount(String newValue) {
		// A null value clears the field to "".
		if (newValue != null) {
			count.setText(newValue);
		} else {
			count.setText(""); //$NON-NLS-1$
		}
		// The read-only check is made against the object taken from the component's count
		// settings, not just the key. The cast requires the owning component to be a
		// Spt25LoopInstructionPropertiesEditionComponent, or it throws ClassCastException.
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
	 * @see com.ralvelor.s32ds.gte.spt25.parts.Spt25LoopInstructionPropertiesEditionPart#getLpCntWr()
	 * 
	 */
	public String getLpCntWr() {
		// Returns lpCntWr as raw text.
		return lpCntWr.getText();
	}

	/**
	 * {@inheritDoc}
	 * 
	 * @see com.ralvelor.s32ds.gte.spt25.parts.Spt25LoopInstructionPropertiesEditionPart#setLpCntWr(String newValue)
	 * 
	 */
	public void setLpCntWr(String newValue) {
		if (newValue != null) {
			lpCntWr.setText(newValue);
		} else {
			lpCntWr.setText(""); //$NON-NLS-1$
		}
		// Like setCount, this checks read-only state against the object from the component's
		// lpCntWr settings, which needs the same component type.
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
	 * @see com.ralvelor.s32ds.gte.spt25.parts.Spt25LoopInstructionPropertiesEditionPart#getContainer()
	 * 
	 */
	public EObject getContainer() {
		// Returns the viewer's current selection, which after handleCreate is whatever the
		// component has selected.
		return container.getSelection();
	}

	/**
	 * {@inheritDoc}
	 * 
	 * @see com.ralvelor.s32ds.gte.spt25.parts.Spt25LoopInstructionPropertiesEditionPart#initContainer(EObjectFlatComboSettings)
	 */
	public void initContainer(EObjectFlatComboSettings settings) {
		// The settings become the viewer's input. The current value is selected only when a
		// current element is set.
		container.setInput(settings);
		if (current != null) {
			container.setSelection(new StructuredSelection(settings.getValue()));
		}
		// Container is always disabled after init, so the user cannot change it here.
		container.setEnabled(false);
		container.setToolTipText(Spt25Messages.Spt25LoopInstruction_ReadOnly);
	}

	/**
	 * {@inheritDoc}
	 * 
	 * @see com.ralvelor.s32ds.gte.spt25.parts.Spt25LoopInstructionPropertiesEditionPart#setContainer(EObject newValue)
	 * 
	 */
	public void setContainer(EObject newValue) {
		// A null value clears the selection with an empty StructuredSelection rather than passing
		// null.
		if (newValue != null) {
			container.setSelection(new StructuredSelection(newValue));
		} else {
			container.setSelection(new StructuredSelection());
		}
		// Each set call disables the viewer again.
		container.setEnabled(false);
		container.setToolTipText(Spt25Messages.Spt25LoopInstruction_ReadOnly);
	}

	/**
	 * {@inheritDoc}
	 * 
	 * @see com.ralvelor.s32ds.gte.spt25.parts.Spt25LoopInstructionPropertiesEditionPart#setContainerButtonMode(ButtonsModeEnum newValue)
	 */
	public void setContainerButtonMode(ButtonsModeEnum newValue) {
		// Acts on the viewer directly. Unlike instructions, nothing is buffered, so this needs
		// createControls to have run first.
		container.setButtonMode(newValue);
	}

	/**
	 * {@inheritDoc}
	 * 
	 * @see com.ralvelor.s32ds.gte.spt25.parts.Spt25LoopInstructionPropertiesEditionPart#addFilterToContainer(ViewerFilter filter)
	 * 
	 */
	public void addFilterToContainer(ViewerFilter filter) {
		// Ordinary viewer filter; requires the container viewer to exist.
		container.addFilter(filter);
	}

	/**
	 * {@inheritDoc}
	 * 
	 * @see com.ralvelor.s32ds.gte.spt25.parts.Spt25LoopInstructionPropertiesEditionPart#addBusinessFilterToContainer(ViewerFilter filter)
	 * 
	 */
	public void addBusinessFilterToContainer(ViewerFilter filter) {
		// Goes to the viewer's business-rule filter list, kept apart from the ordinary filters;
		// requires the viewer to exist.
		container.addBusinessRuleFilter(filter);
	}



	/**
	 * {@inheritDoc}
	 * 
	 * @see com.ralvelor.s32ds.gte.spt25.parts.Spt25LoopInstructionPropertiesEditionPart#getPredecessor()
	 * 
	 */
	public EObject getPredecessor() {
		// Returns the predecessor viewer's current selection.
		return predecessor.getSelection();
	}

	/**
	 * {@inheritDoc}
	 * 
	 * @see com.ralvelor.s32ds.gte.spt25.parts.Spt25LoopInstructionPropertiesEditionPart#initPredecessor(EObjectFlatComboSettings)
	 */
	public void initPredecessor(EObjectFlatComboSettings settings) {
		// Same input and selection steps as initContainer.
		predecessor.setInput(settings);
		if (current != null) {
			predecessor.setSelection(new StructuredSelection(settings.getValue()));
		}
		// Unlike container, predecessor's editable state follows isReadOnly, so it can be
		// editable.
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
	 * @see com.ralvelor.s32ds.gte.spt25.parts.Spt25LoopInstructionPropertiesEditionPart#setPredecessor(EObject newValue)
	 * 
	 */
	public void setPredecessor(EObject newValue) {
		// A null value shows an empty selection.
		if (newValue != null) {
			predecessor.setSelection(new StructuredSelection(newValue));
		} else {
			predecessor.setSelection(new StructuredSelection());
		}
		// The editable state is checked again on every set, so a change in read-only state shows
		// up here too.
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
	 * @see com.ralvelor.s32ds.gte.spt25.parts.Spt25LoopInstructionPropertiesEditionPart#setPredecessorButtonMode(ButtonsModeEnum newValue)
	 */
	public void setPredecessorButtonMode(ButtonsModeEnum newValue) {
		// Requires the predecessor viewer to exist.
		predecessor.setButtonMode(newValue);
	}

	/**
	 * {@inheritDoc}
	 * 
	 * @see com.ralvelor.s32ds.gte.spt25.parts.Spt25LoopInstructionPropertiesEditionPart#addFilterToPredecessor(ViewerFilter filter)
	 * 
	 */
	public void addFilterToPredecessor(ViewerFilter filter) {
		// Applied immediately; there is no buffering before creation.
		predecessor.addFilter(filter);
	}

	/**
	 * {@inheritDoc}
	 * 
	 * @see com.ralvelor.s32ds.gte.spt25.parts.Spt25LoopInstructionPropertiesEditionPart#addBusinessFilterToPredecessor(ViewerFilter filter)
	 * 
	 */
	public void addBusinessFilterToPredecessor(ViewerFilter filter) {
		// Applied as a business-rule filter on the existing viewer.
		predecessor.addBusinessRuleFilter(filter);
	}



	/**
	 * {@inheritDoc}
	 * 
	 * @see com.ralvelor.s32ds.gte.spt25.parts.Spt25LoopInstructionPropertiesEditionPart#getSuccessor()
	 * 
	 */
	public EObject getSuccessor() {
		// Returns the successor viewer's current selection.
		return successor.getSelection();
	}

	/**
	 * {@inheritDoc}
	 * 
	 * @see com.ralvelor.s32ds.gte.spt25.parts.Spt25LoopInstructionPropertiesEditionPart#initSuccessor(EObjectFlatComboSettings)
	 */
	public void initSuccessor(EObjectFlatComboSettings settings) {
		// The current value is selected only when a current element is set.
		successor.setInput(settings);
		if (current != null) {
			successor.setSelection(new StructuredSelection(settings.getValue()));
		}
		// Successor's editable state follows isReadOnly, as predecessor's does.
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
	 * @see com.ralvelor.s32ds.gte.spt25.parts.Spt25LoopInstructionPropertiesEditionPart#setSuccessor(EObject newValue)
	 * 
	 */
	public void setSuccessor(EObject newValue) {
		// A null value clears the selection.
		if (newValue != null) {
			successor.setSelection(new StructuredSelection(newValue));
		} else {
			successor.setSelection(new StructuredSelection());
		}
		// The editable state is checked again on every set.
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
	 * @see com.ralvelor.s32ds.gte.spt25.parts.Spt25LoopInstructionPropertiesEditionPart#setSuccessorButtonMode(ButtonsModeEnum newValue)
	 */
	public void setSuccessorButtonMode(ButtonsModeEnum newValue) {
		// Requires the successor viewer to exist.
		successor.setButtonMode(newValue);
	}

	/**
	 * {@inheritDoc}
	 * 
	 * @see com.ralvelor.s32ds.gte.spt25.parts.Spt25LoopInstructionPropertiesEditionPart#addFilterToSuccessor(ViewerFilter filter)
	 * 
	 */
	public void addFilterToSuccessor(ViewerFilter filter) {
		// Applied to the existing viewer immediately.
		successor.addFilter(filter);
	}

	/**
	 * {@inheritDoc}
	 * 
	 * @see com.ralvelor.s32ds.gte.spt25.parts.Spt25LoopInstructionPropertiesEditionPart#addBusinessFilterToSuccessor(ViewerFilter filter)
	 * 
	 */
	public void addBusinessFilterToSuccessor(ViewerFilter filter) {
		// Applied as a business-rule filter on the existing viewer.
		successor.addBusinessRuleFilter(filter);
	}



	/**
	 * {@inheritDoc}
	 * 
	 * @see com.ralvelor.s32ds.gte.spt25.parts.Spt25LoopInstructionPropertiesEditionPart#initInstructions(ReferencesTableSettings)
	 */
	public void initInstructions(ReferencesTableSettings settings) {
		// Takes the resource set from the current element's resource when it has one. current is
		// dereferenced here, so it must already be set.
		if (current.eResource() != null && current.eResource().getResourceSet() != null)
			this.resourceSet = current.eResource().getResourceSet();
		// A fresh content provider and input on each call replace whatever the table showed
		// before.
		ReferencesTableContentProvider contentProvider = new ReferencesTableContentProvider();
		instructions.setContentProvider(contentProvider);
		instructions.setInput(settings);
		// The table is always disabled after init, so its add, edit, move and remove listeners
		// cannot be triggered by the user here.
		instructions.setEnabled(false);
		instructions.setToolTipText(Spt25Messages.Spt25LoopInstruction_ReadOnly);
	}


	/**
	 * {@inheritDoc}
	 * 
	 * @see com.ralvelor.s32ds.gte.spt25.parts.Spt25LoopInstructionPropertiesEditionPart#updateInstructions()
	 * 
	 */
	public void updateInstructions() {
	// Re-reads the rows from the settings given to initInstructions. Call it after the component
	// changes the list.
	instructions.refresh();
	}

	/**
	 * {@inheritDoc}
	 * 
	 * @see com.ralvelor.s32ds.gte.spt25.parts.Spt25LoopInstructionPropertiesEditionPart#addFilterToInstructions(ViewerFilter filter)
	 * 
	 */
	public void addFilterToInstructions(ViewerFilter filter) {
		// Recorded first so that createInstructionsAdvancedTableComposition can replay it if the
		// table does not exist yet.
		this.instructionsFilters.add(filter);
		// Applied at once only when the table already exists.
		if (this.instructions != null) {
			this.instructions.addFilter(filter);
		}
	}

	/**
	 * {@inheritDoc}
	 * 
	 * @see com.ralvelor.s32ds.gte.spt25.parts.Spt25LoopInstructionPropertiesEditionPart#addBusinessFilterToInstructions(ViewerFilter filter)
	 * 
	 */
	public void addBusinessFilterToInstructions(ViewerFilter filter) {
		// Only appends the filter to instructionsBusinessFilters.
		this.instructionsBusinessFilters.add(filter);
	}

	/**
	 * {@inheritDoc}
	 * 
	 * @see com.ralvelor.s32ds.gte.spt25.parts.Spt25LoopInstructionPropertiesEditionPart#isContainedInInstructionsTable(EObject element)
	 * 
	 */
	public boolean isContainedInInstructionsTable(EObject element) {
		// The table's input must be the settings set by initInstructions; before that, getInput
		// gives nothing to call contains on.
		return ((ReferencesTableSettings)instructions.getInput()).contains(element);
	}




	/**
	 * {@inheritDoc}
	 * 
	 * @see com.ralvelor.s32ds.gte.spt25.parts.Spt25LoopInstructionPropertiesEditionPart#getComment()
	 * 
	 */
	public String getComment() {
		// Returns the full multi-line text, including any line breaks.
		return comment.getText();
	}

	/**
	 * {@inheritDoc}
	 * 
	 * @see com.ralvelor.s32ds.gte.spt25.parts.Spt25LoopInstructionPropertiesEditionPart#setComment(String newValue)
	 * 
	 */
	public void setComment(String newValue) {
		// A null value clears the text area to "".
		if (newValue != null) {
			comment.setText(newValue);
		} else {
			comment.setText(""); //$NON-NLS-1$
		}
		boolean eefElementEditorReadOnlyState = isReadOnly(Spt25ViewsRepository.Spt25LoopInstruction.comment);
		if (eefElementEditorReadOnlyState && comment.isEnabled()) {
			comment.setEnabled(false);
			// When made read-only, the text area also takes the system widget background so it
			// looks disabled.
			comment.setBackground(comment.getDisplay().getSystemColor(SWT.COLOR_WIDGET_BACKGROUND));
			comment.setToolTipText(Spt25Messages.Spt25LoopInstruction_ReadOnly);
		} else if (!eefElementEditorReadOnlyState && !comment.isEnabled()) {
			// Re-enabled only when it was disabled and the key is no longer read-only.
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
		// Fixed title from the message bundle, the same whatever element is shown.
		return Spt25Messages.Spt25LoopInstruction_Part_Title;
	}

}
