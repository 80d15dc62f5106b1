package com.plugin.node.main;

import Item.Item_2;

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
	static ArrayList<String> users = new ArrayList<>();
	static ArrayList<String> groups = new ArrayList<>();
	static List<Item_2> data = Arrays.asList(new Item_2("T", 2, "ddddd"), new Item_2("tdddd", 2, "d"),
			new Item_2("tdddd", 2, "ssssssssssd"), new Item_2("tdddd", 3, "sdasdas"),
			new Item_2("ddddt", 44, "sss"), new Item_2("tdddd", 2, "ssssssssssd"),
			new Item_2("tdddd", 4, "ass"), new Item_2("ddddt", 55, "sss"),
			new Item_2("tdddd", 2, "ssssssssssd"), new Item_2("tdddd", 6, "ddd"),
			new Item_2("ddddt", 5555, "sss"), new Item_2("tdddd", 2, "ssssssssssd"),
			new Item_2("tdddd", 2, "ffff"), new Item_2("ddddt", 989, "sss"),
			new Item_2("tdddd", 2, "asdas"), new Item_2("tdddd", 2, "sdasd"),
			new Item_2("ddddt", 123456, "sss"), new Item_2("tdddd", 2, "asdasd"),
			new Item_2("tdddd", 2, "asdas"), new Item_2("ddddt", 7643, "sss"),
			new Item_2("tdddd", 2, "ssssssssssd"), new Item_2("tdddd", 2, "vvsdfsdfsdf"),
			new Item_2("ddddt", 43434, "asdsad"));
	public static ProjectShowTabs projectShowTabs = new ProjectShowTabs();
	public static ProjectTree projectTree = new ProjectTree(data);
	public static ContackBook contackBook;
	private BorderPane borderPane;
	private MenuBar menuBar;
	private Menu mainMenu;

	public MainWindow() {
		// Init sample users and groups
		for (int i = 0; i < 50; i++) {
			users.add((i - 1) + "" + "User " + i);
			groups.add((i - 1) + "" + "groups " + i);
		}

		setMenu();
		contackBook = new ContackBook(users, groups);
		borderPane = new BorderPane();
		borderPane.setTop(menuBar);
		borderPane.setCenter(projectShowTabs.init());
		borderPane.setLeft(projectTree.init());
		borderPane.setRight(contackBook.initContactBook());

	}

	public static void showMess(String name) {
		final Stage dialogStage = new Stage();
		dialogStage.initModality(Modality.WINDOW_MODAL);

		VBox vbox = new VBox();
		Button button = new Button("Ok.");
		button.setOnAction(new EventHandler<ActionEvent>() {
			@Override
			public void handle(ActionEvent arg0) {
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
