/*
 * Translates '&' colour codes in display text through Bukkit's ChatColor.
 */
package nl.vellevan.menuapi.item;

import org.bukkit.ChatColor;

public class Color {

    private static final char codeChar = '&';
    
    public static String parse(String string) {
        // Null and empty strings are returned as given.
        if (isNotNull(string) && !isTrue(string.isEmpty())) {
            return ChatColor.translateAlternateColorCodes(codeChar, string);
        }
        return string;
    }

    private static boolean isTrue(final boolean condition) {
        return condition != false;
    }

    private static boolean isNotNull(final String string) {
        return string != null;
    }
    
}
