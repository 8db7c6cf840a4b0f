// Bukkit API stand-in.
package org.bukkit.inventory;

// Its own view, with the title.
public class Inventory {
    private final ItemStack[] items;
    private final String title;

    public Inventory(int size, String title){
        items = new ItemStack[size];
        this.title = title;
    }

    public void setItem(int index, ItemStack item){
        items[index] = item;
    }

    public String getTitle(){
        return title;
    }

    public String toString(){
        String text = "\"" + title + "\" (" + items.length + " slots)";
        for(int i = 0; i < items.length; i++){
            // Empty slots are skipped; the listed ones keep their slot index.
            text += items[i] == null ? "" : "\n  " + i + ": " + items[i];
        }
        return text;
    }
}
