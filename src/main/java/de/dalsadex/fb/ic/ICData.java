package de.dalsadex.fb.ic;

import de.dalsadex.fb.api.IBlockVector;

/**
 * One IC as kept in the IC database: its database ID, type, sign position, creator and the third
 * and fourth sign lines.
 */
public class ICData {

    private final int ID;
    private final int TypeID;
    private final IBlockVector vector;
    private final String creator;
    private final String line3;
    private final String line4;

    public ICData(int ID, int TypeID, IBlockVector vector, String creator, String line3, String line4) {
        this.ID = ID;
        this.TypeID = TypeID;
        this.vector = vector;
        this.creator = creator;
        this.line3 = line3;
        this.line4 = line4;
    }

    public int getDBID() {
        return this.ID;
    }

    public int getTypeID() {
        return this.TypeID;
    }

    public IBlockVector getVector() {
        return this.vector;
    }

    public String getCreator() {
        return this.creator;
    }

    public String getLine3() {
        return this.line3;
    }

    public String getLine4() {
        return this.line4;
    }
}
