package de.dalsadex.fb.utils;

public class TextParser {

    /**
     * The fallback is returned where the text is not an integer.
     */
    public static int getInteger(String text, int fallback) {
        try {
            return Integer.parseInt(text);
        } catch (NumberFormatException e) {
            return fallback;
        }
    }
}
