/*
 * Declares an empty public class holding no state and no methods.
 */
package de.dalsadex.fb.data;

public class Vector3DDouble {
}
