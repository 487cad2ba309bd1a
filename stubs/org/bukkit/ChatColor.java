// Stand-in for the Bukkit API.
package org.bukkit;

public final class ChatColor {

    public static final String GREEN = "\u00a7a";

    // altColorChar becomes § where a colour or format code follows it.
    public static String translateAlternateColorCodes(char altColorChar, String text) {
        return text.replaceAll("\\Q" + altColorChar + "\\E(?=[0-9A-Fa-fK-Ok-oRr])", "\u00a7");
    }
}
