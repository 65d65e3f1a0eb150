/*
 * Shows each allow-listed installed mod as a toggle button, plus a Done button. Each rebuild reads
 * userMods into ModRow records and creates buttons labelled from GuardianConfig.isDisabled.
 * Pressing a button flips that mod's request in GuardianConfig, which saves it, and then relabels
 * the button. Done hands parent back to field_22787.
 */
package com.beldator.mod_guardian_3656a48c.client;

import com.beldator.mod_guardian_3656a48c.GuardianConfig;
import com.beldator.mod_guardian_3656a48c.ModGuardian;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import net.fabricmc.loader.api.ModContainer;
import net.minecraft.class_2561;
import net.minecraft.class_332;
import net.minecraft.class_4185;
import net.minecraft.class_437;

public final class ModGuardianScreen extends class_437 {
	private final class_437 parent;
	/**
	 * Buttons from the last rebuild; this can be shorter than mods when rows are cut off.
	 */
	private final List<class_4185> rows = new ArrayList<>();
	private final List<ModRow> mods = new ArrayList<>();
	private int top;

	public ModGuardianScreen(class_437 parent) {
		super(class_2561.method_43470("Mod Guardian"));
		this.parent = parent;
	}

	@Override
	protected void method_25426() {
		// Cleared first so that calling this again does not add duplicate entries.
		rows.clear();
		mods.clear();
		GuardianConfig.userMods().forEach(container -> mods.add(new ModRow(modId(container), safeName(container))));
		top = 48;

		// One toggle button per mod, stopping before the rows would overlap the Done button
		int y = top;
		for (ModRow mod : mods) {
			// Example: with field_22790 = 240 the limit is 185, so rows land at y 48, 74, 100,
			// 126, 152 and 178, giving six rows; later mods get no button.
			if (y > this.field_22790 - 55) {
				break;
			}

			// Rows are 290 wide, centred, and 22 high; the 26 step leaves a 4 gap. The lambda
			// captures this row's mod.
			class_4185 row = class_4185.method_46430(label(mod), button -> toggle(button, mod))
				.method_46434(this.field_22789 / 2 - 145, y, 290, 22)
				.method_46431();
			rows.add(row);
			this.method_37063(row);
			y += 26;
		}

		this.method_37063(class_4185.method_46430(class_2561.method_43470("Done"), button -> this.method_25419())
			.method_46434(this.field_22789 / 2 - 100, this.field_22790 - 30, 200, 20)
			.method_46431());
	}

	private class_2561 label(ModRow mod) {
		// Shows the stored request, not whether the mod is actually loaded.
		return class_2561.method_43470((GuardianConfig.isDisabled(mod.id()) ? "[Disabled on restart] " : "[Enabled] ")
			+ mod.name() + " (" + mod.id() + ")");
	}

	private String modId(ModContainer mod) {
		return Objects.requireNonNullElse(mod.getMetadata().getId(), "unknown");
	}

	private String safeName(ModContainer mod) {
		try {
			// The id is used when the name is null or reading it throws.
			return Objects.requireNonNullElse(mod.getMetadata().getName(), modId(mod));
		} catch (RuntimeException ignored) {
			return modId(mod);
		}
	}

	private void toggle(class_4185 button, ModRow mod) {
		String id = mod.id();
		try {
			// The choice follows the stored state, so presses alternate; a false return from
			// requestDisableOnRestart simply leaves the label unchanged.
			if (GuardianConfig.isDisabled(id)) {
				GuardianConfig.enable(id);
			} else {
				GuardianConfig.requestDisableOnRestart(id);
			}
		} catch (RuntimeException exception) {
			ModGuardian.LOGGER.warn("Could not change restart request for '{}'", id, exception);
		}
		button.method_25355(label(mod));
	}

	private record ModRow(String id, String name) {
	}

	@Override
	public void method_25419() {
		// With field_22787 null, nothing happens.
		if (this.field_22787 != null) {
			this.field_22787.method_1507(parent);
		}
	}

	@Override
	public void method_25394(class_332 context, int mouseX, int mouseY, float delta) {
		// Both text lines sit above the first row at 48 and are drawn before the super call.
		context.method_27534(this.field_22793, this.field_22785, this.field_22789 / 2, 18, 0xFFFFFF);
		context.method_27534(this.field_22793, class_2561.method_43470("User mods only • applies after game restart"), this.field_22789 / 2, 32, 0xAAAAAA);
		super.method_25394(context, mouseX, mouseY, delta);
	}
}
