/*
 * Runs the mod against the stub game. The class loads it once, reading the entrypoints. Each case
 * then puts something under the crosshair, runs one round of end-tick listeners and reads back the
 * action bar. Presses are queued on the single registered key binding.
 */
package com.example;

import static org.junit.jupiter.api.Assertions.*;

import net.fabricmc.fabric.api.client.event.lifecycle.v1.ClientTickEvents;
import net.fabricmc.fabric.api.client.keybinding.v1.KeyBindingHelper;
import net.minecraft.*;
import net.minecraft.client.main.Main;
import org.junit.jupiter.api.*;

// The mod's state is static: each case leaves the display on and no damage in the last second.
class SimpleDPSDisplayClientTest {
	static final String NONE = "DPS: 0.0 - No Damage (GRAY)";
	static final class_310 client = new class_310();
	static final class_746 player = client.field_1724 = new class_746();

	@BeforeAll
	static void start() throws Exception {
		Main.load();
	}

	static String tick(Object underCrosshair) {
		client.field_1692 = underCrosshair;
		// Cleared so that a tick which sends no text returns null, not the last readout.
		player.actionBar = null;
		Main.tick(client);
		return player.actionBar;
	}

	static void press() {
		KeyBindingHelper.KEYS.get(0).presses++;
	}

	@Test
	void startUp() {
		class_304 key = KeyBindingHelper.KEYS.get(0);
		assertEquals("Toggle DPS Display Visibility field_1668 -1 [INSTALLED] Simple DPS Display",
			key.name + " " + key.type + " " + key.code + " " + key.category);
		assertEquals(1, KeyBindingHelper.KEYS.size());
		assertEquals(1, ClientTickEvents.END_CLIENT_TICK.size());
	}

	@Test
	void togglesWithFeedbackOnlyForAPlayer() {
		press();
		assertEquals("DPS Display: §cDisabled", tick(null));
		assertEquals("field_15119 1.0 2.0", player.sound);
		// While the display is off, even a living target shows nothing.
		assertNull(tick(new class_1309(20)));
		press();
		assertEquals("DPS Display: §aEnabled", tick(null));
		// Without a player the press still turns the display off, with no text shown. The null at
		// the next look proves this, and the last press turns it back on.
		client.field_1724 = null;
		press();
		tick(null);
		client.field_1724 = player;
		assertNull(tick(new class_1309(20)));
		press();
		tick(null);
	}

	@Test
	void readoutSumsTheLastSecondsHitsIntoTiers() throws InterruptedException {
		class_1309 target = new class_1309(1000);
		assertEquals(NONE, tick(target));
		for (String shown : new String[] {"10.0 - Ok DPS (RED)", "25.0 - Good DPS (DARK_RED)", "50.0 - Massive DPS (GOLD)",
			"100.0 - Insane DPS (DARK_AQUA)", "150.0 - Very Insane DPS (AQUA)", "200.0 - Pre GOD DPS (DARK_PURPLE)",
			"200.5 - GOD DPS (bold DARK_PURPLE)"}) {
			// Health is set to 1000 minus the expected figure, so the drops seen tick by tick add
			// up to it. For example, 990 reads 10.0, then 975 adds 15 for 25.0.
			target.health = 1000 - Float.parseFloat(shown.split(" ")[0]);
			assertEquals("DPS: " + shown, tick(target));
		}
		// Healing does not lower the sum.
		target.health += 50;
		assertEquals("DPS: 200.5 - GOD DPS (bold DARK_PURPLE)", tick(target));
		assertNull(tick(new Object()));
		assertNull(tick(null));
		// After more than a second, the earlier hits no longer count.
		Thread.sleep(1100);
		assertEquals(NONE, tick(target));
	}

	@Test
	void countsOnlyDamageBetweenTwoTicksOnOneTarget() {
		// Switching targets carries no damage over from the old one.
		tick(new class_1309(100));
		class_1309 target = new class_1309(20);
		assertEquals(NONE, tick(target));
		press();
		tick(target);
		// Damage taken while the display is off is not counted.
		target.health -= 10;
		press();
		assertEquals(NONE, tick(target));
		tick(null);
		// Looking away breaks the pair of readings, so this drop is not counted.
		target.health -= 5;
		assertEquals(NONE, tick(target));
	}
}
