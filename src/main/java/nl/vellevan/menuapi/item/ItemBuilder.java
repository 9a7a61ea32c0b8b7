/*
 * Wraps one ItemStack and edits it through chained setters that each return this builder. Each
 * setter reads the stack's ItemMeta, changes it and writes it back with setItemMeta. This is
 * needed because getItemMeta returns a copy, and changes to it are otherwise lost. Display names
 * and lore lines pass through Color.parse, so '&' colour codes are translated. The stack is edited
 * in place, so getItem returns the same object that later calls keep changing. clone gives an
 * independent builder.
 */
package nl.vellevan.menuapi.item;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.bukkit.Material;
import org.bukkit.enchantments.Enchantment;
import org.bukkit.inventory.ItemFlag;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;

public class ItemBuilder {
    
    private ItemStack item;
    
    /**
     * Wraps the given stack itself, so edits made here also change the caller's stack.
     */
    public ItemBuilder(final ItemStack itemStack) {
        item = itemStack;
    }
    
    public ItemBuilder(final Material material) {
        item = new ItemStack(material, 1);
    }
    
    public ItemBuilder(final Material material, final int amount) {
        item = new ItemStack(material, amount);
    }
    
    public ItemStack getItem() {
        return item;
    }
    
    @Override
    public ItemBuilder clone() {
        return new ItemBuilder(item.clone());
    }
    
    public ItemBuilder setType(final Material material) {
        // A null material is ignored and never reaches Bukkit.
        if (isNull(material)) return this;
        item.setType(material);
        return this;
    }
    
    public ItemBuilder setName(final String name) {
        if (isNull(name)) return this;
        ItemMeta meta = item.getItemMeta();
        meta.setDisplayName(Color.parse(name));
        item.setItemMeta(meta);
        return this;
    }
    
    public ItemBuilder setLore(final List<String> lore) {
        if (isNull(lore)) return this;
        ItemMeta meta = item.getItemMeta();
        // Each line is replaced inside the passed list itself, so afterwards the caller's list
        // holds the translated strings.
        for (String string : lore) {
            lore.set(lore.indexOf(string), Color.parse(string));
        }
        meta.setLore(lore);
        item.setItemMeta(meta);
        return this;
    }
    
    public ItemBuilder setLore(final String string) {
        List<String> list = new ArrayList<>();
        list.add(string);
        setLore(list);
        return this;
    }
    
    public ItemBuilder addLore(final String string) {
        // Existing lore is read back and the new line appended. The whole list then goes through
        // setLore again, which re-translates every line.
        List<String> list = item.getItemMeta().getLore();
        // Items without lore have none to append to
        if (isNull(list)) {
            list = new ArrayList<>();
        }
        list.add(string);
        setLore(list);
        return this;
    }
    
    public ItemBuilder setCustomModelData(final int modelData) {
        ItemMeta meta = item.getItemMeta();
        meta.setCustomModelData(modelData);
        item.setItemMeta(meta);
        return this;
    }
    
    public ItemBuilder setEnchantment(final Enchantment enchant, final int level) {
        ItemMeta meta = item.getItemMeta();
        // Existing enchantments are removed first, so the item ends up with only the one given
        // here. addEnchantment keeps the existing ones instead.
        if (isFalse(meta.getEnchants().isEmpty())) {
            meta.getEnchants().keySet().forEach(meta::removeEnchant);
        }
        
        // The true argument lets the level exceed the enchantment's normal maximum.
        meta.addEnchant(enchant, level, true);
        item.setItemMeta(meta);
        return this;
    }
    
    public ItemBuilder setEnchantment(final HashMap<Enchantment, Integer> enchantments) {
        ItemMeta meta = item.getItemMeta();
        if (isFalse(meta.getEnchants().isEmpty())) {
            meta.getEnchants().keySet().forEach(meta::removeEnchant);
        }
        
        // Every map entry is added after the clear. For example, {SHARPNESS=5, UNBREAKING=3}
        // leaves exactly those two enchantments.
        for (Map.Entry<Enchantment, Integer> entry : enchantments.entrySet()) {
            meta.addEnchant(entry.getKey(), entry.getValue(), true);
        }
        
        item.setItemMeta(meta);
        return this;
    }
    
    public ItemBuilder addEnchantment(final Enchantment enchantment, final int level) {
        ItemMeta meta = item.getItemMeta();
        meta.addEnchant(enchantment, level, true);
        item.setItemMeta(meta);
        return this;
    }
    
    public ItemBuilder setUnbreakable(final boolean value) {
        ItemMeta meta = item.getItemMeta();
        meta.setUnbreakable(value);
        item.setItemMeta(meta);
        return this;
    }
    
    public ItemBuilder addFlag(final ItemFlag flag) {
        ItemMeta meta = item.getItemMeta();
        meta.addItemFlags(flag);
        item.setItemMeta(meta);
        return this;
    }
    
    public ItemBuilder addFlags(final ItemFlag... flags) {
        ItemMeta meta = item.getItemMeta();
        meta.addItemFlags(flags);
        item.setItemMeta(meta);
        return this;
    }
    
    private static boolean isFalse(final boolean condition) {
        return condition == false;
    }
    
    private static boolean isNull(final Object object) {
        return object == null;
    }
    
}
