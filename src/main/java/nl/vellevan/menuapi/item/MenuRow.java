/*
 * Holds a named row of MenuItems keyed by index, together with its row index and an upper bound on
 * accepted indices. New items enter through setItem(int, MenuItem). setItem(int, ItemStack) only
 * swaps the stack of an item already present.
 */
package nl.vellevan.menuapi.item;

import java.util.HashMap;

import org.bukkit.inventory.ItemStack;

public class MenuRow {
    
    private String id;
    
    private HashMap<Integer, MenuItem> items = new HashMap<>();
    private int max_size, index;
    
    public MenuRow(final String rowId, final int rowIndex) {
        id = rowId;
        index = rowIndex;
        // For example, rowIndex 0 gives 53 and rowIndex 2 gives 51.
        max_size = 54-(rowIndex+1);
    }
    
    public String getId() {
        return id;
    }
    
    public int getIndex() {
        return index;
    }
    
    public int getMaxSize() {
        return max_size;
    }
    
    /**
     * Returns the live map, so changes made through it skip the max_size check.
     */
    public HashMap<Integer, MenuItem> getItems() {
        return items;
    }
    
    public MenuItem getItem(final int index) {
        if (isFalse(items.containsKey(index))) {
            return null;
        }
        
        return items.get(index);
    }
    
    public MenuRow setItem(final int index, final ItemStack item) {
        if (isNull(item)) return this;
        // No MenuItem is created here, so an index with no item leaves the row unchanged.
        MenuItem menuItem = getItem(index);
        
        if (isNull(menuItem)) return this;
        menuItem.setItem(item);
        
        return this;
    }
    
    public MenuRow setItem(final int index, final MenuItem menuItem) {
        // Only indices above max_size are rejected, so max_size itself and negative indices are
        // still stored.
        if (isGreaterThan(index, max_size)) return this;
        if (isNull(menuItem)) return this;
        
        items.put(index, menuItem);
        return this;
    }
    
    private static boolean isGreaterThan(final int to_check, final int than) {
        return to_check > than;
    }
    
    private static boolean isNull(final Object object) {
        return object == null;
    }

    private static boolean isFalse(final boolean condition) {
        return condition == false;
    }

    
}
