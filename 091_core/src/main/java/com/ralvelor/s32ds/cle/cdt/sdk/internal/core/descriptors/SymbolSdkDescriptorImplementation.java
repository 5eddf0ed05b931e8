/*
 * Holds one preprocessor symbol of an SDK, identified by a name and kind fixed at construction,
 * with a tool chain, language, configuration set and condition reference set afterwards. setLangId
 * and setConditionRef turn null into the empty string, so convertToXml can pass those fields on as
 * they are. convertToXml finds or creates the symbols element under the parent and appends a new
 * symbol element to it.
 */
package com.ralvelor.s32ds.cle.cdt.sdk.internal.core.descriptors;

import com.ralvelor.s32ds.cle.runtime.sdk.registry.symbol.SymbolSdkDescriptor;
import com.ralvelor.s32ds.cle.runtime.sdk.registry.symbol.SymbolSdkKind;

import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.Set;

import org.w3c.dom.Document;
import org.w3c.dom.Element;

/**
 * A defined or undefined preprocessor symbol of an SDK, written as a symbol element inside the
 * symbols element of its holder.
 */
public class SymbolSdkDescriptorImplementation extends AbstractSdkReference implements SymbolSdkDescriptor {

	private final String name;
	private final SymbolSdkKind kind;
	private String toolChainId;
	private String langId = ""; //$NON-NLS-1$
	/**
	 * A LinkedHashSet keeps insertion order, which is the order used when the set is joined into
	 * the configurations attribute.
	 */
	private Set<String> configurations = new LinkedHashSet<>();
	private String conditionRef = ""; //$NON-NLS-1$

	public SymbolSdkDescriptorImplementation(String sdkId, String name, SymbolSdkKind kind) {
		super(sdkId);
		this.name = name;
		this.kind = kind;
	}

	@Override
	public String getSourceId() {
		return name;
	}

	@Override
	public String getName() {
		return name;
	}

	@Override
	public SymbolSdkKind getKind() {
		return kind;
	}

	@Override
	public String getToolChainId() {
		return toolChainId;
	}

	public void setToolChainId(String toolChainId) {
		this.toolChainId = toolChainId;
	}

	@Override
	public String getLangId() {
		return langId;
	}

	public void setLangId(String langId) {
		this.langId = langId == null ? "" : langId; //$NON-NLS-1$
	}

	@Override
	public Set<String> getConfigurations() {
		return Collections.unmodifiableSet(configurations);
	}

	public void setConfigurations(Set<String> configurations) {
		// The set is copied, so later changes to the caller's set do not reach this symbol. A null
		// argument throws NullPointerException from the LinkedHashSet constructor.
		this.configurations = new LinkedHashSet<>(configurations);
	}

	@Override
	public String getConditionRef() {
		return conditionRef;
	}

	public void setConditionRef(String conditionRef) {
		this.conditionRef = conditionRef == null ? "" : conditionRef; //$NON-NLS-1$
	}

	/**
	 * Appends the symbol to the symbols child of the parent, creating that child when missing.
	 */
	@Override
	public Element convertToXml(Document document, Element parentElement) {
		Element symbols = null;
		// Only direct children of the parent are scanned. If several symbols elements exist, the
		// last one is used, because the loop keeps overwriting the match.
		for (org.w3c.dom.Node n = parentElement.getFirstChild(); n != null; n = n.getNextSibling()) {
			if (n instanceof Element && "symbols".equals(n.getNodeName())) { //$NON-NLS-1$
				symbols = (Element) n;
			}
		}
		if (symbols == null) {
			symbols = document.createElement("symbols"); //$NON-NLS-1$
			parentElement.appendChild(symbols);
		}
		Element symbol = document.createElement("symbol"); //$NON-NLS-1$
		symbol.setAttribute("name", name); //$NON-NLS-1$
		symbol.setAttribute("type", kind.getXmlTypeAttribueValue()); //$NON-NLS-1$
		SdkDescriptorImplementation.set(symbol, "langId", langId); //$NON-NLS-1$
		// For example, configurations added as Debug then Release are written as "Debug,Release".
		// An empty set joins to the empty string.
		SdkDescriptorImplementation.set(symbol, "configurations", String.join(",", configurations)); //$NON-NLS-1$ //$NON-NLS-2$
		SdkDescriptorImplementation.set(symbol, "conditionRef", conditionRef); //$NON-NLS-1$
		symbols.appendChild(symbol);
		return symbol;
	}
}
