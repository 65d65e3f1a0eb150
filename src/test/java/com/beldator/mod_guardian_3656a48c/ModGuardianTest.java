/*
 * Tests the mod's startup and its Mod Menu config screen against stubbed game classes, with the
 * working directory as the game folder. Before all tests, seven fake mods are installed. Each test
 * then writes config/mod_guardian.json and reruns the main initializer to load it. Screens come
 * from the Mod Menu factory on a stub client. They are read back as drawn text and driven by
 * pressing the first button whose message ends with a given string.
 */
package com.beldator.mod_guardian_3656a48c;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.beldator.mod_guardian_3656a48c.client.ModGuardianModMenu;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;

import net.minecraft.Main;
import net.minecraft.class_2561;
import net.minecraft.class_310;
import net.minecraft.class_437;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

final class ModGuardianTest {
	private static final Path CONFIG = Path.of("config", "mod_guardian.json");
	private final class_437 parent = new class_437(class_2561.method_43470("Mods")) {
	};

	// The working directory, target/test-game, is the game folder
	@BeforeAll
	static void installMods() throws IOException {
		// bettermacerecipe is written with no name, so its row must fall back to the id;
		// examplemod is installed yet must not be listed.
		for (String id : new String[] {"easyspawneggs", "bettermacerecipe", "examplemod", "choaticworld", "cherrygrovedimension", "closerpillageroutpost", "pvprefillmachine"}) {
			Path folder = Files.createDirectories(Path.of("mods", id));
			Files.writeString(folder.resolve("fabric.mod.json"), id.equals("bettermacerecipe") ? "{\"id\": \"" + id + "\"}" : "{\"id\": \"" + id + "\", \"name\": \"" + id.toUpperCase() + "\"}");
		}
	}

	private static void start(String config) throws IOException {
		Files.createDirectories(CONFIG.getParent());
		Files.writeString(CONFIG, config);
		new ModGuardian().onInitialize();
	}

	private class_437 open(class_310 client) {
		// Showing the screen on the stub client runs its init at the client's size, so the
		// returned screen already holds its buttons.
		client.method_1507(new ModGuardianModMenu().getModConfigScreenFactory().create(parent));
		return client.field_1755;
	}

	@Test
	void startLoadsTheRequests() throws IOException {
		start("{\"disabledMods\": [\"easyspawneggs\"]}");
		assertTrue(GuardianConfig.isDisabled("easyspawneggs"));
	}

	@Test
	void screenListsInstalledAllowlistedModsByNameOrId() throws IOException {
		start("{}");
		String drawn = Main.drawn(open(new class_310(320, 240)));
		assertTrue(drawn.contains("[Enabled] EASYSPAWNEGGS (easyspawneggs)"));
		assertTrue(drawn.contains("[Enabled] bettermacerecipe (bettermacerecipe)"));
		assertFalse(drawn.contains("examplemod"));
		// Done must be the last button drawn, below every mod row.
		assertTrue(drawn.endsWith("Done"));
	}

	@Test
	void pressingARowTogglesTheSavedRequest() throws IOException {
		start("{}");
		class_437 screen = open(new class_310(320, 240));
		Main.press(screen, "(easyspawneggs)");
		assertTrue(Files.readString(CONFIG).contains("easyspawneggs"));
		assertTrue(Main.drawn(screen).contains("[Disabled on restart] EASYSPAWNEGGS (easyspawneggs)"));
		Main.press(screen, "(easyspawneggs)");
		assertFalse(Files.readString(CONFIG).contains("easyspawneggs"));
		assertTrue(Main.drawn(screen).contains("[Enabled] EASYSPAWNEGGS (easyspawneggs)"));
	}

	@Test
	void doneShowsTheParent() {
		class_310 client = new class_310(320, 240);
		Main.press(open(client), "Done");
		// Done must reopen the parent rather than leave no screen shown.
		assertSame(parent, client.field_1755);
	}

	@Test
	void unreadableConfigLoadsAsNoRequests() throws IOException {
		for (String config : new String[] {"not json", "", "{\"disabledMods\": null}"}) {
			// Each case first saves a request, so the check proves the bad file cleared it rather
			// than nothing having been loaded.
			start("{\"disabledMods\": [\"easyspawneggs\"]}");
			start(config);
			assertFalse(GuardianConfig.isDisabled("easyspawneggs"), config);
		}
	}

	@Test
	void idsOutsideTheAllowlistAreIgnored() throws IOException {
		start("{\"disabledMods\": [\"examplemod\"]}");
		assertFalse(GuardianConfig.isDisabled("examplemod"));
		assertFalse(GuardianConfig.requestDisableOnRestart("examplemod"));
		// The file stays exactly as written, so an ignored id is never saved back or dropped.
		assertEquals("{\"disabledMods\": [\"examplemod\"]}", Files.readString(CONFIG));
	}

	@Test
	void rowsThatDontFitAreDroppedAndAResizeKeepsThemSingle() {
		assertEquals(7, open(new class_310(320, 240)).method_25396().size());
		// At 240 high every row plus Done fits in 7 buttons; at 200 two of them no longer fit.
		assertEquals(5, open(new class_310(320, 200)).method_25396().size());
		// Tall enough that duplicated rows would show
		class_310 client = new class_310(320, 400);
		class_437 screen = open(client);
		// Showing the same screen again reruns init; the count must stay 7 rather than doubling.
		client.method_1507(screen);
		assertEquals(7, screen.method_25396().size());
	}
}
