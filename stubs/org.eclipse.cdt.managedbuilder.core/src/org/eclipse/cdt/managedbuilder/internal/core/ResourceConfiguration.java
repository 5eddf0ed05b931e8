// Stands in for CDT's ResourceConfiguration: written from the project's callers, not from CDT.
package org.eclipse.cdt.managedbuilder.internal.core;

import java.util.ArrayList;
import java.util.List;

import org.eclipse.cdt.core.settings.model.CSourceEntry;
import org.eclipse.cdt.core.settings.model.ICSourceEntry;
import org.eclipse.cdt.core.settings.model.util.CDataUtil;
import org.eclipse.cdt.internal.core.settings.model.CConfigurationDescription;
import org.eclipse.cdt.managedbuilder.core.IResourceConfiguration;
import org.eclipse.core.runtime.IPath;

/**
 * The settings of a resource below the project root. Excluding it adds its path to the exclusion
 * patterns of the configuration's source entries.
 */
public class ResourceConfiguration extends FolderInfo implements IResourceConfiguration {
	/**
	 * This stub makes a resource configuration a kind of FolderInfo, so getTools gives the
	 * configuration's tools; in CDT, ResourceConfiguration and FolderInfo are separate subclasses
	 * of ResourceInfo.
	 */
	public ResourceConfiguration(Configuration configuration, IPath path) {
		super(configuration, path);
	}

	@Override
	public boolean isExcluded() {
		return CDataUtil.isExcluded(path, configuration.getSourceEntries());
	}

	@Override
	public void setExclude(boolean excluded) {
		CConfigurationDescription des = configuration.getDescription();
		if (des == null || excluded == isExcluded())
			return;
		List<ICSourceEntry> entries = new ArrayList<>();
		for (ICSourceEntry entry : des.getSourceEntries()) {
			IPath base = entry.getFullPath().isAbsolute() ? entry.getFullPath().removeFirstSegments(1)
					: entry.getFullPath();
			if (!base.isPrefixOf(path)) {
				entries.add(entry);
			} else if (excluded) {
				entries.add(CDataUtil.addExcludePaths(entry, List.of(path.removeFirstSegments(base.segmentCount())),
						false));
			} else {
				List<IPath> kept = new ArrayList<>();
				for (IPath p : entry.getExclusionPatterns()) {
					if (!p.equals(path.removeFirstSegments(base.segmentCount())))
						kept.add(p);
				}
				entries.add(new CSourceEntry(entry.getName(), kept.toArray(new IPath[0]), entry.getFlags()));
			}
		}
		des.setSourceEntries(entries.toArray(new ICSourceEntry[0]));
	}
}
