/*
 * Assembles the main window as one BorderPane: a menu bar on top, the project tabs in the centre,
 * the project tree on the left and the contact book on the right. The tab pane, the tree and the
 * contact book are static fields, so the tree's double-click handler can reach
 * MainWindow.projectShowTabs. The tree and tabs are created when the class loads, but the contact
 * book is created only when a MainWindow is constructed.
 */
package com.plugin.node.main;

import Item.Item;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import javafx.event.ActionEvent;
import javafx.event.EventHandler;
import javafx.scene.Parent;
import javafx.scene.Scene;
import javafx.scene.control.Button;
import javafx.scene.control.Menu;
import javafx.scene.control.MenuBar;
import javafx.scene.layout.BorderPane;
import javafx.scene.layout.VBox;
import javafx.scene.text.Text;
import javafx.stage.Modality;
import javafx.stage.Stage;

/**
 * This class is initialising main view
 *
 */
public class MainWindow {
	/**
	 * users and groups are static and are filled in the constructor, so each new MainWindow
	 * appends another 50 entries to each list.
	 */
	static ArrayList<String> users = new ArrayList<>();
	static ArrayList<String> groups = new ArrayList<>();
	static List<Item> data = Arrays.asList(new Item("T", 2, "ddddd"), new Item("tdddd", 2, "d"),
			new Item("tdddd", 2, "ssssssssssd"), new Item("tdddd", 3, "sdasdas"),
			new Item("ddddt", 44, "sss"), new Item("tdddd", 2, "ssssssssssd"),
			new Item("tdddd", 4, "ass"), new Item("ddddt", 55, "sss"),
			new Item("tdddd", 2, "ssssssssssd"), new Item("tdddd", 6, "ddd"),
			new Item("ddddt", 5555, "sss"), new Item("tdddd", 2, "ssssssssssd"),
			new Item("tdddd", 2, "ffff"), new Item("ddddt", 989, "sss"),
			new Item("tdddd", 2, "asdas"), new Item("tdddd", 2, "sdasd"),
			new Item("ddddt", 123456, "sss"), new Item("tdddd", 2, "asdasd"),
			new Item("tdddd", 2, "asdas"), new Item("ddddt", 7643, "sss"),
			new Item("tdddd", 2, "ssssssssssd"), new Item("tdddd", 2, "vvsdfsdfsdf"),
			new Item("ddddt", 43434, "asdsad"));
	public static ProjectShowTabs projectShowTabs = new ProjectShowTabs();
	public static ProjectTree projectTree = new ProjectTree(data);
	public static ContactBook contactBook;
	private BorderPane borderPane;
	private MenuBar menuBar;
	private Menu mainMenu;

	public MainWindow() {
		// Init sample users and groups
		for (int i = 0; i < 50; i++) {
			// Each name is prefixed by i - 1: i = 0 gives "-1User 0" and i = 1 gives "0User 1".
			users.add((i - 1) + "" + "User " + i);
			groups.add((i - 1) + "" + "groups " + i);
		}

		// setMenu must run before menuBar is placed on top, or setTop would receive null.
		setMenu();
		contactBook = new ContactBook(users, groups);
		borderPane = new BorderPane();
		borderPane.setTop(menuBar);
		borderPane.setCenter(projectShowTabs.init());
		borderPane.setLeft(projectTree.init());
		borderPane.setRight(contactBook.initContactBook());

	}

	/**
	 * Opens a separate stage that shows the given text and an Ok button that closes it. show()
	 * returns without waiting for the dialog.
	 */
	public static void showMess(String name) {
		final Stage dialogStage = new Stage();
		dialogStage.initModality(Modality.WINDOW_MODAL);

		VBox vbox = new VBox();
		Button button = new Button("Ok.");
		button.setOnAction(new EventHandler<ActionEvent>() {
			@Override
			public void handle(ActionEvent event) {
				dialogStage.close();
			}
		});
		Text text = new Text(name);
		vbox.getChildren().addAll(text, button);

		dialogStage.setScene(new Scene(vbox));
		dialogStage.show();
	}

	public Parent initMainWindow() {
		return borderPane;
	}

	private void setMenu() {
		menuBar = new MenuBar();
		mainMenu = new Menu("Menu");
		menuBar.getMenus().addAll(mainMenu);
	}
}
