package com.ralvelor.s32ds.cle.cdt.sdk.core.load;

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
import java.util.List;
import java.util.function.Predicate;

import org.eclipse.core.runtime.IStatus;
import org.w3c.dom.Document;
import java.util.stream.Collectors;

/**
 * Reads and writes the SDK list files of the loaders.
 */
final class SdkStore {

	/** Problems of the loads since the last {@link #drainProblems()}. */
	private static final List<IStatus> PROBLEMS = new ArrayList<>();

	private SdkStore() {
	}

	/**
	 * Records a load problem; the SDKs loader hands the problems to the load status handler.
	 */
	static synchronized void problem(String message, Throwable e) {
		PROBLEMS.add(SdkCoreActivator.getInstance().createError(message, e));
	}

	static synchronized List<IStatus> drainProblems() {
		List<IStatus> problems = new ArrayList<>(PROBLEMS);
		PROBLEMS.clear();
		return problems;
	}

	static File stateFile(String name) {
		return SdkCoreActivator.getInstance().getStateLocation().append(name).toFile();
	}

	/**
	 * Reads the SDKs of the file (none when it does not exist) and registers them with that type.
	 */
	static List<ParsedSdk> readAndRegister(File file, SdkType type) {
		List<ParsedSdk> result = new ArrayList<>();
		if (!file.isFile()) {
			return result;
		}
		try (InputStream in = Files.newInputStream(file.toPath())) {
			Document document = SdkDescriptorUtils.readDocument(in);
			if (document.getDocumentElement().getElementsByTagName(SdkDescriptorParser.SDK_ELEMENT).getLength() == 0) {
				return result; // an empty store holds no SDK
			}
			result = new SdkDescriptorParser().parse(document, type, ""); //$NON-NLS-1$
			result.forEach(ParsedSdk::register);
		} catch (IOException | LoadSdkException e) {
			problem("Unable to load SDKs from " + file + ": " + e.getMessage(), e); //$NON-NLS-1$ //$NON-NLS-2$
		}
		return result;
	}

	static Collection<SdkDescriptor> registered(Predicate<SdkDescriptor> filter) {
		return SdkDescriptors.getSdkDescriptors().stream().filter(filter).collect(Collectors.toList());
	}

	/**
	 * Writes the registered SDKs of the type into the file.
	 */
	static void write(File file, SdkType type) {
		write(file, registered(sdk -> type == sdk.getType()));
	}

	static void write(File file, Collection<SdkDescriptor> sdks) {
		if (sdks.isEmpty() && !file.exists()) {
			return; // no store where there is nothing to keep
		}
		try {
			SdkDescriptorUtils.writeSdks(sdks, file);
		} catch (IOException e) {
			SdkCoreActivator.getInstance().logError("Unable to save SDKs to " + file, e); //$NON-NLS-1$
		}
	}
}
