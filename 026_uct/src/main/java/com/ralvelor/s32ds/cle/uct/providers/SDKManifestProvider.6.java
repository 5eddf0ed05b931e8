package com.ralvelor.s32ds.cle.uct.providers;
import com.ralvelor.s32ds.cle.uct.core.Messages;
import com.ralvelor.s32ds.cle.uct.exceptions.ISDKListener;
import com.ralvelor.s32ds.cle.uct.exceptions.SDKErrorListener;
import com.ralvelor.s32ds.cle.uct.manifest.xml.ComponentType;
import com.ralvelor.s32ds.cle.uct.manifest.xml.DefineType;
import com.ralvelor.s32ds.cle.uct.manifest.xml.Manifest;
import com.ralvelor.s32ds.cle.uct.manifest.xml.SourceType;
import com.ralvelor.s32ds.cle.uct.manifest.xml.SourceTypeEnum;
import com.ralvelor.swtools.common.utils.logging.LogManager;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.logging.Level;
import java.util.logging.Logger;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import org.eclipse.cdt.core.settings.model.ACExclusionFilterEntry;
import org.eclipse.cdt.core.settings.model.CSourceEntry;
import org.eclipse.cdt.core.settings.model.ICLanguageSettingEntry;
import org.eclipse.cdt.core.settings.model.ICSettingEntry;
import org.eclipse.cdt.core.settings.model.ICSourceEntry;
import org.eclipse.cdt.core.settings.model.util.CDataUtil;
import org.eclipse.cdt.managedbuilder.core.IConfiguration;
import org.eclipse.cdt.managedbuilder.core.IHoldsOptions;
import org.eclipse.cdt.managedbuilder.core.IOption;
import org.eclipse.cdt.managedbuilder.core.ManagedBuildManager;
import org.eclipse.core.resources.IContainer;
import org.eclipse.core.resources.IFolder;
import org.eclipse.core.resources.IProject;
import org.eclipse.core.resources.IResource;
import org.eclipse.core.runtime.CoreException;
import org.eclipse.core.runtime.IPath;
import org.eclipse.osgi.util.NLS;

/**
 * Loads SDK manifest contents into CDT project settings: build option values, source entries with
 * their exclusion filters, and the folders they need.
 */
public class SDKManifestProvider {
	private final List<ISDKListener> errorListeners = new ArrayList<ISDKListener>();
	private final List<ISDKListener> listeners = new ArrayList<ISDKListener>();
    protected static final Logger LOGGER = LogManager.getLogger(SDKManifestProvider.class);
    
    private void addLibOption(Map<String, OptionValueHolder> options, SourceTypeEnum type, String path, String name) {
		// A name must look like "lib<name>.a". For example, "libm.a" yields "m" for the linker
		// libs option, and "libfoo.so" does not match.
		Matcher matcher = Pattern.compile("^lib(.*)\\.a$").matcher(name);
		// When options is null, nothing is added and nothing is logged, even if the name does not
		// match.
		if (!(options == null)) {
			if (matcher.find() && matcher.groupCount() == 1) {
				String possibleValue = matcher.group(1);
				// positions of the library kinds (C and C++, C only, C++ only) in SourceTypeEnum
				switch (type.ordinal()) {
				// Any ordinal not listed here is ignored without a log entry.
				case 15:
					addOptionValue("gnu.c.link.option.libs", possibleValue, options);
					addOptionValue("gnu.c.link.option.paths", path, options);
					addOptionValue("gnu.cpp.link.option.libs", possibleValue, options);
					addOptionValue("gnu.cpp.link.option.paths", path, options);
					break;
				case 16:
					addOptionValue("gnu.c.link.option.libs", possibleValue, options);
					addOptionValue("gnu.c.link.option.paths", path, options);
					break;
				case 17:
					addOptionValue("gnu.cpp.link.option.libs", possibleValue, options);
					addOptionValue("gnu.cpp.link.option.paths", path, options);
					break;
				}
			} else {
				// A name that does not match is logged and then skipped, so the path is not added
				// either.
				String message = NLS.bind(Messages.SDKManifestProvider_8, name, path);
				LOGGER.log(Level.SEVERE, message);
			}
		}
	}
    
    /**
     * options must not be null, because addOptionValue calls containsKey on it directly.
     */
    private void addObjOption(Map<String, OptionValueHolder> options, SourceTypeEnum type, String path) {
		// positions of the object kinds (C and C++, C only, C++ only) in SourceTypeEnum
		switch (type.ordinal()) {
		case 18:
			addOptionValue("gnu.c.link.option.userobjs", path, options); //$NON-NLS-1$
			addOptionValue("gnu.cpp.link.option.userobjs", path, options); //$NON-NLS-1$
			break;
		case 19:
			addOptionValue("gnu.c.link.option.userobjs", path, options);
			break;
		case 20:
			addOptionValue("gnu.cpp.link.option.userobjs", path, options);
			break;
		}
	}
    
    /**
     * Merges exclusion filter entries that share a name into one source entry.
     * 
     * @param settings
     */
    public static void checkSourceEntries(List<ICSettingEntry> settings) {
    	// Keyed by entry name, so the last merged entry for a name replaces any earlier one.
    	Map<String, ICSourceEntry> modifiedSettings = new HashMap<String, ICSourceEntry>();
    	List<ICSettingEntry> toBeRemoved = new ArrayList<ICSettingEntry>();
    	for (ICSettingEntry setting : settings) {
    		if (setting instanceof ACExclusionFilterEntry) {
        		toBeRemoved.add(setting);
        		// The first exclusion entry seen for a name is stored as it is. Each later entry
        		// with the same name is merged with it and takes its place.
        		ACExclusionFilterEntry nsetting = (ACExclusionFilterEntry) modifiedSettings.get(setting.getName());
        		if (nsetting == null) {
        			modifiedSettings.put(setting.getName(), (ICSourceEntry)setting);
        		} else {
        			List<IPath> paths = new ArrayList<IPath>();
        			for (IPath path : nsetting.getExclusionPatterns()) {
        				paths.add(path);
        			}
        			for (IPath path : ((ACExclusionFilterEntry)setting).getExclusionPatterns()) {
        				paths.add(path);
        			}
        			// The merged entry is built from the later entry, with the patterns of both
        			// entries appended.
        			ICSourceEntry modifiedSetting = CDataUtil.addExcludePaths((ICSourceEntry) setting, paths, false);
        			modifiedSettings.put(modifiedSetting.getName(), (ICSourceEntry)modifiedSetting);
        		}
    		}
    	}
    	// Non-exclusion entries keep their places. The merged entries go at the end, in HashMap
    	// order, which is unspecified.
    	settings.removeAll(toBeRemoved);
    	settings.addAll(modifiedSettings.values());
    }
    
    private void addOptionValue(String optionId, String value,
			Map<String, OptionValueHolder> options) {
		// Creates the holder the first time an option id is used, so callers never need to create
		// one.
		OptionValueHolder holder = null;
		if (options.containsKey(optionId)) {
			holder = options.get(optionId);
		} else {
			holder = new OptionValueHolder();
			options.put(optionId, holder);
		}
		holder.add(value);
	}
    
    private ICSourceEntry addSourceEntry(List<ICSettingEntry> entries, IContainer parent) {
    	// Source entries are kept per top-level folder of the project, not per nested folder.
    	IContainer base = getBaseParent(parent);
    	ICSourceEntry baseSource = containsSourceEntry(entries, base.getName());
        if (baseSource == null) {
        	// If no entry exists and the project has no member with that name, the method returns
        	// null and adds nothing.
        	if (base.getProject().exists(new org.eclipse.core.runtime.Path(base.getName()))) {
                baseSource = new CSourceEntry(base.getName(), null, 4);
                entries.add(baseSource);
            }
        }
        return baseSource;
    }
    
    private IContainer getBaseParent(IContainer parent) {
    	if (parent instanceof IProject)
    		return parent;
    	IProject project = parent.getProject();
    	IContainer current = parent;
    	// Walks up until current is a direct child of the project. For example, project/src/a/b
    	// gives src.
    	while (!(current.getParent() == project)) {
    		current = current.getParent();
    	}
    	return current;
    }
    
    private ICSourceEntry containsSourceEntry(List<ICSettingEntry> entries, String name) {
    	for (ICSettingEntry entry : entries) {
    		if (entry.getKind() == ICSettingEntry.SOURCE_PATH) {
    			if (entry.getName().equals(name))
    				return (ICSourceEntry)entry;
    		}
    	}
    	return null;
    }
    
    public IFolder generateFolders(IContainer source, final String path) throws CoreException {
    	// Splits on both '/' and '\', so "a\b/c" gives a, b and c. Empty or blank parts such as
    	// those in "a//b/" are skipped.
    	String[] paths = path.split("[\\/]");
    	IContainer parent = source;
    	// A missing source folder is created first. A missing project is not created here.
    	if (parent.exists() == false && parent instanceof IFolder) {
    		((IFolder)parent).create(true, true, null);
    	}
		for (String _path : paths) {
			if (_path.trim().isEmpty())
				continue;

			IFolder next = parent.getFolder(new org.eclipse.core.runtime.Path(_path));
			if (next.exists() == false) {
				next.create(true, true /* local */, null /* monitor */);
			}
			parent = next;

		}
		// Returns null when source is a project and path has no non-blank part, because no folder
		// was entered.
		return parent instanceof IFolder ? (IFolder) parent : null;
    }
    
    private void handleExcludeEntry(List<ICSettingEntry> entries, ICSourceEntry sourceEntry, IContainer parent, List<String> data) {
		ICSourceEntry original = sourceEntry;
		for (String exclude : data) {
			String name = getSimpleName(exclude);
			// A new list on each pass, so each addExcludePaths call adds only the current path.
			List<IPath> paths = new ArrayList<IPath>();
			
			try {
				IResource child = parent.findMember(new org.eclipse.core.runtime.Path(name));
				if (child != null) {
					String parentName = parent.getName();
					// An exclude directly under the entry's own folder is added as a bare name,
					// and the loop goes on to the next item.
					if (parentName.equals(sourceEntry.getName())) {
						//if folder matches the parent's name, add just the name to excludes
						IPath path = new org.eclipse.core.runtime.Path(name);
						paths.add(path);
						original = CDataUtil.addExcludePaths(original, paths, false);
					} else {
						//else add the entire path
						IPath path = parent.getFile(new org.eclipse.core.runtime.Path(name)).getProjectRelativePath();
						paths.add(path);
						original = CDataUtil.addExcludePaths(original, paths, true);
						// The first exclude found below a nested folder is added as a
						// project-relative path, and all later items are skipped.
						break;
					}
				}
			} catch (Exception e){
				LOGGER.log(Level.SEVERE, e.getMessage(), e);
			}
		}
		// Always adds the result, even when nothing was excluded. The list may then hold two
		// entries with the same name, which checkSourceEntries merges.
		entries.add(original);
	}
    
    private boolean hasRequired(ISDKManifest manifest, SourceType type, List<ComponentType> allRequiredComponents) {
		List<ComponentType> required = type.getCondition();
		// An empty condition means the source is always included.
		if (required.isEmpty()) {
			return true;
		}

		// Any one listed component being required is enough. The condition is an OR, not an AND.
		for (Object component : required) {
			if (component instanceof Manifest.ExternalDefinitions.Definition) {
				// External definitions are resolved to their component before the membership
				// check.
				component = manifest.findReference((Manifest.ExternalDefinitions.Definition) component, ComponentType.class);
			}

			// When allRequiredComponents is null, every non-empty condition fails.
			if (allRequiredComponents != null && allRequiredComponents.contains(component)) {
				return true;
			}
		}
		
		return false;
	}
    
    public static ICLanguageSettingEntry[] getIncludes(final List<ICSettingEntry> entries) {
		List<ICLanguageSettingEntry> includes = new ArrayList<ICLanguageSettingEntry>();
		for (ICSettingEntry entry : entries) {
			if (entry.getKind() == ICSettingEntry.INCLUDE_PATH && entry instanceof ICLanguageSettingEntry)
				includes.add((ICLanguageSettingEntry) entry);
		}
		return includes.toArray(new ICLanguageSettingEntry[includes.size()]);
	}
    
    public static ICSourceEntry[] getSources(final List<ICSettingEntry> entries) {
		List<ICSourceEntry> includes = new ArrayList<ICSourceEntry>();
		for (ICSettingEntry entry : entries) {
			if (entry.getKind() == ICSettingEntry.SOURCE_PATH && entry instanceof ICSourceEntry)
				includes.add((ICSourceEntry) entry);
		}
		return includes.toArray(new ICSourceEntry[includes.size()]);
	}
    
    /**
     * Matches on the name alone. A C++ build removes the symbol from both the C++ and the C
     * option.
     */
    public static void removeDefine(final Map<String, OptionValueHolder> perConfOptions, final boolean isCXX, final DefineType def) {
		final String parameter = def.getName();
		if (isCXX) { // CPP
			removeDefaultOption(perConfOptions, "gnu.cpp.compiler.option.preprocessor.def", parameter);
			removeDefaultOption(perConfOptions, "gnu.c.compiler.option.preprocessor.def.symbols", parameter);
		} else {// C only
			removeDefaultOption(perConfOptions, "gnu.c.compiler.option.preprocessor.def.symbols", parameter);
		}
	}
    
    public static void addDefine(final Map<String, OptionValueHolder> perConfOptions, final boolean isCXX, final DefineType def) {
		// For example, name FOO with value 1 gives "FOO=1". A null or empty value gives just
		// "FOO".
		final String parameter = def.getName() + (((def.getValue() != null) && (def.getValue().length() != 0)) ? ("=" + def.getValue()) : "");
		if (isCXX) { // CPP
			addDefaultOption(perConfOptions, "gnu.cpp.compiler.option.preprocessor.def", parameter);
			addDefaultOption(perConfOptions, "gnu.c.compiler.option.preprocessor.def.symbols", parameter);
		} else {// C only
			addDefaultOption(perConfOptions, "gnu.c.compiler.option.preprocessor.def.symbols", parameter);
		}
	}
    
    public static OptionValueHolder setOption(IConfiguration configuration, Map<String, OptionValueHolder> values,
			IHoldsOptions holdsOptions) throws Exception {
		// List-valued options are merged and the loop goes on. The first scalar option found
		// returns at once, so options after it are not processed.
		for (IOption opt : holdsOptions.getOptions()) {
        	OptionValueHolder holder = values.get(opt.getBaseId());
        	if (holder != null) {
        		Set<String> data = holder.getValues(configuration.getBaseId());
        		if (data != null) {
                    IOption optToSet = holdsOptions.getOptionToSet(opt, false);
        			if (!data.isEmpty()) {
        				// Only non-empty value sets are applied. A missing or empty set leaves the
        				// option as it is.
        				switch (opt.getValueType()) {
        				case IOption.UNDEF_PREPROCESSOR_SYMBOLS:
        				case IOption.PREPROCESSOR_SYMBOLS:
        					// Preprocessor symbols are compared as given. The other list types are
        					// compared after backslashes become slashes.
        					List<String> val = (List<String>) optToSet.getValue();
        					for (String v : data) {
        						if (!val.contains(v)) {
        							val.add(v);
        						}
        					}
        					String[] setto = val.toArray(new String[val.size()]);
        					ManagedBuildManager.setOption(configuration, holdsOptions, optToSet, setto);                        
        					break;
        				case IOption.BOOLEAN:
        					// Scalar options take a single value from the set. When the set has
        					// several, which one is used depends on the set's iteration order.
        					String entry = data.iterator().next();
        					// The returned holder keeps the option's value from before this
        					// change.
        					holder = new OptionValueHolder();
        					holder.addConfig(opt.getBaseId());
        					holder.add(((Boolean)opt.getValue()).toString());
        					ManagedBuildManager.setOption(configuration, holdsOptions, optToSet, Boolean.parseBoolean(entry));
        					return holder;
        				case IOption.STRING:
        					entry = data.iterator().next();
        					holder = new OptionValueHolder();
        					holder.addConfig(opt.getBaseId());
        					holder.add((String)opt.getValue());
        					ManagedBuildManager.setOption(configuration, holdsOptions, optToSet, entry);
        					return holder;
        				case IOption.ENUMERATED:
        					entry = data.iterator().next();
        					holder = new OptionValueHolder();
        					holder.addConfig(opt.getBaseId());
        					holder.add((String)opt.getValue());
        					// ENUMERATED values get their slashes normalised. STRING values are
        					// passed unchanged.
        					ManagedBuildManager.setOption(configuration, holdsOptions, optToSet, cleanValueString(entry));
        					return holder;
        				case IOption.STRING_LIST:
        					val = (List<String>) optToSet.getValue();
        					for (String v : data) {
        						if (!val.contains(cleanValueString(v))) {
        							val.add(cleanValueString(v));
        						}
        					}
        					setto = val.toArray(new String[val.size()]);
        					ManagedBuildManager.setOption(configuration, holdsOptions, optToSet, setto);                        
        					break;
        				case IOption.LIBRARIES:
        					val = new ArrayList<String>();
							for (String possibleValue : optToSet.getLibraries()) {
								val.add(cleanValueString(possibleValue));
							}
        					for (String v : data) {
        						if (!val.contains(cleanValueString(v))) {
        							val.add(cleanValueString(v));
        						}
        					}
        					setto = val.toArray(new String[val.size()]);
        					ManagedBuildManager.setOption(configuration, holdsOptions, optToSet, setto);                        
        					break;
        				case IOption.OBJECTS:
        					val = new ArrayList<String>();
							for (String possibleValue : optToSet.getUserObjects()) {
								val.add(cleanValueString(possibleValue));
							}
        					for (String v : data) {
        						if (!val.contains(cleanValueString(v))) {
        							val.add(cleanValueString(v));
        						}
        					}
        					setto = val.toArray(new String[val.size()]);
        					ManagedBuildManager.setOption(configuration, holdsOptions, optToSet, setto);                        
        					break;
        				case IOption.LIBRARY_PATHS:
        					val = new ArrayList<String>();
							for (String possibleValue : optToSet.getBasicStringListValue()) {
								String temp = cleanValueString(possibleValue);
								// Library paths are quoted, both old and new ones, so that
								// duplicates compare equal. For example, C:\sdk\lib becomes
								// "C:/sdk/lib" with the quotes included.
								if (temp != null && !temp.startsWith("\"")) {
									temp = "\"" + temp + "\"";
								}
								if (!val.contains(temp)) {
									val.add(temp);
								}
							}
        					for (String v : data) {
        						String possibleValue = cleanValueString(v); 
        						if (possibleValue != null && !possibleValue.startsWith("\"")) {
        							possibleValue = "\"" + possibleValue + "\"";
        						}
        						if (!val.contains(possibleValue)) {
        							val.add(possibleValue);
        						}
        					}
        					setto = val.toArray(new String[val.size()]);
        					ManagedBuildManager.setOption(configuration, holdsOptions, optToSet, setto);                        
        					break;
        				}
        			}
                    
        		}
                
        	}
		}
		// null means no scalar option was changed.
		return null;
	}
    
    public static void removeOption(IConfiguration configuration, Map<String, OptionValueHolder> values,
			IHoldsOptions holdsOptions) throws Exception {
		// Unlike setOption, this method processes every option and never returns early.
		for (IOption opt : holdsOptions.getOptions()) {
        	OptionValueHolder holder = values.get(opt.getBaseId());
        	if (holder != null) {
        		Set<String> data = holder.getValues(configuration.getBaseId());
        		if (data != null) {
                    IOption optToSet = holdsOptions.getOptionToSet(opt, false);
        			if (!data.isEmpty()) {
        				switch (opt.getValueType()) {
        				case IOption.UNDEF_PREPROCESSOR_SYMBOLS:
        				case IOption.PREPROCESSOR_SYMBOLS:
        					List<String> val = (List<String>) optToSet.getValue();
        					for (String v : data) {
        						if (val.contains(v)) {
        							// Removes one occurrence of each given value.
        							val.remove(v);
        						}
        					}
        					String[] setto = val.toArray(new String[val.size()]);
        					ManagedBuildManager.setOption(configuration, holdsOptions, optToSet, setto);                        
        					break;
        				case IOption.BOOLEAN:
        					// Scalar options are set to the given value. Nothing restores a
        					// previous value here.
        					String entry = data.iterator().next();
        					ManagedBuildManager.setOption(configuration, holdsOptions, optToSet, Boolean.parseBoolean(entry));
        					break;
        				case IOption.STRING:
        					entry = data.iterator().next();
        					ManagedBuildManager.setOption(configuration, holdsOptions, optToSet, entry);
        					break;
        				case IOption.ENUMERATED:
        					entry = data.iterator().next();
        					ManagedBuildManager.setOption(configuration, holdsOptions, optToSet, cleanValueString(entry));
        					break;
        				case IOption.STRING_LIST:
        					val = (List<String>) optToSet.getValue();
        					for (String v : data) {
        						if (val.contains(cleanValueString(v))) {
        							val.remove(cleanValueString(v));
        						}
        					}
        					setto = val.toArray(new String[val.size()]);
        					ManagedBuildManager.setOption(configuration, holdsOptions, optToSet, setto);                        
        					break;
        				case IOption.LIBRARIES:
        					val = new ArrayList<String>();
							for (String possibleValue : optToSet.getLibraries()) {
								val.add(cleanValueString(possibleValue));
							}
        					for (String v : data) {
        						if (val.contains(cleanValueString(v))) {
        							val.remove(cleanValueString(v));
        						}
        					}
        					setto = val.toArray(new String[val.size()]);
        					ManagedBuildManager.setOption(configuration, holdsOptions, optToSet, setto);                        
        					break;
        				case IOption.OBJECTS:
        					val = new ArrayList<String>();
							for (String possibleValue : optToSet.getUserObjects()) {
								val.add(cleanValueString(possibleValue));
							}
        					for (String v : data) {
        						if (val.contains(cleanValueString(v))) {
        							val.remove(cleanValueString(v));
        						}
        					}
        					setto = val.toArray(new String[val.size()]);
        					ManagedBuildManager.setOption(configuration, holdsOptions, optToSet, setto);                        
        					break;
        				case IOption.LIBRARY_PATHS:
        					val = new ArrayList<String>();
							for (String possibleValue : optToSet.getBasicStringListValue()) {
								String temp = cleanValueString(possibleValue);
								if (temp != null && !temp.startsWith("\"")) {
									temp = "\"" + temp + "\"";
								}
								if (!val.contains(temp)) {
									val.add(temp);
								}
							}
        					for (String v : data) {
        						// Values are normalised and quoted the same way as in setOption,
        						// so the strings compare equal for removal.
        						String possibleValue = cleanValueString(v); 
        						if (possibleValue != null && !possibleValue.startsWith("\"")) {
        							possibleValue = "\"" + possibleValue + "\"";
        						}
        						if (val.contains(possibleValue)) {
        							val.remove(possibleValue);
        						}
        					}
        					setto = val.toArray(new String[val.size()]);
        					ManagedBuildManager.setOption(configuration, holdsOptions, optToSet, setto);                        
        					break;
        				}
        			}
                    
        		}
                
        	}
		}
	}
    
    private static String cleanValueString(String string) {
        // string must not be null. For example, "C:\sdk\lib" becomes "C:/sdk/lib".
        return string.replace("\\", "/");
    }
    
    public void addListener(ISDKListener listener) {
		// Registering the same listener twice has no effect.
		if (!listeners.contains(listener)) 
			listeners.add(listener);
	}
	
	public void remListener(ISDKListener listener) {
		// Removing a listener that was never added does nothing.
		listeners.remove(listener);
	}
	
	public void addErrorListener(SDKErrorListener listener) {
		// Error listeners are not checked for duplicates, so one can be registered twice.
		errorListeners.add(listener);
	}
}
