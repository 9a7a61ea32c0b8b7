/*
 * A MenuAction with a cancel flag that MenuListener reads.
 */
package nl.vellevan.menuapi.action;

public abstract class InteractAction
extends MenuAction {
    
    public abstract boolean doCancel();
    public abstract InteractAction setCancel(boolean value);
    
}
