package com.ralvelor.s32ds.cdt.svd.model.watch;

import com.ralvelor.s32ds.cdt.svd.model.SvdChildElement;
import com.ralvelor.s32ds.cdt.svd.model.SvdDeviceModel;
import com.ralvelor.s32ds.cdt.svd.model.SvdModelBase;
import com.ralvelor.s32ds.cdt.svd.model.SvdRegister;
import com.ralvelor.s32ds.cle.ide.debugger.svd.SvdSourceType;

import java.util.Collection;
import java.util.List;
import java.util.stream.Collectors;

/**
 * The registers of one device model watched in one debug session: copies of the registers (with
 * their fields) and of the containers above them, under the same paths as in the device model.
 */
public class SvdWatchModel extends SvdModelBase {
	private final SvdDeviceModel deviceModel;
	private final SvdWatchContextManager contextManager = new SvdWatchContextManager(this);
	private final SvdWatchModelCacheManager owner;

	SvdWatchModel(SvdDeviceModel deviceModel, SvdWatchModelCacheManager owner) {
		this.deviceModel = deviceModel;
		this.owner = owner;
	}

	public SvdDeviceModel getDeviceModel() {
		return deviceModel;
	}

	@Override
	public String getUID() {
		return deviceModel.getUID();
	}

	@Override
	public SvdSourceType getType() {
		return deviceModel.getType();
	}

	public SvdWatchContextManager getContextManager() {
		return contextManager;
	}

	/** The watched registers. */
	public List<SvdRegister> getRegisters() {
		return flattened().filter(e -> e instanceof SvdRegister).map(e -> (SvdRegister) e).collect(Collectors.toList());
	}

	/**
	 * Adds a register of the device model (or the register of the device model with its path).
	 *
	 * @return the watched register, or null when the device model has no such register
	 */
	SvdRegister add(String path) {
		SvdChildElement element = deviceModel.getByPath(path);
		if (!(element instanceof SvdRegister)) {
			return null;
		}
		return (SvdRegister) copyWithParents(element);
	}

	void remove(SvdRegister register) {
		removeWithEmptyParents(register);
		contextManager.removeContext(register.getPath());
	}

	void fireChanged(int flag, Collection<? extends SvdChildElement> elements) {
		owner.fire(new SvdWatchModelChangeEvent(this, flag, elements));
	}

	@Override
	public String toString() {
		return "SvdWatchModel[" + getUID() + ']'; //$NON-NLS-1$
	}
}
