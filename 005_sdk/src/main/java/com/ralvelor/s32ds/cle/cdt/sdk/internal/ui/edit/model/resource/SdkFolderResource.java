package com.ralvelor.s32ds.cle.cdt.sdk.internal.ui.edit.model.resource;

import com.ralvelor.s32ds.cle.cdt.sdk.internal.ui.SdkUiActivator;
import com.ralvelor.s32ds.cle.runtime.sdk.registry.resource.ResourceSdkKind;

import java.io.File;
import java.io.IOException;
import java.nio.file.FileVisitResult;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.PathMatcher;
import java.nio.file.Paths;
import java.nio.file.SimpleFileVisitor;
import java.nio.file.attribute.BasicFileAttributes;
import java.util.LinkedHashSet;
import java.util.Objects;
import java.util.Set;

import org.w3c.dom.Element;

public class SdkFolderResource extends SdkResource {
	protected PathMatcher pathMatcher;

	/**
	 * @param element containing info about the file/folder.
	 * @param sdkBasePath of the SDK.
	 * @param pathMatcher to filter the resources included in the folder
	 */
	public SdkFolderResource(Element element, String sdkBasePath, PathMatcher pathMatcher) {
		super(element, sdkBasePath);
		// A null matcher fails here at construction, not later during the folder walk.
		this.pathMatcher = Objects.requireNonNull(pathMatcher);
	}

	public SdkFolderResource(ResourceSdkKind type, ExtendedPath path, PathMatcher pathMatcher) {
		super(type, path);
		this.pathMatcher = Objects.requireNonNull(pathMatcher);
	}

	/**
	 * Retrieves the resources contained in the folder, according to its type, and recursively
	 * including all the subdirectories.
	 */
	public Set<SdkResource> getResources() {
		Set<SdkResource> resources = new LinkedHashSet<>();
		// Every file found gets the folder's langId and configurations, and its kind is mapped
		// from the folder kind.
		processFolder().stream()
			.map(path -> new SdkFileResource(getFileResourceKind(), path, getLangId(), getRelatedConfigurations()))
			.forEach(res -> {
				// If the same resource is already present without langId and the new one has a langId,
				// the resource without langId is replaced by the one with langId.
				resources.removeIf(r -> isResourceOverridenByLangId(r, res));
				resources.add(res);
			});
		return resources;
	}

	/**
	 * Links the type of each folder to a type of file.
	 * - headerFolder : headerFile
	 * - sourceFolder : sourceFile
	 * - resourceFolder : resourceFile
	 * @return a {@link ResourceSdkKind} equivalent to the one of the path.
	 */
	private ResourceSdkKind getFileResourceKind() {
		// Kinds other than the three folder kinds pass through unchanged.
		switch (type) {
			case HEADER_FOLDER:
				return ResourceSdkKind.HEADER_FILE;
			case RESOURCE_FOLDER:
				return ResourceSdkKind.RESOURCE_FILE;
			case SOURCE_FOLDER:
				return ResourceSdkKind.SOURCE_FILE;
			default:
				return type;
		}
	}

	/**
	 * Goes through the folder, adding the resources found.
	 */
	private Set<ExtendedPath> processFolder() {
		Set<ExtendedPath> paths = new LinkedHashSet<>();
		File folder = path.toFile();
		// A missing folder gives an empty set, and nothing is logged.
		if (folder.exists()) {
			String absolutePath = folder.getAbsolutePath();
			try {
				// Only files reach visitFile, so directories themselves are never added. Symbolic
				// links are not followed.
				Files.walkFileTree(Paths.get(absolutePath), new SimpleFileVisitor<Path>() {
					@Override
					public FileVisitResult visitFile(Path file, BasicFileAttributes attrs) throws IOException {
						// only the file name is matched, not the whole path
						if (pathMatcher.matches(file.getFileName())) {
							// Each file inherits the folder's copy, copy path, rename and open
							// settings, and is marked as not a directory.
							paths.add(ExtendedPath.fromOSString(file.toString(), path.isCopy(), path.copyPath(),
									path.renameTo(), path.toOpen(), false));
						}
						return FileVisitResult.CONTINUE;
					}
				});
			} catch( IOException ioe ) {
				// An I/O error stops the walk, but the paths gathered before it are still
				// returned.
				SdkUiActivator.getInstance().logError(String.format("Unable to process folder %s due to error.", absolutePath), ioe);
			}
		}
		return paths;
	}

	/**
	 * Checks if the resource 1 and resource 2 are the same resource,
	 * but resourceToCheck doesn't have langId and the newResource has a langId
	 *
	 * @param resourceToCheck SdkResource, that will be checked if it's overridden by the newResource
	 * @param newResource SdkResource, that will override resourceToCheck, if they are the same, and newResource has langId
	 * @return true if the resources are the same, and newResource has langId, else will return false
	 */
	private static boolean isResourceOverridenByLangId(SdkResource resourceToCheck, SdkResource newResource) {
		// A langId of "" counts as absent, because getLangId maps null to "".
		if (resourceToCheck.getPath().equals(newResource.getPath()) && resourceToCheck.getType() == newResource.getType()
				&& resourceToCheck.getLangId().isEmpty() && !newResource.getLangId().isEmpty()) return true;
		return false;
	}

}
