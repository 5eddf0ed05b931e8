/*
 * Runs XSLT transformations whose stylesheet is read from a local file. svdTranslate uses the
 * stylesheet bundled at rsc/SVDTranslate.xslt in this plug-in; xsltTranslate uses one at a
 * caller-given URL and adds an optional URI resolver and string parameters. Both compile the
 * stylesheet into Templates from a file stream and create a Transformer from it. They attach an
 * error listener that logs warnings and fatal errors to the plug-in log and logs recoverable
 * errors only in debug mode, then transform source into result.
 */
package com.ralvelor.s32ds.cle.uct.providers;

import com.ralvelor.s32ds.cle.uct.core.Activator;

import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.net.URL;
import java.util.Enumeration;
import java.util.Properties;

import javax.xml.transform.ErrorListener;
import javax.xml.transform.Result;
import javax.xml.transform.Source;
import javax.xml.transform.Templates;
import javax.xml.transform.Transformer;
import javax.xml.transform.TransformerException;
import javax.xml.transform.TransformerFactory;
import javax.xml.transform.URIResolver;
import javax.xml.transform.stream.StreamSource;

import org.eclipse.core.runtime.FileLocator;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.Path;
import org.eclipse.core.runtime.Platform;
import org.eclipse.core.runtime.Status;

/**
 * Utility class to provide hooks for XSL transformation 
 */
public class XSLTUtils {

	/**
	 * Bundle-relative folder that both the SVD stylesheet and any bundled peripherals file are
	 * resolved against.
	 */
	public static final String RES_BASE = "rsc/";
	public static final String XSLT_SVD = RES_BASE + "SVDTranslate.xslt";
	
	// Property for peripherals file override
	public final static String BUNDLED_PERIPHERALS_PARAM = "internal.peripherals";

	/**
	 * Always returns false, so svdTranslate never sets the peripherals parameter.
	 */
	public static boolean cortexPeripheralsEnabled() {
		return false;
	}

	public static void svdTranslate(Source source, Result result, final String bundledPeripherals)
			throws FileNotFoundException, IOException, TransformerException {
	
		// find locates the stylesheet inside the bundle; toFileURL below yields a local file path
		// that FileInputStream can open.
		URL url = FileLocator.find(Activator.getDefault().getBundle(), new Path(XSLT_SVD), null);
		
		TransformerFactory factory = TransformerFactory.newInstance();
		Templates template;
		// try-with-resources closes the stream once the stylesheet is compiled; the Templates keep
		// the compiled form, so the stream is not needed afterwards.
		try (FileInputStream xslStream = new FileInputStream(
				FileLocator.toFileURL(url).getPath())) {
			template = factory.newTemplates(new StreamSource(xslStream));
		}
		Transformer xformer = template.newTransformer();
		
		// Pass the bundled peripherals file to the stylesheet only if enabled and given
		if(cortexPeripheralsEnabled() && bundledPeripherals != null && !bundledPeripherals.isEmpty()) {
			url = FileLocator.find(Activator.getDefault().getBundle(), new Path(RES_BASE + bundledPeripherals), null);
			URL fileURL = FileLocator.resolve(FileLocator.toFileURL(url));
			xformer.setParameter(BUNDLED_PERIPHERALS_PARAM, fileURL.getPath());	
		}
		
		xformer.setErrorListener(new ErrorListener() {
			
			@Override
			public void warning(TransformerException exception) throws TransformerException {
				Activator.getDefault().getLog().log(new Status(IStatus.ERROR, "com.ralvelor.s32ds.cle.uct.core", exception.getMessage(), exception));
			}
			
			@Override
			public void fatalError(TransformerException exception) throws TransformerException {	
				Activator.getDefault().getLog().log(new Status(IStatus.ERROR, "com.ralvelor.s32ds.cle.uct.core", exception.getMessage(), exception));
			}
			
			@Override
			public void error(TransformerException exception) throws TransformerException {
				// Recoverable errors are logged only when the platform runs in debug mode and are
				// otherwise dropped.
				if (Platform.inDebugMode()) {
					Activator.getDefault().getLog().log(new Status(IStatus.ERROR, "com.ralvelor.s32ds.cle.uct.core", exception.getMessage(), exception));	
				}
			}	
		});
		
		// Do the transformation on input
		xformer.transform(source, result);
	}

	/**
	 * The url must convert to a local file through FileLocator.toFileURL, because the stylesheet
	 * is read with a FileInputStream on that path.
	 */
	public static void xsltTranslate(Source source, Result result, URL url, URIResolver uriResolver, Properties params)
			throws FileNotFoundException, IOException, TransformerException {
	
		TransformerFactory factory = TransformerFactory.newInstance();
		Templates template;
		try (FileInputStream xslStream = new FileInputStream(
				FileLocator.toFileURL(url).getPath())) {
			template = factory.newTemplates(new StreamSource(xslStream));
		}
		Transformer xformer = template.newTransformer();
		
		xformer.setErrorListener(new ErrorListener() {
			
			@Override
			public void warning(TransformerException exception) throws TransformerException {
				Activator.getDefault().getLog().log(new Status(IStatus.ERROR, "com.ralvelor.s32ds.cle.uct.core", exception.getMessage(), exception));
			}
			
			@Override
			public void fatalError(TransformerException exception) throws TransformerException {	
				Activator.getDefault().getLog().log(new Status(IStatus.ERROR, "com.ralvelor.s32ds.cle.uct.core", exception.getMessage(), exception));
			}
			
			@Override
			public void error(TransformerException exception) throws TransformerException {
				if (Platform.inDebugMode()) {
					Activator.getDefault().getLog().log(new Status(IStatus.ERROR, "com.ralvelor.s32ds.cle.uct.core", exception.getMessage(), exception));	
				}
			}	
		});

		// Set URI resolver if any
		if(uriResolver != null) {
			xformer.setURIResolver(uriResolver);
		}
		
		// set properties if any
		if(params != null) {
			Enumeration<?> properties = params.propertyNames();
			while (properties.hasMoreElements()) {
				Object key = properties.nextElement();
				xformer.setParameter(key.toString(), params.getProperty(key.toString()));
			}
		}
		
		// Do the transformation on input
		xformer.transform(source, result);
	}

}
