/*
 * Keeps the SQLite table of stored ICs and reads, adds and deletes rows through three statements
 * prepared once in the constructor on one connection from OldDatabaseConnection. The constructor
 * creates the table when absent before preparing the statements, since they name it. getAllICs
 * turns each row into an ICData with a NativeBlockVector built from the world name and sign
 * coordinates; addIC returns the Id SQLite assigns; deleteSingleIC removes rows by world and
 * position. FBICCore makes one instance at start, and ICFactory reads all ICs through it when
 * built.
 */
package de.dalsadex.fb.ic.core;

import de.dalsadex.fb.api.IBlockVector;
import de.dalsadex.fb.api.minecraft.NativeBlockVector;
import de.dalsadex.fb.ic.ICData;
import de.dalsadex.fb.ic.old.OldDatabaseConnection;
import de.dalsadex.library.utils.ConsoleUtils;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.ArrayList;

/**
 * The IC database: the SQLite table ICs, one row for each stored IC.
 */
public class DatabaseHandler {

    /**
     * Owns the single connection all three statements are prepared on; closeConnection closes it,
     * which ends them too.
     */
    private final OldDatabaseConnection conHandler;

    /**
     * Prepared statements are reused by every call, so each call sets all of its parameters again
     * before executing.
     */
    private PreparedStatement getAllICs;
    private PreparedStatement addIC;
    private PreparedStatement deleteIC;

    public DatabaseHandler(String folder, String fileName) {
        this.conHandler = new OldDatabaseConnection(folder, fileName);
        try {
            Connection con = this.conHandler.getConnection();
            try (Statement statement = con.createStatement()) {
                // Id is INTEGER PRIMARY KEY, so SQLite assigns it on insert; IF NOT EXISTS keeps
                // the rows of a file that already has the table.
                statement.execute(
                        "CREATE TABLE IF NOT EXISTS ICs (`Id` INTEGER PRIMARY KEY, `TypeID` INT NOT NULL, `WorldName` VARCHAR( 255 ) NOT NULL, `SignX` INT NOT NULL, `SignY` INT NOT NULL, `SignZ` INT NOT NULL, `Creator` VARCHAR( 255 ), `Line3` VARCHAR( 255 ), `Line4` VARCHAR( 255 ));");
            }
            this.getAllICs = con.prepareStatement("SELECT * FROM ICs");
            // RETURN_GENERATED_KEYS lets addIC read back the Id SQLite gives the new row.
            this.addIC = con.prepareStatement(
                    "INSERT INTO ICs (TypeID, WorldName, SignX, SignY, SignZ, Creator, Line3, Line4) VALUES (?, ?, ?, ?, ?, ?, ?, ?)",
                    Statement.RETURN_GENERATED_KEYS);
            // Matches by world name and the three sign coordinates, not by Id, so every row at
            // that position is removed at once.
            this.deleteIC = con.prepareStatement("DELETE FROM ICs WHERE WorldName = ? AND SignX = ? AND SignY = ? AND SignZ = ?");
        } catch (Exception e) {
            ConsoleUtils.printError("ERROR! Can't initialize SQLite!");
            e.printStackTrace();
        }
    }

    public void closeConnection() {
        this.conHandler.closeConnection();
    }

    /**
     * Every stored IC; an empty list on an SQL error.
     */
    public ArrayList<ICData> getAllICs() {
        ArrayList<ICData> list = new ArrayList<ICData>();
        try {
            ResultSet results = this.getAllICs.executeQuery();
            while (results.next()) {
                // Columns are read by name, so their order in the table does not matter.
                IBlockVector vector = new NativeBlockVector(results.getString("WorldName"), results.getInt("SignX"), results.getInt("SignY"), results.getInt("SignZ"));
                list.add(new ICData(results.getInt("Id"), results.getInt("TypeID"), vector, results.getString("Creator"), results.getString("Line3"), results.getString("Line4")));
            }
        } catch (SQLException e) {
            ConsoleUtils.printError("ERROR while executing SQL-Query: getAllICs()!");
            e.printStackTrace();
        }
        // Rows read before an SQL error stay in the returned list.
        return list;
    }

    /**
     * Stores the IC and returns its new ID, or -1 on an SQL error.
     */
    public int addIC(ICData data) {
        try {
            this.addIC.setInt(1, data.getTypeID());
            this.addIC.setString(2, data.getVector().getWorldName());
            this.addIC.setInt(3, data.getVector().getX());
            this.addIC.setInt(4, data.getVector().getY());
            this.addIC.setInt(5, data.getVector().getZ());
            this.addIC.setString(6, data.getCreator());
            this.addIC.setString(7, data.getLine3());
            this.addIC.setString(8, data.getLine4());
            this.addIC.executeUpdate();
            // The first generated key is the new Id; in a new table the inserts come out as 1, 2,
            // 3 in order, as ICFactoryTest relies on.
            ResultSet keys = this.addIC.getGeneratedKeys();
            keys.next();
            return keys.getInt(1);
        } catch (SQLException e) {
            ConsoleUtils.printError("ERROR while executing SQL-Query: addIC(ICData data)!");
            e.printStackTrace();
            return -1;
        }
    }

    /**
     * Deletes the IC at that world and position. False on an SQL error.
     */
    public boolean deleteSingleIC(IBlockVector vector) {
        try {
            this.deleteIC.setString(1, vector.getWorldName());
            this.deleteIC.setInt(2, vector.getX());
            this.deleteIC.setInt(3, vector.getY());
            this.deleteIC.setInt(4, vector.getZ());
            this.deleteIC.executeUpdate();
            // True also when no row matched; it says only that no SQL error came.
            return true;
        } catch (SQLException e) {
            ConsoleUtils.printError("ERROR while executing SQL-Query: deleteSingleIC(IBlockVector vector)!");
            e.printStackTrace();
            return false;
        }
    }
}
