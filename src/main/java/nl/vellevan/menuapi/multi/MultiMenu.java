package nl.vellevan.menuapi.multi;

import java.util.HashMap;
import java.util.UUID;

import nl.vellevan.menuapi.action.InteractAction;

import org.bukkit.entity.Player;

/**
 * A menu of several pages. Its open and close actions run only for the page that is active for
 * the player, so moving between pages runs no close action.
 */
public class MultiMenu {
    
    private InteractAction openAction, closeAction;
    
    private HashMap<UUID, MenuPage> activePages = new HashMap<>();
    
    public MultiMenu setOpenAction(final InteractAction action) {
        openAction = action;
        return this;
    }
    
    public InteractAction getOpenAction() {
        return openAction;
    }
    
    public MultiMenu setCloseAction(final InteractAction action) {
        closeAction = action;
        return this;
    }
    
    public InteractAction getCloseAction() {
        return closeAction;
    }
    
    public boolean isActivePage(final UUID uuid, final MenuPage page) {
        return activePages.get(uuid) == page;
    }
    
    public MultiMenu setActivePage(final UUID uuid, final MenuPage page) {
        activePages.put(uuid, page);
        return this;
    }
    
    /**
     * Ends the player's multi-menu: none of its pages is active for the player any more.
     */
    public void close(final Player player) {
        activePages.remove(player.getUniqueId());
    }
    
}
