// Stand-in for the game's colours.
package net.minecraft;

public enum class_124 {
	field_1064, field_1075, field_1062, field_1065, field_1079, field_1061, field_1080;

	/**
	 * Gives names, not the game's § codes.
	 */
	public String toString() {
		return "DARK_PURPLE AQUA DARK_AQUA GOLD DARK_RED RED GRAY".split(" ")[ordinal()];
	}
}
