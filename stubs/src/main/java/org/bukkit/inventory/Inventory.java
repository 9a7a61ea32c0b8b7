/* Stand-in for the Bukkit server API. */
package org.bukkit.inventory;

/**
 * Bukkit's Inventory is an interface; this stub is a plain class backed by an array.
 */
public class Inventory {

    private final InventoryHolder holder;
    private final String title;
    private final ItemStack[] slots;

    public Inventory(final InventoryHolder holder, final int size, final String title) {
        this.holder = holder;
        this.title = title;
        slots = new ItemStack[size];
    }

    public InventoryHolder getHolder() {
        return holder;
    }

    public int getSize() {
        return slots.length;
    }

    public String getTitle() {
        return title;
    }

    public ItemStack getItem(final int slot) {
        return slots[slot];
    }

    public void setItem(final int slot, final ItemStack item) {
        slots[slot] = item;
    }
}
