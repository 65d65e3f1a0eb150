package net.minecraft;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the game's draw context: nothing is rendered; each text drawn is kept, with where,
 * for the game to print.
 */
public final class class_332 {
	private final List<String> texts = new ArrayList<>();

	public void method_27534(class_327 renderer, class_2561 text, int centerX, int y, int color) {
		texts.add(String.format("%3d,%3d  %s", centerX, y, text));
	}

	@Override
	public String toString() {
		return String.join("\n", texts);
	}
}
