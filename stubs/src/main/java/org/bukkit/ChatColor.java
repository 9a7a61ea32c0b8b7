/* Stand-in for the Bukkit server API. */
package org.bukkit;

public final class ChatColor {

    private static final String codes = "0123456789abcdefklmnorABCDEFKLMNOR";

    /**
     * The code char before a colour or format code becomes the section sign.
     */
    public static String translateAlternateColorCodes(final char code, final String text) {
        char[] chars = text.toCharArray();
        for (int i = 0; i < chars.length - 1; i++) {
            if (chars[i] == code && codes.indexOf(chars[i + 1]) >= 0) {
                chars[i] = '\u00A7';
                chars[i + 1] = Character.toLowerCase(chars[i + 1]);
            }
        }
        return new String(chars);
    }
}
