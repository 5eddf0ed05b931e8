package com.ralvelor.s32ds.cle.runtime.sdk.registry.resource;

/**
 * Group SDK resources by file/folder types.
 *
 */
public enum ResourceSdkGroup {

    /** Binary files. */
    BINARY_RESOURCES,
    /** Header files and folders. */
    HEADER_RESOURCES,

    /** Include files. */
    INCLUDE_FILE_RESOURCES,

    /** Linker description files. */
    LINKER_RESOURCES,

    /** General resources and unrecognized resources. */
    UNSPECIFIED_RESOURCES,

    /** Source files and folders. */
    SOURCE_RESOURCES ;

    /**
     * Groups by base kind, so kinds sharing a base kind share a group. Header and source folders
     * group with their files. Resource, unrecognized and any unlisted base kinds fall to
     * UNSPECIFIED_RESOURCES.
     */
    public static ResourceSdkGroup of(ResourceSdkKind resourceKind) {

        // A null resourceKind, or a null base kind, throws NullPointerException here.
        switch (resourceKind.getBaseKind()) {
            case INCLUDE_FILE:
                return INCLUDE_FILE_RESOURCES;

            case BINARY_FILE:
                return BINARY_RESOURCES;

            case HEADER_FOLDER:
            case HEADER_FILE:
                return HEADER_RESOURCES;

            case SOURCE_FOLDER:
            case SOURCE_FILE:
                return SOURCE_RESOURCES;

            case LINKER_FILE:
                return LINKER_RESOURCES;

            case RESOURCE_FOLDER:
            case RESOURCE_FILE:
            case UNRECOGNIZED_RESOURCE:
            default:
                return UNSPECIFIED_RESOURCES;
        }
    }
}
