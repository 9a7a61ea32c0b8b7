package nl.vellevan.menuapi;

import static org.junit.jupiter.api.Assertions.*;

import java.util.Arrays;

import nl.vellevan.menuapi.action.MenuAction;
import nl.vellevan.menuapi.components.Menu;
import nl.vellevan.menuapi.item.MenuItem;
import nl.vellevan.menuapi.item.MenuRow;
import nl.vellevan.menuapi.multi.MenuPage;
import nl.vellevan.menuapi.multi.MultiMenu;

import org.bukkit.Bukkit;
import org.bukkit.Material;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.inventory.ClickType;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

class MenuTest {
    
    private final Player player = new Player();
    
    @BeforeAll
    static void registerListeners() {
        // Registered before the MenuListener: it cancels every middle click.
        Bukkit.getPluginManager().registerEvents(new Listener() {
            @EventHandler
            public void onClick(final InventoryClickEvent event) {
                // This listener runs first, so writing false for other click types overwrites
                // nothing.
                event.setCancelled(event.getClick() == ClickType.MIDDLE);
            }
        }, null);
        // A null plugin is accepted because the stub's registerEvents ignores it.
        Bukkit.getPluginManager().registerEvents(new MenuListener(), null);
    }
    
    @Test
    void builtMenuShowsTitleItemsAndRows() {
        MenuRow row = new MenuRow("bottom", 2).setItem(4, new MenuItem(new ItemStack(Material.PAPER, 1), true));
        Menu menu = new Menu("&aShop", 27).setItem(0, new ItemStack(Material.STONE, 1)).setRow("bottom", row);
        menu.open(player);
        
        Inventory shown = player.getOpenInventory();
        assertEquals("\u00A7aShop", shown.getTitle());
        assertEquals(Material.STONE, shown.getItem(0).getType());
        // The row's index 2 puts its slot 4 at 2 * 9 + 4 = 22.
        assertEquals(Material.PAPER, shown.getItem(22).getType());
    }
    
    @Test
    void clickRunsOnlyTheActionsOfItsTypeAndOtherClicksAreLeftAlone() {
        CountingAction left = new CountingAction(), other = new CountingAction();
        MenuItem item = new MenuItem(new ItemStack(Material.STONE, 1), false).addActions(ClickType.LEFT, left);
        item.addActions(Arrays.asList(ClickType.RIGHT, ClickType.MIDDLE), other);
        new Menu("menu", 9).setItem(0, item).open(player);
        
        // The item's cancel flag is false, so the left click runs left once and ends uncancelled.
        assertFalse(player.click(0, ClickType.LEFT));
        // A click on an empty slot inside the menu ends cancelled and runs no action.
        assertTrue(player.click(1, ClickType.LEFT), "empty slot");
        // For -999 the Player stub passes a null clicked inventory, and the click stays
        // uncancelled.
        assertFalse(player.click(-999, ClickType.LEFT), "outside the window");
        assertTrue(player.click(0, ClickType.MIDDLE), "cancelled by the earlier listener");
        assertEquals(1, left.runs);
        // other is bound to MIDDLE yet stays at 0, so the middle click, already cancelled, ran no
        // action.
        assertEquals(0, other.runs);
        // A plain chest with no holder replaces the menu, so the next click reaches no menu.
        player.openInventory(Bukkit.createInventory(null, 9, "chest"));
        assertFalse(player.click(1, ClickType.LEFT), "no menu");
    }
    
    @Test
    void openAndCloseActionsRunAndTheirCancelFlagHolds() {
        CountingAction open = new CountingAction(), close = new CountingAction();
        Menu menu = new Menu("menu", 9).setOpenAction(open).setCloseAction(close);
        menu.open(player);
        player.closeInventory();
        assertEquals(1, open.runs);
        assertEquals(1, close.runs);
        // One open and one close each run their action once, and an uncancelled close leaves
        // nothing on screen.
        assertNull(player.getOpenInventory());
        
        close.setCancel(true);
        menu.open(player);
        player.closeInventory();
        // With the close action cancelling, closing shows the same built inventory again.
        assertSame(menu.getInventory(), player.getOpenInventory(), "open again");
        
        close.setCancel(false);
        // The close is uncancelled first, so that this close really ends the reopened menu.
        player.closeInventory();
        open.setCancel(true);
        menu.open(player);
        // A cancelling open action keeps the inventory off the screen.
        assertNull(player.getOpenInventory(), "not shown");
    }
    
    @Test
    void multiMenuMovesBetweenPagesAndEndsOnClose() {
        CountingAction open = new CountingAction(), close = new CountingAction();
        MultiMenu multi = new MultiMenu().setOpenAction(open).setCloseAction(close);
        MenuPage one = new MenuPage(multi, "one", 9), two = new MenuPage(multi, "two", 9);
        one.setItem(8, new MenuItem(new ItemStack(Material.PAPER, 1), true).addActions(new MenuAction() {
            @Override
            public void execute(final Player player) {
                two.open(player);
            }
        }));
        one.open(player);
        // The click on slot 8 opens page two from inside the click.
        player.click(8, ClickType.LEFT);
        assertSame(two.getInventory(), player.getOpenInventory());
        assertEquals(2, open.runs);
        // The multi-menu's open action ran for both pages, which makes 2 runs, while the switch
        // between pages ran no close action.
        assertEquals(0, close.runs);
        
        player.closeInventory();
        assertEquals(1, close.runs);
        // Closing two, the active page, runs the close action once and clears the player's active
        // page.
        assertFalse(multi.isActivePage(player.getUniqueId(), two));
        
        close.setCancel(true);
        two.open(player);
        player.closeInventory();
        assertSame(two.getInventory(), player.getOpenInventory(), "open again");
        // A clone of a page keeps the same parent.
        assertSame(multi, ((MenuPage) two.clone()).getParent());
    }
    
    @Test
    void updatedStackIsShownWithItsActionsAndACloneKeepsItsOwnItems() {
        CountingAction action = new CountingAction();
        Menu menu = new Menu("menu", 9).setItem(0, new MenuItem(new ItemStack(Material.STONE, 1), false).addActions(action));
        // The clone is taken before the swap, so it keeps its own STONE item.
        Menu copy = menu.clone();
        menu.open(player);
        // setItem with a stack keeps the item's actions, and updateItem writes the new stack into
        // the open inventory.
        menu.setItem(0, new ItemStack(Material.DIAMOND, 1)).updateItem(0);
        
        assertEquals(Material.DIAMOND, player.getOpenInventory().getItem(0).getType());
        player.click(0, ClickType.LEFT);
        // The action survived the stack swap.
        assertEquals(1, action.runs);
        assertEquals(Material.STONE, copy.getItem(0).getItem().getType());
    }
}
