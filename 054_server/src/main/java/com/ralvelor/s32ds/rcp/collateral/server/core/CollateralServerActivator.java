package com.ralvelor.s32ds.rcp.collateral.server.core;

import com.ralvelor.s32ds.ext.rcp.runtime.RcpBundle;
import com.ralvelor.s32ds.rcp.collateral.CollateralListener;
import com.ralvelor.s32ds.rcp.collateral.CollateralRegistry;
import com.ralvelor.s32ds.rcp.collateral.CollateralService;

import java.util.HashSet;
import java.util.Set;

import org.osgi.framework.BundleContext;
import org.osgi.util.tracker.ServiceTracker;

/**
 * The activator class controls the s32ds collateral server bundle life cycle.
 */
public class CollateralServerActivator extends RcpBundle {

	/**
	 * Bundle ID.
	 */
	public static final String BUNDLE_ID = "com.ralvelor.s32ds.rcp.collateral.server"; //$NON-NLS-1$

	private CollateralRegistry collateralRegistry;

	private static CollateralServerActivator instance;

	private ServiceTracker<CollateralService, CollateralService> collateralServiceTracker;

	private CollateralService service;

	private Set<CollateralListener> listeners;

	/**
	 * Starts the bundle and obtains the collateral registry.
	 *
	 * @param context
	 *                    the bundle context
	 *
	 * @throws Exception
	 *                       if bundle initialization failed
	 */
	@Override
	public void start(BundleContext context) throws Exception {
		// The shared instance is set only after the superclass start has succeeded.
		super.start(context);
		instance = this;
		String collateralServiceClassName = CollateralService.class.getName();
		collateralServiceTracker = new ServiceTracker<>(context, collateralServiceClassName, null);
		collateralServiceTracker.open();

		// get collateral service (registered by the collateral bundle, maybe a moment later)
		service = collateralServiceTracker.waitForService(30000);
		// get collateral registry
		if (service != null) {
			collateralRegistry = service.getCollateralRegistry();
		}

		listeners = new HashSet<CollateralListener>();
		CollateralServerStarterJob.INSTANCE.schedule();
	}

	@Override
	public void stop(BundleContext context) throws Exception {
		super.stop(context);
		service = null;
		collateralServiceTracker.close();
		// The stored listeners are removed from the registry before the registry reference is
		// cleared below. This line must stay ahead of that step.
		if (collateralRegistry != null) {
			listeners.stream().forEach(collateralRegistry::removeCollateralListener);
		}
		collateralServiceTracker = null;
		collateralRegistry = null;
		instance = null;
		listeners.clear();
		listeners = null;
	}

	/**
	 * Returns the active plug-in instance.
	 *
	 * @return current bundle instance
	 */
	public static CollateralServerActivator getInstance() {
		return instance;
	}

	public static void setupCollateralRegistry() {
	}

	public CollateralRegistry getCollateralRegistry() {
		if (this.collateralRegistry == null && collateralServiceTracker != null) {
			CollateralService tracked = collateralServiceTracker.getService();
			if (tracked != null) {
				service = tracked;
				collateralRegistry = tracked.getCollateralRegistry();
			}
		}
		return this.collateralRegistry;
	}

	/**
	 * The id of the plug-in.
	 *
	 * @return the plug-in id
	 */
	@Override
	public String getBundleId() {
		return BUNDLE_ID;
	}

	/**
	 * Listeners kept here are detached from the registry in stop. The set exists only between
	 * start and stop.
	 */
	public void storeColatteralListener(CollateralListener listener) {
		this.listeners.add(listener);
	}

}
