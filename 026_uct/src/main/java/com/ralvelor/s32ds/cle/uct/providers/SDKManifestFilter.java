package com.ralvelor.s32ds.cle.uct.providers;

import com.ralvelor.s32ds.cle.uct.exceptions.SDKException;
import com.ralvelor.s32ds.cle.uct.manifest.xml.CompilerEnum;
import com.ralvelor.s32ds.cle.uct.manifest.xml.CoreEnum;
import com.ralvelor.s32ds.cle.uct.manifest.xml.CoreType;
import com.ralvelor.s32ds.cle.uct.manifest.xml.DeviceType;
import com.ralvelor.s32ds.cle.uct.manifest.xml.PackageType;
import com.ralvelor.s32ds.cle.uct.manifest.xml.ToolchainEnum;
import com.ralvelor.swtools.common.utils.logging.LogManager;

import java.io.File;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.logging.Level;
import java.util.logging.Logger;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Replaces "$|name|" placeholders in paths and option values with this filter's device, package,
 * core, compiler and toolchain, and prunes option variants that belong to other choices.
 */
public class SDKManifestFilter {
	public static final String PATTERN_START = "$|";
	private static final String $_DEVICE = PATTERN_START + "device|";
	private static final String $_PACKAGE = PATTERN_START + "package|";
	private static final String $_CORE = PATTERN_START + "core|";
	private static final String $_CORE_NAME = PATTERN_START + "core_name|";
	private static final String $_CORE_TYPE = PATTERN_START + "core_type|";
	private static final String $_TOOLCHAIN = PATTERN_START + "toolchain|";
	private static final String $_COMPILER = PATTERN_START + "compiler|";

	public static final String PATTER_ASTERIX = "*";

	private String[] PATTERNS = new String[]{$_COMPILER, $_CORE,$_CORE_NAME,$_CORE_TYPE,$_DEVICE,$_PACKAGE,$_TOOLCHAIN};
	
	private static final String QUOTE = "\"";
	
	private DeviceType device;
    private CompilerEnum compiler = CompilerEnum.GCC;
    private String pkg;
    private String core;
    private String coreName;
	private ToolchainEnum toolchain = ToolchainEnum.ARMGCC;
	public static SDKManifestFilter EMPTY;

	private static final Logger LOGGER = LogManager.getLogger(SDKManifestFilter.class);

	static {
		try {
			// With no device or package the constructor cannot throw. Compiler and toolchain keep
			// their GCC and ARMGCC defaults, and no core is set.
			EMPTY = new SDKManifestFilter(null, null, null);//auto compiler/toolchain
		} catch (SDKException e) {
			LOGGER.log(Level.SEVERE, e.getMessage(), e);
		}
	}

	/**
	 * This constructor allows partial creation of context information for
	 * filter. Version is automatically taken as GCC & ARMGCC compiler
	 * 
	 * @param device device to use for options and property adaptation.
	 * @param pkg package to use for options and property adaptation.
	 * @param core core to use for options and property adaptation.
	 * 
	 * @throws SDKException if the package is not supported by the device
	 */
	public SDKManifestFilter(DeviceType device, String pkg, CoreType core) throws SDKException {
		this.device = device;
		this.pkg = pkg;
		// Without an explicit core, the device's first core is used. A device with an empty core
		// list throws IndexOutOfBoundsException here.
		if (core != null) {
			this.core = (core.getType() != null) ? core.getType().value().toString() : "";
			this.coreName = core.getName();
		} else if ((core == null) && (device != null)) {
			//select the first one
			CoreEnum coreType = device.getCore().get(0).getType();
			if (coreType != null)
				this.core = coreType.value().toString();
			else
			{
				LOGGER.log(Level.SEVERE, String.format("The core type is missing in the manifest file for %s device.", device.getId()));
				this.core = "";
			}
			this.coreName = device.getCore().get(0).getName();
		}
		boolean supported = false;
		if (device != null) {
			for (PackageType p : device.getPackage()) {
				if (p.getName().equals(pkg))
					supported = true;
			}
		}
		// A null package, or a null device, skips the check. Otherwise the package name must match
		// one of the device's packages.
		if (!supported && (pkg != null) && (device != null))
			throw new SDKException("Unsupported package " + pkg + " for device "
					+ device.getFullName());
	}
	
	/**
	 * 
	 * @param path base path for any intermediate path operation (filter + inclusion/exclusion matching)
	 * @param mask file pattern appended to the base path specified.
	 * @return fully identified path that could be used with filesystem
	 */
	public String adapt(String path, String mask)
	{
		// The separator is added only when both parts are non-empty, so adapt(p, "") returns just
		// p with its placeholders replaced.
		String adapt = path + ((path.length() != 0 && mask.length() != 0) ? File.separator : "") + mask;
		
		if (compiler != null)
			adapt = adapt.replace($_COMPILER, compiler.toString());
		if (toolchain != null)
			adapt = adapt.replace(SDKManifestFilter.$_TOOLCHAIN, toolchain.toString());
		if(core != null)
		{
			adapt = adapt.replace(SDKManifestFilter.$_CORE, core);
			adapt = adapt.replace(SDKManifestFilter.$_CORE_TYPE, core);
		}
		if(coreName != null)
			adapt = adapt.replace(SDKManifestFilter.$_CORE_NAME, coreName );
		if (pkg != null)
			adapt = adapt.replace(SDKManifestFilter.$_PACKAGE, pkg);
		if (device != null)
			adapt = adapt.replace(SDKManifestFilter.$_DEVICE, device.getName()).replace(PATTERN_START + "device_full_name|", device.getFullName());
		String string = adapt.replace("\\", File.separator);
		
		// Normalises to the platform separator. On Unix "a\b//c" becomes "a/b/c".
		return string.replace("//",File.separator).replace("/", File.separator);
	}
	
	/**
	 * @return base path for all project manifest file (manifest, parser script) related files
	 */
	public String basePath(String path)
	{
		String basePath = adapt(path, "");
		
		if (basePath.equals("."))
			basePath = "";
		else
		//if we are referring to a xml file like a project-manifest.xml or a .zip project
		//get the parent path to it
			if(basePath.contains(".zip") ||basePath.contains(".xml"))
		{
			int index = basePath.lastIndexOf(File.separator);
			basePath = (index == -1) ? "" : basePath.substring(0, index);
		}
		return basePath;
	}
	
	/**
	 * Wildcard masks are matched case-insensitively and anchored only at the end, so "*.c" matches
	 * "src/Main.C". "?" matches zero or one character. Without wildcards the match is
	 * case-sensitive.
	 */
	public static boolean match(String path, String mask)
	{
		String input = path;
		
		if (mask.contains(PATTER_ASTERIX) || mask.contains("?")) {
			mask = mask.replaceAll("\\\\","\\\\\\\\");
			mask = mask.replace(".", "\\.")
			   .replace("?", ".?")
			   .replace("*", ".*?")
			   .replace(":", "\\:")
			   .replace("|", "\\|");
			mask = mask.toLowerCase();
			input = input.toLowerCase();
			Pattern p = Pattern.compile(mask + "$");
			Matcher m = p.matcher(input);
			return m.find();
		} else
		{
			//No wildcard: compare the file name, or the path suffix if the mask holds a separator
			int index = input.lastIndexOf("/");
			if (index == -1)
				index = input.lastIndexOf("\\");
			
			// Suffix comparison is used when the path has no separator, so "xmain.c" matches
			// "main.c". With a separator in the path, only the whole file name after it must equal
			// the mask.
			if (index == -1 || index==input.length()-1 || mask.contains("\\") || mask.contains("/")){
				return input.endsWith(mask);
			}
			else
			{
				return input.substring(index+1).equals(mask);
			}
		}
	}
	
	/**
	 * Apply some format manipulation to the properties to cope supported cores, compilers
	 * @param adapt options to adapt, changed in place
	 */
	public void adaptOptions(Map<String, OptionValueHolder> adapt)
	{
		Set<String> key = adapt.keySet();
		Iterator<String> iterator = key.iterator();
		Set<String> supported = new LinkedHashSet<String>();

		while (iterator.hasNext()) {
			String id = iterator.next();
			OptionValueHolder holder = adapt.get(id);
			Set<String> configs = holder.getConfigs();
			for (String config : configs) {
				Set<String> optionSet = holder.getValues(config);
				supported.clear();
				List<String> toBeRemoved = new ArrayList<String>();
				List<String> regexes = new ArrayList<String>();
				Iterator<?> iterator2 = optionSet.iterator();

				while (iterator2.hasNext()) {
					String path = iterator2.next().toString();
					if (path.contains(PATTERN_START)) {
						// Each placeholder becomes "[0-9a-zA-Z]+". For example, "$|core|_cfg"
						// yields a regex that removes a concrete "m4_cfg", so only the adapted
						// placeholder value survives.
						String regex = buildRegex(path);
						regexes.add(regex);
					}
				}

				iterator2 = optionSet.iterator();
				while (iterator2.hasNext()) {
					String path = iterator2.next().toString();

					//Manage CPU_DERIVATIVE macro
					boolean doRegex = true;
					for (PackageType pkg : device.getPackage()) {
						// "CPU_" plus a package id is dropped unless it is the selected package.
						// With no package selected, every such entry is dropped.
						if (path.equals("CPU_" + pkg.getId()) && !pkg.getName().equals(this.pkg)) {
							toBeRemoved.add(path);
							doRegex = false;
							break;
						}
					}
					
					if (doRegex) 
						for (String regex : regexes) 
							if (!path.contains(PATTERN_START) && path.matches(regex)) 
								toBeRemoved.add(path);
				}

				// Removal waits until iteration ends so the set is not modified while it is being
				// iterated.
				optionSet.removeAll(toBeRemoved);
				iterator2 = optionSet.iterator();
				while (iterator2.hasNext()) {
					String path = iterator2.next().toString();
					//change path to match 
					if (path.startsWith(QUOTE) && path.endsWith(QUOTE))
						path = path.replace(QUOTE, "");
					String string = adapt(path, "");
					supported.add(string);
				}
				
				optionSet.clear();
				// The LinkedHashSet keeps the original order and collapses entries that adapt to
				// the same string.
				optionSet.addAll(supported);
			}
		}		
	}
	
	private String buildRegex(String path) {
		String regex = path;

		for (String pattern : PATTERNS)
			regex = regex.replace(pattern, "[0-9a-zA-Z]+");

		return regex;
	}

	@Override
	public String toString() {
		
		StringBuffer buffer2 = new StringBuffer();
		buffer2.append("[");
		if (compiler != null)
			buffer2.append("compiler=" + compiler.value());
		if (toolchain != null)
			buffer2.append(" toolchain=" + toolchain.value());
		if (pkg != null)
			buffer2.append(" pkg=" + pkg);
		if (device != null)
			buffer2.append(" device=" + device.getName());
		if (core != null) {
			buffer2.append(" core=" + core);
		}
		if(coreName != null)
			buffer2.append(" coreName=" + coreName);
		buffer2.append("]");
		return buffer2.toString();
	}
}
