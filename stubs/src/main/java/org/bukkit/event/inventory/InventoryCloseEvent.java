/* Stand-in for the Bukkit server API. */
package org.bukkit.event.inventory;

import org.bukkit.entity.Player;
import org.bukkit.inventory.Inventory;

/**
 * Bukkit builds this event from an InventoryView; this stub takes the player and inventory
 * directly.
 */
public class InventoryCloseEvent {

    private final Player player;
    private final Inventory inventory;

    public InventoryCloseEvent(final Player player, final Inventory inventory) {
        this.player = player;
        this.inventory = inventory;
    }

    public Player getPlayer() {
        return player;
    }

    public Inventory getInventory() {
        return inventory;
    }
}
