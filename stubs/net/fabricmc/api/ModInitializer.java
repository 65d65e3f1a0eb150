package net.fabricmc.api;

/**
 * Stand-in for Fabric Loader's main entrypoint, which the loader runs once at start.
 */
public interface ModInitializer {
	void onInitialize();
}
