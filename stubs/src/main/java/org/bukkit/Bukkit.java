// Bukkit API stand-in.
package org.bukkit;

import java.util.Scanner;
import org.bukkit.command.*;
import org.bukkit.entity.Player;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.inventory.Inventory;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;

public class Bukkit {
    private static final PluginManager pluginManager = new PluginManager();

    public static PluginManager getPluginManager(){
        return pluginManager;
    }

    /**
     * The owner is ignored here; Bukkit keeps it as the inventory's holder.
     */
    public static Inventory createInventory(Object owner, int size, String title){
        if(size < 9 || size > 54 || size % 9 != 0){
            throw new IllegalArgumentException("Size must be a multiple of 9 from 9 to 54");
        }
        return new Inventory(size, title);
    }

    // Enables the plugin, then reads "/command" (a player's), "command" and "click N".
    public static void main(String[] args) throws Exception {
        JavaPlugin plugin = (JavaPlugin) Class.forName((String) JavaPlugin.description.get("main")).getConstructor().newInstance();
        plugin.onEnable();
        Player player = new Player();
        Scanner in = new Scanner(System.in);
        while(in.hasNextLine()){
            String[] words = in.nextLine().split(" ");
            String label = words[0].replace("/", "");
            Command command = plugin.getCommand(label);
            if(label.equals("click") && player.getOpenInventory() != null){
                InventoryClickEvent event = new InventoryClickEvent(player.getOpenInventory());
                pluginManager.callEvent(event);
                System.out.println("click " + words[1] + (event.isCancelled() ? ": cancelled" : ": allowed"));
            } else if(command != null){
                // Arguments after the label are dropped here; Bukkit passes them as args.
                command.execute(words[0].startsWith("/") ? player : new CommandSender("console"), label, new String[0]);
            }
        }
    }
}
