package de.dalsadex.fb.api;

/**
 * Where an IC lever stands: behind the sign, or left or right of the block the sign hangs on, as
 * seen by a player facing the sign.
 */
public enum Lever {
    BACK,
    LEFT,
    RIGHT
}
