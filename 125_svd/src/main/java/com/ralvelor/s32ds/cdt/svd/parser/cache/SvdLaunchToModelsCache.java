package com.ralvelor.s32ds.cdt.svd.parser.cache;

import com.ralvelor.s32ds.cdt.internal.svd.SvdActivator;
import com.ralvelor.s32ds.cdt.svd.model.SvdDeviceModel;
import com.ralvelor.s32ds.cdt.svd.parser.SvdParseException;
import com.ralvelor.s32ds.cdt.svd.parser.SvdParser;
import com.ralvelor.s32ds.cle.ide.debugger.svd.SvdSourceType;
import com.ralvelor.s32ds.cle.ide.debugger.svd.launch.SvdLaunchConfigurations;
import com.ralvelor.s32ds.cle.ide.debugger.svd.launch.SvdLaunchConfigurations.SvdSource;

import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Collection;
import java.util.EnumSet;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.ConcurrentHashMap;
import java.util.stream.Collectors;

import org.eclipse.core.runtime.CoreException;
import org.eclipse.debug.core.ILaunch;

/**
 * The device models of the register description files a launch names, each read once per launch
 * in the background. All views of a launch share the same model instances.
 */
public class SvdLaunchToModelsCache {
	private static final SvdLaunchToModelsCache INSTANCE = new SvdLaunchToModelsCache();

	/** launch -> source UID -> model (null when the file cannot be read) */
	private final SvdLaunchCache<ILaunch, Map<String, CompletableFuture<SvdDeviceModel>>> cache = new SvdLaunchCache<>(
			l -> new ConcurrentHashMap<>());

	private SvdLaunchToModelsCache() {
	}

	public static SvdLaunchToModelsCache getInstance() {
		return INSTANCE;
	}

	/**
	 * The models of the launch's sources of the given types, in the order the configuration names
	 * them; files that cannot be read are logged and left out.
	 */
	public CompletableFuture<Collection<SvdDeviceModel>> getModelFutures(ILaunch launch,
			EnumSet<SvdSourceType> sourceTypes) {
		Map<String, CompletableFuture<SvdDeviceModel>> models = cache.computeIfAbsent(launch);
		List<CompletableFuture<SvdDeviceModel>> futures = new ArrayList<>();
		for (SvdSource source : SvdLaunchConfigurations.getSvdSources(launch.getLaunchConfiguration())) {
			if (sourceTypes.contains(source.getType())) {
				futures.add(models.computeIfAbsent(source.getUID(),
						uid -> CompletableFuture.supplyAsync(() -> read(source))));
			}
		}
		return CompletableFuture.allOf(futures.toArray(new CompletableFuture[0]))
				.thenApply(v -> futures.stream().map(CompletableFuture::join).filter(Objects::nonNull)
						.collect(Collectors.toList()));
	}

	private static SvdDeviceModel read(SvdSource source) {
		try {
			return SvdParser.parse(Paths.get(source.getResolvedPath()), source.getType(), source.getUID());
		} catch (CoreException e) {
			SvdActivator.getInstance().logError("Cannot resolve SVD path " + source.getPath(), e); //$NON-NLS-1$
		} catch (SvdParseException | RuntimeException e) {
			SvdActivator.getInstance().logError(e.getMessage(), e);
		}
		return null;
	}
}
