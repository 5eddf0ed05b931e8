/*
 * Binds one section directive model object to a single property-editing part. initPart fills the
 * part's text fields and reference combos from the object, updatePart copies later model changes
 * into the part, and updateSemanticModel writes edited text values back into the object. The
 * constructor fixes the part key that initPart compares against, and getNotificationFilters
 * declares the seven features whose changes the component listens to. associatedFeature,
 * isRequired and validateValue map editor keys to model features, mark name and section name as
 * required, and check a proposed value against its attribute's data type.
 */
package com.ralvelor.s32ds.gte.gas.components;

import com.ralvelor.s32ds.gte.gas.GasPackage;
import com.ralvelor.s32ds.gte.gas.GasSectionDirective;
import com.ralvelor.s32ds.gte.gas.parts.GasSectionDirectivePropertiesEditionPart;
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

/**
 * Editor keys from GasViewsRepository.GasSectionDirective are compared by identity throughout, so
 * each method must use the same key constants that the part uses.
 */
public class GasSectionDirectivePropertiesEditionComponent extends SinglePartPropertiesEditingComponent {

	/**
	 * Key of the base part
	 */
	public static String BASE_PART = "Base";

	/**
	 * settings for container EObjectFlatComboSettings
	 */
	private EObjectFlatComboSettings containerSettings;
	
	/**
	 * settings for predecessor EObjectFlatComboSettings
	 */
	private EObjectFlatComboSettings predecessorSettings;
	
	/**
	 * settings for successor EObjectFlatComboSettings
	 */
	private EObjectFlatComboSettings successorSettings;
	

	/**
	 * Creates the component for the given section directive
	 * 
	 */
	public GasSectionDirectivePropertiesEditionComponent(PropertiesEditingContext editingContext, EObject gasSectionDirective, String editing_mode) {
		// The parts array holds only BASE_PART, so the component manages exactly one part. partKey
		// is the key that initPart expects before it touches the part.
		super(editingContext, gasSectionDirective, editing_mode);
		parts = new String[] { BASE_PART};
		repositoryKey = GasViewsRepository.class;
		partKey = GasViewsRepository.GasSectionDirective.class;
	}

	/**
	 * {@inheritDoc}
	 * 
	 * @see org.eclipse.emf.eef.runtime.api.component.IPropertiesEditionComponent#
	 *      initPart(java.lang.Object, int, org.eclipse.emf.ecore.EObject,
	 *      org.eclipse.emf.ecore.resource.ResourceSet)
	 * 
	 */
	public void initPart(Object key, int kind, EObject element, ResourceSet allResource) {
		// The initializing flag is raised before any setter runs and lowered at the end, even when
		// the key does not match and nothing is filled.
		setInitializing(true);
		// The part is filled only when a part exists and the key is the very partKey object set in
		// the constructor. Any other key leaves the part untouched.
		if (editingPart != null && key == partKey) {
			editingPart.setContext(element, allResource);
			
			// The element is cast without a check, so callers must pass a section directive. A
			// different EObject fails here with a ClassCastException.
			final GasSectionDirective gasSectionDirective = (GasSectionDirective)element;
			final GasSectionDirectivePropertiesEditionPart basePart = (GasSectionDirectivePropertiesEditionPart)editingPart;
			// init values
			if (isAccessible(GasViewsRepository.GasSectionDirective.name)) {
				// Each field is filled only if isAccessible allows its key. A hidden field keeps
				// whatever the part already held.
				basePart.setName(EEFConverterUtil.convertToString(EcorePackage.Literals.ESTRING, gasSectionDirective.getName()));
			}
			if (isAccessible(GasViewsRepository.GasSectionDirective.label)) {
				basePart.setLabel(EEFConverterUtil.convertToString(EcorePackage.Literals.ESTRING, gasSectionDirective.getLabel()));
			}
			if (isAccessible(GasViewsRepository.GasSectionDirective.comment)) {
				basePart.setComment(EcoreUtil.convertToString(EcorePackage.Literals.ESTRING, gasSectionDirective.getComment()));
			}
			if (isAccessible(GasViewsRepository.GasSectionDirective.Flow.container)) {
				// The settings object pairs the directive with the single container reference so
				// the combo can read and offer values for it. It is stored in a field and stays
				// null while the container editor is not accessible.
				containerSettings = new EObjectFlatComboSettings(gasSectionDirective, new EReference[]{GasPackage.eINSTANCE.getGasStatement_Container()});
				basePart.initContainer(containerSettings);
				// set the button mode
				basePart.setContainerButtonMode(ButtonsModeEnum.BROWSE);
			}
			if (isAccessible(GasViewsRepository.GasSectionDirective.Flow.predecessor)) {
				// The predecessor combo is set up the same way as container, with BROWSE mode, and
				// predecessorSettings stays null when the editor is hidden.
				predecessorSettings = new EObjectFlatComboSettings(gasSectionDirective, new EReference[]{GasPackage.eINSTANCE.getGasStatement_Predecessor()});
				basePart.initPredecessor(predecessorSettings);
				// set the button mode
				basePart.setPredecessorButtonMode(ButtonsModeEnum.BROWSE);
			}
			if (isAccessible(GasViewsRepository.GasSectionDirective.Flow.successor)) {
				// The successor combo follows the same pattern, and successorSettings stays null
				// when the editor is hidden.
				successorSettings = new EObjectFlatComboSettings(gasSectionDirective, new EReference[]{GasPackage.eINSTANCE.getGasStatement_Successor()});
				basePart.initSuccessor(successorSettings);
				// set the button mode
				basePart.setSuccessorButtonMode(ButtonsModeEnum.BROWSE);
			}
			if (isAccessible(GasViewsRepository.GasSectionDirective.sectionName)) {
				basePart.setSectionName(EEFConverterUtil.convertToString(EcorePackage.Literals.ESTRING, gasSectionDirective.getSectionName()));
			}
		}
		setInitializing(false);
	}


	/**
	 * Name, label, comment, container, predecessor and successor resolve to features declared on
	 * GasStatement, while section name resolves to the directive's own feature. Any other key is
	 * answered by the superclass.
	 */
	public EStructuralFeature associatedFeature(Object editorKey) {
		if (editorKey == GasViewsRepository.GasSectionDirective.name) {
			return GasPackage.eINSTANCE.getGasStatement_Name();
		}
		if (editorKey == GasViewsRepository.GasSectionDirective.label) {
			return GasPackage.eINSTANCE.getGasStatement_Label();
		}
		if (editorKey == GasViewsRepository.GasSectionDirective.comment) {
			return GasPackage.eINSTANCE.getGasStatement_Comment();
		}
		if (editorKey == GasViewsRepository.GasSectionDirective.Flow.container) {
			return GasPackage.eINSTANCE.getGasStatement_Container();
		}
		if (editorKey == GasViewsRepository.GasSectionDirective.Flow.predecessor) {
			return GasPackage.eINSTANCE.getGasStatement_Predecessor();
		}
		if (editorKey == GasViewsRepository.GasSectionDirective.Flow.successor) {
			return GasPackage.eINSTANCE.getGasStatement_Successor();
		}
		if (editorKey == GasViewsRepository.GasSectionDirective.sectionName) {
			return GasPackage.eINSTANCE.getGasSectionDirective_SectionName();
		}
		return super.associatedFeature(editorKey);
	}
	
	/**
	 * {@inheritDoc}
	 * 
	 * @see org.eclipse.emf.eef.runtime.api.component.IPropertiesEditionComponent#updateSemanticModel(final IPropertiesEditionEvent event)
	 * 
	 */
	public void updateSemanticModel(final IPropertiesEditionEvent event) {
		// Each matching branch parses the event's new value as an EString and sets it on the
		// model. Editors other than label, comment and section name pass through without a change
		// here.
		GasSectionDirective gasSectionDirective = (GasSectionDirective)semanticObject;
		if (GasViewsRepository.GasSectionDirective.label == event.getAffectedEditor()) {
			gasSectionDirective.setLabel((String)EEFConverterUtil.createFromString(EcorePackage.eINSTANCE.getEString(), (String)event.getNewValue()));
		}
		if (GasViewsRepository.GasSectionDirective.comment == event.getAffectedEditor()) {
			gasSectionDirective.setComment((String)EEFConverterUtil.createFromString(EcorePackage.eINSTANCE.getEString(), (String)event.getNewValue()));
		}
		if (GasViewsRepository.GasSectionDirective.sectionName == event.getAffectedEditor()) {
			gasSectionDirective.setSectionName((String)EEFConverterUtil.createFromString(EcorePackage.eINSTANCE.getEString(), (String)event.getNewValue()));
		}
		
		
	}


	/**
	 * {@inheritDoc}
	 * 
	 * @see org.eclipse.emf.eef.runtime.api.component.IPropertiesEditionComponent#updatePart(org.eclipse.emf.common.notify.Notification)
	 * 
	 */
	public void updatePart(Notification msg) {
		// The superclass handles the notification first. Nothing below runs while the part is
		// hidden, so a hidden part can show stale values until it is filled again.
		super.updatePart(msg);
		if (editingPart.isVisible()) {
			GasSectionDirectivePropertiesEditionPart basePart = (GasSectionDirectivePropertiesEditionPart)editingPart;
			// Text fields are updated only when the notification comes from this component's own
			// object. A null new value shows as "", so clearing an attribute empties the field
			// instead of passing null to the part.
			if (GasPackage.eINSTANCE.getGasStatement_Name().equals(msg.getFeature()) && msg.getNotifier().equals(semanticObject)  && basePart != null && isAccessible(GasViewsRepository.GasSectionDirective.name)) {
				if (msg.getNewValue() != null) {
					basePart.setName(EcoreUtil.convertToString(EcorePackage.Literals.ESTRING, msg.getNewValue()));
				} else {
					basePart.setName("");
				}
			}
			if (GasPackage.eINSTANCE.getGasStatement_Label().equals(msg.getFeature()) && msg.getNotifier().equals(semanticObject)  && basePart != null && isAccessible(GasViewsRepository.GasSectionDirective.label)) {
				if (msg.getNewValue() != null) {
					basePart.setLabel(EcoreUtil.convertToString(EcorePackage.Literals.ESTRING, msg.getNewValue()));
				} else {
					basePart.setLabel("");
				}
			}
			if (GasPackage.eINSTANCE.getGasStatement_Comment().equals(msg.getFeature()) && msg.getNotifier().equals(semanticObject)  && basePart != null && isAccessible(GasViewsRepository.GasSectionDirective.comment)) {
				if (msg.getNewValue() != null) {
					basePart.setComment(EcoreUtil.convertToString(EcorePackage.Literals.ESTRING, msg.getNewValue()));
				} else {
					basePart.setComment("");
				}
			}
			// Reference changes pass the new value straight to the combo, so a null value clears
			// the selection. These three checks do not compare the notifier with the semantic
			// object.
			if (GasPackage.eINSTANCE.getGasStatement_Container().equals(msg.getFeature()) && basePart != null && isAccessible(GasViewsRepository.GasSectionDirective.Flow.container))
				basePart.setContainer((EObject) msg.getNewValue());
			
			if (GasPackage.eINSTANCE.getGasStatement_Predecessor().equals(msg.getFeature()) && basePart != null && isAccessible(GasViewsRepository.GasSectionDirective.Flow.predecessor))
				basePart.setPredecessor((EObject) msg.getNewValue());
			
			if (GasPackage.eINSTANCE.getGasStatement_Successor().equals(msg.getFeature()) && basePart != null && isAccessible(GasViewsRepository.GasSectionDirective.Flow.successor))
				basePart.setSuccessor((EObject) msg.getNewValue());
			
			if (GasPackage.eINSTANCE.getGasSectionDirective_SectionName().equals(msg.getFeature()) && msg.getNotifier().equals(semanticObject)  && basePart != null && isAccessible(GasViewsRepository.GasSectionDirective.sectionName)) {
				if (msg.getNewValue() != null) {
					basePart.setSectionName(EcoreUtil.convertToString(EcorePackage.Literals.ESTRING, msg.getNewValue()));
				} else {
					basePart.setSectionName("");
				}
			}
			
			
		}
	}


	/**
	 * {@inheritDoc}
	 * 
	 */
	protected NotificationFilter[] getNotificationFilters() {
		// Only changes to these seven features are passed on, which matches the features that
		// updatePart handles. A feature added to the part must also be listed here, or its model
		// changes will not show in the part.
		NotificationFilter filter = new EStructuralFeatureNotificationFilter(
			GasPackage.eINSTANCE.getGasStatement_Name() ,
			GasPackage.eINSTANCE.getGasStatement_Label() ,
			GasPackage.eINSTANCE.getGasStatement_Comment() ,
			GasPackage.eINSTANCE.getGasStatement_Container() ,	
			GasPackage.eINSTANCE.getGasStatement_Predecessor() ,	
			GasPackage.eINSTANCE.getGasStatement_Successor() ,
			GasPackage.eINSTANCE.getGasSectionDirective_SectionName() );
		return new NotificationFilter[] {filter,};
	}


	/**
	 * {@inheritDoc}
	 * 
	 * @see org.eclipse.emf.eef.runtime.api.component.IPropertiesEditionComponent#isRequired(java.lang.Object, int)
	 * 
	 */
	public boolean isRequired(Object key, int kind) {
		// The kind argument is ignored. For example, the section name key returns true whatever
		// kind is passed, and the label key returns false.
		return key == GasViewsRepository.GasSectionDirective.name
||		key == GasViewsRepository.GasSectionDirective.sectionName;
	}

	/**
	 * {@inheritDoc}
	 * 
	 * @see org.eclipse.emf.eef.runtime.api.component.IPropertiesEditionComponent#validateValue(org.eclipse.emf.eef.runtime.api.notify.IPropertiesEditionEvent)
	 * 
	 */
	public Diagnostic validateValue(IPropertiesEditionEvent event) {
		// A null new value is not validated and yields OK.
		Diagnostic ret = Diagnostic.OK_INSTANCE;
		if (event.getNewValue() != null) {
			try {
				// Each branch first turns a String into a value of the feature's attribute type,
				// then has the Diagnostician check that value against the data type. A non-String
				// value is checked as it is.
				if (GasViewsRepository.GasSectionDirective.name == event.getAffectedEditor()) {
					Object newValue = event.getNewValue();
					if (newValue instanceof String) {
						newValue = EEFConverterUtil.createFromString(GasPackage.eINSTANCE.getGasStatement_Name().getEAttributeType(), (String)newValue);
					}
					ret = Diagnostician.INSTANCE.validate(GasPackage.eINSTANCE.getGasStatement_Name().getEAttributeType(), newValue);
				}
				if (GasViewsRepository.GasSectionDirective.label == event.getAffectedEditor()) {
					Object newValue = event.getNewValue();
					if (newValue instanceof String) {
						newValue = EEFConverterUtil.createFromString(GasPackage.eINSTANCE.getGasStatement_Label().getEAttributeType(), (String)newValue);
					}
					ret = Diagnostician.INSTANCE.validate(GasPackage.eINSTANCE.getGasStatement_Label().getEAttributeType(), newValue);
				}
				if (GasViewsRepository.GasSectionDirective.comment == event.getAffectedEditor()) {
					Object newValue = event.getNewValue();
					if (newValue instanceof String) {
						newValue = EEFConverterUtil.createFromString(GasPackage.eINSTANCE.getGasStatement_Comment().getEAttributeType(), (String)newValue);
					}
					ret = Diagnostician.INSTANCE.validate(GasPackage.eINSTANCE.getGasStatement_Comment().getEAttributeType(), newValue);
				}
				if (GasViewsRepository.GasSectionDirective.sectionName == event.getAffectedEditor()) {
					Object newValue = event.getNewValue();
					if (newValue instanceof String) {
						newValue = EEFConverterUtil.createFromString(GasPackage.eINSTANCE.getGasSectionDirective_SectionName().getEAttributeType(), (String)newValue);
					}
					ret = Diagnostician.INSTANCE.validate(GasPackage.eINSTANCE.getGasSectionDirective_SectionName().getEAttributeType(), newValue);
				}
			} catch (IllegalArgumentException iae) {
				ret = BasicDiagnostic.toDiagnostic(iae);
			} catch (WrappedException we) {
				ret = BasicDiagnostic.toDiagnostic(we);
			}
		}
		// An editor key that matches no branch falls through and returns OK.
		return ret;
	}

}
