/*
 * Runs Main.run on a folder with a reader that returns the String inputs as console lines and runs
 * each Runnable between them, so a test can edit files while the server runs; System.out is
 * captured for the call and restored afterwards. write makes parent folders and writes a file; sql
 * runs statements straight on an SQLite file to set up or check rows.
 */
package de.dalsadex.fb.ic;

import java.io.BufferedReader;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.PrintStream;
import java.io.StringReader;
import java.io.UncheckedIOException;
import java.nio.file.Files;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;

import org.bukkit.craftbukkit.Main;

/**
 * Runs the stand-in server in a folder and gives back what it printed. Each String of the input is
 * a typed line; each Runnable runs at that point.
 */
public class TestServer {

    public static String run(File folder, Object... input) throws Exception {
        // One iterator shared by the reader, so each input is consumed once, in order.
        Iterator<Object> lines = Arrays.asList(input).iterator();
        BufferedReader reader = new BufferedReader(new StringReader("")) {
            @Override
            public String readLine() {
                while (lines.hasNext()) {
                    Object line = lines.next();
                    if (line instanceof String) {
                        return (String) line;
                    }
                    ((Runnable) line).run();
                }
                // null after the last input marks end of input, as BufferedReader does at end of
                // stream.
                return null;
            }
        };
        PrintStream out = System.out;
        ByteArrayOutputStream buffer = new ByteArrayOutputStream();
        System.setOut(new PrintStream(buffer, true));
        try {
            Main.run(folder, reader);
        } finally {
            System.setOut(out);
        }
        return buffer.toString();
    }

    public static void write(File file, String text) {
        try {
            file.getParentFile().mkdirs();
            Files.writeString(file.toPath(), text);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    /**
     * Runs the statements on an SQLite file; the first column of each row of their results.
     */
    public static List<String> sql(File database, String... statements) throws SQLException {
        List<String> rows = new ArrayList<String>();
        try (Connection con = DriverManager.getConnection("jdbc:sqlite:" + database.getPath()); Statement statement = con.createStatement()) {
            for (String sql : statements) {
                // execute returns true only for statements that give a result set, so inserts add
                // no rows.
                if (statement.execute(sql)) {
                    ResultSet results = statement.getResultSet();
                    while (results.next()) {
                        // Only column 1 of each row is kept, e.g. SELECT Id gives 1 and 3 in
                        // ICFactoryTest.
                        rows.add(results.getString(1));
                    }
                }
            }
        }
        return rows;
    }
}
