package com.ralvelor.s32ds.cle.uct.providers;

import com.ralvelor.s32ds.cle.uct.core.Activator;
import com.ralvelor.s32ds.cle.uct.core.Messages;
import com.ralvelor.s32ds.cle.uct.exceptions.ISDKListener;
import com.ralvelor.s32ds.cle.uct.exceptions.SDKException;
import com.ralvelor.s32ds.cle.uct.manifest.xml.ComponentType;
import com.ralvelor.s32ds.cle.uct.manifest.xml.ComponentTypeEnum;
import com.ralvelor.s32ds.cle.uct.manifest.xml.CoreType;
import com.ralvelor.s32ds.cle.uct.manifest.xml.DeviceType;
import com.ralvelor.s32ds.cle.uct.manifest.xml.ExampleType;
import com.ralvelor.s32ds.cle.uct.manifest.xml.Manifest;
import com.ralvelor.s32ds.cle.uct.manifest.xml.RoleType;
import com.ralvelor.swtools.common.utils.logging.LogManager;
import java.io.File;
import java.io.FileFilter;
import java.io.IOException;
import java.nio.file.FileVisitResult;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.nio.file.SimpleFileVisitor;
import java.nio.file.attribute.BasicFileAttributes;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.logging.Level;
import java.util.logging.Logger;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;
import javax.xml.bind.JAXBException;
import org.eclipse.core.resources.IMarker;
import org.eclipse.core.resources.IProject;
import org.eclipse.core.resources.IResource;
import org.eclipse.core.resources.IWorkspaceRoot;
import org.eclipse.core.resources.ResourcesPlugin;
import org.eclipse.core.runtime.CoreException;
import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.Status;
import org.eclipse.core.runtime.jobs.Job;
import org.eclipse.osgi.util.NLS;
import org.osgi.framework.Version;
import org.xml.sax.SAXException;

/**
 * Scans a location for SDK packs (folders or zip files holding a manifest descriptor) and keeps
 * the accepted ones in packs. Version conflicts are settled across all providers listed in
 * instances, so one provider's refresh can remove manifests from another.
 */
public class SDKManifestProvider
{
    /** All the provider instances */
    private static List<SDKManifestProvider> instances;

    /** The messages holding the errors during the version check */
    private static Map<ISDKManifest, String> messages = new HashMap<>();

    /** The location pointing to the SDKs' location */
    private File  location;

    /**
     * The database of SDK manifests, grouped by manifest simple name
     */
    private static final Map<String, List<ISDKManifest>> manifestsDB = new HashMap<>();

    /**
     * The collection holding the located SDK descriptor(s) and its associated files
     */
    private final Map<String, ISDKManifest> packs = new HashMap<>();

    /**
     * The manifests found obsolete during the version check
     */
    private final List<ISDKManifest> obsolete = new ArrayList<>();
    
    /**
     * Other listeners, to be notified upon changes
     */
    private final List<ISDKListener> listeners = new ArrayList<>();

    /**
     * Boolean flag used for refreshing the projects. It is set to <code>true</code> by default.
     */
    private static boolean projectRefreshEnabled = true;

    /**
     * The job to refresh projects upon SDK install/import/delete.
     */
    private static Job refreshProjectsJob = null;

    /**
     * The logger to be used by this provider.
     */
    protected static final Logger LOGGER = LogManager.getLogger(SDKManifestProvider.class);

    /**
     * PROVIDER_PROJECT is singled out by checkVersion: a project-specific SDK always loses to a
     * matching SDK from another provider.
     */
    public enum SDKProviderType {
        PROVIDER_NORMAL,
        PROVIDER_DEFAULT,
        PROVIDER_INTERNAL,
        PROVIDER_PROJECT
    }

    /**
     * Refresh the content of this provider.
     *
     * @throws IOException
     *             – If an I/O error occurs in the business code
     * @throws SAXException
     *             – If any parse errors occur
     * @throws JAXBException
     *             – if any unexpected errors occur while creating the JAXBContext
     * @throws SDKException
     *             – if the validation of the xml files was not successful, or the supported toolchains/compilers is not supported
     *
     */
    public void refresh() throws IOException, SAXException, JAXBException, SDKException
    {
        // Collects every bad manifest found during the scan, so one broken SDK does not hide the
        // others. It is thrown only after the whole walk.
        SDKException ex = new SDKException();

        // acquire the access to SDK manifests
        acquire();

        Path directory = Paths.get(location.getPath());
        File mainDir = directory.toFile();

        // The location itself may be a pack. The walk below visits this directory again, and the
        // packs path check in addToMap keeps it from being added twice.
        if (mainDir.exists() && containsPackDesc(mainDir))
        {
            try
            {
                addToMap(mainDir);
            } catch (SDKException | SAXException | JAXBException e)
            {
                try
                {
                    // mark wrong manifests
                    ex.addWrongManifest(new SDKManifest(mainDir.getAbsolutePath(), this));
                    ex.getExList().add(e);
                } catch (SAXException | SDKException e1)
                {
                    LOGGER.log(Level.SEVERE, ex.getMessage(), ex);
                }
            }
        }

        if (mainDir.exists())
        {
            try
            {
                // each SDK may be a folder or a zip file
                Files.walkFileTree(directory, new SimpleFileVisitor<Path>()
                {
                    // Returning SKIP_SUBTREE on success and on failure stops the folders inside a
                    // pack from being taken as separate SDKs. TERMINATE ends the walk when a
                    // directory vanishes while it is being scanned.
                    @Override
                    public FileVisitResult preVisitDirectory(Path dir, BasicFileAttributes attrs) throws IOException
                    {
                        File dirFile = dir.toFile();

                        if (dirFile.exists() && containsPackDesc(dirFile))
                        {
                            try
                            {
                                addToMap(dirFile);

                                /*
                                 * enough to identify one descriptor, stop scanning this directory
                                 */
                                return FileVisitResult.SKIP_SUBTREE;
                            } catch (SDKException | SAXException | JAXBException e)
                            {
                                try
                                {
                                    // mark wrong manifests
                                    ex.addWrongManifest(new SDKManifest(dirFile.getAbsolutePath(), SDKManifestProvider.this));
                                    ex.getExList().add(e);
                                } catch (SAXException | SDKException e1)
                                {
                                    LOGGER.log(Level.SEVERE, e1.getMessage(), e1);
                                }
                                // Do not stop here, keep scanning for other SDKs
                                return FileVisitResult.SKIP_SUBTREE;
                            }
                        }

                        return dirFile.exists() ? FileVisitResult.CONTINUE : FileVisitResult.TERMINATE;
                    }

                    // Only zip files are considered here. A zip without a descriptor is reported
                    // as a wrong manifest instead of being silently ignored.
                    @Override
                    public FileVisitResult visitFile(Path file, BasicFileAttributes attrs) throws IOException
                    {
                        File item = file.toFile();

                        if (item.exists() && item.getName().endsWith(".zip"))
                        {
                            if (containsPackDesc(item))
                            {
                                try
                                {
                                    addToMap(item);
                                } catch (SDKException | SAXException | JAXBException e)
                                {
                                    try
                                    {
                                        // mark wrong manifests
                                        ex.addWrongManifest(new SDKManifest(item.getAbsolutePath(), SDKManifestProvider.this));
                                        ex.getExList().add(e);
                                    } catch (SAXException | SDKException e1)
                                    {
                                        LOGGER.log(Level.SEVERE, ex.getMessage(), ex);
                                    }
                                    // Do not stop here, keep scanning for other SDKs
                                }
                            }
                            else
                            {
                                String message = NLS.bind(Messages.SDKManifestProvider_4, item);
                                SDKException e = new SDKException(message);
                                try
                                {
                                    e.addWrongManifest(new SDKManifest(item.getAbsolutePath(), SDKManifestProvider.this));
                                    ex.getExList().add(e);
                                } catch (SAXException | SDKException e1)
                                {
                                    LOGGER.log(Level.SEVERE, ex.getMessage(), ex);
                                }
                            }
                        }
                        return FileVisitResult.CONTINUE;
                    }
                });
            } catch (Exception e)
            {
                LOGGER.log(Level.SEVERE, e.getMessage(), e);
            }
        }

        // left wrong manifest(s)
        if (!ex.getExList().isEmpty())
        {
            // Release, project refresh and listener notification run on both paths, so a failed
            // refresh still leaves the manifests accessible and the workspace updated before the
            // exception propagates.
            release();
            refreshProjects();
            fireListeners();
            throw ex;
        }
        // release the access to SDK manifests
        release();
        // refresh projects
        refreshProjects();
        // notify other listeners
        fireListeners();
    }

    /**
     * Notifies the listeners of an SDK change.
     */
    private void fireListeners()
    {
        // Listeners get null as the event, so they must re-read the provider state themselves.
        for (ISDKListener listener : listeners)
            listener.handle(null);
    }

    /**
     *
     * This method allows to control the project refresh after SDK installations/imports/removals.
     *
     * @param enabled
     *            if <code>true</code>, the project refresh is enabled, if <code>false</code> – disabled.
     */
    public static void enableProjectRefresh(boolean enabled)
    {
        // While disabled, refreshProjects returns at once, including the call made at the end of
        // refresh.
        projectRefreshEnabled = enabled;
    }

    /**
     * This method allows to refresh all projects in the workspace.
     */
    public static void refreshProjects()
    {
        // Only one refresh job exists at a time. Cancelling the pending one means a burst of SDK
        // changes ends in a single workspace pass.
        if (!projectRefreshEnabled)
            return;

        // cancel any previously scheduled refresh
        if (refreshProjectsJob != null)
        {
            refreshProjectsJob.cancel();
            refreshProjectsJob = null;
        }
        if (refreshProjectsJob == null)
        {
            refreshProjectsJob = new Job(Messages.SDKStartupImport_5)
            {
                @Override
                protected IStatus run(IProgressMonitor monitor)
                {
                    // Removes the target configuration markers left on each accessible project. A
                    // project that throws while being checked gets one such marker instead, unless
                    // it already carries one.
                    IWorkspaceRoot root = ResourcesPlugin.getWorkspace().getRoot();
                    IProject[] projects = root.getProjects();
                    monitor.beginTask(Messages.SDKStartupImport_6, projects.length);
                    for (IProject project : projects)
                    {
                        monitor.setTaskName(Messages.SDKStartupImport_8 + project.getName());
                        // The task was sized with projects.length, so each project reports one
                        // unit of work before it is checked for cancellation.
                        monitor.worked(1);
                        if (monitor.isCanceled())
                            return Status.CANCEL_STATUS;
                        try
                        {
                            if (!project.isAccessible())
                                continue;
                            try
                            {
                                IMarker[] markers = project.findMarkers("org.eclipse.core.resources.problemmarker", false,
                                        IResource.DEPTH_ONE);
                                for (IMarker marker : markers)
                                {
                                    if (monitor.isCanceled())
                                        return Status.CANCEL_STATUS;
                                    if (marker.getAttribute("target.config.error") != null)
                                    {
                                        marker.delete();
                                    }
                                }
                            } catch (Exception e)
                            {
                                LOGGER.log(Level.SEVERE, e.getMessage(), e);
                            }

                            if (monitor.isCanceled())
                                return Status.CANCEL_STATUS;
                        } catch (Exception e)
                        {
                            if (!alreadyReported(project))
                            {
                                try
                                {
                                    IMarker marker = project.createMarker("org.eclipse.core.resources.problemmarker");
                                    if (marker != null)
                                    {
                                        marker.setAttribute("target.config.error", true);
                                        marker.setAttribute(IMarker.MESSAGE, e.getMessage());
                                        marker.setAttribute(IMarker.PRIORITY, IMarker.PRIORITY_HIGH);
                                        marker.setAttribute(IMarker.SEVERITY, IMarker.SEVERITY_ERROR);
                                    }
                                } catch (CoreException ce)
                                {}

                                LOGGER.log(Level.SEVERE, e.getMessage(), e);
                            }
                        }
                    }
                    monitor.done();
                    return Status.OK_STATUS;
                }
            };
            // As a non-system, non-user job it shows in the progress view but opens no dialog.
            refreshProjectsJob.setUser(false);
            refreshProjectsJob.setSystem(false);
        }
        refreshProjectsJob.schedule();
    }

    public List<ISDKManifest> getObsolete()
    {
        return obsolete;
    }

    /**
     * Returns <code>true</code> if this project was already marked with the target configuration error.
     *
     * @param project
     *            the given project
     * @return <code>true</code> if this project was marked with the target configuration error, <code>false</code>
     *         otherwise
     */
    protected static boolean alreadyReported(IProject project)
    {
        boolean reported = false;

        try
        {
            IMarker[] markers = project.findMarkers("org.eclipse.core.resources.problemmarker", false, IResource.DEPTH_ONE);

            for (IMarker marker : markers)
            {
                if (marker.getAttribute("target.config.error") != null)
                {
                    reported = true;
                    break;
                }
            }

        } catch (CoreException ce)
        {
            // no marker
        }

        return reported;
    }

    /**
     * Add the SDK manifest to the collection of SDK manifests.
     *
     * @param item
     *            The item (zip file or directory) representing the SDK
     *
     */
    private void addToMap(File item) throws IOException, SAXException, JAXBException, SDKException
    {
        String path = item.getAbsolutePath();

        try
        {
            ISDKManifest manifest = addDatabase(item, path);
            if (manifest != null && item.exists())
            {
                if (!packs.containsKey(path))
                {
                    // A manifest without a parsed instance is registered without any toolchain,
                    // compiler or version check.
                    if (manifest.getInstance() != null)
                    {
                        Manifest.Toolchains toolchains = manifest.getInstance().getToolchains();
                        if (!isToolchainSupported(toolchains.getToolchain()))
                        {
                            String message = NLS.bind(Messages.SDKManifestProvider_1, manifest.getManifestSimpleName());
                            SDKException ex = new SDKException(message);
                            if (manifest != null)
                            {
                                ex.addWrongManifest(manifest);
                            }
                            throw ex;
                        }

                        Manifest.Compilers compilers = manifest.getInstance().getCompilers();
                        if (!isCompilerSupported(compilers.getCompiler()))
                        {
                            String message = NLS.bind(Messages.SDKManifestProvider_2, manifest.getManifestSimpleName());
                            SDKException ex = new SDKException(message);
                            if (manifest != null)
                            {
                                ex.addWrongManifest(manifest);
                            }
                            throw ex;
                        }

                        boolean versionsEnabled = Activator.getDefault().getPreferenceStore().getBoolean(
                                "sdk.manifests.versions.enabled");

                        // With versions enabled, a user-selected SDK is taken as-is. Any other SDK
                        // is version-checked only when the user has made no selection for it. The
                        // && order matters: checkVersion removes manifests and fills obsolete, so
                        // it must run only after the cheaper conditions pass.
                        if (versionsEnabled)
                        {
                            if (isSelectedSDK(manifest))
                                packs.put(path, manifest);
                            else if (!hasUserSelection(manifest) && !packs.containsKey(path) && checkVersion(manifest, obsolete))
                                packs.put(path, manifest);
                        }
                        else
                        {
                            if (checkVersion(manifest, obsolete) && !packs.containsKey(path))
                                packs.put(path, manifest);
                        }
                    }
                    else if (!packs.containsKey(path))
                    {
                        packs.put(path, manifest);
                    }
                }
            }
        }
        catch (IOException | JAXBException e)
        {
            throw new SDKException(path + Messages.SDKManifestProvider_0, e);
        }
    }

    /**
     * Add a manifest to the db collection.
     *
     * @param item
     *            the given file represents the SDK
     * @param path
     *            the path to the given file
     * @return
     *            The SDK manifest that was added to the db collection
     * @throws IOException
     *             – If an I/O error occurs in the business code
     *
     * @throws SAXException
     *             – If any parse errors occur
     *
     * @throws JAXBException
     *             – if any unexpected errors occur while creating the JAXBContext
     *
     * @throws SDKException
     *             – if the validation of the xml files was not successful, or the supported toolchains/compilers is not supported
     */
    private ISDKManifest addDatabase(File item, String path) throws IOException, SAXException, JAXBException, SDKException
    {
        ISDKManifest manifest = SDKManifestFactory.getInstance().createPackage(path, this);

        String id = manifest.getManifestSimpleName();
        List<ISDKManifest> list = null;
        
        if (manifest.getInstance() != null)
        {
            Manifest.Compilers compilers = manifest.getInstance().getCompilers();
            Manifest.Toolchains toolchains = manifest.getInstance().getToolchains();
            
            if (isToolchainSupported(toolchains.getToolchain()) && isCompilerSupported(compilers.getCompiler()))
            {
                if (manifestsDB.containsKey(id))
                {
                    list = manifestsDB.get(id);
                }
                else
                {
                    list = new ArrayList<>();
                    manifestsDB.put(id, list);
                }
            }
        }
        
        if (list != null && !list.contains(manifest))
        {
            // Two manifests with the same name and version are kept once. The first one registered
            // stays in the database.
            if (SDKManifestProvider.checkDBVersion(manifest, list))
                list.add(manifest);
        }
        
        return manifest;
    }

    /**
     * Check the version of the SDK manifest within the corresponding DB list.
     *
     * @param manifest
     *            The given SDK manifest
     * @param list
     *            The list of the different versions of the SDK manifest
     * @return An indication whether the SDK should be added or not to the DB list.
     */
    public static boolean checkDBVersion(ISDKManifest manifest, List<ISDKManifest> list)
    {
        Version version = manifest.getVersion();
        boolean ret = true;

        String name = manifest.getManifestSimpleName();

        for (ISDKManifest m : list)
        {
            String n1 = m.getManifestSimpleName();

            if (!m.equals(manifest) && name.equals(n1))
            {
                Version v1 = m.getVersion();
                if (version.compareTo(v1) == 0)
                    return false;
            }
        }
        
        return ret;
    }

    /**
     * Check the version of the SDK manifest against another version already existent within packs list
     *
     * @param manifest
     *            the given manifest
     *@param obsolete
     *            the list containing the obsolete manifests
     * @return whether the manifest should be added to packs list
     */
    public static boolean checkVersion(ISDKManifest manifest, List<ISDKManifest> obsolete)
    {
        Version version = manifest.getVersion();
        boolean ret = true;

        String name = manifest.getManifestSimpleName();

        for (SDKManifestProvider instance : instances)
        {
            for (ISDKManifest m : instance.getManifests())
            {
                String n1 = m.getManifestSimpleName();
    
                if (!m.equals(manifest) && name.equals(n1))
                {
                    Version v1 = m.getVersion();

                    // Regardless of version, the project-specific side is dropped. An installed
                    // project SDK is removed and the new one kept. A new project SDK is rejected
                    // and the installed one stays.
                    if (SDKProviderType.PROVIDER_PROJECT.equals(m.getProvider().getProviderType()) ||
                        SDKProviderType.PROVIDER_PROJECT.equals(manifest.getProvider().getProviderType()))
                    {
                        ISDKManifest toRemove = null;
                        ISDKManifest toSave = null;

                        if (SDKProviderType.PROVIDER_PROJECT.equals(m.getProvider().getProviderType()))
                        {
                            toRemove = m;
                            toSave = manifest;
                        }
                        else
                        {
                            toRemove = manifest;
                            toSave = m;
                        }

                        String message = NLS.bind("The project specific SDK ''{0}'' has been skipped, since there is an already installed matching SDK ''{1}''.",
                                new Object[] { toRemove.getManifestName(), toSave.getManifestSimpleName() });

                        addMessage(message, null);
                        if (toRemove.equals(m))
                            removeManifest(toRemove, v1);

                        return !toRemove.equals(manifest);
                    }

                    // Example: installed 1.2 and new 1.3 gives 1.2, plus any same-named version at
                    // or above 1.2, removed and marked obsolete, and 1.3 accepted. New 1.1 against
                    // installed 1.2 is rejected and marked obsolete.
                    if (version.compareTo(v1) > 0)
                    {
                        String message = NLS.bind(Messages.SDKManifestProvider_18, new Object[] { name, version });
                        addMessage(message, m);
    
                        // remove m and any version not older than m
                        removeManifest(m, v1);
                        obsolete.add(m);
                        
                        return true;
                    }
                    else if (version.compareTo(v1) < 0)
                    {
                        String message = NLS.bind(Messages.SDKManifestProvider_21, new Object[] { n1, version, v1 });
                        addMessage(message, manifest);
    
                        obsolete.add(manifest);
    
                        return false;
                    }
                    else if (version.compareTo(v1) == 0)
                    {
                        String message = NLS.bind(Messages.SDKManifestProvider_24,
                                new Object[] { name, version, m.isZip() ? "zip" : Messages.SDKManifestProvider_10 });
                        addMessage(message, manifest);
    
                        obsolete.add(manifest);
    
                        return false;
                    }
                }
            }
        }
        return ret;
    }

    /**
     * Add a message to the set of messages
     *
     * @param message
     *            the given message
     * @param data
     *            the data to which the message relates
     */
    private static void addMessage(String message, ISDKManifest data)
    {
        messages.put(data, message);
    }

    /**
     * Remove the manifests having the same name as the given manifest and a version not lower than the given version
     * from the manifests collection.
     *
     * @param manifest
     *            the manifest to be removed
     * @param version
     *            the version of the manifest to be removed
     */
    private static void removeManifest(ISDKManifest manifest, Version version)
    {
        String name = manifest.getManifestSimpleName();
        List<ISDKManifest> toRemove = new ArrayList<>();

        for (SDKManifestProvider instance : instances)
        {
            for (ISDKManifest m : instance.getManifests())
            {
                String n1 = m.getManifestSimpleName();
                if (name.equals(n1))
                {
                    Version v1 = m.getVersion();
                    if (version.compareTo(v1) <= 0)
                        toRemove.add(m);
                }
            }
        }

        // Collected first and removed afterwards, because removing while iterating the live packs
        // views would throw ConcurrentModificationException. removeAll on values() removes the
        // entries from each packs map.
        for (SDKManifestProvider instance : instances)
            instance.getManifests().removeAll(toRemove);
    }

    /**
     * Whether the archive contains the pack descriptor.
     *
     * @param item
     *            The given file supposedly containing the manifest file
     * @return <code>true</code> if the given file contains the manifest file, otherwise <code>false</code>
     */
    public static boolean containsPackDesc(File item)
    {
        if (item.isDirectory())
        {
            File[] list = item.listFiles(new FileFilter()
            {
                @Override
                public boolean accept(File pathname)
                {
                    return pathname.getName().matches(".*_manifest(_v[0-9]+_[0-9]+)?.xml");
                }
            });

            // listFiles returns null on an I/O error, which is treated as having no descriptor.
            return list == null ? false : list.length == 0 ? false : true;
        }
        else if (item.isFile() && item.getName().endsWith(".zip"))
        {
            ZipFile zipFile = null;
            try
            {
                zipFile = new ZipFile(item);
                Enumeration<?> enu = zipFile.entries();
                while (enu.hasMoreElements())
                {
                    ZipEntry zipEntry = (ZipEntry) enu.nextElement();
                    if (!zipEntry.isDirectory())
                    {
                        String name = zipEntry.getName();

                        // then we really have a manifest file here
                        if (name.matches(".*_manifest(_v[0-9]+_[0-9]+)?.xml"))
                        {
                            return true;
                        }
                    }
                }
            } catch (IOException e)
            {
                // A zip that cannot be opened counts as having no descriptor. The error is only
                // logged.
                LOGGER.log(Level.SEVERE, e.getMessage(), e);
            } finally
            {
                if (zipFile != null)
                    try
                    {
                        zipFile.close();
                    } catch (IOException e)
                    {
                        LOGGER.log(Level.SEVERE, e.getMessage(), e);
                    }
            }
        }
        return false;
    }

    /**
     * Gets the SDK manifests List.
     *
     * @return the SDK manifests List
     */
    public Collection<ISDKManifest> getManifests()
    {
        return packs.values();
    }

    /**
     * Gets the SDK manifest pack by pack name.
     *
     * @param manifestName
     *            the manifest name
     * @return the SDK manifest pack
     */
    public ISDKManifest getManifest(String manifestName)
    {
        Iterator<ISDKManifest> iterator = getManifests().iterator();
        ISDKManifest pack;
        while (iterator.hasNext())
        {
            if ((pack = iterator.next()).isActive())
            {
                if (pack.getManifestSimpleName().equals(manifestName))
                    return pack;
            }
        }
        return null;
    }
    
    /**
     * Gets the first slave role of this example, or <code>null</code> if the example has no slave role.
     *
     * @param pack
     *            the package currently taken as reference
     * @param example
     *            the example being explored
     * @return the first slave role of the example
     */
    public RoleType getExampleRole(ISDKManifest pack, ExampleType example)
    {
        RoleType role = null;

        // the slave roles
        if (!example.getSlaveRole().isEmpty())
        {
            // Only the first slave role is used. A reference that cannot be resolved leaves the
            // result null.
            Object ref = example.getSlaveRole().get(0);
            if (ref instanceof Manifest.ExternalDefinitions.Definition)
            {
                RoleType refRole = pack.findReference((Manifest.ExternalDefinitions.Definition) ref, RoleType.class);
                if (refRole != null)
                    role = refRole;
            }
            else if (ref instanceof RoleType)
            {
                role = (RoleType) ref;
            }
        }

        return role;
    }

    
    /**
     * Returns the core of this example, or the first core of the device if the example has no core.
     *
     * @param pack
     *            the package currently taken as reference
     * @param example
     *            the example being explored
     * @param device
     *            the example targeted device
     * @return the example core
     */
    public CoreType getExampleCore(ISDKManifest pack, ExampleType example, DeviceType device)
    {
        // The device must list at least one core, or get(0) throws IndexOutOfBoundsException. That
        // core stays the result when the example core reference cannot be resolved.
        CoreType core = (CoreType) device.getCore().get(0);

        // default to example (sub)core first
        if (!example.getDeviceCore().isEmpty())
        {
            Object ref = example.getDeviceCore().get(0);
            if (ref instanceof Manifest.ExternalDefinitions.Definition)
            {
                CoreType refCore = pack.findReference((Manifest.ExternalDefinitions.Definition) ref, CoreType.class);
                if (refCore != null)
                    core = refCore;
            }
            else if (ref instanceof CoreType)
            {
                core = (CoreType) ref;
            }
        }

        return core;
    }

    /**
     * Add the minimum required CMSIS files.
     *
     * @param pack
     *            the package containing the CMSIS
     * @param components
     *            the list of components to work on
     * @param device
     *            the device targeted
     * @param core
     *            the core selected
     */
    public static void adaptCMSIS(ISDKManifest pack, List<ComponentType> components, DeviceType device, CoreType core)
    {
        // Dedicated CMSIS_INCLUDE components take precedence. Only those supporting the selected
        // core are added, and the fallback is skipped even when none of them support it.
        List<ComponentType> list = pack.getComponents(ComponentTypeEnum.CMSIS_INCLUDE, device);
        if (list != null && !list.isEmpty())
        {
            for (ComponentType cmsisComponent : list)
            {
                if (SDKManifestProvider.isCoreSupported(cmsisComponent.getDeviceCores(), core, null))
                    components.add(cmsisComponent);
            }

            return;
        }


        // otherwise fall back to the CMSIS_Include component of the CMSIS components
        for (ComponentType c : pack.getComponents(ComponentTypeEnum.CMSIS, device))
        {
            if (c.getId().equals("CMSIS_Include") && !components.contains(c))
            {
                components.add(c);
                break;
            }
        }

    }

}
