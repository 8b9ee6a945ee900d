/*
 * Writes a world file with one block at 10 64 10, starts the server once so the plug-in creates
 * ICs.db, then inserts three rows with SQL; each test starts the server again so that ICFactory
 * loads them. The tests check the counts printed by icstatus, jumpto to failed ICs, and deleting
 * failed ICs one at a time or all at once.
 */
package de.dalsadex.fb.ic.handler;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import de.dalsadex.fb.ic.TestServer;

import java.io.File;
import java.util.Arrays;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/**
 * Three stored ICs: #1 on a standing wall sign, #2 where no sign stands, #3 in a world that is not
 * loaded.
 */
public class ICFactoryTest {

    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    private File root;

    @Before
    public void storeICs() throws Exception {
        this.root = this.folder.getRoot();
        TestServer.write(new File(this.root, "worlds/world.txt"), "10 64 10 68 2 |[MC1000]|a|b\n");
        // This first run creates plugins/FBIC/ICs.db with its table, so the inserts below have a
        // table to go into.
        TestServer.run(this.root);
        // Inserting into a new table in this order gives the rows Ids 1, 2 and 3.
        TestServer.sql(new File(this.root, "plugins/FBIC/ICs.db"),
                "INSERT INTO ICs (TypeID, WorldName, SignX, SignY, SignZ, Creator, Line3, Line4) VALUES (1, 'world', 10, 64, 10, 'Bob', 'a', 'b'), "
                        + "(1, 'world', 50, 64, 50, 'Bob', '', ''), (1, 'nether', 1, 2, 3, 'Bob', '', '')");
    }

    @Test
    public void loadRegistersStandingSignsAndFailsTheRest() throws Exception {
        // Selftriggered is 1 here because STIC was on when ICFactory loaded; set STIC false shows
        // only at the next start, in the second run.
        String out = TestServer.run(this.root, "fbic icstatus", "fbic set STIC false");
        assertTrue(out, out.contains("Registered: 1\n[FBIC] Selftriggered: 1\n[FBIC] Persistent: 3\n[FBIC] Failed: 2\n#2 : 50:64:50 ( world )\n#3 : 1:2:3"));

        out = TestServer.run(this.root, "fbic icstatus");
        assertTrue(out, out.contains("Registered: 1\n[FBIC] Selftriggered: 0"));
    }

    @Test
    public void jumpToTeleportsToAFailedIC() throws Exception {
        // The expected output shows the slash lines answered to a player and the last line,
        // without slash, refused as not coming from a player.
        String out = TestServer.run(this.root, "/fbic jumpto 2", "/fbic jumpto 3", "/fbic jumpto 99", "fbic jumpto 2");

        assertTrue(out, out.contains("[Player] Teleported to 50.0, 64.0, 50.0 in world\n[Player] [FBIC] Teleported you to failed IC: 2"));
        // #3's world nether is not loaded, so the message names whatever world name its vector
        // reports.
        assertTrue(out, out.contains("[Player] [FBIC] World '' is not loaded!"));
        assertTrue(out, out.contains("[Player] [FBIC] No IC found with this ID!"));
        assertTrue(out, out.contains("This command is only for players!"));
    }

    @Test
    public void deleteFailedDeletesOneRow() throws Exception {
        // Id 1 is registered, not failed, so deletefailed does not find it.
        String out = TestServer.run(this.root, "fbic deletefailed abc", "fbic deletefailed 1", "fbic deletefailed 2");
        assertTrue(out, out.contains("[FBIC] The ID needs to be an integer!\n[FBIC] No IC found with this ID!\n[FBIC] Deleted IC: 2!"));

        out = TestServer.run(this.root, "fbic icstatus");
        assertTrue(out, out.contains("Persistent: 2\n[FBIC] Failed: 1\n#3 "));
        // Only row 2 is gone from the table; rows 1 and 3 remain.
        assertEquals(Arrays.asList("1", "3"), TestServer.sql(new File(this.root, "plugins/FBIC/ICs.db"), "SELECT Id FROM ICs"));
    }

    @Test
    public void clearFailedEmptiesTheList() throws Exception {
        String out = TestServer.run(this.root, "fbic clearfailed", "fbic icstatus");

        // clearfailed deletes in list order, #2 then #3.
        assertTrue(out, out.contains("[FBIC] Deleted IC: 2!\n[FBIC] Deleted IC: 3!"));
        assertTrue(out, out.contains("Persistent: 1\n[FBIC] Selftriggered enabled"));
        // With no failed ICs left, icstatus prints no Failed line.
        assertFalse(out, out.contains("Failed"));
    }
}
