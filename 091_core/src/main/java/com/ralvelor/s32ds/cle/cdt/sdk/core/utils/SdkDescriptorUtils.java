/*
 * Turns registered SDKs into descriptor XML and writes it to disk. appendSdk pulls each SDK's
 * environment, tool chains, resources, symbols, modules, build steps and hardware from the
 * registries by SDK id and nests them under one sdk element. convertSdkDescriptorToXml puts that
 * element in a document of its own, while writeSdks gathers several under an sdks root and passes
 * the document to writeDocument. Every document starts from newDocumentBuilder, and readDocument
 * parses with the same builder setup.
 */
package com.ralvelor.s32ds.cle.cdt.sdk.core.utils;

import com.ralvelor.s32ds.cle.cdt.sdk.internal.core.SdkCoreActivator;
import com.ralvelor.s32ds.cle.runtime.sdk.registry.SdkDescriptor;
import com.ralvelor.s32ds.cle.runtime.sdk.registry.core.buildstep.BuildStepSdkDescriptors;
import com.ralvelor.s32ds.cle.runtime.sdk.registry.core.environment.EnvironmentSdkDescriptors;
import com.ralvelor.s32ds.cle.runtime.sdk.registry.core.hardware.HardwareSdkDescriptors;
import com.ralvelor.s32ds.cle.runtime.sdk.registry.core.module.ModuleSdkDescriptors;
import com.ralvelor.s32ds.cle.runtime.sdk.registry.core.resource.ResourceSdkDescriptors;
import com.ralvelor.s32ds.cle.runtime.sdk.registry.core.symbol.SymbolSdkDescriptors;
import com.ralvelor.s32ds.cle.runtime.sdk.registry.core.toolchain.ToolChainSdkDescriptors;
import com.ralvelor.s32ds.cle.runtime.sdk.registry.hardware.CoreSdkDescriptor;
import com.ralvelor.s32ds.cle.runtime.sdk.registry.hardware.DeviceCoreSdkDescriptor;
import com.ralvelor.s32ds.cle.runtime.sdk.registry.hardware.DeviceSdkDescriptor;
import com.ralvelor.s32ds.cle.runtime.sdk.registry.toolchain.ToolChainSdkDescriptor;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.file.Files;
import java.util.Collection;
import java.util.HashMap;
import java.util.Map;

import javax.xml.XMLConstants;
import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;
import javax.xml.transform.OutputKeys;
import javax.xml.transform.Transformer;
import javax.xml.transform.TransformerException;
import javax.xml.transform.TransformerFactory;
import javax.xml.transform.dom.DOMSource;
import javax.xml.transform.stream.StreamResult;

import org.eclipse.core.runtime.CoreException;
import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.xml.sax.SAXException;

/**
 * Writes registered SDKs as descriptor XML, the form SdkDescriptorParser reads back.
 */
public class SdkDescriptorUtils {

	/**
	 * Name of the root element writeSdks creates; each SDK element goes directly under it.
	 */
	public static final String SDKS_ELEMENT = "sdks"; //$NON-NLS-1$

	private SdkDescriptorUtils() {
	}

	/**
	 * Each call makes a new factory and builder, with the external DTD and schema access
	 * attributes set on the factory first, so every parse and new document in this class shares
	 * that setup.
	 */
	public static DocumentBuilder newDocumentBuilder() throws ParserConfigurationException {
		DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
		factory.setAttribute(XMLConstants.ACCESS_EXTERNAL_DTD, ""); //$NON-NLS-1$
		factory.setAttribute(XMLConstants.ACCESS_EXTERNAL_SCHEMA, ""); //$NON-NLS-1$
		return factory.newDocumentBuilder();
	}

	/**
	 * Parser setup and SAX failures become an IOException with the same message and cause, so
	 * callers catch a single exception type.
	 */
	public static Document readDocument(InputStream input) throws IOException {
		try {
			return newDocumentBuilder().parse(input);
		} catch (ParserConfigurationException | SAXException e) {
			throw new IOException(e.getMessage(), e);
		}
	}

	/**
	 * @return the SDK element of the registered SDK with all its registered parts, in a new document
	 */
	public static Element convertSdkDescriptorToXml(SdkDescriptor sdk) throws CoreException, ParserConfigurationException {
		Document document = newDocumentBuilder().newDocument();
		// With a null parent the element is built unattached, and it then becomes the document
		// element of the new document.
		Element sdkElement = appendSdk(document, null, sdk);
		document.appendChild(sdkElement);
		return sdkElement;
	}

	/**
	 * Builds the sdk element of the SDK and its parts; appends it to the parent when one is given.
	 */
	public static Element appendSdk(Document document, Element parent, SdkDescriptor sdk) {
		String sdkId = sdk.getId();
		Element sdkElement = sdk.convertToXml(document, parent);
		Map<String, Element> holders = new HashMap<>();
		// Only the first environment descriptor of the SDK is written, even when the registry
		// returns several.
		EnvironmentSdkDescriptors.getEnvironmentSdkDescriptorsBySdkId(sdkId).stream().limit(1)
				.forEach(env -> env.convertToXml(document, sdkElement));
		// Tool chains must come first because their elements are the holders that resources and
		// symbols below are put into; root tool chains are not written here. When two tool chains
		// share an id, the later one replaces the earlier in the map.
		for (ToolChainSdkDescriptor toolChain : ToolChainSdkDescriptors.getToolChainSdkDescriptorsBySdkId(sdkId)) {
			if (!toolChain.isRootToolChain()) {
				holders.put(toolChain.getToolChainId(), toolChain.convertToXml(document, sdkElement));
			}
		}
		// A resource or symbol whose tool chain id has no holder, such as one naming a root tool
		// chain, is placed directly under the SDK element.
		ResourceSdkDescriptors.getResourceSdkDescriptorsBySdkId(sdkId).forEach(resource -> resource
				.convertToXml(document, holders.getOrDefault(resource.getToolChainId(), sdkElement)));
		SymbolSdkDescriptors.getSymbolSdkDescriptorsBySdkId(sdkId).forEach(symbol -> symbol
				.convertToXml(document, holders.getOrDefault(symbol.getToolChainId(), sdkElement)));
		ModuleSdkDescriptors.getModuleSdkDescriptorsBySdkId(sdkId).forEach(module -> module.convertToXml(document, sdkElement));
		Element buildSteps = null;
		for (var step : BuildStepSdkDescriptors.getBuildStepSdkDescriptorsBySdkId(sdkId)) {
			// The buildSteps wrapper is made on the first step only, so an SDK without build steps
			// gets no empty buildSteps element.
			if (buildSteps == null) {
				buildSteps = document.createElement("buildSteps"); //$NON-NLS-1$
				sdkElement.appendChild(buildSteps);
			}
			step.convertToXml(document, buildSteps);
		}
		// A device with id D1 and revision id R2 is written as D1:R2; an empty revision leaves
		// just D1.
		writeHardware(sdkElement, "devices", HardwareSdkDescriptors.getDeviceSdkDescriptorsBySdkId(sdkId).stream() //$NON-NLS-1$
				.map(DeviceSdkDescriptor.class::cast).map(d -> d.getDeviceRevisionId().isEmpty() ? d.getDeviceId()
						: d.getDeviceId() + ":" + d.getDeviceRevisionId()).toList()); //$NON-NLS-1$
		writeHardware(sdkElement, "cores", HardwareSdkDescriptors.getCoreSdkDescriptorsBySdkId(sdkId).stream() //$NON-NLS-1$
				.map(CoreSdkDescriptor::getCoreId).toList());
		writeHardware(sdkElement, "deviceCores", HardwareSdkDescriptors.getDeviceCoreSdkDescriptorsBySdkId(sdkId) //$NON-NLS-1$
				.stream().map(DeviceCoreSdkDescriptor::getDeviceCoreId).toList());
		return sdkElement;
	}

	private static void writeHardware(Element sdkElement, String attribute, Collection<String> ids) {
		// An empty list writes no attribute at all; otherwise the ids are joined by commas, so
		// cores c0 and c1 give c0,c1.
		if (!ids.isEmpty()) {
			sdkElement.setAttribute(attribute, String.join(",", ids)); //$NON-NLS-1$
		}
	}

	/**
	 * Writes the SDKs into the file as an sdks document.
	 */
	public static void writeSdks(Collection<SdkDescriptor> sdks, File file) throws IOException {
		try {
			Document document = newDocumentBuilder().newDocument();
			Element root = document.createElement(SDKS_ELEMENT);
			document.appendChild(root);
			// SDKs are appended in the collection's iteration order; an empty collection writes a
			// document with an empty sdks element.
			sdks.forEach(sdk -> appendSdk(document, root, sdk));
			writeDocument(document, file);
		} catch (ParserConfigurationException e) {
			throw new IOException(e.getMessage(), e);
		}
	}

	public static void writeDocument(Document document, File file) throws IOException {
		// The absolute form gives a bare file name its working-directory parent. The folders are
		// created first because Files.newOutputStream does not create them.
		File parent = file.getAbsoluteFile().getParentFile();
		if (parent != null) {
			Files.createDirectories(parent.toPath());
		}
		// The default open options create the file or truncate an existing one, so earlier content
		// is replaced.
		try (OutputStream out = Files.newOutputStream(file.toPath())) {
			Transformer transformer = TransformerFactory.newInstance().newTransformer();
			transformer.setOutputProperty(OutputKeys.INDENT, "yes"); //$NON-NLS-1$
			transformer.transform(new DOMSource(document), new StreamResult(out));
		} catch (TransformerException e) {
			// Only transform failures are logged here; IO failures from creating folders or
			// opening the stream propagate unlogged.
			SdkCoreActivator.getInstance().logError("Unable to write " + file, e); //$NON-NLS-1$
			throw new IOException(e.getMessage(), e);
		}
	}
}
