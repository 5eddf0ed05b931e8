// Stand-in for the configuration tools (com.ralvelor.swtools), written from the callers in 026_uct.
package com.ralvelor.swtools.sdkproject;

import com.ralvelor.swtools.provider.configuration.storage.ProcessorCore;
import com.ralvelor.swtools.provider.toolchainproject.IToolchainProjectWithSdk;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import org.eclipse.core.resources.IFile;

public final class ToolchainProjectUtils {
	private ToolchainProjectUtils() {
	}

	/**
	 * The cores listed in the project's {@code cores.yaml}, lines {@code - id: core0, name: cm7}
	 * under {@code cores:}; null when the project has no such file.
	 */
	public static Collection<ProcessorCore> getCoresFromYaml(IToolchainProjectWithSdk project) {
		if (!(project instanceof EclipseProjectAdapter) || ((EclipseProjectAdapter) project).eclipsePrj == null) {
			return null;
		}
		IFile file = ((EclipseProjectAdapter) project).eclipsePrj.getFile("cores.yaml");
		if (!file.exists()) {
			return null;
		}
		List<ProcessorCore> cores = new ArrayList<>();
		try {
			for (String line : Files.readAllLines(file.getLocation().toFile().toPath(), StandardCharsets.UTF_8)) {
				String l = line.trim();
				if (!l.startsWith("-")) {
					continue;
				}
				String id = null;
				String name = null;
				for (String part : l.substring(1).split(",")) {
					String[] kv = part.split(":", 2);
					if (kv.length == 2 && kv[0].trim().equals("id")) {
						id = kv[1].trim();
					} else if (kv.length == 2 && kv[0].trim().equals("name")) {
						name = kv[1].trim();
					}
				}
				if (id != null) {
					cores.add(new ProcessorCore(id, name != null ? name : id));
				}
			}
		} catch (IOException e) {
			return null;
		}
		return cores;
	}
}
