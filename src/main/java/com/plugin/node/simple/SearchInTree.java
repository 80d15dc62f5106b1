/*
 * Adds a search row that filters the items of a ProjectTree by a text field and a criterion chosen
 * in a combo box. Each text change either filters projectTree.getData() by the selected criterion
 * and passes the matches to setTreeDefaultData, or, when the text is empty, calls its no-argument
 * form; either way showAllTree runs afterward. Choosing a criterion clears the text, which runs
 * the same listener. The four search methods share one loop and differ only in which item text
 * they test.
 */
package com.plugin.node.simple;

import Item.Item;

import com.plugin.constants.Strings;
import com.plugin.node.main.ProjectTree;

import java.util.ArrayList;
import java.util.List;

import javafx.beans.value.ChangeListener;
import javafx.beans.value.ObservableValue;
import javafx.event.ActionEvent;
import javafx.event.EventHandler;
import javafx.scene.control.ComboBox;
import javafx.scene.control.TextField;
import javafx.scene.layout.HBox;
import javafx.scene.layout.HBoxBuilder;

public class SearchInTree {
    
    private TextField searchElement;
    private HBox hbox;
    private ComboBox<String> comboBoxElement;
    /**
     * Source of the searched data and target of every result; received from the caller, not
     * created here.
     */
    private ProjectTree projectTree;
    
    public SearchInTree(ProjectTree projectTree) {
        this.projectTree = projectTree;
        hbox = HBoxBuilder.create().build();
        searchElement = new TextField();
        comboBoxElement = new ComboBox<>();
        // Starts on the any-field criterion so the switch below has a value before the user picks
        // one.
        comboBoxElement.setValue(Strings.SELECTTYPEANY);
        comboBoxElement.getItems().addAll(Strings.SELECTTYPEANY, Strings.SELECTTYPEPROJECT, Strings.SELECTTYPEID,
                Strings.SELECTTYPESUBJECT);
        
        hbox.getChildren().addAll(searchElement, comboBoxElement);
        
        changeValues();
    }
    
    public HBox initSearch() {
        return hbox;
    }
    
    private void changeValues() {
        searchElement.textProperty().addListener(new ChangeListener<String>() {
            
            @Override
            public void changed(ObservableValue<? extends String> observable, String oldValue, String newValue) {
                // Switch cases must be compile-time constants, so these Strings values are
                // constants; a value matching no case leaves the tree data alone but still reaches
                // showAllTree.
                if (!newValue.isEmpty()) {
                    switch (comboBoxElement.getValue())  {
                        case Strings.SELECTTYPEANY: {
                            projectTree.setTreeDefaultData(getResultOfSearchByAny(newValue));
                            break;
                        }
                        case Strings.SELECTTYPEPROJECT: {
                            projectTree.setTreeDefaultData(getResultOfSearchByProject(newValue));
                            break;
                        }
                        case Strings.SELECTTYPEID: {
                            projectTree.setTreeDefaultData(getResultOfSearchById(newValue));
                            break;
                        }
                        case Strings.SELECTTYPESUBJECT: {
                            projectTree.setTreeDefaultData(getResultOfSearchBySubject(newValue));
                            break;
                        }
                    }
                } else {
                    projectTree.setTreeDefaultData();
                }
                projectTree.showAllTree();
            }
        });
        
        comboBoxElement.setOnAction(new EventHandler<ActionEvent>() {
            @Override
            public void handle(ActionEvent event) {
                // If the field held text, clearing it fires the text listener, which resets the
                // tree before a search under the new criterion.
                searchElement.setText("");
            }
        });
        
    }
    
    /**
     * Keeps, in order, each item whose toStringOnlyData contains value as a case-sensitive
     * substring; e.g. value ab matches text abc but not ABC.
     */
    private List<Item> getResultOfSearchByAny(String value) {
        List<Item> result = new ArrayList<>(projectTree.getData().size());
        for (int i = 0; i < projectTree.getData().size(); i++) {
            if (projectTree.getData().get(i).toStringOnlyData().contains(value)) {
                result.add(projectTree.getData().get(i));
            }
        }
        return result;
    }
    
    /**
     * Same loop, tested against getProjectName.
     */
    private List<Item> getResultOfSearchByProject(String value) {
        List<Item> result = new ArrayList<>(projectTree.getData().size());
        for (int i = 0; i < projectTree.getData().size(); i++) {
            if (projectTree.getData().get(i).getProjectName().contains(value)) {
                result.add(projectTree.getData().get(i));
            }
        }
        return result;
    }
    
    /**
     * Same loop, tested against getIDToString, so ids are matched as text by substring, not by
     * numeric equality.
     */
    private List<Item> getResultOfSearchById(String value) {
        List<Item> result = new ArrayList<>(projectTree.getData().size());
        for (int i = 0; i < projectTree.getData().size(); i++) {
            if (projectTree.getData().get(i).getIDToString().contains(value)) {
                result.add(projectTree.getData().get(i));
            }
        }
        return result;
    }
    
    private List<Item> getResultOfSearchBySubject(String value) {
        // Prints the search text to standard output before filtering by getSubjectName.
        System.out.println("Start" + value);
        List<Item> result = new ArrayList<>(projectTree.getData().size());
        for (int i = 0; i < projectTree.getData().size(); i++) {
            if (projectTree.getData().get(i).getSubjectName().contains(value)) {
                result.add(projectTree.getData().get(i));
            }
        }
        return result;
    }
    
    /**
     * Holds a search text and criterion pair; toString joins them with a space, e.g. text abc and
     * type Project give abc Project, and returns the literal string null if either is empty.
     */
    class ItemSelect {
        private String searchText;
        private String selectType;

        public ItemSelect() {
        }

        public ItemSelect(String searchText, String selectType) {
            this.searchText = searchText;
            this.selectType = selectType;
        }

        public String getSearchText() {
            return searchText;
        }

        public void setSearchText(String searchText) {
            this.searchText = searchText;
        }

        public String getSelectType() {
            return selectType;
        }

        public void setSelectType(String selectType) {
            this.selectType = selectType;
        }

        @Override
        public String toString() {
            if (!searchText.isEmpty() && !selectType.isEmpty()) {
                return searchText + " " + selectType;
            } else {
                return "null";
            }
        }
        
    }
    
}
