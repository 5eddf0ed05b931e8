/*
 * Holds the parameters for creating one project as mutable fields with getters and setters. The
 * full constructor fills in the creation choices and falls back to the device's first core when
 * none is given. The four-argument constructor sets only pack, device, package and core, so every
 * other field keeps its declared default or Java's null or false. Both constructors build an
 * SDKManifestFilter from the device, the package name and the core, so pkg must be non-null. The
 * workspace fields (project, folders, sources, builder entries, enabled components) start null and
 * change only through their setters.
 */
package com.ralvelor.s32ds.cle.uct.providers;

import com.ralvelor.s32ds.cle.uct.exceptions.SDKException;
import com.ralvelor.s32ds.cle.uct.manifest.xml.BoardType;
import com.ralvelor.s32ds.cle.uct.manifest.xml.ComponentType;
import com.ralvelor.s32ds.cle.uct.manifest.xml.CoreType;
import com.ralvelor.s32ds.cle.uct.manifest.xml.DeviceType;
import com.ralvelor.s32ds.cle.uct.manifest.xml.ExampleType;
import com.ralvelor.s32ds.cle.uct.manifest.xml.PackageType;
import com.ralvelor.s32ds.cle.uct.manifest.xml.SourceType;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.eclipse.cdt.core.settings.model.ICSettingEntry;
import org.eclipse.core.resources.IFolder;
import org.eclipse.core.resources.IProject;

/**
 * Data storage for the parameters used to create a project.
 *
 */
public class ProjectParameters {
	private ISDKManifest pack;
	private DeviceType device;
	private PackageType pkg;
	private BoardType board;
	private String projectName;
	private String location;
	private String nature;
	private String projectType;
	private boolean standalone;
	private List<ComponentType> components;
	private boolean semihost;
	private Map<String, OptionValueHolder> options;
	private boolean boardEmpty;
	/**
	 * Built in both constructors, so it is non-null after construction unless setFilter(null) is
	 * called.
	 */
	private SDKManifestFilter filter;
	private IProject project;
	private IFolder srcFolder;
	private IFolder docFolder;
	/**
	 * Maps each component to its list of sources; it is null until setSources is called.
	 */
	private Map<ComponentType, List<SourceType>> sources;
	private List<ICSettingEntry> entries;
	private List<ComponentType> enabledComponents;
	private boolean mtbEnabled;
	private String mtbBuffer;
	private String mtbBlock;
	/**
	 * Null means the project is not created from an example; isExample tests exactly this.
	 */
	private ExampleType example = null;
	private String lookupLocation = null;
	private CoreType core;
	private String coreRole;
	/**
	 * Starts as an empty list rather than null, though setLinkedProject can replace it with any
	 * list, null included.
	 */
	private List<String> linkedProject = new ArrayList<String>();
	private boolean useOtherFiles = false;
	private String prefix = null;
	private String suffix = null;
	private String baseName = null;
	/**
	 * Stays on unless setHardFaultHandler(false) is called, while the other flags default to
	 * false.
	 */
	private boolean hardFaultHandler = true;

	public ProjectParameters(ISDKManifest pack, DeviceType device, CoreType core, PackageType pkg, BoardType board,
			String projectName, String location, String nature, String projectType, boolean standalone,
			List<ComponentType> components, boolean semihost, Map<String, OptionValueHolder> options, boolean boardEmpty)
			throws SDKException {
		super();
		this.pack = pack;
		this.device = device;
		// With a null core this takes the first entry of device.getCore(), so device must be
		// non-null and must list at least one core, or an exception is thrown.
		this.core = core != null ? core : device.getCore().get(0);
		this.pkg = pkg;
		this.board = board;
		this.projectName = projectName;
		this.location = location;
		this.nature = nature;
		this.projectType = projectType;
		this.standalone = standalone;
		this.components = components;
		this.semihost = semihost;
		this.options = options;
		this.boardEmpty = boardEmpty;
		// Uses the core after defaulting, not the core argument. The filter is built only here, so
		// later setDevice or setPkg calls leave it built from the old values until setFilter
		// replaces it.
		this.filter = new SDKManifestFilter(device, this.pkg.getName(), this.core);
	}

	/**
	 * Unlike the full constructor, this keeps a null core as null and passes it to the filter
	 * unchanged.
	 */
	public ProjectParameters(ISDKManifest pack, DeviceType device, CoreType core, PackageType pkg) throws SDKException {
		super();
		this.pack = pack;
		this.device = device;
		this.pkg = pkg;
		this.core = core;
		this.filter = new SDKManifestFilter(device, this.pkg.getName(), this.core);
	}

	public boolean isExample() {
		if (example != null) {
			return true;
		} else {
			return false;
		}
	}

	public ExampleType getExample() {
		return example;
	}

	/**
	 * Passing null makes isExample return false again.
	 */
	public void setExample(ExampleType example) {
		this.example = example;
	}

	public SDKManifestFilter getFilter() {
		return filter;
	}

	public ISDKManifest getPack() {
		return pack;
	}

	public DeviceType getDevice() {
		return device;
	}

	public PackageType getPkg() {
		return pkg;
	}

	public BoardType getBoard() {
		return board;
	}

	public void setBoard(BoardType board) {
		this.board = board;
	}

	public String getProjectName() {
		return projectName;
	}

	public String getLocation() {
		return location;
	}

	public void setLocation(String location) {
		this.location = location;
	}

	public String getNature() {
		return nature;
	}

	public void setNature(String nature) {
		this.nature = nature;
	}

	public String getProjectType() {
		return projectType;
	}

	public void setProjectType(String pType) {
		this.projectType = pType;
	}

	public boolean isStandalone() {
		return standalone;
	}

	public List<ComponentType> getComponents() {
		return components;
	}

	public boolean isSemihost() {
		return semihost;
	}

	public void setSemihost(boolean semihost) {
		this.semihost = semihost;
	}

	/**
	 * Returns the stored map itself, not a copy, so a caller that changes it changes these
	 * parameters; the component, source and entry getters behave the same way.
	 */
	public Map<String, OptionValueHolder> getOptions() {
		return options;
	}

	public void setOptions(Map<String, OptionValueHolder> options) {
		this.options = options;
	}

	public boolean isBoardEmpty() {
		return boardEmpty;
	}

	public void setBoardEmpty(boolean boardEmpty) {
		this.boardEmpty = boardEmpty;
	}

	public IProject getProject() {
		return project;
	}

	public void setProject(IProject project) {
		this.project = project;
	}

	public IFolder getSourceFolder() {
		return srcFolder;
	}

	public void setSourceFolder(IFolder srcFolder) {
		this.srcFolder = srcFolder;
	}

	public IFolder getDocFolder() {
		return docFolder;
	}

	public void setDocFolder(IFolder docFolder) {
		this.docFolder = docFolder;
	}

	public Map<ComponentType, List<SourceType>> getSources() {
		return sources;
	}

	public void setSources(Map<ComponentType, List<SourceType>> sources) {
		this.sources = sources;
	}

	public List<ICSettingEntry> getBuilderEntries() {
		return entries;
	}

	public void setBuilderEntries(List<ICSettingEntry> entries) {
		this.entries = entries;
	}

	public List<ComponentType> getEnabledComponents() {
		return enabledComponents;
	}

	public void setEnabledComponents(List<ComponentType> enabledComponents) {
		this.enabledComponents = enabledComponents;
	}

	public void setPack(ISDKManifest pack) {
		this.pack = pack;
	}

	public void setDevice(DeviceType device) {
		this.device = device;
	}

	public void setPkg(PackageType pkg) {
		this.pkg = pkg;
	}

	public void setProjectName(String projectName) {
		this.projectName = projectName;
	}

	public void setStandalone(boolean standalone) {
		this.standalone = standalone;
	}

	public void setComponents(List<ComponentType> components) {
		this.components = components;
	}

	/**
	 * Replaces the filter outright; nothing here checks it against the current device, package or
	 * core.
	 */
	public void setFilter(SDKManifestFilter filter) {
		this.filter = filter;
	}

	public boolean isMtbEnabled() {
		return mtbEnabled;
	}

	public void setMtbEnabled(boolean mtbEnabled) {
		this.mtbEnabled = mtbEnabled;
	}

	public String getMtbBuffer() {
		return mtbBuffer;
	}

	public void setMtbBuffer(String mtbBuffer) {
		this.mtbBuffer = mtbBuffer;
	}

	public String getLookupLocation() {
		return lookupLocation;
	}

	public void setLookupLocation(String lookupLocation) {
		this.lookupLocation = lookupLocation;
	}

	public String getMtbBlock() {
		return mtbBlock;
	}

	public void setMtbBlock(String mtbBlock) {
		this.mtbBlock = mtbBlock;
	}

	/**
	 * No setter exists, so the core chosen at construction stays fixed even if the filter is later
	 * swapped.
	 */
	public CoreType getCore() {
		return core;
	}

	public String getCoreRole() {
		return coreRole;
	}

	public void setCoreRole(String coreRole) {
		this.coreRole = coreRole;
	}

	public List<String> getLinkedProject() {
		return linkedProject;
	}

	public void setLinkedProject(List<String> linkedProject) {
		this.linkedProject = linkedProject;
	}

	public boolean isUseOtherFiles() {
		return useOtherFiles;
	}

	public void setUseOtherFiles(boolean useOtherFiles) {
		this.useOtherFiles = useOtherFiles;
	}

	public String getPrefix() {
		return prefix;
	}

	public void setPrefix(String prefix) {
		this.prefix = prefix;
	}

	public String getSuffix() {
		return suffix;
	}

	public void setSuffix(String suffix) {
		this.suffix = suffix;
	}

	public String getBaseProjectName() {
		return this.baseName;
	}

	/**
	 * Stored in the baseName field and read back by getBaseProjectName.
	 */
	public void setBaseProjectName(String slaveProjectName) {
		this.baseName = slaveProjectName;
	}

	public boolean isHardFaultHandler() {
		return hardFaultHandler;
	}

	public void setHardFaultHandler(boolean hardFaultHandler) {
		this.hardFaultHandler = hardFaultHandler;
	}
}
