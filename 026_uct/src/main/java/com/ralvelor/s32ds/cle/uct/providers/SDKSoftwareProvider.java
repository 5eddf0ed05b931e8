/*
 * Static lookups that walk every manifest of every provider from
 * SDKManifestProvider.getInstance(), in iteration order, and stop at the first hit.
 * getBoardComponent finds a device's project-template component by name, handleSources delegates
 * to the provider owning a component id, and getBoardManifest finds the manifest listing a board;
 * the two finders return null on a miss.
 */
package com.ralvelor.s32ds.cle.uct.providers;

import com.ralvelor.s32ds.cle.uct.manifest.xml.BoardType;
import com.ralvelor.s32ds.cle.uct.manifest.xml.ComponentType;
import com.ralvelor.s32ds.cle.uct.manifest.xml.ComponentTypeEnum;
import com.ralvelor.s32ds.cle.uct.manifest.xml.DeviceType;

import org.eclipse.core.runtime.IProgressMonitor;

public class SDKSoftwareProvider {

	public static ComponentType getBoardComponent(String name, DeviceType device)
	{
		// The name comparison is exact and case-sensitive, so earlier providers shadow later
		// components with the same name.
		for (SDKManifestProvider provider : SDKManifestProvider.getInstance())
			for (ISDKManifest manifest : provider.getManifests())
				for (ComponentType component : manifest.getComponents(ComponentTypeEnum.PROJECT_TEMPLATE, device))
					if (component.getName().equals(name))
						return component;
		return null;
	}
	
	/**
	 * The first manifest declaring a component with the same id becomes the pack only for the
	 * call. Exceptions reach the caller and the previous pack is always restored. With no matching
	 * id, nothing happens.
	 */
	public static void handleSources(ProjectParameters parameters,
			ComponentType component, boolean includeOnly, boolean overwrite, IProgressMonitor monitor) throws Exception {
		for(SDKManifestProvider provider : SDKManifestProvider.getInstance())
		{
			for (ISDKManifest manifest : provider.getManifests()){
				// Manifests without a components section are skipped instead of dereferenced.
				if (manifest.getInstance().getComponents() != null)
				for (ComponentType c : manifest.getInstance().getComponents().getComponent()) {
					if (c.getId().equals(component.getId())) {
						ISDKManifest oldSdk = parameters.getPack();
						try {
							parameters.setPack(manifest);
							// The caller's component object is passed on, not c; only their ids
							// were compared.
							provider.handleSources(parameters, component, includeOnly, overwrite, monitor);
						} finally {
							parameters.setPack(oldSdk);
						}
						return;
					}
				}
			}
		}
	}
	
	public static ISDKManifest getBoardManifest(BoardType board)
	{
		for(SDKManifestProvider provider : SDKManifestProvider.getInstance())
		{
			// The list's contains relies on BoardType's equals to recognise the board.
			for (ISDKManifest manifest : provider.getManifests())
				if (manifest.getBoards().contains(board))
					return manifest;
		}
		
		return null;
	}
}
