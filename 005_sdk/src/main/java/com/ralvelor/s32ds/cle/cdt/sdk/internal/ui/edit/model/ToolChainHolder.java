package com.ralvelor.s32ds.cle.cdt.sdk.internal.ui.edit.model;

import com.ralvelor.s32ds.cle.cdt.sdk.internal.ui.edit.model.resource.SdkResource;
import com.ralvelor.s32ds.cle.cdt.sdk.internal.ui.edit.model.resource.SdkResourcesHolder;
import com.ralvelor.s32ds.cle.cdt.sdk.internal.ui.edit.model.symbol.SdkSymbolsHolder;
import com.ralvelor.s32ds.cle.runtime.sdk.registry.resource.ResourceSdkGroup;
import com.ralvelor.s32ds.cle.runtime.sdk.registry.resource.ResourceSdkKind;
import com.ralvelor.s32ds.cle.runtime.sdk.registry.symbol.SymbolSdkKind;

import java.util.Collections;
import java.util.Set;

import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

/**
 * Class holding information about one toolchain of the SDK.
 * <p>
 * A complete SDK holds a collection of these objects with complete information
 * for each supported toolchain.
 * <p>
 */
public class ToolChainHolder {

    /**
     * The id used to identify a tool chain
     * which defines resources used for all tool chains.
     */
    public final static String ALL_TOOLCAHINS_ID = "all_toolchains"; //$NON-NLS-1$

    /**
     * Tool chain id.
     */
    private final String toolchainId;

    /**
     * Tool chain alias.
     */
    private final String alias;

    /**
     * Collection with all important resources of the SDK.
     */
    private SdkResourcesHolder resourcesHolder;

    /**
     * Collection with all symbols defined by the SDK.
     */
    private SdkSymbolsHolder symbolsHolder;

    /**
     * The constructor.
     *
     * @param tc The toolchain ID.
     */
    public ToolChainHolder(String tc) {
        // The alias is null here, whereas the element constructor stores an empty string for a
        // missing alias. Holders built the two ways with the same id are therefore not equal.
        this(tc, null);
    }

    private ToolChainHolder(String toolchainId, String alias) {
        this.toolchainId = toolchainId;
        this.alias = alias;
        // Both holders exist from construction on. The null fallbacks in the getters return a
        // fresh holder that is not stored in these fields.
        resourcesHolder = new SdkResourcesHolder(toolchainId);
        symbolsHolder = new SdkSymbolsHolder(toolchainId);
    }

    /**
     * Creates a new toolchain holder from the given toolchain element.
     *
     * @param toolChainElement The toolchain element.
     * @param sdkBasePath The SDK base path.
     */
    public ToolChainHolder(Element toolChainElement, String sdkBasePath) {
        this(toolChainElement.getAttribute("id"), toolChainElement.getAttribute("alias")); //$NON-NLS-1$ //$NON-NLS-2$

        // Only direct children are visited, and text or comment nodes between elements are
        // skipped.
        NodeList nodeList = toolChainElement.getChildNodes();
        for (int i = 0; i < nodeList.getLength(); i++) {
            Node childNode = nodeList.item(i);
            if (childNode.getNodeType() == Node.ELEMENT_NODE) {
                Element childElement = (Element) childNode;
                process(childElement, sdkBasePath);
            }
        }
    }

    /**
     * Gets the toolchain ID.
     *
     * @return The toolchain ID.
     */
    public String getTCId() {
        return toolchainId;
    }

    /**
     * Gets the toolchain alias.
     *
     * @return The toolchain alias.
     */
    public String getTCAlias() {
        return alias;
    }

    /**
     * Inserts a new symbol in the holder.
     *
     * @param element The symbol element.
     */
    public void addSymbol(Element element) {
        // Absent attributes are passed on as empty strings, as DOM returns them.
        symbolsHolder.addSymbol(element.getAttribute("name"), element.getAttribute("langId"), //$NON-NLS-1$ //$NON-NLS-2$
                                element.getAttribute("configurations"), SymbolSdkKind.of(element.getAttribute("type"))); //$NON-NLS-1$ //$NON-NLS-2$
    }

    /**
     * Inserts a new symbol in the holder.
     *
     * @param symbolName The symbol name
     * @param langId The language ID.
     * @param configurations The symbol configurations.
     * @param type The symbol type.
     */
    public void addSymbol(String symbolName, String langId, String configurations, SymbolSdkKind type) {
        symbolsHolder.addSymbol(symbolName, langId, configurations, type);
    }

    /**
     * Gets the SDK symbol holder.
     *
     * @return The SDK symbol holder with the symbols included by the elements
     *         of this object which is never {@code null}.
     */
    public SdkSymbolsHolder getSymbolsHolder() {
        // A holder created by this fallback is not kept, so symbols added to it would not be seen
        // on the next call.
        return symbolsHolder != null ? symbolsHolder : new SdkSymbolsHolder(toolchainId);
    }

    /**
     * Gets the SDK resources holder.
     *
     * @return The SDK resources holder which is not {@code null}.
     */
    private SdkResourcesHolder getResourcesHolder() {
        return resourcesHolder != null ? resourcesHolder : new SdkResourcesHolder(toolchainId);
    }

    /**
     * Processes a resource element associated with a technology.
     * <p>
     * There are several types of resources defined in an SDK (supported by
     * {@link SdkResourcesHolder}) and the element is decomposed and stored
     * appropriately in the <code>SdkResourcesHolder</code>.
     * </p>
     *
     * @param element An element associated with a resource.
     * @param sdkBasePath The SDK base path.
     */
    public void process(Element element, String sdkBasePath) {
        String elementName = element.getNodeName();
        // The element name must exactly match the XML element name of a valid resource kind.
        // Anything else is ignored, so symbols reach this holder only through addSymbol.
        if (ResourceSdkKind.validValues().stream()
                                         .map(ResourceSdkKind::getXmlElementName)
                                         .anyMatch(elementName::equals)) {
            getResourcesHolder().addResource(element, sdkBasePath);
        }
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("Tool Chain Holder ALIAS = ").append(alias); //$NON-NLS-1$
        sb.append(" TOOLCHAIN = ").append(toolchainId); //$NON-NLS-1$
        // The resources and symbols text is appended directly after the toolchain id, with no
        // separator added here.
        sb.append(getResourcesHolder().toString());
        sb.append(getSymbolsHolder().toString());
        sb.append(" END."); //$NON-NLS-1$
        return sb.toString();
    }

    /**
     * Gets resources of the provided type.
     *
     * @param type The type of required resources.
     *
     * @return The collection with resources being of requested type.
     */
    public Set<SdkResource> getResourceByType(ResourceSdkGroup type) {

        // Groups without a mapped collection return an empty set rather than null.
        switch (type) {
            case BINARY_RESOURCES:
                return getResourcesHolder().getBinaryFiles();

            case HEADER_RESOURCES:
                return getResourcesHolder().getHeaders();

            case INCLUDE_FILE_RESOURCES:
                return getResourcesHolder().getIncludeFiles();

            case LINKER_RESOURCES:
                return getResourcesHolder().getLinkerFiles();

            case UNSPECIFIED_RESOURCES:
                return getResourcesHolder().getUntypedResources();

            case SOURCE_RESOURCES:
                return getResourcesHolder().getSources();

            default:
                return Collections.emptySet();
        }
    }

    @Override
    public int hashCode() {
        final int prime = 31;
        int result = 1;
        // Equality uses only the alias and the toolchain id; the resources and symbols held play
        // no part.
        result = prime * result + ((alias == null) ? 0 : alias.hashCode());
        result = prime * result + ((toolchainId == null) ? 0 : toolchainId.hashCode());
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
        ToolChainHolder other = (ToolChainHolder) obj;
        if (alias == null) {
            if (other.alias != null)
                return false;
        } else if (!alias.equals(other.alias))
            return false;
        if (toolchainId == null) {
            if (other.toolchainId != null)
                return false;
        } else if (!toolchainId.equals(other.toolchainId))
            return false;
        return true;
    }
}
