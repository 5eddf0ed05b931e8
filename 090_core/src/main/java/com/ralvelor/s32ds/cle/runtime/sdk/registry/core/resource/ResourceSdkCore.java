package com.ralvelor.s32ds.cle.runtime.sdk.registry.core.resource;

import java.nio.file.FileSystems;
import java.nio.file.PathMatcher;

/**
 * File-name matchers for the resource groups of an SDK (case-insensitive on the extension).
 */
public class ResourceSdkCore {

	public static final PathMatcher headerFilesMatcher = matcher("h", "hpp", "hh", "hxx", "inc"); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$ //$NON-NLS-5$
	public static final PathMatcher sourceFilesMatcher = matcher("c", "cpp", "cc", "cxx", "s", "asm", "sx"); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$ //$NON-NLS-5$ //$NON-NLS-6$ //$NON-NLS-7$
	public static final PathMatcher binaryFilesMatcher = matcher("a", "lib", "o", "obj", "so"); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$ //$NON-NLS-5$
	public static final PathMatcher linkerFilesMatcher = matcher("ld", "lcf", "lds", "icf"); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$
	/** Other resources: any file. */
	public static final PathMatcher resourceFilesMatcher = path -> path.getFileName() != null;

	private ResourceSdkCore() {
	}

	private static PathMatcher matcher(String... extensions) {
		PathMatcher globMatcher = FileSystems.getDefault().getPathMatcher("glob:*.{" + String.join(",", extensions) + "}"); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
		return path -> path.getFileName() != null && globMatcher
				.matches(java.nio.file.Paths.get(path.getFileName().toString().toLowerCase(java.util.Locale.ROOT)));
	}
}
