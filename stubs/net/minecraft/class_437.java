package net.minecraft;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the game's screen: it holds buttons and draws their messages.
 */
public abstract class class_437 {
	protected final class_2561 field_22785;
	protected class_310 field_22787;
	protected class_327 field_22793;
	public int field_22789;
	public int field_22790;
	private final List<class_4185> buttons = new ArrayList<>();

	protected class_437(class_2561 title) {
		field_22785 = title;
	}

	/**
	 * Runs when the screen is shown and again on a resize, which drops the buttons of the last init.
	 */
	public void method_25423(class_310 client, int width, int height) {
		field_22787 = client;
		field_22793 = client.field_1772;
		field_22789 = width;
		field_22790 = height;
		buttons.clear();
		method_25426();
	}

	protected void method_25426() {
	}

	protected void method_37063(class_4185 button) {
		buttons.add(button);
	}

	public List<class_4185> method_25396() {
		return buttons;
	}

	public void method_25419() {
		field_22787.method_1507(null);
	}

	/**
	 * Draws only messages, unlike the game, which also draws button boxes.
	 */
	public void method_25394(class_332 context, int mouseX, int mouseY, float delta) {
		for (class_4185 button : buttons) {
			context.method_27534(field_22793, button.message, button.centerX, button.textY, 0xFFFFFF);
		}
	}
}
