/*
 * Static helpers for a p2 touchpoint. They cover IStatus logging, finding or creating the agent's
 * download-cache artifact repository, stream and file copying, XML merging, path and version
 * string helpers, recursive deletion, and the copy and cleanupcopy actions. copy resolves its
 * target, may redirect it to the configuration area, and merge-copies source into target through
 * mergeCopy and xcopy. It records each created path in an installable-unit property of the
 * profile, and cleanupcopy reads that property back to delete or back up those paths. Files that
 * cannot be copied are handed to a LockedFilesTracker, and many failures are logged or returned as
 * statuses instead of thrown.
 */
package com.ralvelor.s32ds.ext.rcp.p2.core.utils;

import com.ralvelor.s32ds.ext.rcp.p2.core.LockedFilesTracker;
import com.ralvelor.s32ds.ext.rcp.p2.core.UnnativeTouchpoint;
import com.ralvelor.s32ds.ext.rcp.p2.internal.core.Messages;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.URI;
import java.net.URISyntaxException;
import java.nio.file.Files;
import java.nio.file.LinkOption;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.StringTokenizer;
import java.util.stream.Stream;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.transform.Result;
import javax.xml.transform.Source;
import javax.xml.transform.Transformer;
import javax.xml.transform.TransformerFactory;
import javax.xml.transform.dom.DOMSource;
import javax.xml.transform.stream.StreamResult;

import org.eclipse.core.runtime.IPath;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.Path;
import org.eclipse.core.runtime.Platform;
import org.eclipse.core.runtime.Status;
import org.eclipse.core.runtime.URIUtil;
import org.eclipse.equinox.internal.p2.core.helpers.LogHelper;
import org.eclipse.equinox.internal.p2.engine.Profile;
import org.eclipse.equinox.internal.p2.touchpoint.natives.IBackupStore;
import org.eclipse.equinox.p2.core.IAgentLocation;
import org.eclipse.equinox.p2.core.IProvisioningAgent;
import org.eclipse.equinox.p2.core.ProvisionException;
import org.eclipse.equinox.p2.engine.IProfile;
import org.eclipse.equinox.p2.metadata.IArtifactKey;
import org.eclipse.equinox.p2.metadata.IInstallableUnit;
import org.eclipse.equinox.p2.metadata.Version;
import org.eclipse.equinox.p2.repository.artifact.IArtifactRepository;
import org.eclipse.equinox.p2.repository.artifact.IArtifactRepositoryManager;
import org.eclipse.equinox.p2.repository.artifact.IFileArtifactRepository;
import org.eclipse.osgi.service.datalocation.Location;
import org.eclipse.osgi.util.NLS;
import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

public class Util {
	public static final String ID = "org.eclipse.equinox.p2.repository"; //$NON-NLS-1$

	
	/**
	 * Action names are inserted into the "parameter not set" messages so the log shows which
	 * action was missing a parameter.
	 */
	private static final String ACTION_COPY = "copy";
	private static final String ACTION_CLEANUPCOPY = "cleanupcopy";

	public static void logError(String message) {
		log(IStatus.ERROR, message);
		return;
	}

	public static void logError(String message, Throwable t) {
		log(IStatus.ERROR, message, t);
		return;
	}

	public static void logWarning(String message) {
		log(IStatus.WARNING, message);
		return;
	}

	/**
	 * Every status built here carries the plugin id "org.eclipse.equinox.p2.repository" and is
	 * passed to LogHelper.
	 */
	public static void log(int status, String message, Throwable t) {
		LogHelper.log(createMessage(status, message, t));
		return;
	}

	public static void log(int status, String message) {
		LogHelper.log(createMessage(status, message));
		return;
	}


	public static String getInstallFolder(IProfile profile) {
		return profile.getProperty(IProfile.PROP_INSTALL_FOLDER);
	}

	public static IStatus createErrorMessage(String message) {
		IStatus errorStatus = new Status(IStatus.ERROR, "org.eclipse.equinox.p2.repository", message);
		return errorStatus;
	}


	private static IAgentLocation getAgentLocation(IProvisioningAgent provisioningAgent) {
		return (IAgentLocation) provisioningAgent.getService(IAgentLocation.SERVICE_NAME);
	}


	public static IStatus createMessage(int status, String message, Throwable t) {
		IStatus messageStatus = new Status(status, "org.eclipse.equinox.p2.repository", message, t);
		return messageStatus;
	}

	public static IArtifactRepositoryManager getArtifactRepositoryManager(IProvisioningAgent provisioningAgent) {
		return (IArtifactRepositoryManager) provisioningAgent.getService(IArtifactRepositoryManager.SERVICE_NAME);
	}

	public static IStatus createMessage(int status, String message) {
		IStatus messageStatus = new Status(status, "org.eclipse.equinox.p2.repository", message);
		return messageStatus;
	}

	@SuppressWarnings({ "deprecation", "synthetic-access" })
	public static IFileArtifactRepository getDownloadCacheRepo(IProvisioningAgent agent) throws ProvisionException {
		URI cacheLocation = getDownloadCacheLocation(agent);
		if (cacheLocation == null) {
			throw new IllegalStateException(Messages.could_not_obtain_download_cache);
		}
		IArtifactRepositoryManager repoManager = getArtifactRepositoryManager(agent);
		if (repoManager == null) {
			throw new IllegalStateException(Messages.artifact_repo_not_found);
		}

		IFileArtifactRepository artifactRepository = getArtifactRepository(repoManager, cacheLocation)
				.getAdapter(IFileArtifactRepository.class);
		if (artifactRepository == null) {
			throw new ProvisionException(NLS.bind(Messages.download_cache_not_writeable, cacheLocation));
		}
		return artifactRepository;
	}

	private static IArtifactRepository getArtifactRepository(IArtifactRepositoryManager manager, URI location)
			throws ProvisionException {
		IArtifactRepository repository;
		try {
			// Any ProvisionException from loading, such as when no repository exists yet, falls
			// through to creating a simple repository marked with p2.system=true. An exception
			// from createRepository propagates to the caller.
			repository = manager.loadRepository(location, null);
		}
		catch (ProvisionException e) {
			Map<String, String> properties = new HashMap<>(1);
			properties.put("p2.system", Boolean.TRUE.toString());
			repository = manager.createRepository(location,
					NLS.bind(Messages.Util_agent_download_cache, location),
					"org.eclipse.equinox.p2.artifact.repository.simpleRepository", properties);
		}

		return repository;
	}

	private static URI getDownloadCacheLocation(IProvisioningAgent agent) {
		IAgentLocation location = getAgentLocation(agent);
		if (location != null) {
			URI dataArea = location.getDataArea("org.eclipse.equinox.p2.core");
			// The result is null only when the agent offers no IAgentLocation service, which
			// getDownloadCacheRepo turns into an IllegalStateException.
			return URIUtil.append(dataArea, "cache/");
		}
		return null;
	}

	/**
	 * Reads in 16 KiB chunks until end of stream and returns the byte count. The nested finally
	 * closes out even if closing in throws, and each stream is closed only when its flag is set.
	 */
	public static int copyStream(InputStream in, boolean closeIn, OutputStream out, boolean closeOut)
			throws IOException {
		try {
			int written = 0;
			byte[] buffer = new byte[16384];
			int len;
			while ((len = in.read(buffer)) != -1) {
				out.write(buffer, 0, len);
				written += len;
			}
			return written;
		}
		finally {
			try {
				if (closeIn)
					in.close();
			}
			finally {
				if (closeOut)
					out.close();
			}
		}
	}

	public static int copyFile(File srcFile, File destFile) throws IOException {
		try (FileInputStream fis = new FileInputStream(srcFile);
				FileOutputStream fos = new FileOutputStream(destFile)) {
			// The streams are closed both here and by the try-with-resources; the second close has
			// no further effect on these file streams.
			return copyStream(fis, true, fos, true); // closing streams
		}
	}

	/**
	 * Works the same way as copyStream. Whether the bytes end up after the existing content
	 * depends on how the caller opened base.
	 */
	public static int appendStream(InputStream extra, boolean closeExtra, OutputStream base, boolean closeBase)
			throws IOException {
		try {
			int written = 0;
			byte[] buffer = new byte[16384];
			int len;
			while ((len = extra.read(buffer)) != -1) {
				base.write(buffer, 0, len);
				written += len;
			}
			return written;
		}
		finally {
			try {
				if (closeExtra)
					extra.close();
			}
			finally {
				if (closeBase)
					base.close();
			}
		}
	}

	/**
	 * Returns 2 if the file does not exist, 1 after the first element with the given tag is
	 * removed and the file rewritten in place, and 0 on any exception. If no such element exists,
	 * item(0) is null, the removal throws, and 0 is returned with the file untouched.
	 */
	public int removeElement(File baseXML, String eltToBeRemoved) {
		int result = 0;
		try {
			if (!baseXML.exists()) {
				return 2;
			}

			DocumentBuilderFactory domFactory = DocumentBuilderFactory.newInstance();
			// do not resolve external entities
			domFactory.setFeature("http://xml.org/sax/features/external-general-entities", false);
			domFactory.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
			domFactory.setExpandEntityReferences(false);

			DocumentBuilder builder = domFactory.newDocumentBuilder();
			Document doc = builder.parse(baseXML);

			TransformerFactory tFactory = TransformerFactory.newInstance();
			Transformer tFormer = tFactory.newTransformer();

			Element remElement = (Element) doc.getElementsByTagName(eltToBeRemoved).item(0);
			remElement.getParentNode().removeChild(remElement);

			doc.normalize();
			Source source = new DOMSource(doc);
			// The transform writes over baseXML itself, so the file is only replaced after parsing
			// and the removal have succeeded.
			Result dest = new StreamResult(baseXML);
			tFormer.transform(source, dest);
			result = 1;
		}
		catch (Exception e) {
			result = 0;
		}
		return result;
	}

	/**
	 * Adds the platform separator only when the property has no trailing slash or backslash, so
	 * "/tmp" becomes "/tmp/" and "/tmp/" stays as it is.
	 */
	public static String getTempFolder() {
		String tmpdir = System.getProperty("java.io.tmpdir");
		if (!tmpdir.endsWith("/") && !tmpdir.endsWith("\\")) {
			tmpdir = tmpdir + File.separator;
		}
		return tmpdir;
	}

	/**
	 * Merges extraXML into baseXML in place and returns 1 on success or 0 on any exception,
	 * including a parse failure of either file. The document elements are merged without comparing
	 * their names.
	 */
	public static int mergeXMLFiles(File baseXML, File extraXML) {
		int result = 0;
		try {
			TransformerFactory transFactory = TransformerFactory.newInstance();
			Transformer transFormer = transFactory.newTransformer();
			DocumentBuilderFactory domFactory = DocumentBuilderFactory.newInstance();
			// do not resolve external entities
			domFactory.setFeature("http://xml.org/sax/features/external-general-entities", false);
			domFactory.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
			domFactory.setExpandEntityReferences(false);
			DocumentBuilder builder = domFactory.newDocumentBuilder();

			Document baseDoc = builder.parse(baseXML);
			Document extraDoc = builder.parse(extraXML);

			Element baseRoot = baseDoc.getDocumentElement();
			Element extraRoot = extraDoc.getDocumentElement();

			mergeNodes(baseRoot, extraRoot);

			baseDoc.normalize();
			Source source = new DOMSource(baseDoc);
			Result dest = new StreamResult(baseXML);
			transFormer.transform(source, dest);
			result = 1;
		}
		catch (Exception e) {
			result = 0;
		}
		return result;
	}

	/**
	 * Children are matched by position and node name only. For example, base <r><a/><b/></r>
	 * merged with extra <r><a/><c/></r> recurses into the two a nodes, then finds b and c differ
	 * at index 1 and appends c, giving <r><a/><b/><c/></r>. Whitespace text nodes count as
	 * children named "#text", so formatting affects which indexes line up.
	 */
	private static void mergeNodes(Node baseRoot, Node extraRoot) {
		NodeList baseChildList = baseRoot.getChildNodes();
		NodeList extraChildList = extraRoot.getChildNodes();

		// Merge base children - extra children!
		int len = extraChildList.getLength();
		int baseLen = baseChildList.getLength();

		for (int i = 0; i < len; i++) {
			// Here we could use more matching logic / improve it
			if (i < baseLen && baseChildList.item(i).getNodeName().equals(extraChildList.item(i).getNodeName())) {
				mergeNodes(baseChildList.item(i), extraChildList.item(i));
			}
			else {
				Document baseDoc = baseRoot.getOwnerDocument();
				Node migratingChild = extraChildList.item(i);
				// The node belongs to the other document, so it must be imported before it can be
				// appended. Appended nodes land after index baseLen, so the base children compared
				// above stay where they were.
				migratingChild = baseDoc.importNode(migratingChild, true); // deep
				// copy
				baseRoot.appendChild(migratingChild);
			}
		}
	}

	/**
	 * A dot before the last separator belongs to a directory name, so "/x.d/file" gives dotIdx 2
	 * and sepIdx 4, which returns "". "/x/file.txt" returns "txt".
	 */
	public static String getExtension(File fileIn) {
		int dotIdx = fileIn.getAbsolutePath().lastIndexOf(".");
		int sepIdx = fileIn.getAbsolutePath().lastIndexOf(File.separator);
		if (dotIdx >= 0 && dotIdx < sepIdx) {
			return "";
		}
		return fileIn.getAbsolutePath().substring(dotIdx + 1);
	}

	/**
	 * Converts an OSGi Location URL to an IPath. URL.toURI fails on unescaped characters such as
	 * spaces, so in that case the URL's file part is wrapped in a File to produce a properly
	 * escaped URI.
	 */
	public static IPath getLocationIPath(Location loc) throws URISyntaxException {
		URI locationURI = null;
		IPath path = null;

		try {
			locationURI = loc.getURL().toURI();
		}
		catch (URISyntaxException e) {
			String filePath = loc.getURL().getFile();
			File tempFile = new File(filePath);
			locationURI = tempFile.toURI();
		}

		if (locationURI != null) {
			path = org.eclipse.core.filesystem.URIUtil.toPath(locationURI);
			return path;
		}

		Util.logWarning(String.format("Cannot obtain the proper locationURI value in getLocationIPath function. %n"));
		path = new Path(loc.getURL().getPath());
		if (path != null) {
			Util.logWarning(String.format("Use this [%s] path instead.%n", path.toString()));
		}
		return path;
	}

	/**
	 * Deletes depth first. A directory is removed only if it is empty after its children were
	 * processed, so one child that fails to delete leaves its ancestors in place. safeDelete logs
	 * failures instead of throwing.
	 */
	public static void delete(File dir) throws IOException {
		if (dir.isDirectory()) {

			// Make sure directory is empty, then delete
			if (dir.list().length == 0) {
				safeDelete(dir);
			}
			else {

				// list all the directory contents
				String[] files = dir.list();
				for (String temp : files) {
					// construct the file structure
					File fileDelete = new File(dir, temp);
					// recursive delete
					delete(fileDelete);
				}

				// check the directory again, if empty then delete it
				if (dir.list().length == 0) {
					safeDelete(dir);
				}
			}
		}
		else {
			// if file, then delete it
			safeDelete(dir);
		}
	}

	/**
	 * The flags arrive as strings, and a missing or non-"true" value counts as false. Files.walk
	 * does not follow links by default, and reverse order puts every child before its parent, so
	 * directories are visited after their contents.
	 */
	public static void extDelete(String pathStr, Map<String, Object> params) throws IOException {

		java.nio.file.Path path = Paths.get(pathStr);
		boolean followLinks = Boolean.valueOf((String) params.get("followLinks"));
		boolean keepLinks = Boolean.valueOf((String) params.get("keepLinks"));
		boolean keepDirectories = Boolean.valueOf((String) params.get("keepDirectories"));

		if (Files.exists(path)) {
			try (Stream<java.nio.file.Path> stream = Files.walk(path)) {
				stream.sorted(Comparator.reverseOrder())
						.forEach(p -> {
							try {
								// With keepDirectories, only files and links are removed and the
								// whole directory tree remains.
								if ((keepDirectories) && (Files.isDirectory(p))) {
									return;
								}
								
								// Files.isDirectory follows links, so with keepDirectories a link
								// pointing to a directory is also kept by the check above.
								if (Files.isSymbolicLink(p)) {
									if (followLinks) {
										// A relative link target is resolved against the link's
										// own directory. For example, link /a/l pointing to "../b"
										// becomes /a/../b. That target is then deleted recursively
										// with the same parameters.
										java.nio.file.Path linkedPath = Files.readSymbolicLink(p);
										if (!linkedPath.isAbsolute()) {
											java.nio.file.Path parent = p.getParent();
											if (parent != null) {
												linkedPath = parent.resolve(linkedPath);
											}
										}
										extDelete(linkedPath.toString(), params);
									}
									if (keepLinks) {
										return;
									}
								}
								
								// A directory that still has entries, for example links kept by
								// keepLinks or entries whose deletion failed, is skipped rather
								// than forced.
								if (Files.isDirectory(p, LinkOption.NOFOLLOW_LINKS)) {
									if (new File(p.toString()).list().length != 0) { // don't force the deletion of a directory!
										return;
									}
								}
								Files.delete(p);
							}
							catch (IOException ioe) {
								Util.logError(ioe.getMessage(), ioe);
							}
						});
			}
		}
	}

	public static IStatus copy(Map<String, Object> params, String source, LockedFilesTracker lft, boolean aftUnZip) {
        String target = (String) params.get("target");
        if (target == null) {
            return new Status(IStatus.ERROR, "com.ralvelor.s32ds.ext.rcp.p2.core", 0, NLS.bind(Messages.param_not_set,
                "target", ACTION_COPY), null);
        }
        target = Util.resolveWithVersion(target, params);

		IBackupStore backupStore = (IBackupStore) params.get("backup");
		if (source == null) {
			return new Status(IStatus.ERROR, "com.ralvelor.s32ds.ext.rcp.p2.core", 0,
					NLS.bind(Messages.param_not_set, "source", ACTION_COPY), null);
		}

		String overwrite = (String) params.get("overwrite");
		if (overwrite == null) {
			overwrite = "false";
		}

		Profile profile = (Profile) params.get("profile");

		IInstallableUnit iu = (IInstallableUnit) params.get("iu");
		String originalSource = source;
        // originalSource keeps the unreplaced value because the locked-file copy below is keyed by
        // it, not by the resolved artifact location.
        if (source.equals("@artifact")) {
            String artifactLocation = (String) params.get("artifact.location");
            if (artifactLocation == null) {
                IArtifactKey artifactKey = (IArtifactKey) params.get("artifact");
                return Util.createErrorMessage(NLS.bind(Messages.artifact_not_available, artifactKey));
            }
            source = artifactLocation;
        }

		Location location = Platform.getConfigurationLocation();
		Location eclipse = Platform.getInstallLocation();

		// before calling the mergeCopy, make sure the target location (inclusively) is correct:
		// depending on the used profile (admin or other user) we might get the eclipse location for the $targetdir
		// parameter when we should have got the configuration loc (user/configuration/nxp e.g.: /home/.../C:/ctoolsuites/...)
		// because using an admin profile, the file writing in /eclipse directory is not allowed
		// so the target location must be changed to the 'admin'/user configuration directory!
		if ((location != null) && (eclipse != null)) {
			try {
				IPath path = Util.getLocationIPath(location);
				IPath eclipsePath = Util.getLocationIPath(eclipse);
				// Redirection happens only after an unzip and when the configuration area lies
				// outside the install location. The new target is the configuration path minus its
				// last segment: /home/u/.app/configuration becomes /home/u/.app/.
				if (!(eclipsePath.isPrefixOf(path)) && aftUnZip) {
					IPath newTarget = path.removeLastSegments(1);
					newTarget = newTarget.addTrailingSeparator();
					Util.logWarning(String.format("%s is the new (USER) target parameter.%n", newTarget.toString()));
					target = newTarget.toString();
				}

			}
			catch (URISyntaxException e) {
				Util.logWarning(e.getMessage());
				e.printStackTrace();
			}

			File sourceFile = new File(source);
			File targetFile = new File(target);
			File[] copiedFiles = null;

			try {
				copiedFiles = mergeCopy(sourceFile, targetFile, Boolean.valueOf(overwrite), backupStore, lft);
				// Locked files are only copied and mapped after mergeCopy succeeded, because an
				// IOException from mergeCopy returns before reaching here.
				String lockedFilesStorage = LockedFilesTracker.getLockedFilesStorage(params);
				// copy locked files into the new folder, out of the touch agent staging area
				boolean result = lft.copyLockedFiles(originalSource, lockedFilesStorage);
				if (result) {
					Util.logWarning(Messages.InstallAction_lock_files_have_been_copied);
					lft.createLockedFilesMapFile(lockedFilesStorage);
				}
			}
			catch (IOException e) {
				return Util.createErrorMessage(e.getMessage());
			}

			StringBuffer copiedFileNameBuffer = new StringBuffer();
			for (File copiedFile : copiedFiles) {
				copiedFileNameBuffer.append(copiedFile.getAbsolutePath()).append("|");
			}
			// The key uses the "source" parameter, not the resolved source, plus the final target,
			// and cleanupcopy rebuilds the same key. The value lists every copied path, each
			// followed by "|", for example "/t|/t/a|/t/a/f|".
			profile.setInstallableUnitProperty(iu, "copied|" + params.get("source") + "|" + target,
					copiedFileNameBuffer.toString());
			return Status.OK_STATUS;

		}

		Util.logError(String.format("FAIL to compute/validate/re-create target parameter.%n"));
		return Status.CANCEL_STATUS;

	}

	/**
	 * Collects the created directories and files in visiting order, with parents before their
	 * contents, for copy to record.
	 */
	private static File[] mergeCopy(File source, File target, boolean overwrite, IBackupStore backupStore,
			LockedFilesTracker filesTracker) throws IOException {
		List<File> files = new ArrayList<>();
		xcopy(files, source, target, overwrite, backupStore, filesTracker);
		return files.toArray(new File[files.size()]);
	}

	private static void xcopy(List<File> copiedFiles, File sourceFile, File targetFile, boolean overwrite,
			IBackupStore backupStore, LockedFilesTracker filesTracker) throws IOException {
		if (!sourceFile.exists()) {
			throw new IOException(NLS.bind(Messages.InstallAction_source_does_not_exists, sourceFile));
		}

		if (sourceFile.isDirectory()) {
			// A plain file standing where a directory must go is backed up or deleted when
			// overwrite is set; otherwise the copy fails.
			if (targetFile.exists() && targetFile.isFile()) {
				if (overwrite) {
					if (backupStore != null) {
						backupStore.backup(targetFile);
					}
					else {
						safeDelete(targetFile);
					}
				}
				else {
					throw new IOException(NLS.bind(Messages.InstallAction_target_already_exists, targetFile));
				}
			}

			if (!targetFile.exists()) {
				targetFile.mkdirs();
			}
			// The directory is recorded even if it already existed, so cleanupcopy may later
			// remove a pre-existing directory when it ends up empty.
			copiedFiles.add(targetFile);

			File[] children = sourceFile.listFiles();
			if (children == null) {
				throw new IOException(NLS.bind(Messages.InstallAction_error_while_retrieving, sourceFile));
			}
			for (File element : children) {
				xcopy(copiedFiles, element, new File(targetFile, element.getName()), overwrite, backupStore,
						filesTracker);
			}
		}
		else {
			if (targetFile.exists() && !overwrite) {
				throw new IOException(NLS.bind(Messages.InstallAction_target_already_exists, targetFile));
			}

			// The parent is created on demand so a single file can be copied into a directory that
			// does not exist yet.
			if (!targetFile.getParentFile().exists() && !targetFile.getParentFile().mkdirs()) {
				throw new IOException(NLS.bind(Messages.InstallAction_target_could_not_be_created,
						targetFile.getParent()));
			}

			try (FileInputStream fis = new FileInputStream(sourceFile);
					FileOutputStream fos = new FileOutputStream(targetFile)){
				Util.copyStream(fis, true, fos, true);
				// A file is recorded only after a successful copy, so files treated as locked
				// below are not listed for cleanupcopy.
				copiedFiles.add(targetFile);
			}
			catch (IOException e) {
				// This will be flagged if a file is locked (e.g. duplicate copies of files within root dir, not sub dirs)
				try {
					Util.logWarning(String.format("%s was detected as locked. %s, %s %n", sourceFile.getAbsolutePath(),
							filesTracker.getUnzipFolder(), targetFile.getAbsolutePath()));
					try {
						// The tracker key is the source path relative to the unzip folder:
						// removing the folder length plus one separator turns /tmp/u/bin/x.dll
						// with folder /tmp/u into "bin/x.dll".
						filesTracker.markLocked(
								sourceFile.getAbsolutePath()
										.substring(filesTracker.getUnzipFolder().length() + 1),
								targetFile.getAbsolutePath());
					}
					catch (Exception ex) {
						Util.logError(ex.getMessage(), ex);
					}

					// delete the zero-sized location in the touch agent location
					if (targetFile.exists()) {
						delete(targetFile);
					}
				}
				catch (IOException deleteEx) {
					Util.logError(deleteEx.getMessage(), deleteEx);
				}
			}

		}

	}

	/**
	 * Deletes or, when backup is true, backs up what copy recorded. A non-null _target replaces
	 * the "target" parameter. The backup store comes from the parameters or else from the
	 * touchpoint for the profile. A missing record counts as nothing to do and returns OK.
	 */
	public static IStatus cleanupcopy(Map<String, Object> params, boolean backup, String _target) {
		String source = (String) params.get("source");
		if (source == null) {
			return Util.createErrorMessage(
					NLS.bind(Messages.param_not_set, "source", ACTION_CLEANUPCOPY));
		}

		String target = _target == null ? (String) params.get("target") : _target;
		if (target == null) {
			return Util.createErrorMessage(
					NLS.bind(Messages.param_not_set, "target", ACTION_CLEANUPCOPY));
		}

		IBackupStore backupStore = (IBackupStore) params.get("backup");
		if (backupStore == null) {
			backupStore = UnnativeTouchpoint.getBackupStore((IProfile) params.get("profile"));
		}
		IInstallableUnit iu = (IInstallableUnit) params.get("iu");
		IProfile profile = (IProfile) params.get("profile");
		// This key must match the one copy() stored: copy() builds it from the "source" parameter
		// and the final target (possibly redirected), so the same source and target strings must
		// be passed here or nothing is found and OK is returned.
		String copied = profile.getInstallableUnitProperty(iu, "copied|" + source + "|" + target);
		if (copied == null) {
			return Status.OK_STATUS;
		}
		StringTokenizer tokenizer = new StringTokenizer(copied, "|");
		List<File> directories = new ArrayList<>();
		// Paths that no longer exist are skipped. Files are handled right away, while directories
		// are collected for later.
		while (tokenizer.hasMoreTokens()) {
			String fileName = tokenizer.nextToken();
			File file = new File(fileName);
			if (!file.exists()) {
				continue;
			}
			if (file.isDirectory()) {
				// Inserting at the front reverses copy's parent-first order, so for /t, /t/a and
				// /t/a/f the directories become [/t/a, /t] and a child is emptied before its
				// parent is checked.
				directories.add(0, file);
			}
			else {
				if (!backup) {
					Util.safeDelete(file);
				}
				else
					try {
						backupStore.backup(file);
					}
					catch (IOException e) {
						// Returning here leaves the remaining recorded paths unprocessed.
						return Util.createErrorMessage(NLS.bind(Messages.backup_file_failed, file));
					}
			}

		}
		for (File directory : directories) {
			File[] children = directory.listFiles();
			if (children == null) {
				return Util.createErrorMessage(NLS.bind(Messages.Error_list_children_0, directory));
			}
			// Only empty directories are removed, so files added after the copy keep their
			// directory and its ancestors.
			if (children.length == 0) {
				if (!backup) {
					Util.safeDelete(directory);
				}
				else
					try {
						backupStore.backup(directory);
					}
					catch (IOException e) {
						return Util.createErrorMessage(NLS.bind(Messages.backup_file_failed, directory));
					}
			}
		}
		return Status.OK_STATUS;
	}

	/**
	 * Null or text without the token is returned unchanged. If artifact.short.version is missing,
	 * the text is returned as is with a warning. Otherwise every occurrence is replaced, so
	 * "tool_@artifact_short_version" with "1.2.3" becomes "tool_1.2.3".
	 */
	static public String resolveWithVersion(String text, Map<String, Object> aParams) {
		String result = null;
		if ((text != null) && text.contains("@artifact_short_version")) {
			String shortVersion = (String) aParams.get("artifact.short.version");
			if (shortVersion == null) {
				Util.logWarning(Messages.Util_short_version_is_not_resolved);
				result = text;
			}
			else {
				String key = "@artifact_short_version";
				result = text.replaceAll(key, shortVersion);
			}
		}
		else {
			result = text;
		}
		return result;
	}

	/**
	 * Drops the qualifier by cutting at the last dot once three dots are present: "1.2.3.v20"
	 * becomes "1.2.3". A non-OSGi version, or one printed with fewer than three dots such as
	 * "1.2.3", is returned whole with a warning.
	 */
	public static String getVersionStrWoQualifier(Version version) {

		String result = version.toString();

		if (!version.isOSGiCompatible()) {
			Util.logWarning(Messages.Util_short_version_may_be_incorrect);
			return result;
		}

		long count = result.chars().filter(c -> (c == '.')).count();
		if (count < 3) {
			Util.logWarning(Messages.Util_short_version_may_be_incorrect);
			return result;
		}

		int j = result.lastIndexOf('.');
		result = result.substring(0, j);

		return result;
	}
	
	/**
	 * Returns false and logs the exception, for example when the path is missing or is a non-empty
	 * directory, instead of throwing.
	 */
	public static boolean safeDelete(File file) {
		try {
			Files.delete(file.toPath());
			return true;
		}
		catch (IOException e) {
			Util.logError(e.getMessage(), e);
			return false;
		}
	}
}
