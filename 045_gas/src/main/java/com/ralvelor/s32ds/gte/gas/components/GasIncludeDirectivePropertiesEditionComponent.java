/*
 * Binds the properties view of a GAS include directive model object to its edit part. The
 * constructor registers a single part and its repository keys. initPart then copies the object's
 * name, label, comment, file name and three flow references into the part's widgets. In the other
 * direction, updateSemanticModel writes edited label, comment and file name values back onto the
 * object, while updatePart refreshes widgets when a notification arrives for one of the seven
 * features listed in getNotificationFilters. associatedFeature, isRequired and validateValue
 * answer per-editor questions by comparing editor keys by reference identity against constants of
 * GasViewsRepository.
 */
package com.ralvelor.s32ds.gte.gas.components;

import com.ralvelor.s32ds.gte.gas.GasIncludeDirective;
import com.ralvelor.s32ds.gte.gas.GasPackage;
import com.ralvelor.s32ds.gte.gas.parts.GasIncludeDirectivePropertiesEditionPart;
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
 * Editing component with exactly one part, identified by BASE_PART, whose widgets are addressed
 * through the GasViewsRepository.GasIncludeDirective keys.
 */
public class GasIncludeDirectivePropertiesEditionComponent extends SinglePartPropertiesEditingComponent {

	
	/**
	 * Name of the only entry placed in the parts array by the constructor.
	 */
	public static String BASE_PART = "Base";

	
	/**
	 * Combo settings for the container reference; assigned only in initPart, and only when the
	 * container editor is accessible, so it stays null otherwise.
	 */
	private EObjectFlatComboSettings containerSettings;
	
	private EObjectFlatComboSettings predecessorSettings;
	
	private EObjectFlatComboSettings successorSettings;
	

	/**
	 * The constructor
	 * 
	 */
	public GasIncludeDirectivePropertiesEditionComponent(PropertiesEditingContext editingContext, EObject gasIncludeDirective, String editing_mode) {
		super(editingContext, gasIncludeDirective, editing_mode);
		// The component exposes a single part; repositoryKey and partKey below are what initPart
		// compares its key argument against.
		parts = new String[] { BASE_PART };
		repositoryKey = GasViewsRepository.class;
		partKey = GasViewsRepository.GasIncludeDirective.class;
	}

	/**
	 * {@inheritDoc}
	 * 
	 */
	public void initPart(Object key, int kind, EObject elt, ResourceSet allResource) {
		// Flags the component as initializing while widgets are filled from the model, and is
		// cleared at the end whether or not the key matched.
		setInitializing(true);
		// Class objects are unique per loader, so the identity test selects exactly the
		// GasIncludeDirective part key; any other key, or a missing part, leaves the widgets
		// untouched.
		if (editingPart != null && key == partKey) {
			editingPart.setContext(elt, allResource);
			
			// The casts assume the context element is a GasIncludeDirective and the part
			// implements GasIncludeDirectivePropertiesEditionPart.
			final GasIncludeDirective gasIncludeDirective = (GasIncludeDirective)elt;
			final GasIncludeDirectivePropertiesEditionPart basePart = (GasIncludeDirectivePropertiesEditionPart)editingPart;
			// init values
			if (isAccessible(GasViewsRepository.GasIncludeDirective.name))
				basePart.setName(EEFConverterUtil.convertToString(EcorePackage.Literals.ESTRING, gasIncludeDirective.getName()));
			
			// Each widget is filled only when its editor is accessible, so a hidden editor is
			// neither read nor set.
			if (isAccessible(GasViewsRepository.GasIncludeDirective.label))
				basePart.setLabel(EEFConverterUtil.convertToString(EcorePackage.Literals.ESTRING, gasIncludeDirective.getLabel()));
			
			// The comment goes through EcoreUtil rather than EEFConverterUtil, but it is converted
			// as an EString just like the other text fields.
			if (isAccessible(GasViewsRepository.GasIncludeDirective.comment))
				basePart.setComment(EcoreUtil.convertToString(EcorePackage.Literals.ESTRING, gasIncludeDirective.getComment()));
			
			// Each reference combo gets settings built from this object and one GasStatement
			// reference, and uses browse-mode buttons; the three blocks are independent checks
			// despite sharing lines.
			if (isAccessible(GasViewsRepository.GasIncludeDirective.Flow.container)) {
				containerSettings = new EObjectFlatComboSettings(gasIncludeDirective, new EReference[]{GasPackage.eINSTANCE.getGasStatement_Container()});
				basePart.initContainer(containerSettings);
				basePart.setContainerButtonMode(ButtonsModeEnum.BROWSE);			
			}if (isAccessible(GasViewsRepository.GasIncludeDirective.Flow.predecessor)) {
				predecessorSettings = new EObjectFlatComboSettings(gasIncludeDirective, new EReference[]{GasPackage.eINSTANCE.getGasStatement_Predecessor()});
				basePart.initPredecessor(predecessorSettings);
				basePart.setPredecessorButtonMode(ButtonsModeEnum.BROWSE);			
			}if (isAccessible(GasViewsRepository.GasIncludeDirective.Flow.successor)) {
				successorSettings = new EObjectFlatComboSettings(gasIncludeDirective, new EReference[]{GasPackage.eINSTANCE.getGasStatement_Successor()});
				basePart.initSuccessor(successorSettings);
				basePart.setSuccessorButtonMode(ButtonsModeEnum.BROWSE);			
			}
			// fileName is the only value read from a feature declared on GasIncludeDirective
			// itself; the others come from GasStatement.
			if (isAccessible(GasViewsRepository.GasIncludeDirective.fileName))
				basePart.setFileName(EEFConverterUtil.convertToString(EcorePackage.Literals.ESTRING, gasIncludeDirective.getFileName()));
			
			
		}
		setInitializing(false);
	}
	
	

	

	/**
	 * {@inheritDoc}
	 * 
	 */
	public EStructuralFeature associatedFeature(Object editorKey) {
		// Maps a widget key to the model feature it edits, for example fileName to
		// GasIncludeDirective_FileName; any unrecognised key is delegated to the superclass.
		if (editorKey == GasViewsRepository.GasIncludeDirective.name) {
			return GasPackage.eINSTANCE.getGasStatement_Name();
		}
		if (editorKey == GasViewsRepository.GasIncludeDirective.label) {
			return GasPackage.eINSTANCE.getGasStatement_Label();
		}
		if (editorKey == GasViewsRepository.GasIncludeDirective.comment) {
			return GasPackage.eINSTANCE.getGasStatement_Comment();
		}
		if (editorKey == GasViewsRepository.GasIncludeDirective.Flow.container) {
			return GasPackage.eINSTANCE.getGasStatement_Container();
		}
		if (editorKey == GasViewsRepository.GasIncludeDirective.Flow.predecessor) {
			return GasPackage.eINSTANCE.getGasStatement_Predecessor();
		}
		if (editorKey == GasViewsRepository.GasIncludeDirective.Flow.successor) {
			return GasPackage.eINSTANCE.getGasStatement_Successor();
		}
		if (editorKey == GasViewsRepository.GasIncludeDirective.fileName) {
			return GasPackage.eINSTANCE.getGasIncludeDirective_FileName();
		}
		return super.associatedFeature(editorKey);
	}

	/**
	 * {@inheritDoc}
	 * 
	 */
	public void updateSemanticModel(final IPropertiesEditionEvent event) {
		// Only the label, comment and fileName editors are written back here; each event's String
		// value is converted to an EString before being set.
		GasIncludeDirective gasIncludeDirective = (GasIncludeDirective)semanticObject;
		if (GasViewsRepository.GasIncludeDirective.label == event.getAffectedEditor()) {
			gasIncludeDirective.setLabel((java.lang.String)EEFConverterUtil.createFromString(EcorePackage.Literals.ESTRING, (String)event.getNewValue()));
		}
		if (GasViewsRepository.GasIncludeDirective.comment == event.getAffectedEditor()) {
			gasIncludeDirective.setComment((java.lang.String)EEFConverterUtil.createFromString(EcorePackage.Literals.ESTRING, (String)event.getNewValue()));
		}
		if (GasViewsRepository.GasIncludeDirective.fileName == event.getAffectedEditor()) {
			gasIncludeDirective.setFileName((java.lang.String)EEFConverterUtil.createFromString(EcorePackage.Literals.ESTRING, (String)event.getNewValue()));
		}
		
		
		
		
		
		

	}

	/**
	 * {@inheritDoc}
	 * 
	 */
	public void updatePart(Notification msg) { 
		// The superclass runs first; widgets are refreshed only while the part is visible.
		super.updatePart(msg);
		if (editingPart.isVisible()) {
			GasIncludeDirectivePropertiesEditionPart basePart = (GasIncludeDirectivePropertiesEditionPart)editingPart;
			// Text branches react only when the notifier is the edited object itself. A null new
			// value is shown as an empty string, so unsetting a field blanks its widget.
			if (GasPackage.eINSTANCE.getGasStatement_Name().equals(msg.getFeature()) && msg.getNotifier().equals(semanticObject)  && basePart != null && isAccessible(GasViewsRepository.GasIncludeDirective.name)) {
				if (msg.getNewValue() != null) {
					basePart.setName(EcoreUtil.convertToString(EcorePackage.Literals.ESTRING, msg.getNewValue()));
				} else {
					basePart.setName("");
				}
			}
			if (GasPackage.eINSTANCE.getGasStatement_Label().equals(msg.getFeature()) && msg.getNotifier().equals(semanticObject)  && basePart != null && isAccessible(GasViewsRepository.GasIncludeDirective.label)) {
				if (msg.getNewValue() != null) {
					basePart.setLabel(EcoreUtil.convertToString(EcorePackage.Literals.ESTRING, msg.getNewValue()));
				} else {
					basePart.setLabel("");
				}
			}
			if (GasPackage.eINSTANCE.getGasStatement_Comment().equals(msg.getFeature()) && msg.getNotifier().equals(semanticObject)  && basePart != null && isAccessible(GasViewsRepository.GasIncludeDirective.comment)) {
				if (msg.getNewValue() != null) {
					basePart.setComment(EcoreUtil.convertToString(EcorePackage.Literals.ESTRING, msg.getNewValue()));
				} else {
					basePart.setComment("");
				}
			}
			// Reference branches pass the new value straight to the combo, so a null value clears
			// the selection.
			if (GasPackage.eINSTANCE.getGasStatement_Container().equals(msg.getFeature()) && basePart != null && isAccessible(GasViewsRepository.GasIncludeDirective.Flow.container))
				basePart.setContainer((EObject)msg.getNewValue());
			
			if (GasPackage.eINSTANCE.getGasStatement_Predecessor().equals(msg.getFeature()) && basePart != null && isAccessible(GasViewsRepository.GasIncludeDirective.Flow.predecessor))
				basePart.setPredecessor((EObject)msg.getNewValue());
			
			if (GasPackage.eINSTANCE.getGasStatement_Successor().equals(msg.getFeature()) && basePart != null && isAccessible(GasViewsRepository.GasIncludeDirective.Flow.successor))
				basePart.setSuccessor((EObject)msg.getNewValue());
			
			if (GasPackage.eINSTANCE.getGasIncludeDirective_FileName().equals(msg.getFeature()) && msg.getNotifier().equals(semanticObject)  && basePart != null && isAccessible(GasViewsRepository.GasIncludeDirective.fileName)) {
				if (msg.getNewValue() != null) {
					basePart.setFileName(EcoreUtil.convertToString(EcorePackage.Literals.ESTRING, msg.getNewValue()));
				} else {
					basePart.setFileName("");
				}
			}
		
		}
		
		
	}

	/** 
	 * {@inheritDoc}
	 *
	 */
	protected NotificationFilter[] getNotificationFilters() {
		// Restricts the notifications this component reacts to to these seven features, matching
		// the branches in updatePart.
		NotificationFilter filter = new EStructuralFeatureNotificationFilter(
			GasPackage.eINSTANCE.getGasStatement_Name(),
			GasPackage.eINSTANCE.getGasStatement_Label(),
			GasPackage.eINSTANCE.getGasStatement_Comment(),
			GasPackage.eINSTANCE.getGasStatement_Container(),
			GasPackage.eINSTANCE.getGasStatement_Predecessor(),
			GasPackage.eINSTANCE.getGasStatement_Successor(),
			GasPackage.eINSTANCE.getGasIncludeDirective_FileName()		);
		return new NotificationFilter[] {filter,};
	}
	
	/**
	 * {@inheritDoc}
	 * 
	 */
	public boolean isRequired(Object key, int kind) {
		// Name and fileName are required whatever the kind argument is; every other editor is
		// optional.
		if (key == GasViewsRepository.GasIncludeDirective.name) {
			return true;
		}
		if (key == GasViewsRepository.GasIncludeDirective.fileName) {
			return true;
		}
		return false;
	}
	
	/**
	 *
	 * 
	 * @param event the event on the part
	 * @return The diagnostic receiver by the part
	 * 
	 */
	public Diagnostic validateValue(final IPropertiesEditionEvent event) {
		// Starts as OK, so a null new value, or an editor key matching none of the four text
		// fields, is reported as valid.
		Diagnostic ret = Diagnostic.OK_INSTANCE;
		if (event.getNewValue() != null) {
			try {
				if (GasViewsRepository.GasIncludeDirective.name == event.getAffectedEditor()) {
					// A String value is first converted to the attribute's data type and then
					// validated against that type. For example, a label "loop" becomes the EString
					// "loop" and is checked by the Diagnostician.
					Object newValue = event.getNewValue();
					if (newValue instanceof String) {
						newValue = EEFConverterUtil.createFromString(GasPackage.eINSTANCE.getGasStatement_Name().getEAttributeType(), (String)newValue);
					}
					ret = Diagnostician.INSTANCE.validate(GasPackage.eINSTANCE.getGasStatement_Name().getEAttributeType(), newValue);
				}
				if (GasViewsRepository.GasIncludeDirective.label == event.getAffectedEditor()) {
					Object newValue = event.getNewValue();
					if (newValue instanceof String) {
						newValue = EEFConverterUtil.createFromString(GasPackage.eINSTANCE.getGasStatement_Label().getEAttributeType(), (String)newValue);
					}
					ret = Diagnostician.INSTANCE.validate(GasPackage.eINSTANCE.getGasStatement_Label().getEAttributeType(), newValue);
				}
				if (GasViewsRepository.GasIncludeDirective.comment == event.getAffectedEditor()) {
					Object newValue = event.getNewValue();
					if (newValue instanceof String) {
						newValue = EEFConverterUtil.createFromString(GasPackage.eINSTANCE.getGasStatement_Comment().getEAttributeType(), (String)newValue);
					}
					ret = Diagnostician.INSTANCE.validate(GasPackage.eINSTANCE.getGasStatement_Comment().getEAttributeType(), newValue);
				}
				if (GasViewsRepository.GasIncludeDirective.fileName == event.getAffectedEditor()) {
					Object newValue = event.getNewValue();
					if (newValue instanceof String) {
						newValue = EEFConverterUtil.createFromString(GasPackage.eINSTANCE.getGasIncludeDirective_FileName().getEAttributeType(), (String)newValue);
					}
					ret = Diagnostician.INSTANCE.validate(GasPackage.eINSTANCE.getGasIncludeDirective_FileName().getEAttributeType(), newValue);
				}
			} catch (IllegalArgumentException iae) {
				// A conversion or validation failure that throws is turned into a diagnostic for
				// the part instead of propagating.
				ret = BasicDiagnostic.toDiagnostic(iae);
			} catch (WrappedException we) {
				ret = BasicDiagnostic.toDiagnostic(we);
			}
		}
		return ret;	
	}

}
