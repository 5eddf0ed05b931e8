/*
 * Binds a GAS global directive model object to one properties-editing part and moves values both
 * ways between the model and the widgets. initPart fills the part from the object's name, label,
 * comment and symbol, and from its container, predecessor and successor references.
 * updateSemanticModel writes edited label, comment and symbol text back to the object. updatePart
 * refreshes widgets when model notifications pass the filter from getNotificationFilters.
 * associatedFeature and validateValue map editor keys to model features and check typed values,
 * and isRequired marks name and symbol as mandatory.
 */
package com.ralvelor.s32ds.gte.gas.components;

import com.ralvelor.s32ds.gte.gas.GasGlobalDirective;
import com.ralvelor.s32ds.gte.gas.GasPackage;
import com.ralvelor.s32ds.gte.gas.parts.GasGlobalDirectivePropertiesEditionPart;
import com.ralvelor.s32ds.gte.gas.parts.GasViewsRepository;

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
import org.eclipse.emf.eef.runtime.impl.components.SinglePartPropertiesEditingComponent;
import org.eclipse.emf.eef.runtime.impl.utils.EEFConverterUtil;
import org.eclipse.emf.eef.runtime.ui.widgets.ButtonsModeEnum;
import org.eclipse.emf.eef.runtime.ui.widgets.eobjflatcombo.EObjectFlatComboSettings;

public class GasGlobalDirectivePropertiesEditionComponent extends SinglePartPropertiesEditingComponent {

	
	/**
	 * Key of the only part this component manages; the constructor puts it in the parts array.
	 */
	public static String BASE_PART = "Base";


	/**
	 * Settings for the container flat combo
	 */
	private EObjectFlatComboSettings containerSettings;
	
	/**
	 * Settings for the predecessor flat combo
	 */
	private EObjectFlatComboSettings predecessorSettings;
	
	/**
	 * Settings for the successor flat combo
	 */
	private EObjectFlatComboSettings successorSettings;
	
	
	/**
	 * Creates the component for the given GAS global directive.
	 * 
	 */
	public GasGlobalDirectivePropertiesEditionComponent(PropertiesEditingContext editingContext, EObject gasGlobalDirective, String editing_mode) {
		// The partKey set below must be in place before initPart runs, because initPart compares
		// its key argument to partKey by identity and does nothing when they differ.
		super(editingContext, gasGlobalDirective, editing_mode);
		parts = new String[] { BASE_PART };
		repositoryKey = GasViewsRepository.class;
		partKey = GasViewsRepository.GasGlobalDirective.class;
	}

	
	/**
	 * {@inheritDoc}
	 * 
	 * @see org.eclipse.emf.eef.runtime.api.component.IPropertiesEditionComponent#initPart(java.lang.Object, int, org.eclipse.emf.ecore.EObject, org.eclipse.emf.ecore.resource.ResourceSet)
	 * 
	 */
	public void initPart(Object key, int kind, EObject element, ResourceSet allResource) {
		// The flag stays raised while widget values are pushed from the model, so the component
		// can tell these programmatic changes apart from user edits; it is lowered at the end even
		// when nothing was initialized.
		setInitializing(true);
		if (editingPart != null && key == partKey) {
			editingPart.setContext(element, allResource);
			
			// Both casts assume the element is a GasGlobalDirective and the part implements the
			// matching part interface; any other type throws ClassCastException here.
			GasGlobalDirective gasGlobalDirective = (GasGlobalDirective)element;
			GasGlobalDirectivePropertiesEditionPart basePart = (GasGlobalDirectivePropertiesEditionPart)editingPart;
			// init values
			if (isAccessible(GasViewsRepository.GasGlobalDirective.name))
				basePart.setName(EEFConverterUtil.convertToString(EcorePackage.Literals.ESTRING, gasGlobalDirective.getName()));
			
			// Each widget is filled only when its editor key is accessible in the current view, so
			// hidden fields are skipped and left untouched.
			if (isAccessible(GasViewsRepository.GasGlobalDirective.label))
				basePart.setLabel(EEFConverterUtil.convertToString(EcorePackage.Literals.ESTRING, gasGlobalDirective.getLabel()));
			
			// The comment is converted through EcoreUtil rather than EEFConverterUtil, unlike the
			// neighbouring string fields.
			if (isAccessible(GasViewsRepository.GasGlobalDirective.comment))
				basePart.setComment(EcoreUtil.convertToString(EcorePackage.Literals.ESTRING, gasGlobalDirective.getComment()));
			
			// The three reference combos each get settings built on this directive with one
			// reference; when an editor is not accessible, its settings field stays null.
			if (isAccessible(GasViewsRepository.GasGlobalDirective.Flow.container)) {
				containerSettings = new EObjectFlatComboSettings(gasGlobalDirective, new EReference[]{ GasPackage.eINSTANCE.getGasStatement_Container() });
				// Button mode BROWSE is applied right after initialization.
				basePart.initContainer(containerSettings);
				
				// Start of user code for container part init
				basePart.setContainerButtonMode(ButtonsModeEnum.BROWSE);
				// End of user code
			}
			if (isAccessible(GasViewsRepository.GasGlobalDirective.Flow.predecessor)) {
				predecessorSettings = new EObjectFlatComboSettings(gasGlobalDirective, new EReference[]{ GasPackage.eINSTANCE.getGasStatement_Predecessor() });
				basePart.initPredecessor(predecessorSettings);
				
				// Start of user code for predecessor part init
				basePart.setPredecessorButtonMode(ButtonsModeEnum.BROWSE);
				// End of user code
			}
			if (isAccessible(GasViewsRepository.GasGlobalDirective.Flow.successor)) {
				successorSettings = new EObjectFlatComboSettings(gasGlobalDirective, new EReference[]{ GasPackage.eINSTANCE.getGasStatement_Successor() });
				basePart.initSuccessor(successorSettings);
				
				// Start of user code for successor part init
				basePart.setSuccessorButtonMode(ButtonsModeEnum.BROWSE);
				// End of user code
			}
			
			// The symbol is the only value here read from a GasGlobalDirective feature; every
			// other value comes from a GasStatement feature.
			if (isAccessible(GasViewsRepository.GasGlobalDirective.symbol))
				basePart.setSymbol(EEFConverterUtil.convertToString(EcorePackage.Literals.ESTRING, gasGlobalDirective.getSymbol()));
			
		}
		setInitializing(false);
	}




	/**
	 * {@inheritDoc}
	 * 
	 * @see org.eclipse.emf.eef.runtime.api.component.IPropertiesEditionComponent#associatedFeature(java.lang.Object)
	 */
	public EStructuralFeature associatedFeature(Object editorKey) {
		// Editor keys are matched by identity, and the first match wins; a key not listed falls
		// through to the superclass mapping.
		if (editorKey == GasViewsRepository.GasGlobalDirective.name) {
			return GasPackage.eINSTANCE.getGasStatement_Name();
		}
		if (editorKey == GasViewsRepository.GasGlobalDirective.label) {
			return GasPackage.eINSTANCE.getGasStatement_Label();
		}
		if (editorKey == GasViewsRepository.GasGlobalDirective.comment) {
			return GasPackage.eINSTANCE.getGasStatement_Comment();
		}
		if (editorKey == GasViewsRepository.GasGlobalDirective.Flow.container) {
			return GasPackage.eINSTANCE.getGasStatement_Container();
		}
		if (editorKey == GasViewsRepository.GasGlobalDirective.Flow.predecessor) {
			return GasPackage.eINSTANCE.getGasStatement_Predecessor();
		}
		if (editorKey == GasViewsRepository.GasGlobalDirective.Flow.successor) {
			return GasPackage.eINSTANCE.getGasStatement_Successor();
		}
		if (editorKey == GasViewsRepository.GasGlobalDirective.symbol) {
			// Symbol maps to the directive's own feature, while the six keys above map to
			// inherited GasStatement features.
			return GasPackage.eINSTANCE.getGasGlobalDirective_Symbol();
		}
		return super.associatedFeature(editorKey);
	}
	
	/**
	 * {@inheritDoc}
	 * 
	 * @see org.eclipse.emf.eef.runtime.api.component.IPropertiesEditionComponent#updateSemanticModel(org.eclipse.emf.eef.runtime.api.notify.IPropertiesEditionEvent)
	 * 
	 */
	public void updateSemanticModel(final IPropertiesEditionEvent event) {
		// Only label, comment and symbol events write to the model here; events from the name,
		// container, predecessor and successor editors leave the object unchanged in this method.
		GasGlobalDirective gasGlobalDirective = (GasGlobalDirective)semanticObject;
		if (GasViewsRepository.GasGlobalDirective.label == event.getAffectedEditor()) {
			// The new value is cast to String before conversion, so a non-String value from the
			// editor raises ClassCastException.
			gasGlobalDirective.setLabel((java.lang.String)EEFConverterUtil.createFromString(EcorePackage.Literals.ESTRING, (String)event.getNewValue()));
		}
		if (GasViewsRepository.GasGlobalDirective.comment == event.getAffectedEditor()) {
			gasGlobalDirective.setComment((java.lang.String)EEFConverterUtil.createFromString(EcorePackage.Literals.ESTRING, (String)event.getNewValue()));
		}
		if (GasViewsRepository.GasGlobalDirective.symbol == event.getAffectedEditor()) {
			gasGlobalDirective.setSymbol((java.lang.String)EEFConverterUtil.createFromString(EcorePackage.Literals.ESTRING, (String)event.getNewValue()));
		}
	}


	/**
	 * {@inheritDoc}
	 * 
	 * @see org.eclipse.emf.eef.runtime.api.component.IPropertiesEditionComponent#updatePart(org.eclipse.emf.common.notify.Notification)
	 */
	public void updatePart(Notification msg) {
		// Superclass handling runs first; widgets are refreshed below only when the part is
		// visible.
		super.updatePart(msg);
		if (editingPart.isVisible()) {
			GasGlobalDirectivePropertiesEditionPart basePart = (GasGlobalDirectivePropertiesEditionPart)editingPart;
			// Attribute branches also require the notifier to be this semantic object, so changes
			// on other objects with the same feature are ignored.
			if (GasPackage.eINSTANCE.getGasStatement_Name().equals(msg.getFeature()) && msg.getNotifier().equals(semanticObject) && basePart != null && isAccessible(GasViewsRepository.GasGlobalDirective.name)) {
				if (msg.getNewValue() != null) {
					// A null new value becomes an empty string in the widget; for example,
					// unsetting the name yields setName("").
					basePart.setName(EcoreUtil.convertToString(EcorePackage.Literals.ESTRING, msg.getNewValue()));
				} else {
					basePart.setName("");
				}
			}
			if (GasPackage.eINSTANCE.getGasStatement_Label().equals(msg.getFeature()) && msg.getNotifier().equals(semanticObject) && basePart != null && isAccessible(GasViewsRepository.GasGlobalDirective.label)) {
				if (msg.getNewValue() != null) {
					basePart.setLabel(EcoreUtil.convertToString(EcorePackage.Literals.ESTRING, msg.getNewValue()));
				} else {
					basePart.setLabel("");
				}
			}
			if (GasPackage.eINSTANCE.getGasStatement_Comment().equals(msg.getFeature()) && msg.getNotifier().equals(semanticObject) && basePart != null && isAccessible(GasViewsRepository.GasGlobalDirective.comment)) {
				if (msg.getNewValue() != null) {
					basePart.setComment(EcoreUtil.convertToString(EcorePackage.Literals.ESTRING, msg.getNewValue()));
				} else {
					basePart.setComment("");
				}
			}
			// Reference branches do not check the notifier, and a null new value is passed through
			// as-is to clear the combo.
			if (GasPackage.eINSTANCE.getGasStatement_Container().equals(msg.getFeature()) && basePart != null && isAccessible(GasViewsRepository.GasGlobalDirective.Flow.container))
				basePart.setContainer((EObject)msg.getNewValue());	
			if (GasPackage.eINSTANCE.getGasStatement_Predecessor().equals(msg.getFeature()) && basePart != null && isAccessible(GasViewsRepository.GasGlobalDirective.Flow.predecessor))
				basePart.setPredecessor((EObject)msg.getNewValue());	
			if (GasPackage.eINSTANCE.getGasStatement_Successor().equals(msg.getFeature()) && basePart != null && isAccessible(GasViewsRepository.GasGlobalDirective.Flow.successor))
				basePart.setSuccessor((EObject)msg.getNewValue());	
			if (GasPackage.eINSTANCE.getGasGlobalDirective_Symbol().equals(msg.getFeature()) && msg.getNotifier().equals(semanticObject) && basePart != null && isAccessible(GasViewsRepository.GasGlobalDirective.symbol)) {
				if (msg.getNewValue() != null) {
					basePart.setSymbol(EcoreUtil.convertToString(EcorePackage.Literals.ESTRING, msg.getNewValue()));
				} else {
					basePart.setSymbol("");
				}
			}
			
		}
	}






	/**
	 * {@inheritDoc}
	 */
	@Override
	protected NotificationFilter[] getNotificationFilters() {		
		// One filter lists all seven features that updatePart handles, so notifications about any
		// other feature are dropped before updatePart sees them.
		NotificationFilter filter = new EStructuralFeatureNotificationFilter(
				GasPackage.eINSTANCE.getGasStatement_Name(), 
				GasPackage.eINSTANCE.getGasStatement_Label(), 
				GasPackage.eINSTANCE.getGasStatement_Comment(), 
				GasPackage.eINSTANCE.getGasStatement_Container(), 
				GasPackage.eINSTANCE.getGasStatement_Predecessor(), 
				GasPackage.eINSTANCE.getGasStatement_Successor(), 
				GasPackage.eINSTANCE.getGasGlobalDirective_Symbol());
		return new NotificationFilter[] {filter,};
	}

	/**
	 * {@inheritDoc}
	 * 
	 * @see org.eclipse.emf.eef.runtime.api.component.IPropertiesEditionComponent#isRequired(java.lang.Object, int)
	 *  
	 */
	public boolean isRequired(Object key, int kind) {
		
		
		// Only the name and symbol editors are required; the kind argument is not consulted.
		return 
			key == GasViewsRepository.GasGlobalDirective.name
			 || key == GasViewsRepository.GasGlobalDirective.symbol 
			;
	}

	/**
	 * {@inheritDoc}
	 * 
	 * @see org.eclipse.emf.eef.runtime.api.component.IPropertiesEditionComponent#validateValue(org.eclipse.emf.eef.runtime.api.notify.IPropertiesEditionEvent)
	 * 
	 */
	public org.eclipse.emf.common.util.Diagnostic validateValue(IPropertiesEditionEvent event) {
		// A null new value skips all checks and returns OK.
		Diagnostic ret = Diagnostic.OK_INSTANCE;
		if (event.getNewValue() != null) {
			try {
				if (GasViewsRepository.GasGlobalDirective.name == event.getAffectedEditor()) {
					Object newValue = event.getNewValue();
					// Text from the widget is first converted to the attribute's data type, and
					// the result is validated against that type. For a value that is already
					// typed, the conversion is skipped.
					if (newValue instanceof String) {
						newValue = EEFConverterUtil.createFromString(GasPackage.eINSTANCE.getGasStatement_Name().getEAttributeType(), (String)newValue);
					}
					// Each block matches a distinct editor key, so at most one of them sets ret
					// for a given event; editor keys not listed, such as the reference combos,
					// keep OK.
					ret = Diagnostician.INSTANCE.validate(GasPackage.eINSTANCE.getGasStatement_Name().getEAttributeType(), newValue);
				}
				if (GasViewsRepository.GasGlobalDirective.label == event.getAffectedEditor()) {
					Object newValue = event.getNewValue();
					if (newValue instanceof String) {
						newValue = EEFConverterUtil.createFromString(GasPackage.eINSTANCE.getGasStatement_Label().getEAttributeType(), (String)newValue);
					}
					ret = Diagnostician.INSTANCE.validate(GasPackage.eINSTANCE.getGasStatement_Label().getEAttributeType(), newValue);
				}
				if (GasViewsRepository.GasGlobalDirective.comment == event.getAffectedEditor()) {
					Object newValue = event.getNewValue();
					if (newValue instanceof String) {
						newValue = EEFConverterUtil.createFromString(GasPackage.eINSTANCE.getGasStatement_Comment().getEAttributeType(), (String)newValue);
					}
					ret = Diagnostician.INSTANCE.validate(GasPackage.eINSTANCE.getGasStatement_Comment().getEAttributeType(), newValue);
				}
				if (GasViewsRepository.GasGlobalDirective.symbol == event.getAffectedEditor()) {
					Object newValue = event.getNewValue();
					if (newValue instanceof String) {
						newValue = EEFConverterUtil.createFromString(GasPackage.eINSTANCE.getGasGlobalDirective_Symbol().getEAttributeType(), (String)newValue);
					}
					ret = Diagnostician.INSTANCE.validate(GasPackage.eINSTANCE.getGasGlobalDirective_Symbol().getEAttributeType(), newValue);
				}
			} catch (IllegalArgumentException iae) {
				// Conversion or validation failures are returned as a diagnostic instead of
				// propagating to the caller.
				ret = BasicDiagnostic.toDiagnostic(iae);
			} catch (WrappedException we) {
				ret = BasicDiagnostic.toDiagnostic(we);
			}
		}
		return ret;
	}


}
