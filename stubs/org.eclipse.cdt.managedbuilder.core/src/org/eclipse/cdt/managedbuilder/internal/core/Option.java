// Stands in for CDT's Option: written from the project's callers, not from CDT.
package org.eclipse.cdt.managedbuilder.internal.core;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.eclipse.cdt.internal.core.settings.model.CStorageElement;
import org.eclipse.cdt.managedbuilder.core.BuildException;
import org.eclipse.cdt.managedbuilder.core.IConfiguration;
import org.eclipse.cdt.managedbuilder.core.IHoldsOptions;
import org.eclipse.cdt.managedbuilder.core.IManagedOptionValueHandler;
import org.eclipse.cdt.managedbuilder.core.IOption;
import org.eclipse.cdt.managedbuilder.core.IOptionCategory;
import org.eclipse.core.runtime.IConfigurationElement;
import org.w3c.dom.Element;

/**
 * An option: defined (attributes id, name, superClass, category, valueType, value/defaultValue,
 * command, commandGenerator, valueHandler, valueHandlerExtraArgument, fieldEditor (class of a custom
 * editor), fieldEditorExtraArgument; children enumeratedOptionValue and
 * listOptionValue) or a project's copy holding a value set on it. An option without a value of
 * its own takes its super-class's value.
 */
public class Option extends BuildObject implements IOption {
	private final ManagedBuildModel model;
	private final HoldsOptions holder;
	private final String superClassId;
	private Option superClass;
	/** The value set here: Boolean, String or List of String; null when inherited. */
	private Object value;
	private boolean definedValueRead;
	private IManagedOptionValueHandler valueHandler;
	private boolean valueHandlerRead;

	Option(ManagedBuildModel model, IConfigurationElement element, HoldsOptions holder) {
		super(element);
		this.model = model;
		this.holder = holder;
		this.superClassId = element.getAttribute("superClass"); //$NON-NLS-1$
		model.options.put(id, this);
	}

	/** A project's copy of an option, held by the given holder. */
	Option(HoldsOptions holder, Option superClass, String id) {
		super(id, null);
		this.model = ManagedBuildModel.get();
		this.holder = holder;
		this.superClass = superClass;
		this.superClassId = superClass == null ? null : superClass.getId();
		this.definedValueRead = true;
	}

	@Override
	protected BuildObject superObject() {
		return getSuperClass();
	}

	@Override
	public Option getSuperClass() {
		if (superClass == null && superClassId != null)
			superClass = model.getOption(superClassId);
		return superClass;
	}

	@Override
	public IHoldsOptions getOptionHolder() {
		return holder;
	}

	@Override
	public IOptionCategory getCategory() {
		String category = attribute("category"); //$NON-NLS-1$
		return category == null ? null : model.getCategory(category);
	}

	@Override
	public String getCommand() {
		return attribute("command"); //$NON-NLS-1$
	}

	String getValueHandlerExtraArgument() {
		return attribute("valueHandlerExtraArgument"); //$NON-NLS-1$
	}

	/** Calls the option's value handler, if it has one, with EVENT_APPLY. */
	public static void applyValueHandler(IConfiguration cfg, IHoldsOptions holder, IOption option) {
		if (option instanceof Option o && o.getValueHandler() != null)
			o.getValueHandler().handleValue(cfg, holder, option, o.getValueHandlerExtraArgument(),
					IManagedOptionValueHandler.EVENT_APPLY);
	}

	/** The declared value handler of this option or its super-classes, or null. */
	synchronized IManagedOptionValueHandler getValueHandler() {
		if (!valueHandlerRead) {
			Object handler = executable("valueHandler"); //$NON-NLS-1$
			valueHandler = handler instanceof IManagedOptionValueHandler h ? h : null;
			valueHandlerRead = true;
		}
		return valueHandler;
	}

	@Override
	public int getValueType() {
		String type = attribute("valueType"); //$NON-NLS-1$
		if (type == null)
			return STRING;
		return switch (type) {
		case "boolean" -> BOOLEAN; //$NON-NLS-1$
		case "enumerated" -> ENUMERATED; //$NON-NLS-1$
		case "stringList" -> STRING_LIST; //$NON-NLS-1$
		case "includePath" -> INCLUDE_PATH; //$NON-NLS-1$
		case "definedSymbols" -> PREPROCESSOR_SYMBOLS; //$NON-NLS-1$
		case "libs" -> LIBRARIES; //$NON-NLS-1$
		case "userObjs" -> OBJECTS; //$NON-NLS-1$
		case "includeFiles" -> INCLUDE_FILES; //$NON-NLS-1$
		case "libPaths" -> LIBRARY_PATHS; //$NON-NLS-1$
		case "libFiles" -> LIBRARY_FILES; //$NON-NLS-1$
		case "symbolFiles" -> MACRO_FILES; //$NON-NLS-1$
		case "undefIncludePath" -> UNDEF_INCLUDE_PATH; //$NON-NLS-1$
		case "undefDefinedSymbols" -> UNDEF_PREPROCESSOR_SYMBOLS; //$NON-NLS-1$
		case "undefIncludeFiles" -> UNDEF_INCLUDE_FILES; //$NON-NLS-1$
		case "undefLibPaths" -> UNDEF_LIBRARY_PATHS; //$NON-NLS-1$
		case "undefLibFiles" -> UNDEF_LIBRARY_FILES; //$NON-NLS-1$
		case "undefSymbolFiles" -> UNDEF_MACRO_FILES; //$NON-NLS-1$
		// Any other name, tree among them, gives STRING here, while CDT has a TREE value type for
		// tree.
		default -> STRING;
		};
	}

	@Override
	public int getBasicValueType() {
		int type = getValueType();
		return switch (type) {
		case BOOLEAN -> BOOLEAN;
		case STRING, ENUMERATED -> STRING;
		default -> STRING_LIST;
		};
	}

	private boolean isList() {
		return getBasicValueType() == STRING_LIST;
	}

	/** The value set or defined on this very option, or null. */
	private synchronized Object ownValue() {
		if (!definedValueRead) {
			definedValueRead = true;
			value = definedValue();
		}
		return value;
	}

	private Object definedValue() {
		String text = element.getAttribute("value"); //$NON-NLS-1$
		if (text == null)
			text = element.getAttribute("defaultValue"); //$NON-NLS-1$
		if (isList()) {
			IConfigurationElement[] items = element.getChildren("listOptionValue"); //$NON-NLS-1$
			if (items.length == 0)
				return null;
			List<String> list = new ArrayList<>();
			// Every listOptionValue counts as part of the value here, builtIn ones included. CDT
			// keeps items marked builtIn apart, reporting them through getBuiltIns and leaving
			// them out of the option's value.
			for (IConfigurationElement item : items)
				list.add(item.getAttribute("value")); //$NON-NLS-1$
			return list;
		}
		if (getValueType() == ENUMERATED && text == null) {
			for (IConfigurationElement e : element.getChildren("enumeratedOptionValue")) { //$NON-NLS-1$
				if (Boolean.parseBoolean(e.getAttribute("isDefault"))) //$NON-NLS-1$
					return e.getAttribute("id"); //$NON-NLS-1$
			}
		}
		if (text == null)
			return null;
		return getValueType() == BOOLEAN ? (Object) Boolean.valueOf(text) : text;
	}

	@Override
	public Object getValue() {
		Object v = ownValue();
		if (v == null && getSuperClass() != null)
			return getSuperClass().getValue();
		if (v == null)
			v = isList() ? new ArrayList<String>() : getValueType() == BOOLEAN ? Boolean.FALSE : ""; //$NON-NLS-1$
		return v instanceof List<?> l ? new ArrayList<>(l) : v;
	}

	@Override
	public Object getDefaultValue() {
		Object v = element == null ? null : definedValue();
		if (v == null && getSuperClass() != null)
			return getSuperClass().getDefaultValue();
		if (v == null)
			v = isList() ? new ArrayList<String>() : getValueType() == BOOLEAN ? Boolean.FALSE : ""; //$NON-NLS-1$
		return v instanceof List<?> l ? new ArrayList<>(l) : v;
	}

	private IConfigurationElement[] enumeratedValues() {
		IConfigurationElement[] own = element == null ? new IConfigurationElement[0]
				: element.getChildren("enumeratedOptionValue"); //$NON-NLS-1$
		if (own.length == 0 && getSuperClass() != null)
			return getSuperClass().enumeratedValues();
		return own;
	}

	/** The command of the enumerated value with that id, or null. */
	public String getEnumCommand(String valueId) {
		for (IConfigurationElement e : enumeratedValues()) {
			if (e.getAttribute("id").equals(valueId)) //$NON-NLS-1$
				return e.getAttribute("command"); //$NON-NLS-1$
		}
		return null;
	}

	/** A new instance of the custom editor class named by the fieldEditor attribute, or null. */
	public Object createFieldEditor() {
		return executable("fieldEditor"); //$NON-NLS-1$
	}

	public String getFieldEditorExtraArgument() {
		return attribute("fieldEditorExtraArgument"); //$NON-NLS-1$
	}

	@Override
	public String[] getApplicableValues() {
		List<String> names = new ArrayList<>();
		for (IConfigurationElement e : enumeratedValues())
			names.add(e.getAttribute("name")); //$NON-NLS-1$
		return names.toArray(new String[0]);
	}

	@Override
	public String getEnumeratedId(String enumName) {
		for (IConfigurationElement e : enumeratedValues()) {
			if (enumName != null && enumName.equals(e.getAttribute("name"))) //$NON-NLS-1$
				return e.getAttribute("id"); //$NON-NLS-1$
		}
		return null;
	}

	@Override
	public synchronized void setValue(Object newValue) throws BuildException {
		definedValueRead = true;
		if (newValue == null) {
			value = null;
		} else if (isList()) {
			if (newValue instanceof String[] a)
				value = new ArrayList<>(Arrays.asList(a));
			else if (newValue instanceof List<?> l) {
				List<String> list = new ArrayList<>();
				for (Object o : l)
					list.add(String.valueOf(o));
				value = list;
			} else if (newValue instanceof String s)
				value = new ArrayList<>(List.of(s));
			else
				throw new BuildException("Option " + getId() + " takes a list, not " + newValue); //$NON-NLS-1$ //$NON-NLS-2$
		} else if (getValueType() == BOOLEAN) {
			if (newValue instanceof Boolean)
				value = newValue;
			else if (newValue instanceof String s)
				value = Boolean.valueOf(s);
			else
				throw new BuildException("Option " + getId() + " takes a boolean, not " + newValue); //$NON-NLS-1$ //$NON-NLS-2$
		} else {
			if (newValue instanceof String[] || newValue instanceof List<?>)
				throw new BuildException("Option " + getId() + " takes a string, not a list"); //$NON-NLS-1$ //$NON-NLS-2$
			value = String.valueOf(newValue);
		}
	}

	@Override
	public boolean getBooleanValue() throws BuildException {
		if (getValueType() != BOOLEAN)
			throw new BuildException("Option " + getId() + " is not a boolean option"); //$NON-NLS-1$ //$NON-NLS-2$
		return (Boolean) getValue();
	}

	@Override
	public String getStringValue() throws BuildException {
		if (isList() || getValueType() == BOOLEAN)
			throw new BuildException("Option " + getId() + " is not a string option"); //$NON-NLS-1$ //$NON-NLS-2$
		return (String) getValue();
	}

	@SuppressWarnings("unchecked")
	private String[] list(int... types) throws BuildException {
		int type = getValueType();
		boolean ok = types.length == 0 ? isList() : Arrays.stream(types).anyMatch(t -> t == type);
		if (!ok)
			throw new BuildException("Option " + getId() + " does not hold that kind of list"); //$NON-NLS-1$ //$NON-NLS-2$
		return ((List<String>) getValue()).toArray(new String[0]);
	}

	@Override
	public String[] getStringListValue() throws BuildException {
		return list(STRING_LIST);
	}

	@Override
	public String[] getBasicStringListValue() throws BuildException {
		return list();
	}

	@Override
	public String[] getDefinedSymbols() throws BuildException {
		return list(PREPROCESSOR_SYMBOLS);
	}

	@Override
	public String[] getIncludePaths() throws BuildException {
		return list(INCLUDE_PATH);
	}

	@Override
	public String[] getLibraries() throws BuildException {
		return list(LIBRARIES);
	}

	@Override
	public String[] getUserObjects() throws BuildException {
		return list(OBJECTS);
	}

	/** Writes a project's copy with its value under parent. */
	@SuppressWarnings("unchecked")
	void store(Element parent) {
		Element e = parent.getOwnerDocument().createElement("option"); //$NON-NLS-1$
		e.setAttribute("id", id); //$NON-NLS-1$
		if (superClassId != null)
			e.setAttribute("superClass", superClassId); //$NON-NLS-1$
		Object v = ownValue();
		if (v instanceof List<?>) {
			e.setAttribute("valueSet", "list"); //$NON-NLS-1$ //$NON-NLS-2$
			for (String s : (List<String>) v) {
				Element item = parent.getOwnerDocument().createElement("listOptionValue"); //$NON-NLS-1$
				item.setAttribute("value", s); //$NON-NLS-1$
				e.appendChild(item);
			}
		} else if (v != null) {
			e.setAttribute("value", String.valueOf(v)); //$NON-NLS-1$
		}
		parent.appendChild(e);
	}

	/** Reads a project's copy written by store. */
	static Option load(HoldsOptions holder, Element e) {
		String superId = e.getAttribute("superClass"); //$NON-NLS-1$
		Option sup = null;
		if (!superId.isEmpty()) {
			HoldsOptions superHolder = holder.superHolder();
			IOption found = superHolder == null ? null : superHolder.getOptionById(superId);
			sup = found instanceof Option o ? o : ManagedBuildModel.get().getOption(superId);
		}
		Option option = new Option(holder, sup, e.getAttribute("id")); //$NON-NLS-1$
		if ("list".equals(e.getAttribute("valueSet"))) { //$NON-NLS-1$ //$NON-NLS-2$
			List<String> list = new ArrayList<>();
			for (Element item : CStorageElement.elements(e, "listOptionValue")) //$NON-NLS-1$
				list.add(item.getAttribute("value")); //$NON-NLS-1$
			option.value = list;
		} else if (e.hasAttribute("value")) { //$NON-NLS-1$
			String text = e.getAttribute("value"); //$NON-NLS-1$
			option.value = option.getValueType() == BOOLEAN ? (Object) Boolean.valueOf(text) : text;
		}
		return option;
	}

	@Override
	public org.eclipse.cdt.managedbuilder.core.IOptionCommandGenerator getCommandGenerator() {
		Object generator = executable("commandGenerator"); //$NON-NLS-1$
		return generator instanceof org.eclipse.cdt.managedbuilder.core.IOptionCommandGenerator g ? g : null;
	}
}
