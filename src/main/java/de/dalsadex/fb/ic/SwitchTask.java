/*
 * Declares an empty public class; it has no members at all.
 */
package de.dalsadex.fb.ic;

public class SwitchTask {
}
