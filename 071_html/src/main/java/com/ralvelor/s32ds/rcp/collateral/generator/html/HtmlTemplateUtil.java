package com.ralvelor.s32ds.rcp.collateral.generator.html;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;

import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.Status;

/**
 * Reads HTML templates and finishes the pages built from them.
 */
public final class HtmlTemplateUtil {

	private static final String TEMPLATE_EXTENSION = ".html"; //$NON-NLS-1$
	private static final String HEAD = "<head>"; //$NON-NLS-1$
	private static final String REFRESH = "<meta http-equiv=\"refresh\" content=\"5\">"; //$NON-NLS-1$
	/** A placeholder left in a page: %name%. */
	private static final String PLACEHOLDER = "%[A-Za-z][\\w-]*%"; //$NON-NLS-1$

	private HtmlTemplateUtil() {
	}

	/**
	 * @return the text of the template file name.html in the folder dir, or "" if it cannot be read
	 */
	public static String getTemplateContent(String name, String dir) {
		try {
			return new String(Files.readAllBytes(Paths.get(dir, name + TEMPLATE_EXTENSION)), StandardCharsets.UTF_8);
		} catch (IOException e) {
			HtmlGeneratorActivator.getDefault().getLog()
					.log(new Status(IStatus.ERROR, HtmlGeneratorActivator.BUNDLE_ID, e.getMessage(), e));
			return ""; //$NON-NLS-1$
		}
	}

	/**
	 * Makes the browser reload the page every few seconds.
	 */
	public static String insertAutomaticalRefresh(String content) {
		return content.replace(HEAD, HEAD + REFRESH);
	}

	/**
	 * Removes the placeholders that no value was put into.
	 */
	public static String removeUnusedAttributes(String content) {
		return content.replaceAll(PLACEHOLDER, ""); //$NON-NLS-1$
	}
}
