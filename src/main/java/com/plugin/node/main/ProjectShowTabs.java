package com.plugin.node.main;

import com.plugin.constants.MagicNumbers;
import com.plugin.node.simple.BrowseProjectItem;

import javafx.scene.control.Tab;
import javafx.scene.control.TabPane;

/**
 * Class to add and preview issue and projects
 *
 */
public class ProjectShowTabs {
	private TabPane pane;

	public ProjectShowTabs() {
		pane = new TabPane();
	}

	public TabPane init() {
		return pane;
	}

	/**
	 * Method to add new tab with subject
	 * @param name
	 */
	public void addIssueTab(String name) {
		// Null or empty names add nothing. Names are not checked for duplicates, so every call
		// opens a new tab and selects it.
		if (name != null && !name.isEmpty()) {
			Tab newTab = new Tab(name);
			pane.getTabs().add(newTab);
			pane.getSelectionModel().select(newTab);
			pane.setMinWidth(MagicNumbers.MINWIDTH);
		}
	}

	/**
	 * Method to add new tab with project
	 * @param name
	 */
	public void addProjectTab(String name) {
		if (name != null && !name.isEmpty()) {
			Tab newTab = new Tab(name);
			// Only project tabs get content; issue tabs are added empty.
			BrowseProjectItem project = new BrowseProjectItem(name);
			newTab.setContent(project.initProjectItem());
			pane.getTabs().add(newTab);
			pane.getSelectionModel().select(newTab);
			pane.setMinWidth(MagicNumbers.MINWIDTH);
		}
	}

}
