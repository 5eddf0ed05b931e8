package com.ralvelor.s32ds.cle.cdt.sdk.internal.ui.edit.model.module;

import com.ralvelor.s32ds.cle.cdt.sdk.internal.ui.Messages;
import com.ralvelor.s32ds.cle.cdt.sdk.internal.ui.SdkUiActivator;
import com.ralvelor.s32ds.cle.cdt.sdk.internal.ui.edit.SdkDescriptorParser;
import com.ralvelor.s32ds.cle.cdt.sdk.internal.ui.edit.model.ModelSdk;
import com.ralvelor.s32ds.cle.cdt.sdk.internal.ui.edit.model.ToolChainHolder;
import com.ralvelor.s32ds.cle.cdt.sdk.internal.ui.edit.model.resource.SdkResource;
import com.ralvelor.s32ds.cle.cdt.sdk.internal.ui.edit.model.resource.SdkResourcesHolder;
import com.ralvelor.s32ds.cle.runtime.sdk.registry.core.SdkDescriptors;
import com.ralvelor.s32ds.cle.runtime.sdk.registry.core.module.ModuleSdkDescriptors;
import com.ralvelor.s32ds.cle.runtime.sdk.registry.resource.ResourceSdkGroup;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.stream.Collectors;

import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.Status;
import org.eclipse.osgi.util.NLS;

/**
 * Module references of one holder SDK. The LinkedHashSet keeps insertion order and drops modules
 * equal by id, name and sdkId.
 */
public class SdkModulesHolder {
    private final String sdkId;
    private Set<SdkModule> refModules;
    private Set<SdkResource> duplicatedResources;

    /**
     * Module sdk model constructor
     *
     * @param sdkId             SDK identifier this object belongs to
     * @param name              Name of the module SDK
     * @param description       Description of this module SDK
     */
    public SdkModulesHolder(String sdkId, String name, String description) {
        this.sdkId = Objects.requireNonNull(sdkId, "Holder SDK id shouldn't be null");
        refModules = new LinkedHashSet<>();
        initRootModule(name, description);
        duplicatedResources = new HashSet<>();
    }

    /**
     * Returns all modules referenced by the holder SDK
     * @return Set of {@link SdkModule} - can be empty but never null
     */
    public Set<SdkModule> getRefModules() {
        // Returns the internal set itself, not a copy.
        return refModules;
    }

    /**
     * Returns modules referenced by the holder SDK that are compatible with given toolchain ID
     * @param toolChainId Toolchain ID; if null or empty, all modules are returned
     * @return Set of {@link SdkModule} - can be empty but never null
     */
    public Set<SdkModule> getRefModules(String toolChainId) {
        if (toolChainId == null || toolChainId.isEmpty())
            return getRefModules();

        // The filtered result is a new set with no defined order. Only the unfiltered path keeps
        // insertion order.
        return refModules.stream().filter(m -> m.checkToolChainCompatibility(toolChainId).isOK()).collect(Collectors.toSet());
    }

    /**
     * Adds module reference to module holder
     * @param refModule {@link SdkModule} to add
     * @return IStatus of the operation: OK, if added successfully, CANCEL if the SDK of this module cannot be resolved,
     *         an error status if the module SDK refers to other modules.
     */
    public IStatus addRefModule(SdkModule refModule) {
        // A module whose SDK cannot be resolved is not added.
        ModelSdk refModuleSdk = refModule.getSdk();
        if (refModuleSdk == null)
            return Status.CANCEL_STATUS;

        // Rejects a module whose own SDK declares modules, so references stay one level deep. The
        // error is logged and returned.
        if (!ModuleSdkDescriptors.getModuleSdkDescriptorsBySdkId(refModuleSdk.getHeader().getId()).isEmpty()) {
            IStatus status = SdkUiActivator.getInstance().createError(NLS.bind(Messages.SdkModulesHolder_module_sdk_refers_to_other_modules, refModule.getId()),
                    null);
            SdkUiActivator.getInstance().log(status);
            return status;
        }

        // The holder id is set only once all checks pass, and always before the module enters the
        // set.
        refModule.setHolderSdkId(sdkId);
        // Adding an equal module leaves the set unchanged but still returns OK.
        refModules.add(refModule);

        return Status.OK_STATUS;
    }

    /**
     * Return model SDKs of referenced module SDKs
     * @implNote This method creates new {@link ModelSdk} for each call so the call count should be limited
     */
    @SuppressWarnings("deprecation")
    @Deprecated
    public List<ModelSdk> getRefModulesSdks() {
        // Modules whose SDK is not registered are skipped. This path bypasses getSdkInternal, so
        // nothing is logged.
        return refModules.stream().map(m -> SdkDescriptors.getSdkDescriptor(m.getSdkId())).filter(Objects::nonNull)
                .map(SdkDescriptorParser::getSdkByDescriptor).filter(Objects::nonNull).collect(Collectors.toList());
    }

    /**
     * Returns true if this holder has at least one module
     */
    public boolean hasModules() {
        return !refModules.isEmpty();
    }

    /**
     * Get all resources from SDKs of the modules compatible with the given toolchain and groups them by SDK.
     * Note that ordering of keys in resulting {@link Map} is guaranteed.
     * @param resourceType Object / Resource type for which we want to get list of items.
     * @param toolChainId ToolChain Id for which Module SDKs must be compatible
     * @return {@link Map} of module SDK id (first String) with {@link List} of {@link SdkResourcesHolder}
     */
    public Map<String, List<SdkResourcesHolder>> getRefModulesSdksResources(ResourceSdkGroup resourceType, String toolChainId) {
        // The empty map returned here is immutable.
        if (!this.hasModules()) {
            return Collections.emptyMap();
        }

        Map<String, List<SdkResourcesHolder>> result = new LinkedHashMap<>();
        // Keys follow the iteration order of the filtered set, keyed by the module SDK header id.
        for (SdkModule module : getRefModules(toolChainId)) {
            ModelSdk moduleSdk = module.getSdk();
            if (moduleSdk == null)
                continue;
            String moduleSdkId = moduleSdk.getHeader().getId();

            ToolChainHolder moduleSdkRoot = moduleSdk.getRoot();
            if (moduleSdkRoot != null) {
                // The holder is tagged with the toolchain id of the module SDK root.
                SdkResourcesHolder moduleSdkResourceHolder = new SdkResourcesHolder(moduleSdkRoot.getTCId());
                moduleSdkRoot.getResourceByType(resourceType).forEach(resource -> {
                    // Duplication check
                    if (result.values().stream().flatMap(Collection::stream).flatMap(rh -> rh.getResourceByType(resourceType).stream())
                            .anyMatch(r -> r.getPath().equals(resource.getPath()))) {
                        duplicatedResources.add(resource);
                    }

                    moduleSdkResourceHolder.addResource(resource);
                });

                result.computeIfAbsent(moduleSdkId, s -> new ArrayList<>()).add(moduleSdkResourceHolder);
            }
        }

        return result;
    }

    /**
     * The root module uses the holder SDK id as both module id and SDK id.
     */
    private SdkModule initRootModule(String name, String description) {
        return new SdkModule(sdkId, name, description, sdkId);
    }
}
