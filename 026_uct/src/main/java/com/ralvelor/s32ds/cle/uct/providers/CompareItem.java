package com.ralvelor.s32ds.cle.uct.providers;

import java.io.ByteArrayInputStream;
import java.io.InputStream;

import org.eclipse.compare.IEditableContent;
import org.eclipse.compare.IStreamContentAccessor;
import org.eclipse.compare.ITypedElement;
import org.eclipse.core.runtime.CoreException;
import org.eclipse.swt.graphics.Image;

/**
 * Compare-dialog element that holds one file's text in memory and serves it as a plain-text
 * stream.
 */
public class CompareItem implements IStreamContentAccessor, ITypedElement,
		IEditableContent {

	// Contains content of the file, either the current or original sources
	private String contents;
	// Name of the file to be shown
	private String name;
	// If opened for edit in compare dialog
	private boolean editable = false;

	CompareItem(String name, String contents,boolean editable) {

		this.name = name;
		this.contents = contents;
		this.editable=editable;
	}

	public String getName() {

		return name;
	}

	public String getType() {

		return "txt";
	}

	public InputStream getContents() throws CoreException {
		// getBytes and the String constructor in setContent both use the platform default charset,
		// so text edited in the dialog round-trips unchanged on the same JVM.
		return new ByteArrayInputStream(contents.getBytes());
	}

	public Image getImage() {

		return null;
	}

	public boolean isEditable() {

		return editable;
	}

	public void setContent(byte[] newContent) {

		contents = new String(newContent);
	}

	public ITypedElement replace(ITypedElement dest, ITypedElement src) {

		return null;
	}

	public String toString() {

		return contents;
	}

}
