/*
 * Stand-in for JavaFX 2's HBoxBuilder, which current JavaFX no longer ships:
 * only the create() and build() that the program calls.
 */
package javafx.scene.layout;

public class HBoxBuilder {

	public static HBoxBuilder create() {
		return new HBoxBuilder();
	}

	public HBox build() {
		return new HBox();
	}
}
