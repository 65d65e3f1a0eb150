package net.minecraft;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.terraformersmc.modmenu.api.ModMenuApi;

import java.io.InputStreamReader;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.api.ModInitializer;

/**
 * Stand-in for the game's start, on the working directory as the game folder: runs the mod's
 * entrypoints, opens its Mod Menu screen over a parent in a 320x240 window, presses the row of
 * each mod id given, then Done.
 */
public final class Main {
	public static void main(String[] args) throws Exception {
		JsonObject entrypoints = JsonParser.parseReader(new InputStreamReader(Main.class.getResourceAsStream("/fabric.mod.json")))
			.getAsJsonObject().getAsJsonObject("entrypoints");
		((ModInitializer) create(entrypoints, "main")).onInitialize();
		((ClientModInitializer) create(entrypoints, "client")).onInitializeClient();
		class_310 client = new class_310(320, 240);
		client.method_1507(new class_437(class_2561.method_43470("Mods")) {
		});
		client.method_1507(((ModMenuApi) create(entrypoints, "modmenu")).getModConfigScreenFactory().create(client.field_1755));
		System.out.println(drawn(client.field_1755));
		for (String id : args) {
			press(client.field_1755, "(" + id + ")");
			System.out.println("\nPressed " + id + ":\n" + drawn(client.field_1755));
		}
		press(client.field_1755, "Done");
		System.out.println("\nShown after Done: " + client.field_1755.field_22785);
	}

	private static Object create(JsonObject entrypoints, String name) throws ReflectiveOperationException {
		return Class.forName(entrypoints.getAsJsonArray(name).get(0).getAsString()).getConstructor().newInstance();
	}

	public static void press(class_437 screen, String ending) {
		screen.method_25396().stream().filter(button -> button.message.toString().endsWith(ending)).findFirst()
			.ifPresent(class_4185::method_25306);
	}

	public static String drawn(class_437 screen) {
		class_332 context = new class_332();
		screen.method_25394(context, 0, 0, 0);
		return context.toString();
	}
}
