/*
 * Checks NativeBlockVector against a world built in the test: equality and hash code by world and
 * coordinates, getRelative as an offset, a null world for an unknown world name, and block writes
 * seen through both the world and the vector.
 */
package de.dalsadex.fb.api.minecraft;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;

import java.io.File;
import java.util.List;

import net.minecraft.server.v1_4_6.World;

import org.bukkit.Bukkit;
import org.bukkit.Location;
import org.bukkit.block.BlockFace;
import org.junit.Test;

public class NativeBlockVectorTest {

    private final World world = new World("world");

    @Test
    public void equalPositionsAreEqualVectors() {
        // Registers the world with Bukkit so that a vector made from the name world resolves to
        // it.
        Bukkit.setServer(new File("."), List.of(this.world.getWorld()));
        NativeBlockVector vector = new NativeBlockVector(this.world, 10, 64, -3);

        assertEquals(vector, new NativeBlockVector("world", 10, 64, -3));
        assertEquals(vector.hashCode(), new NativeBlockVector("world", 10, 64, -3).hashCode());
        assertNotEquals(vector, new NativeBlockVector(this.world, 10, 65, -3));
        // (10,64,-3) moved by (1,0,1) is (11,64,-2).
        assertEquals(new NativeBlockVector(this.world, 11, 64, -2), vector.getRelative(1, 0, 1));

        // No world named nether is registered, so this vector has no world.
        NativeBlockVector unloaded = new NativeBlockVector("nether", 10, 64, -3);
        assertNull(unloaded.getWorld());
        assertEquals("", unloaded.getWorldName());
    }

    @Test
    public void blocksAreWrittenAndReadThroughAPI() {
        NativeBlockVector vector = new NativeBlockVector(this.world, 1, 2, 3);
        // The write goes to the world, so reads from the world and from the vector must agree.
        vector.setTypeIDAndData(69, (byte) 5);

        assertEquals(69, this.world.getTypeId(1, 2, 3));
        assertEquals(69, vector.getTypeID());
        assertEquals(5, vector.getSubID());

        // The test expects EAST to move x from 1 to 2 in the same world.
        Location location = vector.getRelativeLocation(BlockFace.EAST);
        assertEquals(2, location.getX(), 0);
        assertEquals(this.world.getWorld(), location.getWorld());
    }
}
