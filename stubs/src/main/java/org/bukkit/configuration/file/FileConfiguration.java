// Bukkit API stand-in.
package org.bukkit.configuration.file;

import java.io.*;
import java.nio.file.Files;
import java.util.*;
import org.yaml.snakeyaml.Yaml;

public class FileConfiguration {
    private final File file;
    private final Map<String, Object> defaults;
    private Map<String, Object> values;
    private boolean copyDefaults;

    public FileConfiguration(File file, InputStream defaults){
        this.file = file;
        this.defaults = new Yaml().load(defaults);
        try{
            values = Objects.requireNonNullElse(new Yaml().load(file.exists() ? Files.readString(file.toPath()) : ""), new LinkedHashMap<>());
        } catch(IOException e){
            throw new UncheckedIOException(e);
        }
    }

    private Object get(String path){
        Object value = values, fallback = defaults;
        for(String key : path.split("\\.")){
            value = value instanceof Map<?, ?> map ? map.get(key) : null;
            fallback = fallback instanceof Map<?, ?> map ? map.get(key) : null;
        }
        return value != null ? value : fallback;
    }

    public int getInt(String path){
        // A set value of the wrong type gives 0 here, and false in getBoolean, where Bukkit falls
        // back to the default.
        return get(path) instanceof Number number ? number.intValue() : 0;
    }

    public String getString(String path){
        return Objects.toString(get(path), null);
    }

    public boolean getBoolean(String path){
        return Boolean.TRUE.equals(get(path));
    }

    public List<String> getStringList(String path){
        return get(path) instanceof List<?> items ? items.stream().map(String::valueOf).toList() : List.of();
    }

    public FileConfiguration options(){
        return this;
    }

    public void copyDefaults(boolean value){
        copyDefaults = value;
    }

    public void save(){
        if(copyDefaults){
            addMissing(values, defaults);
        }
        file.getParentFile().mkdirs();
        try{
            Files.writeString(file.toPath(), new Yaml().dump(values));
        } catch(IOException e){
            // Bukkit's saveConfig logs a failed write rather than throwing.
            throw new UncheckedIOException(e);
        }
    }

    // A set key keeps its value; a section in both is filled key by key.
    @SuppressWarnings("unchecked")
    private static void addMissing(Map<String, Object> into, Map<String, Object> from){
        from.forEach((key, value) -> {
            if(into.putIfAbsent(key, value) instanceof Map set && value instanceof Map section){
                addMissing(set, section);
            }
        });
    }
}
