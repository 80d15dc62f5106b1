/*
 * Builds the right-hand panel of the main window. It makes a user list and a group list and stacks
 * both in one VBox at construction, and initContactBook returns that VBox. The two lists are built
 * from the name lists passed in.
 */
package com.plugin.node.main;

import com.plugin.constants.MagicNumbers;
import com.plugin.constants.Strings;
import com.plugin.node.simple.BrowseList;

import java.util.ArrayList;

import javafx.scene.Node;
import javafx.scene.layout.VBox;
import javafx.scene.layout.VBoxBuilder;

/**
 * Class where is preview both user and group tree View
 * They are kept in one VBox
 *
 */
public class ContactBook {
	private BrowseList userBrowseList;
	private BrowseList groupBrowseList;
	private VBox itemBox;

	public ContactBook(ArrayList<String> users, ArrayList<String> groups) {
		userBrowseList = new BrowseList(Strings.NAMEOFUSERLIST, true, users);
		groupBrowseList = new BrowseList(Strings.NAMEOFGROUPLIST, false, groups);
		itemBox = VBoxBuilder.create().build();
		// The users list is added first, so it sits above the groups list.
		itemBox.getChildren().addAll(userBrowseList.initBrowseList(), groupBrowseList.initBrowseList());
		itemBox.setPrefHeight(1023.0);
		itemBox.setMinWidth(MagicNumbers.MINWIDTH);
	}

	public Node initContactBook() {
		return itemBox;
	}

}
