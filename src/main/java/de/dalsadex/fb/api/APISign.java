package de.dalsadex.fb.api;

/**
 * The wall sign of an IC; its data gives the way it faces.
 */
public class APISign {

    private final IBlockVector vector;

    public APISign(IBlockVector vector) {
        this.vector = vector;
    }

    public IBlockVector getVector() {
        return this.vector;
    }
}
