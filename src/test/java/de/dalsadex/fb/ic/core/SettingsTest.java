/*
 * Runs the server on one folder to check that fbic set values are saved and read back after a
 * restart, that bad values print an error, and that reloadsettings rereads a file edited while the
 * server runs.
 */
package de.dalsadex.fb.ic.core;

import static org.junit.Assert.assertTrue;

import de.dalsadex.fb.ic.TestServer;

import java.io.File;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class SettingsTest {

    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    @Test
    public void setKeepsTheValuesOverARestart() throws Exception {
        String out = TestServer.run(this.folder.getRoot(), "fbic set RATE 20", "fbic set STIC false", "fbic set loadchunks true",
                "fbic set allowexplostion true", "fbic set RATE x", "fbic set STIC maybe");
        assertTrue(out, out.contains("[FBIC] The last argument needs to be an integer."));
        assertTrue(out, out.contains("[FBIC] The last argument needs to be a boolean."));

        out = TestServer.run(this.folder.getRoot(), "fbic icstatus");
        assertTrue(out, out.contains("Selftriggered enabled: false"));
        assertTrue(out, out.contains("Selftriggered rate: 20"));
        assertTrue(out, out.contains("Load chunks: true"));
        assertTrue(out, out.contains("Allow explosion: true"));
    }

    @Test
    public void reloadRereadsTheEditedFile() throws Exception {
        File file = new File(this.folder.getRoot(), "plugins/FBIC/settings.properties");
        String out = TestServer.run(this.folder.getRoot(), "fbic set RATE 20",
                (Runnable) () -> TestServer.write(file, "selftriggeredRate=9\nallowExplosionForICs=true\n"), "fbic reloadsettings", "fbic icstatus");

        assertTrue(out, out.contains("[FBIC] Settings reloaded!"));
        assertTrue(out, out.contains("Selftriggered rate: 9"));
        assertTrue(out, out.contains("Selftriggered enabled: true"));
        assertTrue(out, out.contains("Allow explosion: true"));
    }
}
