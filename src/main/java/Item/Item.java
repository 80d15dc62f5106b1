/*
 * Holds one row of project data as JavaFX properties: a project name, a numeric ID and a subject
 * name. An item built from a project name alone keeps ID -1 and a null subject. The getters and
 * ifProject treat that combination as a project-only row and return empty strings for its subject
 * parts.
 */
package Item;

import javafx.beans.property.SimpleIntegerProperty;
import javafx.beans.property.SimpleStringProperty;

/**
 * Class is collecting one column data
 *
 */
public class Item {
	private SimpleStringProperty projectName;
	/**
	 * -1 is the marker for "no ID" that ifProject tests for with a negative check.
	 */
	private SimpleIntegerProperty ID = new SimpleIntegerProperty(-1);
	private SimpleStringProperty subjectName;

	public Item(String projectName) {
		this.projectName = new SimpleStringProperty(projectName);
	}

	public Item(String projectName, Integer ID, String subjectName) {
		this.projectName = new SimpleStringProperty(projectName);
		// ID must not be null, because it is unboxed into the int-based property.
		this.ID = new SimpleIntegerProperty(ID);
		this.subjectName = new SimpleStringProperty(subjectName);
	}

	/**
	 * Return false if the item holds only a project name (no ID and no subject)
	 */
	public Boolean ifProject() {
		// Both conditions must hold, so an item with ID -1 but a subject still returns true.
		if (this.ID.getValue() < 0 && this.subjectName == null) {
			return false;
		}
		return true;
	}

	public String getSubjectValue() {
		if (!ifProject()) {
			return "";
		}
		return ("Subject= " + subjectName.getValue() + " ID= " + ID.getValue());
	}

	public String getIDToString() {
		return ID.getValue().toString();
	}

	public String getSubjectName() {
		return subjectName == null ? "" : subjectName.getValue();
	}

	public String getProjectName() {
		return projectName.getValue();
	}

	@Override
	public String toString() {
		return "Project= " + projectName.getValue() + "; Subject= " + getSubjectName() + "; ID= "
				+ ID.getValue() + ";";
	}

	/**
	 * String of project item information split by space
	 */
	public String toStringOnlyData(){
		// Item("T", 2, "ddddd") gives "T ddddd 2".
		return  (projectName.getValue()+" "+ getSubjectName()+" "+ ID.getValue());
	}

}
