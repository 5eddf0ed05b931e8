/*
 * Binds one loop-instruction model object to a single EEF form part and keeps the two in step in
 * both directions. initPart copies model values into the part and builds the reference settings
 * the part's combos and table use. User edits come back as events: shouldProcess drops unchanged
 * operand values, validateValue checks the typed value, and updateSemanticModel writes it to the
 * model. Model notifications that pass getNotificationFilters reach updatePart, which refreshes
 * the matching widgets. The count and lpCntWr editors do not edit an attribute of the instruction
 * itself; they go through two navigation settings that reach a string value on a referenced
 * operand.
 */
package com.ralvelor.s32ds.gte.spt25.components;

import com.ralvelor.s32ds.gte.gas.GasPackage;
import com.ralvelor.s32ds.gte.gas.GasStatement;
import com.ralvelor.s32ds.gte.spt25.Spt25LoopInstruction;
import com.ralvelor.s32ds.gte.spt25.Spt25Package;
import com.ralvelor.s32ds.gte.spt25.parts.Spt25LoopInstructionPropertiesEditionPart;
import com.ralvelor.s32ds.gte.spt25.parts.Spt25ViewsRepository;
import com.ralvelor.s32ds.gte.sptprogram.SptProgramPackage;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.util.BasicDiagnostic;
import org.eclipse.emf.common.util.Diagnostic;
import org.eclipse.emf.common.util.WrappedException;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EReference;
import org.eclipse.emf.ecore.EStructuralFeature;
import org.eclipse.emf.ecore.EcorePackage;
import org.eclipse.emf.ecore.resource.ResourceSet;
import org.eclipse.emf.ecore.util.Diagnostician;
import org.eclipse.emf.ecore.util.EcoreUtil;
import org.eclipse.emf.eef.runtime.api.notify.EStructuralFeatureNotificationFilter;
import org.eclipse.emf.eef.runtime.api.notify.IPropertiesEditionEvent;
import org.eclipse.emf.eef.runtime.api.notify.NotificationFilter;
import org.eclipse.emf.eef.runtime.context.PropertiesEditingContext;
import org.eclipse.emf.eef.runtime.context.impl.EReferencePropertiesEditionContext;
import org.eclipse.emf.eef.runtime.impl.components.SinglePartPropertiesEditingComponent;
import org.eclipse.emf.eef.runtime.impl.parts.CompositePropertiesEditionPart;
import org.eclipse.emf.eef.runtime.impl.utils.EEFConverterUtil;
import org.eclipse.emf.eef.runtime.policies.PropertiesEditingPolicy;
import org.eclipse.emf.eef.runtime.policies.impl.CreateEditingPolicy;
import org.eclipse.emf.eef.runtime.providers.PropertiesEditingProvider;
import org.eclipse.emf.eef.runtime.ui.widgets.ButtonsModeEnum;
import org.eclipse.emf.eef.runtime.ui.widgets.eobjflatcombo.EObjectFlatComboSettings;
import org.eclipse.emf.eef.runtime.ui.widgets.referencestable.ReferencesTableSettings;
import org.eclipse.emf.eef.runtime.ui.widgets.settings.EEFEditorSettingsBuilder;
import org.eclipse.emf.eef.runtime.ui.widgets.settings.NavigationStepBuilder;
import org.eclipse.jface.viewers.Viewer;
import org.eclipse.jface.viewers.ViewerFilter;

public class Spt25LoopInstructionPropertiesEditionComponent extends
		SinglePartPropertiesEditingComponent {

	/**
	 * Key of the only part this component manages; the constructor stores it as the sole entry of
	 * parts.
	 */
	public static String BASE_PART = "Base";

	/**
	 * Settings for the container combo; stays null until initPart runs with the container editor
	 * accessible.
	 */
	private EObjectFlatComboSettings containerSettings;
	/**
	 * Settings for the predecessor combo; updateSemanticModel dereferences it, so it needs
	 * initPart to have created it first.
	 */
	private EObjectFlatComboSettings predessorSettings;
	/**
	 * Settings for the successor combo; like the predecessor settings, it is only created in
	 * initPart when its editor is accessible.
	 */
	private EObjectFlatComboSettings successorSettings;
	/**
	 * Table settings over the statements reference of the instruction, created in initPart when
	 * the instructions editor is accessible.
	 */
	protected ReferencesTableSettings instructionsSettings;
    /**
     * Navigation path for the count editor: from semanticObject, take element 0 of the loop-count
     * reference, then read or write that element's string-value attribute. The initializer runs
     * after the superclass constructor returns, so it sees whatever semanticObject that
     * constructor stored.
     */
    protected EEFEditorSettingsBuilder.EEFEditorSettingsImpl countSettings = (EEFEditorSettingsBuilder.EEFEditorSettingsImpl) EEFEditorSettingsBuilder.create(semanticObject, SptProgramPackage.eINSTANCE.getSptStringOperand_StringValue()).nextStep(
			NavigationStepBuilder.create(SptProgramPackage.eINSTANCE.getSptLoopInstruction_LpCnt()).index(0).build()
	).build();
    /**
     * Same navigation shape as countSettings, but it steps through element 0 of the lpCntWr
     * reference before reaching the string value.
     */
    protected EEFEditorSettingsBuilder.EEFEditorSettingsImpl lpCntWrSettings = (EEFEditorSettingsBuilder.EEFEditorSettingsImpl) EEFEditorSettingsBuilder.create(semanticObject, SptProgramPackage.eINSTANCE.getSptStringOperand_StringValue()).nextStep(
			NavigationStepBuilder.create(Spt25Package.eINSTANCE.getSpt25LoopInstruction_LpCntWr()).index(0).build()
	).build();

	/**
	 * The three assignments after super describe which view this component drives; partKey is
	 * compared by identity against the key passed to initPart.
	 */
	public Spt25LoopInstructionPropertiesEditionComponent(PropertiesEditingContext editingContext, EObject spt25LoopInstruction, String editing_mode) {
		super(editingContext, spt25LoopInstruction, editing_mode);
		parts = new String[] { BASE_PART };
		repositoryKey = Spt25ViewsRepository.class;
		partKey = Spt25ViewsRepository.Spt25LoopInstruction.class;
	}
	
	/**
	 * {@inheritDoc}
	 */
	public void initPart(Object key, int kind, EObject elt, ResourceSet allResource) {
		setInitializing(true);
		// Only the part registered under partKey is filled; with a null editingPart or any other
		// key, the method just clears the initializing flag.
		if (editingPart != null && key == partKey) {
			editingPart.setContext(elt, allResource);
			
			// Composite parts receive both navigation settings in their settings list; other part
			// types get the operand values only through setCount and setLpCntWr below.
			if(editingPart instanceof CompositePropertiesEditionPart){
				((CompositePropertiesEditionPart)editingPart).getSettings().add(countSettings);
				((CompositePropertiesEditionPart)editingPart).getSettings().add(lpCntWrSettings);
			}
		
			// Both casts assume elt is a loop instruction and editingPart is the matching part
			// type; anything else throws ClassCastException.
			final Spt25LoopInstruction spt25LoopInstruction = (Spt25LoopInstruction) elt;
			final Spt25LoopInstructionPropertiesEditionPart basePart = (Spt25LoopInstructionPropertiesEditionPart)editingPart;
			// init values
			if (isAccessible(Spt25ViewsRepository.Spt25LoopInstruction.name))
				basePart.setName(EEFConverterUtil.convertToString(EcorePackage.Literals.ESTRING, spt25LoopInstruction.getName()));
			if (isAccessible(Spt25ViewsRepository.Spt25LoopInstruction.label))
				basePart.setLabel(EEFConverterUtil.convertToString(EcorePackage.Literals.ESTRING, spt25LoopInstruction.getLabel()));
			if (isAccessible(Spt25ViewsRepository.Spt25LoopInstruction.Options.reg))
				basePart.setReg(spt25LoopInstruction.isReg());
			

			// When the navigation yields null, setCount is skipped and the count widget keeps
			// whatever text it had before.
			if (countSettings.getValue() != null && isAccessible(Spt25ViewsRepository.Spt25LoopInstruction.Operands.count))
				basePart.setCount(EEFConverterUtil.convertToString(EcorePackage.Literals.ESTRING, countSettings.getValue()));
			

			// Same null guard as for count, applied to the lpCntWr operand's string value.
			if (lpCntWrSettings.getValue() != null && isAccessible(Spt25ViewsRepository.Spt25LoopInstruction.Operands.lpCntWr))
				basePart.setLpCntWr(EEFConverterUtil.convertToString(EcorePackage.Literals.ESTRING, lpCntWrSettings.getValue()));
			

			// init values for referenced views
			if (isAccessible(Spt25ViewsRepository.Spt25LoopInstruction.Flow.container)) {
				// Wraps the single container reference so the combo can read and set it.
				this.containerSettings = new EObjectFlatComboSettings(spt25LoopInstruction,
						new EReference[] {GasPackage.eINSTANCE.getGasStatement_Container()} );
				// The part gets the settings before its button mode is set, so it knows the
				// reference it browses.
				basePart.initContainer(containerSettings);
		        // Set the default mode to BROWSE
		        basePart.setContainerButtonMode(ButtonsModeEnum.BROWSE);
			}
			// Built only when the predecessor editor is accessible; an event for this editor that
			// arrives otherwise finds predessorSettings null.
			if (isAccessible(Spt25ViewsRepository.Spt25LoopInstruction.Flow.predecessor)) {
				this.predessorSettings = new EObjectFlatComboSettings(spt25LoopInstruction,
						new EReference[] {GasPackage.eINSTANCE.getGasStatement_Predecessor()} );
				basePart.initPredecessor(predessorSettings);
		        // Set the default mode to BROWSE
		        basePart.setPredecessorButtonMode(ButtonsModeEnum.BROWSE);
			}
			// Mirrors the predecessor setup, but for the successor reference.
			if (isAccessible(Spt25ViewsRepository.Spt25LoopInstruction.Flow.successor)) {
				this.successorSettings = new EObjectFlatComboSettings(spt25LoopInstruction,
						new EReference[] {GasPackage.eINSTANCE.getGasStatement_Successor()} );
				basePart.initSuccessor(successorSettings);
		        // Set the default mode to BROWSE
		        basePart.setSuccessorButtonMode(ButtonsModeEnum.BROWSE);
			}
			// The table reads the instruction's statements through this settings object;
			// updatePart later asks it to refresh on statement changes.
			if (isAccessible(Spt25ViewsRepository.Spt25LoopInstruction.Flow.instructions)) {
				this.instructionsSettings = new ReferencesTableSettings(spt25LoopInstruction, 
						new EReference[] { GasPackage.eINSTANCE.getGasStatementContainer_Statements() });
				basePart.initInstructions(instructionsSettings);
			}
			
			// The comment text goes through EcoreUtil here, while the other strings in this method
			// go through EEFConverterUtil.
			if (isAccessible(Spt25ViewsRepository.Spt25LoopInstruction.comment))
				basePart.setComment(EcoreUtil.convertToString(EcorePackage.Literals.ESTRING, spt25LoopInstruction.getComment()));
			// init filters
			if (isAccessible(Spt25ViewsRepository.Spt25LoopInstruction.Flow.instructions))
				basePart.addFilterToInstructions(new ViewerFilter() {
					
					/**
					 * {@inheritDoc}
					 */
					public boolean select(Viewer viewer, Object parentElement, Object element) {
						// Keeps GasStatement elements plus the empty-string entry; for example, ""
						// passes, "x" is rejected, and a non-statement EObject is rejected.
						return ((element instanceof String && element.equals("")) || element instanceof GasStatement);
					}
					
				});
			
		}
		setInitializing(false);
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	protected boolean shouldProcess(IPropertiesEditionEvent event) {
		// Operand editors are processed only when the value actually changes. With current "10"
		// and new "10" the result is false; with current null, a null new value gives false and
		// "5" gives true.
		if (event.getAffectedEditor() == Spt25ViewsRepository.Spt25LoopInstruction.Operands.count) {
			return countSettings.getValue() == null ? event.getNewValue() != null : !countSettings.getValue().equals(event.getNewValue());
		} else if (event.getAffectedEditor() == Spt25ViewsRepository.Spt25LoopInstruction.Operands.lpCntWr) {
			return lpCntWrSettings.getValue() == null ? event.getNewValue() != null : !lpCntWrSettings.getValue().equals(event.getNewValue());
		} else {
			// Editors other than the two operands use the superclass decision.
			return super.shouldProcess(event);
		}
	}

	/**
	 * {@inheritDoc}
	 */
	public EStructuralFeature associatedFeature(Object editorKey) {
		// Editor keys are matched by identity against the repository constants, and each one maps
		// to its model feature.
		if (editorKey == Spt25ViewsRepository.Spt25LoopInstruction.name) {
			return GasPackage.eINSTANCE.getGasStatement_Name();
		}
		if (editorKey == Spt25ViewsRepository.Spt25LoopInstruction.label) {
			return GasPackage.eINSTANCE.getGasStatement_Label();
		}
		if (editorKey == Spt25ViewsRepository.Spt25LoopInstruction.Options.reg) {
			return Spt25Package.eINSTANCE.getSpt25LoopInstruction_Reg();
		}
		if (editorKey == Spt25ViewsRepository.Spt25LoopInstruction.Flow.container) {
			return GasPackage.eINSTANCE.getGasStatement_Container();
		}
		if (editorKey == Spt25ViewsRepository.Spt25LoopInstruction.Flow.predecessor) {
			return GasPackage.eINSTANCE.getGasStatement_Predecessor();
		}
		if (editorKey == Spt25ViewsRepository.Spt25LoopInstruction.Flow.successor) {
			return GasPackage.eINSTANCE.getGasStatement_Successor();
		}
		// The instructions editor maps to the statements feature of the container type, not to a
		// feature of GasStatement.
		if (editorKey == Spt25ViewsRepository.Spt25LoopInstruction.Flow.instructions) {
			return GasPackage.eINSTANCE.getGasStatementContainer_Statements();
		}
		
		if (editorKey == Spt25ViewsRepository.Spt25LoopInstruction.comment) {
			return GasPackage.eINSTANCE.getGasStatement_Comment();
		}
		// Count and lpCntWr have no entry here and fall through to the superclass, because their
		// values are reached through the navigation settings.
		return super.associatedFeature(editorKey);
	}

	/**
	 * {@inheritDoc}
	 */
	public void updateSemanticModel(final IPropertiesEditionEvent event) {
		// Only label, reg, count, lpCntWr, predecessor, successor and comment are written in this
		// method; events for other editors leave the model unchanged here.
		final Spt25LoopInstruction spt25LoopInstruction = (Spt25LoopInstruction) semanticObject;
		if (Spt25ViewsRepository.Spt25LoopInstruction.label == event.getAffectedEditor()) {
			spt25LoopInstruction.setLabel((String) EEFConverterUtil.createFromString(EcorePackage.Literals.ESTRING, (String) event.getNewValue()));
		}
		if (Spt25ViewsRepository.Spt25LoopInstruction.Options.reg == event.getAffectedEditor()) {
			// The new value must already be a Boolean, or the cast throws.
			spt25LoopInstruction.setReg((Boolean)event.getNewValue());
		}
		if (Spt25ViewsRepository.Spt25LoopInstruction.Operands.count == event.getAffectedEditor()) {
			// setValue follows the same path used for reading, so the text lands in the string
			// value of loop-count element 0.
			countSettings.setValue((String) EEFConverterUtil.createFromString(EcorePackage.Literals.ESTRING, (String) event.getNewValue()));
		}
		if (Spt25ViewsRepository.Spt25LoopInstruction.Operands.lpCntWr == event.getAffectedEditor()) {
			lpCntWrSettings.setValue((String) EEFConverterUtil.createFromString(EcorePackage.Literals.ESTRING, (String) event.getNewValue()));
		}
		
		// Event kind 1 sets the reference to the chosen statement and kind 3 launches creation;
		// any other kind does nothing for this editor.
		if (Spt25ViewsRepository.Spt25LoopInstruction.Flow.predecessor == event.getAffectedEditor()) {
			// kind 1: set the reference, kind 3: add a new element
			if (event.getKind() == 1) {
				// The cast requires the selected value to be a GasStatement or null.
				predessorSettings.setToReference((GasStatement) event.getNewValue());
			} else if (event.getKind() == 3) {
				// Starts the create wizard for this element.
				EReferencePropertiesEditionContext context = new EReferencePropertiesEditionContext(editingContext, this, predessorSettings, editingContext.getAdapterFactory());
		        // The provider is looked up through the adapter factory for the edited object.
		        PropertiesEditingProvider provider = (PropertiesEditingProvider)editingContext.getAdapterFactory().adapt(semanticObject, PropertiesEditingProvider.class);
		        // Creation runs only if a provider exists and returns a CreateEditingPolicy; in
		        // every other case the event is silently ignored.
		        if (provider != null) {
		            PropertiesEditingPolicy policy = provider.getPolicy(context);
		            if (policy instanceof CreateEditingPolicy) {
		                policy.execute();
		            }
		        }
			}
		}
		// Same kind handling as the predecessor branch, but applied through successorSettings.
		if (Spt25ViewsRepository.Spt25LoopInstruction.Flow.successor == event.getAffectedEditor()) {
			if (event.getKind() == 1) {
				successorSettings.setToReference((GasStatement) event.getNewValue());
			} else if (event.getKind() == 3) {
				// Starts the create wizard for this element.
				EReferencePropertiesEditionContext context = new EReferencePropertiesEditionContext(editingContext, this, successorSettings, editingContext.getAdapterFactory());
		        PropertiesEditingProvider provider = (PropertiesEditingProvider)editingContext.getAdapterFactory().adapt(semanticObject, PropertiesEditingProvider.class);
		        if (provider != null) {
		            PropertiesEditingPolicy policy = provider.getPolicy(context);
		            if (policy instanceof CreateEditingPolicy) {
		                policy.execute();
		            }
		        }
			}
		}
		
		// The converted comment string is written straight to the instruction.
		if (Spt25ViewsRepository.Spt25LoopInstruction.comment == event.getAffectedEditor()) {
			spt25LoopInstruction.setComment((String) EEFConverterUtil.createFromString(EcorePackage.Literals.ESTRING, (String) event.getNewValue()));
		}
		
	}

	/**
	 * {@inheritDoc}
	 */
	public void updatePart(Notification msg) {
		// The superclass handles the notification first; the widget refresh below runs only while
		// the part is visible.
		super.updatePart(msg);
		if (editingPart.isVisible()) {
			// editingPart was already dereferenced in the visibility check, so basePart is
			// non-null from here on.
			Spt25LoopInstructionPropertiesEditionPart basePart = (Spt25LoopInstructionPropertiesEditionPart)editingPart;
			// Reacts only to name changes on the edited object itself; a null new value shows as
			// an empty field.
			if (GasPackage.eINSTANCE.getGasStatement_Name().equals(msg.getFeature()) && msg.getNotifier().equals(semanticObject) && basePart != null && isAccessible(Spt25ViewsRepository.Spt25LoopInstruction.name)) {
				if (msg.getNewValue() != null) {
					basePart.setName(EcoreUtil.convertToString(EcorePackage.Literals.ESTRING, msg.getNewValue()));
				} else {
					basePart.setName("");
				}
			}
			if (GasPackage.eINSTANCE.getGasStatement_Label().equals(msg.getFeature()) && msg.getNotifier().equals(semanticObject) && basePart != null && isAccessible(Spt25ViewsRepository.Spt25LoopInstruction.label)) {
				if (msg.getNewValue() != null) {
					basePart.setLabel(EcoreUtil.convertToString(EcorePackage.Literals.ESTRING, msg.getNewValue()));
				} else {
					basePart.setLabel("");
				}
			}
			// Unlike the text fields, reg has no null fallback; the new value is passed on as a
			// Boolean.
			if (Spt25Package.eINSTANCE.getSpt25LoopInstruction_Reg().equals(msg.getFeature()) && msg.getNotifier().equals(semanticObject) && basePart != null && isAccessible(Spt25ViewsRepository.Spt25LoopInstruction.Options.reg))
				basePart.setReg((Boolean)msg.getNewValue());
			// Notifications whose new value is an EObject, such as swapping the operand object
			// itself, are skipped. isAffectingEvent checks that the change lies on the count
			// navigation path, because the string-value feature is shared by both operands.
			if (!(msg.getNewValue() instanceof EObject) && countSettings.isAffectingEvent(msg) && basePart != null && isAccessible(Spt25ViewsRepository.Spt25LoopInstruction.Operands.count)) {
				if (msg.getNewValue() != null) {
					basePart.setCount(EcoreUtil.convertToString(EcorePackage.Literals.ESTRING, msg.getNewValue()));
				} else {
					basePart.setCount("");
				}
			}
			// Same rule as for count, matched against the lpCntWr path so a change to one operand
			// does not overwrite the other widget.
			if (!(msg.getNewValue() instanceof EObject) && lpCntWrSettings.isAffectingEvent(msg) && basePart != null && isAccessible(Spt25ViewsRepository.Spt25LoopInstruction.Operands.lpCntWr)) {
				if (msg.getNewValue() != null) {
					basePart.setLpCntWr(EcoreUtil.convertToString(EcorePackage.Literals.ESTRING, msg.getNewValue()));
				} else {
					basePart.setLpCntWr("");
				}
			}
			
			// The flow references are not filtered by notifier, so any notification carrying these
			// features refreshes the combos.
			if (GasPackage.eINSTANCE.getGasStatement_Container().equals(msg.getFeature()) && basePart != null && isAccessible(Spt25ViewsRepository.Spt25LoopInstruction.Flow.container))
				basePart.setContainer((EObject)msg.getNewValue());
			if (GasPackage.eINSTANCE.getGasStatement_Predecessor().equals(msg.getFeature()) && basePart != null && isAccessible(Spt25ViewsRepository.Spt25LoopInstruction.Flow.predecessor))
				basePart.setPredecessor((EObject)msg.getNewValue());
			if (GasPackage.eINSTANCE.getGasStatement_Successor().equals(msg.getFeature()) && basePart != null && isAccessible(Spt25ViewsRepository.Spt25LoopInstruction.Flow.successor))
				basePart.setSuccessor((EObject)msg.getNewValue());
			// A change to the statements list triggers a full table refresh rather than a
			// single-row update.
			if (GasPackage.eINSTANCE.getGasStatementContainer_Statements().equals(msg.getFeature()) && isAccessible(Spt25ViewsRepository.Spt25LoopInstruction.Flow.instructions))
				basePart.updateInstructions();
			
			// Comment follows the name pattern: only notifications from the edited object are
			// used, and null becomes an empty field.
			if (GasPackage.eINSTANCE.getGasStatement_Comment().equals(msg.getFeature()) && msg.getNotifier().equals(semanticObject) && basePart != null && isAccessible(Spt25ViewsRepository.Spt25LoopInstruction.comment)) {
				if (msg.getNewValue() != null) {
					basePart.setComment(EcoreUtil.convertToString(EcorePackage.Literals.ESTRING, msg.getNewValue()));
				} else {
					basePart.setComment("");
				}
			}
		}
		
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	protected NotificationFilter[] getNotificationFilters() {
		// Only notifications on these features reach updatePart. The string-value feature is
		// listed twice, once for each operand, which means changes raised by the operand objects
		// also get through.
		NotificationFilter filter = new EStructuralFeatureNotificationFilter(
			GasPackage.eINSTANCE.getGasStatement_Name(),
			GasPackage.eINSTANCE.getGasStatement_Label(),
			Spt25Package.eINSTANCE.getSpt25LoopInstruction_Reg(),			
			SptProgramPackage.eINSTANCE.getSptStringOperand_StringValue(),
			SptProgramPackage.eINSTANCE.getSptStringOperand_StringValue(),
			
			GasPackage.eINSTANCE.getGasStatement_Container(),
			GasPackage.eINSTANCE.getGasStatement_Predecessor(),
			GasPackage.eINSTANCE.getGasStatement_Successor(),
			GasPackage.eINSTANCE.getGasStatementContainer_Statements(),
			
			GasPackage.eINSTANCE.getGasStatement_Comment()		);
		// A single filter covers every watched feature.
		return new NotificationFilter[] {filter,};
	}

	/**
	 * {@inheritDoc}
	 */
	public boolean isRequired(Object key, int kind) {
		// Name, count and lpCntWr are reported as required for every kind; all other keys are
		// optional.
		if (key == Spt25ViewsRepository.Spt25LoopInstruction.name
			|| key == Spt25ViewsRepository.Spt25LoopInstruction.Operands.count
			|| key == Spt25ViewsRepository.Spt25LoopInstruction.Operands.lpCntWr
				)
			return true;
		return false;
	}

	/**
	 * {@inheritDoc}
	 */
	public Diagnostic validateValue(IPropertiesEditionEvent event) {
		// A null new value skips every check and returns OK.
		Diagnostic ret = Diagnostic.OK_INSTANCE;
		if (event.getNewValue() != null) {
			try {
				
				Object newValue = null;
				// Each branch converts a String into the attribute's data type before validating,
				// so typed input is checked as the model would store it.
				if (Spt25ViewsRepository.Spt25LoopInstruction.name == event.getAffectedEditor()) {
					newValue = event.getNewValue();
					if (newValue instanceof String) {
						newValue = EEFConverterUtil.createFromString(GasPackage.eINSTANCE.getGasStatement_Name()
								.getEAttributeType(), (String)newValue);
					}
					ret = Diagnostician.INSTANCE.validate(GasPackage.eINSTANCE.getGasStatement_Name().getEAttributeType(), newValue);
				}
				if (Spt25ViewsRepository.Spt25LoopInstruction.label == event.getAffectedEditor()) {
					newValue = event.getNewValue();
					if (newValue instanceof String) {
						newValue = EEFConverterUtil.createFromString(GasPackage.eINSTANCE.getGasStatement_Label()
								.getEAttributeType(), (String)newValue);
					}
					ret = Diagnostician.INSTANCE.validate(GasPackage.eINSTANCE.getGasStatement_Label().getEAttributeType(), newValue);
				}
				if (Spt25ViewsRepository.Spt25LoopInstruction.Options.reg == event.getAffectedEditor()) {
					newValue = event.getNewValue();
					if (newValue instanceof String) {
						newValue = EEFConverterUtil.createFromString(Spt25Package.eINSTANCE.getSpt25LoopInstruction_Reg()
								.getEAttributeType(), (String)newValue);
					}
					ret = Diagnostician.INSTANCE.validate(Spt25Package.eINSTANCE.getSpt25LoopInstruction_Reg().getEAttributeType(), newValue);
				}
				// Both operands are validated against the string-value attribute's type, because
				// that is the feature the navigation settings write.
				if (Spt25ViewsRepository.Spt25LoopInstruction.Operands.count == event.getAffectedEditor()) {
					newValue = event.getNewValue();
					if (newValue instanceof String) {
						newValue = EEFConverterUtil.createFromString(SptProgramPackage.eINSTANCE.getSptStringOperand_StringValue()
								.getEAttributeType(), (String)newValue);
					}
					ret = Diagnostician.INSTANCE.validate(SptProgramPackage.eINSTANCE.getSptStringOperand_StringValue().getEAttributeType(), newValue);
				}
				if (Spt25ViewsRepository.Spt25LoopInstruction.Operands.lpCntWr == event.getAffectedEditor()) {
					newValue = event.getNewValue();
					if (newValue instanceof String) {
						newValue = EEFConverterUtil.createFromString(SptProgramPackage.eINSTANCE.getSptStringOperand_StringValue()
								.getEAttributeType(), (String)newValue);
					}
					ret = Diagnostician.INSTANCE.validate(SptProgramPackage.eINSTANCE.getSptStringOperand_StringValue().getEAttributeType(), newValue);
				}
				
				// Editors with no branch here keep the OK result.
				if (Spt25ViewsRepository.Spt25LoopInstruction.comment == event.getAffectedEditor()) {
					newValue = event.getNewValue();
					if (newValue instanceof String) {
						newValue = EEFConverterUtil.createFromString(GasPackage.eINSTANCE.getGasStatement_Comment()
								.getEAttributeType(), (String)newValue);
					}
					ret = Diagnostician.INSTANCE.validate(GasPackage.eINSTANCE.getGasStatement_Comment().getEAttributeType(), newValue);
				}
			} catch (IllegalArgumentException iae) {
				// A string that cannot be converted raises IllegalArgumentException, which is
				// returned as an error diagnostic instead of being thrown.
				ret = BasicDiagnostic.toDiagnostic(iae);
			} catch (WrappedException we) {
				// A wrapped exception from conversion or validation is likewise turned into a
				// diagnostic.
				ret = BasicDiagnostic.toDiagnostic(we);
			}
		}
		return ret;
	}

	/**
	 * Returns the same settings instance the component itself uses to read and write the count
	 * operand.
	 */
	public EEFEditorSettingsBuilder.EEFEditorSettingsImpl getCountSettings() {
		return countSettings;
	}

	/**
	 * Returns the instance behind lpCntWr reads and writes, so changes made through it affect this
	 * component.
	 */
	public EEFEditorSettingsBuilder.EEFEditorSettingsImpl getLpCntWrSettings() {
		return lpCntWrSettings;
	}

}
