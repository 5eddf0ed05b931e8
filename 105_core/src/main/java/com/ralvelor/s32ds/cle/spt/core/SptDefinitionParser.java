/*
 * Turns XML definition files into the model: parse() feeds each .xml entry of the bundle's
 * definitions folder to parse(InputStream). That method maps holders, groups, instructions, params
 * and options onto model objects. Nested groups recurse through parseGroup, which reuses
 * parseInstruction for a group's own attributes and parameters.
 */
package com.ralvelor.s32ds.cle.spt.core;

import com.ralvelor.s32ds.cle.spt.model.SptDefinition;
import com.ralvelor.s32ds.cle.spt.model.SptDefinitions;
import com.ralvelor.s32ds.cle.spt.model.SptInstruction;
import com.ralvelor.s32ds.cle.spt.model.SptInstructionGroup;
import com.ralvelor.s32ds.cle.spt.model.SptInstructionOption;
import com.ralvelor.s32ds.cle.spt.model.SptInstructionParam;
import com.ralvelor.s32ds.cle.spt.model.SptInstructionParamValue;
import com.ralvelor.s32ds.cle.spt.model.SptInstructionsHolder;

import java.io.InputStream;
import java.net.URL;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Enumeration;
import java.util.List;

import javax.xml.parsers.DocumentBuilderFactory;

import org.eclipse.core.runtime.ILog;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.Platform;
import org.eclipse.core.runtime.Status;
import org.osgi.framework.Bundle;
import org.w3c.dom.Element;
import org.w3c.dom.Node;

/**
 * Reads the instruction definitions: one XML file per SPT version. The bundled files are in the
 * definitions folder of this bundle; a tools location may hold its own file (FILE_NAME).
 *
 * <pre>
 * definition(version) &gt; holder(name) &gt; group(name) | instruction(name signature directive mnemonics)
 * instruction &gt; param(name comma default) | option(name comma default) &gt; value(result)text
 * </pre>
 */
public class SptDefinitionParser {

	public static final String PLUGIN_ID = "com.ralvelor.s32ds.cle.spt.core"; //$NON-NLS-1$
	public static final String FILE_NAME = "spt_instructions.xml"; //$NON-NLS-1$
	private static final String DEFINITIONS_FOLDER = "definitions"; //$NON-NLS-1$

	/**
	 * @return the bundled definitions, one per version; a file that fails to parse is logged and
	 *         left out.
	 */
	public static SptDefinitions parse() {
		SptDefinitions definitions = new SptDefinitions();
		Bundle bundle = Platform.getBundle(PLUGIN_ID);
		// No bundle or no folder leaves entries null and gives an empty result; the false flag
		// keeps the search out of subfolders.
		Enumeration<URL> entries = bundle == null ? null : bundle.findEntries(DEFINITIONS_FOLDER, "*.xml", false); //$NON-NLS-1$
		while (entries != null && entries.hasMoreElements()) {
			URL url = entries.nextElement();
			try (InputStream in = url.openStream()) {
				// Definitions are keyed by version, so a later file of the same version replaces
				// an earlier one.
				definitions.addDefinition(parse(in));
			} catch (Exception e) {
				// Any parse or I/O failure is logged with its URL and the loop goes on; bundle
				// cannot be null here because entries came from it.
				ILog.of(bundle).log(new Status(IStatus.ERROR, PLUGIN_ID, "Unable to load instructions from " + url, e)); //$NON-NLS-1$
			}
		}
		return definitions;
	}

	/**
	 * Reads one definition file.
	 */
	public static SptDefinition parse(InputStream in) throws Exception {
		DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
		// Makes the parser reject any document that carries a DOCTYPE declaration; setFeature
		// throws if the parser implementation does not support the feature.
		factory.setFeature("http://apache.org/xml/features/disallow-doctype-decl", true); //$NON-NLS-1$
		Element root = factory.newDocumentBuilder().parse(in).getDocumentElement();
		// A root without a version attribute gives a definition whose version is null.
		SptDefinition definition = new SptDefinition(attribute(root, "version")); //$NON-NLS-1$
		for (Element h : children(root, "holder")) { //$NON-NLS-1$
			SptInstructionsHolder holder = new SptInstructionsHolder(h.getAttribute("name")); //$NON-NLS-1$
			// Only group and instruction elements count; other children of a holder are skipped.
			for (Element e : children(h, null)) {
				if ("group".equals(e.getTagName())) { //$NON-NLS-1$
					holder.addInstruction(parseGroup(e));
				} else if ("instruction".equals(e.getTagName())) { //$NON-NLS-1$
					holder.addInstruction(parseInstruction(e, new SptInstruction()));
				}
			}
			definition.addHolder(holder);
		}
		return definition;
	}

	private static SptInstructionGroup parseGroup(Element g) {
		SptInstructionGroup group = new SptInstructionGroup();
		// Reads the group's own attributes, params and options first; the loop below then takes
		// only the nested groups and instructions.
		parseInstruction(g, group);
		for (Element e : children(g, null)) {
			if ("group".equals(e.getTagName())) { //$NON-NLS-1$
				group.addInstructionsGroup(parseGroup(e));
			} else if ("instruction".equals(e.getTagName())) { //$NON-NLS-1$
				group.addInstruction(parseInstruction(e, new SptInstruction()));
			}
		}
		return group;
	}

	private static SptInstruction parseInstruction(Element e, SptInstruction instruction) {
		String name = e.getAttribute("name"); //$NON-NLS-1$
		String signature = e.getAttribute("signature"); //$NON-NLS-1$
		instruction.setName(name);
		// DOM getAttribute returns an empty string for a missing attribute, so a missing signature
		// falls back to the name.
		instruction.setSignature(signature.isEmpty() ? name : signature);
		instruction.setDirective(Boolean.parseBoolean(e.getAttribute("directive"))); //$NON-NLS-1$
		String mnemonics = e.getAttribute("mnemonics"); //$NON-NLS-1$
		if (!mnemonics.isEmpty()) {
			// The split is on commas without trimming, so "add,sub" gives [add, sub] but "add,
			// sub" keeps the space in " sub".
			instruction.getMnemonics().addAll(Arrays.asList(mnemonics.split(","))); //$NON-NLS-1$
		}
		for (Element p : children(e, null)) {
			boolean comma = Boolean.parseBoolean(p.getAttribute("comma")); //$NON-NLS-1$
			if ("param".equals(p.getTagName())) { //$NON-NLS-1$
				instruction.addParam(new SptInstructionParam(p.getAttribute("name"), comma, //$NON-NLS-1$
						new SptInstructionParamValue(p.getAttribute("default")))); //$NON-NLS-1$
			} else if ("option".equals(p.getTagName())) { //$NON-NLS-1$
				SptInstructionOption option = new SptInstructionOption(p.getAttribute("name"), comma); //$NON-NLS-1$
				String defaultValue = p.getAttribute("default"); //$NON-NLS-1$
				for (Element v : children(p, "value")) { //$NON-NLS-1$
					String text = v.getTextContent().trim();
					// A result attribute that is present is used even when empty; otherwise the
					// trimmed text is written.
					String result = v.hasAttribute("result") ? v.getAttribute("result") : text; //$NON-NLS-1$ //$NON-NLS-2$
					SptInstructionParamValue value = new SptInstructionParamValue(text, result);
					option.addValue(value);
					// The first value becomes the default, and a later value whose text equals the
					// default attribute replaces it. For example, with values lo and hi and
					// default hi, lo is set first and then hi wins; if several values match, the
					// last one wins.
					if (text.equals(defaultValue) || option.getDefaultValue() == null) {
						option.setDefaultValue(value);
					}
				}
				if (option.getDefaultValue() == null) {
					// Only an option without value children gets here; its default comes from the
					// default attribute and is empty when that attribute is absent.
					option.setDefaultValue(new SptInstructionParamValue(defaultValue));
				}
				instruction.addParam(option);
			}
		}
		return instruction;
	}

	private static String attribute(Element e, String name) {
		return e.hasAttribute(name) ? e.getAttribute(name) : null;
	}

	private static List<Element> children(Element parent, String tagName) {
		List<Element> result = new ArrayList<Element>();
		// Takes direct children only, in document order; a null tagName accepts every element.
		for (Node n = parent.getFirstChild(); n != null; n = n.getNextSibling()) {
			if (n instanceof Element && (tagName == null || tagName.equals(((Element) n).getTagName()))) {
				result.add((Element) n);
			}
		}
		return result;
	}
}
