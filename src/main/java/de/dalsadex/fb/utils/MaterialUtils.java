package de.dalsadex.fb.utils;

import org.bukkit.Material;

public class MaterialUtils {

    /**
     * A number is read as a type ID, any other text as a material name in any case. Null for
     * neither.
     */
    public static Material getMaterial(String text) {
        int TypeID = TextParser.getInteger(text, -1);
        if (TypeID > -1) {
            return Material.getMaterial(TypeID);
        }
        return Material.getMaterial(text.toUpperCase());
    }
}
