/*
 * Runs the collateral web server as an Eclipse job. The constructor runs when the static INSTANCE
 * is created. It binds a connector to localhost and registers context handlers: static files under
 * /res from the content folder, static files under /S32DS from a folder next to the install
 * location, generated pages at the root through CollateralContentHandler, and one servlet each
 * under /tags, /packages, /pack, /resource and /resourceByTag. The port is set only when run calls
 * startServer. restartServer stops the server and starts it again only if stopping succeeded.
 */
package com.ralvelor.s32ds.rcp.collateral.server.core;

import com.ralvelor.s32ds.rcp.collateral.server.core.servlets.PackageServlet;
import com.ralvelor.s32ds.rcp.collateral.server.core.servlets.PackagesServlet;
import com.ralvelor.s32ds.rcp.collateral.server.core.servlets.ResourceServlet;
import com.ralvelor.s32ds.rcp.collateral.server.core.servlets.ResourcesByTagServlet;
import com.ralvelor.s32ds.rcp.collateral.server.core.servlets.TagsServlet;

import java.io.File;
import java.net.URISyntaxException;
import java.nio.file.Path;
import java.nio.file.Paths;

import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.Platform;
import org.eclipse.core.runtime.Status;
import org.eclipse.core.runtime.jobs.Job;
import org.eclipse.jetty.server.Handler;
import org.eclipse.jetty.server.Server;
import org.eclipse.jetty.server.ServerConnector;
import org.eclipse.jetty.server.handler.ContextHandler;
import org.eclipse.jetty.server.handler.ContextHandlerCollection;
import org.eclipse.jetty.server.handler.ResourceHandler;
import org.eclipse.jetty.servlet.ServletContextHandler;
import org.eclipse.jetty.servlet.ServletHolder;

/**
 * It is responsible for start collateral server and his content.
 */
public class CollateralServerStarterJob extends Job {

	private static final String PACK = "/pack";

	private static final String RESOURCE_BY_TAG = "/resourceByTag";

	private static final String PACKAGES = "/packages";

	private static final String RESOURCE = "/resource";

	private static final String TAGS = "/tags";

	private static final String ROOT = "/";

	private final Server jettyServer = new Server();
	/**
	 * The connector is static and reassigned by every constructor call, so startServer sets the
	 * port on the connector created last.
	 */
	private static ServerConnector connector;

	/**
	 * Creating INSTANCE runs the constructor during class initialization. If getContentPath throws
	 * there, the class fails to initialize and INSTANCE is never set.
	 */
	public static CollateralServerStarterJob INSTANCE = new CollateralServerStarterJob();

	public CollateralServerStarterJob() {
		super(CollateralServerSettings.SERVER_JOB_MESSAGE);
		connector = new ServerConnector(jettyServer);
		// Binding to localhost limits connections to the local machine.
		connector.setHost(CollateralServerSettings.SERVER_HOST);
		jettyServer.addConnector(connector);

		ContextHandlerCollection handlers = new ContextHandlerCollection();

		Handler resourceContextHndl = createResourceContextHandler();
		Handler htmlContextHndl = createHtmlContextHandler();
		Handler s32dsContextHndl = createS32DSContextHandler();

		Handler servletTagsContextHandler = createTagsContextHandler();
		Handler servletPackagesContextHandler = createPackagesServletContextHandler();

		Handler packageServletContextHandler = createPackageServletContextHandler();
		Handler createResourcesByTagContextHandler = createResourcesByTagContextHandler();

		Handler collateralResoueceContextHandler = createCollateralResoueceContextHandler();

		// The collection picks a handler by context path. A request under /tags reaches
		// TagsServlet, while a path that matches no other prefix falls to the root context and
		// CollateralContentHandler.
		handlers.setHandlers(new Handler[] { resourceContextHndl, s32dsContextHndl, htmlContextHndl, servletTagsContextHandler,
				servletPackagesContextHandler, packageServletContextHandler, collateralResoueceContextHandler,
				createResourcesByTagContextHandler });
		jettyServer.setHandler(handlers);

	}

	@Override
	protected IStatus run(IProgressMonitor monitor) {
		return startServer();
	}

	private Handler createTagsContextHandler() {
		// Sessions are off, and the servlet is mapped at the context's root, so every path under
		// /tags reaches the one TagsServlet. The four factories below follow the same pattern.
		ServletContextHandler servletContextHandler = new ServletContextHandler(ServletContextHandler.NO_SESSIONS);
		servletContextHandler.setContextPath(TAGS);
		servletContextHandler.addServlet(new ServletHolder(new TagsServlet()), ROOT);
		return servletContextHandler;
	}

	private Handler createCollateralResoueceContextHandler() {
		ServletContextHandler servletContextHandler = new ServletContextHandler(ServletContextHandler.NO_SESSIONS);
		servletContextHandler.setContextPath(RESOURCE);
		servletContextHandler.addServlet(new ServletHolder(new ResourceServlet()), ROOT);
		return servletContextHandler;
	}

	private Handler createPackagesServletContextHandler() {
		ServletContextHandler servletContextHandler = new ServletContextHandler(ServletContextHandler.NO_SESSIONS);
		servletContextHandler.setContextPath(PACKAGES);
		servletContextHandler.addServlet(new ServletHolder(new PackagesServlet()), ROOT);
		return servletContextHandler;
	}

	private Handler createPackageServletContextHandler() {
		ServletContextHandler servletContextHandler = new ServletContextHandler(ServletContextHandler.NO_SESSIONS);
		servletContextHandler.setContextPath(PACK);
		servletContextHandler.addServlet(new ServletHolder(new PackageServlet()), ROOT);
		return servletContextHandler;
	}

	private Handler createResourcesByTagContextHandler() {
		ServletContextHandler servletContextHandler = new ServletContextHandler(ServletContextHandler.NO_SESSIONS);
		servletContextHandler.setContextPath(RESOURCE_BY_TAG);
		servletContextHandler.addServlet(new ServletHolder(new ResourcesByTagServlet()), ROOT);
		return servletContextHandler;
	}

	private IStatus startServer() {
		// The port is resolved here rather than in the constructor, and getPort caches it, so a
		// restart reuses the same port.
		connector.setPort(CollateralServerSettings.getPort());
		IStatus returnStatus = null;
		try {
			jettyServer.start();
			returnStatus = Status.OK_STATUS;
		} catch (Exception e) {
			// A failed start is logged through the activator and returned, so it becomes the job's
			// result in place of OK_STATUS.
			IStatus status = new Status(IStatus.ERROR, CollateralServerActivator.BUNDLE_ID, e.getMessage(), e);
			CollateralServerActivator.getInstance().log(status);
			returnStatus = status;
		}
		return returnStatus;
	}

	private IStatus stopServer() {
		IStatus returnStatus = null;
		try {
			jettyServer.stop();
			returnStatus = Status.OK_STATUS;
		} catch (Exception e) {
			IStatus status = new Status(IStatus.ERROR, CollateralServerActivator.BUNDLE_ID, e.getMessage(), e);
			CollateralServerActivator.getInstance().log(status);
			returnStatus = status;
		}

		return returnStatus;
	}

	public IStatus restartServer() {
		IStatus returnStatus = stopServer();
		// If stopping fails, its ERROR status is returned and no start is attempted.
		if (returnStatus.isOK()) {
			returnStatus = startServer();
		}
		return returnStatus;
	}

	private Handler createHtmlContextHandler() {

		Handler htmlHandler = new CollateralContentHandler();

		ContextHandler htmlContextHandler = new ContextHandler();
		htmlContextHandler.setContextPath(ROOT);
		htmlContextHandler.setHandler(htmlHandler);

		return htmlContextHandler;
	}

	private Handler createResourceContextHandler() {

		ResourceHandler resourceHandler = new ResourceHandler();
		// Directory listing is on, so a request for a folder under /res returns an index of its
		// files.
		resourceHandler.setDirectoriesListed(true);

		ContextHandler resourceContextHandler = new ContextHandler();
		resourceContextHandler.setContextPath(CollateralServerSettings.SERVER_RESOURCE_CONTEXT_PATH);

		// If the content folder is missing or unreadable, getContentPath throws, so no other folder
		// becomes the resource base.
		String resFolder = CollateralServerSettings.getContentPath();
		// Files are served from the checked content folder, so /res/x maps to content/x.
		resourceContextHandler.setResourceBase(resFolder);
		resourceContextHandler.setHandler(resourceHandler);
		return resourceContextHandler;
	}

	private Handler createS32DSContextHandler() {
		ResourceHandler resourceHandler = new ResourceHandler();
		resourceHandler.setDirectoriesListed(true);

		ContextHandler resourceContextHandler = new ContextHandler();
		resourceContextHandler.setContextPath("/S32DS");

		String s32dsFolder = "";

		try {

			Path s32dsPath = Paths.get(Platform.getInstallLocation().getURL().toURI());
			// The base is the S32DS folder beside the install location's folder; for example,
			// install location E gives E/../S32DS. If the location's URL is not a valid URI, the
			// error is logged and the handler is still created without a computed folder.
			s32dsFolder = new StringBuilder(s32dsPath.toAbsolutePath().toString()).append(File.separator).append("..")
					.append(File.separator).append("S32DS").toString();
		} catch (URISyntaxException e) {
			CollateralServerActivator.getInstance().logError(e.getMessage());
		}
		resourceContextHandler.setResourceBase(s32dsFolder);
		resourceContextHandler.setHandler(resourceHandler);
		return resourceContextHandler;

	}
}
