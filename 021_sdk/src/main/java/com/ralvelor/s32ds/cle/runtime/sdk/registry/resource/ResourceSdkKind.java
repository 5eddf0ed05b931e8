/*
 * Maps the XML element names of SDK resource entries to resource kinds. Each base kind (binary,
 * header, include, linker, resource and source files, plus header, resource and source folders)
 * groups four copy and link variants, in single and plural form. The constructors give every
 * variant its base kind's folder-or-file flag. of() turns an element name into a kind, falling
 * back to UNRECOGNIZED_RESOURCE. valuesOfBaseKind and getRelatedValues collect a base kind
 * together with its variants.
 */
package com.ralvelor.s32ds.cle.runtime.sdk.registry.resource;

import java.util.Arrays;
import java.util.Optional;
import java.util.Set;
import java.util.stream.Collectors;

public enum ResourceSdkKind
{
    //@formatter:off
    BINARY_FILE ("binaryFile"),
    /**
     * A variant's constructor reads its base kind's folder flag, so each base constant must be
     * declared above its variants; the Java compiler rejects a forward reference to a constant
     * here. The LINK_ variants use element names that begin with "add".
     */
    COPY_BINARY_FILE ("copyBinaryFile", BINARY_FILE),
    LINK_BINARY_FILE ("addBinaryFile", BINARY_FILE),
    COPY_BINARY_FILES ("copyBinaryFiles", BINARY_FILE),
    LINK_BINARY_FILES ("addBinaryFiles", BINARY_FILE),
    
    
    /**
     * Folder base kinds pass true explicitly; their variants then inherit true through the
     * base-kind constructor.
     */
    HEADER_FOLDER ("headerFolder", true),
    COPY_HEADER_FOLDER ("copyHeaderFolder", HEADER_FOLDER),
    LINK_HEADER_FOLDER ("addHeaderFolder", HEADER_FOLDER),
    COPY_HEADER_FOLDERS ("copyHeaderFolders", HEADER_FOLDER),
    LINK_HEADER_FOLDERS ("addHeaderFolders", HEADER_FOLDER),
    
    HEADER_FILE ("headerFile"),
    COPY_HEADER_FILE ("copyHeaderFile", HEADER_FILE),
    LINK_HEADER_FILE ("addHeaderFile", HEADER_FILE),
    COPY_HEADER_FILES ("copyHeaderFiles", HEADER_FILE),
    LINK_HEADER_FILES ("addHeaderFiles", HEADER_FILE),
    
    INCLUDE_FILE ("includeFile"),
    COPY_INCLUDE_FILE ("copyIncludeFile", INCLUDE_FILE),
    LINK_INCLUDE_FILE ("addIncludeFile", INCLUDE_FILE),
    COPY_INCLUDE_FILES ("copyIncludeFiles", INCLUDE_FILE),
    LINK_INCLUDE_FILES ("addIncludeFiles", INCLUDE_FILE),


    LINKER_FILE ("linkerFile"),
    COPY_LINKER_FILE ("copyLinkerFile", LINKER_FILE),
    LINK_LINKER_FILE ("addLinkerFile", LINKER_FILE),
    COPY_LINKER_FILES ("copyLinkerFiles", LINKER_FILE),
    LINK_LINKER_FILES ("addLinkerFiles", LINKER_FILE),
    
    
    RESOURCE_FOLDER ("resourceFolder", true),
    COPY_RESOURCE_FOLDER ("copyResourceFolder", RESOURCE_FOLDER),
    LINK_RESOURCE_FOLDER ("addResourceFolder", RESOURCE_FOLDER),
    COPY_RESOURCE_FOLDERS ("copyResourceFolders", RESOURCE_FOLDER),
    LINK_RESOURCE_FOLDERS ("addResourceFolders", RESOURCE_FOLDER),

    RESOURCE_FILE ("resourceFile"),
    COPY_RESOURCE_FILE ("copyResourceFile", RESOURCE_FILE),
    LINK_RESOURCE_FILE ("addResourceFile", RESOURCE_FILE),
    COPY_RESOURCE_FILES ("copyResourceFiles", RESOURCE_FILE),
    LINK_RESOURCE_FILES ("addResourceFiles", RESOURCE_FILE),


    SOURCE_FOLDER ("sourceFolder", true),
    COPY_SOURCE_FOLDER ("copySourceFolder", SOURCE_FOLDER),
    LINK_SOURCE_FOLDER ("addSourceFolder", SOURCE_FOLDER),
    COPY_SOURCE_FOLDERS ("copySourceFolders", SOURCE_FOLDER),
    LINK_SOURCE_FOLDERS ("addSourceFolders", SOURCE_FOLDER),

    SOURCE_FILE ("sourceFile"),
    COPY_SOURCE_FILE ("copySourceFile", SOURCE_FILE),
    LINK_SOURCE_FILE ("addSourceFile", SOURCE_FILE),
    COPY_SOURCE_FILES ("copySourceFiles", SOURCE_FILE),
    LINK_SOURCE_FILES ("addSourceFiles", SOURCE_FILE),

    /**
     * Excluded from validValues(), so of() returns it only as a fallback. Its base kind is itself,
     * yet that same filter leaves its getRelatedValues() empty.
     */
    UNRECOGNIZED_RESOURCE ("");
    //@formatter:on

    private String xmlElementName;
    private boolean isFolderKind;
    private ResourceSdkKind baseKind;


    /**
     * Base kinds point to themselves. This lets valuesOfBaseKind return the base along with its
     * variants; for example, HEADER_FILE.getRelatedValues() yields HEADER_FILE and its four copy
     * and link constants, five in all.
     */
    private ResourceSdkKind( String xmlElementName )
    {
        this.xmlElementName = xmlElementName;
        this.isFolderKind = false;
        this.baseKind = this;
    }


    private ResourceSdkKind( String xmlElementName, ResourceSdkKind baseKind )
    {
        // The chained constructor first sets the folder flag to false and the base kind to this;
        // the next two lines overwrite both.
        this( xmlElementName );
        this.isFolderKind = baseKind.isFolderKind();
        this.baseKind = baseKind;
    }


    private ResourceSdkKind( String xmlElementName, boolean isFolderKind )
    {
        this( xmlElementName );
        // The base kind stays this, so folder kinds declared with this constructor act as their
        // own base.
        this.isFolderKind = isFolderKind;
    }


    public String getXmlElementName()
    {
        return xmlElementName;
    }


    /**
     * Scans the valid constants for an exact, case-sensitive name match. A null name matches
     * nothing because String.equals(null) is false, so it yields UNRECOGNIZED_RESOURCE. The names
     * are distinct, so findFirst over the unordered set is unambiguous.
     */
    public static ResourceSdkKind of( String xmlElementName )
    {
        Optional< ResourceSdkKind > optional =
                validValues().stream().filter( resourceKindValue -> resourceKindValue.xmlElementName.equals(xmlElementName) ).findFirst();
        return optional.isPresent() ? optional.get() : UNRECOGNIZED_RESOURCE;
    }


    /**
     * @return true if resource refers to a package or folder in workspace; false if it refers to individual file
     */
    public boolean isFolderKind()
    {
        return isFolderKind;
    }


    /**
     * @return true if resource refers to individual file; false if it refers to a package or folder in workspace
     */
    public boolean isFileKind()
    {
        return !isFolderKind();
    }


    /**
     * Delegates to ResourceSdkAction.of on the same element name and reports whether the result
     * differs from UNRECOGNIZED_RESOURCE_ACTION.
     */
    public boolean isAction()
    {
        if( ResourceSdkAction.UNRECOGNIZED_RESOURCE_ACTION == ResourceSdkAction.of( xmlElementName ) )
        {
            return false;
        }
        else
        {
            return true;
        }
    }


    public ResourceSdkKind getBaseKind()
    {
        return this.baseKind;
    }


    public Set< ResourceSdkKind > getRelatedValues()
    {
        return ResourceSdkKind.valuesOfBaseKind( this.baseKind );
    }


    public static Set< ResourceSdkKind > valuesOfBaseKind( ResourceSdkKind baseKind )
    {
        return validValues().stream().filter( kind -> baseKind == kind.getBaseKind() ).collect( Collectors.toSet() );
    }


    /**
     * Builds a new set on each call, so the callers of() and valuesOfBaseKind do a fresh pass over
     * values() each time.
     */
    public static Set< ResourceSdkKind > validValues()
    {
        return Arrays.stream( ResourceSdkKind.values() )
                .filter( value -> ResourceSdkKind.UNRECOGNIZED_RESOURCE != value ).collect( Collectors.toSet() );
    }

}
