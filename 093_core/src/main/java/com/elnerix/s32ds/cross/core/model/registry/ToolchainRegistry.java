package com.elnerix.s32ds.cross.core.model.registry;

import java.util.LinkedHashMap;
import java.util.Map;

import org.eclipse.cdt.managedbuilder.core.IConfiguration;
import org.eclipse.cdt.managedbuilder.core.IProjectType;
import org.eclipse.cdt.managedbuilder.core.IToolChain;
import org.eclipse.cdt.managedbuilder.core.ManagedBuildManager;

/**
 * The tool chains of the defined managed build project types (and the tool chains they extend),
 * by id, with the executable and the library (an id with ".lib") project type that defines each.
 */
public class ToolchainRegistry {

	public final Map<String, IToolChain> toolChainMap = new LinkedHashMap<>();
	public final Map<String, IProjectType> projectTypeMap = new LinkedHashMap<>();
	public final Map<String, IProjectType> libraryTypeMap = new LinkedHashMap<>();

	public ToolchainRegistry() {
		for (IProjectType projectType : ManagedBuildManager.getDefinedProjectTypes()) {
			Map<String, IProjectType> types = projectType.getId().contains(".lib") ? libraryTypeMap : projectTypeMap; //$NON-NLS-1$
			for (IConfiguration configuration : projectType.getConfigurations()) {
				IToolChain toolChain = configuration.getToolChain();
				if (toolChain != null) {
					toolChainMap.putIfAbsent(toolChain.getId(), toolChain);
					types.putIfAbsent(toolChain.getId(), projectType);
					if (toolChain.getSuperClass() != null) {
						toolChainMap.putIfAbsent(toolChain.getSuperClass().getId(), toolChain.getSuperClass());
						types.putIfAbsent(toolChain.getSuperClass().getId(), projectType);
					}
				}
			}
		}
	}

	/**
	 * @return the executable (else library) project type defining the tool chain, or one whose tool
	 *         chain id starts with it
	 */
	public IProjectType getProjectType(String toolChainId, boolean executable) {
		Map<String, IProjectType> types = executable ? projectTypeMap : libraryTypeMap;
		IProjectType type = types.get(toolChainId);
		if (type == null && toolChainId != null) {
			type = types.entrySet().stream().filter(e -> e.getKey().startsWith(toolChainId))
					.map(Map.Entry::getValue).findFirst().orElse(null);
		}
		return type;
	}
}
