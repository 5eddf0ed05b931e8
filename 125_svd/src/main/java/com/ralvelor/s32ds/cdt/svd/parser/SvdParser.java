/*
 * Reads an XML register description into a device model in two passes over the peripherals. First,
 * indexTree records every named element under a "tag:dotted path" key and a "tag:name" key. Then
 * each peripheral is resolved, expanded into its dim instances and walked down through clusters,
 * registers and fields. The index and the resolving set are state for one document, so each parse
 * uses a fresh instance. Properties carries size, access and reset values downward, and each level
 * overrides only the tags it gives.
 */
package com.ralvelor.s32ds.cdt.svd.parser;

import com.ralvelor.s32ds.cdt.svd.model.SvdCluster;
import com.ralvelor.s32ds.cdt.svd.model.SvdContainer;
import com.ralvelor.s32ds.cdt.svd.model.SvdDeviceModel;
import com.ralvelor.s32ds.cdt.svd.model.SvdEnumeratedValue;
import com.ralvelor.s32ds.cdt.svd.model.SvdField;
import com.ralvelor.s32ds.cdt.svd.model.SvdPeripheral;
import com.ralvelor.s32ds.cdt.svd.model.SvdPeripheralGroup;
import com.ralvelor.s32ds.cdt.svd.model.SvdRegister;
import com.ralvelor.s32ds.cdt.svd.parser.model.AccessType;
import com.ralvelor.s32ds.cdt.svd.utils.SvdStringToNumber;
import com.ralvelor.s32ds.cle.ide.debugger.svd.SvdSourceType;

import java.io.IOException;
import java.io.InputStream;
import java.math.BigInteger;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import javax.xml.XMLConstants;
import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;
import org.xml.sax.SAXException;

/**
 * Reads a CMSIS-SVD file into a {@link SvdDeviceModel}: peripherals by group name, clusters,
 * registers, fields and enumerated values. It handles {@code derivedFrom} (the derived element is
 * the base with the derived element's own settings put over it), {@code dim} arrays and lists
 * (%s replaced by each dimIndex entry, addresses or bit offsets stepped by dimIncrement), the
 * register properties (size, access, resetValue, resetMask) inherited from device to peripheral,
 * cluster and register, and the read and write enumerations of fields by their usage.
 */
public class SvdParser {
	private static final String DERIVED_FROM = "derivedFrom"; //$NON-NLS-1$

	/**
	 * Keys take the form "register:TIM0.CTRL" and "register:CTRL". The first element met wins each
	 * key, so a bare name shared by several elements finds the first one in file order.
	 */
	private final Map<String, Element> index = new HashMap<>();
	/**
	 * Holds the elements whose derivedFrom is being resolved on the current call chain; meeting
	 * one again means the bases form a loop.
	 */
	private final Set<Element> resolving = new HashSet<>();

	/** Register properties as inherited down the tree. */
	private record Properties(int size, AccessType access, BigInteger resetValue, BigInteger resetMask) {
		/**
		 * Each of size, access, resetValue and resetMask given directly under the element replaces
		 * the inherited value, and the rest are kept. For example, device size 32 and peripheral
		 * size 16 give 16 to that peripheral's registers unless a register names its own.
		 */
		Properties with(Element element) {
			String s = text(element, "size"); //$NON-NLS-1$
			String a = text(element, "access"); //$NON-NLS-1$
			String r = text(element, "resetValue"); //$NON-NLS-1$
			String m = text(element, "resetMask"); //$NON-NLS-1$
			return new Properties(s == null ? size : SvdStringToNumber.parse(s).intValue(),
					a == null ? access : AccessType.fromValue(a), r == null ? resetValue : SvdStringToNumber.parse(r),
					m == null ? resetMask : SvdStringToNumber.parse(m));
		}
	}

	private SvdParser() {
	}

	/**
	 * Only failures to open or close the file are caught here; errors while reading the stream
	 * become SvdParseException in the stream overload.
	 */
	public static SvdDeviceModel parse(Path file, SvdSourceType type, String uid) throws SvdParseException {
		try (InputStream in = Files.newInputStream(file)) {
			return parse(in, type, uid);
		} catch (IOException e) {
			throw new SvdParseException("Cannot read " + file + ": " + e.getMessage(), e); //$NON-NLS-1$ //$NON-NLS-2$
		}
	}

	public static SvdDeviceModel parse(InputStream in, SvdSourceType type, String uid) throws SvdParseException {
		Document document;
		try {
			DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
			// Secure processing is on, a DOCTYPE declaration makes the parse fail, and entity
			// references are not expanded.
			factory.setFeature(XMLConstants.FEATURE_SECURE_PROCESSING, true);
			factory.setFeature("http://apache.org/xml/features/disallow-doctype-decl", true); //$NON-NLS-1$
			factory.setExpandEntityReferences(false);
			DocumentBuilder builder = factory.newDocumentBuilder();
			builder.setErrorHandler(null);
			document = builder.parse(in);
		} catch (ParserConfigurationException | SAXException | IOException e) {
			throw new SvdParseException("Invalid SVD file: " + e.getMessage(), e); //$NON-NLS-1$
		}
		try {
			// Runtime failures of the model build are wrapped as well, such as an unknown
			// derivedFrom base, a derivedFrom cycle, a field with no bit position or a malformed
			// dimIndex, so callers handle one checked exception.
			return new SvdParser().read(document.getDocumentElement(), type, uid);
		} catch (RuntimeException e) {
			throw new SvdParseException("Invalid SVD file: " + e, e); //$NON-NLS-1$
		}
	}

	private SvdDeviceModel read(Element device, SvdSourceType type, String uid) throws SvdParseException {
		if (!"device".equals(device.getTagName())) { //$NON-NLS-1$
			throw new SvdParseException("Not an SVD file: the root element is " + device.getTagName()); //$NON-NLS-1$
		}
		SvdDeviceModel model = new SvdDeviceModel(type, uid, text(device, "name")); //$NON-NLS-1$
		// These are the defaults before the device's own tags apply: 32-bit read-write registers
		// with no reset value or mask.
		Properties properties = new Properties(32, AccessType.READ_WRITE, null, null).with(device);
		Element peripherals = child(device, "peripherals"); //$NON-NLS-1$
		if (peripherals == null) {
			return model;
		}
		// The whole tree is indexed before any derivedFrom is resolved, so a base named by dotted
		// path or by name anywhere in the file is found, even when it comes later.
		for (Element peripheral : children(peripherals, "peripheral")) { //$NON-NLS-1$
			indexTree(peripheral, ""); //$NON-NLS-1$
		}
		Map<String, SvdPeripheralGroup> groups = new LinkedHashMap<>();
		for (Element raw : children(peripherals, "peripheral")) { //$NON-NLS-1$
			// From here on the merged copy is read, not the element in the file.
			Element peripheral = resolve(raw, children(peripherals, "peripheral")); //$NON-NLS-1$
			String groupName = text(peripheral, "groupName"); //$NON-NLS-1$
			// Groups are keyed by the text form of the name, so peripherals without a groupName
			// share one group whose name is null. Each group is created with its first peripheral,
			// in file order.
			SvdPeripheralGroup group = groups.computeIfAbsent(String.valueOf(groupName),
					g -> new SvdPeripheralGroup(model, groupName));
			Properties p = properties.with(peripheral);
			BigInteger base = number(peripheral, "baseAddress", BigInteger.ZERO); //$NON-NLS-1$
			List<String> names = dimNames(peripheral);
			BigInteger increment = number(peripheral, "dimIncrement", BigInteger.ZERO); //$NON-NLS-1$
			// Each dim instance is a separate peripheral at base plus i times increment, with its
			// own registers read again from the same element. For example, base 0x40000000 with
			// dimIncrement 0x1000 gives 0x40000000 and 0x40001000.
			for (int i = 0; i < names.size(); i++) {
				SvdPeripheral svdPeripheral = new SvdPeripheral(model, group, names.get(i),
						text(peripheral, "description"), base.add(increment.multiply(BigInteger.valueOf(i)))); //$NON-NLS-1$
				Element registers = child(peripheral, "registers"); //$NON-NLS-1$
				if (registers != null) {
					readRegisters(model, svdPeripheral, registers, p);
				}
			}
		}
		return model;
	}

	/** Registers and clusters of a peripheral or cluster, in file order. */
	private void readRegisters(SvdDeviceModel model, SvdContainer parent, Element container, Properties properties) {
		List<Element> siblings = elementChildren(container);
		// The parent is always a peripheral or a cluster here; child addresses are absolute, the
		// parent's address plus addressOffset.
		BigInteger parentAddress = ((com.ralvelor.s32ds.cdt.svd.model.SvdAdresableContainer) parent).getAddress();
		for (Element raw : siblings) {
			if (!"register".equals(raw.getTagName()) && !"cluster".equals(raw.getTagName())) { //$NON-NLS-1$ //$NON-NLS-2$
				continue;
			}
			Element element = resolve(raw, siblings);
			Properties p = properties.with(element);
			BigInteger offset = number(element, "addressOffset", BigInteger.ZERO); //$NON-NLS-1$
			BigInteger increment = number(element, "dimIncrement", BigInteger.ZERO); //$NON-NLS-1$
			List<String> names = dimNames(element);
			for (int i = 0; i < names.size(); i++) {
				// For example, a cluster at 0x40000100 holding a register with addressOffset 0x8,
				// dim 3 and dimIncrement 4 gives 0x40000108, 0x4000010C and 0x40000110.
				BigInteger address = parentAddress.add(offset).add(increment.multiply(BigInteger.valueOf(i)));
				String description = text(element, "description"); //$NON-NLS-1$
				if ("cluster".equals(element.getTagName())) { //$NON-NLS-1$
					SvdCluster cluster = new SvdCluster(model, parent, names.get(i), description, address);
					// A cluster recurses with its own element as the container, passing its
					// absolute address and merged properties to what it holds.
					readRegisters(model, cluster, element, p);
				} else {
					SvdRegister register = new SvdRegister(model, parent, names.get(i), description, address, p.size(),
							p.access(), p.resetValue());
					Element fields = child(element, "fields"); //$NON-NLS-1$
					if (fields != null) {
						readFields(model, register, fields);
					}
				}
			}
		}
	}

	private void readFields(SvdDeviceModel model, SvdRegister register, Element fields) {
		List<Element> siblings = children(fields, "field"); //$NON-NLS-1$
		for (Element raw : siblings) {
			Element field = resolve(raw, siblings);
			int[] bits = bitRange(field);
			String access = text(field, "access"); //$NON-NLS-1$
			// A field without its own access takes the register's access, which itself came from
			// the inherited properties.
			AccessType accessType = access == null ? register.getAccessType() : AccessType.fromValue(access);
			List<SvdEnumeratedValue> read = new ArrayList<>();
			List<SvdEnumeratedValue> write = new ArrayList<>();
			List<Element> enumerations = children(field, "enumeratedValues"); //$NON-NLS-1$
			for (Element rawValues : enumerations) {
				Element values = resolve(rawValues, enumerations);
				String usage = text(values, "usage"); //$NON-NLS-1$
				List<SvdEnumeratedValue> list = enumeratedValues(values);
				// An enumeration without a usage, or with read-write, goes into both lists; read
				// or write goes into one list only. Several enumerations are concatenated in file
				// order.
				if (usage == null || "read-write".equals(usage) || "read".equals(usage)) { //$NON-NLS-1$ //$NON-NLS-2$
					read.addAll(list);
				}
				if (usage == null || "read-write".equals(usage) || "write".equals(usage)) { //$NON-NLS-1$ //$NON-NLS-2$
					write.addAll(list);
				}
			}
			List<String> names = dimNames(field);
			int increment = number(field, "dimIncrement", BigInteger.ZERO).intValue(); //$NON-NLS-1$
			for (int i = 0; i < names.size(); i++) {
				// Dim instances step the bit offset by dimIncrement and keep the width; for
				// example, offset 0, dim 4 and increment 2 give offsets 0, 2, 4 and 6.
				new SvdField(model, register, names.get(i), text(field, "description"), bits[0] + i * increment, //$NON-NLS-1$
						bits[1], accessType, read, write);
			}
		}
	}

	private static List<SvdEnumeratedValue> enumeratedValues(Element values) {
		List<SvdEnumeratedValue> list = new ArrayList<>();
		for (Element value : children(values, "enumeratedValue")) { //$NON-NLS-1$
			String name = text(value, "name"); //$NON-NLS-1$
			String description = text(value, "description"); //$NON-NLS-1$
			// A default entry keeps no value or mask, and any value tag it has is ignored.
			if (Boolean.parseBoolean(text(value, "isDefault"))) { //$NON-NLS-1$
				list.add(new SvdEnumeratedValue(name, description, null, null, true));
				continue;
			}
			String text = text(value, "value"); //$NON-NLS-1$
			if (text == null) {
				continue;
			}
			// Only the '#' and 0b/0B binary forms may carry don't-care bits; any other form leaves
			// digits null and goes to the number parser.
			String digits = text.startsWith("#") ? text.substring(1) //$NON-NLS-1$
					: text.startsWith("0b") || text.startsWith("0B") ? text.substring(2) : null; //$NON-NLS-1$ //$NON-NLS-2$
			if (digits != null && digits.toLowerCase().contains("x")) { //$NON-NLS-1$
				String lower = digits.toLowerCase();
				// For example, "#1x0" gives digits "1x0", value 0b100 = 4 and mask 0b101 = 5, so
				// field values 4 and 6 both match.
				BigInteger v = new BigInteger(lower.replace('x', '0'), 2);
				StringBuilder mask = new StringBuilder();
				for (char c : lower.toCharArray()) {
					mask.append(c == 'x' ? '0' : '1');
				}
				list.add(new SvdEnumeratedValue(name, description, v, new BigInteger(mask.toString(), 2), false));
			} else {
				list.add(new SvdEnumeratedValue(name, description, SvdStringToNumber.parse(text), null, false));
			}
		}
		return list;
	}

	/** {offset, width} from bitOffset/bitWidth, lsb/msb or bitRange "[msb:lsb]". */
	private static int[] bitRange(Element field) {
		// Three forms are tried in order: bitOffset with bitWidth (width 1 when absent), lsb with
		// msb (msb defaults to lsb, giving width 1), and then bitRange.
		String offset = text(field, "bitOffset"); //$NON-NLS-1$
		if (offset != null) {
			return new int[] { SvdStringToNumber.parse(offset).intValue(),
					number(field, "bitWidth", BigInteger.ONE).intValue() }; //$NON-NLS-1$
		}
		String lsb = text(field, "lsb"); //$NON-NLS-1$
		if (lsb != null) {
			int l = SvdStringToNumber.parse(lsb).intValue();
			return new int[] { l, number(field, "msb", BigInteger.valueOf(l)).intValue() - l + 1 }; //$NON-NLS-1$
		}
		String range = text(field, "bitRange"); //$NON-NLS-1$
		if (range != null) {
			// Brackets are stripped and the text is split on ':', so "[7:4]" gives msb 7, lsb 4
			// and the result {4, 4}.
			String[] parts = range.replace("[", "").replace("]", "").split(":"); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$ //$NON-NLS-5$
			int msb = SvdStringToNumber.parse(parts[0]).intValue();
			int l = SvdStringToNumber.parse(parts[1]).intValue();
			return new int[] { l, msb - l + 1 };
		}
		throw new IllegalArgumentException("Field " + text(field, "name") + " has no bit position"); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
	}

	/** The names of the instances: the name itself, or one per dim entry with %s replaced. */
	private static List<String> dimNames(Element element) {
		String name = text(element, "name"); //$NON-NLS-1$
		String dim = text(element, "dim"); //$NON-NLS-1$
		List<String> names = new ArrayList<>();
		if (dim == null) {
			names.add(name);
			return names;
		}
		int count = SvdStringToNumber.parse(dim).intValue();
		List<String> indexes = dimIndexes(text(element, "dimIndex"), count); //$NON-NLS-1$
		for (int i = 0; i < count; i++) {
			// For example, name "CH%s" with dim 3 and no dimIndex gives CH0, CH1 and CH2; with
			// dimIndex "A,B,C" it gives CHA, CHB and CHC.
			names.add(name.replace("%s", indexes.get(i))); //$NON-NLS-1$
		}
		return names;
	}

	/** "0-3", "A-D", "A,B,C" or none (0 .. count-1). */
	private static List<String> dimIndexes(String dimIndex, int count) {
		List<String> indexes = new ArrayList<>();
		if (dimIndex == null) {
			for (int i = 0; i < count; i++) {
				indexes.add(Integer.toString(i));
			}
		} else if (dimIndex.contains(",")) { //$NON-NLS-1$
			// A list is taken as written, with each entry trimmed; entries beyond count are not
			// used by dimNames.
			for (String s : dimIndex.split(",")) { //$NON-NLS-1$
				indexes.add(s.trim());
			}
		} else if (dimIndex.contains("-")) { //$NON-NLS-1$
			String[] range = dimIndex.split("-"); //$NON-NLS-1$
			String from = range[0].trim();
			String to = range[1].trim();
			// A range starting with a digit counts numbers inclusively, so "0-3" gives 0, 1, 2 and
			// 3; otherwise it steps single characters, so "A-D" gives A, B, C and D.
			if (Character.isDigit(from.charAt(0))) {
				for (int i = Integer.parseInt(from); i <= Integer.parseInt(to); i++) {
					indexes.add(Integer.toString(i));
				}
			} else {
				for (char c = from.charAt(0); c <= to.charAt(0); c++) {
					indexes.add(Character.toString(c));
				}
			}
		} else {
			indexes.add(dimIndex.trim());
		}
		// Indexes short of count are padded with their position as a number, so "A,B" with count 4
		// gives A, B, 2 and 3.
		while (indexes.size() < count) {
			indexes.add(Integer.toString(indexes.size()));
		}
		return indexes;
	}

	/** Indexes elements by their dotted path, e.g. "TIM0.CTRL.EN", for derivedFrom. */
	private void indexTree(Element element, String prefix) {
		String name = text(element, "name"); //$NON-NLS-1$
		// Elements without a name, such as the registers and fields wrappers, pass their parent's
		// path down, so a field EN in register CTRL of peripheral TIM0 gets the path TIM0.CTRL.EN.
		String path = name == null ? prefix : prefix.isEmpty() ? name : prefix + '.' + name;
		if (name != null) {
			index.putIfAbsent(element.getTagName() + ':' + path, element);
			index.putIfAbsent(element.getTagName() + ':' + name, element);
		}
		for (Element child : elementChildren(element)) {
			indexTree(child, path);
		}
	}

	/**
	 * The element with its derivedFrom applied: a copy of the (resolved) base whose children are
	 * replaced, tag by tag, by the derived element's own children. The base is looked up among the
	 * siblings first, then by dotted path or name in the file.
	 */
	private Element resolve(Element element, List<Element> siblings) {
		String base = element.getAttribute(DERIVED_FROM);
		if (base.isEmpty()) {
			return element;
		}
		Element baseElement = null;
		for (Element sibling : siblings) {
			// The element itself is skipped, and the first sibling with the base name wins,
			// whatever its tag.
			if (sibling != element && base.equals(text(sibling, "name"))) { //$NON-NLS-1$
				baseElement = sibling;
				break;
			}
		}
		if (baseElement == null) {
			// The base text may be a dotted path or a bare name, and it is looked up under the
			// element's own tag.
			baseElement = index.get(element.getTagName() + ':' + base);
		}
		if (baseElement == null) {
			throw new IllegalArgumentException(element.getTagName() + " " + text(element, "name") //$NON-NLS-1$ //$NON-NLS-2$
					+ " is derived from unknown " + base); //$NON-NLS-1$
		}
		// Each element is added before its base is resolved and removed in finally, so a chain
		// where A derives from B and B from A fails here instead of recursing without end.
		if (!resolving.add(element)) {
			throw new IllegalArgumentException("derivedFrom cycle at " + text(element, "name")); //$NON-NLS-1$ //$NON-NLS-2$
		}
		try {
			// The base is resolved first, so chains of derivation apply from the root down, and
			// the result is cloned deeply so the file's tree is left unchanged.
			Element merged = (Element) resolve(baseElement, siblings).cloneNode(true);
			merged.removeAttribute(DERIVED_FROM);
			Set<String> replaced = new HashSet<>();
			for (Element own : elementChildren(element)) {
				// The first own child with a given tag removes every base child with that tag;
				// later own children with the same tag are only appended. For example, a derived
				// peripheral giving only name and baseAddress keeps the base's registers, while
				// one giving a registers element replaces them.
				if (replaced.add(own.getTagName())) {
					for (Element old : children(merged, own.getTagName())) {
						merged.removeChild(old);
					}
				}
				// Own children go to the end of the copy; lookups by the first matching tag still
				// find them because the base's children with that tag were removed.
				merged.appendChild(own.cloneNode(true));
			}
			return merged;
		} finally {
			resolving.remove(element);
		}
	}

	private static BigInteger number(Element element, String tag, BigInteger defaultValue) {
		String text = text(element, tag);
		return text == null ? defaultValue : SvdStringToNumber.parse(text);
	}

	private static String text(Element element, String tag) {
		Element child = child(element, tag);
		if (child == null) {
			return null;
		}
		// Text is trimmed and inner whitespace runs collapse to one space, so multi-line
		// descriptions become one line; a tag that is present but empty gives an empty string, not
		// null.
		String text = child.getTextContent().trim().replaceAll("\\s+", " "); //$NON-NLS-1$ //$NON-NLS-2$
		return text;
	}

	private static Element child(Element element, String tag) {
		// Only direct element children are searched, so a name tag deeper down never answers for
		// this element.
		for (Node n = element.getFirstChild(); n != null; n = n.getNextSibling()) {
			if (n instanceof Element && tag.equals(((Element) n).getTagName())) {
				return (Element) n;
			}
		}
		return null;
	}

	private static List<Element> children(Element element, String tag) {
		List<Element> list = new ArrayList<>();
		for (Element e : elementChildren(element)) {
			if (tag.equals(e.getTagName())) {
				list.add(e);
			}
		}
		return list;
	}

	private static List<Element> elementChildren(Element element) {
		List<Element> list = new ArrayList<>();
		NodeList nodes = element.getChildNodes();
		for (int i = 0; i < nodes.getLength(); i++) {
			if (nodes.item(i) instanceof Element) {
				list.add((Element) nodes.item(i));
			}
		}
		return list;
	}
}
