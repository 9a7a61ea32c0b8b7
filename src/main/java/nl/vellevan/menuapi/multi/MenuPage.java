package nl.vellevan.menuapi.multi;

import nl.vellevan.menuapi.components.Menu;

import org.bukkit.entity.Player;

/**
 * A page of a MultiMenu. The listener runs its parent's open and close actions, not its own.
 */
public class MenuPage
extends Menu {
    
    private MultiMenu parent;
    
    public MenuPage(final MultiMenu parent, final String title, final int size) {
        super(title, size);
        this.parent = parent;
    }
    
    public MultiMenu getParent() {
        return parent;
    }
    
    /**
     * Makes this page its parent's active page for the player before it opens.
     */
    @Override
    public void open(final Player player) {
        parent.setActivePage(player.getUniqueId(), this);
        super.open(player);
    }
    
}
