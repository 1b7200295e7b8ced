// Stand-in for the game's living entity.
package net.minecraft;

public class class_1309 {
	public float health;

	public class_1309(float health) {
		this.health = health;
	}

	public float method_6032() {
		return health;
	}
}
