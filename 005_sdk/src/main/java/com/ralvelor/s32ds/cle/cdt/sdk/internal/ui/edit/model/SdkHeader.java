package com.ralvelor.s32ds.cle.cdt.sdk.internal.ui.edit.model;

import com.ralvelor.s32ds.cle.cdt.sdk.core.utils.SdkEnvironmentUtils;
import com.ralvelor.s32ds.cle.cdt.sdk.core.utils.SdkManagementUtils;
import com.ralvelor.s32ds.cle.cdt.sdk.internal.core.SdkVersion;
import com.ralvelor.s32ds.cle.runtime.sdk.internal.registry.core.SdkDescriptorUtils;
import com.ralvelor.s32ds.cle.runtime.sdk.registry.lang.LangSdkKind;

import java.util.Arrays;
import java.util.Collections;
import java.util.Objects;
import java.util.Set;
import java.util.stream.Collectors;

import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

/**
 * Class which represents the main information of a SDK .
 * <p>
 * It holds the basic information of the SDK and it is extracted mostly from the SDK
 * descriptor header.
 *
 */
public class SdkHeader {

    /**
     * The tag attribute which determines whether an SDK is of PEx type or not.
     */
    public static final String PEX_ATTRIBUTE_TAG = "pex";

    /**
     * SDK name.
     */
    private String name;

    /**
     * SDK version.
     */
    private SdkVersion version;

    /**
     * The SDK version string.
     */
    private String versionString;

    /**
     * The SDK id which has the ${name}_${version} form.
     */
    private String id;

    /**
     * The short description of the SDK.
     */
    private String description;

    /**
     * True if this SDK is a peripheral extension, false otherwise.
     */
    private final boolean isPex;

    /**
     * The core IDs associated with this SDK.
     */
    private final String cores;

    /**
     * String holding the programming languages supported by the SDK.
     * <p>
     * If this string is null - it means that the SDK can be used with any language.
     */
    private String langs;

    /**
     * SDK base path.
     */
    private String basePath;

    /**
     * SDK resolved base path.
     */
    private String resolvedBasePath;

    /**
     * The comma separated list of toolchain IDs which are no longer supported.
     */
    private String obsoleteToolchainIds;

    /**
     * Set of SDK tags.
     */
    private Set<String> tags;

    /**
     * The target sub-folder name used during SDK installation. Can be <b>empty</b>.
     */
    private String targetFolderName;

    /**
     * The path to the project template used for the projects created for the SDK. Can be null.
     */
    private String targetProjectTemplate;

    /**
     * An opaque string used for 3rd-party identification of a SW package.
     */
    private String externalId;

    /**
     * The SDK descriptor path.
     */
    private String descriptorPath;

    /**
     * Stores if this SDK was provided by the user
     */
    private boolean isLoadedByUser;

    /**
     * The Id of the device that the SDK is intended to support, including the revision.
     */
    private String deviceRevisionId;

    /**
     * Constructs a new SDK header based on the given SDK header parameters.
     *
     * @param headerParameters The header parameters which will be used to initialize this SDK header information.
     */
    public SdkHeader(SdkHeaderParameters headerParameters) {
        // Order matters here: name and versionString must be set before the id is built from them.
        // setBasePath also fills in the resolved base path.
        name = headerParameters.getName();
        // If the version text cannot be parsed, version stays null and versionString keeps the raw
        // text, so the id is still formed.
        setVersion(headerParameters.getVersion());
        id = SdkDescriptorUtils.makeId(name, versionString);
        description = headerParameters.getDescription();
        setBasePath(headerParameters.getSdkPath());
        cores = headerParameters.getCores();
        isPex = headerParameters.isPex();
        langs = headerParameters.getLangs();
        tags = headerParameters.getTags();
        targetFolderName = headerParameters.getTargetFolderName();
        targetProjectTemplate = headerParameters.getTargetProjectTemplate();
        externalId = headerParameters.getExternalId();
        descriptorPath = headerParameters.getDescriptorPath();
        isLoadedByUser = headerParameters.isLoadedByUser();
    }

    /**
     * Creates a new header for a SDK descriptor. If createEnvironment is true an environment variable referencing sdk
     * base path is created.
     *
     * @param createEnvironment True if an environment variable referencing SDK
     * base path needs to be created, false otherwise
     * @param holderElement The descriptor header.
     */
    public SdkHeader(boolean createEnvironment, Element holderElement) {
        // The only thing that tells this public constructor apart from the private one it calls is
        // the parameter order.
        this(holderElement, createEnvironment);
    }

    /**
     * Gets the SDK ID.
     * <p>
     * The ID is formed as follows: <code>
     * <b>NAME</b>_<b>VERSION</b>
     * </code>
     *
     * @return The unique identifier of this SDK.
     */
    public String getId() {
        return id;
    }

    /**
     * @return Returns the name.
     */
    public String getName() {
        return name;
    }

    /**
     * @return Returns the version.
     */
    public SdkVersion getVersion() {
        return version;
    }

    /**
     * @return Returns the description.
     */
    public String getDescription() {
        return description;
    }

    /**
     * @return Returns the base path.
     */
    public String getBasePath() {
        return basePath;
    }

    /**
     * Checks if this SDK is a peripheral extension.
     *
     * @return True if this SDK is a peripheral extension, false otherwise.
     */
    public boolean isPEx() {
        return isPex;
    }

    /**
     * Returns the list of supported languages.
     *
     * @return The list of supported languages which is never {@code null}. An empty string means the SDK can be used
     * with any language.
     */
    public String getLangs() {
        // A null language list is reported as an empty string, which means the SDK can be used
        // with any language.
        return Objects.toString(langs, ""); //$NON-NLS-1$
    }

    /**
     * @return the cores.
     */
    public String getCores() {
        return cores;
    }

    /**
     * Returns the comma separated list of IDs of toolchain which are no longer supported, or null if no toolchains
     * are considered obsolete.
     *
     * @return The list of IDs of toolchain which are no longer supported.
     */
    public String getObsoleteToolchainIds() {
        // Blank values are folded into null, so callers only need one check. For example, "  "
        // gives null and " a,b " gives "a,b".
        if (obsoleteToolchainIds != null) {
            String tcIds = obsoleteToolchainIds.trim();
            return !tcIds.isEmpty() ? tcIds : null;
        } else {
            return null;
        }
    }

    /**
     * Gets the SDK target folder name.
     *
     * @return The name of sub-folder to use during SDK installation. Can be an empty string.
     */
    private String getTargetFolderName() {
        // A missing folder name becomes an empty string, so the parameters built from this header
        // never carry null for it.
        return Objects.toString(targetFolderName, ""); //$NON-NLS-1$
    }

    /**
     * Gets the Id of the device that the SDK is intended to support, including the revision.
     *
     * @return The Id of the device that the SDK is intended to support, including the revision.
     */
    public String getDeviceRevisionId() {
        return deviceRevisionId;
    }

    /**
     * Builds the header from the descriptor's attributes. Per DOM, getAttribute returns an empty
     * string, not null, for an absent attribute. Setters that also test isEmpty keep the previous
     * value in that case, while the others store the empty string.
     */
    private SdkHeader(Element holderElement, boolean createVar) {
        obsoleteToolchainIds = get(holderElement, "toolchains"); //$NON-NLS-1$
        // Headers read from a descriptor are never peripheral extensions. Because of that,
        // setLanguage below always takes the "langs" attribute.
        isPex = false;
        cores = get(holderElement, "cores"); //$NON-NLS-1$
        setName(holderElement);
        setVersion(holderElement);
        // The id here is made from the element itself, not from the name and version fields set
        // just above.
        id = SdkDescriptorUtils.makeId(holderElement);
        setBasePath(holderElement);
        setDescription(holderElement);
        setLanguage(holderElement);
        setTags(holderElement);
        setTargetFolderName(holderElement);
        setTargetProjectTemplate(holderElement);
        setExternalId(holderElement);
        setDescriptorPath(holderElement);
        // This runs last so that the environment variable sees the base path read above. When
        // basePath is absent or empty it is still null, and the env element's own value is used
        // instead.
        if (createVar) {
            createEnv(holderElement, this.basePath);
        }
    }

    private void setBasePath(Element holderElement) {
        String basePathAttributeValue = get(holderElement, "basePath"); //$NON-NLS-1$
        // An empty or absent attribute leaves basePath null, which createEnv treats as "use the
        // env value".
        if (basePathAttributeValue != null && !basePathAttributeValue.isEmpty()) {
            setBasePath(basePathAttributeValue);
        }
    }

    /**
     * Sets a new SDK base path.
     *
     * @param basePath The new SDK base path value.
     */
    public void setBasePath(String basePath) {
        this.basePath = basePath;
        // A null base path leaves the previous resolved path in place. Otherwise the resolved path
        // is the base path after string substitution.
        if (basePath != null) {
            this.resolvedBasePath = SdkManagementUtils.performStringSubstitution(basePath, null);
        }
    }

    private void setName(Element holderElement) {
        String nameAttributeValue = get(holderElement, "name"); //$NON-NLS-1$
        if (nameAttributeValue != null) {
            name = nameAttributeValue;
        }
    }

    private void setVersion(Element holderElement) {
        String versionAttributeValue = get(holderElement, "version"); //$NON-NLS-1$
        if (versionAttributeValue != null) {
            setVersion(versionAttributeValue);
        }
    }

    private void setVersion(String version) {
        // On a parse failure the version field keeps its previous value and only the raw text is
        // stored. On a fresh header that means getVersion returns null.
        try {
            this.version = SdkVersion.createVersion(version);
            // The id is built from the parsed version's own string form, not from the raw
            // attribute text.
            this.versionString = this.version.toString();
        } catch (IllegalArgumentException e) {
            this.versionString = version;
        }
    }

    private void setTags(Element holderElement) {
        String tagsAttributeValue = get(holderElement, "tags"); //$NON-NLS-1$
        if (tagsAttributeValue == null) {
            tags = Collections.emptySet();
        } else {
            // Tags are split on commas, trimmed, lower-cased and de-duplicated, and empty entries
            // are dropped. For example, "Foo, BAR ,,foo" gives {"foo", "bar"}. An absent attribute
            // arrives as an empty string and also ends up as an empty set.
            tags = Arrays.stream(tagsAttributeValue.split(",")) //$NON-NLS-1$
                         .map(String::trim)
                         .map(String::toLowerCase)
                         .filter(tag -> !tag.isEmpty())
                         .collect(Collectors.toSet());
        }
    }

    private void setDescription(Element holderElement) {
        String descriptionAttributeValue = get(holderElement, "description"); //$NON-NLS-1$
        if (descriptionAttributeValue != null && !descriptionAttributeValue.isEmpty()) {
            description = descriptionAttributeValue;
        }
    }

    private void setLanguage(Element holderElement) {
        // On the descriptor path isPex is always false, so the langs attribute is used as read,
        // even when empty.
        langs = isPex ? LangSdkKind.C.getLang() : get(holderElement, "langs"); //$NON-NLS-1$
    }

    private void setTargetFolderName(Element holderElement) {
        targetFolderName = get(holderElement, "targetFolderName"); //$NON-NLS-1$
    }

    private void setTargetProjectTemplate(Element holderElement) {
        String targetProjectTemplateAttributeValue = get(holderElement, "targetProjectTemplate"); //$NON-NLS-1$
        if (targetProjectTemplateAttributeValue != null && !targetProjectTemplateAttributeValue.isEmpty()) {
            targetProjectTemplate = targetProjectTemplateAttributeValue;
        }
    }

    private void setExternalId(Element holderElement) {
        String externalIdAttributeValue = get(holderElement, "externalId"); //$NON-NLS-1$
        if (externalIdAttributeValue != null) {
            // Surrounding whitespace is removed, and a whitespace-only id leaves externalId
            // unchanged.
            externalIdAttributeValue = externalIdAttributeValue.trim();
            if (!externalIdAttributeValue.isEmpty()) {
                externalId = externalIdAttributeValue;
            }
        }
    }

    private void setDescriptorPath(Element holderElement) {
        String descriptorPathAttributeValue = get(holderElement, "descriptorPath"); //$NON-NLS-1$
        if (descriptorPathAttributeValue != null) {
            // The stored descriptor path is trimmed, and a whitespace-only value is ignored.
            descriptorPathAttributeValue = descriptorPathAttributeValue.trim();
            if (!descriptorPathAttributeValue.isEmpty()) {
                descriptorPath = descriptorPathAttributeValue;
            }
        }
    }

    private static String get(Element e, String attr) {
        return e.getAttribute(attr);
    }

    /**
     * Creates the environment variable described by the first <code>env</code> child element, pointing to the given
     * base path or, if that is blank, to the element's value.
     */
    private static void createEnv(Element holderElement, String basePath) {
        // getElementsByTagName searches all descendants in document order. Only the first env
        // element is used and any others are ignored.
        NodeList nl = holderElement.getElementsByTagName("env"); //$NON-NLS-1$
        if (nl == null || nl.getLength() == 0) {
            return;
        }

        Element e = (Element) nl.item(0);
        String envName = e.getAttribute("name"); //$NON-NLS-1$
        String envValue = e.getAttribute("value"); //$NON-NLS-1$
        boolean isSystem = Boolean.parseBoolean(e.getAttribute("isSystem")); //$NON-NLS-1$
        // A base path made only of whitespace counts as blank, so the env element's value is used
        // instead.
        String value = (basePath != null && basePath.trim().length() > 0) ? basePath : envValue;
        // The env name is passed both as the variable name and as the third argument.
        SdkEnvironmentUtils.createEnvironment(envName, value, envName, isSystem, true);
    }

    public static SdkHeaderParameters newSdkHeaderParameters() {
        return new SdkHeaderParameters();
    }

    /**
     * Gets this header SDK parameter values as a {@link SdkHeaderParameters} instance.
     *
     * @return This SDK header as a header parameters instance.
     */
    public SdkHeaderParameters getSdkHeaderParameters() {
        // The returned parameters share this header's tag set rather than a copy of it.
        SdkHeaderParameters parameters = new SdkHeaderParameters();
        parameters.setName(getName());
        parameters.setVersion(this.versionString);
        parameters.setDescription(getDescription());
        parameters.setTargetFolderName(getTargetFolderName());
        parameters.setTargetProjectTemplate(this.targetProjectTemplate);
        parameters.setSdkPath(getBasePath());
        parameters.setResolvedBasePath(this.resolvedBasePath);
        // setLangs runs while the new parameters still have isPex false, so this header's langs is
        // stored unchanged. getLangs on the parameters still reports C once setPex(true) below is
        // applied.
        parameters.setLangs(getLangs());
        parameters.setCores(getCores());
        parameters.setPex(isPEx());
        parameters.setTags(this.tags);
        parameters.setDescriptorPath(this.descriptorPath);
        parameters.setLoadedByUser(this.isLoadedByUser);
        // A missing external id is handed over as an empty string.
        parameters.setExternalId(Objects.toString(this.externalId, ""));
        return parameters;
    }

    @Override
    public int hashCode() {
        final int prime = 31;
        int result = 1;
        // Identity rests on the id alone, so two headers with the same id are equal even if their
        // paths or tags differ. hashCode and equals must stay in step on this.
        result = prime * result + ((id == null) ? 0 : id.hashCode());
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
        SdkHeader other = (SdkHeader) obj;
        if (id == null) {
            if (other.id != null)
                return false;
        } else if (!id.equals(other.id))
            return false;
        return true;
    }

    /**
     * Class containing the SDK header parameters.
     *
     */
    public static class SdkHeaderParameters {

        /**
         * SDK name.
         */
        private String name;

        /**
         * SDK version string.
         */
        private String version;

        /**
         * The short description of the SDK.
         */
        private String description;

        /**
         * SDK base path.
         */
        private String sdkPath;

        /**
         * String holding the programming languages supported by the SDK.
         * <p>
         * If this string is null - it means that the SDK can be used with any language.
         */
        private String langs;

        /**
         * The core IDs associated with this SDK.
         */
        private String cores;

        /**
         * True if the SDK is internal and false otherwise.
         */
        private boolean isInternal = false;

        /**
         * True if this SDK is a peripheral extension, false otherwise.
         */
        private boolean isPex = false;

        /**
         * The target sub-folder name used during SDK installation. Can be <b>empty</b>.
         */
        private String targetFolderName;

        /**
         * The path to the project template used for the projects created for the SDK. Can be null.
         */
        private String targetProjectTemplate;

        /**
         * Set of SDK tags.
         */
        private Set<String> tags;

        /**
         * An opaque string used for 3rd-party identification of a SW package.
         */
        private String externalId;

        /**
         * The SDK descriptor path.
         */
        private String descriptorPath;

        /**
         * Stores if this SDK has been loaded by user
         */
        private boolean isLoadedByUser;

        /**
         * SDK resolved base path.
         */
        private String resolvedBasePath;

        /**
         * @return the name
         */
        public String getName() {
            return name;
        }

        /**
         * @param name the name to set
         */
        public void setName(String name) {
            this.name = name;
        }

        /**
         * @return the version
         */
        public String getVersion() {
            return version;
        }

        /**
         * @param version the version to set
         */
        public void setVersion(String version) {
            this.version = version;
        }

        /**
         * @return the description
         */
        public String getDescription() {
            return description;
        }

        /**
         * @param description the description to set
         */
        public void setDescription(String description) {
            this.description = description;
        }

        /**
         * @return the targetFolderName
         */
        public String getTargetFolderName() {
            return targetFolderName;
        }

        /**
         * @param targetFolderName the targetFolderName to set
         */
        public void setTargetFolderName(String targetFolderName) {
            this.targetFolderName = targetFolderName;
        }

        /**
         * @return the sdkPath
         */
        public String getSdkPath() {
            return sdkPath;
        }

        /**
         * @param sdkPath the sdkPath to set
         */
        public void setSdkPath(String sdkPath) {
            this.sdkPath = sdkPath;
        }

        /**
         * Sets the resolved base path of this SDK.
         *
         * @param resolvedBasePath The resolved SDK base path.
         */
        public void setResolvedBasePath(String resolvedBasePath) {
            this.resolvedBasePath = resolvedBasePath;
        }

        /**
         * Gets the resolved base path of this SDK.
         *
         * @return The resolved SDK base path.
         */
        public String getResolvedBasePath() {
            return this.resolvedBasePath;
        }

        /**
         * @return the langs
         */
        public String getLangs() {
            // A peripheral extension always reports the C language, whatever value is stored.
            return isPex() ? LangSdkKind.C.getLang() : langs;
        }

        /**
         * @param langs the langs to set
         */
        public void setLangs(String langs) {
            // The C override only applies if setPex(true) was called first; otherwise the value is
            // stored as given.
            this.langs = isPex() ? LangSdkKind.C.getLang() : langs;
        }

        /**
         * @return the cores
         */
        public String getCores() {
            return cores;
        }

        /**
         * @param cores the cores to set
         */
        public void setCores(String cores) {
            this.cores = cores;
        }

        /**
         * @return the isInternal
         */
        public boolean isInternal() {
            return isInternal;
        }

        /**
         * @param isInternal the isInternal to set
         */
        public void setInternal(boolean isInternal) {
            this.isInternal = isInternal;
        }

        /**
         * @return the isPex
         */
        public boolean isPex() {
            return isPex;
        }

        /**
         * @param isPex the isPex to set
         */
        public void setPex(boolean isPex) {
            this.isPex = isPex;
        }

        /**
         * @return the targetProjectTemplate
         */
        public String getTargetProjectTemplate() {
            return targetProjectTemplate;
        }

        /**
         * @param targetProjectTemplate the targetProjectTemplate to set
         */
        public void setTargetProjectTemplate(String targetProjectTemplate) {
            this.targetProjectTemplate = targetProjectTemplate;
        }

        /**
         * @return the tags
         */
        public Set<String> getTags() {
            // This never returns null: unset tags read as an empty set.
            return tags != null ? tags : Collections.emptySet();
        }

        /**
         * @param tags the tags to set
         */
        public void setTags(Set<String> tags) {
            this.tags = tags;
        }

        /**
         * @return the externalId
         */
        public String getExternalId() {
            return externalId;
        }

        /**
         * @param externalId the externalId to set
         */
        public void setExternalId(String externalId) {
            this.externalId = externalId;
        }

        /**
         * Sets the SDK descriptor path.
         *
         * @param descriptorPath The path of the SDK descriptor.
         */
        public void setDescriptorPath(String descriptorPath) {
            this.descriptorPath = descriptorPath;
        }

        /**
         * Gets the SDK descriptor path.
         *
         * @return The path of the SDK descriptor.
         */
        public String getDescriptorPath() {
            return this.descriptorPath;
        }

        /**
         * Sets whether this SDK has been loaded by user.
         *
         * @param isLoadedByUser true, if it was, false otherwise.
         */
        public void setLoadedByUser(boolean isLoadedByUser) {
            this.isLoadedByUser = isLoadedByUser;
        }

        /**
         * Gets whether this SDK has been loaded by user
         *
         * @return
         *         true, if it was user loaded, false otherwise.
         */
        public boolean isLoadedByUser() {
            return this.isLoadedByUser;
        }
    }
}
