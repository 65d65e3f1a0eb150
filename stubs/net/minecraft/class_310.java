package net.minecraft;

/**
 * Stand-in for the game's client: a window that shows one screen at a time.
 */
public final class class_310 {
	public final class_327 field_1772 = new class_327();
	public class_437 field_1755;
	private final int width;
	private final int height;

	public class_310(int width, int height) {
		this.width = width;
		this.height = height;
	}

	public void method_1507(class_437 screen) {
		field_1755 = screen;
		// The game, with no world, opens the title screen instead.
		if (screen != null) {
			screen.method_25423(this, width, height);
		}
	}
}
