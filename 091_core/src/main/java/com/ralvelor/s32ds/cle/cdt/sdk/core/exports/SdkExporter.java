/*
 * Builds an XML document with an sdks root holding the SDK element; for a descriptor-only export
 * that document is the whole output. Otherwise the SDK's resolved location must be an existing
 * folder. The basePath attribute is then dropped and resource paths under the location are made
 * relative. The descriptor is written to a temporary file, and a zip is built from it under the
 * importer's entry name followed by every regular file of the location. Parser-setup and I/O
 * errors come back as an error status instead of an exception.
 */
package com.ralvelor.s32ds.cle.cdt.sdk.core.exports;

import com.ralvelor.s32ds.cle.cdt.sdk.core.imports.SdksImporter;
import com.ralvelor.s32ds.cle.cdt.sdk.core.utils.SdkDescriptorUtils;
import com.ralvelor.s32ds.cle.cdt.sdk.internal.core.SdkCoreActivator;
import com.ralvelor.s32ds.cle.runtime.sdk.registry.SdkDescriptor;
import com.ralvelor.s32ds.cle.runtime.sdk.registry.core.environment.EnvironmentSdkCore;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;
import java.util.stream.Stream;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import javax.xml.parsers.ParserConfigurationException;

import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.Status;
import org.w3c.dom.Document;
import org.w3c.dom.Element;

/**
 * Exports an SDK into the file chosen: only its descriptor, or an archive with the descriptor as
 * sources.xml and the content of the SDK location, which SdksImporter reads back.
 */
public class SdkExporter {

	/**
	 * @param location the file to write
	 */
	public IStatus exportSDK(String location, SdkDescriptor sdk, boolean isExportDescriptorOnly) {
		// The success status is built up front and returned by both export paths.
		IStatus done = new Status(IStatus.OK, SdkCoreActivator.BUNDLE_ID, "SDK " + sdk.getName() + " exported to " + location); //$NON-NLS-1$ //$NON-NLS-2$
		try {
			Document document = SdkDescriptorUtils.newDocumentBuilder().newDocument();
			Element root = document.createElement(SdkDescriptorUtils.SDKS_ELEMENT);
			document.appendChild(root);
			Element sdkElement = SdkDescriptorUtils.appendSdk(document, root, sdk);
			if (isExportDescriptorOnly) {
				SdkDescriptorUtils.writeDocument(document, new File(location));
				return done;
			}
			org.eclipse.core.runtime.IPath sdkLocation = EnvironmentSdkCore.getResolvedSdkPath(sdk.getId());
			// A null location still reaches the message, where it prints as the text null.
			if (sdkLocation == null || !sdkLocation.toFile().isDirectory()) {
				return SdkCoreActivator.getInstance().createError("The SDK location does not exist: " + sdkLocation); //$NON-NLS-1$
			}
			// Absolute and normalized, so the prefix tests in relativize and the entry names in
			// writeZip compare like forms.
			Path base = sdkLocation.toFile().toPath().toAbsolutePath().normalize();
			// Without basePath, SdksImporter places the SDK at its extraction folder when the
			// archive is read back.
			sdkElement.removeAttribute("basePath"); //$NON-NLS-1$
			relativize(sdkElement, base);
			// The temporary descriptor is removed in the finally block even when writing the zip
			// fails.
			File descriptor = File.createTempFile("sdk", ".xml"); //$NON-NLS-1$ //$NON-NLS-2$
			try {
				SdkDescriptorUtils.writeDocument(document, descriptor);
				writeZip(new File(location), descriptor.toPath(), base);
			} finally {
				Files.deleteIfExists(descriptor.toPath());
			}
			return done;
		} catch (ParserConfigurationException | IOException e) {
			return SdkCoreActivator.getInstance().createError("Unable to export SDK " + sdk.getName(), e); //$NON-NLS-1$
		}
	}

	/**
	 * Resource paths inside the SDK location become relative to it.
	 */
	private static void relativize(Element element, Path base) {
		for (String attribute : List.of("path", "fromPath")) { //$NON-NLS-1$ //$NON-NLS-2$
			String value = element.getAttribute(attribute);
			// Only absolute paths under the base change: with base /sdk, /sdk/src/a.c becomes
			// src/a.c, while /other/a.c stays absolute. Backslashes become slashes so the stored
			// form does not depend on the platform.
			if (!value.isEmpty() && new File(value).isAbsolute()) {
				Path path = new File(value).toPath().toAbsolutePath().normalize();
				if (path.startsWith(base)) {
					element.setAttribute(attribute, base.relativize(path).toString().replace('\\', '/'));
				}
			}
		}
		// Recursion reaches resource elements nested at any depth below the SDK element.
		for (org.w3c.dom.Node n = element.getFirstChild(); n != null; n = n.getNextSibling()) {
			if (n instanceof Element child) {
				relativize(child, base);
			}
		}
	}

	private static void writeZip(File zipFile, Path descriptor, Path base) throws IOException {
		try (OutputStream out = Files.newOutputStream(zipFile.toPath()); ZipOutputStream zip = new ZipOutputStream(out);
				Stream<Path> files = Files.walk(base)) {
			// The descriptor is always the first entry, written from the temporary file.
			zip.putNextEntry(new ZipEntry(SdksImporter.DESCRIPTOR_ENTRY));
			Files.copy(descriptor, zip);
			zip.closeEntry();
			// The cast turns the stream into an Iterable so the loop body can throw the
			// IOException of Files.copy, which a lambda could not.
			for (Path file : (Iterable<Path>) files.filter(Files::isRegularFile)::iterator) {
				String name = base.relativize(file).toString().replace('\\', '/');
				// A file with the descriptor's name at the location root is skipped; its entry is
				// already taken, and ZipOutputStream rejects a duplicate entry name.
				if (SdksImporter.DESCRIPTOR_ENTRY.equals(name)) {
					continue;
				}
				zip.putNextEntry(new ZipEntry(name));
				Files.copy(file, zip);
				zip.closeEntry();
			}
		}
	}
}
