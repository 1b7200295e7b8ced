// Stand-in for the game's text style.
package net.minecraft;

public record class_2583(boolean bold, class_124 color) {
	public static final class_2583 field_24360 = new class_2583(false, null);

	public class_2583 method_10982(boolean bold) {
		return new class_2583(bold, color);
	}

	public class_2583 method_10977(class_124 color) {
		return new class_2583(bold, color);
	}

	/**
	 * Prints only bold and colour, unlike the game.
	 */
	public String toString() {
		return color == null ? "" : " (" + (bold ? "bold " : "") + color + ")";
	}
}
