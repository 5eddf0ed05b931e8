/*
 * Registers SDKs parsed from descriptor files outside the workspace and keeps two static
 * collections across calls: descriptor path by SDK id, and the ids loaded by the user. Loading,
 * reloading and startup restore share one parse of a descriptor file. Loading records each
 * registered SDK and, when asked to persist, rewrites the state file with ids grouped by
 * descriptor path. At start, loadPersistedExternalSdks reads that file back and loads only the
 * listed ids of each descriptor, without persisting again. Parse and I/O failures are logged or
 * reported, and the loaders return what was registered so far.
 */
package com.ralvelor.s32ds.cle.cdt.sdk.core.load;

import com.ralvelor.s32ds.cle.cdt.sdk.core.attach.SdkAttachDataHolder;
import com.ralvelor.s32ds.cle.cdt.sdk.core.attach.SdkAttachProcessor;
import com.ralvelor.s32ds.cle.cdt.sdk.core.attach.checkers.SdkAttachConflictingProjectFilesCheckHandler;
import com.ralvelor.s32ds.cle.cdt.sdk.core.load.parsers.ParsedSdk;
import com.ralvelor.s32ds.cle.cdt.sdk.core.load.parsers.SdkDescriptorParser;
import com.ralvelor.s32ds.cle.cdt.sdk.core.utils.SdkDescriptorUtils;
import com.ralvelor.s32ds.cle.cdt.sdk.internal.core.SdkCoreActivator;
import com.ralvelor.s32ds.cle.runtime.sdk.registry.SdkDescriptor;
import com.ralvelor.s32ds.cle.runtime.sdk.registry.SdkType;
import com.ralvelor.s32ds.cle.runtime.sdk.registry.core.SdkDescriptors;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.stream.Collectors;

import javax.xml.parsers.ParserConfigurationException;

import org.eclipse.core.resources.IProject;
import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.core.runtime.SubMonitor;
import org.w3c.dom.Document;
import org.w3c.dom.Element;

/**
 * External SDKs are read from descriptor files outside the workspace. The descriptor file of each
 * loaded SDK is remembered (file externalSdks.xml in the state folder) and read again on start.
 */
public class ExternalSdkLoader {

	public static final String FILE_NAME = "externalSdks.xml"; //$NON-NLS-1$

	/**
	 * Descriptor path by SDK id; updatePersistedExternalSdks prunes ids whose SDK is no longer
	 * registered as external.
	 */
	private static final Map<String, String> SDK_DESCRIPTORS = new ConcurrentHashMap<>();
	/**
	 * Ids registered with isLoadedByUser; these set the loadedByUser flag saved for each
	 * descriptor file.
	 */
	private static final Set<String> LOADED_BY_USER = ConcurrentHashMap.newKeySet();

	private ExternalSdkLoader() {
	}

	/**
	 * @return the descriptor file path of every loaded external SDK, by SDK id
	 */
	public static Map<String, String> getSdksDescriptors() {
		// A copy, so callers get a snapshot and cannot change the map.
		return new LinkedHashMap<>(SDK_DESCRIPTORS);
	}

	/**
	 * Loads every SDK of the descriptor file.
	 */
	public static Collection<SdkDescriptor> loadSdkFromDescriptorFile(String filePath, boolean isLoadedByUser,
			boolean persist, IProgressMonitor monitor) {
		return loadSdkFromDescriptorFile(filePath, null, isLoadedByUser, persist, monitor);
	}

	/**
	 * Loads the SDKs of the descriptor file that are among the chosen ones (all when null).
	 */
	public static Collection<SdkDescriptor> loadSdkFromDescriptorFile(String filePath,
			Collection<SdkDescriptor> chosenSdks, boolean isLoadedByUser, boolean persist, IProgressMonitor monitor) {
		SubMonitor subMonitor = SubMonitor.convert(monitor, 1);
		List<SdkDescriptor> loaded = new ArrayList<>();
		// A null choice loads every SDK of the file, while an empty collection loads none.
		Set<String> chosenIds = chosenSdks == null ? null
				: chosenSdks.stream().map(SdkDescriptor::getId).collect(Collectors.toSet());
		try {
			for (ParsedSdk parsed : parse(filePath)) {
				// Choices match by id, so descriptors from an earlier parse of the same file
				// select their fresh counterparts.
				if (chosenIds != null && !chosenIds.contains(parsed.getSdk().getId())) {
					continue;
				}
				parsed.getSdk().setLoadedByUser(isLoadedByUser);
				parsed.register();
				// Loading the same id again overwrites its path, so the last file loaded wins.
				SDK_DESCRIPTORS.put(parsed.getSdk().getId(), filePath);
				if (isLoadedByUser) {
					LOADED_BY_USER.add(parsed.getSdk().getId());
				}
				loaded.add(parsed.getSdk());
			}
		} catch (IOException | LoadSdkException e) {
			// A failure partway through keeps the SDKs already registered from this file; they are
			// returned, and still persisted when persist is true.
			SdkCoreActivator.getInstance().logError("Unable to load SDKs from " + filePath, e); //$NON-NLS-1$
		}
		if (persist) {
			updatePersistedExternalSdks();
		}
		subMonitor.done();
		return loaded;
	}

	private static List<ParsedSdk> parse(String filePath) throws IOException, LoadSdkException {
		try (InputStream in = Files.newInputStream(new File(filePath).toPath())) {
			return new SdkDescriptorParser().parse(SdkDescriptorUtils.readDocument(in), SdkType.EXTERNAL, filePath);
		}
	}

	/**
	 * Reads the SDK again from its descriptor file and attaches the new content to the projects the
	 * SDK is attached to.
	 */
	public static void reloadSdkFromDescriptorFile(SdkDescriptor sdk, String filePath, boolean isLoadedByUser,
			SdkAttachConflictingProjectFilesCheckHandler handler) {
		// The projects are read before the new descriptor is registered, so they are those the SDK
		// was attached to before the reload.
		Collection<IProject> projects = SdkAttachDataHolder.getProjectsSdkAttachedTo(sdk);
		try {
			for (ParsedSdk parsed : parse(filePath)) {
				// Only the entry with the same id is registered again; if the file no longer holds
				// it, nothing changes and nothing is logged.
				if (parsed.getSdk().getId().equals(sdk.getId())) {
					parsed.getSdk().setLoadedByUser(isLoadedByUser);
					parsed.register();
					SDK_DESCRIPTORS.put(sdk.getId(), filePath);
					for (IProject project : projects) {
						SdkAttachProcessor.reAttachSdkToProject(parsed.getSdk(), project, handler);
					}
				}
			}
		} catch (IOException | LoadSdkException e) {
			SdkCoreActivator.getInstance().logError("Unable to reload SDK from " + filePath, e); //$NON-NLS-1$
		}
	}

	public static void loadPersistedExternalSdks() {
		// Without a state file nothing was persisted, so there is nothing to restore.
		File file = SdkStore.stateFile(FILE_NAME);
		if (!file.isFile()) {
			return;
		}
		try (InputStream in = Files.newInputStream(file.toPath())) {
			Document document = SdkDescriptorUtils.readDocument(in);
			org.w3c.dom.NodeList list = document.getDocumentElement().getElementsByTagName("descriptor"); //$NON-NLS-1$
			for (int i = 0; i < list.getLength(); i++) {
				Element e = (Element) list.item(i);
				// The ids come from the comma-joined list written by updatePersistedExternalSdks;
				// when the split list is empty, every SDK of the file is chosen.
				List<String> ids = SdkDescriptorParser.split(e.getAttribute("sdkIds")); //$NON-NLS-1$
				String path = e.getAttribute("path"); //$NON-NLS-1$
				boolean byUser = Boolean.parseBoolean(e.getAttribute("loadedByUser")); //$NON-NLS-1$
				List<ParsedSdk> parsed;
				// Each file is parsed here to turn ids into descriptors, then again inside
				// loadSdkFromDescriptorFile; a failing file is reported and skipped so the
				// remaining files still load.
				try {
					parsed = parse(path);
				} catch (IOException | LoadSdkException ex) {
					SdkStore.problem("Unable to load external SDKs from " + path + ": " + ex.getMessage(), ex); //$NON-NLS-1$ //$NON-NLS-2$
					continue;
				}
				List<SdkDescriptor> chosen = parsed.stream().map(p -> (SdkDescriptor) p.getSdk())
						.filter(sdk -> ids.isEmpty() || ids.contains(sdk.getId())).collect(Collectors.toList());
				// persist is false so restoring does not rewrite the state file while it is being
				// read.
				loadSdkFromDescriptorFile(path, chosen, byUser, false, null);
			}
		} catch (IOException e) {
			SdkStore.problem("Unable to load external SDKs: " + e.getMessage(), e); //$NON-NLS-1$
		}
	}

	/**
	 * Saves the descriptor files of the external SDKs still registered; forgets the others.
	 */
	public static void updatePersistedExternalSdks() {
		// Pruning changes the map itself, so ids of removed or no-longer-external SDKs are
		// forgotten before grouping.
		SDK_DESCRIPTORS.keySet().removeIf(id -> {
			SdkDescriptor sdk = SdkDescriptors.getSdkDescriptor(id);
			return sdk == null || SdkType.EXTERNAL != sdk.getType();
		});
		Map<String, List<String>> byFile = new LinkedHashMap<>();
		// Example: ids a and b from /x/s.xml and c from /y/t.xml give two descriptor elements,
		// with sdkIds "a,b" and "c".
		SDK_DESCRIPTORS.forEach((id, path) -> byFile.computeIfAbsent(path, p -> new ArrayList<>()).add(id));
		try {
			Document document = SdkDescriptorUtils.newDocumentBuilder().newDocument();
			Element root = document.createElement("externalSdks"); //$NON-NLS-1$
			document.appendChild(root);
			byFile.forEach((path, ids) -> {
				Element e = document.createElement("descriptor"); //$NON-NLS-1$
				e.setAttribute("path", path); //$NON-NLS-1$
				e.setAttribute("sdkIds", String.join(",", ids)); //$NON-NLS-1$ //$NON-NLS-2$
				// The flag is per file: it is true when any of its ids was loaded by the user, so
				// on restore every chosen SDK of that file gets the same flag.
				e.setAttribute("loadedByUser", Boolean.toString(ids.stream().anyMatch(LOADED_BY_USER::contains))); //$NON-NLS-1$
				root.appendChild(e);
			});
			// The whole state file is rewritten each time; on failure the error is logged and the
			// in-memory maps stay as they are.
			SdkDescriptorUtils.writeDocument(document, SdkStore.stateFile(FILE_NAME));
		} catch (ParserConfigurationException | IOException e) {
			SdkCoreActivator.getInstance().logError("Unable to save external SDKs", e); //$NON-NLS-1$
		}
	}
}
