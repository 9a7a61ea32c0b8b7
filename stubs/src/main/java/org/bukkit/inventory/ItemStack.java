/* Stand-in for the Bukkit server API. */
package org.bukkit.inventory;

import org.bukkit.Material;
import org.bukkit.inventory.meta.ItemMeta;

public class ItemStack {

    private Material type;
    private int amount;
    private ItemMeta meta = new ItemMeta();

    public ItemStack(final Material type, final int amount) {
        this.type = type;
        this.amount = amount;
    }

    public Material getType() {
        return type;
    }

    public void setType(final Material type) {
        this.type = type;
    }

    @Override
    public ItemStack clone() {
        ItemStack copy = new ItemStack(type, amount);
        copy.meta = meta.clone();
        return copy;
    }

    /**
     * Returns a copy: a change reaches the stack only through setItemMeta.
     */
    public ItemMeta getItemMeta() {
        return meta.clone();
    }

    /**
     * This stub returns nothing, where Bukkit's setItemMeta returns whether the meta was applied.
     */
    public void setItemMeta(final ItemMeta meta) {
        this.meta = meta.clone();
    }
}
