// Stand-in for the maker's console helpers: one line printed to the server console.
package de.dalsadex.library.utils;

public class ConsoleUtils {

    public static void printError(String text) {
        System.out.println(text);
    }

    public static void printInfo(String pluginName, String text) {
        System.out.println("[" + pluginName + "] " + text);
    }
}
