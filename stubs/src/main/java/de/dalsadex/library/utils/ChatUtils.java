// Stand-in for the maker's chat helpers: each sends one line, the plug-in's name in brackets
// before the text where one is given.
package de.dalsadex.library.utils;

import org.bukkit.command.CommandSender;

public class ChatUtils {

    public static void writeError(CommandSender sender, String pluginName, String text) {
        sender.sendMessage("[" + pluginName + "] " + text);
    }

    public static void writeSuccess(CommandSender sender, String pluginName, String text) {
        sender.sendMessage("[" + pluginName + "] " + text);
    }

    public static void writeInfo(CommandSender sender, String pluginName, String text) {
        sender.sendMessage("[" + pluginName + "] " + text);
    }

    public static void writeError(CommandSender sender, String text) {
        sender.sendMessage(text);
    }
}
