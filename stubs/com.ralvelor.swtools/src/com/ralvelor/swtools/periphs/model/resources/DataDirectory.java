// Stand-in for the configuration tools (com.ralvelor.swtools), written from the callers in 026_uct.
package com.ralvelor.swtools.periphs.model.resources;

import com.ralvelor.swtools.kex.selector.IMcuIdentification;
import com.ralvelor.swtools.utils.resources.DataDirectoryUtils;

import java.io.File;

/** Folders of the data directory. */
public final class DataDirectory {
	private DataDirectory() {
	}

	/** {@code <data dir>/processors/<mcu>/periphs/components}. */
	public static String getPeripheralsComponentsDir(IMcuIdentification mcu) {
		return DataDirectoryUtils.getDataDir() + File.separator + "processors" + File.separator + mcu.getMcu()
				+ File.separator + "periphs" + File.separator + "components";
	}
}
