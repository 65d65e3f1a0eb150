package net.fabricmc.loader.api;

import com.google.gson.Gson;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.stream.Stream;

import net.fabricmc.loader.api.metadata.ModMetadata;

/**
 * Stand-in for Fabric Loader: the game folder is the working directory, and each folder under
 * mods/ there that holds a fabric.mod.json is one installed mod.
 */
public final class FabricLoader {
	private static final FabricLoader INSTANCE = new FabricLoader();
	private static final Gson GSON = new Gson();

	public static FabricLoader getInstance() {
		return INSTANCE;
	}

	public Path getConfigDir() {
		return Path.of("config");
	}

	/**
	 * Unlike Fabric Loader, lists no built-in mods such as minecraft or java.
	 */
	public Collection<ModContainer> getAllMods() {
		List<ModContainer> mods = new ArrayList<>();
		try (Stream<Path> folders = Files.isDirectory(Path.of("mods")) ? Files.list(Path.of("mods")) : Stream.empty()) {
			for (Path file : folders.sorted().map(folder -> folder.resolve("fabric.mod.json")).filter(Files::isRegularFile).toList()) {
				mods.add(new ModContainer(GSON.fromJson(Files.readString(file), ModMetadata.class)));
			}
		} catch (IOException e) {
			throw new UncheckedIOException(e);
		}
		return mods;
	}
}
