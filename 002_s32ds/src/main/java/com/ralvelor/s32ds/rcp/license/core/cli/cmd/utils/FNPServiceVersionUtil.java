/*
 * Prints the file version of the licensing service executables on Windows. printVersions checks
 * the OS, then printServiceVersion handles the 32-bit path and then the 64-bit path, running a
 * wmic query for each and echoing its non-blank output lines to standard output.
 */
package com.ralvelor.s32ds.rcp.license.core.cli.cmd.utils;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.file.Files;
import java.nio.file.Paths;

/**
 * The utility to demonstrate the version of FNPLicensingService
 */
public class FNPServiceVersionUtil {

	/**
	 * The doubled backslashes in these literals put escaped backslashes into the string, which is
	 * the form the name comparison in a wmic where clause expects.
	 */
	private static final String WIN32_FNP_SERVICE_PATH = "C:\\\\Program Files (x86)\\\\Common Files\\\\Macrovision Shared\\\\FlexNet Publisher\\\\FNPLicensingService.exe";
	private static final String WIN64_FNP_SERVICE_PATH = "C:\\\\Program Files\\\\Common Files\\\\Macrovision Shared\\\\FlexNet Publisher\\\\FNPLicensingService64.exe";

	/**
	 * printServiceVersion fills %s with the full executable path through String.format.
	 */
	private static final String WMIC_COMMAND_PATTERN = "wmic datafile where name=\"%s\" get version";

	private FNPServiceVersionUtil() {
		super();
	}
	
	public static void printVersions() {
		if (!isWindowsPlatform()) {
			System.out.println("Not supported on non Windows OS");
			return;
		}

		printServiceVersion(WIN32_FNP_SERVICE_PATH);
		printServiceVersion(WIN64_FNP_SERVICE_PATH);
	}

	private static void printServiceVersion(final String fnpServicePath) {
		try {
			// A missing executable is skipped silently, so when only one of the two is installed,
			// only that one is reported.
			if (Files.exists(Paths.get(fnpServicePath))) {
				System.out.println("Found " + fnpServicePath);
				final String wmicCommand = String.format(WMIC_COMMAND_PATTERN, fnpServicePath);
				Process p = Runtime.getRuntime().exec(wmicCommand);
				try (InputStream inputStream = p.getInputStream();) {
					String line = "";
					BufferedReader reader = new BufferedReader(new InputStreamReader(inputStream));
					while ((line = reader.readLine()) != null) {
						// Blank lines in the command output are not printed.
						if (!line.isEmpty()) {
							System.out.println(line);
						}
					}
				}
			}
		} catch (IOException e) {
			// An IOException from starting the process or reading its output is only printed, so
			// printVersions still goes on to the next path.
			e.printStackTrace();
		}
	}

	/**
	 * Returns true if the detected operating system is Windows
	 */
	private static boolean isWindowsPlatform() {
		String os = System.getProperty("os.name");
		// Any os.name containing "win" in any case counts; for example, "Windows 10" lowercases to
		// "windows 10" and matches.
		return os.toLowerCase().contains("win");
	}
}
