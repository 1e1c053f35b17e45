// Stand-in of the Bukkit API (not the real thing): a YAML tree read by SnakeYAML, walked by dotted
// paths whose keys are read as strings, as a server does ("1:" is the key "1").
package org.bukkit.configuration.file;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.bukkit.configuration.ConfigurationSection;

public class FileConfiguration implements ConfigurationSection {
    private final Map<?, ?> root;

    public FileConfiguration(Map<?, ?> root) {
        this.root = root == null ? Collections.emptyMap() : root;
    }

    private Object get(String path) {
        Object node = root;
        for (String key : path.split("\\.")) {
            if (!(node instanceof Map)) return null;
            Object child = null;
            for (Map.Entry<?, ?> entry : ((Map<?, ?>) node).entrySet())
                if (String.valueOf(entry.getKey()).equals(key)) child = entry.getValue();
            node = child;
        }
        return node;
    }

    /** The direct children, in file order; SpecialTools asks for no deeper keys. */
    public Set<String> getKeys(boolean deep) {
        // The deep flag is ignored here; in Bukkit, deep true also lists every nested path, such
        // as Tools.pick.
        Set<String> keys = new LinkedHashSet<>();
        for (Object key : root.keySet()) keys.add(String.valueOf(key));
        return keys;
    }

    public boolean isSet(String path) {
        return get(path) != null;
    }

    public String getString(String path) {
        Object value = get(path);
        return value == null ? null : value.toString();
    }

    public List<String> getStringList(String path) {
        List<String> list = new ArrayList<>();
        Object value = get(path);
        if (value instanceof List) for (Object item : (List<?>) value) list.add(String.valueOf(item));
        return list;
    }

    public boolean getBoolean(String path) {
        Object value = get(path);
        return value instanceof Boolean && (Boolean) value;
    }

    public double getDouble(String path) {
        Object value = get(path);
        return value instanceof Number ? ((Number) value).doubleValue() : 0;
    }

    public int getInt(String path) {
        Object value = get(path);
        return value instanceof Number ? ((Number) value).intValue() : 0;
    }

    public ConfigurationSection getConfigurationSection(String path) {
        Object value = get(path);
        return value instanceof Map ? new FileConfiguration((Map<?, ?>) value) : null;
    }
}
