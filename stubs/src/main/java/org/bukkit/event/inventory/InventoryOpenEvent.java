/* Stand-in for the Bukkit server API. */
package org.bukkit.event.inventory;

import org.bukkit.entity.Player;
import org.bukkit.inventory.Inventory;

/**
 * Bukkit's open event extends InventoryEvent and implements Cancellable; this stub only keeps a
 * cancelled flag.
 */
public class InventoryOpenEvent {

    private final Player player;
    private final Inventory inventory;
    private boolean cancelled;

    public InventoryOpenEvent(final Player player, final Inventory inventory) {
        this.player = player;
        this.inventory = inventory;
    }

    public Player getPlayer() {
        return player;
    }

    public Inventory getInventory() {
        return inventory;
    }

    public boolean isCancelled() {
        return cancelled;
    }

    public void setCancelled(final boolean cancel) {
        cancelled = cancel;
    }
}
