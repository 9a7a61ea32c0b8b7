package nl.vellevan.menuapi.action;

import org.bukkit.entity.Player;

/**
 * What a click, an open or a close does. A plug-in subclasses it for its own actions.
 */
public abstract class MenuAction {
    
    public abstract void execute(Player player);
    
}
