// Stand-in for the game's player: prints sounds and new action bar texts.
package net.minecraft;

public class class_746 {
	public String sound;
	public String actionBar;

	public void method_5783(String sound, float volume, float pitch) {
		System.out.println("sound: " + (this.sound = sound + " " + volume + " " + pitch));
	}

	/**
	 * Overlay is ignored; the game puts false in chat.
	 */
	public void method_7353(class_2561 text, boolean overlay) {
		if (!text.toString().equals(actionBar)) System.out.println("action bar: " + text);
		actionBar = text.toString();
	}
}
