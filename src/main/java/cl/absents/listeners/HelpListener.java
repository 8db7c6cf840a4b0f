package cl.absents.listeners;

import cl.absents.helpgui.Main;

import org.bukkit.ChatColor;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.inventory.InventoryClickEvent;

public class HelpListener implements Listener {

    private final Main plugin;

    public HelpListener(Main plugin){
        this.plugin = plugin;
    }

    @EventHandler
    public void onClick(InventoryClickEvent e){

        // The menu is known by its title; its items only show help, so none may be taken.
        if(e.getView().getTitle().equals(ChatColor.translateAlternateColorCodes('&', plugin.getConfig().getString("Menu.Name")))){
            e.setCancelled(true);
        }
    }

}
