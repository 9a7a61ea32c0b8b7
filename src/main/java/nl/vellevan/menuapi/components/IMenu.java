/*
 * Describes a menu inventory whose setters return the menu so calls can be chained. Extending
 * InventoryHolder lets MenuListener recognise a menu's inventory by its holder and reach the menu
 * from it. Items are placed by slot or grouped into named MenuRows. The listener runs the open and
 * close InteractActions.
 */
package nl.vellevan.menuapi.components;

import java.util.HashMap;

import nl.vellevan.menuapi.action.InteractAction;
import nl.vellevan.menuapi.item.MenuItem;
import nl.vellevan.menuapi.item.MenuRow;

import org.bukkit.entity.Player;
import org.bukkit.event.inventory.ClickType;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.InventoryHolder;
import org.bukkit.inventory.ItemStack;

public interface IMenu
extends InventoryHolder {
    
	public String getTitle();
	public IMenu setTitle(String title);
	
	public Inventory getInventory();
	
	public IMenu clone();
	
	public IMenu setItem(int pos, ItemStack item);
	public IMenu setItem(int pos, MenuItem item);
	public MenuItem getItem(int pos);
	public HashMap<Integer, MenuItem> getItems();
	public IMenu setItems(HashMap<Integer, MenuItem> items);
	public IMenu updateItem(int pos);
	
	public IMenu setOpenAction(InteractAction action);
	public InteractAction getOpenAction();
	
	public IMenu setCloseAction(InteractAction action);
	public InteractAction getCloseAction();
	
	public MenuRow getRow(String id);
	public IMenu setRow(String name, MenuRow row);
	
	/**
	 * MenuListener uses the returned value as the click event's cancelled state. The slot is the
	 * raw slot that was clicked.
	 */
	public boolean execute(Player player, int slot, ClickType clickType);
	
	public void open(Player player);
	
	public IMenu build();
	
}
