/*
 * Declares an empty public class with no fields, constructor or methods.
 */
package de.dalsadex.fb.api;

public class MobEntity {
}
