/*
 * Declares world operations that mostly take a block vector to choose the world. They cover time,
 * rain and thunder, lightning, and spawning items, mobs, XP orbs, arrows and potions. Positions
 * and directions are passed as Vector3DDouble next to the vector, and the spawn and shoot methods
 * report success as a boolean.
 */
package de.dalsadex.fb.api.sections;

import de.dalsadex.fb.api.IBlockVector;
import de.dalsadex.fb.api.MobEntity;
import de.dalsadex.fb.data.MaterialData;
import de.dalsadex.fb.data.Vector3DDouble;

import net.minecraft.server.v1_4_6.Entity;

public interface APISection_World {

    public long getWorldTime(IBlockVector vector);

    public void setWorldTime(IBlockVector vector, long time);

    public boolean isRaining(IBlockVector vector);

    public void setRaining(IBlockVector vector, boolean flag);

    public boolean isThundering(IBlockVector vector);

    public void setThundering(IBlockVector vector, boolean flag);

    public void strikeLightning(IBlockVector vector);

    /**
     * This is the only spawn method that takes no block vector; it gets a native entity instead.
     */
    public boolean spawnEntity(Entity entity);

    public boolean spawnItem(IBlockVector vector, Vector3DDouble position, MaterialData item);

    public boolean spawnMob(IBlockVector vector, MobEntity entityID);

    public boolean spawnXPOrb(IBlockVector vector, Vector3DDouble position, int orbSize);

    public boolean shootArrow(IBlockVector vector, Vector3DDouble direction, float speed, float offset);

    public boolean shootPotion(IBlockVector vector, Vector3DDouble direction, Vector3DDouble position, int potionID);
}
