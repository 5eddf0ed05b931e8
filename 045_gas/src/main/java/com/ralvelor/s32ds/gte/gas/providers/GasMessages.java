/*
 * Holds the localized UI strings for the gas properties editors, one public static field per
 * message key. The static initializer asks Eclipse NLS to load the properties bundle named by
 * BUNDLE_NAME and assign each value to the field whose name matches its key. This happens once,
 * when the class is first initialized, so the fields are filled before any code can read them. The
 * class serves only as a holder and cannot be instantiated.
 */
package com.ralvelor.s32ds.gte.gas.providers;

import org.eclipse.osgi.util.NLS;

public class GasMessages extends NLS {

	/**
	 * The base name of the properties bundle, in dot-separated form. NLS resolves it to a
	 * properties file on the class path, picking a locale-specific variant when one exists.
	 */
	private static final String BUNDLE_NAME = "com.ralvelor.s32ds.gte.gas.providers.gasMessages"; //$NON-NLS-1$

	/**
	 * Each of the five gas element kinds has its own flow-group label key, named by the
	 * EditionPart prefix.
	 */
	public static String GasLabelPropertiesEditionPart_FlowGroupLabel;

	public static String GasExternDirectivePropertiesEditionPart_FlowGroupLabel;

	public static String GasGlobalDirectivePropertiesEditionPart_FlowGroupLabel;

	public static String GasIncludeDirectivePropertiesEditionPart_FlowGroupLabel;

	public static String GasSectionDirectivePropertiesEditionPart_FlowGroupLabel;

	/**
	 * Every element kind has a ReadOnly key and a Part_Title key, both bound by field name like
	 * the rest.
	 */
	public static String GasLabel_ReadOnly;

	public static String GasLabel_Part_Title;

	public static String GasExternDirective_ReadOnly;

	public static String GasExternDirective_Part_Title;

	public static String GasGlobalDirective_ReadOnly;

	public static String GasGlobalDirective_Part_Title;

	public static String GasIncludeDirective_ReadOnly;

	public static String GasIncludeDirective_Part_Title;

	public static String GasSectionDirective_ReadOnly;

	public static String GasSectionDirective_Part_Title;

	/**
	 * Field names act as bundle keys, so renaming any field here needs the same change in the
	 * properties file, or NLS cannot bind it.
	 */
	public static String GasLabelPropertiesEditionPart_NameLabel;

	public static String GasLabelPropertiesEditionPart_LabelLabel;

	public static String GasLabelPropertiesEditionPart_SymbolLabel;

	public static String GasLabelPropertiesEditionPart_ContainerLabel;

	public static String GasLabelPropertiesEditionPart_PredecessorLabel;

	public static String GasLabelPropertiesEditionPart_SuccessorLabel;

	public static String GasLabelPropertiesEditionPart_CommentLabel;

	public static String GasExternDirectivePropertiesEditionPart_NameLabel;

	public static String GasExternDirectivePropertiesEditionPart_LabelLabel;

	public static String GasExternDirectivePropertiesEditionPart_SymbolLabel;

	public static String GasExternDirectivePropertiesEditionPart_ContainerLabel;

	public static String GasExternDirectivePropertiesEditionPart_PredecessorLabel;

	public static String GasExternDirectivePropertiesEditionPart_SuccessorLabel;

	public static String GasExternDirectivePropertiesEditionPart_CommentLabel;

	public static String GasGlobalDirectivePropertiesEditionPart_NameLabel;

	public static String GasGlobalDirectivePropertiesEditionPart_LabelLabel;

	public static String GasGlobalDirectivePropertiesEditionPart_SymbolLabel;

	public static String GasGlobalDirectivePropertiesEditionPart_ContainerLabel;

	public static String GasGlobalDirectivePropertiesEditionPart_PredecessorLabel;

	public static String GasGlobalDirectivePropertiesEditionPart_SuccessorLabel;

	public static String GasGlobalDirectivePropertiesEditionPart_CommentLabel;

	/**
	 * Include directives have a FileNameLabel key where labels and the extern and global
	 * directives have SymbolLabel.
	 */
	public static String GasIncludeDirectivePropertiesEditionPart_NameLabel;

	public static String GasIncludeDirectivePropertiesEditionPart_LabelLabel;

	public static String GasIncludeDirectivePropertiesEditionPart_FileNameLabel;

	public static String GasIncludeDirectivePropertiesEditionPart_ContainerLabel;

	public static String GasIncludeDirectivePropertiesEditionPart_PredecessorLabel;

	public static String GasIncludeDirectivePropertiesEditionPart_SuccessorLabel;

	public static String GasIncludeDirectivePropertiesEditionPart_CommentLabel;

	/**
	 * Section directives use SectionNameLabel in the same slot; the other six label keys follow
	 * the shared pattern.
	 */
	public static String GasSectionDirectivePropertiesEditionPart_NameLabel;

	public static String GasSectionDirectivePropertiesEditionPart_LabelLabel;

	public static String GasSectionDirectivePropertiesEditionPart_SectionNameLabel;

	public static String GasSectionDirectivePropertiesEditionPart_ContainerLabel;

	public static String GasSectionDirectivePropertiesEditionPart_PredecessorLabel;

	public static String GasSectionDirectivePropertiesEditionPart_SuccessorLabel;

	public static String GasSectionDirectivePropertiesEditionPart_CommentLabel;

	/**
	 * Keys prefixed only with PropertiesEditionPart are not tied to one element kind.
	 */
	public static String PropertiesEditionPart_DocumentationLabel;

	/**
	 * There is one value message for each numeric type: integer, float, short, long, byte,
	 * BigInteger, BigDecimal and double.
	 */
	public static String PropertiesEditionPart_IntegerValueMessage;

	public static String PropertiesEditionPart_FloatValueMessage;

	public static String PropertiesEditionPart_ShortValueMessage;

	public static String PropertiesEditionPart_LongValueMessage;

	public static String PropertiesEditionPart_ByteValueMessage;

	public static String PropertiesEditionPart_BigIntegerValueMessage;

	public static String PropertiesEditionPart_BigDecimalValueMessage;

	public static String PropertiesEditionPart_DoubleValueMessage;

	public static String PropertiesEditionPart_PropertiesGroupLabel;

	public static String PropertiesEditionPart_RequiredFeatureMessage;

	/**
	 * Button label keys for table and list viewers; table viewers get add, edit and remove, while
	 * list viewers get only add and remove.
	 */
	public static String PropertiesEditionPart_AddTableViewerLabel;

	public static String PropertiesEditionPart_EditTableViewerLabel;

	public static String PropertiesEditionPart_RemoveTableViewerLabel;

	public static String PropertiesEditionPart_AddListViewerLabel;

	public static String PropertiesEditionPart_RemoveListViewerLabel;

	static {
		// Reflection fills every public static String field from the bundle. Passing
		// GasMessages.class tells NLS which class's fields to fill.
		NLS.initializeMessages(BUNDLE_NAME, GasMessages.class);
	}

	/**
	 * Unused constructor
	 * 
	 */
	private GasMessages() {
		// Unused constructor
	}
}
