// Stands in for CDT's HoldsOptions: written from the project's callers, not from CDT.
package org.eclipse.cdt.managedbuilder.internal.core;

import java.util.ArrayList;
import java.util.List;

import org.eclipse.cdt.internal.core.settings.model.CStorageElement;
import org.eclipse.cdt.managedbuilder.core.IHoldsOptions;
import org.eclipse.cdt.managedbuilder.core.IOption;
import org.eclipse.core.runtime.IConfigurationElement;
import org.w3c.dom.Element;

/** Common part of tools and tool chains: own options over the inherited ones. */
public abstract class HoldsOptions extends BuildObject implements IHoldsOptions {
	protected final List<Option> ownOptions = new ArrayList<>();

	protected HoldsOptions(ManagedBuildModel model, IConfigurationElement element) {
		super(element);
		for (IConfigurationElement child : element.getChildren()) {
			if ("option".equals(child.getName())) //$NON-NLS-1$
				ownOptions.add(new Option(model, child, this));
			else if ("optionCategory".equals(child.getName())) //$NON-NLS-1$
				new OptionCategory(model, child);
		}
	}

	protected HoldsOptions(String id, String name) {
		super(id, name);
	}

	/** The holder this one inherits options from, or null. */
	abstract HoldsOptions superHolder();

	@Override
	protected BuildObject superObject() {
		return superHolder();
	}

	synchronized List<Option> allOptions() {
		List<Option> own = new ArrayList<>(ownOptions);
		List<Option> result = new ArrayList<>();
		HoldsOptions sup = superHolder();
		if (sup != null) {
			for (Option inherited : sup.allOptions()) {
				Option override = null;
				for (Option o : own) {
					if (o.derivesFrom(inherited)) {
						override = o;
						break;
					}
				}
				if (override != null) {
					own.remove(override);
					result.add(override);
				} else {
					result.add(inherited);
				}
			}
		}
		result.addAll(own);
		return result;
	}

	@Override
	public IOption[] getOptions() {
		return allOptions().toArray(new IOption[0]);
	}

	@Override
	public synchronized IOption getOptionById(String optionId) {
		for (Option o : ownOptions) {
			if (o.getId().equals(optionId))
				return o;
		}
		for (Option o : ownOptions) {
			if (o.derivesFrom(optionId))
				return o;
		}
		HoldsOptions sup = superHolder();
		return sup == null ? null : sup.getOptionById(optionId);
	}

	@Override
	public IOption getOptionBySuperClassId(String optionId) {
		for (Option o : allOptions()) {
			if (o.derivesFrom(optionId))
				return o;
		}
		return null;
	}

	/**
	 * The adjustExtension argument is not read in this stub. CDT's HoldsOptions treats a true
	 * value specially, working with adjusted extension options instead of the plain project copy
	 * made here.
	 */
	@Override
	public synchronized IOption getOptionToSet(IOption option, boolean adjustExtension) {
		Option opt = (Option) option;
		if (ownOptions.contains(opt) && !isExtensionElement())
			return opt;
		for (Option o : ownOptions) {
			if (o.derivesFrom(opt) && !o.isExtensionElement())
				return o;
		}
		Option copy = new Option(this, opt, newId(opt.getBaseId()));
		ownOptions.add(copy);
		return copy;
	}

	void storeOptions(Element parent) {
		for (Option o : ownOptions)
			o.store(parent);
	}

	void loadOptions(Element parent) {
		for (Element e : CStorageElement.elements(parent, "option")) //$NON-NLS-1$
			ownOptions.add(Option.load(this, e));
	}
}
