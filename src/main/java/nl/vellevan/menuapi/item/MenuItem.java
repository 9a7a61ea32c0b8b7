/*
 * Pairs an ItemStack shown in a menu slot with a cancel flag and a list of MenuActions for each
 * ClickType. Actions can be registered for one click type, for a given list of types, or for every
 * ClickType. Every form ends in the single-click overload, which appends to that click's list.
 * getActions returns the actions for the click a player made.
 */
package nl.vellevan.menuapi.item;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

import nl.vellevan.menuapi.action.MenuAction;

import org.bukkit.event.inventory.ClickType;
import org.bukkit.inventory.ItemStack;

public class MenuItem {

    private ItemStack item;
    private boolean cancel;
    
    /**
     * Lists are created on first registration, so a click type with nothing registered has no
     * entry.
     */
    private HashMap<ClickType, ArrayList<MenuAction>> actions = new HashMap<>();
    
    public MenuItem(final ItemStack itemStack, final boolean doCancel) {
        item = itemStack;
        cancel = doCancel;
    }
    
    @Override
    public MenuItem clone() {
        MenuItem copy = new MenuItem(item.clone(), cancel);
        // The copy gets its own cloned stack but shares this item's actions map, so actions added
        // to either item afterwards appear on both.
        copy.actions = actions;
        return copy;
    }
    
    public ItemStack getItem() {
        return item;
    }
    
    public MenuItem setItem(final ItemStack itemStack) {
        item = itemStack;
        return this;
    }
    
    public boolean doCancel() {
        return cancel;
    }
    
    public MenuItem setCancel(final boolean value) {
        cancel = value;
        return this;
    }
    
    public MenuItem addActions(final List<ClickType> clicks, MenuAction... actions) {
        for (ClickType click : clicks) {
            addActions(click, actions);
        }
        
        return this;
    }
    
    public MenuItem addActions(MenuAction... actions) {
        // Registers the same actions under every ClickType value, so any kind of click runs them.
        for (ClickType click : ClickType.values()) {
            addActions(click, actions);
        }
        
        return this;
    }
    
    public MenuItem addActions(final ClickType click, MenuAction... actions) {
        if (isNull(click) || isNull(actions)) {
            return this;
        }
        
        ArrayList<MenuAction> list = new ArrayList<>();
        
        // An existing list is reused, so repeated calls append. For example, two calls with one
        // action each for LEFT leave a list of two.
        if (isTrue(this.actions.containsKey(click))) {
            list = this.actions.get(click);
        } else {
            this.actions.put(click, list);
        }
        
        list.addAll(Arrays.asList(actions));
        return this;
    }
    
    public ArrayList<MenuAction> getActions(final ClickType click) {
        if (isNull(click)) {
            return null;
        }
        
        // Returns null rather than an empty list when nothing is registered, so callers must check
        // for null.
        if (isFalse(actions.containsKey(click))) {
            return null;
        }
        
        return actions.get(click);
    }
    
    private static boolean isTrue(final boolean condition) {
        return condition != false;
    }
    
    private static boolean isNull(final Object object) {
        return object == null;
    }
    
    private static boolean isFalse(final boolean condition) {
        return condition == false;
    }

}
