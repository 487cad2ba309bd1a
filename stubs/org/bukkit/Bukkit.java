// Stand-in for the Bukkit API; main plays the server.
package org.bukkit;

import java.io.InputStreamReader;

import org.bspfsystems.yamlconfiguration.file.YamlConfiguration;
import org.bukkit.command.CommandSender;
import org.bukkit.event.player.PlayerJoinEvent;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;

public final class Bukkit {

    private static final PluginManager pluginManager = new PluginManager();

    public static PluginManager getPluginManager() {
        return pluginManager;
    }

    /**
     * Each call makes a new sender, where Bukkit returns the server's one console sender.
     */
    public static CommandSender getConsoleSender() {
        return new CommandSender("CONSOLE");
    }

    public static String getDescription(String key) {
        return YamlConfiguration.loadConfiguration(new InputStreamReader(Bukkit.class.getResourceAsStream("/plugin.yml"))).getString(key);
    }

    public static void main(String[] players) throws ReflectiveOperationException {
        ((JavaPlugin) Class.forName(getDescription("main")).getDeclaredConstructor().newInstance()).onEnable();
        for(String player : players){
            pluginManager.callEvent(new PlayerJoinEvent(new CommandSender(player)));
        }
    }
}
