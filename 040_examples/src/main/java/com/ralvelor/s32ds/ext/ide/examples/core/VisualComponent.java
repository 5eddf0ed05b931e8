package com.ralvelor.s32ds.ext.ide.examples.core;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import java.util.Stack;

public class VisualComponent implements IVisualComponent {
	private String name;
	private List<IVisualComponent> listCategory = new ArrayList<>();
	private List<IExampleObject> listObjects = new ArrayList<>();

	/**
	 * Constructor method
	 */
	public VisualComponent() {
	}

	/**
	 * Constructor method
	 * @param name name of the component
	 */
	public VisualComponent(final String name) {
		this.name = name;
	}

	@Override
	public String getVisualComponentName() {
		return name;
	}

	@Override
	public List<IExampleObject> getChildObjects() {
		return listObjects;
	}

	@Override
	public List<IVisualComponent> getGroups() {
		return listCategory;
	}

	@Override
	public void addChild(IExampleObject exampleObject) {
		listObjects.add(exampleObject);
	}

	@Override
	public void addGroup(VisualComponent subNode) {
		listCategory.add(subNode);
	}

	@Override
	public String toString() {
		return name;
	}

	/**
	 *
	 * Method to search from a root any node by name
	 *
	 * @param root
	 *            tree root, or null to search from this component
	 * @param name
	 *            name of the group
	 * @return the node having the group name, or null
	 */
	public IVisualComponent findGroupByName(final IVisualComponent root, final String name) {
		// Depth-first search that also compares the start node itself. The first name match
		// anywhere in the subtree wins, and null names compare equal.
		Stack<IVisualComponent> stackElements = new Stack<>();
		if (root == null) {
			stackElements.add(this);
		} else {
			stackElements.add(root);
		}

		while (!stackElements.isEmpty()) {
			IVisualComponent element = stackElements.pop();

			if (Objects.equals(element.getVisualComponentName(), name)) {
				return element;
			}

			if (element.getGroups() == null || element.getGroups().isEmpty()) {
				continue;
			}
			stackElements.addAll(element.getGroups());
		}
		return null;
	}

	private IVisualComponent findDirectGroup(final IVisualComponent parent, final String name) {
		List<IVisualComponent> groups = parent == null ? listCategory : parent.getGroups();
		if (groups != null) {
			for (IVisualComponent groupItem : groups) {
				if (Objects.equals(groupItem.getVisualComponentName(), name)) {
					return groupItem;
				}
			}
		}
		return null;
	}

	/**
	 * Method to add a new group or attached example object to an existing group to
	 * group tree like: /AA/BB/CC/ObjectD1 /AA/BB/CC/ObjectD2
	 *
	 * @param group path of group example
	 * @param object the example object to be attached to last group
	 */
	public void addNewItems(final String group, final IExampleObject object) {
		String[] groupSection = null;
		// An empty group attaches the object directly to this component.
		if (group.isEmpty()) {
			addChild(object);
			return;
		}
		try {
			// "A;B;C" becomes A, then B under A, then C under B, and the object goes under C.
			groupSection = group.split(ExampleObject.GROUP_SEPARATOR);
		} catch (Exception e) {
			groupSection = new String[] { group };
		}

		IVisualComponent nodeGroupComponent = null;
		for (String groupItemName : groupSection) {
			// The first level is searched among this component's direct groups. Later levels search
			// only among the direct groups of the node reached so far.
			IVisualComponent groupComponent = findDirectGroup(nodeGroupComponent, groupItemName);

			// Only a level that is not found among those groups gets a new node, so repeated group
			// paths share nodes.
			if (groupComponent == null && nodeGroupComponent == null) //root level groups
			{
				nodeGroupComponent = new VisualComponent(groupItemName);
				listCategory.add(nodeGroupComponent);
			} else if (groupComponent == null && nodeGroupComponent != null) //sub group
			{
				VisualComponent subNodeGroupComponent = new VisualComponent(groupItemName);
				nodeGroupComponent.addGroup(subNodeGroupComponent);
				nodeGroupComponent = subNodeGroupComponent;
			} else if (groupComponent != null) {
				nodeGroupComponent = groupComponent;
			}
		}
		// A group made only of separators, such as ";", splits into nothing, and the object is
		// then attached nowhere.
		if (nodeGroupComponent != null)
			nodeGroupComponent.addChild(object);
	}
}
