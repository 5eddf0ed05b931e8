package com.ralvelor.s32ds.cle.runtime.sdk.registry.resource;

import java.util.Arrays;
import java.util.Optional;
import java.util.Set;
import java.util.stream.Collectors;

/**
 * SDK resources handling actions - single (file/folder) copies and links, multiple copies/links, simple binary file add actions.
 *
 */
public enum ResourceSdkAction {

    /**
     * Arguments are (element name, isFolder, isCopy, isMulti), and omitted flags stay false. Copy
     * actions use "copy..." element names and link actions use "add...". For example,
     * COPY_HEADER_FOLDERS is folder, copy and multiple, while LINK_BINARY_FILES is file, link and
     * multiple.
     */
    COPY_BINARY_FILE       ("copyBinaryFile", false, true),          // add a single binary file, by copying
    /**
     * The one-argument form gives a single file action that links.
     */
    LINK_BINARY_FILE       ("addBinaryFile"),                        // add a single binary file, by linking

    COPY_BINARY_FILES      ("copyBinaryFiles", false, true, true),   // add multiple binary files, by copying
    LINK_BINARY_FILES      ("addBinaryFiles", false, false, true),   // add multiple binary files, by linking

    COPY_HEADER_FOLDER     ("copyHeaderFolder", true, true),         // add a header folder, by copying
    LINK_HEADER_FOLDER     ("addHeaderFolder", true),                // add a header folder, by linking
    COPY_HEADER_FOLDERS    ("copyHeaderFolders", true, true, true),  // add multiple header folders, by copying
    LINK_HEADER_FOLDERS    ("addHeaderFolders", true, false, true),  // add multiple header folders, by linking

    COPY_HEADER_FILE       ("copyHeaderFile", false, true),          // add a header file, by copy
    LINK_HEADER_FILE       ("addHeaderFile"),                        // add a header file, by linking
    COPY_HEADER_FILES      ("copyHeaderFiles", false, true, true),   // add multiple header files, by copy
    LINK_HEADER_FILES      ("addHeaderFiles", false, false, true),   // add multiple header files, by linking

    COPY_INCLUDE_FILE      ("copyIncludeFile", false, true),         // add an include file, by copying
    LINK_INCLUDE_FILE      ("addIncludeFile"),                       // add an include file, by linking
    COPY_INCLUDE_FILES     ("copyIncludeFiles", false, true, true),  // add multiple include files, by copying
    LINK_INCLUDE_FILES     ("addIncludeFiles", false, false, true),  // add multiple include files, by linking

    COPY_LINKER_FILE       ("copyLinkerFile", false, true),          // add a linker file, by copying
    LINK_LINKER_FILE       ("addLinkerFile"),                        // add a linker file, by linking
    COPY_LINKER_FILES      ("copyLinkerFiles", false, true, true),   // add multiple linker files, by copying
    LINK_LINKER_FILES      ("addLinkerFiles", false, false, true),   // add multiple linker files, by linking

    COPY_RESOURCE_FOLDER   ("copyResourceFolder", true, true),       // add a resource folder, by copying
    LINK_RESOURCE_FOLDER   ("addResourceFolder", true),              // add a resource folder, by linking
    COPY_RESOURCE_FOLDERS  ("copyResourceFolders", true, true, true),// add multiple resource folders, by copying
    LINK_RESOURCE_FOLDERS  ("addResourceFolders", true, false, true),// add multiple resource folders, by linking

    COPY_RESOURCE_FILE     ("copyResourceFile", false, true),        // add a resource file, by copying
    LINK_RESOURCE_FILE     ("addResourceFile"),                      // add a resource file, by linking
    COPY_RESOURCE_FILES    ("copyResourceFiles", false, true, true), // add multiple resource files, by copying
    LINK_RESOURCE_FILES    ("addResourceFiles", false, false, true), // add multiple resource files, by linking

    COPY_SOURCE_FOLDER     ("copySourceFolder", true, true),         // add a source folder, by copying
    LINK_SOURCE_FOLDER     ("addSourceFolder", true),                // add a source folder, by linking
    COPY_SOURCE_FOLDERS    ("copySourceFolders", true, true, true),  // add multiple source folders, by copying
    LINK_SOURCE_FOLDERS    ("addSourceFolders", true, false, true),  // add multiple source folders, by linking

    COPY_SOURCE_FILE       ("copySourceFile", false, true),          // add a source file, by copying
    LINK_SOURCE_FILE       ("addSourceFile"),                        // add a source file, by linking
    COPY_SOURCE_FILES      ("copySourceFiles", false, true, true),   // add multiple source files, by copying
    LINK_SOURCE_FILES      ("addSourceFiles", false, false, true),   // add multiple source files, by linking

    /**
     * Fallback returned by of(). Its empty name is kept out of lookup, and it reads as a single
     * linked file action.
     */
    UNRECOGNIZED_RESOURCE_ACTION("")                                // invalid resource SDK action
    ;


    /** The XML element name used to describe the resource SDK action. */
    private String xmlElementName;

    /** Flag used to distinguish folder resources to file resources. */
    private boolean isFolderAction;

    /** Flag used to distinguish copy actions. Otherwise the link actions. */
    private boolean isCopyAction;

    /** Flag used to distinguish multiple actions. Otherwise a single file/folder actions. */
    private boolean isMultiple;

    /**
     * Action constructor for a single file link action.
     *
     * @param xmlName name of the resource SDK action XML element.
     */
    private ResourceSdkAction(String xmlName) {
        // Every constructor chains down to this one, which sets all flags to false. Each longer
        // form then sets one more flag, so a later flag can only be set by also passing the
        // earlier ones.
        xmlElementName = xmlName;
        isFolderAction = false;
        isCopyAction = false;
        isMultiple = false;
    }

    private ResourceSdkAction(String xmlName, boolean isFolder) {
        this(xmlName);
        this.isFolderAction = isFolder;
    }

    private ResourceSdkAction(String xmlName, boolean isFolder, boolean isCopy) {
        this(xmlName, isFolder);
        this.isCopyAction = isCopy;
    }

    private ResourceSdkAction(String xmlName, boolean isFolder, boolean isCopy, boolean isMulti) {
        this(xmlName, isFolder, isCopy);
        this.isMultiple = isMulti;
    }

    /**
     * Empty only for UNRECOGNIZED_RESOURCE_ACTION.
     */
    public String getXmlElementName() {
        return xmlElementName;
    }

    // Values functions:
    /**
     * Get a valid ResourceSdkAction by the element name.
     *
     * @param xmlName name of the resource SDK XML element.
     * @return the matching action,
     *         <code>ResourceSdkAction.UNRECOGNIZED_RESOURCE_ACTION</code> if no matching action is defined.
     */
    public static ResourceSdkAction of(String xmlName) {
        // Exact, case-sensitive match. A null or unknown name yields UNRECOGNIZED_RESOURCE_ACTION
        // rather than an exception. Element names must stay unique: the set has no order, so with
        // duplicates findFirst could return either one.
        Optional<ResourceSdkAction> sdkAction = ResourceSdkAction.validValues().stream().filter(action -> action.xmlElementName.equals(xmlName)).findFirst();
        return sdkAction.isPresent() ? sdkAction.get() : UNRECOGNIZED_RESOURCE_ACTION;
    }

    public boolean isFolderAction() {
        return isFolderAction;
    }

    /**
     * Plain complement of isFolderAction, so UNRECOGNIZED_RESOURCE_ACTION counts as a file action.
     */
    public boolean isFileAction() {
        return !isFolderAction();
    }

    public boolean isCopyAction() {
        return isCopyAction;
    }

    /**
     * Set only by the four-argument constructor.
     */
    public boolean isMultiple() {
        return isMultiple;
    }

    /** Get all the valid resource actions, without the unrecognized one. */
    public static Set<ResourceSdkAction> validValues() {
        // Builds a new unordered set on each call, and of() pays this cost on every lookup.
        return Arrays.<ResourceSdkAction>stream(ResourceSdkAction.values()).filter(action -> UNRECOGNIZED_RESOURCE_ACTION != action).collect(Collectors.toSet());
    }

}
