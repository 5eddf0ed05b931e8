/*
 * Builds a bundle jar at run time that holds a copy of this bundle's resources/Test.mwe2, installs
 * it, and points an anonymous initializer at it by setting its fields in an instance initializer.
 * A call with a foreign namespace must throw CoreException and write nothing. A call with the
 * matching namespace must write a byte-identical copy of the template. The bundle is uninstalled
 * in a finally block, so a failed assert does not leave it installed for later tests.
 */
package com.ralvelor.s32ds.mdt.ide.mwe2.core.tests;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertThrows;

import com.ralvelor.s32ds.mdt.ide.mwe2.core.BaseMwe2Initializer;

import java.io.InputStream;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.jar.Attributes;
import java.util.jar.JarEntry;
import java.util.jar.JarOutputStream;
import java.util.jar.Manifest;

import org.eclipse.core.runtime.CoreException;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;
import org.osgi.framework.Bundle;
import org.osgi.framework.BundleContext;
import org.osgi.framework.FrameworkUtil;

/**
 * saveConfiguration writes the template (this bundle's resources/Test.mwe2) from a jarred bundle
 * and refuses another namespace.
 */
public class Mwe2InitializerTest {

	/**
	 * Used both as the jar's Bundle-SymbolicName and as the bundleId the initializer loads from,
	 * so the two must stay equal.
	 */
	private static final String TEMPLATE_BUNDLE = "com.ralvelor.s32ds.mwe2.template.test"; //$NON-NLS-1$

	@TempDir
	Path tmp;

	@Test
	public void saveConfigurationWritesTemplateFromJarredBundle() throws Exception {
		BundleContext ctx = FrameworkUtil.getBundle(getClass()).getBundleContext();
		byte[] template;
		try (InputStream in = ctx.getBundle().getEntry("resources/Test.mwe2").openStream()) { //$NON-NLS-1$
			template = in.readAllBytes();
		}
		// the initializer's bundle is a jar, so its entries resolve to jar: URLs
		Manifest mf = new Manifest();
		mf.getMainAttributes().put(Attributes.Name.MANIFEST_VERSION, "1.0"); //$NON-NLS-1$
		// Manifest version 2 makes the framework read the jar as an OSGi bundle that has a
		// symbolic name.
		mf.getMainAttributes().putValue("Bundle-ManifestVersion", "2"); //$NON-NLS-1$ //$NON-NLS-2$
		mf.getMainAttributes().putValue("Bundle-SymbolicName", TEMPLATE_BUNDLE); //$NON-NLS-1$
		Path jar = tmp.resolve("template.jar"); //$NON-NLS-1$
		try (JarOutputStream jos = new JarOutputStream(Files.newOutputStream(jar), mf)) {
			// The entry path matches the one read from this bundle, so the template keeps the same
			// relative location inside the jar.
			jos.putNextEntry(new JarEntry("resources/Test.mwe2")); //$NON-NLS-1$
			jos.write(template);
		}
		// Installing from a file URI makes the bundle's entries resolve inside the jar.
		Bundle bundle = ctx.installBundle(jar.toUri().toString());
		try {
			bundle.start();
			BaseMwe2Initializer init = new BaseMwe2Initializer() {
				{
					mwe2File = "Test.mwe2"; //$NON-NLS-1$
					bundleId = TEMPLATE_BUNDLE;
					nsUriToCheck = "http://test/ns"; //$NON-NLS-1$
				}
			};
			Path out = Files.createDirectories(tmp.resolve("out")); //$NON-NLS-1$
			// The namespace differs from nsUriToCheck, so the call must fail.
			assertThrows(CoreException.class, () -> init.saveConfiguration("http://other/ns", out.toString())); //$NON-NLS-1$
			// The refused call must not leave a partial file behind.
			assertFalse(Files.exists(out.resolve("Test.mwe2"))); //$NON-NLS-1$

			init.saveConfiguration("http://test/ns", out.toString()); //$NON-NLS-1$
			// The written file must equal the template byte for byte.
			assertArrayEquals(template, Files.readAllBytes(out.resolve("Test.mwe2"))); //$NON-NLS-1$
		} finally {
			bundle.uninstall();
		}
	}
}
