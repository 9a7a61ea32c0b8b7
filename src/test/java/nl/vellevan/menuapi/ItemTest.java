/*
 * Unit tests for the item side of menuapi: ItemBuilder's name, lore, enchantment and meta setters
 * and its clone, Color.parse, MenuItem's per-click-type action lists, and MenuRow's slot limit.
 * Each test builds a stack or an item and reads it back. Meta is read through the ItemMeta stub,
 * whose getters return copies, so each assertion sees the state as of its own getItem call.
 */
package nl.vellevan.menuapi;

import static org.junit.jupiter.api.Assertions.*;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;

import nl.vellevan.menuapi.item.Color;
import nl.vellevan.menuapi.item.ItemBuilder;
import nl.vellevan.menuapi.item.MenuItem;
import nl.vellevan.menuapi.item.MenuRow;

import org.bukkit.Material;
import org.bukkit.enchantments.Enchantment;
import org.bukkit.event.inventory.ClickType;
import org.bukkit.inventory.ItemFlag;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;
import org.junit.jupiter.api.Test;

class ItemTest {
    
    @Test
    void itemBuilderParsesTheNameAndLoreAndAddsLore() {
        // Name and lore both go through the colour parser: &a and &b become section-sign codes,
        // while plain text is kept as written.
        ItemMeta meta = new ItemBuilder(Material.STONE).setName("&aName").addLore("&bone").addLore("two").getItem().getItemMeta();
        assertEquals("\u00A7aName", meta.getDisplayName());
        assertEquals(Arrays.asList("\u00A7bone", "two"), meta.getLore());
    }
    
    @Test
    void itemBuilderSetsEnchantmentsAndMeta() {
        ItemBuilder builder = new ItemBuilder(Material.STONE).addEnchantment(Enchantment.SHARPNESS, 2);
        HashMap<Enchantment, Integer> enchantments = new HashMap<>();
        enchantments.put(Enchantment.UNBREAKING, 1);
        // Setting a whole map replaces the earlier SHARPNESS 2, so only UNBREAKING 1 is expected.
        assertEquals(enchantments, builder.setEnchantment(enchantments).getItem().getItemMeta().getEnchants());
        
        builder.addEnchantment(Enchantment.SHARPNESS, 4).setEnchantment(Enchantment.UNBREAKING, 3);
        // Setting UNBREAKING by itself also dropped the SHARPNESS 4 added just before, so the
        // single setter replaces the whole set as well.
        assertEquals(Collections.singletonMap(Enchantment.UNBREAKING, 3), builder.getItem().getItemMeta().getEnchants());
        builder.addEnchantment(Enchantment.SHARPNESS, 1);
        // The expected map now mirrors the builder: UNBREAKING 3 from before, plus the SHARPNESS 1
        // added since.
        enchantments.put(Enchantment.UNBREAKING, 3);
        enchantments.put(Enchantment.SHARPNESS, 1);
        builder.setCustomModelData(7).setUnbreakable(true).addFlag(ItemFlag.HIDE_ENCHANTS);
        
        ItemMeta meta = builder.getItem().getItemMeta();
        assertEquals(enchantments, meta.getEnchants());
        assertEquals(7, meta.getCustomModelData());
        assertTrue(meta.isUnbreakable());
        assertTrue(meta.hasItemFlag(ItemFlag.HIDE_ENCHANTS));
    }
    
    @Test
    void changesThroughACloneLeaveTheOriginalStackAlone() {
        ItemBuilder original = new ItemBuilder(Material.STONE);
        original.clone().setType(Material.DIAMOND);
        // The clone's type change must not reach the original, so the clone must own its stack.
        assertEquals(Material.STONE, original.getItem().getType());
    }
    
    @Test
    void colorParseTranslatesCodesAndKeepsNullAndEmpty() {
        // &L is upper case yet still translated, into a lower-case l; &z is not a code and stays
        // as written.
        assertEquals("\u00A7aA \u00A7lB &zC", Color.parse("&aA &LB &zC"));
        assertNull(Color.parse(null));
        assertEquals("", Color.parse(""));
    }
    
    @Test
    void menuItemKeepsActionsByClickType() {
        // first is added with no click type, so it appears in the list of every type, ahead of the
        // actions added for that type.
        CountingAction first = new CountingAction(), second = new CountingAction();
        MenuItem item = new MenuItem(new ItemStack(Material.STONE, 1), true).addActions(first);
        // The null click type is expected to add nothing: LEFT holds second only once, and RIGHT
        // still holds only first.
        item.addActions(Arrays.asList(ClickType.LEFT), second).addActions((ClickType) null, second);
        assertEquals(Arrays.asList(first, second), item.getActions(ClickType.LEFT));
        assertEquals(Arrays.asList(first), item.getActions(ClickType.RIGHT));
        
        MenuItem left = new MenuItem(new ItemStack(Material.STONE, 1), true).addActions(Arrays.asList(ClickType.LEFT), first);
        // When an item has no type-free action, a type that was never given an action yields null
        // rather than an empty list.
        assertNull(left.getActions(ClickType.RIGHT));
    }
    
    @Test
    void menuRowRefusesAnIndexAboveItsMaximumAndSwapsOnlyExistingStacks() {
        MenuRow row = new MenuRow("row", 5);
        MenuItem item = new MenuItem(new ItemStack(Material.STONE, 1), true);
        ItemStack diamond = new ItemStack(Material.DIAMOND, 1);
        // Index getMaxSize() + 1 is refused. setItem(0, diamond) swaps the stack of the item at 0,
        // and setItem(1, diamond) adds nothing because slot 1 is empty.
        row.setItem(row.getMaxSize() + 1, item).setItem(0, item).setItem(0, diamond).setItem(1, diamond);
        
        assertEquals(Collections.singletonMap(0, item), row.getItems());
        // assertSame shows that the row swaps the stack inside the same MenuItem rather than
        // making a copy.
        assertSame(diamond, item.getItem());
    }
}
