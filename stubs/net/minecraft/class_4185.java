package net.minecraft;

import java.util.function.Consumer;

/**
 * Stand-in for the game's button, which is here its own builder: a box with a message that runs
 * its action when pressed.
 */
public final class class_4185 {
	private final Consumer<class_4185> action;
	class_2561 message;
	int centerX;
	int textY;

	private class_4185(class_2561 message, Consumer<class_4185> action) {
		this.message = message;
		this.action = action;
	}

	public static class_4185 method_46430(class_2561 message, Consumer<class_4185> action) {
		return new class_4185(message, action);
	}

	public class_4185 method_46434(int x, int y, int width, int height) {
		centerX = x + width / 2;
		textY = y + (height - 8) / 2;
		return this;
	}

	/**
	 * Returns itself; the game's builder makes a new button.
	 */
	public class_4185 method_46431() {
		return this;
	}

	public void method_25355(class_2561 message) {
		this.message = message;
	}

	public void method_25306() {
		action.accept(this);
	}
}
