/*
 * Gathers the SDK resources of one tool chain into insertion-ordered sets, bucketed by each
 * resource's base kind. Resources arrive as a DOM element, a filesystem path or a ready object,
 * and every path ends in the single-resource add. Folder inputs are expanded into the folder plus
 * the child resources its path matcher accepts. Getters read the buckets back per kind or per
 * resource group, and header lookup merges and deduplicates several buckets.
 */
package com.ralvelor.s32ds.cle.cdt.sdk.internal.ui.edit.model.resource;

import com.ralvelor.s32ds.cle.runtime.sdk.registry.core.resource.ResourceSdkCore;
import com.ralvelor.s32ds.cle.runtime.sdk.registry.resource.ResourceSdkGroup;
import com.ralvelor.s32ds.cle.runtime.sdk.registry.resource.ResourceSdkKind;

import java.nio.file.PathMatcher;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.EnumMap;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.stream.Collectors;

import org.w3c.dom.Element;

public class SdkResourcesHolder {

    private final String toolChainId;
    /**
     * Keys are always base kinds, because every add goes through getBaseKind; the LinkedHashSet
     * values drop equal duplicates and keep arrival order.
     */
    private Map<ResourceSdkKind, Set<SdkResource>> resourcesByType;

    public SdkResourcesHolder(String toolChainId) {
        this.toolChainId = toolChainId;
        this.resourcesByType = new EnumMap<>(ResourceSdkKind.class);
    }

    public void addResource(SdkResource resource) {
        resourcesByType.computeIfAbsent(resource.getType().getBaseKind(), kind -> new LinkedHashSet<>()).add(resource);
    }

    public void addResource(Element element, String sdkBasePath) {
        Set<SdkResource> resources = new LinkedHashSet<>();
        // The element's tag name picks the kind, and only its base kind is used afterwards.
        var baseKind = ResourceSdkKind.of(element.getNodeName()).getBaseKind();
        if (baseKind.isFolderKind()) {
            // For folder kinds other than header, resource or source folders the matcher is null
            // and is passed on as is.
            var pathMatcher = getResourcesPathMatcher(baseKind);
            var resourceFolder = new SdkFolderResource(element, sdkBasePath, pathMatcher);
            resources.add(resourceFolder);
            // The folder is added before its children, so the bucket lists each folder ahead of
            // its contents.
            resources.addAll(resourceFolder.getResources());
        } else {
            resources.add(new SdkFileResource(element, sdkBasePath));
        }
        resources.forEach(this::addResource);
    }

    public void addResource(ExtendedPath path, ResourceSdkKind resourceType) {
        Set<SdkResource> resources = new LinkedHashSet<>();
        // Here the on-disk directory test, not the kind, decides folder versus file. The matcher
        // is looked up with resourceType as given, not its base kind.
        if(path.toFile().isDirectory()) {
            var resourceFolder = new SdkFolderResource(resourceType, path, getResourcesPathMatcher(resourceType));
            resources.add(resourceFolder);
            resources.addAll(resourceFolder.getResources());
        } else {
            resources.add(new SdkFileResource(resourceType, path));
        }
        resources.forEach(this::addResource);
    }

    /**
     * Only the three folder kinds get a matcher; every other kind returns null.
     */
    private static PathMatcher getResourcesPathMatcher(ResourceSdkKind baseKind) {
        PathMatcher pathMatcher = null;
        switch(baseKind) {
        case HEADER_FOLDER:
            pathMatcher = ResourceSdkCore.headerFilesMatcher;
            break;
        case RESOURCE_FOLDER:
            pathMatcher = ResourceSdkCore.resourceFilesMatcher;
            break;
        case SOURCE_FOLDER:
            pathMatcher = ResourceSdkCore.sourceFilesMatcher;
            break;
        default:
            break;

        }
        return pathMatcher;
    }

    public String getToolChainId() {
        return toolChainId;
    }

    /**
     * Returns the internal map itself, so callers see later additions and can change its contents.
     */
    public Map<ResourceSdkKind, Set<SdkResource>> getResources() {
        return resourcesByType;
    }

    public Set<SdkResource> getHeaders() {
        Set<SdkResource> result = new LinkedHashSet<>();
        result.addAll(getResourcesByType(ResourceSdkKind.HEADER_FOLDER));
        Set<SdkResource> headerFileResources = new LinkedHashSet<>(getResourcesByType(ResourceSdkKind.HEADER_FILE));
        // Resource files whose absolute path matches the header matcher also count as headers.
        // Collectors.toSet does not keep their order.
        headerFileResources.addAll(getResourcesByType(ResourceSdkKind.RESOURCE_FILE).stream()
                .filter(resource -> ResourceSdkCore.headerFilesMatcher.matches(Paths.get(resource.getPath().toFile().getAbsolutePath())))
                .collect(Collectors.toSet()));
        // One path can appear both as a header file and as a matching resource file, so entries
        // are grouped by path before choosing one.
        Map<ExtendedPath, List<SdkResource>> resourcesGrouppedByPath = new LinkedHashMap<>();
        headerFileResources.forEach(resource -> resourcesGrouppedByPath.computeIfAbsent(resource.getPath(), key -> new ArrayList<>()).add(resource));
        for (Map.Entry<ExtendedPath, List<SdkResource>> entry : resourcesGrouppedByPath.entrySet()) {
            List<SdkResource> resources = entry.getValue();
            if (resources == null || resources.isEmpty()) { continue; }
            // With two entries for a path, the first an original and the second a copy, the copy
            // wins; with no copy the first entry is kept.
            SdkResource resourceToAdd = resources.get(0);
            if (resources.size() > 1) {
                // The same header is present more than once; prefer the copy
                resourceToAdd = resources.stream()
                        .filter(resource -> resource.getPath().isCopy())
                        .findFirst()
                        .orElse(resourceToAdd);
            }
            // Header folders were added first, so the result lists folders before the chosen
            // files.
            result.add(resourceToAdd);
        }
        return result;
    }

    public Set<SdkResource> getIncludeFiles() {
        return getResourcesByType(ResourceSdkKind.INCLUDE_FILE);
    }

    public Set<SdkResource> getBinaryFiles() {
        return getResourcesByType(ResourceSdkKind.BINARY_FILE);
    }

    public Set<SdkResource> getLinkerFiles() {
        return getResourcesByType(ResourceSdkKind.LINKER_FILE);
    }

    public Set<SdkResource> getResourceFiles() {
        return getResourcesByType(ResourceSdkKind.RESOURCE_FILE);
    }

    public Set<SdkResource> getUntypedResources() {
        Set<SdkResource> result = new LinkedHashSet<>();
        result.addAll(getResourcesByType(ResourceSdkKind.RESOURCE_FOLDER));
        result.addAll(getResourcesByType(ResourceSdkKind.RESOURCE_FILE));
        return result;
    }

    public Set<SdkResource> getSources() {
        Set<SdkResource> result = new LinkedHashSet<>();
        result.addAll(getResourcesByType(ResourceSdkKind.SOURCE_FOLDER));
        result.addAll(getResourcesByType(ResourceSdkKind.SOURCE_FILE));
        return result;
    }

    /**
     * HEADER_RESOURCES is the only group that merges and deduplicates; the default case returns an
     * immutable empty set.
     */
    public Set<SdkResource> getResourceByType(ResourceSdkGroup type) {
        switch(type) {
        case BINARY_RESOURCES:
            return getBinaryFiles();
        case HEADER_RESOURCES:
            return getHeaders();
        case INCLUDE_FILE_RESOURCES:
            return getIncludeFiles();
        case LINKER_RESOURCES:
            return getLinkerFiles();
        case UNSPECIFIED_RESOURCES:
            return getUntypedResources();
        case SOURCE_RESOURCES:
            return getSources();
        default:
            return Collections.emptySet();
        }
    }

    public List<SdkResource> getAllResources() {
        // Buckets are flattened in enum declaration order because the map is an EnumMap.
        return resourcesByType.values().stream().flatMap(Collection::stream).collect(Collectors.toList());
    }

    @Override
    public String toString() {
        // Untyped resource folders are not printed; RESOURCES covers resource files only.
        StringBuilder sb = new StringBuilder();
        sb.append(" BINARY FILES = ").append(getBinaryFiles());
        sb.append(" HEADERS = ").append(getHeaders());
        sb.append(" INCLUDE FILES = ").append(getIncludeFiles());
        sb.append(" LINKER FILES = ").append(getLinkerFiles());
        sb.append(" RESOURCES = ").append(getResourceFiles());
        sb.append(" SOURCES = ").append(getSources());
        return sb.toString();
    }

    private Set<SdkResource> getResourcesByType(ResourceSdkKind resourceType) {
        Set<SdkResource> resources = resourcesByType.get(resourceType);
        // A missing kind yields a fresh empty set that is not stored, so adding to it leaves the
        // holder unchanged, while a present kind returns the stored set itself.
        return (resources != null ? resources : new LinkedHashSet<>());
    }
}
