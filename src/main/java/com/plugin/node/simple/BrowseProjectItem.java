/*
 * Builds a vertical box describing one project: its name in a large label, then titled panes for a
 * description, for users and groups, and for a table. The constructor creates each pane through
 * its init method, which also stores it in a field, and initProjectItem returns the finished box.
 */
package com.plugin.node.simple;

import com.plugin.constants.Strings;

import javafx.scene.Node;
import javafx.scene.control.Label;
import javafx.scene.control.TextField;
import javafx.scene.control.TitledPane;
import javafx.scene.layout.VBox;
import javafx.scene.layout.VBoxBuilder;
import javafx.scene.text.Font;

public class BrowseProjectItem {
    
    /**
     * Created at field initialization, before the constructor body adds children to it.
     */
    private VBox projectBox = VBoxBuilder.create().build();
    
    private TitledPane descriptionTab;
    private TitledPane userTab;
    private TitledPane tableTab;
    
    private TextField descriptionValue;
    private TextField userValue;
    
    private Label nameOfProject;
    
    public BrowseProjectItem(String name) {
        nameOfProject = new Label(name);
        nameOfProject.setFont(new Font("Cambria", 32));
        
        // Argument order sets the top-to-bottom order of the label and the three panes.
        projectBox.getChildren().addAll(nameOfProject, initDescriptionTab(), initUserTab(), initTableTab());
        projectBox.setPrefSize(Double.MIN_NORMAL, 1023);
    }
    
    /**
     * return VBox with description info for project
     */
    public Node initProjectItem() {
        return projectBox;
    }

    
    private TitledPane initDescriptionTab() {
        descriptionTab = new TitledPane();
        descriptionTab.setText(Strings.NAMEOFDESCRIPTIONTAB);
        descriptionValue = new TextField("Description");
        descriptionTab.setContent(descriptionValue);
        descriptionTab.setExpanded(false);
        return descriptionTab;
    }

    private TitledPane initUserTab() {
        userTab = new TitledPane();
        userTab.setText(Strings.NAMEOFUSERTAB);
        userValue = new TextField("Users and Groups");
        userTab.setContent(userValue);
        userTab.setExpanded(false);
        return userTab;
    }
    
    /**
     * Gets no content and is not collapsed, unlike the other two panes.
     */
    private TitledPane initTableTab() {
        tableTab = new TitledPane();
        tableTab.setText(Strings.NAMEOFTABLETAB);
        return tableTab;
    }

}
