package com.ralvelor.s32ds.ext.ide.utils;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.util.stream.Stream;

/**
 * IO helper methods
 *
 */
public class IOUtils {

    private IOUtils() {
    }

    /**
     * Get an UTF-8 string from the given file
     *
     * @param file The file
     * @return The UTF-8 string
     * @throws IOException When the file cannot be read
     */
    public static String toString(File file) throws IOException {
        // The whole file is read into memory. Malformed UTF-8 bytes become replacement characters
        // instead of raising an error.
        return new String(Files.readAllBytes(file.toPath()), "UTF-8");
    }

    /**
     * Remove a file or a directory and its children
     *
     * @param f the file or the directory to be removed
     * @return true if the operation has success false otherwise
     */
    public static boolean rm(File f) {
        // Children are removed depth first, because delete fails on a non-empty directory.
        // allMatch stops at the first failed child, and false is returned with the rest left in
        // place.
        if (f != null)
            if (!f.isDirectory() || Files.isSymbolicLink(f.toPath()) || rmAll(f.listFiles()))
                if (f.delete())
                    return true;
        return false;
    }

    private static boolean rmAll(File[] children) {
        return children != null && Stream.of(children).map(IOUtils::rm).allMatch(b -> b);
    }
}
