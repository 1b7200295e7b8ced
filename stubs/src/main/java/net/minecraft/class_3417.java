// Stand-in for the game's sounds.
package net.minecraft;

public class class_3417 {
	public static final String field_15119 = "field_15119";
}
