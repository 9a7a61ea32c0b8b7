/*
 * Routes Bukkit inventory click, open and close events to menus, recognising a menu inventory by
 * its holder being an IMenu. Clicks go to the menu's execute method, whose result decides whether
 * the click is cancelled. Opening and closing run the menu's open or close InteractAction. For a
 * MenuPage the action comes from its parent MultiMenu and runs only when that page is the player's
 * active page. The listener must be registered with Bukkit for any of this to happen.
 */
package nl.vellevan.menuapi;

import nl.vellevan.menuapi.action.InteractAction;
import nl.vellevan.menuapi.components.IMenu;
import nl.vellevan.menuapi.multi.MenuPage;
import nl.vellevan.menuapi.multi.MultiMenu;

import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.inventory.ClickType;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.event.inventory.InventoryCloseEvent;
import org.bukkit.event.inventory.InventoryOpenEvent;
import org.bukkit.inventory.Inventory;

public class MenuListener
implements Listener {
    
    @EventHandler
    public void onClick(InventoryClickEvent event) {
        // Clicks outside the inventory window have no clicked inventory.
        if (isNull(event.getClickedInventory())) {
            return;
        }
        
        Inventory inventory = event.getClickedInventory();
        // Clicks in the player's own inventory while a menu is open stop here, because that
        // inventory's holder is the player, not a menu.
        if (isFalse(inventory.getHolder() instanceof IMenu)) {
            return;
        }
        
        // A click already cancelled elsewhere is not passed to the menu.
        if (isTrue(event.isCancelled())) {
            return;
        }
        
        Player player = (Player) event.getWhoClicked();
        // The raw slot equals the menu's slot index, because only clicks in the menu's own
        // inventory reach this point.
        int slot = event.getRawSlot();
        ClickType type = event.getClick();
        IMenu menu = (IMenu) inventory.getHolder();
        event.setCancelled(menu.execute(player, slot, type));
    }
    
    @EventHandler
    public void onOpen(InventoryOpenEvent event) {
        Player player = (Player) event.getPlayer();
        Inventory inventory = event.getInventory();
        if (isFalse(inventory.getHolder() instanceof IMenu)) {
            return;
        }
        
        if (isFalse(inventory.getHolder() instanceof MenuPage)) {
            IMenu menu = (IMenu) inventory.getHolder();
            InteractAction action = menu.getOpenAction();
            
            if (isNull(action)) {
                return;
            }
            
            action.execute(player);
            // A true doCancel stops the inventory from opening.
            event.setCancelled(action.doCancel());
        } else {
            MenuPage page = (MenuPage) inventory.getHolder();
            MultiMenu multi = page.getParent();
            // Pages that are not the player's active page are skipped, so the shared MultiMenu
            // open action fires for one page only.
            if (isFalse(multi.isActivePage(player.getUniqueId(), page))) {
                return;
            }
            
            InteractAction action = multi.getOpenAction();
            if (isNull(action)) {
                return;
            }
                
            action.execute(player);
            event.setCancelled(action.doCancel());
        }
    }
    
    @EventHandler
    public void onClose(InventoryCloseEvent event) {
        Player player = (Player) event.getPlayer();
        Inventory inventory = event.getInventory();
        if (isFalse(inventory.getHolder() instanceof IMenu)) {
            return;
        }
        
        if (isFalse(inventory.getHolder() instanceof MenuPage)) {
            IMenu menu = (IMenu) inventory.getHolder();
            InteractAction action = menu.getCloseAction();
            
            if (isNull(action)) {
                return;
            }
            
            action.execute(player);
            // A close event cannot be cancelled, so a cancelling close action reopens the menu
            // instead.
            if (isTrue(action.doCancel())) {
                menu.open(player);
            }
        } else {
            MenuPage page = (MenuPage) inventory.getHolder();
            MultiMenu multi = page.getParent();
            if (isFalse(multi.isActivePage(player.getUniqueId(), page))) {
                return;
            }
            
            InteractAction action = multi.getCloseAction();
            if (isNull(action)) {
                return;
            }
                
            action.execute(player);
            if (isTrue(action.doCancel())) {
                // Reopening the same page keeps the player inside the MultiMenu. Otherwise the
                // parent's close is called for the player.
                page.open(player);
            } else {
                multi.close(player);
            }
        }
    }
    
    /**
     * Readability helpers used by the handlers above.
     */
    private static boolean isTrue(final boolean condition) {
        return condition != false;
    }
    
    private static boolean isFalse(final boolean condition) {
        return condition == false;
    }
    
    private static boolean isNull(final Object object) {
        return object == null;
    }
}
