/*
 * Holds four settings in static fields and keeps them in settings.properties in the data folder,
 * found through FBICCore.INSTANCE, so INSTANCE must be set before any call. load reads the file
 * when present, applies each key or its default and writes the whole set back; each setter changes
 * one field and saves all four at once. A read error is printed and load goes on with defaults for
 * the keys it lacks; a write error is printed and the values in memory stay in use.
 */
package de.dalsadex.fb.ic.core;

import de.dalsadex.fb.utils.TextParser;
import de.dalsadex.library.utils.ConsoleUtils;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.Properties;

/**
 * The plug-in's settings, kept in settings.properties in its data folder. A missing file or key
 * takes the default.
 */
public class Settings {

    /**
     * These start values match the fallbacks load uses, so the getters give the same values before
     * load runs.
     */
    private static boolean useSelftriggeredICs = true;
    private static int selftriggeredRate = 5;
    private static boolean loadUnloadedChunks = false;
    private static boolean allowExplosionForICs = false;

    private static File getFile() {
        return new File(FBICCore.INSTANCE.getDataFolder(), "settings.properties");
    }

    /**
     * Rereads the file and writes it back whole, so that a new server gets a complete file.
     */
    public static void load() {
        Properties properties = new Properties();
        // Without a file the Properties stay empty and every key takes its default.
        if (getFile().exists()) {
            try (InputStream in = new FileInputStream(getFile())) {
                properties.load(in);
            } catch (IOException e) {
                ConsoleUtils.printError("ERROR! Can't read the settings!");
                e.printStackTrace();
            }
        }
        // Boolean.parseBoolean gives true only for the text true in any case, so a value such as
        // yes or maybe reads as false; the default true applies only when the key is absent.
        useSelftriggeredICs = Boolean.parseBoolean(properties.getProperty("useSelftriggeredICs", "true"));
        // A missing key gives null, which Integer.parseInt rejects, so TextParser returns 5, as it
        // does for a non-integer such as x.
        selftriggeredRate = TextParser.getInteger(properties.getProperty("selftriggeredRate"), 5);
        loadUnloadedChunks = Boolean.parseBoolean(properties.getProperty("loadUnloadedChunks", "false"));
        allowExplosionForICs = Boolean.parseBoolean(properties.getProperty("allowExplosionForICs", "false"));
        // Saving right after reading adds missing keys and rewrites bad values with those now in
        // use, e.g. selftriggeredRate=x is written back as 5.
        save();
    }

    private static void save() {
        // A fresh Properties means only these four keys are written; any other key in the file is
        // dropped.
        Properties properties = new Properties();
        properties.setProperty("useSelftriggeredICs", String.valueOf(useSelftriggeredICs));
        properties.setProperty("selftriggeredRate", String.valueOf(selftriggeredRate));
        properties.setProperty("loadUnloadedChunks", String.valueOf(loadUnloadedChunks));
        properties.setProperty("allowExplosionForICs", String.valueOf(allowExplosionForICs));
        // On first start the data folder may not exist yet.
        getFile().getParentFile().mkdirs();
        try (OutputStream out = new FileOutputStream(getFile())) {
            // Properties.store writes the given comment and a timestamp line before the keys.
            properties.store(out, FBICCore.NAME + " settings");
        } catch (IOException e) {
            ConsoleUtils.printError("ERROR! Can't save the settings!");
            e.printStackTrace();
        }
    }

    public static boolean useSelftriggeredICs() {
        return useSelftriggeredICs;
    }

    public static int getSelftriggeredRate() {
        return selftriggeredRate;
    }

    public static boolean isLoadUnloadedChunks() {
        return loadUnloadedChunks;
    }

    public static boolean isAllowExplosionForICs() {
        return allowExplosionForICs;
    }

    public static void setUseSelftriggeredICs(boolean use) {
        // Saving in each setter makes the change survive a restart, as SettingsTest checks.
        useSelftriggeredICs = use;
        save();
    }

    public static void setSelftriggeredRate(int rate) {
        selftriggeredRate = rate;
        save();
    }

    public static void setLoadUnloadedChunks(boolean load) {
        loadUnloadedChunks = load;
        save();
    }

    public static void setAllowExplosionForICs(boolean allow) {
        allowExplosionForICs = allow;
        save();
    }
}
