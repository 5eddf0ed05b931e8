/*
 * Builds ordered lists of shared validator singletons, one list for project names and one for
 * project location paths.
 */
package com.ralvelor.s32ds.ext.ide.resources;

import com.ralvelor.s32ds.ext.rcp.databinding.validation.CIdentifierValidator;

import java.util.ArrayList;
import java.util.List;

import org.eclipse.core.databinding.validation.IValidator;

/**
 * This class gives validators reusable in the plug-ins for S32 Design Studio.
 */
public class IdeValidators {

	public static List<IValidator<String>> getNameValidators() {
		List<IValidator<String>> list = new ArrayList<>();
		list.add(ProjectNameNullValidator.getInstance());
		list.add(ProjectEmptyNameValidator.getInstance());
		list.add(ResourceNameValidator.project());
		list.add(ResourceNameDollarSignValidator.getInstance());
		list.add(CIdentifierValidator.INSTANCE);
		list.add(WorkspaceProjectNameValidator.getInstance());
		return list;
	}
	
	/**
	 * Each call returns a new list, so a caller may change it freely; the empty and parse checks
	 * come before the length, absolute and file system checks, whose Paths.get calls throw on text
	 * that cannot be parsed.
	 */
	public static List<IValidator<String>> getPathValidators() {
		List<IValidator<String>> list = new ArrayList<>();
		list.add(EmptyPathValidator.getInstance());
		list.add(ValidPathValidator.getInstance());
		list.add(PathLengthValidator.getInstance());
		list.add(PathSpaceCharacterValidator.getInstance());
		list.add(AbsolutePathValidator.getInstance());
		list.add(ProjectDirectoryFileSystemValidator.getInstance());
		return list;
	}
	
}
