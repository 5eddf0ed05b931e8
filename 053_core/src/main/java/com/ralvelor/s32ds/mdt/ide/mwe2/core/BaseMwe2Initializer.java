package com.ralvelor.s32ds.mdt.ide.mwe2.core;

import java.io.File;
import java.io.IOException;
import java.net.URISyntaxException;
import java.net.URL;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.nio.file.StandardCopyOption;

import org.eclipse.core.runtime.CoreException;
import org.eclipse.core.runtime.FileLocator;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.Platform;
import org.eclipse.core.runtime.Status;
import org.eclipse.core.runtime.URIUtil;
import org.osgi.framework.Bundle;

public class BaseMwe2Initializer implements Mwe2Initializer {
	private final static String DEFAULT_STR = "" ; //$NON-NLS-1$

	protected String mwe2File = DEFAULT_STR;
	protected String bundleId = DEFAULT_STR;
	protected String nsUriToCheck = DEFAULT_STR;
	
	@Override
	public void saveConfiguration(String nsUri, String dstDirPath) throws CoreException {
		Path dstDir = Paths.get(dstDirPath);
		if (!Files.isDirectory(dstDir)) {
            throw new CoreException(
                    new Status(IStatus.ERROR, bundleId, Messages.BaseMwe2Intializer_destination_path_should_be_directory));
		}
		if (!Files.isWritable(dstDir)) {
			throw new CoreException(
                    new Status(IStatus.ERROR, bundleId, Messages.BaseMwe2Intializer_destination_path_should_be_writable));
		}
		// Only an exact match with nsUriToCheck is accepted. All three checks run before any copy,
		// so a rejected call writes nothing.
		if ((nsUri == null) || nsUri.isEmpty() || !nsUri.equals(nsUriToCheck)) {
			throw new CoreException(
                    new Status(IStatus.ERROR, bundleId, Messages.BaseMwe2Intializer_unsupported_ns_uri));
		}
		extractTemplate(dstDirPath);
	}
	
	// Copies the template from the bundle's "resources" folder into the destination directory
	private void extractTemplate(String dstDirPath) throws CoreException {
		String fileSeparator = String.valueOf(File.separator);
		// The leading separator builds the destination path, so the copy keeps the template's
		// name. The bundle entry path always uses "/": "Gen.mwe2" gives "resources/Gen.mwe2" and
		// dstDirPath + separator + "Gen.mwe2".
		String srcFile = new StringBuilder(fileSeparator).append(this.mwe2File).toString();
		Bundle bundle = Platform.getBundle(bundleId);
		URL mwe2FileUrl = bundle.getEntry(new StringBuilder("resources/").append(this.mwe2File).toString());//$NON-NLS-1$
		File mwe2File = null;
		try {
			// toFileURL turns the bundle entry URL into a local file URL (extracting it from a jarred
			// bundle), which File needs. I/O and URI errors surface as one CoreException.
			mwe2File = new File(URIUtil.toURI(FileLocator.toFileURL(mwe2FileUrl)));
			putConfig(mwe2File.getAbsolutePath(), new StringBuilder(dstDirPath).append(srcFile).toString());
		} catch (IOException | URISyntaxException ex) {
            throw new CoreException(new Status(IStatus.ERROR, bundleId,
                        Messages.BaseMwe2Intializer_error_while_saving_configuration, ex));
		}
	}
	
	private void putConfig(final String absolutePath, final String absoluteLocation) throws IOException {
		final Path sourcePath = Paths.get(absolutePath);
		final Path destination = Paths.get(absoluteLocation);
		// An existing file of the same name is overwritten.
		Files.copy(sourcePath, destination, StandardCopyOption.REPLACE_EXISTING);
	}
}
