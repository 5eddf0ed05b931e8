package com.ralvelor.s32ds.cdt.svd.model;

/**
 * An element placed in a model: it knows its model and its parent container (none for peripheral
 * groups, the roots of a model). Its path is the '/'-separated chain of names from its peripheral
 * group, e.g. "Timers/TIM0/CTRL/EN"; a group without a name has the empty name.
 */
public abstract class SvdChildElement extends SvdNamedElement {
	static final String SEPARATOR = "/"; //$NON-NLS-1$

	private final SvdModelBase model;
	private final SvdContainer parent;
	private String path;

	protected SvdChildElement(SvdModelBase model, SvdContainer parent, String name, String description) {
		super(name, description);
		this.model = model;
		this.parent = parent;
		if (parent != null) {
			parent.addChild(this);
		}
	}

	public SvdModelBase getModel() {
		return model;
	}

	public SvdContainer getParent() {
		return parent;
	}

	public String getPath() {
		if (path == null) {
			String name = getName() == null ? "" : getName(); //$NON-NLS-1$
			path = parent == null ? name : parent.getPath() + SEPARATOR + name;
		}
		return path;
	}

	/**
	 * The path without the peripheral group, e.g. "TIM0/CTRL/EN"; it does not depend on how
	 * peripherals are grouped and is the form used in register interchange files.
	 */
	public String getShortPath() {
		if (parent == null || parent instanceof SvdPeripheralGroup) {
			return getName();
		}
		return parent.getShortPath() + SEPARATOR + getName();
	}

	/**
	 * A copy of this element (with its fields for registers) placed in another model and parent.
	 */
	protected abstract SvdChildElement copy(SvdModelBase model, SvdContainer parent);
}
