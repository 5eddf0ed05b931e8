/*
 * Labels tree nodes: folder nodes get the shared folder icon and their visual component name, and
 * example objects get the project icon and their modeling component id. Any other element gets the
 * project icon and an empty label.
 */
package com.ralvelor.s32ds.ext.ide.examples.ui;

import com.ralvelor.s32ds.ext.ide.examples.core.IExampleObject;
import com.ralvelor.s32ds.ext.ide.examples.core.IVisualComponent;

import org.eclipse.jface.viewers.LabelProvider;
import org.eclipse.swt.graphics.Image;
import org.eclipse.ui.ISharedImages;
import org.eclipse.ui.PlatformUI;
import org.eclipse.ui.ide.IDE;

class ExampleLabelProvider extends LabelProvider {

	private final Image PROJECT_IMG;
	private final Image FOLDER_IMG;

	public ExampleLabelProvider() {
		super();
		// Both images come from the workbench shared images and are fetched once here; the
		// workbench owns them, so this provider never disposes them.
		PROJECT_IMG = getImage(IDE.SharedImages.IMG_OBJ_PROJECT);
		FOLDER_IMG = getImage(ISharedImages.IMG_OBJ_FOLDER);

	}

	@Override
	public Image getImage(Object element) {

		if(element instanceof IVisualComponent)
		{
			return FOLDER_IMG;
		}

		return PROJECT_IMG;
	}

	@Override
	public String getText(Object e) 
	{

		if(e instanceof IVisualComponent)
		{
			IVisualComponent project = (IVisualComponent) e;
			return project.getVisualComponentName();
		}
		else if(e instanceof IExampleObject)
		{
			IExampleObject object = (IExampleObject) e;

			return object.getModelingComponent().getId();
		}

		return "";
	}

	/**
	 * Static overload taking a String id; it does not clash with the instance getImage(Object).
	 */
	private static Image getImage(String id) {
		return PlatformUI.getWorkbench().getSharedImages().getImage(id);
	}
}
