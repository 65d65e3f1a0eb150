package net.fabricmc.loader.api.metadata;

/**
 * Stand-in for Fabric Loader's mod metadata, read from a mod's fabric.mod.json.
 */
public final class ModMetadata {
	private String id;
	private String name;

	public String getId() {
		return id;
	}

	/**
	 * Null when absent; Fabric Loader falls back to the id.
	 */
	public String getName() {
		return name;
	}
}
