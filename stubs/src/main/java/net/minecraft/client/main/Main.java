// Stand-in for the game's start and Fabric Loader: loads the mod, then ticks.
package net.minecraft.client.main;

import java.io.InputStreamReader;
import java.util.Scanner;

import com.google.gson.JsonParser;
import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.api.ModInitializer;
import net.fabricmc.fabric.api.client.event.lifecycle.v1.ClientTickEvents;
import net.fabricmc.fabric.api.client.keybinding.v1.KeyBindingHelper;
import net.minecraft.*;

public class Main {
	public static void load() throws Exception {
		// Reads only the entrypoints, running each main one before any client one.
		var entrypoints = JsonParser.parseReader(new InputStreamReader(Main.class.getResourceAsStream("/fabric.mod.json")))
			.getAsJsonObject().getAsJsonObject("entrypoints");
		for (var name : entrypoints.getAsJsonArray("main")) ((ModInitializer) create(name.getAsString())).onInitialize();
		for (var name : entrypoints.getAsJsonArray("client")) ((ClientModInitializer) create(name.getAsString())).onInitializeClient();
	}

	static Object create(String name) throws Exception {
		return Class.forName(name).getConstructor().newInstance();
	}

	public static void tick(class_310 client) {
		ClientTickEvents.END_CLIENT_TICK.forEach(listener -> listener.onEndTick(client));
	}

	public static void main(String[] args) throws Exception {
		load();
		class_310 client = new class_310();
		class_746 player = client.field_1724 = new class_746();
		Scanner in = new Scanner(System.in);
		while (in.hasNextLine()) {
			String line = in.nextLine();
			String[] words = line.trim().split(" +");
			int ticks = 1;
			try {
				switch (words[0]) {
					case "key" -> KeyBindingHelper.KEYS.forEach(key -> key.presses++);
					case "look" -> client.field_1692 = words.length > 1 ? new class_1309(Float.parseFloat(words[1])) : null;
					case "hit" -> ((class_1309) client.field_1692).health -= Float.parseFloat(words[1]);
					case "leave" -> client.field_1724 = null;
					case "join" -> client.field_1724 = player;
					// Cut to whole 50 ms ticks, so "wait 120" gives two ticks.
					case "wait" -> ticks = Integer.parseInt(words[1]) / 50;
					default -> throw new IllegalArgumentException();
				}
			} catch (RuntimeException e) {
				System.out.println("cannot carry out: " + line);
			}
			for (int i = 0; i < ticks; i++) {
				Thread.sleep(50);
				tick(client);
			}
		}
	}
}
