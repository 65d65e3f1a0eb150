/*
 * Keeps a saved set of mod ids that the user has asked to disable, limited to a fixed allow list,
 * as pretty-printed JSON in the loader's config directory. load replaces the shared state from the
 * file. requestDisableOnRestart and enable change that state and write it back at once through
 * save. userMods and isDisabled read against the same allow list, so ids outside it are never
 * listed or reported as disabled.
 */
package com.beldator.mod_guardian_3656a48c;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Collection;
import java.util.LinkedHashSet;
import java.util.Set;
import java.util.stream.Collectors;

import net.fabricmc.loader.api.FabricLoader;
import net.fabricmc.loader.api.ModContainer;

public final class GuardianConfig {
	private static final Gson GSON = new GsonBuilder().setPrettyPrinting().create();
	private static final Path FILE = FabricLoader.getInstance().getConfigDir().resolve("mod_guardian.json");
	/**
	 * userMods, isDisabled, requestDisableOnRestart and enable all check membership here.
	 */
	private static final Set<String> ALLOWED_MOD_IDS = Set.of(
		"bettermacerecipe",
		"choaticworld",
		"cherrygrovedimension",
		"closerpillageroutpost",
		"easyspawneggs",
		"pvprefillmachine"
	);

	/**
	 * Starts as defaults, so reads made before load see an empty set.
	 */
	private static Data data = new Data();

	private GuardianConfig() {
	}

	public static void load() {
		try {
			if (Files.exists(FILE)) {
				// Gson returns null for an empty file, which the check below handles; ids in the
				// file that are not allow-listed stay in the set but are ignored.
				data = GSON.fromJson(Files.readString(FILE), Data.class);
			}

			if (data == null) {
				data = new Data();
			}

			// A file that sets disabledMods to null leaves it null, so it is replaced with an
			// empty set.
			if (data.disabledMods == null) {
				data.disabledMods = new LinkedHashSet<>();
			}
		} catch (Exception e) {
			ModGuardian.LOGGER.warn("Could not read Mod Guardian config, using defaults", e);
			data = new Data();
		}
	}

	public static void save() {
		try {
			// Makes sure the directory exists so the first write on a fresh setup does not fail.
			Files.createDirectories(FILE.getParent());
			Files.writeString(FILE, GSON.toJson(data));
		} catch (IOException | RuntimeException e) {
			ModGuardian.LOGGER.warn("Could not save Mod Guardian config", e);
		}
	}

	public static Collection<ModContainer> userMods() {
		return FabricLoader.getInstance().getAllMods().stream()
			.filter(mod -> ALLOWED_MOD_IDS.contains(mod.getMetadata().getId()))
			.collect(Collectors.toList());
	}

	public static boolean isDisabled(String id) {
		return ALLOWED_MOD_IDS.contains(id) && data.disabledMods.contains(id);
	}

	public static boolean requestDisableOnRestart(String id) {
		if (!ALLOWED_MOD_IDS.contains(id)) {
			return false;
		}

		// A repeated id leaves the set unchanged, but the file is still saved and true is
		// returned.
		data.disabledMods.add(id);
		save();
		ModGuardian.LOGGER.info(
			"Disable request saved for '{}'. Restart the game to apply it; Fabric does not expose a safe way for this manager to unload arbitrary mods.",
			id
		);
		return true;
	}

	public static void enable(String id) {
		if (ALLOWED_MOD_IDS.contains(id)) {
			data.disabledMods.remove(id);
		}
		// Saves even when the id was rejected.
		save();
	}

	private static final class Data {
		/**
		 * With insertion order kept, the JSON lists ids in the order they were requested.
		 */
		private Set<String> disabledMods = new LinkedHashSet<>();
	}
}
