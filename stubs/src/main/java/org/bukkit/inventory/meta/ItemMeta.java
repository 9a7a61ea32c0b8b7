/* Stand-in for the Bukkit server API. */
package org.bukkit.inventory.meta;

import java.util.ArrayList;
import java.util.Collections;
import java.util.EnumMap;
import java.util.EnumSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.bukkit.enchantments.Enchantment;
import org.bukkit.inventory.ItemFlag;

public class ItemMeta {

    private String displayName;
    private List<String> lore;
    private int customModelData;
    private boolean unbreakable;
    private Map<Enchantment, Integer> enchants = new EnumMap<>(Enchantment.class);
    private Set<ItemFlag> flags = EnumSet.noneOf(ItemFlag.class);

    @Override
    public ItemMeta clone() {
        ItemMeta copy = new ItemMeta();
        copy.displayName = displayName;
        copy.setLore(lore);
        copy.customModelData = customModelData;
        copy.unbreakable = unbreakable;
        copy.enchants.putAll(enchants);
        copy.flags.addAll(flags);
        return copy;
    }

    public String getDisplayName() {
        return displayName;
    }

    public void setDisplayName(final String name) {
        displayName = name;
    }

    /**
     * Returns a copy, or null when the item has no lore.
     */
    public List<String> getLore() {
        return lore == null ? null : new ArrayList<>(lore);
    }

    public void setLore(final List<String> lore) {
        this.lore = lore == null ? null : new ArrayList<>(lore);
    }

    public int getCustomModelData() {
        return customModelData;
    }

    /**
     * A null argument fails on unboxing in this stub, where Bukkit clears the data.
     */
    public void setCustomModelData(final Integer data) {
        customModelData = data;
    }

    /**
     * Returns a read-only copy.
     */
    public Map<Enchantment, Integer> getEnchants() {
        return Collections.unmodifiableMap(new EnumMap<>(enchants));
    }

    /**
     * This stub ignores ignoreLevelRestriction and returns true only for a new enchantment; Bukkit
     * honours the restriction and reports any change.
     */
    public boolean addEnchant(final Enchantment enchantment, final int level, final boolean ignoreLevelRestriction) {
        return enchants.put(enchantment, level) == null;
    }

    public boolean removeEnchant(final Enchantment enchantment) {
        return enchants.remove(enchantment) != null;
    }

    public boolean isUnbreakable() {
        return unbreakable;
    }

    public void setUnbreakable(final boolean unbreakable) {
        this.unbreakable = unbreakable;
    }

    public void addItemFlags(final ItemFlag... flags) {
        Collections.addAll(this.flags, flags);
    }

    public boolean hasItemFlag(final ItemFlag flag) {
        return flags.contains(flag);
    }
}
