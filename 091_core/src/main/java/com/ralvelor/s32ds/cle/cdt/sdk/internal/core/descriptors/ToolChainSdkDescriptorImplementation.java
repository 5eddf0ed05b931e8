package com.ralvelor.s32ds.cle.cdt.sdk.internal.core.descriptors;

import com.ralvelor.s32ds.cle.runtime.sdk.registry.toolchain.ToolChainSdkDescriptor;

import org.w3c.dom.Document;
import org.w3c.dom.Element;

/**
 * A tool chain an SDK supports. The root tool chain is the sdk element's "toolchains" attribute;
 * the others are toolchain child elements that hold their own resources and symbols.
 */
public class ToolChainSdkDescriptorImplementation extends AbstractSdkReference implements ToolChainSdkDescriptor {

	private final String toolChainId;
	private final String alias;
	private final boolean root;

	public ToolChainSdkDescriptorImplementation(String sdkId, String toolChainId, String alias, boolean root) {
		super(sdkId);
		this.toolChainId = toolChainId;
		this.alias = alias == null ? "" : alias; //$NON-NLS-1$
		this.root = root;
	}

	@Override
	public String getSourceId() {
		return toolChainId;
	}

	@Override
	public String getToolChainId() {
		return toolChainId;
	}

	@Override
	public String getAlias() {
		return alias;
	}

	@Override
	public boolean isRootToolChain() {
		return root;
	}

	@Override
	public Element convertToXml(Document document, Element parentElement) {
		if (root) {
			String ids = parentElement.getAttribute("toolchains"); //$NON-NLS-1$
			parentElement.setAttribute("toolchains", ids.isEmpty() ? toolChainId : ids + "," + toolChainId); //$NON-NLS-1$ //$NON-NLS-2$
			return parentElement;
		}
		Element toolChain = document.createElement("toolchain"); //$NON-NLS-1$
		toolChain.setAttribute("id", toolChainId); //$NON-NLS-1$
		SdkDescriptorImplementation.set(toolChain, "alias", alias); //$NON-NLS-1$
		parentElement.appendChild(toolChain);
		return toolChain;
	}
}
