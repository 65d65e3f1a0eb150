package net.minecraft;

/**
 * Stand-in for the game's text renderer; nothing is rendered.
 */
public final class class_327 {
}
