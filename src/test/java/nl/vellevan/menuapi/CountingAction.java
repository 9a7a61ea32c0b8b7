package nl.vellevan.menuapi;

import nl.vellevan.menuapi.action.InteractAction;

import org.bukkit.entity.Player;

/**
 * Counts its runs; its cancel flag is what a test sets.
 */
class CountingAction
extends InteractAction {
    
    int runs;
    private boolean cancel;
    
    @Override
    public void execute(final Player player) {
        runs++;
    }
    
    @Override
    public boolean doCancel() {
        return cancel;
    }
    
    @Override
    public InteractAction setCancel(final boolean value) {
        cancel = value;
        return this;
    }
}
