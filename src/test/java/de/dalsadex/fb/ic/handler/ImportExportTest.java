package de.dalsadex.fb.ic.handler;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import de.dalsadex.fb.ic.TestServer;

import java.io.File;
import java.nio.file.Files;
import java.util.Arrays;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/**
 * An old database with four ICs: on a sign protected by Alice, on an unprotected sign, on an MC1700
 * sign, and where no sign stands.
 */
public class ImportExportTest {

    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    private File root;

    @Before
    public void writeWorld() throws Exception {
        this.root = this.folder.getRoot();
        // No block stands at 60:64:60, the fourth old row's position.
        TestServer.write(new File(this.root, "worlds/world.txt"), "20 64 20 68 3 |[MC1001]|c|d\n40 64 40 68 5 |[MC1002]|g|h\n30 64 30 68 4 |[MC1700]|e|f\n");
        // Makes Alice the owner of the sign at 20:64:20 only.
        TestServer.write(new File(this.root, "plugins/LWC/protections.txt"), "world 20 64 20 Alice\n");
    }

    @Test
    public void importOldICs() throws Exception {
        String out = TestServer.run(this.root, "fbic importics");
        assertTrue(out, out.contains("[FBIC] 0 of 0 ICs imported."));

        TestServer.sql(new File(this.root, "plugins/FBIC/SelftriggeredICs.db"),
                "INSERT INTO SensorICs VALUES (1, 7, 'world', 20, 64, 20), (2, 8, 'world', 40, 64, 40), (3, 9, 'world', 30, 64, 30), (4, 9, 'world', 60, 64, 60)");
        out = TestServer.run(this.root, "fbic importics", "fbic importics");
        // Rows 3 (the [MC1700] sign) and 4 (no sign) are neither listed nor counted in the total.
        assertTrue(out, out.contains("[FBIC] #1 20:64:20 (world)\n[FBIC] #2 40:64:40 (world)\n[FBIC] 2 of 2 ICs imported."));
        // The second import in the same run must find nothing new.
        assertTrue(out, out.contains("[FBIC] 0 of 2 ICs imported."));
        // Alice comes from the protection at 20:64:20; the unprotected sign gets IMPORT.
        assertEquals(Arrays.asList("Alice", "IMPORT"), TestServer.sql(new File(this.root, "plugins/FBIC/ICs.db"), "SELECT Creator FROM ICs"));

        out = TestServer.run(this.root, "fbic icstatus");
        // A fresh run still counts both, so the imports were written to ICs.db.
        assertTrue(out, out.contains("Registered: 2\n[FBIC] Selftriggered: 2\n[FBIC] Persistent: 2"));
    }

    @Test
    public void exportWikiWritesTheRegisteredICs() throws Exception {
        // A run without commands, so that ICs.db and its table exist for the insert.
        TestServer.run(this.root);
        TestServer.sql(new File(this.root, "plugins/FBIC/ICs.db"),
                "INSERT INTO ICs (TypeID, WorldName, SignX, SignY, SignZ, Creator, Line3, Line4) VALUES (7, 'world', 20, 64, 20, 'Bob', 'c', 'd'), "
                        + "(8, 'world', 50, 64, 50, 'Bob', '', '')");
        // Stale content, which the export must replace rather than append to.
        TestServer.write(new File(this.root, "plugins/FBIC/ICWiki.txt"), "old");

        String out = TestServer.run(this.root, "fbic exportwiki");
        String wiki = Files.readString(new File(this.root, "plugins/FBIC/ICWiki.txt").toPath());

        assertTrue(out, out.contains("[FBIC] Done!"));
        assertTrue(wiki, wiki.startsWith("{| class=\"wikitable\"\n! Id !! TypeID"));
        assertTrue(wiki, wiki.contains("| 1 || 7 || world || 20:64:20 || Bob || c || d\n|}"));
        // The second row points at 50:64:50, where no sign stands, so it is not exported.
        assertFalse(wiki, wiki.contains("50:64:50"));
    }
}
