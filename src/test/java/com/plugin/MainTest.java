/*
 * Drives the main window that Main builds through the JavaFX toolkit the way a user would, one
 * behaviour per test: the project tree and its search filter, tabs opened by double-click, and the
 * Users and Groups lists with their search bars, Add buttons and context menus. All tests share
 * one stage, started once in start(). Each test body runs on the JavaFX thread through fx, which
 * waits for it and rethrows its failure to JUnit. Helpers find widgets by style-class lookup or by
 * fixed child positions, so they depend on the window's layout order. State a test leaves behind,
 * such as opened tabs, carries into later tests on the same stage.
 */
package com.plugin;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import Item.Item;

import com.plugin.node.main.ProjectTree;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.FutureTask;
import java.util.concurrent.TimeUnit;

import javafx.application.Platform;
import javafx.scene.Node;
import javafx.scene.Parent;
import javafx.scene.control.Button;
import javafx.scene.control.ComboBox;
import javafx.scene.control.Label;
import javafx.scene.control.ListView;
import javafx.scene.control.MenuItem;
import javafx.scene.control.Tab;
import javafx.scene.control.TabPane;
import javafx.scene.control.TextField;
import javafx.scene.control.TitledPane;
import javafx.scene.control.TreeItem;
import javafx.scene.control.TreeView;
import javafx.scene.input.MouseButton;
import javafx.scene.input.MouseEvent;
import javafx.scene.layout.BorderPane;
import javafx.scene.text.Text;
import javafx.stage.Stage;
import javafx.stage.Window;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

/**
 * Works the main window as a user does, one test a job, on one started program
 *
 */
@SuppressWarnings("unchecked")
class MainTest {
	/**
	 * Index 0 is the Users pane and 1 the Groups pane, matching the index given to contacts; the
	 * word goes into expected dialog messages, as in "Show user " plus the entry.
	 */
	private static final String[] KINDS = { "user", "group" };
	/**
	 * Set on the JavaFX thread inside start() and read by every helper; tests touch it only from
	 * jobs run through fx.
	 */
	private static Stage stage;

	/**
	 * Platform.startup may be called only once per JVM, so it runs once for the whole class.
	 */
	@BeforeAll
	static void start() {
		// The runnable is queued on the JavaFX thread before any job that fx posts later, so each
		// test finds the stage already shown.
		Platform.startup(new Runnable() {
			@Override
			public void run() {
				stage = new Stage();
				// Calls start directly instead of Application.launch, which would block this
				// thread until the program exits.
				new Main().start(stage);
			}
		});
	}

	@Test
	void startShowsProjectTree() throws Throwable {
		fx(new Runnable() {
			@Override
			public void run() {
				assertTrue(stage.isShowing());
				List<TreeItem<String>> projects = tree().getRoot().getChildren();
				assertEquals(List.of("T", "tdddd", "ddddt"), values(projects));
				assertEquals(List.of("Subject= ddddd ID= 2"), values(projects.get(0).getChildren()));
				assertEquals(15, projects.get(1).getChildren().size());
				TreeItem<String> subject = projects.get(2).getChildren().get(0);
				assertEquals("Subject= sss ID= 44", subject.getValue());
				// A subject item has no children, so it is a leaf.
				assertTrue(subject.isLeaf());
			}
		});
	}

	@Test
	void treeSearchFiltersByMode() throws Throwable {
		fx(new Runnable() {
			@Override
			public void run() {
				// lookup returns the first node with the class; the search field is taken as child
				// 0 of the combo box's parent bar.
				ComboBox<String> mode = (ComboBox<String>) stage.getScene().lookup(".combo-box");
				TextField search = (TextField) mode.getParent().getChildrenUnmodifiable().get(0);
				// In the starting mode, "sss" keeps only projects with a matching subject, so "T"
				// drops out.
				search.setText("sss");
				assertEquals(List.of("tdddd", "ddddt"), values(tree().getRoot().getChildren()));

				mode.setValue("Project");
				// Changing the mode clears the search text, so all 3 projects show until new text
				// is typed.
				assertEquals("", search.getText());
				assertEquals(3, tree().getRoot().getChildren().size());
				search.setText("d");
				assertEquals(List.of("tdddd", "ddddt"), values(tree().getRoot().getChildren()));

				mode.setValue("ID");
				// Both IDs 55 and 5555 contain "55"; only "ddddt" has such subjects.
				search.setText("55");
				assertEquals(List.of("ddddt"), values(tree().getRoot().getChildren()));
				assertEquals(List.of("Subject= sss ID= 55", "Subject= sss ID= 5555"),
						values(tree().getRoot().getChildren().get(0).getChildren()));

				mode.setValue("Subject");
				search.setText("ass");
				assertEquals(List.of("Subject= ass ID= 4"), values(tree().getRoot().getChildren().get(0).getChildren()));

				// Empty text restores the full tree, including all 15 subjects of "tdddd".
				search.setText("");
				assertEquals(List.of("T", "tdddd", "ddddt"), values(tree().getRoot().getChildren()));
				assertEquals(15, tree().getRoot().getChildren().get(1).getChildren().size());
				// Mode goes back to Any because the stage is shared with later tests.
				mode.setValue("Any");

				// A separate tree off the stage: "P" has no subject and "Q" has subject "s" with
				// ID 1.
				ProjectTree projects = new ProjectTree(List.of(new Item("P"), new Item("Q", 1, "s")));
				List<Node> bar = ((Parent) projects.init().getChildren().get(0)).getChildrenUnmodifiable();
				TreeView<String> view = (TreeView<String>) projects.init().getChildren().get(1);
				((TextField) bar.get(0)).setText("P");
				assertEquals(List.of("P"), values(view.getRoot().getChildren()));
				((ComboBox<String>) bar.get(1)).setValue("Subject");
				((TextField) bar.get(0)).setText("s");
				// In Subject mode "s" matches Q's subject, and P, having none, drops out.
				assertEquals(List.of("Q"), values(view.getRoot().getChildren()));
			}
		});
	}

	@Test
	void doubleClickOnProjectOpensProjectTab() throws Throwable {
		fx(new Runnable() {
			@Override
			public void run() {
				tree().getSelectionModel().select(tree().getRoot().getChildren().get(1));
				doubleClick(tree());
				// The new tab is selected; its content holds the title label, then the three
				// titled panes in order.
				Tab tab = tabs().getSelectionModel().getSelectedItem();
				assertEquals("tdddd", tab.getText());
				List<Node> view = ((Parent) tab.getContent()).getChildrenUnmodifiable();
				assertEquals("tdddd", ((Label) view.get(0)).getText());
				assertEquals("Description", ((TitledPane) view.get(1)).getText());
				assertEquals("Users and Groups", ((TitledPane) view.get(2)).getText());
				assertEquals("Project table", ((TitledPane) view.get(3)).getText());
			}
		});
	}

	@Test
	void doubleClickOnSubjectOpensSubjectTab() throws Throwable {
		fx(new Runnable() {
			@Override
			public void run() {
				TreeItem<String> project = tree().getRoot().getChildren().get(0);
				project.setExpanded(true);
				tree().getSelectionModel().select(project.getChildren().get(0));
				doubleClick(tree());
				// The tab title is "Subject " followed by the selected tree item's text.
				assertEquals("Subject Subject= ddddd ID= 2", tabs().getSelectionModel().getSelectedItem().getText());
			}
		});
	}

	@Test
	void usersAndGroupsFilterAsTyped() throws Throwable {
		fx(new Runnable() {
			@Override
			public void run() {
				String[] typed = { "User 4", "groups 1" };
				for (int i = 0; i < 2; i++) {
					TextField search = (TextField) bar(i).get(0);
					// Each list starts with 50 entries; both sample strings narrow it to 11
					// entries that contain the typed text, and clearing brings back all 50.
					assertEquals(50, list(i).getItems().size());
					search.setText(typed[i]);
					assertEquals(11, list(i).getItems().size());
					for (String item : list(i).getItems()) {
						assertTrue(item.contains(typed[i]), item);
					}
					search.setText("");
					assertEquals(50, list(i).getItems().size());
				}
			}
		});
	}

	@Test
	void addButtonsOpenDialogs() throws Throwable {
		fx(new Runnable() {
			@Override
			public void run() {
				for (int i = 0; i < 2; i++) {
					((Button) bar(i).get(1)).fire();
					// The Add message ends in the kind followed by a space.
					assertEquals("Press button add " + KINDS[i] + " ", closeDialog());
				}
			}
		});
	}

	@Test
	void doubleClickOnEntryShowsIt() throws Throwable {
		fx(new Runnable() {
			@Override
			public void run() {
				for (int i = 0; i < 2; i++) {
					list(i).getSelectionModel().select(1);
					doubleClick(list(i));
					// The dialog names the entry selected at index 1.
					assertEquals("Show " + KINDS[i] + " " + list(i).getItems().get(1), closeDialog());
				}
			}
		});
	}

	@Test
	void contextMenuActsOnSelectedEntry() throws Throwable {
		fx(new Runnable() {
			@Override
			public void run() {
				for (int i = 0; i < 2; i++) {
					list(i).getSelectionModel().select(2);
					String name = list(i).getItems().get(2);
					List<String> shown = new ArrayList<>();
					for (MenuItem item : list(i).getContextMenu().getItems()) {
						// Each dialog is closed before the next item fires, so closeDialog always
						// reads the dialog just opened.
						item.fire();
						shown.add(closeDialog());
					}
					String end = " menu item for " + KINDS[i] + " " + name;
					assertEquals(List.of("Create" + end, "Edit" + end, "Delete" + end), shown);
				}
			}
		});
	}

	/**
	 * Runs the job on the JavaFX thread and waits for it, handing on what it throws
	 */
	private static void fx(Runnable job) throws Throwable {
		// The FutureTask keeps whatever the job throws so the test thread can wait for it and get
		// it back.
		FutureTask<Void> task = new FutureTask<>(job, null);
		Platform.runLater(task);
		try {
			// After 10 seconds a TimeoutException ends the test if the JavaFX thread stalls.
			task.get(10, TimeUnit.SECONDS);
		} catch (ExecutionException e) {
			// Unwrapping lets an AssertionError from the job reach JUnit as itself.
			throw e.getCause();
		}
	}

	private static TreeView<String> tree() {
		return (TreeView<String>) stage.getScene().lookup(".tree-view");
	}

	private static TabPane tabs() {
		return (TabPane) stage.getScene().lookup(".tab-pane");
	}

	/**
	 * The search bar and list of the Users (0) or Groups (1) pane
	 */
	private static List<Node> contacts(int index) {
		// The right region of the root BorderPane holds the Users pane at child 0 and the Groups
		// pane at child 1.
		Parent book = (Parent) ((BorderPane) stage.getScene().getRoot()).getRight();
		return ((Parent) ((TitledPane) book.getChildrenUnmodifiable().get(index)).getContent()).getChildrenUnmodifiable();
	}

	private static ListView<String> list(int index) {
		// In each pane's content, the search bar is child 0 and the list is child 1.
		return (ListView<String>) contacts(index).get(1);
	}

	/**
	 * The search field and Add button above a list
	 */
	private static List<Node> bar(int index) {
		return ((Parent) contacts(index).get(0)).getChildrenUnmodifiable();
	}

	private static List<String> values(List<TreeItem<String>> items) {
		List<String> values = new ArrayList<>();
		for (TreeItem<String> item : items) {
			values.add(item.getValue());
		}
		return values;
	}

	private static void doubleClick(Node node) {
		// A primary-button click at 0,0 with click count 2, no modifier keys, marked synthesized
		// and with no pick result, so handlers that test the click count see a double click.
		node.fireEvent(new MouseEvent(MouseEvent.MOUSE_CLICKED, 0, 0, 0, 0, MouseButton.PRIMARY, 2, false, false,
				false, false, true, false, false, true, false, false, null));
	}

	/**
	 * Closes the newest dialog with its Ok. button and returns its message
	 */
	private static String closeDialog() {
		// The newest dialog is taken to be the last entry in the list of open windows.
		Stage dialog = (Stage) Window.getWindows().get(Window.getWindows().size() - 1);
		// The dialog's root holds the message Text at child 0 and the Ok. button at child 1.
		List<Node> content = dialog.getScene().getRoot().getChildrenUnmodifiable();
		((Button) content.get(1)).fire();
		// The dialog must close on Ok.; if it stayed open, the next call would read the same
		// window again.
		assertFalse(dialog.isShowing());
		return ((Text) content.get(0)).getText();
	}
}
