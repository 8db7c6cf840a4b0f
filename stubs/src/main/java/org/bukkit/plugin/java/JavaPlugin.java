// Bukkit API stand-in.
package org.bukkit.plugin.java;

import java.io.File;
import java.util.*;
import org.bukkit.command.Command;
import org.bukkit.configuration.file.FileConfiguration;
import org.yaml.snakeyaml.Yaml;

public abstract class JavaPlugin {
    // The server reads it from the plugin's jar.
    public static final Map<String, Object> description = new Yaml().load(JavaPlugin.class.getResourceAsStream("/plugin.yml"));

    private final Map<String, Command> commands = new HashMap<>();
    private final FileConfiguration config = new FileConfiguration(new File("plugins/" + description.get("name"), "config.yml"), getClass().getResourceAsStream("/config.yml"));

    public void onEnable(){
    }

    public FileConfiguration getConfig(){
        return config;
    }

    public void saveConfig(){
        config.save();
    }

    public Command getCommand(String name){
        // Aliases and other letter cases, which Bukkit resolves, give null here.
        return ((Map<?, ?>) description.get("commands")).containsKey(name) ? commands.computeIfAbsent(name, key -> new Command()) : null;
    }
}
