/*
 * Records one language id of an SDK and appends it to the parent element's comma-separated "langs"
 * attribute. It also maps the id to a LangSdkKind through LangSdkKind.getByValue.
 */
package com.ralvelor.s32ds.cle.cdt.sdk.internal.core.descriptors;

import com.ralvelor.s32ds.cle.runtime.sdk.registry.lang.LangSdkDescriptor;
import com.ralvelor.s32ds.cle.runtime.sdk.registry.lang.LangSdkKind;

import org.w3c.dom.Document;
import org.w3c.dom.Element;

/**
 * The languages of an SDK. Written as the "langs" attribute of the sdk element (comma-separated when several).
 */
public class LangSdkDescriptorImplementation extends AbstractSdkReference implements LangSdkDescriptor {

	public static final String ATTRIBUTE = "langs"; //$NON-NLS-1$

	private final String langId;

	public LangSdkDescriptorImplementation(String sdkId, String langId) {
		super(sdkId);
		this.langId = langId;
	}

	@Override
	public String getSourceId() {
		return langId;
	}

	@Override
	public String getLangId() {
		return langId;
	}

	@Override
	public LangSdkKind getKind() {
		return LangSdkKind.getByValue(langId);
	}

	@Override
	public Element convertToXml(Document document, Element parentElement) {
		// An absent attribute reads as "", so the first id is written without a comma. With
		// langs="a", adding "b" gives "a,b".
		String ids = parentElement.getAttribute(ATTRIBUTE);
		parentElement.setAttribute(ATTRIBUTE, ids.isEmpty() ? langId : ids + "," + langId); //$NON-NLS-1$
		return parentElement;
	}
}
