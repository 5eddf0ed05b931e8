package com.ralvelor.s32ds.cdt.svd.model;

import com.ralvelor.s32ds.cle.ide.debugger.svd.SvdSourceType;

import java.util.HashMap;
import java.util.Map;

/**
 * The model read from one register description file.
 */
public class SvdDeviceModel extends SvdModelBase {
	private final SvdSourceType type;
	private final String uid;
	private final String name;
	private Map<String, SvdChildElement> byPath;
	private Map<String, SvdChildElement> byShortPath;

	public SvdDeviceModel(SvdSourceType type, String uid, String name) {
		this.type = type;
		this.uid = uid;
		this.name = name;
	}

	@Override
	public String getUID() {
		return uid;
	}

	@Override
	public SvdSourceType getType() {
		return type;
	}

	/** The device name given by the file. */
	public String getName() {
		return name;
	}

	@Override
	public SvdChildElement getByPath(String path) {
		index();
		return byPath.get(path);
	}

	@Override
	public SvdChildElement getByShortPath(String shortPath) {
		index();
		return byShortPath.get(shortPath);
	}

	/** Indexes the paths once; a device model does not change after it is read. */
	private synchronized void index() {
		if (byPath != null) {
			return;
		}
		Map<String, SvdChildElement> paths = new HashMap<>();
		Map<String, SvdChildElement> shortPaths = new HashMap<>();
		flattened().forEach(e -> {
			paths.putIfAbsent(e.getPath(), e);
			if (!(e instanceof SvdPeripheralGroup)) {
				shortPaths.putIfAbsent(e.getShortPath(), e);
			}
		});
		byShortPath = shortPaths;
		byPath = paths;
	}

	@Override
	public String toString() {
		return "SvdDeviceModel[" + uid + ']'; //$NON-NLS-1$
	}
}
