// Stand-in for the Bukkit API's JavaPlugin: the data folder that the host gives it, and the calls
// that the host makes.
package org.bukkit.plugin.java;

import java.io.File;

import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;

public abstract class JavaPlugin {

    private File dataFolder;

    /**
     * Called by the host before onEnable.
     */
    public final void initialize(File dataFolder) {
        this.dataFolder = dataFolder;
    }

    public final File getDataFolder() {
        return this.dataFolder;
    }

    public void onEnable() {
    }

    public void onDisable() {
    }

    public boolean onCommand(CommandSender sender, Command command, String label, String[] args) {
        return false;
    }
}
