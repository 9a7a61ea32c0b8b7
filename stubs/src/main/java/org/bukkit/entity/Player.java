/* Stand-in for the Bukkit server API. */
package org.bukkit.entity;

import java.util.UUID;

import org.bukkit.Bukkit;
import org.bukkit.event.inventory.ClickType;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.event.inventory.InventoryCloseEvent;
import org.bukkit.event.inventory.InventoryOpenEvent;
import org.bukkit.inventory.Inventory;

public class Player {

    private final UUID uniqueId = UUID.randomUUID();
    private Inventory open;

    public UUID getUniqueId() {
        return uniqueId;
    }

    public Inventory getOpenInventory() {
        return open;
    }

    /**
     * Shows the inventory unless its open event is cancelled.
     */
    public void openInventory(final Inventory inventory) {
        closeInventory();
        InventoryOpenEvent event = new InventoryOpenEvent(this, inventory);
        Bukkit.getPluginManager().callEvent(event);
        if (!event.isCancelled()) {
            open = inventory;
        }
    }

    /**
     * Off the screen first, so that a close listener may open one again.
     */
    public void closeInventory() {
        Inventory closed = open;
        if (closed == null) {
            return;
        }
        open = null;
        Bukkit.getPluginManager().callEvent(new InventoryCloseEvent(this, closed));
    }

    /**
     * Returns whether the click ended cancelled.
     */
    public boolean click(final int rawSlot, final ClickType click) {
        boolean inside = open != null && rawSlot >= 0 && rawSlot < open.getSize();
        InventoryClickEvent event = new InventoryClickEvent(this, inside ? open : null, rawSlot, click);
        Bukkit.getPluginManager().callEvent(event);
        return event.isCancelled();
    }
}
