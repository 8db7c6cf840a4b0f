// Bukkit API stand-in.
package org.bukkit.entity;

import org.bukkit.command.CommandSender;
import org.bukkit.inventory.Inventory;

public class Player extends CommandSender {
    private Inventory open;

    public Player(){
        super("player");
    }

    public void openInventory(Inventory inventory){
        open = inventory;
        System.out.println("player opens " + inventory);
    }

    public Inventory getOpenInventory(){
        // Null until a menu opens; Bukkit always returns a view.
        return open;
    }
}
