/*
 * A named group node that holds example objects and nested subgroups, forming a tree.
 */
package com.ralvelor.s32ds.ext.ide.examples.core;

import java.util.List;

public interface IVisualComponent {
	String getVisualComponentName();

	List<IExampleObject> getChildObjects();

	List<IVisualComponent> getGroups();

	void addChild(IExampleObject child);

	void addGroup(VisualComponent subNode);
}
