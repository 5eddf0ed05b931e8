package com.ralvelor.s32ds.cle.ide.software.manager.internal.registry.core.variables;

@SuppressWarnings("restriction")
public class TypeConstants {

    // Variable Constants
    /**
     * Specify the value of Linked Resources Variable
     */
    public static final String LINKED_RESOURCES = "linked.resources";
}
