/*
 * Checks MaterialData parsing and matching as the assertions fix them: stone:3 matches type 1 with
 * subID 3 only, a plain 1 matches subID 7 too, unreadable parts give -1 or 0 as shown, an amount
 * of 4 fails against 5, and toSignString writes amount*type:subID, which parses back to an equal
 * value.
 */
package de.dalsadex.fb.data;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class MaterialDataTest {

    @Test
    public void parsesAndMatches() {
        MaterialData stone = new MaterialData("stone:3");
        assertTrue(stone.isValid(1, (short) 3));
        assertFalse(stone.isValid(1, (short) 4));
        assertFalse(stone.isValid(2, (short) 3));
        assertTrue(new MaterialData("1").isValid(1, (short) 7));

        MaterialData middle = new MaterialData("2*1:1*9");
        assertEquals(1, middle.getTypeID());
        assertEquals(1, middle.getSubID());

        assertEquals(-1, new MaterialData("nonsense").getTypeID());
        assertEquals(0, new MaterialData("1:2:3").getTypeID());
        assertEquals(-1, new MaterialData("1:x").getSubID());

        assertFalse(new MaterialData(1, (short) -1, 5).isValid(1, (short) 0, 4));
        assertEquals("3*5:2", new MaterialData(5, (short) 2, 3).toSignString());
        assertEquals("5", new MaterialData(5).toSignString());
        MaterialData stack = new MaterialData(1, (short) 2, 3);
        assertEquals(stack, new MaterialData(stack.toSignString()));
    }
}
