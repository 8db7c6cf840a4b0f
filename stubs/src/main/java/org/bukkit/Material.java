// Bukkit API stand-in.
package org.bukkit;

import java.util.Arrays;

public enum Material {
    /**
     * Other Bukkit material names give null here.
     */
    BOOK, COMPASS;

    public static Material getMaterial(String name){
        return Arrays.stream(values()).filter(material -> material.name().equals(name)).findFirst().orElse(null);
    }
}
