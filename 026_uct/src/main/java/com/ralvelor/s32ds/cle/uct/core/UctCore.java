/*
 * Registers UCT template descriptors from an Eclipse extension point and creates a project's .mex
 * configuration file from the matching template. init must run before addMexConfigurationFile,
 * because the template lookup reads the static UctDescriptors registry that init fills.
 * addMexConfigurationFile adapts the project to IToolchainProjectWithSdk and resolves a template
 * path through getMexTemplatePath, trying an SDK-specific match first and then a device/core
 * match. writeMexFile then parses that template and writes its XML into <partNumber>.mex at the
 * project root.
 */
package com.ralvelor.s32ds.cle.uct.core;

import com.ralvelor.s32ds.cle.uct.internal.core.S32DSProjectAdapter;
import com.ralvelor.s32ds.cle.uct.internal.core.UctEclipseProjectAdapterParams;
import com.ralvelor.swtools.provider.toolchainproject.IToolchainProjectWithSdk;
import com.ralvelor.swtools.utils.resources.DataDirectoryUtils;

import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.Map;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;
import javax.xml.transform.Transformer;
import javax.xml.transform.TransformerException;
import javax.xml.transform.TransformerFactory;
import javax.xml.transform.dom.DOMSource;
import javax.xml.transform.stream.StreamResult;

import org.eclipse.core.resources.IFile;
import org.eclipse.core.resources.IProject;
import org.eclipse.core.resources.IResource;
import org.eclipse.core.resources.ResourcesPlugin;
import org.eclipse.core.runtime.Adapters;
import org.eclipse.core.runtime.CoreException;
import org.eclipse.core.runtime.IConfigurationElement;
import org.eclipse.core.runtime.IExtensionPoint;
import org.eclipse.core.runtime.IPath;
import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.Path;
import org.eclipse.core.runtime.Platform;
import org.eclipse.core.runtime.Plugin;
import org.eclipse.core.runtime.Status;
import org.eclipse.osgi.util.NLS;
import org.w3c.dom.Document;
import org.xml.sax.SAXException;

public class UctCore {
	public static final String SOURCE_FOLDER_DEFAULT = "board";

	private static final String EP_TEMPLATES_ID = "com.ralvelor.s32ds.cle.uct.core.templates";
	private static final String EXT_ATTR_DEVICE = "deviceId";
	private static final String EXT_ATTR_CORE = "coreId";
	private static final String EXT_ATTR_PATH = "path";
	private static final String EXT_ATTR_SDKID = "sdkId";
	/**
	 * The extension attribute named sdk_required feeds the descriptor's restrictBySdk flag.
	 */
	private static final String EXT_ATTR_RESTRICTED = "sdk_required";
	
	public static void init() {

		// register all UCT templates contributed to the extension point
		IExtensionPoint point = Platform.getExtensionRegistry().getExtensionPoint(EP_TEMPLATES_ID);
		// Each contributed element becomes one descriptor; getAttribute returns null for any
		// attribute the element omits.
		for (IConfigurationElement ce : point.getConfigurationElements()) {
			String deviceId = ce.getAttribute(EXT_ATTR_DEVICE);
			String coreId = ce.getAttribute(EXT_ATTR_CORE);
			String sdkId = ce.getAttribute(EXT_ATTR_SDKID);
			String templatePath = ce.getAttribute(EXT_ATTR_PATH);
			// parseBoolean yields true only for "true" in any letter case, so a missing attribute
			// gives false.
			boolean restrictBySdk = Boolean.parseBoolean(ce.getAttribute(EXT_ATTR_RESTRICTED));
					
			UctDescriptors.addUctDescriptor(new UctDescriptor(deviceId, coreId, sdkId, templatePath, restrictBySdk));
		}

	}
	
	public static IFile addMexConfigurationFile(IProject project, Map<String, String> params, IProgressMonitor monitor)
			throws CoreException {

		if (project == null)
			return null;

		// The final true lets Eclipse activate the plugin that supplies the adapter; a null result
		// means no adapter exists, and the method then returns null without raising an error.
		IToolchainProjectWithSdk projectConfig = Adapters
				.adapt(new UctEclipseProjectAdapterParams(null, project, params), IToolchainProjectWithSdk.class, true);
		if (projectConfig == null)
			return null;

		String sdkid = "";
		// Only S32DSProjectAdapter supplies an SDK id; for any other adapter the SDK-specific
		// lookup sees the empty string.
		if (projectConfig instanceof S32DSProjectAdapter) {
			sdkid = ((S32DSProjectAdapter)projectConfig).getSDKId();
		}
		
		
		String templatePath = getMexTemplatePath(projectConfig.getProcessor(), projectConfig.getCoreId(), sdkid);
		// A null path has already been logged by getMexTemplatePath, so here it is turned into an
		// exception for the caller.
		if (templatePath == null) {
			IStatus status = new Status(IStatus.ERROR, "com.ralvelor.s32ds.cle.uct.core",
					"Failed to find template for processor " + projectConfig.getProcessor());
			throw new CoreException(status);
		}

		// create new file in project
		IFile file = project.getFile(projectConfig.getPartNumber().concat(".mex"));
		// The file is written with java.io at its local filesystem path, which truncates any
		// existing content; refreshLocal then makes the workspace pick up the change.
		try (OutputStream out = new FileOutputStream(file.getLocation().toOSString())) {
			writeMexFile(out, templatePath);
			file.refreshLocal(IResource.DEPTH_ZERO, monitor);
		} catch (IOException e) {
			// Failures to open, write or close the stream become a CoreException that carries the
			// IOException message.
			IStatus status = new Status(IStatus.ERROR, "com.ralvelor.s32ds.cle.uct.core", e.getMessage(), new NullPointerException());
			throw new CoreException(status);
		}

		return file;
	}

	/**
	 * Returns an absolute OS path, or null after logging if no template is registered or the file
	 * is missing; it throws only when processor or core is null.
	 */
	private static String getMexTemplatePath(String processor, String coreId, String sdkid) throws CoreException {
		// check params
		if ((processor == null) || (coreId == null)) {
			IStatus status = new Status(IStatus.ERROR, "com.ralvelor.s32ds.cle.uct.core", "Cannot find template",
					new NullPointerException());
			throw new CoreException(status);
		}
		
		// get path to template from data dir
		IPath fullPath = null;
		String dataDir = DataDirectoryUtils.getDataDir();
		// The SDK-specific match wins; for example, if descriptors exist for (dev, core0, sdkA)
		// and (dev, core0, sdkB), sdkid "sdkB" selects the second, while an unknown sdkid falls
		// back to the first device/core match.
		String relativePath = UctDescriptors.getTemplatePathByDeviceCoreSdkId(processor, coreId, sdkid);
		if (relativePath.isEmpty()) {
			relativePath = UctDescriptors.getTemplatePathByDeviceCore(processor, coreId);
		}
		
		if (!relativePath.isEmpty()) {
			// The registered path is relative to the data directory, e.g. data dir /opt/data plus
			// templates/x.mex gives /opt/data/templates/x.mex.
			fullPath = Path.fromOSString(dataDir).append(relativePath);
			// A registered but absent file is logged and reported as null instead of failing later
			// in the parser.
			if (!fullPath.toFile().exists()) {
				String message = NLS.bind(Messages.UCT_Template_NotFound_Error, fullPath);
			    IStatus status = new Status(IStatus.ERROR, "com.ralvelor.s32ds.cle.uct.core", message);
			    Plugin plugin = ResourcesPlugin.getPlugin();
			    plugin.getLog().log(status);
				fullPath = null;
			}
		} else {
			// No descriptor for this device and core: log it and leave fullPath null.
			String message = NLS.bind(Messages.UCT_Template_NotRegister_Error, processor, coreId);
		    IStatus status = new Status(IStatus.ERROR, "com.ralvelor.s32ds.cle.uct.core", message);
		    Plugin plugin = ResourcesPlugin.getPlugin();
		    plugin.getLog().log(status);
		}
		
		// return path or null
		if (fullPath == null) {
			return null;
		} else {
			return fullPath.toOSString();
		}
	}

	private static void writeMexFile(OutputStream out, String templatePath) throws CoreException {
		try {
			DocumentBuilderFactory docFactory = DocumentBuilderFactory.newInstance();
			// do not resolve external entities or DTDs
			docFactory.setFeature("http://xml.org/sax/features/external-general-entities", false);
			docFactory.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
			docFactory.setFeature("http://apache.org/xml/features/nonvalidating/load-external-dtd", false);
			DocumentBuilder docBuilder = docFactory.newDocumentBuilder();
			Document doc = docBuilder.parse(templatePath);

			// write the content into output stream
			TransformerFactory transformerFactory = TransformerFactory.newInstance();
			// A transformer created without a stylesheet copies the parsed tree unchanged to the
			// stream; it does not close the stream, which the caller owns.
			Transformer transformer = transformerFactory.newTransformer();
			DOMSource domSource = new DOMSource(doc);
			StreamResult streamResult = new StreamResult(out);
			transformer.transform(domSource, streamResult);

		} catch (ParserConfigurationException | SAXException | IOException | TransformerException e) {
			// Every parse, I/O and transform error is surfaced as a CoreException carrying the
			// original message.
			IStatus status = new Status(IStatus.ERROR, "com.ralvelor.s32ds.cle.uct.core", e.getMessage(), new NullPointerException());
			throw new CoreException(status);
		}
	}

}
