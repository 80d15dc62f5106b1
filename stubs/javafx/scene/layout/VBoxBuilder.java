/*
 * Stand-in for JavaFX 2's VBoxBuilder, which current JavaFX no longer ships:
 * only the create() and build() that the program calls.
 */
package javafx.scene.layout;

public class VBoxBuilder {

	public static VBoxBuilder create() {
		return new VBoxBuilder();
	}

	public VBox build() {
		return new VBox();
	}
}
