/*
 * Reacts to an option being applied in a managed-build configuration by aligning the assembler
 * output format and three toolchain options (host path, preprocessor command, archiver command)
 * with the selected host toolchain. handleValue accepts either a whole configuration or one
 * folder's settings, always takes the toolchain from the owning configuration, and updates only
 * the first tool whose base id contains the assembler marker. The choice rests on substrings of
 * the host toolchain option's value: "arm32" selects 32-bit ELF and the arm-none-eabi commands;
 * any other value selects 64-bit ELF with either the Linux GNU or the bare-metal aarch64 commands,
 * depending on "linux". The other two handler methods return fixed answers.
 */
package com.ralvelor.s32ds.cle.spt.mbs;

import org.eclipse.cdt.managedbuilder.core.BuildException;
import org.eclipse.cdt.managedbuilder.core.IBuildObject;
import org.eclipse.cdt.managedbuilder.core.IConfiguration;
import org.eclipse.cdt.managedbuilder.core.IHoldsOptions;
import org.eclipse.cdt.managedbuilder.core.IManagedOptionValueHandler;
import org.eclipse.cdt.managedbuilder.core.IOption;
import org.eclipse.cdt.managedbuilder.core.ITool;
import org.eclipse.cdt.managedbuilder.core.IToolChain;
import org.eclipse.cdt.managedbuilder.internal.core.FolderInfo;

@SuppressWarnings("restriction")
public class HostToolchainValueHandler implements IManagedOptionValueHandler {
	/**
	 * Enumerated value ids written to the assembler's format option; ELF64 is used for every host
	 * toolchain value that does not contain "arm32".
	 */
	private static final String OPTION_ASSEMBLER_FORMAT_ELF64 = "com.ralvelor.s32ds.cle.spt.mbs.tool.assembler.option.format.enumeratedOptionValue.elf64";
	private static final String OPTION_ASSEMBLER_FORMAT_ELF32 = "com.ralvelor.s32ds.cle.spt.mbs.tool.assembler.option.format.enumeratedOptionValue.elf32";
	/**
	 * Matched as a substring of each tool's base id, so any id containing it is treated as the
	 * assembler.
	 */
	private static final String TOOL_ASSEMBLER = "tool.assembler";
	private static final String OPTION_HOST_TOOLCHAIN = "com.ralvelor.s32ds.cle.spt.mbs.option.host.toolchain";
	private static final String OPTION_HOST_PATH = "com.ralvelor.s32ds.cle.spt.mbs.option.host.path";
	private static final String OPTION_COMMAND_ARCHIVER = "com.ralvelor.s32ds.cle.spt.mbs.option.command.archiver";
	private static final String OPTION_COMMAND_PREPROCESSOR = "com.ralvelor.s32ds.cle.spt.mbs.option.command.preprocessor";
	private static final String OPTION_ASSEMBLER_FORMAT = "com.ralvelor.s32ds.cle.spt.mbs.tool.assembler.option.format";
	private static final String ARM32 = "arm32";
	private static final String LINUX = "linux";
	/**
	 * Written into the host path option as unexpanded macro text;
	 * SPTPathEnvironmentVariable.create later passes that option's value through resolveMacro.
	 */
	private static final String S32DS_ARM64_TOOLCHAIN_DIR = "${S32DS_ARM64_TOOLCHAIN_DIR}";
	private static final String S32DS_ARM32_TOOLCHAIN_DIR = "${S32DS_ARM32_TOOLCHAIN_DIR}";
	private static final String S32DS_ARM64_LINUX_TOOLCHAIN_DIR = "${S32DS_ARM64_LINUX_TOOLCHAIN_DIR}";
	private static final String ARM_NONE_EABI_AR = "arm-none-eabi-ar";
	private static final String ARM_NONE_EABI_CPP = "arm-none-eabi-cpp";
	private static final String AARCH64_NONE_ELF_AR = "aarch64-none-elf-ar";
	private static final String AARCH64_NONE_ELF_CPP = "aarch64-none-elf-cpp";
	private static final String AARCH64_LINUX_GNU_AR = "aarch64-linux-gnu-ar";
	private static final String AARCH64_LINUX_GNU_CPP = "aarch64-linux-gnu-cpp";

	@Override
	public boolean handleValue(IBuildObject configuration, IHoldsOptions holder, IOption option, String extraArgument, int event) {
		// Every path through this method returns false, so the handler never reports that it
		// handled the value itself.
		if (event != EVENT_APPLY) return false;
		
		IToolChain toolChain = null;
		FolderInfo folderInfo = null;
		IConfiguration config = null;
		ITool[] tools = null;
		
		// A folder-level object supplies its own tool list, but the toolchain comes from its
		// parent configuration, and all options are set through that configuration.
		if (configuration instanceof IConfiguration) {
			config = (IConfiguration) configuration;
			toolChain = config.getToolChain();
			tools = config.getTools();
		} else if (configuration instanceof FolderInfo) {
			folderInfo = (FolderInfo) configuration;
			config = folderInfo.getParent();
			toolChain = config.getToolChain();
			tools = folderInfo.getTools();
		} else {
			return false;
		}
		
		// The break at the end of the body stops the loop after the first assembler tool, whether
		// or not setting its options threw.
		for (ITool tool: tools) {
			String toolId = tool.getBaseId();
			if (toolId.indexOf(TOOL_ASSEMBLER) == -1) {
				continue;
			}
			
			IOption hostToolchainOption =toolChain.getOptionBySuperClassId(OPTION_HOST_TOOLCHAIN);
			IOption hostPathOption = toolChain.getOptionBySuperClassId(OPTION_HOST_PATH);
			IOption preprocessorOption = toolChain.getOptionBySuperClassId(OPTION_COMMAND_PREPROCESSOR);
			IOption archiverOption = toolChain.getOptionBySuperClassId(OPTION_COMMAND_ARCHIVER);
			// Without the host toolchain option no branch can be chosen, so the loop ends and
			// nothing changes.
			if (hostToolchainOption == null) break;
			
			try {
				IOption toolOption = tool.getOptionBySuperClassId(OPTION_ASSEMBLER_FORMAT);
				// Example: a value containing both "arm32" and "linux" takes this branch; a value
				// containing "linux" but not "arm32" gets ELF64 and the aarch64-linux-gnu
				// commands.
				if (hostToolchainOption.getStringValue().contains(ARM32)) {
					config.setOption(tool, toolOption, OPTION_ASSEMBLER_FORMAT_ELF32);
					config.setOption(toolChain, hostPathOption, S32DS_ARM32_TOOLCHAIN_DIR);
					config.setOption(toolChain, preprocessorOption, ARM_NONE_EABI_CPP);
					config.setOption(toolChain, archiverOption, ARM_NONE_EABI_AR);
				}
				else {
					config.setOption(tool, toolOption, OPTION_ASSEMBLER_FORMAT_ELF64);
					if (hostToolchainOption.getStringValue().contains(LINUX)) {
						config.setOption(toolChain, hostPathOption, S32DS_ARM64_LINUX_TOOLCHAIN_DIR);
						config.setOption(toolChain, preprocessorOption, AARCH64_LINUX_GNU_CPP);
						config.setOption(toolChain, archiverOption, AARCH64_LINUX_GNU_AR);
					} else {
						config.setOption(toolChain, hostPathOption, S32DS_ARM64_TOOLCHAIN_DIR);
						config.setOption(toolChain, preprocessorOption, AARCH64_NONE_ELF_CPP);
						config.setOption(toolChain, archiverOption, AARCH64_NONE_ELF_AR);
					}
				}
			} catch (BuildException e) {
				// A failure stops the remaining set calls of that branch; options already set keep
				// their new values.
				com.elnerix.s32ds.cross.gnu.Activator.log(e);
			}
			break;
		}
		
		return false;
	}

	@Override
	public boolean isDefaultValue(IBuildObject configuration, IHoldsOptions holder, IOption option, String extraArgument) {
		// No value is ever reported as the default, and every enumerated value is reported as
		// appropriate.
		return false;
	}

	@Override
	public boolean isEnumValueAppropriate(IBuildObject configuration, IHoldsOptions holder, IOption option, String extraArgument, String enumValue) {
		return true;
	}
}
