package com.ralvelor.s32ds.ext.rcp.p2.core.tests;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.ralvelor.s32ds.ext.rcp.p2.core.utils.Util;

import java.io.IOException;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Map;
import java.util.concurrent.TimeUnit;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.NullProgressMonitor;
import org.eclipse.core.runtime.preferences.InstanceScope;
import org.eclipse.equinox.p2.core.IProvisioningAgent;
import org.eclipse.equinox.p2.core.IProvisioningAgentProvider;
import org.eclipse.equinox.p2.engine.IEngine;
import org.eclipse.equinox.p2.engine.IProfile;
import org.eclipse.equinox.p2.engine.IProfileRegistry;
import org.eclipse.equinox.p2.engine.IProvisioningPlan;
import org.eclipse.equinox.p2.engine.PhaseSetFactory;
import org.eclipse.equinox.p2.engine.ProvisioningContext;
import org.eclipse.equinox.p2.metadata.IArtifactKey;
import org.eclipse.equinox.p2.metadata.IInstallableUnit;
import org.eclipse.equinox.p2.metadata.IProvidedCapability;
import org.eclipse.equinox.p2.metadata.MetadataFactory;
import org.eclipse.equinox.p2.metadata.MetadataFactory.InstallableUnitDescription;
import org.eclipse.equinox.p2.metadata.Version;
import org.eclipse.equinox.p2.repository.artifact.IFileArtifactRepository;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;
import org.osgi.framework.BundleContext;
import org.osgi.framework.FrameworkUtil;
import org.osgi.service.prefs.Preferences;

/**
 * Runs installable units of the touchpoint through the p2 engine: one installs a zipped artifact and
 * runs every kind of action, a second one fails on processCheck and is rolled back; a copy that cannot
 * write a file of its archive fails.
 */
public class UnnativeTouchpointTest {

	private static final String TYPE = "com.ralvelor.s32ds.ext.rcp.p2.native"; //$NON-NLS-1$
	private static final String NODE = "com.ralvelor.s32ds.ext.rcp.p2.core.tests.node"; //$NON-NLS-1$

	@TempDir
	Path tmp;
	private IProvisioningAgent agent;
	private Path install;
	private IProfile profile;

	/** An agent in the test's folder with a profile that installs into install/. */
	@BeforeEach
	public void createAgentAndProfile() throws Exception {
		BundleContext ctx = FrameworkUtil.getBundle(getClass()).getBundleContext();
		agent = ctx.getService(ctx.getServiceReference(IProvisioningAgentProvider.class))
				.createAgent(tmp.resolve("agent").toUri()); //$NON-NLS-1$
		install = Files.createDirectories(tmp.resolve("install")); //$NON-NLS-1$
		profile = agent.getService(IProfileRegistry.class).addProfile("p2test", //$NON-NLS-1$
				Map.of(IProfile.PROP_INSTALL_FOLDER, install.toString()));
	}

	@Test
	public void installRunsActionsAndRollbackUndoesThem() throws Exception {
		IEngine engine = agent.getService(IEngine.class);
		Preferences prefs = InstanceScope.INSTANCE.getNode(NODE);
		prefs.put("vmargs", "-Da"); //$NON-NLS-1$ //$NON-NLS-2$
		prefs.put("mode", "old-old"); //$NON-NLS-1$ //$NON-NLS-2$
		Path base = Files.writeString(install.resolve("base.xml"), "<config><a>1</a></config>"); //$NON-NLS-1$ //$NON-NLS-2$

		// the artifact goes into the agent's download cache, the local repository collect mirrors into
		IFileArtifactRepository cache = Util.getDownloadCacheRepo(agent);
		IArtifactKey key = cache.createArtifactKey("binary", "p2test.payload", Version.create("1.0.0.v1")); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
		try (OutputStream os = cache.getOutputStream(cache.createArtifactDescriptor(key))) {
			os.write(Files.readAllBytes(zip(tmp.resolve("payload.zip"), Map.of( //$NON-NLS-1$
					"run.sh", "#!/bin/sh\necho ran > executed.txt\n", //$NON-NLS-1$ //$NON-NLS-2$
					"extra.xml", "<config><a>1</a><b>2</b></config>", //$NON-NLS-1$ //$NON-NLS-2$
					"obsolete.txt", "x")))); //$NON-NLS-1$ //$NON-NLS-2$
		}
		ProvisioningContext context = new ProvisioningContext(agent);
		context.setArtifactRepositories(cache.getLocation());
		context.setMetadataRepositories();

		String tools = install + "/tools-1.0.0"; //$NON-NLS-1$
		IInstallableUnit a = unit("p2test.a", key, //$NON-NLS-1$
				"install(source:@artifact,target:${installFolder}/tools-@artifact_short_version);" //$NON-NLS-1$
				+ "merge(mergeBase:" + base + ",mergeExtra:" + tools + "/extra.xml);" //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
				+ "chmod(targetDir:" + tools + ",targetFile:run.sh,permissions:755);" //$NON-NLS-1$ //$NON-NLS-2$
				+ "execute(executeCommand:./run.sh,executeWD:" + tools + ",commandInterpreter:sh,executeType:sh);" //$NON-NLS-1$ //$NON-NLS-2$
				+ "appendPreference(scopeType:instance,bundleID:" + NODE //$NON-NLS-1$
				+ ",prefName:vmargs,prefValue:-Dc,createMissing:true,addDuplicate:false,addEmptySpace:true);" //$NON-NLS-1$
				+ "modifyPreference(scopeType:instance,bundleID:" + NODE //$NON-NLS-1$
				+ ",prefName:mode,regex:old,replacement:new,replaceAll:true);" //$NON-NLS-1$
				+ "forcedRemove(path:" + tools + "/obsolete.txt);" //$NON-NLS-1$ //$NON-NLS-2$
				+ "processCheck(processName:p2sleeper,target:" + install + ")"); //$NON-NLS-1$ //$NON-NLS-2$
		IStatus status = perform(engine, profile, context, a);
		assertTrue(status.isOK(), status.toString());
		assertTrue(Files.isRegularFile(Path.of(tools, "extra.xml"))); //$NON-NLS-1$
		String merged = Files.readString(base);
		assertTrue(merged.contains("<b>2</b>"), merged); //$NON-NLS-1$
		assertTrue(Files.isExecutable(Path.of(tools, "run.sh"))); //$NON-NLS-1$
		assertEquals("ran", Files.readString(Path.of(tools, "executed.txt")).trim()); //$NON-NLS-1$ //$NON-NLS-2$
		assertFalse(Files.exists(Path.of(tools, "obsolete.txt"))); //$NON-NLS-1$
		assertEquals("-Da -Dc", prefs.get("vmargs", null)); //$NON-NLS-1$ //$NON-NLS-2$
		assertEquals("new-new", prefs.get("mode", null)); //$NON-NLS-1$ //$NON-NLS-2$

		// a process named p2sleeper running from the install folder makes processCheck refuse, and
		// the engine undoes what unit b did before it
		Path sleeper = Files.copy(Path.of("/bin/sleep"), install.resolve("p2sleeper")); //$NON-NLS-1$ //$NON-NLS-2$
		Path zip = zip(tmp.resolve("more.zip"), Map.of("m.txt", "m")); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
		Path plainSrc = Files.createDirectories(tmp.resolve("plainsrc")); //$NON-NLS-1$
		Files.writeString(plainSrc.resolve("p.txt"), "p"); //$NON-NLS-1$ //$NON-NLS-2$
		Files.writeString(tmp.resolve("extra2.xml"), "<config><c>3</c></config>"); //$NON-NLS-1$ //$NON-NLS-2$
		IInstallableUnit b = unit("p2test.b", null, //$NON-NLS-1$
				"copy(source:" + zip + ",target:${installFolder}/more);" //$NON-NLS-1$ //$NON-NLS-2$
				+ "plainCopy(source:" + plainSrc + ",target:${installFolder}/plain);" //$NON-NLS-1$ //$NON-NLS-2$
				+ "merge(mergeBase:" + base + ",mergeExtra:" + tmp.resolve("extra2.xml") + ");" //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$
				+ "appendPreference(scopeType:instance,bundleID:" + NODE //$NON-NLS-1$
				+ ",prefName:vmargs,prefValue:-Dd,createMissing:true,addDuplicate:false,addEmptySpace:true);" //$NON-NLS-1$
				+ "appendPreference(scopeType:instance,bundleID:" + NODE //$NON-NLS-1$
				+ ",prefName:vmargs,prefValue:-De,createMissing:true,addDuplicate:false,addEmptySpace:true);" //$NON-NLS-1$
				+ "modifyPreference(scopeType:instance,bundleID:" + NODE //$NON-NLS-1$
				+ ",prefName:mode,regex:new,replacement:newer,replaceAll:false);" //$NON-NLS-1$
				+ "processCheck(processName:p2sleeper,target:" + install + ")"); //$NON-NLS-1$ //$NON-NLS-2$
		Process proc = new ProcessBuilder(sleeper.toString(), "60").start(); //$NON-NLS-1$
		try {
			status = perform(engine, agent.getService(IProfileRegistry.class).getProfile("p2test"), context, b); //$NON-NLS-1$
		} finally {
			proc.destroy();
			proc.waitFor(10, TimeUnit.SECONDS);
		}
		assertEquals(IStatus.ERROR, status.getSeverity(), status.toString());
		assertTrue(status.toString().contains("p2sleeper"), status.toString()); //$NON-NLS-1$
		assertFalse(Files.exists(install.resolve("more/m.txt"))); //$NON-NLS-1$
		assertFalse(Files.exists(install.resolve("plain/p.txt"))); //$NON-NLS-1$
		assertEquals(merged, Files.readString(base));
		assertEquals("-Da -Dc", prefs.get("vmargs", null)); //$NON-NLS-1$ //$NON-NLS-2$
		assertEquals("new-new", prefs.get("mode", null)); //$NON-NLS-1$ //$NON-NLS-2$
	}

	@Test
	public void copyFailsWhenAFileCannotBeWritten() throws Exception {
		// a plain file stands where the archive's folder goes, so sub/s.txt cannot be opened
		Files.writeString(Files.createDirectories(install.resolve("more")).resolve("sub"), "f"); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
		Path zip = zip(tmp.resolve("sub.zip"), Map.of("sub/s.txt", "s")); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
		ProvisioningContext context = new ProvisioningContext(agent);
		context.setArtifactRepositories();
		context.setMetadataRepositories();
		IStatus status = perform(agent.getService(IEngine.class), profile, context,
				unit("p2test.c", null, "copy(source:" + zip + ",target:${installFolder}/more)")); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
		assertEquals(IStatus.ERROR, status.getSeverity(), status.toString());
	}

	private static IStatus perform(IEngine engine, IProfile profile, ProvisioningContext context, IInstallableUnit iu) {
		IProvisioningPlan plan = engine.createPlan(profile, context);
		plan.addInstallableUnit(iu);
		return engine.perform(plan,
				PhaseSetFactory.createDefaultPhaseSetExcluding(new String[] { PhaseSetFactory.PHASE_CHECK_TRUST }),
				new NullProgressMonitor());
	}

	private static IInstallableUnit unit(String id, IArtifactKey artifact, String installInstructions) {
		InstallableUnitDescription d = new InstallableUnitDescription();
		Version v = Version.create("1.0.0.v1"); //$NON-NLS-1$
		d.setId(id);
		d.setVersion(v);
		d.setCapabilities(new IProvidedCapability[] {
				MetadataFactory.createProvidedCapability(IInstallableUnit.NAMESPACE_IU_ID, id, v) });
		d.setTouchpointType(MetadataFactory.createTouchpointType(TYPE, Version.create("1.0.0"))); //$NON-NLS-1$
		d.addTouchpointData(MetadataFactory.createTouchpointData(Map.of("install", installInstructions))); //$NON-NLS-1$
		if (artifact != null) {
			d.setArtifacts(new IArtifactKey[] { artifact });
		}
		return MetadataFactory.createInstallableUnit(d);
	}

	private static Path zip(Path file, Map<String, String> entries) throws IOException {
		try (ZipOutputStream zos = new ZipOutputStream(Files.newOutputStream(file))) {
			for (Map.Entry<String, String> e : entries.entrySet()) {
				zos.putNextEntry(new ZipEntry(e.getKey()));
				zos.write(e.getValue().getBytes(StandardCharsets.UTF_8));
				zos.closeEntry();
			}
		}
		return file;
	}
}
