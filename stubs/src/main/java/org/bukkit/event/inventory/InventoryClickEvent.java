/* Stand-in for the Bukkit server API. */
package org.bukkit.event.inventory;

import org.bukkit.entity.Player;
import org.bukkit.inventory.Inventory;

public class InventoryClickEvent {

    private final Player player;
    private final Inventory clicked;
    private final int rawSlot;
    private final ClickType click;
    private boolean cancelled;

    public InventoryClickEvent(final Player player, final Inventory clicked, final int rawSlot, final ClickType click) {
        this.player = player;
        this.clicked = clicked;
        this.rawSlot = rawSlot;
        this.click = click;
    }

    public Player getWhoClicked() {
        return player;
    }

    /**
     * Null for a click outside the window.
     */
    public Inventory getClickedInventory() {
        return clicked;
    }

    public int getRawSlot() {
        return rawSlot;
    }

    public ClickType getClick() {
        return click;
    }

    public boolean isCancelled() {
        return cancelled;
    }

    /**
     * This stub sets only a flag; Bukkit's version also sets the event result to deny or default.
     */
    public void setCancelled(final boolean cancel) {
        cancelled = cancel;
    }
}
