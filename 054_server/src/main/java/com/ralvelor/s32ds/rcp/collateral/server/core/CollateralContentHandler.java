/*
 * Builds and serves the collateral HTML pages from Jetty. handle copies the query parameters,
 * getContent picks a template name from the page parameter, and setupTemplate wraps that
 * template's body in the shared "template" page read from the content folder. Every response gets
 * no-cache headers and status 200, but only a request whose target is the root path gets a body
 * and is marked handled.
 */
package com.ralvelor.s32ds.rcp.collateral.server.core;

import com.ralvelor.s32ds.rcp.collateral.generator.html.HtmlTemplateUtil;

import java.io.IOException;
import java.io.PrintWriter;
import java.util.HashMap;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.eclipse.jetty.server.Request;
import org.eclipse.jetty.server.handler.AbstractHandler;

/**
 * It is responsible for serving the collateral HTML pages.
 *
 */
public class CollateralContentHandler extends AbstractHandler {

	private static final String RESOURCE = "resource";
	private static final String PRAGMA = "Pragma";
	private static final String CACHE_CONTROL = "Cache-Control";
	private static final String NO_CACHE = "no-cache";
	private static final String EXPIRES = "Expires";
	private static final String EXPIRES_VALUE = "-1";

	private static final String TEXT_HTML_CHARSET_UTF_8 = "text/html;charset=utf-8";

	public static String getContent(HashMap<String, String> baseRequestParameters, final String pageParameter) {
		String content = "";

		boolean insertAutomaticalRefresh = false;
		if (pageParameter != null) {
			// move to  html page
			switch (pageParameter) {
				case "getting-started":
					content = setupTemplate("getting-started");
					break;
				case "collateral":
					content = setupTemplate("collateral");
					break;
				case "packages":
					content = setupTemplate("extensions");
					break;
				case "package-overview":
					content = setupTemplate("package-overview");
					break;
				case "resources":
					content = setupTemplate("resources");
					break;
				default:
					content = setupTemplate("getting-started");
					break;
			}
		} else {
			content = setupTemplate("getting-started");
		}

		if (insertAutomaticalRefresh) {
			content = HtmlTemplateUtil.insertAutomaticalRefresh(content);
		}

		content = HtmlTemplateUtil.removeUnusedAttributes(content);
		return content;
	}

	public static String setupTemplate(String template) {
		String html = HtmlTemplateUtil.getTemplateContent("template", CollateralServerSettings.getContentPath());
		// The outer template is read first, then every %content% placeholder in it is replaced by
		// the chosen template's text. Both reads call getContentPath, which throws
		// IllegalStateException if the content folder is missing or unreadable.
		html = html.replace("%content%", HtmlTemplateUtil.getTemplateContent(template, CollateralServerSettings.getContentPath()));
		return html;
	}

	public void handle(String target, Request baseRequest, HttpServletRequest request, HttpServletResponse response)
			throws IOException, ServletException {
		response.setContentType(TEXT_HTML_CHARSET_UTF_8);
		response.setHeader(CACHE_CONTROL, NO_CACHE);
		response.setHeader(PRAGMA, NO_CACHE);
		response.setHeader(EXPIRES, EXPIRES_VALUE);
		response.setStatus(HttpServletResponse.SC_OK);

		HashMap<String, String> baseRequestParameters = new HashMap<>();

		String pageParameter = baseRequest.getParameter("page");

		baseRequestParameters.put("feature", baseRequest.getParameter("feature"));
		baseRequestParameters.put("category", baseRequest.getParameter("category"));
		baseRequestParameters.put("package", baseRequest.getParameter("package"));
		baseRequestParameters.put("resource", baseRequest.getParameter("resource"));

		String content = getContent(baseRequestParameters, pageParameter);

		// The page is built before this check, so a template error surfaces for any target. Only
		// the root target writes a body; any other target is left unhandled for the handlers after
		// this one.
		if (target.equals("/")) {
			baseRequest.setHandled(true);
			try (PrintWriter pw = response.getWriter()) {
				pw.println(content);
			}
		}
	}

}
