/*
 * Shows a running damage-per-second figure for a living target in the player's action bar. A
 * toggle key flips the display. At the end of each client tick, the code takes the class_1309
 * found in client.field_1724... rather client.field_1692 and queues any health drop since the
 * previous tick, stamped with the time. It then drops entries older than one second and turns
 * their sum into a tiered, colored message. All tracking state is static and carries across ticks.
 */
package com.example;

import java.util.LinkedList;
import java.util.Queue;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.fabricmc.fabric.api.client.event.lifecycle.v1.ClientTickEvents;
import net.fabricmc.fabric.api.client.keybinding.v1.KeyBindingHelper;
import net.minecraft.class_124;
import net.minecraft.class_1309;
import net.minecraft.class_2561;
import net.minecraft.class_2583;
import net.minecraft.class_304;
import net.minecraft.class_310;
import net.minecraft.class_3417;
import net.minecraft.class_3675;

@Environment(EnvType.CLIENT)
public class SimpleDPSDisplayClient implements ClientModInitializer {
	private static boolean modEnabled = true;
	private static class_304 toggleKey;

	/**
	 * Window width in milliseconds; because it is one second, the summed damage is already a
	 * per-second rate.
	 */
	private static final long DPS_WINDOW = 1000L;

	@Override
	public void onInitializeClient() {
		// Register keybinding (unbound by default)
		toggleKey = KeyBindingHelper.registerKeyBinding(new class_304(
			"Toggle DPS Display Visibility",
			class_3675.class_307.field_1668,
			-1,
			"[INSTALLED] Simple DPS Display"
		));

		ClientTickEvents.END_CLIENT_TICK.register(this::onClientTick);
	}

	private void onClientTick(class_310 client) {
		// Check for toggle key and flip state
		if (toggleKey.method_1436()) {
			modEnabled = !modEnabled;
			if (client.field_1724 != null) {
				// Play sound effect
				client.field_1724.method_5783(class_3417.field_15119, 1.0F, 2.0F);
				// Show a brief indicator
				client.field_1724.method_7353(
					class_2561.method_43470("DPS Display: " + (modEnabled ? "§aEnabled" : "§cDisabled")),
					true
				);
			}
		}

		// Clearing lastTarget means the first tick after re-enabling records no damage, since no
		// prior health reading matches the target.
		if (!modEnabled || client.field_1724 == null) {
			lastTarget = null;
			return;
		}

		class_1309 target = getTargetEntity(client);
		if (target != null) {
			updateDPS(target);
			class_2561 dpsText = formatDPSText();
			client.field_1724.method_7353(dpsText, true);
		}
		// Stored even when null, so losing the target for a tick makes the next sighting start
		// fresh instead of counting the gap's change.
		lastTarget = target;
	}

	private static class_1309 getTargetEntity(class_310 client) {
		if (client.field_1692 instanceof class_1309 living) {
			return living;
		}
		return null;
	}

	private static void updateDPS(class_1309 target) {
		double currentHealth = target.method_6032();
		long currentTime = System.currentTimeMillis();

		// Health rises or holding steady add nothing; only drops count as damage, and only on the
		// target tracked the tick before.
		if (target == lastTarget && currentHealth < lastHealth) {
			// Example: lastHealth 20 and currentHealth 14 queue an entry of 6.
			double damage = lastHealth - currentHealth;
			damageQueue.offer(new DamageEntry(currentTime, damage));
		}

		// Trims from the head until an entry lies inside the window; at 2000 ms an entry stamped
		// 1000 stays, since the difference is not above 1000, and goes at 2001.
		while (!damageQueue.isEmpty() &&
			currentTime - damageQueue.peek().timestamp > DPS_WINDOW) {
			damageQueue.poll();
		}

		// Updated for a new target too, so the next tick compares against this reading.
		lastHealth = currentHealth;
	}

	/**
	 * Runs only right after updateDPS has trimmed the queue. The thresholds are strict: exactly
	 * 200 shows Pre GOD, and exactly 0 shows No Damage.
	 */
	private static class_2561 formatDPSText() {
		double currentDPS = damageQueue.stream()
			.mapToDouble(entry -> entry.damage)
			.sum();
		String dpsString = String.format("DPS: %.1f", currentDPS);

		if (currentDPS > 200) {
			// Bold dark purple for God DPS
			return class_2561.method_43470(dpsString + " - GOD DPS")
				.method_10862(class_2583.field_24360.method_10982(true).method_10977(class_124.field_1064));
		} else if (currentDPS > 150) {
			// DARK_PURPLE for Pre God DPS
			return class_2561.method_43470(dpsString + " - Pre GOD DPS")
				.method_27692(class_124.field_1064);
		} else if (currentDPS > 100) {
			// AQUA for Very Insane DPS
			return class_2561.method_43470(dpsString + " - Very Insane DPS")
				.method_27692(class_124.field_1075);
		} else if (currentDPS > 50) {
			// DARK_AQUA for Insane DPS
			return class_2561.method_43470(dpsString + " - Insane DPS")
				.method_27692(class_124.field_1062);
		} else if (currentDPS > 25) {
			// GOLD for Massive DPS
			return class_2561.method_43470(dpsString + " - Massive DPS")
				.method_27692(class_124.field_1065);
		} else if (currentDPS > 10) {
			// DARK_RED for Good DPS
			return class_2561.method_43470(dpsString + " - Good DPS")
				.method_27692(class_124.field_1079);
		} else if (currentDPS > 0) {
			// RED for Ok DPS
			return class_2561.method_43470(dpsString + " - Ok DPS")
				.method_27692(class_124.field_1061);
		} else {
			// GRAY for No Damage
			return class_2561.method_43470(dpsString + " - No Damage")
				.method_27692(class_124.field_1080);
		}
	}

	/**
	 * The value -1 is never compared, because a drop counts only when the same target was tracked
	 * on the previous tick, and that tick set this field.
	 */
	private static double lastHealth = -1;
	private static class_1309 lastTarget;
	/**
	 * One entry per observed health drop, in FIFO order.
	 */
	private static Queue<DamageEntry> damageQueue = new LinkedList<>();

	@Environment(EnvType.CLIENT)
	private static class DamageEntry {
		long timestamp;
		double damage;

		DamageEntry(long timestamp, double damage) {
			this.timestamp = timestamp;
			this.damage = damage;
		}
	}
}
