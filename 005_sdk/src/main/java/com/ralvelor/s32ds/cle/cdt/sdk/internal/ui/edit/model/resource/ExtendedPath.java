package com.ralvelor.s32ds.cle.cdt.sdk.internal.ui.edit.model.resource;

import com.ralvelor.s32ds.cle.cdt.sdk.core.utils.SdkManagementUtils;

import org.eclipse.core.runtime.IPath;

/**
 * Path carrying attach attributes: copy, copy target, directory, open, rename and prefix. It wraps
 * an IPath (Path is final); equals and hashCode are those of the path, so these attributes take no
 * part in them.
 */
public class ExtendedPath {

	private final IPath path;

	/** Handle for SdkFileResource resource attributes */
	@SuppressWarnings("javadoc")
	private boolean isCopy;
	private String copyPath;
	private final boolean isDir;
	private boolean toOpen;
	private String renameTo;
	/**
	 * Paths get the project resource prefix unless told otherwise.
	 */
	private boolean hasPrefix = true;

	/**
	 * Static, so one flag is shared by every instance.
	 */
	private static boolean silentMode;

	/**
	 * Returns a new path from the given OS string path after string
	 * substitution, without copy, open or rename attributes.
	 *
	 * @param pathString
	 *            the OS string form of a path.
	 * @param isDirectory
	 *            whether the path denotes a directory
	 * @return the new path
	 */
	public static ExtendedPath fromOSString(String pathString, boolean isDirectory) {
		// Defaults: no copy, no copy path, no rename, not opened.
		return fromOSString(pathString, false, null, null, false, isDirectory);
	}

	/**
	 * Create path for SdkFileResource resources
	 *
	 * @param pathString
	 *            File system string of new path (path to external file)
	 * @param isCopy
	 *            Copy file
	 * @param copyPath
	 *            Internal path string of copied file
	 * @param renameTo
	 * @param toOpen
	 * @param isDir
	 *            whether the path denotes a directory
	 * @return New instance of ExtendedPath with the given attributes
	 */
	public static ExtendedPath fromOSString(String pathString, boolean isCopy, String copyPath, String renameTo,
			boolean toOpen, boolean isDir) {
		// Variables are substituted before Path parses the string, so segments come from the
		// resolved text.
		pathString = SdkManagementUtils.performStringSubstitution(pathString, null);
		ExtendedPath path = new ExtendedPath(pathString, isCopy, copyPath, isDir);
		// Open and rename are set after construction because the constructor takes only the copy
		// attributes.
		path.setOpen(toOpen);
		path.setRenameTo(renameTo);
		return path;
	}

	private ExtendedPath(String fullPath, boolean isCopy, String copyPath, boolean isDir) {
		this.path = IPath.fromOSString(fullPath);
		setCopy(isCopy);
		setCopyPath(copyPath);
		this.isDir = isDir;
	}

	public boolean isCopy() {
		return isCopy;
	}

	public void setCopy(boolean isCopy) {
		this.isCopy = isCopy;
	}

	public String copyPath() {
		return copyPath;
	}

	public void setCopyPath(String copyPath) {
		// An empty copy path is stored as null, so a non-null copyPath() always has content.
		if (copyPath != null && copyPath.isEmpty())
			copyPath = null;
		this.copyPath = copyPath;
	}

	public String renameTo() {
		return renameTo;
	}

	public void setRenameTo(String renameTo) {
		this.renameTo = renameTo;
	}

	public boolean toOpen() {
		return toOpen;
	}

	public void setOpen(boolean toOpen) {
		this.toOpen = toOpen;
	}

	@Override
	public String toString() {
		// Example: "[/a/b COPY OPEN REN:x COPY_PATH: y]". Without a prefix, "NO PREFIX" follows
		// the previous text with no space.
		return new StringBuilder("[").append(toOSString()).append(isCopy ? " COPY" : "")
				.append(toOpen() ? " OPEN" : "")
				.append(renameTo() != null ? new StringBuilder(" REN:").append(renameTo).toString() : "")
				.append(copyPath() != null ? new StringBuilder(" COPY_PATH: ").append(copyPath()).toString() : "")
				.append(hasPrefix() ? "" : "NO PREFIX").append("]").toString();
	}

	public static void setSilentMode(boolean mode) {
		silentMode = mode;
	}

	public static boolean getSilentMode() {
		return silentMode;
	}

	/**
	 * Indicates whether SDK Management should recognize this path as directory
	 * @return true if a directory, false if a file
	 */
	public boolean isDirectory() {
		return isDir;
	}

	/**
	 * Returns whether this path has a prefix. If true then project resource prefix should be added when this resource is attached, otherwise given folder is treated as project root.
	 */
	public boolean hasPrefix() {
		return hasPrefix;
	}

	/**
	 * Changes whether this path has a prefix. If true then project resource prefix should be added when this resource is attached, otherwise given folder is treated as project root.
	 * @param hasPrefix
	 */
	public void setHasPrefix(boolean hasPrefix) {
		this.hasPrefix = hasPrefix;
	}

	public java.io.File toFile() {
		return path.toFile();
	}

	public String toOSString() {
		return path.toOSString();
	}

	public boolean isEmpty() {
		return path.isEmpty();
	}

	public String lastSegment() {
		return path.lastSegment();
	}

	public IPath removeLastSegments(int count) {
		return path.removeLastSegments(count);
	}

	public IPath makeRelativeTo(IPath base) {
		return path.makeRelativeTo(base);
	}

	public IPath makeRelativeTo(ExtendedPath base) {
		return path.makeRelativeTo(base.path);
	}

	@Override
	public boolean equals(Object obj) {
		return obj instanceof ExtendedPath && path.equals(((ExtendedPath) obj).path);
	}

	@Override
	public int hashCode() {
		return path.hashCode();
	}
}
