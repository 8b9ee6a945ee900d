/*
 * Loads every IC from the database when it is built and sorts each into registered or failed: an
 * IC is registered only when its world is loaded and a wall sign stands at its position, its chunk
 * being loaded first when needed. Registered ICs are kept by position and, if the selftriggered
 * setting is on at that moment, also in the selftriggered list. importOldICs stores ICs from the
 * old database in the current one and registers them; exportWiki writes the registered ICs as a
 * wiki table. The constructor reads FBICCore.databaseHandler, so that must be opened first.
 */
package de.dalsadex.fb.ic.handler;

import de.dalsadex.fb.api.API;
import de.dalsadex.fb.api.IBlockVector;
import de.dalsadex.fb.ic.ICData;
import de.dalsadex.fb.ic.core.FBICCore;
import de.dalsadex.fb.ic.core.Settings;
import de.dalsadex.fb.ic.old.OldDatabaseHandler;
import de.dalsadex.library.utils.ChatUtils;
import de.dalsadex.library.utils.ConsoleUtils;

import java.io.File;
import java.io.IOException;
import java.io.PrintWriter;
import java.util.ArrayList;
import java.util.LinkedHashMap;

import org.bukkit.Material;
import org.bukkit.command.CommandSender;

/**
 * Holds the ICs of the IC database: those whose wall sign stands are registered, all others are
 * failed.
 */
public class ICFactory {

    /**
     * Keyed by sign position; LinkedHashMap keeps insertion order, so exportWiki lists ICs in the
     * order they were registered.
     */
    private final LinkedHashMap<IBlockVector, ICData> registeredICs = new LinkedHashMap<IBlockVector, ICData>();

    /**
     * Holds only ICs registered while useSelftriggeredICs was on; changing the setting later moves
     * no IC in or out until the next load.
     */
    private final ArrayList<ICData> selftriggeredICs = new ArrayList<ICData>();

    /**
     * ICs from the database whose world isn't loaded or whose position holds no wall sign; their
     * rows stay in the database.
     */
    private final ArrayList<ICData> failedICs = new ArrayList<ICData>();

    public ICFactory() {
        for (ICData data : FBICCore.databaseHandler.getAllICs()) {
            IBlockVector vector = data.getVector();
            // A null world means that world is not loaded; such an IC fails without any chunk
            // being touched, like #3 in ICFactoryTest.
            if (vector.getWorld() != null) {
                // The chunk is loaded before the block is read, so the type read is the stored
                // block.
                if (!API.isChunkLoaded(vector))
                    API.loadChunk(vector);
                // Compares the raw type ID; any other block at that spot, air included, makes the
                // IC failed.
                if (API.getBlockTypeID(vector) == Material.WALL_SIGN.getId()) {
                    this.registerIC(data);
                    continue;
                }
            }
            this.failedICs.add(data);
        }
    }

    /**
     * The stored ICs are selftriggered ICs; they run only while the setting is on.
     */
    private void registerIC(ICData data) {
        // A second IC at the same position replaces the first in the map, while the selftriggered
        // list keeps both.
        this.registeredICs.put(data.getVector(), data);
        if (Settings.useSelftriggeredICs())
            this.selftriggeredICs.add(data);
    }

    public ArrayList<ICData> getFailedICs() {
        return this.failedICs;
    }

    public int getRegisteredCount() {
        return this.registeredICs.size();
    }

    public int getSelftriggeredCount() {
        return this.selftriggeredICs.size();
    }

    public int getPersistentCount() {
        // Every IC from the database or registered since: registered plus failed, e.g. 1 + 2 = 3
        // in ICFactoryTest.
        return this.registeredICs.size() + this.failedICs.size();
    }

    /**
     * Adds the ICs of the old SelftriggeredICs.db in the data folder to the IC database, except
     * those at a position that already holds an IC.
     */
    public void importOldICs(CommandSender sender) {
        OldDatabaseHandler oldDatabase = new OldDatabaseHandler(FBICCore.INSTANCE.getDataFolder().getPath(), "SelftriggeredICs.db");
        ArrayList<ICData> oldICs = new ArrayList<ICData>();
        // A read error is reported, but the loop still runs over whatever the list holds.
        if (!oldDatabase.getAllICs(oldICs)) {
            ChatUtils.writeError(sender, FBICCore.NAME, "Error while reading the old ICs!");
        }
        int count = 0;
        for (ICData old : oldICs) {
            IBlockVector vector = old.getVector();
            // Because each imported IC is registered right away, a second old IC at the same
            // position is skipped too.
            if (this.registeredICs.containsKey(vector))
                continue;
            int ID = FBICCore.databaseHandler.addIC(old);
            // addIC returns -1 on an SQL error; that IC is skipped and not counted.
            if (ID < 0)
                continue;
            // The new ICData carries the Id from the current database rather than the old row's
            // Id; it is registered without checking for a wall sign.
            this.registerIC(new ICData(ID, old.getTypeID(), vector, old.getCreator(), old.getLine3(), old.getLine4()));
            ChatUtils.writeInfo(sender, FBICCore.NAME, "#" + ID + " " + vector.toCoordinateString() + " (" + vector.getWorldName() + ")");
            count++;
        }
        // Reports imported out of read, e.g. 2 of 5 when three were at registered positions or
        // failed to store.
        ChatUtils.writeSuccess(sender, FBICCore.NAME, count + " of " + oldICs.size() + " ICs imported.");
        oldDatabase.closeConnection();
    }

    /**
     * Writes ICWiki.txt in the data folder: a wiki table with one row for each registered IC.
     */
    public void exportWiki() {
        // Opening the file truncates any old ICWiki.txt and is the only step here that can throw,
        // since PrintWriter keeps write errors to itself.
        try (PrintWriter writer = new PrintWriter(new File(FBICCore.INSTANCE.getDataFolder(), "ICWiki.txt"))) {
            writer.println("{| class=\"wikitable\"");
            writer.println("! Id !! TypeID !! World !! Position !! Creator !! Line 3 !! Line 4");
            for (ICData data : this.registeredICs.values()) {
                writer.println("|-");
                // A null creator or line is printed as the text null.
                writer.println("| " + data.getDBID() + " || " + data.getTypeID() + " || " + data.getVector().getWorldName() + " || "
                        + data.getVector().toCoordinateString() + " || " + data.getCreator() + " || " + data.getLine3() + " || " + data.getLine4());
            }
            writer.println("|}");
        } catch (IOException e) {
            ConsoleUtils.printError("ERROR! Can't export the IC-Wiki!");
            e.printStackTrace();
        }
    }
}
