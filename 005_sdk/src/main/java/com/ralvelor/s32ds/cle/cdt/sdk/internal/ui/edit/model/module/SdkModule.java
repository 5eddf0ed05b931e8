/*
 * Models a reference from a holder SDK to a module SDK, identified by id, name and the referenced
 * SDK id, and built either from explicit values or from a DOM module element. Each SDK-dependent
 * method looks up the descriptor again in the registry through getSdkInternal, which logs an error
 * when the SDK is missing. SdkModulesHolder.addRefModule sets the holder SDK id before storing the
 * module, so getHolderSdkId returns null until then.
 */
package com.ralvelor.s32ds.cle.cdt.sdk.internal.ui.edit.model.module;

import com.ralvelor.s32ds.cle.cdt.sdk.core.attach.SdkAttachStatuses;
import com.ralvelor.s32ds.cle.cdt.sdk.core.checkers.SdkProjectCompatibilityChecker;
import com.ralvelor.s32ds.cle.cdt.sdk.internal.ui.SdkUiActivator;
import com.ralvelor.s32ds.cle.cdt.sdk.internal.ui.edit.SdkDescriptorParser;
import com.ralvelor.s32ds.cle.cdt.sdk.internal.ui.edit.model.ModelSdk;
import com.ralvelor.s32ds.cle.runtime.sdk.registry.SdkDescriptor;
import com.ralvelor.s32ds.cle.runtime.sdk.registry.core.SdkDescriptors;
import com.ralvelor.s32ds.cle.runtime.sdk.registry.core.environment.EnvironmentSdkCore;
import com.ralvelor.s32ds.cle.runtime.sdk.registry.core.toolchain.ToolChainSdkDescriptors;
import com.ralvelor.s32ds.cle.runtime.sdk.registry.toolchain.ToolChainSdkDescriptor;

import java.util.Objects;
import java.util.Optional;

import org.eclipse.core.runtime.IPath;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.Status;
import org.w3c.dom.Element;

public class SdkModule {

    /**
     * Tag and attribute names of the XML module element; the Element constructor reads the four
     * attribute names.
     */
    public static final String MODULE_ELEMENT = "module";
    public static final String ID_ATTRIBUTE = "id";
    public static final String NAME_ATTRIBUTE = "name";
    public static final String DESCRIPTION_ATTRIBUTE = "description";
    public static final String SDK_ID_ATTRIBUTE = "sdkId";

    private final String id;
    private final String name;
    private String description;
    private final String sdkId;

    /**
     * True for modules made by the four-argument constructor and false for those parsed from XML;
     * the five-argument constructor sets it explicitly.
     */
    private boolean isRoot;

    private String holderSdkId;

    public SdkModule(String id, String name, String description, String sdkId) {
        this.id = Objects.requireNonNull(id, "Module id should not be null");
        this.name = Objects.requireNonNull(name, "Module name should not be null");
        this.description = description;
        this.sdkId = Objects.requireNonNull(sdkId, "Module SDK id should not be null");
        isRoot = true;
    }

    public SdkModule(String id, String name, String description, String sdkId, boolean isRoot) {
        this(id, name, description, sdkId);
        this.isRoot = isRoot;
    }

    /**
     * DOM getAttribute returns an empty string, not null, for a missing attribute, so these fields
     * may be empty but are not null.
     */
    public SdkModule(Element moduleElement) {
        id = moduleElement.getAttribute(ID_ATTRIBUTE);
        name = moduleElement.getAttribute(NAME_ATTRIBUTE);
        description = moduleElement.getAttribute(DESCRIPTION_ATTRIBUTE);
        sdkId = moduleElement.getAttribute(SDK_ID_ATTRIBUTE);
        isRoot = false;
    }

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getDescription() {
        // The explicit constructors accept a null description, which callers get back as an empty
        // string.
        return description != null ? description : "";
    }

    public String getSdkId() {
        return sdkId;
    }

    public ModelSdk getSdk() {
        return SdkDescriptorParser.getSdkByDescriptor(getSdkInternal());
    }

    public IPath getBasePath() {
        SdkDescriptor sdk = getSdkInternal();
        // Null when the referenced SDK is not registered; otherwise the path is the environment's
        // resolved path for that SDK id.
        return sdk != null ? EnvironmentSdkCore.getResolvedSdkPath(sdk.getId()) : null;
    }

    public boolean isRoot() {
        return isRoot;
    }

    @Override
    public int hashCode() {
        // Uses only id, name and sdkId, as equals does, so the holder's LinkedHashSet keeps one
        // entry for modules that differ only in description, isRoot or holderSdkId.
        final int prime = 31;
        int result = 1;
        result = prime * result + ((id == null) ? 0 : id.hashCode());
        result = prime * result + ((name == null) ? 0 : name.hashCode());
        result = prime * result + ((sdkId == null) ? 0 : sdkId.hashCode());
        return result;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj)
            return true;
        if (obj == null)
            return false;
        if (getClass() != obj.getClass())
            return false;
        SdkModule other = (SdkModule) obj;
        if (!id.equals(other.id))
            return false;
        if (!name.equals(other.name))
            return false;
        if (!sdkId.equals(other.sdkId))
            return false;
        return true;
    }

    public IStatus checkToolChainCompatibility(String toolChainId) {
        // The all_toolchains id is accepted before any SDK lookup, so it passes even when the SDK
        // is missing.
        if ("all_toolchains".equals(toolChainId))
            return Status.OK_STATUS;

        SdkDescriptor sdk = getSdkInternal();
        if (sdk == null) {
            return SdkAttachStatuses.ERROR_SDK_MISSED;
        }
        // Only the first toolchain declared for the module SDK is compared: with declared
        // toolchains [A, B], only A is checked against toolChainId, and a module SDK with no
        // toolchain counts as compatible.
        Optional<String> optional = ToolChainSdkDescriptors.getToolChainSdkDescriptorsBySdkId(getSdkId()).stream().map(ToolChainSdkDescriptor::getToolChainId).findFirst();
        if (!optional.isPresent())
            return Status.OK_STATUS;
        return SdkProjectCompatibilityChecker.checkToolChainsCompatibility(optional.get(), toolChainId);
    }

    public String getHolderSdkId() {
        return holderSdkId;
    }

    /** Package private - set when the module is added to a holder */
    void setHolderSdkId(String holderSdkId) {
        this.holderSdkId = Objects.requireNonNull(holderSdkId);
    }

    private SdkDescriptor getSdkInternal() {
        SdkDescriptor sdk = SdkDescriptors.getSdkDescriptor(sdkId);
        // Each failed lookup logs again, so repeated calls on a module whose SDK is not registered
        // log repeatedly.
        if (sdk == null) {
            SdkUiActivator.getInstance().logError("Referenced SDK does not exist");
        }
        return sdk;
    }
}
