/* Stand-in for the Bukkit server API. */
package org.bukkit.entity;

import java.util.UUID;

import org.bukkit.Bukkit;
import org.bukkit.event.inventory.ClickType;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.event.inventory.InventoryCloseEvent;
import org.bukkit.event.inventory.InventoryOpenEvent;
import org.bukkit.inventory.Inventory;

/**
 * A player whose screen shows at most one inventory. click and getOpenInventory play the
 * server's part.
 */
public class Player {

    private final UUID uniqueId = UUID.randomUUID();
    private Inventory open;

    public UUID getUniqueId() {
        return uniqueId;
    }

    /**
     * The inventory on screen, or null.
     */
    public Inventory getOpenInventory() {
        return open;
    }

    /**
     * Closes what is open, then shows the inventory unless its open event was cancelled.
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
     * Takes the inventory off the screen first, so that a close listener may open one again.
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
     * Clicks a raw slot of the open inventory (outside it, the clicked inventory is null) and
     * returns whether the click ended cancelled.
     */
    public boolean click(final int rawSlot, final ClickType click) {
        boolean inside = open != null && rawSlot >= 0 && rawSlot < open.getSize();
        InventoryClickEvent event = new InventoryClickEvent(this, inside ? open : null, rawSlot, click);
        Bukkit.getPluginManager().callEvent(event);
        return event.isCancelled();
    }
}
