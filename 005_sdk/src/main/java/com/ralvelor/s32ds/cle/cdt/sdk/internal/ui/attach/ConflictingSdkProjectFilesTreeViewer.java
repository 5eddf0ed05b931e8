/*
 * Shows the project files that clash with SDK resources in a tree, and lets the user pick which
 * ones the SDK copy should replace, compare each pair side by side, and choose whether to back up.
 * The public constructor builds the widgets, stores the conflict map from SDK descriptor to
 * project resource, and then seeds three path sets: checked files, checked folders, and every path
 * allowed to appear. The content provider lists real filesystem children through ResourcesMatcher.
 * The viewer filter keeps only paths in the visible set, so the tree holds just the conflicts and
 * the folders above them. Cell edits, the context menu and the replace-all box all rewrite the two
 * checked sets, and getResourcesForOverride and isBackupFiles read the result back.
 */
package com.ralvelor.s32ds.cle.cdt.sdk.internal.ui.attach;

import com.ralvelor.s32ds.cle.cdt.sdk.core.utils.SdkManagementUtils;
import com.ralvelor.s32ds.cle.cdt.sdk.internal.ui.Messages;
import com.ralvelor.s32ds.cle.cdt.sdk.internal.ui.SdkUiActivator;
import com.ralvelor.s32ds.cle.runtime.sdk.registry.SdkDescriptor;
import com.ralvelor.s32ds.cle.runtime.sdk.registry.core.SdkDescriptors;
import com.ralvelor.s32ds.cle.runtime.sdk.registry.resource.ResourceSdkDescriptor;

import java.io.BufferedInputStream;
import java.io.BufferedReader;
import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.FileFilter;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.nio.file.FileVisitResult;
import java.nio.file.Files;
import java.nio.file.InvalidPathException;
import java.nio.file.Path;
import java.nio.file.PathMatcher;
import java.nio.file.Paths;
import java.nio.file.SimpleFileVisitor;
import java.nio.file.attribute.BasicFileAttributes;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.HashSet;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Optional;
import java.util.Set;
import java.util.stream.Collectors;

import org.eclipse.compare.CompareConfiguration;
import org.eclipse.compare.CompareEditorInput;
import org.eclipse.compare.CompareUI;
import org.eclipse.compare.IStreamContentAccessor;
import org.eclipse.compare.ITypedElement;
import org.eclipse.compare.structuremergeviewer.Differencer;
import org.eclipse.core.resources.IFile;
import org.eclipse.core.resources.IProject;
import org.eclipse.core.resources.IResource;
import org.eclipse.core.runtime.CoreException;
import org.eclipse.core.runtime.IPath;
import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.variables.VariablesPlugin;
import org.eclipse.jface.layout.GridDataFactory;
import org.eclipse.jface.layout.GridLayoutFactory;
import org.eclipse.jface.viewers.CellEditor;
import org.eclipse.jface.viewers.CellLabelProvider;
import org.eclipse.jface.viewers.CheckboxCellEditor;
import org.eclipse.jface.viewers.ColumnLabelProvider;
import org.eclipse.jface.viewers.ColumnViewer;
import org.eclipse.jface.viewers.ColumnViewerToolTipSupport;
import org.eclipse.jface.viewers.EditingSupport;
import org.eclipse.jface.viewers.IStructuredSelection;
import org.eclipse.jface.viewers.ITreeContentProvider;
import org.eclipse.jface.viewers.SelectionChangedEvent;
import org.eclipse.jface.viewers.TreeViewer;
import org.eclipse.jface.viewers.TreeViewerColumn;
import org.eclipse.jface.viewers.Viewer;
import org.eclipse.jface.viewers.ViewerCell;
import org.eclipse.jface.viewers.ViewerFilter;
import org.eclipse.jface.widgets.WidgetFactory;
import org.eclipse.osgi.util.NLS;
import org.eclipse.swt.SWT;
import org.eclipse.swt.events.SelectionAdapter;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.graphics.Image;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Menu;
import org.eclipse.swt.widgets.MenuItem;
import org.eclipse.swt.widgets.Text;
import org.eclipse.swt.widgets.Tree;
import org.eclipse.swt.widgets.TreeItem;
import org.eclipse.ui.ISharedImages;
import org.eclipse.ui.PlatformUI;

public class ConflictingSdkProjectFilesTreeViewer
{

    /**
     * Workbench shared images; PlatformUI.getWorkbench throws when no workbench is running, so
     * loading this class needs one.
     */
    private static final Image                         FOLDER_IMAGE        = PlatformUI.getWorkbench()
                                                                                    .getSharedImages()
                                                                                    .getImage( ISharedImages.IMG_OBJ_FOLDER );
    private static final Image                         FILE_IMAGE          = PlatformUI.getWorkbench()
                                                                                    .getSharedImages()
                                                                                    .getImage( ISharedImages.IMG_OBJ_FILE );
    /**
     * Identifiers for the context menu items; addItem sends COMPARE to a comparer and the other
     * two to switchSelection.
     */
    private static final int                           SEL_ALL             = 1;
    private static final int                           SEL_NON             = 2;
    private static final int                           COMPARE             = 3;

    private TreeViewer                                 viewer;
    /**
     * Kept so enableCompareMenuItem can grey out Compare when the selected row is not a file.
     */
    private MenuItem                                   compareMenuItem;
    /**
     * Pattern used by ResourcesMatcher to decide which filesystem entries are listed; when it is
     * null, every readable entry is listed.
     */
    private PathMatcher                                matcher;
    private ResourcesComparer                          resourcesComparer;
    /**
     * Conflicts keyed by SDK resource descriptor and valued by the clashing project resource. The
     * label providers, the comparer and getResourcesForOverride all read it.
     */
    private Map<ResourceSdkDescriptor, IResource>      conflictingFiles;
    private Button                                     overrideAllCheckBox;
    /**
     * Mirrors the backup check box, which starts selected.
     */
    private boolean                                    isBackupFiles;
    /**
     * Filesystem locations of checked files. Folders are kept apart in toSelectFolder because rows
     * are told apart by asking the filesystem whether a path is a directory.
     */
    private Collection<IPath>                          toSelect;
    private Collection<IPath>                          toSelectFolder;
    /**
     * Every path the viewer filter lets through. setInput only adds to it and nothing removes from
     * it, so it also limits which folders check-box changes may mark.
     */
    private Collection<IPath>                          toSelectAll;

    /**
     * Order matters here. The conflict map must be stored before setInput, because setting the
     * viewer input draws rows and the SDK column reads the map. resourcesComparer is created last,
     * because the listeners that use it only dereference it when an event arrives.
     */
    public ConflictingSdkProjectFilesTreeViewer(Map<ResourceSdkDescriptor, IResource> conflictingResources, SdkDescriptor sdk, IProject project,
            Composite parent, PathMatcher matcher)
    {
        this( parent, matcher, sdk, project );
        setConflictedFiles( conflictingResources );
        setInput( conflictingResources.values(), project, true );
        resourcesComparer = new ResourcesComparer();
    }

    private ConflictingSdkProjectFilesTreeViewer(Composite parent, PathMatcher matcher, SdkDescriptor sdk, IProject project)
    {
        this.toSelect = new LinkedHashSet<>();
        this.toSelectFolder = new HashSet<>();
        this.toSelectAll = new HashSet<>();

        this.matcher = matcher;

        // Read-only wrapped text that names the project and gives brief SDK information.
        Text descrLbl = WidgetFactory.text( SWT.READ_ONLY | SWT.WRAP | SWT.MULTI )
                .text( NLS.bind( Messages.ConflictingSdkProjectFilesTreeViewer_description, project.getName(),
                                 SdkManagementUtils.getSdkBriefInfo( sdk, false ) ) )
                .create( parent );
        GridDataFactory.swtDefaults().grab( true, false ).applyTo( descrLbl );

        viewer = new TreeViewer( parent, SWT.FULL_SELECTION | SWT.BORDER | SWT.V_SCROLL );
        viewer.getTree().setLayoutData( new GridData( SWT.FILL, SWT.FILL, true, true, 1, 1 ) );
        viewer.setContentProvider( new SourcesTreeContentProvider() );

        viewer.getTree().setHeaderVisible( true );
        viewer.getTree().setLinesVisible( true );

        viewer.getTree().setMenu( getMenu( viewer.getTree() ) );
        // These listeners reach resourcesComparer only when fired; the field stays null until the
        // public constructor finishes.
        viewer.addDoubleClickListener( e -> resourcesComparer.doCompare() );
        viewer.addSelectionChangedListener( e -> resourcesComparer.enableCompareMenuItem( e ) );

        // Only paths of the conflicting resources and their parent folders are shown
        viewer.addFilter( new ViewerFilter()
        {

            @Override
            public boolean select(Viewer viewer, Object parentElement, Object element)
            {
                // The content provider lists every matching filesystem entry, so this check is
                // what hides files that do not conflict.
                return toSelectAll.contains( element );
            }
        } );

        addColumns();

        this.isBackupFiles = true;

        // The buttons are created after the tree, so they follow it in the parent.
        createButtonsGroup( parent );
    }

    /**
     * Seeds the check state so that every conflicting file, each folder given directly, and every
     * folder above either starts checked. This matches the "replace all" checkbox, which starts
     * selected.
     */
    private void setInput(Collection<IResource> checked, IProject project, boolean expand)
    {
        this.toSelectFolder.clear();
        this.toSelect.clear();
        for (IResource resource : checked)
        {
            // Locations, not workspace paths, are stored because tree elements are filesystem
            // IPath values built from OS strings, and set lookups need equal objects.
            IPath resourcePath = resource.getLocation();

            // A conflicting folder marks itself and its ancestors up to, but not including, the
            // project. Its contents are not added, so the filter hides them.
            if ( IResource.FOLDER == resource.getType() )
            {
                this.toSelectFolder.add( resourcePath );
                for ( IResource parent = resource.getParent(); parent != null && !parent.equals( project ); parent = parent.getParent() )
                {
                    this.toSelectFolder.add( parent.getLocation() );
                }
            }
            else if ( IResource.FILE == resource.getType() )
            {
                // Unlike the folder branch, the do-while adds the immediate parent before testing
                // it, so a file at the project root marks the project's own location. Example:
                // with project /w/p, the file /w/p/src/a/x.c adds /w/p/src/a and /w/p/src as
                // folders and x.c as a file, while /w/p/x.c adds /w/p itself.
                IResource parent = resource.getParent();
                do
                {
                    this.toSelectFolder.add( parent.getLocation() );
                    parent = parent.getParent();
                }
                while ( parent != null && !parent.equals( project ) );

                this.toSelect.add( resourcePath );
            }
        }
        // The visible set starts as the union of the checked folders and files, so every row shown
        // starts checked.
        this.toSelectAll.addAll( this.toSelectFolder );
        this.toSelectAll.addAll( this.toSelect );

        // The project becomes the hidden root; its location's children come back from getElements.
        this.viewer.setInput( project );
        if ( expand )
        {
            viewer.expandAll();
        }
    }

    /**
     * Returns the SDK descriptors whose project counterpart is checked, either as a file or as a
     * folder, in the map's iteration order. Entries with no project resource are skipped.
     */
    public Collection<ResourceSdkDescriptor> getResourcesForOverride()
    {
        Collection<ResourceSdkDescriptor> selectedPaths = new ArrayList<>();
        for ( Map.Entry<ResourceSdkDescriptor, IResource> e : this.conflictingFiles.entrySet() )
        {
            ResourceSdkDescriptor resource = e.getKey();
            IResource projectResource = e.getValue();
            if ( projectResource != null )
            {
                IPath resourcePath = projectResource.getLocation();
                if ( this.toSelect.contains( resourcePath ) || this.toSelectFolder.contains( resourcePath ) )
                {
                    selectedPaths.add( resource );
                }
            }
        }
        return selectedPaths;
    }

    /**
     * Builds four columns: the project file name, the SDK-relative path, a compare cell, and the
     * replace check box. Widths are in pixels.
     */
    private void addColumns()
    {
        TreeViewerColumn projectFilesColumn = new TreeViewerColumn( viewer, SWT.NONE );
        projectFilesColumn.getColumn().setText( Messages.ConflictingSdkProjectFilesTreeViewer_project_files_column_title );
        projectFilesColumn.getColumn().setWidth( 200 );
        projectFilesColumn.setLabelProvider( new ProjectFileColumnLabelProvider() );

        TreeViewerColumn sdkFilesColumn = new TreeViewerColumn( viewer, SWT.NONE );
        sdkFilesColumn.getColumn().setText( Messages.ConflictingSdkProjectFilesTreeViewer_sdk_files_column_title );
        sdkFilesColumn.getColumn().setWidth( 300 );
        sdkFilesColumn.setLabelProvider( new SdkResourceColumnLabelProvider() );

        TreeViewerColumn compareColumn = new TreeViewerColumn( viewer, SWT.NONE );
        compareColumn.getColumn().setText( Messages.ConflictingSdkProjectFilesTreeViewer_compare_menu_item );
        compareColumn.getColumn().setWidth( 130 );
        compareColumn.setLabelProvider( new CompareColumnLabelProvider() );
        compareColumn.setEditingSupport( new CompareColumnEditingSupport( viewer ) );
        // Tooltips must be enabled on the viewer; without this the getToolTipText overrides of the
        // compare and replace columns are never shown.
        ColumnViewerToolTipSupport.enableFor( compareColumn.getViewer() );

        TreeViewerColumn overrideColumn = new TreeViewerColumn( viewer, SWT.NONE );
        overrideColumn.getColumn().setText( Messages.ConflictingSdkProjectFilesTreeViewer_replace_column_title );
        overrideColumn.getColumn().setWidth( 65 );
        overrideColumn.setLabelProvider( new SelectColumnLabelProvider() );
        SelectColumnEditingSupport editingSupport = new SelectColumnEditingSupport( viewer );
        overrideColumn.setEditingSupport( editingSupport );
        ColumnViewerToolTipSupport.enableFor( overrideColumn.getViewer() );
    }

    /**
     * Context menu with replace all, replace none and Compare. The Compare item is kept in
     * compareMenuItem so selection changes can enable or disable it.
     */
    private Menu getMenu(Tree tree)
    {
        Menu menu = new Menu( tree );
        addItem( menu, Messages.ConflictingSdkProjectFilesTreeViewer_replace_all_menu_item_text, SEL_ALL );
        addItem( menu, Messages.ConflictingSdkProjectFilesTreeViewer_replace_none_menu_item_text, SEL_NON );
        new MenuItem( menu, SWT.SEPARATOR );
        compareMenuItem = addItem( menu, Messages.ConflictingSdkProjectFilesTreeViewer_compare_menu_item, COMPARE );
        return menu;
    }

    /**
     * SEL_ALL rebuilds the checked sets from the tree's items; toSelectFolder is not cleared first
     * because adding a path twice changes nothing. SEL_NON empties both sets. In both cases the
     * replace-all box is set to agree, and the refresh redraws the check icons. Setting an SWT
     * button's selection from code fires no selection event, so this does not loop back through
     * the box's listener.
     */
    private void switchSelection(int id)
    {
        switch ( id )
        {
            case SEL_ALL:
                toSelect.clear();
                forEach( viewer.getTree().getItems() );
                overrideAllCheckBox.setSelection( true );
                break;

            case SEL_NON:
                toSelect.clear();
                toSelectFolder.clear();
                overrideAllCheckBox.setSelection( false );
                break;

            default:
                break;
        }
        viewer.refresh();
    }

    /**
     * Depth-first walk over tree items. Filtered-out paths never become items, so only visible
     * paths get checked, and each row is classed as a folder or a file by the filesystem.
     */
    private void forEach(TreeItem[] treeItems)
    {
        for ( TreeItem treeItem : treeItems )
        {
            Object data = treeItem.getData();
            if ( data instanceof IPath )
            {
                IPath path = (IPath) data;
                if ( path.toFile().isDirectory() )
                {
                    this.toSelectFolder.add( path );
                }
                else
                {
                    this.toSelect.add( path );
                }
            }
            forEach( treeItem.getItems() );
        }
    }

    public boolean isBackupFiles()
    {
        return isBackupFiles;
    }

    /**
     * The listener captures id, so one body serves all three items. COMPARE builds a fresh
     * ResourcesComparer, which has no fields of its own, so it acts the same as the shared one.
     */
    private MenuItem addItem(Menu menu, String txt, int id)
    {
        MenuItem menuItem = new MenuItem( menu, SWT.NONE );
        menuItem.setText( txt );
        menuItem.setID( id );
        menuItem.addSelectionListener( new SelectionAdapter()
        {

            @Override
            public void widgetSelected(SelectionEvent e)
            {
                if ( COMPARE == id )
                {
                    new ResourcesComparer().doCompare();
                }
                else
                {
                    switchSelection( id );
                }
            }
        } );
        return menuItem;
    }

    private void createButtonsGroup(Composite parent)
    {
        // Two check boxes side by side in a two-column grid.
        Composite buttonsGroup = WidgetFactory.composite( SWT.NONE ).layout( GridLayoutFactory.swtDefaults().numColumns( 2 ).create() ).create( parent );

        overrideAllCheckBox = WidgetFactory.button( SWT.CHECK )
                                           .text( Messages.ConflictingSdkProjectFilesTreeViewer_replace_all_checkbox_text )
                                           .onSelect( e -> {
                                               // The box's new state decides the bulk action:
                                               // checked means replace all, unchecked means replace
                                               // none.
                                               boolean isSelected = ( (Button) e.getSource() ).getSelection();
                                               switchSelection( isSelected ? SEL_ALL : SEL_NON );
                                           } )
                                           .create( buttonsGroup );
        // Starts checked because setInput seeds every conflict as checked.
        overrideAllCheckBox.setSelection( true );

        Button backupFiles = WidgetFactory.button( SWT.CHECK )
                                          .text( Messages.ConflictingSdkProjectFilesTreeViewer_backup_files_checkbox_text )
                                          .onSelect( e -> isBackupFiles = ( (Button) e.getSource() ).getSelection() )
                                          .create( buttonsGroup );
        backupFiles.setSelection( true );
    }

    /**
     * Static helpers that list a folder's direct children passing the path matcher, drop unusable
     * entries, and order the rest.
     */
    private static class ResourcesMatcher
    {

        /**
         * Returns an empty list for a file or a missing path. With recursive true, a subfolder is
         * included when anything beneath it matches, so the tree shows no folders that lead
         * nowhere. With recursive false, only entries that match themselves are included.
         */
        private static Collection<IPath> matchedChildren(IPath parentPath, PathMatcher pathMatcher, boolean recursive)
        {
            Collection<IPath> result = new ArrayList<>();
            File asFile = parentPath.toFile();
            if ( asFile.isFile() || !asFile.exists() )
            {
                return result;
            }
            Collection<File> files = filterAndSortFiles( listFiles( parentPath, pathMatcher, recursive ) );
            for ( File f : files )
            {
                result.add( org.eclipse.core.runtime.Path.fromOSString( f.getAbsolutePath() ) );
            }
            return result;
        }

        /**
         * Partition true collects the entries to drop: null, missing, unreadable, or folders whose
         * listing fails. Each dropped entry is logged. The rest are ordered folders first, then by
         * absolute path in case-sensitive String order. Example: b.c, src and a.h in one folder
         * become src, a.h, b.c.
         */
        private static Collection<File> filterAndSortFiles(File[] src)
        {
            if ( src == null || src.length == 0 )
            {
                return Collections.emptyList();
            }
            Map<Boolean, List<File>> files = Arrays.stream( src ).collect( Collectors
                                                                                   .partitioningBy( f -> f == null || !f.exists() || !f.canRead()
                                                                                           || f.isDirectory() && f.listFiles() == null ) );
            files.get( true ).forEach( f -> SdkUiActivator.getInstance().logError( NLS.bind( "Removed {0}", f ) ) );
            return files.get( false ).stream().sorted( (o1, o2) -> {
                if ( o1.isDirectory() ^ o2.isDirectory() )
                {
                    return o1.isDirectory() ? -1 : 1;
                }
                return o1.getAbsolutePath().compareTo( o2.getAbsolutePath() );
            } ).collect( Collectors.toList() );
        }

        /**
         * File.listFiles returns null when the folder cannot be read, and filterAndSortFiles
         * treats that as empty.
         */
        private static File[] listFiles(IPath parentPath, PathMatcher pathMatcher, boolean recursive)
        {
            return parentPath.toFile().listFiles( new FileFilter()
            {

                @Override
                public boolean accept(File file)
                {
                    if ( pathMatcher == null )
                    {
                        return true;
                    }
                    boolean additional = true;
                    Path path = null;
                    // A name that java.nio cannot turn into a Path is logged and skipped, so it
                    // does not abort the whole listing.
                    try
                    {
                        path = Paths.get( file.getAbsolutePath() );
                    }
                    catch (InvalidPathException ipe)
                    {
                        File parent = file.getParentFile();
                        IStatus errorStatus = SdkUiActivator.getInstance()
                                                            .createError( NLS.bind( "Matching child files of {0} error. File path is invalid: {1}. Skipped.",
                                                                                    parent, ipe.getMessage() ) );
                        SdkUiActivator.getInstance().log( errorStatus );
                        return false;
                    }
                    // Matching both the bare name and the full path lets a pattern written either
                    // way apply. For example, the glob *.c matches the name x.c but not the full
                    // path, since * does not cross separators. The directory clause goes through
                    // acceptChildren, which calls accept again, so a deep search stops at the
                    // first match because anyMatch short-circuits.
                    if ( ( file.isDirectory() && recursive && acceptChildren( file ) )
                            || ( path != null && ( pathMatcher.matches( path.getFileName() ) || pathMatcher.matches( path ) ) && additional ) )
                    {
                        return true;
                    }
                    return false;
                }

                // A folder that cannot be read gives null from listFiles and counts as having no
                // match.
                private boolean acceptChildren(File directory)
                {
                    File[] files = directory.listFiles();
                    if ( ( files != null )
                            && ( Arrays.stream( files ).anyMatch( this::accept ) ) )
                    {
                        return true;
                    }
                    return false;
                }
            } );
        }
    }

    /**
     * First column: the last path segment, with a folder or file icon chosen by asking the
     * filesystem.
     */
    private static class ProjectFileColumnLabelProvider extends ColumnLabelProvider
    {

        @Override
        public String getText(Object element)
        {
            return element instanceof IPath ? ( (IPath) element ).lastSegment() : super.getText( element );
        }

        @Override
        public Image getImage(Object element)
        {
            if ( element instanceof IPath )
            {
                return ( (IPath) element ).toFile().isDirectory() ? FOLDER_IMAGE : FILE_IMAGE;
            }
            else
            {
                return super.getImage( element );
            }
        }

    }

    /**
     * Draws the replace check box as an image. The state comes from toSelectFolder for folders and
     * from toSelect for files, the same lookup that SelectColumnEditingSupport.getValue uses.
     */
    private class SelectColumnLabelProvider extends CellLabelProvider
    {

        @Override
        public void update(ViewerCell cell)
        {
            Object element = cell.getElement();
            boolean isCellSelected = false;
            if ( element instanceof IPath )
            {
                IPath path = (IPath) element;
                isCellSelected = path.toFile().isDirectory() ? toSelectFolder.contains( path )
                                                             : toSelect.contains( path );
                // The icons come from the activator's image registry under these keys.
                cell.setImage( isCellSelected ? SdkUiActivator.getInstance().getImage( "SDK_COMMON_CHECK_ICON" )
                                              : SdkUiActivator.getInstance().getImage( "SDK_COMMON_UNCHECK_ICON" ) );
            }
            else
            {
                cell.setImage( null );
            }
        }

        @Override
        public String getToolTipText(Object element)
        {
            return Messages.ConflictingSdkProjectFilesTreeViewer_replace_column_title;
        }
        
    }

    /**
     * Builds the tree straight from the filesystem. Elements are absolute IPath locations, and the
     * project input is expanded through its location.
     */
    private class SourcesTreeContentProvider implements ITreeContentProvider
    {

        /**
         * Answers by listing the children, so every row asks for a recursive directory scan.
         */
        public boolean hasChildren(Object element)
        {
            if ( getChildren( element ).length > 0 )
            {
                return true;
            }
            return false;
        }

        /**
         * Derived from the path alone, by taking the java.nio parent and converting it back; null
         * at a filesystem root.
         */
        public Object getParent(Object element)
        {
            if ( element instanceof IPath )
            {
                Path parent = Paths.get( ( (IPath) element ).toOSString() ).getParent();
                return ( parent != null ) ? org.eclipse.core.runtime.Path.fromOSString( parent.toFile().getAbsolutePath() ) : null;
            }
            return null;
        }

        public Object[] getElements(Object inputElement)
        {
            return getChildren( inputElement );
        }

        /**
         * The project input and folder rows both use recursive matching, so a folder with no
         * matching descendant is never returned.
         */
        public Object[] getChildren(Object parentElement)
        {
            if ( parentElement instanceof IPath )
            {
                return getMatchedChildren( (IPath) parentElement ).toArray( new IPath[0] );
            }
            else if ( parentElement instanceof IResource )
            {
                return getMatchedChildren( ( (IResource) parentElement ).getLocation() ).toArray( new IPath[0] );
            }
            return new Object[0];
        }

        private Collection<IPath> getMatchedChildren(IPath parentPath)
        {
            return ResourcesMatcher.matchedChildren( parentPath, matcher, true );
        }
    }

    /**
     * Editing support for the replace column; one CheckboxCellEditor is reused for all rows.
     */
    private class SelectColumnEditingSupport extends EditingSupport
    {

        private final CheckboxCellEditor editor = new CheckboxCellEditor();

        private SelectColumnEditingSupport(ColumnViewer columnViewer)
        {
            super( columnViewer );
        }

        @Override
        protected CellEditor getCellEditor(Object element)
        {
            return editor;
        }

        @Override
        protected boolean canEdit(Object element)
        {
            return ( element instanceof IPath );
        }

        @Override
        protected Boolean getValue(Object element)
        {
            if ( element instanceof IPath )
            {
                IPath path = (IPath) element;
                return path.toFile().isDirectory() ? toSelectFolder.contains( path )
                                                   : toSelect.contains( path );
            }
            return false;
        }

        @Override
        protected void setValue(Object element, Object value)
        {
            // The cell editor yields a Boolean. Only path rows change the sets, but the refresh
            // and the replace-all sync run on every call.
            boolean isSelected = ( (Boolean) value ).booleanValue();
            if ( element instanceof IPath )
            {
                IPath path = (IPath) element;
                if ( path.toFile().isDirectory() )
                {
                    handleDirectorySelection( path, isSelected );
                }
                else
                {
                    handleFileSelection( path, isSelected );
                }
            }
            getViewer().refresh();
            // Keeps the replace-all box in step after each single toggle.
            overrideAllCheckBox.setSelection( isSelectedAll() );
        }

        /**
         * Walks the folder's subtree and enters only the folders it changes. When checking, a
         * visible folder is marked and its directly matching children are added to toSelect. When
         * unchecking, a marked folder is cleared along with those children. Any other folder is
         * skipped with its subtree. Example: checking /p/src that holds a.c and sub/b.c, all
         * conflicting, with matcher *.c, marks src and a.c, then descends and marks sub and b.c.
         */
        private void handleDirectorySelection(IPath parentPath, boolean isSelected)
        {
            Path startPath = Paths.get( parentPath.toOSString() );
            try
            {
                Files.walkFileTree( startPath, new SimpleFileVisitor<Path>()
                {

                    @Override
                    public FileVisitResult visitFile(Path file, BasicFileAttributes attrs) throws IOException
                    {
                        // Files are handled from their folder's preVisitDirectory through
                        // toProcess, so nothing is done here.
                        return FileVisitResult.CONTINUE;
                    }

                    @Override
                    public FileVisitResult preVisitDirectory(Path dir, BasicFileAttributes attrs) throws IOException
                    {
                        IPath path = org.eclipse.core.runtime.Path.fromOSString( dir.toString() );
                        // This lookup is non-recursive, so only entries that match themselves are
                        // taken; subfolders are reached by the walk instead.
                        Collection<IPath> toProcess = ResourcesMatcher.matchedChildren( path, matcher, false );

                        if ( isSelected && toSelectAll.contains( path ) )
                        {
                            toSelectFolder.add( path );
                            toSelect.addAll( toProcess );
                            return FileVisitResult.CONTINUE;
                        }
                        if ( toSelectFolder.contains( path ) )
                        {
                            toSelectFolder.remove( path );
                            toSelect.removeAll( toProcess );
                            return FileVisitResult.CONTINUE;
                        }

                        return FileVisitResult.SKIP_SUBTREE;
                    }

                    // Inaccessible entries are skipped silently
                    @Override
                    public FileVisitResult visitFileFailed(Path file, IOException exc)
                    {
                        return FileVisitResult.SKIP_SUBTREE;
                    }
                } );
            }
            catch (IOException ioe)
            {
               // A failed walk is logged, and the parent folders are still updated below.
               SdkUiActivator.getInstance().logError( NLS.bind( "Fail check files on path {0}", startPath ), ioe );
            }

            handleParentSelection( parentPath, isSelected );
        }

        /**
         * Toggles one file, then passes the change up to its parents.
         */
        private void handleFileSelection(IPath path, boolean isSelected)
        {
            if ( isSelected )
            {
                toSelect.add( path );
            }
            else
            {
                toSelect.remove( path );
            }
            handleParentSelection( path, isSelected );
        }

        /**
         * Checking climbs while the parent is in the visible set, marking each one, and stops at
         * the first folder outside it. Unchecking, or a parent outside the visible set, clears
         * only the immediate parent, and only when none of its entries is still checked; folders
         * higher up keep their state. Example: unchecking /p/src/a.c while /p/src/b.c is checked
         * leaves src checked; unchecking b.c as well empties the listing and clears src.
         */
        private void handleParentSelection(IPath path, boolean isSelected)
        {
            File parentFile = path.toFile().getParentFile();
            IPath parentPath = org.eclipse.core.runtime.Path.fromOSString( parentFile.getPath() );

            if ( isSelected && toSelectAll.contains( parentPath ) )
            {
                toSelectFolder.add( parentPath );
                handleParentSelection( parentPath, isSelected );
            }
            else
            {
                File[] listFiles = parentFile.listFiles( file -> {
                    IPath apath = org.eclipse.core.runtime.Path.fromOSString( file.getPath() );

                    if ( toSelectFolder.contains( apath ) || toSelect.contains( apath ) )
                    {
                        return true;
                    }
                    return false;
                } );
                // A null listing, when the folder cannot be read, leaves the parent unchanged.
                if ( listFiles != null && listFiles.length == 0 )
                {
                    toSelectFolder.remove( parentPath );
                }
            }
        }

        /**
         * True when every conflicting location is checked: files in toSelect, folders in
         * toSelectFolder. Extra checked paths do not affect the result, and an empty conflict
         * map gives true.
         */
        private boolean isSelectedAll()
        {
            Set<IPath> selectedPaths = new LinkedHashSet<>();
            selectedPaths.addAll( toSelectFolder );
            selectedPaths.addAll( toSelect );

            // Directories in toSelect, which handleDirectorySelection adds when a folder matches
            // the pattern itself, count only if they are also in toSelectFolder.
            Set<IPath> selectedFiles = selectedPaths.stream().filter( p -> p != null && ( !p.toFile().isDirectory() || toSelectFolder.contains( p ) ) )
                                                    .collect( Collectors.toSet() );
            // Conflicts whose resource has no location are left out of the comparison.
            Set<IPath> conflictingFilesLocations = conflictingFiles.values().stream().map( IResource::getLocation )
                                                                   .filter( p -> p != null ).collect( Collectors.toSet() );
            return selectedFiles.containsAll( conflictingFilesLocations );
        }

    }

    /**
     * Second column: for a conflicting file, its SDK path relative to the SDK's base folder.
     * Folders and files with no conflict entry get empty text.
     */
    private class SdkResourceColumnLabelProvider extends ColumnLabelProvider
    {

        @Override
        public String getText(Object element)
        {
            if ( element instanceof IPath )
            {
                IPath path = (IPath) element;
                if ( !path.toFile().isDirectory() )
                {
                    // Linear search of the conflict map for the entry whose project location
                    // equals this row; if several entries share it, the first one found wins.
                    Optional<Map.Entry<ResourceSdkDescriptor, IResource>> optional = conflictingFiles.entrySet()
                                                                                                     .stream()
                                                                                                     .filter( e -> path
                                                                                                             .equals( e
                                                                                                                     .getValue()
                                                                                                                     .getLocation() ) )
                                                                                                     .findFirst();
                    if ( optional.isPresent() )
                    {
                        return getSdkResourcePath( optional.get().getKey() );
                    }
                }
            }
            return "";
        }

        @Override
        public Image getImage(Object element)
        {
            if ( element instanceof IPath && !( (IPath) element ).toFile().isDirectory() )
            {
                return FILE_IMAGE;
            }
            return null;
        }

        /**
         * The declared base path may contain workspace string variables, so it is expanded and
         * normalized before relativizing. Example: a base that resolves to /opt/sdk and a resource
         * /opt/sdk/drivers/uart.c give drivers/uart.c. A variable that cannot be resolved throws
         * CoreException, and the result is empty text.
         */
        private String getSdkResourcePath(ResourceSdkDescriptor sdkResource)
        {
            try
            {
                String declaredSdkBaseBath = SdkDescriptors.getSdkDescriptor( sdkResource.getSdkId() ).getBasePath();
                String resolvedSdkBasePath = Paths
                                                  .get( VariablesPlugin.getDefault().getStringVariableManager()
                                                                       .performStringSubstitution(
                                                                                                   declaredSdkBaseBath ) )
                                                  .normalize().toString();
                return Paths.get( resolvedSdkBasePath ).relativize( Paths.get( sdkResource.getPath() ) ).toString();
            }
            catch (CoreException e)
            {
                return "";
            }
        }

    }

    /**
     * Opens the compare dialog for the conflict on the selected row, and keeps the Compare menu
     * item enabled only for file rows.
     */
    private class ResourcesComparer
    {

        /**
         * Uses the first selected item only. Folder rows, and files that are not a value in the
         * conflict map, do nothing.
         */
        private void doCompare()
        {
            TreeItem[] selected = viewer.getTree().getSelection();
            if ( selected.length > 0 )
            {
                IPath path = (IPath) selected[0].getData();
                if ( !path.toFile().isDirectory() )
                {
                    conflictingFiles.entrySet().stream().filter( en -> path.equals( en.getValue().getLocation() ) )
                                    .findFirst().ifPresent( en -> doCompare( (IFile) en.getValue(), en.getKey() ) );
                }
            }
        }

        /**
         * Both sides are decoded as UTF-8 and read fully into strings before the dialog opens, so
         * the streams close with the try block and CompareItem holds nothing open. Joining lines
         * with \n drops the final line terminator and turns CR and CRLF endings into LF on both
         * sides, so line-ending differences do not show.
         */
        private void doCompare(IFile projectResource, ResourceSdkDescriptor sdkResource)
        {
            String sdkResourcePath = sdkResource.getPath();
            try (BufferedReader lbr = new BufferedReader(
                    new InputStreamReader( projectResource.getContents(), StandardCharsets.UTF_8 ) );
                            BufferedReader rbr = new BufferedReader(
                                    new InputStreamReader( new BufferedInputStream( new FileInputStream( sdkResourcePath ) ),
                                                           StandardCharsets.UTF_8 ) );)
            {
                String prjFileContents = lbr.lines().collect( Collectors.joining( "\n" ) );
                CompareItem prjFileItem = new CompareItem( projectResource.getName(), prjFileContents );

                String sdkFileContents = rbr.lines().collect( Collectors.joining( "\n" ) );
                CompareItem sdkFileItem = new CompareItem( org.eclipse.core.runtime.Path.fromOSString( sdkResourcePath ).lastSegment(),
                        sdkFileContents );
                CompareEditorInput compareEditorInput =
                        new CompareEditorInput( new CompareConfiguration() )
                {

                    @Override
                    protected Object prepareInput(IProgressMonitor monitor)
                    {
                        // Labels, icons and read-only flags are set when the framework prepares
                        // the input. Then the two items are diffed two-way, with no common
                        // ancestor.
                        CompareConfiguration compareConfiguration = getCompareConfiguration();
                        {
                            compareConfiguration.setLeftLabel( NLS.bind(
                                                                         Messages.ConflictingSdkProjectFilesTreeViewer_comparer_prj_file_title,
                                                                         prjFileItem.getName() ) );
                            compareConfiguration.setLeftImage( FILE_IMAGE );
                            compareConfiguration.setRightImage( FILE_IMAGE );
                            compareConfiguration.setRightLabel( NLS.bind(
                                                                          Messages.ConflictingSdkProjectFilesTreeViewer_comparer_sdk_file_title,
                                                                          sdkFileItem.getName() ) );
                            compareConfiguration.setLeftEditable( false );
                            compareConfiguration.setRightEditable( false );
                        }
                        return new Differencer().findDifferences( false, monitor, null, null, prjFileItem,
                                                                  sdkFileItem );
                    }

                };
                // syncExec runs the dialog on the display thread and waits for it to return; when
                // already called on that thread, it runs at once.
                Display.getDefault().syncExec( () -> CompareUI.openCompareDialog( compareEditorInput ) );
            }
            catch (CoreException | IOException e)
            {
                SdkUiActivator.getInstance().logError( "Fail to perform resources comparision due to error", e );
            }
        }

        /**
         * An empty selection gives null and disables the item. Folders disable it too, while any
         * file row enables it.
         */
        private void enableCompareMenuItem(SelectionChangedEvent sce)
        {
            IStructuredSelection selection = ( (IStructuredSelection) sce.getSelection() );
            IPath path = (IPath) selection.getFirstElement();
            compareMenuItem.setEnabled( path != null && !path.toFile().isDirectory() );
        }

        /**
         * In-memory side of a comparison. It gives the compare framework a name, the text type,
         * and a new stream on each request.
         */
        private class CompareItem implements IStreamContentAccessor, ITypedElement
        {

            private String name;
            private String contents;

            private CompareItem(String name, String content)
            {
                this.name = name;
                this.contents = content;
            }

            @Override
            public String getName()
            {
                return name;
            }

            @Override
            public Image getImage()
            {
                return null;
            }

            @Override
            public String getType()
            {
                // "txt" is the compare framework's text type, which selects a text content viewer.
                return "txt"; //$NON-NLS-1$
            }

            @Override
            public InputStream getContents() throws CoreException
            {
                // A new stream is made on each call, so the framework may read the contents more
                // than once.
                return new ByteArrayInputStream( ( contents ).getBytes( StandardCharsets.UTF_8 ) );
            }

        }

    }

    /**
     * Third column: a compare icon on file rows and nothing on folders.
     */
    private static class CompareColumnLabelProvider extends ColumnLabelProvider
    {

        @Override
        public String getText(Object element)
        {
            return null;
        }

        @Override
        public Image getImage(Object element)
        {
            if ( element instanceof IPath )
            {
                IPath path = (IPath) element;
                if ( !path.toFile().isDirectory() )
                {
                    return SdkUiActivator.getInstance().getImage( "COMPARE_ICON" );
                }
            }
            return null;
        }

        @Override
        public String getToolTipText(Object element)
        {
            return Messages.ConflictingSdkProjectFilesTreeViewer_compare_menu_item;
        }

    }

    /**
     * Only file rows can be activated, since folders have no counterpart to compare.
     */
    private class CompareColumnEditingSupport extends EditingSupport
    {

        public CompareColumnEditingSupport(ColumnViewer columnViewer)
        {
            super( columnViewer );
        }

        @Override
        protected boolean canEdit(Object element)
        {
            if ( element instanceof IPath )
            {
                IPath path = (IPath) element;
                if ( !path.toFile().isDirectory() )
                {
                    return true;
                }
            }
            return false;
        }

        @Override
        protected CellEditor getCellEditor(Object element)
        {
            // The editor's value is never stored, because setValue does nothing.
            return new CheckboxCellEditor();
        }

        // Activating the cell opens the comparison instead of editing a value
        @Override
        protected Object getValue(Object element)
        {
            // doCompare reads the tree's current selection, not the element passed in.
            resourcesComparer.doCompare();
            return true;
        }

        @Override
        protected void setValue(Object element, Object value)
        {
        }

    }

    /**
     * Stores the caller's map itself, not a copy; the viewer reads it each time it draws or
     * compares.
     */
    private void setConflictedFiles(Map<ResourceSdkDescriptor, IResource> conflictingFiles)
    {
        this.conflictingFiles = conflictingFiles;
    }

}
