import nl.vellevan.menuapi.MenuListener;
import nl.vellevan.menuapi.action.InteractAction;
import nl.vellevan.menuapi.action.MenuAction;
import nl.vellevan.menuapi.components.Menu;
import nl.vellevan.menuapi.item.ItemBuilder;
import nl.vellevan.menuapi.item.MenuItem;

import org.bukkit.Bukkit;
import org.bukkit.Material;
import org.bukkit.entity.Player;
import org.bukkit.event.inventory.ClickType;
import org.bukkit.inventory.ItemStack;
import org.bukkit.plugin.Plugin;

/**
 * What a plug-in does with menuapi: register the listener, build a menu, open it. Then, through
 * the stand-in's Player, it plays the server's part: one click on the item and one close.
 */
public class MenuExample
implements Plugin {
    
    public static void main(final String[] args) {
        // Registration has to come before the open, because the Player stub fires events only at
        // listeners already added to the plugin manager; the stub's registerEvents ignores the
        // Plugin argument.
        Bukkit.getPluginManager().registerEvents(new MenuListener(), new MenuExample());
        
        ItemStack diamond = new ItemBuilder(Material.DIAMOND).setName("&bReward").addLore("&7Left-click to claim").getItem();
        MenuItem reward = new MenuItem(diamond, true).addActions(ClickType.LEFT, new MenuAction() {
            @Override
            public void execute(final Player player) {
                System.out.println("Click action: the reward is claimed");
            }
        });
        // The close action can never cancel, because doCancel always returns false and setCancel
        // ignores its value.
        Menu menu = new Menu("&6Rewards", 9).setItem(4, reward).setCloseAction(new InteractAction() {
            @Override
            public void execute(final Player player) {
                System.out.println("Close action: see you later");
            }
            
            @Override
            public boolean doCancel() {
                return false;
            }
            
            @Override
            public InteractAction setCancel(final boolean value) {
                return this;
            }
        });
        
        Player player = new Player();
        // The first open builds the inventory, because it is still null at that point; the title
        // goes through the colour parser then.
        menu.open(player);
        System.out.println("On screen: " + player.getOpenInventory().getTitle() + ", slot 4: "
                + player.getOpenInventory().getItem(4).getItemMeta().getDisplayName());
        // The Player stub returns the event's cancelled flag once every listener has seen it.
        System.out.println("Click cancelled: " + player.click(4, ClickType.LEFT));
        player.closeInventory();
        // closeInventory clears the open inventory before it fires the close event, so this prints
        // null unless a listener opened one again.
        System.out.println("On screen after the close: " + player.getOpenInventory());
    }
}
