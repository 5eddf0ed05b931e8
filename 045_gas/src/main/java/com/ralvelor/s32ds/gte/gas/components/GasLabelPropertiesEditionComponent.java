/*
 * Links one GasLabel model object to its single "Base" properties-editing part and copies values
 * both ways. initPart fills the part's widgets from the model, and only for editors the part
 * reports as accessible. updateSemanticModel writes user edits of label, comment and symbol back
 * to the object. updatePart copies model notifications into the widgets, and
 * getNotificationFilters limits those notifications to seven features. associatedFeature maps each
 * editor key to its model feature, while isRequired and validateValue describe and check edits
 * before they are applied.
 */
package com.ralvelor.s32ds.gte.gas.components;

import com.ralvelor.s32ds.gte.gas.GasLabel;
import com.ralvelor.s32ds.gte.gas.GasPackage;
import com.ralvelor.s32ds.gte.gas.parts.GasLabelPropertiesEditionPart;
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

public class GasLabelPropertiesEditionComponent extends SinglePartPropertiesEditingComponent {

	
	/**
	 * Key of the one part this component manages; the constructor makes it the only entry of the
	 * inherited parts array.
	 */
	public static String BASE_PART = "Base";

	
	/**
	 * Settings for container reference
	 */
	private EObjectFlatComboSettings containerSettings;
	
	/**
	 * Settings for predecessor reference
	 */
	private EObjectFlatComboSettings predecessorSettings;
	
	/**
	 * Settings for successor reference
	 */
	private EObjectFlatComboSettings successorSettings;
	
	
	
	/**
	 * Constructor
	 * 
	 */
	public GasLabelPropertiesEditionComponent(PropertiesEditingContext editingContext, EObject gasLabel, String editing_mode) {
		super(editingContext, gasLabel, editing_mode);
		// These inherited fields identify the part; partKey is later compared by reference against
		// the key passed to initPart.
		parts = new String[] { BASE_PART };
		repositoryKey = GasViewsRepository.class;
		partKey = GasViewsRepository.GasLabel.class;
	}

	
	/**
	 * {@inheritDoc}
	 * 
	 * @see org.eclipse.emf.eef.runtime.api.component.IPropertiesEditionComponent#initPart(Object key, int kind, EObject element, ResourceSet allResource)
	 * 
	 */
	public void initPart(Object key, int kind, EObject element, ResourceSet allResource) {
		// The initializing flag stays true while widgets are filled from the model and is cleared
		// at the end, including when the key does not match and nothing is filled.
		setInitializing(true);
		// Keys are compared by identity with GasViewsRepository.GasLabel.class, so any other key,
		// or an absent part, leaves the widgets untouched.
		if (editingPart != null && key == partKey) {
			editingPart.setContext(element, allResource);
			
			// Both casts assume the element is a GasLabel and the part a
			// GasLabelPropertiesEditionPart; any other type throws ClassCastException here.
			GasLabel gasLabel = (GasLabel)element;
			GasLabelPropertiesEditionPart basePart = (GasLabelPropertiesEditionPart)editingPart;
			// init values
			if (isAccessible(GasViewsRepository.GasLabel.name))
				basePart.setName(EEFConverterUtil.convertToString(EcorePackage.Literals.ESTRING, gasLabel.getName()));
			
			if (isAccessible(GasViewsRepository.GasLabel.label))
				basePart.setLabel(EEFConverterUtil.convertToString(EcorePackage.Literals.ESTRING, gasLabel.getLabel()));
			
			// Unlike name, label and symbol, the comment string is produced with
			// EcoreUtil.convertToString instead of EEFConverterUtil.
			if (isAccessible(GasViewsRepository.GasLabel.comment))
				basePart.setComment(EcoreUtil.convertToString(EcorePackage.Literals.ESTRING, gasLabel.getComment()));
			
			if (isAccessible(GasViewsRepository.GasLabel.Flow.container)) {
				// Each reference editor gets a fresh settings object bound to this label and
				// exactly one reference, kept in its field and shown with browse-style buttons.
				containerSettings = new EObjectFlatComboSettings(gasLabel, new EReference[]{GasPackage.eINSTANCE.getGasStatement_Container()});
				basePart.initContainer(containerSettings);
				basePart.setContainerButtonMode(ButtonsModeEnum.BROWSE);
			}
			
			if (isAccessible(GasViewsRepository.GasLabel.Flow.predecessor)) {
				predecessorSettings = new EObjectFlatComboSettings(gasLabel, new EReference[]{GasPackage.eINSTANCE.getGasStatement_Predecessor()});
				basePart.initPredecessor(predecessorSettings);
				basePart.setPredecessorButtonMode(ButtonsModeEnum.BROWSE);
			}
			
			if (isAccessible(GasViewsRepository.GasLabel.Flow.successor)) {
				successorSettings = new EObjectFlatComboSettings(gasLabel, new EReference[]{GasPackage.eINSTANCE.getGasStatement_Successor()});
				basePart.initSuccessor(successorSettings);
				basePart.setSuccessorButtonMode(ButtonsModeEnum.BROWSE);
			}
			
			// Symbol is read through a GasLabel getter, while the other values come from features
			// declared on GasStatement.
			if (isAccessible(GasViewsRepository.GasLabel.symbol))
				basePart.setSymbol(EEFConverterUtil.convertToString(EcorePackage.Literals.ESTRING, gasLabel.getSymbol()));
			
		}
		setInitializing(false);
	}



	/**
	 * {@inheritDoc}
	 * 
	 * @see org.eclipse.emf.eef.runtime.impl.components.StandardPropertiesEditionComponent#associatedFeature(java.lang.Object)
	 */
	public EStructuralFeature associatedFeature(Object editorKey) {
		// Keys are matched by identity, and each of the seven editors yields the feature it
		// displays; an unknown key falls through to the superclass.
		if (editorKey == GasViewsRepository.GasLabel.name) {
			return GasPackage.eINSTANCE.getGasStatement_Name();
		}
		if (editorKey == GasViewsRepository.GasLabel.label) {
			return GasPackage.eINSTANCE.getGasStatement_Label();
		}
		if (editorKey == GasViewsRepository.GasLabel.comment) {
			return GasPackage.eINSTANCE.getGasStatement_Comment();
		}
		if (editorKey == GasViewsRepository.GasLabel.Flow.container) {
			return GasPackage.eINSTANCE.getGasStatement_Container();
		}
		if (editorKey == GasViewsRepository.GasLabel.Flow.predecessor) {
			return GasPackage.eINSTANCE.getGasStatement_Predecessor();
		}
		if (editorKey == GasViewsRepository.GasLabel.Flow.successor) {
			return GasPackage.eINSTANCE.getGasStatement_Successor();
		}
		if (editorKey == GasViewsRepository.GasLabel.symbol) {
			return GasPackage.eINSTANCE.getGasLabel_Symbol();
		}
		return super.associatedFeature(editorKey);
	}




	

	/**
	 * {@inheritDoc}
	 * 
	 * @see org.eclipse.emf.eef.runtime.api.component.IPropertiesEditionComponent#updateSemanticModel(IPropertiesEditionEvent event)
	 * 
	 */
	public void updateSemanticModel(final IPropertiesEditionEvent event) {
		// Only label, comment and symbol edits change the model here; events for name, container,
		// predecessor or successor pass through every test without writing anything.
		GasLabel gasLabel = (GasLabel)semanticObject;
		if (GasViewsRepository.GasLabel.label == event.getAffectedEditor()) {
			// The new value is cast to String before conversion, so a non-String value for this
			// editor throws ClassCastException.
			gasLabel.setLabel((java.lang.String)EEFConverterUtil.createFromString(EcorePackage.Literals.ESTRING, (String)event.getNewValue()));
		}
		if (GasViewsRepository.GasLabel.comment == event.getAffectedEditor()) {
			gasLabel.setComment((java.lang.String)EEFConverterUtil.createFromString(EcorePackage.Literals.ESTRING, (String)event.getNewValue()));
		}
		if (GasViewsRepository.GasLabel.symbol == event.getAffectedEditor()) {
			gasLabel.setSymbol((java.lang.String)EEFConverterUtil.createFromString(EcorePackage.Literals.ESTRING, (String)event.getNewValue()));
		}
		
	}


	/**
	 * {@inheritDoc}
	 * 
	 * @see org.eclipse.emf.eef.runtime.impl.components.StandardPropertiesEditionComponent#updatePart(org.eclipse.emf.common.notify.Notification)
	 * 
	 */
	public void updatePart(Notification msg) {
		// The superclass runs first, and widgets are only refreshed while the part is visible.
		super.updatePart(msg);
		if (editingPart.isVisible()) {
			GasLabelPropertiesEditionPart basePart = (GasLabelPropertiesEditionPart)editingPart;
			// Attribute branches react only when this component's own object sent the
			// notification, and a null new value is shown as an empty string rather than the text
			// of null.
			if (GasPackage.eINSTANCE.getGasStatement_Name().equals(msg.getFeature()) && msg.getNotifier().equals(semanticObject))  {
				if (basePart != null && isAccessible(GasViewsRepository.GasLabel.name)) {
					if (msg.getNewValue() != null) {
						basePart.setName(EcoreUtil.convertToString(EcorePackage.Literals.ESTRING, msg.getNewValue()));
					} else {
						basePart.setName("");
					}
				}
			}
			if (GasPackage.eINSTANCE.getGasStatement_Label().equals(msg.getFeature()) && msg.getNotifier().equals(semanticObject))  {
				if (basePart != null && isAccessible(GasViewsRepository.GasLabel.label)) {
					if (msg.getNewValue() != null) {
						basePart.setLabel(EcoreUtil.convertToString(EcorePackage.Literals.ESTRING, msg.getNewValue()));
					} else {
						basePart.setLabel("");
					}
				}
			}
			if (GasPackage.eINSTANCE.getGasStatement_Comment().equals(msg.getFeature()) && msg.getNotifier().equals(semanticObject))  {
				if (basePart != null && isAccessible(GasViewsRepository.GasLabel.comment)) {
					if (msg.getNewValue() != null) {
						basePart.setComment(EcoreUtil.convertToString(EcorePackage.Literals.ESTRING, msg.getNewValue()));
					} else {
						basePart.setComment("");
					}
				}
			}
			// Reference branches, unlike the attribute branches, do not compare the notifier with
			// semanticObject, so any notification for this feature that reaches the method updates
			// the widget.
			if (GasPackage.eINSTANCE.getGasStatement_Container().equals(msg.getFeature()) ) {
				if (basePart != null && isAccessible(GasViewsRepository.GasLabel.Flow.container)) {
					// The new value is passed on as an EObject without conversion, and a null
					// value is passed as null.
					basePart.setContainer((EObject) msg.getNewValue());
					
				}
			}
			if (GasPackage.eINSTANCE.getGasStatement_Predecessor().equals(msg.getFeature()) ) {
				if (basePart != null && isAccessible(GasViewsRepository.GasLabel.Flow.predecessor)) {
					basePart.setPredecessor((EObject) msg.getNewValue());
					
				}
			}
			if (GasPackage.eINSTANCE.getGasStatement_Successor().equals(msg.getFeature()) ) {
				if (basePart != null && isAccessible(GasViewsRepository.GasLabel.Flow.successor)) {
					basePart.setSuccessor((EObject) msg.getNewValue());
					
				}
			}
			// Symbol follows the same pattern as the other attributes, but is matched against the
			// GasLabel-level feature.
			if (GasPackage.eINSTANCE.getGasLabel_Symbol().equals(msg.getFeature()) && msg.getNotifier().equals(semanticObject))  {
				if (basePart != null && isAccessible(GasViewsRepository.GasLabel.symbol)) {
					if (msg.getNewValue() != null) {
						basePart.setSymbol(EcoreUtil.convertToString(EcorePackage.Literals.ESTRING, msg.getNewValue()));
					} else {
						basePart.setSymbol("");
					}
				}
			}
			
			
			
		}
		
	}





	/**
	 * {@inheritDoc}
	 * 
	 * @see org.eclipse.emf.eef.runtime.api.component.IPropertiesEditionComponent#getNotificationFilters()
	 */
	protected NotificationFilter[] getNotificationFilters() {
		// One filter covers exactly the seven features that updatePart handles, so notifications
		// for other features are screened out.
		NotificationFilter filter = new EStructuralFeatureNotificationFilter(
			GasPackage.eINSTANCE.getGasStatement_Name(),
			GasPackage.eINSTANCE.getGasStatement_Label(),
			GasPackage.eINSTANCE.getGasStatement_Comment(),
			GasPackage.eINSTANCE.getGasStatement_Container(),
			GasPackage.eINSTANCE.getGasStatement_Predecessor(),
			GasPackage.eINSTANCE.getGasStatement_Successor(),
			GasPackage.eINSTANCE.getGasLabel_Symbol()			);
		return new NotificationFilter[] {filter,};
	}


	








	
	

	/**
	 * {@inheritDoc}
	 * 
	 * @see org.eclipse.emf.eef.runtime.impl.components.SinglePartPropertiesEditionComponent#isRequired(java.lang.Object, int)
	 * 
	 */
	public boolean isRequired(Object key, int kind) {
		// The kind argument is ignored; only the name and symbol editors are required, and every
		// other key returns false.
		return key == GasViewsRepository.GasLabel.name
			|| key == GasViewsRepository.GasLabel.symbol;
	}

	

	/**
	 * {@inheritDoc}
	 * 
	 * @see org.eclipse.emf.eef.runtime.api.component.IPropertiesEditionComponent#validateValue(org.eclipse.emf.eef.runtime.api.notify.IPropertiesEditionEvent)
	 * 
	 */
	public Diagnostic validateValue(IPropertiesEditionEvent event) {
		// The result starts as OK, so a null new value, or an editor with no branch below such as
		// container, returns OK without any check.
		Diagnostic ret = Diagnostic.OK_INSTANCE;
		if (event.getNewValue() != null) {
			try {
				// For example, a String from the name editor is first turned into an instance of
				// the name attribute's data type and then checked by Diagnostician against that
				// type; values that are not Strings are validated unchanged.
				if (GasViewsRepository.GasLabel.name == event.getAffectedEditor()) {
					Object newValue = event.getNewValue();
					if (newValue instanceof String) {
						newValue = EEFConverterUtil.createFromString(GasPackage.eINSTANCE.getGasStatement_Name().getEAttributeType(), (String)newValue);
					}
					ret = Diagnostician.INSTANCE.validate(GasPackage.eINSTANCE.getGasStatement_Name().getEAttributeType(), newValue);
				}
				if (GasViewsRepository.GasLabel.label == event.getAffectedEditor()) {
					Object newValue = event.getNewValue();
					if (newValue instanceof String) {
						newValue = EEFConverterUtil.createFromString(GasPackage.eINSTANCE.getGasStatement_Label().getEAttributeType(), (String)newValue);
					}
					ret = Diagnostician.INSTANCE.validate(GasPackage.eINSTANCE.getGasStatement_Label().getEAttributeType(), newValue);
				}
				if (GasViewsRepository.GasLabel.comment == event.getAffectedEditor()) {
					Object newValue = event.getNewValue();
					if (newValue instanceof String) {
						newValue = EEFConverterUtil.createFromString(GasPackage.eINSTANCE.getGasStatement_Comment().getEAttributeType(), (String)newValue);
					}
					ret = Diagnostician.INSTANCE.validate(GasPackage.eINSTANCE.getGasStatement_Comment().getEAttributeType(), newValue);
				}
				// Each branch compares the editor by identity; because the keys are distinct, at
				// most one branch assigns ret.
				if (GasViewsRepository.GasLabel.symbol == event.getAffectedEditor()) {
					Object newValue = event.getNewValue();
					if (newValue instanceof String) {
						newValue = EEFConverterUtil.createFromString(GasPackage.eINSTANCE.getGasLabel_Symbol().getEAttributeType(), (String)newValue);
					}
					ret = Diagnostician.INSTANCE.validate(GasPackage.eINSTANCE.getGasLabel_Symbol().getEAttributeType(), newValue);
				}
			} catch (IllegalArgumentException iae) {
				// Conversion or validation failures become a Diagnostic result instead of reaching
				// the caller as exceptions.
				ret = BasicDiagnostic.toDiagnostic(iae);
			} catch (WrappedException we) {
				ret = BasicDiagnostic.toDiagnostic(we);
			}
		}
		return ret;
	}


}
