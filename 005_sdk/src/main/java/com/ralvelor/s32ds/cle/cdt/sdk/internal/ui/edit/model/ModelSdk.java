/*
 * Holds an editable in-memory SDK: a header, a root toolchain holder for content shared by all
 * toolchains, an optional array of per-toolchain holders, and a holder of referenced module SDKs.
 * getSymbols and getResources gather content for one toolchain id from the root, from the matching
 * toolchain holders and, recursively through the modules, from the referenced SDKs. Identity comes
 * from the header alone: equals and hashCode compare only it, and getId reads its id.
 */
package com.ralvelor.s32ds.cle.cdt.sdk.internal.ui.edit.model;

import com.ralvelor.s32ds.cle.cdt.sdk.internal.ui.edit.model.module.SdkModule;
import com.ralvelor.s32ds.cle.cdt.sdk.internal.ui.edit.model.module.SdkModulesHolder;
import com.ralvelor.s32ds.cle.cdt.sdk.internal.ui.edit.model.resource.SdkResourcesHolder;
import com.ralvelor.s32ds.cle.cdt.sdk.internal.ui.edit.model.symbol.SdkSymbolsHolder;
import com.ralvelor.s32ds.cle.runtime.sdk.registry.SdkType;
import com.ralvelor.s32ds.cle.runtime.sdk.registry.core.environment.EnvironmentSdkDescriptors;
import com.ralvelor.s32ds.cle.runtime.sdk.registry.environment.EnvironmentSdkDescriptor;
import com.ralvelor.s32ds.cle.runtime.sdk.registry.resource.ResourceSdkGroup;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.stream.Collectors;

public class ModelSdk {
	private SdkHeader head;
	private ToolChainHolder root;
	/**
	 * May be null or empty; getSymbols and getResources check for null before iterating it.
	 */
	private ToolChainHolder[] toolchains;
	private SdkModulesHolder modulesHolder;
	private SdkType type;
	/**
	 * head and root must be non-null. The modules holder is built from the header's id, name and
	 * description, so head must be assigned before getId is called on the last line.
	 */
	public ModelSdk(SdkType type,SdkHeader head, ToolChainHolder root, ToolChainHolder[]toolchains) {
		super();
		this.type=type;
		this.head = Objects.requireNonNull(head);
		this.root = Objects.requireNonNull(root);
		this.toolchains = toolchains;
		this.modulesHolder =  new SdkModulesHolder(this.getId(),head.getName(),head.getDescription());
	}

	
	public SdkType getType() {
		return type;
	}



	public SdkHeader getHeader() {
		return head;
	}

	public ToolChainHolder getRoot() {
		return root;
	}
	public ToolChainHolder[] getToolchains() {
		return toolchains;
	}

	public SdkModulesHolder getModules() {
		return modulesHolder;
	}


	public void addModule(SdkModule module) {
		this.modulesHolder.addRefModule(module);
		
	}

	/**
	 * Result is keyed by toolchain id, and the root's id may be null, which HashMap accepts. Root
	 * goes in first, then each compatible toolchain overwrites any entry with the same id.
	 * Example: for "gcc" with toolchains gcc and iar, the map holds the root id and gcc, and iar
	 * is left out.
	 */
	public Map<String, SdkSymbolsHolder> getSymbols(String toolChainId) {
		Map<String, SdkSymbolsHolder> result = new HashMap<>();
		result.put(this.root.getTCId(), this.root.getSymbolsHolder());
		if (toolchains != null) {
			Arrays.stream(this.toolchains)
				.filter(tcHolder -> isToolChainCompatible(toolChainId, tcHolder))
				.forEach(tcHolder -> result.put(tcHolder.getTCId(), tcHolder.getSymbolsHolder()));
		}

		if (this.modulesHolder != null) {
			for (ModelSdk moduleSdk : this.modulesHolder.getRefModulesSdks()) {
				// Module symbols are collected for the module's own root toolchain and merged per toolchain id
				String moduleSdkRootToolChainId = moduleSdk.getRoot().getTCId();
				// Passing the module's root id limits that module's toolchain holders to those
				// whose id equals it; a null root id matches all of them.
				Map<String, SdkSymbolsHolder> moduleSdkSymbols = moduleSdk.getSymbols(moduleSdkRootToolChainId);
				for (Map.Entry<String, SdkSymbolsHolder> e : moduleSdkSymbols.entrySet()) {
					String moduleToolChainId = e.getKey();
					SdkSymbolsHolder mergedHolder = result.get(moduleToolChainId);
					SdkSymbolsHolder moduleHolder = e.getValue();
					// Map values may be the holders returned by getSymbolsHolder, so the merge goes
					// into a new holder and leaves the toolchain's own holder as it is.
					if (mergedHolder == null) {
						// With no existing entry, the module's holder itself goes into the map,
						// not a copy.
						result.put(moduleToolChainId, moduleHolder);
					} else {
						SdkSymbolsHolder copyHolder = new SdkSymbolsHolder(mergedHolder.getToolChainId());
						copyHolder.merge(mergedHolder);
						copyHolder.merge(moduleHolder);
						result.put(moduleToolChainId, copyHolder);
					}
				}
			}
			return result;
		}
		return result;
	}

	/**
	 * A null id or "all_toolchains" matches every holder. Any other id matches only a holder whose
	 * id is exactly equal.
	 */
	private static boolean isToolChainCompatible(String toolChainId, ToolChainHolder tcHolder) {
		if (toolChainId == null) {
			return true;
		}

		if ("all_toolchains".equals(toolChainId)) {
			return true;
		}

		if (!toolChainId.equals(tcHolder.getTCId())) {
			return false;
		}

		return true;
	}


	public boolean isPex() {
		return this.head.isPEx();
	}


	public String getId() {
		return this.head.getId();
	}
	@Override
	public String toString() {
		EnvironmentSdkDescriptor env= EnvironmentSdkDescriptors.getEnvironmentSdkDescriptorBySdkId(getId());
		// The location part shows the environment descriptor's name, or NULL when no descriptor is
		// registered for this id.
		return String.format("SDK[%s %s @ %s]",this.head.getName(),this.head.getVersion().toString(),(env==null)?"NULL":env.getName());
	}


	/**
	 * Every entry of this SDK goes under getId() as its key, one holder each for the root and then
	 * for each compatible toolchain, in that order. Module entries come afterwards and replace any
	 * entry with the same key.
	 */
	public Map<String, List<SdkResourcesHolder>> getResources(ResourceSdkGroup resourceType, String toolChainId) {
		Map<String, List<SdkResourcesHolder>> result=new LinkedHashMap<String, List<SdkResourcesHolder>>();
		
		if(this.root!=null) {
			SdkResourcesHolder rootHolder=new SdkResourcesHolder(root.getTCId());
			this.root.getResourceByType(resourceType).forEach(rootHolder::addResource);
			result.computeIfAbsent(getId(), s->new ArrayList<SdkResourcesHolder>()).add(rootHolder);
		}
		
		// Unlike getSymbols, a null toolChainId here skips every toolchain holder instead of
		// matching all of them.
		if(this.toolchains!=null && toolChainId!=null) {
			List<ToolChainHolder> filteredToolChainHolders = Arrays.stream(this.toolchains)
					.filter(tch -> isToolChainCompatible(toolChainId, tch))
					.collect(Collectors.toList());
			for(ToolChainHolder tch:filteredToolChainHolders) {
				SdkResourcesHolder toolChainResourcesHolder=new SdkResourcesHolder(tch.getTCId());
				tch.getResourceByType(resourceType).forEach(toolChainResourcesHolder::addResource);
				result.computeIfAbsent(getId(), s->new ArrayList<SdkResourcesHolder>()).add(toolChainResourcesHolder);
			}
		}
		
		
		if (this.modulesHolder != null && this.modulesHolder.hasModules()) {
			this.modulesHolder.getRefModulesSdksResources(resourceType,toolChainId).entrySet().forEach(e->result.put(e.getKey(), e.getValue()));
			
		}
		
		return result;
	}


	@Override
	public int hashCode() {
		final int prime = 31;
		int result = 1;
		// Only head contributes, consistent with equals, which compares head alone.
		result = prime * result + ((head == null) ? 0 : head.hashCode());
		
		return result;
	}


	@Override
	public boolean equals(Object obj) {
		if (this == obj)
			return true;
		if (obj == null)
			return false;
		if (getClass() != obj.getClass())
			return false;
		ModelSdk other = (ModelSdk) obj;
		// Two models with equal headers are equal even when their toolchains or modules differ.
		if (head == null) {
			if (other.getHeader() != null)
				return false;
		} else if (!head.equals(other.getHeader()))
			return false;
		return true;
	}

	
}
