package com.ralvelor.s32ds.ext.ide.utils;

import java.util.stream.Stream;

/**
 * Represents the OS family, provides constants and helpers
 *
 */
public enum OSFamily {

    /**
     * Windows
     */
    WINDOWS("windows", osStartsWith("win")),
    /**
     * Linux
     */
    LINUX("linux", osStartsWith("linux")),
    /**
     * OSX
     */
    OSX("osx", osStartsWith("mac")),
    /**
     * Any other OS
     */
    OTHER("other", false);

    /**
     * This is a compile-time constant, so the constant initializers above can read it even though
     * they run before the other static fields.
     */
    private static final String OS_NAME = "os.name";

    /**
     * The current OS
     */
    public static final OSFamily current = Stream.of(values()).filter(f -> f.isCurrent).findAny().orElse(OTHER);

    /**
     * The family name
     */
    public final String family;

    private final boolean isCurrent;

    OSFamily(String family, boolean isCurrent) {
        this.family = family;
        this.isCurrent = isCurrent;
    }

    /**
     * Is this {@link OSFamily} the current running OS
     *
     * @return true if the OS corresponds to this, false otherwise
     */
    public boolean isCurrent() {
        // This compares against current, so OTHER reports true on unrecognised systems even though
        // its flag is false.
        return this.equals(current);
    }

    private static boolean osStartsWith(String prefix) {
        // Lowercasing lets "Windows 10" match "win" and "Mac OS X" match "mac".
        return System.getProperty(OS_NAME).toLowerCase().startsWith(prefix);
    }
}
