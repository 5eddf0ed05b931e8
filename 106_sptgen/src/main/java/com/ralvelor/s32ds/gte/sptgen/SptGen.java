package com.ralvelor.s32ds.gte.sptgen;

import org.eclipse.emf.ecore.EObject;

/**
 * The settings of the assembly generation: where the generated file goes.
 * @model
 * @generated
 */
public interface SptGen extends EObject {

	/**
	 * The workspace path of the container the sources go to, e.g. "/project"; empty for the
	 * program's project.
	 * @model
	 * @generated
	 */
	String getProjectDirectory();

	/** @generated */
	void setProjectDirectory(String value);

	/**
	 * The folder of the generated file, relative to the project directory; empty for the project
	 * directory itself.
	 * @model
	 * @generated
	 */
	String getSourceFolder();

	/** @generated */
	void setSourceFolder(String value);
}
