/*
 * Holds a block position and a native world handle, and reads or writes that block's type ID and
 * sub-ID through the static API methods, keyed by this vector. Equality is the position plus the
 * world name, compared ignoring case. The hash code is computed lazily from toString and cached,
 * and the constructors and update clear that cache. compareTo orders by that hash and falls back
 * to the text when two different positions share a hash. Relative lookups build new vectors in the
 * same world.
 */
package de.dalsadex.fb.api.minecraft;

import de.dalsadex.fb.api.API;
import de.dalsadex.fb.api.IBlockVector;

import net.minecraft.server.v1_4_6.World;

import org.bukkit.Bukkit;
import org.bukkit.Location;
import org.bukkit.block.BlockFace;
import org.bukkit.craftbukkit.v1_4_6.CraftWorld;

public class NativeBlockVector implements Comparable<NativeBlockVector>, IBlockVector {

    protected int x;
    protected int y;
    protected int z;

    protected World nativeWorld;

    /**
     * Integer.MIN_VALUE marks the hash as not yet computed; hashCode() fills it in on its first
     * call.
     */
    protected int hashCode = Integer.MIN_VALUE;

    protected int TypeID;
    protected byte SubID;

    public NativeBlockVector(World nativeWorld, int x, int y, int z) {
        this.update(nativeWorld, x, y, z);
    }

    /**
     * The world is looked up by name among the worlds Bukkit knows. If none matches, nativeWorld
     * stays null and the vector has no world.
     */
    public NativeBlockVector(String worldName, int x, int y, int z) {
        this.nativeWorld = null;
        org.bukkit.World bukkitWorld = Bukkit.getWorld(worldName);
        if (bukkitWorld != null) {
            // The Bukkit world is cast to CraftWorld to reach its native handle, so this needs the
            // CraftBukkit implementation.
            this.nativeWorld = ((CraftWorld) bukkitWorld).getHandle();
        }
        this.x = x;
        this.y = y;
        this.z = z;
        this.hashCode = Integer.MIN_VALUE;
    }

    @Override
    public void update(World nativeWorld, int x, int y, int z) {
        this.nativeWorld = nativeWorld;
        this.x = x;
        this.y = y;
        this.z = z;
        this.hashCode = Integer.MIN_VALUE;
    }

    @Override
    public final int getX() {
        return this.x;
    }

    @Override
    public final int getY() {
        return this.y;
    }

    @Override
    public final int getZ() {
        return this.z;
    }

    @Override
    public final int getChunkX() {
        // The arithmetic shift is a floor division by 16, so negative coordinates round down: x=17
        // gives 1 and x=-1 gives -1.
        return this.x >> 4;
    }

    @Override
    public final int getChunkZ() {
        return this.z >> 4;
    }

    @Override
    public final String getWorldName() {
        if (this.nativeWorld == null) {
            return "";
        }
        return this.nativeWorld.worldData.getName();
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        } else if (obj instanceof NativeBlockVector) {
            return this.isEqual((NativeBlockVector) obj);
        } else {
            return false;
        }
    }

    /**
     * Sets the blocks TypeID and Data in one call
     * @param typeID
     * @param subID
     */
    @Override
    public final void setTypeIDAndData(int typeID, byte subID) {
        setTypeID(typeID);
        setSubID(subID);
    }

    /**
     * Two vectors without a world match each other, because both names are empty. A null argument
     * throws a NullPointerException.
     */
    public boolean isEqual(NativeBlockVector other) {
        return (this.x == other.x && this.y == other.y && this.z == other.z && this.getWorldName().equalsIgnoreCase(other.getWorldName()));
    }

    @Override
    public int hashCode() {
        // The first call hashes the toString text, which holds the world name and the coordinates,
        // and later calls reuse that value until update resets it.
        if (this.hashCode == Integer.MIN_VALUE) {
            this.hashCode = this.toString().hashCode();
        }
        return this.hashCode;
    }

    @Override
    public final NativeBlockVector getRelative(int x, int y, int z) {
        // The arguments are offsets added to this position, not absolute coordinates, and the new
        // vector keeps this vector's world.
        return new NativeBlockVector(this.nativeWorld, this.x + x, this.y + y, this.z + z);
    }

    /**
     * Sets the blocks TypeID
     * @param typeID
     */
    @Override
    public final void setTypeID(int typeID) {
        // The write goes straight to the world through API. The TypeID and SubID fields of this
        // object are not changed.
        API.setBlock(this, typeID);
    }

    @Override
    public final int getTypeID() {
        return API.getBlockTypeID(this);
    }

    @Override
    public final void setSubID(byte subID) {
        API.setBlockSubID(this, subID);
    }

    @Override
    public final byte getSubID() {
        return API.getBlockSubID(this);
    }

    @Override
    public NativeBlockVector clone() {
        return new NativeBlockVector(this.nativeWorld, this.x, this.y, this.z);
    }

    /**
     * Without a world, the result is this block's own location with a null world, not the
     * neighbouring block. With a world, Bukkit resolves the neighbour on the given face.
     */
    public Location getRelativeLocation(BlockFace face) {
        if (this.nativeWorld == null) {
            return new Location(null, this.x, this.y, this.z);
        }
        Location result = new Location(this.nativeWorld.getWorld(), this.x, this.y, this.z);
        if (result != null) {
            result = result.getBlock().getRelative(face).getLocation();
        }
        return result;
    }

    @Override
    public String toString() {
        // This text is the input for hashCode and for the tie-break in compareTo, so changing its
        // format changes both hashes and ordering.
        return "NativeBlockVector={ " + this.getWorldName() + " ; " + this.x + " ; " + this.y + " ; " + this.z + " }";
    }

    @Override
    public World getWorld() {
        return this.nativeWorld;
    }

    @Override
    public int compareTo(NativeBlockVector other) {
        // Orders by hash code; two different positions with the same hash are ordered by their
        // text.
        int result = Integer.compare(this.hashCode(), other.hashCode());
        if (result == 0 && !this.isEqual(other)) {
            result = this.toString().compareTo(other.toString());
        }
        return result;
    }

    @Override
    public String toCoordinateString() {
        // Gives only the coordinates with no world, for example "10:64:-3".
        return this.x + ":" + this.y + ":" + this.z;
    }

    @Override
    public IBlockVector getRelative(IBlockVector vector) {
        // Only the coordinates of the argument are used as offsets; its world is ignored.
        return this.getRelative(vector.getX(), vector.getY(), vector.getZ());
    }
}
