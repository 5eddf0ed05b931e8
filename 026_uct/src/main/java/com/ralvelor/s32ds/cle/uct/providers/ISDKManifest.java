/*
 * Declares what an SDK manifest package offers: loading and validating a manifest, queries for
 * boards, devices, components, examples and linker settings, and placing manifest sources in the
 * workspace by deleting, copying or linking files. SDKManifestFactory.createPackage builds an
 * SDKManifest and checks isLoaded. Only for a pack that is not loaded does it call validate,
 * disposing the pack if validate throws and rejecting it if the returned Status list is non-empty.
 * The two policy enums convert between constants and their display labels, and the constants give
 * resource paths, file-name patterns and metadata keys.
 */
package com.ralvelor.s32ds.cle.uct.providers;

import com.ralvelor.s32ds.cle.uct.exceptions.SDKException;
import com.ralvelor.s32ds.cle.uct.manifest.xml.BoardType;
import com.ralvelor.s32ds.cle.uct.manifest.xml.CompilerEnum;
import com.ralvelor.s32ds.cle.uct.manifest.xml.ComponentType;
import com.ralvelor.s32ds.cle.uct.manifest.xml.ComponentTypeEnum;
import com.ralvelor.s32ds.cle.uct.manifest.xml.DeviceType;
import com.ralvelor.s32ds.cle.uct.manifest.xml.ExampleType;
import com.ralvelor.s32ds.cle.uct.manifest.xml.IdentifiableType;
import com.ralvelor.s32ds.cle.uct.manifest.xml.LinkerSettingType;
import com.ralvelor.s32ds.cle.uct.manifest.xml.LinkerSettingsType;
import com.ralvelor.s32ds.cle.uct.manifest.xml.Manifest;
import com.ralvelor.s32ds.cle.uct.manifest.xml.PackageType;
import com.ralvelor.s32ds.cle.uct.manifest.xml.SourceType;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.net.URISyntaxException;
import java.util.List;
import java.util.Map;

import javax.xml.bind.JAXBException;
import javax.xml.transform.TransformerException;

import org.eclipse.core.resources.IContainer;
import org.eclipse.core.resources.IFile;
import org.eclipse.core.runtime.CoreException;
import org.eclipse.core.runtime.Status;
import org.eclipse.swt.graphics.Image;
import org.osgi.framework.Version;
import org.xml.sax.SAXException;

public interface ISDKManifest {

	/**
	 * Add policy; each constant carries a display label, and value() and fromValue() convert
	 * between the constant and that label.
	 */
	public enum COMPONENT_ADD_POLICY {
		COMPARE("Compare"), OVERWRITE("Replace"), SKIP("Keep existing");
		private final String value;

		COMPONENT_ADD_POLICY(String v) {
			value = v;
		}

		public String value() {
			return value;
		}

		/**
		 * A linear search over values() that compares labels with equals, so the match is exact
		 * and case-sensitive: fromValue("Replace") returns OVERWRITE, while "replace", "OVERWRITE"
		 * or null match nothing and raise IllegalArgumentException with the input as its message.
		 */
		public static COMPONENT_ADD_POLICY fromValue(String v) {
			for (COMPONENT_ADD_POLICY c : COMPONENT_ADD_POLICY.values()) {
				if (c.value.equals(v)) {
					return c;
				}
			}
			throw new IllegalArgumentException(v);
		}
	}

	/**
	 * The component delete "Uninstall" policy options
	 * 
	 * 
	 */
	public enum COMPONENT_DELETE_POLICY {
		/**
		 * The labels "Compare" and "Keep existing" also appear in COMPONENT_ADD_POLICY, so the
		 * same string parses to COMPARE or SKIP of whichever enum's fromValue is called; "Delete"
		 * belongs only to this enum.
		 */
		COMPARE("Compare"), DELETE("Delete"), SKIP("Keep existing");
		private final String value;

		COMPONENT_DELETE_POLICY(String v) {
			value = v;
		}

		public String value() {
			return value;
		}

		/**
		 * Uses the same exact lookup as the add policy: fromValue("Delete") gives DELETE, and any
		 * other string, null included, throws IllegalArgumentException.
		 */
		public static COMPONENT_DELETE_POLICY fromValue(String v) {
			for (COMPONENT_DELETE_POLICY c : COMPONENT_DELETE_POLICY.values()) {
				if (c.value.equals(v)) {
					return c;
				}
			}
			throw new IllegalArgumentException(v);
		}
	}

	/**
	 * Instruction set determining the way the manifest sources are stored in the
	 * workspace
	 * 
	 */
	public enum WS_OP {
		/**
		 * Unlike the policy enums these carry no label, so name() and valueOf() are the only
		 * conversions.
		 */
		DELETE, CREATE, UPDATE, RECREATE, NONE
	}

	public static final String SCRIPT_FOLDER = "Script";
	public static final String FLASH_FOLDER = "Flash";
	public static final String IMPORTED_SUFFIX = "_support";
	public static final String IMPORTED_INFO_FILE = "info.properties";
	/**
	 * Matches names ending in _manifest with an optional version suffix of underscore-separated
	 * numbers, so both "board_manifest.xml" and "board_manifest_v3_4.xml" fit; matches() needs the
	 * whole name to fit, while find() also accepts it inside a longer string.
	 */
	public static final String MANIFEST_FILE_REGEX = ".*_manifest(_v[0-9]+_[0-9]+)?.xml";
	/**
	 * Schema names put a dot between the version numbers where manifest names use an underscore,
	 * so "sdk_manifest_v3.4.xsd" matches. Any prefix before "manifest" is accepted.
	 */
	public static final String MANIFEST_XSD_REGEX = ".*manifest(_v[0-9]+\\.[0-9]+)?.xsd";
	public static final String RES_BASE = "rsc/";
	public static final String SCHEMA_BASE = "manifest-schema/";
	public static final String SCHEMA = SCHEMA_BASE + "sdk_manifest_v3.0.xsd";
	public static final String SCHEMAV3_1 = SCHEMA_BASE + "sdk_manifest_v3.1.xsd";
	public static final String SCHEMAV3_2 = SCHEMA_BASE + "sdk_manifest_v3.2.xsd";
	public static final String SCHEMAV3_3 = SCHEMA_BASE + "sdk_manifest_v3.3.xsd";
	public static final String SCHEMAV3_4 = SCHEMA_BASE + "sdk_manifest_v3.4.xsd";
	/**
	 * Ordered newest first, from v3.4 down to v3.0, each path lying under SCHEMA_BASE rather than
	 * RES_BASE. SCHEMA_HEAD is the same string as the first element, and MANIFEST_HEAD names the
	 * same 3.4 version.
	 */
	public static final String[] SCHEMAS = new String[] { SCHEMAV3_4, SCHEMAV3_3, SCHEMAV3_2, SCHEMAV3_1, SCHEMA };
	/**
	 * Has the shape of the optional suffix group in MANIFEST_FILE_REGEX and stands for 3.0, the
	 * version of SCHEMA.
	 */
	public static final String DEFAULT_VERSION = "_v3_0";
	public static final String SCHEMA_HEAD = SCHEMAV3_4;
	/**
	 * OSGi Version values compare numerically by major, minor and micro, so MANIFEST_HEAD 3.4.0
	 * sorts above MANIFEST_LEGACY_VERSION 3.1.0.
	 */
	public static final Version SDK_HEAD = new Version(2, 4, 0);
	public static final Version MANIFEST_HEAD = new Version(3, 4, 0);
	public static final Version MANIFEST_LEGACY_VERSION = new Version(3, 1, 0);
	public static final String XSLT_MANIFEST = RES_BASE + "SDKTranslate.xslt";
	public static final String BUNDLED_PERIPHERALS_V7M = "S32DSIDE_CM_V7M_peripherals.xml";
	public static final String BUNDLED_PERIPHERALS_V6M = "S32DSIDE_CM_V6M_peripherals.xml";
	public static final String ZIP_EXTENSION = ".zip";
	public static final String PROJECT_TEMPLATES = RES_BASE + "templates";
	// This comprises peripherals enabled by driver components, but having no base
	// peripheral declared
	public static final String PERIPHERAL_FILE_NAME = "_internal_peripheral.xml";
	// wizard data identifiers
	public static final String WIZARD_DATA_DEVICE = "data.wizard.device";
	public static final String WIZARD_DATA_PACKAGE = "data.wizard.package";
	public static final String WIZARD_DATA_BOARD = "data.wizard.board";
	public static final String WIZARD_DATA_EXAMPLE = "data.wizard.example";
	public static final String WIZARD_DATA_MANIFEST = "data.wizard.manifest";
	public static final String PROJECT_TYPE_EXE = "com.crt.advproject.projecttype.exe";
	public static final String PROJECT_TYPE_LIB = "com.crt.advproject.projecttype.lib";
	public static final String CMSIS_ID = "CMSIS_Include";
	public static final String CMSIS_COMMON_ID = "platform.Include_common";
	public static final String STARTUP_ID = "startup";
	public static final String META_INTERNAL_BASE_PATH = "internal.base.path";
	public static final String META_INTERNAL_EXAMPLE_PATH = "internal.example.path";
	public static final String META_INTERNAL_EXAMPLE_USER = "internal.example.user";
	public static final String META_VENDOR_TYPE = "vendor.device.type";
	public static final String META_VENDOR_FAMILY = "vendor.device.family";
	public static final String META_VENDOR = "vendor";
	public static final String META_HTML = "html";
	public static final String META_IOHINFO = "iohInfo";
	public static final String META_KEYWORDS = "keywords";
	public static final String META_NON_NDA_DEVICE = "compatible_device";
	public static final String BAREMETAL_NAME = "baremetal";
	/**
	 * The dollar sign and braces are part of the constant itself.
	 */
	public static final String SDK_SCRIPTS_VAR_NAME="${SDK_SCRIPTS}";

	public void loadManifest() throws IOException, JAXBException;

	public String getManifestName();

	/**
	 * SDKManifestFactory treats any non-empty returned list as a rejected manifest, and builds its
	 * error text from each Status message.
	 */
	public List<Status> validate() throws JAXBException, IOException, SAXException;

	public List<BoardType> getBoards();

	public List<DeviceType> getDevices();

	public List<BoardType> getSupportedBoards(DeviceType device);

	public List<ComponentType> getComponents(ComponentTypeEnum reusability, DeviceType device);

	public Manifest getInstance();

	public void importPackage(boolean single) throws SDKException, FileNotFoundException, IOException,
			TransformerException, URISyntaxException;

	public boolean isZip();

	public String getManifestSimpleName();

	/**
	 * Remove files from workspace
	 * 
	 * @param destination main destination folder
	 * @param sourceFile  file to be removed
	 * @param hidden      is hidden (eg doc folder)
	 * @throws CoreException
	 * @throws IOException   empty folders only
	 */
	public IFile deleteFiles(final IContainer destination, String sourceFile, boolean hidden)
			throws CoreException, IOException;

	/**
	 * Perform copy of the source file resulting in local copy in workspace
	 * 
	 * @param destination main destination folder
	 * @param sourceFile  file to be copied
	 * @param hidden      is hidden (eg doc folder)
	 * @param overwrite   overwrite the file in workspace?
	 * @throws CoreException
	 * @throws IOException
	 */
	public IFile copyFiles(final IContainer destination, String sourceFile, boolean hidden, boolean overwrite)
			throws CoreException, IOException;

	/**
	 * Perform virtual link of the source resulting in reference link being created
	 * 
	 * @param destination main destination folder
	 * @param sourceFile  file to be linked
	 * @param hidden      is hidden (eg doc folder)
	 * @param overwrite   overwrite the link in workspace?
	 * @throws CoreException
	 * @throws IOException
	 * @throws URISyntaxException
	 */
	public IFile linkFiles(final IContainer destination, String sourceFile, boolean hidden, boolean overwrite)
			throws IOException, CoreException, URISyntaxException;

	public void scan(List<String> names, File folder, SDKManifestFilter filter, String prefix) throws IOException;

	public List<ComponentType> getComponentsById(String id, boolean ide);

	public Map<Boolean, List<ExampleType>> getExamples(BoardType board, DeviceType device, CompilerEnum compilerType,
			boolean ide) throws JAXBException, SDKException, IOException;

	public LinkerSettingsType getLinkerSettings(String filter, int id);

	public File getSupportFolder(DeviceType type);

	public Version getVersion();

	public Map<String, String> copySourceType(File destFolder, SourceType res, SDKManifestFilter filter);

	public void copyExampleSourceType(File destFolder, SourceType sourceFile, SDKManifestFilter filter, String prefix);

	/**
	 * The Class argument fixes the element type of the returned list at the call site, so passing
	 * ComponentType.class yields a List<ComponentType> with no cast.
	 */
	public <T> List<T> handleExternal(SourceType sel, Class<T> clazz);

	public DeviceType getDevice(PackageType pack);

	public Image getImage(SourceType source);

	public InputStream getResourceStream(String path, boolean schema) throws IOException;

	/**
	 * Declared to throw Exception, so every caller must catch or redeclare a general checked
	 * exception.
	 */
	public void getDependencies(ComponentType comp, List<ComponentType> requires) throws Exception;

	public ComponentType getBoardComponent(String boardId, DeviceType device);

	public void setActive(boolean is);

	public boolean isActive();

	/**
	 * SDKManifestFactory calls validate only when this returns false, so a pack that reports
	 * itself as loaded is returned without validation.
	 */
	public boolean isLoaded();

	public SDKManifestProvider getProvider();

	public LinkerSettingsType.Linker getLinkerSetting(String filter, int id, LinkerSettingType linkerSetting);

	/**
	 * SDKManifestFactory calls this when validate throws, before it rethrows or wraps the
	 * exception.
	 */
	public void dispose();

	/**
	 * The bound limits clazz to IdentifiableType subtypes, and the result has the requested type
	 * directly.
	 */
	public <T extends IdentifiableType> T findReference(Manifest.ExternalDefinitions.Definition d, Class<T> clazz);

	public String getManifestVersion(boolean getUser);

	public String getManifestRevision();

	public Map<Object, Object> getDataCache();

	public boolean isLegacy();

	public String getVariableName(boolean isFullPath);

	public String getSchemaVersion();

	public Object getManifestFileName(boolean getFullPath);

	public InputStream getManifestFile() throws IOException;

	/**
	 * Together with the next two methods this uses SDKManifest.ManifestFileItem, a type nested in
	 * the concrete class the factory instantiates, so the interface depends on that class.
	 */
	public void setActiveVersion(SDKManifest.ManifestFileItem item);

	public List<SDKManifest.ManifestFileItem> getManifestsFiles();

	public SDKManifest.ManifestFileItem getManifestFileItem();
}
