// Stand-in for the game's key binding: counts presses.
package net.minecraft;

public class class_304 {
	public final String name, category;
	public final class_3675.class_307 type;
	public final int code;
	/**
	 * Raised only by hand, since no input is read.
	 */
	public int presses;

	public class_304(String name, class_3675.class_307 type, int code, String category) {
		this.name = name;
		this.type = type;
		this.code = code;
		this.category = category;
	}

	public boolean method_1436() {
		if (presses == 0) return false;
		presses--;
		return true;
	}
}
