// Stand-in for the Bukkit API.
package org.bukkit.plugin.java;

import java.io.File;
import java.io.IOException;

import org.bspfsystems.yamlconfiguration.file.FileConfiguration;
import org.bspfsystems.yamlconfiguration.file.YamlConfiguration;
import org.bukkit.Bukkit;

public abstract class JavaPlugin {

    private final File configFile = new File("plugins/" + Bukkit.getDescription("name"), "config.yml");
    private FileConfiguration config;

    public void onEnable() {
    }

    public FileConfiguration getConfig() {
        if(config == null){
            reloadConfig();
        }
        return config;
    }

    public void reloadConfig() {
        // Bukkit also sets defaults from the jar's config.yml.
        config = configFile.exists() ? YamlConfiguration.loadConfiguration(configFile) : new YamlConfiguration();
    }

    public void saveConfig() {
        configFile.getParentFile().mkdirs();
        try{
            getConfig().save(configFile);
        }catch(IOException e){
            // Bukkit logs, not throws.
            throw new RuntimeException(e);
        }
    }
}
