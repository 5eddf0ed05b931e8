package com.ralvelor.s32ds.cle.cdt.sdk.core.imports;

import com.ralvelor.s32ds.cle.cdt.sdk.core.load.ImportedSdkLoader;
import com.ralvelor.s32ds.cle.cdt.sdk.core.load.LoadSdkException;
import com.ralvelor.s32ds.cle.cdt.sdk.core.load.parsers.ParsedSdk;
import com.ralvelor.s32ds.cle.cdt.sdk.core.load.parsers.SdkDescriptorParser;
import com.ralvelor.s32ds.cle.cdt.sdk.core.utils.SdkDescriptorUtils;
import com.ralvelor.s32ds.cle.cdt.sdk.internal.core.SdkCoreActivator;
import com.ralvelor.s32ds.cle.runtime.sdk.registry.SdkDescriptor;
import com.ralvelor.s32ds.cle.runtime.sdk.registry.SdkType;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.StandardCopyOption;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Enumeration;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;

import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.core.runtime.SubMonitor;
import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

/**
 * Imports SDKs from a zip archive: the archive holds the descriptor sources.xml at its root and the
 * SDK content beside it. The archive is extracted into a folder, which becomes the location of the
 * SDKs whose descriptor gives no (or a relative) base path.
 */
public class SdksImporter {

	public static final String DESCRIPTOR_ENTRY = "sources.xml"; //$NON-NLS-1$

	/**
	 * @return true when the folder exists and can be written, or can be created
	 */
	public boolean isValidDestinationPath(String path) {
		if (path == null || path.trim().isEmpty()) {
			return false;
		}
		File folder = new File(path);
		if (folder.exists()) {
			return folder.isDirectory() && folder.canWrite();
		}
		File parent = folder.getAbsoluteFile().getParentFile();
		while (parent != null && !parent.exists()) {
			parent = parent.getParentFile();
		}
		return parent != null && parent.canWrite();
	}

	public Map<String, SdkDescriptor> loadSdkHeaders(String archivePath, String extractionFolder) {
		return loadSdkHeaders(archivePath, extractionFolder, null);
	}

	/**
	 * Extracts the archive into the folder and reads the SDK headers of its descriptor.
	 *
	 * @return the SDKs of the archive by id; empty when the archive cannot be read
	 */
	public Map<String, SdkDescriptor> loadSdkHeaders(String archivePath, String extractionFolder, IProgressMonitor monitor) {
		Map<String, SdkDescriptor> headers = new LinkedHashMap<>();
		try {
			extract(archivePath, extractionFolder, monitor);
			for (ParsedSdk parsed : parse(extractionFolder, Map.of())) {
				headers.put(parsed.getSdk().getId(), parsed.getSdk());
			}
		} catch (IOException | LoadSdkException e) {
			SdkCoreActivator.getInstance().logError("Unable to read SDK archive " + archivePath, e); //$NON-NLS-1$
		}
		return headers;
	}

	/**
	 * Imports the chosen SDKs of the archive (extracting it when not done yet), with the attributes
	 * (name, version, basePath) given for each, and saves them as imported SDKs.
	 *
	 * @param importingSdks the attributes to use by id of the SDK in the archive
	 * @return the imported SDKs
	 */
	public Collection<SdkDescriptor> performImport(Map<String, Map<String, String>> importingSdks, String archivePath,
			String extractionFolder, IProgressMonitor monitor) {
		SubMonitor subMonitor = SubMonitor.convert(monitor, 2);
		List<SdkDescriptor> imported = new ArrayList<>();
		try {
			if (!new File(extractionFolder, DESCRIPTOR_ENTRY).isFile()) {
				extract(archivePath, extractionFolder, subMonitor.split(1));
			}
			for (ParsedSdk parsed : parse(extractionFolder, importingSdks)) {
				parsed.register();
				imported.add(parsed.getSdk());
			}
			ImportedSdkLoader.updatePersistedImportedSdks();
		} catch (IOException | LoadSdkException e) {
			SdkCoreActivator.getInstance().logError("Unable to import SDKs from " + archivePath, e); //$NON-NLS-1$
		}
		subMonitor.done();
		return imported;
	}

	/**
	 * Reads the extracted descriptor; with a non-empty choice only the chosen SDKs, with their new
	 * attributes.
	 */
	private static List<ParsedSdk> parse(String extractionFolder, Map<String, Map<String, String>> chosen)
			throws IOException, LoadSdkException {
		File descriptor = new File(extractionFolder, DESCRIPTOR_ENTRY);
		Document document;
		try (InputStream in = Files.newInputStream(descriptor.toPath())) {
			document = SdkDescriptorUtils.readDocument(in);
		}
		List<ParsedSdk> result = new ArrayList<>();
		NodeList sdks = document.getElementsByTagName(SdkDescriptorParser.SDK_ELEMENT);
		SdkDescriptorParser parser = new SdkDescriptorParser();
		for (int i = 0; i < sdks.getLength(); i++) {
			Element sdk = (Element) sdks.item(i);
			String id = com.ralvelor.s32ds.cle.runtime.sdk.internal.registry.core.SdkDescriptorUtils.makeId(sdk);
			if (!chosen.isEmpty() && !chosen.containsKey(id)) {
				continue;
			}
			chosen.getOrDefault(id, Map.of()).forEach((attribute, value) -> {
				if (value != null) {
					sdk.setAttribute(attribute, value);
				}
			});
			String basePath = sdk.getAttribute("basePath"); //$NON-NLS-1$
			if (basePath.isEmpty() || !new File(basePath).isAbsolute() && !basePath.startsWith("${")) { //$NON-NLS-1$
				sdk.setAttribute("basePath", new File(extractionFolder, basePath).getAbsolutePath()); //$NON-NLS-1$
			}
			result.add(parser.parseSdk(sdk, SdkType.IMPORTED, descriptor.getAbsolutePath()));
		}
		return result;
	}

	private static void extract(String archivePath, String folder, IProgressMonitor monitor) throws IOException {
		Path target = new File(folder).toPath().toAbsolutePath().normalize();
		Files.createDirectories(target);
		try (ZipFile zip = new ZipFile(archivePath)) {
			SubMonitor subMonitor = SubMonitor.convert(monitor, zip.size());
			for (Enumeration<? extends ZipEntry> entries = zip.entries(); entries.hasMoreElements();) {
				ZipEntry entry = entries.nextElement();
				Path out = target.resolve(entry.getName()).normalize();
				if (!out.startsWith(target)) {
					throw new IOException("Archive entry outside the target folder: " + entry.getName()); //$NON-NLS-1$
				}
				if (entry.isDirectory()) {
					Files.createDirectories(out);
				} else {
					Files.createDirectories(out.getParent());
					try (InputStream in = zip.getInputStream(entry)) {
						Files.copy(in, out, StandardCopyOption.REPLACE_EXISTING);
					}
				}
				subMonitor.worked(1);
			}
		}
	}
}
