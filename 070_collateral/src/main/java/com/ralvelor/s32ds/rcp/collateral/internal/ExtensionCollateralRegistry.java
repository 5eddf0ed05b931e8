/*
 * Builds the collateral registry from the extension point in one read call. A first pass stores
 * every tag by id, and a second pass builds each pack with its features and resources, linking
 * resources to tags by id. read then sets complete and notifies the listeners registered so far.
 * Queries work on the two insertion-ordered maps, and getResourcesByTag walks every pack, feature
 * and resource.
 */
package com.ralvelor.s32ds.rcp.collateral.internal;

import com.ralvelor.s32ds.rcp.collateral.CollateralFeature;
import com.ralvelor.s32ds.rcp.collateral.CollateralListener;
import com.ralvelor.s32ds.rcp.collateral.CollateralPack;
import com.ralvelor.s32ds.rcp.collateral.CollateralRegistry;
import com.ralvelor.s32ds.rcp.collateral.CollateralResource;
import com.ralvelor.s32ds.rcp.collateral.CollateralTag;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.eclipse.core.runtime.IConfigurationElement;
import org.eclipse.core.runtime.IExtensionRegistry;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.Platform;
import org.eclipse.core.runtime.Status;

/**
 * Collateral registry filled from the extension point
 * {@value #EXTENSION_POINT_ID}: tags first, then packs with their features and resources.
 */
public class ExtensionCollateralRegistry implements CollateralRegistry {

	public static final String EXTENSION_POINT_ID = "com.ralvelor.s32ds.rcp.collateral.collateral"; //$NON-NLS-1$

	private static final String BUNDLE_ID = "com.ralvelor.s32ds.rcp.collateral"; //$NON-NLS-1$
	private static final String TAG = "tag"; //$NON-NLS-1$
	private static final String PACK = "pack"; //$NON-NLS-1$
	private static final String FEATURE = "feature"; //$NON-NLS-1$
	private static final String RESOURCE = "resource"; //$NON-NLS-1$
	private static final String ID = "id"; //$NON-NLS-1$
	private static final String NAME = "name"; //$NON-NLS-1$
	private static final String DESCRIPTION = "description"; //$NON-NLS-1$
	private static final String IMAGE = "image"; //$NON-NLS-1$
	private static final String URL = "url"; //$NON-NLS-1$
	private static final String TAGS = "tags"; //$NON-NLS-1$

	private final Map<String, CollateralTag> tags = new LinkedHashMap<>();
	private final Map<String, CollateralPack> packs = new LinkedHashMap<>();
	/**
	 * Guarded by its own monitor; add, remove and the copy taken at the end of read all lock it.
	 */
	private final List<CollateralListener> listeners = new ArrayList<>();
	/**
	 * volatile so isRegistryComplete sees the value written by the thread that ran read.
	 */
	private volatile boolean complete;

	/**
	 * Reads all contributions, marks the registry complete and tells the listeners.
	 */
	void read(IExtensionRegistry extensionRegistry) {
		IConfigurationElement[] elements = extensionRegistry.getConfigurationElementsFor(EXTENSION_POINT_ID);
		for (IConfigurationElement element : elements) {
			if (TAG.equals(element.getName())) {
				String description = element.getAttribute(DESCRIPTION);
				// A repeated tag id replaces the earlier tag in the map; a missing description is
				// replaced before the tag is built.
				tags.put(element.getAttribute(ID), new CollateralTag(element.getAttribute(ID), element.getAttribute(NAME),
						description == null ? "" : description)); //$NON-NLS-1$
			}
		}
		// Packs are read in a second pass so a resource can name a tag declared after its pack in
		// contribution order.
		for (IConfigurationElement element : elements) {
			if (PACK.equals(element.getName())) {
				readPack(element);
			}
		}
		List<CollateralListener> toNotify;
		// complete is set and the listeners are copied under the same lock, so each listener is
		// either in the copy or added after complete is true. One added after read has finished is
		// never notified and must rely on isRegistryComplete.
		synchronized (listeners) {
			complete = true;
			toNotify = new ArrayList<>(listeners);
		}
		// Listeners run outside the lock, so one that adds or removes a listener does not change
		// the list being iterated.
		toNotify.forEach(CollateralListener::registryCompleted);
	}

	private void readPack(IConfigurationElement element) {
		CollateralPack pack = new CollateralPack(element.getAttribute(ID), element.getAttribute(NAME),
				element.getAttribute(DESCRIPTION), element.getAttribute(IMAGE));
		for (IConfigurationElement featureElement : element.getChildren(FEATURE)) {
			CollateralFeature feature = new CollateralFeature(pack);
			for (IConfigurationElement resourceElement : featureElement.getChildren(RESOURCE)) {
				CollateralResource resource = new CollateralResource(resourceElement.getAttribute(ID),
						resourceElement.getAttribute(NAME), resourceElement.getAttribute(URL), feature);
				String tagIds = resourceElement.getAttribute(TAGS);
				if (tagIds != null) {
					// A list such as "a, b" splits into "a" and " b"; each part is trimmed before
					// lookup, so b is found.
					for (String tagId : tagIds.split(",")) { //$NON-NLS-1$
						CollateralTag tag = tags.get(tagId.trim());
						if (tag != null) {
							resource.getTags().add(tag);
						} else {
							// An unknown tag id is logged as a warning and skipped; the resource
							// is still added with its other tags.
							Platform.getLog(ExtensionCollateralRegistry.class).log(new Status(IStatus.WARNING, BUNDLE_ID,
									"Unknown collateral tag '" + tagId.trim() + "' in resource " + resource.getId())); //$NON-NLS-1$ //$NON-NLS-2$
						}
					}
				}
				feature.getResources().add(resource);
			}
			pack.getFeatures().add(feature);
		}
		// A repeated pack id replaces the earlier pack but keeps the earlier one's position in
		// iteration order.
		packs.put(pack.getId(), pack);
	}

	@Override
	public boolean isRegistryComplete() {
		return complete;
	}

	@Override
	public void addCollateralListener(CollateralListener listener) {
		synchronized (listeners) {
			listeners.add(listener);
		}
	}

	@Override
	public void removeCollateralListener(CollateralListener listener) {
		synchronized (listeners) {
			listeners.remove(listener);
		}
	}

	@Override
	public Collection<CollateralPack> getAllPacks() {
		// An unmodifiable view of the live map values, not a copy.
		return Collections.unmodifiableCollection(packs.values());
	}

	@Override
	public CollateralPack getPackById(String id) {
		return packs.get(id);
	}

	@Override
	public Collection<CollateralTag> getAllCollateralTag() {
		return Collections.unmodifiableCollection(tags.values());
	}

	@Override
	public Set<CollateralResource> getResourcesByTag(String tagId) {
		// LinkedHashSet keeps pack, feature and resource order and drops repeats.
		Set<CollateralResource> resources = new LinkedHashSet<>();
		for (CollateralPack pack : packs.values()) {
			for (CollateralFeature feature : pack.getFeatures()) {
				for (CollateralResource resource : feature.getResources()) {
					// Matches by tag id; anyMatch adds a resource once even if it lists the tag
					// twice. An unknown id gives an empty set.
					if (resource.getTags().stream().anyMatch(tag -> tag.getId().equals(tagId))) {
						resources.add(resource);
					}
				}
			}
		}
		return resources;
	}
}
