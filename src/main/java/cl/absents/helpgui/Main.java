/*
 * Bukkit plugin entry point: on enable it writes the default config to disk, registers a listener
 * and binds the "info" command, handing both this plugin instance. helpMenu builds a one-row menu
 * from the Menu and Slot1 to Slot9 config keys and opens it for the given player. Each call
 * rereads the loaded configuration and builds a new inventory, so no menu state is kept between
 * calls.
 */
package cl.absents.helpgui;

import cl.absents.command.InfoCommand;
import cl.absents.listeners.HelpListener;

import java.util.ArrayList;
import java.util.List;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.Material;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.entity.Player;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;
import org.bukkit.plugin.java.JavaPlugin;

public class Main extends JavaPlugin {

    /**
     * Bukkit calls this once when the plugin is enabled. Config loading runs first so that
     * defaults are in place before the listener or the command can read any key.
     */
    public void onEnable(){

        loadConfig();
        registerEvents();

        // getCommand finds commands declared in the plugin's descriptor, so "info" must be
        // declared there for an executor to be bound.
        getCommand("info").setExecutor(new InfoCommand( this ));

    }

    private void loadConfig(){

        // copyDefaults(true) fills keys missing from the loaded config with values from the
        // bundled default config. saveConfig then writes the merged result, so the file on disk
        // holds every default key after the first start.
        getConfig().options().copyDefaults(true);
        saveConfig();
    }

    public void registerEvents(){
        Bukkit.getPluginManager().registerEvents(new HelpListener( this ), this);
    }

    final FileConfiguration config = getConfig();

    public void helpMenu(Player p){

        // Menu.Size must be a size Bukkit accepts for chest inventories, a multiple of 9. It must
        // be at least 9 because slots 0 to 8 are written below. Color codes with '&' in Menu.Name
        // are translated, so "&6Help" becomes the title "Help" in gold.
        Inventory gui = Bukkit.createInventory(null, getConfig().getInt("Menu.Size"), ChatColor.translateAlternateColorCodes('&', getConfig().getString("Menu.Name")));

        // Each slot's lore is read and translated whether or not that slot is used. A missing Lore
        // key gives an empty list, so the item shows no lore lines.
        List<String> item1Lore = new ArrayList<>();
        for(String s : getConfig().getStringList("Slot1.Lore")){
            item1Lore.add(ChatColor.translateAlternateColorCodes('&', s));
        }

        List<String> item2Lore = new ArrayList<>();
        for(String s : getConfig().getStringList("Slot2.Lore")){
            item2Lore.add(ChatColor.translateAlternateColorCodes('&', s));
        }

        List<String> item3Lore = new ArrayList<>();
        for(String s : getConfig().getStringList("Slot3.Lore")){
            item3Lore.add(ChatColor.translateAlternateColorCodes('&', s));
        }

        List<String> item4Lore = new ArrayList<>();
        for(String s : getConfig().getStringList("Slot4.Lore")){
            item4Lore.add(ChatColor.translateAlternateColorCodes('&', s));
        }

        List<String> item5Lore = new ArrayList<>();
        for(String s : getConfig().getStringList("Slot5.Lore")){
            item5Lore.add(ChatColor.translateAlternateColorCodes('&', s));
        }

        List<String> item6Lore = new ArrayList<>();
        for(String s : getConfig().getStringList("Slot6.Lore")){
            item6Lore.add(ChatColor.translateAlternateColorCodes('&', s));
        }

        List<String> item7Lore = new ArrayList<>();
        for(String s : getConfig().getStringList("Slot7.Lore")){
            item7Lore.add(ChatColor.translateAlternateColorCodes('&', s));
        }

        List<String> item8Lore = new ArrayList<>();
        for(String s : getConfig().getStringList("Slot8.Lore")){
            item8Lore.add(ChatColor.translateAlternateColorCodes('&', s));
        }

        List<String> item9Lore = new ArrayList<>();
        for(String s : getConfig().getStringList("Slot9.Lore")){
            item9Lore.add(ChatColor.translateAlternateColorCodes('&', s));
        }

        // The item stays null when SlotN.Use is false or missing. The later setItem call with null
        // leaves that slot empty. Material.getMaterial looks up the exact enum name, for example
        // "BOOK".
        ItemStack item1 = null;
        if(getConfig().getBoolean("Slot1.Use")) {
            item1 = new ItemStack(Material.getMaterial(getConfig().getString("Slot1.Material")));
            ItemMeta item1Meta = item1.getItemMeta();
            // SlotN.Name gets the same '&' color translation as the menu title.
            item1Meta.setDisplayName(ChatColor.translateAlternateColorCodes('&', getConfig().getString("Slot1.Name")));
            item1Meta.setLore(item1Lore);
            // The edited meta must be set back on the stack, because getItemMeta returns a
            // separate meta object for the item.
            item1.setItemMeta(item1Meta);
        }

        ItemStack item2 = null;
        if(getConfig().getBoolean("Slot2.Use")) {
            item2 = new ItemStack(Material.getMaterial(getConfig().getString("Slot2.Material")));
            ItemMeta item2Meta = item2.getItemMeta();
            item2Meta.setDisplayName(ChatColor.translateAlternateColorCodes('&', getConfig().getString("Slot2.Name")));
            item2Meta.setLore(item2Lore);
            item2.setItemMeta(item2Meta);
        }

        ItemStack item3 = null;
        if(getConfig().getBoolean("Slot3.Use")) {
            item3 = new ItemStack(Material.getMaterial(getConfig().getString("Slot3.Material")));
            ItemMeta item3Meta = item3.getItemMeta();
            item3Meta.setDisplayName(ChatColor.translateAlternateColorCodes('&', getConfig().getString("Slot3.Name")));
            item3Meta.setLore(item3Lore);
            item3.setItemMeta(item3Meta);
        }

        ItemStack item4 = null;
        if(getConfig().getBoolean("Slot4.Use")) {
            item4 = new ItemStack(Material.getMaterial(getConfig().getString("Slot4.Material")));
            ItemMeta item4Meta = item4.getItemMeta();
            item4Meta.setDisplayName(ChatColor.translateAlternateColorCodes('&', getConfig().getString("Slot4.Name")));
            item4Meta.setLore(item4Lore);
            item4.setItemMeta(item4Meta);
        }

        ItemStack item5 = null;
        if(getConfig().getBoolean("Slot5.Use")) {
            item5 = new ItemStack(Material.getMaterial(getConfig().getString("Slot5.Material")));
            ItemMeta item5Meta = item5.getItemMeta();
            item5Meta.setDisplayName(ChatColor.translateAlternateColorCodes('&', getConfig().getString("Slot5.Name")));
            item5Meta.setLore(item5Lore);
            item5.setItemMeta(item5Meta);
        }

        ItemStack item6 = null;
        if(getConfig().getBoolean("Slot6.Use")) {
            item6 = new ItemStack(Material.getMaterial(getConfig().getString("Slot6.Material")));
            ItemMeta item6Meta = item6.getItemMeta();
            item6Meta.setDisplayName(ChatColor.translateAlternateColorCodes('&', getConfig().getString("Slot6.Name")));
            item6Meta.setLore(item6Lore);
            item6.setItemMeta(item6Meta);
        }

        ItemStack item7 = null;
        if(getConfig().getBoolean("Slot7.Use")) {
            item7 = new ItemStack(Material.getMaterial(getConfig().getString("Slot7.Material")));
            ItemMeta item7Meta = item7.getItemMeta();
            item7Meta.setDisplayName(ChatColor.translateAlternateColorCodes('&', getConfig().getString("Slot7.Name")));
            item7Meta.setLore(item7Lore);
            item7.setItemMeta(item7Meta);
        }

        ItemStack item8 = null;
        if(getConfig().getBoolean("Slot8.Use")) {
            item8 = new ItemStack(Material.getMaterial(getConfig().getString("Slot8.Material")));
            ItemMeta item8Meta = item8.getItemMeta();
            item8Meta.setDisplayName(ChatColor.translateAlternateColorCodes('&', getConfig().getString("Slot8.Name")));
            item8Meta.setLore(item8Lore);
            item8.setItemMeta(item8Meta);
        }

        ItemStack item9 = null;
        if(getConfig().getBoolean("Slot9.Use")) {
            item9 = new ItemStack(Material.getMaterial(getConfig().getString("Slot9.Material")));
            ItemMeta item9Meta = item9.getItemMeta();
            item9Meta.setDisplayName(ChatColor.translateAlternateColorCodes('&', getConfig().getString("Slot9.Name")));
            item9Meta.setLore(item9Lore);
            item9.setItemMeta(item9Meta);
        }

        // Config slots map to the first row in order: Slot1 goes to index 0 and Slot9 to index 8.
        // Slots after index 8 in a larger menu stay empty.
        gui.setItem(0, item1);
        gui.setItem(1, item2);
        gui.setItem(2, item3);
        gui.setItem(3, item4);
        gui.setItem(4, item5);
        gui.setItem(5, item6);
        gui.setItem(6, item7);
        gui.setItem(7, item8);
        gui.setItem(8, item9);

        // The player sees a new inventory built on this call, so config changes loaded since the
        // last open appear at once.
        p.openInventory(gui);

    }

}
