/*
 * Mod entry point that loads the saved disable list at initialization and logs how many
 * allow-listed mods are installed.
 */
package com.beldator.mod_guardian_3656a48c;

import net.fabricmc.api.ModInitializer;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public final class ModGuardian implements ModInitializer {
	public static final String MOD_ID = "mod_guardian_3656a48c";
	public static final Logger LOGGER = LoggerFactory.getLogger(MOD_ID);

	@Override
	public void onInitialize() {
		// Loads the config before anything reads it.
		GuardianConfig.load();
		LOGGER.info("Mod Guardian loaded. {} user mods found.", GuardianConfig.userMods().size());
	}
}
