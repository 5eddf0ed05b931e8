package com.ralvelor.s32ds.ext.ide.examples.core;

import com.ralvelor.s32ds.ext.ide.examples.internal.core.ExampleComponentBuilder;
import com.ralvelor.s32ds.ext.ide.examples.internal.core.ExampleCoreActivator;
import com.ralvelor.s32ds.ext.ide.examples.internal.core.ExampleProjectLoaderUtils;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.eclipse.core.resources.IProject;
import org.eclipse.core.resources.IProjectDescription;
import org.eclipse.core.runtime.CoreException;
import org.eclipse.core.runtime.IPath;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.Path;

/**
 * This class is used to parse and extract an example project.
 *
 */
public class ExampleComponentProvider {
	public static final String DESCRIPTION_FILE = "description.txt";
	public static final String SPLITTER = "_";
	//Exceptions can be added here if we need to.
	private static final List<String> PATH_EXCLUSIONS = Arrays.asList("Vision SDK");

	//Number of trailing segments to skip from the project file path to reach the group segment
	//of a nested project: 3 for regular examples, 2 for excluded ones.
	private static final int NO_EXCLUSIVE_EXAMPLE_SEGMENT = 3;
	private static final int EXCLUSIVE_EXAMPLE_SEGMENT = 2;

	//The keys of the example properties
	private static final String FAMILY_ID = "com.ralvelor.s32ds.cle.runtime.hardware.registry.family.id";
	private static final String DEVICE_ID = "com.ralvelor.s32ds.cle.runtime.hardware.registry.device.id";
	private static final String CORE_ID   =  "com.ralvelor.s32ds.cle.runtime.hardware.registry.core.id";

	/**
	* Private constructor to prevent instantiation.
	*/	
	private ExampleComponentProvider() { }

	/**
	* This method returns an inner {@link IExampleComponent} of the supplied example file.
	*
	* @param exampleToParse A local example file that needs to be parsed.
	* @param groupFolder Group name for the example. It can be an empty string.
	*
	* @return An inner {@link IExampleComponent}, or null if the supplied file does not
	*         exist or does not point to an example file.
	*/
	public static IExampleComponent getModelObject(final File exampleToParse, final String groupFolder) {
		// A missing file gives null without logging anything.
		if (!exampleToParse.exists()) {
			return null;
		}
		try {
			Path path = new Path(exampleToParse.getAbsolutePath());
			IProjectDescription projectDescription = ExampleProjectLoaderUtils.getProjectDescriptorByPath(path);
			// A null descriptor means the file is not an example project.
			if (projectDescription == null) {
				return null;
			}

			// The project directory holds both description.txt and the example properties.
			IPath projectDirPath = path.removeLastSegments(1);
			String id = extractId(projectDescription, path);
			List<String> descriptions = extractDescription(projectDirPath);
			String shortComment = extractShortComment(descriptions);

			String familyId = ExampleProjectLoaderUtils.getExamplePropertyByPath(projectDirPath, FAMILY_ID);
			String deviceId = ExampleProjectLoaderUtils.getExamplePropertyByPath(projectDirPath, DEVICE_ID);
			String coreId = ExampleProjectLoaderUtils.getExamplePropertyByPath(projectDirPath, CORE_ID);
			
			return new ExampleComponentBuilder().with(builder -> {
				builder.setId(id);
				builder.setProjectName(projectDescription.getName());
				builder.setLocation(exampleToParse.getAbsolutePath());
				builder.setGroup(groupFolder);
				builder.setFamilyId(familyId);
				builder.setDeviceId(deviceId);
				builder.setCoreId(coreId);
				builder.setDescription(descriptions);
				builder.setShortComment(shortComment);
				builder.setRelatedProjects(projectDescription.getReferencedProjects());
				builder.setProjectDescriptor(projectDescription);
			}).createExampleComponent();
		} catch (CoreException e) {
			// A failure while reading the description drops the whole example, not just its
			// description.
			ExampleCoreActivator.getInstance().log(e.getStatus());
			return null;
		}
	}

	/**
	 * Each example project should have an Id.
	 * Either the project has no linked related projects and will have its name set as Id,
	 * or if it is a linked project, the group segment of its path will be set as Id,
	 * falling back to the name part shared with its related projects.
	 *
	 * @param projectDescription A {@link IProjectDescription} object. The project from which to extract
	 *                           the example Id.
	 * @param path               The current file path
	 *
	 * @return An unique Id fully describing the example Id.
	 */
	private static String extractId(IProjectDescription projectDescription, final Path path) {
		String id = projectDescription.getName();

		if (projectDescription.getReferencedProjects().length != 0) {
			// The group segment is counted from the end of the path. For /a/b/Group/Proj/.project
			// there are 5 segments, and 5 - 3 = 2 gives segment(2) = "Group". Excluded paths
			// subtract 2 and land on "Proj".
			int groupSegmentCount = path.segmentCount()
					- (exclusivePath(path) ? EXCLUSIVE_EXAMPLE_SEGMENT : NO_EXCLUSIVE_EXAMPLE_SEGMENT);

			// Paths too short to hold a group segment keep the project name as the Id.
			if (groupSegmentCount > 0) {
				id = path.segment(groupSegmentCount);

				// A regular example whose name does not start with its group folder uses the name
				// prefix shared with its related projects instead. Excluded paths always keep the
				// segment.
				if (!exclusivePath(path) && !projectDescription.getName().startsWith(id)) 
					id = extractNameByRelatedProjects(projectDescription, id);
			}
		}

		return id;
	}

	/**
	 * Extract the name which is common for all related projects
	 *
	 * @param projectDescription A {@link IProjectDescription} object from which to extract the example name
	 * @param id                 The id of the project
	 *
	 * @return The name which is common for all related projects
	 */
	private static String extractNameByRelatedProjects(IProjectDescription projectDescription, String id) {
		// Names are split on "_". For "abc_core0_app" with the related "abc_core1_app", the first
		// mismatch is at index 1, so the result is "abc".
		final String[] SPLITPROJNAME = projectDescription.getName().split(SPLITTER);
		int equalParts = SPLITPROJNAME.length;			
		
		for (IProject itemName : projectDescription.getReferencedProjects()) {
			final String[] NAMEMBER = itemName.getName().split(SPLITTER);
			// Comparison stops at the shorter name, so a related name that is a full prefix of
			// this one does not shorten the match.
			for (int i = 0; i < NAMEMBER.length && i < SPLITPROJNAME.length; ++i) {
				if (SPLITPROJNAME[i].equals(NAMEMBER[i])) 
					continue;									
				if (i < equalParts) {
					equalParts = i;
				}
				break;
			}
		}
		
		// When the very first parts differ, the group segment passed in is returned unchanged.
		if (equalParts > 0) {									
			id = String.join(SPLITTER, Arrays.copyOf(SPLITPROJNAME, equalParts));				
		}
				
		return id;
	}
	
	/**
	 * Check if the path belongs to restricted examples.
	 *
	 * @param path The current file path
	 *
	 * @return true if it is restricted, otherwise false
	 */
	private static boolean exclusivePath(Path path) {
		// This is a substring test on the whole path string, so any folder name containing an
		// exclusion matches.
		return PATH_EXCLUSIONS.stream().anyMatch(p -> path.toString().contains(p));
	} 
	
	/**
	 * This method extracts the multi-line description file of the supplied example.
	 *
	 * @param pathFile the example project directory from which to extract the example
	 *                 description.
	 *
	 * @return The example description as a {@code List<String>}. Each description line corresponds to a {@code String}
	 *         element. An element of the list corresponds to a line. If the supplied path does not exist
	 *         or no description file is found, the method returns an empty list.
	 *
	 * @throws CoreException If an exception occurs during description extraction.
	 */
	private static List<String> extractDescription(final IPath pathFile) throws CoreException {
		// Create the lines container where the processed
		// information will be stored.
		List<String> multiLineDescription = new ArrayList<>();

		if (pathFile.toFile().exists()) {
			File descriptionFile = findDescritionFile(pathFile);
			// If the project directory has none, the parent directory's description.txt is used,
			// which nested projects share.
			if (null == descriptionFile) {
				IPath path = pathFile.removeLastSegments(1);
				descriptionFile = findDescritionFile(path);
			}
			
			if (null != descriptionFile) {
				try (InputStream is = new FileInputStream(descriptionFile); BufferedReader buf = new BufferedReader(
						new InputStreamReader(is, StandardCharsets.UTF_8));) {

					/*
					 * Read the description line by line in order to keep the format of the
					 * description.txt file.
					 */
					String line = buf.readLine();
					// Lines are kept verbatim without terminators, and blank lines are kept too.
					while (line != null) {
						multiLineDescription.add(line);
						line = buf.readLine();
					}

				} catch (IOException e) {
					IStatus status = ExampleCoreActivator.getInstance().createError(e.getMessage(), e);
					throw new CoreException(status);
				}
			}
		}

		return multiLineDescription;
	}

	/**
	 * This method extracts description file.
	 *
	 * @param pathFile The file path
	 *
	 * @return The File with description, otherwise {@code null}
	 */
	private static File findDescritionFile(final IPath pathFile) {
		File[] files = pathFile.toFile().listFiles();				
		File descriptionFile = null;		
		// Only direct children are checked, by exact file name.
		for (File iter : files) {			
			if (iter.getName().equals(DESCRIPTION_FILE)) {
				descriptionFile = iter;
				break;
			}
		}
		return descriptionFile;
	}		

	/**
	 * This methods return a short comment of an example.
	 *
	 * @param descriptions The multi-line description as a {@code List}.
	 *
	 * @return The first line of the description, or {@code null} if there is none
	 */
	private static String extractShortComment(List<String> descriptions) {
		String shortComment = null;
		// The first line is used even when it is blank.
		if (!descriptions.isEmpty()) {
			shortComment = descriptions.get(0);
		}
		return shortComment;
	}
}
