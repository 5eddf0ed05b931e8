/*
 * Builds the SPT instructions tree from plug-in contributions. parse walks every extension of the
 * SPTInstructions extension point, and for each instructions element that names a file,
 * parseInstructions loads that XML file from the bundle into a new holder. Children of the XML
 * root are read in document order, so an options block must come before any group that reuses its
 * options. A file that fails at any step is logged and adds no holder, while the other files still
 * load.
 */
package com.ralvelor.s32ds.cross.spt.explorer.internal;

import com.ralvelor.s32ds.cross.spt.explorer.Activator;
import com.ralvelor.s32ds.cross.spt.explorer.internal.instructions.ISPTInstruction;
import com.ralvelor.s32ds.cross.spt.explorer.internal.instructions.ISPTInstructionGroup;
import com.ralvelor.s32ds.cross.spt.explorer.internal.instructions.ISPTInstructionOption;
import com.ralvelor.s32ds.cross.spt.explorer.internal.instructions.ISPTInstructionParam;
import com.ralvelor.s32ds.cross.spt.explorer.internal.instructions.SPTInstruction;
import com.ralvelor.s32ds.cross.spt.explorer.internal.instructions.SPTInstructionGroup;
import com.ralvelor.s32ds.cross.spt.explorer.internal.instructions.SPTInstructionOption;
import com.ralvelor.s32ds.cross.spt.explorer.internal.instructions.SPTInstructionParam;

import java.io.BufferedInputStream;
import java.io.InputStream;
import java.net.URL;
import java.net.URLConnection;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;

import org.eclipse.core.runtime.FileLocator;
import org.eclipse.core.runtime.IConfigurationElement;
import org.eclipse.core.runtime.IExtension;
import org.eclipse.core.runtime.IExtensionPoint;
import org.eclipse.core.runtime.IExtensionRegistry;
import org.eclipse.core.runtime.Platform;
import org.eclipse.core.runtime.Status;
import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;
import org.xml.sax.helpers.DefaultHandler;

public class SPTInstructionsParser {
	
	private static final String EXT_POINT_ID = "SPTInstructions"; //$NON-NLS-1$
	
	/* Element names */
	private static final String ELEMENT_OPTIONS = "options";
	private static final String ELEMENT_GROUP = "group";
	private static final String ELEMENT_INSTRUCTIONS = "instructions";
	private static final String ELEMENT_INSTRUCTION = "instruction";
	private static final String ELEMENT_OPTION = "option";
	private static final String ELEMENT_PARAM = "param";
	private static final String ELEMENT_VALUE = "value";
	
	/* Attribute names */
	private static final String ATTRIBUTE_FILE = "file";
	private static final String ATTRIBUTE_NAME = "name";
	private static final String ATTRIBUTE_TYPE = "type";
	private static final String ATTRIBUTE_COMMA = "comma";
	private static final String ATTRIBUTE_VERSION = "version";
	
	public static SPTInstructionsRoot parse() {
		IExtensionRegistry registry = Platform.getExtensionRegistry();
		// The full id is the plug-in id followed by the simple id:
		// com.ralvelor.s32ds.cross.spt.explorer.SPTInstructions.
		IExtensionPoint ep = registry.getExtensionPoint("com.ralvelor.s32ds.cross.spt.explorer." + EXT_POINT_ID);

		if (ep == null) {
			Activator.logWarning(String.format("No extension point '%s' found", "com.ralvelor.s32ds.cross.spt.explorer." + EXT_POINT_ID));
			// The returned root has no versioned holders but still holds the Directives holder
			// that its constructor adds.
			return new SPTInstructionsRoot();
		}
		
		SPTInstructionsRoot root = new SPTInstructionsRoot();
		for (IExtension ext : ep.getExtensions()) {
			for (IConfigurationElement configElement : ext.getConfigurationElements()) {
				if (ELEMENT_INSTRUCTIONS.equals(configElement.getName())) {
					String sptVersion = configElement.getAttribute(ATTRIBUTE_VERSION);
					String file = configElement.getAttribute(ATTRIBUTE_FILE);
					// getAttribute yields null when the attribute is absent. A missing or empty
					// file is logged with the version, which prints as "null" if the version is
					// also absent.
					if ((file == null) || file.isEmpty()) {
						reportInstructionsLoadError(sptVersion);
						continue;
					}
					parseInstructions(sptVersion, file, root);
				}
			}
		}
		return root;
	}

	private static void parseInstructions(String sptVersion, String file, SPTInstructionsRoot root) {
		try {
			// The holder is registered only at the end, so a failure partway through discards
			// everything already read from this file.
			ISPTInstructionsHolder holder = new SPTInstructionsHolder(ISPTInstructionsHolder.Type.INSTRUCTIONS, sptVersion);
			URL resolvedUrl = FileLocator.resolve(Platform.getBundle("com.ralvelor.s32ds.cross.spt.explorer").getEntry(file));
			URLConnection connection = resolvedUrl.openConnection();
			try (InputStream is = connection.getInputStream();
					BufferedInputStream bis = new BufferedInputStream(is)
			) {
				DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
				// Do not resolve external entities or fetch external DTDs
				factory.setFeature("http://xml.org/sax/features/external-general-entities", false);
				factory.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
				factory.setFeature("http://apache.org/xml/features/nonvalidating/load-external-dtd", false);
				factory.setExpandEntityReferences(false);
				DocumentBuilder parser = factory.newDocumentBuilder();
				// A SAX DefaultHandler ignores warnings and recoverable errors but rethrows fatal
				// ones, which reach the catch below.
				parser.setErrorHandler(new DefaultHandler());
				Document document = parser.parse(bis);
				Element instructionsRoot = document.getDocumentElement();
				// If the document's root element is not instructions, the file is skipped
				// silently, with no holder added and no error logged.
				if (ELEMENT_INSTRUCTIONS.equals(instructionsRoot.getNodeName())) {
					NodeList list = instructionsRoot.getChildNodes();
					for (int i = 0; i < list.getLength(); ++i) {
						Node childNode = list.item(i);
						if (childNode instanceof Element) {
							Element node = (Element)childNode;
							String nodeName = node.getNodeName();
							switch (nodeName) {
							case ELEMENT_GROUP:
								// The holder is passed along so that option elements inside the
								// group can reuse options declared in an earlier options block.
								holder.addInstruction(parseInstructionsGroup(node, holder));
								break;
							case ELEMENT_OPTIONS:
								parseOptions(node, holder);
								break;
							case ELEMENT_INSTRUCTION:
								// Top-level instructions belong to no group, so their parent is
								// null.
								holder.addInstruction(parseInstruction(node, null));
								break;
							default:
								break;
							}
						}
					}
					root.addHolder(holder);
				}
			}
		} catch (Exception e) {
			// For version 2.1 and an exception with message m, this logs "Unable to load
			// instructions for 2.1 [m]".
			reportInstructionsLoadError(sptVersion + " [" + e.getMessage() + "]");
		}
	}
	
	private static ISPTInstruction parseInstructionsGroup(Element node, ISPTInstructionsHolder holder) {
		String gName = node.getAttribute(ATTRIBUTE_NAME);
		ISPTInstructionGroup group = new SPTInstructionGroup(gName);
		
		NodeList childNodes = node.getChildNodes();
		for (int i = 0; i < childNodes.getLength(); ++i) {
			Node childNode = childNodes.item(i);
			if (childNode instanceof Element) {
				Element item = (Element)childNode;
				String nodeName = item.getNodeName();
				switch (nodeName) {
				case ELEMENT_PARAM:
					ISPTInstructionParam param = parseParam(item);
					group.addParam(param);
					break;
				case ELEMENT_OPTION:
					String optName = item.getAttribute(ATTRIBUTE_NAME);
					// An option named here takes the shared instance from the holder. If the
					// holder has no option by that name yet, the element itself is parsed into a
					// new option.
					ISPTInstructionOption option = holder.getOption(optName);
					if (option == null) {
						option = parseOption(item);
					}
					// Options are added through the same addParam call as plain params.
					group.addParam(option);
					break;
				case ELEMENT_INSTRUCTION:
					// Instructions nested in a group get that group as their parent.
					ISPTInstruction instruction = parseInstruction(item, group);
					group.addInstruction(instruction);
					break;
				default:
					break;
				}
			}
		}
		return group;
	}
	
	private static ISPTInstruction parseInstruction(Element node, ISPTInstructionGroup group) {
		ISPTInstruction instruction = new SPTInstruction(node.getAttribute(ATTRIBUTE_NAME), group);
		
		NodeList childNodes = node.getChildNodes();
		for (int i = 0; i < childNodes.getLength(); ++i) {
			Node childNode = childNodes.item(i);
			if (childNode instanceof Element) {
				Element item = (Element)childNode;
				String nodeName = item.getNodeName();
				switch (nodeName) {
				case ELEMENT_PARAM:
					ISPTInstructionParam param = parseParam(item);
					instruction.addParam(param);
					break;
				case ELEMENT_OPTION:
					// Unlike in a group, an option inside an instruction is always parsed from its
					// own element and is never looked up among the holder's shared options.
					ISPTInstructionOption option = parseOption(item);
					instruction.addParam(option);
					break;
				default:
					break;
				}
			}
		}
		return instruction;
	}

	private static ISPTInstructionParam parseParam(Element item) {
		String paramName = item.getAttribute(ATTRIBUTE_NAME);
		String paramType = item.getAttribute(ATTRIBUTE_TYPE);
		// The type is upper-cased, so "int" becomes "INT". A missing attribute comes back from DOM
		// getAttribute as an empty string and stays empty.
		paramType = (paramType != null) ? paramType.toUpperCase() : "";
		// A param needs a comma when its comma attribute is missing or empty. Any value at all,
		// even "false", marks it as needing none.
		boolean isCommaNeeded = item.getAttribute(ATTRIBUTE_COMMA).isEmpty();
		ISPTInstructionParam param = new SPTInstructionParam(paramName, paramType, isCommaNeeded);
		return param;
	}

	private static void parseOptions(Element item, ISPTInstructionsHolder holder) {
		// getElementsByTagName matches option elements at any depth below the options element, not
		// only direct children.
		NodeList options = item.getElementsByTagName(ELEMENT_OPTION);
		for (int i = 0; i < options.getLength(); ++i) {
			Element option = (Element)options.item(i);
			holder.addOption(parseOption(option));
		}
	}
	
	private static ISPTInstructionOption parseOption(Element item) {
		String optionName = item.getAttribute(ATTRIBUTE_NAME);
		// For options the test is the reverse of the one for params: any non-empty comma attribute
		// marks the option as needing a comma.
		boolean isCommaNeeded = !item.getAttribute(ATTRIBUTE_COMMA).isEmpty();
		ISPTInstructionOption option = new SPTInstructionOption(optionName, isCommaNeeded);
		NodeList values = item.getElementsByTagName(ELEMENT_VALUE);
		for (int i = 0; i < values.getLength(); ++i) {
			String value = values.item(i).getTextContent();
			// Each value element at any depth adds its full text content, in document order, so
			// two value elements holding A and B add "A" and then "B".
			option.addValue(value != null ? value : "");
		}
		return option;
	}
	
	/**
	 * The argument is either a bare version or, when called from the catch, a version with the
	 * error message appended.
	 */
	private static void reportInstructionsLoadError(String sptVersion) {
		Activator.log(new Status(Status.ERROR, "com.ralvelor.s32ds.cross.spt.explorer",
				"Unable to load instructions for " + sptVersion));
	}
}
