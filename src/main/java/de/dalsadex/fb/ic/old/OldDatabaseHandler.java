/*
 * Reads IC records from an old SQLite table into ICData objects. The constructor opens the
 * connection, creates the SensorICs table if it is missing and prepares a select-all query that
 * getAllICs runs. A row is kept only if its world is found, its block is still a wall sign and the
 * sign's second line is not [MC1700]. The creator and the third and fourth sign lines come from
 * the live world, not from the table. closeConnection ends the session.
 */
package de.dalsadex.fb.ic.old;

import com.bukkit.gemo.utils.LWCProtection;

import de.dalsadex.fb.api.API;
import de.dalsadex.fb.api.IBlockVector;
import de.dalsadex.fb.api.minecraft.NativeBlockVector;
import de.dalsadex.fb.ic.ICData;
import de.dalsadex.fb.ic.core.FBICCore;
import de.dalsadex.library.utils.ConsoleUtils;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.Statement;
import java.util.ArrayList;

import org.bukkit.Material;
import org.bukkit.block.Block;

public class OldDatabaseHandler {

    /**
     * Owns the database connection; every statement here is created from it.
     */
    private final OldDatabaseConnection conHandler;

    /**
     * Prepared once in checkTables and reused by every getAllICs call. If initialization failed it
     * stays null, so a later getAllICs call ends in its catch block and returns false.
     */
    private PreparedStatement getAllICs;

    public OldDatabaseHandler(String folder, String fileName) {
        this.conHandler = new OldDatabaseConnection(folder, fileName);
        System.gc();
        try {
            init();
        } catch (Exception e) {
            ConsoleUtils.printError("ERROR! Can't initialize SQLite!");
            e.printStackTrace();
        }
    }

    private void init() throws Exception {
        checkTables();
    }

    private void checkTables() throws Exception {
        Connection con = conHandler.getConnection();
        try (Statement statement = con.createStatement()) {
            statement.execute(
                    "CREATE TABLE IF NOT EXISTS SensorICs (`Id` INT NOT NULL , `SensorId` INT NOT NULL, `WorldName` VARCHAR( 255 ) NOT NULL ,`SignX` INT NOT NULL ,`SignY` INT NOT NULL ,`SignZ` INT NOT NULL );");
        }

        // Prepared after the table is ensured, so the query refers to a table that exists.
        this.getAllICs = con.prepareStatement("Select * FROM SensorICs");
    }

    public void closeConnection() {
        conHandler.closeConnection();
    }

    public boolean getAllICs(ArrayList<ICData> loadList) {
        try {
            // The list is cleared first, so on failure it may hold only the rows added before the
            // exception.
            loadList.clear();
            ResultSet results = getAllICs.executeQuery();
            while (results != null && results.next()) {
                // JDBC column labels are case-insensitive, so these match the Id, SensorId and
                // WorldName columns created above.
                int ID = results.getInt("ID");
                int TypeID = results.getInt("SensorID");
                String worldName = results.getString("worldName");
                int x = results.getInt("SignX");
                int y = results.getInt("SignY");
                int z = results.getInt("SignZ");

                IBlockVector vector = new NativeBlockVector(worldName, x, y, z);
                if (vector.getWorld() != null) {
                    // The chunk is loaded before the block type and sign text are read from it.
                    if (!API.isChunkLoaded(vector))
                        API.loadChunk(vector);
                    if (API.getBlockTypeID(vector) == Material.WALL_SIGN.getId()) {
                        Block block = vector.getWorld().getWorld()
                                .getBlockAt(vector.getX(), vector.getY(), vector.getZ());
                        String creator = LWCProtection.getProtectionOwner(block);
                        // A missing owner, given as an empty string or a single space, is replaced
                        // by IMPORT.
                        if (creator.length() < 1 || creator.equalsIgnoreCase(" ")) {
                            creator = "IMPORT";
                        }

                        String[] lines = API.getSignLines(vector);
                        String line3 = lines[2]; 
                        String line4 = lines[3];
                        // MC1700 signs are not imported
                        if(lines[1].equalsIgnoreCase("[MC1700]")){
                            continue;
                        }
                        
                        loadList.add(new ICData(ID, TypeID, vector, creator, line3,
                                line4));
                    }
                }
            }

            return true;
        } catch (Exception e) {
            ConsoleUtils.printInfo(FBICCore.NAME, "----------------------------------------");
            ConsoleUtils.printInfo(FBICCore.NAME,
                    "ERROR while executing SQL-Query: getAllICs(ArrayList<ICData> loadList, ArrayList<ICData> failedList)!");
            ConsoleUtils.printInfo(FBICCore.NAME, "----------------------------------------");
            e.printStackTrace();
            ConsoleUtils.printInfo(FBICCore.NAME, "----------------------------------------");
            return false;
        }
    }
}
