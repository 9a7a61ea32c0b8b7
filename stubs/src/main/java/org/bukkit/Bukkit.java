/* Stand-in for the Bukkit server API. */
package org.bukkit;

import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.InventoryHolder;
import org.bukkit.plugin.PluginManager;

public final class Bukkit {

    private static final PluginManager pluginManager = new PluginManager();

    public static PluginManager getPluginManager() {
        return pluginManager;
    }

    /**
     * This stub takes any size, unlike Bukkit, which throws unless the size is a multiple of nine.
     */
    public static Inventory createInventory(final InventoryHolder holder, final int size, final String title) {
        return new Inventory(holder, size, title);
    }
}
