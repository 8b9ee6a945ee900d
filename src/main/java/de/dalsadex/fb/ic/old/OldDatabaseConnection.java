/*
 * Opens one SQLite connection from a JDBC URL built from folder and file name, making the folder
 * first, and hands it out through getConnection; DatabaseHandler and OldDatabaseHandler each get
 * their own. On failure the error is printed and the connection stays null, which closeConnection
 * tolerates.
 */
package de.dalsadex.fb.ic.old;

import de.dalsadex.library.utils.ConsoleUtils;

import java.io.File;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.SQLException;

/**
 * The SQLite connection to one database file; the file and its folder are made when absent.
 */
public class OldDatabaseConnection {

    private Connection connection;

    public OldDatabaseConnection(String folder, String fileName) {
        try {
            // mkdirs returns false when the folder already exists; the result is not needed.
            new File(folder).mkdirs();
            this.connection = DriverManager.getConnection("jdbc:sqlite:" + new File(folder, fileName).getPath());
        } catch (SQLException e) {
            ConsoleUtils.printError("ERROR! Can't connect to SQLite: " + fileName);
            e.printStackTrace();
        }
    }

    public Connection getConnection() {
        return this.connection;
    }

    public void closeConnection() {
        try {
            if (this.connection != null) {
                this.connection.close();
            }
        } catch (SQLException e) {
            e.printStackTrace();
        }
    }
}
