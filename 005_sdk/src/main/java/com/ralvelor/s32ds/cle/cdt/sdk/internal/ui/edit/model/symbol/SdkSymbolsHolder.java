/*
 * Collects SDK symbols for one tool chain id, grouped by SymbolSdkKind in an EnumMap of lists.
 * Symbols come in one at a time, from comma-separated strings, from string lists, or by merging
 * another holder, and every path ends in addSymbol(SdkSymbol, SymbolSdkKind). That method skips
 * entries that repeat an existing name and language id within the same kind. The map and its lists
 * are handed out directly, so callers edit the holder's own state.
 */
package com.ralvelor.s32ds.cle.cdt.sdk.internal.ui.edit.model.symbol;

import com.ralvelor.s32ds.cle.runtime.sdk.registry.symbol.SymbolSdkKind;

import java.util.Arrays;
import java.util.EnumMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

public class SdkSymbolsHolder {

    private final String toolChainId;
    private Map<SymbolSdkKind , List<SdkSymbol>> symbolsByType;

    public SdkSymbolsHolder(String toolChainId) {
        this.toolChainId = toolChainId;
        symbolsByType = new EnumMap<>(SymbolSdkKind.class);
    }

    public void addSymbol(SdkSymbol symbol, SymbolSdkKind type) {
        // A kind with no list yet gets a fresh list, which is put into the map below whether or
        // not the symbol is added.
        List<SdkSymbol> symbols = symbolsByType.get(type);
        if (symbols == null) {
            symbols = new LinkedList<>();
        }

        // A symbol whose name and language id match an entry already in this kind's list, where
        // getSymbolType reports that entry under this kind, is not added, so the earlier entry
        // stays.
        if (symbols.stream().noneMatch(s -> symbol.getSymbolName().equals(s.getSymbolName())
                && symbol.getLangId().equals(s.getLangId()) && type == getSymbolType(s))) {
            symbols.add(symbol);
        }

        symbolsByType.put(type, symbols);
    }

    public void addSymbols(String symbolsString) {
        if (symbolsString == null) {
            return;
        }

        // Shorthand for common symbols: the empty language id makes them common and they are filed
        // as DEFINED_SYMBOL.
        addSymbols(symbolsString, "", SymbolSdkKind.DEFINED_SYMBOL);
    }

    public void addSymbols(String symbolsString, String langId, SymbolSdkKind type) {
        if (symbolsString == null) {
            return;
        }
        // For example, "A, B ,,C" adds A, B and C; blank parts between commas are ignored.
        Arrays.stream(symbolsString.split(",")) // $NON-NLS-1$
        .map(String::trim).filter(symbolName -> !symbolName.isEmpty())
        .map(symbolName -> new SdkSymbol(symbolName, langId, this))
        .forEach(symbol -> addSymbol(symbol, type));

    }

    public void addSymbol(String symbolName, String langId, String configurations, SymbolSdkKind type) {
        // A null or empty name adds nothing; configurations are parsed with the comma rules of
        // SdkSymbol.setRelatedConfigurations.
        if (symbolName == null || symbolName.isEmpty()) {
            return;
        }

        SdkSymbol symbol = new SdkSymbol(symbolName, langId, this);
        symbol.setRelatedConfigurations(configurations);

        addSymbol(symbol, type);
    }

    public void addSymbols(List<String> symbols, String langId, SymbolSdkKind type) {
        if (symbols == null) {
            return;
        }

        symbols.stream()
        .map(String::trim).filter(symbolName -> !symbolName.isEmpty())
        .map(symbolName -> new SdkSymbol(symbolName, langId, this))
        .forEach(symbol -> addSymbol(symbol, type));
    }

    /**
     * Returns the live map, not a copy.
     */
    public Map<SymbolSdkKind , List<SdkSymbol>> getSymbols() {
        return symbolsByType;
    }

    public void removeSymbol(SdkSymbol symbol, SymbolSdkKind type) {
        // Lists use equals, which SdkSymbol does not override, so only the same instance is
        // removed.
        getSymbolsByType(type).remove(symbol);
    }
    
    public List<SdkSymbol> getSymbolsByType(SymbolSdkKind type) {
        List<SdkSymbol> symbols = symbolsByType.get(type);
        // The fallback list is not stored, so adding to it leaves the holder unchanged.
        return symbols != null ? symbols : new LinkedList<>();
    }

    public String getToolChainId() {
        return toolChainId;
    }

    public SymbolSdkKind getSymbolType(SdkSymbol symbol) {
        // Scans kinds in enum order and returns the first whose list holds this instance, or null
        // when none does.
        for (var e : symbolsByType.entrySet()) {
            if (e.getValue().contains(symbol)) {
                return e.getKey();
            }
        }
        return null;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        // One line per symbol, with kinds in enum order and list order within each kind.
        symbolsByType.entrySet().stream().flatMap(e -> e.getValue().stream()).forEach(s -> sb.append(s).append('\n'));

        return sb.toString();
    }

    public void merge(SdkSymbolsHolder sourceHolder) {
        // Symbols are shared, not copied, so merged ones still report the source holder from
        // getHolder and getHolderToolChainId.
        sourceHolder.getSymbols().entrySet().forEach(moduleSymbols -> {
            moduleSymbols.getValue().forEach(symbol -> addSymbol(symbol, moduleSymbols.getKey()));
        });
    }

}
