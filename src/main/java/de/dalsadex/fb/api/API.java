package de.dalsadex.fb.api;

import net.minecraft.server.v1_4_6.TileEntity;
import net.minecraft.server.v1_4_6.TileEntitySign;

import org.bukkit.Material;

/**
 * Block and world access for the IC code. Blocks are read and written on the vector's native
 * world; chunks are loaded through its Bukkit world.
 */
public class API {

    public static void setBlock(IBlockVector vector, int TypeID) {
        vector.getWorld().setTypeId(vector.getX(), vector.getY(), vector.getZ(), TypeID);
    }

    public static int getBlockTypeID(IBlockVector vector) {
        return vector.getWorld().getTypeId(vector.getX(), vector.getY(), vector.getZ());
    }

    public static void setBlockSubID(IBlockVector vector, byte SubID) {
        vector.getWorld().setData(vector.getX(), vector.getY(), vector.getZ(), SubID);
    }

    public static byte getBlockSubID(IBlockVector vector) {
        return (byte) vector.getWorld().getData(vector.getX(), vector.getY(), vector.getZ());
    }

    public static boolean isChunkLoaded(IBlockVector vector) {
        return vector.getWorld().getWorld().isChunkLoaded(vector.getChunkX(), vector.getChunkZ());
    }

    public static void loadChunk(IBlockVector vector) {
        vector.getWorld().getWorld().loadChunk(vector.getChunkX(), vector.getChunkZ());
    }

    /**
     * The four lines of the sign there, or null where no sign stands.
     */
    public static String[] getSignLines(IBlockVector vector) {
        TileEntity tileEntity = vector.getWorld().getTileEntity(vector.getX(), vector.getY(), vector.getZ());
        if (tileEntity instanceof TileEntitySign) {
            return ((TileEntitySign) tileEntity).lines;
        }
        return null;
    }

    public static boolean isICLeverPowered(APISign sign, Lever lever, int distance) {
        IBlockVector vector = getLeverVector(sign, lever, distance);
        return vector.getTypeID() == Material.LEVER.getId() && (vector.getSubID() & 0x8) != 0;
    }

    /**
     * Sets or clears the powered bit of the lever there and returns its new state. Where no lever
     * stands nothing changes and false is returned.
     */
    public static boolean switchICLever(APISign sign, Lever lever, int distance, boolean flag) {
        IBlockVector vector = getLeverVector(sign, lever, distance);
        if (vector.getTypeID() != Material.LEVER.getId()) {
            return false;
        }
        vector.setSubID((byte) (flag ? vector.getSubID() | 0x8 : vector.getSubID() & ~0x8));
        return flag;
    }

    /**
     * The sign's data gives the way it faces (2 -z, 3 +z, 4 -x, 5 +x); back is the other way.
     * BACK is distance blocks behind the sign, LEFT and RIGHT are distance blocks to the side of
     * the block the sign hangs on.
     */
    private static IBlockVector getLeverVector(APISign sign, Lever lever, int distance) {
        IBlockVector vector = sign.getVector();
        int backX = 0, backZ = 0;
        switch (vector.getSubID()) {
            case 2:
                backZ = 1;
                break;
            case 3:
                backZ = -1;
                break;
            case 4:
                backX = 1;
                break;
            case 5:
                backX = -1;
                break;
        }
        if (lever == Lever.BACK) {
            return vector.getRelative(backX * distance, 0, backZ * distance);
        }
        // A player facing the sign looks back; the left of that look is (backZ, -backX).
        int side = (lever == Lever.LEFT) ? distance : -distance;
        return vector.getRelative(backX + backZ * side, 0, backZ - backX * side);
    }
}
