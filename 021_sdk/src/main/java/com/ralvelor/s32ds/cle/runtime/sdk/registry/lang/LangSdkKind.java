package com.ralvelor.s32ds.cle.runtime.sdk.registry.lang;

/**
 * Define the programming language kinds supported by an SDK.
 *
 */
public enum LangSdkKind {

    /** The SDK supports only the C language. */
    C("c"),
    /** The SDK supports the C++ language. */
    CPP("c++"),
    /** The SDK supports both C and C++. */
    ALL("all"),
    /** Unknown value. */
    UNKNOWN("undefined")
    ;

    /** Legacy value, treated like "c". */
    private static final String LEGACY_C_ONLY = "c only";

    private String lang;
    LangSdkKind(String langKind) {
        this.lang = langKind;
    }

    /**
     * Round-trips through getByValue for every constant, including UNKNOWN, since "undefined"
     * falls to the default branch.
     */
    public String getLang() {
        return lang;
    }

    /**
     * Case-sensitive match, so "C" gives UNKNOWN; the legacy "c only" gives C.
     */
    public static LangSdkKind getByValue(String langAlies) {
        // Needed because a switch on a null String throws NullPointerException.
        if (langAlies == null) {
            return UNKNOWN;
        }
        switch (langAlies) {
            case LEGACY_C_ONLY:     // fall through for the legacy value
            case "c":
                return C;
            case "c++":
                return CPP;
            case "all":
                return ALL;
            default:
                return UNKNOWN;
        }
    }
}
