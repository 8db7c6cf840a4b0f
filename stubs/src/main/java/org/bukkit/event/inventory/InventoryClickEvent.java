// Bukkit API stand-in.
package org.bukkit.event.inventory;

import org.bukkit.inventory.Inventory;

public class InventoryClickEvent {
    private final Inventory view;
    private boolean cancelled;

    /**
     * Unlike Bukkit's event, no clicked slot is kept.
     */
    public InventoryClickEvent(Inventory view){
        this.view = view;
    }

    public Inventory getView(){
        return view;
    }

    public void setCancelled(boolean cancel){
        cancelled = cancel;
    }

    public boolean isCancelled(){
        return cancelled;
    }
}
