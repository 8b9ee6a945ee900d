/*
 * Checks that a cloned MaterialList holds its own MaterialData entries, that removeMaterial takes
 * out only the entry equal to its argument, and that the lower- and upper-case maps find keys
 * given in any case.
 */
package de.dalsadex.fb.data;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class MaterialListTest {

    @Test
    public void copyAndRemove() {
        MaterialList list = new MaterialList();
        list.addMaterial(new MaterialData(1, (short) 0, 2));
        list.addMaterial(new MaterialData(1, (short) 0));

        MaterialList copy = list.clone();
        // Changing the copy's entry must not reach the original list's entry.
        copy.getMaterial(0).setAmount(9);
        assertEquals(2, list.getMaterial(0).getAmount());

        // Only the entry without an amount equals the argument, so the one with amount 2 stays.
        list.removeMaterial(new MaterialData(1, (short) 0));
        assertEquals(1, list.getSize());
        assertEquals(2, list.getMaterial(0).getAmount());
        assertEquals(2, copy.getSize());
    }

    @Test
    public void mapsIgnoreCase() {
        StringLowerCaseHashMap<Integer> lower = new StringLowerCaseHashMap<Integer>();
        lower.put("Stone", 1);
        assertEquals(Integer.valueOf(1), lower.get("STONE"));
        assertTrue(lower.getHashMap().containsKey("stone"));

        StringUpperCaseHashMap<Integer> upper = new StringUpperCaseHashMap<Integer>();
        upper.put("stone", 1);
        assertTrue(upper.containsKey("Stone"));
        assertEquals(Integer.valueOf(1), upper.remove("sTone"));
    }
}
