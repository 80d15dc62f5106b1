/*
 * Builds a titled panel listing names under a search field and an add button, worded for users or
 * for groups according to the isUser flag. The constructor lays out the controls, loads the given
 * items and then wires all handlers in changeValues. Typing filters the stored items into a
 * freshly built displayed list. The add button, double clicks and a context menu rebuilt on each
 * selection only report the action through MainWindow.showMess.
 */
package com.plugin.node.simple;

import com.plugin.constants.MagicNumbers;
import com.plugin.constants.Strings;
import com.plugin.node.main.MainWindow;

import java.util.ArrayList;

import javafx.beans.value.ChangeListener;
import javafx.beans.value.ObservableValue;
import javafx.collections.FXCollections;
import javafx.event.ActionEvent;
import javafx.event.EventHandler;
import javafx.scene.Node;
import javafx.scene.control.Button;
import javafx.scene.control.ContextMenu;
import javafx.scene.control.ListView;
import javafx.scene.control.MenuItem;
import javafx.scene.control.TextField;
import javafx.scene.control.TitledPane;
import javafx.scene.input.MouseEvent;
import javafx.scene.layout.HBox;
import javafx.scene.layout.HBoxBuilder;
import javafx.scene.layout.VBox;
import javafx.scene.layout.VBoxBuilder;

public class BrowseList {

    private TextField searchElement;
    private Button addItem;

    private ListView<String> listView;
    private TitledPane mainPane;

    /**
     * Full unfiltered list as passed in; every search reads from it and none changes it, so
     * clearing the search can always restore it.
     */
    private ArrayList<String> items;
    /**
     * Chooses user wording (true) or group wording (false) in every message this panel shows.
     */
    private Boolean isUser;

    public BrowseList(String title, Boolean isUser, ArrayList<String> items) {
        this.items = items;
        this.isUser = isUser;

        HBox searchBox = HBoxBuilder.create().build();

        searchElement = new TextField();
        addItem = new Button(Strings.ADDITEM);

        searchElement.setPrefWidth(MagicNumbers.MINWIDTH - addItem.getPrefWidth());

        searchBox.getChildren().addAll(searchElement, addItem);

        VBox itemBox = VBoxBuilder.create().build();

        listView = new ListView<>();
        listView.setPrefHeight(1023);

        // Loads the list before any listener is attached, so this first fill runs no search or
        // menu handler.
        setList(this.items);
        itemBox.getChildren().addAll(searchBox, listView);
        itemBox.setPrefHeight(1023);
        mainPane = new TitledPane(title, itemBox);

        // Handlers are attached last because each of them reads controls created above.
        changeValues();
    }

    /**
     * return TitlePane with search list
     */
    public Node initBrowseList() {
        return mainPane;
    }

    private void changeValues() {
        searchElement.textProperty().addListener(new ChangeListener<String>() {

            @Override
            public void changed(ObservableValue<? extends String> observable, String oldValue, String newValue) {
                // Empty text restores the full list; other text shows only matching items, e.g.
                // items [alice, bob] with text li show just alice.
                if (newValue.isEmpty()) {
                    setList(items);
                } else {
                    setList(getResultOfSearch(newValue));
                }
            }
        });
        addItem.setOnAction(new EventHandler<ActionEvent>() {
            @Override
            public void handle(ActionEvent event) {
                if (isUser) {
                    MainWindow.showMess("Press button add user ");
                } else {
                    MainWindow.showMess("Press button add group ");
                }
            }
        });
        listView.getSelectionModel().selectedItemProperty().addListener(new ChangeListener<String>() {

            @Override
            public void changed(ObservableValue<? extends String> observable, String oldValue, String newValue) {
                // A cleared selection gives index -1 and keeps the menu built for the last
                // selected item; otherwise a new menu bound to the new item replaces it.
                if (listView.getSelectionModel().getSelectedIndex() >= 0) {
                    listView.setContextMenu(getMenu(listView.getSelectionModel().getSelectedItem()));
                }
            }
        });
        listView.setOnMouseClicked(new EventHandler<MouseEvent>() {

            @Override
            public void handle(MouseEvent mouseEvent) {
                // Only the second click of a double click acts; single clicks just select.
                if (mouseEvent.getClickCount() == 2) {
                    String selectItem = listView.getSelectionModel().getSelectedItem();
                    // Null when the double click lands where nothing is selected.
                    if (selectItem != null) {
                        if (isUser) {
                            MainWindow.showMess("Show user " + selectItem);
                        } else {
                            MainWindow.showMess("Show group " + selectItem);
                        }
                    }
                }
            }
        });
    }

    /**
     * Copies the list into a new observable list, so later changes to the argument do not reach
     * the view; null leaves the current contents as they are.
     */
    private void setList(ArrayList<String> list) {
        if (list != null) {
            listView.setItems(FXCollections.observableArrayList(list));
        }
    }

    /**
     * Returns, in original order, each item containing value as a case-sensitive substring;
     * capacity covers the case where all match.
     */
    private ArrayList<String> getResultOfSearch(String value) {
        ArrayList<String> result = new ArrayList<>(items.size());

        for (String item : items) {
            if (item.contains(value)) {
                result.add(item);
            }
        }
        return result;
    }

    /**
     * Each handler captures name, so a menu keeps reporting the item it was built for even after
     * the selection moves.
     */
    private ContextMenu getMenu(final String name) {
        ContextMenu menu = new ContextMenu();
        MenuItem itemCreate = new MenuItem(Strings.MENUITEMCREATE);
        MenuItem itemEdit = new MenuItem(Strings.MENUITEMEDIT);
        MenuItem itemDelete = new MenuItem(Strings.MENUITEMDELETE);

        itemCreate.setOnAction(new EventHandler<ActionEvent>() {

            @Override
            public void handle(ActionEvent event) {
                if (isUser) {
                    MainWindow.showMess("Create menu item for user " + name);
                } else {
                    MainWindow.showMess("Create menu item for group " + name);
                }
            }
        });
        itemEdit.setOnAction(new EventHandler<ActionEvent>() {

            @Override
            public void handle(ActionEvent event) {
                if (isUser) {
                    MainWindow.showMess("Edit menu item for user " + name);
                } else {
                    MainWindow.showMess("Edit menu item for group " + name);
                }
            }
        });
        itemDelete.setOnAction(new EventHandler<ActionEvent>() {

            @Override
            public void handle(ActionEvent event) {
                if (isUser) {
                    MainWindow.showMess("Delete menu item for user " + name);
                } else {
                    MainWindow.showMess("Delete menu item for group " + name);
                }
            }
        });
        menu.getItems().addAll(itemCreate, itemEdit, itemDelete);
        return menu;
    }
}
