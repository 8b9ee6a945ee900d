/*
 * Starts the server with fbic and then fbic set RATE without a value, and checks that the help
 * lines and the usage of set are printed.
 */
package de.dalsadex.fb.ic.core;

import static org.junit.Assert.assertTrue;

import de.dalsadex.fb.ic.TestServer;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class FBICCoreTest {

    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    @Test
    public void startsInTheHostAndListsTheSubcommands() throws Exception {
        String out = TestServer.run(this.folder.getRoot(), "fbic", "fbic set RATE");

        assertTrue(out, out.contains("/fbic icstatus - Show the status of the ICs."));
        assertTrue(out, out.contains("/fbic jumpto <ID> - Jump to a failed IC."));
        assertTrue(out, out.contains("Usage: /fbic set RATE|STIC|LOADCHUNKS|ALLOWEXPLOSTION <Value>"));
    }
}
