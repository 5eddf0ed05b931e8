/*
 * Models one named symbol for the SDK editor. It holds an optional language id, the holder that
 * owns it, and the set of build configurations it is limited to. A symbol is built either from
 * plain values or from an XML element's name, langId and configurations attributes, and
 * convertToXml writes those same attributes back. An empty configuration set means the symbol
 * applies to every configuration, and an empty language id marks it as common to all languages.
 */
package com.ralvelor.s32ds.cle.cdt.sdk.internal.ui.edit.model.symbol;

import com.ralvelor.s32ds.cle.runtime.sdk.registry.symbol.SymbolSdkKind;

import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.Objects;
import java.util.Set;
import java.util.stream.Collectors;

import org.eclipse.cdt.managedbuilder.core.IConfiguration;
import org.w3c.dom.Document;
import org.w3c.dom.Element;

public class SdkSymbol {

    private String symbolName;
    private final String langId;
    private final SdkSymbolsHolder holder;

    private Set<String> relatedConfigurations;

    public SdkSymbol(String symbolName, String langId, SdkSymbolsHolder holder) {
        Objects.requireNonNull(symbolName);
        this.symbolName = symbolName;
        // A null language id is stored as an empty string, so isCommon and convertToXml treat it
        // the same as a missing id.
        this.langId = langId != null ? langId : "";
        this.holder = holder;

        relatedConfigurations = new LinkedHashSet<>();
    }

    public SdkSymbol(Element element, SdkSymbolsHolder holder) {
        // DOM getAttribute returns an empty string for a missing attribute, so an element without
        // langId gives a common symbol rather than a null id.
        this(element.getAttribute("name"), element.getAttribute("langId"), holder);

        // Replaces the empty set made by the delegated constructor with the parsed attribute
        // value.
        relatedConfigurations = initRelatedConfigurations(element);

    }

    public String getSymbolName() {
        return symbolName;
    }

    public void setSymbolName(String symbolName) {
        this.symbolName = symbolName;
    }

    public String getLangId() {
        return langId != null ? langId : "";
    }

    public SdkSymbolsHolder getHolder() {
        return holder;
    }

    public String getHolderToolChainId() {
        return holder.getToolChainId();
    }

    public boolean isCommon() {
        if (langId != null && !langId.isEmpty()) {
            return false;
        }
        return true;
    }

    public void setRelatedConfigurations(String configurations) {
        if (configurations == null) {
            relatedConfigurations = Collections.emptySet();
        } else {
            // Splits on commas, trims each part and drops empty ones, so " Debug, ,Release "
            // becomes {Debug, Release}; Collectors.toSet keeps no order, so the joined XML value
            // may list them differently.
            relatedConfigurations = Arrays.stream(configurations.split(",")).map(String::trim)
                    .filter(config -> !config.isEmpty()).collect(Collectors.toSet());
        }
    }

    public void setRelatedConfigurations(Set<String> configurations) {
        // The given set itself is kept, not a copy, so later changes the caller makes to it show
        // here.
        relatedConfigurations = configurations != null ? configurations : Collections.emptySet();
    }

    public Set<String> getRelatedConfigurations() {
        return relatedConfigurations != null ? relatedConfigurations : Collections.emptySet();
    }

    public boolean isAppliedForConfiguration(IConfiguration configuration) {
        // A null or empty set, or a null configuration, counts as applying everywhere; otherwise
        // either the configuration's base id or its name must be in the set.
        if (relatedConfigurations != null && !relatedConfigurations.isEmpty() && configuration != null) {
            if (!relatedConfigurations.contains(configuration.getBaseId())
                    && !relatedConfigurations.contains(configuration.getName())) {
                return false;
            }
        }

        return true;
    }

    /**
     * The type attribute comes from the caller, not from the holder, so it must match the kind
     * list this symbol is stored under.
     */
    public void convertToXml(final Document document, final Element symbolsElement, final SymbolSdkKind type) {
        final Element symbolElement = document.createElement("symbol");

        symbolElement.setAttribute("name", getSymbolName());
        
        if (langId != null && !langId.isEmpty()) {
            symbolElement.setAttribute("langId", langId);
        }

        if (relatedConfigurations != null && !relatedConfigurations.isEmpty()) {
            symbolElement.setAttribute("configurations", String.join(",", relatedConfigurations));
        }

        symbolElement.setAttribute("type", type.getXmlTypeAttribueValue());

        symbolsElement.appendChild(symbolElement);
    }

    private Set<String> initRelatedConfigurations(Element element) {

        // A missing attribute yields "", which splits to a single empty part that the filter
        // removes, giving an empty set.
        return Arrays.stream(element.getAttribute("configurations").split(",")).map(String::trim)
                .filter(config -> !config.isEmpty()).collect(Collectors.toSet());
    }

}
