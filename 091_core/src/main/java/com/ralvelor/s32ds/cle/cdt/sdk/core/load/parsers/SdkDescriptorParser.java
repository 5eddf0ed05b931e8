/*
 * Turns a DOM document of SDK descriptors into ParsedSdk objects, each an SDK header plus a list
 * of parts, without registering anything. parse picks the sdk elements (the root itself, or its
 * direct sdk children), and parseSdk reads one element's header attributes and then appends parts
 * in a fixed order: environment, root tool chains, resources and symbols of the sdk element, each
 * toolchain element with its own resources and symbols, modules, build steps, language, devices,
 * cores, device cores, platform targets and platform hosts. parseHolder is shared by the sdk
 * element and the toolchain elements, and split and children are the helpers all of these use.
 * loadSdksHeaders runs parse and keeps only the headers.
 */
package com.ralvelor.s32ds.cle.cdt.sdk.core.load.parsers;

import com.ralvelor.s32ds.cle.cdt.sdk.core.load.LoadSdkException;
import com.ralvelor.s32ds.cle.cdt.sdk.core.utils.SdkEnvironmentUtils;
import com.ralvelor.s32ds.cle.cdt.sdk.internal.core.Messages;
import com.ralvelor.s32ds.cle.cdt.sdk.internal.core.descriptors.BuildStepSdkDescriptorImplementation;
import com.ralvelor.s32ds.cle.cdt.sdk.internal.core.descriptors.CoreSdkDescriptorImplementation;
import com.ralvelor.s32ds.cle.cdt.sdk.internal.core.descriptors.DeviceCoreSdkDescriptorImplementation;
import com.ralvelor.s32ds.cle.cdt.sdk.internal.core.descriptors.DeviceSdkDescriptorImplementation;
import com.ralvelor.s32ds.cle.cdt.sdk.internal.core.descriptors.EnvironmentSdkDescriptorImplementation;
import com.ralvelor.s32ds.cle.cdt.sdk.internal.core.descriptors.LangSdkDescriptorImplementation;
import com.ralvelor.s32ds.cle.cdt.sdk.internal.core.descriptors.ModuleSdkDescriptorImplementation;
import com.ralvelor.s32ds.cle.cdt.sdk.internal.core.descriptors.PlatformHostSdkDescriptorImplementation;
import com.ralvelor.s32ds.cle.cdt.sdk.internal.core.descriptors.PlatformTargetSdkDescriptorImplementation;
import com.ralvelor.s32ds.cle.cdt.sdk.internal.core.descriptors.ResourceSdkDescriptorImplementation;
import com.ralvelor.s32ds.cle.cdt.sdk.internal.core.descriptors.SdkDescriptorImplementation;
import com.ralvelor.s32ds.cle.cdt.sdk.internal.core.descriptors.SymbolSdkDescriptorImplementation;
import com.ralvelor.s32ds.cle.cdt.sdk.internal.core.descriptors.ToolChainSdkDescriptorImplementation;
import com.ralvelor.s32ds.cle.runtime.sdk.registry.SdkDescriptor;
import com.ralvelor.s32ds.cle.runtime.sdk.registry.SdkType;
import com.ralvelor.s32ds.cle.runtime.sdk.registry.resource.ResourceSdkKind;
import com.ralvelor.s32ds.cle.runtime.sdk.registry.symbol.SymbolSdkKind;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.stream.Collectors;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;

/**
 * Reads SDK descriptors: a document whose root is one sdk element or holds sdk elements. Each sdk
 * element has the attributes name and version (both required), and optionally description,
 * basePath, tags, langs, toolchains (root tool chains), symbols, devices (id or id:revision),
 * cores, deviceCores, platformTarget, platformHost, targetFolderName, targetProjectTemplate,
 * externalId, descriptorPath, projectName; children env, resource elements named by
 * {@link ResourceSdkKind}, symbols/symbol, toolchain (id, alias, with their own resources and
 * symbols), modules/module and buildSteps/buildStep.
 */
public class SdkDescriptorParser {

	/**
	 * Same element name as SdkDescriptorImplementation uses; SdkStore also counts elements of this
	 * name to skip parsing an empty store file.
	 */
	public static final String SDK_ELEMENT = SdkDescriptorImplementation.SDK_ELEMENT;

	/**
	 * @return the SDK headers of the descriptor text by SDK id, in document order
	 */
	public Map<String, SdkDescriptor> loadSdksHeaders(String descriptorXml) throws LoadSdkException {
		// Encodes the text as UTF-8, reads it into a DOM and delegates; an IOException from
		// reading becomes a LoadSdkException with the same message and cause.
		try {
			return loadSdksHeaders(com.ralvelor.s32ds.cle.cdt.sdk.core.utils.SdkDescriptorUtils.readDocument(
					new java.io.ByteArrayInputStream(descriptorXml.getBytes(java.nio.charset.StandardCharsets.UTF_8))));
		} catch (java.io.IOException e) {
			throw new LoadSdkException(e.getMessage(), e);
		}
	}

	/**
	 * @return the SDK headers of the document by SDK id, in document order
	 */
	public Map<String, SdkDescriptor> loadSdksHeaders(Document document) throws LoadSdkException {
		// Insertion order keeps document order; if two sdk elements give the same id, the later
		// header replaces the value while the key keeps its first position.
		Map<String, SdkDescriptor> headers = new LinkedHashMap<>();
		// The type and descriptor path passed here only shape the returned headers; with a
		// non-null type the element's type attribute is never read.
		for (ParsedSdk parsed : parse(document, SdkType.EXTERNAL, "")) { //$NON-NLS-1$
			headers.put(parsed.getSdk().getId(), parsed.getSdk());
		}
		return headers;
	}

	/**
	 * @return every SDK of the document with its parts
	 */
	public List<ParsedSdk> parse(Document document, SdkType type, String descriptorPath) throws LoadSdkException {
		Element root = document.getDocumentElement();
		// Only the root or its direct children are looked at, so sdk elements nested deeper are
		// not found.
		List<Element> sdkElements = SDK_ELEMENT.equals(root.getNodeName()) ? List.of(root) : children(root, SDK_ELEMENT);
		if (sdkElements.isEmpty()) {
			// A document with no SDK is an error, not an empty list; SdkStore checks for sdk
			// elements first so an empty store file does not reach this.
			throw new LoadSdkException(Messages.SdkLoad_error_no_sdk_element);
		}
		List<ParsedSdk> result = new ArrayList<>();
		// The first invalid element throws and aborts the whole document, so no partial list is
		// returned.
		for (Element sdkElement : sdkElements) {
			result.add(parseSdk(sdkElement, type, descriptorPath));
		}
		return result;
	}

	public ParsedSdk parseSdk(Element e, SdkType defaultType, String descriptorPath) throws LoadSdkException {
		// DOM returns an empty string for an absent attribute, so a missing name or version and a
		// blank one both fail the check below.
		String name = e.getAttribute("name").trim(); //$NON-NLS-1$
		String version = e.getAttribute("version").trim(); //$NON-NLS-1$
		if (name.isEmpty() || version.isEmpty()) {
			throw new LoadSdkException(Messages.SdkLoad_error_missing_name_or_version);
		}
		SdkType type = defaultType;
		// Only a null default type reads the type attribute; valueOf is case-sensitive, so
		// type="imported" or no type at all throws and gives UNKNOWN.
		if (defaultType == null) {
			try {
				type = SdkType.valueOf(e.getAttribute("type")); //$NON-NLS-1$
			} catch (IllegalArgumentException ex) {
				type = SdkType.UNKNOWN;
			}
		}
		// Every part created below is keyed by this id.
		SdkDescriptorImplementation sdk = new SdkDescriptorImplementation(name, version, type);
		String sdkId = sdk.getId();
		sdk.setDescription(e.getAttribute("description")); //$NON-NLS-1$
		String basePath = e.getAttribute("basePath"); //$NON-NLS-1$
		// An empty base path is kept as null, which the env handling and underBase treat as having
		// no base.
		sdk.setBasePath(basePath.isEmpty() ? null : basePath);
		sdk.setExternalId(e.getAttribute("externalId").trim()); //$NON-NLS-1$
		sdk.setTargetFolderName(e.getAttribute("targetFolderName")); //$NON-NLS-1$
		sdk.setTargetProjectTemplate(e.getAttribute("targetProjectTemplate")); //$NON-NLS-1$
		String ownPath = e.getAttribute("descriptorPath").trim(); //$NON-NLS-1$
		// The element's own descriptorPath wins over the one passed by the caller.
		sdk.setDescriptorPath(ownPath.isEmpty() ? descriptorPath : ownPath);
		sdk.setLoadedByUser(Boolean.parseBoolean(e.getAttribute("loadedByUser"))); //$NON-NLS-1$
		// Tags are lower-cased with duplicates dropped and order kept: "Arm, arm ,GCC" gives [arm,
		// gcc].
		sdk.setTags(split(e.getAttribute("tags")).stream().map(String::toLowerCase).collect(Collectors.toCollection(LinkedHashSet::new))); //$NON-NLS-1$
		sdk.setLangs(e.getAttribute("langs")); //$NON-NLS-1$
		sdk.setPlatformTarget(e.getAttribute("platformTarget")); //$NON-NLS-1$
		sdk.setPlatformHost(e.getAttribute("platformHost")); //$NON-NLS-1$
		sdk.setProjectName(e.getAttribute("projectName")); //$NON-NLS-1$
		sdk.setToolChains(e.getAttribute("toolchains")); //$NON-NLS-1$

		ParsedSdk parsed = new ParsedSdk(sdk);
		List<Object> parts = parsed.getParts();
		// Only the first env element is used, and a base path, when set, replaces its value
		// attribute.
		List<Element> envs = children(e, "env"); //$NON-NLS-1$
		if (!envs.isEmpty()) {
			Element env = envs.get(0);
			String value = sdk.getBasePath() != null ? sdk.getBasePath() : env.getAttribute("value"); //$NON-NLS-1$
			parts.add(new EnvironmentSdkDescriptorImplementation(sdkId, env.getAttribute("name"), value, //$NON-NLS-1$
					Boolean.parseBoolean(env.getAttribute("isSystem")))); //$NON-NLS-1$
		} else if (sdk.getBasePath() != null) {
			// Without an env element, the variable the load wizard names holds the base path.
			parts.add(new EnvironmentSdkDescriptorImplementation(sdkId, SdkEnvironmentUtils.getEnviromnentName(name, version),
					sdk.getBasePath(), false));
		}
		// Each root tool chain becomes a part with an empty alias and the flag true; the first one
		// is assigned to the resources and symbols directly under the sdk element. For
		// toolchains="gcc, llvm" two parts are added and those resources get "gcc"; with none they
		// get null.
		List<String> rootToolChains = split(sdk.getToolChains());
		rootToolChains.forEach(id -> parts.add(new ToolChainSdkDescriptorImplementation(sdkId, id, "", true))); //$NON-NLS-1$
		String rootToolChain = rootToolChains.isEmpty() ? null : rootToolChains.get(0);
		parseHolder(e, sdkId, rootToolChain, sdk.getBasePath(), parts);
		// Each toolchain child adds a part with the flag false, and its own resources and symbols
		// are tagged with its id.
		for (Element toolChain : children(e, "toolchain")) { //$NON-NLS-1$
			String id = toolChain.getAttribute("id"); //$NON-NLS-1$
			parts.add(new ToolChainSdkDescriptorImplementation(sdkId, id, toolChain.getAttribute("alias"), false)); //$NON-NLS-1$
			parseHolder(toolChain, sdkId, id, sdk.getBasePath(), parts);
		}
		// Module elements are read only inside a modules wrapper.
		for (Element modules : children(e, "modules")) { //$NON-NLS-1$
			for (Element module : children(modules, "module")) { //$NON-NLS-1$
				parts.add(new ModuleSdkDescriptorImplementation(sdkId, module.getAttribute("id"), //$NON-NLS-1$
						module.getAttribute("name"), module.getAttribute("description"), module.getAttribute("sdkId"))); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
			}
		}
		// Build steps likewise only inside buildSteps; preBuild is true only for the text "true",
		// ignoring case.
		for (Element steps : children(e, "buildSteps")) { //$NON-NLS-1$
			for (Element step : children(steps, "buildStep")) { //$NON-NLS-1$
				parts.add(new BuildStepSdkDescriptorImplementation(sdkId, step.getAttribute("command"), //$NON-NLS-1$
						step.getAttribute("description"), Boolean.parseBoolean(step.getAttribute("preBuild")))); //$NON-NLS-1$ //$NON-NLS-2$
			}
		}
		// The language part is added only when langs is non-empty.
		if (!sdk.getLangs().isEmpty()) {
			parts.add(new LangSdkDescriptorImplementation(sdkId, sdk.getLangs()));
		}
		// Each device splits at its first colon: "S32K144:2.0, S32K146" gives (S32K144, 2.0) and
		// (S32K146, "").
		for (String device : split(e.getAttribute(DeviceSdkDescriptorImplementation.ATTRIBUTE))) {
			int colon = device.indexOf(':');
			parts.add(colon < 0 ? new DeviceSdkDescriptorImplementation(sdkId, device, "") //$NON-NLS-1$
					: new DeviceSdkDescriptorImplementation(sdkId, device.substring(0, colon), device.substring(colon + 1)));
		}
		split(e.getAttribute(CoreSdkDescriptorImplementation.ATTRIBUTE))
				.forEach(id -> parts.add(new CoreSdkDescriptorImplementation(sdkId, id)));
		split(e.getAttribute(DeviceCoreSdkDescriptorImplementation.ATTRIBUTE))
				.forEach(id -> parts.add(new DeviceCoreSdkDescriptorImplementation(sdkId, id)));
		// Platform target and host are read back from the header, and each comma-separated value
		// becomes its own part.
		split(sdk.getPlatformTarget()).forEach(id -> parts.add(new PlatformTargetSdkDescriptorImplementation(sdkId, id)));
		split(sdk.getPlatformHost()).forEach(id -> parts.add(new PlatformHostSdkDescriptorImplementation(sdkId, id)));
		return parsed;
	}

	/**
	 * Reads the resources and symbols of one holder, tagging each with the tool chain id given,
	 * which may be null.
	 */
	private static void parseHolder(Element holder, String sdkId, String toolChainId, String basePath, List<Object> parts) {
		// With no names, children returns every direct child element; those for which
		// ResourceSdkKind.of gives UNRECOGNIZED_RESOURCE are passed over.
		for (Element child : children(holder)) {
			ResourceSdkKind kind = ResourceSdkKind.of(child.getNodeName());
			if (ResourceSdkKind.UNRECOGNIZED_RESOURCE != kind) {
				ResourceSdkDescriptorImplementation resource = new ResourceSdkDescriptorImplementation(sdkId, kind,
						underBase(basePath, child.getAttribute("path"))); //$NON-NLS-1$
				resource.setToolChainId(toolChainId);
				resource.setCopy(Boolean.parseBoolean(child.getAttribute("copy"))); //$NON-NLS-1$
				resource.setRenameTo(child.getAttribute("renameTo")); //$NON-NLS-1$
				resource.setCopyToProjectPath(child.getAttribute("copyToProjectPath")); //$NON-NLS-1$
				resource.setToOpen(Boolean.parseBoolean(child.getAttribute("toOpen"))); //$NON-NLS-1$
				resource.setLangId(child.getAttribute("langId")); //$NON-NLS-1$
				// Configurations are split on commas with duplicates dropped.
				resource.setConfigurations(new LinkedHashSet<>(split(child.getAttribute("configurations")))); //$NON-NLS-1$
				resource.setConditionRef(child.getAttribute("conditionRef")); //$NON-NLS-1$
				// fromPath is placed under the base path like path; toPath and mask are kept as
				// written.
				resource.setAction(underBase(basePath, child.getAttribute("fromPath")), child.getAttribute("toPath"), child.getAttribute("mask")); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
				// Prefix defaults to true; only the exact text "false" turns it off, so "FALSE"
				// keeps it on.
				resource.setPrefix(!"false".equals(child.getAttribute("prefix"))); //$NON-NLS-1$ //$NON-NLS-2$
				parts.add(resource);
			}
		}
		// The symbols attribute yields plain defined symbols with no language, configurations or
		// condition.
		for (String name : split(holder.getAttribute("symbols"))) { //$NON-NLS-1$
			SymbolSdkDescriptorImplementation symbol = new SymbolSdkDescriptorImplementation(sdkId, name,
					SymbolSdkKind.DEFINED_SYMBOL);
			symbol.setToolChainId(toolChainId);
			parts.add(symbol);
		}
		// Nested symbol elements take their kind from the type attribute and carry language,
		// configurations and condition.
		for (Element symbols : children(holder, "symbols")) { //$NON-NLS-1$
			for (Element s : children(symbols, "symbol")) { //$NON-NLS-1$
				SymbolSdkDescriptorImplementation symbol = new SymbolSdkDescriptorImplementation(sdkId,
						s.getAttribute("name"), SymbolSdkKind.of(s.getAttribute("type"))); //$NON-NLS-1$ //$NON-NLS-2$
				symbol.setToolChainId(toolChainId);
				symbol.setLangId(s.getAttribute("langId")); //$NON-NLS-1$
				symbol.setConfigurations(new LinkedHashSet<>(split(s.getAttribute("configurations")))); //$NON-NLS-1$
				symbol.setConditionRef(s.getAttribute("conditionRef")); //$NON-NLS-1$
				parts.add(symbol);
			}
		}
	}

	/**
	 * @return the resource path under the SDK's base path, as the SDK editor builds it (base, '/',
	 *         path); a path that starts with the base, or an empty one, stays as written
	 */
	private static String underBase(String basePath, String path) {
		// With base "C:\sdk" and path "inc\a.h" the result is "C:/sdk/inc/a.h"; a path starting
		// with the base, such as "C:\sdk\x", is returned unchanged with its backslashes.
		return basePath == null || path.isEmpty() || path.startsWith(basePath) ? path
				: String.format("%s/%s", basePath, path).replace('\\', '/'); //$NON-NLS-1$
	}

	/**
	 * @return the trimmed, non-empty comma-separated values
	 */
	public static List<String> split(String value) {
		// Null gives a new empty list; " a, ,b " gives [a, b], and "" gives an empty list because
		// the lone empty piece is filtered out.
		if (value == null) {
			return new ArrayList<>();
		}
		return Arrays.stream(value.split(",")).map(String::trim).filter(s -> !s.isEmpty()) //$NON-NLS-1$
				.collect(Collectors.toCollection(ArrayList::new));
	}

	/**
	 * Only direct child elements, in document order; text and comment nodes are skipped, and no
	 * names means any element name.
	 */
	static List<Element> children(Element parent, String... names) {
		Set<String> filter = new LinkedHashSet<>(Arrays.asList(names));
		List<Element> result = new ArrayList<>();
		for (Node n = parent.getFirstChild(); n != null; n = n.getNextSibling()) {
			if (n instanceof Element && (filter.isEmpty() || filter.contains(n.getNodeName()))) {
				result.add((Element) n);
			}
		}
		return result;
	}
}
