package com.ralvelor.s32ds.gte.spt1.provider;

import com.ralvelor.s32ds.gte.gas.GasPackage;
import com.ralvelor.s32ds.gte.spt1.Spt1Package;
import com.ralvelor.s32ds.gte.spt1.Spt1WinInstruction;
import com.ralvelor.s32ds.gte.sptprogram.SptProgramFactory;

import java.util.Collection;
import java.util.List;

import org.eclipse.emf.common.notify.AdapterFactory;
import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.util.ResourceLocator;
import org.eclipse.emf.ecore.EStructuralFeature;
import org.eclipse.emf.ecore.provider.EcoreEditPlugin;
import org.eclipse.emf.edit.provider.ComposeableAdapterFactory;
import org.eclipse.emf.edit.provider.IEditingDomainItemProvider;
import org.eclipse.emf.edit.provider.IItemLabelProvider;
import org.eclipse.emf.edit.provider.IItemPropertyDescriptor;
import org.eclipse.emf.edit.provider.IItemPropertySource;
import org.eclipse.emf.edit.provider.IStructuredItemContentProvider;
import org.eclipse.emf.edit.provider.ITreeItemContentProvider;
import org.eclipse.emf.edit.provider.ItemPropertyDescriptor;
import org.eclipse.emf.edit.provider.ItemProviderAdapter;
import org.eclipse.emf.edit.provider.ViewerNotification;

/**
 * This is the item provider adapter for a
 * {@link com.ralvelor.s32ds.gte.spt1.Spt1WinInstruction} object. <!--
 * begin-user-doc --> <!-- end-user-doc -->
 * 
 * @generated
 */
public class Spt1WinInstructionItemProvider extends ItemProviderAdapter implements IEditingDomainItemProvider,
		IStructuredItemContentProvider, ITreeItemContentProvider, IItemLabelProvider, IItemPropertySource {
	/**
	 * This constructs an instance from a factory. <!--
	 * begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @generated
	 */
	public Spt1WinInstructionItemProvider(AdapterFactory adapterFactory) {
		super(adapterFactory);
	}

	/**
	 * This returns the property descriptors for the adapted class. <!--
	 * begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @generated
	 */
	@Override
	public List<IItemPropertyDescriptor> getPropertyDescriptors(Object object) {
		if (itemPropertyDescriptors == null) {
			super.getPropertyDescriptors(object);

			addNamePropertyDescriptor(object);
			addLabelPropertyDescriptor(object);
			addCommentPropertyDescriptor(object);
			addPredecessorPropertyDescriptor(object);
			addSuccessorPropertyDescriptor(object);
			addWinOptionPropertyDescriptor(object);
			addIndPropertyDescriptor(object);
		}
		return itemPropertyDescriptors;
	}

	/**
	 * This adds a property descriptor for the Predecessor feature. <!--
	 * begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @generated
	 */
	protected void addPredecessorPropertyDescriptor(Object object) {
		itemPropertyDescriptors.add(createItemPropertyDescriptor(
				((ComposeableAdapterFactory) adapterFactory).getRootAdapterFactory(), getResourceLocator(),
				getString("_UI_GasStatement_predecessor_feature"), //$NON-NLS-1$
				getString("_UI_PropertyDescriptor_description", //$NON-NLS-1$
						"_UI_GasStatement_predecessor_feature", "_UI_GasStatement_type"), //$NON-NLS-1$ //$NON-NLS-2$
				GasPackage.Literals.GAS_STATEMENT__PREDECESSOR, true, false, true, null, null, null));
	}

	/**
	 * This adds a property descriptor for the Successor feature. <!--
	 * begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @generated
	 */
	protected void addSuccessorPropertyDescriptor(Object object) {
		itemPropertyDescriptors.add(createItemPropertyDescriptor(
				((ComposeableAdapterFactory) adapterFactory).getRootAdapterFactory(), getResourceLocator(),
				getString("_UI_GasStatement_successor_feature"), //$NON-NLS-1$
				getString("_UI_PropertyDescriptor_description", //$NON-NLS-1$
						"_UI_GasStatement_successor_feature", "_UI_GasStatement_type"), //$NON-NLS-1$ //$NON-NLS-2$
				GasPackage.Literals.GAS_STATEMENT__SUCCESSOR, true, false, true, null, null, null));
	}

	/**
	 * This adds a property descriptor for the Name feature. <!-- begin-user-doc
	 * --> <!-- end-user-doc -->
	 * 
	 * @generated
	 */
	protected void addNamePropertyDescriptor(Object object) {
		itemPropertyDescriptors.add(createItemPropertyDescriptor(
				((ComposeableAdapterFactory) adapterFactory).getRootAdapterFactory(), getResourceLocator(),
				getString("_UI_GasStatement_name_feature"), //$NON-NLS-1$
				getString("_UI_PropertyDescriptor_description", //$NON-NLS-1$
						"_UI_GasStatement_name_feature", "_UI_GasStatement_type"), //$NON-NLS-1$ //$NON-NLS-2$
				GasPackage.Literals.GAS_STATEMENT__NAME, true, false, false,
				ItemPropertyDescriptor.GENERIC_VALUE_IMAGE, null, null));
	}

	/**
	 * This adds a property descriptor for the Label feature. <!--
	 * begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @generated
	 */
	protected void addLabelPropertyDescriptor(Object object) {
		itemPropertyDescriptors.add(createItemPropertyDescriptor(
				((ComposeableAdapterFactory) adapterFactory).getRootAdapterFactory(), getResourceLocator(),
				getString("_UI_GasStatement_label_feature"), //$NON-NLS-1$
				getString("_UI_PropertyDescriptor_description", //$NON-NLS-1$
						"_UI_GasStatement_label_feature", "_UI_GasStatement_type"), //$NON-NLS-1$ //$NON-NLS-2$
				GasPackage.Literals.GAS_STATEMENT__LABEL, true, false, false,
				ItemPropertyDescriptor.GENERIC_VALUE_IMAGE, null, null));
	}

	/**
	 * This adds a property descriptor for the Comment feature. <!--
	 * begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @generated
	 */
	protected void addCommentPropertyDescriptor(Object object) {
		itemPropertyDescriptors.add(createItemPropertyDescriptor(
				((ComposeableAdapterFactory) adapterFactory).getRootAdapterFactory(), getResourceLocator(),
				getString("_UI_GasStatement_comment_feature"), //$NON-NLS-1$
				getString("_UI_PropertyDescriptor_description", //$NON-NLS-1$
						"_UI_GasStatement_comment_feature", "_UI_GasStatement_type"), //$NON-NLS-1$ //$NON-NLS-2$
				GasPackage.Literals.GAS_STATEMENT__COMMENT, true, false, false,
				ItemPropertyDescriptor.GENERIC_VALUE_IMAGE, null, null));
	}

	/**
	 * This adds a property descriptor for the Win Option feature. <!--
	 * begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @generated
	 */
	protected void addWinOptionPropertyDescriptor(Object object) {
		itemPropertyDescriptors.add(createItemPropertyDescriptor(
				((ComposeableAdapterFactory) adapterFactory).getRootAdapterFactory(), getResourceLocator(),
				getString("_UI_Spt1WinInstruction_winOption_feature"), //$NON-NLS-1$
				getString("_UI_PropertyDescriptor_description", //$NON-NLS-1$
						"_UI_Spt1WinInstruction_winOption_feature", "_UI_Spt1WinInstruction_type"), //$NON-NLS-1$ //$NON-NLS-2$
				Spt1Package.Literals.SPT1_WIN_INSTRUCTION__WIN_OPTION, true, false, false,
				ItemPropertyDescriptor.GENERIC_VALUE_IMAGE, null, null));
	}

	/**
	 * This adds a property descriptor for the Ind feature. <!-- begin-user-doc
	 * --> <!-- end-user-doc -->
	 * 
	 * @generated
	 */
	protected void addIndPropertyDescriptor(Object object) {
		itemPropertyDescriptors.add(createItemPropertyDescriptor(
				((ComposeableAdapterFactory) adapterFactory).getRootAdapterFactory(), getResourceLocator(),
				getString("_UI_Spt1WinInstruction_ind_feature"), //$NON-NLS-1$
				getString("_UI_PropertyDescriptor_description", //$NON-NLS-1$
						"_UI_Spt1WinInstruction_ind_feature", "_UI_Spt1WinInstruction_type"), //$NON-NLS-1$ //$NON-NLS-2$
				Spt1Package.Literals.SPT1_WIN_INSTRUCTION__IND, true, false, false,
				ItemPropertyDescriptor.BOOLEAN_VALUE_IMAGE, null, null));
	}

	/**
	 * This specifies how to implement
	 * {@link #getChildren} and is used to deduce an appropriate feature for an
	 * {@link org.eclipse.emf.edit.command.AddCommand},
	 * {@link org.eclipse.emf.edit.command.RemoveCommand} or
	 * {@link org.eclipse.emf.edit.command.MoveCommand} in
	 * {@link #createCommand}. <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @generated
	 */
	@Override
	public Collection<? extends EStructuralFeature> getChildrenFeatures(Object object) {
		if (childrenFeatures == null) {
			super.getChildrenFeatures(object);
			childrenFeatures.add(Spt1Package.Literals.SPT1_WIN_INSTRUCTION__IN_DATTYP);
			childrenFeatures.add(Spt1Package.Literals.SPT1_WIN_INSTRUCTION__MULT_MODE);
			childrenFeatures.add(Spt1Package.Literals.SPT1_WIN_INSTRUCTION__VEC_SZ);
			childrenFeatures.add(Spt1Package.Literals.SPT1_WIN_INSTRUCTION__SRC_ADD_OP);
			childrenFeatures.add(Spt1Package.Literals.SPT1_WIN_INSTRUCTION__SRC_ADD_WR);
			childrenFeatures.add(Spt1Package.Literals.SPT1_WIN_INSTRUCTION__DEST_ADD);
			childrenFeatures.add(Spt1Package.Literals.SPT1_WIN_INSTRUCTION__MULT_COEF_ADD);
			childrenFeatures.add(Spt1Package.Literals.SPT1_WIN_INSTRUCTION__CC_IM);
			childrenFeatures.add(Spt1Package.Literals.SPT1_WIN_INSTRUCTION__CC_RE);
			childrenFeatures.add(Spt1Package.Literals.SPT1_WIN_INSTRUCTION__SRC_ADD_INC);
			childrenFeatures.add(Spt1Package.Literals.SPT1_WIN_INSTRUCTION__DEST_ADD_INC);
			childrenFeatures.add(Spt1Package.Literals.SPT1_WIN_INSTRUCTION__MCA_MOD);
			childrenFeatures.add(Spt1Package.Literals.SPT1_WIN_INSTRUCTION__MCA_INC);
			childrenFeatures.add(Spt1Package.Literals.SPT1_WIN_INSTRUCTION__SHIFT_VAL);
		}
		return childrenFeatures;
	}

	@Override
	protected EStructuralFeature getChildFeature(Object object, Object child) {
		return super.getChildFeature(object, child);
	}

	/**
	 * This returns the Ecore EOperation icon. <!-- begin-user-doc --> <!--
	 * end-user-doc -->
	 * 
	 * @generated
	 */
	@Override
	public Object getImage(Object object) {
		return EcoreEditPlugin.getPlugin().getImage("full/obj16/EOperation");
	}

	@Override
	protected boolean shouldComposeCreationImage() {
		return true;
	}

	/**
	 * This returns the label text for the adapted class. <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * 
	 * @generated
	 */
	@Override
	public String getText(Object object) {
		String label = ((Spt1WinInstruction) object).getLabel();
		return label == null || label.length() == 0 ? getString("_UI_Spt1WinInstruction_type") : //$NON-NLS-1$
				label;
	}

	/**
	 * This handles model notifications by calling {@link #updateChildren} to
	 * update any cached children and by creating a viewer notification, which it
	 * passes to {@link #fireNotifyChanged}. <!-- begin-user-doc --> <!--
	 * end-user-doc -->
	 * 
	 * @generated
	 */
	@Override
	public void notifyChanged(Notification notification) {
		updateChildren(notification);

		switch (notification.getFeatureID(Spt1WinInstruction.class)) {
			case 0:
			case 1:
			case 2:
			case 6:
			case 7:
				fireNotifyChanged(
						new ViewerNotification(notification, notification.getNotifier(), false, true));
				return;
			case 8:
			case 9:
			case 10:
			case 11:
			case 12:
			case 13:
			case 14:
			case 15:
			case 16:
			case 17:
			case 18:
			case 19:
			case 20:
			case 21:
				fireNotifyChanged(
						new ViewerNotification(notification, notification.getNotifier(), true, false));
				return;
		}
		super.notifyChanged(notification);
	}

	/**
	 * This adds {@link org.eclipse.emf.edit.command.CommandParameter}s
	 * describing the children that can be created under this object. <!--
	 * begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @generated
	 */
	@Override
	protected void collectNewChildDescriptors(Collection<Object> newChildDescriptors, Object object) {
		super.collectNewChildDescriptors(newChildDescriptors, object);

		newChildDescriptors.add(createChildParameter(
				Spt1Package.Literals.SPT1_WIN_INSTRUCTION__IN_DATTYP,
				SptProgramFactory.eINSTANCE.createSptInDattypOperand()));

		newChildDescriptors.add(createChildParameter(
				Spt1Package.Literals.SPT1_WIN_INSTRUCTION__MULT_MODE,
				SptProgramFactory.eINSTANCE.createSptMultModeOperand()));

		newChildDescriptors.add(createChildParameter(
				Spt1Package.Literals.SPT1_WIN_INSTRUCTION__VEC_SZ,
				SptProgramFactory.eINSTANCE.createSptConstantOperand()));

		newChildDescriptors.add(createChildParameter(
				Spt1Package.Literals.SPT1_WIN_INSTRUCTION__SRC_ADD_OP,
				SptProgramFactory.eINSTANCE.createSptOperandRamOperand()));

		newChildDescriptors.add(createChildParameter(
				Spt1Package.Literals.SPT1_WIN_INSTRUCTION__SRC_ADD_WR,
				SptProgramFactory.eINSTANCE.createSptWorkRegisterOperand()));

		newChildDescriptors.add(createChildParameter(
				Spt1Package.Literals.SPT1_WIN_INSTRUCTION__DEST_ADD,
				SptProgramFactory.eINSTANCE.createSptOperandRamOperand()));

		newChildDescriptors.add(createChildParameter(
				Spt1Package.Literals.SPT1_WIN_INSTRUCTION__MULT_COEF_ADD,
				SptProgramFactory.eINSTANCE.createSptTwiddleRamWorkRegisterOperand()));

		newChildDescriptors.add(createChildParameter(
				Spt1Package.Literals.SPT1_WIN_INSTRUCTION__CC_IM,
				SptProgramFactory.eINSTANCE.createSptConstantOperand()));

		newChildDescriptors.add(createChildParameter(
				Spt1Package.Literals.SPT1_WIN_INSTRUCTION__CC_RE,
				SptProgramFactory.eINSTANCE.createSptConstantOperand()));

		newChildDescriptors.add(createChildParameter(
				Spt1Package.Literals.SPT1_WIN_INSTRUCTION__SRC_ADD_INC,
				SptProgramFactory.eINSTANCE.createSptConstantOperand()));

		newChildDescriptors.add(createChildParameter(
				Spt1Package.Literals.SPT1_WIN_INSTRUCTION__DEST_ADD_INC,
				SptProgramFactory.eINSTANCE.createSptConstantOperand()));

		newChildDescriptors.add(createChildParameter(
				Spt1Package.Literals.SPT1_WIN_INSTRUCTION__MCA_MOD,
				SptProgramFactory.eINSTANCE.createSptMcaModOperand()));

		newChildDescriptors.add(createChildParameter(
				Spt1Package.Literals.SPT1_WIN_INSTRUCTION__MCA_INC,
				SptProgramFactory.eINSTANCE.createSptConstantOperand()));

		newChildDescriptors.add(createChildParameter(
				Spt1Package.Literals.SPT1_WIN_INSTRUCTION__SHIFT_VAL,
				SptProgramFactory.eINSTANCE.createSptShiftValOperand()));
	}

	/**
	 * Return the resource locator for this item provider's resources. <!--
	 * begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @generated
	 */
	@Override
	public ResourceLocator getResourceLocator() {
		return Spt1EditPlugin.INSTANCE;
	}

	/**
	 * Qualifies the create-child text with the feature name for features that
	 * share the same child type, so their menu entries can be told apart.
	 */
	@Override
	public String getCreateChildText(Object owner, Object feature, Object child, Collection<?> selection) {
		Object childFeature = feature;
		Object childObject = child;

		boolean qualify = childFeature == Spt1Package.Literals.SPT1_WIN_INSTRUCTION__VEC_SZ
				|| childFeature == Spt1Package.Literals.SPT1_WIN_INSTRUCTION__CC_IM
				|| childFeature == Spt1Package.Literals.SPT1_WIN_INSTRUCTION__CC_RE
				|| childFeature == Spt1Package.Literals.SPT1_WIN_INSTRUCTION__SRC_ADD_INC
				|| childFeature == Spt1Package.Literals.SPT1_WIN_INSTRUCTION__DEST_ADD_INC
				|| childFeature == Spt1Package.Literals.SPT1_WIN_INSTRUCTION__MCA_INC
				|| childFeature == Spt1Package.Literals.SPT1_WIN_INSTRUCTION__SRC_ADD_OP
				|| childFeature == Spt1Package.Literals.SPT1_WIN_INSTRUCTION__DEST_ADD;

		if (qualify) {
			return getString("_UI_CreateChild_text2", //$NON-NLS-1$
					new Object[] { getTypeText(childObject), getFeatureText(childFeature),
							getTypeText(owner) });
		}
		return super.getCreateChildText(owner, feature, child, selection);
	}

}
