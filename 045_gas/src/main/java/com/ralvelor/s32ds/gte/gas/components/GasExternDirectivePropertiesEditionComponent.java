/*
 * Connects one GasExternDirective model object to one properties-editing part. initPart copies the
 * directive's name, label, comment and symbol into the part, and sets up browse-only pickers for
 * its container, predecessor and successor. updateSemanticModel writes label, comment and symbol
 * edits back to the model. updatePart refreshes the part from model notifications whose features
 * are listed by getNotificationFilters. validateValue checks typed values against each attribute's
 * data type, and isRequired marks name and symbol as mandatory.
 */
package com.ralvelor.s32ds.gte.gas.components;

import com.ralvelor.s32ds.gte.gas.GasExternDirective;
import com.ralvelor.s32ds.gte.gas.GasPackage;
import com.ralvelor.s32ds.gte.gas.parts.GasExternDirectivePropertiesEditionPart;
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

 @SuppressWarnings("all")
public class GasExternDirectivePropertiesEditionComponent extends SinglePartPropertiesEditingComponent {

	
	/**
	 * Key of the only part this component registers; the constructor puts it alone in the parts
	 * array.
	 */
	public static String BASE_PART = "Base";

	
	/**
	 * Settings for container EObjectFlatComboViewer
	 */
	private EObjectFlatComboSettings containerSettings;
	
	/**
	 * Settings for predecessor EObjectFlatComboViewer
	 */
	private EObjectFlatComboSettings predecessorSettings;
	
	/**
	 * Settings for successor EObjectFlatComboViewer
	 */
	private EObjectFlatComboSettings successorSettings;
	

	/**
	 * Declares a single part and sets partKey to the GasExternDirective key class. initPart
	 * compares its key argument against partKey by identity, so only that exact key fills the
	 * part.
	 */
	public GasExternDirectivePropertiesEditionComponent(PropertiesEditingContext editingContext, EObject gasExternDirective, String editing_mode) {
		super(editingContext, gasExternDirective, editing_mode);
		parts = new String[] { BASE_PART };
		repositoryKey = GasViewsRepository.class;
		partKey = GasViewsRepository.GasExternDirective.class;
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
		// Raised for the whole setup and lowered again at the end, whether or not the key matched.
		setInitializing(true);
		// The check is a reference comparison, not equals. A missing editing part or any other key
		// skips the setup and only toggles the initializing flag.
		if (editingPart != null && key == partKey) {
			editingPart.setContext(element, allResource);
			
			// Both casts assume the element is a GasExternDirective and the part implements
			// GasExternDirectivePropertiesEditionPart; anything else throws ClassCastException
			// here.
			final GasExternDirective gasExternDirective = (GasExternDirective)element;
			final GasExternDirectivePropertiesEditionPart basePart = (GasExternDirectivePropertiesEditionPart)editingPart;
			// init part
			
			// init emf model element  name 
			if (isAccessible(GasViewsRepository.GasExternDirective.name))
				basePart.setName(EEFConverterUtil.convertToString(EcorePackage.Literals.ESTRING, gasExternDirective.getName()));
			
			// init emf model element  label 
			if (isAccessible(GasViewsRepository.GasExternDirective.label))
				basePart.setLabel(EEFConverterUtil.convertToString(EcorePackage.Literals.ESTRING, gasExternDirective.getLabel()));
			
			// init emf model element  comment 
			if (isAccessible(GasViewsRepository.GasExternDirective.comment))
				basePart.setComment(EcoreUtil.convertToString(EcorePackage.Literals.ESTRING, gasExternDirective.getComment()));
			
			// init emf model element  container 
			if (isAccessible(GasViewsRepository.GasExternDirective.Flow.container)) {
				// The settings tie the combo to the directive's container reference and are kept
				// in a field. BROWSE mode lets the user pick an existing object but offers no
				// creation.
				containerSettings = new EObjectFlatComboSettings(gasExternDirective, new EReference[] {GasPackage.eINSTANCE.getGasStatement_Container()});
				basePart.initContainer(containerSettings);
				// Set buttons mode (browse, create, ...)
				basePart.setContainerButtonMode(ButtonsModeEnum.BROWSE);
			}
			// init emf model element  predecessor 
			if (isAccessible(GasViewsRepository.GasExternDirective.Flow.predecessor)) {
				// Same pattern as container, bound to the predecessor reference.
				predecessorSettings = new EObjectFlatComboSettings(gasExternDirective, new EReference[] {GasPackage.eINSTANCE.getGasStatement_Predecessor()});
				basePart.initPredecessor(predecessorSettings);
				// Set buttons mode (browse, create, ...)
				basePart.setPredecessorButtonMode(ButtonsModeEnum.BROWSE);
			}
			// init emf model element  successor 
			if (isAccessible(GasViewsRepository.GasExternDirective.Flow.successor)) {
				// Same pattern again, bound to the successor reference.
				successorSettings = new EObjectFlatComboSettings(gasExternDirective, new EReference[] {GasPackage.eINSTANCE.getGasStatement_Successor()});
				basePart.initSuccessor(successorSettings);
				// Set buttons mode (browse, create, ...)
				basePart.setSuccessorButtonMode(ButtonsModeEnum.BROWSE);
			}
			// init emf model element  symbol 
			if (isAccessible(GasViewsRepository.GasExternDirective.symbol))
				basePart.setSymbol(EEFConverterUtil.convertToString(EcorePackage.Literals.ESTRING, gasExternDirective.getSymbol()));
			
		}
		// Lowered even when nothing was set up, because the key did not match or no part exists.
		setInitializing(false);

	}

	/**
	 * {@inheritDoc}
	 * @see org.eclipse.emf.eef.runtime.impl.components.SinglePartPropertiesEditingComponent#
	 *      associatedFeature(java.lang.Object)
	 */
	public EStructuralFeature associatedFeature(Object editorKey) {
		// Matches editor keys by identity. Six of the seven keys map to features inherited from
		// GasStatement; only symbol maps to a feature of GasExternDirective itself. Unknown keys
		// go to the superclass.
		if (editorKey == GasViewsRepository.GasExternDirective.name) {
			return GasPackage.eINSTANCE.getGasStatement_Name();
		}
		if (editorKey == GasViewsRepository.GasExternDirective.label) {
			return GasPackage.eINSTANCE.getGasStatement_Label();
		}
		if (editorKey == GasViewsRepository.GasExternDirective.comment) {
			return GasPackage.eINSTANCE.getGasStatement_Comment();
		}
		if (editorKey == GasViewsRepository.GasExternDirective.Flow.container) {
			return GasPackage.eINSTANCE.getGasStatement_Container();
		}
		if (editorKey == GasViewsRepository.GasExternDirective.Flow.predecessor) {
			return GasPackage.eINSTANCE.getGasStatement_Predecessor();
		}
		if (editorKey == GasViewsRepository.GasExternDirective.Flow.successor) {
			return GasPackage.eINSTANCE.getGasStatement_Successor();
		}
		if (editorKey == GasViewsRepository.GasExternDirective.symbol) {
			return GasPackage.eINSTANCE.getGasExternDirective_Symbol();
		}
		return super.associatedFeature(editorKey);
	}

	/**
	 * {@inheritDoc}
	 * @see org.eclipse.emf.eef.runtime.api.component.IPropertiesEditionComponent#
	 *      updateSemanticModel(org.eclipse.emf.eef.runtime.api.notify.IPropertiesEditionEvent)
	 * 
	 */
	public void updateSemanticModel(final IPropertiesEditionEvent event) {
		// Each branch is an independent identity test on the affected editor. Only label, comment
		// and symbol are written here; events for any other editor leave the model unchanged. Each
		// string is turned into a value of the EString data type before the setter is called.
		GasExternDirective gasExternDirective = (GasExternDirective)semanticObject;
		if (GasViewsRepository.GasExternDirective.label == event.getAffectedEditor()) {
			gasExternDirective.setLabel((java.lang.String)EEFConverterUtil.createFromString(EcorePackage.Literals.ESTRING, (String)event.getNewValue()));
		}
		if (GasViewsRepository.GasExternDirective.comment == event.getAffectedEditor()) {
			gasExternDirective.setComment((java.lang.String)EEFConverterUtil.createFromString(EcorePackage.Literals.ESTRING, (String)event.getNewValue()));
		}
		if (GasViewsRepository.GasExternDirective.symbol == event.getAffectedEditor()) {
			gasExternDirective.setSymbol((java.lang.String)EEFConverterUtil.createFromString(EcorePackage.Literals.ESTRING, (String)event.getNewValue()));
		}
	}

	/**
	 * {@inheritDoc}
	 * 
	 * @see org.eclipse.emf.eef.runtime.api.component.IPropertiesEditionComponent#updatePart(org.eclipse.emf.common.notify.Notification)
	 * 
	 */
	public void updatePart(Notification msg) {
		// The superclass handles the notification first. The part is then refreshed only while it
		// is visible, so changes made while it is hidden are not pushed by this method.
		super.updatePart(msg);
		if (editingPart.isVisible()) {
			GasExternDirectivePropertiesEditionPart basePart = (GasExternDirectivePropertiesEditionPart)editingPart;
			// The four text branches also require the notifier to be this component's own semantic
			// object, so the same feature changing on another statement is ignored. A null new
			// value is shown as an empty string, not as null.
			if (GasPackage.eINSTANCE.getGasStatement_Name().equals(msg.getFeature()) && msg.getNotifier().equals(semanticObject) && basePart != null && isAccessible(GasViewsRepository.GasExternDirective.name)) {
				if (msg.getNewValue() != null) {
					basePart.setName(EcoreUtil.convertToString(EcorePackage.Literals.ESTRING, msg.getNewValue()));
				} else {
					basePart.setName("");
				}
			}
			if (GasPackage.eINSTANCE.getGasStatement_Label().equals(msg.getFeature()) && msg.getNotifier().equals(semanticObject) && basePart != null && isAccessible(GasViewsRepository.GasExternDirective.label)) {
				if (msg.getNewValue() != null) {
					basePart.setLabel(EcoreUtil.convertToString(EcorePackage.Literals.ESTRING, msg.getNewValue()));
				} else {
					basePart.setLabel("");
				}
			}
			if (GasPackage.eINSTANCE.getGasStatement_Comment().equals(msg.getFeature()) && msg.getNotifier().equals(semanticObject) && basePart != null && isAccessible(GasViewsRepository.GasExternDirective.comment)) {
				if (msg.getNewValue() != null) {
					basePart.setComment(EcoreUtil.convertToString(EcorePackage.Literals.ESTRING, msg.getNewValue()));
				} else {
					basePart.setComment("");
				}
			}
			// Unlike the text fields, the three reference branches do not check the notifier. They
			// pass the new value, which may be null, straight to the part as an EObject.
			if (GasPackage.eINSTANCE.getGasStatement_Container().equals(msg.getFeature()) && basePart != null && isAccessible(GasViewsRepository.GasExternDirective.Flow.container))
				basePart.setContainer((EObject)msg.getNewValue());
			if (GasPackage.eINSTANCE.getGasStatement_Predecessor().equals(msg.getFeature()) && basePart != null && isAccessible(GasViewsRepository.GasExternDirective.Flow.predecessor))
				basePart.setPredecessor((EObject)msg.getNewValue());
			if (GasPackage.eINSTANCE.getGasStatement_Successor().equals(msg.getFeature()) && basePart != null && isAccessible(GasViewsRepository.GasExternDirective.Flow.successor))
				basePart.setSuccessor((EObject)msg.getNewValue());
			if (GasPackage.eINSTANCE.getGasExternDirective_Symbol().equals(msg.getFeature()) && msg.getNotifier().equals(semanticObject) && basePart != null && isAccessible(GasViewsRepository.GasExternDirective.symbol)) {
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
	 * 
	 * @see org.eclipse.emf.eef.runtime.impl.components.SinglePartPropertiesEditingComponent#getNotificationFilters()
	 * 
	 */
	protected NotificationFilter[] getNotificationFilters() {
		// Lists the same seven features that updatePart reacts to. A new field handled in
		// updatePart needs its feature added here too, so its notifications match this filter.
		NotificationFilter filter = new EStructuralFeatureNotificationFilter(
			GasPackage.eINSTANCE.getGasStatement_Name(),
			GasPackage.eINSTANCE.getGasStatement_Label(),
			GasPackage.eINSTANCE.getGasStatement_Comment(),
			GasPackage.eINSTANCE.getGasStatement_Container(),
			GasPackage.eINSTANCE.getGasStatement_Predecessor(),
			GasPackage.eINSTANCE.getGasStatement_Successor(),
			GasPackage.eINSTANCE.getGasExternDirective_Symbol()		);
		// The single filter is returned as a one-element array.
		return new NotificationFilter[] {filter};
	}

	/**
	 * Only name and symbol count as required, whatever the kind argument is. Label, comment and
	 * the three references are optional.
	 */
	public boolean isRequired(Object key, int kind) {
		if (key == GasViewsRepository.GasExternDirective.name || key == GasViewsRepository.GasExternDirective.symbol)
			return true;	
		return false;
	}

	/**
	 * {@inheritDoc}
	 * 
	 * @see org.eclipse.emf.eef.runtime.api.component.IPropertiesEditionComponent#validateValue(org.eclipse.emf.eef.runtime.api.notify.IPropertiesEditionEvent)
	 * 
	 */
	public Diagnostic validateValue(IPropertiesEditionEvent event) {
		// Starts from OK, which is also the result when the new value is null. For example,
		// clearing a field so its value is null skips every check and returns OK, even for the
		// required name or symbol.
		Diagnostic ret = Diagnostic.OK_INSTANCE;
		if (event.getNewValue() != null) {
			try {
				if (GasViewsRepository.GasExternDirective.name == event.getAffectedEditor()) {
					Object newValue = event.getNewValue();
					// A string is first converted to the attribute's data type and then validated
					// against that type. A value that is already non-string is validated as it is.
					if (newValue instanceof java.lang.String)
						newValue = EEFConverterUtil.createFromString(GasPackage.eINSTANCE.getGasStatement_Name().getEAttributeType(), (String)newValue);
					ret = Diagnostician.INSTANCE.validate(GasPackage.eINSTANCE.getGasStatement_Name().getEAttributeType(), newValue);
				}
				// Same convert-then-validate steps, using the label attribute's type.
				if (GasViewsRepository.GasExternDirective.label == event.getAffectedEditor()) {
					Object newValue = event.getNewValue();
					if (newValue instanceof java.lang.String)
						newValue = EEFConverterUtil.createFromString(GasPackage.eINSTANCE.getGasStatement_Label().getEAttributeType(), (String)newValue);
					ret = Diagnostician.INSTANCE.validate(GasPackage.eINSTANCE.getGasStatement_Label().getEAttributeType(), newValue);
				}
				// Same steps for comment.
				if (GasViewsRepository.GasExternDirective.comment == event.getAffectedEditor()) {
					Object newValue = event.getNewValue();
					if (newValue instanceof java.lang.String)
						newValue = EEFConverterUtil.createFromString(GasPackage.eINSTANCE.getGasStatement_Comment().getEAttributeType(), (String)newValue);
					ret = Diagnostician.INSTANCE.validate(GasPackage.eINSTANCE.getGasStatement_Comment().getEAttributeType(), newValue);
				}
				// Same steps for symbol, whose attribute belongs to GasExternDirective rather than
				// GasStatement.
				if (GasViewsRepository.GasExternDirective.symbol == event.getAffectedEditor()) {
					Object newValue = event.getNewValue();
					if (newValue instanceof java.lang.String)
						newValue = EEFConverterUtil.createFromString(GasPackage.eINSTANCE.getGasExternDirective_Symbol().getEAttributeType(), (String)newValue);
					ret = Diagnostician.INSTANCE.validate(GasPackage.eINSTANCE.getGasExternDirective_Symbol().getEAttributeType(), newValue);
				}
			} catch (IllegalArgumentException iae) {
				// If conversion or validation throws IllegalArgumentException, the exception
				// becomes the returned diagnostic instead of propagating to the caller.
				ret = BasicDiagnostic.toDiagnostic(iae);
			} catch (WrappedException we) {
				// A WrappedException is turned into a diagnostic the same way.
				ret = BasicDiagnostic.toDiagnostic(we);
			}
		}
		// Holds the diagnostic of the branch that matched, or OK when the editor is not one of the
		// four attributes.
		return ret;
	}

}
