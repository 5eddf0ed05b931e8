/*
 * Extracts a zip archive for p2 install actions and records the written paths as a property of the
 * installable unit in the profile. Both public methods read source, target, iu, profile and, when
 * restoreable, a backup store from the parameter map, and resolve @artifact to the artifact
 * location. They then call the private chain: unzip checks that the file exists, unzipFile opens
 * it, unzipStream writes the entries and resolveEntry keeps each entry inside the output
 * directory. unzipCopy may also move target under the configuration area and hands the written
 * files back through a caller list.
 */
package com.ralvelor.s32ds.ext.rcp.p2.core.utils;

import com.ralvelor.s32ds.ext.rcp.p2.internal.core.Messages;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.URISyntaxException;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

import org.eclipse.core.runtime.IPath;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.Platform;
import org.eclipse.core.runtime.Status;
import org.eclipse.equinox.internal.p2.engine.Profile;
import org.eclipse.equinox.internal.p2.touchpoint.natives.IBackupStore;
import org.eclipse.equinox.p2.metadata.IArtifactKey;
import org.eclipse.equinox.p2.metadata.IInstallableUnit;
import org.eclipse.osgi.service.datalocation.Location;
import org.eclipse.osgi.util.NLS;

public class Unzip {
	
	private static final String ACTION_UNZIP = "unzip";
	/**
	 * A non-null targetDir replaces the target parameter. A missing source, target or artifact
	 * location returns an error status before anything is written.
	 */
	public static IStatus unzip(Map<String, Object> parameters, boolean restoreable, String targetDir) {
		String source = (String) parameters.get("source"); //$NON-NLS-1$
		if (source == null)
			return Util.createErrorMessage(NLS.bind(Messages.param_not_set, "source", ACTION_UNZIP)); //$NON-NLS-1$
		// The property key uses this unresolved value, so an @artifact source is recorded as
		// @artifact rather than as its resolved path.
		String originalSource = source;
		
		String target = (targetDir == null)? (String) parameters.get("target"):targetDir; //$NON-NLS-1$
		if (target == null)
			return Util.createErrorMessage(NLS.bind(Messages.param_not_set, "target", ACTION_UNZIP)); //$NON-NLS-1$
		
		IInstallableUnit iu = (IInstallableUnit) parameters.get("iu"); //$NON-NLS-1$
		Profile profile = (Profile) parameters.get("profile"); //$NON-NLS-1$
		
		// Compute source absolute path
		if (source.equals("@artifact")){ //$NON-NLS-1$
			String artifactLocation = (String) parameters.get("artifact.location"); //$NON-NLS-1$
			if (artifactLocation == null) {
				IArtifactKey artifactKey = (IArtifactKey) parameters.get("artifact"); //$NON-NLS-1$
				return Util.createErrorMessage(NLS.bind(Messages.artifact_not_available, artifactKey));				
			}			
			source = artifactLocation;
		}
		
		// Perform unzip and save unzipped file list, so they can be rolled back
		IBackupStore store = restoreable ? (IBackupStore) parameters.get("backup") : null; //$NON-NLS-1$
		// Any exception from extraction or from storing the property, including one from a null
		// profile, ends in an error status.
		try {		
			File[] unzippedFiles = unzip(source, target, store);
			StringBuffer unzippedFileNameBuffer = new StringBuffer();
			
			
			for (File unzippedFile : unzippedFiles) {
				// Each absolute path is followed by a pipe, e.g. two files give /t/a|/t/b| with a
				// trailing separator.
				unzippedFileNameBuffer.append(unzippedFile.getAbsolutePath()).append('|');
			}
			
			// The key has the form unzipped|source|target, e.g. unzipped|@artifact|/opt/x.
			profile.setInstallableUnitProperty(iu, "unzipped|" + originalSource + '|' + target, unzippedFileNameBuffer.toString()); //$NON-NLS-1$
		} catch (Exception e) {
			return new Status(IStatus.ERROR, "com.ralvelor.s32ds.ext.rcp.p2.core", Messages.Unzip_error, e); //$NON-NLS-1$
		}
		return Status.OK_STATUS;
	}
		
	private static File[] unzip(String source, String destination, IBackupStore store) throws IOException {
		File zipFile = new File(source);
		// A missing file is only logged here. Opening it in unzipFile then fails, and the caller
		// gets an error.
		if (!zipFile.exists())
		{
			Util.logError(NLS.bind(Messages.Unzip_the_files_is_not_here, Unzip.class.getName()));
		}
		return unzipFile(zipFile, new File(destination), store);
	}
	
	private static File[] unzipFile(File file, File outputDir, IBackupStore store) throws IOException {
		try (InputStream in = new FileInputStream(file)) {
			return unzipStream(in, outputDir, store);
		} catch (IOException e) {
			// Wraps any read or write failure in a new exception whose message names the archive
			// file.
			throw new IOException(NLS.bind(Messages.Util_Error_Unzipping, file, e.getMessage()));
		}
	}
	
	private static File[] unzipStream(InputStream stream, File outputDir, IBackupStore store) throws IOException {
		try (ZipInputStream in = new ZipInputStream(new BufferedInputStream(stream))) {
			// Need to first read the byte stream to determine whether it's a Zip file format.
			// Otherwise, simply create a NON-zipped file will return true from this stream read.
			ZipEntry ze = in.getNextEntry();
			if (ze == null){
				throw new IOException(Messages.Util_Invalid_Zip_File_Format);
			}
			
			List<File> unzippedFiles = new ArrayList<File>();
			while (ze != null) {
				File outFile = resolveEntry(outputDir, ze.getName());
				// Directory entries are listed too, so the recorded list holds folders as well as
				// files, in archive order.
				unzippedFiles.add(outFile);
				
				// Handle folders
				if (ze.isDirectory()) {
					// mkdirs returns false for a directory that already exists, so the isDirectory
					// check lets an existing folder pass.
					if (!outFile.mkdirs() && !outFile.isDirectory()){
						throw new IOException(Messages.Unzip_create_out_file_error);
					}
				} else {
					// Backup or delete current file
					if (outFile.exists()) {
						// When a store is given, the existing file goes to it so it can be
						// restored later. Otherwise the file is deleted before it is rewritten.
						if (store != null) {
							store.backup(outFile);							
						} else {
							outFile.delete();
						}
					} else {
						// Parent folders are created here because a file entry may come before its
						// folder's entry, or have none.
						outFile.getParentFile().mkdirs();			
					}
					
					// Unzip file
					try (FileOutputStream fos = new FileOutputStream(outFile)) {
						// A file that cannot be opened fails the unzip, so the caller returns an
						// error status.
						Util.copyStream(in, false, fos, true);
					} catch (FileNotFoundException e) {
						throw new IOException(NLS.bind(Messages.Unzip_copy_stream_error, e.getMessage()), e);
					}
					
					// Preserve timestamp
					outFile.setLastModified(ze.getTime());
				}				
				// closeEntry skips any unread bytes of the current entry. Once getNextEntry
				// returns null, the loop ends.
				in.closeEntry();
				ze = in.getNextEntry();
			}
	
			return unzippedFiles.toArray(new File[unzippedFiles.size()]);		
		}
	}
	
	/**
	 * Resolves an entry name against outputDir and rejects any entry whose canonical path leaves
	 * it. With outputDir /t, entry a/b gives /t/a/b and passes, while ../x gives /x and throws.
	 * Comparing against the base plus a separator stops a sibling such as /tx from passing as a
	 * child of /t. A base that already ends in a separator, such as a root, does not get a second
	 * one.
	 */
	private static File resolveEntry(File outputDir, String entryName) throws IOException {
		File outFile = new File(outputDir, entryName);
		String basePath = outputDir.getCanonicalPath();
		String outPath = outFile.getCanonicalPath();
		String basePrefix = basePath.endsWith(File.separator) ? basePath : basePath + File.separator;
		if (!outPath.equals(basePath) && !outPath.startsWith(basePrefix)) {
			throw new IOException(Messages.Util_Invalid_Zip_File_Format);
		}
		return outFile;
	}
	
	
	/**
	 * Unzip files according to parameters like unzip(Map, boolean, String), re-creating the
	 * target inside the configuration area when the install location does not contain it.
	 * @param parameters
	 * @param restoreable
	 * @param filelist is list of return unzipped/copy files to this method
	 * @return
	 */
	public static IStatus unzipCopy(Map<String, Object> parameters, boolean restoreable, List<File> filelist) throws URISyntaxException {
		String source = (String) parameters.get("source"); //$NON-NLS-1$
		if (source == null)
			return Util.createErrorMessage(NLS.bind(Messages.param_not_set, "source", ACTION_UNZIP)); //$NON-NLS-1$
		String originalSource = source;
		
		
		String target =  (String) parameters.get("target"); //$NON-NLS-1$
		if (target == null)
			return Util.createErrorMessage(NLS.bind(Messages.param_not_set, "target", ACTION_UNZIP)); //$NON-NLS-1$
		
		Location location = Platform.getConfigurationLocation();
		Location eclipse = Platform.getInstallLocation();
		
		// Both the configuration and install locations are needed. Otherwise nothing is extracted,
		// and a cancel status is returned at the end.
		if (location != null && eclipse != null)
		{	
			
			try {
				IPath pathTemp = Util.getLocationIPath(location);
				IPath eclipsePath = Util.getLocationIPath(eclipse);
					
				// Configuration area outside the install location: move the target under the configuration parent
				if (! eclipsePath.isPrefixOf(pathTemp))
				{						
					// The target moves from the install tree to the parent folder of the
					// configuration area, with a trailing separator. Backslashes in target are
					// first turned into forward slashes so the text can match the IPath strings.
					// String.replace swaps every occurrence of the install path, not only a
					// leading one.
					pathTemp= pathTemp.removeLastSegments(1);
					pathTemp = pathTemp.addTrailingSeparator();
					
					String firstString = eclipsePath.toString(); 
					String secondString = pathTemp.toString();				
				    
					String recomputed_target = target.replace("\\", "/"); 
					recomputed_target = recomputed_target.replace(firstString, secondString); 
					Util.logWarning(String.format("%s is the new (USER) target parameter.%n", recomputed_target));
					target = recomputed_target;
				}
			} catch (URISyntaxException e) {
				Util.logWarning(e.getMessage());
				e.printStackTrace();
			}
			
			IInstallableUnit iu = (IInstallableUnit) parameters.get("iu"); //$NON-NLS-1$
			Profile profile = (Profile) parameters.get("profile"); //$NON-NLS-1$
			
			// Compute source absolute path
			if (source.equals("@artifact")){ //$NON-NLS-1$
				String artifactLocation = (String) parameters.get("artifact.location"); //$NON-NLS-1$
				if (artifactLocation == null) {
					IArtifactKey artifactKey = (IArtifactKey) parameters.get("artifact"); //$NON-NLS-1$
					return Util.createErrorMessage(NLS.bind(Messages.artifact_not_available, artifactKey));				
				}			
				source = artifactLocation;
			}
			
			// Perform unzip and save unzipped file list, so they can be rolled back
			
			IBackupStore store = restoreable ? (IBackupStore) parameters.get("backup") : null; //$NON-NLS-1$
			try {		
				File[] unzippedFiles = unzip(source, target, store);
				StringBuffer unzippedFileNameBuffer = new StringBuffer();
				
				// Reserves 260 characters per entry. This only sets the starting capacity, and
				// longer paths still fit.
				unzippedFileNameBuffer.ensureCapacity(unzippedFiles.length * 260); // Windows MAX_PATH
				for (File unzippedFile : unzippedFiles) {
					unzippedFileNameBuffer.append(unzippedFile.getAbsolutePath()).append('|');
					// Every written entry, directories included, is added to the caller's list, so
					// that list must accept additions.
					filelist.add(unzippedFile);
				}
				
				// Records the same pipe-separated list as unzip, under a key that starts with
				// copied| instead of unzipped|.
				profile.setInstallableUnitProperty(iu, "copied|" + originalSource + '|' + target, unzippedFileNameBuffer.toString()); //$NON-NLS-1$
			} catch (Exception e) {
				return new Status(IStatus.ERROR, "com.ralvelor.s32ds.ext.rcp.p2.core", Messages.Unzip_error, e); //$NON-NLS-1$
			}
			return Status.OK_STATUS;
		}
		
		// Reached only when the configuration or install location is null.
		Util.logError(String.format("FAIL to compute/validate/re-create target parameter.%n"));
		return Status.CANCEL_STATUS;
	}
}
