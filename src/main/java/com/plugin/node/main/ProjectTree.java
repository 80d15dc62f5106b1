/*
 * Shows items as a two-level tree in the left panel, with a search control above it. Under a
 * hidden root there is one node per distinct project name and one leaf per item. Both
 * setTreeDefaultData overloads rebuild the tree from scratch and then install the double-click
 * handler. That handler opens a project tab for a project node or a subject tab for a leaf in
 * MainWindow.projectShowTabs.
 */
package com.plugin.node.main;

import Item.Item;

import com.plugin.constants.MagicNumbers;
import com.plugin.constants.Strings;
import com.plugin.node.simple.SearchInTree;

import java.util.List;

import javafx.event.EventHandler;
import javafx.scene.control.TreeItem;
import javafx.scene.control.TreeView;
import javafx.scene.input.MouseEvent;
import javafx.scene.layout.VBox;

/**
 * Class of tree preview in main window
 *
 */
public class ProjectTree {
	/**
	 * The root is hidden by setShowRoot(false), so project nodes appear as the top level.
	 */
	private TreeItem<String> treeRoot = new TreeItem<String>(Strings.NAMEOFROOTITEMTREE);
	private VBox box;
	private TreeView<String> treeView;
	private SearchInTree searchInTree;
	private List<Item> data;

	public ProjectTree(List<Item> data) {
		this.data = data;
		box = new VBox();
		treeView = new TreeView<String>();
		treeView.setShowRoot(false);
		setTreeDefaultData();
		treeView.setRoot(treeRoot);
		treeView.setPrefSize(Double.MIN_NORMAL, 1023.0);
		// SearchInTree receives a reference to this tree after the tree already holds its data.
		searchInTree = new SearchInTree(this);
		box.getChildren().addAll(searchInTree.initSearch(), treeView);
		box.setMinWidth(MagicNumbers.MINWIDTH);
	}

	public VBox init() {
		return box;
	}

	/**
	 * Method to set data in the view of tree
	 */
	public void setTreeDefaultData() {
		treeRoot.getChildren().clear();
		for (Item item : data) {
			TreeItem<String> subjectLeaf = new TreeItem<String>(item.getSubjectValue());
			boolean found = false;
			// Items that share a project name are grouped by a linear scan of the existing project
			// nodes, so projects appear in order of first appearance; in the sample data "T" comes
			// first, then "tdddd", then "ddddt".
			for (TreeItem<String> projectNode : treeRoot.getChildren()) {
				if (projectNode.getValue().contentEquals(item.getProjectName())) {
					projectNode.getChildren().add(subjectLeaf);
					found = true;
					break;
				}
			}
			if (!found) {
				TreeItem<String> projectNode = new TreeItem<String>(item.getProjectName());
				treeRoot.getChildren().add(projectNode);
				projectNode.getChildren().add(subjectLeaf);
			}
		}
		// setOnMouseClicked holds a single handler, so reinstalling it on each rebuild replaces
		// the previous one.
		actionOnClick();
	}

	/**
	 * Method to add collection of data in the preview of tree
	 * @param items list of object to add in tree view
	 */
	public void setTreeDefaultData(List<Item> items) {
		// Groups items the same way as the no-argument version, but over the given list, and
		// leaves the data field unchanged.
		treeRoot.getChildren().clear();
		for (Item oneElem : items) {
			TreeItem<String> subjectLeaf = new TreeItem<String>(oneElem.getSubjectValue());
			boolean found = false;
			for (TreeItem<String> projectNode : treeRoot.getChildren()) {
				if (projectNode.getValue().contentEquals(oneElem.getProjectName())) {
					projectNode.getChildren().add(subjectLeaf);
					found = true;
					break;
				}
			}
			if (!found) {
				TreeItem<String> projectNode = new TreeItem<String>(oneElem.getProjectName());
				treeRoot.getChildren().add(projectNode);
				projectNode.getChildren().add(subjectLeaf);
			}
		}
		actionOnClick();
	}

	/**
	 * Add event of selection in the tree view
	 */
	public void actionOnClick() {
		treeView.setOnMouseClicked(new EventHandler<MouseEvent>() {
			@Override
			public void handle(MouseEvent mouseEvent) {
				// Only double-clicks act, and nothing happens when no item is selected.
				if (mouseEvent.getClickCount() == 2) {
					TreeItem<String> selectItem = treeView.getSelectionModel().getSelectedItem();
					if (selectItem != null) {
						if (!selectItem.isLeaf()) {
							MainWindow.projectShowTabs.addProjectTab(selectItem.getValue());
						} else {
							// A leaf for Item("T", 2, "ddddd") opens a tab titled "Subject
							// Subject= ddddd ID= 2".
							MainWindow.projectShowTabs.addIssueTab("Subject " + selectItem.getValue());
						}
					}
				}
			}
		});
	}

	public void showAllTree() {
		// Expands only the hidden root; each project node keeps its own expanded state.
		treeRoot.expandedProperty().set(true);
	}

	public List<Item> getData() {
		return data;
	}

	public void setData(List<Item> data) {
		this.data = data;
	}
}
