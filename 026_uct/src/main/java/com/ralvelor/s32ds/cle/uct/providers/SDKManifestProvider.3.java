package com.ralvelor.s32ds.cle.uct.providers;

import com.ralvelor.s32ds.cle.uct.core.Activator;
import com.ralvelor.s32ds.cle.uct.core.Messages;
import com.ralvelor.s32ds.cle.uct.exceptions.SDKException;
import com.ralvelor.s32ds.cle.uct.manifest.xml.BoardType;
import com.ralvelor.s32ds.cle.uct.manifest.xml.BuildConfigurationType;
import com.ralvelor.s32ds.cle.uct.manifest.xml.CompilerEnum;
import com.ralvelor.s32ds.cle.uct.manifest.xml.CompilerType;
import com.ralvelor.s32ds.cle.uct.manifest.xml.ComponentType;
import com.ralvelor.s32ds.cle.uct.manifest.xml.ComponentTypeEnum;
import com.ralvelor.s32ds.cle.uct.manifest.xml.CoreType;
import com.ralvelor.s32ds.cle.uct.manifest.xml.DebugConfigurationType;
import com.ralvelor.s32ds.cle.uct.manifest.xml.DefineType;
import com.ralvelor.s32ds.cle.uct.manifest.xml.DeviceType;
import com.ralvelor.s32ds.cle.uct.manifest.xml.ExampleType;
import com.ralvelor.s32ds.cle.uct.manifest.xml.ExamplesType;
import com.ralvelor.s32ds.cle.uct.manifest.xml.FileType;
import com.ralvelor.s32ds.cle.uct.manifest.xml.IdentifiableType;
import com.ralvelor.s32ds.cle.uct.manifest.xml.Manifest.ExternalDefinitions.Definition;
import com.ralvelor.s32ds.cle.uct.manifest.xml.MetadataType;
import com.ralvelor.s32ds.cle.uct.manifest.xml.OptionType;
import com.ralvelor.s32ds.cle.uct.manifest.xml.OptionTypeEnum;
import com.ralvelor.s32ds.cle.uct.manifest.xml.SourceType;
import com.ralvelor.s32ds.cle.uct.manifest.xml.ToolchainSettingRefType;
import com.ralvelor.s32ds.cle.uct.manifest.xml.ToolchainSettingType;
import com.ralvelor.s32ds.cle.uct.manifest.xml.ToolchainSettingsType;
import com.ralvelor.s32ds.cle.uct.manifest.xml.ToolchainType;
import com.ralvelor.swtools.common.utils.logging.LogManager;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.xml.bind.JAXBContext;
import javax.xml.bind.JAXBElement;
import javax.xml.bind.JAXBException;
import javax.xml.bind.Unmarshaller;
import javax.xml.transform.stream.StreamSource;
import org.eclipse.core.runtime.Assert;
import org.eclipse.jface.preference.IPreferenceStore;
import org.eclipse.osgi.util.NLS;
import org.xml.sax.SAXException;

public class SDKManifestProvider {

	public static final Map<String, String> MANIFEST_BUILD_DEBUG_MAP = new HashMap<>();
	protected static final Logger LOGGER = LogManager.getLogger(SDKManifestProvider.class);

	
	public static ExampleType useExternalExample(ISDKManifest packManager, DeviceType device, BoardType board,
			ExampleType example) throws SDKException, IOException, Exception, JAXBException, SAXException, FileNotFoundException {
		
		// Captured before the example is replaced, so the loaded external example keeps the
		// toolchain filter of the entry that referenced it.
		List<ToolchainType> manifestToolchain = example.getToolchain();
		
		// A board that is not in this pack is resolved against the board's own manifest, if one is
		// found.
		if (!packManager.getBoards().contains(board)) {
			ISDKManifest boardManifest= SDKSoftwareProvider.getBoardManifest(board);
			if (boardManifest!=null) {
				packManager=boardManifest;
			}
		}
		
		// The cache is keyed by the referencing example object and holds the loaded example.
		if (packManager.getDataCache().containsKey(example)) {
			return (ExampleType) packManager.getDataCache().get(example);
		}

		boolean found = false;
		SDKManifestFilter manifestFilter = new SDKManifestFilter(device, board != null ? board.getPackage().getName() : null, null);

		SourceType external = example.getExternal();
		String path = external.getPath();
		List<FileType> sourceFiles = external.getFiles();

		for (FileType file : sourceFiles) {
			List<String> files = new ArrayList<>();
			String mask = file.getMask();
			
			String osPath  =packManager.getManifestName() + File.separator;
			String basePath= manifestFilter.basePath(path);
			String p = osPath + basePath;
			File folder = new File(p);

			packManager.scan(files, folder, manifestFilter, manifestFilter.adapt(path, mask));

			if (files.isEmpty()) {
				/* Example manifest file is not matching any external section */
				String message = NLS.bind(Messages.SDKManifestProvider_15, example.getName());
				throw new Exception(message);
			}

			// Only the first matching file is read.
			String result = files.get(0);

			JAXBContext jc = JAXBContext.newInstance(ExamplesType.class);
			Unmarshaller um = jc.createUnmarshaller();

			InputStream stream =null;
			try {
				stream =packManager.getResourceStream(result, false);
			} catch (Exception e) {
				if (!new File(result).exists()) {
					String message = NLS.bind(Messages.SDKManifestProvider_12, example.getName(), result);
					throw new Exception(message);
				}
			}

			SDKManifest.validateSchema(new ArrayList<>(), um, null, null);

			JAXBElement<ExamplesType> root = um.unmarshal(new StreamSource(stream), ExamplesType.class);
			ExamplesType examples = root.getValue();

			for (ExampleType e : examples.getExample()) {
				if (e.getId().equals(example.getId())) {
					found = true;
					// The cached value is the same instance that receives the metadata and the
					// toolchain reset below, so those changes also show up in the cache.
					packManager.getDataCache().put(example, e); // Store the example types in cache
					example = e;
					setMetadata(example, "internal.base.path", packManager.getManifestName());
					setMetadata(example, "internal.example.path", path);
					break;
				}
			}

			// An existing file that has no example with the same id is an error, not a silent
			// fallback.
			if (!found) { // Example is not matching the given criteria (e.g. device)
				String message = NLS.bind(Messages.SDKManifestProvider_13, new Object[] {example.getName(), result});
				throw new Exception(message);
			}
		}

		if (example != null)

		{        // add toolchain filter from example
			example.getToolchain().clear();
			example.getToolchain().addAll(manifestToolchain);
		}

		return example;

	}

    static private void addDefaultOption(Map<String, OptionValueHolder> opt, String optionId, String value) {

		OptionValueHolder valueHolder;

        if (opt.containsKey(optionId)) {
        		valueHolder = opt.get(optionId);
        } 
        else {
			valueHolder = new OptionValueHolder();
			opt.put(optionId, valueHolder);
        }
        // The value goes into the default configuration through merge, so a "KEY=VALUE" entry
        // replaces an earlier one with the same key.
        Set<String> values = valueHolder.getValues("com.ralvelor.s32ds.default.config");

        List<String> newValues = new ArrayList<>();
        newValues.add(value);

        SDKManifestProvider.merge(values, newValues);
    }
    
    static private void removeDefaultOption(Map<String, OptionValueHolder> opt, String optionId, String value) {

		OptionValueHolder valueHolder;

        if (opt.containsKey(optionId)) {
        		valueHolder = opt.get(optionId);
        } 
        else {
			valueHolder = new OptionValueHolder();
			opt.put(optionId, valueHolder);
        }
        String toRemove="";
        Set<String> values = valueHolder.getValues("com.ralvelor.s32ds.default.config");
        // Matches by prefix, and only the first matching entry is removed.
        for(String v : values) {
        		if (v.startsWith(value)) {
        			toRemove=v;
        			break;
        		}
        }
        values.remove(toRemove);
    }

	/**
	 * Collects the supported sources of the given components and, optionally, of their dependencies.
	 * @throws Exception 
	 */
	
	@SuppressWarnings({ "unchecked", "rawtypes" })
	public void addDependency(ISDKManifest packManager,DeviceType device,CoreType core,String sConfig,String cName,Map<ComponentType, List<SourceType>> map, List<ComponentType> list,List<ComponentType> processed,boolean exm,boolean showDependencies, ProjectParameters parameters) throws Exception {

		if (list != null) {

			for (ComponentType c : list) {
				
				List<CoreType> listComponentCores = new ArrayList<>();
				List<CoreType> deviceCores = c.getDeviceCores();
				List<SourceType> listS = new ArrayList<>();

				// In example mode, project templates are skipped unless they are the board
				// component the example does not supply. CMSIS components are skipped except for
				// the two listed ids.
				if 	((!exm || !c.getType().equals(ComponentTypeEnum.PROJECT_TEMPLATE) || missingBoardComponent(c, parameters)) && (!c.getType().equals(ComponentTypeEnum.CMSIS) || // Ignore the middleware template
						(c.getId().equals("CMSIS_Include")) || 
						(c.getId().equals("platform.Include_common")))){  // Except for startup code
					
					buildCoresList(packManager, listComponentCores, deviceCores);

					// A component whose cores do not support the core or configuration is logged
					// and skipped. It is not added to processed, so it is checked again wherever
					// it appears.
					if (!isCoreSupported(listComponentCores, core,sConfig)) {
						String message = NLS.bind(Messages.SDKManifestProvider_23, new Object[] {c.getName(), core.getType().value(), sConfig != null ? " ('"+sConfig+"')" : "" });
						LOGGER.log(Level.WARNING, message);
						continue;
					}

					// The processed list stops the dependency recursion from revisiting a
					// component and ends cycles between dependencies.
					if (!processed.contains(c)) {

						processed.add(c);
						listS.clear();

						// Sources are appended to any list already stored for this component.
						if (map.containsKey(c)) {
							listS = map.get(c);
						}

						// Check for toolchain & compiler keyword and if device support exists
						if (isDeviceSupported(c, device)) {

							for (SourceType s : c.getSource()) {
								List<CompilerType> listCompilers = new ArrayList<>();
								List<CoreType> listSourceCores = new ArrayList<>();
								List<CompilerType> compilers = s.getCompiler();

								deviceCores = s.getDeviceCores();
								buildCoresList(packManager, listSourceCores, deviceCores);
								List toolchains = null;
								for (Object compiler : compilers) {
									
									CompilerType targetCompiler= null; 
									if (compiler instanceof CompilerType) {
										targetCompiler=  ((CompilerType)compiler);
									} else if ((compiler instanceof Definition)) {
										// An unresolved compiler reference is kept as an IAR
										// compiler instead of being dropped.
										targetCompiler=  packManager.findReference((Definition) compiler, CompilerType.class);
										if (targetCompiler == null) {
											targetCompiler =new CompilerType();
											targetCompiler.setType(CompilerEnum.IAR);
										}
									}
									
									if (targetCompiler!=null)
										listCompilers.add(targetCompiler);

								}
								toolchains = s.getToolchain();
								
								// The element type is decided by the first entry. When it is a
								// Definition, every entry is resolved and unresolved ones are
								// dropped. A list of any other kind is treated as empty.
								if (!toolchains.isEmpty() && ((toolchains.get(0) instanceof Definition))) {

									List<ToolchainType> temp = new ArrayList<>();

									for (Object toolchain : toolchains) {
										
										ToolchainType externalItem = packManager.findReference((Definition) toolchain, ToolchainType.class);

										if (externalItem != null) {
											temp.add(externalItem);
										}
									}
									toolchains = temp;
								}
								else if (!toolchains.isEmpty() && !(toolchains.get(0) instanceof ToolchainType)) {
									toolchains = new ArrayList<>();
								}
								
								// A source is kept only when its toolchain, compiler and cores all
								// pass.
								if (isToolchainSupported(toolchains ) &&
										isCompilerSupported(listCompilers) && 
										isCoreSupported(listSourceCores, core, sConfig)) {

									listS.add(s);
									
								}
							}
						}
						// Adding references
						map.put(c, listS);

						
						// Check for dependencies
						if (showDependencies) {
							addDependency(packManager,device,core,sConfig,c.getName(),map, c.getDependency(), processed,exm,showDependencies,parameters);
						}
					}
				
				}
			}

		}
	}
	
	/**
	 * Returns true only when a board and an example are set, the component is the board component
	 * for that device, and no example source targets the "board" path.
	 */
	private boolean missingBoardComponent(ComponentType component,ProjectParameters parameters) {
		
		if (parameters!=null) {
			BoardType board = parameters.getBoard();
			ISDKManifest packManager = parameters.getPack();
			if ((board != null) && (parameters.getExample()!=null)) {
				ComponentType boardComponent = packManager.getBoardComponent(board.getId(),parameters.getDevice());
				if ((boardComponent != null) && (component.getId().equals(boardComponent.getId()))) {
					for(SourceType sourceType: parameters.getExample().getSource()) {
						if ("board".equals(sourceType.getTargetPath())) {
							return false;
						}
					}
					return true;
				}
			}
		}
		return false;
	}

	@SuppressWarnings({ "unchecked", "rawtypes" })
	public static void buildCoresList(ISDKManifest packManager, List<CoreType> listComponentCores, List<CoreType> deviceCores) {
		for (Object ref : deviceCores) {

			CoreType testCore = null;
			
			if (ref instanceof CoreType) {
				testCore= (CoreType) ref;
			}
			else if (ref instanceof Definition) {
				// An unresolved core reference still adds an empty CoreType placeholder. Entries
				// of any other type are ignored.
				CoreType externalCore = packManager.findReference((Definition) ref, CoreType.class);						
				if (externalCore != null)
					testCore = externalCore;
				else
					testCore = new CoreType();
			}
			
			if (testCore!=null) {
				listComponentCores.add(testCore);	
			}
		}
	}

	/**
	 * Returns the value of the first metadata entry with this key, or null when there is no
	 * metadata or no match.
	 */
	private String getMetadata(IdentifiableType type, String key) {
		IdentifiableType.MetadataSet metaSet = type.getMetadataSet();
		if (metaSet != null) {
			List<MetadataType> list = metaSet.getMetadata();
			if (list != null) {
				for (MetadataType m : list) {
					if (m.getKey().equals(key)) {
						return m.getValue();
					}
				}
			}
		}
		return null;
	}
	
	/**
	 * Sources are applied in a fixed order: rule-based toolchain settings, pack defines, device
	 * settings and defines, package, core, board settings and defines, components, enabled
	 * components, then example settings and defines. Because later sources override non-list
	 * options, the example wins. Reordering these steps changes the resulting option values.
	 */
	public static void fillOptions(ProjectParameters parameters) {
		
		Map<String, OptionValueHolder> options = parameters.getOptions();
		//per Device
		DeviceType.ToolchainSettings deviceToolchain= parameters.getDevice().getToolchainSettings();
		
		//per Board
		BoardType.ToolchainSettings boardToolchain = parameters.getBoard() !=null ? parameters.getBoard().getToolchainSettings() :null;
		//per Example
		ExampleType.ToolchainSettings exampleToolchain = parameters.getExample() !=null ? parameters.getExample().getToolchainSettings() :null;

		IdentifiableType.Defines defines;
		
		//By Rule options
		ToolchainSettingsType tsts = parameters.getPack().getInstance().getToolchainSettings();
		
		ISDKManifest pack = parameters.getPack();
		boolean isCpp="org.eclipse.cdt.core.ccnature".equals(parameters.getNature());
		
		// Inline toolchain settings take precedence. The external reference is read only when the
		// inline list exists but is empty.
		if ((tsts.getToolchainSetting() != null) ) {
			if (!tsts.getToolchainSetting().isEmpty()) {
				for (ToolchainSettingType tst : tsts.getToolchainSetting()) {
					if (isToolchainSupported(tst.getToolchain())
							&& isCompilerSupported(tst.getCompiler())) {
						
						buildOption(options,tst.getOption(),parameters.getNature());
					}
				}
			} else if (tsts.getExternal() != null) {
				for (ToolchainSettingType tst : pack.handleExternal(tsts.getExternal(), ToolchainSettingType.class)) {
					if (isToolchainSupported(tst.getToolchain()) && isCompilerSupported(tst.getCompiler())) {
						buildOption(options, tst.getOption(),parameters.getNature());
					}
				}
			}
		}
		
		/* project-wide compiler options */
		defines = parameters.getPack().getInstance().getDefines();
		addDefines(options,isCpp,defines);
		
		// per-device toolchain settings
		if ((deviceToolchain != null) && (deviceToolchain.getToolchainSetting() != null)) {
			for (ToolchainSettingRefType c : deviceToolchain.getToolchainSetting()) {
				List<ToolchainSettingType> values = retrieveReferences(pack, c);

				for (Object item : values) {

					Assert.isTrue(item instanceof ToolchainSettingType);
					ToolchainSettingType toolchain = (ToolchainSettingType) item;

					if (isToolchainSupported(toolchain.getToolchain())
							&& isCompilerSupported(toolchain.getCompiler())) {
						// The referenced settings only decide whether this reference's own options
						// apply. The options are applied once for every referenced setting that
						// passes the toolchain and compiler checks.
						buildOption(options,c.getOption(),parameters.getNature());
					}
				}
			}
		}
		
		
		// per-device compiler settings
		defines = parameters.getDevice().getDefines();
		addDefines(options,isCpp,defines);
		
		//per-package compiler options 
		defines = parameters.getPkg().getDefines();
		addDefines(options,isCpp,defines);
		
		//per-Core compiler options
		defines = parameters.getCore().getDefines();
		addDefines(options,isCpp,defines);
		
		// per-board toolchain settings
		if ((boardToolchain != null) && (boardToolchain.getToolchainSetting() != null)) {
			for (ToolchainSettingRefType c : boardToolchain.getToolchainSetting()) {
				List<ToolchainSettingType> values = retrieveReferences(pack, c);

				for (Object item : values) {

					Assert.isTrue(item instanceof ToolchainSettingType);
					ToolchainSettingType toolchain = (ToolchainSettingType) item;

					if (isToolchainSupported(toolchain.getToolchain())
							&& isCompilerSupported(toolchain.getCompiler())) {
						buildOption(options,c.getOption(),parameters.getNature());
					}
				}
			}
		}
		
		// per-board compiler options
		if (parameters.getBoard() != null) {
			defines = parameters.getBoard().getDefines();
			addDefines(options,isCpp,defines);
		}
		// per-component compiler options
		if (parameters.getComponents() != null) {
			for (ComponentType component : parameters.getComponents()) {
				defines = component.getDefines();
				addDefines(options,isCpp,defines);
			}
		}
		// per-component compiler options
		if (parameters.getEnabledComponents() != null) {
			for (ComponentType component : parameters.getEnabledComponents()) {
				defines = component.getDefines();
				addDefines(options,isCpp,defines);
			}
		}
		// per-example toolchain settings
		if (exampleToolchain != null && (exampleToolchain.getToolchainSetting() != null)) {
			for (ToolchainSettingRefType c : exampleToolchain.getToolchainSetting()) {
				List<ToolchainSettingType> values = retrieveReferences(pack, c);

				for (Object item : values) {

					Assert.isTrue(item instanceof ToolchainSettingType);
					ToolchainSettingType toolchain = (ToolchainSettingType) item;

					if (isToolchainSupported(toolchain.getToolchain())
							&& isCompilerSupported(toolchain.getCompiler())) {
						buildOption(options,c.getOption(),parameters.getNature());
					}
				}
			}
		}
		
		// per-example compiler options
		if (parameters.getExample()!= null) {
			defines = parameters.getExample().getDefines();
			addDefines(options,isCpp,defines);
		}
		
	}

	public static void addDefines(Map<String, OptionValueHolder> options,boolean isCpp, IdentifiableType.Defines defines) {
		// A missing defines section or a missing list adds nothing.
		if ((defines == null) || (defines.getDefine() == null))
			return;
		for (DefineType define : defines.getDefine()) {
			addDefine(options,isCpp, define);
		}
	}

	public static void buildOption(Map<String, OptionValueHolder> opt, List<OptionType> currentList,String nature) {
		
		IPreferenceStore store=Activator.getDefault().getPreferenceStore();
		boolean checkOptionSupport = store.getBoolean("sdk.options.check");   
		
		for(OptionType op: currentList) {
			
			// An unsupported option is dropped only when the "sdk.options.check" preference is on.
			// Otherwise it is applied anyway.
			if (!isSupportedOption(op, currentList, nature) && checkOptionSupport)
				continue;
			
			OptionValueHolder valueHolder;
			
			if (opt.containsKey(op.getId())) {
				valueHolder=opt.get(op.getId());
			}else {
				valueHolder = new OptionValueHolder();
				opt.put(op.getId(), valueHolder);
			}
				
			
			for(String config : getConfigIds(op.getBuildConfigs())){
				Set<String>values=null;
				if (valueHolder.getConfigs().contains(config)) {
					values=valueHolder.getValues(config);
				}else {
					values=valueHolder.addConfig(config);
				}
				
				// Non-list options take the value from the last source applied. STRING_LIST
				// options accumulate through merge, where a same-key "KEY=VALUE" entry replaces
				// the earlier one.
				if (!op.getType().equals(OptionTypeEnum.STRING_LIST)) {
					 //override values except for StringList
					values.clear();
					values.addAll(op.getValue());
				}else {
					merge(values, op.getValue());
				}
			}
			
		}
		
	}

	@SuppressWarnings({ "unchecked", "rawtypes" })
	private static List<String> getConfigIds(List<Object> buildConfigs) {
		List<String> result= new ArrayList<>();
		for (Object obj: buildConfigs) {
			if (obj instanceof Definition) {
				
				Definition definition = (Definition) obj;
				result.add(mapDefault(definition.getExtID()));

			}else if (obj instanceof Definition) {
				
				Definition definition = (Definition) obj;
				result.add(mapDefault(definition.getExtID()));

			}else if (obj instanceof BuildConfigurationType) {
				
				BuildConfigurationType definition = (BuildConfigurationType)obj;
				result.add(mapDefault(definition.getId()));

			}else if (obj instanceof DebugConfigurationType) {
				
				DebugConfigurationType definition = (DebugConfigurationType) obj;
				result.add(mapDefault(definition.getId()));

			} else {
				// Unrecognized entries are logged and skipped. They do not stop the other
				// configurations from resolving.
				LOGGER.log(Level.SEVERE,"Unable to find build configuration reference for "+obj );
			}
		}
		// If no entry resolves to a known configuration type, or the list is empty, the option
		// goes to the default configuration.
		if (result.isEmpty()) {
			result.add("com.ralvelor.s32ds.default.config"); // Get by default
		}
		
		return result;
	}

	/**
	 * Returns the mapped id from MANIFEST_BUILD_DEBUG_MAP, or the id unchanged when it has no
	 * mapping.
	 */
	private static String mapDefault(String id) {
		if (MANIFEST_BUILD_DEBUG_MAP.containsKey(id)) {
			return MANIFEST_BUILD_DEBUG_MAP.get(id);
		}
		return id;
	}

	/**
	 * Merges new values into the set in place. Exact duplicates are skipped. A "KEY=VALUE" item
	 * replaces an existing item with the same key and a different value. Example: a set of {"X=1",
	 * "Y"} merged with ["X=2", "Z"] becomes {"X=2", "Y", "Z"}. Items without "=" are only added,
	 * so they never displace anything.
	 */
	public static void merge(Set<String> targetList, Collection<String> newValues) {

		Set<String> toRemove = new HashSet<>();

		for (String newItem : newValues) {

			if (targetList.contains(newItem)) {
				continue;
			}

			if (newItem.contains("=")) {
				String previousItem = findItem(newItem, targetList);
				if (previousItem != null) {
					toRemove.add(previousItem);
				}
				targetList.add(newItem);

				continue;
			}

			targetList.add(newItem);
		}

		// Replaced items are removed only after the loop, so each lookup still sees the entries
		// that were there before this merge.
		targetList.removeAll(toRemove);

	}

	private static String findItem(String newItem, Set<String> newValues) {
		// Only values that split into exactly two parts can match. "A=" splits to ["A"] and
		// "A=b=c" splits to three parts, so both are added alongside any existing "A=..." entry
		// instead of replacing it.
		String[] split1 = newItem.split("=");

		if (split1.length == 2) {
			for (String value : newValues) {

				String[] split2 = value.split("=");

				if (split2.length == 2
						&& split2[0].equals(split1[0])
						&& !split2[1].equals(split1[1])) {
					return value;
				}

			}
		}

		return null;
	}
}
