package com.terraformersmc.modmenu.api;

/**
 * Stand-in for Mod Menu's entrypoint, which gives the screen that configures a mod.
 */
public interface ModMenuApi {
	ConfigScreenFactory<?> getModConfigScreenFactory();
}
