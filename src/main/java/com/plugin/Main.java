package com.plugin;

import com.plugin.node.main.MainWindow;

import javafx.application.Application;
import javafx.scene.Scene;
import javafx.stage.Stage;

/**
 * Starts the program: shows the main window on the primary stage
 *
 */
public class Main extends Application {

	@Override
	public void start(Stage stage) {
		// A Scene made without a size takes its root's preferred size.
		stage.setScene(new Scene(new MainWindow().initMainWindow()));
		stage.show();
	}

	public static void main(String[] args) {
		launch(args);
	}
}
