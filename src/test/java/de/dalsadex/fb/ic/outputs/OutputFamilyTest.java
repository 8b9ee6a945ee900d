package de.dalsadex.fb.ic.outputs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import de.dalsadex.fb.api.APISign;
import de.dalsadex.fb.api.minecraft.NativeBlockVector;

import net.minecraft.server.v1_4_6.World;

import org.junit.Test;

public class OutputFamilyTest {

    private final World world = new World("world");

    @Test
    public void familiesSwitchTheLeversAroundTheSign() {
        // A sign facing -z at 0,64,0: its back lever at 0,64,2, left 1,64,1, right -1,64,1.
        this.world.setTypeId(0, 64, 0, 68);
        this.world.setData(0, 64, 0, 2);
        this.world.setTypeId(0, 64, 2, 69);
        // 0x8 marks the lever as on, 3 is its orientation; so output 0 starts powered.
        this.world.setData(0, 64, 2, 0x8 | 3);
        this.world.setTypeId(1, 64, 1, 69);
        this.world.setTypeId(-1, 64, 1, 69);

        Family1I3O family = new Family1I3O();
        family.load(new APISign(new NativeBlockVector(this.world, 0, 64, 0)));
        assertTrue(family.isPowered(0));
        assertFalse(family.isPowered(1));

        family.setOutput(1, true);
        assertTrue(family.isPowered(1));
        // The left lever's data was 0, so switching on gives exactly 0x8; the other two levers are
        // untouched.
        assertEquals(0x8, this.world.getData(1, 64, 1));
        assertEquals(0, this.world.getData(-1, 64, 1));
        assertEquals(0x8 | 3, this.world.getData(0, 64, 2));

        family.setOutput(0, false);
        // Switching off clears 0x8 and keeps the orientation 3.
        assertEquals(3, this.world.getData(0, 64, 2));
    }

    @Test
    public void anOutputWithoutALeverStaysUnpowered() {
        // A sign facing +x at 10,64,0: its back lever at distance 4 is 6,64,0; no lever at its left.
        this.world.setTypeId(10, 64, 0, 68);
        this.world.setData(10, 64, 0, 5);
        this.world.setTypeId(6, 64, 0, 69);

        Family4I7O family = new Family4I7O();
        family.load(new APISign(new NativeBlockVector(this.world, 10, 64, 0)));
        family.setOutput(6, true);
        family.setOutput(0, true);

        assertTrue(family.isPowered(6));
        assertEquals(0x8, this.world.getData(6, 64, 0));
        assertFalse(family.isPowered(0));
        // No lever stands left of the sign, so output 0 stays off and setOutput places no block
        // there.
        assertEquals(0, this.world.getTypeId(9, 64, 1));
    }
}
