/*
 * Keeps an in-memory registry of language-to-SDK descriptors, indexed both by language id and by
 * SDK id, and @Component makes it an OSGi Declarative Services component provided under the
 * interface it implements. Lookups, adds and removes delegate to helpers inherited from
 * BaseRegistry. Each helper gets the map for its lookup direction, and changes get both maps so
 * the two indexes are kept together.
 */
package com.ralvelor.s32ds.cle.runtime.sdk.internal.registry.lang;

import com.ralvelor.s32ds.cle.runtime.sdk.registry.lang.LangSdkDescriptor;
import com.ralvelor.s32ds.cle.runtime.sdk.registry.lang.LangSdkRegistry;
import com.ralvelor.s32ds.ext.rcp.registry.BaseRegistry;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.osgi.service.component.annotations.Component;

/**
 * {@link LangSdkRegistry} implementation
 *
 */
@Component
public class LangSdkRegistryImplementation extends BaseRegistry implements LangSdkRegistry {
	/**
	 * Index keyed by language id; it is also the only map read when every descriptor is listed.
	 */
	private final Map<String, Collection<LangSdkDescriptor>> lang2langSdkDescriptors = new HashMap<>();
	/**
	 * Index keyed by SDK id, read by SDK lookups and by bulk removal per SDK.
	 */
	private final Map<String, Collection<LangSdkDescriptor>> sdk2langSdkDescriptors = new HashMap<>();

	/**
	 * Constructor
	 */
	public LangSdkRegistryImplementation() {
	}

	@Override
	public List<LangSdkDescriptor> getLangSdkDescriptorsByLangId(String langId) {
		return getReferenceDescriptorsBySourceId(langId, lang2langSdkDescriptors, LangSdkDescriptor.class);
	}

	@Override
	public List<LangSdkDescriptor> getLangSdkDescriptorsBySdkId(String sdkId) {
		return getReferenceDescriptorsByTargetId(sdkId, sdk2langSdkDescriptors, LangSdkDescriptor.class);
	}

	@Override
	public void addLangSdkDescriptor(LangSdkDescriptor descriptor) {
		addReferenceDescriptor(descriptor, lang2langSdkDescriptors, sdk2langSdkDescriptors, LangSdkDescriptor.class);
	}

	@Override
	public void removeLangSdkDescriptor(LangSdkDescriptor descriptor) {
		removeReferenceDescriptor(descriptor, lang2langSdkDescriptors, sdk2langSdkDescriptors, LangSdkDescriptor.class);
	}

	@Override
	public void removeLangSdkDescriptorsBySdkId(String sdkId) {
		// A null result means the SDK id has no entry, so nothing is removed.
		Collection<LangSdkDescriptor> collection = sdk2langSdkDescriptors.get(sdkId);
		if (collection != null) {
	        // Copied first because each removal also goes through the SDK map and may change the
	        // collection being walked.
	        List<LangSdkDescriptor> descriptors = new ArrayList<>(collection);
	        descriptors.forEach(this::removeLangSdkDescriptor);
	        descriptors.clear();		    
		}
	}

	@Override
	public List<LangSdkDescriptor> getLangSdkDescriptors() {
		// A new list on every call, so a caller can change it without touching the registry; with
		// nothing registered it stays empty.
		List<LangSdkDescriptor> result = new ArrayList<>();
		lang2langSdkDescriptors.values().stream().flatMap(Collection::stream).forEach(result::add);
		return result;
	}

}
