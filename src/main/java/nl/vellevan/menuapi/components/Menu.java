package nl.vellevan.menuapi.components;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import nl.vellevan.menuapi.action.InteractAction;
import nl.vellevan.menuapi.action.MenuAction;
import nl.vellevan.menuapi.item.Color;
import nl.vellevan.menuapi.item.MenuItem;
import nl.vellevan.menuapi.item.MenuRow;

import org.bukkit.Bukkit;
import org.bukkit.entity.Player;
import org.bukkit.event.inventory.ClickType;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;

/**
 * The plain menu: items by slot and rows by name, shown in an inventory that build creates.
 */
public class Menu
implements IMenu, Cloneable {
    
    private String title;
    private int size;
    private Inventory inventory;
    private InteractAction openAction, closeAction;
    
    private HashMap<Integer, MenuItem> items = new HashMap<>();
    private HashMap<String, MenuRow> rows = new HashMap<>();
    
    public Menu(final String title, final int size) {
        this.title = title;
        this.size = size;
    }
    
    @Override
    public String getTitle() {
        return title;
    }
    
    @Override
    public Menu setTitle(final String title) {
        this.title = title;
        return this;
    }
    
    /**
     * Null until the menu is built.
     */
    @Override
    public Inventory getInventory() {
        return inventory;
    }
    
    /**
     * A menu of the same kind with clones of the items, the same rows and actions, not built yet.
     */
    @Override
    public Menu clone() {
        try {
            Menu copy = (Menu) super.clone();
            copy.inventory = null;
            copy.rows = new HashMap<>(rows);
            copy.items = new HashMap<>();
            for (Map.Entry<Integer, MenuItem> entry : items.entrySet()) {
                copy.items.put(entry.getKey(), entry.getValue().clone());
            }
            return copy;
        } catch (CloneNotSupportedException exception) {
            throw new AssertionError(exception);
        }
    }
    
    /**
     * Swaps the stack of the item at pos and keeps its actions and cancel flag; an empty slot gets
     * a new item that cancels clicks.
     */
    @Override
    public Menu setItem(final int pos, final ItemStack item) {
        MenuItem menuItem = getItem(pos);
        if (isNull(menuItem)) {
            return setItem(pos, new MenuItem(item, true));
        }
        
        menuItem.setItem(item);
        return this;
    }
    
    @Override
    public Menu setItem(final int pos, final MenuItem item) {
        items.put(pos, item);
        return this;
    }
    
    @Override
    public MenuItem getItem(final int pos) {
        return items.get(pos);
    }
    
    @Override
    public HashMap<Integer, MenuItem> getItems() {
        return items;
    }
    
    @Override
    public Menu setItems(final HashMap<Integer, MenuItem> items) {
        this.items = items;
        return this;
    }
    
    /**
     * Writes the current stack at pos into the built inventory.
     */
    @Override
    public Menu updateItem(final int pos) {
        MenuItem item = getItem(pos);
        inventory.setItem(pos, isNull(item) ? null : item.getItem());
        return this;
    }
    
    @Override
    public Menu setOpenAction(final InteractAction action) {
        openAction = action;
        return this;
    }
    
    @Override
    public InteractAction getOpenAction() {
        return openAction;
    }
    
    @Override
    public Menu setCloseAction(final InteractAction action) {
        closeAction = action;
        return this;
    }
    
    @Override
    public InteractAction getCloseAction() {
        return closeAction;
    }
    
    @Override
    public MenuRow getRow(final String id) {
        return rows.get(id);
    }
    
    @Override
    public Menu setRow(final String name, final MenuRow row) {
        rows.put(name, row);
        return this;
    }
    
    /**
     * Runs the actions that the item at slot has for the click type, in order. An empty slot runs
     * nothing and cancels the click.
     */
    @Override
    public boolean execute(final Player player, final int slot, final ClickType clickType) {
        MenuItem item = getItem(slot);
        if (isNull(item)) {
            return true;
        }
        
        ArrayList<MenuAction> actions = item.getActions(clickType);
        if (isNull(actions)) {
            return item.doCancel();
        }
        
        for (MenuAction action : actions) {
            action.execute(player);
        }
        
        return item.doCancel();
    }
    
    @Override
    public void open(final Player player) {
        if (isNull(inventory)) {
            build();
        }
        
        player.openInventory(inventory);
    }
    
    /**
     * Puts each row's items among the menu's items, in the row's line of nine slots, then creates
     * the inventory and fills it.
     */
    @Override
    public Menu build() {
        for (MenuRow row : rows.values()) {
            for (Map.Entry<Integer, MenuItem> entry : row.getItems().entrySet()) {
                items.put(row.getIndex() * 9 + entry.getKey(), entry.getValue());
            }
        }
        
        inventory = Bukkit.createInventory(this, size, Color.parse(title));
        for (Map.Entry<Integer, MenuItem> entry : items.entrySet()) {
            inventory.setItem(entry.getKey(), entry.getValue().getItem());
        }
        
        return this;
    }
    
    private static boolean isNull(final Object object) {
        return object == null;
    }
    
}
