package com.ralvelor.s32ds.ext.rcp.p2.core;

import com.ralvelor.s32ds.ext.rcp.p2.core.utils.Util;
import com.ralvelor.s32ds.ext.rcp.p2.internal.core.Messages;
import com.ralvelor.s32ds.ext.rcp.p2.internal.core.P2CoreActivator;

import java.io.File;
import java.io.FileOutputStream;
import java.io.FileWriter;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.nio.file.StandardCopyOption;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Properties;
import java.util.Set;

import org.eclipse.equinox.p2.metadata.IArtifactKey;
import org.eclipse.equinox.p2.metadata.IInstallableUnit;
import org.eclipse.osgi.util.NLS;

/**
 * This class tracks the files that were not replaced during an upgrade since in
 * Windows a process can not change a file if it is used.
 * 
 *
 */
@SuppressWarnings("restriction")
public class LockedFilesTracker {
	/**
	 * Used prefix to avoid class name clash.
	 */
	public static final String DS_PREFIX = "s32ds_"; //$NON-NLS-1$

	/**
	 * Folder name under the bundle data area; each subfolder in it is one group of locked files.
	 */
	private static final String LOCKED_FILES_MAP_DIR = DS_PREFIX + "locked"; //$NON-NLS-1$
	
	/**
	 * Map of locked files.
	 * <br><br>
	 * Key: relative path in destination file system to the locked file.
	 * Value: absolute path in the installer files of the locked file. 
	 */
	private final Map<String, String> lockedFiles;
	/**
	 * Must be set through setUnzipFolder before copyLockedFiles, otherwise every source path
	 * starts with "null".
	 */
	private String unzipFolder;
	private final static String LOCKED_FILES_MAP_FILE = DS_PREFIX + "locked_map.lck"; //$NON-NLS-1$
	
	/**
	 * Destination paths that could not be deleted during the last recopyLockedFiles run; static,
	 * so it is shared by all callers.
	 */
	private static Collection<Object> externalLockedFiles = new ArrayList<>();

	public static void recopyLockedFiles() {
		// Reset so the collection reflects only this run.
		externalLockedFiles.clear();
		List<LockedFiles> lockedFilesMapFiles = retrieveLockedFilesMapFiles();
		for (LockedFiles lockedFiles : lockedFilesMapFiles) {
			Util.logWarning(new StringBuilder(NLS.bind(Messages.LockedFilesTracker_resume_copying, lockedFiles.getFiles().size())).append(lockedFiles.getGroupPath().getName()).toString());
			doCopyLockedFiles(lockedFiles);
		}
	}

	/**
	 * Each subfolder that holds a map file yields one group; plain files and folders without a map
	 * are ignored, and an unreadable map is logged and skipped.
	 */
	private static List<LockedFiles> retrieveLockedFilesMapFiles() {
		List<LockedFiles> result = new LinkedList<>();
		File root = getLockedFilesStorage();
		String[] children = root.list();
		// list() returns null when the storage folder does not exist, which means there are no
		// groups.
		if ((children == null) || (children.length == 0)) {
			return result;
		}
		for (String child : children) {
			File childFile = new File(root, child);
			if (!childFile.isDirectory()) {
				continue;
			}
			File lockedMap = new File(childFile, LOCKED_FILES_MAP_FILE);
			if (!lockedMap.exists()) {
				continue;
			}
			try {
				result.add(LockedFiles.create(childFile, lockedMap));
			} catch (IOException e) {
				Util.logError(NLS.bind(Messages.LockedFilesTracker_cannot_find_locked_file_map, lockedMap), e);
			}
		}
		return result;
	}

	/**
	 * Copies each file of a group to its destination, removing entries as they succeed, and
	 * deletes the group folder once none remain.
	 */
	private static void doCopyLockedFiles(LockedFiles lockedFiles) {
		try {
			// Iterates over a copy because entries are removed from the live map inside the loop.
			for (Map.Entry<String, String> entry : new HashMap<>(lockedFiles.getFiles()).entrySet()) {
				String relPath = entry.getKey();
				String dstAbsPath = entry.getValue();
				File srcFile = new File (lockedFiles.getGroupPath(), relPath);
				if (!srcFile.exists()) {
					Util.logError(NLS.bind(Messages.LockedFilesTracker_invalid_file_path, srcFile));
					continue;
				}
				Util.logWarning(NLS.bind(Messages.LockedFilesTracker_copying_to, srcFile, dstAbsPath));
				File destFile = new File(dstAbsPath);
				if (destFile.exists()){
					// A destination still in use cannot be deleted; its entry stays in the map and
					// the path is reported through getExternalLockedFiles.
					if (!Util.safeDelete(destFile)) {
						externalLockedFiles.add(dstAbsPath);
						String msg = NLS.bind(Messages.LockedFilesTracker_cannot_delete_existing_file, dstAbsPath);
						Util.logError(msg);
						continue;
					}			
				}
				try {
					destFile.createNewFile();
				} catch (IOException e) {
					Util.logError(e.getMessage(), e);
					continue;
				}
				// An IOException here ends the whole loop and goes to the catch that rewrites the
				// map.
				Files.copy(Paths.get(srcFile.getAbsolutePath()), Paths.get(destFile.getAbsolutePath()), StandardCopyOption.REPLACE_EXISTING);
				// Removed only after a successful copy, so a rewritten map lists just the files
				// still pending.
				lockedFiles.getFiles().remove(relPath);
				if (!Util.safeDelete(srcFile)) {
					Util.logWarning(NLS.bind(Messages.LockedFilesTracker_cannot_delete_source_file, srcFile));
				}
			}
			if (lockedFiles.getFiles().isEmpty()) {
				deleteFolder(lockedFiles.getGroupPath());
			} else {
				try (FileWriter fw = new FileWriter(new File(lockedFiles.getGroupPath(), LOCKED_FILES_MAP_FILE))) {
					lockedFiles.store(fw);
				}
			}
		} catch (IOException e) {
			Util.logError(Messages.LockedFilesTracker_errors_while_copying_locked_files, e);
			// Overwrites the group map with the entries left, so a later recopyLockedFiles resumes
			// from there.
			try (FileWriter fw = new FileWriter(new File(lockedFiles.getGroupPath(), LOCKED_FILES_MAP_FILE))) {
				lockedFiles.store(fw);
			} catch (IOException e1) {
				Util.logError(Messages.LockedFilesTracker_could_not_update_locked_files, e1);
			}
		}
		
	}

	public static Collection<Object> getExternalLockedFiles() {
		return externalLockedFiles;
	}
	
	/**
	 * Constructs a new object of this class with an empty locked files map.
	 */
	public LockedFilesTracker() {
		lockedFiles = new HashMap<>();
	}

	/**
	 * @return the files that were not copies due to incompatible locks
	 */
	public Map<String, String> getLockedFiles() {
		return lockedFiles;
	}

	/**
	 * This method can be used to indicate if a file is locked.
	 * @param destFileName 
	 * @param srcFileName 
	 */
	public void markLocked(String destFileName, String srcFileName) {
		lockedFiles.put(destFileName, srcFileName);
	}

	/**
	 * Returns <code>true</code> if this object has locked files.
	 * @return True or false
	 */
	public boolean hasLockedFiles() {
		return !lockedFiles.isEmpty();
	}

	/**
	 * @param parameters
	 * @return Return the absolute path of the locked file storage folder.
	 */
	public static String  getLockedFilesStorage(Map<String, Object> parameters) {
		File result = getLockedFilesStorage();
		// The group folder is named "<id>_<version>", e.g. id "a.b" with version 1.0.0 gives
		// "a.b_1.0.0". Without an artifact key, the root storage folder itself is returned.
		IArtifactKey artifactKey = (IArtifactKey) parameters.get(Constants.PARM_ARTIFACT);
		if (artifactKey != null) {
			result = new File(result,new StringBuilder(artifactKey.getId()).append("_").append(artifactKey.getVersion()).toString()); //$NON-NLS-1$
		} else {
			// Requires an "iu" parameter whenever the artifact key is missing.
			Util.logError(NLS.bind(Messages.LockedFilesTracker_has_no_artifact_key, ((IInstallableUnit)parameters.get("iu")).getId())); //$NON-NLS-1$
		}
		
		return result.getAbsolutePath();
	}

	/**
	 * @return the folder used for locked files storage.
	 */
	public static File getLockedFilesStorage() {
		return P2CoreActivator.getContext().getBundle().getDataFile(LOCKED_FILES_MAP_DIR);
	}
	
	/**
	 * Recursive delete; children go first because a folder that still has content cannot be
	 * deleted.
	 */
	private static void deleteFolder(File directory) {
		if (directory.isDirectory()) {
			File[] files = directory.listFiles();
			if (files != null) {
		    	for (File file : files) {
		    		deleteFolder(new File(directory, file.getName()));
		    	}
			}
	    	if (!Util.safeDelete(directory)) {
	    		Util.logWarning(String.format("Cannot delete %s%n", directory)); //$NON-NLS-1$
	    	}
		} else {
	    	if (!Util.safeDelete(directory)) {
	    		Util.logWarning(String.format("Cannot delete %s%n", directory)); //$NON-NLS-1$
	    	}
		}
	}

	/**
	 * Writes the locked files map into destFolder, replacing any older map there; does nothing
	 * when no file is locked.
	 */
	public void createLockedFilesMapFile(String destFolder) {
		if (!hasLockedFiles()) {
			return;
		}
		if (!createDestinationFolder(destFolder)) {
			return;
		}
		String destAbsPath = destFolder + File.separator + LOCKED_FILES_MAP_FILE;
		try {
			File lf = new File(destAbsPath);
			if (lf.exists()) {
				Files.delete(lf.toPath());
			}
			lf.createNewFile();
			// write the locked files map
			try (FileOutputStream fos = new FileOutputStream(lf)) {
				Properties lockedFilesToBeInstalled = new Properties();
				lockedFilesToBeInstalled.putAll(lockedFiles);
				lockedFilesToBeInstalled.store(fos, Messages.LockedFilesTracker_locked_liles_map_info);
			}
		} catch (IOException ioe) {
			Util.createErrorMessage(ioe.getMessage());
		}
	}

	private static boolean createDestinationFolder(String destFolder) {
		File destFolderFile = new File(destFolder);
		if (!destFolderFile.exists()) {
			if (!destFolderFile.mkdirs()) {
				// destination folders cannot be created
				Util.logError(Messages.ElnerixInstall_CreateLockedFilesFolderFailure);
				return false;
			}
		}
		return true;
	}
	
	/**
	 * Copies each locked file from the unzip folder into destFolder under the same relative path.
	 * Returns false when nothing is locked and stops with false at the first missing source or
	 * failed copy.
	 */
	public boolean copyLockedFiles(String srcFolder, String destFolder) {
		// check if there are locked files
		if (!hasLockedFiles()) {
			return false;
		}
		// create the destination folder if necessary
		if (!createDestinationFolder(destFolder)) {
			return false;
		}
		// copy every locked file to the install folder from the unzipped folder
		Set<Map.Entry<String, String>> entrySet = lockedFiles.entrySet();
		for (Map.Entry<String, String> entry : entrySet) {
			String relPath = entry.getKey();
			// Only the key is used here; the source is rebuilt as unzipFolder plus the relative
			// path.
			String srcAbsPath = unzipFolder + File.separator + relPath;
			File srcFile = new File(srcAbsPath);
			if (!srcFile.exists()) {
				// the locked file does not exists in the extracted folder
				Util.logError(Messages.ElnerixInstall_InvalidFilePath);
				return false;
			}
			String destAbsPath = destFolder + File.separator + relPath;
			File destFile = new File(destAbsPath);
			// create directories if necessary
			createDestinationFolder(destFile.getParent());
			// delete the existing file
			if (destFile.exists()) {
				Util.safeDelete(destFile);
			}
			try {
				destFile.createNewFile();
			} catch (IOException e) {
				Util.logError(Messages.ElnerixInstall_CreateDestFileFailure);
				return false;
			}
			// copy file
			try {
				Util.copyFile(srcFile, destFile);
			} catch (IOException e) {
				Util.logError(Messages.ElnerixInstall_CopyLockedFileFailure);
				return false;
			}
		}
		return true;
	}

	/**
	 * Sets the unzip folder to the given value.
	 * @param unzipFolder The folder to set
	 */
	public void setUnzipFolder(String unzipFolder) {
		this.unzipFolder = unzipFolder;
	}

	/**
	 * Returns a string representing the path to the unzip folder.
	 * @return The unzipped folder
	 */
	public String getUnzipFolder() {
		return unzipFolder;
	}
}
