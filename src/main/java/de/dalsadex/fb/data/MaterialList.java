/*
 * Keeps an ordered list of MaterialData that allows duplicates, backed by an ArrayList.
 * getMaterialList returns the live list, so changes made through it change this object. clone
 * copies each entry into a new MaterialData, so amounts in the copy can be changed without
 * touching the original.
 */
package de.dalsadex.fb.data;

import java.util.ArrayList;

public class MaterialList {

    private ArrayList<MaterialData> materialList;

    public MaterialList() {
        this.materialList = new ArrayList<MaterialData>();
    }

    public void addMaterial(MaterialData material) {
        this.materialList.add(material);
    }

    public ArrayList<MaterialData> getMaterialList() {
        return this.materialList;
    }

    public MaterialData getMaterial(int index) {
        return this.materialList.get(index);
    }

    /**
     * An index out of range throws IndexOutOfBoundsException.
     */
    public MaterialData removeMaterial(int index) {
        return this.materialList.remove(index);
    }

    public void removeMaterial(MaterialData material) {
        // Removes only the first entry that is equal by type, sub-ID and amount.
        this.materialList.remove(material);
    }

    public int getSize() {
        return this.materialList.size();
    }

    @Override
    public MaterialList clone() {
        MaterialList list = new MaterialList();
        for (MaterialData material : this.materialList) {
            list.addMaterial(new MaterialData(material.getTypeID(), material.getSubID(), material.getAmount()));
        }
        return list;
    }

}
