// Stands in for CDT's XML storage element: written from the project's callers, not from CDT.
package org.eclipse.cdt.internal.core.settings.model;

import java.util.ArrayList;
import java.util.List;

import org.eclipse.cdt.core.settings.model.ICStorageElement;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

/** A storage element backed by an element of the .cproject document. */
public final class CStorageElement implements ICStorageElement {
	private final Element element;

	public CStorageElement(Element element) {
		this.element = element;
	}

	public Element getElement() {
		return element;
	}

	@Override
	public String getName() {
		return element.getTagName();
	}

	@Override
	public String getValue() {
		StringBuilder text = null;
		NodeList nodes = element.getChildNodes();
		for (int i = 0; i < nodes.getLength(); i++) {
			Node n = nodes.item(i);
			if (n.getNodeType() == Node.TEXT_NODE || n.getNodeType() == Node.CDATA_SECTION_NODE)
				(text == null ? text = new StringBuilder() : text).append(n.getNodeValue());
		}
		return text == null ? null : text.toString();
	}

	@Override
	public void setValue(String value) {
		NodeList nodes = element.getChildNodes();
		for (int i = nodes.getLength() - 1; i >= 0; i--) {
			Node n = nodes.item(i);
			if (n.getNodeType() == Node.TEXT_NODE || n.getNodeType() == Node.CDATA_SECTION_NODE)
				element.removeChild(n);
		}
		if (value != null)
			element.insertBefore(element.getOwnerDocument().createTextNode(value), element.getFirstChild());
	}

	@Override
	public ICStorageElement[] getChildren() {
		return children(null);
	}

	@Override
	public ICStorageElement[] getChildrenByName(String name) {
		return children(name);
	}

	private ICStorageElement[] children(String name) {
		List<ICStorageElement> result = new ArrayList<>();
		for (Element e : elements(element, name))
			result.add(new CStorageElement(e));
		return result.toArray(new ICStorageElement[0]);
	}

	@Override
	public ICStorageElement createChild(String name) {
		Element child = element.getOwnerDocument().createElement(name);
		element.appendChild(child);
		return new CStorageElement(child);
	}

	@Override
	public String getAttribute(String name) {
		return element.hasAttribute(name) ? element.getAttribute(name) : null;
	}

	@Override
	public void setAttribute(String name, String value) {
		if (value == null)
			element.removeAttribute(name);
		else
			element.setAttribute(name, value);
	}

	/** The child elements of parent, all of them or those with the given tag name. */
	public static List<Element> elements(Element parent, String name) {
		List<Element> result = new ArrayList<>();
		for (Node n = parent.getFirstChild(); n != null; n = n.getNextSibling()) {
			if (n instanceof Element e && (name == null || name.equals(e.getTagName())))
				result.add(e);
		}
		return result;
	}

	@Override
	public boolean equals(Object obj) {
		return obj instanceof CStorageElement other && other.element == element;
	}

	@Override
	public int hashCode() {
		return element.hashCode();
	}
}
