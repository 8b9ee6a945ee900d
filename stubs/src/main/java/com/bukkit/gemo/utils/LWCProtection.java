// Stand-in for the LWC protection lookup: the owners of protected blocks are read from
// plugins/LWC/protections.txt in the server folder, one "world x y z owner" a line.
package com.bukkit.gemo.utils;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;

import org.bukkit.Bukkit;
import org.bukkit.block.Block;

public class LWCProtection {

    /**
     * "" where the block is not protected.
     */
    public static String getProtectionOwner(Block block) {
        File file = new File(Bukkit.getWorldContainer(), "plugins/LWC/protections.txt");
        if (!file.exists()) {
            return "";
        }
        String position = block.getWorld().getName() + " " + block.getX() + " " + block.getY() + " " + block.getZ() + " ";
        try {
            for (String line : Files.readAllLines(file.toPath())) {
                if (line.startsWith(position)) {
                    return line.substring(position.length()).trim();
                }
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        return "";
    }
}
