// Stand-in for the maker's player helpers: an error line sent to a player.
package de.dalsadex.library.utils;

import org.bukkit.entity.Player;

public class PlayerUtils {

    public static void sendError(Player player, String pluginName, String text) {
        ChatUtils.writeError(player, pluginName, text);
    }
}
