/*
 * Starts the plug-in in a fixed order: INSTANCE first, because Settings and ICFactory reach the
 * data folder through it, then the settings, then the database, and only then ICFactory, which
 * reads every IC through the static databaseHandler. The command fbic, in any case of its name,
 * goes to CmdFBIC; any other command returns false.
 */
package de.dalsadex.fb.ic.core;

import de.dalsadex.fb.ic.commands.CmdFBIC;
import de.dalsadex.fb.ic.handler.ICFactory;

import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.plugin.java.JavaPlugin;

/**
 * The plug-in: loads the settings, opens the IC database, loads the stored ICs and hands the
 * command fbic to its root command.
 */
public class FBICCore extends JavaPlugin {

    public static FBICCore INSTANCE;

    public static final String NAME = "FBIC";

    public static DatabaseHandler databaseHandler;

    private ICFactory icFactory;

    private CmdFBIC command;

    @Override
    public void onEnable() {
        INSTANCE = this;
        Settings.load();
        databaseHandler = new DatabaseHandler(this.getDataFolder().getPath(), "ICs.db");
        this.icFactory = new ICFactory();
        this.command = new CmdFBIC();
    }

    @Override
    public void onDisable() {
        databaseHandler.closeConnection();
    }

    @Override
    public boolean onCommand(CommandSender sender, Command command, String label, String[] args) {
        if (!command.getName().equalsIgnoreCase("fbic")) {
            return false;
        }
        this.command.onCommand(sender, args);
        // Returning true for each fbic call means the host never prints its usage text for it.
        return true;
    }

    public ICFactory getICFactory() {
        return this.icFactory;
    }
}
