// Stand-in for the configuration tools (com.ralvelor.swtools), written from the callers in 026_uct.
package com.ralvelor.swtools.periphs.controller;

import com.ralvelor.swtools.kex.selector.IMcuIdentification;
import com.ralvelor.swtools.periphs.model.config.ActiveComponents;
import com.ralvelor.swtools.periphs.model.config.PeriphsProfile;
import com.ralvelor.swtools.periphs.model.data.ConfigurationComponentTypeId;
import com.ralvelor.swtools.periphs.model.data.mcu.IMcu;
import com.ralvelor.swtools.periphs.model.resources.DataDirectory;
import com.ralvelor.swtools.provider.configuration.SharedConfigurationFactory;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * The peripherals tool controller. Its MCU is the one of the shared configuration, and its profile
 * holds the components found in that MCU's components folder of the data directory.
 */
public final class Controller {
	private static final Controller INSTANCE = new Controller();

	private Controller() {
	}

	public static Controller getInstance() {
		return INSTANCE;
	}

	private IMcuIdentification mcuId() {
		return SharedConfigurationFactory.getSharedConfigurationSingleton().getCommonConfig();
	}

	public IMcu getMcu() {
		final String name = mcuId().getMcu();
		return () -> name;
	}

	public PeriphsProfile getProfile() {
		List<ConfigurationComponentTypeId> ids = new ArrayList<>();
		File[] dirs = new File(DataDirectory.getPeripheralsComponentsDir(mcuId())).listFiles(File::isDirectory);
		if (dirs != null) {
			for (File dir : dirs) {
				ids.add(new ConfigurationComponentTypeId(dir.getName()));
			}
		}
		return new PeriphsProfile(new ActiveComponents(ids));
	}
}
