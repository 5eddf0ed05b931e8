/*
 * Builds an editable ModelSdk from an SDK XML element. parseSdkElement reads the header first. It
 * turns the element's own resource children and symbols into a root toolchain holder and each
 * toolchain child into a separate holder. It then adds modules from modules/module children. The
 * SdkType given to the constructor decides whether the per-toolchain holders are kept.
 * getSdkByDescriptor is the entry point from a registry descriptor: it converts the descriptor to
 * XML, parses it, and logs and returns null when conversion throws.
 */
package com.ralvelor.s32ds.cle.cdt.sdk.internal.ui.edit;

import com.ralvelor.s32ds.cle.cdt.sdk.core.utils.SdkDescriptorUtils;
import com.ralvelor.s32ds.cle.cdt.sdk.internal.core.SdkCoreActivator;
import com.ralvelor.s32ds.cle.cdt.sdk.internal.ui.edit.model.ModelSdk;
import com.ralvelor.s32ds.cle.cdt.sdk.internal.ui.edit.model.SdkHeader;
import com.ralvelor.s32ds.cle.cdt.sdk.internal.ui.edit.model.ToolChainHolder;
import com.ralvelor.s32ds.cle.cdt.sdk.internal.ui.edit.model.module.SdkModule;
import com.ralvelor.s32ds.cle.runtime.sdk.registry.SdkDescriptor;
import com.ralvelor.s32ds.cle.runtime.sdk.registry.SdkType;
import com.ralvelor.s32ds.cle.runtime.sdk.registry.core.environment.EnvironmentSdkDescriptors;
import com.ralvelor.s32ds.cle.runtime.sdk.registry.environment.EnvironmentSdkDescriptor;
import com.ralvelor.s32ds.cle.runtime.sdk.registry.resource.ResourceSdkKind;
import com.ralvelor.s32ds.cle.runtime.sdk.registry.symbol.SymbolSdkKind;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;
import java.util.stream.Collectors;

import javax.xml.parsers.ParserConfigurationException;

import org.eclipse.core.runtime.CoreException;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

public class SdkDescriptorParser {

	/**
	 * Set once by the constructor and read only in createSdk, where it decides whether the
	 * per-toolchain holders survive.
	 */
	private SdkType sdkType;

	public SdkDescriptorParser(SdkType sdkType) {
		this.sdkType = sdkType;
	}

	/**
	 * The header is built first because every toolchain's base path is derived from it. Modules
	 * are added last because they go into the holder that the ModelSdk constructor creates.
	 */
	public ModelSdk parseSdkElement(Element sdkElement) {
		SdkHeader sdkHeader = new SdkHeader(true, sdkElement);
		ToolChainHolder rootToolChainHolder = createRootToolChain(sdkElement, sdkHeader);
		List<ToolChainHolder> toolChainsHolders = createToolChains(sdkElement, sdkHeader);
		ModelSdk sdk = createSdk(sdkHeader, rootToolChainHolder, toolChainsHolders.toArray(new ToolChainHolder[] {}));
		createModules(sdkElement).forEach(sdk::addModule);

		return sdk;
	}

	private static ToolChainHolder createRootToolChain(Element sdkElement, SdkHeader sdkHeader) {
		String rootToolChainId = sdkElement.getAttribute("toolchains");
		// DOM returns an empty string for a missing attribute, so that case becomes a null id
		// rather than an empty one.
		ToolChainHolder rootToolChainHolder = new ToolChainHolder(!rootToolChainId.isEmpty() ? rootToolChainId : null);
		parseToolChainChildElements(retrieveSdkBasePath(sdkHeader), rootToolChainHolder, sdkElement);

		return rootToolChainHolder;
	}

	private static List<ToolChainHolder> createToolChains(Element sdkElement, SdkHeader sdkHeader) {
		List<ToolChainHolder> toolChainsHolders = new ArrayList<>();
		String sdkBasePath = retrieveSdkBasePath(sdkHeader);
		for (Element toolChainElement : getChildElements(sdkElement, "toolchain")) {
			ToolChainHolder toolChainHolder = new ToolChainHolder(toolChainElement, sdkBasePath);
			toolChainsHolders.add(toolChainHolder);
		}

		return toolChainsHolders;
	}

	private static void parseToolChainChildElements(String sdkBasePath, ToolChainHolder toolChainHolder,
			Element holderElement) {
		// Only children whose names match the XML element name of a valid resource kind are passed
		// to process; other children are left out here.
		String[] resourceElementsNames = ResourceSdkKind.validValues().stream()
				.map(ResourceSdkKind::getXmlElementName)
				.collect(Collectors.toList()).toArray(new String[] {});
		getChildElements(holderElement, resourceElementsNames)
				.forEach(element -> toolChainHolder.process(element, sdkBasePath));

		// Each comma-separated entry of the symbols attribute becomes a defined symbol with empty
		// strings for the other two arguments. A missing attribute reads as an empty string, and
		// splitting that yields one empty element, so addSymbol is then called once with an empty
		// name.
		Arrays.stream(holderElement.getAttribute("symbols").split(","))
				.map(String::trim)
				.forEach(symbolName -> toolChainHolder.addSymbol(symbolName, "", "", SymbolSdkKind.DEFINED_SYMBOL));
		// Symbols nested as symbols/symbol elements are added after the attribute ones, so they
		// come second in processing order.
		getChildElements(holderElement, "symbols").stream()
				.flatMap(symbolsEl -> getChildElements(symbolsEl, "symbol").stream())
				.forEach(toolChainHolder::addSymbol);
	}

	private static Set<SdkModule> createModules(Element sdkElement) {
		// LinkedHashSet keeps document order and drops modules that SdkModule's equals treats as
		// duplicates.
		Set<SdkModule> modules = new LinkedHashSet<>();
		getChildElements(sdkElement, "modules").stream()
				.flatMap(modulesEl -> getChildElements(modulesEl, "module").stream())
				.forEach(moduleElement -> modules.add(new SdkModule(moduleElement)));

		return modules;
	}

	/**
	 * Returns only direct element children, not deeper descendants, whose node name is in the
	 * list. With no names given, every element child matches. Text and comment nodes never match.
	 */
	private static Collection<Element> getChildElements(Element parentElement, String... childElementNames) {
		Collection<Element> elements = new ArrayList<>();
		List<String> filterNames = Arrays.asList(childElementNames);
		NodeList nodeList = parentElement.getChildNodes();
		for (int i = 0; i < nodeList.getLength(); i++) {
			Node node = nodeList.item(i);
			if (node instanceof Element && (filterNames.contains(node.getNodeName()) || filterNames.isEmpty())) {
				elements.add(Element.class.cast(node));
			}
		}

		return elements;
	}

	private static String retrieveSdkBasePath(SdkHeader sdkHeader) {
		String sdkBasePath = sdkHeader.getBasePath();
		EnvironmentSdkDescriptor sdkEnvironment = EnvironmentSdkDescriptors
				.getEnvironmentSdkDescriptorBySdkId(sdkHeader.getId());
		// The header's own base path wins. Only when it is null or blank does the value of the
		// environment descriptor registered for this SDK id replace it. If neither exists, the
		// result stays null or blank.
		if ((sdkBasePath == null || sdkBasePath.trim().isEmpty()) && sdkEnvironment != null) {
			sdkBasePath = sdkEnvironment.getValue();
		}

		return sdkBasePath;
	}

	private ModelSdk createSdk(SdkHeader sdkHeader, ToolChainHolder rootToolChainHolder,
			ToolChainHolder[] toolChainsHolders) {
		// Only EXTERNAL and IMPORTED SDKs keep their per-toolchain holders. Every other type gets
		// an empty array, so only the root holder's content reaches the model.
		return (SdkType.EXTERNAL == sdkType || SdkType.IMPORTED == sdkType)
				? new ModelSdk(sdkType, sdkHeader, rootToolChainHolder, toolChainsHolders)
				: new ModelSdk(sdkType, sdkHeader, rootToolChainHolder, new ToolChainHolder[] {});
	}

	/**
	 * Returns null for a null descriptor. It also returns null, after logging, when conversion
	 * throws a CoreException or ParserConfigurationException.
	 */
	public static ModelSdk getSdkByDescriptor(SdkDescriptor sdkDescriptor) {
		if (sdkDescriptor == null) {
			return null;
		}

		try {
			return new SdkDescriptorParser(sdkDescriptor.getType())
					.parseSdkElement(SdkDescriptorUtils.convertSdkDescriptorToXml(sdkDescriptor));
		} catch (CoreException | ParserConfigurationException e) {
			SdkCoreActivator.getInstance().logError("Unable to parse SDK.", e);
		}

		return null;
	}
}
