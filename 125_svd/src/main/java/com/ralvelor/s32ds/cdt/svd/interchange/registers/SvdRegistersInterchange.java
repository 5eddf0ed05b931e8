/*
 * Converts between register interchange XML and the Registers/Register model using the JDK DOM
 * parser and transformer. Reading accepts only a root element named registers. It collects that
 * root's direct register children in document order, each with the trimmed text of its first path
 * and value child. Writing builds the same shape and serializes it indented, leaving out any null
 * path or value, so such a register reads back with null there.
 */
package com.ralvelor.s32ds.cdt.svd.interchange.registers;

import com.ralvelor.s32ds.cdt.svd.interchange.registers.model.Register;
import com.ralvelor.s32ds.cdt.svd.interchange.registers.model.Registers;

import java.io.IOException;
import java.io.Reader;
import java.io.Writer;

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

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.xml.sax.InputSource;
import org.xml.sax.SAXException;

/**
 * Reads and writes register interchange files:
 *
 * <pre>
 * &lt;registers&gt;
 *   &lt;register&gt;&lt;path&gt;TIM0/CTRL&lt;/path&gt;&lt;value&gt;0x00000001&lt;/value&gt;&lt;/register&gt;
 * &lt;/registers&gt;
 * </pre>
 */
public class SvdRegistersInterchange {
	private static final String REGISTERS = "registers"; //$NON-NLS-1$
	private static final String REGISTER = "register"; //$NON-NLS-1$
	private static final String PATH = "path"; //$NON-NLS-1$
	private static final String VALUE = "value"; //$NON-NLS-1$

	private SvdRegistersInterchange() {
	}

	/**
	 * @throws IOException when the text cannot be read or is not a register interchange file
	 */
	public static Registers unmarshal(Reader reader) throws IOException {
		Document document;
		try {
			// Parse errors become an IOException carrying the parser's message; read errors from
			// the Reader already arrive as IOException.
			document = newBuilder().parse(new InputSource(reader));
		} catch (SAXException e) {
			throw new IOException("Invalid registers file: " + e.getMessage(), e); //$NON-NLS-1$
		}
		Element root = document.getDocumentElement();
		// The check uses the tag name as written, so a prefixed root such as x:registers is
		// rejected.
		if (!REGISTERS.equals(root.getTagName())) {
			throw new IOException("Invalid registers file: the root element is " + root.getTagName()); //$NON-NLS-1$
		}
		Registers registers = new Registers();
		for (Node n = root.getFirstChild(); n != null; n = n.getNextSibling()) {
			// Only element children are looked at. Text, comments and elements with other names
			// are skipped, and register elements nested deeper down are ignored.
			if (n instanceof Element && REGISTER.equals(((Element) n).getTagName())) {
				Element element = (Element) n;
				registers.getRegister().add(new Register(text(element, PATH), text(element, VALUE)));
			}
		}
		return registers;
	}

	public static void marshal(Registers registers, Writer writer) throws IOException {
		try {
			Document document = newBuilder().newDocument();
			Element root = document.createElement(REGISTERS);
			document.appendChild(root);
			for (Register register : registers.getRegister()) {
				Element element = document.createElement(REGISTER);
				append(element, PATH, register.getPath());
				append(element, VALUE, register.getValue());
				root.appendChild(element);
			}
			TransformerFactory factory = TransformerFactory.newInstance();
			// Empty strings forbid the transformer from fetching any external DTD or stylesheet.
			factory.setAttribute(XMLConstants.ACCESS_EXTERNAL_DTD, ""); //$NON-NLS-1$
			factory.setAttribute(XMLConstants.ACCESS_EXTERNAL_STYLESHEET, ""); //$NON-NLS-1$
			Transformer transformer = factory.newTransformer();
			transformer.setOutputProperty(OutputKeys.INDENT, "yes"); //$NON-NLS-1$
			// This key, read by the JDK's built-in transformer, indents each level by two spaces.
			transformer.setOutputProperty("{http://xml.apache.org/xslt}indent-amount", "2"); //$NON-NLS-1$ //$NON-NLS-2$
			transformer.transform(new DOMSource(document), new StreamResult(writer));
		} catch (TransformerException e) {
			throw new IOException(e.getMessage(), e);
		}
	}

	private static void append(Element parent, String tag, String text) {
		// A null value is left out rather than written as an empty element, so reading back gives
		// null rather than an empty string.
		if (text == null) {
			return;
		}
		Element element = parent.getOwnerDocument().createElement(tag);
		element.setTextContent(text);
		parent.appendChild(element);
	}

	private static String text(Element element, String tag) {
		for (Node n = element.getFirstChild(); n != null; n = n.getNextSibling()) {
			if (n instanceof Element && tag.equals(((Element) n).getTagName())) {
				// The first matching child wins. Its whole text content, including the text of
				// nested elements, is trimmed, so " 0x1 " reads as "0x1".
				return n.getTextContent().trim();
			}
		}
		return null;
	}

	private static DocumentBuilder newBuilder() throws IOException {
		try {
			DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
			// Secure processing limits entity expansion. Refusing any DOCTYPE means a file that
			// has one fails to parse, and unmarshal reports it as an IOException.
			factory.setFeature(XMLConstants.FEATURE_SECURE_PROCESSING, true);
			factory.setFeature("http://apache.org/xml/features/disallow-doctype-decl", true); //$NON-NLS-1$
			DocumentBuilder builder = factory.newDocumentBuilder();
			builder.setErrorHandler(null);
			return builder;
		} catch (ParserConfigurationException e) {
			throw new IOException(e.getMessage(), e);
		}
	}
}
