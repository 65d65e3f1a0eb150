package net.fabricmc.api;

/**
 * Stand-in for Fabric Loader's client entrypoint, which the loader runs after the main ones.
 */
public interface ClientModInitializer {
	void onInitializeClient();
}
