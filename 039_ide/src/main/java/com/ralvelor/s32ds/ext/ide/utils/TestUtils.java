package com.ralvelor.s32ds.ext.ide.utils;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileReader;
import java.io.IOException;

import org.eclipse.core.resources.IFile;
import org.eclipse.core.resources.IProject;
import org.eclipse.core.resources.IProjectDescription;
import org.eclipse.core.resources.IWorkspace;
import org.eclipse.core.resources.ResourcesPlugin;
import org.eclipse.core.runtime.CoreException;
import org.eclipse.core.runtime.IProgressMonitor;

/**
 * Collection of utility methods that can be used in tests
 */
public class TestUtils {

    /**
     * Create a project with the given name, replacing an existing one
     *
     * @param name The name of the project
     * @return the IProject that has been created
     *
     * @throws CoreException type
     */
    public static IProject createProject(String name, IProgressMonitor pm) throws CoreException {
        IWorkspace ws = ResourcesPlugin.getWorkspace();
        IProject project = ws.getRoot().getProject(name);
        IProjectDescription desc = ws.newProjectDescription(project.getName());
        // An existing project is removed together with its content on disk (deleteContent and
        // force are true), so the new project starts empty.
        if (project.exists()) {
            project.open(pm);
            project.delete(true, true, pm);
        }
        // The project lives outside the default location, e.g. <workspace location>/path/demo for
        // name "demo".
        desc.setLocation(ws.getRoot().getLocation().append("path").append(name));
        project.create(desc, pm);
        project.open(pm);
        return project;
    }

    /**
     * Create a file in a project
     *
     * @param project The project
     * @param file The file
     * @return The created file
     *
     * @throws CoreException type
     * @throws FileNotFoundException type
     */
    public static IFile createFile(IProject project, File file, IProgressMonitor pm) throws CoreException, FileNotFoundException {
        IFile iFile = project.getFile(file.getName());
        // The file is placed at the project root under its own name. create fails if such a file
        // already exists.
        iFile.create(new FileInputStream(file), true, pm);
        return iFile;
    }

    /**
     * Compare 2 text files
     *
     * @param fLeft The left file
     * @param fRight The right file
     * @return True if the files are identical, false otherwise
     * @throws IOException When one of the files cannot be read
     */
    public static boolean compareTextFiles(File fLeft, File fRight) throws IOException {
        // TODO: A faster implementation based an the MD5 sum of the files
        // TODO: A proper, char by char diff
        try (BufferedReader rdrLeft = new BufferedReader(new FileReader(fLeft))) {
            try (BufferedReader rdrRight = new BufferedReader(new FileReader(fRight))) {
                // The comparison is line by line. readLine strips terminators, so files that
                // differ only in CRLF versus LF or a trailing newline compare as identical.
                String l = "", r = "";
                for (l = rdrLeft.readLine(); l != null; l = rdrLeft.readLine()) {
                    r = rdrRight.readLine();
                    // A null from the right reader means the right file has fewer lines than the
                    // left.
                    if (r == null || !r.equals(l)) {
                        return false;
                    }
                }
                // the right file must not have extra lines
                if (rdrRight.readLine() != null) {
                    return false;
                }
            }
        }
        return true;
    }
}
