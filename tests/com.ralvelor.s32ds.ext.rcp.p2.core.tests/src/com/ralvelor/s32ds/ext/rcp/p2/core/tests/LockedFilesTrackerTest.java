package com.ralvelor.s32ds.ext.rcp.p2.core.tests;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;

import com.ralvelor.s32ds.ext.rcp.p2.core.LockedFilesTracker;

import java.io.Reader;
import java.io.Writer;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Comparator;
import java.util.Properties;
import java.util.Set;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/**
 * A group of locked files left by an install is copied into place by the recopy run at start, and
 * the group is removed.
 */
public class LockedFilesTrackerTest {

	@TempDir
	Path tmp;

	@Test
	public void recopyCopiesLockedFilesAndDropsTheGroup() throws Exception {
		Path group = Files.createDirectories(LockedFilesTracker.getLockedFilesStorage().toPath().resolve("p2test.payload_1.0.0")); //$NON-NLS-1$
		Files.createDirectories(group.resolve("bin")); //$NON-NLS-1$
		Files.writeString(group.resolve("bin/tool.dll"), "new"); //$NON-NLS-1$ //$NON-NLS-2$
		Path dest = Files.writeString(tmp.resolve("tool.dll"), "old"); //$NON-NLS-1$ //$NON-NLS-2$
		Properties map = new Properties();
		map.put("bin/tool.dll", dest.toString()); //$NON-NLS-1$
		try (Writer w = Files.newBufferedWriter(group.resolve(LockedFilesTracker.DS_PREFIX + "locked_map.lck"))) { //$NON-NLS-1$
			map.store(w, null);
		}

		LockedFilesTracker.recopyLockedFiles();

		assertEquals("new", Files.readString(dest)); //$NON-NLS-1$
		assertFalse(Files.exists(group));
	}

	@Test
	public void recopyKeepsOnlyThePendingFilesInTheMap() throws Exception {
		Path group = Files.createDirectories(LockedFilesTracker.getLockedFilesStorage().toPath().resolve("p2test.busy_1.0.0")); //$NON-NLS-1$
		Files.createDirectories(group.resolve("bin")); //$NON-NLS-1$
		Files.writeString(group.resolve("bin/a.dll"), "new"); //$NON-NLS-1$ //$NON-NLS-2$
		Files.writeString(group.resolve("bin/b.dll"), "new"); //$NON-NLS-1$ //$NON-NLS-2$
		Path dest = Files.writeString(tmp.resolve("a.dll"), "old"); //$NON-NLS-1$ //$NON-NLS-2$
		// a destination that cannot be deleted stands for a file still in use
		Path busy = Files.createDirectories(tmp.resolve("b.dll")); //$NON-NLS-1$
		Files.writeString(busy.resolve("in-use"), "x"); //$NON-NLS-1$ //$NON-NLS-2$
		Path mapFile = group.resolve(LockedFilesTracker.DS_PREFIX + "locked_map.lck"); //$NON-NLS-1$
		Properties map = new Properties();
		map.put("bin/a.dll", dest.toString()); //$NON-NLS-1$
		map.put("bin/b.dll", busy.toString()); //$NON-NLS-1$
		try (Writer w = Files.newBufferedWriter(mapFile)) {
			map.store(w, null);
		}

		LockedFilesTracker.recopyLockedFiles();

		assertEquals("new", Files.readString(dest)); //$NON-NLS-1$
		Properties left = new Properties();
		try (Reader r = Files.newBufferedReader(mapFile)) {
			left.load(r);
		}
		assertEquals(Set.of("bin/b.dll"), left.stringPropertyNames()); //$NON-NLS-1$
		Files.walk(group).sorted(Comparator.reverseOrder()).forEach(p -> p.toFile().delete());
	}
}
