package com.ralvelor.s32ds.cle.runtime.sdk.internal.registry.core;

import com.ralvelor.s32ds.ext.rcp.runtime.RcpBundle;

import java.util.HashMap;
import java.util.Map;

import org.osgi.framework.BundleContext;
import org.osgi.util.tracker.ServiceTracker;

/**
 * Bundle activator of the SDK registry core: it tracks the SDK registry services published by the
 * SDK registry bundle and hands them to the static facades.
 */
public class SdkRegistryCoreActivator extends RcpBundle {

	public static final String BUNDLE_SYMBOLIC_NAME = "com.ralvelor.s32ds.cle.runtime.sdk.registry.core"; //$NON-NLS-1$

	private static SdkRegistryCoreActivator instance;

	private BundleContext context;
	private final Map<Class<?>, ServiceTracker<?, ?>> trackers = new HashMap<>();

	public static SdkRegistryCoreActivator getInstance() {
		return instance;
	}

	@Override
	public void start(BundleContext bundleContext) throws Exception {
		super.start(bundleContext);
		context = bundleContext;
		instance = this;
	}

	@Override
	public void stop(BundleContext bundleContext) throws Exception {
		synchronized (trackers) {
			trackers.values().forEach(ServiceTracker::close);
			trackers.clear();
		}
		instance = null;
		super.stop(bundleContext);
	}

	@Override
	protected String getBundleId() {
		return BUNDLE_SYMBOLIC_NAME;
	}

	/**
	 * @return the registry service of that type, or null (logged) when it is not published
	 */
	@SuppressWarnings("unchecked")
	public <T> T getRegistry(Class<T> clazz) {
		ServiceTracker<T, T> tracker;
		synchronized (trackers) {
			tracker = (ServiceTracker<T, T>) trackers.computeIfAbsent(clazz, key -> {
				ServiceTracker<T, T> newTracker = new ServiceTracker<>(context, clazz, null);
				newTracker.open();
				return newTracker;
			});
		}
		T service = tracker.getService();
		if (service == null) {
			logError("SDK registry service not available: " + clazz.getName()); //$NON-NLS-1$
		}
		return service;
	}

	/**
	 * Static access for the facades.
	 */
	public static <T> T registry(Class<T> clazz) {
		return getInstance().getRegistry(clazz);
	}
}
