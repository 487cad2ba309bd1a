/*
 * Plugin entry point, which on enable stores itself in a static field and seeds the config with a
 * fallback 'default' message list and the date-key style. It then saves and reloads the config and
 * registers the join listener. Last, it prints today's message lines to the console with ampersand
 * color codes translated.
 */
package me.sydedex.realtimeMotd;

import com.google.common.collect.Lists;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.plugin.java.JavaPlugin;

public class Main extends JavaPlugin {

    private static Main instance;
    public static Main getInstance() {
        return instance;
    }

    @Override
    public void onEnable() {
        // Must come first, since getTodaysMotd reads the config through getInstance and would
        // otherwise get null.
        instance = this;

        getConfig().addDefault("default", Lists.newArrayList("&7&m------------------------------------------"," ","&b&lRealTimeMOTD plugin","&7Plugin created by &6Sample Studio","&7Download it here: &6https://download.example/rtm"," ","&7&m------------------------------------------"));
        // Writes the defaults into the saved file so both keys appear there for editing.
        getConfig().options().copyDefaults(true);
        getConfig().options().header("RealTimeMOTD Plugin by Sample Studio" + "\n" + "for the 'overrideDateType' value, you can only choose between 'NO_YEAR' and 'FULL_DATE'" + "\n" + "the overrideDateType tells the plugin if it should override the 15-08 date or the 15-08-2018 date. This is needed in case u've multiples for the same date." );
        getConfig().addDefault("overrideDateType", "NO_YEAR");
        saveConfig();
        reloadConfig();


        // Register the listener so today's lines are sent to each player as they join.
        Bukkit.getPluginManager().registerEvents(new MessageSender(), this);

        // Send message to console

        Bukkit.getConsoleSender().sendMessage(ChatColor.GREEN + "[RealTimeMOTD] Successful enabled the plugin");
        Bukkit.getConsoleSender().sendMessage(ChatColor.GREEN + "[RealTimeMOTD] ");
        Bukkit.getConsoleSender().sendMessage(ChatColor.GREEN + "[RealTimeMOTD] Today's MOTD is:");
        // Uses the same lookup as the join handler, so the console shows what players will see.
        for(String s : MessageSender.getTodaysMotd()){
            Bukkit.getConsoleSender().sendMessage(ChatColor.translateAlternateColorCodes('&',s));
        }
        Bukkit.getConsoleSender().sendMessage(ChatColor.GREEN + "[RealTimeMOTD] ");
    }

}
