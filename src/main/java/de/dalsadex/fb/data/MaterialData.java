/*
 * Describes a material by type ID, sub-ID and amount. A sub-ID of -1 matches any sub-ID, and an
 * amount of -1 means no amount is set. It parses sign text of the form amount*material:sub, writes
 * it back with toSignString, and matches blocks or other materials through isValid. Type and
 * sub-ID are fixed at construction, and only the amount can change afterwards.
 */
package de.dalsadex.fb.data;

import de.dalsadex.fb.api.IBlockVector;
import de.dalsadex.fb.utils.MaterialUtils;
import de.dalsadex.fb.utils.TextParser;

import org.bukkit.Material;

public class MaterialData implements Cloneable {

    private final int TypeID;
    private final short SubID;

    private int amount = -1;

    public MaterialData(int TypeID, short subID) {
        this(TypeID, subID, -1);
    }

    public MaterialData(int TypeID, short subID, int amount) {
        this.TypeID = TypeID;
        this.SubID = subID;
        this.amount = amount;
    }

    /**
     * The sub-ID -1 makes this material match a block of this type with any sub-ID.
     */
    public MaterialData(int typeID) {
        this(typeID, (short) -1);
    }

    /**
     * Format: <TypeID>:<SubID>
     * @param line
     */
    public MaterialData(String line) {
        String[] split;

        // with three '*'-separated parts the middle one holds the material; with two, as
        // toSignString writes them, the first is the amount and the second the material
        split = line.split("\\*");
        // Trace for "5*X:2": the two parts set the amount to 5, the name X goes to
        // MaterialUtils.getMaterial, and the sub-ID becomes 2.
        if (split.length == 3) {
            split[0] = split[1];
        } else if (split.length == 2) {
            // A non-numeric amount falls back to -1, the default passed to getInteger.
            this.amount = TextParser.getInteger(split[0], -1);
            split[0] = split[1];
        }

        split = split[0].split(":");
        // A text with more than one colon yields TypeID 0 and SubID 0. A text of only colons
        // splits into nothing and yields the same.
        if (split.length < 1 || split.length > 2) {
            this.TypeID = 0;
            this.SubID = 0;
            return;
        }

        Material material = MaterialUtils.getMaterial(split[0]);
        if (material != null) {
            this.TypeID = material.getId();
            if (split.length == 2) {
                // A sub-ID that cannot be parsed becomes -1, which then matches any sub-ID.
                this.SubID = (short) TextParser.getInteger(split[1], -1);
            } else {
                this.SubID = -1;
            }
        } else {
            // An unrecognised material name leaves TypeID -1 and SubID 0. The amount is set only
            // by the two-part form.
            this.TypeID = -1;
            this.SubID = 0;
        }
    }

    public boolean isValid(IBlockVector vector) {
        // Reads the block's current type and sub-ID from the world on each call. The byte sub-ID
        // widens to short.
        return this.isValid(vector.getTypeID(), vector.getSubID());
    }

    public boolean isValid(int TypeID, short subID) {
        // The type must match exactly, and the sub-ID must match unless it is -1. A material
        // (35,-1) matches (35,14), but (35,14) does not match (35,0).
        return (this.TypeID == TypeID && (this.SubID == -1 || this.SubID == subID));
    }

    public boolean isValid(int TypeID, short subID, int amount) {
        // The given amount must be at least the stored amount. With the default -1, any amount of
        // -1 or more passes.
        return (this.TypeID == TypeID && (this.SubID == -1 || this.SubID == subID) && amount >= this.amount);
    }

    public boolean isValid(MaterialData data) {
        return this.isValid(data.getTypeID(), data.getSubID());
    }

    public short getSubID() {
        return this.SubID;
    }

    public int getTypeID() {
        return this.TypeID;
    }

    public int getAmount() {
        return this.amount;
    }

    public void setAmount(int amount) {
        this.amount = amount;
    }

    @Override
    public String toString() {
        return "MaterialData={ TypeID:" + this.TypeID + " ; SubID:" + this.SubID + " ; Amount:" + this.amount + " }";
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == null) {
            return false;
        }
        if (obj instanceof MaterialData) {
            MaterialData other = (MaterialData) obj;
            // Unlike isValid, equality also compares the amount, with no wildcard for sub-ID -1.
            return (other.TypeID == this.TypeID && other.SubID == this.SubID && other.amount == this.amount);
        }
        return false;
    }

    public String toSignString() {
        // Always writes the numeric type ID. For example, (4,2,5) gives "5*4:2" and (4,-1,-1)
        // gives "4". An amount of 0 or less and a negative sub-ID are left out.
        String txt = "" + this.TypeID;
        if (this.amount > 0) {
            txt = this.amount + "*" + this.TypeID;
        }
        if (this.SubID > -1) {
            txt += ":" + this.SubID;
        }
        return txt;
    }

    @Override
    protected Object clone() throws CloneNotSupportedException {
        return new MaterialData(this.TypeID, this.SubID, this.amount);
    }

}
